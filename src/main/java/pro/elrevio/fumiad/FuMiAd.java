/*
 * Holds the nested AdBean type, which reward video listener callbacks receive.
 */
package pro.elrevio.fumiad;

public class FuMiAd {

    public static class AdBean {
    }
}
