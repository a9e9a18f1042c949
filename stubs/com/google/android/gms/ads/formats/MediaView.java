// Stand-in for the mobile-ads SDK: the view that holds an ad's media content. It plays nothing.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.b.b.b.e.a.vb2;

public class MediaView extends FrameLayout {
    public vb2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(vb2 mediaContent) {
        // Only stores the content, unlike the SDK's MediaView, which also displays its image or
        // video.
        this.mediaContent = mediaContent;
    }
}
