/*
 * Each run reads RemovePart's shared player, mode and range, acting only while playing; "IS_MUTE"
 * also feeds updateVolume, and other modes besides "IS_REMOVE" just copy the position.
 */
package unnamed;

import com.ixneno.music.editor.activity.RemovePart;

/*
 * Updates the playback seek bar while the preview plays, skipping the selected range in remove mode.
 */
public class RemovePartProgressUpdater implements Runnable{
	public final RemovePart part;
	public RemovePartProgressUpdater(RemovePart part){
		this.part=part;
	}
	@Override
	public void run(){
		if(part.player!=null && part.player.isPlaying()){
			String mode=part.mode;
			if(mode.equals("IS_REMOVE")){
				// Range touching an edge: with start above 0 and end at the duration the player is
				// released once it passes start; with start 0 the bar shows position minus end. A
				// whole-track range matches neither branch.
				if(part.startMs==0 || part.endMs==part.durationMs){
					if(part.startMs!=0 & part.endMs==part.durationMs){
						if(part.player.getCurrentPosition()>part.startMs){
							part.releasePlayer();
						}else{
							part.progressSeekBar.setProgress(part.player.getCurrentPosition());
						}
					}else if(part.startMs==0 && part.endMs!=part.durationMs){
						if(part.player.getCurrentPosition()>part.durationMs){
							part.releasePlayer();
						}else{
							part.progressSeekBar.setProgress(part.player.getCurrentPosition()-part.endMs);
						}
					}
				}else{
					int pos=part.player.getCurrentPosition();
					int start=part.startMs;
					int end=part.endMs;
					if(pos>start){
						// changed makes the jump past the range happen once. Later ticks
						// beyond start must not seek again.
						if(!part.changed){
							part.changed=true;
							if(part.player!=null){
								// Example: start 10000, end 25000; at 10200 this seeks to 25000,
								// and the bar shows 10000+(pos-25000), continuing from start as if
								// the range were gone.
								int seekToPosition=start+(end-start);
								part.player.seekTo(seekToPosition);
							}
						}
						part.progressSeekBar.setProgress(start +(part.player.getCurrentPosition()-end));
					}else{
						part.progressSeekBar.setProgress(part.player.getCurrentPosition());
					}
				}
			}else if(part.mode.equals("IS_MUTE")){
				part.updateVolume(part.player.getCurrentPosition());
				part.progressSeekBar.setProgress(part.player.getCurrentPosition());
			}else{
				part.progressSeekBar.setProgress(part.player.getCurrentPosition());
			}
		}
	}
}
