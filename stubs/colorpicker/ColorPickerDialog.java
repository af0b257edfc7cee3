/*
    Stand-in for the colour picker library, which no reachable registry serves: a small working
    picker, a swatch over red, green and blue sliders that start at the given colour; OK hands the
    chosen colour to the listener.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public final class ColorPickerDialog {

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public final AlertDialog dialog;

    public ColorPickerDialog(Context context, int color, final OnColorPickedListener listener) {
        final int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        final View swatch = new View(context);
        swatch.setBackgroundColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        for (int i = 0; i < 3; i++) {
            final int channel = i;
            SeekBar slider = new SeekBar(context);
            slider.setMax(255);
            slider.setProgress(rgb[i]);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    rgb[channel] = progress;
                    swatch.setBackgroundColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> listener.onColorPicked(Color.rgb(rgb[0], rgb[1], rgb[2])))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
