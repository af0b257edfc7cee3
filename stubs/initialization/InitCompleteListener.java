/*
    Stand-in for the ads SDK's initialisation listener.
 */
package initialization;

public interface InitCompleteListener {

    void onInitComplete(InitStatus status);
}
