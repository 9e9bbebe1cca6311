/*
 * Routes a tap on an audio item in the file list to the editing screen chosen by the hosting
 * SelectAudio activity's mode string. For most modes it builds an Intent carrying the tapped item
 * from the host fragment's items list plus an isFromFile flag, starts that screen with CLEAR_TOP
 * and finishes the picker. The mix and merge modes instead hand the position back to the fragment.
 * Only onItemClick carries behaviour; the play, long-click and check callbacks have empty bodies.
 */
package unnamed;

import android.content.Intent;

import com.ixneno.music.editor.activity.AudioConverter;
import com.ixneno.music.editor.activity.CompressAudio;
import com.ixneno.music.editor.activity.RemovePart;
import com.ixneno.music.editor.activity.ReverseAudio;
import com.ixneno.music.editor.activity.SelectAudio;
import com.ixneno.music.editor.activity.SpeedEditor;
import com.ixneno.music.editor.activity.SplitAudio;
import com.ixneno.music.editor.activity.TagEditor;
import com.ixneno.music.editor.activity.Trim;

public class AudioToolSelectionListener implements AudioEditListener {

  public final FileManagerFragment host;


  public AudioToolSelectionListener(FileManagerFragment host) {
    this.host = host;
  }

  @Override
  public void onPlayClick(int position, boolean value) {



  }

  @Override
  public void onItemClick(int position) {

    // The host must be attached to a SelectAudio activity, otherwise the cast fails; a mode
    // matching no case falls out of the switch and the tap does nothing.
    switch (((SelectAudio) host.getActivity()).mode) {
      // Audio and video conversion modes both open AudioConverter with the same extras, so the
      // intent itself does not tell them apart.
      case "IS_AUDIO_CONVETER":
      case "IS_VIDEO_CONVERTER": {
        final Intent intent = new Intent(host.getActivity(), AudioConverter.class);
        // Position indexes the host's items directly, so it must be in range for the list
        // shown.
        intent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        intent.putExtra("isFromFile", true);
        // CLEAR_TOP drops any screens above an existing instance of the target, and finishing the
        // picker afterwards keeps it from staying behind the editor; every launching case repeats
        // this pair.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        host.getActivity().finish();
        break;
      }
      case "TRIM_AUDIO": {
        final Intent intent = new Intent(host.getActivity(), Trim.class);
        intent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        intent.putExtra("isFromFile", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        host.getActivity().finish();
        break;
      }

      // The tag editor receives only the item's file path string under its own key, not the whole
      // item or the isFromFile flag.
      case "IS_TAG_EDITOR" : {
        final Intent intent = new Intent(host.getActivity(), TagEditor.class);
        intent.putExtra("FILE_PATH_NAME", host.items.get(position).filePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        host.getActivity().finish();
        break;
      }
      // Volume boost, remove and mute all open RemovePart; the iS_REMOVE_OR_MUTE value (IS_BOOST,
      // IS_REMOVE or IS_MUTE) is the only extra that differs among the three intents.
      case "IS_VOLUME_BOOSTER": {
        final Intent intent = new Intent(host.getActivity(), RemovePart.class);
        intent.putExtra("iS_REMOVE_OR_MUTE", "IS_BOOST");
        intent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        intent.putExtra("isFromFile", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        host.getActivity().finish();
        break;
      }
      case "IS_REMOVE_PART": {
        final Intent intent = new Intent(host.getActivity(), RemovePart.class);
        intent.putExtra("iS_REMOVE_OR_MUTE", "IS_REMOVE");
        intent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        intent.putExtra("isFromFile", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        host.getActivity().finish();
        break;
      }
      case "IS_MUTE_PART": {
        final Intent intent = new Intent(host.getActivity(), RemovePart.class);
        intent.putExtra("iS_REMOVE_OR_MUTE", "IS_MUTE");
        intent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        intent.putExtra("isFromFile", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
        host.getActivity().finish();
        break;
      }

      // For mix and merge the tap only calls the fragment's selectAudioItem; no screen is started
      // and the picker is not finished.
      case "IS_MIX_AUDOIO":
        host.selectAudioItem(position);
        break;
      case "MERGE_AUDIO":
        host.selectAudioItem(position);
        break;
        // Compress, split, reverse and speed build the same item-plus-isFromFile intent as
        // trimming, differing only in the target activity.
        case "CompressAudio":
        final Intent compressIntent = new Intent(host.getActivity(), CompressAudio.class);
        compressIntent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        compressIntent.putExtra("isFromFile", true);
        compressIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(compressIntent);
        host.getActivity().finish();
        break;
      case "SplitAudio":
        final Intent splitIntent = new Intent(host.getActivity(), SplitAudio.class);
        splitIntent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        splitIntent.putExtra("isFromFile", true);
        splitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(splitIntent);
        host.getActivity().finish();
        break;
      case "ReverseAudio":
        final Intent reverseIntent = new Intent(host.getActivity(), ReverseAudio.class);
        reverseIntent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        reverseIntent.putExtra("isFromFile", true);
        reverseIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(reverseIntent);
        host.getActivity().finish();
        break;

        case "SpeedEditor":
        final Intent speedIntent = new Intent(host.getActivity(), SpeedEditor.class);
        speedIntent.putExtra("PASS_MODEL_VALUES", host.items.get(position));
        speedIntent.putExtra("isFromFile", true);
        speedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(speedIntent);
        host.getActivity().finish();
        break;
    }


  }

  public void onItemLongClick(int position) {

  }

  public void onItemChecked(int position, boolean value) {



  }
}
