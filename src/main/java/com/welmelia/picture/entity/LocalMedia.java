/*
 * A Parcelable bean carried between screens. A no-argument constructor and setters fill it, as
 * LocalMediaLoader does for each MediaStore row. writeToParcel and the Parcel constructor copy all
 * thirteen fields, and both walk them in one fixed order, which is all that ties the writer to the
 * reader.
 */
package com.welmelia.picture.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked (or shown) media item. path is what the app shows (a content Uri string for gallery
 * items on Android Q and later, else a file path); realPath is the file on disk, which is what gets
 * uploaded.
 */
public class LocalMedia implements Parcelable {
    /**
     * The MediaStore _ID of the row when LocalMediaLoader built the item; that loader also appends
     * it to the content Uri it stores in path on Android Q and later.
     */
    private long id;
    private String path;
    private String realPath;
    private String cutPath;
    private String compressPath;
    private String androidQToPath;
    /**
     * The MIME string as MediaStore gives it; PictureMimeType.getMimeType turns such a string into
     * the kind numbers that chooseModel holds.
     */
    private String mimeType;
    private int width;
    private int height;
    /**
     * As loaded, this is the MediaStore DURATION column, in milliseconds.
     */
    private long duration;
    private boolean isCut;
    private boolean isCompressed;
    /**
     * The kind of the item as PictureMimeType numbers it: ofImage, ofVideo or ofAudio.
     */
    private int chooseModel;

    public LocalMedia() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added, removed or
     * moved on one side only shifts every later read onto the wrong value.
     */
    protected LocalMedia(Parcel in) {
        id = in.readLong();
        path = in.readString();
        realPath = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
        androidQToPath = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        isCut = in.readByte() != 0;
        isCompressed = in.readByte() != 0;
        chooseModel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeString(androidQToPath);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeByte((byte) (isCompressed ? 1 : 0));
        dest.writeInt(chooseModel);
    }

    @Override
    public int describeContents() {
        // 0 because the item holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the class, for
     * example from an Intent extra; renaming it makes unparceling fail.
     */
    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public void setCompressed(boolean compressed) {
        isCompressed = compressed;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }
}
