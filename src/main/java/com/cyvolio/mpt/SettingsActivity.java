package com.cyvolio.mpt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.DocumentsContract;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.FirebaseApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jokhio.downloader.DownloadService;

public class SettingsActivity extends AppCompatActivity {

	private Timer _timer = new Timer();
	
	private String assetFilename ="";
	private String assetSavePath ="";
	private String successMessage ="";
	private String failMessage ="";
	private String currentLoc ="";
	private String DeleteSuccess ="";
	private String DeleteFailed ="";
	private String Ad_Load ="";
	private String FileName ="";
	
	private HashMap<String, Object> DataMap = new HashMap<>();
	private double state = 0;
	private String MyLink ="";
	private String filename ="";
	private double Logic = 0;
	private double Down_Logic = 0;
	private String File_Size ="";
	
	private ArrayList<String> Resolution = new ArrayList<>();
	private ArrayList<String> FPS = new ArrayList<>();
	private ArrayList<String> Shadows = new ArrayList<>();
	private ArrayList<String> Graphics = new ArrayList<>();
	private ArrayList<String> Antialiasing = new ArrayList<>();
	private ArrayList<String> Ipad = new ArrayList<>();
	private ArrayList<String> Pro_Features = new ArrayList<>();
	private ArrayList<String> Glacier = new ArrayList<>();
	private ArrayList<String> Competitive = new ArrayList<>();
	private ArrayList<String> UltraPotato = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap = new ArrayList<>();
	private ArrayList<String> Sound_Quality = new ArrayList<>();
	
	private LinearLayout linear1;
	private AdView adview1;
	private TextView textview_Name;
	private TextView textview2;
	private ScrollView vscroll2;
	private LinearLayout linear4;
	private LinearLayout linear_Resolution;
	private LinearLayout linear_FPS;
	private LinearLayout linear_Sound_Qulity;
	private LinearLayout linear_Shadow;
	private LinearLayout linear_Graphics;
	private LinearLayout linear_Anti_Alising;
	private LinearLayout linear_Ipad_View;
	private LinearLayout linear_Blure_Effect;
	private LinearLayout linear_Glacier_Effect;
	private LinearLayout linear_Cometetive;
	private LinearLayout linear_UltraPotato;
	private LinearLayout linear25;
	private LinearLayout linear6;
	private Spinner spinner_Resolution;
	private TextView textview4;
	private TextView textview5;
	private LinearLayout linear8;
	private Spinner spinner_FPS;
	private TextView textview7;
	private TextView textview6;
	private LinearLayout linear27;
	private Spinner spinner_Sound_Qulity;
	private TextView textview27;
	private TextView textview26;
	private LinearLayout linear17;
	private Spinner spinner_Shadow;
	private TextView textview8;
	private TextView textview9;
	private LinearLayout linear18;
	private Spinner spinner_Graphics;
	private TextView textview11;
	private TextView textview10;
	private LinearLayout linear19;
	private Spinner spinner_Antialiasing;
	private TextView textview13;
	private TextView textview12;
	private LinearLayout linear20;
	private Spinner spinner_Ipad;
	private TextView textview15;
	private TextView textview14;
	private LinearLayout linear21;
	private Spinner spinner_Pro_Future;
	private TextView textview16;
	private TextView textview17;
	private LinearLayout linear22;
	private Spinner spinner_glacier;
	private TextView textview19;
	private TextView textview18;
	private LinearLayout linear23;
	private Spinner spinner_Competetive;
	private TextView textview21;
	private TextView textview20;
	private LinearLayout linear24;
	private Spinner spinner_Ultrapotato;
	private TextView textview23;
	private TextView textview22;
	private LinearLayout linear_Restore;
	private LinearLayout linear_Start_Game;
	private TextView textview24;
	private TextView textview_Unlock;
	
	private SharedPreferences SharedPreference;
	private AlertDialog.Builder Alert;
	private SharedPreferences SSP;
	private Intent intent = new Intent();
	private Intent intent1 = new Intent();
	private Intent i = new Intent();
	
	android.content.ServiceConnection conn = new android.content.ServiceConnection() {
		@Override
		public void onServiceConnected(android.content.ComponentName name, IBinder service) {
	downloadService=((DownloadService.MsgBinder)service).getService();
		}
		
		@Override
		public void onServiceDisconnected(android.content.ComponentName name) {
		
		}
	};
	
