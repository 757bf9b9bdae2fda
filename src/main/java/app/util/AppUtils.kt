/*
 * Static helpers that decode Bluetooth service UUID fields into UUID lists, format bytes as hex,
 * style the status bar, and resolve themed drawables and colors from typed arrays. Other helpers
 * wrap version-gated edge-effect calls, render drawables to bitmaps for Coil, find an emoji font
 * provider, create ViewModels reflectively and buffer a network body. The UUID parsers share
 * BASE_UUID_FORMAT to widen short values, and they log exceptions instead of throwing, returning
 * whatever they collected. setStatusBarColor resets the visibility flags and then optionally
 * reapplies the light-bar flag through setLightStatusBar. drawableToBitmap depends on roundToInt,
 * and awaitResponse depends on closeWith.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EdgeEffect

import androidx.lifecycle.ViewModel

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray as IncludedLayouts
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.therouter.TheRouter
import timber.log.Timber
import coil3.decode.DecodeUtils
import coil3.network.NetworkResponseBody
import coil3.size.Scale as ScaleOption
import coil3.size.Size as ScaleType
import okio.Buffer as ResultHolder
import app.ui.base.BaseActivity
import android.view.View as TouchTarget



import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.UUID

abstract class AppUtils {

    abstract fun setActive(active: Boolean)

    /**
     * The default does nothing, so a subclass only overrides it when it has to react to
     * visibility.
     */
    open fun onVisibilityChanged(visible: Boolean) {}

    abstract fun onPullDistance(view: TouchTarget, x: Float, y: Float)

    companion object {

        // @JvmField makes this a plain mutable static field for Java callers, with no getter or
        // setter.
        @JvmField
        var enabled = false

        // A short value fills the first eight hex digits and the rest stays fixed. For example,
        // 0x180D becomes 0000180D-0000-1000-8000-00805F9B34FB.
        private const val BASE_UUID_FORMAT = "%08X-0000-1000-8000-00805F9B34FB"

        @JvmStatic
        fun parse16BitUuids(bytes: ByteArray): ArrayList<UUID> {
            // Any exception is logged and the UUIDs collected so far are returned, so callers get
            // a list and never an exception.
            val out = ArrayList<UUID>()
            try {
                // An odd length means a value is cut off, so the whole field is rejected and an
                // empty list comes back.
                if (bytes.size % 2 != 0) {
                    Timber.w("Invalid 16-bit UUID data length: ${bytes.size}")
                    return out
                }
                val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                while (buf.remaining() >= 2) {
                    // Masking with 0xFFFF keeps the value unsigned. Bytes [0x0D, 0x18] read
                    // little-endian give 0x180D, not a negative short.
                    val short = buf.getShort().toInt() and 0xFFFF
                    out.add(UUID.fromString(BASE_UUID_FORMAT.format(short)))
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing 16-bit Service UUIDs")
            }
            return out
        }

        @JvmStatic
        fun parse32BitUuids(bytes: ByteArray): ArrayList<UUID> {
            val out = ArrayList<UUID>()
            try {
                // The length must be a multiple of four. A 6-byte array is rejected outright and
                // yields an empty list.
                if (bytes.size % 4 != 0) {
                    Timber.w("Invalid 32-bit UUID data length: ${bytes.size}")
                    return out
                }
                val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                while (buf.remaining() >= 4) {
                    // Widening to Long and masking keeps values above 0x7FFFFFFF positive, so %08X
                    // prints exactly eight digits instead of a sign-extended value.
                    val int32 = buf.getInt().toLong() and 0xFFFFFFFFL
                    out.add(UUID.fromString(BASE_UUID_FORMAT.format(int32)))
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing 32-bit Service UUIDs")
            }
            return out
        }

        @JvmStatic
        fun parse128BitUuids(bytes: ByteArray): ArrayList<UUID> {
            val out = ArrayList<UUID>()
            try {
                // Only whole 16-byte UUIDs are accepted. A 20-byte array returns an empty list,
                // not one UUID.
                if (bytes.size % 16 != 0) {
                    Timber.w("Invalid 128-bit UUID data length: ${bytes.size}")
                    return out
                }
                val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                while (buf.remaining() >= 16) {
                    // The field holds the entire UUID reversed, so in little-endian order the
                    // first eight bytes form the low half. That is why lsb is read before msb.
                    val lsb = buf.getLong()
                    val msb = buf.getLong()
                    out.add(UUID(msb, lsb))
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing 128-bit Service UUIDs")
            }
            return out
        }

        @JvmStatic
        fun parse16BitServiceData(bytes: ByteArray): ArrayList<UUID> {
            // The result holds at most one UUID. Trailing payload bytes are only logged at debug
            // level and are not returned.
            val out = ArrayList<UUID>()
            try {
                // Input shorter than two bytes yields an empty list.
                if (bytes.size >= 2) {
                    val short = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort().toInt() and 0xFFFF
                    val uuid = UUID.fromString(BASE_UUID_FORMAT.format(short))
                    out.add(uuid)
                    if (bytes.size > 2) {
                        val data = bytes.copyOfRange(2, bytes.size)
                        Timber.d("Service Data for UUID $uuid: ${formatBytes(data)}")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing Service Data - 16-bit UUID")
            }
            return out
        }

        @JvmStatic
        fun parse32BitServiceData(bytes: ByteArray): ArrayList<UUID> {
            val out = ArrayList<UUID>()
            try {
                // Only the leading four bytes form the UUID. For example, a 7-byte array yields
                // one UUID plus three logged payload bytes.
                if (bytes.size >= 4) {
                    val int32 = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt().toLong() and 0xFFFFFFFFL
                    val uuid = UUID.fromString(BASE_UUID_FORMAT.format(int32))
                    out.add(uuid)
                    if (bytes.size > 4) {
                        val data = bytes.copyOfRange(4, bytes.size)
                        Timber.d("Service Data for UUID $uuid: ${formatBytes(data)}")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing Service Data - 32-bit UUID")
            }
            return out
        }

        @JvmStatic
        fun parse128BitServiceData(bytes: ByteArray): ArrayList<UUID> {
            val out = ArrayList<UUID>()
            try {
                // Fewer than 16 bytes gives an empty list. The UUID is decoded the same reversed
                // way as in parse128BitUuids.
                if (bytes.size >= 16) {
                    val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                    val lsb = buf.getLong()
                    val msb = buf.getLong()
                    val uuid = UUID(msb, lsb)
                    out.add(uuid)
                    if (bytes.size > 16) {
                        val data = bytes.copyOfRange(16, bytes.size)
                        Timber.d("Service Data for UUID $uuid: ${formatBytes(data)}")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing Service Data - 128-bit UUID")
            }
            return out
        }

        @JvmStatic
        fun parseManufacturerUuids(bytes: ByteArray): ArrayList<UUID> {
            val out = ArrayList<UUID>()
            try {
                if (bytes.size >= 2) {
                    // The first two bytes are dropped unread, and the identifier is taken from the
                    // next two. The input therefore needs at least four bytes to produce anything.
                    val manufacturerBytes = bytes.copyOfRange(2, bytes.size)
                    if (manufacturerBytes.size >= 2) {
                        val bb = ByteBuffer.wrap(manufacturerBytes).order(ByteOrder.LITTLE_ENDIAN)
                        if (bb.remaining() >= 2) {
                            val manufacturerId = bb.getShort().toInt() and 0xFFFF
                            // The values 0x0000 and 0xFFFF are not turned into a UUID, so for
                            // those the list stays empty.
                            if (manufacturerId != 0x0000 && manufacturerId != 0xFFFF) {
                                val uuid = UUID.fromString(BASE_UUID_FORMAT.format(manufacturerId))
                                out.add(uuid)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error parsing manufacturer specific data")
            }
            return out
        }

        @JvmStatic
        fun bytesToHexString(withSpace: Boolean, bytes: ByteArray?): String? {
            // Both null and empty input return null, never an empty string.
            if (bytes == null || bytes.size < 1) {
                return null
            }
            val stringBuilder = StringBuilder()
            for (b in bytes) {
                // The mask stops negative bytes from printing as ffffffxx. Single digits get a
                // leading zero, and the output is lowercase.
                var hexString = Integer.toHexString((b.toInt()) and 0xFF)
                if (hexString.length == 1) {
                    hexString = "0$hexString"
                }
                stringBuilder.append(hexString)
                if (withSpace) {
                    stringBuilder.append(" ")
                }
            }
            // Trimming removes the trailing separator. For example, [0x0A, 0xFF] with spaces gives
            // "0a ff".
            return stringBuilder.toString().trim { it <= ' ' }
        }

        @JvmStatic
        fun setLightStatusBar(activity: BaseActivity, light: Boolean) {
            val window = activity.window
            val decorView = window.decorView
            // The current flags are read and only the light-status-bar bit is changed, so other
            // flags such as the fullscreen layout bits survive.
            var systemUiVisibility = decorView.systemUiVisibility
            if (light) {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = systemUiVisibility
        }

        @JvmStatic
        fun setStatusBarColor(activity: BaseActivity, color: Int, lightStatusBar: Boolean?) {
            if (color != 0) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView = activity.window.decorView
                decorView.systemUiVisibility
                // Writing 0 clears every visibility flag, including the light-status-bar bit. Only
                // the later setLightStatusBar call can restore that bit.
                decorView.systemUiVisibility = 0
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = color
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView = activity.window.decorView
                // With color 0, the layout flags are added on top of the existing ones so content
                // draws behind a see-through status bar.
                val systemUiVisibility = decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = systemUiVisibility
                // This flag is needed for the window to paint statusBarColor at all; without it
                // the color assignment has no visible effect.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = color
            }
            // A null argument leaves the light-bar bit exactly as the branches above left it.
            if (lightStatusBar != null) {
                setLightStatusBar(activity, lightStatusBar)
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The threshold is inclusive: a scale of 1.3 counts as large, and 1.15 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun drawableToColorStateList(drawable: Drawable?): ColorStateList? {
            // A plain color becomes a single-state list. ColorStateListDrawable exists only from
            // API 29. Any other drawable, or null, gives null.
            return if (drawable is ColorDrawable) {
                ColorStateList.valueOf(drawable.color)
            } else if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                drawable.colorStateList
            } else {
                null
            }
        }

        @JvmStatic
        fun resolveDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            // A resource reference is loaded through AppCompatResources first. Inline values (id 0)
            // and failed loads fall back to the TypedArray.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun resolveColorStateList(context: Context, attributes: IncludedLayouts, index: Int): ColorStateList? {
            // TintTypedArray is unwrapped so its resource id can be read directly; the fallback
            // still goes through the wrapper's own getColorStateList.
            val array = attributes.wrappedTypeArray as TypedArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateListSafe(context: Context, array: TypedArray, index: Int): ColorStateList? {
            // This is the same lookup as resolveColorStateList, applied to a plain TypedArray.
            // Inline colors have id 0 and skip straight to the array.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            // EdgeEffect only reports a stretch distance from API 31. Below that, callers always
            // see 0, meaning nothing left to release.
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.distance
            }
            return 0.0f
        }

        @JvmStatic
        fun onPullEdge(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31, the effect reports how much of the pull it actually consumed.
                return effect.onPullDistance(deltaDistance, displacement)
            }
            // Older effects cannot report consumption, so the whole delta is returned as if fully
            // used.
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun log(tag: String, msg: String, block: () -> Any?) {
            // Only the tag and message reach TheRouter's logger, with the tag prefixed by
            // "TheRouter::".
            TheRouter.logCat("TheRouter::$tag", msg)
        }

        @JvmStatic
        fun roundToInt(d: Double): Int {
            // NaN has no integer equivalent, so it throws. Values beyond the Int range clamp to
            // the nearest limit, for example 3e10 gives Int.MAX_VALUE. Values in range round half
            // up, so 2.5 gives 3 and -2.5 gives -2.
            return if (java.lang.Double.isNaN(d)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (d > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (d < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(d).toInt()
            }
        }

        @JvmStatic
        fun formatBytes(bArr: ByteArray): String {
            // The output is uppercase with no separators, for example [0x0A, 0xFF] gives "0AFF".
            // An empty array gives an empty string.
            return bArr.joinToString("") { b -> "%02X".format(b) }
        }

        @JvmStatic
        fun closeWith(autoCloseable: AutoCloseable?, cause: Throwable?) {
            if (autoCloseable != null) {
                // Without a pending error, a failure from close() propagates to the caller.
                if (cause == null) {
                    autoCloseable.close()
                    return
                }
                try {
                    autoCloseable.close()
                } catch (closeError: Throwable) {
                    // When an error is already pending, a close failure is attached to it as
                    // suppressed, so the original error is the one that surfaces.
                    cause.addSuppressed(closeError)
                }
            }
        }

        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            bitmapConfig: Bitmap.Config?,
            sizeType: ScaleType,
            dpi: ScaleOption,
            bitmapAction: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap: Bitmap = drawable.bitmap
                // A HARDWARE config or null is replaced by ARGB_8888, both here and for the
                // rendered bitmap, because pixels cannot be drawn into a hardware bitmap.
                val config: Bitmap.Config = if (bitmapConfig != null && bitmapConfig != Bitmap.Config.HARDWARE) {
                    bitmapConfig
                } else {
                    Bitmap.Config.ARGB_8888
                }
                if (bitmap.config == config) {
                    // If bitmapAction is true, any existing bitmap whose config already matches is
                    // returned as is, and its size is never checked.
                    if (bitmapAction) {
                        return bitmap
                    }
                    val width: Int = bitmap.width
                    val height: Int = bitmap.height
                    val mode = ScaleType.ORIGINAL
                    val packedSize = DecodeUtils.computeDstSize(width, height, sizeType, dpi, mode)
                    // The target size comes back as a pair, width first: (512, 256) means 512x256.
                    val targetWidth = packedSize.first
                    // The original bitmap is reused only when the computed multiplier is exactly
                    // 1.0. Any other scale falls through to re-rendering.
                    if (DecodeUtils.computeSizeMultiplier(
                            bitmap.width,
                            bitmap.height,
                            targetWidth,
                            packedSize.second,
                            dpi
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val defaultSize: Int = 512
            // mutate() may return the same instance, so this drawable's bounds are saved and
            // restored around the draw.
            val mutate: Drawable = drawable.mutate()
            // A drawable with no intrinsic size, which reports -1 (as a ColorDrawable does), is
            // rendered at 512 pixels on that side.
            val drawableWidth: Int = mutate.intrinsicWidth.let { width ->
                if (width > 0) width else defaultSize
            }
            val drawableHeight: Int = mutate.intrinsicHeight.let { height ->
                if (height > 0) height else defaultSize
            }
            val packedSize = DecodeUtils.computeDstSize(
                drawableWidth,
                drawableHeight,
                sizeType,
                dpi,
                ScaleType.ORIGINAL
            )
            val targetWidth = packedSize.first
            val computeScale: Double = DecodeUtils.computeSizeMultiplier(
                drawableWidth,
                drawableHeight,
                targetWidth,
                packedSize.second,
                dpi
            )
            // The scaled sizes go through roundToInt. For example, a multiplier of 0.5 on 512x300
            // gives 256x150, and a NaN multiplier throws.
            val bitmapWidth: Int = roundToInt(computeScale * drawableWidth.toDouble())
            val bitmapHeight: Int = roundToInt(computeScale * drawableHeight.toDouble())
            val bitmapConfig2 = if (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE) {
                Bitmap.Config.ARGB_8888
            } else {
                bitmapConfig
            }
            val createBitmap: Bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig2)
            val bounds = mutate.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The bounds are set to the full bitmap so the drawable fills it, then restored so
            // later drawing by the caller is unchanged.
            mutate.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutate.draw(Canvas(createBitmap))
            mutate.setBounds(left, top, right, bottom)
            return createBitmap
        }

        @JvmStatic
        fun toLongArray(n: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray. A LongArray is returned as the same
            // instance, and any other type or null gives null.
            if (n is IntArray) {
                val intArray = n as IntArray
                val longArray = LongArray(intArray.size)
                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            } else if (n is LongArray) {
                return n as LongArray
            } else {
                return null
            }
        }

        @JvmStatic
        fun findEmojiFontConfig(applicationContext: Context): FontRequestEmojiCompatConfig? {
            // From API 28, the API 28 helper is used to read the provider's signing signatures;
            // older versions use the base helper.
            val signatureReader: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
                if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            val packageManager = applicationContext.packageManager
            // With no PackageManager this throws IllegalStateException instead of returning null.
            checkNotNull(packageManager) { "Package manager required to locate emoji font provider" }
            val queryIntentContentProviders = packageManager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0
            )
            var providerInfo: ProviderInfo? = null
            val iterator = queryIntentContentProviders.iterator()
            // The loop stops at the first system provider, so if several qualify, their order in
            // the query result decides which one is used.
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val candidate = iterator.next().providerInfo
                // only a provider from a system app is accepted
                val isSystemProvider = candidate != null && candidate.applicationInfo != null && (candidate.applicationInfo.flags and 1) == 1
                if (isSystemProvider) {
                    providerInfo = candidate
                    break
                }
            }
            var fontRequest: FontRequest? = null
            if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures: Array<out Signature> = signatureReader.getSigningSignatures(packageManager, packageName)
                    val signatureBytes = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        signatureBytes.add(signature.toByteArray())
                    }
                    // All signatures of the provider's package are put into one certificate set,
                    // and the FontRequest takes a list of such sets.
                    val listOf = Collections.singletonList<List<ByteArray>>(signatureBytes)
                    fontRequest = FontRequest(authority, packageName, "emojicompat-emoji-font", listOf)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }
            // A null result means no usable provider, so callers must handle that case.
            return if (fontRequest != null) FontRequestEmojiCompatConfig(applicationContext, fontRequest) else null
        }

        @JvmStatic
        fun createViewModel(cls: Class<*>): ViewModel {
            return try {
                // The class needs a no-argument constructor. A class that is not a ViewModel fails
                // the cast with ClassCastException, which is not wrapped.
                cls.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $cls", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $cls", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $cls", e)
            }
        }

        @JvmStatic
        suspend fun awaitResponse(call: NetworkResponseBody): ResultHolder {
            // The whole body is copied into memory, so the returned buffer no longer depends on
            // the network stream.
            val cancellable = ResultHolder()
            var failure: Throwable? = null
            try {
                call.writeTo(cancellable)
            } catch (e: Throwable) {
                failure = e
                // The failure is recorded before it is rethrown so closeWith can attach any close
                // error to it instead of masking it.
                throw e
            } finally {
                // The body is closed on every path. On success, an error from close replaces the
                // normal return.
                closeWith(call, failure)
            }
            return cancellable
        }
    }
}
