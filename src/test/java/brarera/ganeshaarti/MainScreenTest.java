/*
 * Drives MainActivity through Robolectric on the main thread via Host, reading views with get()
 * and moving app time with Host.advance or playUntil. It checks the player, the repeat and speed
 * tabs, the lamp, the petals, the sounds, the scene swap and the notification permission prompt.
 * Every test calls start() after boot() has made frames take no time, so only the test's own
 * advances move the clock. playedAt, set by play(), is the origin playUntil counts from, so play()
 * must come first. Track times are checked against a 4:15 (255 s) track, and service intents are
 * checked through lastServiceAction, which drains the started-service queue.
 */
package brarera.ganeshaarti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** MainActivity's player, repeat and speed tabs, lamp, petals, sounds and scene. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MainScreenTest {
    /**
     * Prefix of the service actions the app sends; lastServiceAction cuts it off, so an action
     * ending in ACTION_PAUSE_main comes back as PAUSE_main.
     */
    private static final String ACTION = "brarera.ganeshaarti.ACTION_";
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    /**
     * Text colours of the highlighted and the plain lyric line; assertLyrics expects one of the
     * top and bottom lines in each.
     */
    private static final int HIGHLIGHT = Color.parseColor("#800080");
    private static final int NORMAL = Color.parseColor("#450413");
    /**
     * Text colours the repeat tabs show after a stop, tab one in the first and tab three in the
     * second.
     */
    private static final int MAROON = Color.rgb(147, 13, 28);
    private static final int TEAL = Color.rgb(5, 74, 76);
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * Uptime at the last play(); playUntil measures every target from it.
     */
    private long playedAt;

    @Before
    public void boot() throws Exception {
        // A device with animations off whose frames take no time, so that only the test moves app
        // time (by default each frame moves it on). View animations then stay on their first frame.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        ValueAnimator.setDurationScale(0f);
        Host.boot();
    }

    private void start() {
        // Host.start yields a holder whose get() gives the started activity; each call replaces
        // main, so later view lookups go to the newest screen.
        main = Host.start(MainActivity.class, new Intent(app, MainActivity.class)).get();
    }

    /**
     * Runs the read on the main thread and hands the value back through an AtomicReference, since
     * the Runnable given to Host.onMain cannot return one.
     */
    private static <T> T get(Supplier<T> read) {
        AtomicReference<T> value = new AtomicReference<>();
        Host.onMain(() -> value.set(read.get()));
        return value.get();
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private void click(int id) {
        Host.onMain(() -> view(id).performClick());
    }

    private String text(int id) {
        return get(() -> ((TextView) view(id)).getText().toString());
    }

    private int color(int id) {
        return get(() -> ((TextView) view(id)).getCurrentTextColor());
    }

    private int visibility(int id) {
        return get(() -> view(id).getVisibility());
    }

    private boolean struck(int id) {
        return get(() -> (((TextView) view(id)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    private int background(int id) {
        // Resource id the drawable was created from, or 0 for a view with no background, so tests
        // compare drawables by resource.
        return get(() -> view(id).getBackground() == null ? 0 : shadowOf(view(id).getBackground()).getCreatedFromResId());
    }

    /**
     * Checks the progress line of the English page and that the Hindi page shows the same. The line
     * shows the position that the player thread polls, so callers check it inside Host.await.
     */
    private void assertLine(String pattern) {
        // The line itself is the failure message, so a mismatch shows what the screen held.
        assertTrue(text(R.id.player_minutes_textview), text(R.id.player_minutes_textview).matches(pattern));
        assertEquals(text(R.id.player_minutes_textview), text(R.id.player_seconds_textview));
    }

    private void play() {
        click(R.id.playPause_toggleButton);
        // Taken after the click, so playUntil's steps count from the moment playback began in app
        // time.
        playedAt = SystemClock.uptimeMillis();
    }

    /**
     * Plays on to the given time after the last Play in steps of 15 s of app time, counted from that
     * Play: they divide the track's 4:15, so each pass ends on a step.
     */
    private void playUntil(int seconds) {
        // Each pass jumps to the next multiple of 15 s past playedAt and then runs an empty task
        // on the main thread so the work posted for that moment is handled; at 5 s in, the step is
        // 15000 - 5000 = 10000 ms, landing on 15 s. The loop stops at the first step at or past
        // the target, so a target that is not a multiple of 15 is overshot to the next one.
        for (long now; (now = SystemClock.uptimeMillis()) < playedAt + seconds * 1000L; ) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(15000 - (now - playedAt) % 15000));
            Host.onMain(() -> { });
        }
    }

    /** The action of the last intent the app sent to myforegroundservice. */
    private String lastServiceAction() {
        Intent last = null;
        // Drains the queue of started services and keeps only the newest; with nothing started
        // since the last drain, last stays null and the call throws.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            last = next;
        }
        return last.getAction().substring(ACTION.length());
    }

    @Test
    public void mainScreenOpensWithFiveTabsAndTheBackdropChangesWithTime() {
        start();
        TabLayout tabs = view(R.id.tab_layout);
        // Titles are read left to right, so Play sits in the middle at index 2, the tab selected
        // on start.
        assertEquals("Speed Repeat Play Hindi English", get(() -> {
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
            }
            return titles.toString();
        }));
        assertEquals(2, (int) get(tabs::getSelectedTabPosition));
        // The backdrop shows dant at 2 s and eye at 5 s after start.
        Host.advance(2000);
        assertEquals(R.drawable.dant, background(R.id.backdrop_image));
        Host.advance(3000);
        assertEquals(R.drawable.eye, background(R.id.backdrop_image));
    }

    /** Checks the paused position's line, the lyric lines and which pair is highlighted. */
    private void assertLyrics(String time, int topLine, int bottomLine, boolean topHighlighted) {
        Host.await(() -> {
            // Twelve spaces separate the pass count from the time; the tab4 copies of both lines
            // must carry the same colours.
            assertLine("1 / 1            " + time + " / 04:15");
            assertEquals(main.getString(topLine), text(R.id.top_left_textview));
            assertEquals(main.getString(bottomLine), text(R.id.bottom_left_textview));
            assertEquals(topHighlighted ? HIGHLIGHT : NORMAL, color(R.id.top_left_textview));
            assertEquals(topHighlighted ? NORMAL : HIGHLIGHT, color(R.id.bottom_left_textview));
            assertEquals(color(R.id.top_left_textview), color(R.id.tab4_top_left_textview));
            assertEquals(color(R.id.bottom_left_textview), color(R.id.tab4_bottom_left_textview));
        });
    }

    /**
     * Plays for the given app time and pauses again, so each call adds exactly millis to the
     * paused position.
     */
    private void playFor(long millis) {
        click(R.id.playPause_toggleButton);
        Host.advance(millis);
        click(R.id.playPause_toggleButton);
    }

    @Test
    public void playStartsTheTrackWithProgressLyricsAndNotificationAndPlayAgainPauses() {
        start();
        play();
        MediaPlayer player = main.playerMain;
        assertEquals("Pause", text(R.id.play_label));
        assertTrue(get(player::isPlaying));
        assertEquals(View.VISIBLE, visibility(R.id.player_minutes_textview));
        // The first started service carries the play action; running it through the service builds
        // the notification whose first action offers Pause.
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(ACTION + "PLAY_main", play.getAction());
        Host.onMain(() -> Robolectric.buildService(myforegroundservice.class, play).create().startCommand(0, 1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Pause", shown.actions[0].title.toString());

        // Positions add up across the pauses: 5 s, then 5 + 15 = 20 s, then 20 + 10 = 30 s; the
        // ordinary pair's highlight has moved from top to bottom by 20 s, and verse 1 is on screen
        // by 30 s.
        Host.advance(5000);
        click(R.id.playPause_toggleButton);
        assertEquals("Play", text(R.id.play_label));
        assertEquals(State.PAUSED, shadowOf(player).getState());
        assertEquals("PAUSE_main", lastServiceAction());
        assertLyrics("00:05", R.string.top_left_ordinary, R.string.bottom_left_ordinary, true);
        playFor(15000);
        assertLyrics("00:20", R.string.top_left_ordinary, R.string.bottom_left_ordinary, false);
        playFor(10000);
        assertLyrics("00:30", R.string.top_1_left, R.string.bottom_1_left, true);
    }

    @Test
    public void stopResetsPlaybackLyricsLabelsAndTabs() {
        start();
        // Tab three sets seven passes, so the track still plays at 285 s = 255 + 30, which is 30 s
        // into the second pass; tab one is struck for the pass already done, and verse 1 is
        // highlighted as it was at 30 s in the first pass.
        click(R.id.tab_three_button);
        play();
        MediaPlayer first = main.playerMain;
        playUntil(285);
        String verse1 = main.getString(R.string.top_1_left);
        Host.await(() -> {
            assertTrue(struck(R.id.tab_one_button));
            assertEquals(verse1, text(R.id.top_left_textview));
            assertEquals(HIGHLIGHT, color(R.id.top_left_textview));
        });
        // Stop ends the player, sends STOP_main and resets the lines, strike, tab colours and
        // progress line; a new Play then builds a fresh MediaPlayer starting from 00:00 of a
        // single pass.
        click(R.id.stop_button);
        assertEquals("Play", text(R.id.play_label));
        assertFalse(get(() -> ((ToggleButton) view(R.id.playPause_toggleButton)).isChecked()));
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals("STOP_main", lastServiceAction());
        assertEquals(main.getString(R.string.top_left_ordinary), text(R.id.top_left_textview));
        assertEquals(NORMAL, color(R.id.top_left_textview));
        assertFalse(struck(R.id.tab_one_button));
        assertTrue(get(() -> view(R.id.tab_one_button).isEnabled()));
        assertEquals(MAROON, color(R.id.tab_one_button));
        assertEquals(TEAL, color(R.id.tab_three_button));
        assertEquals(View.GONE, visibility(R.id.player_minutes_textview));
        play();
        assertNotSame(first, main.playerMain);
        assertTrue(get(main.playerMain::isPlaying));
        Host.await(() -> assertLine("1 / 1            00:00 / 04:15"));
    }

    @Test
    public void repeatTabsSetTargetAndTotalAndTheTrackStopsAfterThatManyPassesStrikingPassedTabs() {
        start();
        // Each tab sets a pass count whose total is that count times 4:15: 3 give 12:45, 7 give
        // 29:45 and 11 give 46:45.
        click(R.id.tab_two_button);
        Host.await(() -> assertLine("1 / 3            00:00 / 12:45"));
        click(R.id.tab_three_button);
        Host.await(() -> assertLine("1 / 7            00:00 / 29:45"));
        click(R.id.tab_one_button);
        Host.await(() -> assertLine("1 / 1            00:00 / 04:15"));
        click(R.id.tab_four_button);
        Host.await(() -> assertLine("1 / 11            00:00 / 46:45"));
        play();
        MediaPlayer player = main.playerMain;
        // Each target is 15 s into a pass: pass 2 at 1*255+15 = 270 s (04:30), pass 4 at 780 s
        // (13:00), pass 8 at 1800 s (30:00) and pass 11 at 2565 s (42:45). The line counts time
        // across all passes, and tabs two and three are struck only once their 3 and 7 passes are
        // done.
        int[] passes = {2, 4, 8, 11};
        String[] minutes = {"04", "13", "30", "42"};
        for (int i = 0; i < passes.length; i++) {
            int pass = passes[i];
            String minute = minutes[i];
            playUntil((pass - 1) * 255 + 15);
            Host.await(() -> {
                assertLine(pass + " / 11            " + minute + ":\\d\\d / 46:45");
                assertTrue(struck(R.id.tab_one_button));
                assertEquals(pass > 3, struck(R.id.tab_two_button));
                assertEquals(pass > 7, struck(R.id.tab_three_button));
            });
        }
        // While the passes run, tab one stays disabled and tab four, the target, stays unstruck.
        assertFalse(get(() -> view(R.id.tab_one_button).isEnabled()));
        assertFalse(struck(R.id.tab_four_button));
        assertTrue(get(player::isPlaying));
        // 2820 s is past the 2805 s of eleven passes, so the track has ended and the screen is
        // back to one pass with loosely matched seconds.
        playUntil(11 * 255 + 15);
        Host.await(() -> assertEquals("Play", text(R.id.play_label)));
        assertEquals(State.END, shadowOf(player).getState());
        assertEquals("STOP_main", lastServiceAction());
        assertEquals(View.GONE, visibility(R.id.player_minutes_textview));
        assertFalse(struck(R.id.tab_one_button));
        assertEquals(MAROON, color(R.id.tab_one_button));
        Host.await(() -> assertLine("1 / 1            00:\\d\\d / 04:15"));
    }

    /** Moves app time on in 100 ms steps until the backdrop changes; returns the time that took. */
    private long nextBackdrop() {
        int before = background(R.id.backdrop_image);
        long waited = 0;
        // The 15000 ms cap ends the loop if the backdrop never changes, returning 15000; results
        // come in 100 ms steps.
        while (background(R.id.backdrop_image) == before && waited < 15000) {
            Host.advance(100);
            waited += 100;
        }
        return waited;
    }

    @Test
    public void speedTabsChangeHowFastTheBackdropChanges() {
        start();
        // Waits for one change first, so each later measurement starts right at a change.
        nextBackdrop();
        int[] tabs = {R.id.tab_five_button, R.id.tab_seven_button, R.id.tab_six_button, R.id.tab_eight_button};
        // Expected delay per tab: five 1000 ms, seven 5000 ms, six 3000 ms, eight 10000 ms.
        long[] delays = {1000, 5000, 3000, 10000};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            nextBackdrop(); // the image already due keeps the old delay
            assertEquals(delays[i], nextBackdrop());
        }
    }

    private String place(int id) {
        return get(() -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view(id).getLayoutParams();
            // Position as the left and top margins, so tests can compare where the lamp image
            // sits.
            return params.leftMargin + "," + params.topMargin;
        });
    }

    @Test
    public void lampButtonStartsAndStopsTheOrbitingLamp() {
        start();
        // Lighting the lamp swaps the button drawable, shows the image and flame, hides the flower
        // lamp and moves the image between each 1 s sample.
        click(R.id.lamp_button);
        assertEquals(R.drawable.clicklamp, background(R.id.lamp_button));
        assertEquals(View.VISIBLE, visibility(R.id.lamp_button_image));
        assertEquals(View.VISIBLE, visibility(R.id.orbit_flame_button));
        assertEquals(View.GONE, visibility(R.id.flower_lamp_button));
        String rest = place(R.id.lamp_button_image);
        Host.advance(1000);
        String moved = place(R.id.lamp_button_image);
        assertNotEquals(rest, moved);
        Host.advance(1000);
        assertNotEquals(moved, place(R.id.lamp_button_image));

        click(R.id.lamp_button);
        assertEquals(R.drawable.lamp1, background(R.id.lamp_button));
        assertEquals(View.GONE, visibility(R.id.lamp_button_image));
        assertEquals(View.GONE, visibility(R.id.orbit_flame_button));
        assertEquals(View.VISIBLE, visibility(R.id.flower_lamp_button));
        // Once the lamp is put out, the image is back at its first position after a further
        // second.
        Host.advance(1000);
        assertEquals(rest, place(R.id.lamp_button_image));
    }

    /** Petals in the overlay with the given visibility, counted when animating or not as asked. */
    private int petals(int visibility, boolean animating) {
        return get(() -> {
            ViewGroup overlay = view(R.id.fullstopbackground);
            int count = 0;
            for (int i = 0; i < overlay.getChildCount(); i++) {
                View petal = overlay.getChildAt(i);
                // Only ImageView children count, and animating means an Animation is attached to
                // the view.
                if (petal instanceof ImageView && petal.getVisibility() == visibility
                        && (petal.getAnimation() != null) == animating) {
                    count++;
                }
            }
            return count;
        });
    }

    private int firstPetalLeaf() {
        // Drawable resource the first petal was made from, which tells one shower's leaf from the
        // next.
        return get(() -> shadowOf(main.flowerViews[0].getBackground()).getCreatedFromResId());
    }

    @Test
    public void prayerButtonStartsAndClearsThePetalShower() {
        start();
        // The prayer button is checked only after 2 s of app time.
        Host.advance(2000);
        assertEquals(View.VISIBLE, visibility(R.id.prayer_button));
        click(R.id.prayer_button);
        // All 101 petals fall on the first press, all stop and turn invisible on the second, and a
        // third press starts them again with the first petal now on leaf4 instead of leaf1.
        assertEquals(101, petals(View.VISIBLE, true));
        assertEquals(R.drawable.leaf1, firstPetalLeaf());
        click(R.id.prayer_button);
        assertEquals(101, petals(View.INVISIBLE, false));
        click(R.id.prayer_button);
        assertEquals(101, petals(View.VISIBLE, true));
        assertEquals(R.drawable.leaf4, firstPetalLeaf());
    }

    @Test
    public void soundButtonsPlayTheirSounds() {
        start();
        Host.advance(2000);
        int[] buttons = {R.id.sound_button0, R.id.sound_button1, R.id.sound_button2};
        MediaPlayer[] players = {main.playerSound0, main.playerSound1, main.playerSound2};
        // Buttons 0 and 1 share sound_effect1; each player's source is the android.resource URI
        // built from the app's package and the raw id.
        int[] sounds = {R.raw.sound_effect1, R.raw.sound_effect1, R.raw.sound_effect2};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(View.VISIBLE, visibility(buttons[i]));
            assertFalse(get(players[i]::isPlaying));
            click(buttons[i]);
            assertEquals(State.STARTED, shadowOf(players[i]).getState());
            assertEquals(DataSource.toDataSource("android.resource://brarera.ganeshaarti/" + sounds[i]),
                    shadowOf(players[i]).getDataSource());
        }
    }

    @Test
    public void tappingTheSceneSwapsToTheAlternateViewAndBack() {
        start();
        click(R.id.lampalan);
        assertEquals(View.GONE, visibility(R.id.lampalan));
        assertEquals(View.VISIBLE, visibility(R.id.alternate_container));
        click(R.id.alternate_container);
        assertEquals(View.GONE, visibility(R.id.alternate_container));
        assertEquals(View.VISIBLE, visibility(R.id.lampalan));
    }

    @Test
    public void playAsksForTheNotificationPermissionFromTheThirdPlayOfAFirstRun() {
        // On a first run the third Play comes at the fifth click, since clicks alternate play and
        // pause; two plays ask nothing, and the third asks for POST_NOTIFICATIONS with request
        // code 3 and shows the toast.
        start();
        click(R.id.playPause_toggleButton);
        click(R.id.playPause_toggleButton);
        click(R.id.playPause_toggleButton);
        assertNull(shadowOf(main).getLastRequestedPermission());
        click(R.id.playPause_toggleButton);
        click(R.id.playPause_toggleButton);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[]{NOTIFICATIONS}, request.requestedPermissions);
        assertEquals("To receive latest updates, kindly grant notification permission", ShadowToast.getTextOfLatestToast());
    }

    private void useCount(int stored) {
        // Stores the use count that the activity reads; commit writes it at once, so the next
        // start sees it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("app_use_counter_string", stored).commit();
    }

    @Test
    public void playAsksNoPermissionOnAnOddCountOrOnceGranted() {
        // A stored count of 1 gives no prompt on Play, and neither does 2 once POST_NOTIFICATIONS
        // is granted; each start opens a new activity.
        useCount(1);
        start();
        click(R.id.playPause_toggleButton);
        assertNull(shadowOf(main).getLastRequestedPermission());
        useCount(2);
        shadowOf(app).grantPermissions(NOTIFICATIONS);
        start();
        click(R.id.playPause_toggleButton);
        assertNull(shadowOf(main).getLastRequestedPermission());
    }
}
