/*
 * Parcelable pairing a title with a list of strings, written as field 1 (the list) and field 2
 * (the title) inside one framed block.
 */
package parcel;

import support.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.AbstractParcelable;

public final class StringListParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new creators.ParcelCreator(27);
    public final ArrayList strings;
    public final String title;

    public StringListParcel(String title, ArrayList strings) {
        this.strings = strings;
        this.title = title;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ArrayList stringList = this.strings;
        // A null list leaves out field 1 entirely, while an empty list still writes a field 1
        // block.
        if (stringList != null) {
            // Field 1 gets its own header, opened and closed around writeStringList, so its
            // recorded extent covers only the list.
            int listStart = ParcelWriter.beginHeader(dest, 1);
            dest.writeStringList(stringList);
            ParcelWriter.finishHeader(dest, listStart);
        }
        ParcelWriter.writeString(dest, 2, this.title);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
