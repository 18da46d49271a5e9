// Stand-in for the Masterpass payment SDK (not served by any registry): the field that holds a card number, CVC or OTP.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field whose digits the services read; tells listeners of changes and of the card's leading digits. */
public class MasterPassEditText extends AppCompatEditText {

    /** Told after each change of the text. */
    public interface TextChangeListener {
        void onTextChanged();
    }

    private TextChangeListener textChangeListener;
    private CardNumberTextListener cardTypeCallback;
    private int lastDigitCount;

    public MasterPassEditText(Context context) {
        this(context, null);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyCardType();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged();
                }
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setCardTypeCallback(CardNumberTextListener callback) {
        cardTypeCallback = callback;
    }

    /** The digits of the field, without spaces or other separators. */
    public String getRawText() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replaceAll("[^0-9]", "");
    }

    public int getLength() {
        return length();
    }

    public boolean isEmpty() {
        return length() == 0;
    }

    public void clear() {
        setText("");
    }

    private void notifyCardType() {
        if (cardTypeCallback == null) {
            return;
        }
        String digits = getRawText();
        int count = digits.length();
        if (count >= 1 && lastDigitCount < 1) {
            cardTypeCallback.getFirstChar(digits.charAt(0));
        }
        if (count >= 6 && lastDigitCount < 6) {
            cardTypeCallback.getFirst6Chars(digits.substring(0, 6));
        }
        if (count >= 8 && lastDigitCount < 8) {
            cardTypeCallback.getFirst8Chars(digits.substring(0, 8));
        }
        if (count < 6 && lastDigitCount >= 6) {
            cardTypeCallback.cancelInstallment();
        }
        lastDigitCount = count;
    }
}
