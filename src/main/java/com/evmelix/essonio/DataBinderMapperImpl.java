/*
 * Builds the data-binding object for an inflated view, covering 23 layouts. The static block gives
 * each handled layout a code from 1 to 23. getDataBinder(View, int) looks up that code and checks
 * the root's tag against one expected "layout/<name>_0" string. It then gathers the tagged views
 * with ViewDataBinding.mapBindings and hands array slots to the binding's constructor. Each case
 * sets all dirty bits, clears the root's tag, links any included toolbar binding to its parent,
 * attaches the binding to the view and calls invalidateAll. Layouts missing from the table yield
 * null, and getLayoutId maps a tag string back to an id through LayoutIdMap.
 */
package com.evmelix.essonio;

import util.Messages;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jaygoo.widget.VerticalRangeSeekBar;

import config.LayoutIdMap;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SettingsContentBinding;
import app.databinding.LinearRowsContentBinding;
import app.databinding.SimpleStatusBinding;
import app.databinding.ImageTextContentBinding;
import app.databinding.ConstraintImageTextContentBinding;
import app.databinding.CheckBoxRowContentBinding;
import app.databinding.ImageConstraintContentBinding;
import app.databinding.ImageTextStackContentBinding;
import app.databinding.SimpleListBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.TextImageToolbarBinding;
import app.databinding.RecyclerImageToolbarBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RangeSeekBarScreenBinding;
import app.databinding.MapScreenBinding;
import app.databinding.LinearDetailBinding;
import app.databinding.ButtonListScreenBinding;
import app.databinding.IconPanelScreenBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.LabelValueScreenBinding;
import app.databinding.WebScreenBinding;
import app.databinding.ContentScreenBinding;
import app.databinding.ContentListScreenBinding;

