/*
 * Binds each item of a MotTruyen list into a row_cai_dat row, its hinh as the image and its ten as
 * the text.
 */
package com.LannoTec.ngontinhoffline3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each background of the settings list as its image and its name.
 */
public class MyAdapterCaiDat extends ArrayAdapter<MotTruyen> {
	public MyAdapterCaiDat(Context context, ArrayList<MotTruyen> ds) {
		super(context, R.layout.row_cai_dat, ds);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is; both views are set again below, so no image or text from
		// its last item stays.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_cai_dat, parent, false);
		MotTruyen a = getItem(position);
		((ImageView) convertView.findViewById(R.id.imageView1)).setImageResource(a.hinh);
		((TextView) convertView.findViewById(R.id.textView1)).setText(a.ten);
		return convertView;
	}
}
