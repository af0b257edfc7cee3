/*
    Stand-in for an ads SDK internal: the SDK's state, one per process.
 */
package u1;

public final class u2_2 {

    private static final u2_2 instance = new u2_2();

    public static u2_2 c() {
        return instance;
    }
}
