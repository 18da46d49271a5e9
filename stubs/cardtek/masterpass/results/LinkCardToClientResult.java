// Stand-in for the Masterpass payment SDK (not served by any registry): the answer of linking the account.
package cardtek.masterpass.results;

import cardtek.masterpass.util.LinkCardToClientEnum;

/** The answer of linking the account to this merchant. */
public class LinkCardToClientResult {
    private final LinkCardToClientEnum success;

    public LinkCardToClientResult(LinkCardToClientEnum success) {
        this.success = success;
    }

    public LinkCardToClientEnum getSuccess() {
        return success;
    }
}
