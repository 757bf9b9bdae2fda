package app.model;

/**
 * Another name under which the code reads the battery levels of BatteryInfo (the home card reads
 * them as leftLevel, rightLevel and caseLevel); BatteryInfo is one.
 */
public abstract class BaseStatus {
    public final int leftLevel;
    public final int rightLevel;
    public final int caseLevel;

    protected BaseStatus(int leftLevel, int rightLevel, int caseLevel) {
        this.leftLevel = leftLevel;
        this.rightLevel = rightLevel;
        this.caseLevel = caseLevel;
    }
}
