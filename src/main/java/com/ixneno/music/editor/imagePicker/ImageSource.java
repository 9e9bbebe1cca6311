package com.ixneno.music.editor.imagePicker;

/**
 * Where a picked image or video comes from: gallery, document picker, or camera capture.
 */
public enum ImageSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO
}
