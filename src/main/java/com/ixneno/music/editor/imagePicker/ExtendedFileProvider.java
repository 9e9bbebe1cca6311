/*
 * Subclasses FileProvider without adding any members, so all content-serving behavior is
 * inherited.
 */
package com.ixneno.music.editor.imagePicker;

import androidx.core.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}
