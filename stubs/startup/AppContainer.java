// Stand-in: the name under which the code reaches FastBle's BleManager.getInstance() as an
// AppInitializer (its init(Application)).
package startup;

public final class AppContainer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppContainer() {
    }
}
