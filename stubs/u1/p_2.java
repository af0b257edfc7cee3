/*
    Stand-in for an ads SDK internal: the SDK's singletons; b is the loader client.
 */
package u1;

public final class p_2 {

    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
