/*
 * Handles a tap on a language row: it saves that row's languageCode as the app language, then
 * closes the activity that shows the list.
 */
package app.search;

import android.app.Activity;
import android.view.View;

import app.data.util.ActivityUtils;
import app.data.util.AppUtils;
import app.model.SuraInfo;

public final class ItemClickListener implements View.OnClickListener {

    public final LanguagesAdapter.LanguageViewHolder holder;
    public final SuraInfo item;

    public ItemClickListener(LanguagesAdapter.LanguageViewHolder holder, SuraInfo item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUtils.setLanguage(this.holder.adapter.context, this.item.languageCode);
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        ActivityUtils.closeActivity((Activity) this.holder.adapter.context);
    }
}
