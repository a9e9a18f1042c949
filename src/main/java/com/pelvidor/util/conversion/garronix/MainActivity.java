package com.pelvidor.util.conversion.garronix;

import a.b.k.h;
import a.b.k.r;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import app.pressure.util.Converter;
import app.pressure.util.NumberText;
import garronix.ads.ExpressAdFailListener;
import garronix.ads.ExpressAdLoadedListener;
import garronix.ads.PressureUnitConverter;

import b.b.b.b.a.d;
import b.b.b.b.a.o;
import b.b.b.b.a.p;
import b.b.b.b.a.r.j;
import b.b.b.b.e.a.d92;
import b.b.b.b.e.a.e1;
import b.b.b.b.e.a.e82;
import b.b.b.b.e.a.k92;
import b.b.b.b.e.a.lb2;
import b.b.b.b.e.a.s82;
import b.b.b.b.e.a.t9;
import b.b.b.b.e.a.v3;
import b.b.b.b.e.a.vb2;
import b.b.b.b.e.a.z82;

import com.pelvidor.android.ads.nativeadvancedtemplates.NativeAdTemplateView;

import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps all UI state in public fields, so the static helpers hideKeyboard, setUnitLabel,
 * showResults and showToast reach it through an explicit activity argument; it also receives the
 * OK and Cancel clicks through onClick.
 */
public class MainActivity extends h implements View.OnClickListener {

    // Toast message
    public String maxDigitsMessage;
    public String quitMessage;
    public String bigNumberMessage;
    public String smallNumberMessage;


    /**
     * Rows 0 to 21 of the all-units list; showResults fills row i from item i of unitAdapter3, so
     * the unit label array needs at least 22 entries.
     */
    public TextView resultView0, resultView1, resultView2,
            resultView3, resultView4, resultView5,
            resultView6, resultView7, resultView8,
            resultView9, resultView10, resultView11,
            resultView12, resultView13, resultView14,
            resultView15, resultView16, resultView17,
            resultView18, resultView19, resultView20,
            resultView21;

    /**
     * Set false at the start of loadNativeAd and true in its loaded callback; onKeyDown reads it
     * to choose between showing the panel and the double-press exit.
     */
    public boolean isAdLoaded = false;
    /**
     * Shown together by the back key when isAdLoaded is true, and hidden together by the Cancel
     * button.
     */
    public LinearLayout dimMask, adAreaContainer;
    /**
     * onDestroy calls a() on this when it is non-null.
     */
    public j nativeAd;
    /**
     * The value last delivered to the loaded callback of loadNativeAd; a() is called on the
     * previous one before it is replaced, and again in onDestroy.
     */
    public j loadedNativeAd;

    /**
     * Handled by onClick: okButton finishes the activity, and cancelButton hides the panel and may
     * start a new load.
     */
    public Button okButton, cancelButton;
    public ImageView hideKeyboardIcon, resetIcon;



