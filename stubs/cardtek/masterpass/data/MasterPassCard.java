// Stand-in for the Masterpass payment SDK (not served by any registry): a card of the user's Masterpass account.
package cardtek.masterpass.data;

/** A card saved in the user's Masterpass account. */
public class MasterPassCard {
    private final String name;
    private final String maskedPan;
    private final boolean isDefault;
    private final String loyaltyCode;
    private final String productName;

    public MasterPassCard(String name, String maskedPan, boolean isDefault, String loyaltyCode, String productName) {
        this.name = name;
        this.maskedPan = maskedPan;
        this.isDefault = isDefault;
        this.loyaltyCode = loyaltyCode;
        this.productName = productName;
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getLoyaltyCode() {
        return loyaltyCode;
    }

    public String getProductName() {
        return productName;
    }
}
