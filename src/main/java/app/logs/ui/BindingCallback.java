/*
 * Runs one of several small callback bodies, chosen by the kind fixed at construction, and casts
 * the receiver to a different type in each: kind 0 binds a log file row of the log settings
 * screen, kind 1 flags a FaultTracker after an IOException, kind 2 sends bytes to the session's
 * BLE device, kind 3 numbers a NamedItem, and any other kind renders one element for a
 * collection's text. The caller must pair each kind with the matching receiver and argument types,
 * or the casts throw ClassCastException. Any throwable from a branch leaves invoke through
 * sneakyThrow, without wrapping.
 */
package app.logs.ui;

import app.equalizer.ClickActionListener;

import app.ble.WriteCallback;
import app.ble.BleSession;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import app.databinding.CheckBoxRowBinding;
import app.io.FaultTracker;
import app.items.NamedItem;
import listkit.BindHolder;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CompoundButton;

import com.evmelix.essonio.ui.me.LogSettingsActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BindingCallback implements Function1 {
   /**
    * Picks the branch in invoke: 0 to 3 have their own bodies, and every other value falls to the
    * default.
    */
   public final int kind;
   /**
    * Cast per kind: LogSettingsActivity, FaultTracker, BleSession, Ref.IntRef, or
    * AbstractCollection in the default branch.
    */
   public final Object receiver;

   public BindingCallback(int kind, Object receiver) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         CheckBoxRowBinding itemBinding = null;
         ViewDataBinding binding = null;
         Unit unit = Unit.INSTANCE;
         Object receiver = this.receiver;
         switch (kind) {
            case 0: {
               // binds one log file row
               BindHolder holder = (BindHolder) arg;
               File file = (File) holder.getModel();
               ViewDataBinding current = holder.binding;
               // A row seen for the first time has no binding yet, so one is created and cached on
               // the holder, and later binds of that row reuse it.
               if (current == null) {
                  try {
                     // the row binding is created through its static factory method, looked up by name
                     Class[] parameterTypes = {View.class};
                     Object bound = CheckBoxRowBinding.class.getMethod("bind", parameterTypes)
.invoke(null, holder.itemView);
                     // A result that isn't a CheckBoxRowBinding is stored as null, so the row is
                     // skipped now and bind is tried again on the next bind.
                     CheckBoxRowBinding newBinding = (CheckBoxRowBinding) (!(bound instanceof CheckBoxRowBinding) ? null : bound);
                     holder.binding = newBinding;
                     itemBinding = newBinding;
                     binding = itemBinding;
                  } catch (InvocationTargetException e) {}
               } else {
                  // A cached binding of some other type leaves binding null, so nothing below runs
                  // for that row.
                  if (current instanceof CheckBoxRowBinding) {
                     binding = current;
                  }
                  itemBinding = (CheckBoxRowBinding) binding;
                  binding = itemBinding;
               }
               if (binding != null) {
                  itemBinding.logNameTv.setText(file.getName());
                  long fileSize = file.length();
                  // Example: 1,572,864 bytes gives 1536.0 KB and 1.5 MB and shows "1.50 MB"; 2,048
                  // bytes shows "2.00 KB"; 500 bytes shows "500 B". String.format uses the default
                  // locale, so the decimal separator can differ.
                  double kilobytes = fileSize / 1024.0;
                  double megabytes = kilobytes / 1024.0;
                  String formattedSize = megabytes >= 1.0
                        ? String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1))
                        : kilobytes >= 1.0
                        ? String.format("%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1))
                        : fileSize + " B";
                  itemBinding.logSizeTv.setText(formattedSize);
                  LogSettingsActivity activity = (LogSettingsActivity) receiver;
                  String modified = activity.dateFormat.format(new Date(file.lastModified()));
                  itemBinding.logDateTv.setText(modified);
                  // The box's state comes from the activity's shared selection set, so a rebound
                  // row shows the current selection rather than a stale one.
                  boolean selected = activity.selectedFiles.contains(file);
                  CompoundButton checkBox = itemBinding.checkBox;
                  // A fresh listener on every bind replaces the one from the row's previous file,
                  // before the check state is set, so that file's selection is left alone.
                  checkBox.setOnCheckedChangeListener(new LogCheckChangeListener(activity, file));
                  checkBox.setChecked(selected);
                  ClickActionListener rowClickListener = new ClickActionListener(3, binding);
                  binding.getRoot().setOnClickListener(rowClickListener);
               }
               return unit;
            }
            case 1: {
               // Only sets ioFailed on the tracker and returns Unit.
               IOException e = (IOException) arg;
               ((FaultTracker) receiver).ioFailed = true;
               return unit;
            }
            case 2: {
               // writes the data to the connected device
               byte[] data = (byte[]) arg;
               BleSession session = (BleSession) receiver;
               BleDevice device = session.device;
               // With no connected device the data is not sent and no error is reported.
               if (device != null) {
                  BleManager bleManager = session.bleManager;
                  // The first UUID is the service and the second the characteristic to write, in
                  // the order BleManager.write takes them.
                  bleManager.write(device, "BA00D102-11E1-9B23-0001-5B00C0C1D6D6", "BA01D102-11E1-9B23-0001-5B00C0C1D6D6", data,
                        new WriteCallback(0));
               }
               return unit;
            }
            case 3: {
               NamedItem item = (NamedItem) arg;
               // Post-increment: the item gets the counter's current value. With element at 0,
               // items a and b read "0:a" and "1:b", and the shared counter ends at 2.
               return ((Ref.IntRef) receiver).element++ + ":" + item.name;
            }
            default:
               // Identity, not equality: only the collection itself prints as "(this Collection)",
               // so its own entry isn't expanded into its own text. A null element prints as
               // "null".
               return arg == (AbstractCollection) receiver ? "(this Collection)" : String.valueOf(arg);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
    * return type only lets callers write throw sneakyThrow(...), and no such value is ever
    * returned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
