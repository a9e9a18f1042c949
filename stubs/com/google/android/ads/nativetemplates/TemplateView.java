// Stand-in for the native-ad templates: a template that shows an ad's headline on the style's
// background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.b.a.a.a_2;
import b.b.b.b.a.r.j;

public class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        headlineView.setTextColor(Color.rgb(33, 33, 33));
        addView(headlineView);
    }

    public void setStyles(a_2 styles) {
        setBackground(styles.e);
    }

    public void setNativeAd(j nativeAd) {
        // Sets only the headline, unlike the native-ad templates library, which also fills the
        // icon, body, rating and media views.
        headlineView.setText(nativeAd.e());
    }
}
