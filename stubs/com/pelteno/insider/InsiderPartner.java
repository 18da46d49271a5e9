// Stand-in for an internal of the Insider engagement SDK (not served by any registry) that InsiderSearchAPI reads: the partner name.
package com.pelteno.insider;

/** The partner name given to {@link Insider#init}. */
final class InsiderPartner {

    static String name = "";

    private InsiderPartner() {
    }
}
