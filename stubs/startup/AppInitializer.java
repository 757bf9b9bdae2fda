// Stand-in: the type under which the code holds FastBle's BleManager (com.clj.fastble, a stand-in
// too) for init(Application); hands on to it and to the inlined scan's client (bleclient.BleClient).
package startup;

import android.app.Application;

import bleclient.BleClientHolder;

public class AppInitializer {
    public void init(Application app) {
        BleClientHolder.instance.attach(app);
    }
}
