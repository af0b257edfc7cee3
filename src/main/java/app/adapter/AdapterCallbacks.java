/*
 * Declares two callbacks: one receives a result code, the other signals failure.
 */
package app.adapter;

public interface AdapterCallbacks extends l2.a_2.e_2 {
    public void onResult(d3.f resultCodeForClient);

    public void onFailure();
}
