// Stand-in for the Masterpass payment SDK (not served by any registry): told of the card number's first digits as they are typed.
package cardtek.masterpass.attributes;

/** Told of the card number's leading digits while it is typed into a {@link MasterPassEditText}. */
public interface CardNumberTextListener {
    void getFirstChar(char firstCharacter);

    void getFirst6Chars(String first6Chars);

    void getFirst8Chars(String first8Chars);

    /** The number became too short to pick an installment plan from its leading digits. */
    void cancelInstallment();
}
