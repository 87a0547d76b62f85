/*
 * Shows one cure at a time from a list chosen by the launching intent, and lets the user step
 * through it, mark it as a favorite and share it. onCreate runs setContent, which binds views and
 * creates rd, and then setView, which uses extra_type to load the cure, favorite or search list
 * into arr and renders the entry at the static index Util1.POSITION. right2left and left2right
 * move that index by one, animate the header numbers and re-render. The favorite and share
 * handlers all act on arr.get(Util1.POSITION). Ads are created and shown only while the
 * IsPurchased preference reads 0.
 */
package com.dorlera.sanjivani;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.parser.CureData;
import com.sharing.FacebookActivity;
import com.sharing.MailActivity;
import com.sharing.TwitterActivity;

import java.util.ArrayList;

public class MainActivity extends Activity {

	/**
	 * Upper bound for navigation; setView replaces it with arr.size(), so the initial 20 only
	 * remains if extra_type is none of 1, 2 or 3.
	 */
	int MAX_COUNT = 20;
	/**
	 * The list being browsed; setView reassigns it to one of CureData's lists, and every handler
	 * reads whichever list the intent selected.
	 */
	ArrayList<CureData> arr = new ArrayList<CureData>();
	TextView txt1, txt2, txt3,txtNavigation,txtCure;
	Button btn_diesease, btn_favorite, btn_search, btn_setting, btn_addFavorite,btn_Share;
	Button btn_facebook_share,btn_twitter_share,btn_mail_send,btn_sms_send,btn_Cancel;
	LinearLayout layout_tabbar,rel_layout;
	RetriveData rd;
	/**
	 * extra_type holds the intent's mode (1 cures, 2 favorites, 3 search); d_no_p is the D_Id
	 * extra used to load cures in mode 1.
	 */
	int d_no_p = 1, extra_type = 0,h,w;
	/**
	 * Text sizes in sp, indexed by the fontsize_pref setting minus one, so that preference must be
	 * "1", "2" or "3".
	 */
	int[] font_size = { 18, 21, 24 };
	/**
	 * Screen width in pixels and densityDpi, both filled in setView and used to size the swipe
	 * animations.
	 */
	int width, height, density;
	float xdpi, ydpi;
	ImageView img;
	CustomizeDialog_Exit customdialog_confirm;
	// Facebook n twitter
	CustomizeDialog_Sharing dialog_share;
	/**
	 * Preferences file holding IsPurchased; a value of 0, which is also the default when the key
	 * is absent, means ads are shown.
	 */
	SharedPreferences pref_removeads;
	// /*** Adds **///
		private InterstitialAd interstitial;
		private AdView adView;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fullscreen flag and the no-title feature are set before setContentView, because
		// requestWindowFeature throws if it is called after content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.main);
		// setContent must run first, since setView uses the views it binds and the rd it creates.
		setContent();
		setView();
		
		
	// *** Admob adds ***//
		pref_removeads=getSharedPreferences("com.dorlera.sanjivani", MODE_PRIVATE);
		// The interstitial and banner are created only when IsPurchased is 0; otherwise
		// interstitial stays null, which is why every call to show_interstitialads is guarded by
		// the same check.
		if(pref_removeads.getInt("IsPurchased", 0) == 0)
		{
			displayInterstitial();
			setBanner_Admob();
		}
	        
