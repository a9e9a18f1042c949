// Stand-in for the mobile-ads SDK: the ad loader builder; it collects what the loader answers to.
package b.b.b.b.e.a;

import android.os.RemoteException;

public class k92 {
    public final String adUnitId;
    public v3 loadedListener;
    public e1 options;
    public e82 failListener;

    public k92(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(v3 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(e1 options) throws RemoteException {
        this.options = options;
    }

    public void b(e82 listener) throws RemoteException {
        failListener = listener;
    }

    /** Gives the built loader's settings. */
    public k92 t1() throws RemoteException {
        return this;
    }
}
