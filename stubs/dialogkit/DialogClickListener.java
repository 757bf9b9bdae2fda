// Stand-in: the name under which the code implements DialogX's OnDialogButtonClickListener (the OK
// button of the inlined MessageDialog builder, dialog.Call2). The method is the library's onClick;
// the dialog is handed over as the code's dialogs.TipDialog.
package dialogkit;

public interface DialogClickListener {
    void onClick(BaseDialog dialog);
}
