package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

import java.util.ArrayList;

/**
 * Uses the raw adapter type, so onBindViewHolder casts to FunctionViewHolder.
 */
public class FunctionAdapter extends RecyclerView.Adapter {
    public ArrayList<FunctionItem> functions;
    public Context context;
    public AudioEditListener clickListener;

    public FunctionAdapter(Context context, ArrayList<FunctionItem> functions, AudioEditListener clickListener) {
        this.context = context;
        this.functions = functions;
        this.clickListener = clickListener;
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public CardView cardView;

        public FunctionViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            imageView = v.findViewById(R.id.image);
            cardView = v.findViewById(R.id.card);
            RelativeLayout cardView1 = v.findViewById(R.id.card1);
            // The listener is set once per holder rather than on each bind, so recycled rows do
            // not add listeners.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(e());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Does not attach to the parent; RecyclerView adds the row itself and the parent only
        // supplies layout params.
        return new FunctionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_raw_function, parent, false));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder creates only FunctionViewHolder, whatever the
        // viewType.
        FunctionViewHolder holder = (FunctionViewHolder) viewHolder;
        FunctionItem function = functions.get(position);
        holder.titleView.setText(function.title);
        holder.cardView.setCardBackgroundColor(function.color);
        ImageLoader.with(context).load("file:///android_asset/" + function.image).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so changes made elsewhere need a notify call
        // before the next layout.
        return functions.size();
    }
}
