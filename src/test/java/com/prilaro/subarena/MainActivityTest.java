/*
 * Robolectric tests of the start screen's routing. Each test sets whether a fingerprint sensor
 * exists and whether a finger is enrolled, launches MainActivity, then checks which activity it
 * started, whether it finished and what toast it showed. With no sensor or no enrolled finger, the
 * screen moves on to the dashboard at once. With both, it waits for the login button, the register
 * button or a successful biometric prompt.
 */
package com.prilaro.subarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Sensor state is set on the shadow before the activity is built, because the routing checks
     * run during setup.
     */
    private MainActivity launch(boolean hardware, boolean enrolled) {
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(hardware);
        sensor.setHasEnrolledFingerprints(enrolled);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        // Only the target class name is compared, so extras and flags on the intent do not matter.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withoutSensorGoesStraightToDashboard() {
        MainActivity activity = launch(false, false);

        assertStarted(Login_dashboard.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoFingerprintEnrolledWarnsThenGoesToDashboard() {
        MainActivity activity = launch(true, false);

        assertEquals("Fingerprint not enrolled, kindly set up new fingerprint for extra security",
                ShadowToast.getTextOfLatestToast());
        assertStarted(Login_dashboard.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withFingerprintEnrolledStaysHomeUntilLogin() {
        MainActivity activity = launch(true, true);
        // With both a sensor and an enrolled finger, nothing is started on launch and the activity
        // stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn).performClick();

        assertStarted(Login_dashboard.class, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerButtonOpensRegister() {
        MainActivity activity = launch(true, true);

        // Only the started screen is checked here, not whether the activity finishes.
        activity.findViewById(R.id.btn2).performClick();

        assertStarted(Register.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void matchingFingerprintOpensDashboard() throws InterruptedException {
        MainActivity activity = launch(true, true);

        activity.findViewById(R.id.btn3).performClick();
        // Idling lets the click's posted work show the prompt before its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SubArena", ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        // The prompt's callback runs on HomeFragment's own executor thread.
        Intent started = null;
        // Polls up to 200 times at 10 ms each, about two seconds in all, and stops at the first
        // started intent.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(10);
            started = shadowOf(activity).getNextStartedActivity();
        }
        // If nothing arrived in time, started is still null and getComponent throws, so the test
        // fails.
        assertStarted(Login_dashboard.class, started);
    }
}
