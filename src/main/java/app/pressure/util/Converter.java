/*
 * Turns the integer part of a numeric text into words. intNumToHangul strips commas, truncates the
 * parsed value toward zero and passes its absolute value to korean or english, then puts the sign
 * back as a prefix. korean reads four-digit groups from the top and ends each group with 만, 억, 조
 * or 경. english reads three-digit groups, each through englishBelowThousand, followed by thousand
 * up to quintillion. The tables never change, so the calls share no state.
 */
package app.pressure.util;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Reads the integer part of a number in words: Korean numerals for language index 0, English
 * for any other. Numbers of up to 20 digits are read; a larger one throws.
 */
public class Converter {

    private static final String[] KOREAN_DIGITS = {"영", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
    private static final String[] KOREAN_PLACES = {"", "십", "백", "천"};
    private static final String[] KOREAN_GROUPS = {"", "만", "억", "조", "경"};

    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};
    private static final String[] ENGLISH_GROUPS = {"", "thousand", "million", "billion",
            "trillion", "quadrillion", "quintillion"};

    public static String intNumToHangul(String number, int languageIndex) {
        // Commas are dropped so that grouped field text such as "1,234.5" parses. An empty result
        // gives an empty reading. Any other text that is no number throws NumberFormatException
        // from BigDecimal.
        String bare = number.replace(",", "");
        if (bare.isEmpty()) {
            return "";
        }
        // toBigInteger truncates toward zero, so "1.9" reads as one and "-0.5" becomes zero, which
        // is read with no minus.
        BigInteger value = new BigDecimal(bare).toBigInteger();
        boolean korean = languageIndex == 0;
        String words = korean ? korean(value.abs()) : english(value.abs());
        if (value.signum() < 0) {
            return (korean ? "마이너스" : "minus ") + words;
        }
        return words;
    }

    private static String korean(BigInteger value) {
        if (value.signum() == 0) {
            return KOREAN_DIGITS[0];
        }
        String digits = value.toString();
        StringBuilder words = new StringBuilder();
        // Digits are cut into fours from the right: 12345 gives "1" and "2345", read 일 plus 만,
        // then 이천삼백사십오. The group index picks the suffix, so more than 20 digits runs past 경 and
        // throws ArrayIndexOutOfBoundsException.
        int groups = (digits.length() + 3) / 4;
        for (int g = groups - 1; g >= 0; g--) {
            int end = digits.length() - 4 * g;
            String chunk = digits.substring(Math.max(0, end - 4), end);
            for (int i = 0; i < chunk.length(); i++) {
                int digit = chunk.charAt(i) - '0';
                // Every nonzero digit is spoken, one included, so 10 reads 일십. A chunk of all
                // zeros adds no suffix, so 100000000 reads 일억.
                if (digit != 0) {
                    words.append(KOREAN_DIGITS[digit]).append(KOREAN_PLACES[chunk.length() - 1 - i]);
                }
            }
            if (Integer.parseInt(chunk) != 0) {
                words.append(KOREAN_GROUPS[g]);
            }
        }
        return words.toString();
    }

    private static String english(BigInteger value) {
        if (value.signum() == 0) {
            return ONES[0];
        }
        String digits = value.toString();
        StringBuilder words = new StringBuilder();
        // Three-digit groups are taken from the right, and the suffix is picked by index, so 21
        // digits fit before the table runs out. For example, 1234567 gives "one million", "two
        // hundred thirty-four thousand" and "five hundred sixty-seven".
        int groups = (digits.length() + 2) / 3;
        for (int g = groups - 1; g >= 0; g--) {
            int end = digits.length() - 3 * g;
            int chunk = Integer.parseInt(digits.substring(Math.max(0, end - 3), end));
            // Zero groups add nothing, so 1000000 reads just "one million". A space goes in only
            // between groups that were written.
            if (chunk == 0) {
                continue;
            }
            if (words.length() > 0) {
                words.append(' ');
            }
            words.append(englishBelowThousand(chunk));
            if (g > 0) {
                words.append(' ').append(ENGLISH_GROUPS[g]);
            }
        }
        return words.toString();
    }

    /**
     * Expects 1 to 999, where 105 gives "one hundred five" and 42 gives "forty-two". 0 would give
     * an empty string, but english never passes it.
     */
    private static String englishBelowThousand(int n) {
        StringBuilder words = new StringBuilder();
        if (n >= 100) {
            words.append(ONES[n / 100]).append(" hundred");
            n %= 100;
            if (n > 0) {
                words.append(' ');
            }
        }
        if (n >= 20) {
            words.append(TENS[n / 10]);
            if (n % 10 > 0) {
                words.append('-').append(ONES[n % 10]);
            }
        } else if (n > 0) {
            words.append(ONES[n]);
        }
        return words.toString();
    }
}
