// Stand-in: the name under which the code keeps Coil 3's ImageLoader (coil3.ImageLoader); loader() is
// the real one.
package imageload;

public interface PictureLoader {
    coil3.ImageLoader loader();
}
