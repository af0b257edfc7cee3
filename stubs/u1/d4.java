/*
    Stand-in for an ads SDK internal: the app-open ad format.
 */
package u1;

public final class d4 {

    public static d4 c() {
        return new d4();
    }
}
