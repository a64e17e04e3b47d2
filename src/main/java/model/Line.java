package model;

import com.valdetec.wmdev.mumbaimetroguide.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A metro line: its name, its two ends (code), its station codes in order and its short name.
 */
public class Line {

    private final int id;
    private final String name;
    private final String code;
    private final String stopsCsv;
    private final List<LineStop> stops = new ArrayList<>();

    public Line(int id, String name, String code, String stopsCsv, String description, String shortName) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.stopsCsv = stopsCsv;
        // Each comma-separated code becomes a LineStop, in order. Example: "B01,B02" gives two
        // stops. Codes are not trimmed, and a null stopsCsv throws.
        for (String stopCode : stopsCsv.split(",")) {
            stops.add(new LineStop(stopCode));
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getStopsCsv() {
        return stopsCsv;
    }

    public List<LineStop> getStops() {
        return stops;
    }

    /**
     * The line's colour, by name as TimelineAdapter matches it; 0 for an unknown line.
     */
    public int getColorRes() {
        // The whole name is matched, ignoring case. Any other wording or spacing gets 0.
        switch (name.toUpperCase()) {
            case "BLUE LINE 1":
                return R.color.colorBlue;
            case "YELLOW LINE 2A":
                return R.color.colorYellow;
            case "RED LINE 7":
                return R.color.colorRed;
            case "AQUA LINE 3":
                return R.color.colorNavyBlue;
        }
        // 0 is never a valid resource id, so callers must check it before resolving a colour.
        return 0;
    }
}
