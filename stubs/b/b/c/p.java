/*
 * Stand-in for AppCompat's dialog base class, under the name the app calls it by (no registry
 * here serves AppCompat). Only the members this app calls.
 */
package b.b.c;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class p extends Dialog {
    private final Delegate delegate = new Delegate();

    public p(Context context, int theme) {
        super(context, theme);
    }

    /** Asks for a window feature, such as Window.FEATURE_NO_TITLE. */
    public boolean c(int featureId) {
        return requestWindowFeature(featureId);
    }

    /** The delegate that installs the dialog's content. */
    public Delegate a() {
        return delegate;
    }

    public final class Delegate {
        /** Makes view the dialog's whole content. */
        public void w(View view) {
            getWindow().setContentView(view);
        }
    }
}
