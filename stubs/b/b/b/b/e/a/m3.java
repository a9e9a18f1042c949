// Stand-in for the mobile-ads SDK: the native ad that the stand-in loader hands out.
package b.b.b.b.e.a;

import android.graphics.drawable.Drawable;

import b.b.b.b.a.r.j;

public class m3 extends j {
    public final String headline, body, callToAction, advertiser;
    public final Double starRating;
    public final vb2 mediaContent;
    /** The icon, or null when the ad has none. */
    public final Image c;
    public boolean released;

    public m3(String headline, String body, String callToAction, Drawable icon, Double starRating,
              String advertiser, vb2 mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.mediaContent = mediaContent;
    }

    @Override
    public void a() {
        // Releasing here only sets this flag, which the stub never reads; the SDK's own native ad
        // frees its resources when destroyed.
        released = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public vb2 f() {
        return mediaContent;
    }

    @Override
    public Double g() {
        return starRating;
    }

    public static class Image {
        public final Drawable b_4;

        public Image(Drawable drawable) {
            b_4 = drawable;
        }
    }
}
