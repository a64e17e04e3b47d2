/*
 * Shows a searchable list of metro stations and returns the tapped station's name and code to the
 * activity that opened it. On create, the optional "senderKey" extra fills a label. The stations
 * come from the static StationStore cache, or from Repository when that cache is null or empty,
 * and are handed to a LineStatusAdapter. Typing in the search field narrows the adapter's items by
 * a case-insensitive substring match, and the back button restores the full list. A row tap sends
 * back the sender label, the name and the code as RESULT_OK, then closes the activity.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.LineStatusAdapter;
import app.data.Repository;
import listener.OnItemClickListener;
import model.JourneyStep;
import app.metroguide.StationStore;

import java.util.ArrayList;
import java.util.List;

public class PopupStationListUi extends AppCompatActivity implements OnItemClickListener {
    EditText searchInput;
    RecyclerView stationList;
    LineStatusAdapter stationAdapter;
    RelativeLayout headerLayout;
    RelativeLayout searchLayout;
    ImageView searchButton;
    ImageView closeButton;
    ImageView clearButton;
    TextView senderText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pupoutstationlist);
        // The action bar is hidden, so the layout's own header row (headerLayout) and search row
        // (searchLayout) stand in for it.
        getSupportActionBar().hide();
        senderText = findViewById(R.id.source_tv);
        // Extras may be absent, and the label then keeps whatever text the layout gives it.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String sender = extra.getString("senderKey");
            senderText.setText(sender);
        }
        searchLayout = findViewById(R.id.searchLayout);
        headerLayout = findViewById(R.id.headerLayout);
        // The search row starts hidden; the search and back buttons swap it with the header row.
        searchLayout.setVisibility(View.GONE);
        closeButton = findViewById(R.id.closeBtn);
        searchButton = findViewById(R.id.searchBtn);
        clearButton = findViewById(R.id.backBtn);
        searchInput = findViewById(R.id.search_input);
        // Both onTextChanged and afterTextChanged call filterStations, so each edit filters twice
        // with the same text and the second call just sets an equal list again.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = s.toString();
                filterStations(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                filterStations(text);

            }

        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.GONE);
                // Focus is requested first because the soft keyboard is shown for the focused
                // view.
                searchInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);

            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                // Clearing the text fires the watcher, which already restores the full list for
                // the empty query; the next line sets that full list once more.
                searchInput.setText("");

                stationAdapter.setItems(StationStore.stations);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the window token of the tapped button.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        stationList = findViewById(R.id.stationlist);
        stationList.setHasFixedSize(true);
        stationList.setLayoutManager(new LinearLayoutManager(this));

        List<JourneyStep> stations;
        // StationStore.stations is static, so a list loaded once is reused by later instances of
        // this activity in the same process.
        if (StationStore.stations != null && !StationStore.stations.isEmpty()) {
            // Use cached value and avoid re-fetching the list for this session.
            stations = StationStore.stations;
        } else {
            // Fetch sorted places and store them
            StationStore.stations = Repository.getInstance().getSortedPlaces();
            stations = StationStore.stations;
        }

        stationAdapter = new LineStatusAdapter(this, stations);
        stationList.setAdapter(stationAdapter);

        stationAdapter.setOnItemClickListener(this);
    }

    /**
     * With a non-empty query, both the name and the query are upper-cased and trimmed before the
     * contains test. For example, "and" becomes "AND", which matches "Andheri" as "ANDHERI". A
     * query of only spaces is not "", but it trims to "", and contains("") is true for every name,
     * so it yields a new list holding all stations. An exactly empty query restores the shared
     * list itself.
     */
    private void filterStations(String query) {
        if (!query.equals("")) {
            List<JourneyStep> filteredStations = new ArrayList<JourneyStep>();
            for (JourneyStep station :StationStore.stations) {
                if (station.getName().toUpperCase().trim().contains(query.toUpperCase().trim())) {
                    filteredStations.add(station);
                }
            }

            stationAdapter.setItems(filteredStations);
        } else {

            stationAdapter.setItems(StationStore.stations);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's current items, which may be a filtered list, so the
        // tapped row maps to the visible station and not to its index in StationStore.
        final String strName = stationAdapter.items.get(position).getName().trim();
        final String strCode = stationAdapter.items.get(position).getCode().trim();
        Log.i("Name", strName);
        Log.i("Code", strCode);
        Intent resultIntent = new Intent();
        // The sender label read from the incoming extra is echoed back alongside the chosen name
        // and code.
        resultIntent.putExtra("senderKey", senderText.getText().toString().trim());
        resultIntent.putExtra("resultKey", strName);
        resultIntent.putExtra("resultKeyCode", strCode);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
