/*
 * Puts a tafsir row's copy button back to the copy icon; copyAyah posts it two seconds after
 * switching to the done icon.
 */
package app.search;

import azhari.tafsiribnkatheer.R;

public final class CopyIconResetRunnable implements Runnable {

    public final TafsirAdapter.TafsirViewHolder holder;

    public CopyIconResetRunnable(TafsirAdapter.TafsirViewHolder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.binding.copyButton.setImageResource(R.drawable.ic_copy);
    }
}
