/*
 * Holds the two values MyAdapterCaiDat binds into each settings row.
 */
package com.LannoTec.ngontinhoffline3;

/**
 * One row of the settings list: a background image resource and its name.
 */
public class MotTruyen {
	int hinh;
	String ten;
	public MotTruyen(int hinh, String ten) {
		this.hinh = hinh;
		this.ten = ten;
	}
}
