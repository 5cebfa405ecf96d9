/*
 * Shows the chapter list for one story, chosen by a number passed in the intent, over the saved
 * background, and opens the reader for a tapped chapter. onCreate maps that number to a display
 * title and a short file prefix. It then loads '#'-separated chapter names from the asset file
 * named by the prefix and hands them to MyAdapterChuong. A chapter tap plays a click sound and
 * starts TruyenActivity with the chapter's HTML file name and the title. The header title animates
 * while the screen is visible. An interstitial ad is loaded on create and shown on back press if
 * it is ready.
 */
package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.InputStream;

public class DSChuongActivity extends Activity {
	ListView lv;
	int num_truyen;
	String ten_truyen;
	String ten_truyen_tren_ad ;
	TextView tv_danhsachchuong;
	Intent i;
	String[] mangchuoi;
	HorizontalScrollView sv;
	String position_truyen="";
	Animation hh;
	LinearLayout ln;
	String vitri = "0";
	/**
	 * Loaded in onCreate and shown only from onBackPressed, and only after loading has finished.
	 */
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dschuong);
		lv = findViewById(R.id.listView1);
		tv_danhsachchuong= findViewById(R.id.tv_danhsachchuong);
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
				addTestDevice("YOUR_TEST_DEVICE_ID_1").addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		ln = findViewById(R.id.LinearLayout1);
		// Applies the index saved by the settings screen in dulieu.txt; index 0 is used when no
		// file exists.
		SetHinhNen();
		sv= findViewById(R.id.horizontalScrollView1);
		sv.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	            // Wherever the HorizontalScrollView is touched,
	            // we just return true, saying we handled the touch event
	            // and further processing is NOT needed.
	            return true;
	        }
	    });
		// Header text comes from its own extra, separate from the story number read below.
		String tentruyentrendschuong = getIntent().getStringExtra("tentruyentrendschuong");
		tv_danhsachchuong.setText(tentruyentrendschuong);
		tv_danhsachchuong.setVisibility(View.VISIBLE);
		hh = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
		tv_danhsachchuong.setAnimation(hh);

		// The "truyen" extra holds the story number as a string from 1 to 20; other numbers match
		// no case below.
		position_truyen= getIntent().getStringExtra("truyen");
		num_truyen= Integer.parseInt(position_truyen);

		// Each case sets the title passed to the reader and the prefix that names both the chapter
		// list asset and each chapter's HTML file. For example, story 3 loads btycd.txt, and its
		// chapters become btycd1.html, btycd2.html and so on.
		switch(num_truyen)
		{
		case 1: 
			ten_truyen_tren_ad = "Anh trai em gái";
			ten_truyen= "ateg";LoadChuong("ateg.txt");break;
		case 2: 
			ten_truyen_tren_ad = "Bản sắc thục nữ";
			ten_truyen= "bstn";LoadChuong("bstn.txt");break;
		case 3: 
			ten_truyen_tren_ad = "Ba tháng yêu chưa đủ";
			ten_truyen= "btycd";LoadChuong("btycd.txt");break;
		case 4: 
			ten_truyen_tren_ad = "Bà xã anh yêu em";
			ten_truyen= "bxaye";LoadChuong("bxaye.txt");break;
		case 5: 
			ten_truyen_tren_ad = "Bà xã chớ giở trò";
			ten_truyen="bxcgt";LoadChuong("bxcgt.txt");break;
		case 6: 
			ten_truyen_tren_ad = "Bí mật bị thời gian vùi lấp";
			ten_truyen= "bmbtgvl";LoadChuong("bmbtgvl.txt");break;
		case 7: 
			ten_truyen_tren_ad = "Cô vợ bỏ trốn của sát thủ tổng tài";
			ten_truyen= "cvbtcsttt";LoadChuong("cvbtcsttt.txt");break;
		case 8: 
			ten_truyen_tren_ad = "Em, cô ấy và chúng ta";
			ten_truyen= "ecavct";LoadChuong("ecavct.txt");break;
		case 9: 
			ten_truyen_tren_ad = "Giường đơn hay giường đôi";
			ten_truyen= "gdhgd";LoadChuong("gdhgd.txt");break;
		case 10: 
			ten_truyen_tren_ad = "Hải thượng phồn hoa";
			ten_truyen= "htph";LoadChuong("htph.txt");break;
		case 11: 
			ten_truyen_tren_ad = "Hóa ra anh vẫn ở đây";
			ten_truyen="hravod";LoadChuong("hravod.txt");break;
		case 12: 
			ten_truyen_tren_ad = "Kết hôn chớp nhoáng";
			ten_truyen= "khcn";LoadChuong("khcn.txt");break;
		case 13: 
			ten_truyen_tren_ad = "Không thể thiếu em";
			ten_truyen="ktte";LoadChuong("ktte.txt");break;
		case 14: 
			ten_truyen_tren_ad = "Lời yêu chỉ nói cùng em";
			ten_truyen = "lycnce";LoadChuong("lycnce.txt");break;
		case 15: 
			ten_truyen_tren_ad = "Luyện yêu";
			ten_truyen = "le";LoadChuong("le.txt");break;
		case 16: 
			ten_truyen_tren_ad = "Năm tháng là đóa hoa hai lần nở";
			ten_truyen = "ntldhhln";LoadChuong("ntldhhln.txt");break;
		case 17:
			ten_truyen_tren_ad = "Nếu chỉ là thoáng qua";
			ten_truyen= "ncltq";LoadChuong("ncltq.txt");break;
		case 18: 
			ten_truyen_tren_ad = "Người yêu thích giả ngốc";
			ten_truyen = "nytgn";LoadChuong("nytgn.txt");break;
		case 19: 
			ten_truyen_tren_ad = "Sa ngã vô tội";
			ten_truyen = "svt";LoadChuong("svt.txt");break;
		case 20: 
			ten_truyen_tren_ad = "Tổng tài tuyên thệ";
			ten_truyen= "tttt";LoadChuong("tttt.txt");break;
		}



		// mangchuoi must already be filled by LoadChuong; each array element becomes one list row.
		MyAdapterChuong adapter = new MyAdapterChuong(this, mangchuoi);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Plays a short click sound on every chapter tap. A new player is created for each
				// tap and released when the sound ends.
				MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.dung);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer m) {
						m.release();
					}
				});
				mp.start();

				// Row positions start at 0 while chapter files start at 1, hence position+1. With
				// the prefix ateg, the first row opens ateg1.html.
				i = new Intent(getApplicationContext(), TruyenActivity.class);
				i.putExtra("tentruyen", ten_truyen+(position+1)+".html");
				i.putExtra("tentruyentrenad", ten_truyen_tren_ad);
				startActivity(i);
			}
		});



	}
	/**
	 * Reads a whole asset file and splits it on '#', so each segment is one chapter title. For
	 * example, "Chương 1#Chương 2" gives two rows, and a trailing '#' adds no empty row because
	 * split drops trailing empty strings. A caught exception leaves mangchuoi unchanged.
	 */
	void LoadChuong(String name_chuong)
	{
		try {
			InputStream is = getAssets().open(name_chuong);
			byte[] b = new byte[is.available()];
			is.read(b);//doc du lieu...
			is.close();
			String xau= new String(b);
			mangchuoi = xau.split("#");
		} catch (Exception e) {
		}
	}
	/**
	 * Hides the title and cancels its animation while the screen is not visible. onResume shows it
	 * and restarts the animation, so the two methods work as a pair.
	 */
	@Override
	protected void onPause() {
		tv_danhsachchuong.setVisibility(View.INVISIBLE);
		hh.cancel();
		super.onPause();
	}
	@Override
	protected void onResume() {
		tv_danhsachchuong.setVisibility(View.VISIBLE);
		hh.start();
		super.onResume();
	}

	/**
	 * Reads the background index saved by the settings screen; a missing file is caught and vitri
	 * stays "0".
	 */
	void LoadHinhNen()
	{
		try {
			FileInputStream in = openFileInput("dulieu.txt");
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
		// Values outside 0 to 5 match no case and leave the background unchanged.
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
	//---------admob---------------------------------------------------
	public void displayInterstitial() {
		// The ad shows only once it has finished loading; otherwise the back press proceeds with
		// no ad.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	@Override
	public void onBackPressed() {
		// The ad is requested before the default back handling finishes this activity.
		displayInterstitial();
		super.onBackPressed();
	}
}
