package com.welmelia.picture;

import androidx.core.content.FileProvider;

/**
 * Shares the files the camera app writes into (res/xml/picture_file_paths.xml).
 */
public class PictureFileProvider extends FileProvider {
}
