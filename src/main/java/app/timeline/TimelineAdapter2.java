/*
 * Shows the stops of one Line as a vertical timeline in a RecyclerView, one row per stop, drawn in
 * the line's colour resource. onCreateViewHolder captures the parent's context and inflater, which
 * onBindViewHolder then uses for drawables and colours, so binding relies on the holder having
 * been created first. The first row's code text is replaced by a green source legend and the last
 * row's by a red destination legend, both built as small HTML snippets.
 */
package app.timeline;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;

import com.valdetec.wmdev.mumbaimetroguide.R;

import model.Line;
import model.LineStop;

public class TimelineAdapter2 extends RecyclerView.Adapter<TimelineAdapter2.ViewHolder> {

    /**
     * Held by reference, so changes to its stop list show after refresh.
     */
    private Line route;
    private Context context;
    private LayoutInflater inflater;

    /**
     * A red block of three non-breaking spaces followed by white text on black, rendered through
     * Html.fromHtml.
     */
    private String destinationLegendHtml() {
        String text = String.format("<span style='background-color:#eb4c42'>&nbsp;&nbsp;&nbsp;</span>");
        text += String.format("<span style='background-color:#000000'><font color='#ffffff'>&nbsp;Destination&nbsp;</font></span>");
        return text;
    }
    /**
     * Same layout as the destination legend, with a green block.
     */
    private String sourceLegendHtml() {
        String text = String.format("<span style='background-color:#228b22'>&nbsp;&nbsp;&nbsp;</span>");
        text += String.format("<span style='background-color:#000000'><font color='#ffffff'>&nbsp;Source&nbsp;</font></span>");
        return text;
    }

    public TimelineAdapter2(Line route) {
        this.route = route;
    }

    /** Redraws every row. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null route gives an empty list rather than failing.
        return route != null ? route.getStops().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is derived from the position and the item count, and ViewHolder passes it to
        // initLine so each row draws its line ends to match.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LineStop stop = route.getStops().get(position);
        // Marker and both line segments use the route's colour; the view type is recomputed here
        // the same way getItemViewType computes it.
        holder.timelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.ic_marker), ContextCompat.getColor(context, route.getColorRes()));
        holder.timelineView.setStartLineColor(ContextCompat.getColor(context, route.getColorRes()), TimelineView.getTimeLineViewType(position, getItemCount()));
        holder.timelineView.setEndLineColor(ContextCompat.getColor(context, route.getColorRes()), TimelineView.getTimeLineViewType(position, getItemCount()));
        holder.stopIconView.setVisibility(View.GONE);
        // stopDescriptionView shows the stop name and stopNameView shows the stop code, which the
        // legends below replace on the first and last rows.
        holder.stopDescriptionView.setText(stop.getStopName());
        holder.stopNameView.setText(stop.getCode());
        // Numbers rows from 1, with a leading space.
        holder.stopNumberView.setText(" " + (position + 1));

        // if is source
        if (position == 0 ) {
            holder.stopNameView.setText(Html.fromHtml(sourceLegendHtml()));
            holder.stopNameView.setTextColor(ContextCompat.getColor(context, R.color.lightGreen));
        }

        // if is destination
        if (position == route.getStops().size() - 1) {
            // With a single stop both checks match, and the destination legend, applied second,
            // wins.
            holder.stopNameView.setText(Html.fromHtml(destinationLegendHtml()));
            holder.stopNameView.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
    }

    @Override
    public TimelineAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder, which binds only holders created here.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_timeline, parent, false);
        return new TimelineAdapter2.ViewHolder(view, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView stopNameView, stopDescriptionView, stopTypeView, stopNumberView;
        TimelineView timelineView;
        ImageView stopIconView;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            stopNameView = itemView.findViewById(R.id.text_timeline_stop);
            stopDescriptionView = itemView.findViewById(R.id.text_timeline_description);
            stopIconView = itemView.findViewById(R.id.icon_timeline);
            stopTypeView = itemView.findViewById(R.id.text_timeline_type);
            stopNumberView = itemView.findViewById(R.id.text_timeline_stop_number);
            timelineView = itemView.findViewById(R.id.timeline);
            // Sets up the row's line ends once per holder from its view type.
            timelineView.initLine(viewType);
        }
    }


}
