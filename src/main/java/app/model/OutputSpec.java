package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field defaults to an empty string, so unset options never reach a reader as null.
 */
public final class OutputSpec implements Parcelable {
    public String channel = "";
    public String artist = "";
    public String numberExport = "";
    public String album = "";
    public String title = "";
    public String category = "";
    public String convertToMono = "";
    public String autoVolume = "";
    public String sampleRate = "";

    // An empty string is written before and after the fields
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        // Fails fast if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read order in createFromParcel must match this, including the two empty strings that
        // frame the fields.
        parcel.writeString("");
        parcel.writeString(this.title);
        parcel.writeString(this.album);
        parcel.writeString(this.artist);
        parcel.writeString(this.category);
        parcel.writeString(this.sampleRate);
        parcel.writeString(this.channel);
        parcel.writeString(this.convertToMono);
        parcel.writeString(this.autoVolume);
        parcel.writeString(this.numberExport);
        parcel.writeString("");
    }

    public int describeContents() {
        return 0;
    }

    public static final OutputSpecCreator CREATOR = new OutputSpecCreator(null);

    public static final class OutputSpecCreator implements Parcelable.Creator<OutputSpec> {
        public OutputSpecCreator(DefaultConstructorMarker marker) {
        }

        public OutputSpec createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            OutputSpec spec = new OutputSpec();
            // leading placeholder string is skipped
            String.valueOf(parcel.readString());
            // String.valueOf turns a null read into the text "null", not an empty string.
            spec.title = String.valueOf(parcel.readString());
            spec.album = String.valueOf(parcel.readString());
            spec.artist = String.valueOf(parcel.readString());
            spec.category = String.valueOf(parcel.readString());
            spec.sampleRate = String.valueOf(parcel.readString());
            spec.channel = String.valueOf(parcel.readString());
            spec.convertToMono = String.valueOf(parcel.readString());
            spec.autoVolume = String.valueOf(parcel.readString());
            spec.numberExport = String.valueOf(parcel.readString());
            // trailing placeholder string is skipped
            String.valueOf(parcel.readString());
            return spec;
        }

        public OutputSpec[] newArray(int i2) {
            return new OutputSpec[i2];
        }
    }

}
