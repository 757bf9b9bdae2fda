/*
 * Bundles many small deferred actions into one Runnable, where the integer kind picks the branch
 * of run that executes, and target and arg carry the two objects that branch casts and uses.
 * Callers build an instance with a kind and post it to a handler, view, animation frame or
 * executor. Several branches repost this same instance until a condition settles, so the object
 * keeps its fields across runs. The serial-executor branch also rewrites arg, so a rescheduled run
 * resumes with the task it had already dequeued. The largest branch parses a Bluetooth scan
 * record, decodes manufacturer data and adds a matching device model to the activity's list.
 */
package app.runner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import enums.EnumIndex;

import toast.ScrollRunnable;
import toast.SlideToast;

import timber.log.Timber;

import anim.UpdateListener;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import coroutines.MenuPresenterCallback;
import coroutines.PendingContinuation;

import handler.HandlerDispatcher;

import dispatch.SerialExecutor;

import kotlin.coroutines.EmptyCoroutineContext;

import recreation.ActivityCallbacks;
import recreation.ActivityRecreator;

import typeface.FontCallback;

import fontloader.FontHolder;

import androidx.core.util.Consumer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._3sl.A2_2;
import com.amap.api.col._3sl.A4;
import com.amap.api.col._3sl.G_2;
import com.amap.api.col._3sl.I0_2;
import com.amap.api.col._3sl.T2_2;
import com.amap.api.col._3sl.U2_2;
import com.amap.api.col._3sl.U3_2;
import com.amap.api.col._3sl.V3_2;
import com.amap.api.col._3sl.X2_2;
import com.amap.api.col._3sl.a3_2;
import com.amap.api.col._3sl.d1_2;
import com.amap.api.col._3sl.i1;
import com.amap.api.col._3sl.l3_2;
import com.amap.api.col._3sl.n5;
import com.amap.api.col._3sl.w1;
import com.amap.api.col._3sl.y4;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;
import behavior.SwipeDismissBehavior;

import drag.DragHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import collections.ByteUtils;
import collections.CollectionUtils;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.ResourcesUtils;

import app.util.AppUtils;


import app.ui.base.BaseActivity;

import app.databinding.RecyclerImageBaseBinding;

import connect.ByteFormatter;
import app.equalizer.ConnectDeviceModel;
import connect.ScanListener;

import session.ScanSession;

import app.device.DeviceType;

import bluetooth.BleDevice;

import manufacturer.ManufacturerData;
import manufacturer.ParseFailure;
import manufacturer.ParseSuccess;

import parsing.ParseResult;
import kotlin.ranges.RangesKt;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;

import kotlin.NoWhenBranchMatchedException;

import listadapter.ModelAdapter;

import recyclerkit.AdapterObservable;
import recyclerkit.ItemAdapter;
import recyclerkit.ItemAnimations;
import recyclerkit.ItemHolder;
import recyclerkit.SwipeAnimation;
import recyclerkit.SwipeHelper;

