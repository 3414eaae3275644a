/*
 * Stand-in for AppCompat's AppCompatDialog, which no registry here serves. Only the members this
 * app calls.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Asks for a window feature, such as Window.FEATURE_NO_TITLE. */
    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }

    /** The delegate that installs the dialog's content. */
    public AppCompatDelegate getDelegate() {
        return delegate;
    }
}
