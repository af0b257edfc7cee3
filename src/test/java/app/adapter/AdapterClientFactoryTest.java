/*
 * Checks two things. AdapterClientFactory must pass its settings, options and both listener
 * arguments unchanged to the client it builds, and must accept only AdapterClientOptions. The two
 * options types must compare equal only to their own kind.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdapterClientFactoryTest {

    final n2.c_2 settings = new n2.c_2();
    final l2.d_2.a_2 callbacks = new l2.d_2.a_2() {
    };
    final l2.d_2.b_2 failureListener = new l2.d_2.b_2() {
    };

    @Test
    public void factoryBuildsTheClientFromItsArgumentsAndRefusesOtherOptions() {
        AdapterClientOptions options = new AdapterClientOptions();
        // The first two arguments are null here, and the factory still builds the client.
        d3.a_2 client = (d3.a_2) new AdapterClientFactory().a(null, null, settings, options, callbacks, failureListener);
        assertSame(settings, client.settings);
        assertSame(options, client.options);
        assertSame(callbacks, client.callbacks);
        assertSame(failureListener, client.failureListener);

        // NoOpClientOptions fails the factory's cast, so the factory throws ClassCastException
        // instead of building a client.
        assertThrows(ClassCastException.class, () -> new AdapterClientFactory().a(null, null, settings, NoOpClientOptions.INSTANCE, callbacks, failureListener));
    }

    @Test
    public void eachOptionsTypeIsEqualToItsOwnKindOnly() {
        assertEquals(new AdapterClientOptions(), new AdapterClientOptions());
        assertEquals(new AdapterClientOptions().hashCode(), new AdapterClientOptions().hashCode());
        assertNotEquals(new AdapterClientOptions(), NoOpClientOptions.INSTANCE);
        assertNotEquals(new AdapterClientOptions(), null);

        // Equality is by type, not by identity. The shared INSTANCE equals a newly made
        // NoOpClientOptions and has the same hash.
        assertEquals(NoOpClientOptions.INSTANCE, new NoOpClientOptions());
        assertEquals(NoOpClientOptions.INSTANCE.hashCode(), new NoOpClientOptions().hashCode());
        assertNotEquals(NoOpClientOptions.INSTANCE, new AdapterClientOptions());
    }
}
