/*
 * Shows each string in the platform's one-line row; ArrayAdapter puts each item's text into that
 * layout's single TextView.
 */
package com.LannoTec.ngontinhoffline3;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one line of text a row: the chapter titles, and the story titles on the story list.
 */
public class MyAdapterChuong extends ArrayAdapter<String> {
	public MyAdapterChuong(Context context, String[] ds) {
		super(context, android.R.layout.simple_list_item_1, ds);
	}
}
