/*
 * Stand-in for androidx core's ResourcesCompat, which no registry here serves. Only the member
 * this app calls.
 */
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    /** Loads the font resource id. */
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
