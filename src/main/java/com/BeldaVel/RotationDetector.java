/*
 * Turns two-finger touches into a turn in degrees for a listener. A second finger's down stores a
 * copy of the event as the reference, and each move is compared with it. A move that is accepted
 * is reported and becomes the new reference, and any lift ends the gesture.
 */
package com.BeldaVel;

import android.app.Application;
import android.view.MotionEvent;

import support.BaseGestureDetector;

public final class RotationDetector extends BaseGestureDetector {

    public final Listener listener;

    // Degrees turned since the last accepted event; 0 when either event has fewer than two pointers
    public float rotationDelta;

    public RotationDetector(Application context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void updateState(MotionEvent event) {
        super.updateState(event);
        rotationDelta = 0.0F;
        if (event.getPointerCount() > 1 && previousEvent.getPointerCount() > 1) {
            float delta = SecondActivity.getRotationAngle(event) - SecondActivity.getRotationAngle(previousEvent);
            // Across the -180/180 seam, 170 to -170 is a turn of 20 degrees, not -340.
            rotationDelta = delta > 180 ? delta - 360 : delta < -180 ? delta + 360 : delta;
        }
    }

    public final void handleStartProgressEvent(int action, MotionEvent event) {
        // A turn starts when a second finger comes down.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            resetState();
            // Copied with obtain because the dispatched event belongs to its sender. resetState,
            // called just above and on every end, recycles the detector's own copy.
            previousEvent = MotionEvent.obtain(event);
            inProgress = true;
        }
    }

    public final void handleInProgressEvent(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Lifting any one finger ends the turn, even when two or more fingers are still down.
            case MotionEvent.ACTION_POINTER_UP:
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                updateState(event);
                // A move whose pressure is at most 0.67 of the reference's, such as 0.5 after 1.0,
                // is not reported and leaves the reference in place, so the next accepted move's
                // delta covers both.
                if (currentPressure / previousPressure > 0.67F) {
                    listener.onRotate(this);
                    // The old copy goes back to the pool before it is replaced.
                    previousEvent.recycle();
                    previousEvent = MotionEvent.obtain(event);
                }
                break;
        }
    }

    public interface Listener {
        void onRotate(RotationDetector detector);
    }

    public static class SimpleListener implements Listener {
        @Override
        public void onRotate(RotationDetector detector) {
        }
    }
}
