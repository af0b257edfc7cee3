/*
    Stand-in for the ads SDK's load callback: a load ends in exactly one of these, on the main
    thread.
 */
package ads;

public abstract class AdLoadCallback<T> {

    public abstract void onLoaded(T ad);

    public abstract void onFailedToLoad(AdLoadFailure loadAdError);
}
