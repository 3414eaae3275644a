/*
 * Opens the developer's Google Play page from the follow-us dialog, first as a web address and, if
 * no app handles that, through the market scheme.
 */
package app.followus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import azhari.tafsiribnkatheer.R;

public final class GooglePlayClickListener implements View.OnClickListener {
    public final FollowUsDialog owner;

    public GooglePlayClickListener(FollowUsDialog owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        Context context = owner.activity;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://dev?id=1234567890123456789"));
                context.startActivity(intent);
                Toast.makeText(context, context.getString(R.string.googlePlay), Toast.LENGTH_SHORT).show();
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed app can open the intent, so the
                // second start is skipped instead of throwing.
                if (intent2.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent2);
                }
            } catch (ActivityNotFoundException anfe2) {
                anfe2.printStackTrace();
            }
        }
    }
}
