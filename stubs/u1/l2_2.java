/*
    Stand-in for an ads SDK internal: the data of an ad request.
 */
package u1;

public final class l2_2 {
}
