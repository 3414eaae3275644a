/*
 * Drives the search screen from the reader through its two tabs: the first searches every verse,
 * and the second lists the starred verses and filters them with the same query. Views are reached
 * through the static SearchActivity.binding. The search helper types a query, fires the keyboard's
 * search action and waits for the count line that marks a finished search, then hands back the
 * rows.
 */
package app;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;

import app.data.quran.QuranRepository;
import app.model.AppState;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.Screens.rows;
import static app.Screens.shown;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity main;

    @Before
    public void start() {
        main = Screens.start().get();
    }

    /**
     * Clicking the reader's search button must start SearchActivity, and Screens.next builds it
     * from that intent and runs its setup.
     */
    private SearchActivity openSearch() {
        main.findViewById(R.id.search).performClick();
        return Screens.<SearchActivity>next(main).get();
    }

    /** Types query, presses the keyboard's search action and waits for the count line. */
    private ViewGroup search(String query) throws InterruptedException {
        // Hidden first so the wait below ends on this search's count line, not on one that a
        // previous search left visible.
        SearchActivity.binding.countText.setVisibility(View.GONE);
        SearchActivity.binding.searchInput.setText(query);
        SearchActivity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, SearchActivity.binding.progressBar.getVisibility());
        // Moves the looper clock a second ahead so that delayed work the search posts can run
        // before polling starts.
        Screens.idleFor(1000);
        // Polls up to 500 times, 10 ms apart, since the result comes back from another thread.
        Screens.waitUntil(() -> SearchActivity.binding.countText.getVisibility() == View.VISIBLE);
        // One more 20 ms frame lets the list build its rows, which it does 16 ms after the adapter
        // reports a change.
        Screens.idle();
        assertEquals(View.GONE, SearchActivity.binding.progressBar.getVisibility());
        assertEquals(View.GONE, SearchActivity.binding.emptyView.getVisibility());
        return rows(SearchActivity.binding.recyclerView);
    }

    /**
     * The state of a tab with no query: no rows, the empty view shown, and the count line and
     * clear button hidden.
     */
    private static void assertEmptyTab() {
        Screens.idle();
        assertEquals(0, rows(SearchActivity.binding.recyclerView).getChildCount());
        assertEquals(View.VISIBLE, SearchActivity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, SearchActivity.binding.countText.getVisibility());
        assertEquals(View.GONE, SearchActivity.binding.clearButton.getVisibility());
    }

    @Test
    public void firstTabSearchesEveryVerseWithAndWithoutDiacritics() throws InterruptedException {
        SearchActivity search = openSearch();
        assertEmptyTab();
        ViewGroup rows = search("الرحمن");
        // The query has no diacritics yet matches the voweled text shown in the row, so matching
        // ignores them.
        assertEquals("2 match", SearchActivity.binding.countText.getText().toString());
        assertEquals(2, rows.getChildCount());
        View row = rows.getChildAt(1);
        assertEquals("Al-Fatihah", text(row, R.id.suraName));
        assertEquals("1", text(row, R.id.suraPage));
        assertEquals("3", text(row, R.id.suraAyah));
        assertEquals("الرَّحْمَٰنِ الرَّحِيمِ (3)", text(row, R.id.ayah));
        assertEquals(View.GONE, row.findViewById(R.id.more).getVisibility());
        assertEquals(1, search("قُلْ هُوَ").getChildCount());
        assertEquals(0, search("xyz").getChildCount());
        // With no match the count line still shows, reading zero.
        assertEquals("0 match", SearchActivity.binding.countText.getText().toString());
        // An empty query brings back the empty tab, as the clear button does.
        SearchActivity.binding.searchInput.setText("");
        SearchActivity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleFor(1000);
        assertEmptyTab();
        search("الناس");
        SearchActivity.binding.clearButton.performClick();
        assertEmptyTab();
        assertEquals("", SearchActivity.binding.searchInput.getText().toString());
        SearchActivity.binding.backButton.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void firstTabRowOpensTheReaderAtThatAyah() throws InterruptedException {
        SearchActivity search = openSearch();
        ViewGroup rows = search("الناس");
        assertEquals(5, rows.getChildCount());
        // Row index 2 of the five An-Nas matches is ayah 3; clicking it closes search and moves
        // the reader there.
        rows.getChildAt(2).performClick();
        assertTrue(search.isFinishing());
        assertEquals(114, AppState.suraNumber);
        assertEquals("An-Nas 3", shown());
    }

    /**
     * Stars the first page, moves the pager to its fifth page and stars that one too, then opens
     * the second tab, which lists both starred verses, Al-Fatihah 1 and 5.
     */
    private SearchActivity openStarredTab() {
        Screens.page().findViewById(R.id.star).performClick();
        MainActivity.binding.pager.setCurrentItem(4);
        Screens.page().findViewById(R.id.star).performClick();
        SearchActivity search = openSearch();
        SearchActivity.binding.tabLayout.getTabAt(1).select();
        Screens.idle();
        assertEquals(2, rows(SearchActivity.binding.recyclerView).getChildCount());
        return search;
    }

    @Test
    public void secondTabListsAndFiltersTheStarredVerses() throws InterruptedException {
        openStarredTab();
        View row = rows(SearchActivity.binding.recyclerView).getChildAt(1);
        assertEquals("5", text(row, R.id.suraAyah));
        assertEquals(View.VISIBLE, row.findViewById(R.id.more).getVisibility());
        // On this tab the query filters only the starred verses, and of ayahs 1 and 5 only ayah 5
        // matches.
        ViewGroup rows = search("نعبد");
        assertEquals(1, rows.getChildCount());
        assertEquals("1 match", SearchActivity.binding.countText.getText().toString());
        SearchActivity.binding.clearButton.performClick();
        Screens.idle();
        assertEquals(2, rows(SearchActivity.binding.recyclerView).getChildCount());
        search("الناس");
        SearchActivity.binding.searchInput.setText("");
        SearchActivity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleFor(1000);
        Screens.idle();
        assertEquals(2, rows(SearchActivity.binding.recyclerView).getChildCount());
        assertEquals(View.VISIBLE, SearchActivity.binding.emptyView.getVisibility());
    }

    @Test
    public void secondTabDeleteAfterAQueryDropsThatRowAndKeepsTheOthers() throws InterruptedException {
        openStarredTab();
        // Position 0 of the filtered list is ayah 5, which is position 1 in the full list; the
        // later search still finding ayah 1 shows the delete took the filtered row's verse.
        search("نعبد").getChildAt(0).findViewById(R.id.delete).performClick();
        Screens.idle();
        assertEquals(0, rows(SearchActivity.binding.recyclerView).getChildCount());
        ViewGroup rows = search("الرحمن");
        assertEquals(1, rows.getChildCount());
        assertEquals("1", text(rows.getChildAt(0), R.id.suraAyah));
    }

    @Test
    public void secondTabRowActions() {
        SearchActivity search = openStarredTab();
        ViewGroup rows = rows(SearchActivity.binding.recyclerView);
        // Copy puts the sura name, the voweled ayah with its number and the tafsir, separated by
        // blank lines, on the clipboard.
        rows.getChildAt(1).findViewById(R.id.copy).performClick();
        String copied = search.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("(Al-Fatihah)\n\nإِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ (5)\n\nTafsir of ayah 1:5."));
        rows.getChildAt(1).findViewById(R.id.share_ayah).performClick();
        // The share click starts an intent that carries the send intent under EXTRA_INTENT, as a
        // chooser does.
        Intent send = shadowOf(search).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Tafsir of ayah 1:5."));
        // Deleting ayah 1 leaves one row. Refresh refills the same rows group, so the reference
        // taken above stays valid.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        Screens.idle();
        assertEquals(1, rows.getChildCount());
        // A new repository reads the stars back from storage, showing that ayah 5 is the one kept.
        QuranRepository repository = new QuranRepository(search);
        assertEquals("5", repository.getStarredVerses().get(0).verseId);
        rows.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        assertEquals("Al-Fatihah 5", shown());
    }
}
