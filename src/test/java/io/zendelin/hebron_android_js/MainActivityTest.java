/*
 * Checks under Robolectric that starting the main activity makes its bridge's web view load the
 * local origin, read back from the shadow's last loaded URL.
 */
package io.zendelin.hebron_android_js;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts and its bridge loads the bundled web app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsBundledWebApp() {
        // setup() runs create, start and resume, so the bridge and its web view exist before the
        // assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
