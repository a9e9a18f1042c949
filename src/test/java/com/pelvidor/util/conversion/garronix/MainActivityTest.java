/*
 * Exercises MainActivity end to end under Robolectric. Each test gets a freshly launched activity
 * from AppLauncher.launch. The test then works it through taps, typing, dropdown picks and back
 * presses, and runs the main looper after each step so posted handlers and ad answers complete
 * before the asserts. Ads come from the loader class c, whose static fill flag decides whether a
 * request gets an ad. One test turns the flag off, and @After turns it back on.
 */
package com.pelvidor.util.conversion.garronix;

import static com.pelvidor.util.conversion.garronix.AppLauncher.launch;
import static com.pelvidor.util.conversion.garronix.AppLauncher.text;
import static com.pelvidor.util.conversion.garronix.AppLauncher.touch;
import static com.pelvidor.util.conversion.garronix.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;

import b.b.b.b.a.r.j;
import b.b.b.b.e.a.m3;
import b.b.b.b.e.a.vb2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.pelvidor.android.ads.nativeadvancedtemplates.NativeAdTemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each run from its start as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = (MainActivity) launch();
    }

    @After
    public void fillBackOn() {
        // fill is static and outlives the test. Without this reset, a test that set it to false
        // would leave every later launch without ads.
        b.b.b.b.a.c.fill = true;
    }

    /**
     * Does not clear the field, so the text is inserted at the cursor; tests that need an empty
     * field clear it first.
     */
    private void typeFirst(String value) {
        touch(activity.firstEditText);
        type(activity.firstEditText, value);
    }

    private void pick(AutoCompleteTextView picker, int position) {
        touch(picker);
        // Tapping the picker opens its dropdown, which Robolectric records as the latest
        // ListPopupWindow. The row view is built from the adapter, so the click carries the view,
        // position and id as a real tap would.
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pressBack() {
        // Both halves of the key press are sent, and the looper is idled afterwards so any posted
        // toast or overlay appears before the asserts.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String summary() {
        StringBuilder rows = new StringBuilder();
        // Reads rows text0 to text21, one per unit. Trimmed, the text is empty only when every row
        // is empty.
        for (int i = 0; i < 22; i++) {
            rows.append(AppLauncher.summaryRow(activity, i)).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void startShowsTabsPickersAndExpressAd() {
        assertEquals(2, activity.tabHost.getTabWidget().getTabCount());
        assertEquals("Standard atmosphere", activity.firstUnit.getText().toString());
        assertEquals("atm", activity.firstUnitVisible.getText().toString());
        assertEquals("Pascal", activity.secondUnit.getText().toString());
        assertEquals("Pa", activity.secondUnitVisible.getText().toString());
        TemplateView express = activity.findViewById(R.id.express_ad_template);
        assertEquals(View.VISIBLE, express.getVisibility());
        // The headline is "Test ad: " followed by the ad unit id the loader was built with, so
        // this checks which unit id the express request used.
        assertTrue(express.headlineView.getText().toString().endsWith("/0000000001"));
        assertTrue(activity.isAdLoaded);
    }

    @Test
    public void typingIntoFirstFieldConvertsRegroupsAndKeepsCursor() {
        typeFirst("1234567");
        assertEquals("1,234,567", activity.firstEditText.getText().toString());
        assertEquals(9, activity.firstEditText.getSelectionEnd());
        // 1,234,567 atm times 101,325 Pa per atm is 125,092,501,275 Pa. Cursor 9 is the end of the
        // regrouped text, which is two commas longer than the seven digits typed.
        assertEquals("125,092,501,275", activity.secondEditText.getText().toString());
        assertEquals("one million two hundred thirty-four thousand five hundred sixty-seven",
                activity.firstHangul.getText().toString());
        assertEquals("one hundred twenty-five billion ninety-two million five hundred one thousand"
                + " two hundred seventy-five", activity.secondHangul.getText().toString());
        assertEquals("atm:1,234,567 atm", activity.resultView0.getText().toString());
        assertEquals("Pa:125,092,501,275 Pa", activity.resultView1.getText().toString());
        // Converted entries keep 15 significant digits: 12,756,236.3762163 has 8 integer and 7
        // decimal digits.
        assertEquals("mAq:12,756,236.3762163 mAq", activity.resultView21.getText().toString());
    }

    @Test
    public void typingIntoSecondFieldConvertsIntoFirst() {
        touch(activity.secondEditText);
        type(activity.secondEditText, "202650");
        assertEquals("202,650", activity.secondEditText.getText().toString());
        // 202,650 Pa divided by 101,325 is exactly 2 atm. Trailing zeros are stripped, so no
        // decimal point shows.
        assertEquals("2", activity.firstEditText.getText().toString());
        assertEquals("two", activity.firstHangul.getText().toString());
        assertEquals("atm:2 atm", activity.resultView0.getText().toString());
    }

    @Test
    public void pickingFirstUnitRelabelsAndRecomputes() {
        typeFirst("1013.25");
        pick(activity.firstUnit, 2);
        assertEquals("Hectopascal", activity.firstUnit.getText().toString());
        assertEquals("hPa", activity.firstUnitVisible.getText().toString());
        // Changing the first unit converts the text already typed again: 1013.25 hPa is 101,325 Pa
        // and 1 atm.
        assertEquals("101,325", activity.secondEditText.getText().toString());
        assertEquals("atm:1 atm", activity.resultView0.getText().toString());
        pick(activity.firstUnit, 5);
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;
        // Text size in sp is the size in pixels divided by scaledDensity. The label for the unit
        // at position 5 is set to 13sp.
        assertEquals(13f, activity.firstUnitVisible.getTextSize() / sp, 0.01f);
    }

    @Test
    public void pickingSecondUnitRelabelsAndRecomputesSecondField() {
        typeFirst("1");
        pick(activity.secondUnit, 2);
        assertEquals("hPa", activity.secondUnitVisible.getText().toString());
        // Only the second side is recomputed. The typed 1 atm stays and becomes 1,013.25 hPa.
        assertEquals("1,013.25", activity.secondEditText.getText().toString());
    }

    /** A tap at the end of the field's text. */
    private void touchAtEnd(EditText field) {
        touch(field);
        field.setSelection(field.length());
    }

    @Test
    public void inputRulesRejectAndClear() {
        pick(activity.firstUnit, 2);
        typeFirst("10000000000000000000");
        // Twenty digits, 10^19 hPa, is 10^21 Pa. Its plain text is 22 characters, over the 20
        // allowed, so the result shows as 1E+21.
        assertEquals("1E+21", activity.secondEditText.getText().toString());
        // A 21st digit is refused with the max-digits toast, whose # placeholder is filled with
        // 20, and the field keeps its 20 digits.
        type(activity.firstEditText, "1");
        String maxDigits = ShadowToast.getTextOfLatestToast();
        assertEquals(activity.getString(R.string.toast_max_digits).replace("#", "20"), maxDigits);
        assertTrue(maxDigits.contains("20"));
        assertEquals("10,000,000,000,000,000,000", activity.firstEditText.getText().toString());

        touchAtEnd(activity.secondEditText);
        // Appending 0 to 1E+21 makes 1E+210 Pa, which shows as 1E+208 hPa in the first field. One
        // more 0 would make 1E+2100, which is refused with the big-number toast.
        type(activity.secondEditText, "0");
        assertEquals("1E+208", activity.firstEditText.getText().toString());
        type(activity.secondEditText, "0");
        assertEquals(activity.getString(R.string.toast_big_number), ShadowToast.getTextOfLatestToast());
        assertEquals("1E+210", activity.secondEditText.getText().toString());

        pick(activity.firstUnit, 5);
        touch(activity.firstEditText);
        activity.firstEditText.getText().clear();
        type(activity.firstEditText, "0.000000000000000001");
        // Here the unit at position 5 converts to a tenth of its value in Pa, so 1E-18 becomes
        // 1E-19.
        assertEquals("1E-19", activity.secondEditText.getText().toString());
        touchAtEnd(activity.secondEditText);
        // The first 0 makes 1E-190 and is kept. The second would make 1E-1900, which is refused
        // with the small-number toast.
        type(activity.secondEditText, "00");
        assertEquals(activity.getString(R.string.toast_small_number), ShadowToast.getTextOfLatestToast());
        assertEquals("1E-190", activity.secondEditText.getText().toString());

        activity.secondEditText.getText().clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.firstEditText.getText().toString());
        assertEquals("", activity.firstHangul.getText().toString());
        assertEquals("", summary().trim());
    }

    @Test
    public void resetIconClearsEverything() {
        typeFirst("5");
        touch(activity.resetIcon);
        assertEquals("", activity.firstEditText.getText().toString());
        assertEquals("", activity.secondEditText.getText().toString());
        assertEquals("", activity.firstHangul.getText().toString());
        assertEquals("", activity.secondHangul.getText().toString());
        assertEquals("", summary().trim());
    }

    @Test
    public void hideKeyboardIconDropsFocusOfEitherField() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The same steps run for both fields, so the icon must drop focus whichever field holds
        // it.
        for (EditText field : new EditText[] {activity.firstEditText, activity.secondEditText}) {
            touch(field);
            type(field, "7");
            assertTrue(field.isFocused());
            touch(activity.hideKeyboardIcon);
            assertFalse(field.isFocused());
            assertFalse(shadowOf(imm).isSoftInputVisible());
        }
    }

    @Test
    public void chosenTabIsHighlighted() {
        TabWidget tabs = activity.tabHost.getTabWidget();
        touch(tabs.getChildTabViewAt(1));
        assertEquals(1, activity.tabHost.getCurrentTab());
        assertEquals(0xFF3B5998, ((ColorDrawable) tabs.getChildTabViewAt(1).getBackground()).getColor());
        assertEquals(0x00000000, ((ColorDrawable) tabs.getChildTabViewAt(0).getBackground()).getColor());
    }

    @Test
    public void backWithAdOpensOverlayCancelReloadsOkFinishes() {
        // The ad is kept before back is pressed, so the test can check that the overlay shows this
        // very ad and that cancel replaces it.
        j shown = activity.loadedNativeAd;
        pressBack();
        assertEquals(View.VISIBLE, activity.dimMask.getVisibility());
        assertEquals(View.VISIBLE, activity.adAreaContainer.getVisibility());
        NativeAdTemplateView template = activity.findViewById(R.id.native_ad_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(shown, template.getNativeAdView().nativeAd);
        assertEquals(shown.e(), text(activity, R.id.ad_headline));

        touch(activity.cancelButton);
        assertEquals(View.GONE, activity.adAreaContainer.getVisibility());
        assertEquals(View.GONE, activity.dimMask.getVisibility());
        // Cancel releases the shown ad and requests another. The loader answers through a posted
        // task, which the tap's looper idle runs, so a new ad is loaded by the time of these
        // asserts.
        assertNotSame(shown, activity.loadedNativeAd);
        assertTrue(((m3) shown).released);
        assertTrue(activity.isAdLoaded);

        pressBack();
        touch(activity.okButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoAdAsksThenFinishes() throws Exception {
        // The flag is set before launching, so the activity's first request already gets no fill.
        // The loader reports error code 3, which the app logs under the Ads tag.
        b.b.b.b.a.c.fill = false;
        activity = (MainActivity) launch();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("native express ad load fails[3]")));
        // With no ad, the first back press only shows the quit toast, and the second finishes the
        // activity.
        pressBack();
        assertEquals(activity.quitMessage, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "ko")
    public void readingLineIsKoreanUnderKoLocale() {
        typeFirst("12345");
        assertEquals("일만이천삼백사십오", activity.firstHangul.getText().toString());
        // 12,345 atm is 1,250,857,125 Pa, read in the groups 12 억, 5085 만 and 7125. A digit 1 is
        // always spoken, hence 일십이억.
        assertEquals("일십이억오천팔십오만칠천일백이십오", activity.secondHangul.getText().toString());
    }

    @Test
    public void templateHidesMissingAssets() {
        NativeAdTemplateView template = activity.findViewById(R.id.native_ad_template);
        // Every asset but the headline is null. The text assets are hidden with INVISIBLE, keeping
        // their space, while the icon is removed with GONE.
        template.setNativeAd(new m3("Only a headline", null, null, null, null, null, new vb2(false)));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_advertiser).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
