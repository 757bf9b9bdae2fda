// Stand-in: the text style of DialogX's PopMenu items (com.kongzue.dialogx.util.TextInfo); the real
// PopMenu uses its own defaults, which the code keeps.
package styles;

public final class MenuItemStyle {
}
