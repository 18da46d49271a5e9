// Stand-in for the Masterpass payment SDK (not served by any registry): the codes of device-side errors.
package cardtek.masterpass.util;

/** Device-side error codes, each with its text. */
public enum InternalErrorCodes {
    E000("Unexpected error"),
    E001("Connection error"),
    E006("Missing user id");

    private final String value;

    InternalErrorCodes(String value) {
        this.value = value;
    }

    public String getName() {
        return name();
    }

    public String getValue() {
        return value;
    }
}
