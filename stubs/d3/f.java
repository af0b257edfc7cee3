/*
    Stand-in for the sign-in SDK's result code for a client.
 */
package d3;

public final class f {
}
