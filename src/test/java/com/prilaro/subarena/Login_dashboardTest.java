/*
 * Robolectric tests that launch Login_dashboard after a system property has pointed Remote
 * Config's fetch at a key=value properties file on the test classpath. Each test sets the
 * property, starts the activity, lets the main looper run, then reads text views and the latest
 * toast. In the first test the fetch succeeds. The second test first activates good values and
 * then breaks the URL, so the activity's fetch fails and the screen must fall back on what is
 * already active.
 */
package com.prilaro.subarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Login_dashboardTest {

    /**
     * Resolved once at class load, so the resource must be on the test classpath or class setup
     * throws.
     */
    private static final String PRICES = Login_dashboardTest.class.getResource("/prices.properties").toString();

    @After
    public void clearSetting() {
        // Without this, the broken URL set by one test would carry into the next.
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY);
    }

    private static Activity launch() {
        Activity activity = Robolectric.buildActivity(Login_dashboard.class).setup().get();
        // Runs work posted to the main thread, including the activation that makes fetched values
        // readable through getString.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachFetchedPriceInItsOwnView() {
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, PRICES);

        Activity activity = launch();

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("1GB N300", shown(activity, R.id.mtn_price1));
        assertEquals("2GB N500", shown(activity, R.id.glo_price3));
        assertEquals("10GB N3000", shown(activity, R.id.airtel_price5));
        assertEquals("20GB N5000", shown(activity, R.id.mobile_price5));
        assertEquals("", shown(activity, R.id.glo_price1));
    }

    @Test
    public void failedFetchSaysSoAndShowsActiveValues() {
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, PRICES);
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
        // Pointing at a file that does not exist makes the activity's own fetch fail with an
        // IOException, while the values activated just above stay in place.
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, PRICES + ".missing");

        Activity activity = launch();

        assertEquals("Fetch Failed", ShadowToast.getTextOfLatestToast());
        assertEquals("1GB N300", shown(activity, R.id.mtn_price1));
        assertEquals("", shown(activity, R.id.mtn_price2));
    }
}
