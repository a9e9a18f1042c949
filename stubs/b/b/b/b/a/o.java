// Stand-in for the mobile-ads SDK: the video controller of an ad's media content. It plays
// nothing, so a video ends as soon as its lifecycle callback is set.
package b.b.b.b.a;

import b.b.b.b.e.a.vb2;

public class o {
    private vb2.Video video;

    /** Whether the content has video. */
    public boolean a() {
        return video != null;
    }

    /** Whether custom controls are on. */
    public boolean b() {
        // Fixed false here; the SDK reports whether custom controls are enabled.
        return false;
    }

    public void a(vb2.Video video) {
        this.video = video;
    }

    public void a(a_2 callbacks) {
        if (a()) {
            callbacks.a();
        }
    }

    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
