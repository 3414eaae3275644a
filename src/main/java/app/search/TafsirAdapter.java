/*
 * Feeds a RecyclerView with Translation rows. Each row is a scroll-view item with the Arabic text,
 * tafsir text, sura name, ayah number, and copy, share and star buttons. Each bind reloads the
 * settings, renders the tafsir as HTML and styles the text from those settings. It also reads the
 * star state from the repository opened in the constructor and attaches new listener objects that
 * carry the row's texts. The holder toggles stars itself and exposes copyAyah and shareAyah, which
 * those listeners call; copyAyah posts CopyIconResetRunnable to restore its icon.
 */
package app.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.util.AppUtils;
import app.ui.binding.ScrollBinding;
import app.data.quran.QuranRepository;
import app.data.quran.SettingsStore;
import app.model.Settings;
import app.model.Surah;
import app.model.TafsirInfo;
import app.model.Translation;
import azhari.tafsiribnkatheer.R;

import java.util.List;

/**
 * An adapter to show content into recycler view from Translation model.
 */
public class TafsirAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources, settings, the clipboard and toasts. SuraDialogClickListener casts it to
     * Activity, so it must be one for the sura dialog to open.
     */
    public final Context context;
    /**
     * Opened once in the constructor and shared by every bind and star tap, for star lookups,
     * removals and inserts.
     */
    public QuranRepository repository;

    /**
     * Adapter positions index straight into this list. The list is stored as given, not copied, so
     * a caller's changes show only after a notify call.
     */
    public final List<Translation> verses;

    /**
     * An adapter constructor to show data.
     *
     * @param context : Context of the list.
     * @param items   : Data to show.
     */
    public TafsirAdapter(Context context, List<Translation> items) {
        this.context = context;
        this.verses = items;
        // The repository is opened here so that the very first bind can already query star state.
        this.repository = new QuranRepository(context);
        this.repository.openDatabase();
    }

    /**
     * Creating layout for each item in the list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Theme and language are applied before inflating, so each new row picks up the current
        // choices.
        AppUtils.setTheme(this.context, AppUtils.getTheme(this.context));
        AppUtils.setLanguage(this.context, AppUtils.getLanguage(this.context));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tafsir, parent, false);
        // missingId always holds the ID being checked, so the exception names the first view not
        // found; if R.id.name is absent, the message names that resource.
        int missingId = R.id.copy;
        ImageView copyImage = view.findViewById(R.id.copy);
        if (copyImage != null) {
            missingId = R.id.line;
            ImageView lineImage = view.findViewById(R.id.line);
            if (lineImage != null) {
                missingId = R.id.name;
                TextView nameText = view.findViewById(R.id.name);
                if (nameText != null) {
                    missingId = R.id.number;
                    TextView numberText = view.findViewById(R.id.number);
                    if (numberText != null) {
                        missingId = R.id.share_ayah;
                        ImageView shareImage = view.findViewById(R.id.share_ayah);
                        if (shareImage != null) {
                            missingId = R.id.star;
                            ImageView starImage = view.findViewById(R.id.star);
                            if (starImage != null) {
                                missingId = R.id.text;
                                TextView text = view.findViewById(R.id.text);
                                if (text != null) {
                                    missingId = R.id.text2;
                                    TextView text2 = view.findViewById(R.id.text2);
                                    if (text2 != null) {
                                        // The root of item_tafsir must be a ScrollView, or this
                                        // cast throws ClassCastException.
                                        ScrollView root = (ScrollView) view;
                                        ScrollBinding binding = new ScrollBinding(root, copyImage, lineImage, nameText,
                                                numberText, shareImage, starImage, text, text2);
                                        return new TafsirViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the findViewById calls above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Connects each item to is design.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TafsirViewHolder holder1 = (TafsirViewHolder) holder;
        // Settings are loaded on every bind, so a changed setting shows on each row as it is
        // rebound.
        Settings settings = SettingsStore.getInstance(holder1.adapter.context).loadSettings();
        Translation currentItem = holder1.adapter.verses.get(position);
        // getName takes a 0-based index, so suraId "2" gives index 1; a non-numeric suraId throws
        // NumberFormatException.
        String suraName = Surah.getName(Integer.parseInt(currentItem.suraId) - 1);
        String ayahNumber = currentItem.verseId;
        String arabicText = currentItem.ayahText;
        // With showTranslation set only text is shown; otherwise translation, a newline, then
        // text.
        String tafsirText = AppUtils.toHtml(settings.showTranslation ? currentItem.text : currentItem.translation + '\n' + currentItem.text);
        holder1.binding.suraNameText.setText(suraName);
        holder1.binding.ayahNumberText.setText(ayahNumber);
        holder1.binding.ayahText.setText(arabicText);
        // The overload with flags exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            holder1.binding.tafsirText.setText(Html.fromHtml(tafsirText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder1.binding.tafsirText.setText(Html.fromHtml(tafsirText));
        }
        if (Build.VERSION.SDK_INT >= 29) {
            holder1.binding.tafsirText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        // Star state is read from the database on every bind, so a recycled holder never keeps
        // another row's star icon.
        TafsirInfo verse = holder1.adapter.repository.getVerse(currentItem.suraId, currentItem.verseId);
        if (!holder1.adapter.repository.isStarred(verse)) {
            holder1.binding.starButton.setImageResource(R.drawable.ic_star_border);
        } else {
            holder1.binding.starButton.setImageResource(R.drawable.ic_star);
        }
        // New listeners are made on each bind so they carry this row's texts, not those of a row
        // the holder showed earlier.
        holder1.binding.copyButton.setOnClickListener(new CopyAyahClickListener(holder1, arabicText, tafsirText, suraName, ayahNumber));
        holder1.binding.shareButton.setOnClickListener(new ShareAyahClickListener(holder1, arabicText, tafsirText, suraName, ayahNumber));
        holder1.binding.suraNameText.setOnClickListener(new SuraDialogClickListener(holder1));
        // Zero keeps the layout's own color; any other value is used directly as the color int.
        if (settings.colorIndex != 0) {
            holder1.binding.ayahText.setTextColor(settings.colorIndex);
        }
        if (settings.themeIndex != 0) {
            holder1.binding.tafsirText.setTextColor(settings.themeIndex);
        }
        // The Arabic typeface is chosen by fontSizeIndex and the tafsir typeface by
        // translationIndex, both through Settings.getFontRes.
        holder1.binding.ayahText.setTypeface(ResourcesCompat.getFont(holder1.adapter.context, Settings.getFontRes(settings.fontSizeIndex)));
        // The pixel dimension is halved and applied as sp, e.g. 32 px gives 16 sp, so the result
        // depends on screen density.
        holder1.binding.ayahText.setTextSize(TypedValue.COMPLEX_UNIT_SP, holder1.adapter.context.getResources().getDimension(Settings.getTextSizeRes(settings.fontIndex)) / 2.0f);
        holder1.binding.tafsirText.setTypeface(ResourcesCompat.getFont(holder1.adapter.context, Settings.getFontRes(settings.translationIndex)));
        // Same halving as the Arabic text size, with the dimension chosen by lineSpacing.
        holder1.binding.tafsirText.setTextSize(TypedValue.COMPLEX_UNIT_SP, holder1.adapter.context.getResources().getDimension(Settings.getTextSizeRes(settings.lineSpacing)) / 2.0f);
    }

    /**
     * Calculate number of items.
     */
    @Override
    public int getItemCount() {
        return verses.size();
    }

    /**
     * Holds one row's binding and handles taps on its star button itself; copy and share taps go
     * through the separate listener classes to the methods below.
     */
    public class TafsirViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ScrollBinding binding;
        final TafsirAdapter adapter = TafsirAdapter.this;

        public TafsirViewHolder(ScrollBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Set once per holder, because onClick finds the current row through
            // getAdapterPosition at tap time.
            binding.starButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The row is looked up when the tap happens, so it follows any later moves of the item
            // within the list.
            Translation currentItem = verses.get(getAdapterPosition());
            TafsirInfo verse = TafsirAdapter.this.repository.getVerse(currentItem.suraId, currentItem.verseId);
            if (repository.isStarred(verse)) {
                binding.starButton.setImageResource(R.drawable.ic_star_border);
                // The border icon is set first, then the star row is deleted through the
                // repository.
                repository.removeStar(verse);
            } else if (!repository.isStarred(verse)) {
                // The filled icon is set before the insert, and the toast below reports whether
                // the insert worked.
                binding.starButton.setImageResource(R.drawable.ic_star);
                // The row is written straight into the Star table through the handle taken from
                // repository.database, not through a repository method.
                SQLiteDatabase readableDatabase = repository.database.getReadableDatabase();
                repository.openDatabase();
                ContentValues values = new ContentValues();
                // Column names must match the Star table.
                values.put("ID", verse.id);
                values.put("SuraID", verse.suraId);
                values.put("VerseID", verse.verseId);
                values.put("PageID", verse.pageId);
                values.put("AyahText", verse.ayahText);
                values.put("AyahTextClean", verse.ayahTextClean);
                // SQLiteDatabase.insert returns -1 on failure, which selects the error toast.
                long insert = readableDatabase.insert("Star", null, values);
                // The toast uses the repository's context for both its text and its display.
                Context repositoryContext = repository.context;
                (insert != -1L ? Toast.makeText(repositoryContext, R.string.done, Toast.LENGTH_LONG)
                        : Toast.makeText(repositoryContext, repositoryContext.getString(R.string.something_wrong), Toast.LENGTH_LONG)).show();
            }
        }

        /**
         * Copies the row as plain text, joined by blank lines: the app name with the sura in
         * parentheses; the Arabic text with its ayah number; the tafsir, turned back from HTML
         * into text; and the app message followed by a store address ending in the package name.
         * It then shows a toast and swaps the copy icon.
         */
        public final void copyAyah(TafsirViewHolder tafsirViewHolder, String arabicText, String tafsirText, String suraName, String ayahNumber) {
            Spanned fromHtml;
            // As in the bind, the flagged fromHtml overload is used only from API 24.
            if (Build.VERSION.SDK_INT >= 24) {
                fromHtml = Html.fromHtml(tafsirText, Html.FROM_HTML_MODE_COMPACT);
            } else {
                fromHtml = Html.fromHtml(tafsirText);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(R.string.app_name));
            sb.append("   (");
            sb.append(suraName);
            sb.append(")\n\n");
            sb.append(arabicText);
            sb.append(" (");
            sb.append(ayahNumber);
            sb.append(")\n\n");
            // toString drops the spans, leaving only the plain tafsir text for the clipboard.
            sb.append(fromHtml.toString());
            sb.append("\n\n");
            // The massage string is a format that takes the app name as its argument.
            sb.append(context.getString(R.string.massage, context.getString(R.string.app_name)));
            sb.append("\n");
            sb.append("https://play.google.com/store/apps/details?id=");
            sb.append(context.getPackageName());
            // The label only describes the clip; the copied content is the built string.
            ClipData newPlainText = ClipData.newPlainText("text", sb.toString());
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(newPlainText);
            Toast.makeText(context, context.getString(R.string.copy), Toast.LENGTH_SHORT).show();

            // The done icon shows at once, and CopyIconResetRunnable puts the copy icon back 2000
            // ms later on the main thread.
            tafsirViewHolder.binding.copyButton.setImageResource(R.drawable.ic_done);
            new Handler(Looper.getMainLooper()).postDelayed(new CopyIconResetRunnable(tafsirViewHolder), 2000);
        }

        /**
         * Builds the same header and tafsir as copyAyah and caps that part at 2000 characters. It
         * then adds the message and store address and opens a chooser for a send intent.
         */
        public final void shareAyah(String arabicText, String tafsirText, String suraName, String ayahNumber, Context context) {
            Spanned fromHtml;
            if (Build.VERSION.SDK_INT >= 24) {
                fromHtml = Html.fromHtml(tafsirText, Html.FROM_HTML_MODE_COMPACT);
            } else {
                fromHtml = Html.fromHtml(tafsirText);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(R.string.app_name));
            sb.append("   (");
            sb.append(suraName);
            sb.append(")\n\n");
            sb.append(arabicText);
            sb.append(" (");
            sb.append(ayahNumber);
            sb.append(")\n\n");
            sb.append(fromHtml.toString());
            String shareText = sb.toString();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            // Example: a 2500-character body keeps its first 2000 characters plus "....", 2004 in
            // all; the message and address are added after this, so they are never cut.
            if (shareText.length() > 2000) {
                shareText = shareText.substring(0, 2000) + "....";
            }
            String fullText = shareText + "\n\n"
                    + context.getString(R.string.massage, context.getString(R.string.app_name))
                    + "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
            // The subject is the app name followed by a newline.
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + '\n');
            intent.putExtra(Intent.EXTRA_TEXT, fullText);
            // The intent goes through the clipboard: it is set as the primary clip and then read
            // back from item 0 for the chooser.
            ClipData newIntent = ClipData.newIntent("Intent", intent);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(newIntent);
            // If no clip can be read back, no chooser starts and the tap shows nothing.
            if (clipboardManager.getPrimaryClip() != null) {
                // The chooser is titled with the share string and lets the user pick the receiving
                // app.
                context.startActivity(Intent.createChooser(clipboardManager.getPrimaryClip().getItemAt(0).getIntent(), context.getString(R.string.share)));
            }
        }
    }
}
