/*
    Stand-in for the ads SDK's ad request: it keeps its request data in field a.
 */
package ads;

import u1.l2_2;

public final class AdQuery {

    public final l2_2 a;

    /**
     * The builder is never read, so every request holds a new, empty l2_2 whatever the builder was
     * given.
     */
    public AdQuery(Builder builder) {
        this.a = new l2_2();
    }

    public static final class Builder {
    }
}
