/*
 * Checks the number rules directly, without launching the activity. It covers the range of the
 * converter's unit index and NumberText's regrouping and formatting. It also checks that every
 * formatted result passes through groupDigits unchanged and parses back to the same value.
 */
package com.pelvidor.util.conversion.garronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.pressure.util.NumberText;

import garronix.ads.PressureUnitConverter;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number rules that the conversions rest on. */
@RunWith(RobolectricTestRunner.class)
public class NumberRulesTest {

    @Test
    public void converterRefusesUnitOutsideTheTable() {
        PressureUnitConverter converter = new PressureUnitConverter(null, 0);
        // Indices 0 to 21 are the units, as many as the summary rows. 22 and -1 fall outside and
        // throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> converter.convert(22, "1"));
        assertThrows(IllegalStateException.class, () -> converter.convert(-1, "1"));
    }

    @Test
    public void regroupingKeepsTypedFormAndFormattedTexts() {
        // Misplaced commas are regrouped, and the trailing point is kept as typed.
        assertEquals("1,234.", NumberText.groupDigits("12,34."));
        assertEquals("-1,234.500", NumberText.groupDigits("-1234.500"));
        assertEquals("", NumberText.groupDigits(""));
        assertThrows(NumberFormatException.class, () -> NumberText.groupDigits("-"));
        for (String value : new String[] {"1013.25", "1.01325E25", "1.2E-30", "-0.000000000000000001234"}) {
            String formatted = NumberText.formatResult(new BigDecimal(value), false);
            assertEquals(formatted, NumberText.groupDigits(formatted));
            // compareTo ignores scale, so equal values with different scales count as the same.
            assertEquals(0, new BigDecimal(formatted.replace(",", "")).compareTo(new BigDecimal(value)));
        }
        assertEquals("1.01325E+25", NumberText.formatResult(new BigDecimal("1.01325E25"), false));
        // Seventeen threes round to 15 significant digits unless the value is the source unit's,
        // which keeps them all.
        assertEquals("0.333333333333333", NumberText.formatResult(new BigDecimal("0.33333333333333333"), false));
        assertEquals("0.33333333333333333", NumberText.formatResult(new BigDecimal("0.33333333333333333"), true));
    }
}
