/*
 * Plain static fields: the value one screen wrote last is what the next one reads, until the
 * process ends.
 */
package com.dorlera.sanjivani;

/**
 * State shared between the screens: the card's place in its list, the count of diseases opened
 * since the last interstitial, and the text handed on to the sharing activities.
 */
public class Util1 {
	public static int POSITION = 0;
	public static int adsCount = 0;
	public static String CURE_TEXT = "";
	public static String DIESEASE_NAME = "";
}