/**
 * Holds no per-instance state; every lookup goes through the static table, so any number of
 * instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	// 布局资源 ID -> 内部布局编号
	public static final SparseIntArray LAYOUT_ID_TO_CODE;

	static {
		// The initial capacity of 23 equals the number of put calls below, so the array does not
		// need to grow while the table is built.
		SparseIntArray layoutIdToType = new SparseIntArray(23);
		LAYOUT_ID_TO_CODE = layoutIdToType;

		// Codes run from 1 to 23 with no gaps, and each one has a matching case in getDataBinder(). Zero is
		// never used as a code because SparseIntArray.get returns 0 for a missing key. Both getDataBinder()
		// overloads read a code of 0 or less as a layout this mapper does not handle.
		layoutIdToType.put(R.layout.activity_about, 1);
		// The codes follow the alphabetical order of the layout names; a code only has to agree
		// with its case in getDataBinder, not with this order.
		layoutIdToType.put(R.layout.activity_connect_device, 2);
		layoutIdToType.put(R.layout.activity_equalizer, 3);
		layoutIdToType.put(R.layout.activity_equalizer_2, 4);
		layoutIdToType.put(R.layout.activity_find_device, 5);
		layoutIdToType.put(R.layout.activity_key_settings, 6);
		layoutIdToType.put(R.layout.activity_log_settings, 7);
		layoutIdToType.put(R.layout.activity_main, 8);
		layoutIdToType.put(R.layout.activity_toolbar, 9);
		layoutIdToType.put(R.layout.activity_upgrade, 10);
		layoutIdToType.put(R.layout.activity_web, 11);
		layoutIdToType.put(R.layout.activity_welcome, 12);
		layoutIdToType.put(R.layout.common_dialog_layout, 13);
		layoutIdToType.put(R.layout.fragment_headset, 14);
		layoutIdToType.put(R.layout.fragment_me, 15);
		layoutIdToType.put(R.layout.fragment_no_device, 16);
		layoutIdToType.put(R.layout.item_equalizer, 17);
		layoutIdToType.put(R.layout.item_function_card, 18);
		layoutIdToType.put(R.layout.item_log_file, 19);
		layoutIdToType.put(R.layout.item_quick_opetation, 20);
		layoutIdToType.put(R.layout.item_scan_device, 21);
		layoutIdToType.put(R.layout.layout_full_dialog_quick_opetation, 22);
		layoutIdToType.put(R.layout.p_p_dialog_layout, 23);
	}

	/**
	 * Returns a new two-element list on each call, holding the mappers of the androidx.databinding
	 * base adapters library and the com.drake.brv library; this mapper itself answers only for the
	 * layouts in its own table. The list is a raw ArrayList, so elements are typed only by the
	 * caller's casts.
	 */
	@Override
	public final List collectDataBinderMappers() {
		// Matches the two mappers added below, so the list never grows.
		int size = 2;
		ArrayList list = new ArrayList(size);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		list.add(new com.drake.brv.DataBinderMapperImpl());
		return list;
	}

	/**
	 * Resolves layoutId to its code before reading the tag, so a view from a layout not in the
	 * table returns null even if its tag is null. For a handled layout, a null tag throws
	 * RuntimeException and a tag other than the expected string throws IllegalArgumentException,
	 * so a case never returns null. Example: an id never put in the table makes SparseIntArray.get
	 * return 0, and 0 <= 0 returns null at once.
	 */
	@Override
	public final ViewDataBinding getDataBinder(View view, int layoutId) {
		int layoutCode = LAYOUT_ID_TO_CODE.get(layoutId);
		if (layoutCode <= 0) {
			return null;
		}

		// This is the plain view tag, which is separate from the keyed tag that some cases set
		// later with setTag(key, binding).
		Object tag = view.getTag();
		if (tag == null) {
			throw new RuntimeException("view must have a tag");
		}

		// Each case compares the tag with one fixed string and builds its binding from slots of
		// the array that mapBindings returns; every case ends in a return or a throw, so none
		// falls through to the next.
		switch (layoutCode) {
			case 1: {
				// equals is called on the string literal, so any non-String tag simply fails the
				// comparison and leads to the throw below.
				if ("layout/activity_about_0".equals(tag)) {
					// Asks for 5 slots: slot 0 is the root, cast to ConstraintLayout below, and
					// slot 1 is the included ToolbarBinding. The constructor receives slots 4, 2,
					// 1 and 3 in that order, because parameter order, not slot order, decides
					// which field gets which view.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, TextImageToolbarBinding.sIncludes, TextImageToolbarBinding.sViewsWithIds);
					TextImageToolbarBinding binding = new TextImageToolbarBinding(null, view,
							(TextView) mapBindings[4],
							(ImageView) mapBindings[2],
							(ToolbarBinding) mapBindings[1],
							(TextView) mapBindings[3]);

					// -1L has all 64 bits set, so every flag in dirtyFlags starts out dirty before
					// the binding is attached and invalidated.
					binding.dirtyFlags = -1L;
					ConstraintLayout layout = (ConstraintLayout) mapBindings[0];

					// Clears the layout tag that was just matched, so that string does not stay on
					// the root view.
					layout.setTag(null);
					// 关联 include 进来的绑定
					ViewDataBinding included = binding.toolbarInclude;
					// When the binding holds no included toolbar the link is skipped; otherwise
					// the child binding is given this binding as its containing binding.
					if (included != null) {
						included.mContainingBinding = binding;
					}
					// Runs after the include link and before invalidateAll, so the binding is
					// attached to the view by the time a rebind is requested.
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				// Reached only for code 1 with a non-null tag other than the expected string; the
				// message built by Messages.format carries the received tag.
				throw new IllegalArgumentException(Messages.format("The tag for activity_about is invalid. Received: ", tag));
			}

			case 2: {
				if ("layout/activity_connect_device_0".equals(tag)) {
					// Same steps as case 1 with 4 slots: slot 1 is the included toolbar, slot 2 an
					// ImageView and slot 3 a RecyclerView.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 4, RecyclerImageToolbarBinding.sIncludes, RecyclerImageToolbarBinding.sViewsWithIds);
					RecyclerImageToolbarBinding binding = new RecyclerImageToolbarBinding(null, view,
							(RecyclerView) mapBindings[3],
							(ImageView) mapBindings[2],
							(ToolbarBinding) mapBindings[1]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];

					root.setTag(null);
					ViewDataBinding included = binding.toolbarInclude;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_connect_device is invalid. Received: ", tag));
			}

			case 3: {
				if ("layout/activity_equalizer_0".equals(tag)) {
					// Asks for 36 slots, indices 0 to 35. Slot 1 is the included toolbar, slots 17
					// to 26 are ten VerticalRangeSeekBar views passed in index order, and slot 5
					// is passed last as customPanel.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 36, RangeSeekBarScreenBinding.sIncludes, RangeSeekBarScreenBinding.sViewsWithIds);

					// Every cast in this case, including these locals, throws ClassCastException
					// if mapBindings returns a view of another class in that slot.
					LinearLayout unboundLayout1 = (LinearLayout) mapBindings[27];
					LinearLayout unboundLayout2 = (LinearLayout) mapBindings[6];
					LinearLayout customPanel = (LinearLayout) mapBindings[5];
					LinearLayout unboundLayout4 = (LinearLayout) mapBindings[2];

					RangeSeekBarScreenBinding binding = new RangeSeekBarScreenBinding(null, view,
							(TextView) mapBindings[4],
							(TextView) mapBindings[3],
							(LinearLayout) mapBindings[28],
							(TextView) mapBindings[34],
							(TextView) mapBindings[33],
							(TextView) mapBindings[32],
							(TextView) mapBindings[29],
							(TextView) mapBindings[31],
							(TextView) mapBindings[30],
							(TextView) mapBindings[35],
							(VerticalRangeSeekBar) mapBindings[17],
							(VerticalRangeSeekBar) mapBindings[18],
							(VerticalRangeSeekBar) mapBindings[19],
							(VerticalRangeSeekBar) mapBindings[20],
							(VerticalRangeSeekBar) mapBindings[21],
							(VerticalRangeSeekBar) mapBindings[22],
							(VerticalRangeSeekBar) mapBindings[23],
							(VerticalRangeSeekBar) mapBindings[24],
							(VerticalRangeSeekBar) mapBindings[25],
							(VerticalRangeSeekBar) mapBindings[26],
							(ToolbarBinding) mapBindings[1],
							(TextView) mapBindings[7],
							(TextView) mapBindings[8],
							(TextView) mapBindings[9],
							(TextView) mapBindings[10],
							(TextView) mapBindings[11],
							(TextView) mapBindings[12],
							(TextView) mapBindings[13],
							(TextView) mapBindings[14],
							(TextView) mapBindings[15],
							(TextView) mapBindings[16], customPanel);

					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];
					root.setTag(null);
					ViewDataBinding included = binding.toolbarInclude;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_equalizer is invalid. Received: ", tag));
			}

			case 4: {
				if ("layout/activity_equalizer_2_0".equals(tag)) {
					// 3 slots: the root at 0, the included toolbar at 1 and a RecyclerView at 2.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 3, RecyclerToolbarBinding.sIncludes, RecyclerToolbarBinding.sViewsWithIds);
					RecyclerToolbarBinding binding = new RecyclerToolbarBinding(null, view,
							(RecyclerView) mapBindings[2],
							(ToolbarBinding) mapBindings[1]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];

					root.setTag(null);
					ViewDataBinding included = binding.toolbarInclude;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_equalizer_2 is invalid. Received: ", tag));
			}

			case 5: {
				if ("layout/activity_find_device_0".equals(tag)) {
					// 12 slots. This binding class names its static arrays includedLayouts and
					// viewIdMap and its include field toolbarBinding, unlike the sIncludes and
					// sViewsWithIds of cases 1 to 4. Slot 2 is the MapView and slot 8 is passed as
					// a plain View.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 12, MapScreenBinding.includedLayouts, MapScreenBinding.viewIdMap);
					CardView cardView = (CardView) mapBindings[4];
					ImageView unboundImage = (ImageView) mapBindings[5];
					MapScreenBinding binding = new MapScreenBinding(null, view,
							(TextView) mapBindings[6],
							(View) mapBindings[8],
							(MapView) mapBindings[2],
							(ImageView) mapBindings[9],
							(TextView) mapBindings[10],
							(TextView) mapBindings[11],
							(ImageView) mapBindings[3],
							(TextView) mapBindings[7],
							(ToolbarBinding) mapBindings[1]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];

					root.setTag(null);
					ViewDataBinding included = binding.toolbarBinding;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_find_device is invalid. Received: ", tag));
			}

			case 6: {
				if ("layout/activity_key_settings_0".equals(tag)) {
					// 14 slots. The constructor order 4, 9, 8, 12, 6, 10, 13, 3, 7, 11, 1 mixes
					// TextViews with four LinearLayouts and has to follow the binding's parameter
					// list.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 14, LinearDetailBinding.includedLayouts, LinearDetailBinding.viewIdMap);
					ImageView unboundImage = (ImageView) mapBindings[5];
					LinearLayout unboundLayout = (LinearLayout) mapBindings[2];
					LinearDetailBinding binding = new LinearDetailBinding(null, view,
							(TextView) mapBindings[4],
							(TextView) mapBindings[9],
							(LinearLayout) mapBindings[8],
							(LinearLayout) mapBindings[12],
							(LinearLayout) mapBindings[6],
							(LinearLayout) mapBindings[10],
							(TextView) mapBindings[13],
							(TextView) mapBindings[3],
							(TextView) mapBindings[7],
							(TextView) mapBindings[11],
							(ToolbarBinding) mapBindings[1]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];

					root.setTag(null);
					ViewDataBinding included = binding.toolbarBinding;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_key_settings is invalid. Received: ", tag));
			}

			case 7: {
				if ("layout/activity_log_settings_0".equals(tag)) {
					// 9 slots: four Buttons at 6, 5, 4 and 8, a SwitchCompat at 2, a RecyclerView
					// at 7 and the toolbar include at 1.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 9, ButtonListScreenBinding.includedLayouts, ButtonListScreenBinding.viewIdMap);
					ButtonListScreenBinding binding = new ButtonListScreenBinding(null, view,
							(Button) mapBindings[6],
							(Button) mapBindings[5],
							(Button) mapBindings[4],
							(Button) mapBindings[8],
							(SwitchCompat) mapBindings[2],
							(RecyclerView) mapBindings[7],
							(ToolbarBinding) mapBindings[1],
							(TextView) mapBindings[3]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];

					root.setTag(null);
					ViewDataBinding included = binding.toolbarBinding;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_log_settings is invalid. Received: ", tag));
			}

			case 8: {
				if ("layout/activity_main_0".equals(tag)) {
					// Passes null for the include table, so no slot holds an included binding and
					// this case makes no containing-binding link.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 9, null, IconPanelScreenBinding.viewIdMap);
					LinearLayout layout = (LinearLayout) mapBindings[2];
					FrameLayout frameLayout = (FrameLayout) mapBindings[1];
					IconPanelScreenBinding binding = new IconPanelScreenBinding(null, view,
							(ImageView) mapBindings[4],
							(ImageView) mapBindings[7],
							(LinearLayout) mapBindings[3],
							(LinearLayout) mapBindings[6],
							(TextView) mapBindings[5],
							(TextView) mapBindings[8]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];
					root.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_main is invalid. Received: ", tag));
			}

			case 9: {
				if ("layout/activity_toolbar_0".equals(tag)) {
					// Only 2 slots, and slot 0 is cast to Toolbar, so this layout's root must be a
					// Toolbar. The binding is stored on the view with a keyed setTag call rather
					// than setRootTag.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 2, null, ToolbarScreenBinding.viewIdMap);
					Toolbar toolbar = (Toolbar) mapBindings[0];
					TextView titleView = (TextView) mapBindings[1];
					ToolbarScreenBinding binding = new ToolbarScreenBinding(null, view,
							toolbar);
					binding.dirtyFlags = -1L;
					// Clears the tag through the binding's toolbar field rather than through the
					// local read from slot 0.
					binding.toolbar.setTag(null);
					view.setTag(R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_toolbar is invalid. Received: ", tag));
			}

			case 10: {
				if ("layout/activity_upgrade_0".equals(tag)) {
					// 5 slots; slot 4 is read into checkUpdateTv and passed first, followed by the
					// toolbar include at 1 and the TextView at 3.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, LabelValueScreenBinding.includedLayouts, LabelValueScreenBinding.viewIdMap);
					TextView checkUpdateTv = (TextView) mapBindings[4];
					ImageView unboundImage = (ImageView) mapBindings[2];
					LabelValueScreenBinding binding = new LabelValueScreenBinding(null, view,
							checkUpdateTv,
							(ToolbarBinding) mapBindings[1],
							(TextView) mapBindings[3]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];
					root.setTag(null);
					ViewDataBinding included = binding.toolbarBinding;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_upgrade is invalid. Received: ", tag));
			}

			case 11: {
				if ("layout/activity_web_0".equals(tag)) {
					// 3 slots: the toolbar include at 1 and the WebView at 2.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 3, WebScreenBinding.includedLayouts, WebScreenBinding.viewIdMap);
					WebScreenBinding binding = new WebScreenBinding(null, view,
							(ToolbarBinding) mapBindings[1],
							(WebView) mapBindings[2]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];

					root.setTag(null);
					ViewDataBinding included = binding.toolbarBinding;
					if (included != null) {
						included.mContainingBinding = binding;
					}
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_web is invalid. Received: ", tag));
			}

			case 12: {
				if ("layout/activity_welcome_0".equals(tag)) {
					// 2 slots and no includes; the root ConstraintLayout at slot 0 is the only
					// view passed. The tag is cleared through binding.contentView, cast back to
					// ConstraintLayout.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 2, null, ContentScreenBinding.viewIdMap);
					ImageView imageView = (ImageView) mapBindings[1];
					ConstraintLayout layout = (ConstraintLayout) mapBindings[0];
					ContentScreenBinding binding = new ContentScreenBinding(null, view,
							layout);
					binding.dirtyFlags = -1L;
					((ConstraintLayout) binding.contentView).setTag(null);
					view.setTag(R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for activity_welcome is invalid. Received: ", tag));
			}

			case 13: {
				if ("layout/common_dialog_layout_0".equals(tag)) {
					// 7 slots. Of the views read here only slot 3, a plain View, reaches the
					// constructor, and the root at slot 0 is read after the binding is built.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 7, null, ContentListScreenBinding.viewIdMap);
					TextView textView1 = (TextView) mapBindings[5];
					TextView textView2 = (TextView) mapBindings[2];
					LinearLayout buttonLayout = (LinearLayout) mapBindings[4];
					TextView textView3 = (TextView) mapBindings[6];
					TextView titleView = (TextView) mapBindings[1];
					View divider = (View) mapBindings[3];
					ContentListScreenBinding binding = new ContentListScreenBinding(null, view,
							divider);
					binding.dirtyFlags = -1L;
					ConstraintLayout contentView = (ConstraintLayout) mapBindings[0];

					contentView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for common_dialog_layout is invalid. Received: ", tag));
			}

			case 14: {
				if ("layout/fragment_headset_0".equals(tag)) {
					// 29 slots, the largest count after case 3. Seventeen named locals are passed,
					// and their order in the constructor call, not their slot numbers, decides
					// which field each fills.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 29, null, SettingsContentBinding.sViewsWithIds);
					ImageView iv1 = (ImageView) mapBindings[15];
					LinearLayout batteryCaseLayout = (LinearLayout) mapBindings[14];
					TextView batteryCaseTv = (TextView) mapBindings[16];
					ImageView iv2 = (ImageView) mapBindings[12];
					LinearLayout batteryLeftLayout = (LinearLayout) mapBindings[11];
					TextView batteryLeftTv = (TextView) mapBindings[13];
					LinearLayout ll3 = (LinearLayout) mapBindings[10];
					ImageView iv3 = (ImageView) mapBindings[18];
					LinearLayout batteryRightLayout = (LinearLayout) mapBindings[17];
					TextView batteryRightTv = (TextView) mapBindings[19];
					Button btnAddDevice = (Button) mapBindings[28];
					LinearLayout ll5 = (LinearLayout) mapBindings[6];
					TextView connectStatusTv = (TextView) mapBindings[8];
					View connectStatusDot = (View) mapBindings[7];
					ConstraintLayout deviceLayout = (ConstraintLayout) mapBindings[1];
					LinearLayout ll6 = (LinearLayout) mapBindings[20];
					ImageView deviceImgIv = (ImageView) mapBindings[5];
					ImageView iv5 = (ImageView) mapBindings[25];
					TextView deviceTitleTv = (TextView) mapBindings[9];
					ConstraintLayout noDeviceLayout = (ConstraintLayout) mapBindings[23];
					RelativeLayout rl = (RelativeLayout) mapBindings[2];
					RecyclerView recyclerView = (RecyclerView) mapBindings[22];
					// A plain android.widget.Switch, where case 7 casts to SwitchCompat; each cast
					// must match the class the layout actually inflates.
					Switch gameModeSwitch = (Switch) mapBindings[21];
					TextView switchDescView = (TextView) mapBindings[24];
					TextView hintTv = (TextView) mapBindings[3];
					TextView batteryTextLeftView = (TextView) mapBindings[27];
					TextView batteryTextRightView = (TextView) mapBindings[26];
					ImageView menuIv = (ImageView) mapBindings[4];

					SettingsContentBinding binding = new SettingsContentBinding(null, view,
							batteryCaseLayout, batteryCaseTv, batteryLeftLayout, batteryLeftTv, batteryRightLayout, batteryRightTv, btnAddDevice, connectStatusTv, connectStatusDot, deviceLayout,
							deviceImgIv, deviceTitleTv, noDeviceLayout, recyclerView, gameModeSwitch, hintTv, menuIv);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];
					root.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for fragment_headset is invalid. Received: ", tag));
			}

			case 15: {
				if ("layout/fragment_me_0".equals(tag)) {
					// 8 slots; five LinearLayouts from slots 7, 3, 5, 4 and 6 are passed in that
					// order.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 8, null, LinearRowsContentBinding.sViewsWithIds);
					ImageView avatarView = (ImageView) mapBindings[2];
					LinearLayout layoutAbout = (LinearLayout) mapBindings[7];
					LinearLayout layoutClearCache = (LinearLayout) mapBindings[3];
					LinearLayout layoutPrivacy = (LinearLayout) mapBindings[5];
					LinearLayout layoutReset = (LinearLayout) mapBindings[4];
					LinearLayout layoutUserAgreement = (LinearLayout) mapBindings[6];
					ImageView backgroundView = (ImageView) mapBindings[1];
					LinearRowsContentBinding binding = new LinearRowsContentBinding(null, view,
							layoutAbout,
							layoutClearCache,
							layoutPrivacy,
							layoutReset,
							layoutUserAgreement);
					binding.dirtyFlags = -1L;
					ConstraintLayout layout = (ConstraintLayout) mapBindings[0];
					layout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for fragment_me is invalid. Received: ", tag));
			}

			case 16: {
				if ("layout/fragment_no_device_0".equals(tag)) {
					// 6 slots. After the null first argument the constructor takes the view and
					// the int 0, and only the root at slot 0 is touched afterwards.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 6, null, SimpleStatusBinding.sViewsWithIds);
					Button button = (Button) mapBindings[5];
					ImageView imageView = (ImageView) mapBindings[2];
					TextView textView1 = (TextView) mapBindings[1];
					TextView textView2 = (TextView) mapBindings[4];
					TextView textView3 = (TextView) mapBindings[3];
					SimpleStatusBinding binding = new SimpleStatusBinding(null, view,
							0);
					binding.dirtyFlags = -1L;
					ConstraintLayout layout = (ConstraintLayout) mapBindings[0];
					layout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for fragment_no_device is invalid. Received: ", tag));
			}

			case 17: {
				if ("layout/item_equalizer_0".equals(tag)) {
					// 5 slots; slot 0 is both the container passed to the constructor and the view
					// whose tag is cleared below.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, null, ImageTextContentBinding.sViewsWithIds);
					ImageView iconIv = (ImageView) mapBindings[1];
					ImageView badgeView = (ImageView) mapBindings[3];
					ConstraintLayout container = (ConstraintLayout) mapBindings[0];
					ImageTextContentBinding binding = new ImageTextContentBinding(null, view,
							iconIv,
							container,
							(ImageView) mapBindings[2],
							(TextView) mapBindings[4]);
					binding.dirtyFlags = -1L;

					// container here is the root from index 0, so this clears the matched
					// tag before the binding is stored on the view.
					binding.container.setTag(null);
					view.setTag(R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for item_equalizer is invalid. Received: ", tag));
			}

			case 18: {
				if ("layout/item_function_card_0".equals(tag)) {
					// 3 slots. This constructor takes the view first and null last, while most
					// other cases pass null first.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 3, null, ConstraintImageTextContentBinding.sViewsWithIds);
					ConstraintLayout container = (ConstraintLayout) mapBindings[0];
					ImageView contentImage = (ImageView) mapBindings[1];
					ConstraintImageTextContentBinding binding = new ConstraintImageTextContentBinding(view,
							contentImage,
							(TextView) mapBindings[2],
							container,
							null);
					binding.dirtyFlags = -1L;

					binding.container.setTag(null);
					view.setTag(R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for item_function_card is invalid. Received: ", tag));
			}

			case 19: {
				if ("layout/item_log_file_0".equals(tag)) {
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 6, null, CheckBoxRowContentBinding.sViewsWithIds);
					CheckBox checkBox = (CheckBox) mapBindings[1];
					ImageView iconView = (ImageView) mapBindings[2];
					TextView logDateTv = (TextView) mapBindings[5];
					TextView logNameTv = (TextView) mapBindings[3];
					CheckBoxRowContentBinding binding = new CheckBoxRowContentBinding(null, view,
							checkBox,
							logDateTv,
							logNameTv,
							(TextView) mapBindings[4]);
					binding.dirtyFlags = -1L;
					ConstraintLayout root = (ConstraintLayout) mapBindings[0];
					root.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for item_log_file is invalid. Received: ", tag));
			}

			case 20: {
				if ("layout/item_quick_opetation_0".equals(tag)) {
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 3, null, ImageConstraintContentBinding.sViewsWithIds);
					// Same shape as case 18, with slots 2, 1 and 0 passed in that order.
					ImageConstraintContentBinding binding = new ImageConstraintContentBinding(view,
							(ImageView) mapBindings[2],
							(TextView) mapBindings[1],
							(ConstraintLayout) mapBindings[0],
							null);
					binding.dirtyFlags = -1L;
					binding.container.setTag(null);
					view.setTag(R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for item_quick_opetation is invalid. Received: ", tag));
			}

			case 21: {
				if ("layout/item_scan_device_0".equals(tag)) {
					// 5 slots passed in the order 1, 3, 2, 0, 4; slot 0 becomes container and has
					// its tag cleared.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, null, ImageTextStackContentBinding.sViewsWithIds);
					ImageTextStackContentBinding binding = new ImageTextStackContentBinding(null, view,
							(ImageView) mapBindings[1],
							(TextView) mapBindings[3],
							(TextView) mapBindings[2],
							(ConstraintLayout) mapBindings[0],
							(ImageView) mapBindings[4]);
					binding.dirtyFlags = -1L;
					binding.container.setTag(null);
					view.setTag(R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for item_scan_device is invalid. Received: ", tag));
			}

			case 22: {
				if ("layout/layout_full_dialog_quick_opetation_0".equals(tag)) {
					// 5 slots; as in case 16, the constructor takes 0 after the view.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 5, null, SimpleListBinding.sViewsWithIds);
					TextView textView1 = (TextView) mapBindings[1];
					RecyclerView recyclerView = (RecyclerView) mapBindings[4];
					TextView textView2 = (TextView) mapBindings[3];
					TextView textView3 = (TextView) mapBindings[2];
					SimpleListBinding binding = new SimpleListBinding(null, view,
							0);
					binding.dirtyFlags = -1L;
					ConstraintLayout layout = (ConstraintLayout) mapBindings[0];
					layout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for layout_full_dialog_quick_opetation is invalid. Received: ", tag));
			}

			case 23: {
				if ("layout/p_p_dialog_layout_0".equals(tag)) {
					// Reads slots of the same classes as case 13: TextViews at 1, 2, 5 and 6, a
					// LinearLayout at 4 and a View at 3. Again only slot 3 is passed to the
					// constructor.
					Object[] mapBindings = ViewDataBinding.mapBindings(view, 7, null, ToolbarContentBinding.sViewsWithIds);
					TextView textView1 = (TextView) mapBindings[6];
					TextView textView2 = (TextView) mapBindings[2];
					TextView textView3 = (TextView) mapBindings[5];
					LinearLayout buttonLayout = (LinearLayout) mapBindings[4];
					TextView titleView = (TextView) mapBindings[1];
					View contentView = (View) mapBindings[3];
					ToolbarContentBinding binding = new ToolbarContentBinding(null, view,
							contentView);
					binding.dirtyFlags = -1L;
					ConstraintLayout container = (ConstraintLayout) mapBindings[0];
					container.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Messages.format("The tag for p_p_dialog_layout is invalid. Received: ", tag));
			}
		}
		// Reached only by a positive code with no case. Codes 1 to 23 each have one, so a code
		// added to the table also needs a case here, or its layout gets null.
		return null;
	}

	/**
	 * Uses the same table as the single-view overload but only checks that views[0] has a tag when
	 * layoutId is handled, throwing RuntimeException otherwise. Every path that does not throw
	 * returns null, so no binding is built from a view array here.
	 */
	@Override
	public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
		// An empty array returns null before the table lookup, so views[0] is never read out of
		// bounds.
		if (views.length == 0) {
			return null;
		}
		// The same rule as in getDataBinder(View) applies: a code of 0 or less means the layout is not handled
		// here. Only views[0] is checked; later views are not.
		if (LAYOUT_ID_TO_CODE.get(layoutId) > 0) {
			if (views[0].getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Maps a tag string back to an id through LayoutIdMap.LAYOUT_IDS. A null tag or a tag with no
	 * entry gives 0, and null is tested first, so get is never called with null. The value is cast
	 * to Integer, so an entry of another type throws ClassCastException.
	 */
	@Override
	public final int getLayoutId(String tag) {
		Integer num;
		if (tag == null || (num = (Integer) LayoutIdMap.LAYOUT_IDS.get(tag)) == null) {
			return 0;
		}
		return num.intValue();
	}
}
