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
	/**
	 * Handles one tick only. Nothing here schedules the next run.
	 */
	@Override
	public void run(){
		// Ticks with no player, or while paused, change nothing.
		if(part.mediaPlayer!=null && part.mediaPlayer.isPlaying()){
			String mode=part.mode;
			String audioConverterDir=AudioUtils.audioConverterDir;
			if(mode.equals("IS_REMOVE")){
				// Removed range touches the start or the end of the file.
				if(part.rangeStart==0 || part.rangeEnd==part.duration){
					if(part.rangeStart!=0 & part.rangeEnd==part.duration){
						if(part.mediaPlayer.getCurrentPosition()>part.rangeStart){
							part.releasePlayer();
						}else{
							part.playbackSeekBar.setProgress(part.mediaPlayer.getCurrentPosition());
						}
					}else if(part.rangeStart==0 && part.rangeEnd!=part.duration){
						if(part.mediaPlayer.getCurrentPosition()>part.duration){
							part.releasePlayer();
						}else{
							part.playbackSeekBar.setProgress(part.mediaPlayer.getCurrentPosition()-part.rangeEnd);
						}
					}
				}else{
					int pos=part.mediaPlayer.getCurrentPosition();
					int start=part.rangeStart;
					int end=part.rangeEnd;
					if(pos>start){
						// IsRangePlaying makes the jump past the range happen once. Later ticks
						// beyond start must not seek again.
						if(!part.isRangePlaying){
							part.isRangePlaying=true;
							if(part.mediaPlayer!=null){
								// This equals end. For example, start 2000 and end 5000 seek to
								// 5000, skipping the removed part.
								int seekToPosition=start+(end-start);
								part.mediaPlayer.seekTo(seekToPosition);
							}
						}
						// The bar shows the position with the removed length taken out. For
						// example, pos 6000 with range 2000–5000 shows 3000.
						part.playbackSeekBar.setProgress(start +(part.mediaPlayer.getCurrentPosition()-end));
					}else{
						part.playbackSeekBar.setProgress(part.mediaPlayer.getCurrentPosition());
					}
				}
			}else if(part.mode.equals("IS_MUTE")){
				// In mute mode the volume follows the position on every tick.
				part.updateVolume(part.mediaPlayer.getCurrentPosition());
				part.playbackSeekBar.setProgress(part.mediaPlayer.getCurrentPosition());
			}else{
				part.playbackSeekBar.setProgress(part.mediaPlayer.getCurrentPosition());
			}
		}
	}
}