		btn_diesease.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, MainScreen.class);
				// CLEAR_TOP removes any activities above an existing MainScreen in the task; the
				// extra_type values are the same ones this activity reads in setView.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("extra_type", 1);
				startActivity(i);
			}
		});

		btn_favorite.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, MainScreen.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("extra_type", 2);
				startActivity(i);
			}
		});

		btn_search.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, MainScreen.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("extra_type", 3);
				startActivity(i);
			}
		});

		btn_setting.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, Setting.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(i);
				// Only the settings path finishes this activity after starting the next one.
				finish();
			}
		});

		btn_addFavorite.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				// Marks or unmarks the current entry. If it is already a favorite, removal goes
				// through a confirmation dialog; otherwise it is added at once and the button
				// switches to the highlighted drawable.
				RetriveData retData=new RetriveData(MainActivity.this);
				if(retData.isFavorite(arr.get(Util1.POSITION).getC_Id())){
					
					showConfirmDialog(); 
				}
				else{
					if(pref_removeads.getInt("IsPurchased", 0) == 0)
					{
						show_interstitialads();// All Ads
					}
					
					retData.addFavorite(arr.get(Util1.POSITION)
						.getC_Id());
				Toast.makeText(MainActivity.this, "Add to Favorite...",
						Toast.LENGTH_SHORT).show();
				btn_addFavorite
						.setBackgroundResource(R.drawable.btn_add_fav_h);
				}
			}
		});
		
		btn_Share.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				// A new dialog and a fresh set of listeners are built on every tap, so the btn_*
				// share fields always point at the latest dialog.
				dialog_share = new CustomizeDialog_Sharing(MainActivity.this);
                	dialog_share.show();
                	
                	btn_facebook_share=(Button)dialog_share.findViewById(R.id.btn_facebook_share);
                	btn_twitter_share=(Button)dialog_share.findViewById(R.id.btn_twitter_share);
                	btn_mail_send=(Button)dialog_share.findViewById(R.id.btn_mail_send);
                	btn_sms_send=(Button)dialog_share.findViewById(R.id.btn_sms_send);
                	btn_Cancel=(Button)dialog_share.findViewById(R.id.btn_Cancel);
                	
                	btn_facebook_share.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// Facebook, Twitter and mail require a connection. The cure and
							// disease names are passed through Util1's static fields rather than
							// intent extras, so they are set before startActivity.
							networkstatus ns=networkstatus.getInstance(MainActivity.this);
	                		  if(ns.isOnline(MainActivity.this))
	                		  {
							dialog_share.dismiss();
							
							Intent intent1 = new Intent(MainActivity.this, FacebookActivity.class);
							Util1.CURE_TEXT = arr.get(Util1.POSITION).getC_Name();
                        	Util1.DIESEASE_NAME = arr.get(Util1.POSITION).getD_Name();
                            startActivity(intent1);
	                		  }
                		  else
                		  {
                			  Toast.makeText(MainActivity.this, "Internet not conneted.....", Toast.LENGTH_SHORT).show();
                		  }
						}
					});
                	
                	btn_twitter_share.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							networkstatus ns=networkstatus.getInstance(MainActivity.this);
	                		  if(ns.isOnline(MainActivity.this))
	                		  {
							dialog_share.dismiss();
							Intent intent2 = new Intent(MainActivity.this, TwitterActivity.class);
							Util1.CURE_TEXT = arr.get(Util1.POSITION).getC_Name();
                        	Util1.DIESEASE_NAME = arr.get(Util1.POSITION).getD_Name();
                            startActivity(intent2);
	                		  }
                		  else
                		  {
                			  Toast.makeText(MainActivity.this, "Internet not conneted.....", Toast.LENGTH_SHORT).show();
                		  }
						}
					});
                	btn_mail_send.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							networkstatus ns=networkstatus.getInstance(MainActivity.this);
	                		  if(ns.isOnline(MainActivity.this))
	                		  {
							dialog_share.dismiss();
							Intent intent3 = new Intent(MainActivity.this, MailActivity.class);
							Util1.CURE_TEXT = arr.get(Util1.POSITION).getC_Name();
                        	Util1.DIESEASE_NAME = arr.get(Util1.POSITION).getD_Name();
                            startActivity(intent3);
	                		  }
                		  else
                		  {
                			  Toast.makeText(MainActivity.this, "Internet not conneted.....", Toast.LENGTH_SHORT).show();
                		  }
						}
					});
                	btn_sms_send.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// SMS skips the network check and opens an sms: URI with the cure name
							// as the sms_body extra.
							dialog_share.dismiss();
							Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            sendIntent.setData(Uri.parse("sms:"));
							sendIntent.putExtra("sms_body", arr.get(Util1.POSITION).getC_Name());
                            startActivity(sendIntent);
						}
					});
                	btn_Cancel.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							dialog_share.dismiss();
						}
					});
                	
			}
		});	
		
		  // Util1.adsCount is a static counter; once it exceeds 5 it is reset to 0, and an
		  // interstitial is shown only if the one requested earlier in onCreate has already
		  // loaded.
		  if(Util1.adsCount>5)
          {
         	 Util1.adsCount=0;
         	 	if(pref_removeads.getInt("IsPurchased", 0) == 0)
         	 	{
         	 		show_interstitialads();// All Ads
         	 	}
          }
	
	}
	// ****** Add ADmob ads ********//
