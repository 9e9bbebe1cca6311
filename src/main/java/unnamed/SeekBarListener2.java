/*
 * Drives the RemovePart seek bar. While the thumb is dragged, it moves a time label with the
 * thumb; on release, it seeks the player, mapping bar progress to a player position according to
 * RemovePart.mode. Progress is compared directly with startMs, endMs and durationMs and passed to
 * seekTo, so they all share one unit.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.RemovePart;

public class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final RemovePart removePart;
    public final TextView timeText;

    public SeekBarListener2(RemovePart removePart, TextView textView) {
        this.removePart = removePart;
        this.timeText = textView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.timeText.setVisibility(View.VISIBLE);
        this.timeText.setText(AudioUtils.formatDurationHms(i));
        double progress = i;
        double max = seekBar.getMax();
        // Worked example: max 1000 and progress 500 give a fraction of 0.5; with width 400 and
        // thumbOffset 20 the track is 360, so thumbPosition is 180.
        double fraction = progress / max;
        int thumbOffset = seekBar.getThumbOffset();
        double trackWidth = seekBar.getWidth() - (thumbOffset * 2);
        int thumbPosition = (int) Math.round(trackWidth * fraction);
        int labelWidth = this.timeText.getWidth();
        // keep the time label centred above the thumb
        float thumbX = seekBar.getX() + thumbOffset + thumbPosition;
        double offset = thumbOffset;
        float labelX = thumbX - Math.round(offset * fraction);
        double width = labelWidth;
        this.timeText.setX(labelX - Math.round(fraction * width / 2.0d));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.timeText.setVisibility(View.VISIBLE);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no player there is nothing to seek, so releasing the thumb does nothing.
        if (this.removePart.player == null) {
            return;
        }
        RemovePart removePart = this.removePart;
        String str = removePart.mode;
        if (str.equals("IS_REMOVE")) {
            RemovePart removePart2 = this.removePart;
            int progress = seekBar.getProgress();
            int rangeStart = removePart2.startMs;
            int rangeEnd;
            // rangeEnd is read only when startMs is non-zero. Past startMs the bar skips the
            // removed span: with start 10000 and end 20000, progress 15000 seeks to 25000 and sets
            // changed.
            if (rangeStart != 0 && (rangeEnd = removePart2.endMs) != removePart2.durationMs) {
                if (progress > rangeStart) {
                    removePart2.player.seekTo((progress - rangeStart) + rangeEnd);
                    removePart2.changed = true;
                    return;
                } else {
                    removePart2.changed = false;
                    removePart2.player.seekTo(progress);
                    return;
                }
            } else if (rangeStart == 0 && removePart2.endMs != removePart2.durationMs) {
                removePart2.player.seekTo(progress + removePart2.endMs);
                return;
            } else if (rangeStart == 0 || removePart2.endMs != removePart2.durationMs) {
                return;
            } else {
                removePart2.player.seekTo(progress);
                return;
            }
        }
        if (this.removePart.mode.equals("IS_MUTE")) {
            RemovePart removePart3 = this.removePart;
            int progress2 = seekBar.getProgress();
            removePart3.player.seekTo(progress2);
            // Mute mode also passes the position to updateVolume after seeking.
            removePart3.updateVolume(progress2);
            return;
        }
        // Any other mode seeks to the raw progress.
        RemovePart removePart4 = this.removePart;
        int progress3 = seekBar.getProgress();
        removePart4.player.seekTo(progress3);
    }
}
