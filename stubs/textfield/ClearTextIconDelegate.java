// Stand-in: Material's TextInputLayout clear-text end icon (ClearTextEndIconDelegate, package-private
// in Material): editText is the field it clears, refreshClearIcon shows the icon only while the field
// has text.
package textfield;

import android.view.View;
import android.widget.EditText;

public final class ClearTextIconDelegate {
    public EditText editText;
    public final View iconView;

    public ClearTextIconDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    public void refreshClearIcon() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
