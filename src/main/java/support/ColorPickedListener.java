/*
 * Applies the colour dialog's result to the editor.
 */
package support;

import com.BeldaVel.SecondActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picked colour becomes the editor's colour and colours its text.
 */
public final class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final SecondActivity activity;

    public ColorPickedListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept in the editor so that the next picker opens at this colour. Cancel leaves both the
        // colour and the text as they were.
        activity.color = color;
        activity.tv.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
