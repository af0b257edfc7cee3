/*
 * Holds the menu and its dialog so that one click can close both, in that order.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.BeldaVel.MainActivity;

/**
 * Closes the rate dialog and finishes the main menu: this is how the user leaves the app.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public CancelClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog's window is not left attached to an activity that is
        // finishing.
        dialog.dismiss();
        activity.finish();
    }
}
