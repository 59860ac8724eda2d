package com.welmelia.picture.entity;

/**
 * Size of an image or a video as read from the file.
 */
public class MediaExtraInfo {
    private int width;
    private int height;

    public MediaExtraInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
