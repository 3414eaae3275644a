/*
 * Shows a searchable list of verses in a RecyclerView and lets each row be copied, shared or
 * opened in the reader. The adapter starts with one list that serves as both the source and the
 * shown list. SearchFilter builds a new matching list off the main thread, and publishResults
 * swaps it in and updates the match count on the search screen. Binding a row opens the database,
 * reads the verse's full row from one of two tables chosen by the showTranslation setting, and
 * gives the row's buttons listeners that hold the texts they need. Tapping a row stores the sura
 * and a zero-based ayah in AppState before the reader loads.
 */
package app.search;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.quran.QuranRepository;
import app.data.util.ActivityUtils;
import app.data.util.AppUtils;
import app.model.AppState;
import app.model.Settings;
import app.model.Surah;
import app.model.TafsirInfo;
import app.model.Translation;
import app.ui.binding.ItemSearchBinding;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * RecyclerView adapter over TafsirInfo rows that is also its own Filterable, so
 * getFilter().filter(query) replaces the shown rows.
 */
public class SearchAdapter2 extends RecyclerView.Adapter implements Filterable {
    /**
     * Source list that filtering reads; if it is empty at filter time it is reloaded from the
     * repository's starred verses.
     */
    public List<TafsirInfo> allVerses;
    /**
     * Rows currently shown; getItemCount, every bind and every click read from it by position.
     */
    public List<TafsirInfo> filteredVerses;
    public final Context context;
    /**
     * Replaced with a new QuranRepository on each bind and on each reload in SearchFilter;
     * getTranslation reads its context and database, so it must be set before that call.
     */
    public QuranRepository repository;


    /**
     * allVerses and filteredVerses start as the very same list object; nothing copies verseList
     * here.
     */
    public SearchAdapter2(Context context, List<TafsirInfo> verseList) {
        this.context = context;
        this.allVerses = verseList;
        this.filteredVerses = verseList;
    }

    @Override
    public int getItemCount() {
        return filteredVerses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The cast holds because onCreateViewHolder only ever creates SearchViewHolder instances.
        SearchViewHolder holder = (SearchViewHolder) holder1;
        // A fresh repository is opened for every bound row, and it must exist before
        // getTranslation runs.
        repository = new QuranRepository(context);
        repository.openDatabase();
        Settings settings = Settings.load(context);
        TafsirInfo tafsirInfo = filteredVerses.get(position);
        Translation translation = getTranslation(tafsirInfo);

        // Surah names are looked up by zero-based index, so suraId "2" reads index 1; a
        // non-numeric id throws NumberFormatException.
        String surahName = Surah.getName(Integer.parseInt(translation.suraId) - 1);
        String verseNum = translation.verseId;
        String arabicText = translation.ayahText;
        // When showTranslation is off, translation comes first, then a newline, then text.
        String translationText = AppUtils.toHtml(settings.showTranslation
                ? translation.text
                : translation.translation + "\n" + translation.text);
        // page and verse come from the search row itself, not from the translation row, and are
        // parsed only to be printed.
        int page = Integer.parseInt(tafsirInfo.pageId);
        int verse = Integer.parseInt(tafsirInfo.verseId);
        holder.binding.suraNameText.setText(Surah.getName(Integer.parseInt(tafsirInfo.suraId) - 1));
        holder.binding.suraPageText.setText(String.valueOf(page));
        holder.binding.suraAyahText.setText(String.valueOf(verse));
        // For example, ayah text "X" with verse 5 shows as "X  (5)", with two spaces before the
        // bracket.
        holder.binding.ayahText.setText(String.format("%s  (%s)", tafsirInfo.ayahText, verse));

        // Each bind makes new listeners that capture this row's holder and texts, so a recycled
        // holder acts on its current row.
        holder.binding.deleteButton.setOnClickListener(new StarToggleClickListener(holder, tafsirInfo));
        holder.binding.copyButton.setOnClickListener(new SearchCopyClickListener(holder, arabicText, translationText, surahName, verseNum));
        holder.binding.shareAyahButton.setOnClickListener(new SearchShareClickListener(holder, arabicText, translationText, surahName, verseNum));
    }

