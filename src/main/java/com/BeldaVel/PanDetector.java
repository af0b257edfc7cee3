/*
 * Turns touch events into pan steps by following the centroid of all pointers. The caller sends
 * events to handleStartProgressEvent until inProgress is true, and to handleInProgressEvent after
 * that. Each accepted move sets delta to the centroid's change since previousEvent, adds it to
 * accumulatedPan, calls the drag listener and makes the current event the new previousEvent.
 */
package com.BeldaVel;

import android.app.Application;
import android.graphics.PointF;
import android.view.MotionEvent;

import support.BaseGestureDetector;

public final class PanDetector extends BaseGestureDetector {

    // Delta used when the pointer count changed between events
    public static final PointF ZERO = new PointF();

    public final Listener listener;

    public final PointF accumulatedPan = new PointF();
    public PointF delta = new PointF();
    public PointF currentFocus;
    public PointF previousFocus;


    /**
     * Averages x and y over every pointer of the event; for example, pointers at (0,0) and (10,20)
     * give (5,10).
     */
    public static PointF centroid(MotionEvent event) {
        final int pointerCount = event.getPointerCount();
        float sumX = 0.0F;
        float sumY = 0.0F;

        for(int i = 0; i < pointerCount; ++i) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        return new PointF(sumX / pointerCount, sumY / pointerCount);
    }

    @Override
    public final void updateState(MotionEvent event) {
        super.updateState(event);
        this.currentFocus = centroid(event);
        // previousEvent must already be set here; the down branch stores it before calling this
        // method.
        this.previousFocus = centroid(this.previousEvent);
        // Adding or lifting a finger moves the centroid even though nothing moved: one finger at
        // (0,0) joined by one at (100,0) shifts it to (50,0), so that step reports no delta.
        if(this.previousEvent.getPointerCount() != event.getPointerCount()) {
            this.delta = ZERO;
        } else {
            this.delta = new PointF(this.currentFocus.x - this.previousFocus.x, this.currentFocus.y - this.previousFocus.y);
        }
    }

    public final void handleInProgressEvent(int action, MotionEvent event) {
        switch(action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                this.updateState(event);
                float pressureRatio = this.currentPressure / this.previousPressure;
                if(pressureRatio > 0.67F) {
                    // Only accepted deltas are added: a skipped move's delta is in the next one.
                    this.accumulatedPan.x += this.delta.x;
                    this.accumulatedPan.y += this.delta.y;
                    // The constructor only accepts a DragListener, so this cast holds for every
                    // detector built here.
                    SecondActivity.DragListener dragListener = (SecondActivity.DragListener) this.listener;
                    dragListener.onDrag(this);
                    // Recycles the old copy and keeps a copy of this event, so the next delta is
                    // measured from here.
                    this.previousEvent.recycle();
                    this.previousEvent = MotionEvent.obtain(event);
                }
                break;
        }
    }

    public final void handleStartProgressEvent(int action, MotionEvent event) {
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                this.resetState();
                // Keeps its own copy of the event; updateState then compares that copy with the
                // same event, which gives a zero delta.
                this.previousEvent = MotionEvent.obtain(event);
                this.updateState(event);
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move only sets inProgress, so panning starts with the move after it.
                this.inProgress = true;
        }

    }

    public PanDetector(Application context, SecondActivity.DragListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface Listener {
    }

    public static class SimpleListener implements Listener {
    }

}
