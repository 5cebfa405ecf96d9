/*
 * Only shows activity_quit; with no back handling of its own, the default back press finishes it.
 */
package com.LannoTec.ngontinhoffline3;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown when the user leaves the home screen. Back closes it.
 */
public class QuitActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quit);
	}
}
