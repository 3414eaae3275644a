/*
 * Stand-in for the colour picker's callback, which no registry here serves.
 */
package com.pes.androidmaterialcolorpickerdialog;

public interface ColorPickerCallback {
    /** A colour was picked. */
    void onColorChosen(int color);
}
