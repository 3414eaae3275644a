/*
 * Checks how settings affect the screens shown after them: the theme switch, the translation
 * switch, the two colour pickers with their reset buttons, the language list and the follow-us
 * dialog. Each test opens settings from the reader's settings button. backToReader then drives the
 * kept reader controller through a return, so the reader shows what settings saved. Choices are
 * read back through the reader's views, through AppUtils and through Settings.load.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.data.util.AppUtils;
import app.followus.FollowUsDialog;
import app.model.Settings;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SearchActivity;
import azhari.tafsiribnkatheer.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static app.Screens.page;
import static app.Screens.rows;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Colours the picker is expected to offer. pick finds a swatch whose tag equals the boxed int,
     * so the value must match the tag exactly.
     */
    private static final int RED = 0xFFD32F2F;
    private static final int BLUE = 0xFF1976D2;
    /**
     * Kept so that backToReader can move this same reader through its lifecycle.
     */
    private ActivityController<MainActivity> reader;
    private MainActivity main;

    @Before
    public void start() {
        reader = Screens.start();
        main = reader.get();
    }

    private ActivityController<SettingsActivity> openSettings() {
        main.findViewById(R.id.settings).performClick();
        return Screens.next(main);
    }

    /** Comes back to the reader from the screens opened over it. */
    private void backToReader() {
        // The calls follow the order a covered activity goes through when the screen above it
        // closes; main is read again from the controller afterward.
        reader.pause().stop().restart().start().resume();
        Screens.idle();
        main = reader.get();
    }

    /**
     * Resolves the theme's window background colour. Below half luminance counts as dark, so white
     * at 1.0 is light and black at 0 is dark.
     */
    private static boolean dark(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return Color.luminance(value.data) < 0.5f;
    }

    @Test
    public void themeSwitchTurnsTheScreensShownAfterItDarkAndBack() {
        ActivityController<SettingsActivity> settings = openSettings();
        assertFalse(dark(settings.get()));
        ((SwitchCompat) settings.get().findViewById(R.id.theme)).performClick();
        // The settings screen turns dark at once, and the saved theme reads night.
        Screens.idle();
        assertEquals("night", AppUtils.getTheme(main));
        assertTrue(dark(settings.get()));
        assertTrue(((SwitchCompat) settings.get().findViewById(R.id.theme)).isChecked());
        backToReader();
        // The reader turns dark only after the return to it.
        assertTrue(dark(main));
        ((SwitchCompat) settings.get().findViewById(R.id.theme)).performClick();
        Screens.idle();
        assertEquals("day", AppUtils.getTheme(main));
        assertFalse(dark(settings.get()));
    }

    @Test
    public void translationSwitchChangesTheCommentaryAndIsKept() {
        SwitchCompat translation = openSettings().get().findViewById(R.id.translation);
        // The switch starts on. Turning it off makes the reader's second text the translation
        // followed by the notes.
        assertTrue(translation.isChecked());
        translation.performClick();
        backToReader();
        assertEquals("Translation of ayah 1:1\nTafheem notes on ayah 1:1.", text(page(), R.id.text2).trim());
        // A fresh start clears the static state, so the translation still showing means the choice
        // was read from storage.
        Screens.start();
        assertTrue(text(page(), R.id.text2).startsWith("Translation of ayah 1:1"));
        main = Screens.start().get();
        translation = openSettings().get().findViewById(R.id.translation);
        // The switch reopens off, and turning it on saves showTranslation as true again.
        assertFalse(translation.isChecked());
        translation.performClick();
        assertTrue(Settings.load(main).showTranslation);
    }

    /**
     * Opens the picker dialog, clicks the swatch tagged with color and expects that click to close
     * the dialog.
     */
    private static void pick(SettingsActivity settings, int button, int color) {
        settings.findViewById(button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getWindow().getDecorView().findViewWithTag(color).performClick();
        assertFalse(picker.isShowing());
    }

    private static int color(View view) {
        return view.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void pickedColoursColourTheReaderAndResetBringsBackTheDefault() {
        SettingsActivity settings = openSettings().get();
        pick(settings, R.id.pick_primary, RED);
        pick(settings, R.id.pick_secondary, BLUE);
        assertEquals(RED, color(settings.binding.primaryColorView));
        assertEquals(BLUE, color(settings.binding.secondaryColorView));
        backToReader();
        // The primary colour reaches the reader's first text and the secondary colour its second.
        assertEquals(RED, ((TextView) page().findViewById(R.id.text)).getCurrentTextColor());
        assertEquals(BLUE, ((TextView) page().findViewById(R.id.text2)).getCurrentTextColor());
        settings = openSettings().get();
        assertEquals(RED, color(settings.binding.primaryColorView));
        settings.findViewById(R.id.reset_primary).performClick();
        settings.findViewById(R.id.reset_secondary).performClick();
        // Each reset button sets its preview back to the screen's default colour at once.
        assertEquals(settings.defaultColor, color(settings.binding.primaryColorView));
        assertEquals(settings.defaultColor, color(settings.binding.secondaryColorView));
        backToReader();
        assertEquals(settings.defaultColor, ((TextView) page().findViewById(R.id.text)).getCurrentTextColor());
        // After a reset the saved colour and theme fields read 0.
        assertEquals(0, Settings.load(main).colorIndex);
        assertEquals(0, Settings.load(main).themeIndex);
    }

    @Test
    public void languageListSetsTheLanguageOfTheScreensShownAfterIt() throws InterruptedException {
        ActivityController<SettingsActivity> controller = openSettings();
        SettingsActivity settings = controller.get();
        // The language list offers English and Arabic, with the check mark only on the current
        // one, English.
        settings.findViewById(R.id.languages).performClick();
        Activity list = Screens.next(settings).get();
        Screens.idle();
        ViewGroup rows = rows(list.findViewById(R.id.list));
        assertEquals(2, rows.getChildCount());
        assertEquals("English", text(rows.getChildAt(0), R.id.txtLang));
        assertEquals("العربية", text(rows.getChildAt(1), R.id.txtLang));
        assertNotNull(((ImageView) rows.getChildAt(0).findViewById(R.id.imgChecked)).getDrawable());
        assertNull(((ImageView) rows.getChildAt(1).findViewById(R.id.imgChecked)).getDrawable());
        // Picking Arabic closes the list and saves ar. The settings screen, driven through a
        // return, then shows its labels in Arabic.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        assertEquals("ar", AppUtils.getLanguage(main));
        controller.pause().stop().restart().start().resume();
        Screens.idle();
        assertEquals("اللغة", ((Button) controller.get().findViewById(R.id.languages)).getText().toString());
        assertEquals("الوضع الليلي", ((SwitchCompat) controller.get().findViewById(R.id.theme)).getText().toString());
        backToReader();
        // Screens opened later follow as well: the reader's search button, and the search count,
        // where 2 matches read as ٢ in Arabic-Indic digits.
        assertEquals("بحث", ((Button) main.findViewById(R.id.search)).getText().toString());
        main.findViewById(R.id.search).performClick();
        Screens.next(main);
        SearchActivity.binding.searchInput.setText("الرحمن");
        SearchActivity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleFor(1000);
        Screens.waitUntil(() -> SearchActivity.binding.countText.getVisibility() == View.VISIBLE);
        assertEquals("٢ نتيجة", SearchActivity.binding.countText.getText().toString());
    }

    @Test
    public void followUsCardsOpenTheirLinks() {
        SettingsActivity settings = openSettings().get();
        settings.findViewById(R.id.follow_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FollowUsDialog);
        // Cards and expected links share an index. getNextStartedActivity hands back each click's
        // intent in turn, so the two arrays must stay in the same order.
        int[] cards = {R.id.facebook, R.id.instgram, R.id.twitter, R.id.youtube, R.id.google};
        String[] links = {"https://www.facebook.com/", "https://www.instagram.com/", "https://twitter.com/",
                "https://www.youtube.com/", "https://play.google.com/store/apps/dev?id=1234567890123456789"};
        for (int i = 0; i < cards.length; i++) {
            dialog.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
