package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.quran.QuranDatabaseHelper;
import app.data.quran.SettingsStore;
import app.model.AppState;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.app.AppOpenManager;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the app from its launcher and follows the screens it opens.
 */
public final class Screens {

    /** Clears what a run before this one left in static fields. */
    public static void reset() {
        QuranDatabaseHelper.instance = null;
        SettingsStore.instance = null;
        AppState.suraNumber = 1;
        AppState.ayahNumber = 0;
        AppState.tafsirEntries = null;
        AppState.allVerses = null;
        AppOpenManager.isShowingAd = false;
    }

    /** Starts the launcher and follows it to the reader. */
    public static ActivityController<MainActivity> start() {
        reset();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return next(splash);
    }

    /** Starts the screen that from asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper through the next frame. */
    public static void idle() {
        idleFor(20);
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until done holds, for work that ends on another thread. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The reader's page on screen. */
    public static View page() {
        return MainActivity.binding.pager.getChildAt(0);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The rows a list shows. */
    public static ViewGroup rows(View list) {
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    /** The page's sura name and ayah number, as "name ayah". */
    public static String shown() {
        return text(page(), R.id.name) + " " + text(page(), R.id.number);
    }
}
