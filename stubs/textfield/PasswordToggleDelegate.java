// Stand-in: Material's TextInputLayout password-toggle end icon (PasswordToggleEndIconDelegate,
// package-private in Material): editText is the field it masks, refreshToggleIcon marks the icon
// checked while the text shows.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public final class PasswordToggleDelegate {
    public EditText editText;
    public final Checkable iconView;

    public PasswordToggleDelegate(EditText editText, Checkable iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    public void refreshToggleIcon() {
        iconView.setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
