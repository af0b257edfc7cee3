/*
 * Options type whose hash is a constant, and whose equals accepts only other NoOpClientOptions
 * instances.
 */
package app.adapter;

import java.util.Arrays;

import n2.k_2;

public final class NoOpClientOptions implements l2.a_2.c_2 {

    @Override
    public final int hashCode() {
        // The array's contents never vary, so every instance returns the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Null and objects of any other type are unequal.
        if (!(object instanceof NoOpClientOptions)) {
            return false;
        }
        return k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null);
    }
    /**
     * Shared instance for callers that need these options.
     */
    public static final NoOpClientOptions INSTANCE = new NoOpClientOptions();

}
