// Stand-in for the native-ad templates: the style holder of a TemplateView.
package b.b.b.a.a;

import android.graphics.drawable.Drawable;

public class a_2 {
    /** The template's background. */
    public Drawable e;
}
