/*
 * Reads two string extras from its intent: one becomes the screen title, the other names an asset
 * file shown in the WebView.
 */
package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Reading screen. Shows the chapter page named by "tentruyen" from the assets, with the story's
 * title from "tentruyentrenad" in the action bar.
 */
public class TruyenActivity extends Activity {
	WebView wv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_truyen);
		wv = findViewById(R.id.webView1);
		setTitle(getIntent().getStringExtra("tentruyentrenad"));
		wv.loadUrl("file:///android_asset/" + getIntent().getStringExtra("tentruyen"));
	}
}
