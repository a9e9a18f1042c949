/*
 * Callback for a loaded native ad. It keeps the ad in the activity's nativeAd field and shows it
 * in the express_ad_template TemplateView, which is made visible and given a style with a
 * transparent background.
 */
package garronix.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import b.b.b.b.a.r.j;

import com.google.android.ads.nativetemplates.TemplateView;
import com.pelvidor.util.conversion.garronix.MainActivity;
import com.pelvidor.util.conversion.garronix.R;

public class ExpressAdLoadedListener implements j.a_2 {
    /**
     * The activity's layout must contain express_ad_template when the callback runs. Otherwise
     * findViewById gives null and setVisibility throws.
     */
    public final MainActivity activity;

    @Override
    public void a(j nativeAd) {
        // The ad is stored on the activity before the template view is touched, so the activity
        // holds it even if the view lookup below fails.
        activity.nativeAd = nativeAd;

        b.b.b.a.a.a_2 styles = new b.b.b.a.a.a_2();
        // Fully transparent white background (alpha 0).
        styles.e = new ColorDrawable(0x00FFFFFF);

        // Show the native ad.
        TemplateView templateView = activity.findViewById(R.id.express_ad_template);
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(styles);
        // Styles are applied before the ad is bound to the template.
        templateView.setNativeAd(nativeAd);
    }

    public ExpressAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
}