//	 *** ADD The Admob Banner**//
    public void setBanner_Admob()
    {
    	// Create the adView
    	adView = new AdView(this);
    	// The banner is built in code and appended to layout_admob_banner, so the main layout must
    	// contain that LinearLayout.
    	adView.setAdSize(AdSize.BANNER);
    	adView.setAdUnitId(getResources().getString(R.string.banner_admob_section_id));
    // 		Add the AdView to the view hierarchy. The view will have no size
   // 		until the ad is loaded.
   	 	LinearLayout layout = (LinearLayout)findViewById(R.id.layout_admob_banner);
   	 	layout.addView(adView);

   // 		Create an ad request. Check logcat output for the hashed device ID to
   // 		get test ads on a physical device.
   	 	AdRequest adRequest = new AdRequest.Builder()
       .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
       .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
       .build();

   // 		Start loading the ad in the background.
   	 	adView.loadAd(adRequest);
    }

    /**
     * Only starts loading the interstitial; show_interstitialads displays it later, once
     * isLoaded() is true.
     */
    public void displayInterstitial() {
	    // Create the interstitial
	    interstitial = new InterstitialAd(MainActivity.this);
	    interstitial.setAdUnitId(getResources().getString(R.string.interstitial_admob_section_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	      }

    /**
     * Does nothing while the ad is still loading or has failed to load. It must follow
     * displayInterstitial, because interstitial is null before that call.
     */
    public void show_interstitialads() {
 	   if (interstitial.isLoaded())
 	   {
 	     interstitial.show();
 	   }
 	}

	

    @Override
    public void onBackPressed() {
       super.finish();
    }
    
	public void setContent() {

		txt1 = (TextView) findViewById(R.id.txt1);
		txt2 = (TextView) findViewById(R.id.txt2);
		txt3 = (TextView) findViewById(R.id.txt3);
		txtNavigation = (TextView) findViewById(R.id.txtNavigation);
		txtCure = (TextView) findViewById(R.id.txtCure);

		btn_diesease = (Button) findViewById(R.id.btn_disease);
		btn_favorite = (Button) findViewById(R.id.btn_favourite);
		btn_search = (Button) findViewById(R.id.btn_search);
		btn_setting = (Button) findViewById(R.id.btn_setting);
		btn_addFavorite = (Button) findViewById(R.id.btn_addFavorite);
		btn_Share=(Button)findViewById(R.id.btn_share);
		layout_tabbar=(LinearLayout)findViewById(R.id.layout_tabbar);
		rel_layout=(LinearLayout)findViewById(R.id.rel_layout);
		
		// One swipe detector instance serves both the card layout and the cure text, so a swipe on
		// either is handled the same way.
		ActivitySwipeDetector swipe=new ActivitySwipeDetector(MainActivity.this);
		
		rel_layout.setOnTouchListener(swipe);
		
		txtCure.setOnTouchListener(swipe);

		// Retrive Data Controller class

		rd = new RetriveData(this);
		
	}

	public void setView() {

		// get Screen Dimention
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// fontsize_pref is stored as a string. The default "1" selects font_size[0] = 18sp, and
		// "3" gives font_size[2] = 24sp.
		final int fontsize_pref = Integer.parseInt(prefs.getString(
				"fontsize_pref", "1"));
		txtCure.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				font_size[fontsize_pref - 1]);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		// width is the pixel width that sets the slide distances in right2left and left2right.
		width = display.getWidth();
		height = display.getHeight();
		xdpi = metrics.xdpi;
		ydpi = metrics.ydpi;
		density = metrics.densityDpi;

		Log.i("DATTA", "W : " + width + " H " + height + " xdpi : " + xdpi
				+ " ydpi : " + ydpi + " DD : " + metrics.densityDpi);

		// **// get Bundled Extra Value.
		extra_type = getIntent().getIntExtra("extra_type", 1);

		// Cure mode always starts at index 0 and reads getArr_cure only after calling getCureData
		// with the D_Id extra. Favorites and search instead start at the pos extra.
		if (extra_type == 1) {
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_disease1);
			Util1.POSITION = 0;
			d_no_p = getIntent().getIntExtra("D_Id", 1);
			rd.getCureData(d_no_p);
			arr = CureData.getArr_cure();
			MAX_COUNT = arr.size();
			Log.i("Arr_size : ", "" + MAX_COUNT);
			
			// Header numbers are 1-based: txt1 shows the previous entry, txt2 the current one and
			// txt3 the next. For example, POSITION 0 of 5 gives "", "1", "2", and POSITION 4 gives
			// "4", "5", "". Every branch assumes arr has an entry at POSITION.
			txtNavigation.setText(arr.get(Util1.POSITION).getD_Name());
			txtCure.setText(arr.get(Util1.POSITION).getC_Name());
			txt1.setText("" + ((Util1.POSITION - 1) + 1));
			txt2.setText("" + ((Util1.POSITION) + 1));
			txt3.setText("" + ((Util1.POSITION + 1) + 1));
			if (Util1.POSITION == 0)
				txt1.setText("");
			if (Util1.POSITION == MAX_COUNT - 1)
				txt3.setText("");

		} else if (extra_type == 2) {
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_favorite1);
			// pos comes from the launching intent and must be a valid index into the favorites
			// list.
			Util1.POSITION = getIntent().getIntExtra("pos", 0);
			arr = CureData.getArr_favorite();
			MAX_COUNT = arr.size();
			Log.i("Arr_size : ", "" + MAX_COUNT);
			txtNavigation.setText(arr.get(Util1.POSITION).getD_Name());
			txtCure.setText(arr.get(Util1.POSITION).getC_Name());
			txt1.setText("" + ((Util1.POSITION - 1) + 1));
			txt2.setText("" + ((Util1.POSITION) + 1));
			txt3.setText("" + ((Util1.POSITION + 1) + 1));
			if (Util1.POSITION == 0)
				txt1.setText("");
			if (Util1.POSITION == MAX_COUNT - 1)
				txt3.setText("");
		} else if (extra_type == 3) {
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_search1);
			Util1.POSITION = getIntent().getIntExtra("pos", 0);
			arr = CureData.getArr_search();
			MAX_COUNT = arr.size();
			Log.i("Arr_size : ", "" + MAX_COUNT);
			txtNavigation.setText(arr.get(Util1.POSITION).getD_Name());
			txtCure.setText(arr.get(Util1.POSITION).getC_Name());
			txt1.setText("" + ((Util1.POSITION - 1) + 1));
			txt2.setText("" + ((Util1.POSITION) + 1));
			txt3.setText("" + ((Util1.POSITION + 1) + 1));
			if (Util1.POSITION == 0)
				txt1.setText("");
			if (Util1.POSITION == MAX_COUNT - 1)
				txt3.setText("");

		}
		// Sets the favorite button to match the stored state of the entry now shown.
		if (rd.isFavorite(arr.get(Util1.POSITION).getC_Id())) {
			btn_addFavorite.setBackgroundResource(R.drawable.btn_add_fav_h);
		} else {
			btn_addFavorite.setBackgroundResource(R.drawable.btn_add_fav);
		}
	}

	public void right2left(View v) {
		// Advances by one entry unless the last index, MAX_COUNT - 1, is already shown; at the end
		// the swipe is ignored.
		if (Util1.POSITION < MAX_COUNT - 1) {
			Util1.POSITION = Util1.POSITION + 1;
			// Converts dp to px as densityDpi / 160 times 20 and times 33; at 320 dpi this gives
			// 40 px and 66 px.
			float paddingTop1 = (float) density / DisplayMetrics.DENSITY_DEFAULT * 20;
			float paddingTop2 = (float) density / DisplayMetrics.DENSITY_DEFAULT * 33;
			// Each TranslateAnimation starts at its offset and ends at the view's own place over
			// 500 ms; the card enters from a full screen width to the right.
			Animation mTalkAnimation = new TranslateAnimation(width, 0, 0, 0);
			mTalkAnimation.setDuration(500);
			rel_layout.startAnimation(mTalkAnimation);
			// The numbers start a third of the width minus paddingTop2 to the right. At 720 px
			// wide and 320 dpi that is 240 - 66 = 174 px, with txt1 entering from above and txt2
			// and txt3 from below.
			Animation mTalkAnimation1 = new TranslateAnimation(width / 3
					- paddingTop2, 0, -paddingTop1, 0);
			mTalkAnimation1.setDuration(500);
			txt1.startAnimation(mTalkAnimation1);

			Animation mTalkAnimation2 = new TranslateAnimation(width / 3
					- paddingTop2, 0, paddingTop1, 0);
			mTalkAnimation2.setDuration(500);
			txt2.startAnimation(mTalkAnimation2);

			Animation mTalkAnimation3 = new TranslateAnimation(width / 3
					- paddingTop2, 0, 50, 0);
			mTalkAnimation3.setDuration(500);
			txt3.startAnimation(mTalkAnimation3);
			
			// The text is replaced right after the animations start, so it is the new entry that
			// slides in.
			txtNavigation.setText(arr.get(Util1.POSITION).getD_Name());
			txtCure.setText(arr.get(Util1.POSITION).getC_Name());
			txt1.setText("" + ((Util1.POSITION - 1) + 1));
			txt2.setText("" + ((Util1.POSITION) + 1));
			txt3.setText("" + ((Util1.POSITION + 1) + 1));
			if (Util1.POSITION == 0)
				txt1.setText("");
			if (Util1.POSITION == MAX_COUNT - 1)
				txt3.setText("");

			if (rd.isFavorite(arr.get(Util1.POSITION).getC_Id())) {
				btn_addFavorite
						.setBackgroundResource(R.drawable.btn_add_fav_h);
			} else {
				btn_addFavorite.setBackgroundResource(R.drawable.btn_add_fav);
			}
		}
	}

	public void left2right(View v) {
		// Mirrors right2left: it steps back unless index 0 is shown, and the offsets are negated
		// so content enters from the left.
		if (Util1.POSITION > 0) {
			float paddingTop1 = (float) density / DisplayMetrics.DENSITY_DEFAULT * 20;
			float paddingTop2 = (float) density / DisplayMetrics.DENSITY_DEFAULT * 33;
			Util1.POSITION = Util1.POSITION - 1;
			Animation mTalkAnimation = new TranslateAnimation(-width, 0, 0, 0);
			mTalkAnimation.setDuration(500);
			rel_layout.startAnimation(mTalkAnimation);
			Animation mTalkAnimation1 = new TranslateAnimation(-(width / 3)
					+ paddingTop2, 0, 50, 0);
			mTalkAnimation1.setDuration(500);
			txt1.startAnimation(mTalkAnimation1);
			Animation mTalkAnimation2 = new TranslateAnimation(-(width / 3)
					+ paddingTop2, 0, paddingTop1, 0);
			mTalkAnimation2.setDuration(500);
			txt2.startAnimation(mTalkAnimation2);
			Animation mTalkAnimation3 = new TranslateAnimation(-(width / 3)
					+ paddingTop2, 0, -paddingTop1, 0);
			mTalkAnimation3.setDuration(500);
			txt3.startAnimation(mTalkAnimation3);
			
			
			txtNavigation.setText(arr.get(Util1.POSITION).getD_Name());
			txtCure.setText(arr.get(Util1.POSITION).getC_Name());
			txt1.setText("" + ((Util1.POSITION - 1) + 1));
			txt2.setText("" + ((Util1.POSITION) + 1));
			txt3.setText("" + ((Util1.POSITION + 1) + 1));
			if (Util1.POSITION == 0)
				txt1.setText("");
			if (Util1.POSITION == MAX_COUNT - 1)
				txt3.setText("");

			if (rd.isFavorite(arr.get(Util1.POSITION).getC_Id())) {
				btn_addFavorite
						.setBackgroundResource(R.drawable.btn_add_fav_h);
			} else {
				btn_addFavorite.setBackgroundResource(R.drawable.btn_add_fav);
			}
		}
	}

	/**
	 * Removal is confirmed first. Only the OK handler removes the favorite, may show an
	 * interstitial and resets the button, while Cancel just closes the dialog.
	 */
	public void showConfirmDialog() {

        String str_message="Are you sure you want to remove from favorite?";
        customdialog_confirm = new CustomizeDialog_Exit(MainActivity.this,str_message);
        customdialog_confirm.show();
        
        // btnOk_d and btnCancel_d come from the customdialog layout that CustomizeDialog_Exit
        // loads.
        Button btn_ok = (Button) customdialog_confirm.findViewById(R.id.btnOk_d);
  		Button btn_calcel = (Button) customdialog_confirm.findViewById(R.id.btnCancel_d);
  		btn_ok.setOnClickListener(new View.OnClickListener() {

  			public void onClick(View v) {

  				customdialog_confirm.dismiss();
  				if(pref_removeads.getInt("IsPurchased", 0) == 0)
				{
					show_interstitialads();// All Ads
				}
				// Util1.POSITION is read when OK is tapped, not when the dialog was opened.
				rd.removeFavorite(arr
							.get(Util1.POSITION).getC_Id());
				Toast.makeText(MainActivity.this, "Remove from Favorite...",
						Toast.LENGTH_SHORT).show();
				btn_addFavorite.setBackgroundResource(R.drawable.btn_add_fav);
  			}
  		});
  		btn_calcel.setOnClickListener(new View.OnClickListener() {

  			public void onClick(View v) {
  				customdialog_confirm.dismiss();
  			}
  		});

	}
	@Override
	public void onDestroy() {
	    // adView exists only when ads were set up, so it is null-checked before destroy().
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

}
