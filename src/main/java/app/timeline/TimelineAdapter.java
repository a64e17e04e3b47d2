/*
 * Draws a journey as a vertical timeline, one JourneyLeg per row. Each row shows the station name,
 * the description and a 1-based index. The left track segment takes the leg's own line and the
 * right segment takes the line that carries on after the stop. Interchange rows show a blinking
 * marker and an HTML "Change at" label naming the next line in its colour. The first row gets a
 * Source badge, and the last gets a pulsing Destination badge with its right segment hidden. The
 * Context captured when holders are created is what binding later uses for colours and animations.
 */
package app.timeline;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.valdetec.wmdev.mumbaimetroguide.R;

import java.util.List;

import model.JourneyLeg;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {
    /**
     * May be null, and getItemCount then reports zero rows.
     */
    private List items;
    /**
     * Set from the parent in onCreateViewHolder. Binding depends on it, which holds because
     * RecyclerView creates a holder before binding it.
     */
    private Context context;
    private LayoutInflater inflater;

    public TimelineAdapter(List items) {
        this.items = items;
    }

    /**
     * Sets the left segment's drawable from the line name, ignoring case. An unmatched name leaves
     * the holder's previous background in place.
     */
    private void applyLineIcon(String lineName, TimelineViewHolder viewHolder) {
        String lineNameUpper = lineName.toUpperCase();
        switch (lineNameUpper) {
            case "BLUE LINE 1":
                viewHolder.leftLine.setBackgroundResource(R.drawable.ic_blueline);
                break;
            case "YELLOW LINE 2A":
                viewHolder.leftLine.setBackgroundResource(R.drawable.ic_yellowline);
                break;
            case "RED LINE 7":
                viewHolder.leftLine.setBackgroundResource(R.drawable.ic_redline);
                break;
            case "AQUA LINE 3":
                viewHolder.leftLine.setBackgroundResource(R.drawable.ic_aqualine);
        }
    }

    private void applyLineBadge(String lineName, TimelineViewHolder viewHolder) {
        String lineNameUpper = lineName.toUpperCase();
        switch (lineNameUpper) {
            case "BLUE LINE 1":
                viewHolder.rightLine.setBackgroundResource(R.color.colorBlue);
                break;
            case "YELLOW LINE 2A":
                viewHolder.rightLine.setBackgroundResource(R.color.colorYellow);
                break;
            case "RED LINE 7":
                viewHolder.rightLine.setBackgroundResource(R.color.colorRed);
                break;
            case "AQUA LINE 3":
                viewHolder.rightLine.setBackgroundResource(R.color.colorNavyBlue);
        }
    }

    /**
     * Blinks the icon and label forever at 1 s per cycle, and only while the
     * icon is visible.
     */
    private void startBlink(TimelineViewHolder viewHolder) {
        if (viewHolder.iconView.getVisibility() == View.VISIBLE) {
            Animation blink = AnimationUtils.loadAnimation(context, R.anim.blink);
            blink.setDuration(1000L);
            blink.setInterpolator(new LinearInterpolator());
            blink.setRepeatCount(Animation.INFINITE);
            viewHolder.iconView.startAnimation(blink);
            viewHolder.labelView.startAnimation(blink);
        }
    }

    /**
     * Alpha runs 0 to 1 over 800 ms, then back to 1 to 0 because of REVERSE. One full pulse takes
     * 1.6 s, it repeats without end, and it starts after a 20 ms offset.
     */
    private void fadeIn(TextView view) {
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(800L);
        fadeIn.setStartOffset(20L);
        fadeIn.setRepeatMode(Animation.REVERSE);
        fadeIn.setRepeatCount(Animation.INFINITE);
        view.startAnimation(fadeIn);
    }

    /**
     * Builds HTML with a three-space red swatch followed by white "Destination" text on black.
     * String.format has no arguments here, so the text passes through unchanged.
     */
    private String destinationLabel() {
        return String.format("<span style='background-color:#eb4c42'>&nbsp;&nbsp;&nbsp;</span>")
                + String.format("<span style='background-color:#000000'><font color='#ffffff'>&nbsp;Destination&nbsp;</font></span>");
    }

    /**
     * Returns "" for an unknown line, which leaves an empty background-color in the change label.
     */
    private String lineColor(String lineName) {
        String color = "";
        String lineNameUpper = lineName.toUpperCase();
        switch (lineNameUpper) {
            case "BLUE LINE 1":
                color = "#1588c9";
                break;
            case "YELLOW LINE 2A":
                color = "#fbc900";
                break;
            case "RED LINE 7":
                color = "#e7372a";
                break;
            case "AQUA LINE 3":
                color = "#02b7bb";
        }

        return color;
    }

    private String displayLineName(String lineName) {
        String lineNameUpper = lineName.toUpperCase();
        switch (lineNameUpper) {
            case "BLUE LINE 1":
                lineName = "Blue Line 1";
                break;
            case "YELLOW LINE 2A":
                lineName = "Yellow Line 2A";
                break;
            case "RED LINE 7":
                lineName = "Red Line 7";
                break;
            case "AQUA LINE 3":
                lineName = "Aqua Line 3";
        }

        return lineName;
    }

    private String changeAtLabel(String station, String color, String line) {
        return String.format("Change at %1$s and take <span style=\"background-color: %2$s\"><font color='#ffffff'>&nbsp;%3$s </font></span>", station, color, line);
    }

    private String sourceLabel() {
        return String.format("<span style='background-color:#228b22'>&nbsp;&nbsp;&nbsp;</span>")
                + String.format("<span style='background-color:#000000'><font color='#ffffff'>&nbsp;Source&nbsp;</font></span>");
    }

    /**
     * Steps run in order: reset, fill text, the interchange or plain branch, then the endpoint
     * override. The override comes last so Source and Destination replace any change label on the
     * first and last rows.
     */
    public void bindItem(TimelineViewHolder viewHolder, int pos) {
        JourneyLeg leg = (JourneyLeg) this.items.get(pos);
        // Reset on every bind, since recycled holders may still show a previous interchange icon,
        // animation or hidden right-hand line.
        viewHolder.iconView.setVisibility(View.INVISIBLE);
        viewHolder.iconView.clearAnimation();
        viewHolder.labelView.clearAnimation();
        viewHolder.rightLine.setVisibility(View.VISIBLE);
        viewHolder.codeView.setText(leg.getStationName());
        viewHolder.nameView.setText(leg.getDescription());
        // Position 0 shows " 1".
        viewHolder.indexView.setText(" " + (pos + 1));

        if (leg.isInterchange()) {
            viewHolder.iconView.setVisibility(View.VISIBLE);

            // The next line sets the label's colour and name and the right segment, while the left
            // segment keeps the current line, so the track visibly changes colour at the
            // interchange row.
            String lineColor = lineColor(leg.getNextLine());
            String lineName = displayLineName(leg.getNextLine());

            String changeAtLabel = changeAtLabel(leg.getStationName(), lineColor, lineName);
            viewHolder.labelView.setText(Html.fromHtml(changeAtLabel));

            applyLineIcon(leg.getLineName(), viewHolder);
            applyLineBadge(leg.getNextLine(), viewHolder);
            // Called after the marker is made visible; otherwise startBlink's visibility check
            // would skip the animation.
            startBlink(viewHolder);
        } else {
            // Clears any change label left by this holder's previous bind.
            viewHolder.labelView.setText("");
            applyLineIcon(leg.getLineName(), viewHolder);
            applyLineBadge(leg.getLineName(), viewHolder);
        }

        // With a single item, position 0 is also the last position, but the else-if applies only
        // Source and keeps the right segment visible.
        if (pos == 0) {
            viewHolder.labelView.setText(Html.fromHtml(sourceLabel()));
            viewHolder.labelView.setTextColor(ContextCompat.getColor(context, R.color.boldColorText));
        } else if (pos == this.items.size() - 1) {
            viewHolder.labelView.setText(Html.fromHtml(destinationLabel()));
            // Nothing follows the final stop, so the outgoing segment is hidden.
            viewHolder.rightLine.setVisibility(View.INVISIBLE);
            fadeIn(viewHolder.labelView);
        }
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_timeline, parent, false);
        return new TimelineViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int pos) {
        // The timeline library picks a row type from the position and the count so the first,
        // middle and last rows can be told apart. The type then reaches onCreateViewHolder.
        return TimelineView.getTimeLineViewType(pos, getItemCount());
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder viewHolder, int pos) {
        bindItem(viewHolder, pos);
    }

    class TimelineViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, codeView, labelView, indexView;
        ImageView iconView;
        View leftLine, rightLine;

        public TimelineViewHolder(View view, int viewType) {
            super(view);
            nameView = view.findViewById(R.id.text_timeline_name);
            codeView = view.findViewById(R.id.text_timeline_code);
            iconView = view.findViewById(R.id.marker);
            labelView = view.findViewById(R.id.text_timeline_label);
            indexView = view.findViewById(R.id.text_timeline_index);
            leftLine = view.findViewById(R.id.timelineLeft);
            rightLine = view.findViewById(R.id.timelineRight);
        }
    }
}
