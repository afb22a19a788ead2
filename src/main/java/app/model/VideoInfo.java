/*
 * Holds one media clip's source, tags, thumbnail, timing, trim range, flags and timestamps, and
 * can cross component boundaries as a Parcelable or be duplicated with clone. The Parcel
 * constructor and writeToParcel form a pair that must read and write the same fields in the same
 * order and types; changing one without the other shifts every later value.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {

    public String sourcePath;
    public String title;
    public String artist;
    public String album;
    public String genre;
    public String codec;

    /**
     * Sent inside the Parcel with the other fields, and shared rather than copied by clone.
     */
    public Bitmap thumbnail;

    public long startTime = 0;
    public long endTime = 0;
    public long duration = 0;
    public long fileSize = 0;
    public long timestamp = 0;
    public long trimStart = 0;
    public long trimEnd = 0;
    public long bitrate = 0;
    public long frameCount = 0;

    public int rotation = 0;
    public boolean selected = false;
    public boolean enabled = false;
    public boolean visible = false;
    public boolean locked = false;
    /**
     * Defaults to 1.0, while every other numeric field starts at 0.
     */
    public float speed = 1.0f;

    public int channels = 0;

    public long createdAt = 0;
    public long modifiedAt = 0;

    public String tag = "";
    /**
     * Starts as null, unlike tag, which starts as an empty string.
     */
    public String notes = null;

    public VideoInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. readString may return null, so string
     * fields can come back null.
     */
    public VideoInfo(Parcel in) {
        sourcePath = in.readString();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        genre = in.readString();
        codec = in.readString();
        // Bitmap's class loader is used to instantiate the nested Parcelable; a thumbnail written
        // as null is read back as null.
        thumbnail = in.readParcelable(Bitmap.class.getClassLoader());
        startTime = in.readLong();
        endTime = in.readLong();
        duration = in.readLong();
        fileSize = in.readLong();
        timestamp = in.readLong();
        rotation = in.readInt();
        // Each boolean is stored as one byte, and any nonzero byte reads as true.
        selected = in.readByte() != 0;
        enabled = in.readByte() != 0;
        visible = in.readByte() != 0;
        locked = in.readByte() != 0;
        speed = in.readFloat();
        // Trim, bitrate and frame count come after speed in the stream, not in declaration order.
        trimStart = in.readLong();
        trimEnd = in.readLong();
        bitrate = in.readLong();
        frameCount = in.readLong();
        channels = in.readInt();
        createdAt = in.readLong();
        modifiedAt = in.readLong();
        tag = in.readString();
        notes = in.readString();
    }

    /**
     * The field order here is the contract with the Parcel constructor. flags is passed on to the
     * thumbnail's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourcePath);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(genre);
        dest.writeString(codec);
        dest.writeParcelable(thumbnail, flags);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(duration);
        dest.writeLong(fileSize);
        dest.writeLong(timestamp);
        dest.writeInt(rotation);
        // true becomes 1 and false becomes 0.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeFloat(speed);
        dest.writeLong(trimStart);
        dest.writeLong(trimEnd);
        dest.writeLong(bitrate);
        dest.writeLong(frameCount);
        dest.writeInt(channels);
        dest.writeLong(createdAt);
        dest.writeLong(modifiedAt);
        dest.writeString(tag);
        dest.writeString(notes);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are in the contents.
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor; Android looks this static field up by
     * name.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    // Copies every field except notes
    @Override
    public Object clone() {
        // Builds a new instance rather than calling Object.clone, so the class needs no Cloneable.
        // Strings and the thumbnail Bitmap are shared with the original, and notes stays at its
        // null default.
        VideoInfo copy = new VideoInfo();
        copy.genre = this.genre;
        copy.album = this.album;
        copy.startTime = this.startTime;
        copy.title = this.title;
        copy.thumbnail = this.thumbnail;
        copy.artist = this.artist;
        copy.sourcePath = this.sourcePath;
        copy.fileSize = this.fileSize;
        copy.timestamp = this.timestamp;
        copy.rotation = this.rotation;
        copy.visible = this.visible;
        copy.selected = this.selected;
        copy.locked = this.locked;
        copy.enabled = this.enabled;
        copy.codec = this.codec;
        copy.endTime = this.endTime;
        copy.duration = this.duration;
        copy.speed = this.speed;
        copy.trimStart = this.trimStart;
        copy.trimEnd = this.trimEnd;
        copy.bitrate = this.bitrate;
        copy.frameCount = this.frameCount;
        copy.channels = this.channels;
        copy.createdAt = this.createdAt;
        copy.modifiedAt = this.modifiedAt;
        copy.tag = this.tag;
        return copy;
    }
}
