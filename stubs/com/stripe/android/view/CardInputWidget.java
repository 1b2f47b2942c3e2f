package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

/**
 * Stand-in for the Stripe Android SDK's CardInputWidget: one row with the card number, expiry
 * (MM/YY) and security code fields. It checks what was typed and hands it on as params; no payment
 * is made from it (see {@link com.stripe.android.Stripe}).
 */
public class CardInputWidget extends LinearLayout {
    public final EditText cardNumberEditText;
    public final EditText expiryDateEditText;
    public final EditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = addField(context, "Card number", 2f, InputType.TYPE_CLASS_NUMBER);
        expiryDateEditText = addField(context, "MM/YY", 1f,
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvcEditText = addField(context, "CVC", 1f, InputType.TYPE_CLASS_NUMBER);
    }

    private EditText addField(Context context, String hint, float weight, int inputType) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    /** Sets the hint of the card number field. */
    public void setCardHint(String cardHint) {
        cardNumberEditText.setHint(cardHint);
    }

    /**
     * Returns the typed card, or null when it is not complete and valid: a 12 to 19 digit number
     * passing the Luhn check, an expiry month not in the past, and a 3 or 4 digit code.
     */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumberEditText.getText().toString().replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !passesLuhn(number)) {
            return null;
        }
        String[] expiry = expiryDateEditText.getText().toString().trim().split("/");
        if (expiry.length != 2 || !expiry[0].trim().matches("\\d{1,2}")
                || !expiry[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(expiry[0].trim());
        int year = Integer.parseInt(expiry[1].trim());
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        String cvc = cvcEditText.getText().toString().trim();
        if (!cvc.matches("\\d{3,4}")) {
            return null;
        }
        return new PaymentMethodCreateParams(number, month, year, cvc);
    }

    /** The Luhn checksum: doubling every second digit from the right, the sum ends in 0. */
    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
