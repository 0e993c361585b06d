/*
 * Drives MainActivity as a user would. Each test opens it from Home's button, then checks the
 * playlist rows, playback, progress ticks, the notification on leaving, the banner and
 * interstitial, the menu targets, and Up and Back. Robolectric's media player shadow gives every
 * source a 200-second length. Time moves only by idling the main looper, so no test waits in real
 * time. The row helper creates and binds a fresh view holder instead of reading the one on screen.
 */
package com.cybelia.music.mahrgan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.a.a.i.a_2;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView recyclerView;
    private JcPlayerView playerView;

    @Before
    public void openPlaylistFromHome() throws Exception {
        // Every source that opens reports 200000 ms and no preparation delay, so prepare returns
        // at once and progress fractions come out exact.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200000, 0));
        Activity home = HomeTest.launch();
        home.findViewById(R.id.openPlaylist).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent Home sent is passed on, so MainActivity gets what a real launch would give
        // it; setup runs create through resume.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        recyclerView = activity.findViewById(R.id.recyclerView);
        playerView = activity.findViewById(R.id.jcplayer);
    }

    private static Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Binding a new holder shows what onBindViewHolder draws for that position now, even for
        // rows off screen; viewType 0 fits the adapter's single row type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private int progressOf(int position) {
        return ((ProgressBar) row(position).itemView.findViewById(R.id.progress)).getProgress();
    }

    private void tap(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions near the top can be tapped this way.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent select(int itemId) {
        // This goes through the activity's own menu handling, as a tap on the item would.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playlistShowsEverySongInOrderWithUp() {
        List<a_2> songs = playerView.getMyPlaylist();
        // The count and the two end titles pin down the whole list the activity handed the player,
        // and its order.
        assertEquals(99, recyclerView.getAdapter().getItemCount());
        assertEquals("مهرجان 1991 -اتدلع", songs.get(0).getTitle());
        assertEquals("وداع يا دنيا وداع", songs.get(98).getTitle());
        for (int i = 0; i < songs.size(); i++) {
            TextView title = row(i).itemView.findViewById(R.id.title);
            assertEquals(songs.get(i).getTitle(), title.getText().toString());
        }
        int options = activity.getSupportActionBar().getDisplayOptions();
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void tappingARowPlaysItsSong() {
        tap(2);
        // The player view's first child is its title text, which is set only once a song has been
        // prepared and started.
        assertEquals("مهرجان انتي بسكوتايه مقرمشه", ((TextView) playerView.getChildAt(0)).getText().toString());
    }

    @Test
    public void ticksShowThePlayingSongsProgressOnItsRowOnly() {
        tap(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        // 50 s of 200 s is a quarter: 250 of the bar's 1000, less at most the last second's tick.
        assertEquals(250, progressOf(1), 5);
        // Row 0 never played, so it has no map entry and must stay at 0.
        assertEquals(0, progressOf(0));
    }

    @Test
    public void aSongThatCannotBeOpenedGivesALongToast() {
        // missing.mp3 is not among the assets, so opening it fails and the error goes to the
        // activity's listener, which must show a long toast naming the path.
        playerView.u(a_2.a("missing", "missing.mp3"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.mp3"));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void aSongStartingShowsALoadedInterstitial() throws Exception {
        Field field = MainActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitialAd = (InterstitialAd) field.get(activity);
        // The empty listener replaces the activity's own, so this load marks the ad ready without
        // showing it; only the song starting should show it.
        interstitialAd.setAdListener(new AdListener() {
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The load is posted to the main looper, so it must run before the tap for the ad to count
        // as loaded.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        tap(0);
        // A new dialog shows that starting the song displayed the ad.
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingNotifiesOnceAndClosingStopsThePlayer() {
        tap(3);
        // Leaving with a song playing must post exactly one notification, titled with that song.
        controller.pause().stop();
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("مهرجان هشتكة ولع قلبي لما شفها ولع",
                notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Destroying must cancel the notification and end the ticks: the progress read next must
        // not move over a further 20 seconds.
        controller.destroy();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        int progress = progressOf(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(progress, progressOf(3));
    }

    @Test
    public void bannerShowsItsPlaceholder() {
        AdView adView = activity.findViewById(R.id.adView);
        // The banner is expected to have loaded during setup and to be visible at once.
        assertEquals("Ad", adView.getText().toString());
        assertTrue(adView.isShown());
    }

    @Test
    public void interstitialLoadsAndIsShownOnce() {
        // The ad loaded during setup was shown once; asking again finds it used up and shows no
        // second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.showInterstitial();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        Intent intent = select(R.id.privacyPolicy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policies.example/PrivacyPolicy/", intent.getDataString());
    }

    @Test
    public void shareOffersTheShareText() {
        Intent chooser = select(R.id.mShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title and the shared text are both read from string resources, so the
        // assertions still hold if either string changes.
        assertEquals(activity.getString(R.string.title_share_button), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.text_share_button), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        Intent intent = select(R.id.about);
        assertEquals(AboutApp.class.getName(), intent.getComponent().getClassName());
        AboutApp about = Robolectric.buildActivity(AboutApp.class, intent).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // Assumes the about layout's second child is its text, so reordering that layout breaks
        // this test.
        TextView text = (TextView) content.getChildAt(1);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
        assertTrue(text.isShown());
    }

    @Test
    public void rateMeOpensTheStorePage() {
        Intent intent = select(R.id.rateMe);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The market scheme opens the store page for this app's package.
        assertEquals("market://details?id=com.cybelia.music.mahrgan", intent.getDataString());
    }

    @Test
    public void moreAdsOpensTheBannerScreen() {
        Intent intent = select(R.id.moreAds);
        assertEquals(MoreAds.class.getName(), intent.getComponent().getClassName());
        MoreAds moreAds = Robolectric.buildActivity(MoreAds.class, intent).setup().get();
        assertEquals("Ad", ((AdView) moreAds.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void upAndBackStartHome() {
        // Both Up in the action bar and Back must start Home explicitly, not just finish this
        // screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
