/*
 * Offers two buttons over the saved background: one opens this app's store page for rating, the
 * other opens a developer listing page. The rating button first tries the store app's market:
 * link. When no activity can handle that link, it falls back to the web address of the same page.
 * The background comes from the index saved by the settings screen and is applied through
 * SetHinhNen on create.
 */
package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.indris.material.RippleView;

import java.io.FileInputStream;

public class DanhGiaActivity extends Activity {
	RippleView bt_danhgia5sao;
	RippleView bt_chinhphucthuthach;
	Intent i;
	LinearLayout ln;
	String vitri = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_danh_gia);
		bt_danhgia5sao = findViewById(R.id.bt_danhgia5sao);
		bt_chinhphucthuthach = findViewById(R.id.bt_chinhphucthuthach);
		ln = findViewById(R.id.LinearLayout1);
		SetHinhNen();
		bt_danhgia5sao.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// ActivityNotFoundException is thrown when no installed app handles the
					// market: scheme, and that triggers the web address below.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ngontinhoffline3")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.ngontinhoffline3")));
				}
			}
		});
		bt_chinhphucthuthach.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An https link, opened by whichever installed app handles web links.
				i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
				startActivity(i);
			}
		});
	}
	/**
	 * Reads dulieu.txt written by the settings screen; when the file is missing, the exception is
	 * caught and vitri stays "0".
	 */
	void LoadHinhNen()
	{
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			byte[] b = new byte[in.available()];
			in.read(b);
			vitri = new String(b);
			in.close();	
		} catch (Exception e) {
		}
	}
	void SetHinhNen()
	{
		LoadHinhNen();
		// Indexes without a matching case leave the background unchanged.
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
