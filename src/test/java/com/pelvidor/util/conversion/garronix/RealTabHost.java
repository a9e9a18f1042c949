/*
 * Robolectric shadows with no methods of their own, so every TabHost and TabSpec call runs
 * Android's own code. The nested TabSpec class needs its own @Implements, hence RealTabSpec.
 */
package com.pelvidor.util.conversion.garronix;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host configuration: empty shadows in place of Robolectric's own TabHost shadows, which keep
 * tabs in a list of their own and leave the TabWidget without children, so that Android's own
 * TabHost runs.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
