/*
 * One immutable row per disease plus a static list that getDiseaseData replaces whole;
 * getArr_disease returns that list itself, not a copy.
 */
package com.parser;

import java.util.ArrayList;

/**
 * A disease and how many cures it has. The list that RetriveData.getDiseaseData filled last is
 * kept here for the screens.
 */
public class DiseaseData {
	private static ArrayList<DiseaseData> arr_disease = new ArrayList<DiseaseData>();
	/**
	 * c_count comes from the COUNT in the query and is 0 for a disease with no cure.
	 */
	private final int d_id, c_count;
	private final String d_name;

	public DiseaseData(int d_id, String d_name, int c_count) {
		this.d_id = d_id;
		this.d_name = d_name;
		this.c_count = c_count;
	}

	public int getD_Id() {
		return d_id;
	}

	public String getD_Name() {
		return d_name;
	}

	public int getC_Count() {
		return c_count;
	}

	public static ArrayList<DiseaseData> getArr_disease() {
		return arr_disease;
	}

	public static void setArr_disease(ArrayList<DiseaseData> arr) {
		arr_disease = arr;
	}
}
