/*
    Stand-in for the ads SDK's full-screen content callback: what a shown ad tells, on the main
    thread.
 */
package ads;

public abstract class ContentCallback {

    public void onShown() {
    }

    public void onDismissed() {
    }

    /**
     * The failure arrives here as a plain message, where the SDK passes an error object that
     * carries a code and a domain.
     */
    public void onFailedToShow(String message) {
    }
}
