/*
 * Shows each FeedItem in a RecyclerView row as a title and subtitle, and passes row taps to an
 * optional listener as the row's adapter position. The list can be swapped with setItems, which
 * redraws every row.
 */
package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.wmdev.mumbaimetroguide.R;

import java.util.List;

import listener.OnItemClickListener;
import model.FeedItem;

public class ClickableListAdapter extends RecyclerView.Adapter<ClickableListAdapter.ListAdapter> {
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Every element must be a FeedItem, because bindItem casts each one and any other type throws
     * ClassCastException.
     */
    public List items;

    public ClickableListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ListAdapter holder, int pos) {
        bindItem(holder, pos);
    }

    public void bindItem(ListAdapter holder, int pos) {
        // The text comes from the element at pos, so the holder shows whatever the current list
        // holds at that index.
        holder.titleView.setText(((FeedItem) items.get(pos)).getTitle());
        holder.subtitleView.setText(((FeedItem) items.get(pos)).getSubtitle());
    }

    @Override
    public ListAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(this.context);
        // Passing the parent with attachToRoot false makes the RecyclerView's layout params apply
        // without adding the row twice.
        View view = inflater.inflate(R.layout.list_item, parent, false);
        return new ListAdapter(view, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and asks for a full rebind, since the adapter cannot tell which
     * rows changed.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class ListAdapter extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleView;
        private final TextView subtitleView;

        public ListAdapter(View view, int viewType) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(R.id.subtitle);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at tap time, so one set after holders exist still receives
            // taps.
            if (listener != null) {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
