/*
 * Stand-in for the colour picker dialog, which no registry here serves: a row of colour
 * swatches; tapping one picks that colour and hands it to the callback.
 */
package com.pes.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPicker extends Dialog {
    private static final int[] COLORS = {0xFFD32F2F, 0xFF388E3C, 0xFF1976D2, 0xFFF57C00, 0xFF7B1FA2, 0xFF000000};
    private ColorPickerCallback callback;
    private boolean autoclose;
    private int color;

    public ColorPicker(Activity activity) {
        super(activity);
        LinearLayout row = new LinearLayout(activity);
        for (int swatch : COLORS) {
            View view = new View(activity);
            view.setBackgroundColor(swatch);
            view.setTag(swatch);
            view.setOnClickListener(v -> pick(swatch));
            row.addView(view, new LinearLayout.LayoutParams(120, 120));
        }
        setContentView(row);
    }

    /** Sets the colour the picker starts on. */
    public void setColor(int color) {
        this.color = color;
    }

    /** The colour picked last, or the one it started on. */
    public int getColor() {
        return color;
    }

    /** Makes picking a colour also close the dialog. */
    public void enableAutoClose() {
        autoclose = true;
    }

    /** Told of each colour picked. */
    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }

    private void pick(int swatch) {
        color = swatch;
        if (callback != null) callback.onColorChosen(swatch);
        if (autoclose) dismiss();
    }
}
