package app.adapter;

/**
 * This is the options type that AdapterClientFactory casts its options argument to.
 */
public final class AdapterClientOptions implements l2.a_2.c_2 {


    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
