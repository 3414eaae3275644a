/*
 * Stand-in for the androidx font loader, under the name the app calls it by (no registry here
 * serves androidx core).
 */
package b.i.c.b;

import android.content.Context;
import android.graphics.Typeface;

public final class h {
    /** Loads the font resource id. */
    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
