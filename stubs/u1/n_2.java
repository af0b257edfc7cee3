/*
    Stand-in for an ads SDK internal: the client that builds loaders.
 */
package u1;

public final class n_2 {
}
