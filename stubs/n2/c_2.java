/*
    Stand-in for the sign-in SDK's client settings.
 */
package n2;

public final class c_2 {
}