/**
 * Each instance stays tied to one kind for life; if target or arg is not of the type that kind's
 * branch casts to, run fails with a ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 19 have their own cases, and every other value,
     * including the 20 set by the swipe constructor, goes to the default swipe-removal branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the executor branch stores the next dequeued task here before it yields,
     * so a later run of this instance starts from that task.
     */
    public Object arg;

    /**
     * Stores both objects exactly as given; the caller must match their types to what the chosen
     * kind's branch casts them to.
     */
    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Every branch returns on its own, so no case falls into the next.
        switch (kind) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
                DragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                // Keeps driving a settling drag: while the helper reports more settling to do,
                // this same runnable is posted for the next animation frame of the view in arg; it
                // stops once settling ends or when no helper exists.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) arg;
                    view.postOnAnimation(this);
                    return;
                }
                return;
            case 1:
                SlideToast slideToast = (SlideToast) target;
                // Only animates while the toast still has a container; the exit direction is set
                // to 3 just before the switch, so the end position comes from whichever case
                // EnumIndex.ordinal maps that value to.
                if (slideToast.container != null) {
                    slideToast.style.getClass();
                    slideToast.style.getClass();
                    slideToast.exitDirection = 3;
                    LinearLayout linearLayout = (LinearLayout) arg;
                    float height = 0.0f;
                    // End position per direction: with y 100 and height 50, cases 0, 2 and 4 give
                    // 100 - 65 = 35, case 1 gives 165, and case 3 gives 150 minus the top padding;
                    // an unmatched index leaves the target at 0.
                    switch (EnumIndex.ordinal(slideToast.exitDirection)) {
                        case 0:
                        case 2:
                        case 4:
                            height = linearLayout.getY() - (linearLayout.getHeight() * 1.3f);
                            break;
                        case 1:
                            height = linearLayout.getY() + (linearLayout.getHeight() * 1.3f);
                            break;
                        case 3:
                            height = linearLayout.getY() + linearLayout.getHeight();
                            height -= linearLayout.getPaddingTop();
                            break;
                    }
                    // The running animator is kept in the layout's tag, so ending it first stops
                    // an earlier slide from fighting the new one over the same y value.
                    if (linearLayout.getTag() instanceof ValueAnimator) {
                        ((ValueAnimator) linearLayout.getTag()).end();
                    }
                    Timber.d("#Animation from:" + linearLayout.getY() + " to:" + height);
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(linearLayout.getY(), height);
                    // Storing the new animator in the tag lets the next call find it and end it.
                    linearLayout.setTag(ofFloat);
                    ofFloat.addUpdateListener(new UpdateListener(1, this));
                    long duration = slideToast.duration;
                    // A duration of -1 means unset and falls back to 300 ms.
                    if (duration == -1) {
                        duration = 300;
                    }
                    ofFloat.setDuration(duration).setInterpolator(new DecelerateInterpolator(2.0f));
                    ofFloat.start();
                    return;
                }
                return;
            case 2:
                ((PendingContinuation) arg).resumeOn((HandlerDispatcher) target);
                return;
            case 3:
                ((ActivityCallbacks) arg).activity = target;
                return;
            case 4:
                ((Application) arg).unregisterActivityLifecycleCallbacks((ActivityCallbacks) target);
                return;
            case 5:
                // Here target is the activity token and arg is the activity thread object that the
                // reflected method is invoked on.
                Object token = target;
                Object activityThread = arg;
                try {
                    // When ActivityRecreator.d is set, it is invoked with the token, false and a
                    // reason string; otherwise ActivityRecreator.e is invoked with only the token
                    // and false.
                    Method method = ActivityRecreator.d;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreator.e.invoke(activityThread, token, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are dropped, and any other Throwable
                    // is logged under the ActivityRecreator tag instead of propagating.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e2);
                    return;
                }
            case 6:
                // Runs tasks from the serial executor one after another without returning between
                // them. A task that throws is handed to the coroutine exception handler with an
                // empty context, so the loop still goes on to the next task.
                Runnable runnable = (Runnable) arg;
                int runCount = 0;
                while (true) {
                    try {
                        runnable.run();
                    } catch (Throwable error) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    SerialExecutor serialExecutor = (SerialExecutor) target;
                    // A null from pollNext ends the drain. Otherwise the new task is saved into
                    // arg first, so that if the loop yields below, the rescheduled run picks up
                    // this not-yet-run task instead of losing it.
                    runnable = serialExecutor.pollNext();
                    if (runnable == null) {
                        return;
                    }
                    arg = runnable;
                    runCount++;
                    // after 16 tasks in a row, give the dispatcher a chance to run other work
                    if (runCount >= 16) {
                        MenuPresenterCallback dispatcher = serialExecutor.dispatcher;
                        if (dispatcher.shouldYield(serialExecutor)) {
                            // scheduleNext receives this same instance, so the drain resumes later
                            // through run, starting with the task stored in arg.
                            dispatcher.scheduleNext(serialExecutor, this);
                            return;
                        }
                    }
                }
            case 7:
                // The callback is read from the holder in arg and called only when present; the
                // resolved typeface comes from target.
                FontCallback fontCallback = (FontCallback) ((FontHolder) arg).callback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceResolved((Typeface) target);
                    return;
                }
                return;
            case 8:
                ((Consumer) arg).accept(target);
                return;
            case 9:
                try {
                    // Applies the soft-input mode, held as an Integer in target, to the activity's
                    // window. A missing window skips it, and any exception is swallowed so the
                    // posted call cannot crash.
                    Window window = ((Activity) arg).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) target).intValue());
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 10:
                String str = (String) arg;
                // Holds the lock on V3_2.class for the whole branch, so concurrent runs of this
                // kind hash and hand off their records one at a time.
                synchronized (V3_2.class) {
                    try {
                        // The string in arg is converted to bytes, hashed with the algorithm named
                        // by A2_2.n, and the digest is turned into hex. Either step failing is
                        // reported and leaves its result null rather than stopping the branch.
                        byte[] payload = A2_2.i(str);
                        String algorithm = A2_2.n("ETUQ1");
                        byte[] digest = null;
                        byte[] input = payload;
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                            messageDigest.update(input);
                            digest = messageDigest.digest();
                        } catch (Throwable digestError) {
                            T2_2.a(digestError, "MD5", "gmb");
                        }
                        String digestHex = null;
                        try {
                            digestHex = A2_2.s(digest);
                        } catch (Throwable hexError) {
                            T2_2.a(hexError, "ut", "h2s");
                        }
                        // logConfig comes from w1.b and is passed, with the context in target, to
                        // w1.i. Its e field is filled with a nested l3_2 chain only when it is
                        // empty, so a config reused across calls keeps its existing value.
                        U3_2 logConfig = w1.b();
                        Context context = (Context) target;
                        Vector vector = U2_2.b;
                        w1.i(context, logConfig, "j", 50, 102400, "10");
                        if (logConfig.e == null) {
                            l3_2 innerStrategy = new l3_2(new l3_2(3), 4);
                            logConfig.e = new l3_2(innerStrategy, 2);
                        }
                        // The hex digest is passed together with a body that starts with a
                        // timestamp field formatted yyyyMMdd HH:mm:ss, followed by the original
                        // string as details; any failure in the branch is reported through X2_2.w.
                        a3_2.g(digestHex, A2_2.i(" \"timestamp\":\"" + A2_2.b(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss") + "\",\"details\":" + str), logConfig);
                    } catch (Throwable error) {
                        X2_2.w(error, "mam", "ap");
                    }
                }
                return;
            case 11:
                A4 mapDelegate = (A4) target;
                // When flag q on the delegate is false, its stored building info is reapplied if
                // present and the view in arg is hidden with GONE (8). An error while reapplying
                // is printed, and the view is still hidden.
                if (!mapDelegate.q) {
                    try {
                        G_2 buildingInfo = mapDelegate.u;
                        if (buildingInfo != null) {
                            mapDelegate.setIndoorBuildingInfo(buildingInfo);
                        }
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                    ((d1_2) arg).setVisibility(8);
                    return;
                }
                return;
            case 12:
                try {
                    A4 trafficDelegate = (A4) target;
                    // Pushes the texture bytes in arg to the engine in a0 for the id held in o;
                    // any failure is printed and swallowed.
                    trafficDelegate.a0.setTrafficStyleWithTextureData(trafficDelegate.o, (byte[]) arg);
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 13:
                A4 crossDelegate = (A4) target;
                GLMapEngine crossEngine = crossDelegate.a0;
                // The overlay is added only when both the engine and the overlay bundle for id o
                // exist; otherwise the overlay in arg is dropped without notice.
                if (crossEngine != null) {
                    GLOverlayBundle overlayBundle = crossEngine.getOverlayBundle(crossDelegate.o);
                    if (overlayBundle != null) {
                        overlayBundle.addOverlay((CrossVectorOverlay) arg);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                A4 routeDelegate = (A4) target;
                GLMapEngine routeEngine = routeDelegate.a0;
                // Same guard as the cross overlay branch, applied to a route overlay.
                if (routeEngine != null) {
                    GLOverlayBundle overlayBundle2 = routeEngine.getOverlayBundle(routeDelegate.o);
                    if (overlayBundle2 != null) {
                        overlayBundle2.addOverlay((RouteOverlayInner) arg);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                A4 overlayDelegate = (A4) target;
                // Removes the overlay in arg from the bundle for id o; this expects engine a0 and
                // that bundle to exist when it runs.
                overlayDelegate.a0.getOverlayBundle(overlayDelegate.o).removeOverlay((BaseMapOverlay) arg);
                return;
            case 16:
                MotionEvent motionEvent = (MotionEvent) arg;
                try {
                    ((A4) target).a0.addGestureSingleTapMessage(motionEvent.getX(), motionEvent.getY());
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 17:
                y4 floorController = (y4) target;
                i1 floorView = (i1) arg;
                try {
                    // Refreshes the floor view with the building's floor names, then scrolls it to
                    // the active floor.
                    String[] floorNames = floorController.a.u.floor_names;
                    floorView.b(floorNames);
                    String activeFloorName = floorController.a.u.activeFloorName;
                    ArrayList floors = floorView.d;
                    if (floors != null && floors.size() != 0) {
                        int indexOf = floorView.d.indexOf(activeFloorName);
                        int size = floorView.d.size();
                        int start = floorView.j;
                        // Example: with 5 floors, j at 1 and the active floor at index 1, the
                        // offset is 5 - 1 - 1 - 1 = 2 and l becomes 3. An active name missing from
                        // the list gives index -1 and an offset of size - j.
                        int scrollOffset = ((size - start) - 1) - indexOf;
                        floorView.l = start + scrollOffset;
                        floorView.post(new ScrollRunnable(floorView, scrollOffset, 2));
                    }
                    // The view is shown only when it is not already VISIBLE (0).
                    if ((floorView.getVisibility() == 0 ? (char) 1 : (char) 0) == 0) {
                        floorView.setVisibility(0);
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 18:
                IAMapDelegate delegate = (IAMapDelegate) arg;
                // Nothing happens without a delegate and its map config.
                if (delegate == null || delegate.getMapConfig() == null) {
                    return;
                }
                MapConfig mapConfig = delegate.getMapConfig();
                // Pro-function auth is marked disabled first. If the config still uses pro
                // functions, custom style is reapplied with the current enable flag, and a message
                // is shown through the context in the weak reference held by target; that context
                // may be null once it has been collected.
                mapConfig.setProFunctionAuthEnable(false);
                if (mapConfig.isUseProFunction()) {
                    delegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                    delegate.reloadMapCustomStyle();
                    WeakReference weakReference = (WeakReference) ((n5) target).g;
                    I0_2.a(weakReference == null ? null : (Context) weakReference.get(), "鉴权失败，当前key没有自定义纹理的使用权限，自定义纹理相关内容，将不会呈现！");
                    return;
                }
                return;
            case 19:
                // The listener is reached through the session's parent session. With no listener,
                // the scanned device in arg is ignored, as is a device with a null or empty name.
                ScanListener scanListener = ((ScanSession) ((ScanSession) target).parent.session).listener;
                if (scanListener == null) {
                    return;
                }
                BleDevice bleDevice = (BleDevice) arg;
                String deviceName = bleDevice.getName();
                if (deviceName == null || deviceName.length() == 0) {
                    return;
                }
                byte[] scanRecord = bleDevice.scanRecord;
                List uuids;
                // A missing or empty record yields an empty UUID list and is replaced with an
                // empty array, so the later logging and manufacturer walk both see zero bytes.
                if (scanRecord != null && scanRecord.length != 0) {
                    ArrayList parsedUuids = new ArrayList<>();
                    int offset = 0;
                    try {
                        // walk the length/type/data AD structures of the scan record
                        while (offset < scanRecord.length) {
                            // Each structure is one length byte, one type byte and length minus
                            // one data bytes. For a record starting 03 03 0D 18, the length is 3,
                            // the type 0x03 and the data 0D 18, and offset then advances to 4.
                            int structLength = scanRecord[offset] & 0xff;
                            int typeOffset = offset + 1;
                            // A zero length byte is padding: the scan steps over one byte and
                            // continues.
                            if (structLength == 0) {
                                offset = typeOffset;
                                continue;
                            }
                            int structEnd = typeOffset + structLength;
                            // A structure running past the end stops the scan, keeping whatever
                            // UUIDs were already collected.
                            if (structEnd > scanRecord.length) {
                                Timber.w("Invalid AD structure: length exceeds remaining data");
                                break;
                            }
                            if (structLength < 1) {
                                offset = structEnd;
                                continue;
                            }
                            byte adType = scanRecord[typeOffset];
                            int dataOffset = offset + 2;
                            int dataLength = structLength - 1;
                            if (dataLength > 0) {
                                byte[] adData = ArraysKt.copyOfRange(scanRecord, dataOffset, dataOffset + dataLength);
                                // Types follow the Bluetooth advertising data types: 2 to 7 are
                                // incomplete and complete 16, 32 and 128 bit service UUID lists,
                                // and 22, 32 and 33 carry service data for those three widths. -1
                                // is 0xFF read as a signed byte, the manufacturer-specific type.
                                // Any other type is skipped.
                                switch (adType) {
                                    case 2:
                                    case 3:
                                        parsedUuids.addAll(AppUtils.parse16BitUuids(adData));
                                        break;
                                    case 4:
                                    case 5:
                                        parsedUuids.addAll(AppUtils.parse32BitUuids(adData));
                                        break;
                                    case 6:
                                    case 7:
                                        parsedUuids.addAll(AppUtils.parse128BitUuids(adData));
                                        break;
                                    case 22:
                                        parsedUuids.addAll(AppUtils.parse16BitServiceData(adData));
                                        break;
                                    case 32:
                                        parsedUuids.addAll(AppUtils.parse32BitServiceData(adData));
                                        break;
                                    case 33:
                                        parsedUuids.addAll(AppUtils.parse128BitServiceData(adData));
                                        break;
                                    case -1:
                                        parsedUuids.addAll(AppUtils.parseManufacturerUuids(adData));
                                        break;
                                }
                            }
                            offset = dataOffset + dataLength;
                        }
                    } catch (Exception e) {
                        // A parse error ends the scan, keeping the UUIDs found so far.
                        Timber.e(e, "Error parsing advertisement data");
                    }
                    // The LinkedHashSet drops duplicate UUIDs while keeping the order of first
                    // appearance.
                    uuids = CollectionsKt.toList(new LinkedHashSet<>(parsedUuids));
                } else {
                    Timber.w("Advertisement data is null or empty");
                    uuids = EmptyList.INSTANCE;
                    scanRecord = new byte[0];
                }
                Timber.Forest log = Timber.Forest;
                BaseActivity activity = scanListener.activity;
                log.tag(activity.tag);
                log.d("\u89e3\u6790\u5230\u7684UUID\uff1a" + uuids);
                String logTag = activity.tag;
                log.tag(logTag);
                log.d("\u626b\u63cf\u4e2d\uff1a" + bleDevice.getName());
                log.tag(logTag);
                log.d("\u626b\u63cf\u4e2d\uff1a" + bleDevice.getAddress() + " \u5e7f\u64ad\u2014\u2014\u300b " + AppUtils.bytesToHexString(false, scanRecord));
                // Computed here but used only when manufacturer decoding fails, to decide whether
                // to list the device as a general headphone.
                boolean hasTargetUuid = uuids.contains(UUID.fromString("0000ed01-0000-1000-8000-00805f9b34fb"));
                ByteUtils.joinToString(scanRecord, "", new ByteFormatter(9));
                ArrayList manufacturerFields = new ArrayList<>();
                int position = 0;
                ParseResult result = null;
                // collect the data of every manufacturer specific (0xFF) AD structure
                while (position < scanRecord.length) {
                    // Unlike the UUID scan above, a zero length byte here ends the walk instead of
                    // being skipped, so trailing zero padding stops it.
                    Integer fieldLength = position >= 0 && position < scanRecord.length ? scanRecord[position] & 0xff : null;
                    if (fieldLength == null || fieldLength == 0) {
                        break;
                    }
                    int typeIndex = position + 1;
                    int dataStart = position + 2;
                    int fieldEnd = typeIndex + fieldLength;
                    // An overrun records a ParseFailure with the offset and length. That failure
                    // stays the final result even if earlier 0xFF fields were collected.
                    if (fieldEnd > scanRecord.length) {
                        result = new ParseFailure("AD\u7ed3\u6784\u8d8a\u754c: offset=" + position + ", length=" + fieldLength);
                        break;
                    }
                    Integer fieldType = typeIndex >= 0 && typeIndex < scanRecord.length ? scanRecord[typeIndex] & 0xff : null;
                    if (fieldType != null) {
                        byte[] fieldData = ArraysKt.sliceArray(scanRecord, RangesKt.until(dataStart, fieldEnd));
                        CharsKt.checkRadix(16);
                        Integer.toString(fieldType, 16).toUpperCase(Locale.ROOT);
                        ByteUtils.joinToString(fieldData, "", new ByteFormatter(10));
                        if (fieldType == 255) {
                            // The data bytes, from dataStart up to but not including fieldEnd, are
                            // kept for every 0xFF structure, in the order they appear.
                            byte[] manufacturerData = ArraysKt.sliceArray(scanRecord, RangesKt.until(dataStart, fieldEnd));
                            manufacturerFields.add(manufacturerData);
                            manufacturerFields.size();
                            ByteUtils.joinToString(manufacturerData, "", new ByteFormatter(11));
                        }
                    }
                    position += fieldLength + 1;
                }
                // A null result means the walk finished without an overrun.
                if (result == null) {
                    if (!manufacturerFields.isEmpty()) {
                        manufacturerFields.size();
                        Iterator iterator = manufacturerFields.iterator();
                        ParseSuccess success = null;
                        // Fields are tried in order and the first one that decodes wins. A field
                        // shorter than 13 bytes, with another company id, or that throws is
                        // skipped; running out of fields records a failure giving how many 0xFF
                        // fields were checked.
                        while (success == null) {
                            if (!iterator.hasNext()) {
                                result = new ParseFailure("\u672a\u627e\u5230CID\u4e3a0x22EB\u7684\u5382\u5546\u6570\u636e\uff0c\u5171\u68c0\u67e5\u4e86" + manufacturerFields.size() + "\u4e2a0xFF\u5b57\u6bb5");
                                break;
                            }
                            byte[] field = (byte[]) iterator.next();
                            ByteUtils.joinToString(field, "", new ByteFormatter(12));
                            try {
                                if (field.length >= 13) {
                                    // The company id is read big-endian from the first two bytes,
                                    // so bytes 22 EB give 0x22EB.
                                    int companyId = ((field[0] & 0xff) << 8) | field[1] & 0xff;
                                    CharsKt.checkRadix(16);
                                    Locale locale = Locale.ROOT;
                                    Integer.toString(companyId, 16).toUpperCase(locale);
                                    // only the company id 0x22EB is understood
                                    if (companyId != 0x22EB) {
                                        CharsKt.checkRadix(16);
                                        Integer.toString(companyId, 16).toUpperCase(locale);
                                    } else {
                                        // The product id uses bytes 2 and 3 and the model uses
                                        // bytes 4 and 5, both big-endian; model bytes 00 1F become
                                        // the code "0x001F" after the hex is zero-padded to four
                                        // digits.
                                        int productId = ((field[2] & 0xff) << 8) | field[3] & 0xff;
                                        int modelValue = field[5] & 0xff | ((field[4] & 0xff) << 8);
                                        CharsKt.checkRadix(16);
                                        String modelHex = Integer.toString(modelValue, 16).toUpperCase(locale);
                                        String modelCode = "0x" + StringsKt.padStart(modelHex, 4, '0');
                                        int statusByte = field[6] & 0xff;
                                        // IntRange(7, 12) is inclusive, so the six bytes 7 to 12
                                        // form the address.
                                        byte[] addressBytes = ArraysKt.sliceArray(field, new IntRange(7, 12));
                                        ArrayList addressValues = new ArrayList<>(addressBytes.length);
                                        for (byte addressByte : addressBytes) {
                                            // address bytes are stored XOR-ed with 0xAD
                                            addressValues.add(Integer.valueOf(addressByte & 0xff ^ 0xad));
                                        }
                                        // The six decoded values are joined with colons, each one
                                        // formatted by ByteFormatter(13).
                                        String address = CollectionUtils.joinToString(addressValues, ":", null, null, new ByteFormatter(13), 30);
                                        CharsKt.checkRadix(16);
                                        Integer.toString(productId, 16).toUpperCase(locale);
                                        CharsKt.checkRadix(16);
                                        Integer.toString(statusByte, 16).toUpperCase(locale);
                                        int trailingWord;
                                        // Bytes 13 and 14 form a big-endian trailing word only
                                        // when the field has at least 15 bytes; a 13 or 14 byte
                                        // field gets 0.
                                        if (field.length >= 15) {
                                            trailingWord = ((field[13] & 0xff) << 8) | field[14] & 0xff;
                                        } else {
                                            trailingWord = 0;
                                        }
                                        if (field.length >= 15) {
                                            CharsKt.checkRadix(16);
                                            Integer.toString(trailingWord, 16).toUpperCase(locale);
                                        }
                                        success = new ParseSuccess(new ManufacturerData(field.length, companyId, productId, modelCode, statusByte, address, trailingWord));
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        if (success != null) {
                            result = success;
                        }
                    } else {
                        result = new ParseFailure("\u672a\u627e\u52300xFF\u5382\u5546\u5b57\u6bb5");
                    }
                }
                // A decoded field adds the device as an M31 headphone model to the activity's
                // recycler list and ends the branch.
                if (result instanceof ParseSuccess) {
                    String successMessage = "\u89e3\u6790\u6210\u529f: " + ((ParseSuccess) result).value;
                    Timber.Forest successLog = Timber.Forest;
                    successLog.tag("BleLib");
                    successLog.d(successMessage);
                    RecyclerView rv = ((RecyclerImageBaseBinding) activity.getBinding()).recyclerView;
                    ResourcesUtils.addModels(rv, CollectionsKt.listOf(new ConnectDeviceModel(bleDevice, DeviceType.HEAD_PHONE_M31)));
                    return;
                }
                // result is always set by this point, so the exception only guards the two-way
                // split between success and failure.
                if (!(result instanceof ParseFailure)) {
                    throw new NoWhenBranchMatchedException();
                }
                String failureMessage = "\u89e3\u6790\u5931\u8d25: " + ((ParseFailure) result).reason;
                Timber.Forest failureLog = Timber.Forest;
                failureLog.tag("BleLib");
                failureLog.d(failureMessage);
                // A failed decode still lists the device, as a general headphone, when its
                // advertised UUIDs include the target UUID; otherwise it is only logged.
                if (hasTargetUuid) {
                    failureLog.tag("BleLib");
                    failureLog.d("\u8bbe\u5907\u5305\u542b\u76ee\u6807UUID\uff0c\u6dfb\u52a0\u5230\u5217\u8868");
                    RecyclerView rv = ((RecyclerImageBaseBinding) activity.getBinding()).recyclerView;
                    ResourcesUtils.addModels(rv, CollectionsKt.listOf(new ConnectDeviceModel(bleDevice, DeviceType.HEAD_PHONE_GENERAL)));
                }
                return;
            default:
                // Default branch, used for kind 20: after a swipe recovery animation, removes the
                // swiped item from its adapter once the list is idle.
                SwipeHelper swipeHelper = (SwipeHelper) target;
                RecyclerView recyclerView = swipeHelper.recyclerView;
                // Nothing happens once the list is detached, the animation was overridden, or the
                // holder no longer has an adapter position (-1).
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    SwipeAnimation animation = (SwipeAnimation) arg;
                    if (!animation.overridden) {
                        ItemHolder holder = animation.viewHolder;
                        if (holder.getAdapterPosition() != -1) {
                            ItemAnimations itemAnimator = swipeHelper.recyclerView.getItemAnimator();
                            // While the item animator runs, or while any recover animation has not
                            // ended, this same runnable is reposted to the list, so removal waits
                            // until all of them finish.
                            if (itemAnimator != null && itemAnimator.isRunning()) {
                                swipeHelper.recyclerView.post(this);
                                return;
                            }
                            ArrayList animations = swipeHelper.recoverAnimations;
                            for (int i = 0; i < animations.size(); i++) {
                                if (!((SwipeAnimation) animations.get(i)).ended) {
                                    swipeHelper.recyclerView.post(this);
                                    return;
                                }
                            }
                            swipeHelper.callback.getClass();
                            Intrinsics.checkNotNullParameter(holder, "viewHolder");
                            ItemAdapter owner = holder.adapter;
                            // Only items of a ModelAdapter are removed; any other adapter ends the
                            // branch.
                            ModelAdapter modelAdapter = owner instanceof ModelAdapter ? (ModelAdapter) owner : null;
                            if (modelAdapter == null) {
                                return;
                            }
                            int itemPosition = holder.getLayoutPosition();
                            int headerCount = modelAdapter.headers.size();
                            AdapterObservable observable = modelAdapter.observable;
                            // Positions below the header count refer to headers. A header is
                            // removed only if that position value is in the list, and the notified
                            // index is where that value was found in the list.
                            if (itemPosition < headerCount) {
                                if (modelAdapter.headers.size() == 0 || !modelAdapter.headers.contains(Integer.valueOf(itemPosition))) {
                                    return;
                                }
                                ArrayList headers = modelAdapter.headers;
                                int headerIndex = headers.indexOf(Integer.valueOf(itemPosition));
                                TypeIntrinsics.asMutableList(headers);
                                headers.remove(Integer.valueOf(itemPosition));
                                observable.notifyItemRemoved(headerIndex);
                                return;
                            }
                            List models = modelAdapter.models;
                            if (!TypeIntrinsics.isMutableList(models)) {
                                models = null;
                            }
                            if (models != null) {
                                // Model positions are shifted past the headers: with 2 headers,
                                // layout position 5 removes model index 3 while notifying position
                                // 5. Only a mutable model list is changed.
                                models.remove(itemPosition - headerCount);
                                observable.notifyItemRemoved(itemPosition);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor but takes arg before target, for call sites
     * that pass the objects in that order.
     */
    public DispatchRunnable(int kind, Object arg, Object target, boolean argFirst) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Fixes kind at 20, which has no case of its own and so runs the default swipe-removal branch,
     * with the helper as target and the animation as arg.
     */
    public DispatchRunnable(SwipeHelper swipeHelper, SwipeAnimation animation, int swipeDirection) {
        this.kind = 20;
        this.target = swipeHelper;
        this.arg = animation;
    }

    /**
     * Fixes kind 0, the settling branch, with the view in arg as the view that receives each
     * repost.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean settling) {
        this.kind = 0;
        this.target = swipeDismissBehavior;
        this.arg = view;
    }
}
