/*
 * Parcelable carrying an integer code, a result status and a response payload, written as numbered
 * fields 1 to 3 inside one framed block.
 */
package parcel;

import app.geometry.ResponsePayload;

import support.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractParcelable;
import status.ResultStatus;

public final class ResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new creators.ParcelCreator(28);
    public final int code;
    public final ResultStatus result;
    public final ResponsePayload payload;

    public ResultParcel(int code, ResultStatus result, ResponsePayload payload) {
        this.code = code;
        this.result = result;
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        // The status and payload are written as nested parcelables with the caller's flags, while
        // field 1 alone is a raw int after an explicit header.
        ParcelWriter.writeParcelable(dest, 2, this.result, flags);
        ParcelWriter.writeParcelable(dest, 3, this.payload, flags);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