	private RewardedAd mRewardedAd;
	private DownloadService downloadService;
	private TimerTask timer;
	private TimerTask download;
	private ProgressDialog coreprog;
private DocumentFile mfile;
private DocumentFile testFile;
private DocumentFile parentFile;
private Uri Nuri;
private Uri testFileUri;
private int REQUEST_CODE;
private Uri muri;
private Uri destUri;
	private Uri tempUri;
	private InterstitialAd Interstitial;
	private String _ad_unit_id;
	private InterstitialAdLoadCallback _Interstitial_interstitial_ad_load_callback;
	private FullScreenContentCallback _Interstitial_full_screen_content_callback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.settings);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		adview1 = (AdView) findViewById(R.id.adview1);
		textview_Name = (TextView) findViewById(R.id.textview_Name);
		textview2 = (TextView) findViewById(R.id.textview2);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear_Resolution = (LinearLayout) findViewById(R.id.linear_Resolution);
		linear_FPS = (LinearLayout) findViewById(R.id.linear_FPS);
		linear_Sound_Qulity = (LinearLayout) findViewById(R.id.linear_Sound_Qulity);
		linear_Shadow = (LinearLayout) findViewById(R.id.linear_Shadow);
		linear_Graphics = (LinearLayout) findViewById(R.id.linear_Graphics);
		linear_Anti_Alising = (LinearLayout) findViewById(R.id.linear_Anti_Alising);
		linear_Ipad_View = (LinearLayout) findViewById(R.id.linear_Ipad_View);
		linear_Blure_Effect = (LinearLayout) findViewById(R.id.linear_Blure_Effect);
		linear_Glacier_Effect = (LinearLayout) findViewById(R.id.linear_Glacier_Effect);
		linear_Cometetive = (LinearLayout) findViewById(R.id.linear_Cometetive);
		linear_UltraPotato = (LinearLayout) findViewById(R.id.linear_UltraPotato);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		spinner_Resolution = (Spinner) findViewById(R.id.spinner_Resolution);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview5 = (TextView) findViewById(R.id.textview5);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		spinner_FPS = (Spinner) findViewById(R.id.spinner_FPS);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview6 = (TextView) findViewById(R.id.textview6);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		spinner_Sound_Qulity = (Spinner) findViewById(R.id.spinner_Sound_Qulity);
		textview27 = (TextView) findViewById(R.id.textview27);
		textview26 = (TextView) findViewById(R.id.textview26);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		spinner_Shadow = (Spinner) findViewById(R.id.spinner_Shadow);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		spinner_Graphics = (Spinner) findViewById(R.id.spinner_Graphics);
		textview11 = (TextView) findViewById(R.id.textview11);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		spinner_Antialiasing = (Spinner) findViewById(R.id.spinner_Antialiasing);
		textview13 = (TextView) findViewById(R.id.textview13);
		textview12 = (TextView) findViewById(R.id.textview12);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		spinner_Ipad = (Spinner) findViewById(R.id.spinner_Ipad);
		textview15 = (TextView) findViewById(R.id.textview15);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		spinner_Pro_Future = (Spinner) findViewById(R.id.spinner_Pro_Future);
		textview16 = (TextView) findViewById(R.id.textview16);
		textview17 = (TextView) findViewById(R.id.textview17);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		spinner_glacier = (Spinner) findViewById(R.id.spinner_glacier);
		textview19 = (TextView) findViewById(R.id.textview19);
		textview18 = (TextView) findViewById(R.id.textview18);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		spinner_Competetive = (Spinner) findViewById(R.id.spinner_Competetive);
		textview21 = (TextView) findViewById(R.id.textview21);
		textview20 = (TextView) findViewById(R.id.textview20);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		spinner_Ultrapotato = (Spinner) findViewById(R.id.spinner_Ultrapotato);
		textview23 = (TextView) findViewById(R.id.textview23);
		textview22 = (TextView) findViewById(R.id.textview22);
		linear_Restore = (LinearLayout) findViewById(R.id.linear_Restore);
		linear_Start_Game = (LinearLayout) findViewById(R.id.linear_Start_Game);
		textview24 = (TextView) findViewById(R.id.textview24);
		textview_Unlock = (TextView) findViewById(R.id.textview_Unlock);
		Alert = new AlertDialog.Builder(this);
		SharedPreference = getSharedPreferences("SP", Activity.MODE_PRIVATE);
		SSP = getSharedPreferences("SSP", Activity.MODE_PRIVATE);
		
		adview1.setAdListener(new AdListener() {
			@Override
			public void onAdClicked() {
			}
			
			@Override
			public void onAdClosed() {
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError _errorCode) {
				
			}
			
			@Override
			public void onAdLoaded() {
				Ad_Load = "Yes";
			}
			
			@Override
			public void onAdOpened() {
			}
		});
		
		spinner_Resolution.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position != 0) {
					muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FConfig%2FAndroid%2F")));
					if (_position == 1) {
						_unzipAssets("240pUserCustom.zip", muri);
					}
					if (_position == 2) {
						_unzipAssets("360pUserCustom.zip", muri);
					}
					if (_position == 3) {
						_unzipAssets("480pUserCustom.zip", muri);
					}
					if (_position == 4) {
						_unzipAssets("680pUserCustom.zip", muri);
					}
					if (_position == 5) {
						_unzipAssets("720pUserCustom.zip", muri);
					}
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_FPS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position != 0) {
					muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames%2F")));
					Alert.setTitle("Alert ⚠");
					Alert.setMessage("90FPS or 60FPS will not appear in your Game Graphics, but FPS will be Unlocked ✔️");
					Alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							if (_position == 1) {
								_unzipAssets("20fpsActive.zip", muri);
							}
							if (_position == 2) {
								_unzipAssets("30fpsActive.zip", muri);
							}
							if (_position == 3) {
								_unzipAssets("40fpsActive.zip", muri);
							}
							if (_position == 4) {
								_unzipAssets("60fpsActive.zip", muri);
							}
							if (_position == 5) {
								_unzipAssets("90fpsActive.zip", muri);
							}
						}
					});
					Alert.create().show();
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_Sound_Qulity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position != 0) {
					Alert.setMessage("For This Future's Join Our Telegram Channel ✔️");
					Alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("https://channel.example/join"));
							startActivity(intent);
						}
					});
					Alert.create().show();
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_Graphics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position == 1) {
					MyLink = "https://downloads.example/graphics/map_notbasicin_1.9.0.16100.pak";
					filename = "map_notbasicin_1.9.0.16100.pak";
					if (downloadService != null) {
						_MonitorProgress();
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), " Download Service Was Nul");
					}
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_Ipad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position == 1) {
					muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames%2F")));
					_unzipAssets("60fpsActive.zip", muri);
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_Pro_Future.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position == 1) {
					muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FConfig%2FAndroid%2F")));
					_unzipAssets("HeadShotAndroid.zip", muri);
					muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames%2F")));
					_unzipAssets("HeadSav.zip", muri);
				}
				if ((_position != 0) && (_position != 1)) {
					Alert.setMessage("If You want To Download This Future's, ✔️");
					Alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							if (_position == 2) {
								filename = "base_part1_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/2/base_part1_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 68.73 MB";
							}
							if (_position == 3) {
								filename = "map_savagemain_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/3/map_savagemain_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 122.39 MB";
							}
							if (_position == 4) {
								filename = "map_livik_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/4/map_livik_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 159.15 MB";
							}
							if (_position == 5) {
								filename = "map_dihorotok_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/5/map_dihorotok_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 140.39 MB";
							}
							if (_position == 6) {
								filename = "map_notbasicin_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/6/map_notbasicin_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 4.5 MB";
							}
							if (_position == 7) {
								filename = "base_part1_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/7/base_part1_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 68.73 MB";
							}
							if (_position == 8) {
								filename = "map_livik_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/8/map_livik_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 159.15 MB";
							}
							if (_position == 9) {
								filename = "map_dihorotok_1.9.0.16100.pak";
								MyLink = "https://downloads.example/s/9/map_dihorotok_1.9.0.16100.pak?dl=1";
								File_Size = "File Size - 140.39 MB";
							}
							_MonitorProgress();
						}
					});
					Alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					Alert.create().show();
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_glacier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
				if (_position == 1) {
					muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames%2F")));
					_unzipAssets("GlacierActive.zip", muri);
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		spinner_Competetive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		linear_Restore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				DeleteSuccess = "Restore Settings Successfully ✔️ ";
				DeleteFailed = "Somethings Wrong ⚠️ ";
				muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FSaveGames%2FActive.sav")));
				_Delete_File(muri);
				Down_Logic = 0;
			}
		});
		
		linear_Start_Game.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (textview_Unlock.getText().toString().equals("Run Game")) {
					intent1 = getPackageManager().getLaunchIntentForPackage(SharedPreference.getString("P", ""));
					if (intent1 == null) {
						SketchwareUtil.showMessage(getApplicationContext(), "Game Not Installed ❌ ");
						return;
					}
					SketchwareUtil.showMessage(getApplicationContext(), "GFX Tool Running Now ✔️");
					intent1.setAction(Intent.ACTION_VIEW);
					startActivity(intent1);
					linear_Start_Game.setBackgroundColor(0xffffeb3b);
					textview_Unlock.setTextColor(0xff000000);
					textview_Unlock.setText("Unlock Now");
				}
				else {
					if (Ad_Load.equals("Yes")) {
						_loadrewarded();
					}
					else {
						linear_Start_Game.setBackgroundColor(0xff2196f3);
				textview_Unlock.setTextColor(0xffffffff);
						textview_Unlock.setText("Run Game");
					}
					SketchwareUtil.showMessage(getApplicationContext(), "\uD83D\uDCAF Just a Wait...... ");
				}
			}
		});
		
		_Interstitial_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				
			}
		};
		
		_Interstitial_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				
			}
			
			@Override
			public void onAdDismissedFullScreenContent() {
			}
		};
	}
	
	private void initializeLogic() {
		bindService(new Intent(SettingsActivity.this, DownloadService.class), conn, BIND_AUTO_CREATE);
		if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
			finish();
		}
		else {
			try {
			mfile = DocumentFile.fromTreeUri(this, muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "")));
				     if (mfile.canRead() == false || mfile.canWrite() == false) {
				_AskPermission(linear1);
				         }
				
				     }
			
				     catch(Exception noerr){
				     {
				_AskPermission(linear1);
				 }
					
				     }
				 }
				 if (getIntent().getStringExtra("A").equals("On")) {
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
			public void onInitializationComplete(InitializationStatus _initializationStatus) {
					}
				});
			adview1.loadAd(new AdRequest.Builder().build());
				}
			textview_Name.setText(SharedPreference.getString("Game", "").concat(" SETTINGS"));
			linear_UltraPotato.setVisibility(View.GONE);
			linear_Cometetive.setVisibility(View.GONE);
			Resolution.add("Default");
			Resolution.add("240p - 2GB Ram");
			Resolution.add("360p - 3GB Ram");
			Resolution.add("480p - 4GB Ram");
			Resolution.add("680p - 6GB Ram");
			Resolution.add("720p - 8GB Ram");
			FPS.add("Default");
			FPS.add("20fps");
			FPS.add("30fps");
			FPS.add("40fps");
			FPS.add("60fps");
			FPS.add("90fps [ Disply Must Be 90Hz ] ");
			Sound_Quality.add("Default");
			Sound_Quality.add("Ultra");
			Shadows.add("Default");
			Shadows.add("Enable");
			Shadows.add("Disable");
			Graphics.add("Default");
			Graphics.add("Classic");
			Graphics.add("Color Full");
			Graphics.add("Soft");
			Antialiasing.add("Default");
			Antialiasing.add("Enable");
			Antialiasing.add("Disable");
			Ipad.add("Default");
			Ipad.add("On");
			Pro_Features.add("Default");
			Pro_Features.add("Magic Bullet + Auto Headshot ");
			Pro_Features.add("No Grass - Erangle ");
			Pro_Features.add("No Grass - Sanhok");
			Pro_Features.add("No Grass - Livik ");
			Pro_Features.add("No Grass - Vikendi ");
			Pro_Features.add("Blck Sky ");
			Pro_Features.add("No Grass, Tree & Water - Erangle");
			Pro_Features.add("No Grass, Tree & Water - Livik ");
			Pro_Features.add("No Grass, Tree & Water - Vikendi");
			Glacier.add("Default");
			Glacier.add("On");
			Competitive.add("Default");
			Competitive.add("2GB Ram");
			Competitive.add("3GB Ram");
			Competitive.add("4GB Ram");
			Competitive.add("6GB+ Ram");
			Competitive.add("8GB+ Ram");
			UltraPotato.add("Default");
			UltraPotato.add("On");
			spinner_Resolution.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Resolution));
			((ArrayAdapter)spinner_Resolution.getAdapter()).notifyDataSetChanged();
			spinner_FPS.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, FPS));
			((ArrayAdapter)spinner_FPS.getAdapter()).notifyDataSetChanged();
			spinner_Sound_Qulity.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Sound_Quality));
			((ArrayAdapter)spinner_Sound_Qulity.getAdapter()).notifyDataSetChanged();
			spinner_Shadow.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Shadows));
			((ArrayAdapter)spinner_Shadow.getAdapter()).notifyDataSetChanged();
			spinner_Graphics.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Graphics));
			((ArrayAdapter)spinner_Graphics.getAdapter()).notifyDataSetChanged();
			spinner_Antialiasing.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Antialiasing));
			((ArrayAdapter)spinner_Antialiasing.getAdapter()).notifyDataSetChanged();
			spinner_Ipad.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Ipad));
			((ArrayAdapter)spinner_Ipad.getAdapter()).notifyDataSetChanged();
			spinner_Pro_Future.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Pro_Features));
			((ArrayAdapter)spinner_Pro_Future.getAdapter()).notifyDataSetChanged();
			spinner_glacier.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Glacier));
			((ArrayAdapter)spinner_glacier.getAdapter()).notifyDataSetChanged();
			spinner_Competetive.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, Competitive));
			((ArrayAdapter)spinner_Competetive.getAdapter()).notifyDataSetChanged();
			spinner_Ultrapotato.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, UltraPotato));
			((ArrayAdapter)spinner_Ultrapotato.getAdapter()).notifyDataSetChanged();
			}
	
					@Override
					protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
						super.onActivityResult(_requestCode, _resultCode, _data);
						if (_data != null) {
							if ((Uri.decode((muri = _data.getData()).toString()).endsWith("data")) != true) {
								SketchwareUtil.showMessage(getApplicationContext(), "Please Chose Android Data Folder \uD83D\uDCC2");
					_AskPermission(linear1);
							}
				else{
								int flags = (_data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
								getContentResolver().takePersistableUriPermission(muri, flags);
			SSP.edit().putString("FOLDER_URI", muri.toString()).commit();
								testFile = ((mfile = DocumentFile.fromTreeUri(this, muri)).createFile("*/*", "test.file"));
								testFileUri = testFile.getUri();
			SSP.edit().putString("DIRECT_FOLDER_URI", testFileUri.toString().substring(0, testFileUri.toString().length() - 9)).commit();
								try {
									DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),testFileUri);
								} catch (FileNotFoundException e) {
								}
			         }
			        }
		if (_resultCode == Activity.RESULT_OK) {
				   }
				      else{
				SketchwareUtil.showMessage(getApplicationContext(), "Permission Denied  ❌");
				         }
				     }
			         @Override
			public void onDestroy() {
				  super.onDestroy();
				  unbindService(conn);
				  _timer.cancel();
				     }
				@Override 
			public void onPause() {
				super.onPause();
				    	if	(adview1 != null){
					adview1.pause();
			}
}

