/*
 * Shows a fixed list of audio tracks in a RecyclerView tied to a JcPlayerView, with a banner ad
 * and an interstitial ad. onCreate builds the list and passes it, along with the activity itself
 * as listener, to playerView.n. setupPlaylist then wraps playerView.getMyPlaylist() in a
 * PlaylistAdapter whose clicks hand the tapped entry to playerView.u. Of the player callbacks this
 * activity implements, k feeds status into updateProgress, which pushes a 0-to-1 fraction to the
 * adapter on the UI thread, b notifies Home, and c shows the error text. Menu items and back
 * navigation open other activities or external intents, and the pause, stop and destroy hooks call
 * into playerView.
 */
package com.cybelia.music.mahrgan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import b.b.a.a.h.d.g;
import b.b.a.a.i.a_2;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Implementing both interfaces lets this instance be passed as `this` to playerView.n, so the
 * single-letter overrides at the bottom are the callbacks it receives.
 */
public class MainActivity extends AppCompatActivity implements g, b.b.a.a.b_2 {

    /**
     * Set in onCreate before setupPlaylist runs, because setupPlaylist attaches the layout manager
     * and adapter to it.
     */
    private RecyclerView recyclerView;
    /**
     * Holds the playlist: the adapter, the click handler and the lifecycle hooks all read from or
     * call into this same view.
     */
    private JcPlayerView playerView;
    /**
     * Null until setupPlaylist runs; updateProgress dereferences it, so any progress callback has
     * to come after setupPlaylist.
     */
    private PlaylistAdapter playlistAdapter;
    /**
     * Log tag for the debug line in updateProgress.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    private AdView adView;
    /**
     * Created and loaded in onCreate; showInterstitial reads it whenever the listener callback
     * fires.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only valid after setContentView above.
        recyclerView = findViewById(R.id.recyclerView);
        playerView = findViewById(R.id.jcplayer);
        // add playlist to play
        ArrayList<a_2> jcAudios = new ArrayList<>();
        //Creating my Playlist.
        jcAudios.add(a_2.a("مهرجان 1991 -اتدلع", "مهرجان 1991 -اتدلع.mp3"));
        // Each entry is built by a_2.a from two strings, a label and a file name that is usually
        // the label plus ".mp3". The order of these add calls becomes the list order, which sets
        // the adapter positions used by the click handler.
        jcAudios.add(a_2.a("مهرجان طيارات", "مهرجان طيارات.mp3"));
        jcAudios.add(a_2.a("مهرجان انتي بسكوتايه مقرمشه", "مهرجان انتي بسكوتايه مقرمشه.mp3"));
        jcAudios.add(a_2.a("مهرجان هشتكة ولع قلبي لما شفها ولع", "مهرجان هشتكة ولع قلبي لما شفها ولع.mp3"));
        jcAudios.add(a_2.a("مهرجان قمر 14 عمر كمال واورتيجا", "مهرجان قمر 14 عمر كمال واورتيجا.mp3"));
        jcAudios.add(a_2.a("مهرجان مخترتش اهلي ولا اصحابي", "مهرجان مخترتش اهلي ولا اصحابي.mp3"));
        jcAudios.add(a_2.a("مهرجان احنا الدولارات المدفعجيه", "مهرجان احنا الدولارات المدفعجيه.mp3"));
        jcAudios.add(a_2.a("محمد رمضان يا حبيبى", "محمد رمضان يا حبيبى.mp3"));
        jcAudios.add(a_2.a("مهرجان يلا نرقص ونغني سامر المدنى", "مهرجان يلا نرقص ونغني سامر المدنى.mp3"));
        jcAudios.add(a_2.a("مهرجان اخواتى شحته كريكا تيم الصواريخ", "مهرجان اخواتى شحته كريكا تيم الصواريخ.mp3"));
        jcAudios.add(a_2.a("مهرجان هنعمل لغبطيطا", "مهرجان هنعمل لغبطيطا.mp3"));
        jcAudios.add(a_2.a("مهرجان مع السلامه للي عايز يمشي", "مهرجان مع السلامه للي عايز يمشي.mp3"));
        jcAudios.add(a_2.a("مهرجان الغسالة ويجز", "مهرجان الغسالة ويجز.mp3"));
        jcAudios.add(a_2.a("مهرجان حرب وحوش مسلم وليلى كريا", "مهرجان حرب وحوش مسلم وليلى كريا.mp3"));
        jcAudios.add(a_2.a("مهرجان وشك شبه الحله سامر المدنى", "مهرجان وشك شبه الحله سامر المدنى.mp3"));
        jcAudios.add(a_2.a("مهرجان باتون ساليه بالسمسم هات", "مهرجان باتون ساليه بالسمسم هات.mp3"));
        jcAudios.add(a_2.a("مهرجان قلبي عايز صرمة", "مهرجان قلبي عايز صرمة.mp3"));
        jcAudios.add(a_2.a("محمد رمضان تيك توك", "محمد رمضان تيك توك.mp3"));
        jcAudios.add(a_2.a("أمجد جمعة انا لما بحب بحن بجن", "أمجد جمعة انا لما بحب بحن بجن.mp3"));
        jcAudios.add(a_2.a("مهرجان كسر جمجمة مسلم وابو ليله", "مهرجان كسر جمجمة مسلم وابو ليله.mp3"));
        jcAudios.add(a_2.a("مهرجان قلبي استوي", "مهرجان قلبي استوي.mp3"));
        jcAudios.add(a_2.a("مهرجان الاسم دبابه حوده بندق مسلم", "مهرجان الاسم دبابه حوده بندق مسلم.mp3"));
        jcAudios.add(a_2.a("فامبير اوكا واورتيجا", "فامبير اوكا واورتيجا.mp3"));
        jcAudios.add(a_2.a("غمولي عيني ورموني وحدي", "غمولي عيني ورموني وحدي.mp3"));
        jcAudios.add(a_2.a("مهرجان انا بيكا ماي لاف الفانز", "مهرجان انا بيكا ماي لاف الفانز.mp3"));
        jcAudios.add(a_2.a("مليونير مليونير المدفعجيه", "مليونير مليونير المدفعجيه.mp3"));
        jcAudios.add(a_2.a("هجيب البي ام والبورش وهحفل", "هجيب البي ام والبورش وهحفل.mp3"));
        jcAudios.add(a_2.a("مهرجان دوس بنزين اورتيجا", "مهرجان دوس بنزين اورتيجا.mp3"));
        jcAudios.add(a_2.a("مهرجان كرباك سودانى عبدة سيطرة وريشا كوستا", "مهرجان كرباك سودانى عبدة سيطرة وريشا كوستا.mp3"));
        jcAudios.add(a_2.a("مهرجان حب عمري كيمو كونو حلقولو", "مهرجان حب عمري كيمو كونو حلقولو.mp3"));
        jcAudios.add(a_2.a("مهرجان ملكة جمال علي قدورة نور التوت", "مهرجان ملكة جمال علي قدورة نور التوت.mp3"));
        jcAudios.add(a_2.a("مهرجان هنا القاهرة", "مهرجان هنا القاهرة.mp3"));
        jcAudios.add(a_2.a("بونبونايا دى سكر سامر المدنى حمو بيكا مودى امين", "بونبونايا دى سكر سامر المدنى حمو بيكا مودى امين.mp3"));
        jcAudios.add(a_2.a("مهرجان بسكوته كيت كات سامر المدنى وابو ليله", "مهرجان بسكوته كيت كات سامر المدنى وابو ليله.mp3"));
        jcAudios.add(a_2.a("مهرجان انا غير كل البشرية عبدة سيطرة", "مهرجان انا غير كل البشرية عبدة سيطرة.mp3"));
        jcAudios.add(a_2.a("مهرجان قاسى يا قاسى موزه وحلقولو", "مهرجان قاسى يا قاسى موزه وحلقولو.mp3"));
        jcAudios.add(a_2.a("مهرجان هضرب عيار علي الجسد مسلم وسادات", "مهرجان هضرب عيار علي الجسد مسلم وسادات.mp3"));
        jcAudios.add(a_2.a("مهرجان راجل تموت راجل فيلو وبندق ومسلم", "مهرجان راجل تموت راجل فيلو وبندق ومسلم.mp3"));
        jcAudios.add(a_2.a("مهرجان مصنع سكر في مصر سامر المدنى", "مهرجان مصنع سكر في مصر سامر المدنى.mp3"));
        jcAudios.add(a_2.a("مهرجان هلا والله على الرخيصة كلبة الجنية ابو ليلة وبيكا", "مهرجان هلا والله على الرخيصة كلبة الجنية ابو ليلة وبيكا.mp3"));
        jcAudios.add(a_2.a("مهرجان شوفت يا فرده الفين طلقة حلقولو", "مهرجان شوفت يا فرده الفين طلقة حلقولو.mp3"));
        jcAudios.add(a_2.a("مهرجان انتى السبب فيلو بيكا مودى امين", "مهرجان انتى السبب فيلو بيكا مودى امين.mp3"));
        jcAudios.add(a_2.a("مهرجان مش اخواتى خلاص صفيت معاكم كل حساباتى", "مهرجان مش اخواتى خلاص صفيت معاكم كل حساباتى.mp3"));
        jcAudios.add(a_2.a("مهرجان اعذرنى هبعد وغصب عنى صاصا والمدنى", "مهرجان اعذرنى هبعد وغصب عنى صاصا والمدنى.mp3"));
        jcAudios.add(a_2.a("مهرجان صحبت صاحب شيطان - العجلة بدات تدور بيكا", "مهرجان صحبت صاحب شيطان - العجلة بدات تدور بيكا.mp3"));
        jcAudios.add(a_2.a("ريشا وكوستا وسمارة مهرجان يام شعر حرير", "ريشا وكوستا وسمارة مهرجان يام شعر حرير.mp3"));
        jcAudios.add(a_2.a("مهرجان انا دوخت عشان ألقاه غناء سامر المدنى وحمو بيكا", "مهرجان انا دوخت عشان ألقاه غناء سامر المدنى وحمو بيكا.mp3"));
        jcAudios.add(a_2.a("مهرجان شوكولاته سايحه جوه كيك شاكوش وعمر كمال", "مهرجان شوكولاته سايحه جوه كيك شاكوش وعمر كمال.mp3"));
        jcAudios.add(a_2.a("مهرجان بنتخان عمر كمال وبيكا", "مهرجان بنتخان عمر كمال وبيكا.mp3"));
        jcAudios.add(a_2.a("مهرجان ملل حمو بيكا سامر المدنى نور التوت", "مهرجان ملل حمو بيكا سامر المدنى نور التوت.mp3"));
        jcAudios.add(a_2.a("مهرجان يا غزال سامر المدنى وصاصا", "مهرجان يا غزال سامر المدنى وصاصا.mp3"));
        // Unlike its neighbours, this label begins with words the file name does not contain, so
        // the two strings differ by more than the extension.
        jcAudios.add(a_2.a("سامر المدنى مهرجان ياكوين ولابسه تاج", "مهرجان ياكوين ولابسه تاج.mp3"));
        jcAudios.add(a_2.a("مهرجان اروح واجى نعمل بوليكا عبدة سيطرة", "مهرجان اروح واجى نعمل بوليكا عبدة سيطرة.mp3"));
        jcAudios.add(a_2.a("مهرجان قلبي اتوجع لما اتلدع عبدة سيطرة", "مهرجان قلبي اتوجع لما اتلدع عبدة سيطرة.mp3"));
        jcAudios.add(a_2.a("ويجز دورك جاي مع مولوتوف", "ويجز دورك جاي مع مولوتوف.mp3"));
        jcAudios.add(a_2.a("مهرجان احنا تعبنا ومش زيكو عصام صاصا", "مهرجان احنا تعبنا ومش زيكو عصام صاصا.mp3"));
        jcAudios.add(a_2.a("مهرجان شنطه يورو احمد موزة", "مهرجان شنطه يورو احمد موزة.mp3"));
        jcAudios.add(a_2.a("مهرجان خلصانه معاكو بشياكه", "مهرجان خلصانه معاكو بشياكه.mp3"));
        jcAudios.add(a_2.a("مهرجان صاحبى فى حكاية", "مهرجان صاحبى فى حكاية.mp3"));
        jcAudios.add(a_2.a("سامر المدنى وعصام صاصا مهرجان ام العيال", "سامر المدنى وعصام صاصا مهرجان ام العيال.mp3"));
        jcAudios.add(a_2.a("مهرجان يا حديد", "مهرجان يا حديد.mp3"));
        jcAudios.add(a_2.a("مهرجان روحو قولو لما اطوله مش هسمي عليه", "مهرجان روحو قولو لما اطوله مش هسمي عليه.mp3"));
        jcAudios.add(a_2.a("مهرجان محدش يتوقعنى عبدة سيطرة", "مهرجان محدش يتوقعنى عبدة سيطرة.mp3"));
        jcAudios.add(a_2.a("مهرجان بونبوني ساقط في نوتيلا مع عمر كمال", "مهرجان بونبوني ساقط في نوتيلا مع عمر كمال.mp3"));
        jcAudios.add(a_2.a("حسن شاكوش مهرجان عود البطل", "حسن شاكوش مهرجان عود البطل.mp3"));
        jcAudios.add(a_2.a("مهرجان شمس المجره حسن شاكوش وعمر كمال", "مهرجان شمس المجره حسن شاكوش وعمر كمال.mp3"));
        jcAudios.add(a_2.a("مهرجان بنت الجيران حسن شاكوش وعمر كمال", "مهرجان بنت الجيران حسن شاكوش وعمر كمال.mp3"));
        jcAudios.add(a_2.a("مهرجان انا هتجنن اوكا واورتيجا", "مهرجان انا هتجنن اوكا واورتيجا.mp3"));
        jcAudios.add(a_2.a("فيفتى مهرجان بلعب اساسي", "فيفتى مهرجان بلعب اساسي.mp3"));
        jcAudios.add(a_2.a("مهرجان الله يعنيكو ريشا وكستا وسمارة", "مهرجان الله يعنيكو ريشا وكستا وسمارة.mp3"));
        jcAudios.add(a_2.a("الباور العالى مهرجان وش اجرامى", "الباور العالى مهرجان وش اجرامى.mp3"));
        jcAudios.add(a_2.a("دوله الباور العالي تحكم", "دوله الباور العالي تحكم.mp3"));
        jcAudios.add(a_2.a("مهرجان دنيا لفه ملوك الانتعاش", "مهرجان دنيا لفه ملوك الانتعاش.mp3"));
        jcAudios.add(a_2.a("عصام صاصا كل يوم بسكر", "عصام صاصا كل يوم بسكر.mp3"));
        jcAudios.add(a_2.a("عصام صاصا منجاية بلدى", "عصام صاصا منجاية بلدى.mp3"));
        jcAudios.add(a_2.a("عصام صاصا مهرجان 5 استرلينى", "عصام صاصا مهرجان 5 استرلينى.mp3"));
        jcAudios.add(a_2.a("مهرجان حب طلع كمين الجزء الثانى", "مهرجان حب طلع كمين الجزء الثانى.mp3"));
        jcAudios.add(a_2.a("مهرجان وضع الصمت فيلو وابو ليلة", "مهرجان وضع الصمت فيلو وابو ليلة.mp3"));
        jcAudios.add(a_2.a("مهرجان من انتم المدفعجية وبيكا ونور التوت وعلى قدورة", "مهرجان من انتم المدفعجية وبيكا ونور التوت وعلى قدورة.mp3"));
        jcAudios.add(a_2.a("مهرجان قلبي اللي كان مبسوط فيلو وبيكا وشاكوش", "مهرجان قلبي اللي كان مبسوط فيلو وبيكا وشاكوش.mp3"));
        jcAudios.add(a_2.a("مهرجان بنت العسل مليكان", "مهرجان بنت العسل مليكان.mp3"));
        jcAudios.add(a_2.a("مهرجان سوابق الباور العالي و بليه الكرنك", "مهرجان سوابق الباور العالي و بليه الكرنك.mp3"));
        jcAudios.add(a_2.a("مهرجان اسياد المجال فيجو وسادات", "مهرجان اسياد المجال فيجو وسادات.mp3"));
        jcAudios.add(a_2.a("سادات و مولوتوف هاش كاش", "سادات و مولوتوف هاش كاش.mp3"));
        jcAudios.add(a_2.a("مهرجان شريط حياتي علاء فيفتى", "مهرجان شريط حياتي علاء فيفتى.mp3"));
        jcAudios.add(a_2.a("حسن شاكوش مهرجان انا على وضعي", "حسن شاكوش مهرجان انا على وضعي.mp3"));
        jcAudios.add(a_2.a("مهرجان حبوب منع الحمل", "مهرجان حبوب منع الحمل.mp3"));
        jcAudios.add(a_2.a("BUM BUM محمد رمضان", "BUM BUM محمد رمضان.mp3"));
        jcAudios.add(a_2.a("مهرجان عايزا سافر من هنا", "مهرجان عايزا سافر من هنا.mp3"));
        jcAudios.add(a_2.a("مهرجان امتى اوكا واورتيجا وشيبه", "مهرجان امتى اوكا واورتيجا وشيبه.mp3"));
        jcAudios.add(a_2.a("مهرجان حب تاني لاء", "مهرجان حب تاني لاء.mp3"));
        jcAudios.add(a_2.a("مهرجان هو كان اللي مجنني", "مهرجان هو كان اللي مجنني.mp3"));
        jcAudios.add(a_2.a("حمو بيكا وشاكوش احنا جدعان وانتو لا", "حمو بيكا وشاكوش احنا جدعان وانتو لا.mp3"));
        jcAudios.add(a_2.a("مهرجان مساء النقص", "مهرجان مساء النقص.mp3"));
        jcAudios.add(a_2.a("مهرجان فى شارع إللى باعونا", "مهرجان فى شارع إللى باعونا.mp3"));
        jcAudios.add(a_2.a("مهرجان ابوكى تاجر سلاح", "مهرجان ابوكى تاجر سلاح.mp3"));
        jcAudios.add(a_2.a("حمو بيكا رب الكون ميزنا بميزا", "حمو بيكا رب الكون ميزنا بميزا.mp3"));
        jcAudios.add(a_2.a("عينى على التاتو حسن شاكوش وبيكا", "عينى على التاتو حسن شاكوش وبيكا.mp3"));
        // The number of entries added up to here fixes the valid click positions, because the
        // adapter and its click handler index the same player list.
        jcAudios.add(a_2.a("وداع يا دنيا وداع", "وداع يا دنيا وداع.mp3"));


        //Adding playlist for use.
        playerView.n(jcAudios, this);

        // Must follow playerView.n, because setupPlaylist builds its adapter from
        // playerView.getMyPlaylist() rather than from jcAudios.
        setupPlaylist();


        // The banner gets its own request below, separate from the interstitial's.
        adView = findViewById(R.id.adView);

        // A default request built with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        // The unit id comes from a string resource, so switching ad units needs no code change.
        interstitialAd.setAdUnitId(getString(R.string.team_dz_interstitial));
        // Start loading the ad in the background.
        interstitialAd.loadAd(interstitialAdRequest);

        // The listener is attached after loadAd, and its overridden callback j calls
        // showInterstitial. The interstitial is therefore shown from that callback, not from a
        // user action.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void j() {
                // Calls showInterstitial, which checks interstitialAd.b() before showing anything.
                showInterstitial();
            }
        });

    }

    // Inflate the menu, this adds items to the action bar if it is present.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from option_menu are handled by id in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.option_menu, menu);

        // Returning the superclass result keeps the default display decision for the menu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // playerView.h() is also called from onPause, so one pause-then-stop sequence calls it
        // twice in a row.
        playerView.h();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when another activity started from the menu comes to the
        // front.
        playerView.h();
    }

    // handle the menu button clicks appropriately
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cases that return true end handling here, and anything unmatched falls through to the
        // superclass.
        switch (item.getItemId()) {
            // Fires when the Up button enabled in onCreate is tapped. It starts Home as a new
            // activity instead of finishing this one, matching onBackPressed.
            case android.R.id.home:
                startActivity(new Intent(MainActivity.this, Home.class));
                return true;
            case R.id.privacyPolicy:
                // ACTION_VIEW with an https URI lets whatever app handles web links open the page.
                Uri uri = Uri.parse("https://policies.example/PrivacyPolicy/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            // Uses a chooser, so the user picks the target app for the plain-text share message
            // from resources.
            case R.id.mShare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_button));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.title_share_button)));
                // Unlike the other cases, this breaks instead of returning true, so the method
                // returns the superclass result for the share item.
                break;
            case R.id.about:
                startActivity(new Intent(MainActivity.this, AboutApp.class));
                return true;
            case R.id.rateMe:
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The market scheme plus this app's package name points a store app at this app's
                // own listing.
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(i);
                return true;
            case R.id.moreAds:
                startActivity(new Intent(MainActivity.this, MoreAds.class));
                return true;
        }
        // Reached for unmatched ids and for the share case that breaks out of the switch.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; this is the last lifecycle hook that touches playerView.
        playerView.q();
    }

    /**
     * Called from the k callback with the status object it receives. It logs b() and a(), then
     * posts the adapter update to the UI thread.
     */
    private void updateProgress(final b.b.a.a.h.a_2 status) {
        // Runs on whatever thread delivered the callback, before the UI-thread post.
        Log.d(TAG, "Song duration = " + status.b() + "\n song position = " + status.a());
        // RecyclerView adapter changes must happen on the main thread, so the computation and the
        // setProgress call are posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is the share of b() not yet covered by a(). For example, with b()=200 and
                // a()=50, advance = 150/200 = 0.75. The division is in float, so b()=0 yields NaN
                // or infinity instead of throwing.
                float advance = (float) (status.b() - status.a()) / status.b();
                // Works out to a()/b(): 0.25 in the example above, and 1.0 when a() equals b().
                float progress = 1.0f - advance;
                // Passes status.c() together with the fraction, so the adapter gets both the value
                // from c() and where to draw the progress.
                playlistAdapter.setProgress(status.c(), progress);
            }
        });
    }
    /**
     * Protected, and called once from onCreate after the player has received its list.
     */
    protected void setupPlaylist() {
        // Built from the player's own list, so adapter positions match the indices the click
        // handler uses.
        playlistAdapter = new PlaylistAdapter(playerView.getMyPlaylist());

        // The listener only gets a position, which it turns back into an entry by indexing the
        // same player list.
        playlistAdapter.setOnItemClickListener(new PlaylistAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // get(position) trusts the adapter's position to be within the player list's size.
                playerView.u(playerView.getMyPlaylist().get(position));
            }
        });

        // Vertical, not reversed, so list order matches the order of the add calls in onCreate.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(playlistAdapter);
        // The cast holds only while the RecyclerView keeps a SimpleItemAnimator subclass, such as
        // the default animator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // With change animations off, item change notifications rebind rows in place without a
        // cross-fade, which keeps repeated updates from flickering.
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * Empty override needed to satisfy the interface.
     */
    @Override
    public void i() {

    }

    /**
     * Empty; the status passed here is ignored.
     */
    @Override
    public void m(b.b.a.a.h.a_2 jcStatus) {

    }

    /**
     * Forwards this activity to Home's static notifyPlayerEvent on each call and ignores jcStatus.
     */
    @Override
    public void b(b.b.a.a.h.a_2 jcStatus) {
        Home.notifyPlayerEvent(this);
    }

    /**
     * Empty; nothing in this activity reacts to this callback.
     */
    @Override
    public void g(b.b.a.a.h.a_2 jcStatus) {

    }

    /**
     * The only callback that updates the list, and it does so through updateProgress.
     */
    @Override
    public void k(b.b.a.a.h.a_2 jcStatus) {
        updateProgress(jcStatus);
    }

    /**
     * Shows the Throwable's message text in a long toast.
     */
    @Override
    public void c(Throwable error) {
        // If getMessage() is null, the toast's text comes from that null value.
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Empty override kept only to complete the interface.
     */
    @Override
    public void o(b.b.a.a.h.a_2 jcStatus) {

    }

    /**
     * Empty override kept only to complete the interface.
     */
    @Override
    public void f(b.b.a.a.h.a_2 jcStatus) {
    }

    /**
     * Does not call super, so the default back handling is skipped. Back always starts Home, the
     * same as the Up button.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, Home.class));
    }

    /**
     * Public because the anonymous AdListener in onCreate calls it. It shows nothing unless
     * interstitialAd.b() returns true.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.b()) {
            // Reached only when the check above passes, so a call made before the ad is ready does
            // nothing.
            interstitialAd.i();
        }
    }
}
