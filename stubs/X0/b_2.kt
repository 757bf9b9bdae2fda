// Stand-in: the name under which the code looks up Coil's DecoderServiceLoaderTarget through ServiceLoader;
// it is one.
package X0

import coil3.annotation.InternalCoilApi
import coil3.util.DecoderServiceLoaderTarget

@OptIn(InternalCoilApi::class)
interface b_2 : DecoderServiceLoaderTarget
