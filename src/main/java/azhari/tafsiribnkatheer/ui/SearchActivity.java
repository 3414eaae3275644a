/*
 * Runs the search screen, which has two tabs over one RecyclerView: index 0 searches every verse,
 * index 1 lists the starred ones. onCreate applies theme and language, inflates the layout, wires
 * back and tab handlers, then sets up the first tab. Static binding, context and the two adapters
 * are shared with the listener classes this screen hands itself to. Each list is read afresh
 * through a new QuranRepository, so the starred list reflects stars added or removed since the
 * last read.
 */
package azhari.tafsiribnkatheer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.quran.QuranRepository;
import app.data.util.AppUtils;
import app.model.TafsirInfo;
import app.search.SearchAdapter;
import app.search.SearchAdapter2;
import app.ui.binding.MainBinding;
import app.ui.listeners.SearchAdsInitListener;
import app.ui.listeners.SearchBackClickListener;
import app.ui.listeners.SearchClearListener;
import app.ui.listeners.SearchKeyboardSubmitAltListener;
import app.ui.listeners.SearchTabSelectedListener;
import azhari.tafsiribnkatheer.R;

import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * Searches every verse on the first tab and lists the starred verses on the second.
 */
public class SearchActivity extends Activity {
    /**
     * Static so listener classes can reach the views; valid only after onCreate has run.
     */
    public static MainBinding binding;
    public static Context context;
    public static SearchAdapter searchAdapter;
    public static SearchAdapter2 searchAdapter2;
    public LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Set before setContentView so the layout inflates in the stored theme and language.
        AppUtils.setTheme(this, AppUtils.getTheme(this));
        AppUtils.setLanguage(this, AppUtils.getLanguage(this));
        setContentView(R.layout.activity_search);
        // Null entries are binding slots this layout has no view for.
        binding = new MainBinding(findViewById(R.id.root), findViewById(R.id.back), findViewById(R.id.clear),
                findViewById(R.id.query), findViewById(R.id.count), null, findViewById(R.id.progress),
                findViewById(R.id.list), null, null, findViewById(R.id.tabs), findViewById(R.id.empty));
        binding.backButton.setOnClickListener(new SearchBackClickListener(this));
        // Tab order matters: resetSecondTab fetches the starred tab by index 1.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.search));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.starred));
        binding.tabLayout.addOnTabSelectedListener(new SearchTabSelectedListener(this));
        MobileAds.initialize(this, SearchAdsInitListener.instance);
        showFirstTab();
    }

    /**
     * Sets the first tab up: no rows until a search, the clear button and keyboard action on
     * this tab's handlers.
     */
    public void showFirstTab() {
        // A new layout manager each call, so a reset replaces the previous scroll state.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        searchAdapter = new SearchAdapter(this, getAllVerses());
        binding.recyclerView.setAdapter(searchAdapter);
        binding.clearButton.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.countText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // Set on every call, so showFirstTab also serves as the first tab's reset through
        // resetFirstTab.
        binding.clearButton.setOnClickListener(new SearchClearListener(this));
        binding.searchInput.setOnEditorActionListener(new SearchKeyboardSubmitAltListener(this));
    }

    public void resetFirstTab() {
        showFirstTab();
    }

    public void resetSecondTab() {
        // Replays the tab-selected handler for tab 1 with a fresh listener instead of reselecting
        // the tab, which would fire nothing when that tab is already selected.
        new SearchTabSelectedListener(this).onTabSelected(binding.tabLayout.getTabAt(1));
    }

    /**
     * Uses the static context, so it needs onCreate to have run.
     */
    public static List<TafsirInfo> getAllVerses() {
        QuranRepository repository = new QuranRepository(context);
        return repository.getAllVerses();
    }

    public static List<TafsirInfo> getSecondTabItems() {
        QuranRepository repository = new QuranRepository(context);
        return repository.getStarredVerses();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token names this window; flag 0 hides the keyboard however it
        // was opened.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
