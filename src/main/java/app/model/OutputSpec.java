/*
 * Holds the string settings for an output file and carries them through a Parcel. writeToParcel
 * and createFromParcel must agree on the same eleven strings in the same order, because a Parcel
 * carries no field names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OutputSpec implements Parcelable {
    /**
     * Every field defaults to an empty string.
     */
    public String filters = "";
    public String channels = "";
    public String outputName = "";
    public String bitrate = "";
    public String format = "";
    public String sampleRate = "";
    public String extraArgs = "";
    public String title = "";
    public String codec = "";

    // An empty string is written before and after the fields
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString("");
        // The write order differs from the declaration order and must match the read order in
        // createFromParcel.
        parcel.writeString(this.format);
        parcel.writeString(this.bitrate);
        parcel.writeString(this.channels);
        parcel.writeString(this.sampleRate);
        parcel.writeString(this.codec);
        parcel.writeString(this.filters);
        parcel.writeString(this.extraArgs);
        parcel.writeString(this.title);
        parcel.writeString(this.outputName);
        parcel.writeString("");
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to rebuild OutputSpec instances from a Parcel.
     */
    public static final OutputSpecCreator CREATOR = new OutputSpecCreator(null);

    public static final class OutputSpecCreator implements Parcelable.Creator<OutputSpec> {
        /**
         * The marker argument is ignored.
         */
        public OutputSpecCreator(DefaultConstructorMarker marker) {
        }

        public OutputSpec createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            OutputSpec spec = new OutputSpec();
            // leading placeholder string is skipped
            String.valueOf(parcel.readString());
            // String.valueOf turns a null read into the four-letter string "null". So a field
            // written as null comes back non-null: for example, title = null round-trips as
            // "null".
            spec.format = String.valueOf(parcel.readString());
            spec.bitrate = String.valueOf(parcel.readString());
            spec.channels = String.valueOf(parcel.readString());
            spec.sampleRate = String.valueOf(parcel.readString());
            spec.codec = String.valueOf(parcel.readString());
            spec.filters = String.valueOf(parcel.readString());
            spec.extraArgs = String.valueOf(parcel.readString());
            spec.title = String.valueOf(parcel.readString());
            spec.outputName = String.valueOf(parcel.readString());
            // trailing placeholder string is skipped
            String.valueOf(parcel.readString());
            return spec;
        }

        /**
         * Returns an array of nulls for Parcelable array unmarshalling.
         */
        public OutputSpec[] newArray(int arraySize) {
            return new OutputSpec[arraySize];
        }
    }

}
