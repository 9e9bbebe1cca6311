/*
 * Handles list callbacks for the merge screen, where a song's enabled flag marks the one whose
 * preview is playing. onItemClick records the chosen index, and gaining focus stops a running
 * preview. onPlayClick either stops the clicked song's preview or clears the other flags, releases
 * the old player and creates one for the clicked file.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;

import com.ixneno.music.editor.activity.MergeAudio;

public class MergeAudioListener implements AudioEditListener {
  public final MergeAudio activity;

  public MergeAudioListener(MergeAudio mergeAudio) {
    this.activity = mergeAudio;
  }

  @Override
  public void onItemClick(int i) {
    activity.playingIndex = i;
  }

  public void onItemReleased(int i) {
  }

  /**
   * Only gaining focus stops playback; the player is stopped but not released.
   */
  public void onFocusChanged(int i, boolean z) {
    if (z) {
      MediaPlayer mediaPlayer = activity.mediaPlayer;
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        activity.mediaPlayer.stop();
      }
    }
  }

  @Override
  public void onPlayClick(int i, boolean z) {
    if (!z) {
      return;
    }
    // Clicking the song that is already playing stops its preview instead of
    // restarting it.
    if (activity.songs.get(i).enabled) {
      activity.songs.get(i).enabled = false;
      activity.adapter.notifyDataSetChanged();
      MediaPlayer mediaPlayer = activity.mediaPlayer;
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        activity.mediaPlayer.stop();
      }
      return;
    }
    // Only one song plays at a time, so every other flag is cleared before this one is set.
    for (int j = 0; j < activity.songs.size(); j++) {
      if (activity.songs.get(j).enabled) {
        activity.songs.get(j).enabled = false;
      }
    }
    activity.songs.get(i).enabled = true;
    MergeAudio mergeAudio = activity;
    mergeAudio.playingIndex = i;
    String filepath = mergeAudio.songs.get(i).filePath;
    try {
      MediaPlayer mediaPlayer = mergeAudio.mediaPlayer;
      // The earlier player is stopped and released before a new one is created, so the activity
      // holds one player at a time.
      if (mediaPlayer != null) {
        mediaPlayer.stop();
        mediaPlayer.release();
      }
      mergeAudio.mediaPlayer = MediaPlayer.create(mergeAudio.getApplicationContext(), Uri.parse(filepath));
      mergeAudio.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(mergeAudio));
      // Completion of the preview is delivered to the activity itself.
      mergeAudio.mediaPlayer.setOnCompletionListener(mergeAudio);
    } catch (Exception e) {
      e.getMessage();
      e.printStackTrace();
    }
    // This runs even after a failed create, so the rows show the flags set above.
    activity.adapter.notifyDataSetChanged();
  }
}
