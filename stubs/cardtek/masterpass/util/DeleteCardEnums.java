// Stand-in for the Masterpass payment SDK (not served by any registry): the outcome of a card deletion.
package cardtek.masterpass.util;

/** The outcome of a card deletion. */
public enum DeleteCardEnums {
    SUCCESS, ERROR
}
