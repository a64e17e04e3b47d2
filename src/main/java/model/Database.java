package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.metroguide.AppConfig;

/**
 * What DatabaseLoader reads from db.dat: the lines, the places keyed by station code, each
 * station's code value and the text block (the metro map). A new one becomes
 * AppConfig.sharedHelper.
 */
public class Database {

    private final List<Line> lines = new ArrayList<>();
    /**
     * A raw Map. LinkedHashMap returns places in the order they were put.
     */
    private final Map places = new LinkedHashMap<String, JourneyStep>();
    private final Map<String, String> codeValues = new HashMap<>();
    private String mapImage;

    public Database() {
        // Each construction replaces the shared database, even before this one is filled.
        AppConfig.sharedHelper = this;
    }

    public List<Line> getLines() {
        // These return the live collections, not copies, so changes show in the shared database.
        return lines;
    }

    /** Places by station code (raw, as Repository reads its entries). */
    public Map getPlaces() {
        return places;
    }

    public Map<String, String> getCodeValues() {
        return codeValues;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }
}
