/*
 * Checks the app-open ad flow under Robolectric: a loaded ad is shown when the first screen starts
 * and is then replaced by a fresh one.
 */
package app;

import android.app.Application;

import azhari.tafsiribnkatheer.app.AppOpenManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void firstScreenShowsTheLoadedAdWhichIsDroppedForTheNext() {
        Application application = RuntimeEnvironment.getApplication();
        // Reads the Application's private callback list by reflection to find the manager App
        // registered, since App keeps no reference to it.
        List<?> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
        // Expects the ad loaded in App.onCreate to be present before any screen starts.
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        Screens.start();
        assertNotNull(manager.appOpenAd);
        // A different instance proves the shown ad was dropped and another loaded.
        assertNotSame(loaded, manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
