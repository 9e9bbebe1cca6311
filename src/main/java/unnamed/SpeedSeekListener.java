/*
 * Forwards every change of the speed seek bar, from the user or from code, to
 * SpeedEditor.setSpeedStep; touch start and stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.ixneno.music.editor.activity.SpeedEditor;

public class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener{

	public final SpeedEditor editor;

	public SpeedSeekListener(SpeedEditor editor){
		this.editor=editor;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser)
	{
		editor.setSpeedStep(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar){}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar){}

}
