// Stand-in: R8's name for the dialog type that DialogX's OnBindView hands its binder
// (com.kongzue.dialogx.interfaces.OnBindView<D>, D erased); J2.j_2 (the BottomDialog) is one.
package L2;

public interface c_2 {
}
