/*
 * A title-less dialog on a transparent background for the customdialog_sharing layout; callers
 * find and wire its share buttons after creating it.
 */
package com.dorlera.sanjivani;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class CustomizeDialog_Sharing extends Dialog {

	public CustomizeDialog_Sharing(Context context) {
		super(context,R.style.TransparentBackground);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.customdialog_sharing);
	}
}
