/*
 * Opens the address held in the twitter_site string resource with an ACTION_VIEW intent, so
 * whichever app handles that link shows it.
 */
package app.followus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import azhari.tafsiribnkatheer.R;

public final class TwitterClickListener implements View.OnClickListener {
    public final FollowUsDialog owner;

    public TwitterClickListener(FollowUsDialog owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        // The intent starts from the dialog's activity, not from the dialog's own context.
        Context  context = owner.activity;
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.twitter_site))));
    }
}
