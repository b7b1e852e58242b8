/*
 * A parcelable key whose ordering, equality, hash and text form depend only on the label. Two keys
 * with the same label but different numbers are therefore equal and sort together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

public final class SortKey implements Comparable, Parcelable {
    public static final Parcelable.Creator<SortKey> CREATOR = new ParcelableCreator(18);

    public final String label;
    public final long longValue;
    public final int intValue;
    public final String extra;

    /**
     * The arguments come in int, long, label order, unlike the fields, and this constructor always
     * leaves extra empty.
     */
    public SortKey(int i, long j, String str) {
        this.label = str;
        this.longValue = j;
        this.intValue = i;
        this.extra = "";
    }

    @Override
    public final int compareTo(Object key) {
        // Comparing with anything other than a SortKey throws ClassCastException.
        SortKey otherSortKey = (SortKey) key;
        return this.label.compareTo(otherSortKey.label);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object key) {
        if (!(key instanceof SortKey)) {
            return false;
        }
        SortKey otherKey = (SortKey) key;
        return this.label.equals(otherKey.label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return this.label;
    }

    /**
     * Writes label, long, int and extra in the order the Parcel constructor reads them back;
     * changing one side alone corrupts every field read after the change.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeLong(this.longValue);
        parcel.writeInt(this.intValue);
        parcel.writeString(this.extra);
    }

    public SortKey(Parcel parcel) {
        this.label = parcel.readString();
        this.longValue = parcel.readLong();
        this.intValue = parcel.readInt();
        this.extra = parcel.readString();
    }
}
