/*
 * Stand-in for AppCompat's AppCompatDelegate, which no registry here serves: it installs a
 * dialog's content.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.view.View;

public class AppCompatDelegate {
    private final Dialog dialog;

    AppCompatDelegate(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Makes view the dialog's whole content. */
    public void setContentView(View view) {
        dialog.getWindow().setContentView(view);
    }
}
