package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixneno.music.editor.Util.NativeUtils;
import com.ixneno.music.editor.activity.RemovePart;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;

/**
 * Save handler for the RemovePart name dialog. The mode string picks remove or mute, and any other
 * value falls through to volume boost.
 */
public class RemovePartSaveListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final EditText etfilename;
    public final RemovePart removePart;


    public RemovePartSaveListener(RemovePart removePart, EditText etfilename, AppDialog dialog) {
        this.removePart = removePart;
        this.etfilename = etfilename;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty name skips all work and only shows the toast at the end.
        if (this.etfilename.getText().toString().length() > 0) {
            this.removePart.label = this.etfilename.getText().toString();
            // The dialog is closed and the label set before the range checks. A rejected range
            // therefore still leaves the dialog dismissed and the extension appended.
            this.dialog.dismiss();
            if (this.removePart.mode.equals("IS_REMOVE")) {
                this.removePart.label = this.removePart.label + this.removePart.extension;
                this.removePart.initFfmpeg();
                // Equal start and end would remove nothing.
                if (this.removePart.rangeStart == this.removePart.rangeEnd) {
                    Toast.makeText(this.removePart, "Start Time is equal to End Time, Please Check And Correct.", 0).show();
                    return;
                } else if (this.removePart.rangeStart == 0 && this.removePart.rangeEnd == this.removePart.duration) {
                    Toast.makeText(this.removePart, "Please Choose Correct Start Time And End Time", 0).show();
                    return;
                } else if (this.removePart.rangeStart == 0 || this.removePart.rangeEnd != this.removePart.duration) {
                    // The selection starts at 0, so progress is measured against duration -
                    // rangeEnd.
                    if (this.removePart.rangeStart == 0 && this.removePart.rangeEnd != this.removePart.duration) {
                        this.removePart.helper = new AudioFileInfo(this.removePart);
                        this.removePart.helper.show2();
                        try {
                            this.removePart.ffmpeg.execute(NativeUtils.splitCommand_2(this.removePart.songInfo.path, String.valueOf(this.removePart.lastVolume), String.valueOf(this.removePart.durationSeconds - this.removePart.initialVolume), String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.label))), new RemovePartProgressCallback(this.removePart, this.removePart.duration - this.removePart.rangeEnd));
                            return;
                        } catch (FFmpegCommandAlreadyRunningException e) {
                            e.getMessage();
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Here start > 0 and end < duration. A copy from 0 to lastVolume into
                    // copyOutputPath runs first, with RemovePartCopyCallback as its callback.
                    this.removePart.helper = new AudioFileInfo(this.removePart);
                    this.removePart.helper.show2();
                    String[] copyCommand = NativeUtils.copyCommand(this.removePart.songInfo.path, "0", String.valueOf(this.removePart.lastVolume), this.removePart.copyOutputPath);
                    try {
                        Prefs ffmpeg = this.removePart.ffmpeg;
                        // With a null ffmpeg nothing runs and the method returns without any
                        // toast.
                        if (ffmpeg != null) {
                            ffmpeg.execute(copyCommand, new RemovePartCopyCallback(this.removePart));
                        }
                        return;
                    } catch (FFmpegCommandAlreadyRunningException e) {
                        e.getMessage();
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // The selection ends at the file end, so progress is measured against
                    // rangeStart.
                    this.removePart.helper = new AudioFileInfo(this.removePart);
                    this.removePart.helper.show2();
                    try {
                        this.removePart.ffmpeg.execute(NativeUtils.splitCommand_1(this.removePart.songInfo.path, String.valueOf(this.removePart.lastVolume), String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.label))), new RemovePartProgressCallback(this.removePart, this.removePart.rangeStart));
                        return;
                    } catch (FFmpegCommandAlreadyRunningException e) {
                        e.getMessage();
                        e.printStackTrace();
                        return;
                    }
                }
            } else if (this.removePart.mode.equals("IS_MUTE")) {
                // Mute and volume output always get .mp3, while remove uses the source extension.
                this.removePart.label = this.removePart.label + ".mp3";
                this.removePart.initFfmpeg();
                this.removePart.helper = new AudioFileInfo(this.removePart);
                this.removePart.helper.show2();
                // ffmpeg is replaced with the shared Prefs instance after initFfmpeg.
                this.removePart.ffmpeg = Prefs.getInstance(this.removePart);
                try {
                    // Both range bounds are divided by 1000 before they reach the mute command.
                    this.removePart.ffmpeg.execute(NativeUtils.muteCommand(this.removePart.songInfo.path, this.removePart.rangeStart / 1000, this.removePart.rangeEnd / 1000, String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.label))), new RemovePartCallback2(this.removePart));
                    return;
                } catch (FFmpegCommandAlreadyRunningException e) {
                    e.getMessage();
                    e.printStackTrace();
                    return;
                }
            } else {
                this.removePart.label = this.removePart.label + ".mp3";
                this.removePart.initFfmpeg();
                this.removePart.helper = new AudioFileInfo(this.removePart);
                this.removePart.helper.show2();
                this.removePart.ffmpeg = Prefs.getInstance(this.removePart);
                try {
                    // Seek bar progress is offset by 20, so progress 20 passes 0 and progress 35
                    // passes 15.
                    this.removePart.ffmpeg.execute(NativeUtils.volumeBoosterCommand(this.removePart.songInfo.path, this.removePart.volumeSeekBar.getProgress() - 20, String.valueOf(AudioUtils.prepareFile(String.valueOf(this.removePart.outputDir), this.removePart.label))), new VolumeBoosterCallback(this.removePart));
                    return;
                } catch (FFmpegCommandAlreadyRunningException e2) {
                    e2.getMessage();
                    e2.printStackTrace();
                    return;
                }
            }
        }
        Toast.makeText(this.removePart, "Please Enter Valid File Name.", 0).show();
    }
}
