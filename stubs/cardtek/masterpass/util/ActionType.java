// Stand-in for the Masterpass payment SDK (not served by any registry): the action of a recurring payment instruction.
package cardtek.masterpass.util;

/** What a recurring payment instruction does. */
public enum ActionType {
    INSERT
}
