// Stand-in: the name under which the code picks DialogX's WaitDialog.TYPE by index (the index is
// the constant's ordinal + 1: 1 = NONE, a plain wait dialog; 2 = SUCCESS; 3 = WARNING; 4 = ERROR;
// 5 = PROGRESSING); hands on to it.
package types;

import com.kongzue.dialogx.dialogs.WaitDialog;

public enum TipTypes {
    NONE(WaitDialog.TYPE.NONE),
    SUCCESS(WaitDialog.TYPE.SUCCESS),
    WARNING(WaitDialog.TYPE.WARNING),
    ERROR(WaitDialog.TYPE.ERROR),
    PROGRESSING(WaitDialog.TYPE.PROGRESSING);

    public final WaitDialog.TYPE type;

    TipTypes(WaitDialog.TYPE type) {
        this.type = type;
    }

    public static TipTypes fromIndex(int index) {
        return values()[index - 1];
    }
}
