package app.adapter;

/**
 * This is the options type that AdapterClientFactory casts its options argument to.
 */
public final class AdapterClientOptions implements l2.a_2.c_2 {


    @Override
    public final boolean equals(Object object) {
        // There are no fields: every instance is equal to every other, and to nothing else.
        return object instanceof AdapterClientOptions;
    }

    @Override
    public final int hashCode() {
        return AdapterClientOptions.class.getName().hashCode();
    }
}
