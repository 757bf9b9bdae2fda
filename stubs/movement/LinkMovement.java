// Stand-in: the name under which the code keeps Android's LinkMovementMethod singleton (the movement
// method that hands taps to a text's link spans); it is one.
package movement;

import android.text.method.LinkMovementMethod;

public class LinkMovement extends LinkMovementMethod {
    public static LinkMovement instance;
}
