// Stand-in for the Masterpass payment SDK (not served by any registry): no payment service is reached; every call answers "no linked account" or declined.
package cardtek.masterpass;

import android.content.Context;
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
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Masterpass calls of one phone number. Each call answers its listener at once: by default the
 * number has no Masterpass account (check) and every other call is declined
 * ({@code onServiceError}). Only a test's own call may set {@link #approved}, which gives the
 * number a linked account holding {@link #cards}.
 */
public class MasterPassServices {

    /** The code of a declined call. */
    public static final String DECLINED = "DECLINED";

    /** Set only by a test: the number has a linked account and its calls are approved. */
    public static volatile boolean approved = false;

    /** The cards of the linked account while {@link #approved} is set. */
    public static final List<MasterPassCard> cards = new CopyOnWriteArrayList<>();

    /** The calls of {@code phoneNumber}'s account. */
    public MasterPassServices(Context context, String phoneNumber) {
    }

    public void checkMasterPass(String token, CheckMasterPassListener listener) {
        checkMasterPass(token, newRefNo(), listener);
    }

    public void checkMasterPass(String token, String refNo, CheckMasterPassListener listener) {
        // Account status: a leading flag, then registered, linked and three more flags.
        boolean linked = approved;
        String accountStatus = linked ? "0111000000" : "0000000000";
        listener.onSuccess(new CheckMasterPassResult(
                CheckMasterPassEnums.Success, linked, linked, accountStatus, refNo, refNo));
    }

    public void getCards(String token, String refNo, GetCardsListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        listener.onSuccess(new GetCardsResult(new ArrayList<>(cards), refNo));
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
        cards.remove(card);
        listener.onSuccess(new DeleteCardResult(DeleteCardEnums.SUCCESS, null));
    }

    public void linkCardToClient(LinkCardToClientListener listener) {
        linkCardToClient(null, newRefNo(), listener);
    }

    public void linkCardToClient(String token, String refNo, LinkCardToClientListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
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
        addCard(cardName, cardNumber);
        listener.onSuccess(new MasterPassPreparePurchaseResult(PurchaseAction.SUCCESS, newToken(), refNo));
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
        // A listener handles the one result form it was written for; the other stays unread.
        listener.onSuccess(new ValidateTransactionOtpResult(OtpValidationEnums.Success));
        listener.onSuccess(new ValidateTransactionResult(newToken(), refNo));
    }

    public void validateThreeD(MasterPassWebView webView, String sessionId, ValidateTransactionThreeDListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        listener.onSuccess(new MasterPassPreparePurchaseResult(PurchaseAction.SUCCESS, newToken(), sessionId));
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        if (!approved) {
            listener.onServiceError(declined());
            return;
        }
        listener.onSuccess(new ValidateTransaction3DResult(newToken(), newRefNo()));
    }

    public void preparePurchase(String cardName, String token, float amount, String orderNo, String refNo,
            String sessionId, MasterPassPreparePurchaseListener listener) {
        if (!approved || findCard(cardName) == null) {
            listener.onServiceError(declined());
            return;
        }
        listener.onSuccess(new MasterPassPreparePurchaseResult(PurchaseAction.SUCCESS, newToken(), refNo));
    }

    /** {@code amount} is in hundredths. */
    public void purchase(String token, String cardName, int amount, String orderNo, String refNo,
            PurchaseListener listener) {
        if (!approved || findCard(cardName) == null) {
            listener.onServiceError(declined());
            return;
        }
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

    private static MasterPassCard findCard(String name) {
        for (MasterPassCard card : cards) {
            if (card.getName() != null && card.getName().equals(name)) {
                return card;
            }
        }
        return null;
    }

    private static void addCard(String name, MasterPassEditText cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.getRawText();
        String masked = digits.length() < 10 ? digits
                : digits.substring(0, 6) + "******".substring(0, Math.min(6, digits.length() - 10))
                        + digits.substring(digits.length() - 4);
        cards.add(new MasterPassCard(name, masked, cards.isEmpty(), null, null));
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
