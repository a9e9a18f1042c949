/*
 * Drives the app under Robolectric as a user would. launch finds the launcher activity through the
 * package manager and brings it up. touch and type send a tap or per-character inserts, then run
 * the main looper so posted work finishes. text, summaryRow and screen read the results back.
 * MainActivityTest reuses these helpers through static imports.
 */
package com.pelvidor.util.conversion.garronix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does, from the manifest's launcher entry, then types each value of
 * -Dvalues (comma separated, default 1013.25) into the first field and prints the screen. No test:
 * run it with mvn -q test -Dtest=AppLauncher -Dvalues=1013.25,2
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Activity activity = launch();
        // Values are split on commas, so a value cannot carry grouping commas. The property falls
        // back to 1013.25 when it is not set.
        for (String value : System.getProperty("values", "1013.25").split(",")) {
            EditText field = activity.findViewById(R.id.pressure_entry);
            // The field is tapped first so it has focus, then emptied, so each value replaces the
            // previous one instead of being appended.
            touch(field);
            field.getText().clear();
            type(field, value);
            System.out.println("== typed " + value);
            System.out.println(screen(activity));
        }
    }

    /** The launcher's part: the activity that the manifest's launcher intent names, started. */
    static Activity launch() throws ClassNotFoundException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // This gives null when the manifest has no launcher entry, and the next line then throws
        // NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the activity visible, so layouts and
        // listeners exist before typing starts.
        return Robolectric.buildActivity(main, intent).setup().get();
    }

    /** A finger down and up on the view's centre. */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up follows down by 50 ms at the same point, a short press that counts as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text one character at a time at the cursor, as a keyboard does. */
    static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // getSelectionEnd is -1 when the field has no cursor, so the max puts the character at
            // the start. Reading it again for each character follows any cursor move the app makes
            // when it regroups after a keystroke.
            field.getText().insert(Math.max(field.getSelectionEnd(), 0), String.valueOf(c));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Row i of the summary tab, the TextView with id text{i}. */
    static String summaryRow(Activity activity, int i) {
        // getIdentifier resolves text0 to text21 by name at run time rather than through R fields.
        // It returns 0 for a name that has no resource.
        return text(activity, activity.getResources().getIdentifier("text" + i, "id", activity.getPackageName()));
    }

    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("first:  [").append(text(activity, R.id.pressure_entry)).append("] ")
                .append(text(activity, R.id.visible_unit_entry)).append('\n')
                .append("        ").append(text(activity, R.id.entry_hangul)).append('\n')
                .append("second: [").append(text(activity, R.id.pressure_result)).append("] ")
                .append(text(activity, R.id.visible_unit_result)).append('\n')
                .append("        ").append(text(activity, R.id.result_hangul)).append('\n');
        for (int i = 0; i < 22; i++) {
            out.append("  ").append(summaryRow(activity, i)).append('\n');
        }
        return out.toString();
    }
}
