/*
 * Shows a title-less Hindi lyrics screen of four bound text lines, with a banner ad whose
 * container takes a tenth of the screen height. onCreate calls loadAd, which fills adHeight
 * through computeAdSize, and only then applies that height to the container. The same AdView is
 * paused, resumed and destroyed along with the activity. A home button returns to MainActivity.
 */
package brarera.ganeshaarti;

import android.app.Activity;
import android.content.Intent;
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

public class hindilyrics extends Activity {
	/**
	 * Only four lines are bound here, and they keep the theme's default font.
	 */
	public TextView hindiLine1, hindiLine2, hindiLine3, hindiLine4;
	Button homeButton;
	
	//Ad banner
	private AdView adView;
	/**
	 * Share of the screen height given to the ad container. On a screen 2400 pixels tall, 0.10
	 * gives 240 pixels.
	 */
	private float adHeightRatio = 0.10f;
	private int adHeight;
	private int adRowHeight;
	private LinearLayout adContainer;
	/**
	 * Computes the banner width in dp from the screen width, stores adHeight in pixels for
	 * onCreate and adRowHeight in dp, and returns an anchored adaptive size. Example: 1080x2400
	 * pixels at density 2.5 gives adWidth 432, adHeight 240 and adRowHeight 96.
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
		adRowHeight = (int) (adHeightRatio * (int) (heightPixels / density));
		int adWidth = (int) (widthPixels / density);

		// Determine the ad size for the ad banner.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/**
	 * Must follow the creation of adView and the setting of its unit id. The adaptive size is set
	 * before the request because the ad is fitted to it.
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

	// Lets the screen wake and show over the lock screen, then keeps it on while this page is
	// visible.
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	// Has to come before setContentView, or the window rejects the feature request.
	requestWindowFeature(Window.FEATURE_NO_TITLE);

	setContentView(LayoutIds.hindi_lyrics);

	//Admob
	MobileAds.initialize(this, new OnInitializationCompleteListener() {
		@Override
		public void onInitializationComplete(InitializationStatus initializationStatus) {
		}
	});

	adContainer = findViewById(AppIds.ad_container);
	adView = new AdView(this);
	adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	adContainer.addView(adView);
	adContainer.setGravity(Gravity.CENTER_VERTICAL);

	// Load the banner ad.
	loadAd();
	// Reads adHeight just after loadAd has set it. Reading it earlier would give zero. The cast
	// requires the container's parent to be a LinearLayout.
	LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
	adParams.height = adHeight;

	hindiLine1 = findViewById(AppIds.hindi_line1);
	hindiLine2 = findViewById(AppIds.hindi_line2);
	hindiLine3 = findViewById(AppIds.hindi_line3);
	hindiLine4 = findViewById(AppIds.hindi_line4);

	//home button listener to intent back to mainactivity

	homeButton = findViewById(AppIds.home_button);
	// Reuses the existing MainActivity by clearing the screens above it, rather than creating a
	// new one, then closes this screen.
	homeButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View view) {
	        Intent intent  = new Intent(hindilyrics.this,MainActivity.class);
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

	        startActivity(intent);
	        finish();

	    }
	});
	}
/**
 * Destroys the banner before the activity ends so that it stops loading and frees its resources.
 */
@Override
protected void onDestroy() {
	adView.destroy();
	super.onDestroy();
}
/**
 * Stops ad activity while the screen is hidden. This is undone in onResume.
 */
@Override
protected void onPause() {
	adView.pause();
	super.onPause();
	}
/**
 * Resumes the ad only once the activity has resumed.
 */
@Override
public void onResume() {
	super.onResume();
	adView.resume();
	}

}
