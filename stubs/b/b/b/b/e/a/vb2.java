// Stand-in for the mobile-ads SDK: an ad's media content, with or without video.
package b.b.b.b.e.a;

import android.os.RemoteException;

import b.b.b.b.a.o;

public class vb2 {
    public final Video a;
    public final o b = new o();

    public vb2(boolean hasVideo) {
        a = new Video(hasVideo);
    }

    public static class Video {
        public final boolean hasVideo;

        public Video(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        /** Null when the content has no video. */
        public Video getVideoController() throws RemoteException {
            return hasVideo ? this : null;
        }
    }
}
