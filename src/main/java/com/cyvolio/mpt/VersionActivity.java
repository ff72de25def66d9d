/*
 * Lets the user pick one of five game editions, saves the choice to the private "SP" preferences
 * file, and then continues to HomeActivity. onCreate inflates the layout. initialize then binds
 * the views and gives each edition card and the continue button a click listener, and
 * initializeLogic hides every tick icon. Each card listener toggles its own selection, writes or
 * removes the keys "Game", "P" and "V", and resets the other four cards to the unselected look.
 * The continue button reads "Game" back and navigates only when it is non-empty.
 */
package com.cyvolio.mpt;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class VersionActivity extends AppCompatActivity {

	
	private double Logic = 0;
	private ArrayList<HashMap<String, Object>> ListName = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListVersion = new ArrayList<>();
	
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private TextView textview1;
	private TextView textview2;
	private LinearLayout linear_bgmi;
	private LinearLayout linear_kr;
	private LinearLayout linear_Global;
	private LinearLayout linear_vng;
	private LinearLayout linear_tw;
	private Button button1;
	private LinearLayout linear8;
	private LinearLayout linear_Select_bgmi;
	private TextView textview3;
	private TextView textview4;
	/**
	 * Each card has a tick icon and a close icon meant to be shown one at a time. The listeners
	 * treat a visible close icon as "not selected" and always flip both icons together. If both
	 * were gone, a tap would take the deselect branch instead of selecting.
	 */
	private ImageView imageview_Right_BGMI;
	private ImageView imageview_close_bgmi;
	private LinearLayout linear9;
	private LinearLayout linear_slect_kr;
	private TextView textview5;
	private TextView textview6;
	private ImageView imageview_Right_kr;
	private ImageView imageview_close_kr;
	private LinearLayout linear10;
	private LinearLayout linear_select_gl;
	private TextView textview7;
	private TextView textview8;
	private ImageView imageview_right_gl;
	private ImageView imageview_close_gl;
	private LinearLayout linear11;
	private LinearLayout linear_select_vng;
	private TextView textview9;
	private TextView textview10;
	private ImageView imageview_right_vng;
	private ImageView imageview_close_vng;
	private LinearLayout linear12;
	private LinearLayout linear_slect_TW;
	private TextView textview11;
	private TextView textview12;
	private ImageView imageview_right_TW;
	private ImageView imageview_close_TW;
	
	/**
	 * Holds the "Game", "P" and "V" keys in the private "SP" file. It is assigned in initialize,
	 * so it is null until onCreate reaches that call.
	 */
	private SharedPreferences SharedPreference;
	/**
	 * One Intent is reused for navigation; only its target class is set before HomeActivity is
	 * started.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.version);
		// Must run before initializeLogic, which calls setVisibility on views that are bound only
		// here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear_bgmi = (LinearLayout) findViewById(R.id.linear_bgmi);
		linear_kr = (LinearLayout) findViewById(R.id.linear_kr);
		linear_Global = (LinearLayout) findViewById(R.id.linear_Global);
		linear_vng = (LinearLayout) findViewById(R.id.linear_vng);
		linear_tw = (LinearLayout) findViewById(R.id.linear_tw);
		button1 = (Button) findViewById(R.id.button1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear_Select_bgmi = (LinearLayout) findViewById(R.id.linear_Select_bgmi);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		imageview_Right_BGMI = (ImageView) findViewById(R.id.imageview_Right_BGMI);
		imageview_close_bgmi = (ImageView) findViewById(R.id.imageview_close_bgmi);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear_slect_kr = (LinearLayout) findViewById(R.id.linear_slect_kr);
		textview5 = (TextView) findViewById(R.id.textview5);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview_Right_kr = (ImageView) findViewById(R.id.imageview_Right_kr);
		imageview_close_kr = (ImageView) findViewById(R.id.imageview_close_kr);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear_select_gl = (LinearLayout) findViewById(R.id.linear_select_gl);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview8 = (TextView) findViewById(R.id.textview8);
		imageview_right_gl = (ImageView) findViewById(R.id.imageview_right_gl);
		imageview_close_gl = (ImageView) findViewById(R.id.imageview_close_gl);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear_select_vng = (LinearLayout) findViewById(R.id.linear_select_vng);
		textview9 = (TextView) findViewById(R.id.textview9);
		textview10 = (TextView) findViewById(R.id.textview10);
		imageview_right_vng = (ImageView) findViewById(R.id.imageview_right_vng);
		imageview_close_vng = (ImageView) findViewById(R.id.imageview_close_vng);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear_slect_TW = (LinearLayout) findViewById(R.id.linear_slect_TW);
		textview11 = (TextView) findViewById(R.id.textview11);
		textview12 = (TextView) findViewById(R.id.textview12);
		imageview_right_TW = (ImageView) findViewById(R.id.imageview_right_TW);
		imageview_close_TW = (ImageView) findViewById(R.id.imageview_close_TW);
		// The listeners below read this field only when clicked, which happens after this
		// assignment, so registering them afterwards is fine.
		SharedPreference = getSharedPreferences("SP", Activity.MODE_PRIVATE);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The "" default makes a missing key and a removed key behave alike. For example,
				// selecting a card and then tapping it again removes "Game", so the next press
				// shows the message instead of navigating.
				if (SharedPreference.getString("Game", "").equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Select Your Game. ");
				}
				else {
					intent.setClass(getApplicationContext(), HomeActivity.class);
					startActivity(intent);
					// finishAffinity closes this activity and those below it in the same task, so
					// Back from HomeActivity does not return to this picker.
					finishAffinity();
				}
			}
		});
		
		linear_Select_bgmi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A visible close icon means this card is currently unselected, so the tap selects
				// it. Otherwise the tap deselects it.
				if (imageview_close_bgmi.getVisibility() == View.VISIBLE) {
					imageview_Right_BGMI.setVisibility(View.VISIBLE);
					imageview_close_bgmi.setVisibility(View.GONE);
					linear_Select_bgmi.setBackgroundColor(0xFFFFEB3B);
					// Each key is written in its own edit with commit, which writes synchronously.
					// "Game" is stored as a display label, "P" as a package name and "V" as a
					// version string, and all three are replaced whenever another card is
					// selected.
					SharedPreference.edit().putString("Game", "BGMI").commit();
					SharedPreference.edit().putString("P", "com.pubg.imobile").commit();
					SharedPreference.edit().putString("V", "Version 1.9.0").commit();
				}
				else {
					imageview_Right_BGMI.setVisibility(View.GONE);
					imageview_close_bgmi.setVisibility(View.VISIBLE);
					linear_Select_bgmi.setBackgroundColor(0xFFFFFFFF);
					// Deselecting removes all three keys rather than blanking them. getString then
					// returns its default, and the continue button is blocked again.
					SharedPreference.edit().remove("Game").commit();
					SharedPreference.edit().remove("P").commit();
					SharedPreference.edit().remove("V").commit();
				}
				// Runs in both branches and forces the other four cards to white with their close
				// icons showing. After any tap, at most one card is highlighted, and it matches
				// the card whose values were last written.
				imageview_Right_kr.setVisibility(View.GONE);
				imageview_close_kr.setVisibility(View.VISIBLE);
				linear_slect_kr.setBackgroundColor(0xFFFFFFFF);
				imageview_right_gl.setVisibility(View.GONE);
				imageview_close_gl.setVisibility(View.VISIBLE);
				linear_select_gl.setBackgroundColor(0xFFFFFFFF);
				imageview_right_vng.setVisibility(View.GONE);
				imageview_close_vng.setVisibility(View.VISIBLE);
				linear_select_vng.setBackgroundColor(0xFFFFFFFF);
				imageview_right_TW.setVisibility(View.GONE);
				imageview_close_TW.setVisibility(View.VISIBLE);
				linear_slect_TW.setBackgroundColor(0xFFFFFFFF);
			}
		});
		
		// Same toggle as the first card, with its own label and package name. It selects on a
		// visible close icon and resets the other four cards afterwards.
		linear_slect_kr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (imageview_close_kr.getVisibility() == View.VISIBLE) {
					imageview_Right_kr.setVisibility(View.VISIBLE);
					imageview_close_kr.setVisibility(View.GONE);
					linear_slect_kr.setBackgroundColor(0xFFFFEB3B);
					SharedPreference.edit().putString("Game", "KOREAN - kr").commit();
					SharedPreference.edit().putString("P", "com.pubg.krmobile").commit();
					SharedPreference.edit().putString("V", "Version 1.9.0").commit();
				}
				else {
					imageview_Right_kr.setVisibility(View.GONE);
					imageview_close_kr.setVisibility(View.VISIBLE);
					linear_slect_kr.setBackgroundColor(0xFFFFFFFF);
					SharedPreference.edit().remove("Game").commit();
					SharedPreference.edit().remove("P").commit();
					SharedPreference.edit().remove("V").commit();
				}
				imageview_Right_BGMI.setVisibility(View.GONE);
				imageview_close_bgmi.setVisibility(View.VISIBLE);
				linear_Select_bgmi.setBackgroundColor(0xFFFFFFFF);
				imageview_right_gl.setVisibility(View.GONE);
				imageview_close_gl.setVisibility(View.VISIBLE);
				linear_select_gl.setBackgroundColor(0xFFFFFFFF);
				imageview_right_vng.setVisibility(View.GONE);
				imageview_close_vng.setVisibility(View.VISIBLE);
				linear_select_vng.setBackgroundColor(0xFFFFFFFF);
				imageview_right_TW.setVisibility(View.GONE);
				imageview_close_TW.setVisibility(View.VISIBLE);
				linear_slect_TW.setBackgroundColor(0xFFFFFFFF);
			}
		});
		
		// Same toggle pattern for the third card. Selecting it overwrites whatever "Game", "P" and
		// "V" the previous card stored.
		linear_select_gl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (imageview_close_gl.getVisibility() == View.VISIBLE) {
					imageview_right_gl.setVisibility(View.VISIBLE);
					imageview_close_gl.setVisibility(View.GONE);
					linear_select_gl.setBackgroundColor(0xFFFFEB3B);
					SharedPreference.edit().putString("Game", "GLOBAL - gl").commit();
					SharedPreference.edit().putString("P", "com.tencent.ig").commit();
					SharedPreference.edit().putString("V", "Version 1.9.0").commit();
				}
				else {
					imageview_right_gl.setVisibility(View.GONE);
					imageview_close_gl.setVisibility(View.VISIBLE);
					linear_select_gl.setBackgroundColor(0xFFFFFFFF);
					SharedPreference.edit().remove("Game").commit();
					SharedPreference.edit().remove("P").commit();
					SharedPreference.edit().remove("V").commit();
				}
				imageview_Right_kr.setVisibility(View.GONE);
				imageview_close_kr.setVisibility(View.VISIBLE);
				linear_slect_kr.setBackgroundColor(0xFFFFFFFF);
				imageview_Right_BGMI.setVisibility(View.GONE);
				imageview_close_bgmi.setVisibility(View.VISIBLE);
				linear_Select_bgmi.setBackgroundColor(0xFFFFFFFF);
				imageview_right_vng.setVisibility(View.GONE);
				imageview_close_vng.setVisibility(View.VISIBLE);
				linear_select_vng.setBackgroundColor(0xFFFFFFFF);
				imageview_right_TW.setVisibility(View.GONE);
				imageview_close_TW.setVisibility(View.VISIBLE);
				linear_slect_TW.setBackgroundColor(0xFFFFFFFF);
			}
		});
		
		// Same toggle pattern for the fourth card, with its own label and package name.
		linear_select_vng.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (imageview_close_vng.getVisibility() == View.VISIBLE) {
					imageview_right_vng.setVisibility(View.VISIBLE);
					imageview_close_vng.setVisibility(View.GONE);
					linear_select_vng.setBackgroundColor(0xFFFFEB3B);
					SharedPreference.edit().putString("Game", "VNG").commit();
					SharedPreference.edit().putString("P", "com.vng.pubgmobile").commit();
					SharedPreference.edit().putString("V", "Version 1.9.0").commit();
				}
				else {
					imageview_right_vng.setVisibility(View.GONE);
					imageview_close_vng.setVisibility(View.VISIBLE);
					linear_select_vng.setBackgroundColor(0xFFFFFFFF);
					SharedPreference.edit().remove("Game").commit();
					SharedPreference.edit().remove("P").commit();
					SharedPreference.edit().remove("V").commit();
				}
				imageview_Right_kr.setVisibility(View.GONE);
				imageview_close_kr.setVisibility(View.VISIBLE);
				linear_slect_kr.setBackgroundColor(0xFFFFFFFF);
				imageview_right_gl.setVisibility(View.GONE);
				imageview_close_gl.setVisibility(View.VISIBLE);
				linear_select_gl.setBackgroundColor(0xFFFFFFFF);
				imageview_Right_BGMI.setVisibility(View.GONE);
				imageview_close_bgmi.setVisibility(View.VISIBLE);
				linear_Select_bgmi.setBackgroundColor(0xFFFFFFFF);
				imageview_right_TW.setVisibility(View.GONE);
				imageview_close_TW.setVisibility(View.VISIBLE);
				linear_slect_TW.setBackgroundColor(0xFFFFFFFF);
			}
		});
		
		// Same toggle pattern for the fifth card. Its reset block lists the other four cards in a
		// different order, but the result is the same.
		linear_slect_TW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (imageview_close_TW.getVisibility() == View.VISIBLE) {
					imageview_right_TW.setVisibility(View.VISIBLE);
					imageview_close_TW.setVisibility(View.GONE);
					linear_slect_TW.setBackgroundColor(0xFFFFEB3B);
					SharedPreference.edit().putString("Game", "TAIWAN").commit();
					SharedPreference.edit().putString("P", "com.rekoo.pubgm").commit();
					SharedPreference.edit().putString("V", "Version 1.9.0").commit();
				}
				else {
					imageview_right_TW.setVisibility(View.GONE);
					imageview_close_TW.setVisibility(View.VISIBLE);
					linear_slect_TW.setBackgroundColor(0xFFFFFFFF);
					SharedPreference.edit().remove("Game").commit();
					SharedPreference.edit().remove("P").commit();
					SharedPreference.edit().remove("V").commit();
				}
				imageview_Right_kr.setVisibility(View.GONE);
				imageview_close_kr.setVisibility(View.VISIBLE);
				linear_slect_kr.setBackgroundColor(0xFFFFFFFF);
				imageview_right_gl.setVisibility(View.GONE);
				imageview_close_gl.setVisibility(View.VISIBLE);
				linear_select_gl.setBackgroundColor(0xFFFFFFFF);
				imageview_right_vng.setVisibility(View.GONE);
				imageview_close_vng.setVisibility(View.VISIBLE);
				linear_select_vng.setBackgroundColor(0xFFFFFFFF);
				imageview_Right_BGMI.setVisibility(View.GONE);
				imageview_close_bgmi.setVisibility(View.VISIBLE);
				linear_Select_bgmi.setBackgroundColor(0xFFFFFFFF);
			}
		});
	}
	
	/**
	 * Hides every tick icon but reads nothing from preferences. A "Game" value saved on an earlier
	 * launch is still honoured by the continue button even though no card looks highlighted.
	 */
	private void initializeLogic() {
		imageview_Right_BGMI.setVisibility(View.GONE);
		imageview_Right_kr.setVisibility(View.GONE);
		imageview_right_gl.setVisibility(View.GONE);
		imageview_right_vng.setVisibility(View.GONE);
		imageview_right_TW.setVisibility(View.GONE);
	}
	
	/**
	 * Writes only the package-name key "P". Unlike the card listeners, it leaves "Game" and "V"
	 * untouched, so the continue button's check is unaffected by it.
	 */
	public void _BGMI() {
		SharedPreference.edit().putString("P", "com.pubg.imobile").commit();
	}
	
	
	/**
	 * Same as _BGMI but stores the package name used by the second card.
	 */
	public void _KR() {
		SharedPreference.edit().putString("P", "com.pubg.krmobile").commit();
	}
	
	
	/**
	 * Same as _BGMI but stores the package name used by the third card.
	 */
	public void _GLOBAL() {
		SharedPreference.edit().putString("P", "com.tencent.ig").commit();
	}
	
	
	/**
	 * Same as _BGMI but stores the package name used by the fourth card.
	 */
	public void _VN() {
		SharedPreference.edit().putString("P", "com.vng.pubgmobile").commit();
	}
	
	
	/**
	 * Same as _BGMI but stores the package name used by the fifth card.
	 */
	public void _TW() {
		SharedPreference.edit().putString("P", "com.rekoo.pubgm").commit();
	}
	
	
	/**
	 * Stores a package name that none of the five card listeners write. "Game" and "V" are left as
	 * they were.
	 */
	public void _New_State() {
		SharedPreference.edit().putString("P", "com.pubg.newstate").commit();
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
