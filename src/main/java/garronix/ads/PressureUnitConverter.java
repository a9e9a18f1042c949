/*
 * Turns a number typed in any of 22 pressure units into formatted strings for all 22. convert
 * strips commas and parses the text as a BigDecimal. It scales the value to pascals through a
 * switch on the unit index, then divides by each unit's factor and stores the formatted text in
 * results under that unit's adapter label. The adapter's item order must match the switch cases.
 * One results map is created per converter and refilled by each call, and unitIndex remembers the
 * last input unit so the formatter can tell which entry is the source.
 */
package garronix.ads;

import app.pressure.util.NumberText;

import android.util.Log;
import android.widget.ArrayAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

/*
 * Converts a value given in one pressure unit into every supported unit.
 * Each constant is the number of pascals in one unit; the index of a unit
 * is its position in the unit adapter. The input is first converted to
 * pascals, then divided by each unit's factor.
 */

public class PressureUnitConverter {

    /**
     * Supplies the map keys, so item i must be the label of unit i. convert reads items 0 to 21,
     * so an adapter with fewer than 22 items makes getItem throw.
     */
    public ArrayAdapter<String> unitAdapter;
    /**
     * Set at the start of each convert; only the entry for this unit gets true as formatResult's
     * second argument.
     */
    public int unitIndex;
    /**
     * Every call returns this same instance and overwrites its entries in place. Two identical
     * adapter labels would share one key, with the later put winning.
     */
    public HashMap<String, String> results;

    public static final BigDecimal pascalPerAtm = new BigDecimal("101325");
    public static final BigDecimal hundred = new BigDecimal("100");
    public static final BigDecimal thousand = new BigDecimal("1000");
    public static final BigDecimal million = new BigDecimal("1000000");
    public static final BigDecimal tenth = new BigDecimal("0.1");
    /**
     * Equal to hundred, so units 2 and 6 always produce the same number.
     */
    public static final BigDecimal hundredFactor = new BigDecimal("100");
    public static final BigDecimal hundredThousand = new BigDecimal("100000");
    public static final BigDecimal tenThousand = new BigDecimal("10000");
    public static final BigDecimal kilogramForcePerSquareCm = new BigDecimal("98066.500000003");
    public static final BigDecimal ksiToPascal = new BigDecimal("6894757.2931783");
    public static final BigDecimal psiToPascal = new BigDecimal("6894.7572931783");
    /**
     * Derived rather than typed: 101325 / 760 to 256 places is about 133.3224, slightly above the
     * 133.322 used for unit 13, so units 12 and 13 differ slightly.
     */
    public static final BigDecimal mmHgToPascal = pascalPerAtm.divide(new BigDecimal("760"), 256, RoundingMode.HALF_EVEN);
    public static final BigDecimal torrToPascal = new BigDecimal("133.322");
    public static final BigDecimal inchMercuryToPascal = new BigDecimal("3386.38");
    public static final BigDecimal inchMercuryAltToPascal = new BigDecimal("3376.85");

    /**
     * Water-column factors for units 16 to 21.
     */
    public static final BigDecimal mmWaterToPascal = new BigDecimal("9.80638");
    public static final BigDecimal inchWaterToPascal = new BigDecimal("249.082");
    public static final BigDecimal inchWaterAltToPascal = new BigDecimal("248.843");
    public static final BigDecimal footWaterToPascal = new BigDecimal("2988.98");
    public static final BigDecimal footWaterAltToPascal = new BigDecimal("2986.116");
    public static final BigDecimal metreWaterToPascal = new BigDecimal("9806.38");

