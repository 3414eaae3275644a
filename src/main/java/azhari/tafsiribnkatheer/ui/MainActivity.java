/*
 * Runs the reader screen: it applies the stored theme and language, inflates the pager layout,
 * wires the page-turn, search and settings buttons, and loads the current sura into a
 * ViewPager-style pager. Both context and binding are static, so loadSura and other classes can
 * reach them once onCreate has run. loadSura reads one sura's rows from the bundled database into
 * Translation entries, publishes them in AppState.tafsirEntries and jumps the pager to
 * AppState.ayahNumber. Button turns are throttled by the busy flag.
 */
package azhari.tafsiribnkatheer.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.data.quran.QuranRepository;
import app.data.util.AppUtils;
import app.model.AppState;
import app.model.Settings;
import app.model.Translation;
import app.search.TafsirAdapter;
import app.ui.binding.PagerBinding;
import app.ui.listeners.MainActivityBusyResetRunnable;
import app.ui.listeners.MainAdsInitListener;
import app.ui.listeners.MainPageChangeListener;
import app.ui.listeners.SearchOpenClickListener;
import app.ui.listeners.SettingsOpenClickListener;
import azhari.tafsiribnkatheer.R;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader: one page per ayah of the current sura, with its commentary.
 */
public class MainActivity extends Activity {
    /**
     * Must be set before loadSura is called, since loadSura has no parameter for a context.
     */
    public static Context context;
    public static PagerBinding binding;
    /**
     * Set by a page turn from the buttons and cleared by MainActivityBusyResetRunnable.
     */
    public boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Theme and language go in before setContentView so the inflated views pick them up.
        AppUtils.setTheme(this, AppUtils.getTheme(this));
        AppUtils.setLanguage(this, AppUtils.getLanguage(this));
        setContentView(R.layout.activity_main);
        // The null fills a binding slot this layout has no view for.
        binding = new PagerBinding(findViewById(R.id.root), findViewById(R.id.container),
                findViewById(R.id.left), findViewById(R.id.right), null, findViewById(R.id.pager));
        binding.pager.registerOnPageChangeCallback(new MainPageChangeListener(this));
        binding.leftButton.setOnClickListener(v -> turnPage(-1));
        binding.rightButton.setOnClickListener(v -> turnPage(1));
        findViewById(R.id.search).setOnClickListener(SearchOpenClickListener.instance);
        findViewById(R.id.settings).setOnClickListener(SettingsOpenClickListener.instance);
        MobileAds.initialize(this, MainAdsInitListener.instance);
        // Opens whichever sura AppState holds, so the reader returns to where it was.
        loadSura(AppState.suraNumber);
    }

    /**
     * Back from another screen, the reader is rebuilt in the theme, language and settings chosen
     * there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        recreate();
    }

    /**
     * Shows sura at AppState.ayahNumber, with the commentary of table Tafsir, or of Tafheem while
     * Settings.showTranslation is off.
     */
    public static void loadSura(int sura) {
        // Read before the query, so the pager lands on this index once the new adapter is set.
        int ayah = AppState.ayahNumber;
        boolean tafsir = Settings.load(context).showTranslation;
        QuranRepository repository = new QuranRepository(context);
        repository.openDatabase();
        // The sura number is bound as a parameter; only the table name is joined into the SQL.
        Cursor cursor = repository.database.getReadableDatabase().rawQuery("SELECT * FROM "
                + (tafsir ? "Tafsir" : "Tafheem") + " WHERE SuraID=?", new String[]{String.valueOf(sura)});
        List<Translation> entries = new ArrayList<>();
        while (cursor.moveToNext()) {
            String suraId = cursor.getString(cursor.getColumnIndex("SuraID"));
            String verseId = cursor.getString(cursor.getColumnIndex("VerseID"));
            String pageId = cursor.getString(cursor.getColumnIndex("PageID"));
            String ayahText = cursor.getString(cursor.getColumnIndex("AyahText"));
            String text = cursor.getString(cursor.getColumnIndex("Text"));
            // Tafheem rows also carry a Translation column, so they use the six-argument
            // constructor.
            entries.add(tafsir ? new Translation(suraId, verseId, pageId, ayahText, text)
                    : new Translation(suraId, verseId, pageId, ayahText, cursor.getString(cursor.getColumnIndex("Translation")), text));
        }
        cursor.close();
        repository.database.close();
        AppState.tafsirEntries = entries;
        binding.pager.setAdapter(new TafsirAdapter(context, entries));
        // ayahNumber is a zero-based page index: in ReaderTest, ayahNumber 2 shows "Al-Fatihah 3".
        // No animation, so the jump is immediate.
        binding.pager.setCurrentItem(ayah, false);
    }

    /**
     * Shows each page-turn button only while there is a page on its side.
     */
    public void updateCurrentPage() {
        // For Al-Fatihah's 7 pages last is 6, so at index 6 the right button is hidden and at
        // index 0 the left one is.
        int last = binding.pager.getAdapter().getItemCount() - 1;
        binding.leftButton.setVisibility(AppState.ayahNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.rightButton.setVisibility(AppState.ayahNumber < last ? View.VISIBLE : View.INVISIBLE);
    }

    private void turnPage(int step) {
        // A second click within 500 ms is dropped, so a double tap turns one page, not two.
        if (busy) return;
        busy = true;
        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + step);
        new Handler(getMainLooper()).postDelayed(new MainActivityBusyResetRunnable(this), 500);
    }
}
