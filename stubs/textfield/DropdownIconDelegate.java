// Stand-in: Material's TextInputLayout drop-down end icon (DropdownMenuEndIconDelegate,
// package-private in Material): toggleDropdown shows the field's drop-down list, or hides it when
// shown.
package textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownIconDelegate {
    public final AutoCompleteTextView editText;

    public DropdownIconDelegate(AutoCompleteTextView editText) {
        this.editText = editText;
    }

    public void toggleDropdown() {
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