@Override 
public void onResume() {
			super.onResume();
					if	(	adview1 != null)
			{
				adview1.resume();
			}
		}
			
	public void _Custom_Loading(final boolean _set) {
			if (_set) {
				if (coreprog == null) {
					coreprog = new ProgressDialog(this);
					coreprog.setCancelable(false);
					coreprog.setCanceledOnTouchOutside(false);
					coreprog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			coreprog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				}
				coreprog.setMessage(null);
				coreprog.show();
				@SuppressLint("ResourceType") View _loader = getLayoutInflater().inflate(R.layout.permissionget, null);
		LinearLayout linearBase = _loader.findViewById(R.id.linear_base);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.TRANSPARENT);
		gd.setCornerRadius(25);
		linearBase.setBackground(gd);
				coreprog.setContentView(_loader);
			}
			else {
				if (coreprog != null) {
					coreprog.dismiss();
				}
			}
		}
		
		public void _copyFromAsets(final String _assetname, final Uri _sourceUri, final String _filename) {
			SketchwareUtil.showMessage(getApplicationContext(), _sourceUri.toString().concat(_filename));
			try {
			muri = Uri.parse(_sourceUri.toString().concat(_filename));
			mfile = DocumentFile.fromTreeUri(this, muri);
				if (mfile.exists()) {
					try {
						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),muri);
					} catch (FileNotFoundException e) {
					}
				}
				parentFile = DocumentFile.fromTreeUri(this, _sourceUri);
				mfile = parentFile.createFile("*/*", _filename);
		destUri = mfile.getUri();
		if (copyFileFromAssets2(_assetname, destUri)) {
			SketchwareUtil.showMessage(getApplicationContext(), successMessage);
				}
				else{
					SketchwareUtil.showMessage(getApplicationContext(), failMessage);
				}
			} catch (final Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
				}
			}
		
		public boolean copyFileFromAssets2(final String _assetname, final Uri _destinationFile) {
			InputStream inputStream = null;
		OutputStream output = null;
		try {
			ContentResolver resolver = getApplicationContext().getContentResolver();
			inputStream = getAssets().open(_assetname);
			output = resolver.openOutputStream(_destinationFile);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = inputStream.read(buffer)) > 0) {
			output.write(buffer, 0, read);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		return false;
			}
			finally
			{
			if (inputStream != null) {
		try {
						inputStream.close();
						} catch (IOException e) {
						e.printStackTrace();
				}
				}
		if (output != null) {
					try {
					output.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			public void _copyFile(final Uri _sourceUri, final Uri _destinationUri, final String _filename) {
				try {
			muri = Uri.parse(_destinationUri.toString().concat(_filename));
			mfile = DocumentFile.fromTreeUri(this, muri);
		if (mfile.exists()) {
					try {
						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),muri);
					} catch (FileNotFoundException e) {
		}
				}
			parentFile = DocumentFile.fromTreeUri(this, _destinationUri);
				mfile = parentFile.createFile("*/*", _filename);
				destUri = mfile.getUri();
				if (copyFileFromUri2(getApplicationContext(), _sourceUri, destUri)) {
			SketchwareUtil.showMessage(getApplicationContext(), successMessage);
				}
		else{
					SketchwareUtil.showMessage(getApplicationContext(), failMessage);
				}
			} catch (final Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
			}
		}
	
			public boolean copyFileFromUri2(Context _context, Uri _sourceUri, Uri _destinationFile) {
		InputStream inputStream = null;
				OutputStream output = null;
				try {
			ContentResolver resolver = _context.getContentResolver();
					inputStream = resolver.openInputStream(_sourceUri);
					output = resolver.openOutputStream(_destinationFile);
			byte[] buffer = new byte[1024];
					int read;
					while ((read = inputStream.read(buffer)) > 0) {
				output.write(buffer, 0, read);
					}
		return true;
				} catch (IOException e) {
				return false;
				} finally {
			if (inputStream != null) {
					try {
		inputStream.close();
					} catch (IOException e) {
					return false;
					}
				}
					if (output != null) {
					try {
					output.close();
				} catch (IOException e) {
					return false;
	}
			}
				}
		}
		
		public void _CopyFromAssets(final String _assetname, final String _savePath, final String _zipName, final String _fileName) {
			if (FileUtil.isDirectory(_savePath)) {
		FileUtil.writeFile("Don't remove", "Its for permission");
				assetFilename = _assetname;
				assetSavePath = _savePath;
		try
		{
			InputStream inputStream = getAssets().open(assetFilename);
					OutputStream output = new FileOutputStream(assetSavePath + "/" + assetFilename);
					byte[] buffer = new byte[1024];
					int read;
					while ((read = inputStream.read(buffer)) > 0)
					{
			output.write(buffer, 0, read);
					}
					output.flush();
				output.close();
					inputStream.close();
				}
				catch (Exception e)
				{
					
				}
			}
			}
			
			public void _AskPermission(final View _v) {
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
	// intent to specify the default Uri to show
				intent.setAction("android.intent.action.OPEN_DOCUMENT_TREE");
				muri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid/document/primary%3AAndroid%2Fdata");
				intent.putExtra("android.provider.extra.INITIAL_URI", muri);
				startActivityForResult(intent, REQUEST_CODE);
				
			}
			
			public void _unzipAssets(final String _filename, final Uri _dirName) {
				mfile = DocumentFile.fromTreeUri(this, _dirName);
				if (unzipAssets(_filename, mfile) == false) {
					SketchwareUtil.showMessage(getApplicationContext(), "Failed");
				}
		
			}
			
			public void _Delete_File(final Uri _document) {
				try {
				DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(),_document);
		if(Down_Logic == 1){
					Down_Logic = 0;
					DeleteSuccess = "File Downloading..... ";
					SketchwareUtil.showMessage(getApplicationContext(), DeleteSuccess);
					
				}
				else
				{
					SketchwareUtil.showMessage(getApplicationContext(), DeleteSuccess);
				}
				} catch (FileNotFoundException | IllegalArgumentException | SecurityException e) {
					if(Down_Logic == 1){
		Down_Logic = 0;
						DeleteFailed = "File Downloading... ";
						SketchwareUtil.showMessage(getApplicationContext(), DeleteFailed);
						
					}
					else
					{
						SketchwareUtil.showMessage(getApplicationContext(), DeleteFailed);
}
}
			catch (Exception e)
			{
				
			}
			
}
							
							
Boolean unzip(Uri zipFile, DocumentFile _location) {
	InputStream fis = null;
		BufferedInputStream bis = null;
		ZipInputStream zis = null;
		int BUFFER_SIZE = 10000;
						DocumentFile baseDirectoryDoc = _location;
			DocumentFile folderDoc = null;
			DocumentFile folderDoc2 = null;
			DocumentFile folderDoc3 = null;
			try {
				ZipEntry zipEntry = null;
				fis = getContentResolver().openInputStream(zipFile);
				bis = new BufferedInputStream(fis);
		zis = new ZipInputStream(bis);
				while ((zipEntry = zis.getNextEntry()) != null) {
	// folder kept for the following entry
	DocumentFile nextFolderDoc;
	try {
					// normalize for Windows file separator vs. Linux file separator
										String fileName = zipEntry.getName().replace("\\", File.separator);
										fileName = fileName.replace("/", File.separator);
					if (fileName.lastIndexOf(File.separator) >= 0) {
	String[] fileSplitter = fileName.split(File.separator);
		String lastDirectoryName = null;
// create the folders
					if (fileSplitter.length == 1) {
		// root folder
							if (folderDoc == null) {
		folderDoc = baseDirectoryDoc;
						}
							nextFolderDoc = folderDoc;
		}
										else {
					if (fileSplitter.length == 2) {
							lastDirectoryName = fileSplitter[0];
							if (folderDoc2 == null) {
								folderDoc2 = DocumentFile.fromSingleUri(this, Uri.parse(baseDirectoryDoc.getUri().toString().concat(Uri.encode("/").concat(lastDirectoryName))));
								if (folderDoc2.exists() == false) {
									folderDoc2 = baseDirectoryDoc.createDirectory(lastDirectoryName);
								}
							}
							
							folderDoc = folderDoc2;
							nextFolderDoc = baseDirectoryDoc;
							
				fileName = fileSplitter[1];
							
			}
					else{
if (fileSplitter.length == 3) {
								lastDirectoryName = fileSplitter[0];
								if (folderDoc2 == null) {
									folderDoc2 = DocumentFile.fromSingleUri(this, Uri.parse(baseDirectoryDoc.getUri().toString().concat(Uri.encode("/").concat(lastDirectoryName))));
									if (folderDoc2.exists() == false) {
										folderDoc2 = baseDirectoryDoc.createDirectory(lastDirectoryName);
									}
								}
								lastDirectoryName = fileSplitter[1];
								if (folderDoc3 == null) {
									folderDoc3 = DocumentFile.fromSingleUri(this, Uri.parse(folderDoc2.getUri().toString().concat(Uri.encode("/").concat(lastDirectoryName))));
									if (folderDoc3.exists() == false) {
										folderDoc3 = folderDoc2.createDirectory(lastDirectoryName);
									}
		}
								folderDoc = folderDoc3;
								nextFolderDoc = baseDirectoryDoc;
								fileName = fileSplitter[2];
		}
		else {
								nextFolderDoc = folderDoc;
								folderDoc = baseDirectoryDoc;
		}
									}
								}
					}
					else {
						nextFolderDoc = folderDoc;
						folderDoc = baseDirectoryDoc;
					}
				if (zipEntry.isDirectory() == false) {
				DocumentFile fileDoc = DocumentFile.fromSingleUri(this, Uri.parse(folderDoc.getUri().toString().concat(Uri.encode("/").concat(fileName))));
	if (fileDoc.exists() == false) {
						fileDoc = folderDoc.createFile("*/*", fileName);
					}
				OutputStream fos = getContentResolver().openOutputStream(fileDoc.getUri(), "wt");
				BufferedOutputStream bos = new BufferedOutputStream(fos);
					byte[] data = new byte[BUFFER_SIZE];
					int bytesRead = 0;
					while ((bytesRead = zis.read(data, 0, BUFFER_SIZE)) > 0) {
						bos.write(data, 0, bytesRead);
		};
										bos.close();
							}
											}
											catch (IOException e) {
							SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
							return false;
														}
					folderDoc = nextFolderDoc;
											} 
				fis.close();
				bis.close();
				zis.close();
											return true;
	} catch (IOException e) {
						SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
						return false;
			} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
					return false;
	}
						}
						
