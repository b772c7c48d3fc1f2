package brarera.ganeshaarti;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import app.res.AdLimiter;
import app.res.AnimRes;
import app.res.AppIds;
import app.res.DimenRes;
import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.RawIds;
import app.res.StringIds;
import res.XmlRes;

/**
 * The class is its own audio focus listener, so onCreate can pass this to requestAudioFocus and
 * onAudioFocusChange can pause or restart playerMain directly.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends FragmentActivity implements AudioManager.OnAudioFocusChangeListener {
    /**
     * The rate dialog's link and texts are static and start with built-in values. checkRemoteFlags
     * overwrites all five when the remote flag Show_new_app_dialogue is true, and showRateDialog
     * reads them at the moment it builds its message. Because they are static, overwritten values
     * stay in place for later instances of the activity in the same process.
     */
    private static String rateUrl = "market://details?id=brarera.ganeshaarti";
    private static String dialogGreeting = "Dear User,";
    private static String dialogMessageLine = "We hope you are enjoying this app.";
    private static String dialogRateLine = "Kindly rate us 5 star on play store";
    private static String dialogTitle = " ";
    /**
     * Divisor applied to appUseCount when deciding whether to show the rate dialog. With the
     * default 1 every launch that reaches checkRemoteFlags qualifies; a remote value of 3 shows it
     * on use counts 3, 6, 9 and so on.
     */
    private static long messageFrequency = 1L;
    /**
     * Last position in milliseconds read from playerMain by the polling thread, measured within
     * the current pass of the track. It is static and shared: updateTextColors picks the verse
     * from it, the ticker builds the elapsed time from it, and the call-state and audio-focus
     * listeners treat a value above 0 as proof that playback has begun. Stop sets it back to 0.
     */
    static int playbackPosition;
    /**
     * Assigned by PlayerFragment when its page is inflated; bindSettingsButton must run after that
     * assignment, which PlayerFragment does.
     */
    public static Button settingsButton;
    /**
     * Persistent use counter mirrored from shared preferences by incrementUseCount. Its parity
     * gates the update dialog and the notification request, and it is appended to the feedback
     * subject and passed to the settings screen.
     */
    static int appUseCount;
    static int screenHeight;
    /**
     * Copies of resultValue1 to resultValue3, refreshed on every ticker pass and sent to the
     * settings screen as key101 to key103, so that screen opens with the values it last returned.
     */
    public static int settingsValue1;
    public static int settingsValue2;
    public static int settingsValue3;

    /**
     * Each animator spins one ring forever; all three are created and started once from onCreate.
     */
    ObjectAnimator topRotator, middleRotator, outerRotator;
    ImageView topRing, midRing, outerRing, bottomImage;
    RelativeLayout lampLayout;
    ToggleButton playToggle;
    /**
     * tickerHandler is reassigned by startIntroAnimation, startProgressUpdater and
     * startBackdropSlideshow, so it holds whichever was made last. Runnables that repost through
     * the field therefore use that latest Handler, which still works because each of them is
     * created on the main thread and bound to its looper.
     */
    Handler tickerHandler, flameHandler, lampHandler;
    /**
     * Length of the selected run split into minutes and seconds, recomputed from
     * selectedDurationMs on each ticker pass.
     */
    public int totalSeconds, totalMinutes;
    Button stopButton, moreAppsButton, lampButton, hindiButton, flowerLampButton, englishButton,
            extraButton2, extraButton, prayerButton, soundButton2, soundButton1, soundButton0;
    RelativeLayout balloonLayout;
    TextView playLabel, stopLabel, moreAppsLabel, settingsLabel;
    /**
     * The animation set being filled for the current petal. showFlowers replaces it for each petal
     * before addRotation and animateFlower add to it, so those two may only run after a new set
     * exists.
     */
    AnimationSet flowerAnimation;
    /**
     * Pixel sizes read from dimension resources. The arc margins bound the flower-button arcs, the
     * prayer sizes place the prayer button, and the lamp and flame sizes drive the orbit and the
     * flame's position over the lamp.
     */
    float arcBottomMargin, arcRightMargin, prayerButtonHeight, prayerButtonWidth, lampHeight, lampWidth,
            flameHeight, flameWidth;
    /**
     * Scratch values for the petal being placed in scatterFlowers; after the loop only the last
     * petal's values remain.
     */
    int flowerOffsetX, flowerOffsetY;
    /**
     * Duration of the current petal's fall and spin, drawn in showFlowers from 6000 to 11999 ms.
     * animateFlower also uses it to choose how far above the bottom the petal stops.
     */
    int flowerDuration;
    /**
     * Display width set by initLayout. The slide distances in showControls and hideControls are
     * measured from it, so those slides have the wrong length until initLayout has run.
     */
    int screenWidth;
    SharedPreferences prefs;
    /**
     * Value of the counterforsplash preference read at start; the quit button and onDestroy both
     * store 0 back.
     */
    int splashCounter;
    Button dailyImageButton, findRamNaamButton, prashnavaliButton;
    Animation clickAnimation, dailyImageAnim, findRamNaamAnim;
    Dialog exitDialog;
    Button tabOneButton, tabTwoButton, tabThreeButton, tabFourButton,
            tabFiveButton, tabSixButton, tabSevenButton, tabEightButton;
    /**
     * Lamp anchor coordinates from initLayout. centerX is the left margin that centres the lamp,
     * and it is where the orbit starts and ends; the other values are derived from the same lamp
     * height and orbit radius.
     */
    int centerX, leftX, centerXCopy, rightX, bottomRowY, rowYAverage, topRowY, middleRowY;
    /**
     * Horizontal span and greatest drop of the flower-button arc, taken from buttonContainer's
     * size minus the arc margins on each shower.
     */
    int arcMaxX, arcMaxY;
    /**
     * One params object per moving view. The lamp runnable changes their margins in place on every
     * frame and reapplies them instead of allocating new params.
     */
    RelativeLayout.LayoutParams lampLayoutParams, flameLayoutParams;
    Button exitWhatsAppButton, exitRateAppButton, exitFeedbackButton, exitQuitButton, exitCancelButton;
    TextView exitTitleText;
    AdView exitAdView;
    /**
     * Both builders are created once in onCreate and reused; each show call sets the message and
     * both buttons again before create().
     */
    AlertDialog.Builder alertBuilderUpdate, alertBuilderRate;
    PackageInfo packageInfo;
    private int versionCode;
    TextView moreAppsCountView;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Gate that showInterstitial consults before an interstitial is shown and notifies after each
     * one is shown.
     */
    AdLimiter adFrequencyHelper;
    private FirebaseAnalytics analytics;
    private ConsentInformation consentInfo;
    /**
     * The intent that started the activity, kept so PlayerFragment can read its KEY001 extra when
     * its page is created.
     */
    public Intent launchIntent;
    private AudioManager audioManager;
    private InterstitialAd interstitialAd;
    private RelativeLayout adContainer;
    private AdView bannerAd;
    ImageView backdropImage;
    private int adHeight;
    private int adHeightDp;
    /**
     * Click counters whose parity is the on or off state: an even value means the next click of
     * the prayer or lamp button switches that effect on, an odd value switches it off.
     */
    int flowerToggle, lampToggle;
    Button lampButtonImage;
    TextView lyricLeftTop, lyricLeftBottom, lyricRightTop, lyricRightBottom;
    TextView playerSecondsText2, playerMinutesText2;
    ViewPager2 viewPager;
    TabPagerAdapter pagerAdapter;
    /**
     * The polling thread currently allowed to run. Each polling loop compares this field with
     * itself and returns once another thread, or null, has been stored.
     */
    private Thread playerThread;
    Animation introAnim1, tabAnim1, pressAnim, introAnim2, introAnim3;
    Button orbitFlameButton;
    Animation stopSlideIn, moreAppsSlideIn, toggleSlideIn, stopSlideOut, moreAppsSlideOut, soundAnim1, soundAnim0, soundAnim2,
            showerPressAnim, sound1SlideIn, sound0SlideIn, prashnavaliAnim;
    /**
     * Receives the play, pause and stop actions sent through LocalBroadcastManager and turns them
     * into clicks on the on-screen buttons.
     */
    private BroadcastReceiver notificationReceiver;
    /**
     * Integers returned by the settings screen through onActivityResult; the ticker forwards them
     * into the static settingsValue fields.
     */
    int resultValue1, resultValue2;
    /**
     * The last command intent sent to the foreground service; the quit button passes it to
     * stopService.
     */
    public Intent serviceIntent;
    /**
     * Elapsed time of the whole run, all passes included, split into minutes and seconds by the
     * ticker.
     */
    public int playerSeconds, playerMinutes;
    /**
     * buttonContainer hosts the lamp, the prayer button and the shortcut buttons, and its height
     * is the base of their layout. Tapping it hides it and shows alternateContainer; tapping that
     * one swaps back.
     */
    RelativeLayout buttonContainer, alternateContainer;
    /**
     * Also the length of flowerViews and flowerOffsets, because every petal loop runs up to
     * flowerCount.
     */
    int flowerCount = 101;
    /**
     * Petal views, created and added to the overlay layout by createFlowerViews.
     */
    ImageView[] flowerViews = new ImageView[flowerCount];
    /**
     * Per-petal correction read by animateFlower; scatterFlowers stores minus each petal's top
     * margin here.
     */
    int[] flowerOffsets = new int[flowerCount];
    /**
     * Parity picks the petal image set in initFlowerBackgrounds, which increments it on every
     * call: even selects the first three leaf drawables, odd the other three.
     */
    int backgroundToggle = 0;
    /**
     * Set by checkRemoteFlags when the remote App_Update_Request number is higher than the
     * installed version code.
     */
    private Boolean updateAvailable = Boolean.FALSE;
    /**
     * Clicks on the more-apps button so far; 0 means the next click opens the store search, any
     * other value sends the user to the home screen.
     */
    private int moreAppsClicks = 0;
    private Boolean interstitialAtExit = Boolean.FALSE;
    /**
     * Default launch source. PlayerFragment replaces it with the KEY001 extra when present, and
     * the value StopAlarm makes the player page resume playback from the alarm's position.
     */
    String launchSource = "Not through Alarm";
    /**
     * Fraction of the screen height given to the banner container; getAdSize turns it into
     * adHeight, 240 px on a 2400 px tall screen.
     */
    private float adHeightRatio = 0.1F;
    /**
     * Layout ids passed to each page fragment in its object argument, indexed by page position 0
     * to 4.
     */
    public int[] tabLayoutIds = new int[]{
            LayoutIds.tablayout1,
            LayoutIds.tablayout2,
            LayoutIds.tablayout3,
            LayoutIds.tablayout4,
            LayoutIds.tablayout5
    };
    /**
     * Tab titles indexed by page position; setTabText reads them, so the array needs as many
     * entries as getItemCount returns.
     */
    public int[] tabTitleIds = new int[]{
            StringIds.tab1label,
            StringIds.tab2label,
            StringIds.tab3label,
            StringIds.tab4label,
            StringIds.tab5label
    };
    /**
     * Hex colours of a highlighted and a plain lyric line, parsed by Color.parseColor each time
     * they are applied.
     */
    String highlightColor = "#800080";
    String normalColor = "#450413";
    int initialState = 0;
    /**
     * playState 1 means playerMain has been released, so the next Play or resumeMusic must create
     * a new player. Pause sets it back to 0 so the paused player is reused and continues from its
     * position.
     */
    int playState = 0;
    int secondaryState = 0;
    /**
     * resultValue3 starts at 1, unlike the other two results, and keeps that value until the
     * settings screen returns one.
     */
    int resultValue3 = 1;
    /**
     * consentGivenFlag receives the key4 boolean in onActivityResult, and applySettingsResult
     * copies it into consentFlag.
     */
    Boolean consentGivenFlag = Boolean.TRUE;
    String userTag = "demo_user";
    /**
     * colorTeal marks an unselected option button and colorMaroon the selected one; colorMaroon is
     * also the tab indicator colour.
     */
    int colorTeal = Color.rgb(5, 74, 76);
    int colorMaroon = Color.rgb(147, 13, 28);
    int colorMaroon2 = Color.rgb(147, 13, 28);
    int colorDark = Color.rgb(69, 4, 19);
    /**
     * Repeat counts offered by the four duration buttons. The ticker compares completedLoops with
     * them to strike through choices the current run has already gone past.
     */
    int repeatCount1 = 1, repeatCount3 = 3, repeatCount7 = 7, repeatCount11 = 11;
    /**
     * Backdrop change intervals in milliseconds offered by the four option buttons.
     */
    int delayFast = 1000, delayMedium = 3000, delaySlow = 5000, delayVerySlow = 10000;
    /**
     * playerMain plays the track; each of the other three holds one short sound effect for its own
     * button.
     */
    MediaPlayer playerMain = null, playerSound2 = null, playerSound1 = null, playerSound0 = null;
    /**
     * Number of passes of the track in the selected run.
     */
    public int targetRepeats = 1;
    /**
     * Interval chosen on the options page; the ticker copies it into frameDelay, which the
     * backdrop slideshow reads.
     */
    public int selectedFrameDelay = 3000;
    /**
     * currentLoop is the pass now playing, copied from loopCount by updateTextColors.
     * completedLoops is copied from currentLoop by the polling thread and compared with
     * targetRepeats to end the run. Example with three repeats: after the third completion
     * loopCount becomes 4, then currentLoop becomes 4, then completedLoops becomes 4, which is
     * above 3, so the run is stopped.
     */
    public int currentLoop = 1;
    public int tickCount = 1;
    public int completedLoops = 1;
    /**
     * completedCount is displayed instead of completedLoops only when it is the larger of the two;
     * Stop and the end of a run set it back to 0.
     */
    public int completedCount = 0;
    /**
     * Raised by the completion listener each time the track ends and restarts; Stop and the end of
     * a run set it back to 1.
     */
    public int loopCount = 1;
    /**
     * Raw resource used whenever playerMain is created.
     */
    int defaultTrackRes = RawIds.ganeshaarti;
    String ringtoneLabel = "Set As Ringtone";
    int alarmStartFlag = 0;
    int startedByAlarm = 0;
    /**
     * Playback position taken from the alarm service; resumeMusic seeks to it plus 500 ms.
     */
    int alarmSeekMillis = 0;
    Path arcPath = new Path();
    /**
     * Read by the orbit runnable on every frame; once false, that runnable stops reposting itself.
     */
    Boolean lampOn = Boolean.TRUE;
    int lampDelay = 0;
    double lampRadius = 0.0;
    /**
     * Number of orbit steps. The angle is computed with integer division before conversion to
     * radians, so steps alternate between 4 and 5 degrees: step 1 is 4, step 2 is 9, step 80 is
     * 360. The runnable advances one step every 50 ms, so one orbit takes about 4 seconds.
     */
    int lampSegments = 80;
    /**
     * Indexes 0 to 50 of both arrays match the loop in the prayer-button handler;
     * findFlowerButtons fills flowerButtons.
     */
    Animation[] flowerAnimations = new Animation[51];
    Button[] flowerButtons = new Button[51];
    // Orbit positions of the moving lamp and of its flame
    int[] lampXs = new int[361];
    /**
     * Each array has room for 361 points; bindLampButton fills indexes 0 to lampSegments, which is
     * 81 entries with the default of 80.
     */
    int[] lampYs = new int[361];
    /**
     * The flame arrays follow the lamp arrays, shifted right by lampHorizontalOffset and up by the
     * flame height, so the flame rides on top of the lamp.
     */
    int[] flameXs = new int[361];
    int[] flameYs = new int[361];
    /**
     * Loop index of showFlowers, kept as a field and reset to 0 at the start of each shower.
     */
    int flowerIndex = 0;
    /**
     * Orbit step the lamp shows next; switching the lamp off returns it to 0, so the next orbit
     * begins at the resting point.
     */
    int lampIndex = 0;
    /**
     * Left offset that centres the flame over the lamp, equal to half of lamp width minus flame
     * width.
     */
    int lampHorizontalOffset = 0;
    int pendingCount = 0;
    int pendingCount2 = 0;
    int pendingCount3 = 0;
    int pendingCount4 = 0;
    /**
     * Backdrop images shown in turn by startBackdropSlideshow, wrapping to the first after the
     * last.
     */
    int[] backdropDrawables = new int[]{
            DrawableRes.dant,
            DrawableRes.eye,
            DrawableRes.flame,
            DrawableRes.holyfire1,
            DrawableRes.holyfire2,
            DrawableRes.holyfire3,
            DrawableRes.holyfire4,
            DrawableRes.holyfire5,
            DrawableRes.holyfire6,
            DrawableRes.holyfire7,
            DrawableRes.gold,
            DrawableRes.green,
            DrawableRes.lotus1,
            DrawableRes.lotus2,
            DrawableRes.iridescent,
            DrawableRes.iridescent2,
            DrawableRes.diaboles,
            DrawableRes.crystals,
            DrawableRes.ruby,
            DrawableRes.faith1,
            DrawableRes.turquoise,
            DrawableRes.peach
    };
    /**
     * Flame frames cycled every 100 ms by startFlameAnimation on both flame buttons.
     */
    int[] flameFrames = new int[]{
            DrawableRes.diya_flame1,
            DrawableRes.diya_flame2,
            DrawableRes.diya_flame3,
            DrawableRes.diya_flame4,
            DrawableRes.diya_flame5
    };
    /**
     * Next backdrop and next flame frame to show; each wraps to 0 on reaching the length of its
     * array.
     */
    int backdropIndex = 0;
    int flameFrameIndex = 0;
    /**
     * Interval between backdrop changes. It starts at 6000 ms, but the ticker replaces it with
     * selectedFrameDelay, 3000 ms by default, once the duration page exists.
     */
    public int frameDelay = 6000;
    // Lyric verse boundaries in milliseconds of the track
    int stageBound0 = 10, stageBound1 = 14480, stageBound2 = 24610, stageBound3 = 34990, stageBound4 = 45400,
            stageBound5 = 66012, stageBound6 = 76229, stageBound7 = 86750, stageBound8 = 96940, stageBound9 = 107200,
            stageBound10 = 117380, stageBound11 = 127963, stageBound12 = 138087, stageBound13 = 158820,
            stageBound14 = 169200, stageBound15 = 179500, stageBound16 = 189820, stageBound17 = 200130,
            stageBound18 = 210440, stageBound19 = 220843;
    int timeOffset = 0;
    public String playerSecondsText = null, playerMinutesText = null, totalSecondsText = null,
            totalMinutesText = null;
    /**
     * Length of one pass in milliseconds, 4:15. The run lengths are 255000, 765000, 1785000 and
     * 2805000 ms, that is 4:15, 12:45, 29:45 and 46:45, all well within int range.
     */
    int trackDurationMs = 255000;
    int duration1Ms = trackDurationMs;
    int duration3Ms = trackDurationMs * 3;
    int duration7Ms = trackDurationMs * 7;
    int duration11Ms = trackDurationMs * 11;
    /**
     * Total run length shown after the slash in the progress text; set by the duration buttons and
     * reset to one pass by Stop and by the end of a run.
     */
    int selectedDurationMs = trackDurationMs;
    public Boolean consentFlag = Boolean.TRUE;
    int playClickCount = 0;
    String feedbackEmail = "support@publisher.example";
    String appDisplayName = "Ganesh aarti App";
    String storeUrl = "market://details?id=brarera.ganeshaarti";
    /**
     * Set by the first loadAds call so later consent callbacks do not initialise ads a second
     * time.
     */
    private final AtomicBoolean adInitialized = new AtomicBoolean(false);
    /**
     * Pauses playerMain while a call rings or is active. When the call ends it restarts the player
     * only if playback had begun and the play toggle is still checked, so a track the user paused
     * stays paused. onCreate registers it and onDestroy removes it.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    if (playerMain != null && playerMain.isPlaying()) {
                        playerMain.pause();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (playbackPosition > 0 && playToggle.isChecked()) {
                        if (playerMain != null) {
                            playerMain.start();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * True between a finish or startActivity call and the next onPause, which reads it and clears
     * it.
     */
    private boolean finishingFlag = false;
    RelativeLayout.LayoutParams unusedParams;
    Button extraButtonPlaceholder;

    public MainActivity() {
    }

    /**
     * Sizes the banner for the current display and stores the container height as a side effect.
     * Example: 1080 x 2400 px at density 3 gives adHeight 240 px, adHeightDp 80, and an adaptive
     * banner for a width of 360 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        float heightPixels = outMetrics.heightPixels;
        adHeight = (int) (adHeightRatio * heightPixels);
        adHeightDp = (int) (adHeightRatio * (int) (heightPixels / density));
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
    }

    /**
     * Reads the installed version code into the field and returns it. If the lookup throws, the
     * field keeps its previous value, 0 on the first call, and that value is what checkRemoteFlags
     * compares with the remote number.
     */
    private int getVersionCode() {
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Both helpers click the toggle, which flips its checked state before the click listener runs,
     * so a play or a pause broadcast each toggles whatever state the player is in.
     */
    private void clickToggle() {
        playToggle.performClick();
    }

    private void clickPlay() {
        playToggle.performClick();
    }

    /**
     * Runs the stop handler exactly as a tap on the stop button would.
     */
    private void clickStop() {
        stopButton.performClick();
    }

    /**
     * Opens a mail composer with the support address prefilled and a subject carrying the app
     * name, device maker, model and use count, for example "Ganesh aarti App (Maker-Model_12)".
     * Going through the overridden startActivity also sets finishingFlag.
     */
    private void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedbackEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT,
                appDisplayName + " (" + Build.MANUFACTURER + "-" + Build.MODEL + "_" + appUseCount + ")");
        startActivity(intent);
    }

    /**
     * Slides the stop and more-apps buttons off to the left, removes them when the slides end, and
     * returns all four lyric lines to the plain colour. The labels are blanked while moving and
     * given text again before being hidden, so they read correctly when the buttons come back.
     */
    private void hideControls() {
        // The toggle and the two lamp buttons are raised so the sliding buttons pass beneath them.
        playToggle.bringToFront();
        lampButton.bringToFront();
        flowerLampButton.bringToFront();
        // The stop button moves left by exactly its own width plus its margin, the same distance
        // showControls later brings it back.
        stopSlideOut = new TranslateAnimation(0, -(getResources().getDimension(DimenRes.stop_button_width)
                + getResources().getDimension(DimenRes.stop_button_margin)), 0, 0);
        stopSlideOut.setDuration(500);
        stopSlideOut.setInterpolator(new AccelerateDecelerateInterpolator());
        stopSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                stopLabel.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stopButton.setVisibility(View.GONE);
                stopButton.clearAnimation();
                stopLabel.setText("Stop");
                stopLabel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        stopButton.startAnimation(stopSlideOut);
        stopSlideOut.setFillEnabled(true);
        stopSlideOut.setFillAfter(true);

        // The more-apps button travels left by the screen width less the start margin, the toggle
        // width and margin, and its own margin and width; showControls uses the same distance in
        // reverse.
        moreAppsSlideOut = new TranslateAnimation(0, -(screenWidth - getResources().getDimension(DimenRes.controls_margin_start)
                - getResources().getDimension(DimenRes.toggle_button_width)
                - getResources().getDimension(DimenRes.toggle_button_margin)
                - getResources().getDimension(DimenRes.more_apps_margin)
                - getResources().getDimension(DimenRes.more_apps_width)), 0, 0);
        moreAppsSlideOut.setDuration(500);
        moreAppsSlideOut.setInterpolator(new AccelerateDecelerateInterpolator());
        moreAppsSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                moreAppsLabel.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                moreAppsButton.setVisibility(View.GONE);
                moreAppsButton.clearAnimation();
                moreAppsLabel.setText("Minimize");
                moreAppsLabel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        moreAppsButton.startAnimation(moreAppsSlideOut);
        moreAppsSlideOut.setFillEnabled(true);
        moreAppsSlideOut.setFillAfter(true);
        // The lines drop back to the plain colour as the controls leave; updateTextColors lights
        // them again from playbackPosition once playback resumes.
        lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
        lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        lyricLeftTop.setTextColor(Color.parseColor(normalColor));
        lyricRightTop.setTextColor(Color.parseColor(normalColor));
    }

    private void loadAds() {
        // Only load ads once
        if (adInitialized.getAndSet(true)) {
            return;
        }
        // Initialisation runs in the background and nothing here waits for its completion
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // When onCreate had no consent yet it already put an unloaded banner into the container;
        // that banner is removed and destroyed here so only one remains.
        adContainer = (RelativeLayout) findViewById(AppIds.adContainer);
        if (bannerAd != null) {
            adContainer.removeView(bannerAd);
            bannerAd.destroy();
        }
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(bannerAd);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);
        // loadBanner calls getAdSize, which sets adHeight, so the container height can only be
        // assigned after it.
        loadBanner();
        ((RelativeLayout.LayoutParams) adContainer.getLayoutParams()).height = adHeight;
        loadInterstitial();
    }

    /**
     * Called after the consent form is dismissed or found unnecessary. The form error is not
     * examined; canRequestAds alone decides whether ads load.
     */
    private void onConsentInfoUpdated(FormError consentError) {
        if (consentInfo.canRequestAds()) {
            loadAds();
        }
    }

    /**
     * Shows the consent form only when the platform reports one is required, then continues in
     * onConsentInfoUpdated either way.
     */
    private void requestConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> onConsentInfoUpdated(formError));
    }

    /**
     * Errors from the consent info update end here with no action, so ad loading then rests on the
     * canRequestAds check that onCreate makes right after the request.
     */
    private static void onConsentFormFailed(FormError formError) {
    }

    /**
     * Used by TabLayoutMediator to title each tab from tabTitleIds; position runs from 0 to 4.
     */
    private void setTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabTitleIds[position]);
    }

    /**
     * A fresh request and size are built on each call, so the banner matches the current
     * orientation and width.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Sends the home intent in a new task. The activity is not finished, so playback keeps running
     * behind the home screen.
     */
    private void goHome() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    /**
     * Reverse of hideControls. It does nothing while the stop button is already shown, so repeated
     * Play clicks do not restart the slides.
     */
    private void showControls() {
        if (!stopButton.isShown()) {
            stopSlideIn = new TranslateAnimation(-(getResources().getDimension(DimenRes.stop_button_width)
                    + getResources().getDimension(DimenRes.stop_button_margin)), 0, 0, 0);
            playToggle.bringToFront();
            lampButton.bringToFront();
            flowerLampButton.bringToFront();
            stopSlideIn.setDuration(500);
            stopSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
            stopSlideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    stopButton.setVisibility(View.VISIBLE);
                    stopButton.clearAnimation();
                    stopLabel.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            stopButton.startAnimation(stopSlideIn);
            stopSlideIn.setFillEnabled(true);
            stopSlideIn.setFillAfter(true);

            moreAppsSlideIn = new TranslateAnimation(-(screenWidth - getResources().getDimension(DimenRes.controls_margin_start)
                    - getResources().getDimension(DimenRes.toggle_button_width)
                    - getResources().getDimension(DimenRes.toggle_button_margin)
                    - getResources().getDimension(DimenRes.more_apps_margin)
                    - getResources().getDimension(DimenRes.more_apps_width)), 0, 0, 0);
            moreAppsSlideIn.setDuration(500);
            moreAppsSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
            moreAppsSlideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The label follows whether the store search has been opened already, matching
                    // what the next click of the button will do.
                    if (moreAppsClicks == 0) {
                        moreAppsLabel.setText("More App");
                    } else {
                        moreAppsLabel.setText("Minimize");
                    }
                    moreAppsLabel.setVisibility(View.VISIBLE);
                    moreAppsButton.setVisibility(View.VISIBLE);
                    moreAppsButton.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            moreAppsButton.startAnimation(moreAppsSlideIn);
            moreAppsSlideIn.setFillEnabled(true);
            moreAppsSlideIn.setFillAfter(true);

            // A zero-distance translation, so the toggle stays where it is while the other two
            // buttons slide in.
            toggleSlideIn = new TranslateAnimation(0, 0, 0, 0);
            toggleSlideIn.setDuration(500);
            toggleSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
            toggleSlideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            playToggle.startAnimation(toggleSlideIn);
            toggleSlideIn.setFillEnabled(true);
            toggleSlideIn.setFillAfter(true);
        }
    }

    /**
     * Adds one full linear turn about the petal's own centre, lasting the same flowerDuration as
     * its fall.
     */
    private void addRotation(int i) {
        Animation rotate = new RotateAnimation(
                0,
                360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(flowerDuration);
        rotate.setInterpolator(new LinearInterpolator());
        flowerAnimation.addAnimation(rotate);
    }

    /**
     * Reads, increments and commits the counter synchronously, then returns the new value. It runs
     * once per onCreate and once more per Play switch-on through checkNotificationPermission.
     */
    private int incrementUseCount() {
        SharedPreferences appUseCounterPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        appUseCount = appUseCounterPrefs.getInt("app_use_counter_string", 0);
        SharedPreferences.Editor editor = appUseCounterPrefs.edit();
        editor.putInt("app_use_counter_string", ++appUseCount);
        editor.commit();
        return appUseCount;
    }

    /**
     * The message is rebuilt from the static strings on each call, so remote overrides apply.
     * setCancelable(false) means back and outside taps do not close it; only its two buttons do.
     */
    private void showRateDialog() {
        alertBuilderRate.setMessage("\n" + dialogGreeting + "\n\n" + dialogMessageLine + "\n\n" + dialogRateLine)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // OK opens rateUrl, which checkRemoteFlags may have replaced with a remote
                        // link.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateUrl));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog rateDialog = alertBuilderRate.create();
        rateDialog.setTitle(dialogTitle);
        rateDialog.show();
    }

    /**
     * Shown by checkRemoteFlags when a newer version is announced; OK opens the store entry held
     * in storeUrl, Remind Later just closes the dialog.
     */
    private void showUpdateDialog() {
        alertBuilderUpdate.setMessage("New version of this app is available on Google Play Store. It is recommended to update to the latest version. Click OK to upgrade now?")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Remind Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog updateDialog = alertBuilderUpdate.create();
        updateDialog.setTitle("Update " + appDisplayName);
        updateDialog.show();
    }

    /**
     * The stop button starts hidden until the first Play brings it in through showControls.
     */
    private void hideStopButton() {
        stopButton.setVisibility(View.GONE);
    }

    private void animateFlower(int i) {
        Random r = new Random();
        // Sideways drift is drawn from minus a quarter of the screen width up to just under a
        // quarter; at 1080 px that is -270 to 269 px.
        int horDistance = getScreenWidth() / 4;
        int xPos = r.nextInt(horDistance * 2) - horDistance;
        // One unit of extra lift is 2.5 % of the screen height, 60 px at 2400 px. Petals lasting
        // up to 8000 ms stop 0 to 59 px higher, those from 8001 to 9999 ms stop with no lift, and
        // those of 10000 ms or more stop 60 to 119 px higher. nextInt needs a unit of at least 1,
        // so the screen must be at least 40 px tall.
        int screenHeightFactor = getScreenHeight() * 25 / 1000;
        int yPos = (flowerDuration <= 8000 && flowerDuration < 10000) ? r.nextInt(screenHeightFactor) : 0;
        if (flowerDuration >= 10000) {
            yPos = r.nextInt(screenHeightFactor) + screenHeightFactor;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The end point adds flowerOffsets[i], which scatterFlowers sets to minus the petal's top
        // margin. The margin cancels out, so the petal's top always ends at buttonContainer's height,
        // less one petal size (screen width / 12), less yPos, wherever it started.
        Animation translator = new TranslateAnimation(
                flowerViews[i].getX(),
                flowerViews[i].getX() + xPos,
                flowerViews[i].getY(),
                buttonContainer.getHeight() - getScreenWidth() / 12 + flowerOffsets[i] - yPos);
        translator.setDuration(flowerDuration);
        translator.setInterpolator(new LinearInterpolator());
        flowerAnimation.addAnimation(translator);
    }

    private void updateTextColors() {
        // Hands the completion listener's pass count to currentLoop; the polling thread then
        // copies it into completedLoops, which ends the run once it exceeds targetRepeats.
        currentLoop = loopCount;
        // A position exactly equal to a bound matches no interval and leaves the colours as they
        // were. Example: 20000 ms lies between stageBound1 and stageBound2, so the bottom lines
        // are lit and the top lines plain.
        if ((playbackPosition > stageBound0) && (playbackPosition < stageBound1)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound1) && (playbackPosition < stageBound2)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound2) && (playbackPosition < stageBound3)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound3) && (playbackPosition < stageBound4)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound4) && (playbackPosition < stageBound5)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound5) && (playbackPosition < stageBound6)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound6) && (playbackPosition < stageBound7)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound7) && (playbackPosition < stageBound8)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound8) && (playbackPosition < stageBound9)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound9) && (playbackPosition < stageBound10)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound10) && (playbackPosition < stageBound11)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound11) && (playbackPosition < stageBound12)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound12) && (playbackPosition < stageBound13)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound13) && (playbackPosition < stageBound14)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound14) && (playbackPosition < stageBound15)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound15) && (playbackPosition < stageBound16)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound16) && (playbackPosition < stageBound17)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound17) && (playbackPosition < stageBound18)) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }
        if ((playbackPosition > stageBound18) && (playbackPosition < stageBound19)) {
            lyricLeftTop.setTextColor(Color.parseColor(highlightColor));
            lyricRightTop.setTextColor(Color.parseColor(highlightColor));
            lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
            lyricRightBottom.setTextColor(Color.parseColor(normalColor));
        }
        if (playbackPosition > stageBound19) {
            lyricLeftBottom.setTextColor(Color.parseColor(highlightColor));
            lyricRightBottom.setTextColor(Color.parseColor(highlightColor));
            lyricLeftTop.setTextColor(Color.parseColor(normalColor));
            lyricRightTop.setTextColor(Color.parseColor(normalColor));
        }

        // The text follows the same intervals, two per verse. Example: 50000 ms lies between
        // stageBound4 and stageBound5 and shows verse 2, which stays until stageBound6.
        if ((playbackPosition > stageBound0) && (playbackPosition < stageBound1)) {
            lyricLeftTop.setText(StringIds.top_left_ordinary);
            lyricLeftBottom.setText(StringIds.bottom_left_ordinary);
            lyricRightTop.setText(StringIds.top_right_ordinary);
            lyricRightBottom.setText(StringIds.bottom_right_ordinary);
        }
        if ((playbackPosition > stageBound1) && (playbackPosition < stageBound2)) {
            lyricLeftTop.setText(StringIds.top_left_ordinary);
            lyricLeftBottom.setText(StringIds.bottom_left_ordinary);
            lyricRightTop.setText(StringIds.top_right_ordinary);
            lyricRightBottom.setText(StringIds.bottom_right_ordinary);
        }
        if ((playbackPosition > stageBound2) && (playbackPosition < stageBound3)) {
            lyricLeftTop.setText(StringIds.top_1_left);
            lyricLeftBottom.setText(StringIds.bottom_1_left);
            lyricRightTop.setText(StringIds.top_1_right);
            lyricRightBottom.setText(StringIds.bottom_1_right);
        }
        if ((playbackPosition > stageBound3) && (playbackPosition < stageBound4)) {
            lyricLeftTop.setText(StringIds.top_1_left);
            lyricLeftBottom.setText(StringIds.bottom_1_left);
            lyricRightTop.setText(StringIds.top_1_right);
            lyricRightBottom.setText(StringIds.bottom_1_right);
        }
        if ((playbackPosition > stageBound4) && (playbackPosition < stageBound5)) {
            lyricLeftTop.setText(StringIds.top_2_left);
            lyricLeftBottom.setText(StringIds.bottom_2_left);
            lyricRightTop.setText(StringIds.top_2_right);
            lyricRightBottom.setText(StringIds.bottom_2_right);
        }
        if ((playbackPosition > stageBound5) && (playbackPosition < stageBound6)) {
            lyricLeftTop.setText(StringIds.top_2_left);
            lyricLeftBottom.setText(StringIds.bottom_2_left);
            lyricRightTop.setText(StringIds.top_2_right);
            lyricRightBottom.setText(StringIds.bottom_2_right);
        }
        if ((playbackPosition > stageBound6) && (playbackPosition < stageBound7)) {
            lyricLeftTop.setText(StringIds.top_3_left);
            lyricLeftBottom.setText(StringIds.bottom_3_left);
            lyricRightTop.setText(StringIds.top_3_right);
            lyricRightBottom.setText(StringIds.bottom_3_right);
        }
        if ((playbackPosition > stageBound7) && (playbackPosition < stageBound8)) {
            lyricLeftTop.setText(StringIds.top_3_left);
            lyricLeftBottom.setText(StringIds.bottom_3_left);
            lyricRightTop.setText(StringIds.top_3_right);
            lyricRightBottom.setText(StringIds.bottom_3_right);
        }
        if ((playbackPosition > stageBound8) && (playbackPosition < stageBound9)) {
            lyricLeftTop.setText(StringIds.top_4_left);
            lyricLeftBottom.setText(StringIds.bottom_4_left);
            lyricRightTop.setText(StringIds.top_4_right);
            lyricRightBottom.setText(StringIds.bottom_4_right);
        }
        if ((playbackPosition > stageBound9) && (playbackPosition < stageBound10)) {
            lyricLeftTop.setText(StringIds.top_4_left);
            lyricLeftBottom.setText(StringIds.bottom_4_left);
            lyricRightTop.setText(StringIds.top_4_right);
            lyricRightBottom.setText(StringIds.bottom_4_right);
        }
        if ((playbackPosition > stageBound10) && (playbackPosition < stageBound11)) {
            lyricLeftTop.setText(StringIds.top_5_left);
            lyricLeftBottom.setText(StringIds.bottom_5_left);
            lyricRightTop.setText(StringIds.top_5_right);
            lyricRightBottom.setText(StringIds.bottom_5_right);
        }
        if ((playbackPosition > stageBound11) && (playbackPosition < stageBound12)) {
            lyricLeftTop.setText(StringIds.top_5_left);
            lyricLeftBottom.setText(StringIds.bottom_5_left);
            lyricRightTop.setText(StringIds.top_5_right);
            lyricRightBottom.setText(StringIds.bottom_5_right);
        }
        if ((playbackPosition > stageBound12) && (playbackPosition < stageBound13)) {
            lyricLeftTop.setText(StringIds.top_6_left);
            lyricLeftBottom.setText(StringIds.bottom_6_left);
            lyricRightTop.setText(StringIds.top_6_right);
            lyricRightBottom.setText(StringIds.bottom_6_right);
        }
        if ((playbackPosition > stageBound13) && (playbackPosition < stageBound14)) {
            lyricLeftTop.setText(StringIds.top_6_left);
            lyricLeftBottom.setText(StringIds.bottom_6_left);
            lyricRightTop.setText(StringIds.top_6_right);
            lyricRightBottom.setText(StringIds.bottom_6_right);
        }
        if ((playbackPosition > stageBound14) && (playbackPosition < stageBound15)) {
            lyricLeftTop.setText(StringIds.top_7_left);
            lyricLeftBottom.setText(StringIds.bottom_7_left);
            lyricRightTop.setText(StringIds.top_7_right);
            lyricRightBottom.setText(StringIds.bottom_7_right);
        }
        if ((playbackPosition > stageBound15) && (playbackPosition < stageBound16)) {
            lyricLeftTop.setText(StringIds.top_7_left);
            lyricLeftBottom.setText(StringIds.bottom_7_left);
            lyricRightTop.setText(StringIds.top_7_right);
            lyricRightBottom.setText(StringIds.bottom_7_right);
        }
        if ((playbackPosition > stageBound16) && (playbackPosition < stageBound17)) {
            lyricLeftTop.setText(StringIds.top_8_left);
            lyricLeftBottom.setText(StringIds.bottom_8_left);
            lyricRightTop.setText(StringIds.top_8_right);
            lyricRightBottom.setText(StringIds.bottom_8_right);
        }
        if ((playbackPosition > stageBound17) && (playbackPosition < stageBound18)) {
            lyricLeftTop.setText(StringIds.top_8_left);
            lyricLeftBottom.setText(StringIds.bottom_8_left);
            lyricRightTop.setText(StringIds.top_8_right);
            lyricRightBottom.setText(StringIds.bottom_8_right);
        }
        if ((playbackPosition > stageBound18) && (playbackPosition < stageBound19)) {
            lyricLeftTop.setText(StringIds.top_9_left);
            lyricLeftBottom.setText(StringIds.bottom_9_left);
            lyricRightTop.setText(StringIds.top_9_right);
            lyricRightBottom.setText(StringIds.bottom_9_right);
        }
        // Past the last bound the final verse stays up until the pass ends and the position
        // restarts near 0.
        if (playbackPosition > stageBound19) {
            lyricLeftTop.setText(StringIds.top_9_left);
            lyricLeftBottom.setText(StringIds.bottom_9_left);
            lyricRightTop.setText(StringIds.top_9_right);
            lyricRightBottom.setText(StringIds.bottom_9_right);
        }
    }

    /**
     * Sends a share text to one specific messaging app. getPackageInfo throws
     * NameNotFoundException when that package is not installed, which skips the send and shows a
     * short toast instead.
     */
    private void shareToWhatsApp() {
        PackageManager pManager = getPackageManager();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            pManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, "Hi, Try the best Ganesh Aarti app available on Google play store, I am loving it and I am sure you will like it too. Install app from                               https://play.google.com/store/apps/details?id=brarera.ganeshaarti");
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadRemoteConfig() {
        // checkRemoteFlags runs whether or not the fetch succeeded; after a failure it reads the
        // defaults or the last activated values. The settings made in onCreate allow a real fetch
        // at most once an hour.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                task.isSuccessful();
                checkRemoteFlags();
            }
        });
    }

    /**
     * Must run before setContentView, because requestWindowFeature is only accepted before content
     * is added; onCreate calls it first. The flags show the window over the lock screen, turn the
     * screen on and keep it on.
     */
    public void setWindowFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Selects eleven passes, 46:45 in total, and highlights this button; the other three stop
     * their pulse animation.
     */
    public void bindTabFour() {
        tabFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetRepeats = repeatCount11;
                tabOneButton.setTextColor(colorTeal);
                tabTwoButton.setTextColor(colorTeal);
                tabThreeButton.setTextColor(colorTeal);
                tabFourButton.setTextColor(colorMaroon);
                tabFourButton.startAnimation(tabAnim1);
                selectedDurationMs = duration11Ms;
                tabOneButton.clearAnimation();
                tabTwoButton.clearAnimation();
                tabThreeButton.clearAnimation();
            }
        });
    }

    /**
     * Random left margin for a petal. At 1080 px, nextInt(1080) - 180 gives -180 to 899, so a few
     * petals start slightly past the left edge.
     */
    public float randomX(float fraction) {
        return new Random().nextInt((int) fraction) - fraction / 6.0F;
    }

    /**
     * Random top margin, mostly above the screen. At 2400 px, nextInt(1560) - 1272 gives -1272 to
     * 287, so most petals enter from above as they fall.
     */
    public float randomY(float fraction) {
        return new Random().nextInt((int) fraction * 65 / 100) - fraction * 53.0F / 100.0F;
    }

    public void bindMoreAppsButton() {
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click opens the store search for the publisher and turns the label
                // into Minimize; every later click only goes to the home screen.
                if (moreAppsClicks == 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:\"Demo Publisher\""));
                    startActivity(intent);
                    moreAppsButton.setBackgroundResource(DrawableRes.tab_backbutton);
                    moreAppsLabel.setText("Minimize");
                } else {
                    goHome();
                }
                moreAppsClicks = moreAppsClicks + 1;
            }
        });
    }

    /**
     * Each sound button owns its player, so pressing one does not cut off another; soundButton0
     * and soundButton1 load the same effect.
     */
    public void initSound0() {
        soundAnim0 = AnimationUtils.loadAnimation(this, AnimRes.sound_press);
        playerSound0 = MediaPlayer.create(this, RawIds.sound_effect1);
        soundButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundButton0.startAnimation(soundAnim0);
                playerSound0.start();
            }
        });
    }

    public void initSound1() {
        soundAnim1 = AnimationUtils.loadAnimation(this, AnimRes.sound_press);
        playerSound1 = MediaPlayer.create(this, RawIds.sound_effect1);
        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundButton1.startAnimation(soundAnim1);
                playerSound1.start();
            }
        });
    }

    public void bindDailyImage() {
        dailyImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click animation plays, the daily image screen opens, and an analytics event
                // is logged with its name as both key and value.
                dailyImageButton.startAnimation(clickAnimation);
                Intent dailyImageActivity = new Intent(MainActivity.this, dailyimage.class);
                startActivity(dailyImageActivity);
                Bundle dailyImageBundle = new Bundle();
                dailyImageBundle.putString("Daily_image_started", "Daily_image_started");
                analytics.logEvent("Daily_image_started", dailyImageBundle);
            }
        });
    }

    public void bindFindRamNaam() {
        findRamNaamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findRamNaamButton.startAnimation(clickAnimation);
                Intent findRamNaamActivity = new Intent(MainActivity.this, findramnaam.class);
                startActivity(findRamNaamActivity);
            }
        });
    }

    public void startFlameAnimation() {
        flameHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The runnable schedules its next run before doing its work, so a frame change
                // every 100 ms continues for the life of the activity.
                flameHandler.postDelayed(this, 100);
                flowerLampButton.setBackgroundResource(flameFrames[flameFrameIndex]);
                orbitFlameButton.setBackgroundResource(flameFrames[flameFrameIndex]);
                // After the last frame the index becomes 5 and the following test sets it back to
                // 0, so frames run 0, 1, 2, 3, 4, 0 and so on.
                if (flameFrameIndex < flameFrames.length) {
                    flameFrameIndex++;
                }
                if (flameFrameIndex == flameFrames.length) {
                    flameFrameIndex = 0;
                }
            }
        };
        flameHandler.postDelayed(runnable, 250);
    }

    public void bindPrashnavali() {
        prashnavaliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prashnavaliButton.startAnimation(clickAnimation);
                Intent prashnavaliActivity = new Intent(MainActivity.this, Prashnavali.class);
                startActivity(prashnavaliActivity);
            }
        });
    }

    public void startProgressUpdater() {
        tickerHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts with no delay, so the body runs again on every free turn of the main
                // looper rather than on a timer.
                tickerHandler.postDelayed(this, 0);
                // Strikes through every duration shorter than the pass under way. With
                // completedLoops at 4 the one- and three-pass buttons are disabled; above 7 the
                // seven-pass button is disabled too.
                if (completedLoops > repeatCount7) {
                    tabOneButton.setEnabled(false);
                    tabTwoButton.setEnabled(false);
                    tabThreeButton.setEnabled(false);
                    tabOneButton.getPaint().setStrikeThruText(true);
                    tabTwoButton.getPaint().setStrikeThruText(true);
                    tabThreeButton.getPaint().setStrikeThruText(true);
                }
                if (completedLoops > repeatCount3) {
                    tabOneButton.setEnabled(false);
                    tabTwoButton.setEnabled(false);
                    tabOneButton.getPaint().setStrikeThruText(true);
                    tabTwoButton.getPaint().setStrikeThruText(true);
                }
                if (completedLoops > repeatCount1) {
                    tabOneButton.setEnabled(false);
                    tabOneButton.getPaint().setStrikeThruText(true);
                }
                tickCount = (tickCount * 2) / 2;
                completedLoops = (completedLoops * 2) / 2;
                frameDelay = (frameDelay * 2) / 2;
                targetRepeats = (targetRepeats * 2) / 2;
                // Copies the chosen slideshow interval into frameDelay, where the slideshow picks
                // it up at its next post.
                frameDelay = selectedFrameDelay;
                currentLoop = (currentLoop * 2) / 2;
                settingsValue1 = resultValue1;
                settingsValue2 = resultValue2;
                settingsValue3 = resultValue3;
                // Elapsed run time counts earlier passes in full plus the position in the current
                // one. Example: currentLoop 2 at 30000 ms gives 285 s, shown as 04:45.
                playerSeconds = ((currentLoop - 1) * trackDurationMs + playbackPosition) / 1000 % 60;
                playerMinutes = (playbackPosition + (currentLoop - 1) * trackDurationMs) / 1000 / 60;
                playerSeconds = (playerSeconds * 2) / 2;
                playerMinutes = (playerMinutes * 2) / 2;
                playerSecondsText = (playerSeconds < 10) ? "0" + playerSeconds : "" + playerSeconds;
                playerMinutesText = (playerMinutes < 10) ? "0" + playerMinutes : "" + playerMinutes;
                // The total is fixed by the chosen duration; a three-pass run of 765000 ms shows
                // 12:45 after the slash.
                totalSeconds = selectedDurationMs / 1000 % 60;
                totalMinutes = selectedDurationMs / 1000 / 60;
                totalSeconds = (totalSeconds * 2) / 2;
                totalMinutes = (totalMinutes * 2) / 2;
                totalSecondsText = (totalSeconds < 10) ? "0" + totalSeconds : "" + totalSeconds;
                totalMinutesText = (totalMinutes < 10) ? "0" + totalMinutes : "" + totalMinutes;
                // Both lyric pages get the same text, and the larger of completedCount and
                // completedLoops is shown as the pass number.
                int tempCompleted = completedCount - completedLoops;
                if (tempCompleted > 0) {
                    playerSecondsText2.setText(completedCount + " / " + targetRepeats + "            "
                            + playerMinutesText + ":" + playerSecondsText + " / " + totalMinutesText + ":"
                            + totalSecondsText);
                    playerMinutesText2.setText("" + completedCount + " / " + targetRepeats + "            "
                            + playerMinutesText + ":" + playerSecondsText + " / " + totalMinutesText + ":"
                            + totalSecondsText);
                } else {
                    playerSecondsText2.setText(completedLoops + " / " + targetRepeats + "            "
                            + playerMinutesText + ":" + playerSecondsText + " / " + totalMinutesText + ":"
                            + totalSecondsText);
                    playerMinutesText2.setText("" + completedLoops + " / " + targetRepeats + "            "
                            + playerMinutesText + ":" + playerSecondsText + " / " + totalMinutesText + ":"
                            + totalSecondsText);
                }
            }
        };
        tickerHandler.postDelayed(runnable, 0);
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public void startBackdropSlideshow() {
        balloonLayout = (RelativeLayout) findViewById(AppIds.balloon_layout);
        tickerHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The catch keeps the previous background when an image cannot be decoded for
                    // lack of memory, and the index still moves on to the next image.
                    backdropImage.setBackgroundResource(backdropDrawables[backdropIndex]);
                } catch (OutOfMemoryError e) {
                }
                ringtoneLabel = "" + ringtoneLabel;
                if (backdropIndex < backdropDrawables.length) {
                    backdropIndex++;
                }
                if (backdropIndex == backdropDrawables.length) {
                    backdropIndex = 0;
                }
                // frameDelay is read at every post, so a newly chosen interval takes effect from
                // the next change; the first change comes 2 s after the options page is created.
                tickerHandler.postDelayed(this, frameDelay);
            }
        };
        tickerHandler.postDelayed(runnable, 2000);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Runs 2 s after onCreate so that buttonContainer has been laid out. layoutFlowerButtons needs its
     * height and keeps the old layout params while the height is still 0. The shortcut buttons pop
     * in only after the prayer button has finished sliding in.
     */
    public void startIntroAnimation() {
        tickerHandler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // soundButton1 slides in from the left by one button width and soundButton0 from
                // the right; both are made visible in the same pass further down.
                sound1SlideIn = new TranslateAnimation(-getResources().getDimension(DimenRes.sound_button_width), 0, 0, 0);
                sound1SlideIn.setDuration(500);
                sound1SlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
                soundButton1.startAnimation(sound1SlideIn);
                sound1SlideIn.setFillEnabled(true);
                sound1SlideIn.setFillAfter(true);

                sound0SlideIn = new TranslateAnimation(getResources().getDimension(DimenRes.sound_button_width), 0, 0, 0);
                sound0SlideIn.setDuration(500);
                sound0SlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
                soundButton0.startAnimation(sound0SlideIn);
                sound0SlideIn.setFillEnabled(true);
                sound0SlideIn.setFillAfter(true);

                Animation soundSlideIn = new TranslateAnimation(-getResources().getDimension(DimenRes.sound_button2_width), 0, 0, 0);
                soundSlideIn.setDuration(500);
                soundSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
                soundButton2.startAnimation(soundSlideIn);
                soundSlideIn.setFillEnabled(true);
                soundSlideIn.setFillAfter(true);

                Animation prayerSlideIn = new TranslateAnimation(getResources().getDimension(DimenRes.prayer_button_width), 0, 0, 0);
                prayerSlideIn.setDuration(500);
                prayerSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
                prayerSlideIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        prashnavaliButton.startAnimation(prashnavaliAnim);
                        prashnavaliButton.setVisibility(View.VISIBLE);
                        dailyImageButton.startAnimation(dailyImageAnim);
                        dailyImageButton.setVisibility(View.VISIBLE);
                        findRamNaamButton.startAnimation(findRamNaamAnim);
                        findRamNaamButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                prayerButton.startAnimation(prayerSlideIn);
                prayerSlideIn.setFillEnabled(true);
                prayerSlideIn.setFillAfter(true);
                soundButton1.setVisibility(View.VISIBLE);
                soundButton0.setVisibility(View.VISIBLE);
                layoutFlowerButtons();
                prayerButton.setVisibility(View.VISIBLE);
                soundButton2.setVisibility(View.VISIBLE);
            }
        };
        tickerHandler.postDelayed(r, 2000);
    }

    /**
     * The position is taken from the alarm service before PlayerFragment stops that service, and
     * resumeMusic then seeks to it.
     */
    public void loadAlarmState() {
        alarmSeekMillis = AlarmPlayingService.getPosition();
    }

    /**
     * Opens the Hindi lyrics screen with request code 0, the same code the settings and English
     * buttons use, so a RESULT_OK from any of them goes through the same branch of
     * onActivityResult.
     */
    public void bindHindiButton() {
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent hindiLyricsActivity = new Intent(MainActivity.this, hindilyrics.class);
                startActivityForResult(hindiLyricsActivity, 0);
            }
        });
    }

    /**
     * Top margins are measured down from the top of buttonContainer so the buttons stack up from its
     * bottom edge. The prayer and sound buttons sit at the bottom corners. Prashnavali is one
     * shortcut height plus spacing above the prayer button, Find Ram Naam is two above it, and the
     * daily image button is above the sound button.
     */
    public void layoutFlowerButtons() {
        Resources r = getResources();
        buttonContainer = (RelativeLayout) findViewById(AppIds.lampalan);
        prayerButtonHeight = r.getDimension(DimenRes.prayer_button_height);
        prayerButtonWidth = r.getDimension(DimenRes.prayer_button_width);
        RelativeLayout.LayoutParams prayerParams = new RelativeLayout.LayoutParams((int) prayerButtonWidth,
                (int) prayerButtonHeight);
        prayerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        prayerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        prayerParams.setMargins(0, (int) (buttonContainer.getHeight() - prayerButtonHeight), 0, 0);
        float soundHeight = r.getDimension(DimenRes.sound_button2_height);
        float soundWidth = r.getDimension(DimenRes.sound_button2_width);
        RelativeLayout.LayoutParams soundParams = new RelativeLayout.LayoutParams((int) soundWidth, (int) soundHeight);
        soundParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        soundParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        soundParams.setMargins(0, (int) (buttonContainer.getHeight() - soundHeight), 0, 0);
        RelativeLayout.LayoutParams prashnavaliParams = new RelativeLayout.LayoutParams(
                (int) r.getDimension(DimenRes.shortcut_button_width), (int) r.getDimension(DimenRes.shortcut_button_height));
        prashnavaliParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        prashnavaliParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Example: a 1500 px container, a 200 px prayer button, 150 px shortcuts and 20 px spacing
        // give tops of 1300 for the prayer button, 1130 for Prashnavali and 960 for Find Ram Naam.
        prashnavaliParams.setMargins(0, (int) (buttonContainer.getHeight() - prayerButtonHeight
                - r.getDimension(DimenRes.shortcut_button_height)
                - r.getDimension(DimenRes.shortcut_button_spacing)), 0, 0);
        RelativeLayout.LayoutParams findRamNaamParams = new RelativeLayout.LayoutParams(
                (int) r.getDimension(DimenRes.shortcut_button_width), (int) r.getDimension(DimenRes.shortcut_button_height));
        findRamNaamParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        findRamNaamParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        findRamNaamParams.setMargins(0, (int) (buttonContainer.getHeight() - prayerButtonHeight
                - r.getDimension(DimenRes.shortcut_button_height) * 2.0F
                - r.getDimension(DimenRes.shortcut_button_spacing) * 2.0F), 0, 0);
        RelativeLayout.LayoutParams dailyImageParams = new RelativeLayout.LayoutParams(
                (int) r.getDimension(DimenRes.shortcut_button_width), (int) r.getDimension(DimenRes.shortcut_button_height));
        dailyImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        dailyImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        dailyImageParams.setMargins(0, (int) (buttonContainer.getHeight() - soundHeight
                - r.getDimension(DimenRes.shortcut_button_spacing)
                - r.getDimension(DimenRes.daily_image_button_offset)), 0, 0);
        // Before buttonContainer is laid out its height is 0, and every margin above would be negative.
        // The params are only applied once the height is positive.
        if (buttonContainer.getHeight() > 0) {
            prayerButton.setLayoutParams(prayerParams);
            soundButton2.setLayoutParams(soundParams);
            prashnavaliButton.setLayoutParams(prashnavaliParams);
            dailyImageButton.setLayoutParams(dailyImageParams);
            findRamNaamButton.setLayoutParams(findRamNaamParams);
        }
    }

    public void showFlowers() {
        // Switches the petal image set and draws fresh start positions, so each shower differs
        // from the one before.
        initFlowerBackgrounds();
        scatterFlowers();
        Bundle bundle = new Bundle();
        bundle.putString("Shower_flower_petals", "Shower_flower_petals");
        analytics.logEvent("Shower_flower_petals", bundle);
        flowerIndex = 0;
        while (flowerIndex < flowerCount) {
            flowerViews[flowerIndex].setVisibility(View.VISIBLE);
            // Petals start tilted by 8 degrees per index, 0 up to 800, on top of the spin
            // animation.
            flowerViews[flowerIndex].setRotation(flowerIndex * 8);
            flowerAnimation = new AnimationSet(true);
            flowerDuration = new Random().nextInt(6000) + 6000;
            addRotation(flowerIndex);
            animateFlower(flowerIndex);
            // fillAfter keeps each petal at its end point after it lands, until the next prayer
            // click hides it.
            flowerAnimation.setFillAfter(true);
            flowerViews[flowerIndex].startAnimation(flowerAnimation);
            flowerIndex++;
        }
    }

    /**
     * tabAnim1 is reused by all four duration buttons, which is why each of their handlers clears
     * the animation of the other three.
     */
    public void loadAnimations() {
        introAnim1 = AnimationUtils.loadAnimation(this, AnimRes.intro1);
        tabAnim1 = AnimationUtils.loadAnimation(this, AnimRes.tab_select);
        pressAnim = AnimationUtils.loadAnimation(this, AnimRes.option_select);
        introAnim2 = AnimationUtils.loadAnimation(this, AnimRes.intro2);
        introAnim3 = AnimationUtils.loadAnimation(this, AnimRes.intro3);
    }

    public void stopAlarmService() {
        stopService(new Intent(this, AlarmPlayingService.class));
    }

    public void checkRemoteFlags() {
        interstitialAtExit = remoteConfig.getBoolean("Show_Interstitial_Ad_At_Exit") ? Boolean.TRUE : Boolean.FALSE;
        // The update dialog needs the remote App_Update_Request number to exceed the installed
        // version code and appears only on even use counts, so at most on every other count.
        if (remoteConfig.getLong("App_Update_Request") > getVersionCode()) {
            updateAvailable = Boolean.TRUE;
            if (appUseCount % 2 == 0) {
                showUpdateDialog();
            }
        } else {
            updateAvailable = Boolean.FALSE;
        }
        // When the promotion flag is on, the rate dialog's link, texts, title and frequency all
        // come from remote values; with a frequency of 2 the dialog appears on even use counts.
        if (remoteConfig.getBoolean("Show_new_app_dialogue")) {
            rateUrl = remoteConfig.getString("New_app_link");
            dialogGreeting = remoteConfig.getString("New_app_message_1");
            dialogMessageLine = remoteConfig.getString("New_app_message_2");
            dialogRateLine = remoteConfig.getString("New_app_message_3");
            dialogTitle = remoteConfig.getString("New_app_message_title");
            messageFrequency = remoteConfig.getLong("New_app_message_frequency");
            if (appUseCount % messageFrequency == 0L) {
                showRateDialog();
            }
        }
    }

    public void setupExitDialog() {
        // A full-screen theme with a transparent background and 70 % dimming makes the dialog a
        // panel over the dimmed activity.
        exitDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        exitDialog.getWindow().getAttributes().dimAmount = 0.7f;
        exitDialog.setContentView(LayoutIds.exit_dialog);
        exitDialog.setCanceledOnTouchOutside(false);
        exitWhatsAppButton = (Button) exitDialog.findViewById(AppIds.rate_button);
        exitRateAppButton = (Button) exitDialog.findViewById(AppIds.share_button);
        exitFeedbackButton = (Button) exitDialog.findViewById(AppIds.feedback_button);
        exitQuitButton = (Button) exitDialog.findViewById(AppIds.quit_button);
        exitCancelButton = (Button) exitDialog.findViewById(AppIds.cancel_button);
        exitTitleText = (TextView) exitDialog.findViewById(AppIds.textViewExitTitle);
        moreAppsCountView = (TextView) exitDialog.findViewById(AppIds.more_apps_count_view);
        // The more-apps count view is hidden when the remote More_app_by_our_team number is 0;
        // remoteConfig must already be assigned when this method runs, as onCreate ensures.
        if (remoteConfig.getLong("More_app_by_our_team") == 0L) {
            moreAppsCountView.setVisibility(View.INVISIBLE);
        }
        exitAdView = (AdView) exitDialog.findViewById(AppIds.adViewExit);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The exit ad loads as soon as the dialog is built, ahead of the first back press.
        exitAdView.loadAd(adRequest);

        exitQuitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quit resets counterforsplash, finishes, stops the last started service if any,
                // then kills the process so no part of the app keeps running.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("counterforsplash", 0);
                editor.commit();
                finish();
                if (serviceIntent != null) {
                    stopService(serviceIntent);
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        exitCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.cancel();
            }
        });
        exitWhatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsApp();
            }
        });
        exitRateAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                startActivity(intent);
            }
        });
        exitFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedbackEmail();
            }
        });
    }

    /**
     * interstitialAd holds the last loaded ad. Every callback shown except
     * onAdShowedFullScreenContent() sets it back to null, after which showInterstitial does
     * nothing until another load succeeds.
     */
    public void loadInterstitial() {
        // The load is asynchronous; showInterstitial finds null until onAdLoaded has stored the
        // result.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                onAdReady(loadedAd);
            }

            public void onAdReady(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
        });
    }

    /**
     * Each ring makes one turn in 40 s at constant speed and repeats forever; the middle ring runs
     * from 360 to 0 degrees, against the other two.
     */
    public void startRotateTop() {
        topRing.setVisibility(View.VISIBLE);
        topRotator = ObjectAnimator.ofFloat(topRing, "rotation", 0f, 360f);
        topRotator.setDuration(40000);
        topRotator.setInterpolator(new LinearInterpolator());
        topRotator.setRepeatCount(ObjectAnimator.INFINITE);
        topRotator.start();
    }

    public void startRotateMid() {
        midRing.setVisibility(View.VISIBLE);
        middleRotator = ObjectAnimator.ofFloat(midRing, "rotation", 360f, 0f);
        middleRotator.setDuration(40000);
        middleRotator.setInterpolator(new LinearInterpolator());
        middleRotator.setRepeatCount(ObjectAnimator.INFINITE);
        middleRotator.start();
    }

    public void startRotateOuter() {
        outerRing.setVisibility(View.VISIBLE);
        outerRotator = ObjectAnimator.ofFloat(outerRing, "rotation", 0f, 360f);
        outerRotator.setDuration(40000);
        outerRotator.setInterpolator(new LinearInterpolator());
        outerRotator.setRepeatCount(ObjectAnimator.INFINITE);
        outerRotator.start();
    }

    /**
     * Selects a single pass, 4:15 in total, which is also the state Stop and the end of a run
     * restore.
     */
    public void bindTabOne() {
        tabOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetRepeats = repeatCount1;
                tabOneButton.setTextColor(colorMaroon);
                tabTwoButton.setTextColor(colorTeal);
                tabThreeButton.setTextColor(colorTeal);
                tabFourButton.setTextColor(colorTeal);
                Log.d("click", "clickedfir" + pressAnim);
                selectedDurationMs = duration1Ms;
                tabOneButton.startAnimation(tabAnim1);
                tabTwoButton.clearAnimation();
                tabThreeButton.clearAnimation();
                tabFourButton.clearAnimation();
            }
        });
    }

    public void bindPlayButton() {
        playToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playClickCount counts every click of the toggle, on or off.
                playClickCount++;
                // Checked after the click means the user has just switched playback on.
                if (playToggle.isChecked()) {
                    // Each switch-on raises the use counter and may request the notification
                    // permission.
                    checkNotificationPermission();
                    showControls();
                    playToggle.setBackgroundResource(DrawableRes.trackplay);
                    playLabel.setText("Pause");
                    stopButton.setBackgroundResource(DrawableRes.stoptrack);
                    // After Stop or a finished run the old player was released, so a new one is
                    // created; after Pause playState is 0 and the paused player resumes where it
                    // stopped.
                    if (playState == 1) {
                        playerMain = MediaPlayer.create(MainActivity.this, defaultTrackRes);
                    }
                    // When currentLoop is already above targetRepeats nothing starts; only the
                    // button look and label change.
                    if (currentLoop <= targetRepeats) {
                        // On each completion the track is rewound and restarted at once, and
                        // loopCount records the new pass.
                        playerMain.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                player.seekTo(0);
                                player.start();
                                loopCount++;
                            }
                        });
                        playerMain.start();
                        // The foreground service receives the play action; serviceIntent keeps
                        // this intent for later stopService on quit.
                        serviceIntent = new Intent(MainActivity.this, myforegroundservice.class);
                        serviceIntent.setAction("brarera.ganeshaarti.ACTION_PLAY_main");
                        ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
                        playerSecondsText2.setVisibility(View.VISIBLE);
                        playerMinutesText2.setVisibility(View.VISIBLE);
                        stopButton.setEnabled(true);
                        // Polls the player off the main thread and posts UI work back to it. The
                        // loop ends when playerMain is null, when playerThread names another thread
                        // (a later Play, or null after Stop), when the position passes the track
                        // duration, or when a player call throws. Calls throw once Stop or the
                        // finish path has released the player.
                        playerThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (true) {
                                    MediaPlayer player = playerMain;
                                    try {
                                        if (player == null || playerThread != Thread.currentThread() || playbackPosition > player.getDuration()) {
                                            return;
                                        }
                                        Thread.sleep(387);
                                        playbackPosition = (playbackPosition > playerMain.getDuration() - 400
                                                ? playerMain : playerMain).getCurrentPosition();
                                    } catch (Exception e) {
                                        return;
                                    }
                                    if (playbackPosition >= 0) {
                                        try {
                                            int duration = playerMain.getDuration() - 400;
                                            playbackPosition = playerMain.getCurrentPosition();
                                        } catch (Exception e) {
                                            return;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                updateTextColors();
                                                // The run is over once completedLoops passes the
                                                // target. An interstitial may show if the remote
                                                // flag allows, the player is released, and every
                                                // counter, tab and label returns to its one-pass
                                                // default, the same reset the stop button performs.
                                                if (completedLoops > targetRepeats) {
                                                    if (remoteConfig.getBoolean("Show_Interstitial_at_Music_Finished")) {
                                                        showInterstitial();
                                                    }
                                                    playerMain.release();
                                                    playState = 1;
                                                    lyricLeftTop.setText(StringIds.top_left_ordinary);
                                                    lyricLeftBottom.setText(StringIds.bottom_left_ordinary);
                                                    lyricRightTop.setText(StringIds.top_right_ordinary);
                                                    lyricRightBottom.setText(StringIds.bottom_right_ordinary);
                                                    loopCount = 1;
                                                    completedCount = 0;
                                                    tabOneButton.setEnabled(true);
                                                    tabTwoButton.setEnabled(true);
                                                    tabThreeButton.setEnabled(true);
                                                    tabOneButton.setTextColor(colorMaroon);
                                                    tabTwoButton.setTextColor(colorTeal);
                                                    tabThreeButton.setTextColor(colorTeal);
                                                    tabFourButton.setTextColor(colorTeal);
                                                    tabOneButton.getPaint().setStrikeThruText(false);
                                                    tabTwoButton.getPaint().setStrikeThruText(false);
                                                    tabThreeButton.getPaint().setStrikeThruText(false);
                                                    lyricLeftTop.setTextColor(Color.parseColor(normalColor));
                                                    lyricRightTop.setTextColor(Color.parseColor(normalColor));
                                                    lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
                                                    lyricRightBottom.setTextColor(Color.parseColor(normalColor));
                                                    targetRepeats = repeatCount1;
                                                    selectedDurationMs = duration1Ms;
                                                    playerMain = null;
                                                    playerSecondsText2.setVisibility(View.GONE);
                                                    playerMinutesText2.setVisibility(View.GONE);
                                                    currentLoop = 1;
                                                    completedLoops = 1;
                                                    tickCount = 1;
                                                    playToggle.setBackgroundResource(DrawableRes.trackpause);
                                                    playLabel.setText("Play");
                                                    playToggle.setChecked(false);
                                                    hideControls();
                                                    // The service receives the stop action, as it does
                                                    // from the stop button.
                                                    serviceIntent = new Intent(MainActivity.this, myforegroundservice.class);
                                                    serviceIntent.setAction("brarera.ganeshaarti.ACTION_STOP_main");
                                                    ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
                                                }
                                            }
                                        });
                                    }
                                    // Runs on the polling thread after the UI work has been
                                    // posted, so the posted check can still see the value from
                                    // before this assignment.
                                    completedLoops = currentLoop;
                                }
                            }
                        });
                        playerThread.start();
                    }
                } else {
                    // Pause keeps the player and sets playState 0, so the next Play continues from
                    // the paused position without creating a new player.
                    playToggle.setBackgroundResource(DrawableRes.trackpause);
                    playLabel.setText("Play");
                    showControls();
                    playerMain.pause();
                    serviceIntent = new Intent(MainActivity.this, myforegroundservice.class);
                    serviceIntent.setAction("brarera.ganeshaarti.ACTION_PAUSE_main");
                    ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
                    playState = 0;
                }
            }
        });
    }

    public void scatterFlowers() {
        for (int i = 0; i < flowerCount; i++) {
            // Each petal gets a random left and top margin and a square size of one twelfth of the
            // screen width, 90 px at 1080 px.
            flowerOffsetX = (int) randomX(getScreenWidth());
            flowerOffsetY = (int) randomY(getScreenHeight());
            // Both branches store minus the top margin, so animateFlower can cancel the margin
            // whatever its sign.
            if (flowerOffsetY < 0) {
                flowerOffsets[i] = -flowerOffsetY;
            } else {
                flowerOffsets[i] = -flowerOffsetY;
            }
            RelativeLayout.LayoutParams petalParams =
                    new RelativeLayout.LayoutParams(getScreenWidth() / 12, getScreenWidth() / 12);
            petalParams.setMargins(flowerOffsetX, flowerOffsetY, 0, 0);
            flowerViews[i].setLayoutParams(petalParams);
        }
    }

    public void resumeMusic() {
        // Sets the playing state directly instead of clicking the toggle, so the use counter and
        // permission check of a Play click do not run.
        showControls();
        playToggle.setBackgroundResource(DrawableRes.trackplay);
        playLabel.setText("Pause");
        stopButton.setBackgroundResource(DrawableRes.stoptrack);
        playToggle.setChecked(true);
        // PlayerFragment calls createPlayer just before this with playState still 0, so the player
        // created there is the one resumed.
        if (playState == 1) {
            playerMain = MediaPlayer.create(this, defaultTrackRes);
        }
        if (currentLoop <= targetRepeats) {
            playerMain.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.seekTo(0);
                    player.start();
                    loopCount++;
                }
            });
            // Playback starts 500 ms past the position the alarm had reached.
            playerMain.seekTo(alarmSeekMillis + 500);
            playerMain.start();
            serviceIntent = new Intent(this, myforegroundservice.class);
            serviceIntent.setAction("brarera.ganeshaarti.ACTION_PLAY_main");
            ContextCompat.startForegroundService(this, serviceIntent);
            playerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        MediaPlayer player = playerMain;
                        try {
                            if (player == null || playerThread != Thread.currentThread() || playbackPosition > player.getDuration()) {
                                return;
                            }
                            // This loop polls every 307 ms and, unlike the Play loop, also shows
                            // both progress views on every pass.
                            Thread.sleep(307);
                            playbackPosition = (playbackPosition > playerMain.getDuration() - 400
                                    ? playerMain : playerMain).getCurrentPosition();
                        } catch (Exception e) {
                            return;
                        }
                        if (playbackPosition >= 0) {
                            try {
                                int duration = playerMain.getDuration() - 400;
                                playbackPosition = playerMain.getCurrentPosition();
                            } catch (Exception e) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateTextColors();
                                    playerSecondsText2.setVisibility(View.VISIBLE);
                                    playerMinutesText2.setVisibility(View.VISIBLE);
                                    if (completedLoops > targetRepeats) {
                                        if (remoteConfig.getBoolean("Show_Interstitial_at_Music_Finished")) {
                                            showInterstitial();
                                        }
                                        playerMain.release();
                                        playState = 1;
                                        lyricLeftTop.setText(StringIds.top_left_ordinary);
                                        lyricLeftBottom.setText(StringIds.bottom_left_ordinary);
                                        lyricRightTop.setText(StringIds.top_right_ordinary);
                                        lyricRightBottom.setText(StringIds.bottom_right_ordinary);
                                        loopCount = 1;
                                        completedCount = 0;
                                        tabOneButton.setEnabled(true);
                                        tabTwoButton.setEnabled(true);
                                        tabThreeButton.setEnabled(true);
                                        tabOneButton.setTextColor(colorMaroon);
                                        tabTwoButton.setTextColor(colorTeal);
                                        tabThreeButton.setTextColor(colorTeal);
                                        tabFourButton.setTextColor(colorTeal);
                                        tabOneButton.getPaint().setStrikeThruText(false);
                                        tabTwoButton.getPaint().setStrikeThruText(false);
                                        tabThreeButton.getPaint().setStrikeThruText(false);
                                        lyricLeftTop.setTextColor(Color.parseColor(normalColor));
                                        lyricRightTop.setTextColor(Color.parseColor(normalColor));
                                        lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
                                        lyricRightBottom.setTextColor(Color.parseColor(normalColor));
                                        targetRepeats = repeatCount1;
                                        selectedDurationMs = duration1Ms;
                                        playerMain = null;
                                        playerSecondsText2.setVisibility(View.GONE);
                                        playerMinutesText2.setVisibility(View.GONE);
                                        currentLoop = 1;
                                        completedLoops = 1;
                                        tickCount = 1;
                                        playToggle.setBackgroundResource(DrawableRes.trackpause);
                                        playLabel.setText("Play");
                                        playToggle.setChecked(false);
                                        hideControls();
                                        serviceIntent = new Intent(MainActivity.this, myforegroundservice.class);
                                        serviceIntent.setAction("brarera.ganeshaarti.ACTION_STOP_main");
                                        ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
                                    }
                                }
                            });
                        }
                        completedLoops = currentLoop;
                    }
                }
            });
            playerThread.start();
        }
    }

    public void initFlowerBackgrounds() {
        for (int i = 0; i < flowerCount; i++) {
            if (backgroundToggle % 2 == 0) {
                // Three images alternate by index: with an even toggle, petal 4 gets leaf2 and
                // petal 5 gets leaf3.
                if (i % 3 == 0) {
                    flowerViews[i].setBackgroundResource(DrawableRes.leaf1);
                }
                if (i % 3 == 1) {
                    flowerViews[i].setBackgroundResource(DrawableRes.leaf2);
                }
                if (i % 3 == 2) {
                    flowerViews[i].setBackgroundResource(DrawableRes.leaf3);
                }
            } else {
                if (i % 3 == 0) {
                    flowerViews[i].setBackgroundResource(DrawableRes.leaf4);
                }
                if (i % 3 == 1) {
                    flowerViews[i].setBackgroundResource(DrawableRes.leaf5);
                }
                if (i % 3 == 2) {
                    flowerViews[i].setBackgroundResource(DrawableRes.leaf6);
                }
            }
        }
        // The next call uses the other image set.
        backgroundToggle += 1;
    }

    public void findTextViews() {
        // These lookups can find nothing while the fragments' pages do not exist yet; each lyric
        // page's onCreateView assigns the same fields from its own views, replacing what is set
        // here.
        lyricLeftTop = (TextView) findViewById(AppIds.top_left_textview);
        lyricLeftBottom = (TextView) findViewById(AppIds.bottom_left_textview);
        lyricRightTop = (TextView) findViewById(AppIds.tab4_top_left_textview);
        lyricRightBottom = (TextView) findViewById(AppIds.tab4_bottom_left_textview);
        playerSecondsText2 = (TextView) findViewById(AppIds.player_seconds_textview);
        playerMinutesText2 = (TextView) findViewById(AppIds.player_minutes_textview);
    }

    public void bindTabSeven() {
        tabSevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects a 5000 ms backdrop interval; the option buttons load a fresh press
                // animation on every click.
                selectedFrameDelay = delaySlow;
                tabFiveButton.setTextColor(colorTeal);
                tabSixButton.setTextColor(colorTeal);
                tabSevenButton.setTextColor(colorMaroon);
                tabEightButton.setTextColor(colorTeal);
                pressAnim = AnimationUtils.loadAnimation(MainActivity.this, AnimRes.option_select);
                tabSevenButton.startAnimation(pressAnim);
                tabFiveButton.clearAnimation();
                tabSixButton.clearAnimation();
                tabEightButton.clearAnimation();
            }
        });
    }

    public void bindSettingsButton() {
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored settings, the use count and whether the launch came from the
                // alarm; the settings screen answers with key1 to key4, read in onActivityResult.
                Intent settingsActivity = new Intent(MainActivity.this, settings.class);
                Bundle b = new Bundle();
                b.putInt("key101", settingsValue1);
                b.putInt("key102", settingsValue2);
                b.putInt("key103", settingsValue3);
                b.putInt("app_use_counter_string", appUseCount);
                b.putInt("AppStartByAlarm", startedByAlarm);
                settingsActivity.putExtras(b);
                startActivityForResult(settingsActivity, 0);
            }
        });
    }

    public void initSound2() {
        soundAnim2 = AnimationUtils.loadAnimation(this, AnimRes.button_press);
        playerSound2 = MediaPlayer.create(this, RawIds.sound_effect2);
        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundButton2.startAnimation(soundAnim2);
                playerSound2.start();
            }
        });
    }

    public void checkNotificationPermission() {
        // Each call raises the stored use count once. When the new value exceeds 2, the request
        // fires only when that value is even. Example: a stored 5 becomes 6, so the request is
        // made. A stored 6 becomes 7, so it is not.
        if (incrementUseCount() > 2) {
            // appUseCount already holds the value just returned, so the parity test applies to the
            // new count.
            if (appUseCount % 2 == 0) {
                requestPostNotifications();
            }
        }
    }

    public void bindLampButton() {
        lampButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An even click count switches the lamp on: the orbit points are computed, the
                // lamp and flame are placed at rest, and a 50 ms runnable steps through the
                // points.
                if (lampToggle % 2 == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Lamp_on", "Lamp_on");
                    analytics.logEvent("Lamp_on", bundle);
                    lampButton.setBackgroundResource(DrawableRes.clicklamp);
                    flowerLampButton.setVisibility(View.GONE);
                    for (int i = 0; i <= lampSegments; i++) {
                        double angle = Math.toRadians(i * 360 / lampSegments);
                        // These points lie on a circle of radius lampRadius whose lowest point is
                        // the lamp's resting place at the bottom of buttonContainer. Angle 0 gives
                        // (centerX, height - lampHeight), 90 degrees moves one radius left and up,
                        // and 180 degrees is two radii above the start. Because y grows downward,
                        // the lamp heads left and up first and travels clockwise on screen.
                        lampXs[i] = (int) (centerX - lampRadius * Math.sin(angle));
                        // Example at 1080 px width with a 120 px lamp in a 1500 px container:
                        // radius 324 and centerX 480 give (480, 1380) at 0 degrees and (156, 1056)
                        // at 90 degrees.
                        lampYs[i] = (int) (buttonContainer.getHeight() - lampRadius - lampHeight + lampRadius * Math.cos(angle));
                        flameXs[i] = lampXs[i] + lampHorizontalOffset;
                        flameYs[i] = (int) (lampYs[i] - flameHeight);
                    }
                    lampOn = Boolean.TRUE;
                    // The margins are recomputed from buttonContainer's current height on every
                    // switch-on. During initLayout in onCreate the container may not have been
                    // measured yet.
                    lampLayoutParams.setMargins(centerX, (int) (buttonContainer.getHeight() - lampHeight), 0, 0);
                    lampButtonImage.setLayoutParams(lampLayoutParams);
                    lampLayout.setVisibility(View.VISIBLE);
                    lampButtonImage.setVisibility(View.VISIBLE);
                    flameLayoutParams.setMargins(centerX + lampHorizontalOffset,
                            (int) (buttonContainer.getHeight() - lampHeight - flameHeight), 0, 0);
                    orbitFlameButton.setLayoutParams(flameLayoutParams);
                    orbitFlameButton.setVisibility(View.VISIBLE);
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            if (lampOn) {
                                lampDelay = 20000;
                                // The next run is posted before the move, so the orbit continues
                                // until lampOn becomes false.
                                lampHandler.postDelayed(this, 50);
                                lampLayoutParams.setMargins(lampXs[lampIndex], lampYs[lampIndex], 0, 0);
                                flameLayoutParams.setMargins(flameXs[lampIndex], flameYs[lampIndex], 0, 0);
                                lampButtonImage.setLayoutParams(lampLayoutParams);
                                // The index wraps to 0 on reaching lampSegments, so steps 0 to 79
                                // repeat; step 80 would land on the same point as step 0.
                                if (lampIndex <= lampSegments) {
                                    lampIndex++;
                                }
                                if (lampIndex == lampSegments) {
                                    lampIndex = 0;
                                }
                            }
                        }
                    };
                    lampHandler.postDelayed(r, 50);
                } else {
                    // Switching off returns the lamp to rest, hides the orbiting lamp and flame,
                    // and shows the stationary flame again; lampOn false stops the runnable at its
                    // next run.
                    Bundle bundle = new Bundle();
                    bundle.putString("Lamp_off", "Lamp_off");
                    analytics.logEvent("Lamp_off", bundle);
                    lampLayoutParams.setMargins(centerX, (int) (buttonContainer.getHeight() - lampHeight), 0, 0);
                    lampButtonImage.setLayoutParams(lampLayoutParams);
                    lampIndex = 0;
                    lampDelay = 5000000;
                    lampOn = Boolean.FALSE;
                    lampButtonImage.setVisibility(View.GONE);
                    orbitFlameButton.setVisibility(View.GONE);
                    lampButton.setBackgroundResource(DrawableRes.lamp1);
                    flowerLampButton.setVisibility(View.VISIBLE);
                }
                // The counter advances on both branches, so on and off alternate with each click.
                lampToggle++;
            }
        });
    }

    void showInterstitial() {
        // Shows the stored interstitial only when one has loaded and the limiter allows it, then
        // records the showing.
        if (interstitialAd != null && adFrequencyHelper.canShow()) {
            interstitialAd.show(this);
            adFrequencyHelper.recordShown();
        }
    }

    public void bindPrayerButton() {
        showerPressAnim = AnimationUtils.loadAnimation(this, AnimRes.button_press);
        prayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = 0;
                // Odd click count: the shower is cleared and every petal hidden. Even: a new
                // shower starts and the flower buttons animate.
                if (flowerToggle % 2 != 0) {
                    for (int j = 0; j <= 50; j++) {
                        if (flowerAnimations[j] != null) {
                            flowerButtons[j].clearAnimation();
                        }
                    }
                    while (i < flowerCount) {
                        if (flowerAnimation != null) {
                            flowerViews[i].clearAnimation();
                        }
                        flowerViews[i].setVisibility(View.INVISIBLE);
                        i++;
                    }
                } else {
                    showFlowers();
                    prayerButton.startAnimation(showerPressAnim);
                    arcMaxX = (int) (buttonContainer.getWidth() - arcRightMargin);
                    arcMaxY = (int) (buttonContainer.getHeight() - arcBottomMargin);
                    // Each flower button follows a parabolic arc across the container
                    for (; i <= 50; i++) {
                        // From index 16 to 34 the odd indices are skipped, so the middle of the
                        // arc uses every other button; indices outside that range all animate.
                        if (i >= 16 && i <= 34) {
                            if (i % 2 != 0) {
                                continue;
                            }
                            // The drop y is 0 at both ends and arcMaxY at the middle. Example with
                            // arcMaxX 1000 and arcMaxY 800: i 25 gives x 500 and y 800, i 0 gives
                            // x 0 and y 0. The long cast keeps the product from overflowing int:
                            // 2000 x 1000 x 1000 x 4 would exceed it.
                            int x = arcMaxX * i / 50;
                            int y = (int) (-(long) arcMaxY * (x - arcMaxX / 2) * (x - arcMaxX / 2) * 4 / (arcMaxX * arcMaxX) + arcMaxY);
                            flowerAnimations[i] = new TranslateAnimation(
                                    Animation.ABSOLUTE, x,
                                    Animation.ABSOLUTE, x,
                                    Animation.ABSOLUTE, 0,
                                    Animation.ABSOLUTE, y);
                            // Each button moves straight down from (x, 0) to (x, y) over 6.5 s and
                            // keeps its end position.
                            flowerAnimations[i].setDuration(6500);
                            flowerButtons[i].startAnimation(flowerAnimations[i]);
                            flowerAnimations[i].setFillAfter(true);
                            flowerButtons[i].setVisibility(View.GONE);
                        } else {
                            int x = arcMaxX * i / 50;
                            int y = (int) (-(long) arcMaxY * (x - arcMaxX / 2) * (x - arcMaxX / 2) * 4 / (arcMaxX * arcMaxX) + arcMaxY);
                            flowerAnimations[i] = new TranslateAnimation(
                                    Animation.ABSOLUTE, x,
                                    Animation.ABSOLUTE, x,
                                    Animation.ABSOLUTE, 0,
                                    Animation.ABSOLUTE, y);
                            flowerAnimations[i].setDuration(6500);
                            flowerButtons[i].startAnimation(flowerAnimations[i]);
                            flowerAnimations[i].setFillAfter(true);
                            flowerButtons[i].setVisibility(View.GONE);
                        }
                    }
                }
                flowerToggle++;
            }
        });
    }

    public void bindTabSix() {
        tabSixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects 3000 ms, the same as the default selectedFrameDelay, which is why the
                // options page highlights this button at first.
                selectedFrameDelay = delayMedium;
                tabFiveButton.setTextColor(colorTeal);
                tabSixButton.setTextColor(colorMaroon);
                tabSevenButton.setTextColor(colorTeal);
                tabEightButton.setTextColor(colorTeal);
                pressAnim = AnimationUtils.loadAnimation(MainActivity.this, AnimRes.option_select);
                tabSixButton.startAnimation(pressAnim);
                tabFiveButton.clearAnimation();
                tabSevenButton.clearAnimation();
                tabEightButton.clearAnimation();
            }
        });
    }

    public boolean requestPostNotifications() {
        // Below Android 13 notifications need no runtime grant, so it returns true. From 13 on it
        // returns true when granted; otherwise it asks with request code 3, shows a hint toast and
        // returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 3);
            Toast.makeText(this, "To receive latest updates, kindly grant notification permission", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Releases the player and resets every playback counter and tab to its default. playState 1
     * makes the next Play build a fresh player. Setting playerThread to null ends the polling
     * thread at its next check, or sooner when a call on the released player throws.
     */
    public void bindStopButton() {
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideControls();
                playToggle.setChecked(false);
                // The player is read into a local first, so the null test and the release use the
                // same reference.
                MediaPlayer player = playerMain;
                if (player != null) {
                    player.release();
                }
                serviceIntent = new Intent(MainActivity.this, myforegroundservice.class);
                serviceIntent.setAction("brarera.ganeshaarti.ACTION_STOP_main");
                ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
                // Clearing playerThread ends the polling loop; playbackPosition 0 also tells the
                // call and focus listeners not to restart anything.
                playerThread = null;
                playbackPosition = 0;
                playToggle.setBackgroundResource(DrawableRes.trackpause);
                playLabel.setText("Play");
                lyricLeftTop.setText(StringIds.top_left_ordinary);
                lyricLeftBottom.setText(StringIds.bottom_left_ordinary);
                lyricRightTop.setText(StringIds.top_right_ordinary);
                lyricRightBottom.setText(StringIds.bottom_right_ordinary);
                loopCount = 1;
                completedCount = 0;
                tabOneButton.setEnabled(true);
                tabTwoButton.setEnabled(true);
                tabThreeButton.setEnabled(true);
                tabOneButton.setTextColor(colorMaroon);
                tabTwoButton.setTextColor(colorTeal);
                tabThreeButton.setTextColor(colorTeal);
                tabFourButton.setTextColor(colorTeal);
                tabOneButton.getPaint().setStrikeThruText(false);
                tabTwoButton.getPaint().setStrikeThruText(false);
                tabThreeButton.getPaint().setStrikeThruText(false);
                lyricLeftTop.setTextColor(Color.parseColor(normalColor));
                lyricRightTop.setTextColor(Color.parseColor(normalColor));
                lyricLeftBottom.setTextColor(Color.parseColor(normalColor));
                lyricRightBottom.setTextColor(Color.parseColor(normalColor));
                targetRepeats = repeatCount1;
                selectedDurationMs = duration1Ms;
                playerSecondsText2.setVisibility(View.GONE);
                playerMinutesText2.setVisibility(View.GONE);
                playerMain = null;
                currentLoop = 1;
                completedLoops = 1;
                tickCount = 1;
                stopButton.setEnabled(true);
                playState = 1;
            }
        });
    }

    public void findFlowerButtons() {
        // Fills indexes 0 to 50 in order, matching the arc loop of the prayer handler.
        flowerButtons[0] = (Button) findViewById(AppIds.shuffle_flower_button1);
        flowerButtons[1] = (Button) findViewById(AppIds.shuffle_flower_button2);
        flowerButtons[2] = (Button) findViewById(AppIds.shuffle_flower_button3);
        flowerButtons[3] = (Button) findViewById(AppIds.shuffle_flower_button4);
        flowerButtons[4] = (Button) findViewById(AppIds.shuffle_flower_button5);
        flowerButtons[5] = (Button) findViewById(AppIds.shuffle_flower_button6);
        flowerButtons[6] = (Button) findViewById(AppIds.shuffle_flower_button7);
        flowerButtons[7] = (Button) findViewById(AppIds.shuffle_flower_button8);
        flowerButtons[8] = (Button) findViewById(AppIds.shuffle_flower_button9);
        flowerButtons[9] = (Button) findViewById(AppIds.shuffle_flower_button10);
        flowerButtons[10] = (Button) findViewById(AppIds.shuffle_flower_button11);
        flowerButtons[11] = (Button) findViewById(AppIds.shuffle_flower_button12);
        flowerButtons[12] = (Button) findViewById(AppIds.shuffle_flower_button13);
        flowerButtons[13] = (Button) findViewById(AppIds.shuffle_flower_button14);
        flowerButtons[14] = (Button) findViewById(AppIds.shuffle_flower_button15);
        flowerButtons[15] = (Button) findViewById(AppIds.shuffle_flower_button16);
        flowerButtons[16] = (Button) findViewById(AppIds.shuffle_flower_button17);
        flowerButtons[17] = (Button) findViewById(AppIds.shuffle_flower_button18);
        flowerButtons[18] = (Button) findViewById(AppIds.shuffle_flower_button19);
        flowerButtons[19] = (Button) findViewById(AppIds.shuffle_flower_button20);
        flowerButtons[20] = (Button) findViewById(AppIds.shuffle_flower_button21);
        flowerButtons[21] = (Button) findViewById(AppIds.shuffle_flower_button22);
        flowerButtons[22] = (Button) findViewById(AppIds.shuffle_flower_button23);
        flowerButtons[23] = (Button) findViewById(AppIds.shuffle_flower_button24);
        flowerButtons[24] = (Button) findViewById(AppIds.shuffle_flower_button25);
        flowerButtons[25] = (Button) findViewById(AppIds.shuffle_flower_button26);
        flowerButtons[26] = (Button) findViewById(AppIds.shuffle_flower_button27);
        flowerButtons[27] = (Button) findViewById(AppIds.shuffle_flower_button28);
        flowerButtons[28] = (Button) findViewById(AppIds.shuffle_flower_button29);
        flowerButtons[29] = (Button) findViewById(AppIds.shuffle_flower_button30);
        flowerButtons[30] = (Button) findViewById(AppIds.shuffle_flower_button31);
        flowerButtons[31] = (Button) findViewById(AppIds.shuffle_flower_button32);
        flowerButtons[32] = (Button) findViewById(AppIds.shuffle_flower_button33);
        flowerButtons[33] = (Button) findViewById(AppIds.shuffle_flower_button34);
        flowerButtons[34] = (Button) findViewById(AppIds.shuffle_flower_button35);
        flowerButtons[35] = (Button) findViewById(AppIds.shuffle_flower_button36);
        flowerButtons[36] = (Button) findViewById(AppIds.shuffle_flower_button37);
        flowerButtons[37] = (Button) findViewById(AppIds.shuffle_flower_button38);
        flowerButtons[38] = (Button) findViewById(AppIds.shuffle_flower_button39);
        flowerButtons[39] = (Button) findViewById(AppIds.shuffle_flower_button40);
        flowerButtons[40] = (Button) findViewById(AppIds.shuffle_flower_button41);
        flowerButtons[41] = (Button) findViewById(AppIds.shuffle_flower_button42);
        flowerButtons[42] = (Button) findViewById(AppIds.shuffle_flower_button43);
        flowerButtons[43] = (Button) findViewById(AppIds.shuffle_flower_button44);
        flowerButtons[44] = (Button) findViewById(AppIds.shuffle_flower_button45);
        flowerButtons[45] = (Button) findViewById(AppIds.shuffle_flower_button46);
        flowerButtons[46] = (Button) findViewById(AppIds.shuffle_flower_button47);
        flowerButtons[47] = (Button) findViewById(AppIds.shuffle_flower_button48);
        flowerButtons[48] = (Button) findViewById(AppIds.shuffle_flower_button49);
        flowerButtons[49] = (Button) findViewById(AppIds.shuffle_flower_button50);
        flowerButtons[50] = (Button) findViewById(AppIds.shuffle_flower_button51);
    }

    public void createFlowerViews() {
        ViewGroup flowerOverlay = (RelativeLayout) findViewById(AppIds.fullstopbackground);
        for (int j = 0; j < flowerCount; j++) {
            // Adds 101 petal views to the overlay, all invisible until a shower starts.
            flowerViews[j] = new ImageView(this);
            flowerOverlay.addView(flowerViews[j]);
            flowerViews[j].setVisibility(View.INVISIBLE);
        }
        initFlowerBackgrounds();
        // initFlowerBackgrounds advanced the toggle to 1; resetting it to 0 makes the first shower
        // use the first image set again.
        backgroundToggle = 0;
        scatterFlowers();
    }

    public void bindTabThree() {
        tabThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects seven passes, 29:45 in total.
                targetRepeats = repeatCount7;
                tabOneButton.setTextColor(colorTeal);
                tabTwoButton.setTextColor(colorTeal);
                tabThreeButton.setTextColor(colorMaroon);
                tabFourButton.setTextColor(colorTeal);
                tabThreeButton.startAnimation(tabAnim1);
                selectedDurationMs = duration7Ms;
                tabOneButton.clearAnimation();
                tabTwoButton.clearAnimation();
                tabFourButton.clearAnimation();
            }
        });
    }

    public void createPlayer() {
        // PlayerFragment calls this while playState is still 0, so the first Play uses this player
        // instead of creating another.
        playerMain = MediaPlayer.create(this, defaultTrackRes);
    }

    public void bindTabTwo() {
        tabTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects three passes, 12:45 in total.
                targetRepeats = repeatCount3;
                tabOneButton.setTextColor(colorTeal);
                tabTwoButton.setTextColor(colorMaroon);
                tabThreeButton.setTextColor(colorTeal);
                tabFourButton.setTextColor(colorTeal);
                tabTwoButton.startAnimation(tabAnim1);
                selectedDurationMs = duration3Ms;
                tabOneButton.clearAnimation();
                tabThreeButton.clearAnimation();
                tabFourButton.clearAnimation();
            }
        });
    }

    public void bindTabEight() {
        tabEightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects a 10000 ms backdrop interval.
                selectedFrameDelay = delayVerySlow;
                tabFiveButton.setTextColor(colorTeal);
                tabSixButton.setTextColor(colorTeal);
                tabSevenButton.setTextColor(colorTeal);
                tabEightButton.setTextColor(colorMaroon);
                pressAnim = AnimationUtils.loadAnimation(MainActivity.this, AnimRes.option_select);
                tabEightButton.startAnimation(pressAnim);
                tabFiveButton.clearAnimation();
                tabSixButton.clearAnimation();
                tabSevenButton.clearAnimation();
            }
        });
    }

    public void applySettingsResult() {
        consentFlag = consentGivenFlag;
    }

    public void bindEnglishButton() {
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lyricsActivity = new Intent(MainActivity.this, englishlyrics.class);
                startActivityForResult(lyricsActivity, 0);
            }
        });
    }

    public void bindTabFive() {
        tabFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects a 1000 ms backdrop interval, the fastest of the four.
                selectedFrameDelay = delayFast;
                tabFiveButton.setTextColor(colorMaroon);
                tabSixButton.setTextColor(colorTeal);
                tabSevenButton.setTextColor(colorTeal);
                tabEightButton.setTextColor(colorTeal);
                pressAnim = AnimationUtils.loadAnimation(MainActivity.this, AnimRes.option_select);
                Log.d("click", "clicked" + pressAnim);
                tabFiveButton.startAnimation(pressAnim);
                tabSixButton.clearAnimation();
                tabSevenButton.clearAnimation();
                tabEightButton.clearAnimation();
            }
        });
    }

    /**
     * lampRadius is 30 % of the screen width, 324 px at 1080. centerX is the left margin that
     * centres the lamp, and lampHorizontalOffset centres the flame over it; a 120 px lamp with a
     * 40 px flame gives an offset of 40. buttonContainer's height read here can still be 0 before
     * layout. The lamp handler recomputes these margins every time the lamp is switched on.
     */
    public void initLayout() {
        Resources r = getResources();
        arcBottomMargin = r.getDimension(DimenRes.arc_bottom_margin);
        arcRightMargin = r.getDimension(DimenRes.arc_right_margin);
        buttonContainer = (RelativeLayout) findViewById(AppIds.lampalan);
        lampButtonImage = (Button) findViewById(AppIds.lamp_button_image);
        Display d = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        // getSize is used where available; on platforms that lack it the older width and height
        // calls fill the point.
        try {
            d.getSize(p);
        } catch (NoSuchMethodError methodError) {
            p.x = d.getWidth();
            p.y = d.getHeight();
        }
        screenWidth = p.x;
        screenHeight = p.y;
        lampHeight = r.getDimension(DimenRes.lamp_height);
        lampWidth = r.getDimension(DimenRes.lamp_width);
        flameHeight = r.getDimension(DimenRes.flame_height);
        flameWidth = r.getDimension(DimenRes.flame_width);
        lampRadius = screenWidth * 0.6 / 2.0;
        // At 1080 px width with a 120 px lamp, centerX is 480, leftX 156 and rightX 804.
        centerX = (int) ((screenWidth - lampWidth) / 2.0F);
        leftX = (int) (centerX - lampRadius);
        centerXCopy = centerX;
        rightX = (int) (centerX + lampRadius);
        // Example at 2400 px height with a 120 px lamp: bottomRowY 1320 and topRowY 480.
        // rowYAverage is still 0 when read here, so middleRowY is 240 - 120 = 120.
        float bottomRowBase = screenHeight * 3 / 5;
        bottomRowY = (int) (bottomRowBase - lampHeight);
        topRowY = (int) (screenHeight / 4 - lampHeight);
        middleRowY = rowYAverage = (int) ((rowYAverage + topRowY) / 2 - lampHeight);
        lampLayout = (RelativeLayout) findViewById(AppIds.content_container);
        lampLayoutParams = new RelativeLayout.LayoutParams((int) lampWidth, (int) lampHeight);
        lampLayoutParams.setMargins(centerX, (int) (buttonContainer.getHeight() - lampHeight), 0, 0);
        lampButtonImage.setLayoutParams(lampLayoutParams);
        lampHorizontalOffset = (int) (r.getDimension(DimenRes.lamp_width) - r.getDimension(DimenRes.flame_width)) / 2;
        flameLayoutParams = new RelativeLayout.LayoutParams((int) flameWidth, (int) flameHeight);
        flameLayoutParams.setMargins(centerX + lampHorizontalOffset,
                (int) (buttonContainer.getHeight() - lampHeight - flameHeight), 0, 0);
        orbitFlameButton.setLayoutParams(flameLayoutParams);
        // The lamp click handler posts to this handler, which exists once onCreate has run
        // initLayout.
        lampHandler = new Handler();
    }

    @Override
    public void finish() {
        // Marks a deliberate finish so the pause that follows can be told apart.
        finishingFlag = true;
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 covers settings and both lyrics screens, and only RESULT_OK is read.
        // Missing keys give 0 for the integers and true for key4.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            resultValue1 = bundle.getInt("key1", 0);
            resultValue2 = bundle.getInt("key2", 0);
            resultValue3 = bundle.getInt("key3", 0);
            consentFlag = consentGivenFlag = data.getBooleanExtra("key4", true);
            applySettingsResult();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Loss, transient loss and ducking are all negative codes, so each pauses the player;
            // a gain restarts it only if playback had begun and the toggle is checked.
            if (focusChange <= 0) {
                MediaPlayer player = playerMain;
                if (player != null && player.isPlaying()) {
                    playerMain.pause();
                }
            } else if (playbackPosition > 0 && playToggle.isChecked()) {
                MediaPlayer player = playerMain;
                if (player != null) {
                    player.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            interstitialAtExit.booleanValue();
        } catch (NullPointerException e) {
        }
        // Back never closes the activity directly; it opens the exit dialog, whose quit button
        // ends the app.
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the no-title feature have to be set before setContentView.
        setWindowFlags();
        setContentView(LayoutIds.main);
        // Play, pause and stop from outside the activity arrive as local broadcasts and become
        // clicks on the same buttons the user taps.
        notificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Log.d("notification_buttons", "clicked1");
                if (action != null) {
                    switch (action) {
                        case "brarera.ganeshaarti.ACTION_PAUSE":
                            clickToggle();
                            break;
                        case "brarera.ganeshaarti.ACTION_PLAY":
                            clickPlay();
                            break;
                        case "brarera.ganeshaarti.ACTION_STOP":
                            clickStop();
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("brarera.ganeshaarti.ACTION_PLAY");
        filter.addAction("brarera.ganeshaarti.ACTION_PAUSE");
        filter.addAction("brarera.ganeshaarti.ACTION_STOP");
        // The receiver stays registered for the activity's lifetime and is removed in onDestroy,
        // as is the call-state listener registered next.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, filter);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        adFrequencyHelper = new AdLimiter();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // The consent update runs asynchronously; on success the form step may load ads later
        // through onConsentInfoUpdated.
        consentInfo.requestConsentInfoUpdate(this, params, () -> requestConsentForm(), formError -> onConsentFormFailed(formError));
        // If consent already allows ads, loadAds runs now; otherwise an unloaded banner reserves
        // its space until loadAds replaces it.
        if (consentInfo.canRequestAds()) {
            loadAds();
        } else {
            adContainer = (RelativeLayout) findViewById(AppIds.adContainer);
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adContainer.addView(bannerAd);
            adContainer.setGravity(Gravity.CENTER_VERTICAL);
            AdSize adSize = getAdSize();
            bannerAd.setAdSize(adSize);
            ((RelativeLayout.LayoutParams) adContainer.getLayoutParams()).height = adHeight;
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested once at start with this activity as the listener and abandoned in
        // onDestroy.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        pagerAdapter = new TabPagerAdapter(this);
        viewPager = (ViewPager2) findViewById(AppIds.view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Page 2 is the player. An offscreen limit of 4 keeps all five pages alive, so every
        // fragment runs its onCreateView and binds its controls to the activity.
        viewPager.setCurrentItem(2);
        viewPager.setOffscreenPageLimit(4);
        TabLayout tabLayout = (TabLayout) findViewById(AppIds.tab_layout);
        tabLayout.setSelectedTabIndicatorColor(colorMaroon);
        tabLayout.setTabTextColors(Color.parseColor("#784D0A"), Color.parseColor("#631D17"));
        // The mediator titles each tab through setTabText and keeps tab selection and pages in
        // step.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabText(tab, position)).attach();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        splashCounter = prefs.getInt("counterforsplash", 0);
        orbitFlameButton = (Button) findViewById(AppIds.orbit_flame_button);
        extraButton = (Button) findViewById(AppIds.extra_button);
        prayerButton = (Button) findViewById(AppIds.prayer_button);
        soundButton2 = (Button) findViewById(AppIds.sound_button2);
        soundButton1 = (Button) findViewById(AppIds.sound_button1);
        soundButton0 = (Button) findViewById(AppIds.sound_button0);
        prashnavaliButton = (Button) findViewById(AppIds.prashnavali_button);
        dailyImageButton = (Button) findViewById(AppIds.daily_image_button);
        dailyImageButton.setVisibility(View.INVISIBLE);
        dailyImageAnim = AnimationUtils.loadAnimation(this, AnimRes.pop_in);
        bindDailyImage();
        findRamNaamButton = (Button) findViewById(AppIds.find_ram_naam_button);
        findRamNaamButton.setVisibility(View.INVISIBLE);
        findRamNaamAnim = AnimationUtils.loadAnimation(this, AnimRes.pop_in);
        bindFindRamNaam();
        clickAnimation = AnimationUtils.loadAnimation(this, AnimRes.click);
        soundButton1.setVisibility(View.INVISIBLE);
        soundButton0.setVisibility(View.INVISIBLE);
        prayerButton.setVisibility(View.INVISIBLE);
        soundButton2.setVisibility(View.INVISIBLE);
        prashnavaliButton.setVisibility(View.INVISIBLE);
        prashnavaliAnim = AnimationUtils.loadAnimation(this, AnimRes.pop_in);
        bindPrashnavali();
        initSound1();
        initSound0();
        backdropImage = (ImageView) findViewById(AppIds.backdrop_image);
        topRing = (ImageView) findViewById(AppIds.top_ring);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        double width = widthPixels;
        // Ring sizes are 50, 60 and 75 % of the screen width, each with a top margin of half the
        // leftover width: at 1080 px, 540, 648 and 810 px with margins 270, 216 and 135.
        int topSize = (int) (0.5 * width);
        int topMargin = (widthPixels - topSize) / 2;
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(topSize, topSize);
        topParams.topMargin = topMargin;
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topRing.setLayoutParams(topParams);
        midRing = (ImageView) findViewById(AppIds.mid_ring);
        int midSize = (int) (0.6 * width);
        int midMargin = (widthPixels - midSize) / 2;
        RelativeLayout.LayoutParams midParams = new RelativeLayout.LayoutParams(midSize, midSize);
        midParams.topMargin = midMargin;
        midParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        midRing.setLayoutParams(midParams);
        outerRing = (ImageView) findViewById(AppIds.outer_ring);
        int outerSize = (int) (0.75 * width);
        int outerMargin = (widthPixels - outerSize) / 2;
        RelativeLayout.LayoutParams outerParams = new RelativeLayout.LayoutParams(outerSize, outerSize);
        outerParams.topMargin = outerMargin;
        outerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        outerRing.setLayoutParams(outerParams);
        startRotateTop();
        startRotateMid();
        startRotateOuter();
        bottomImage = (ImageView) findViewById(AppIds.bottom_image);
        // A square the full screen width wide, pinned to the bottom and raised by 10 % of the
        // width.
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(widthPixels, widthPixels);
        bottomParams.bottomMargin = (int) (width * 0.1);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomImage.setLayoutParams(bottomParams);
        loadAnimations();
        extraButton2 = (Button) findViewById(AppIds.extra_button2);
        findTextViews();
        // initLayout finds buttonContainer and sets up the lamp params and handler before
        // startIntroAnimation schedules the button layout.
        initLayout();
        startIntroAnimation();
        findFlowerButtons();
        // findFlowerButtons and createFlowerViews fill the two arrays that the prayer handler
        // bound next indexes.
        createFlowerViews();
        bindPrayerButton();
        initSound2();
        // Counts this launch; checkNotificationPermission adds one more for each Play switch-on.
        incrementUseCount();
        buttonContainer = (RelativeLayout) findViewById(AppIds.lampalan);
        alternateContainer = (RelativeLayout) findViewById(AppIds.alternate_container);
        buttonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonContainer.setVisibility(View.GONE);
                alternateContainer.setVisibility(View.VISIBLE);
            }
        });
        alternateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alternateContainer.setVisibility(View.GONE);
                buttonContainer.setVisibility(View.VISIBLE);
            }
        });
        analytics = FirebaseAnalytics.getInstance(this);
        launchIntent = getIntent();
        // Remote config gets its settings and defaults before the first fetch, and setupExitDialog
        // reads it, so it must be assigned before that call.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(XmlRes.remote_config_defaults);
        loadRemoteConfig();
        alertBuilderUpdate = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        alertBuilderRate = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        setupExitDialog();
        remoteConfig.getBoolean("Load_Interstitial_Ad");
    }

    @Override
    public void onDestroy() {
        // Teardown releases the banner, receiver, call listener, audio focus and player, resets
        // the splash counter and then kills the process, so no background playback outlives the
        // activity.
        bannerAd.destroy();
        super.onDestroy();
        if (notificationReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        }
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        audioManager.abandonAudioFocus(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counterforsplash", 0);
        editor.commit();
        MediaPlayer player = playerMain;
        if (player != null) {
            player.release();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The banner and the exit ad are paused only when consentInfo.canRequestAds() is true, the same condition
     * onResume uses to resume them.
     */
    @Override
    protected void onPause() {
        if (consentInfo.canRequestAds()) {
            bannerAd.pause();
            exitAdView.pause();
        }
        super.onPause();
        if (!finishingFlag) {
            consentFlag.booleanValue();
        }
        // Cleared on every pause, so the flag only ever describes the pause that follows it.
        finishingFlag = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request made by requestPostNotifications uses code 3.
        if (requestCode != 3) {
            return;
        }
        if (grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (consentInfo.canRequestAds()) {
            bannerAd.resume();
            exitAdView.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        // Each launch of another screen through this activity marks the coming pause as expected;
        // the share, store and mail buttons also pass through here.
        finishingFlag = true;
        super.startActivity(intent);
    }

    /**
     * Builds the five pages. Positions 0 to 4 map to options, duration, player, Hindi lyrics and
     * English lyrics, and each page gets its layout id from tabLayoutIds.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {
        public TabPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public Fragment createFragment(int position) {
            new Fragment();
            new Fragment();
            Fragment fragment = new Fragment();
            new Fragment();
            new Fragment();
            Fragment tabFragment;
            switch (position) {
                case 0:
                    tabFragment = new OptionsFragment();
                    break;
                case 1:
                    tabFragment = new DurationFragment();
                    break;
                case 2:
                    tabFragment = new PlayerFragment();
                    break;
                case 3:
                    tabFragment = new HindiLyricsFragment();
                    break;
                case 4:
                    tabFragment = new EnglishLyricsFragment();
                    break;
                // Any position outside 0 to 4 gets an empty fragment with no arguments.
                default:
                    return fragment;
            }
            Bundle args = new Bundle();
            args.putInt("object", tabLayoutIds[position]);
            tabFragment.setArguments(args);
            return tabFragment;
        }
    }

    public static class EnglishLyricsFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The English page points the activity's left lyric fields and playerMinutesText2 at
            // its own views and binds its button, so updateTextColors and the ticker write into
            // this page.
            View view = inflater.inflate(LayoutIds.tablayout5, container, false);
            ((MainActivity) getActivity()).lyricLeftTop = (TextView) view.findViewById(AppIds.top_left_textview);
            ((MainActivity) getActivity()).lyricLeftBottom = (TextView) view.findViewById(AppIds.bottom_left_textview);
            ((MainActivity) getActivity()).playerMinutesText2 = (TextView) view.findViewById(AppIds.player_minutes_textview);
            ((MainActivity) getActivity()).playerMinutesText2.setVisibility(View.GONE);
            ((MainActivity) getActivity()).englishButton = (Button) view.findViewById(AppIds.english_button);
            ((MainActivity) getActivity()).bindEnglishButton();
            return view;
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class HindiLyricsFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The Hindi page takes over the right lyric fields and playerSecondsText2 and binds
            // its button.
            View view = inflater.inflate(LayoutIds.tablayout4, container, false);
            ((MainActivity) getActivity()).lyricRightTop = (TextView) view.findViewById(AppIds.tab4_top_left_textview);
            ((MainActivity) getActivity()).lyricRightBottom = (TextView) view.findViewById(AppIds.tab4_bottom_left_textview);
            // The font is loaded from the app assets each time the page view is created and
            // applied to both lyric lines.
            Typeface hindiFont = Typeface.createFromAsset(((MainActivity) getActivity()).getAssets(), "fonts/Lakshmi.ttf");
            ((MainActivity) getActivity()).lyricRightTop.setTypeface(hindiFont);
            ((MainActivity) getActivity()).lyricRightBottom.setTypeface(hindiFont);
            ((MainActivity) getActivity()).playerSecondsText2 = (TextView) view.findViewById(AppIds.player_seconds_textview);
            ((MainActivity) getActivity()).playerSecondsText2.setVisibility(View.GONE);
            ((MainActivity) getActivity()).hindiButton = (Button) view.findViewById(AppIds.hindi_button);
            ((MainActivity) getActivity()).bindHindiButton();
            return view;
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class PlayerFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ((MainActivity) getActivity()).consentFlag = Boolean.TRUE;
            // Only a non-null KEY001 extra replaces the default launch source.
            if (((MainActivity) getActivity()).launchIntent.getStringExtra("KEY001") != null) {
                ((MainActivity) getActivity()).launchSource = ((MainActivity) getActivity()).launchIntent.getStringExtra("KEY001");
            }
            // Binds the player page's controls to the activity. createPlayer runs before the alarm
            // check so resumeMusic finds a player, and the play and stop handlers are bound after
            // it.
            View view = inflater.inflate(LayoutIds.tablayout3, container, false);
            MainActivity.settingsButton = (Button) view.findViewById(AppIds.settings_button);
            ((MainActivity) getActivity()).bindSettingsButton();
            ((MainActivity) getActivity()).lampButton = (Button) view.findViewById(AppIds.lamp_button);
            ((MainActivity) getActivity()).lampButton.setBackgroundResource(DrawableRes.lamp1);
            ((MainActivity) getActivity()).flowerLampButton = (Button) view.findViewById(AppIds.flower_lamp_button);
            ((MainActivity) getActivity()).moreAppsButton = (Button) view.findViewById(AppIds.more_apps_button);
            ((MainActivity) getActivity()).moreAppsButton.setBackgroundResource(DrawableRes.home_button);
            ((MainActivity) getActivity()).bindMoreAppsButton();
            ((MainActivity) getActivity()).stopButton = (Button) view.findViewById(AppIds.stop_button);
            ((MainActivity) getActivity()).stopButton.setTextColor(Color.TRANSPARENT);
            ((MainActivity) getActivity()).playToggle = (ToggleButton) view.findViewById(AppIds.playPause_toggleButton);
            ((MainActivity) getActivity()).playLabel = (TextView) view.findViewById(AppIds.play_label);
            ((MainActivity) getActivity()).stopLabel = (TextView) view.findViewById(AppIds.stop_label);
            ((MainActivity) getActivity()).moreAppsLabel = (TextView) view.findViewById(AppIds.more_apps_label);
            ((MainActivity) getActivity()).settingsLabel = (TextView) view.findViewById(AppIds.settings_label);
            ((MainActivity) getActivity()).playToggle.setBackgroundResource(DrawableRes.trackpause);
            ((MainActivity) getActivity()).playLabel.setText("Play");
            ((MainActivity) getActivity()).playToggle.setTextColor(Color.TRANSPARENT);
            ((MainActivity) getActivity()).hideStopButton();
            ((MainActivity) getActivity()).createPlayer();
            // Launch from the alarm: read the alarm's position, stop the alarm service, resume the
            // track here, and mark startedByAlarm for the settings screen.
            if (((MainActivity) getActivity()).launchSource.equals("StopAlarm")) {
                ((MainActivity) getActivity()).loadAlarmState();
                ((MainActivity) getActivity()).stopAlarmService();
                ((MainActivity) getActivity()).resumeMusic();
                ((MainActivity) getActivity()).startedByAlarm = 1;
            }
            ((MainActivity) getActivity()).bindPlayButton();
            ((MainActivity) getActivity()).bindStopButton();
            ((MainActivity) getActivity()).startFlameAnimation();
            ((MainActivity) getActivity()).bindLampButton();
            return view;
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class DurationFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Binds the four duration buttons with the one-pass choice highlighted and starts the
            // progress ticker, which needs these buttons to exist.
            View view = inflater.inflate(LayoutIds.tablayout2, container, false);
            ((MainActivity) getActivity()).tabOneButton = (Button) view.findViewById(AppIds.tab_one_button);
            ((MainActivity) getActivity()).tabTwoButton = (Button) view.findViewById(AppIds.tab_two_button);
            ((MainActivity) getActivity()).tabThreeButton = (Button) view.findViewById(AppIds.tab_three_button);
            ((MainActivity) getActivity()).tabFourButton = (Button) view.findViewById(AppIds.tab_four_button);
            ((MainActivity) getActivity()).tabOneButton.setTextColor(((MainActivity) getActivity()).colorMaroon);
            ((MainActivity) getActivity()).tabTwoButton.setTextColor(((MainActivity) getActivity()).colorTeal);
            ((MainActivity) getActivity()).tabThreeButton.setTextColor(((MainActivity) getActivity()).colorTeal);
            ((MainActivity) getActivity()).tabFourButton.setTextColor(((MainActivity) getActivity()).colorTeal);
            ((MainActivity) getActivity()).tabOneButton.getPaint().setStrikeThruText(false);
            ((MainActivity) getActivity()).tabTwoButton.getPaint().setStrikeThruText(false);
            ((MainActivity) getActivity()).tabThreeButton.getPaint().setStrikeThruText(false);
            ((MainActivity) getActivity()).bindTabOne();
            ((MainActivity) getActivity()).bindTabTwo();
            ((MainActivity) getActivity()).bindTabThree();
            ((MainActivity) getActivity()).bindTabFour();
            ((MainActivity) getActivity()).startProgressUpdater();
            return view;
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class OptionsFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Binds the four interval buttons with the 3000 ms choice highlighted and starts the
            // backdrop slideshow.
            View view = inflater.inflate(LayoutIds.tablayout1, container, false);
            ((MainActivity) getActivity()).tabFiveButton = (Button) view.findViewById(AppIds.tab_five_button);
            ((MainActivity) getActivity()).tabSixButton = (Button) view.findViewById(AppIds.tab_six_button);
            ((MainActivity) getActivity()).tabSevenButton = (Button) view.findViewById(AppIds.tab_seven_button);
            ((MainActivity) getActivity()).tabEightButton = (Button) view.findViewById(AppIds.tab_eight_button);
            ((MainActivity) getActivity()).tabFiveButton.setTextColor(((MainActivity) getActivity()).colorTeal);
            ((MainActivity) getActivity()).tabSixButton.setTextColor(((MainActivity) getActivity()).colorMaroon);
            ((MainActivity) getActivity()).tabSevenButton.setTextColor(((MainActivity) getActivity()).colorTeal);
            ((MainActivity) getActivity()).tabEightButton.setTextColor(((MainActivity) getActivity()).colorTeal);
            ((MainActivity) getActivity()).bindTabFive();
            ((MainActivity) getActivity()).bindTabSix();
            ((MainActivity) getActivity()).bindTabSeven();
            ((MainActivity) getActivity()).bindTabEight();
            ((MainActivity) getActivity()).startBackdropSlideshow();
            return view;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
