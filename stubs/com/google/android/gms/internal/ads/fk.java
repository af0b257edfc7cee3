/*
    Stand-in for an ads SDK internal: a flag with its value. The stand-in's flags read false.
 */
package com.google.android.gms.internal.ads;

public final class fk {

    private final Object value;

    public fk(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
