/*
 * Shows the customdialog layout as a title-less dialog on a transparent background, with the given
 * message placed in its text view. Callers look up and wire its buttons themselves.
 */
package com.dorlera.sanjivani;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.TextView;

public class CustomizeDialog_Exit extends Dialog {
	
    TextView txt_msg;
    Typeface tftitleg;
    
	public CustomizeDialog_Exit(Context context, String str_msg) {
				super(context,R.style.TransparentBackground);
			    requestWindowFeature(Window.FEATURE_NO_TITLE);
			    setContentView(R.layout.customdialog);
			  
			    txt_msg=(TextView)findViewById(R.id.txt_dialog_msg);
			    txt_msg.setText(str_msg);
			 
	}
}
