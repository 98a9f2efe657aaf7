/*
 * Checks that launching the package opens MainActivity, that the manifest still gives it the
 * splash theme, and that once it runs its theme no longer points the window background at the
 * splash color and its title is the app name.
 */
package com.norretor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityOnSplashThenAppTheme() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.norretor.nutrition");
    // The launch intent's component names the activity the launcher would open.
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup drives the lifecycle through onCreate, so the setTheme call has already taken effect.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    int manifestTheme = activity.getPackageManager()
        .getActivityInfo(activity.getComponentName(), 0).theme;
    assertEquals(R.style.Theme_App_SplashScreen, manifestTheme);

    TypedValue background = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    // With resolveRefs false, data keeps the referenced resource id, so it can be compared
    // directly with the splash color id.
    assertNotEquals(R.color.splashscreen_background, background.data);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
  }
}
