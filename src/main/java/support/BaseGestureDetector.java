/*
 * Subclasses set previousEvent when a gesture starts, call updateState on each move to refresh
 * both pressures, and call resetState to end the gesture.
 */
package support;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Shared state of the touch detectors: the last accepted event and the pressure of it and of the
 * current event, which the detectors compare to skip presses that are too light.
 */
public abstract class BaseGestureDetector {

    public final Context context;
    public MotionEvent previousEvent;
    public float currentPressure;
    public float previousPressure;
    public boolean inProgress;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }

    // previousEvent must be set before this is called.
    public void updateState(MotionEvent event) {
        // For a move, getActionIndex is 0, so the first pointer's pressure is the one compared.
        currentPressure = event.getPressure(event.getActionIndex());
        previousPressure = previousEvent.getPressure(previousEvent.getActionIndex());
    }

    public void resetState() {
        // Null when no gesture was started. Otherwise it is the detector's own copy, recycled here
        // once and then dropped.
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        inProgress = false;
    }
}
