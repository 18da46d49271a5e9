// Stand-in for the Masterpass payment SDK (not served by any registry): no payment service is reached; an account is kept per phone number, and every call is declined unless a test approves.
package cardtek.masterpass;

import android.content.Context;
import android.net.Uri;
import android.widget.CheckBox;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.MasterPassPreparePurchaseListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RecurringPaymentListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.RegisterCardToMasterPassListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.interfaces.ValidateTransactionThreeDListener;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.InitiateRecurringResult;
import cardtek.masterpass.results.LinkCardToClientResult;
import cardtek.masterpass.results.MasterPassPreparePurchaseResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RecurringPaymentResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.results.ValidateTransactionOtpResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.ActionType;
import cardtek.masterpass.util.CheckMasterPassEnums;
import cardtek.masterpass.util.DeleteCardEnums;
import cardtek.masterpass.util.LinkCardToClientEnum;
import cardtek.masterpass.util.OtpValidationEnums;
import cardtek.masterpass.util.PurchaseAction;
import cardtek.masterpass.util.ResendOtpEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The Masterpass calls of one phone number. Each call answers its listener at once (a 3-D step once its
 * page is confirmed): the check tells whether the number has an account in {@link #accounts} and
 * whether it is linked to this merchant;
 * every other call is declined ({@code onServiceError}) unless a test's own call sets
 * {@link #approved}. A card registered while approved opens the number's account (linked), masked, once
 * verified: one registered without 3-D Secure waits for the one-time code "sent by SMS" ({@link #sentCodes}),
 * a 3-D Secure one for the user to confirm on its bank's 3-D page. An account ends with its last card.
 */
public class MasterPassServices {

    /** The code of a declined call. */
    public static final String DECLINED = "DECLINED";

    /** Where the bank's 3-D page sends the user once they confirm. */
    public static final String THREE_D_RETURN = "https://threed.masterpass.example/return";

    /** Set only by a test: the calls are approved. */
    public static volatile boolean approved = false;

    /** The account of each phone number (country code and number) that has one. */
    public static final Map<String, Account> accounts = new ConcurrentHashMap<>();

    /** The one-time code last sent to each phone number for a card that waits for it. */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    /** The amount (in hundredths) each purchase paid, by its order number. */
    public static final Map<String, Integer> orders = new ConcurrentHashMap<>();

    /** The card that waits for the code, per phone number. */
    private static final Map<String, MasterPassCard> pendingCards = new ConcurrentHashMap<>();

    /** A phone number's Masterpass account: its cards, and whether this merchant is linked to it. */
    public static final class Account {
        public final List<MasterPassCard> cards = new CopyOnWriteArrayList<>();
        public volatile boolean linked;
    }

    private final String phoneNumber;

    /** The calls of {@code phoneNumber}'s account. */
    public MasterPassServices(Context context, String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void checkMasterPass(String token, CheckMasterPassListener listener) {
        checkMasterPass(token, newRefNo(), listener);
    }

    public void checkMasterPass(String token, String refNo, CheckMasterPassListener listener) {
        // Account status: a leading flag, then the user status (11100 linked, 11000 registered, 00000 none), then more flags.
        Account account = accounts.get(phoneNumber);
        boolean registered = account != null;
        boolean linked = registered && account.linked;
        String accountStatus = "0" + (registered ? "11" : "00") + (linked ? "1" : "0") + "000000";
        listener.onSuccess(new CheckMasterPassResult(
                CheckMasterPassEnums.Success, registered, linked, accountStatus, refNo, refNo));
    }

    public void getCards(String token, String refNo, GetCardsListener listener) {
        Account account = accounts.get(phoneNumber);
        if (!approved || account == null || !account.linked) {
            listener.onServiceError(declined());
            return;
        }
        listener.onSuccess(new GetCardsResult(new ArrayList<>(account.cards), refNo));
    }

    public void deleteCard(String token, String cardName, String refNo, DeleteCardListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        MasterPassCard card = findCard(cardName);
        if (card == null) {
            listener.onSuccess(new DeleteCardResult(DeleteCardEnums.ERROR, "No card named " + cardName));
            return;
        }
        accounts.get(phoneNumber).cards.remove(card);
        // The account ends with its last card.
        accounts.computeIfPresent(phoneNumber, (number, account) -> account.cards.isEmpty() ? null : account);
        listener.onSuccess(new DeleteCardResult(DeleteCardEnums.SUCCESS, null));
    }

    public void linkCardToClient(LinkCardToClientListener listener) {
        linkCardToClient(null, newRefNo(), listener);
    }

    public void linkCardToClient(String token, String refNo, LinkCardToClientListener listener) {
        Account account = accounts.get(phoneNumber);
        if (!approved || account == null) {
            listener.onServiceError(declined());
            return;
        }
        account.linked = true;
        listener.onSuccess(new LinkCardToClientResult(LinkCardToClientEnum.SUCCESS));
    }

    /** Registers a card in the account and starts a purchase step with it. */
    public void registerCard(MasterPassEditText cardNumber, int expireMonth, int expireYear, String cardName,
            String token, String refNo, String cardHolderName, MasterPassEditText cvc, CheckBox terms,
            boolean threeD, String sessionId, RegisterCardToMasterPassListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        pendingCards.put(phoneNumber, new MasterPassCard(cardName, mask(cardNumber), false, "", ""));
        if (threeD) {
            // A 3-D Secure card is verified on its bank's 3-D page.
            ServiceResult threeDRequired = new ServiceResult();
            threeDRequired.setResponseCode("5010");
            threeDRequired.setRefNo(refNo);
            listener.onVerifyUser(threeDRequired);
            return;
        }
        // The bank verifies a new card with a one-time code sent to the phone.
        sentCodes.put(phoneNumber, String.valueOf(100000 + (int) (Math.random() * 900000)));
        ServiceResult otpRequired = new ServiceResult();
        otpRequired.setResponseCode("5001");
        otpRequired.setRefNo(refNo);
        listener.onVerifyUser(otpRequired);
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
            String cardName, String refNo, String cardHolderName, MasterPassEditText cvc, CheckBox terms,
            RegisterCardListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        addCard(cardName, cardNumber);
        listener.onSuccess(new RegisterCardResult(newToken(), refNo));
    }

    public void resendOtp(String refNo, ResendOtpListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        listener.onSuccess(new ResendOtpResult(ResendOtpEnum.SUCCESS));
    }

    public void validateTransaction(MasterPassEditText otpCode, String refNo, ValidateTransactionListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        String sent = sentCodes.get(phoneNumber);
        String typed = otpCode == null ? "" : otpCode.getRawText();
        if (sent == null || !sent.equals(typed)) {
            ServiceError wrongCode = new ServiceError();
            wrongCode.setResponseCode("1409");
            wrongCode.setResponseDesc("Wrong one-time code");
            listener.onServiceError(wrongCode);
            return;
        }
        sentCodes.remove(phoneNumber);
        addPendingCard();
        // A listener handles the one result form it was written for; the other stays unread.
        listener.onSuccess(new ValidateTransactionResult(newToken(), refNo));
        listener.onSuccess(new ValidateTransactionOtpResult(OtpValidationEnums.Success));
    }

    /** Shows the bank's 3-D page; once the user confirms there, the card that waited is added and the step answered. */
    public void validateThreeD(MasterPassWebView webView, String sessionId, ValidateTransactionThreeDListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        showThreeDPage(webView, refNo -> listener.onSuccess(
                new MasterPassPreparePurchaseResult(PurchaseAction.SUCCESS, newToken(), refNo)));
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        showThreeDPage(webView, refNo -> listener.onSuccess(new ValidateTransaction3DResult(newToken(), refNo)));
    }

    /**
     * The bank's 3-D page of this step in {@code webView}: the card that waits for it, masked, and a
     * "Confirm" link back to {@link #THREE_D_RETURN} with the step's reference. Once the user follows
     * it, the card is added and {@code confirmed} gets the reference the page sent back.
     */
    private void showThreeDPage(MasterPassWebView webView, Consumer<String> confirmed) {
        MasterPassCard card = pendingCards.get(phoneNumber);
        String page = "<html><body><h1>3-D Secure</h1><p>" + (card == null ? "" : card.getMaskedPan()) + "</p>"
                + "<a href=\"" + THREE_D_RETURN + "?refNo=" + newRefNo() + "\">Confirm</a></body></html>";
        webView.showThreeD(page, THREE_D_RETURN, url -> {
            addPendingCard();
            confirmed.accept(Uri.parse(url).getQueryParameter("refNo"));
        });
    }

    public void preparePurchase(String cardName, String token, float amount, String orderNo, String refNo,
            String sessionId, MasterPassPreparePurchaseListener listener) {
        if (!approved || findCard(cardName) == null) {
            listener.onServiceError(declined());
            return;
        }
        orders.put(orderNo, Math.round(amount * 100));
        listener.onSuccess(new MasterPassPreparePurchaseResult(PurchaseAction.SUCCESS, newToken(), refNo));
    }

    /** {@code amount} is in hundredths. */
    public void purchase(String token, String cardName, int amount, String orderNo, String refNo,
            PurchaseListener listener) {
        if (!approved || findCard(cardName) == null) {
            listener.onServiceError(declined());
            return;
        }
        orders.put(orderNo, amount);
        listener.onSuccess(new PurchaseResult(newToken(), refNo));
    }

    public void initiateRecurringPayment(String token, String cardName, int amount, String endDate,
            ActionType actionType, String refNo, String productId, RecurringPaymentListener listener) {
        if (!approved || findCard(cardName) == null) {
            listener.onServiceError(declined());
            return;
        }
        // A listener handles the one result form it was written for; the other stays unread.
        listener.onSuccess(new RecurringPaymentResult(refNo));
        listener.onSuccess(new InitiateRecurringResult(refNo));
    }

    private MasterPassCard findCard(String name) {
        Account account = accounts.get(phoneNumber);
        for (MasterPassCard card : account == null ? new ArrayList<MasterPassCard>() : account.cards) {
            if (card.getName() != null && card.getName().equals(name)) {
                return card;
            }
        }
        return null;
    }

    /** Adds the card that waited for its verification, if any, to the number's account, which it opens (linked) if it has none. */
    private void addPendingCard() {
        MasterPassCard pending = pendingCards.remove(phoneNumber);
        if (pending != null) {
            Account account = accounts.computeIfAbsent(phoneNumber, number -> new Account());
            account.linked = true;
            account.cards.add(new MasterPassCard(pending.getName(), pending.getMaskedPan(), account.cards.isEmpty(), "", ""));
        }
    }

    /** Adds the card, masked, to the number's account, which it opens (linked) if it has none. */
    private void addCard(String name, MasterPassEditText cardNumber) {
        Account account = accounts.computeIfAbsent(phoneNumber, number -> new Account());
        account.linked = true;
        List<MasterPassCard> cards = account.cards;
        cards.add(new MasterPassCard(name, mask(cardNumber), cards.isEmpty(), "", ""));
    }

    /** The number's first six and last four digits, the rest masked. */
    private static String mask(MasterPassEditText cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.getRawText();
        return digits.length() < 10 ? digits
                : digits.substring(0, 6) + "******".substring(0, Math.min(6, digits.length() - 10))
                        + digits.substring(digits.length() - 4);
    }

    private static ServiceError declined() {
        ServiceError error = new ServiceError();
        error.setResponseCode(DECLINED);
        error.setResponseDesc("Declined: no Masterpass service is reachable");
        return error;
    }

    private static String newRefNo() {
        return String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000L));
    }

    private static String newToken() {
        return UUID.randomUUID().toString();
    }
}
