/*
 * Changes only the target package; the text, the chooser and the finish come from
 * FacebookActivity.onCreate.
 */
package com.sharing;

/**
 * Hands the disease and the cure on to the Twitter app, as FacebookActivity does to Facebook's.
 */
public class TwitterActivity extends FacebookActivity {

	@Override
	String appPackage() {
		return "com.twitter.android";
	}
}
