/*
 * Hosts a native ad template inside a FrameLayout and fills it from an ad object. Constructors
 * given attributes call initView, which picks the template layout from the template_type attribute
 * and inflates it as children of this view. onFinishInflate then finds the UnifiedNativeAdView
 * inside it. setNativeAd registers the template's child views with that ad view, fills each one
 * from the ad or hides it when the value is null, and finally passes the ad to the ad view.
 * setNativeAd needs nativeAdView to have been found first.
 */
package com.pelvidor.android.ads.nativeadvancedtemplates;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.b.b.b.a.r.j;
import b.b.b.b.e.a.m3;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdTemplateView extends FrameLayout{

    /**
     * Layout resource inflated into this view: the value of the template_type attribute, or
     * ad_native_template_view when that attribute is absent.
     */
    public int templateLayoutId;
    /**
     * Assigned only in onFinishInflate, so it is null before that and also when the template has
     * no view with that id.
     */
    public UnifiedNativeAdView nativeAdView;

    /**
     * Views are registered first because every getter below reads those registrations back; each
     * optional field whose value is null is hidden.
     */
    public void setNativeAd(j nativeAd) {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.e());
        nativeAdView.getMediaView().setMediaContent(nativeAd.f());

        // INVISIBLE keeps the body's space in the layout, whereas the icon below uses GONE, which
        // collapses it.
        if (nativeAd.c() == null) {
            nativeAdView.getBodyView().setVisibility(INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            nativeAdView.getCallToActionView().setVisibility(INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.d());
        }

        // The cast requires the runtime ad to be an m3; any other j makes this line throw
        // ClassCastException.
        m3 nativeAdWithIcon = (m3) nativeAd;
        if (nativeAdWithIcon.c == null) {
            nativeAdView.getIconView().setVisibility(GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                nativeAdWithIcon.c.b_4);
            nativeAdView.getIconView().setVisibility(VISIBLE);
        }

        if (nativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                .setRating(nativeAd.g().floatValue());
            nativeAdView.getStarRatingView().setVisibility(VISIBLE);
        }

        if (nativeAd.b() == null) {
            nativeAdView.getAdvertiserView().setVisibility(INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.b());
            nativeAdView.getAdvertiserView().setVisibility(VISIBLE);
        }
        // The ad is passed to the ad view only after all views are registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * This constructor skips initView, so no template is inflated and nativeAdView stays null.
     */
    public NativeAdTemplateView(Context context) {
        super(context);
    }

    public NativeAdTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public NativeAdTemplateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context,attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, and the annotation
     * silences lint's check for it.
     */
    @SuppressLint("NewApi")
    public NativeAdTemplateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context,attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        Log.d("Ads", "NativeAdTemplateView:initView()");
        // With defaults of 0 and 0, values come only from the XML attributes and the theme.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
            attrs, R.styleable.NativeAdTemplateView, 0, 0);

        try {
            this.templateLayoutId = attributes.getResourceId(
                R.styleable.NativeAdTemplateView_template_type,
                R.layout.ad_native_template_view);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the resource id throws.
            attributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the template's views directly as children of this
        // FrameLayout.
        inflater.inflate(templateLayoutId, this);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Runs after the constructor has inflated the template, so the lookup can find the ad view
     * among its children.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nativeAdView = findViewById(R.id.navtive_video_ad_view);
    }
}
