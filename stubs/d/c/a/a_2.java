/*
 * Stand-in for the colour picker dialog, under the name the app calls it by (no registry here
 * serves it): a row of colour swatches; tapping one picks that colour and hands it to the
 * listener m.
 */
package d.c.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class a_2 extends Dialog {
    private static final int[] COLORS = {0xFFD32F2F, 0xFF388E3C, 0xFF1976D2, 0xFFF57C00, 0xFF7B1FA2, 0xFF000000};
    /** Told of each colour picked. */
    public b_2 m;
    /** Whether picking a colour also closes the dialog. */
    public boolean n;
    private int color;

    public a_2(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        for (int swatch : COLORS) {
            View view = new View(context);
            view.setBackgroundColor(swatch);
            view.setTag(swatch);
            view.setOnClickListener(v -> pick(swatch));
            row.addView(view, new LinearLayout.LayoutParams(120, 120));
        }
        setContentView(row);
    }

    /** Sets the colour the picker starts on. */
    public void b(int color) {
        this.color = color;
    }

    /** The colour picked last, or the one it started on. */
    public int a() {
        return color;
    }

    private void pick(int swatch) {
        color = swatch;
        if (m != null) m.a(swatch);
        if (n) dismiss();
    }
}