    // Reads the verse row from the Tafsir or Tafheem table, depending on the settings.
    private Translation getTranslation(TafsirInfo tafsirInfo) {
        // The ids are parsed to ints and then written back into the query text, so an id of "007"
        // is queried as '7'.
        int suraId = Integer.parseInt(tafsirInfo.suraId);
        int verseId = Integer.parseInt(tafsirInfo.verseId);
        // Loaded from repository.context, which is the adapter's context because onBindViewHolder
        // built the repository with it.
        Settings settings = Settings.load(repository.context);
        String table;
        if (settings.showTranslation) {
            table = "Tafsir";
        } else {
            table = "Tafheem";
        }
        Log.d("isShowArabicTrans", "" + settings.showTranslation);
        // For sura 2, verse 255 with showTranslation on, this is SELECT * FROM Tafsir WHERE
        // SuraID='2' AND VerseID='255' LIMIT 1.
        String query = "SELECT * FROM " + table + " WHERE SuraID='" + suraId + "' AND VerseID='" + verseId + "' LIMIT 1";
        SQLiteDatabase database = repository.database.getReadableDatabase();
        repository.openDatabase();
        Cursor cursor = database.rawQuery(query, null);
        // If no row matches, moveToFirst returns false and the getString calls below throw.
        cursor.moveToFirst();
        Translation translation;
        // The Tafsir branch reads no Translation column and uses the five-argument Translation;
        // the Tafheem branch adds Translation before Text.
        if (settings.showTranslation) {
            translation = new Translation(cursor.getString(cursor.getColumnIndex("SuraID")),
                    cursor.getString(cursor.getColumnIndex("VerseID")),
                    cursor.getString(cursor.getColumnIndex("PageID")),
                    cursor.getString(cursor.getColumnIndex("AyahText")),
                    cursor.getString(cursor.getColumnIndex("Text")));
        } else {
            translation = new Translation(cursor.getString(cursor.getColumnIndex("SuraID")),
                    cursor.getString(cursor.getColumnIndex("VerseID")),
                    cursor.getString(cursor.getColumnIndex("PageID")),
                    cursor.getString(cursor.getColumnIndex("AyahText")),
                    cursor.getString(cursor.getColumnIndex("Translation")),
                    cursor.getString(cursor.getColumnIndex("Text")));
        }
        // Both the cursor and the database are closed before returning, so each bind opens and
        // closes the database again.
        cursor.close();
        repository.database.close();
        return translation;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Theme and language are applied to the context before inflating, once for each holder
        // created.
        AppUtils.setTheme(context, AppUtils.getTheme(context));
        AppUtils.setLanguage(context, AppUtils.getLanguage(context));
        ItemSearchBinding binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchViewHolder(binding);

    }

