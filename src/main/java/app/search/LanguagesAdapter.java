package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.util.AppUtils;
import app.ui.binding.CardBinding;
import app.model.SuraInfo;
import azhari.tafsiribnkatheer.R;

import java.util.List;

/**
 * An adapter to show languages into recycler view.
 */
public class LanguagesAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<SuraInfo> languages;

    /**
     * An adapter constructor to show data.
     *
     * @param context : Context of the list.
     * @param items   : Data to show.
     */
    public LanguagesAdapter(Context context, List<SuraInfo> items) {
        this.context = context;
        languages = items;
    }

    /**
     * Creating layout for each item in the list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.setTheme(this.context, AppUtils.getTheme(this.context));
        AppUtils.setLanguage(context, AppUtils.getLanguage(this.context));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_languages, parent, false);
        // The inflated root itself is the card, so the same CardView is passed as both root and
        // card below.
        CardView card = (CardView) view;
        // Holds the ID being looked up, so the exception below names the first view missing from
        // item_languages, in the order checked.
        int missingId = R.id.imgChecked;
        ImageView checkedImage = view.findViewById(R.id.imgChecked);
        if (checkedImage != null) {
            missingId = R.id.imgLang;
            ImageView languageImage = view.findViewById(R.id.imgLang);
            if (languageImage != null) {
                missingId = R.id.txtLang;
                TextView languageText = view.findViewById(R.id.txtLang);
                if (languageText != null) {
                    CardView root = (CardView) view;
                    CardBinding binding = new CardBinding(root, card, checkedImage, languageImage, languageText);
                    return new LanguageViewHolder(binding);
                }
            }
        }
        // The message ends with that ID's resource name, e.g. one ending in "id/txtLang" when only
        // the text view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Connects each item to is design.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder holder1 = (LanguageViewHolder) holder;
        SuraInfo currentItem = holder1.adapter.languages.get(position);

        // flag is used as a drawable resource ID here, so it must hold a valid one.
        holder1.binding.flagImage.setImageResource(currentItem.flag);
        Drawable drawable;
        // Rows not selected get a null drawable, so a recycled holder does not keep a previous row's
        // check mark.
        if (currentItem.selected) {
            drawable = holder1.adapter.context.getDrawable(R.drawable.btn_checked);
        } else {
            drawable = null;
        }
        holder1.binding.checkedImage.setImageDrawable(drawable);
        holder1.binding.languageText.setText(currentItem.name);

        // A new listener per bind captures this row's item, so a recycled holder never acts on a
        // stale item.
        holder1.binding.card.setOnClickListener(new ItemClickListener(holder1, currentItem));
    }

    /**
     * Calculate number of items.
     */
    @Override
    public int getItemCount() {
        // languages must be non-null; a null list throws here.
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public CardBinding binding;
        final LanguagesAdapter adapter = LanguagesAdapter.this;

        public LanguageViewHolder(CardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
