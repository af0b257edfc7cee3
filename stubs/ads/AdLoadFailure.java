/*
    Stand-in for the ads SDK's load error: why no ad came.
 */
package ads;

/**
 * Only a message is kept here, while the ads SDK's load error also carries an error code and a
 * domain.
 */
public final class AdLoadFailure {

    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
