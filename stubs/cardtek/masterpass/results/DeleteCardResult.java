// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of a card deletion.
package cardtek.masterpass.results;

import cardtek.masterpass.util.DeleteCardEnums;

/** The answer of a card deletion. */
public class DeleteCardResult {
    private final DeleteCardEnums success;
    private final String error;

    public DeleteCardResult(DeleteCardEnums success, String error) {
        this.success = success;
        this.error = error;
    }

    public DeleteCardEnums getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
