/*
 * Checks a first start and a later one. The splash screen installs the database file, loads every
 * verse into AppState.allVerses and moves on to the reader. A later start keeps the file and what
 * was stored in it.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import app.data.quran.QuranRepository;
import app.model.AppState;
import app.model.TafsirInfo;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunInstallsTheDatabaseLoadsEveryVerseAndOpensTheReader() {
        Screens.reset();
        File database = RuntimeEnvironment.getApplication().getDatabasePath("sd4721w54e.db");
        assertFalse(database.exists());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One frame lets the splash finish its work, after which the file exists and all 22 verses
        // are loaded.
        Screens.idle();
        assertTrue(database.exists());
        assertEquals(22, AppState.allVerses.size());
        // Each column reaches the field its readers take it from.
        TafsirInfo last = AppState.allVerses.get(21);
        assertEquals("6236", last.id);
        assertEquals("114", last.suraId);
        assertEquals("6", last.verseId);
        assertEquals("604", last.pageId);
        assertEquals("مِنَ الْجِنَّةِ وَالنَّاسِ", last.ayahText);
        assertEquals("من الجنة والناس", last.ayahTextClean);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsKeepTheInstalledDatabase() {
        Screens.start().get();
        Screens.page().findViewById(R.id.star).performClick();
        // A second start runs the splash again. The star made before survives, so the installed
        // file was not replaced.
        Screens.start();
        QuranRepository repository = new QuranRepository(RuntimeEnvironment.getApplication());
        assertEquals(1, repository.getStarredVerses().size());
    }
}
