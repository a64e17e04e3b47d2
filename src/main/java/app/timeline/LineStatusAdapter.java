/*
 * Binds JourneyStep items to drawer rows that show a station name and up to four line indicators,
 * one each for the Blue, Yellow, Red and Aqua lines. bindItem decides which indicators to show
 * from the step's own line and its comma-separated interchange list. Row taps are passed to an
 * optional listener as the adapter position.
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
import model.JourneyStep;

public class LineStatusAdapter extends RecyclerView.Adapter<LineStatusAdapter.LineViewHolder> {
    private Context context;
    public List<JourneyStep> items;
    /**
     * Holds the step most recently bound; it is written by bindItem only.
     */
    private JourneyStep currentItem;
    private OnItemClickListener listener;

    public LineStatusAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    private void hideIndicators(LineStatusAdapter.LineViewHolder viewHolder) {
        // GONE removes hidden indicators from layout, so the visible ones close up without gaps.
        viewHolder.blueIndicator.setVisibility(View.GONE);
        viewHolder.yellowIndicator.setVisibility(View.GONE);
        viewHolder.redIndicator.setVisibility(View.GONE);
        viewHolder.aquaIndicator.setVisibility(View.GONE);
    }

    private void showLine(LineStatusAdapter.LineViewHolder viewHolder, String lineName) {
        switch (lineName.toUpperCase()) {
            case "BLUE LINE 1":
                viewHolder.blueIndicator.setVisibility(View.VISIBLE);
                break;
            case "YELLOW LINE 2A":
                viewHolder.yellowIndicator.setVisibility(View.VISIBLE);
                break;
            case "RED LINE 7":
                viewHolder.redIndicator.setVisibility(View.VISIBLE);
                break;
            case "AQUA LINE 3":
                viewHolder.aquaIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LineStatusAdapter.LineViewHolder viewHolder, int pos) {
        bindItem(viewHolder, pos);
    }

    public void bindItem(LineStatusAdapter.LineViewHolder viewHolder, int pos) {
        currentItem = items.get(pos);
        viewHolder.nameView.setText(currentItem.getName());
        String interchangeLines = currentItem.getInterchangeLines().trim();
        // Interchange steps always reset the indicators before lighting any, so a recycled
        // holder's earlier lights are cleared.
        if (currentItem.isInterchange()) {
            hideIndicators(viewHolder);
            if (!interchangeLines.equals("") && !interchangeLines.equals("0")) {
                showLine(viewHolder, currentItem.getLineName());
                // The entries must match line names such as "Red Line 7"; the split parts are not
                // trimmed, so "A, B" leaves a leading space and B never matches.
                String[] lineNames = interchangeLines.trim().split(",");

                for (String lineName : lineNames) {
                    showLine(viewHolder, lineName);
                }
            } else {
                showLine(viewHolder, currentItem.getLineName().trim());
            }
        } else if (interchangeLines.equals("") || interchangeLines.equals("0") || interchangeLines.equals("None")) {
            hideIndicators(viewHolder);
            showLine(viewHolder, currentItem.getLineName().trim());
        }
    }

    @Override
    public LineStatusAdapter.LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.drawer_item, null, false);
        // Set here because the view was inflated without a parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LineStatusAdapter.LineViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class LineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        View blueIndicator, yellowIndicator, redIndicator, aquaIndicator;

        public LineViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.drawer_item_name);
            blueIndicator = view.findViewById(R.id.blue_enabled);
            yellowIndicator = view.findViewById(R.id.yellow_enabled);
            redIndicator = view.findViewById(R.id.red_enabled);
            aquaIndicator = view.findViewById(R.id.aqua_enabled);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION when the holder has no
                // current position, for example while an update awaits layout.
                listener.onItemClick(getAdapterPosition());
            }

        }
    }
}
