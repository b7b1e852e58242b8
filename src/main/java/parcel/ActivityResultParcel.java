/*
 * Parcelable holding an activity result's request code, result code and optional intent, written
 * as numbered fields 1 to 3 inside one framed block.
 */
package parcel;

import support.ParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractParcelable;

public final class ActivityResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new creators.ParcelCreator(26);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultParcel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the position that finishHeader takes to close the outer block, so
        // the two calls must bracket every field write.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.requestCode);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(dest, 3, this.data, flags);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