    /**
     * Hides the soft keyboard for the first focused view it finds, checking the two number fields,
     * the two unit fields, the root view and the two tab bodies in that order. Only the number
     * fields also lose focus, and if none of these views has focus nothing happens. Every field it
     * reads is assigned in onCreate.
     */
    public static void hideKeyboard(MainActivity activity) {
        if (activity.firstEditText.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.firstEditText.getWindowToken(), 0);
            activity.firstEditText.clearFocus();
        } else if (activity.secondEditText.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.secondEditText.getWindowToken(), 0);
            activity.secondEditText.clearFocus();
        } else if (activity.firstUnit.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.firstUnit.getWindowToken(), 0);
        } else if (activity.secondUnit.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.secondUnit.getWindowToken(), 0);
        } else if (activity.rootView.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.rootView.getWindowToken(), 0);
        } else if (activity.tab1.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.tab1.getWindowToken(), 0);
        } else if (activity.tab2.isFocused()) {
            activity.imm.hideSoftInputFromWindow(activity.tab2.getWindowToken(), 0);
        }
    }


    /**
     * unitAdapter1 and unitAdapter2 back the two dropdowns with unit names, and unitAdapter3 holds
     * the unit labels from a second array. The code pairs them by position, so both arrays must
     * list the same units in the same order.
     */
    public ArrayAdapter<String> unitAdapter1;
    public ArrayAdapter<String> unitAdapter2;
    public ArrayAdapter<String> unitAdapter3;

    /**
     * Built in onCreate from unitAdapter3 and languageIndex; convert(position, text) returns a map
     * from unit label to converted text, which is read here by the label in the opposite visible
     * unit field.
     */
    public PressureUnitConverter unitConverter;

    /**
     * Show the unitAdapter3 label of the chosen unit, written by setUnitLabel; their text is the
     * key used to pick the converted value out of the result map.
     */
    public EditText firstUnitVisible;
    public EditText secondUnitVisible;

    /**
     * Assigned near the end of onCreate; a touch on any of these hides the keyboard.
     */
    public View rootView;
    public View tab1;
    public View tab2;

    /**
     * firstEditText is the entry field and secondEditText the result field, but the user can type
     * into either; the one touched last drives the conversion.
     */
    public EditText firstEditText;
    public EditText secondEditText;

    public View firstLine;
    public View secondLine;

    public TabHost tabHost;

    /**
     * Hangul readings of the two fields, refreshed at the end of each afterTextChanged.
     */
    public TextView firstHangul;
    public TextView secondHangul;

    /**
     * Unit dropdowns; touching one opens its list without leaving a keyboard up, and picking an
     * item relabels the matching visible unit field.
     */
    public AutoCompleteTextView firstUnit;
    public AutoCompleteTextView secondUnit;

    public InputMethodManager imm;

    /**
     * Time in milliseconds of the last back press that showed quitMessage; it starts at 0, so the
     * first press always shows the message.
     */
    public long lastTimeBackPressed;

    /**
     * Which field converts on its next edit; touching a field sets its own flag and clears the
     * other. A watcher also clears its own flag just before it writes the grouped text back, so
     * the nested pass skips conversion, restores the cursor and sets the flag again.
     */
    public boolean firstCalculate;
    public boolean secondCalculate;
    /**
     * Last text each watcher accepted in onTextChanged; a change that yields the same text returns
     * early, and input over a limit is replaced by this value.
     */
    public String preFirstValue;
    public String preSecondValue;
    /**
     * Set when a change produced the text already held in pre*Value; while it is set, the
     * unfocused branch of afterTextChanged does not rewrite the field. It is cleared when the
     * field is touched.
     */
    public boolean isSameFirstValue;
    public boolean isSameSecondValue;
    /**
     * Cursor to restore after the grouped text is written back, kept at 0 or above; taken from the
     * selection on a user edit and moved by one step on the nested write-back.
     */
    public int firstCursorPos;
    public int secondCursorPos;


    /**
     * Watcher for the entry field; the order of its three callbacks, and the re-entry caused by
     * its own setText calls, keep conversion, grouping and the cursor in step.
     */
    public TextWatcher firstTextWatcher = new TextWatcher() {

        // Only makes sure firstValue is not null before the other callbacks run.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("FTC", "=================================== FIRST BEFORETEXT ================================================");
            if (firstValue==null) {
                Log.i("FTC","beforeFirstValue is null set to null String");
                firstValue = "";
            }

            Log.d("FTC", "=================================== FIRST BEFORETEXT END ============================================");
        }

        // Rejects input over the limits and records the cursor and the text; it does not convert.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("FTC", "=================================== FIRST ONTEXT ====================================================");
            Log.d("FTC", s.toString()+" : [start:"+start+", before:"+before+", count:"+count+"]");
            // A setText that puts back the same text, as the rollbacks below and the write-back of
            // unchanged grouped text do, ends here with the flag raised and the cursor untouched.
            if (s.toString().equals(preFirstValue)) {
                Log.d("FTC", "[preFirstValue["+preFirstValue+"] , FirstValue["+s.toString()+"] return");
                Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                isSameFirstValue=true;
                return;
            }

            // The limits apply only while the user is typing here, not when the other watcher
            // fills this field.
            if (firstEditText.isFocused()) {
                // Counts characters with commas removed, so "1,234" counts as 4 against the limit
                // of 20. The 20 must match the number put into maxDigitsMessage in onCreate.
                if (s.toString().replaceAll(",","").length() > 20) {
                    showToast(MainActivity.this, maxDigitsMessage);
                    Log.d("FTC", "set firstValue:"+firstValue);
                    Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                    // Putting back the last accepted text re-enters this watcher, and that pass
                    // stops at the equality check above.
                    firstEditText.setText(preFirstValue);

                    return;
                } else if (s.toString().contains("E")) {
                    // Splits at E to read the exponent. "1E400" gives "400", which is above 300,
                    // so bigNumberMessage; "1E-301" gives "-301", below -300, so
                    // smallNumberMessage. Text ending in E splits into one part and is not
                    // checked, and one-character exponents such as "5" or "-" are skipped.
                    String[] splitted = s.toString().split("E");
                    if (splitted.length > 1) {
                        if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) > 300) {
                            showToast(MainActivity.this, bigNumberMessage);
                            Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                            firstEditText.setText(preFirstValue);
                            return;
                        } else if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) < -300) {
                            showToast(MainActivity.this, smallNumberMessage);
                            Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
                            firstEditText.setText(preFirstValue);
                            return;
                        }
                    }
                }

            }

            Log.d("FTC", "cursor position:"+firstEditText.getSelectionEnd());
            // On a user edit, with the flag set, the cursor comes from the selection. On the
            // nested write-back, with the flag cleared, the whole text is replaced, so before is
            // the old length and count the new one: "1234" with the cursor at 4, rewritten as
            // "1,234", gives before 4 and count 5, and the cursor moves to 5. The shift is one
            // step whatever the length change.
            if (firstEditText.isFocused()) {
                if (firstCalculate) {
                    firstCursorPos = firstEditText.getSelectionEnd();
                } else {
                    if (before > count ) {
                        firstCursorPos = firstCursorPos-1;
                    } else if (before < count) {
                        firstCursorPos = firstCursorPos+1;
                    }
                }
            } else {
                // When the other watcher fills this field, the cursor is kept at the start.
                firstEditText.setSelection(0);
            }
            if (firstCursorPos < 0) {
                firstCursorPos = 0;
            }
            Log.d("FTC", "pos:"+firstCursorPos);

            // Recorded only for text that passed the checks, so a later rollback restores a value
            // within the limits.
            preFirstValue = s.toString();
            Log.d("FTC", "set preFirstValue:"+preFirstValue);

            Log.d("FTC", "=================================== FIRST ONTEXT END ================================================");
        }

        // Groups the text, converts it when this field is driving, writes the grouped text back
        // and restores the cursor, then refreshes the Hangul reading.
        @Override
        public void afterTextChanged(Editable s) {
            Log.d("FTC", "=================================== FIRST AFTERTEXT =================================================");
            Log.d("FTC", s.toString());
            // Repeats the onTextChanged limits so that text over them is never grouped or
            // converted; unlike there, the length test here also applies when the field is not
            // focused.
            if (s.toString().replaceAll(",","").length() > 20) {
                Log.d("FTC", "MAX DIGIT return");
                Log.d("FTC", "=================================== FIRST AFTERTEXT END =================================================");
                return;
            } else if (firstEditText.isFocused() && s.toString().contains("E")) {
                String[] splitted = s.toString().split("E");
                if (splitted.length > 1) {
                    if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) > 300) {
                        Log.d("FTC", "너무 큰 수 입니다.");
                        Log.d("FTC", "=================================== FIRST AFTERTEXT END ================================================");
                        return;
                    } else if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) < -300) {
                        Log.d("FTC", "너무 작은 수 입니다.");
                        Log.d("FTC", "=================================== FIRST AFTERTEXT END ================================================");
                        return;
                    }
                }
            }

            // Read from the field rather than from s; if groupDigits throws, the pass ends with
            // nothing converted.
            firstValue =  firstEditText.getText().toString();

            try {
                firstResult = NumberText.groupDigits(firstValue);
            } catch (Exception e) {
                Log.e("FTC", e.getLocalizedMessage());
                return;
            }

            // Converts only while the user is editing this field, so the text the second watcher
            // writes here never converts back.
            if (firstCalculate && firstEditText.isFocused()) {
                // Emptying the field clears the other field, both Hangul readings and all result
                // rows instead of converting.
                if (s.length() == 0) {
                    secondEditText.setText("");
                    firstHangul.setText("");
                    secondHangul.setText("");
                    showResults(MainActivity.this, null);
                    Log.d("FTC", "=================================== FIRST AFTERTEXT END =============================================");
                    return;
                }

                HashMap<String, String> resultMap = null;
                // The position of the typed unit name in unitAdapter1 is the unit index given to
                // convert, which receives the raw text s rather than firstResult; the value for
                // the second field is looked up by the label in secondUnitVisible.
                try {
                    resultMap = unitConverter.convert(
                            unitAdapter1.getPosition(
                                    firstUnit.getText().toString()
                            )
                            , s.toString()
                    );
                    Log.d("FTC", "secondUnit["+secondUnitVisible.getText().toString()+"]");
                    secondEditText.setText(resultMap.get(secondUnitVisible.getText().toString()));
                    showResults(MainActivity.this, resultMap);
                } catch (NumberFormatException nf) {
                    Log.e("FTC(NF)", nf.getLocalizedMessage());
                    secondEditText.setText("");
                    secondHangul.setText("");
                    showResults(MainActivity.this, null);
                } catch (NullPointerException nn) {
                    Log.e("FTC(NN)", nn.getLocalizedMessage());
                    secondEditText.setText("");
                    secondHangul.setText("");
                    showResults(MainActivity.this, null);
                } catch (IllegalStateException il) {
                    Log.e("FTC(IL)", il.getLocalizedMessage());
                }
                // Cleared before the write-back so the nested pass of this watcher skips this
                // block; that pass sets the flag again in the block below and puts the cursor
                // back.
                firstCalculate = false;
                firstEditText.setText(firstResult);
            }

            // Reached in the nested pass after a write-back, and when the other watcher filled
            // this field while the flag was cleared; it sets the flag again and, if the field is
            // focused, restores the cursor.
            if (!firstCalculate) {
                firstCalculate = true;
                if (firstEditText.isFocused()) {
                    Log.d("FTC", "first result pos:"+firstCursorPos);
                    // If the saved position lies beyond the new text length, setSelection throws
                    // and the cursor falls back to 0.
                    try {
                        firstEditText.setSelection(firstCursorPos);
                    } catch (Exception e) {
                        firstEditText.setSelection(0);
                    }
                }
            }

            // When the second watcher fills this field, the text is replaced by its grouped form
            // unless the last change repeated the previous text, and the cursor goes to the start.
            if (!firstEditText.isFocused()) {
                if (!s.toString().equals(firstResult) && !isSameFirstValue) {
                    firstEditText.setText(firstResult);
                    isSameFirstValue = false;
                }
                firstEditText.setSelection(0);
                Log.d("FTC", "first result pos:"+0);
            }

            // Hangul reading of the number
            try {
                // Reads the current field text with languageIndex; an exception is only logged,
                // and the label keeps its previous text.
                firstHangul.setText(Converter.intNumToHangul(firstEditText.getText().toString(), languageIndex));
            } catch (Exception e) {
                Log.e("FTC", e.getLocalizedMessage());
            }

            Log.d("FTC", "=================================== FIRST AFTERTEXT END =============================================");
        }
    };

    /**
     * Field text and its grouped form from the latest afterTextChanged; beforeTextChanged sets a
     * *Value field to empty when it is null.
     */
    public String secondValue;
    public String firstValue;
    public String firstResult;
    public String secondResult;

    /**
     * Counterpart of firstTextWatcher for the result field, using secondCalculate, preSecondValue,
     * isSameSecondValue and secondCursorPos; it converts from secondUnit's position in
     * unitAdapter2 and fills the first field.
     */
    public TextWatcher secondTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("STC", "=================================== Second BEFORETEXT ================================================");
            if (secondValue==null) {
                Log.i("STC","beforeSecondValue is null set to null String");
                secondValue = "";
            }

            Log.d("STC", "=================================== Second BEFORETEXT END ============================================");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("STC", "=================================== Second ONTEXT ====================================================");
            Log.d("STC", s.toString()+" : [start:"+start+", before:"+before+", count:"+count+"]");
            // Same early return as the first watcher: repeated text raises isSameSecondValue and
            // leaves the cursor alone.
            if (s.toString().equals(preSecondValue)) {
                Log.d("STC", "[preSecondValue["+preSecondValue+"] , SecondValue["+s.toString()+"] return");
                Log.d("STC", "=================================== Second ONTEXT END ================================================");
                isSameSecondValue=true;
                return;
            }

            if (secondEditText.isFocused()) {
                if (s.toString().replaceAll(",","").length() > 20) {
                    showToast(MainActivity.this, maxDigitsMessage);
                    Log.d("STC", "set firstValue:"+firstValue);
                    Log.d("STC", "=================================== SECOND ONTEXT END ================================================");
                    secondEditText.setText(preSecondValue);

                    return;
                } else if (s.toString().contains("E")) {
                    String[] splitted = s.toString().split("E");
                    if (splitted.length > 1) {
                        if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) > 300) {
                            showToast(MainActivity.this, bigNumberMessage);
                            Log.d("STC", "=================================== FIRST ONTEXT END ================================================");
                            secondEditText.setText(preSecondValue);
                            return;
                        } else if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) < -300) {
                            showToast(MainActivity.this, smallNumberMessage);
                            Log.d("STC", "=================================== FIRST ONTEXT END ================================================");
                            secondEditText.setText(preSecondValue);
                            return;
                        }
                    }
                }

            }

            Log.d("STC", "cursor position:"+secondEditText.getSelectionEnd());
            // Same cursor rule as the first watcher: the selection on a user edit, one step per
            // length change on the nested write-back.
            if (secondEditText.isFocused()) {
                if (secondCalculate) {
                    secondCursorPos = secondEditText.getSelectionEnd();
                } else {
                    if (before > count ) {
                        secondCursorPos = secondCursorPos-1;
                    } else if (before < count) {
                        secondCursorPos = secondCursorPos+1;
                    }
                }
            } else {
                secondEditText.setSelection(0);
            }
            if (secondCursorPos < 0) {
                secondCursorPos = 0;
            }
            Log.d("STC", "pos:"+ secondCursorPos);
            preSecondValue = s.toString();

            Log.d("STC", "set preSecondValue:"+preSecondValue);

            Log.d("STC", "=================================== Second ONTEXT END ================================================");

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.d("STC", "=================================== Second AFTERTEXT =================================================");
            Log.d("STC", s.toString());
            // Text over 20 digits stops here before grouping, whether or not the field is focused.
            if (s.toString().replaceAll(",","").length() > 20) {
                return;
            }

            if (secondEditText.isFocused() && s.toString().contains("E")) {
                String[] splitted = s.toString().split("E");
                if (splitted.length > 1) {
                    if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) > 300) {
                        Log.d("STC", "너무 큰 수 입니다.");
                        Log.d("STC", "=================================== SECOND AFTERTEXT END ================================================");
                        return;
                    } else if (splitted[1].length() > 1 && Double.valueOf(splitted[1]) < -300) {
                        Log.d("STC", "너무 작은 수 입니다.");
                        Log.d("STC", "=================================== SECOND AFTERTEXT END ================================================");
                        return;
                    }
                }
            }

            secondValue = secondEditText.getText().toString();
            try {
                secondResult = NumberText.groupDigits(secondValue);
            } catch (Exception e) {
                Log.e("STC", e.getLocalizedMessage());
                return;
            }

            // Converts only while the user is editing this field, so text written here by the
            // first watcher is never sent back.
            if (secondCalculate && secondEditText.isFocused()) {
                if (s.length() == 0) {
                    firstEditText.setText("");
                    firstHangul.setText("");
                    secondHangul.setText("");
                    showResults(MainActivity.this, null);
                    Log.d("STC", "=================================== Second AFTERTEXT END =============================================");
                    return;
                }

                HashMap<String, String> resultMap = null;
                try {
                    resultMap = unitConverter.convert(
                            unitAdapter2.getPosition(secondUnit.getText().toString())
                            , s.toString()
                    );
                    // The value for the first field is taken by the label in firstUnitVisible.
                    firstEditText.setText(resultMap.get(firstUnitVisible.getText().toString()));
                    showResults(MainActivity.this, resultMap);

                } catch (NumberFormatException nf) {
                    Log.e("STC(NF)", nf.getLocalizedMessage());
                    showToast(MainActivity.this, "");
                    firstEditText.setText("");
                    firstHangul.setText("");
                    showResults(MainActivity.this, null);
                } catch (NullPointerException nn) {
                    Log.e("STC(NN)", nn.getLocalizedMessage());
                    firstEditText.setText("");
                    firstHangul.setText("");
                    showResults(MainActivity.this, null);
                } catch (IllegalStateException il) {
                    Log.e("STC(IL)", il.getLocalizedMessage());
                }
                // Same write-back handshake as in the first watcher: the flag is cleared here and
                // set again by the nested pass.
                secondCalculate = false;
                secondEditText.setText(secondResult);
            }

            if (!secondCalculate) {
                secondCalculate = true;
                if (secondEditText.isFocused()) {
                    Log.d("STC", "second result pos:"+ secondCursorPos);
                    try {
                        secondEditText.setSelection(secondCursorPos);
                    } catch (Exception e) {
                        secondEditText.setSelection(0);
                    }
                }
            }

            if (!secondEditText.isFocused()) {
                if (!s.toString().equals(secondResult) && !isSameSecondValue) {
                    secondEditText.setText(secondResult);
                }
                secondEditText.setSelection(0);
            }

            // Hangul reading of the number
            try {
                secondHangul.setText(Converter.intNumToHangul(s.toString(), languageIndex));
            } catch (Exception e) {
                Log.e("STC", e.getLocalizedMessage());
            }

            Log.d("STC", "=================================== Second AFTERTEXT END =============================================");


        }
    };

    /**
     * Picking an entry unit relabels firstUnitVisible and, if the entry field has text, redraws
     * every row and the second field without changing the entry text.
     */
    private AdapterView.OnItemClickListener firstUnitItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Log.d("unit", "selected entry unit["+unitAdapter1.getItem(position)+"]");
            // The position picked in the name list indexes the label list, which relies on both
            // arrays listing units in the same order.
            setUnitLabel(MainActivity.this, firstUnitVisible, unitAdapter3.getItem(position));
            if (firstEditText.length() > 0) {
                HashMap<String, String> resultMap = null;
                try{
                    // The unit index is found by looking the new label back up in unitAdapter3;
                    // the text converted is what the entry field currently shows.
                    resultMap = unitConverter.convert(
                            unitAdapter3.getPosition(firstUnitVisible.getText().toString())
                            , firstEditText.getText().toString()
                    );
                    showResults(MainActivity.this, resultMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If convert threw, resultMap is still null, and the resulting
                // NullPointerException is caught here, leaving the second field unchanged.
                try {
                    secondEditText.setText(resultMap.get(secondUnitVisible.getText().toString()));
                } catch (NullPointerException npe) {
                    Log.e("UESEL", npe.getLocalizedMessage());
                }
            }

        }
    };

    /**
     * Picking a result unit relabels secondUnitVisible and, when the result field has text,
     * converts the entry field's text from the unit in firstUnitVisible and writes the value for
     * the new label into the result field; the result rows are not redrawn here.
     */
    private AdapterView.OnItemClickListener secondUnitItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            Log.d("unit", "selected result unit["+unitAdapter2.getItem(position)+"]");
            setUnitLabel(MainActivity.this, secondUnitVisible, unitAdapter3.getItem(position));
            if (secondEditText.length() > 0) {
                HashMap<String, String> resultMap = null;
                try {
                    resultMap = unitConverter.convert(
                            unitAdapter3.getPosition(firstUnitVisible.getText().toString())
                            , firstEditText.getText().toString()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    secondEditText.setText(resultMap.get(secondUnitVisible.getText().toString()));
                } catch (NullPointerException npe) {
                    Log.e("UESEL", npe.getLocalizedMessage());
                }

            }
        }
    };

    /**
     * Chooses a text size from the label and then sets the label: "mmHg" gets 11, "inHg" 15,
     * "dyne/cm²" 13, and any label not listed gets 18. setTextSize with a bare float uses sp
     * units.
     */
    public static void setUnitLabel(MainActivity activity, TextView textView, String value) {
        float ts;

        switch (value) {
            case "dyne/cm\u00b2":
            case "kgf/cm\u00b2":
                ts = 13.0f;
                break;
            case "mmHg":
            case "mmAq":
                ts = 11.0f;
                break;
            case "mPa":
            case "inHg":
            case "inAq":
            case "ftAq":
            case "msw":
                ts = 15.0f;
                break;
            default:
                ts = 18.0f;
                break;
        }
        textView.setTextSize(ts);
        textView.setText(value);
    }

    /**
     * Stays 0 until onCreate reads the locale; it must be set before PressureUnitConverter is
     * built, because the constructor takes its value.
     */
    public int languageIndex = 0;



    public static void showToast(MainActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null map blanks all 22 rows and returns. Otherwise row i shows item i of unitAdapter3, its
     * value from the map and the label again, so a map holding "760" under "mmHg" gives "mmHg:760
     * mmHg".
     */
    public static void showResults(MainActivity activity, HashMap<String, String> valueMap) {
        if (valueMap == null) {
            try {
                activity.resultView0.setText("");
                activity.resultView1.setText("");
                activity.resultView2.setText("");
                activity.resultView3.setText("");
                activity.resultView4.setText("");
                activity.resultView5.setText("");
                activity.resultView6.setText("");
                activity.resultView7.setText("");
                activity.resultView8.setText("");
                activity.resultView9.setText("");
                activity.resultView10.setText("");
                activity.resultView11.setText("");
                activity.resultView12.setText("");
                activity.resultView13.setText("");
                activity.resultView14.setText("");
                activity.resultView15.setText("");
                activity.resultView16.setText("");
                activity.resultView17.setText("");
                activity.resultView18.setText("");
                activity.resultView19.setText("");
                activity.resultView20.setText("");
                activity.resultView21.setText("");
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayAdapter<String> units = activity.unitAdapter3;
        activity.resultView0.setText(units.getItem(0) + ":"+valueMap.get(units.getItem(0))+" "+units.getItem(0));
        activity.resultView1.setText(units.getItem(1) + ":"+valueMap.get(units.getItem(1))+" "+units.getItem(1));
        activity.resultView2.setText(units.getItem(2) + ":"+valueMap.get(units.getItem(2))+" "+units.getItem(2));
        activity.resultView3.setText(units.getItem(3) + ":"+valueMap.get(units.getItem(3))+" "+units.getItem(3));
        activity.resultView4.setText(units.getItem(4) + ":"+valueMap.get(units.getItem(4))+" "+units.getItem(4));
        activity.resultView5.setText(units.getItem(5) + ":"+valueMap.get(units.getItem(5))+" "+units.getItem(5));
        activity.resultView6.setText(units.getItem(6) + ":"+valueMap.get(units.getItem(6))+" "+units.getItem(6));
        activity.resultView7.setText(units.getItem(7) + ":"+valueMap.get(units.getItem(7))+" "+units.getItem(7));
        activity.resultView8.setText(units.getItem(8) + ":"+valueMap.get(units.getItem(8))+" "+units.getItem(8));
        activity.resultView9.setText(units.getItem(9) + ":"+valueMap.get(units.getItem(9))+" "+units.getItem(9));
        activity.resultView10.setText(units.getItem(10) + ":"+valueMap.get(units.getItem(10))+" "+units.getItem(10));
        activity.resultView11.setText(units.getItem(11) + ":"+valueMap.get(units.getItem(11))+" "+units.getItem(11));
        activity.resultView12.setText(units.getItem(12) + ":"+valueMap.get(units.getItem(12))+" "+units.getItem(12));
        activity.resultView13.setText(units.getItem(13) + ":"+valueMap.get(units.getItem(13))+" "+units.getItem(13));
        activity.resultView14.setText(units.getItem(14) + ":"+valueMap.get(units.getItem(14))+" "+units.getItem(14));
        activity.resultView15.setText(units.getItem(15) + ":"+valueMap.get(units.getItem(15))+" "+units.getItem(15));
        activity.resultView16.setText(units.getItem(16) + ":"+valueMap.get(units.getItem(16))+" "+units.getItem(16));
        activity.resultView17.setText(units.getItem(17) + ":"+valueMap.get(units.getItem(17))+" "+units.getItem(17));
        activity.resultView18.setText(units.getItem(18) + ":"+valueMap.get(units.getItem(18))+" "+units.getItem(18));
        activity.resultView19.setText(units.getItem(19) + ":"+valueMap.get(units.getItem(19))+" "+units.getItem(19));
        activity.resultView20.setText(units.getItem(20) + ":"+valueMap.get(units.getItem(20))+" "+units.getItem(20));
        activity.resultView21.setText(units.getItem(21) + ":"+valueMap.get(units.getItem(21))+" "+units.getItem(21));
    }

    /**
     * Order matters here: the three adapters must exist before PressureUnitConverter is built from
     * unitAdapter3, and every field that hideKeyboard and the watchers read is assigned in this
     * method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only the language code of the configuration locale is used, so a locale such as ko-KR
        // also counts as Korean.
        Locale lang = getApplicationContext().getResources().getConfiguration().locale;
        // 0 for a Korean locale, 1 for every other language. The same value is given to
        // PressureUnitConverter and to the Hangul reading.
        languageIndex = "ko".equals(lang.getLanguage()) ? 0 : 1;

        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        b.b.b.b.a.u.c initializationListener = new b.b.b.b.a.u.c() {
        };

        lb2.a().a(this, null, initializationListener);

        // Init Ads
        dimMask = findViewById(R.id.dim_mask);
        adAreaContainer = findViewById(R.id.ad_area_container);
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        hideKeyboardIcon = findViewById(R.id.icon_hide_keyboard);
        resetIcon = findViewById(R.id.icon_reset);

        // Both buttons route to this activity's onClick.
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        r.b(this, "context cannot be null");
        s82 ads = d92.j.b_4;
        t9 adapterCreator = new t9();
        // A first loader is set up here with ExpressAdLoadedListener and ExpressAdFailListener as
        // callbacks, apart from the one loadNativeAd builds right after; each RemoteException
        // below is logged and setup goes on.
        k92 loaderBuilder = new z82(ads, this, "ca-app-pub-0000000000000000/0000000001", adapterCreator).a(this, false);

        try {
            loaderBuilder.a(new v3(new ExpressAdLoadedListener(this)));
        } catch (RemoteException e) {
            r.d("Failed to add google native ad listener", e);
        }

        try {
            loaderBuilder.b(new e82(new ExpressAdFailListener(this)));
        } catch (RemoteException e) {
            r.d("Failed to set AdListener.", e);
        }

        b.b.b.b.a.c adLoader = null;
        try {
            adLoader = new b.b.b.b.a.c(this, loaderBuilder.t1());
        } catch (RemoteException e) {
            r.c("Failed to build AdLoader.", e);
        }

        adLoader.a(new d.a_2().a());

        // loadNativeAd builds its own loader with a different unit string and its own callbacks;
        // its loaded callback looks up the template view by id only when it fires.
        loadNativeAd();

        // Init entries
        firstUnitVisible = findViewById(R.id.visible_unit_entry);
        secondUnitVisible = findViewById(R.id.visible_unit_result);
        firstEditText = findViewById(R.id.pressure_entry);
        // The watcher is attached as soon as the field is found; its callbacks also read views
        // found further down, all of which are set by the end of this method.
        firstEditText.addTextChangedListener(firstTextWatcher);
        firstLine = findViewById(R.id.first_line);

        secondEditText = findViewById(R.id.pressure_result);
        secondEditText.addTextChangedListener(secondTextWatcher);
        secondLine = findViewById(R.id.second_line);

        firstHangul = findViewById(R.id.entry_hangul);
        secondHangul = findViewById(R.id.result_hangul);

        resultView0 = findViewById(R.id.text0);
        resultView1 = findViewById(R.id.text1);
        resultView2 = findViewById(R.id.text2);
        resultView3 = findViewById(R.id.text3);
        resultView4 = findViewById(R.id.text4);
        resultView5 = findViewById(R.id.text5);
        resultView6 = findViewById(R.id.text6);
        resultView7 = findViewById(R.id.text7);
        resultView8 = findViewById(R.id.text8);
        resultView9 = findViewById(R.id.text9);
        resultView10 = findViewById(R.id.text10);
        resultView11 = findViewById(R.id.text11);
        resultView12 = findViewById(R.id.text12);
        resultView13 = findViewById(R.id.text13);
        resultView14 = findViewById(R.id.text14);
        resultView15 = findViewById(R.id.text15);
        resultView16 = findViewById(R.id.text16);
        resultView17 = findViewById(R.id.text17);
        resultView18 = findViewById(R.id.text18);
        resultView19 = findViewById(R.id.text19);
        resultView20 = findViewById(R.id.text20);
        resultView21 = findViewById(R.id.text21);

        // The '#' in the resource text is replaced by 20, the limit the watchers test; keep the
        // two in step.
        maxDigitsMessage = getString(R.string.toast_max_digits).replace("#", String.valueOf(20));
        bigNumberMessage = getString(R.string.toast_big_number);
        smallNumberMessage = getString(R.string.toast_small_number);
        quitMessage = getString(R.string.toast_quit);

        // Init arrays
        unitAdapter1 = new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.pressure_unit_name_array));
        unitAdapter2 = new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.pressure_unit_name_array));
        unitAdapter3 = new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.pressure_unit_array));

        unitConverter = new PressureUnitConverter(unitAdapter3, languageIndex);

        // Set TabHost
        tabHost = findViewById(R.id.tab_host);
        // setup() must run before tabs are added when the TabHost is found by id rather than
        // hosted by a TabActivity.
        tabHost.setup();

        TabHost.TabSpec spec;

        spec = tabHost.newTabSpec("tab1");
        spec.setIndicator(getString(R.string.tab1));
        spec.setContent(R.id.tab1);
        tabHost.addTab(spec);
        spec = tabHost.newTabSpec("tab2");
        spec.setIndicator(getString(R.string.tab2));
        spec.setContent(R.id.tab2);
        tabHost.addTab(spec);

        // Only the tab that is current at start-up gets the highlight here; the other tab keeps
        // its default look until the first tab change restyles all of them.
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#3B5998"));
        TextView tv = tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
        tv.setTextColor(Color.WHITE);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Closes the keyboard of whichever field had focus before the switch.
                hideKeyboard(MainActivity.this);

            // Resets every tab to a transparent background with a 15dp gray title, then gives the
            // current one the #3B5998 background and a 17dp white title.
            int c = tabHost.getTabWidget().getChildCount();
            for (int i=0; i<c; ++i) {
                tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#00000000"));
                TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                tv.setTextColor(Color.GRAY);
            }
            tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#3B5998"));
            TextView tv = tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
            tv.setTextColor(Color.WHITE);
            }
        });

        // Set icon listener

        hideKeyboardIcon.setOnTouchListener(new View.OnTouchListener() {
            // Shows a translucent white background while pressed and hides the keyboard on
            // release; returning false leaves the event to the view's own handling.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideKeyboardIcon.setBackground(new ColorDrawable(0xAAFFFFFF));
                        break;
                    case MotionEvent.ACTION_UP:
                        hideKeyboardIcon.setBackground(new ColorDrawable(0x00FFFFFF));
                        hideKeyboard(MainActivity.this);
                        break;
                }
                return false;
            }
        });


        resetIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        resetIcon.setBackground(new ColorDrawable(0xAAFFFFFF));
                        break;
                    case MotionEvent.ACTION_UP:
                        resetIcon.setBackground(new ColorDrawable(0x00FFFFFF));
                        // Clears the focused field, whose watcher, when its calculate flag is set,
                        // also clears the other field; with no number field focused, both are
                        // cleared. Cursor positions go back to 0 so the next edit starts from the
                        // beginning.
                        if (firstEditText.isFocused()) {
                            firstEditText.setText("");
                            secondHangul.setText("");
                            showResults(MainActivity.this, null);
                            firstCursorPos = 0;
                        } else if (secondEditText.isFocused()) {
                            secondEditText.setText("");
                            firstHangul.setText("");
                            showResults(MainActivity.this, null);
                            secondCursorPos = 0;
                        } else {
                            firstEditText.setText("");
                            firstHangul.setText("");
                            firstCursorPos = 0;
                            secondEditText.setText("");
                            secondHangul.setText("");
                            showResults(MainActivity.this, null);
                            secondCursorPos = 0;
                        }
                        // Runs after the clearing, so the focus checks above still saw the field
                        // the user was in.
                        hideKeyboard(MainActivity.this);
                        break;
                }

                return false;
            }
        });

        // Set AutoCompleteTextViews
        firstUnit = findViewById(R.id.unit_entry);
        firstUnit.setAdapter(unitAdapter1);
        firstUnit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
        firstUnit.setOnItemClickListener(firstUnitItemClickListener);
        // Every touch event first focuses the unit field and hides the keyboard, so no keyboard
        // stays up for it. On release, focus moves to the root layout, the list opens, and the
        // entry side is highlighted.
        firstUnit.setOnTouchListener(new View.OnTouchListener() {
            // Looked up when the listener is created, separately from the rootView field assigned
            // later in onCreate.
            public View rootLayout = findViewById(R.id.root_view);
            @Override
            public boolean onTouch(View classView, MotionEvent motionEvent) {
                firstUnit.requestFocus();
                hideKeyboard(MainActivity.this);

                if (motionEvent.getAction()==MotionEvent.ACTION_UP) {
                    rootLayout.requestFocus();
                    Log.d("test/action_up1", "rootViewFocus["+rootLayout.isFocused()+"]");
                    firstUnit.showDropDown();
                    firstUnit.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    secondUnit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(0,119,190));
                    secondLine.setBackgroundColor(Color.rgb(128, 128, 128));
                }
                // Returning false lets the field's own touch handling run as well.
                return false;
            }
        });


        secondUnit = findViewById(R.id.unit_result);
        secondUnit.setAdapter(unitAdapter2);
        secondUnit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
        secondUnit.setOnItemClickListener(secondUnitItemClickListener);
        // Same handling as the entry unit field, with the highlight on the result side.
        secondUnit.setOnTouchListener(new View.OnTouchListener() {
            public View rootLayout = findViewById(R.id.root_view);
            @Override
            public boolean onTouch(View classView, MotionEvent motionEvent) {
                secondUnit.requestFocus();
                hideKeyboard(MainActivity.this);
                if (motionEvent.getAction()==MotionEvent.ACTION_UP) {
                    rootLayout.requestFocus();
                    Log.d("test/action_up1", "rootViewFocus["+rootLayout.isFocused()+"]");
                    secondUnit.showDropDown();
                    firstUnit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    secondUnit.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(128,128,128));
                    secondLine.setBackgroundColor(Color.rgb(0,119,190));
                }
                return false;
            }
        });




        // On release this field becomes the driver: firstCalculate on, secondCalculate off, and
        // isSameFirstValue cleared so the unfocused branch may rewrite the field again. The entry
        // side is highlighted.
        firstEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View classView, MotionEvent motionEvent) {
                if (motionEvent.getAction()==MotionEvent.ACTION_UP) {
                    firstCalculate = true;
                    Log.d("INIT", "set firstCalculate["+firstCalculate+"]");
                    secondCalculate = false;
                    Log.d("INIT", "set secondCalculate["+secondCalculate+"]");
                    isSameFirstValue = false;
                    Log.d("INIT", "set isSameFirstValue["+isSameFirstValue+"]");
                    firstUnit.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    secondUnit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(0, 119, 190));
                    secondLine.setBackgroundColor(Color.rgb(128, 128, 128));
                }
                return false;
            }
        });

        // Counterpart for the result field: secondCalculate on, firstCalculate off,
        // isSameSecondValue cleared, and the result side highlighted.
        secondEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    secondCalculate = true;
                    Log.d("INIT", "set secondCalculate["+secondCalculate+"]");
                    firstCalculate = false;
                    Log.d("INIT", "set firstCalculate["+firstCalculate+"]");
                    isSameSecondValue = false;
                    Log.d("INIT", "set isSameSecondValue["+isSameSecondValue+"]");
                    firstUnit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_solid));
                    secondUnit.setBackground(getResources().getDrawable(R.drawable.selected_rounded_rectangle_solid));
                    firstLine.setBackgroundColor(Color.rgb(128,128,128));
                    secondLine.setBackgroundColor(Color.rgb(0,119,190));
                }
                return false;
            }
        });



        rootView = findViewById(R.id.root_view);
        // Any touch-down on the root view or either tab body that reaches these listeners hides
        // the keyboard.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                    hideKeyboard(MainActivity.this);
                }
                return false;
            }
        });

        tab1 = findViewById(R.id.tab1);
        tab1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                    hideKeyboard(MainActivity.this);
                }
                return false;
            }
        });

        tab2 = findViewById(R.id.tab2);
        tab2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                    hideKeyboard(MainActivity.this);
                }
                return false;
            }
        });

    }

    /**
     * With an ad loaded, the back key shows the panel and the activity stays. Otherwise a press
     * shows the toast, and a second press within 3000 ms closes the activity: a press at 10000
     * shows the toast, a press at 12500 finishes, while a press at 14000 would show the toast
     * again. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){

            if (isAdLoaded) {
                dimMask.setVisibility(View.VISIBLE);
                adAreaContainer.setVisibility(View.VISIBLE);
            } else if (System.currentTimeMillis() - lastTimeBackPressed > 3000) {
                Toast.makeText(this, quitMessage, Toast.LENGTH_SHORT).show();
                lastTimeBackPressed = System.currentTimeMillis();
            } else {
                finish();
            }

            // The back key is consumed in every branch, so the default back handling never runs.
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Whether Cancel may start a new load; cleared at the start of each load, and set once a
     * loaded value either has no video or fires the callback logged as onVideoEnd.
     */
    public boolean isPossibleRefreshAd = false;

    /**
     * Starts a fresh load: clears both flags, builds a loader for adUnitId with a loaded callback,
     * options and a failure callback, then starts it. The loaded callback swaps in the new value,
     * shows it in the template view and decides when isPossibleRefreshAd turns true.
     */
    public final void loadNativeAd() {
        isAdLoaded = false;
        isPossibleRefreshAd = false;
        Log.d("Ads", "loadNativeVideoAd::::isLoaded[flase],isPossibleRefreshAd[false]");


        r.b(this, "context cannot be null");
        String adUnitId = "ca-app-pub-0000000000000000/0000000002";

        s82 ads = d92.j.b_4;
        t9 adapterCreator = new t9();
        k92 loaderBuilder = new z82(ads, this, adUnitId, adapterCreator).a(this, false);

        // Runs when a load delivers a value: it sets isAdLoaded, calls a() on the previously held
        // value, keeps the new one and hands it to the template view.
        j.a_2 adLoadedListener = new j.a_2() {
            @Override
            public void a(j unifiedNativeAd) {
                Log.d("Ads", "onUnifiedNativeAdLoaded::::isLoaded[true]");

                isAdLoaded = true;
                // The same call onDestroy makes, made here before the reference is overwritten.
                if (loadedNativeAd!=null) loadedNativeAd.a();
                loadedNativeAd = unifiedNativeAd;
                NativeAdTemplateView template =
                        findViewById(R.id.native_ad_template);
                template.setVisibility(View.VISIBLE);
                template.invalidate();
                template.requestLayout();

                if (unifiedNativeAd != null) {
                    template.setNativeAd(loadedNativeAd);
                }

                // The holder's b is given the controller from its a when a reports one; b is the
                // value then tested below.
                vb2 videoHolder = loadedNativeAd.f();
                try {
                    if (videoHolder.a.getVideoController() != null) {
                        videoHolder.b.a(videoHolder.a.getVideoController());
                    }
                } catch (RemoteException e) {
                    r.c("Exception occurred while getting video controller", e);
                }
                o vc = videoHolder.b;

                // When vc.a() is true (logged as containing video), a refresh waits for the
                // callback registered below; otherwise a refresh is allowed at once.
                if (vc.a()) {
                    Log.i("Ads", "Ad contains VIDEO");
                    Log.d("Ads", "vc.isCustomControlsEnabled["+vc.b()+"]");
                    vc.a(new o.a_2() {
                        @Override
                        public void a() {
                            Log.d("Ads", "onVideoEnd isPossibleRefreshAd[true]");
                            isPossibleRefreshAd = true;
                        }
                    });
                } else {
                    isPossibleRefreshAd = true;
                }
            }
        };

        try {
            loaderBuilder.a(new v3(adLoadedListener));
        } catch (RemoteException e) {
            r.d("Failed to add google native ad listener", e);
        }

        // Sets field a of the builder to true before building p, which goes into field e of the
        // options builder handed to the loader.
        p.a_2 videoOptionsBuilder = new p.a_2();
        videoOptionsBuilder.a = true;
        p videoOptions = new p(videoOptionsBuilder, null);

        b.b.b.b.a.r.c.a_2 adOptionsBuilder = new b.b.b.b.a.r.c.a_2();
        adOptionsBuilder.e = videoOptions;

        try {
            loaderBuilder.a(new e1(adOptionsBuilder.a()));
        } catch (RemoteException e) {
            r.d("Failed to specify native ad options", e);
        }

        // Load failures are only logged with their code; this callback leaves isAdLoaded as the
        // reset above set it, so the back key keeps the double-press exit.
        try {
            loaderBuilder.b(new e82(new b.b.b.b.a.b_2() {
                @Override
                public void a(int i) {
                    Log.e("Ads", "Failed to load native ad: " + i);
                }
            }));
        } catch (RemoteException e) {
            r.d("Failed to set AdListener.", e);
        }

        b.b.b.b.a.c adLoader = null;
        try {
          adLoader = new b.b.b.b.a.c(this, loaderBuilder.t1());
        } catch (RemoteException e) {
          r.c("Failed to build AdLoader.", e);
        }

        adLoader.a(new d.a_2()
            .a()
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Calls a() on each held value that is non-null before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) nativeAd.a();
        if (loadedNativeAd != null) loadedNativeAd.a();

        super.onDestroy();
    }

    /**
     * OK finishes the activity. Cancel starts a new load only if isPossibleRefreshAd is set, then
     * hides the mask and the panel either way.
     */
    @Override
    public void onClick(View view) {
        if (view == okButton) {
            finish();
        } else if (view == cancelButton) {
            if (isPossibleRefreshAd) {
                loadNativeAd();
            }
            dimMask.setVisibility(View.GONE);
            adAreaContainer.setVisibility(View.GONE);
        }
    }


}
