// Stand-in: R8's name for Material's MaterialCalendar as a merged click handler calls it (j: toggle
// between the day grid and the year list). The app shows no calendar, so nothing implements it.
package com.google.android.material.datepicker;

public abstract class l {
    public abstract void j();
}
