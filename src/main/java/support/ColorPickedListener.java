package support;

import com.BeldaVel.SecondActivity;

import colorpicker.ColorPickerDialog;

/**
 * The picked colour becomes the editor's colour and colours its text.
 */
public final class ColorPickedListener implements ColorPickerDialog.OnColorPickedListener {

    public final SecondActivity activity;

    public ColorPickedListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        activity.color = color;
        activity.tv.setTextColor(color);
    }
}