    /**
     * Holds one row's binding; a click anywhere on the card is handled by onClick below.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemSearchBinding binding;
        final SearchAdapter2 adapter = SearchAdapter2.this;

        public SearchViewHolder(@NonNull ItemSearchBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.binding.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The ayah is stored zero-based, so verse "7" becomes 6, while the sura number is kept
            // as read; a position of -1 makes get throw.
            int ayahNumber = Integer.parseInt(filteredVerses.get(getAdapterPosition()).verseId) - 1;
            int suraNumber = Integer.parseInt(filteredVerses.get(getAdapterPosition()).suraId);
            AppState.ayahNumber = ayahNumber;
            AppState.suraNumber = suraNumber;
            // AppState must be set before loadSura is called, because loadSura is passed
            // AppState.suraNumber.
            ActivityUtils.refreshActivity((Activity) context);
            MainActivity.loadSura(AppState.suraNumber);
        }

        /**
         * Turns the HTML translation into plain text, puts the formatted verse on the clipboard,
         * shows a toast, and shows ic_done on the copy button until the posted runnable runs.
         */
        public final void copyAyah(SearchViewHolder holder, String arabic_text, String translation_text, String sura_name, String verse_num) {
            Spanned spanned = null;
            // The flag form of Html.fromHtml exists from API 24 on; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(translation_text, Html.FROM_HTML_MODE_COMPACT);
            } else {
                spanned = Html.fromHtml(translation_text);
            }
            translation_text = spanned.toString();
            // Layout: app name, three spaces and (sura name), a blank line, the Arabic text and
            // (verse), a blank line, the translation, a blank line, the message string, then a
            // store link ending in this package name.
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.app_name));
            builder.append("   (");
            builder.append(sura_name);
            builder.append(")\n\n");
            builder.append(arabic_text);
            builder.append(" (");
            builder.append(verse_num);
            builder.append(")\n\n");
            builder.append(translation_text);
            builder.append("\n\n");
            builder.append(context.getString(R.string.massage, context.getString(R.string.app_name)));
            builder.append("\n");
            builder.append("https://play.google.com/store/apps/details?id=");
            builder.append(context.getPackageName());
            ClipData clipData = ClipData.newPlainText("text", builder.toString());
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(context, context.getString(R.string.copy), Toast.LENGTH_SHORT).show();

            // Change icon temporarily
            holder.binding.copyButton.setImageResource(R.drawable.ic_done);

            // Revert icon after 2 seconds
            new Handler(Looper.getMainLooper()).postDelayed(new CopyIconRunnable(holder), 2000L);
        }
        /**
         * Builds the same text as copyAyah without the footer, caps its length, appends the footer
         * and opens a share chooser; it uses the context argument, not the adapter's.
         */
        public final void shareAyah(String arabic_text, String translation_text, String sura_name, String verse_num, Context context) {
            Spanned spanned = null;
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(translation_text, Html.FROM_HTML_MODE_COMPACT);
            } else {
                spanned = Html.fromHtml(translation_text);
            }
            translation_text = spanned.toString();
            StringBuilder builder = new StringBuilder();
            builder.append(context.getString(R.string.app_name));
            builder.append("   (");
            builder.append(sura_name);
            builder.append(")\n\n");
            builder.append(arabic_text);
            builder.append(" (");
            builder.append(verse_num);
            builder.append(")\n\n");
            builder.append(translation_text);
            String q = builder.toString();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            // Only the verse part is capped: a 2500-character body keeps its first 2000 characters
            // plus "....", 2004 in all, and the footer added next is never cut.
            if (q.length() > 2000) q = q.substring(0, 2000) + "....";
            q = q + "\n\n" + context.getString(R.string.massage, context.getString(R.string.app_name)) + "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + "\n");
            intent.putExtra(Intent.EXTRA_TEXT, q);
            // The intent is put on the clipboard as ClipData and read back to start the chooser;
            // if the clipboard returns null, no chooser opens.
            ClipData clip = ClipData.newIntent("Intent", intent);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            if (clipboard.getPrimaryClip() != null) {
                context.startActivity(Intent.createChooser(clipboard.getPrimaryClip().getItemAt(0).getIntent(), context.getString(R.string.share)));
            }
        }

    }

    @Override
    public Filter getFilter() {
        // A new SearchFilter is made on each call; it keeps no state besides the adapter.
        return new SearchFilter(this);
    }

    /**
     * Matches verses whose ayahTextClean or ayahText contains the query, case-insensitive, with both sides
     * trimmed.
     */
    public static class SearchFilter extends Filter {
        /**
         * The adapter whose lists this filter reads and replaces.
         */
        public final SearchAdapter2 adapter;

        public SearchFilter(SearchAdapter2 adapter) {
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // An empty source list, including one emptied by an earlier publishResults, is
            // refilled from the starred verses; this runs on the filter's worker thread.
            if (adapter.allVerses.isEmpty()) {
                adapter.repository = new QuranRepository(adapter.context);
                adapter.repository.openDatabase();
                adapter.allVerses = adapter.repository.getStarredVerses();
                adapter.repository.database.close();
                Log.d("setQuranList", "" + adapter.allVerses.size());
            }
            // The matches go only into the results: the adapter's list changes on the main thread.
            List<TafsirInfo> found = new ArrayList<>();
            // constraint must not be null, or toString throws here.
            String query = constraint.toString();
            if (query.isEmpty()) {
                // An empty query shows a copy of the whole source list, so a later clear of the
                // shown list leaves allVerses whole.
                found = new ArrayList<>(adapter.allVerses);
            } else {
                // A verse is kept when either its clean text or its full ayah text contains the
                // query, and matches keep the order of allVerses.
                List<TafsirInfo> matches = new ArrayList<>();
                for (TafsirInfo v : adapter.allVerses) {
                    // For example, " NUR " matches an ayahTextClean of "An-Nur", because both are lowercased
                    // and trimmed.
                    if (!v.ayahTextClean.toLowerCase().trim().contains(query.toLowerCase().trim())
                            && !v.ayahText.toLowerCase().trim().contains(query.toLowerCase().trim())) {
                        continue;
                    }
                    matches.add(v);
                }
                found = matches;
            }

            FilterResults results = new FilterResults();
            results.values = found;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // A null result leaves the list as it is, but the count below is still refreshed.
            if (results.values != null)  {
                if (adapter.filteredVerses.size() > 0) {
                    int size = adapter.filteredVerses.size();
                    // Removal is announced for the old size before the list is emptied; it may be
                    // the source list itself, which the next filter then loads again.
                    adapter.notifyItemRangeRemoved(0, size);
                    adapter.filteredVerses.clear();
                }
                // From here on filteredVerses is always a list made by performFiltering, never
                // allVerses itself.
                adapter.filteredVerses = (List<TafsirInfo>) results.values;
                // The full change notice follows the range removal, so the view rebinds against
                // the new list.
                adapter.notifyDataSetChanged();
            }

            // The count comes from this filter's adapter, and the number is formatted with the Locale
            // given.
            if (SearchActivity.binding.recyclerView.getAdapter() != null) {
                // For example, 12 shown rows give "12", a space, then the match string.
                int totalVerses = adapter.getItemCount();

                // Format number and word
                String text = String.format(new Locale(AppUtils.getLanguage(SearchActivity.context)), "%d %s", totalVerses, SearchActivity.context.getString(R.string.match));

                // Set the text
                SearchActivity.binding.countText.setText(text);
                // countText becomes visible only here, and only when the recycler view has an
                // adapter.
                SearchActivity.binding.countText.setVisibility(View.VISIBLE);
            }
        }
    }
}
