/*
 * Carries four ints through a state save. writeToParcel writes the superclass state, then minimum,
 * maximum, low and high. When the state is restored, CREATOR calls the Parcel constructor, which
 * reads them back in exactly that order.
 */
package prefs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

/**
 * Saved state of a RangeBarPreference that is not persisted: its limits and its low and high
 * values.
 */
public final class RangeBarState extends Preference.BaseSavedState {
    public final int minimum;
    public final int maximum;
    public final int low;
    public final int high;

    public RangeBarState(Parcelable superState, int minimum, int maximum, int low, int high) {
        super(superState);
        this.minimum = minimum;
        this.maximum = maximum;
        this.low = low;
        this.high = high;
    }

    /**
     * The reads must follow writeToParcel's order. Reordering either side silently swaps values;
     * swapping low and high here, for example, would restore 2 to 8 as 8 to 2.
     */
    RangeBarState(Parcel source) {
        super(source);
        this.minimum = source.readInt();
        this.maximum = source.readInt();
        this.low = source.readInt();
        this.high = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(minimum);
        dest.writeInt(maximum);
        dest.writeInt(low);
        dest.writeInt(high);
    }

    /**
     * The platform finds this by the exact name CREATOR, so it must stay a public static field.
     */
    public static final Parcelable.Creator<RangeBarState> CREATOR = new Parcelable.Creator<RangeBarState>() {
        @Override
        public RangeBarState createFromParcel(Parcel source) {
            return new RangeBarState(source);
        }

        @Override
        public RangeBarState[] newArray(int size) {
            return new RangeBarState[size];
        }
    };
}
