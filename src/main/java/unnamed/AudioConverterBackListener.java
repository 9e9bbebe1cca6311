/*
 * Keeps the AudioConverter passed in and runs its onBackPressed on every click, so the clicked
 * view acts like the system back key.
 */
package unnamed;

import android.view.View;

import com.ixneno.music.editor.activity.AudioConverter;

/**
 * Forwards a click to the AudioConverter's back handling.
 */
public class AudioConverterBackListener implements View.OnClickListener {

  public final AudioConverter converter;


  public AudioConverterBackListener(AudioConverter converter) {
    this.converter = converter;


  }

  @Override
  public void onClick(View view) {
    converter.onBackPressed();
  }

}
