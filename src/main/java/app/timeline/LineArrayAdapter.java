/*
 * Shows Line entries in both the closed and dropdown views of a spinner-style adapter. Each row
 * has a colour swatch, a name and a code, and both views are built by one shared method.
 */
package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valdetec.wmdev.mumbaimetroguide.R;

import java.util.List;

import model.Line;

public class LineArrayAdapter extends ArrayAdapter {
    private final LayoutInflater inflater;
    private final List lines;

    public LineArrayAdapter(Context context, List lines) {
        // Resource id 0 is given because both view methods are overridden, so the base class never
        // inflates a layout of its own.
        super(context, 0, lines);
        inflater = LayoutInflater.from(context);
        this.lines = lines;
    }

    private View buildView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated on each call, so no state carries
        // over between rows.
        View view = inflater.inflate(R.layout.item_line, parent, false);
        View colorView = view.findViewById(R.id.line_color);
        TextView nameView = view.findViewById(R.id.line_name);
        TextView codeView = view.findViewById(R.id.line_code);
        // getColorRes must return a resource id, since it is applied as a background resource and
        // not as a colour value.
        colorView.setBackgroundResource(((Line) lines.get(position)).getColorRes());
        nameView.setText(((Line) lines.get(position)).getName());
        codeView.setText(((Line) lines.get(position)).getCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.buildView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.buildView(position, convertView, parent);
    }
}
