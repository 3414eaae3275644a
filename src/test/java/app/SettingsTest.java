/*
 * Checks the Settings model on its own: default values until something is saved, a save and reload
 * through shared preferences, the maps from list positions to size and font resources, and sura
 * names that switch with AppState.downloaded.
 */
package app;

import android.content.Context;

import app.data.quran.SettingsStore;
import app.model.AppState;
import app.model.Settings;
import app.model.Surah;
import azhari.tafsiribnkatheer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void reset() {
        // Clears the cached store so that a test's first Settings.load is not served a previous
        // test's settings.
        Screens.reset();
    }

    @Test
    public void defaultsUntilSavedThenTheSavedValuesUnderCustom() {
        Context context = RuntimeEnvironment.getApplication();
        Settings settings = Settings.load(context);
        assertEquals(3, settings.fontSizeIndex);
        assertEquals(2, settings.translationIndex);
        assertEquals(0, settings.colorIndex);
        assertEquals(0, settings.themeIndex);
        assertEquals(3, settings.fontIndex);
        assertEquals(0, settings.lineSpacing);
        assertTrue(settings.showTranslation);
        settings.colorIndex = 0xFF123456;
        settings.showTranslation = false;
        Settings.save(context, settings);
        // Dropping the cached store makes the next load read the saved values from storage.
        SettingsStore.instance = null;
        Settings loaded = Settings.load(context);
        assertEquals(0xFF123456, loaded.colorIndex);
        assertFalse(loaded.showTranslation);
        // Settings are kept as JSON under key Custom in the preferences file Custom. 0xFF123456 is
        // written as a signed int: 4279383126 − 2^32 = -15584170.
        assertTrue(context.getSharedPreferences("Custom", 0).getString("Custom", "").contains("\"colorIndex\":-15584170"));
    }

    @Test
    public void sizeAndFontIndexMaps() {
        assertEquals(11, Settings.getSizes().size());
        for (int i = 0; i < 11; i++) {
            assertEquals(i, Settings.toSizeIndex(i));
        }
        // The tested sizes fit 10 + 2 × index sp: index 0 gives 10, 6 gives 22 and 10 gives 30.
        assertEquals(R.dimen._10ssp, (int) Settings.getTextSizeRes(0));
        assertEquals(R.dimen._12ssp, (int) Settings.getTextSizeRes(1));
        assertEquals(R.dimen._22ssp, (int) Settings.getTextSizeRes(6));
        assertEquals(R.dimen._30ssp, (int) Settings.getTextSizeRes(10));
        int[] fonts = {R.font.bukra, R.font.indo_pak, R.font.kufi, R.font.uthmanic};
        for (int i = 0; i < 4; i++) {
            assertEquals(i, Settings.toFontIndex(i));
            assertEquals(fonts[i], Settings.getFontRes(i));
        }
    }

    @Test
    public void surahNamesFollowTheDownloadedFlag() {
        assertEquals(114, Surah.getSurahs().size());
        assertEquals("Al-Fatihah", Surah.getName(0));
        assertEquals(6, Surah.getSurahs().get(113).verseCount);
        // Screens.reset leaves downloaded alone, so the test sets it back to false.
        AppState.downloaded = true;
        assertEquals("الناس", Surah.getName(113));
        AppState.downloaded = false;
        assertEquals("An-Nas", Surah.getName(113));
    }
}