Boolean unzipAssets(String _filename, DocumentFile _location) {
	InputStream fis = null;
		BufferedInputStream bis = null;
		ZipInputStream zis = null;
		int BUFFER_SIZE = 10000;
						DocumentFile baseDirectoryDoc = _location;
			DocumentFile folderDoc = null;
			DocumentFile folderDoc2 = null;
			DocumentFile folderDoc3 = null;
			try {
				ZipEntry zipEntry = null;
				fis = getAssets().open(_filename);
				bis = new BufferedInputStream(fis);
		zis = new ZipInputStream(bis);
				while ((zipEntry = zis.getNextEntry()) != null) {
	// folder kept for the following entry
	DocumentFile nextFolderDoc;
	try {
					// normalize for Windows file separator vs. Linux file separator
										String fileName = zipEntry.getName().replace("\\", File.separator);
										fileName = fileName.replace("/", File.separator);
					if (fileName.lastIndexOf(File.separator) >= 0) {
	String[] fileSplitter = fileName.split(File.separator);
		String lastDirectoryName = null;
// create the folders
					if (fileSplitter.length == 1) {
		// root folder
							if (folderDoc == null) {
		folderDoc = baseDirectoryDoc;
						}
							nextFolderDoc = folderDoc;
		}
										else {
					if (fileSplitter.length == 2) {
							lastDirectoryName = fileSplitter[0];
							if (folderDoc2 == null) {
								folderDoc2 = DocumentFile.fromSingleUri(this, Uri.parse(baseDirectoryDoc.getUri().toString().concat(Uri.encode("/").concat(lastDirectoryName))));
								if (folderDoc2.exists() == false) {
									folderDoc2 = baseDirectoryDoc.createDirectory(lastDirectoryName);
								}
							}
							
							folderDoc = folderDoc2;
							nextFolderDoc = baseDirectoryDoc;
							
				fileName = fileSplitter[1];
							
			}
					else{
if (fileSplitter.length == 3) {
								lastDirectoryName = fileSplitter[0];
								if (folderDoc2 == null) {
									folderDoc2 = DocumentFile.fromSingleUri(this, Uri.parse(baseDirectoryDoc.getUri().toString().concat(Uri.encode("/").concat(lastDirectoryName))));
									if (folderDoc2.exists() == false) {
										folderDoc2 = baseDirectoryDoc.createDirectory(lastDirectoryName);
									}
								}
								lastDirectoryName = fileSplitter[1];
								if (folderDoc3 == null) {
									folderDoc3 = DocumentFile.fromSingleUri(this, Uri.parse(folderDoc2.getUri().toString().concat(Uri.encode("/").concat(lastDirectoryName))));
									if (folderDoc3.exists() == false) {
										folderDoc3 = folderDoc2.createDirectory(lastDirectoryName);
									}
		}
								folderDoc = folderDoc3;
								nextFolderDoc = baseDirectoryDoc;
								fileName = fileSplitter[2];
		}
		else {
								nextFolderDoc = folderDoc;
								folderDoc = baseDirectoryDoc;
		}
									}
								}
					}
					else {
						nextFolderDoc = folderDoc;
						folderDoc = baseDirectoryDoc;
					}
				if (zipEntry.isDirectory() == false) {
				DocumentFile fileDoc = DocumentFile.fromSingleUri(this, Uri.parse(folderDoc.getUri().toString().concat(Uri.encode("/").concat(fileName))));
	if (fileDoc.exists() == false) {
						fileDoc = folderDoc.createFile("*/*", fileName);
					}
				OutputStream fos = getContentResolver().openOutputStream(fileDoc.getUri(), "wt");
				BufferedOutputStream bos = new BufferedOutputStream(fos);
					byte[] data = new byte[BUFFER_SIZE];
					int bytesRead = 0;
					while ((bytesRead = zis.read(data, 0, BUFFER_SIZE)) > 0) {
						bos.write(data, 0, bytesRead);
		};
										bos.close();
							}
											}
											catch (IOException e) {
							SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
							return false;
														}
					folderDoc = nextFolderDoc;
											} 
				fis.close();
				bis.close();
				zis.close();
											return true;
	} catch (IOException e) {
						SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
						return false;
			} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), e.getMessage());
					return false;
	}
						}
	
			
