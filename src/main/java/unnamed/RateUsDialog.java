/*
 * An AppCompatDialog set up entirely from a Builder. onCreate inflates the layout, applies the
 * builder's texts, colours and icon, and wires three listeners that all report through
 * builder.listener. The rating field links the rating bar to the positive button, which reports
 * the last rating set. RateDialogListener then records that the dialog was answered and opens
 * playstoreUrl only when the reported rating meets the threshold.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.onlytools.audioeditor.musiceditor.mp3editor.ringtone.maker.mp3cutter.R;

/**
 * The rating dialog: the icon, the title and five stars. A rating at or above the threshold is handed on to the
 * listener (which opens the store); a lower one turns the dialog into a feedback form whose submit is handed on too.
 * The negative button ("Never") hands on a rating of 0.
 */
public class RateUsDialog extends AppCompatDialog {
    public final Builder builder;
    /**
     * Last value from the rating bar; it is 0 until the user rates, and the positive button
     * reports it.
     */
    public float rating;

    public RateUsDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    /** Called once the user has answered: rated, sent feedback or chose "Never". */
    public interface Listener {
        void onFinished(RateUsDialog dialog, float rating);
    }

    public static class Builder {
        public final Context context;
        public int session;
        public String title;
        public float threshold;
        public Drawable drawable;
        /**
         * The colour fields hold colour resource ids, resolved through getResources().getColor,
         * not ARGB values.
         */
        public int titleTextColor;
        public String negativeText;
        public int positiveTextColor;
        public int negativeTextColor;
        public String formTitle;
        public String feedbackFormHint;
        public String submitText;
        public String cancelText;
        public int ratingBarColor;
        public int ratingBarBackgroundColor;
        public String playstoreUrl;
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.music_dialog_rate_us);
        final Context context = getContext();
        ((ImageView) findViewById(R.id.rate_icon)).setImageDrawable(builder.drawable);
        final TextView titleView = findViewById(R.id.rate_title);
        titleView.setText(builder.title);
        titleView.setTextColor(context.getResources().getColor(builder.titleTextColor));
        final RatingBar ratingBar = findViewById(R.id.rate_bar);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(builder.ratingBarColor)));
        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(builder.ratingBarBackgroundColor)));
        final EditText feedback = findViewById(R.id.rate_feedback);
        final Button positive = findViewById(R.id.rate_positive);
        final Button negative = findViewById(R.id.rate_negative);
        negative.setText(builder.negativeText);
        negative.setTextColor(context.getResources().getColor(builder.negativeTextColor));
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the form opens, this button is "Never" and reports 0. Once the feedback
                // box is visible it acts as cancel and only dismisses.
                if (feedback.getVisibility() != View.VISIBLE) builder.listener.onFinished(RateUsDialog.this, 0);
                dismiss();
            }
        });
        positive.setTextColor(context.getResources().getColor(builder.positiveTextColor));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In form mode this is submit and reports the low rating. For example, 2.0 with
                // threshold 4 makes RateDialogListener open no store page.
                builder.listener.onFinished(RateUsDialog.this, rating);
                dismiss();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float value, boolean fromUser) {
                // Stored first so the submit button can hand on the same value later.
                rating = value;
                // With threshold 4, a rating of 4.0 or 4.5 finishes and closes at once, while 3.5
                // turns the dialog into the feedback form.
                if (value >= builder.threshold) {
                    builder.listener.onFinished(RateUsDialog.this, value);
                    dismiss();
                } else {
                    titleView.setText(builder.formTitle);
                    // Hiding the bar stops further ratings, so the stored value stays the one that
                    // opened the form.
                    bar.setVisibility(View.GONE);
                    feedback.setHint(builder.feedbackFormHint);
                    feedback.setVisibility(View.VISIBLE);
                    positive.setText(builder.submitText);
                    positive.setVisibility(View.VISIBLE);
                    negative.setText(builder.cancelText);
                }
            }
        });
    }
}
