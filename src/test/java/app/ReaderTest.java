/*
 * Drives the reader screen through Robolectric: paging by swipes and buttons, the sura picker
 * dialog, starring, copying and sharing an ayah. Each test starts the app fresh through
 * Screens.start, so AppState begins at Al-Fatihah, page 0. Screens helpers page, shown and text
 * read the current page's views. Idle calls run posted work, such as the 500 ms busy reset and the
 * 2000 ms copy-icon reset.
 */
package app;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import app.data.quran.QuranRepository;
import app.dialog.SuraDialog;
import app.model.AppState;
import app.search.TafsirAdapter;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static app.Screens.page;
import static app.Screens.shown;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private static final String LINK = "https://play.google.com/store/apps/details?id=azhari.tafsiribnkatheer";
    private MainActivity main;

    @Before
    public void start() {
        main = Screens.start().get();
    }

    private static int icon(int id) {
        // Reports which drawable resource the ImageView was last set from, so icon changes are
        // checked by resource id.
        return shadowOf(((ImageView) page().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Positions are fractions of the pager width; 0.9 to 0.1 drags leftwards, which moves one page
     * forward.
     */
    private static void swipe(float from, float to) {
        View pager = MainActivity.binding.pager;
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pager.getWidth() * from, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, pager.getWidth() * to, y, 0));
    }

    @Test
    public void pagesThroughTheSuraBySwipesAndButtons() {
        assertEquals("Al-Fatihah 1", shown());
        assertEquals("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", text(page(), R.id.text));
        assertEquals("Tafsir of ayah 1:1.", text(page(), R.id.text2).trim());
        assertEquals(View.INVISIBLE, MainActivity.binding.leftButton.getVisibility());
        // Two forward swipes from index 0 reach index 2, titled as ayah 3.
        swipe(0.9f, 0.1f);
        swipe(0.9f, 0.1f);
        assertEquals(2, AppState.ayahNumber);
        assertEquals("Al-Fatihah 3", shown());
        // The first click turns to index 3 and sets busy for 500 ms.
        MainActivity.binding.rightButton.performClick();
        assertEquals(3, AppState.ayahNumber);
        // Held off until the busy flag is cleared.
        MainActivity.binding.rightButton.performClick();
        assertEquals(3, AppState.ayahNumber);
        // Runs the delayed reset, so the next click is accepted and moves back to index 2.
        Screens.idleFor(500);
        MainActivity.binding.leftButton.performClick();
        assertEquals("Al-Fatihah 3", shown());
        // Index 6 is Al-Fatihah's last page, so only the left button stays visible.
        MainActivity.binding.pager.setCurrentItem(6);
        assertEquals(View.INVISIBLE, MainActivity.binding.rightButton.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.binding.leftButton.getVisibility());
    }

    /**
     * Opens the picker from the page title and walks its spinners: sura position 70 gives 28
     * ayahs, position 111 (sura 112) gives 4, and ayah position 2 is ayah 3.
     */
    private Dialog openPicker() {
        page().findViewById(R.id.name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SuraDialog);
        assertTrue(dialog.isShowing());
        Screens.idle();
        Spinner ayahs = dialog.findViewById(R.id.sura_number);
        assertEquals(7, ayahs.getCount());
        ((Spinner) dialog.findViewById(R.id.sura_view)).setSelection(70);
        Screens.idle();
        assertEquals(28, ayahs.getCount());
        ((Spinner) dialog.findViewById(R.id.sura_view)).setSelection(111);
        Screens.idle();
        assertEquals(4, ayahs.getCount());
        ayahs.setSelection(2);
        return dialog;
    }

    @Test
    public void pickerShowsTheChosenSuraAtTheChosenAyah() {
        Dialog dialog = openPicker();
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(112, AppState.suraNumber);
        assertEquals("Al-Ikhlas 3", shown());
        assertEquals("لَمْ يَلِدْ وَلَمْ يُولَدْ", text(page(), R.id.text));
    }

    @Test
    public void pickerCancelChangesNothing() {
        Dialog dialog = openPicker();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves AppState at sura 1, index 0.
        assertEquals(1, AppState.suraNumber);
        assertEquals(0, AppState.ayahNumber);
        assertEquals("Al-Fatihah 1", shown());
    }

    @Test
    public void starsAndUnstarsTheAyah() {
        QuranRepository repository = new QuranRepository(main);
        assertEquals(R.drawable.ic_star_border, icon(R.id.star));
        page().findViewById(R.id.star).performClick();
        assertEquals(R.drawable.ic_star, icon(R.id.star));
        assertEquals(main.getString(R.string.done), ShadowToast.getTextOfLatestToast());
        assertEquals("1", repository.getStarredVerses().get(0).verseId);
        // The page of a starred ayah opens with the filled icon.
        MainActivity.loadSura(1);
        assertEquals(R.drawable.ic_star, icon(R.id.star));
        page().findViewById(R.id.star).performClick();
        assertEquals(R.drawable.ic_star_border, icon(R.id.star));
        assertEquals(main.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(repository.getStarredVerses().isEmpty());
    }

    @Test
    public void copiesTheAyahAndPutsTheCopyIconBack() {
        page().findViewById(R.id.copy).performClick();
        String copied = main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("Tafsir   (Al-Fatihah)\n\nبِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ (1)\n\nTafsir of ayah 1:1."));
        // The copied text has one newline before the link, while the shared text has two.
        assertTrue(copied, copied.endsWith("\n\nShared from the Tafsir app\n" + LINK));
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_done, icon(R.id.copy));
        // The check icon stays for 2000 ms, then turns back into the copy icon.
        Screens.idleFor(2000);
        assertEquals(R.drawable.ic_copy, icon(R.id.copy));
    }

    private String sharedText() {
        // Share goes out as a chooser wrapping an ACTION_SEND intent, whose text is returned.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sharesTheAyahThroughAChooser() {
        page().findViewById(R.id.share_ayah).performClick();
        String shared = sharedText();
        assertTrue(shared, shared.startsWith("Tafsir   (Al-Fatihah)\n\nبِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ (1)\n\nTafsir of ayah 1:1."));
        assertTrue(shared, shared.endsWith("\n\nShared from the Tafsir app\n\n" + LINK));
    }

    @Test
    public void longSharedTextIsCutAt2000CharactersBeforeTheMessage() {
        TafsirAdapter adapter = new TafsirAdapter(main, AppState.tafsirEntries);
        TafsirAdapter.TafsirViewHolder holder = (TafsirAdapter.TafsirViewHolder) adapter.createViewHolder(new FrameLayout(main), 0);
        holder.shareAyah("a", "x".repeat(3000), "s", "1", main);
        String shared = sharedText();
        // The prefix "Tafsir   (s)\n\na (1)\n\n" is 21 characters, so 1979 x's bring the text to
        // 2000 before "...." and the closing message are added.
        assertEquals("Tafsir   (s)\n\na (1)\n\n" + "x".repeat(1979) + "....\n\nShared from the Tafsir app\n\n" + LINK, shared);
    }
}
