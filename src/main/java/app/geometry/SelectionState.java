/*
 * Holds a parcelable selection snapshot and writes it into a Parcel as six numbered fields: config
 * first, the two flags next, then the index arrays as fields 4 and 6 around count as field 5.
 */
package app.geometry;

import X1.u0;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionState extends V0.a_2 {
    public static final Parcelable.Creator<SelectionState> CREATOR = new P0.a_2(12);
    public final RangeValues config;
    public final boolean reversed;
    public final boolean active;
    public final int[] selectedIndices;
    public final int count;
    public final int[] extraIndices;

    public SelectionState(RangeValues config, boolean reversed, boolean active, int[] selectedIndices, int count, int[] extraIndices) {
        this.config = config;
        this.reversed = reversed;
        this.active = active;
        this.selectedIndices = selectedIndices;
        this.count = count;
        this.extraIndices = extraIndices;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The value returned here is kept until the final line, where it goes back to u0.d0 once
        // every field has been written.
        int header = u0.c0(parcel, 20293);
        u0.Y(parcel, 1, this.config, parcelFlags);
        u0.e0(parcel, 2, 4);
        // Booleans go out as ints, so reversed true writes 1 and false writes 0; active at field 3
        // follows the same rule.
        parcel.writeInt(this.reversed ? 1 : 0);
        u0.e0(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        int[] selected = this.selectedIndices;
        // A null array leaves field 4 out of the parcel entirely instead of writing an empty
        // array.
        if (selected != null) {
            int selectedHeader = u0.c0(parcel, 4);
            parcel.writeIntArray(selected);
            u0.d0(parcel, selectedHeader);
        }
        u0.e0(parcel, 5, 4);
        parcel.writeInt(this.count);
        int[] extra = this.extraIndices;
        // Field 6 follows the same rule as field 4: nothing is written for it when extraIndices is
        // null.
        if (extra != null) {
            int extraHeader = u0.c0(parcel, 6);
            parcel.writeIntArray(extra);
            u0.d0(parcel, extraHeader);
        }
        u0.d0(parcel, header);
    }
}
