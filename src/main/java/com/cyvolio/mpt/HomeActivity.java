/*
 * Home screen that shows the chosen game and its version from the "SP" preferences, and opens the
 * settings screen. onCreate inflates the layout, then initialize binds the views, opens the
 * preferences and wires the button. Only after that does initializeLogic fill the two texts,
 * because it needs both the views and the preferences.
 */
package com.cyvolio.mpt;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
	
	private TextView textview_Game;
	private TextView textview_Version;
	private Button button_Settings;
	
	private SharedPreferences SharedPreference;
	/**
	 * A single Intent is reused for every click; setClass and putExtra overwrite the values set on
	 * the earlier clicks.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview_Game = (TextView) findViewById(R.id.textview_Game);
		textview_Version = (TextView) findViewById(R.id.textview_Version);
		button_Settings = (Button) findViewById(R.id.button_Settings);
		SharedPreference = getSharedPreferences("SP", Activity.MODE_PRIVATE);
		
		button_Settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), SettingsActivity.class);
				intent.putExtra("A", "On");
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		// A key that is not stored shows as empty text.
		textview_Game.setText(SharedPreference.getString("Game", ""));
		textview_Version.setText(SharedPreference.getString("V", ""));
	}
}
