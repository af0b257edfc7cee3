/*
    Stand-in for the SDKs' shared object helpers: a(x, y) is a null-safe equality.
 */
package n2;

public final class k_2 {

    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
