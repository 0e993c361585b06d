/*
 * Checks, under Robolectric, that the activity the manifest marks as launcher is Home, and that
 * its button labelled Playlist starts MainActivity. launch resolves the launch intent through the
 * package manager and runs that activity through its full setup. MainActivityTest also uses launch
 * as its entry point.
 */
package com.cybelia.music.mahrgan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the launcher activity that the manifest names, as the host starts the app. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest, so the test fails if the launcher entry names another
        // activity; asSubclass throws if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void launcherShowsHomeWhoseButtonOpensThePlaylist() throws Exception {
        Activity home = launch();
        assertEquals(Home.class, home.getClass());
        Button button = home.findViewById(R.id.openPlaylist);
        assertEquals("Playlist", button.getText().toString());
        // Robolectric does not start the next activity; it records the intent, which is read back
        // as the next started activity.
        button.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
