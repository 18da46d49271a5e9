// Stand-in for the Masterpass payment SDK (not served by any registry): the cards of the account.
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;
import java.util.List;

/** The cards saved in the account. */
public class GetCardsResult {
    private final List<MasterPassCard> cards;
    private final String refNo;

    public GetCardsResult(List<MasterPassCard> cards, String refNo) {
        this.cards = cards;
        this.refNo = refNo;
    }

    public List<MasterPassCard> getCards() {
        return cards;
    }

    /** The same cards as {@link #getCards()}. */
    public List<MasterPassCard> getCardsList() {
        return cards;
    }

    public String getRefNo() {
        return refNo;
    }
}