    public HashMap<String, String> convert(int unit, String string_value) {

        this.unitIndex = unit;

        // Commas are treated as grouping marks, so "1,013.25" parses as 1013.25. Empty or other
        // non-numeric text makes the BigDecimal constructor throw NumberFormatException, and a
        // null string throws NullPointerException.
        BigDecimal value = new BigDecimal(string_value.replaceAll(",", ""));

        Log.d("converter", "unit[" + unit + "], " + "string_value[" + string_value +"]" + "BigDecimal[" + value.toString() + "]");

        // Brings the input to pascals. Example: 1013.25 in unit 2 times 100 gives 101325, which
        // the unit 0 division below turns into 1.000000000000000.
        switch (unit) {
            case 0:
                value = value.multiply(pascalPerAtm);
                break;
            // Unit 1 is already pascals, so no scaling is needed.
            case 1:
                break;
            case 2:
                value = value.multiply(hundred);
                break;
            case 3:
                value = value.multiply(thousand);
                break;
            case 4:
                value = value.multiply(million);
                break;
            case 5:
                value = value.multiply(tenth);
                break;
            // Same scaling as unit 2.
            case 6:
                value = value.multiply(hundredFactor);
                break;
            case 7:
                value = value.multiply(hundredThousand);
                break;
            case 8:
                value = value.multiply(tenThousand);
                break;
            case 9:
                value = value.multiply(kilogramForcePerSquareCm);
                break;
            case 10:
                value = value.multiply(ksiToPascal);
                break;
            case 11:
                value = value.multiply(psiToPascal);
                break;
            case 12:
                value = value.multiply(mmHgToPascal);
                break;
            case 13:
                value = value.multiply(torrToPascal);
                break;
            case 14:
                value = value.multiply(inchMercuryToPascal);
                break;
            case 15:
                value = value.multiply(inchMercuryAltToPascal);
                break;
            case 16:
                value = value.multiply(mmWaterToPascal);
                break;
            case 17:
                value = value.multiply(inchWaterToPascal);
                break;
            case 18:
                value = value.multiply(inchWaterAltToPascal);
                break;
            case 19:
                value = value.multiply(footWaterToPascal);
                break;
            case 20:
                value = value.multiply(footWaterAltToPascal);
                break;
            case 21:
                value = value.multiply(metreWaterToPascal);
                break;
            // Thrown before any put, so results keeps the values from the previous call.
            default:
                throw new IllegalStateException("Unexpected value: " + unit);
        }

        // Each division uses a fixed scale of 15 with HALF_EVEN rounding, so exact answers are
        // padded and results below 0.5e-15 round to zero. For example, 1 Pa gives
        // 0.000001000000000 for unit 4. No divisor is zero, so divide never throws here.
        results.put(unitAdapter.getItem(0), NumberText.formatResult(value.divide(pascalPerAtm, 15, RoundingMode.HALF_EVEN), unitIndex == 0));
        // Unit 1 is not divided, so its scale is whatever parsing and multiplication produced
        // rather than 15.
        results.put(unitAdapter.getItem(1), NumberText.formatResult(value, unitIndex == 1));
        results.put(unitAdapter.getItem(2), NumberText.formatResult(value.divide(hundred, 15, RoundingMode.HALF_EVEN), unitIndex == 2));
        results.put(unitAdapter.getItem(3), NumberText.formatResult(value.divide(thousand, 15, RoundingMode.HALF_EVEN), unitIndex == 3));
        results.put(unitAdapter.getItem(4), NumberText.formatResult(value.divide(million, 15, RoundingMode.HALF_EVEN), unitIndex == 4));
        results.put(unitAdapter.getItem(5), NumberText.formatResult(value.divide(tenth, 15, RoundingMode.HALF_EVEN), unitIndex == 5));
        results.put(unitAdapter.getItem(6), NumberText.formatResult(value.divide(hundredFactor, 15, RoundingMode.HALF_EVEN), unitIndex == 6));
        results.put(unitAdapter.getItem(7), NumberText.formatResult(value.divide(hundredThousand, 15, RoundingMode.HALF_EVEN), unitIndex == 7));
        results.put(unitAdapter.getItem(8), NumberText.formatResult(value.divide(tenThousand, 15, RoundingMode.HALF_EVEN), unitIndex == 8));
        // Input 1 in unit 9 is multiplied and then divided by the same factor, giving
        // 1.000000000000000.
        results.put(unitAdapter.getItem(9), NumberText.formatResult(value.divide(kilogramForcePerSquareCm, 15, RoundingMode.HALF_EVEN), unitIndex == 9));
        results.put(unitAdapter.getItem(10), NumberText.formatResult(value.divide(ksiToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 10));
        results.put(unitAdapter.getItem(11), NumberText.formatResult(value.divide(psiToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 11));
        // The 256-place divisor does not widen the result; the requested scale of 15 still
        // applies.
        results.put(unitAdapter.getItem(12), NumberText.formatResult(value.divide(mmHgToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 12));
        results.put(unitAdapter.getItem(13), NumberText.formatResult(value.divide(torrToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 13));
        results.put(unitAdapter.getItem(14), NumberText.formatResult(value.divide(inchMercuryToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 14));
        results.put(unitAdapter.getItem(15), NumberText.formatResult(value.divide(inchMercuryAltToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 15));
        results.put(unitAdapter.getItem(16), NumberText.formatResult(value.divide(mmWaterToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 16));
        results.put(unitAdapter.getItem(17), NumberText.formatResult(value.divide(inchWaterToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 17));
        results.put(unitAdapter.getItem(18), NumberText.formatResult(value.divide(inchWaterAltToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 18));
        results.put(unitAdapter.getItem(19), NumberText.formatResult(value.divide(footWaterToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 19));
        results.put(unitAdapter.getItem(20), NumberText.formatResult(value.divide(footWaterAltToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 20));
        results.put(unitAdapter.getItem(21), NumberText.formatResult(value.divide(metreWaterToPascal, 15, RoundingMode.HALF_EVEN), unitIndex == 21));

        // The caller gets the shared map, not a copy.
        return results;
    }

    /**
     * Creates the single results map that convert reuses. The adapter reference is held rather
     * than copied, so later changes to its items change the keys.
     */
    public PressureUnitConverter(ArrayAdapter<String> unitAdapter, int languageIndex) {

        this.unitAdapter = unitAdapter;
        this.results = new HashMap<>();
    }
}
