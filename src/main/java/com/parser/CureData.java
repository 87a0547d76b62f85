/*
 * Immutable rows plus three static lists that each setter replaces whole. The getters hand out the
 * list itself, so a screen and RetriveData share it until the next set.
 */
package com.parser;

import java.util.ArrayList;

/**
 * A cure and the name of its disease. The lists that RetriveData filled last (the cures of one
 * disease, the favorites, the search results) are kept here for the screens.
 */
public class CureData {
	/**
	 * Each list starts empty, so a screen that reads before any query gets no rows rather than
	 * null.
	 */
	private static ArrayList<CureData> arr_cure = new ArrayList<CureData>();
	private static ArrayList<CureData> arr_favorite = new ArrayList<CureData>();
	private static ArrayList<CureData> arr_search = new ArrayList<CureData>();
	private final int c_id;
	private final String c_name, d_name;

	public CureData(int c_id, String c_name, String d_name) {
		this.c_id = c_id;
		this.c_name = c_name;
		this.d_name = d_name;
	}

	public int getC_Id() {
		return c_id;
	}

	public String getC_Name() {
		return c_name;
	}

	public String getD_Name() {
		return d_name;
	}

	public static ArrayList<CureData> getArr_cure() {
		return arr_cure;
	}

	/**
	 * Replaces the reference, so a list taken before keeps its old rows.
	 */
	public static void setArr_cure(ArrayList<CureData> arr) {
		arr_cure = arr;
	}

	public static ArrayList<CureData> getArr_favorite() {
		return arr_favorite;
	}

	public static void setArr_favorite(ArrayList<CureData> arr) {
		arr_favorite = arr;
	}

	public static ArrayList<CureData> getArr_search() {
		return arr_search;
	}

	public static void setArr_search(ArrayList<CureData> arr) {
		arr_search = arr;
	}
}
