/*
 * Shows the nearby-stations list by inflating the fragment layout and attaching the adapter shared
 * through Nearby. The ListView is exposed as a static field so other code can reach it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.valdetec.wmdev.mumbaimetroguide.Nearby;
import com.valdetec.wmdev.mumbaimetroguide.R;

public class NearbyFragment extends Fragment {

    private String paramOne;
    private String paramTwo;

    /**
     * Replaced on each onCreateView, so it points at the most recently created fragment view.
     */
    public static ListView stationList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the "param1" and "param2" arguments when the fragment was given a Bundle.
        if (this.getArguments() != null) {
            this.paramOne = this.getArguments().getString("param1");
            this.paramTwo = this.getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby, container, false);
        stationList = view.findViewById(R.id.stationListView);
        // The adapter is a static field of Nearby, so every instance of this fragment shares one
        // adapter and its data.
        stationList.setAdapter(Nearby.stationAdapter);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
