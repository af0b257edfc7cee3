/*
    Stand-in for AndroidX's process lifecycle observer: a() when it is added, d() when the app
    comes to the foreground, c() when it goes to the background.
 */
package androidx.lifecycle;

public interface c_2 {

    void a();

    void d();

    void c();

    void onResume();

    void onPause();

    void onDestroy();
}
