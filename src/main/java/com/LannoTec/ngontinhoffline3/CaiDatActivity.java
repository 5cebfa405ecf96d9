/*
 * Lets the user pick one of six background images from a list and keeps that choice for later
 * screens. A tap stores the row index as text in the private file dulieu.txt. SetHinhNen then
 * reads the file back and applies the matching drawable to the root layout. The other screens read
 * the same file with the same index-to-drawable mapping, so the order of entries in ds must match
 * the switch in SetHinhNen.
 */
package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CaiDatActivity extends Activity {

	ListView lv;
	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	LinearLayout ln;
	/**
	 * Index of the chosen background as a decimal string. It stays "0" when no saved file exists,
	 * so the first image applies by default.
	 */
	String vitri = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cai_dat);
		lv = findViewById(R.id.listView1);
		ln = findViewById(R.id.LinearLayout1);
		// Runs before the list is built so the saved background shows as soon as the screen opens.
		SetHinhNen();

		//them 6 phan tu vao listview
		MotTruyen a1 = new MotTruyen(R.drawable.bg, "HÌNH NỀN 1");
		ds.add(a1);
		MotTruyen a2 = new MotTruyen(R.drawable.bg5, "HÌNH NỀN 2");
		ds.add(a2);
		MotTruyen a3 = new MotTruyen(R.drawable.bg1, "HÌNH NỀN 3");
		ds.add(a3);
		MotTruyen a4 = new MotTruyen(R.drawable.bg2, "HÌNH NỀN 4");
		ds.add(a4);
		MotTruyen a5 = new MotTruyen(R.drawable.bg3, "HÌNH NỀN 5");
		ds.add(a5);
		MotTruyen a6 = new MotTruyen(R.drawable.bg4, "HÌNH NỀN 6");
		ds.add(a6);



		MyAdapterCaiDat adapter = new MyAdapterCaiDat(this, ds);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 to 5 matches both the ds order and the switch cases in SetHinhNen.
				// For example, tapping "HÌNH NỀN 3" stores "2", which maps to bg1.
				vitri= position+"";
				Toast.makeText(getApplicationContext(), "ĐẶT LÀM HÌNH NỀN THÀNH CÔNG.", Toast.LENGTH_SHORT).show();
				// Saving must come before SetHinhNen, because SetHinhNen reloads vitri from the
				// file rather than using the value just set.
				LuuHinhNen();
				SetHinhNen();
			}
		});
	}
	void LuuHinhNen()
	{
		try {
			// MODE_PRIVATE replaces any earlier content, so the file holds only the latest index.
			FileOutputStream out = openFileOutput("dulieu.txt", Context.MODE_PRIVATE);
			out.write(vitri.getBytes());
			out.close();

		} catch (Exception e) {
		}
	}
	void LoadHinhNen()
	{
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			// The buffer is sized from available(), which is taken as the file length.
			byte[] b = new byte[in.available()];
			in.read(b);//doc du lieu...
			vitri = new String(b);//...do vao xau chuoi
			in.close();
		} catch (Exception e) {
		}
	}
	void SetHinhNen()
	{
		LoadHinhNen();
		// Indexes outside 0 to 5 match no case and leave the background unchanged.
		int x = Integer.parseInt(vitri);
		switch(x)
		{
		case 0: ln.setBackgroundResource(R.drawable.bg); break;
		case 1: ln.setBackgroundResource(R.drawable.bg5); break;
		case 2: ln.setBackgroundResource(R.drawable.bg1); break;
		case 3: ln.setBackgroundResource(R.drawable.bg2); break;
		case 4: ln.setBackgroundResource(R.drawable.bg3); break;
		case 5: ln.setBackgroundResource(R.drawable.bg4); break;
		}
	}




}
