/*
 * Keeps a header's root LinearLayout; the headerTitle argument is accepted but not stored.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding {
    public final LinearLayout root;
    public HeaderBinding(LinearLayout root, TextView headerTitle) {
        this.root = root;
    }

}
