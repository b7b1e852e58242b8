/*
 * Carries three ints through a state save. writeToParcel writes the superclass state, then
 * minimum, maximum and progress. When the state is restored, CREATOR calls the Parcel constructor,
 * which reads them back in the same order.
 */
package prefs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

/**
 * Saved state of a SeekBarPreference that is not persisted: its limits and its progress.
 */
public final class SeekBarState extends Preference.BaseSavedState {
    public final int minimum;
    public final int maximum;
    public final int progress;

    public SeekBarState(Parcelable superState, int minimum, int maximum, int progress) {
        super(superState);
        this.minimum = minimum;
        this.maximum = maximum;
        this.progress = progress;
    }

    /**
     * The read order must match the write order. For example, minimum 0, maximum 10 and progress 7
     * are written as 0, 10, 7 and must be read as 0, 10, 7; reordering either side would restore
     * the wrong limits.
     */
    SeekBarState(Parcel source) {
        super(source);
        this.minimum = source.readInt();
        this.maximum = source.readInt();
        this.progress = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(minimum);
        dest.writeInt(maximum);
        dest.writeInt(progress);
    }

    /**
     * The platform looks this up by the exact name CREATOR, so it must stay a public static field.
     */
    public static final Parcelable.Creator<SeekBarState> CREATOR = new Parcelable.Creator<SeekBarState>() {
        @Override
        public SeekBarState createFromParcel(Parcel source) {
            return new SeekBarState(source);
        }

        @Override
        public SeekBarState[] newArray(int size) {
            return new SeekBarState[size];
        }
    };
}
