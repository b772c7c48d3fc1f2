/*
 * Shows a full-screen lyrics page with no title bar, made of 22 text lines drawn in a font loaded
 * from the assets, above or beside a banner ad whose container takes a tenth of the screen height.
 * onCreate does all the setup. computeAdSize sets adHeight as a side effect, so loadAd must run
 * before the container height is read from that field. The lifecycle overrides pass pause, resume
 * and destroy on to the single AdView. The home button returns to MainActivity and closes this
 * screen.
 */
package brarera.ganeshaarti;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.res.AppIds;
import app.res.LayoutIds;

/**
 * @noinspection ALL
 */
public class englishlyrics extends Activity {
	/**
	 * Each lyric line is its own view, bound in onCreate, so that the shared typeface can be
	 * applied to every one of the 22 lines.
	 */
	TextView lyricLine1, lyricLine2, lyricLine3, lyricLine4, lyricLine5,lyricLine6, lyricLine7,lyricLine8,lyricLine9,lyricLine10, lyricLine11, lyricLine12, lyricLine13, lyricLine14,lyricLine15, lyricLine16,lyricLine17,lyricLine18,lyricLine19, lyricLine20, lyricLine21, lyricLine22;
	Button homeButton;
	
	//Ad banner
	private AdView adView;
	/**
	 * Share of the screen height given to the ad container. For example, 0.10 on a screen 1920
	 * pixels tall gives 192 pixels.
	 */
	private float adHeightRatio = 0.10f;
	private int adHeight;
	private int adRowHeight;
	private LinearLayout adContainer;
	/**
	 * Reads the display metrics and returns an anchored adaptive banner size for the full screen
	 * width in dp. It also stores adHeight in pixels and adRowHeight in dp. Example: a 1080x1920
	 * screen at density 3.0 gives adWidth 360 dp, adHeight 192 px and adRowHeight 64.
	 */
	private AdSize computeAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		float heightPixels = outMetrics.heightPixels;
		// Find the screen height.
		adHeight = (int) (adHeightRatio * heightPixels);
		// The dp height is truncated to a whole number before scaling: 1920 / 3.0 = 640, times
		// 0.10 = 64.
		adRowHeight = (int) (adHeightRatio * (int) (heightPixels / density));
		int adWidth = (int) (widthPixels / density);
		// Determine the ad size for the ad banner.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/**
	 * Needs adView to exist with its unit id set. The banner is sized before the request is sent,
	 * because the adaptive size depends on the current width.
	 */
	private void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = computeAdSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}


	@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// These flags let the screen show over the lock screen, wake the display, and keep it lit
	// while the lyrics are open.
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	// The no-title feature must be requested before setContentView; requesting a feature after
	// content is added throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);

	setContentView(LayoutIds.english_lyrics);

	//Admob
	MobileAds.initialize(this, new OnInitializationCompleteListener() {
		@Override
		public void onInitializationComplete(InitializationStatus initializationStatus) {
		}
	});

	// The banner is built in code and appended to a container that the english_lyrics layout has
	// to provide.
	adContainer = findViewById(AppIds.ad_container);
	adView = new AdView(this);
	adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	adContainer.addView(adView);
	adContainer.setGravity(Gravity.CENTER_VERTICAL);

	// Load the banner ad.
	loadAd();
	// The cast assumes the container sits inside a LinearLayout. adHeight is valid here only
	// because loadAd, through computeAdSize, has just filled it. Changing the params in onCreate
	// takes effect at the first layout pass.
	LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
	adParams.height = adHeight;

	lyricLine1 = findViewById(AppIds.lyric_line1);
	lyricLine2 = findViewById(AppIds.lyric_line2);
	lyricLine3 = findViewById(AppIds.lyric_line3);
	lyricLine4 = findViewById(AppIds.lyric_line4);
	lyricLine5 = findViewById(AppIds.lyric_line5);
	lyricLine6 = findViewById(AppIds.lyric_line6);
	lyricLine7 = findViewById(AppIds.lyric_line7);
	lyricLine8 = findViewById(AppIds.lyric_line8);
	lyricLine9 = findViewById(AppIds.lyric_line9);
	
	
	lyricLine10 = findViewById(AppIds.lyric_line10);
	lyricLine11 = findViewById(AppIds.lyric_line11);
	lyricLine12 = findViewById(AppIds.lyric_line12);
	lyricLine13 = findViewById(AppIds.lyric_line13);
	lyricLine14 = findViewById(AppIds.lyric_line14);
	lyricLine15 = findViewById(AppIds.lyric_line15);
	lyricLine16 = findViewById(AppIds.lyric_line16);
	lyricLine17 = findViewById(AppIds.lyric_line17);
	lyricLine18 = findViewById(AppIds.lyric_line18);
	lyricLine19 = findViewById(AppIds.lyric_line19);
	lyricLine20 = findViewById(AppIds.lyric_line20);
	lyricLine21 = findViewById(AppIds.lyric_line21);
	lyricLine22 = findViewById(AppIds.lyric_line22);
	
	
	// The font is loaded once and shared by all 22 lines. If the asset is missing, createFromAsset
	// throws and onCreate fails.
	Typeface tf = Typeface.createFromAsset(getAssets(),
	         "fonts/Barkentina.otf");
	lyricLine1.setTypeface(tf);
	lyricLine2.setTypeface(tf);
	lyricLine3.setTypeface(tf);
	lyricLine4.setTypeface(tf);
	lyricLine5.setTypeface(tf);
	lyricLine6.setTypeface(tf);
	lyricLine7.setTypeface(tf);
	lyricLine8.setTypeface(tf);
	lyricLine9.setTypeface(tf);
	
	
	lyricLine10.setTypeface(tf);
	lyricLine11.setTypeface(tf);
	lyricLine12.setTypeface(tf);
	lyricLine13.setTypeface(tf);
	lyricLine14.setTypeface(tf);
	lyricLine15.setTypeface(tf);
	lyricLine16.setTypeface(tf);
	lyricLine17.setTypeface(tf);
	lyricLine18.setTypeface(tf);
	lyricLine19.setTypeface(tf);
	
	lyricLine20.setTypeface(tf);
	lyricLine21.setTypeface(tf);
	lyricLine22.setTypeface(tf);
	
	//home button listener to intent back to mainactivity
			
	homeButton = findViewById(AppIds.home_button);
	// CLEAR_TOP with SINGLE_TOP brings back a MainActivity already in the task and removes the
	// screens above it, instead of stacking a new copy. finish then closes this screen in any
	// case.
	homeButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View view) {
	        Intent intent  = new Intent(englishlyrics.this,MainActivity.class);
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

	        startActivity(intent);
	        finish();

	    }
	});	
	}
/**
 * Releases the banner's resources before the activity itself is torn down.
 */
@Override
protected void onDestroy() {
	adView.destroy();
	super.onDestroy();
}
/**
 * Pauses the banner while the screen is not in the foreground. This pairs with the resume in
 * onResume.
 */
@Override
protected void onPause() {
	adView.pause();
	super.onPause();
	}
/**
 * The banner is resumed only after the activity itself has resumed.
 */
@Override
public void onResume() {
	super.onResume();
	adView.resume();
	}

}
