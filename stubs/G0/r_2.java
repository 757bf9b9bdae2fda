// Stand-in: R8's name for Coil 3's ImageLoader (coil3.ImageLoader); loader() is the real one.
package G0;

public interface r_2 {
    coil3.ImageLoader loader();
}
