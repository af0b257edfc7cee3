/*
    Stand-in for AndroidX's process lifecycle owner, which needs its manifest provider, and
    Robolectric creates none: it learns of activity starts and stops from compat.CompatActivity,
    as AndroidX activities report theirs. The first started activity brings the app to the
    foreground, the last stopped one sends it to the background.
 */
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {

    public static final s_2 o = new s_2();

    public final Registry l = new Registry();

    public static final class Registry {

        private final List<c_2> observers = new ArrayList<>();
        private Application process;
        private int started;

        /**
         * Only a() is called on adding, even after an activity has started, whereas AndroidX
         * brings a new observer up to the current state and also replays the start.
         */
        public void a(c_2 observer) {
            inProcess().observers.add(observer);
            observer.a();
        }

        public void activityStarted() {
            if (inProcess().started++ == 0) {
                // The registry calls only a(), d() and c(); onResume and onPause are never called
                // here, though AndroidX dispatches resume and pause for the process too.
                for (c_2 observer : observers) {
                    observer.d();
                }
            }
        }

        public void activityStopped() {
            // The background call comes as soon as the count reaches 0, whereas AndroidX waits
            // about 700 ms before dispatching stop, so there a quick switch between activities
            // does not send the app to the background.
            if (--inProcess().started == 0) {
                for (c_2 observer : observers) {
                    observer.c();
                }
            }
        }

        // Robolectric runs each test in a new application in the same JVM: that is a new process.
        private Registry inProcess() {
            Application current = ActivityThread.currentApplication();
            if (current != process) {
                process = current;
                observers.clear();
                started = 0;
            }
            return this;
        }
    }
}
