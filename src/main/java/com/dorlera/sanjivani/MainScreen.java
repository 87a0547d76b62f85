/*
 * An Android screen that shows one of three lists: diseases, favorite cures or search results. It
 * switches between them by changing which of three ListViews and a search field are visible in one
 * layout. For each list it asks RetriveData to load data, reads the result through static getters
 * on DiseaseData or CureData, and turns each item into a HashMap row for SpecialAdapter. The
 * intent extra "extra_type" picks the first list, and the tab buttons switch lists after that.
 * Tapping a row opens MainActivity with a mode and a position or disease id.
 */
package com.dorlera.sanjivani;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.parser.CureData;
import com.parser.DiseaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * setContent must run before any list method, because it binds every view field and creates rd.
 */
public class MainScreen extends Activity {
	ListView mylist, mylist_favorite, mylist_search;
	/**
	 * Row maps behind the disease, favorite and search adapters, in that order; each one is
	 * cleared and refilled whenever its list is rebuilt.
	 */
	List<HashMap<String, String>> aList1 = new ArrayList<HashMap<String, String>>();
	List<HashMap<String, String>> aList2 = new ArrayList<HashMap<String, String>>();
	List<HashMap<String, String>> aList3 = new ArrayList<HashMap<String, String>>();
	ArrayList<DiseaseData> arr_disease = new ArrayList<DiseaseData>();
	ArrayList<CureData> arr_favorite = new ArrayList<CureData>();
	/**
	 * Holds the search results currently on screen, so a tapped row position indexes into it.
	 */
	ArrayList<CureData> arr_sort = new ArrayList<CureData>();
	ArrayList<CureData> arr_s = new ArrayList<CureData>();
	Button btn_diesease, btn_favorite, btn_search, btn_setting;
	RetriveData rd;
	CustomizeDialog_Exit customdialog_exit;
	LinearLayout layout_tabbar;
	RelativeLayout layout_main;
	EditText edt_search;
	TextView txtNavigation, txtNoResults;
	private InterstitialAd interstitial;
	/**
	 * The starting mode from the launching intent; tab taps never change it, so onResume keeps
	 * acting on the mode the screen was launched with.
	 */
	int extra_type = 0;
	String str_search = "";
	private AdView adView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.main_screen);

		// load ads
		SharedPreferences prefs = getSharedPreferences("com.dorlera.sanjivani", MODE_PRIVATE);
		// A missing key reads as 0, so ads load unless a nonzero purchase flag has been stored.
		int ispurchased = prefs.getInt("IsPurchased", 0);
		if (ispurchased == 0) {
			setBanner_Admob();
			displayInterstitial();
		}
		// Runs before the mode branch below, because every branch uses the views and rd that
		// setContent creates.
		setContent();

		// 1 and any value not listed below, including the default 0, open the disease list.
		extra_type = getIntent().getIntExtra("extra_type", 0);
		if (extra_type == 1) {
			txtNavigation.setText("Diseases");
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_disease);
			setView();
		} else if (extra_type == 2) {
			txtNavigation.setText("Favorites");
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_favorite);
			rd.getFavoriteData();
			setFavorites_list();
		} else if (extra_type == 3) {
			txtNavigation.setText("Search");
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_search);
			// arr_sort is still empty here, so the search tab opens with the field and the "No
			// search result found." message.
			setSearch_list(arr_sort);
		} else {
			txtNavigation.setText("Diseases");
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_disease);
			setView();
		}

		btn_diesease.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				txtNavigation.setText("Diseases");
				layout_tabbar.setBackgroundResource(R.drawable.tabbar_disease);
				setView();
			}
		});

		btn_favorite.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				txtNavigation.setText("Favorites");
				layout_tabbar.setBackgroundResource(R.drawable.tabbar_favorite);
				rd.getFavoriteData();
				setFavorites_list();
			}
		});

		btn_search.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				layout_tabbar.setBackgroundResource(R.drawable.tabbar_search);
				txtNavigation.setText("Search");
				// Clearing the text can fire the watcher and run a search; assigning a fresh list
				// right after this overrides any such result, so the tab always opens empty.
				edt_search.setText("");
				arr_sort = new ArrayList<CureData>();
				setSearch_list(arr_sort);
			}
		});

		btn_setting.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(MainScreen.this, Setting.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		mylist.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
				// pos matches arr_disease because setView builds aList1 rows in the same order; a
				// disease with 0 cures shows a toast and does not navigate.
				if (arr_disease.get(pos).getC_Count() == 0) {
					Toast.makeText(MainScreen.this,"no cure for this disease.....", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(MainScreen.this, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("extra_type", 1);
					intent.putExtra("D_Id", arr_disease.get(pos).getD_Id());
					startActivity(intent);
					// The counter goes up only when the detail screen is actually opened.
					Util1.adsCount++;
				}
			}
		});

		mylist_favorite.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
				Intent intent = new Intent(MainScreen.this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("extra_type", 2);
				// Only the position is sent; it indexes the favorites in the order
				// setFavorites_list displayed them.
				intent.putExtra("pos", pos);
				startActivity(intent);
			}
		});

		mylist_search.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
				// Stores the displayed list back into CureData first, so the static search list
				// and the sent position refer to the same order.
				CureData.setArr_search(arr_sort);
				Intent intent = new Intent(MainScreen.this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("extra_type", 3);
				intent.putExtra("pos", pos);
				startActivity(intent);
			}
		});

		edt_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Every text change trims the query, searches again and rebuilds the list; text
				// with only spaces becomes an empty query.
				str_search = s.toString().trim();
				rd.getSearchData(str_search);
				arr_sort = CureData.getArr_search();
				setSearch_list(arr_sort);
			}
		});
	}

	public void setContent() {
		btn_diesease = (Button) findViewById(R.id.btn_disease);
		btn_favorite = (Button) findViewById(R.id.btn_favourite);
		btn_search = (Button) findViewById(R.id.btn_search);
		btn_setting = (Button) findViewById(R.id.btn_setting);
		mylist = (ListView) findViewById(R.id.list_main);
		mylist_favorite = (ListView) findViewById(R.id.list_favorites);
		mylist_search = (ListView) findViewById(R.id.list_search);
		layout_tabbar = (LinearLayout) findViewById(R.id.layout_tabbar);
		layout_main = (RelativeLayout) findViewById(R.id.layout_main);
		edt_search = (EditText) findViewById(R.id.edt_Search);
		txtNavigation = (TextView) findViewById(R.id.txtNavigation);
		txtNoResults = (TextView) findViewById(R.id.txt_noresult);
		// Hides everything except the disease list, which is the default view before any mode is
		// applied.
		mylist_favorite.setVisibility(View.GONE);
		mylist_search.setVisibility(View.GONE);
		edt_search.setVisibility(View.GONE);
		rd = new RetriveData(MainScreen.this);
	}

	public void setView() {
		mylist.setVisibility(View.VISIBLE);
		mylist_favorite.setVisibility(View.GONE);
		mylist_search.setVisibility(View.GONE);
		edt_search.setVisibility(View.GONE);
		txtNoResults.setVisibility(View.GONE);
		// The data is reloaded from rd every time this view is shown, not cached between tab taps.
		rd.getDiseaseData();
		arr_disease = DiseaseData.getArr_disease();

		aList1.clear();
		for (int i = 0; i < arr_disease.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("name", arr_disease.get(i).getD_Name());
			// A disease with a count of 3 shows "3 cure(s)" under its name.
			hm.put("desc", arr_disease.get(i).getC_Count() + " cure(s)");
			aList1.add(hm);
		}
		String[] from = { "name", "desc" };
		int[] to = { R.id.txtDisease, R.id.txtDescreption };
		SpecialAdapter adapter = new SpecialAdapter(getBaseContext(), aList1,
				R.layout.list_item, from, to);
		mylist.setAdapter(adapter);
	}

	public void setFavorites_list() {
		mylist_favorite.setVisibility(View.VISIBLE);
		mylist.setVisibility(View.GONE);
		mylist_search.setVisibility(View.GONE);
		edt_search.setVisibility(View.GONE);
		arr_favorite = CureData.getArr_favorite();
		txtNoResults.setVisibility(View.GONE);
		// With no favorites, the message replaces the list, but an adapter with zero rows is still
		// attached below.
		if (arr_favorite.size() <= 0) {
			txtNoResults.setText("No favorites added.");
			txtNoResults.setVisibility(View.VISIBLE);
			mylist_favorite.setVisibility(View.GONE);
		}
		aList2.clear();
		for (int i = 0; i < arr_favorite.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("name", arr_favorite.get(i).getC_Name());
			aList2.add(hm);
		}
		String[] from = { "name" };
		int[] to = { R.id.txtDisease };
		SpecialAdapter adapter = new SpecialAdapter(getBaseContext(), aList2,
				R.layout.list_item1, from, to);
		mylist_favorite.setAdapter(adapter);
	}

	/**
	 * Shows the given results, or the no-result message when the list is empty. Each call attaches
	 * a new key listener and touch listener, replacing the ones from the previous call.
	 */
	public void setSearch_list(ArrayList<CureData> arr1) {
		mylist_search.setVisibility(View.VISIBLE);
		edt_search.setVisibility(View.VISIBLE);
		mylist_favorite.setVisibility(View.GONE);
		mylist.setVisibility(View.GONE);
		if (arr1.size() <= 0) {
			txtNoResults.setText("No search result found.");
			txtNoResults.setVisibility(View.VISIBLE);
			mylist_search.setVisibility(View.GONE);
		} else {
			mylist_search.setVisibility(View.VISIBLE);
			txtNoResults.setVisibility(View.GONE);
		}
		aList3.clear();
		for (int i = 0; i < arr1.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("name", arr1.get(i).getC_Name());
			aList3.add(hm);
		}
		String[] from = { "name" };
		int[] to = { R.id.txtDisease };
		SpecialAdapter adapter = new SpecialAdapter(getBaseContext(), aList3,
				R.layout.list_item1, from, to);
		mylist_search.setAdapter(adapter);
		edt_search.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					hideSoftKeyboard(MainScreen.this);
				}
				// Returning false lets the Enter key still reach the EditText after the keyboard
				// is hidden.
				return false;
			}
		});
		mylist_search.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the result list hides the keyboard; returning false keeps scrolling and
				// item clicks working.
				hideSoftKeyboard(MainScreen.this);
				return false;
			}
		});
	}

	/**
	 * Touches the views do not handle hide the keyboard and are not consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		hideSoftKeyboard(MainScreen.this);
		return false;
	}

	public static void hideSoftKeyboard(Activity activity) {
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) activity
					.getSystemService(Activity.INPUT_METHOD_SERVICE);
			// getCurrentFocus returns null when no view has focus; the resulting exception is
			// swallowed, so the call then does nothing.
			inputMethodManager.hideSoftInputFromWindow(activity
					.getCurrentFocus().getWindowToken(), 0);
		} catch (NullPointerException e) {
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key here and skips the default handling, so pressing
		// back shows the confirmation dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showExitDialog() {
		String title = "Are you sure you want to exit?";
		customdialog_exit = new CustomizeDialog_Exit(MainScreen.this, title);
		// The buttons are looked up on the dialog, which relies on its content layout containing
		// these ids.
		Button btnOk = (Button) customdialog_exit.findViewById(R.id.btnOk_d);
		Button btnCalcel = (Button) customdialog_exit
				.findViewById(R.id.btnCancel_d);
		customdialog_exit.show();
		btnOk.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				customdialog_exit.dismiss();
				MainScreen.this.finish();
			}
		});
		btnCalcel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				customdialog_exit.dismiss();
			}
		});
	}

	/**
	 * Adds a banner ad to the layout_admob_banner container and loads it; requests from the
	 * emulator are marked as test requests.
	 */
	public void setBanner_Admob() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(
				R.string.banner_admob_section_id));
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_admob_banner);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
	}

	/**
	 * Only loads the ad; showing it happens separately in show_interstitialads once loading has
	 * finished.
	 */
	public void displayInterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstitial_admob_section_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	/**
	 * interstitial is set only after displayInterstitial has run, which onCreate does only when
	 * the purchase flag is 0.
	 */
	public void show_interstitialads() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void onBackPressed() {
		// Finishes directly, without the exit dialog.
		super.finish();
	}

	@Override
	public void onDestroy() {
		// adView stays null when the banner was skipped for a purchased user.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Adds no behavior; every call goes straight to SimpleAdapter.
	 */
	public class SpecialAdapter extends SimpleAdapter {
		public SpecialAdapter(Context context,
				List<HashMap<String, String>> items, int resource,
				String[] from, int[] to) {
			super(context, items, resource, from, to);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			return super.getView(position, convertView, parent);
		}
	}

	protected void onResume() {
		// Refreshes favorites when returning from another screen, so changes made there show up.
		// On the first start this runs right after onCreate, so favorites load twice.
		if (extra_type == 2) {
			txtNavigation.setText("Favorites");
			layout_tabbar.setBackgroundResource(R.drawable.tabbar_favorite);
			rd.getFavoriteData();
			setFavorites_list();
		}
		super.onResume();
	}
}
