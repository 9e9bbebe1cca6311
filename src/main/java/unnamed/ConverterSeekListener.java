/*
 * Shows a time label over AudioConverter's seek bar while it moves, writes the progress as m:ss
 * and slides the label with the thumb; on release, seeks the converter's media player, if any, to
 * the progress in milliseconds.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixneno.music.editor.activity.AudioConverter;

public class ConverterSeekListener implements SeekBar.OnSeekBarChangeListener{
	public final TextView label;

	public final AudioConverter converter;

	public ConverterSeekListener(AudioConverter converter,TextView textView){
		this.converter=converter;
		this.label=textView;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar){
		label.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar){
		if(converter.mediaPlayer!=null){
			converter.mediaPlayer.seekTo(seekBar.getProgress());
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser)
	{
		label.setVisibility(View.VISIBLE);
		// Rounds up, so 65400 becomes 66 seconds and the label reads "1:06"; a progress of 1
		// already shows "0:01".
		int second = (int) Math.ceil(progress / 1000f);
		if(second<10){
			label.setText("0:" + "0" + second);
		}else if(second>=10 && second<60){
			label.setText("0:" + second);
		}else if(second>=60){
			int remSecond=second%60;
			int min=second/60;
			if (remSecond<10){
				label.setText(Integer.parseInt(String.valueOf(min)) +":0"+ remSecond);
			}else{
				label.setText(Integer.parseInt(String.valueOf(min)) +":"+ remSecond);
			}
		}
		// fraction is progress over max, and pos is that share of the track width left after one
		// thumb offset at each end; change grows from 0 to half the label width across the bar.
		double fraction=1.0*progress/seekBar.getMax();
		int offset=seekBar.getThumbOffset();
		int pos=(int)Math.round(fraction*(seekBar.getWidth()-2*offset));
		int width=label.getWidth();
		// keep the time label centred above the seek bar thumb
		int change=(int)Math.round(fraction*width/2);
		label.setX(seekBar.getX()+offset+pos-Math.round(fraction*offset)-change);

	}
}
