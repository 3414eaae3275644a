/*
 * When run, sets a search row's copy button back to the copy icon, using only the holder it was
 * built with.
 */
package app.search;

import azhari.tafsiribnkatheer.R;

public final class CopyIconRunnable implements Runnable {

    public final SearchAdapter2.SearchViewHolder holder;

    public CopyIconRunnable(SearchAdapter2.SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.binding.copyButton.setImageResource(R.drawable.ic_copy);
    }
}
