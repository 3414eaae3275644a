/*
 * Shows a full-screen dialog of social links over the given activity. Each setContentView overload
 * ignores its argument and installs the dialog_follow_us layout built by createContentView. That
 * method attaches one click listener per card, so Facebook, Instagram, Twitter, YouTube and Google
 * Play each open an external page, while the cancel image dismisses the dialog. Every listener
 * reaches a context for its intent through the stored activity.
 */
package app.followus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.data.util.AppUtils;

import azhari.tafsiribnkatheer.R;

public class FollowUsDialog extends AppCompatDialog {

    public FollowUsDialog(Activity activity){
        super(activity, R.style.Theme_Design_TopSheetDialog);
        this.activity =activity;
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Kept so the listeners can start intents from the activity, and so onCreate can reapply the
     * activity's theme and language.
     */
    public final Activity activity;

    @Override public void setContentView(int layoutResId) {
        View contentView = createContentView();
        getDelegate().setContentView(contentView);
    }

    @Override public void setContentView(View view) {
        View contentView = createContentView();
        getDelegate().setContentView(contentView);
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        View contentView = createContentView();
        getDelegate().setContentView(contentView);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and language come from values AppUtils reads on the activity, and are applied
        // before the window is sized to fill the screen.
        AppUtils.setTheme(this.activity, AppUtils.getTheme(this.activity));
        AppUtils.setLanguage(this.activity, AppUtils.getLanguage(this.activity));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final View createContentView(){
        CoordinatorLayout container = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_follow_us, null);

        CardView google = container.findViewById(R.id.google);
        CardView instgram = container.findViewById(R.id.instgram);
        CardView facebook = container.findViewById(R.id.facebook);
        CardView twitter = container.findViewById(R.id.twitter);
        CardView youtube = container.findViewById(R.id.youtube);

        ImageView cancel = container.findViewById(R.id.cancel);
        cancel.setOnClickListener(new DismissClickListener(this));
        facebook.setOnClickListener(new FacebookClickListener(this));
        instgram.setOnClickListener(new InstagramClickListener(this));
        twitter.setOnClickListener(new TwitterClickListener(this));
        youtube.setOnClickListener(new YoutubeClickListener(this));
        google.setOnClickListener(new GooglePlayClickListener(this));
        // Back presses and outside touches are disabled, so the cancel image is the only control
        // that dismisses the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        return container;
    }
}
