package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.indris.material.RippleView;

/**
 * Home screen. It plays looping background music and opens the reading, settings and rating
 * screens.
 */
public class HelloActivity extends Activity {
	RippleView bt_doctruyen;
	RippleView bt_caidat;
	RippleView bt_danhgia;
	Intent i;
	ImageView iv_music;
	MediaPlayer mp;
	/**
	 * When flag is true, a tap starts a fresh player and shows music_on. When false, a tap stops
	 * music and shows music_off. The flag flips after every tap. Music plays at start, so it
	 * starts false.
	 */
	Boolean flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hello);
		bt_doctruyen = findViewById(R.id.bt_doctruyen);
		bt_caidat = findViewById(R.id.bt_caidat);
		bt_danhgia = findViewById(R.id.bt_danhgia);
		iv_music = findViewById(R.id.iv_music);
		mp=MediaPlayer.create(getApplicationContext(), R.raw.background);mp.setLooping(true);mp.start();
		iv_music.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The current player is stopped first. A stopped MediaPlayer cannot be started
				// again without preparing, so the on-branch releases it and creates a new one.
				mp.stop();
				if(flag==true) // bật nhạc hoặc tắt nhạc
				{
					mp.release();
					mp=MediaPlayer.create(getApplicationContext(), R.raw.background);
					mp.setLooping(true);mp.start();
					iv_music.setImageResource(R.drawable.music_on);
				}
				else
				{
					mp.stop();   iv_music.setImageResource(R.drawable.music_off);
				}

				flag= !flag;
			}
		});
		bt_doctruyen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), MainActivity.class);startActivity(i);
			}
		});	

		bt_caidat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), CaiDatActivity.class);startActivity(i);
			}
		});	
		bt_danhgia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), DanhGiaActivity.class);startActivity(i);
			}
		});	
	}
	@Override
	public void onBackPressed() {
		// QuitActivity is opened and the music stopped and released before this screen finishes.
		i = new Intent(getApplicationContext(), QuitActivity.class);
		startActivity(i);
		mp.stop();
		mp.release();
		finish();
		super.onBackPressed();
	}




}
