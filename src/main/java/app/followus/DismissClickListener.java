/*
 * Closes the follow-us dialog when its cancel image is tapped, and does nothing else.
 */
package app.followus;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final FollowUsDialog dialog;

    public DismissClickListener(FollowUsDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
