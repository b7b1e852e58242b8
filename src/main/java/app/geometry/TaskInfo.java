/*
 * Carries task details and writes them into a Parcel as nine numbered fields, in an order that
 * differs from the constructor's: major, minor and patch first, then the two times, title,
 * message, and flags and level last.
 */
package app.geometry;

import X1.u0;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaskInfo extends V0.a_2 {
    public static final Parcelable.Creator<TaskInfo> CREATOR = new P0.a_2(7);
    public final String message;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final int major;
    public final int minor;
    public final int patch;
    public final int flags;
    public final int level;

    /**
     * Title comes before message here, so swapping those two arguments still compiles but stores
     * the strings crossed.
     */
    public TaskInfo(int major, int minor, int patch, long startTime, long endTime, String title, String message, int flags, int level) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.message = message;
        this.flags = flags;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = u0.c0(parcel, 20293);
        // The second number passed to u0.e0 matches the width of the value written next: 4 before
        // each writeInt and 8 before each writeLong.
        u0.e0(parcel, 1, 4);
        parcel.writeInt(this.major);
        u0.e0(parcel, 2, 4);
        parcel.writeInt(this.minor);
        u0.e0(parcel, 3, 4);
        parcel.writeInt(this.patch);
        u0.e0(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        u0.e0(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        u0.Z(parcel, 6, this.title);
        u0.Z(parcel, 7, this.message);
        u0.e0(parcel, 8, 4);
        parcel.writeInt(this.flags);
        u0.e0(parcel, 9, 4);
        parcel.writeInt(this.level);
        u0.d0(parcel, header);
    }
}
