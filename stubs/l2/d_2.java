/*
    Stand-in for the sign-in SDK's API client listeners: a_2 hears of connections, b_2 of failures.
 */
package l2;

public final class d_2 {

    public interface a_2 {
    }

    public interface b_2 {
    }
}