public void _loadrewarded() {
RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new AdRequest.Builder().build(),   new RewardedAdLoadCallback() {
			@Override 
				public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
					mRewardedAd = rewardedAd;
					if (mRewardedAd != null) {
					mRewardedAd.show(SettingsActivity.this, new OnUserEarnedRewardListener() { 
						@Override 
						public void onUserEarnedReward(@NonNull RewardItem item) {
				linear_Start_Game.setBackgroundColor(0xff2196f3);
				textview_Unlock.setTextColor(0xffffffff);
						textview_Unlock.setText("Run Game"); }
						}); }
				else {
											linear_Start_Game.setBackgroundColor(0xff2196f3);
				textview_Unlock.setTextColor(0xffffffff);
										textview_Unlock.setText("Run Game");
										}
								mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override 
					public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
							linear_Start_Game.setBackgroundColor(0xff2196f3);
				textview_Unlock.setTextColor(0xffffffff);
							textview_Unlock.setText("Run Game");
					}
							@Override 
						public void onAdDismissedFullScreenContent() {
				linear_Start_Game.setBackgroundColor(0xff2196f3);
				textview_Unlock.setTextColor(0xffffffff);
			textview_Unlock.setText("Run Game");
							mRewardedAd = null;
							}
						@Override 
					public void onAdShowedFullScreenContent() {
						}
						});
		}
					@Override 
				public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							linear_Start_Game.setBackgroundColor(0xff2196f3);
				textview_Unlock.setTextColor(0xffffffff);
						textview_Unlock.setText("Run Game");
				mRewardedAd = null;
					}
				});
		}
	
				public void _MonitorProgress() {
					final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
					View v = this.getLayoutInflater().inflate(R.layout.permissionget, null);
					dialog.setView(v);
					final TextView file_Size = v.findViewById(R.id.file_Size);
					final TextView textview_progress = v.findViewById(R.id.textview_progress);
					file_Size.setText(File_Size);
					dialog.setCancelable(false);
	final AlertDialog downloadDialog = dialog.create();
					downloadDialog.show();
					download = new TimerTask() {
						@Override
				public void run() {
	runOnUiThread(new Runnable() {
							@Override
		public void run() {
			muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FPaks%2F".concat(filename))));
							Down_Logic = 1;
							_Delete_File(muri);
							if (downloadService != null) {
			muri = Uri.parse(SSP.getString("DIRECT_FOLDER_URI", "").concat(SharedPreference.getString("P", "").concat("%2Ffiles%2FUE4Game%2FShadowTrackerExtra%2FShadowTrackerExtra%2FSaved%2FPaks%2F")));
								downloadService.startDownload1(MyLink, filename, muri);
							}
		else
		{
				SketchwareUtil.showMessage(getApplicationContext(), " Download Service Was Nul. ");
				downloadDialog.cancel();
				return;
			}
							timer = new TimerTask() {
						@Override
		public void run() {
	runOnUiThread(new Runnable() {
											@Override
			public void run() {
									DataMap = downloadService.getStats();
									textview_progress.setText(DataMap.get("progress").toString());
										state = Double.parseDouble(DataMap.get("state").toString());
	// state 1 means the download is still running
	if ((state != 1)) {
								if ((state == 4 || state == 2)) {
											if((state == 4)){
											downloadDialog.cancel();
											SketchwareUtil.showMessage(getApplicationContext(), "Downloading Failed ❌ ");
									
									}
									
				else{
					downloadDialog.cancel();
											SketchwareUtil.showMessage(getApplicationContext(), "Downloading Complete ✔️ ");
											
				}
									}
									else
									{
											SketchwareUtil.showMessage(getApplicationContext(), "Download Again File \uD83D\uDCC2 ");
					downloadDialog.cancel();
										}
											timer.cancel();
										Down_Logic = 0;
				}
									
									}
							});
							}
						};
		_timer.scheduleAtFixedRate(timer, 0, 500);
				}
	});
					}
		};
		_timer.schedule(download, 1000);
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
		
			public void _extra() {
			}
			public void _extra2() {
		}
		}
