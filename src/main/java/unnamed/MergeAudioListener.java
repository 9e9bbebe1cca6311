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
  public void onItemPressed(int i) {
    activity.playingIndex = i;
  }

  @Override
  public void onItemReleased(int i) {
  }

  @Override
  public void onFocusChanged(int i, boolean z) {
    // When an item gains focus (z true), any running preview is stopped.
    if (z) {
      MediaPlayer mediaPlayer = activity.mediaPlayer;
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        activity.mediaPlayer.stop();
      }
    }
  }

  @Override
  public void onItemClick(int i, boolean z) {
    if (!z) {
      return;
    }
    // Clicking the song that is already selected deselects it and stops its preview instead of
    // restarting it.
    if (activity.songs.get(i).selected) {
      activity.songs.get(i).selected = false;
      activity.adapter.observable.notifyChanged();
      MediaPlayer mediaPlayer = activity.mediaPlayer;
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        activity.mediaPlayer.stop();
      }
      return;
    }
    // Only one song stays selected, so every other flag is cleared before this one is set.
    for (int j = 0; j < activity.songs.size(); j++) {
      if (activity.songs.get(j).selected) {
        activity.songs.get(j).selected = false;
      }
    }
    activity.songs.get(i).selected = true;
    MergeAudio mergeAudio = activity;
    mergeAudio.playingIndex = i;
    String filepath = mergeAudio.songs.get(i).path;
    mergeAudio.getClass();
    // The previous player is stopped before it is replaced. Failures are only logged, and the list
    // is still refreshed below.
    try {
      MediaPlayer mediaPlayer = mergeAudio.mediaPlayer;
      if (mediaPlayer != null) {
        mediaPlayer.stop();
      }
      mergeAudio.mediaPlayer = MediaPlayer.create(mergeAudio.getApplicationContext(), Uri.parse(filepath));
      mergeAudio.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(mergeAudio));
      mergeAudio.mediaPlayer.setOnCompletionListener(mergeAudio);
    } catch (Exception e) {
      e.getMessage();
      e.printStackTrace();
    }
    activity.adapter.observable.notifyChanged();
  }
}
