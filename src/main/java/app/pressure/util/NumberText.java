/*
 * Formats conversion results and regroups typed numbers. formatResult rounds unless the value is
 * the source unit's and strips trailing zeros. It then hands the plain text to groupDigits, or
 * builds scientific notation itself. groupDigits checks the text with BigDecimal and puts commas
 * only into the leading run of digits, so the output of both methods passes through it unchanged.
 */
package app.pressure.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Number texts of the value fields and the summary.
 */
public class NumberText {

    /** Significant digits kept in every converted entry but the source unit's. */
    public static final MathContext RESULT_DIGITS = new MathContext(15, RoundingMode.HALF_UP);
    /** Longest plain text, commas left out, before scientific notation is used. */
    public static final int MAX_PLAIN_LENGTH = 20;

    /**
     * The text of one converted value: trailing zeros stripped, the integer part grouped with
     * commas, or scientific notation ("1.01325E+25") when the plain text is too long.
     */
    public static String formatResult(BigDecimal value, boolean isSourceUnit) {
        BigDecimal v = isSourceUnit ? value : value.round(RESULT_DIGITS);
        v = v.stripTrailingZeros();
        String plain = v.toPlainString();
        // The length counts the sign and the decimal point. 10^21 written plainly is 22
        // characters, so it goes to scientific notation.
        if (plain.length() <= MAX_PLAIN_LENGTH) {
            return groupDigits(plain);
        }
        String digits = v.unscaledValue().abs().toString();
        // The exponent comes from the unscaled digits and the scale. 1.01325E25 stripped is 101325
        // with scale -20, giving 6 - 1 + 20 = 25. 1E21 is 1 with scale -21, which gives "1E+21"
        // with no point.
        int exponent = digits.length() - 1 - v.scale();
        String mantissa = digits.length() > 1 ? digits.charAt(0) + "." + digits.substring(1) : digits;
        return (v.signum() < 0 ? "-" : "") + mantissa + "E" + (exponent < 0 ? "" : "+") + exponent;
    }

    /**
     * Regroups a typed number: commas removed and put back in threes in the integer part; the
     * sign, the decimal point, the decimal digits and an exponent part stay as typed. Throws
     * NumberFormatException for a text that is no number.
     */
    public static String groupDigits(String text) {
        String bare = text.replace(",", "");
        if (bare.isEmpty()) {
            return "";
        }
        // This is parsed only so that a non-number such as "-" throws NumberFormatException; the
        // value is discarded.
        new BigDecimal(bare);
        int start = bare.startsWith("-") || bare.startsWith("+") ? 1 : 0;
        int end = start;
        while (end < bare.length() && Character.isDigit(bare.charAt(end))) {
            end++;
        }
        StringBuilder grouped = new StringBuilder(bare.substring(start, end));
        // A comma goes in every three digits, counted from the right end of the integer run. For
        // "1234" the loop inserts one at index 1, giving "1,234".
        for (int i = grouped.length() - 3; i > 0; i -= 3) {
            grouped.insert(i, ',');
        }
        return bare.substring(0, start) + grouped + bare.substring(end);
    }
}
