/*
 * Formats a decimal string as a Chinese-locale currency amount, for example "1234.5" to a
 * yuan-prefixed "1,234.50".
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtils {
    public static String formatCurrency(String currency) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA);
        if (!TextUtils.isEmpty(currency)) {
            // BigDecimal keeps the exact decimal value; a non-numeric string throws
            // NumberFormatException out of this method.
            return numberFormat.format(new BigDecimal(currency));
        }
        return "";
    }

}
