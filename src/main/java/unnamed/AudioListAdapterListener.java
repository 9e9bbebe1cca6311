/*
 * Handles taps on rows of the audio list shown by GalleryFragment, reading and writing that
 * fragment's audioList, adapter, mediaPlayer and playingPosition directly. A row tap first stops
 * the row's preview if it is playing. Then, based on the hosting SelectAudio activity's mode, it
 * either adds the item to that activity's selection or opens the matching editor activity with the
 * item and finishes the selection screen. A play tap toggles an in-app MediaPlayer preview for the
 * row, or hands the file to an outside viewer when it is not a play action. The enabled flag on
 * each list item marks the row being previewed.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.ixneno.music.editor.activity.AudioConverter;
import com.ixneno.music.editor.activity.CompressAudio;
import com.ixneno.music.editor.activity.RemovePart;
import com.ixneno.music.editor.activity.ReverseAudio;
import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.SpeedEditor;
import com.ixneno.music.editor.activity.SplitAudio;
import com.ixneno.music.editor.activity.TagEditor;
import com.ixneno.music.editor.activity.Trim;

import java.io.File;

public class AudioListAdapterListener implements AudioEditListener {
    /**
     * Fragment whose list, adapter and player this listener changes; the click callbacks index its
     * audioList with the position they receive.
     */
    public final GalleryFragment fragment;

    /**
     * Left empty, so checking a row has no effect here.
     */
    public void onItemChecked(int position, boolean isChecked) {
    }

    public AudioListAdapterListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty; the row menu action does nothing in this listener.
     */
    public void onItemMenu(int position) {
    }

    @Override
    public void onItemClick(int position) {
        Intent tag;
        // A marked row whose player is playing is unmarked and stopped before navigation; if the
        // row is marked but nothing is playing, the mark is left as is.
        if (this.fragment.audioList.get(position).enabled) {
            GalleryFragment galleryFragment = this.fragment;
            MediaPlayer mediaPlayer = galleryFragment.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                this.fragment.audioList.get(position).enabled = false;
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.mediaPlayer.stop();
            }
        }
        // The selection screen's mode decides which editor opens the chosen file
        String str = ((SelectAudio) this.fragment.getActivity()).mode;
        char c;
        // Maps each mode string to a small code for the second switch. 65535 means no match and
        // ends in the default case, which returns without doing anything.
        switch (str) {
            case "CompressAudio":
                c = 0;
                break;
            case "SpeedEditor":
                c = 1;
                break;
            case "TRIM_AUDIO":
                c = 2;
                break;
            case "MERGE_AUDIO":
                c = 3;
                break;
            case "IS_VOLUME_BOOSTER":
                c = 4;
                break;
            case "IS_AUDIO_CONVETER":
                c = 5;
                break;
            case "ReverseAudio":
                c = 6;
                break;
            case "IS_REMOVE_PART":
                c = 7;
                break;
            case "IS_MUTE_PART":
                c = 8;
                break;
            case "IS_VIDEO_CONVERTER":
                c = 9;
                break;
            case "IS_MIX_AUDOIO":
                c = 10;
                break;
            case "SplitAudio":
                c = 11;
                break;
            case "IS_TAG_EDITOR":
                c = 12;
                break;
            default:
                c = 65535;
                break;
        }
        // Codes 3 and 10 share one branch, as do 5 and 9. Codes that break go on to the common
        // tail below, while the RemovePart and tag-editor codes start their activity themselves
        // and return early.
        switch (c) {
            case 0:
                tag = new Intent(this.fragment.getActivity(), CompressAudio.class);
                break;
            case 1:
                tag = new Intent(this.fragment.getActivity(), SpeedEditor.class);
                break;
            case 2:
                tag = new Intent(this.fragment.getActivity(), Trim.class);
                break;
            case 3:
            // Merge and mix modes collect items rather than opening an editor, so the selection
            // screen stays open for more picks.
            case 10:
                ((SelectAudio) this.fragment.getActivity()).addSelectedAudio(this.fragment.audioList.get(position));
                return;
            // Volume boost, remove and mute all open RemovePart and differ only in the
            // iS_REMOVE_OR_MUTE extra, which here is IS_BOOST.
            case 4:
                tag = new Intent(this.fragment.getActivity(), RemovePart.class);
                tag.putExtra("iS_REMOVE_OR_MUTE", "IS_BOOST");
                tag.putExtra("PASS_MODEL_VALUES", this.fragment.audioList.get(position));
                tag.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.fragment.startActivity(tag);
                this.fragment.getActivity().finish();
                return;
            case 5:
            case 9:
                tag = new Intent(this.fragment.getActivity(), AudioConverter.class);
                break;
            case 6:
                tag = new Intent(this.fragment.getActivity(), ReverseAudio.class);
                break;
            case 7:
                tag = new Intent(this.fragment.getActivity(), RemovePart.class);
                tag.putExtra("iS_REMOVE_OR_MUTE", "IS_REMOVE");
                tag.putExtra("PASS_MODEL_VALUES", this.fragment.audioList.get(position));
                tag.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.fragment.startActivity(tag);
                this.fragment.getActivity().finish();
                return;
            case 8:
                tag = new Intent(this.fragment.getActivity(), RemovePart.class);
                tag.putExtra("iS_REMOVE_OR_MUTE", "IS_MUTE");
                tag.putExtra("PASS_MODEL_VALUES", this.fragment.audioList.get(position));
                tag.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.fragment.startActivity(tag);
                this.fragment.getActivity().finish();
                return;
            case 11:
                tag = new Intent(this.fragment.getActivity(), SplitAudio.class);
                break;
            case 12:
                tag = new Intent(this.fragment.getActivity(), TagEditor.class);
                // The tag editor receives only the file path under FILE_PATH_NAME, not the whole
                // item.
                tag.putExtra("FILE_PATH_NAME", this.fragment.audioList.get(position).filePath);
                tag.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.fragment.startActivity(tag);
                this.fragment.getActivity().finish();
                return;
            default:
                return;
        }
        // Common tail for the modes that break. The item goes under PASS_MODEL_VALUES.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of the editor
        // in the task. Finishing closes the selection screen so Back does not return to it.
        tag.putExtra("PASS_MODEL_VALUES", this.fragment.audioList.get(position));
        tag.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.fragment.startActivity(tag);
        this.fragment.getActivity().finish();
    }

    @Override
    public void onPlayClick(int position, boolean isPlayAction) {
        // A non-play action opens the file in an outside app instead of previewing it in place.
        if (!isPlayAction) {
            Intent viewerIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.audioList.get(position).filePath));
            // setDataAndType replaces the parsed URI set by the constructor with a file URI built
            // from the same path, and sends it with the video/mp4 MIME type.
            viewerIntent.setDataAndType(Uri.fromFile(new File(this.fragment.audioList.get(position).filePath)), "video/mp4");
            this.fragment.startActivity(viewerIntent);
        } else if (this.fragment.audioList.get(position).enabled) {
            this.fragment.audioList.get(position).enabled = false;
            this.fragment.adapter.notifyDataSetChanged();
            MediaPlayer mediaPlayer = this.fragment.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } else {
            // Clears every mark in the list first, so only the tapped row shows as playing
            // afterwards.
            for (int i = 0; i < this.fragment.audioList.size(); i++) {
                if (this.fragment.audioList.get(i).enabled) {
                    this.fragment.audioList.get(i).enabled = false;
                }
            }
            this.fragment.audioList.get(position).enabled = true;
            GalleryFragment galleryFragment = this.fragment;
            // playingPosition is updated before the player exists, so it already points at the new
            // row if creation fails.
            galleryFragment.playingPosition = position;
            String filePath = galleryFragment.audioList.get(position).filePath;
            try {
                // The previous player is stopped and released before it is replaced, which frees
                // its native resources.
                MediaPlayer mediaPlayer = galleryFragment.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                // MediaPlayer.create returns null when it cannot open the URI. The listener call
                // on the next line then throws, and the catch block clears the row's mark.
                galleryFragment.mediaPlayer = MediaPlayer.create(galleryFragment.getActivity(), Uri.parse(filePath));
                galleryFragment.mediaPlayer.setOnPreparedListener(new PlaybackStartListener(galleryFragment));
                // The fragment itself receives completion events for this player.
                galleryFragment.mediaPlayer.setOnCompletionListener(galleryFragment);
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
                this.fragment.audioList.get(position).enabled = false;
            }
            // Refreshes the list once after either outcome, so the row shows its final mark.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
