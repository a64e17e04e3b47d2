/*
 * Fills a ListView with StationInfo rows, each with an icon tinted in the station's colour and
 * three text lines for title, subtitle and detail. getView reuses a recycled row when one is given
 * and binds the station at that position into it.
 */
package app.timeline;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdetec.wmdev.mumbaimetroguide.R;

import java.util.List;

import model.StationInfo;

public class IconTextAdapter extends BaseAdapter {
    Context context;
    List items;

    public IconTextAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are just positions, so they change when the list is reordered.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        // A row is inflated only when the list has none to recycle.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.timeline_item, null);
        } else {
            rowView = convertView;
        }

        // The holder is built anew on every call and never stored on the row, so each bind looks
        // up all four views again.
        ViewHolder holder = new ViewHolder();
        holder.icon = rowView.findViewById(R.id.row_icon);
        holder.titleView = rowView.findViewById(R.id.row_title);
        holder.subtitleView = rowView.findViewById(R.id.row_subtitle);
        holder.detailView = rowView.findViewById(R.id.row_detail);
        StationInfo station = (StationInfo) this.items.get(pos);
        holder.icon.setImageResource(R.drawable.ic_timelineview);
        // Color.parseColor needs a form such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise.
        holder.icon.setColorFilter(Color.parseColor(station.getColor()));
        holder.titleView.setText(station.getTitle());
        holder.subtitleView.setText(station.getSubtitle());
        holder.detailView.setText(station.getDetail());
        return rowView;
    }

    private class ViewHolder {
        ImageView icon;
        TextView detailView, titleView, subtitleView;
    }
}
