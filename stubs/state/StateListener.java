// Stand-in: an R8-merged library callback that the code hands a state number (reached only from
// library branches of DeviceConnectTask).
package state;

public interface StateListener {
    void onState(int state);
}
