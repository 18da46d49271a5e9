// Stand-in for the Masterpass payment SDK (not served by any registry): the status of an account check.
package cardtek.masterpass.util;

/** The status of an account check. */
public enum CheckMasterPassEnums {
    Success
}
