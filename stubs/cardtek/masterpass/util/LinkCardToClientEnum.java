// Stand-in for the Masterpass payment SDK (not served by any registry): the outcome of linking an account.
package cardtek.masterpass.util;

/** The outcome of linking an account. */
public enum LinkCardToClientEnum {
    SUCCESS, ERROR
}
