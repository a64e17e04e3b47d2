/*
 * Reads the bundled db.dat asset into the shared AppConfig.sharedHelper store: a header of seven
 * little-endian shorts, then a run of fixed-size route records, then fixed-size stop records, then
 * one fixed-size text block. The header's route and stop counts give the byte offsets where each
 * run ends, and loadDatabase loops until its running byte count reaches them. Each text field has
 * its zero padding stripped by trimTrailingZeros before decodeText flips its bits and decodes it
 * as UTF-8. Routes go into the lines list, stops into the places and code maps keyed by stop code,
 * and the final block becomes the text that Repository.getMapImage returns.
 */
package app.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

import model.Database;
import model.JourneyStep;
import model.Line;

import app.metroguide.AppConfig;

/**
 * Holds only layout constants; every parsed value is written to AppConfig.sharedHelper rather than
 * kept in the loader.
 */
public class DatabaseLoader {

    /* Database sizes */
    private final int paddingByte = 0;
    /**
     * Byte length of one route record: the six route fields 2 + 14 + 28 + 67 + 34 + 14 add up to
     * 159, so changing any route field size means changing this too.
     */
    private final int routeRecordSize = 159;
    private final int idFieldSize = 2;
    private final int nameFieldSize = 14;
    private final int codeFieldSize = 28;
    private final int stopsFieldSize = 67;
    private final int descriptionFieldSize = 34;
    private final int shortNameFieldSize = 14;
    /**
     * Byte length of one stop record: the fourteen stop fields 2 + 42 + 14 + 7 + 3 + 3 + 99 + 35 +
     * 1 + 36 + 8 + 8 + 1 + 11 add up to 270.
     */
    private final int stopRecordSize = 270;
    private final int stopIdFieldSize = 2;
    private final int stopNameFieldSize = 42;
    private final int lineNameFieldSize = 14;
    private final int colorFieldSize = 7;
    private final int lineIdFieldSize = 3;
    private final int stopCodeFieldSize = 3;
    private final int labelsFieldSize = 99;
    private final int interchangeLinesFieldSize = 35;
    private final int interchangeFieldSize = 1;
    private final int labelFieldSize = 36;
    /**
     * Latitude and longitude are raw 8-byte little-endian doubles, so they are neither trimmed nor
     * bit-flipped.
     */
    private final int latitudeFieldSize = 8;
    private final int longitudeFieldSize = 8;
    private final int terminusFieldSize = 1;
    private final int labelDetailFieldSize = 11;
    /**
     * Length of the single text block read after the last stop record and stored as the map image.
     */
    private final int textBlockSize = 58432;

    /**
     * Used by decodeText for every text field, including the map image block.
     */
    private final static Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Trim trailing zero bytes
     */
    private byte[] trimTrailingZeros(byte[] bytes) {
        // Walks back from the last byte while it equals paddingByte, so i ends on the last
        // non-padding byte and copyOf keeps i + 1 bytes; e.g. {5, 7, 0, 0} ends with i = 1 and
        // yields {5, 7}. Zero bytes inside the field are kept. This must run before decodeText,
        // because after the bit flip the padding would no longer be zero.
        int i = bytes.length - 1;
        while (i >= 0 && bytes[i] == paddingByte) {
            i--;
        }

        return Arrays.copyOf(bytes, i + 1);
    }

    /* Reverses the XOR 0xFF obfuscation of a text field */
    private String decodeText(byte[] bytes) {
        // Changes the caller's array in place; flipping every bit twice gives the original bytes
        // back, and the flipped bytes are then read as UTF-8.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)(bytes[i] ^ 255);
        }

        return new String(bytes, CHARSET);
    }

    public void loadDatabase(Context context) {

        new Database();

        InputStream inputStream = null;

        try {

            // A missing asset throws IOException here, which the catch below absorbs, so nothing
            // is loaded.
            inputStream = context.getAssets().open("db.dat");
            byte[] versionOne = new byte[2];
            byte[] versionTwo = new byte[2];
            byte[] numRows = new byte[2];
            byte[] versionThree = new byte[2];
            byte[] numStops = new byte[2];
            byte[] versionFour = new byte[2];
            byte[] versionFive = new byte[2];
            // Reads the seven 2-byte header fields in order and sums what each read returned; with
            // full reads bytesRead is 14, and that sum is the base for the offsets below. Only the
            // third field (route count) and fifth field (stop count) are kept.
            int bytesRead = inputStream.read(versionOne, 0, 2) + inputStream.read(versionTwo, 0, 2) +
                    inputStream.read(numRows, 0, 2) + inputStream.read(versionThree, 0, 2) +
                    inputStream.read(numStops, 0, 2) + inputStream.read(versionFour, 0, 2) +
                    inputStream.read(versionFive, 0, 2);
            ByteBuffer.wrap(versionOne).order(ByteOrder.LITTLE_ENDIAN).getShort();
            ByteBuffer.wrap(versionTwo).order(ByteOrder.LITTLE_ENDIAN).getShort();
            short numRowsShort = ByteBuffer.wrap(numRows).order(ByteOrder.LITTLE_ENDIAN).getShort();
            ByteBuffer.wrap(versionThree).order(ByteOrder.LITTLE_ENDIAN).getShort();
            short numStopsShort = ByteBuffer.wrap(numStops).order(ByteOrder.LITTLE_ENDIAN).getShort();
            ByteBuffer.wrap(versionFour).order(ByteOrder.LITTLE_ENDIAN).getShort();
            ByteBuffer.wrap(versionFive).order(ByteOrder.LITTLE_ENDIAN).getShort();

            // End of the route run: with 3 routes and a 14-byte header, 3 * 159 + 14 = 491.
            long offsetFrom = (numRowsShort * routeRecordSize) + bytesRead;
            // The stop run ends numStops * 270 bytes later; e.g. 2 stops after the example above
            // give 2 * 270 + 491 = 1031.
            long offsetTo = (numStopsShort * stopRecordSize) + offsetFrom;

            // Records are parsed only when the stream reports more bytes available than the header
            // length; otherwise the store gets no routes, stops or map image.
            if (inputStream.available() > bytesRead) {
                // Each pass reads one whole route record and adds the returned byte counts to
                // bytesRead, so the loop stops once bytesRead reaches the end of the route run.
                while (bytesRead < offsetFrom) {
                    byte[] fieldId = new byte[idFieldSize];
                    byte[] fieldName = new byte[nameFieldSize];
                    byte[] fieldCode = new byte[codeFieldSize];
                    byte[] fieldStops = new byte[stopsFieldSize];
                    byte[] fieldDescription = new byte[descriptionFieldSize];
                    byte[] fieldShortName = new byte[shortNameFieldSize];
                    bytesRead += inputStream.read(fieldId, 0, idFieldSize) + inputStream.read(fieldName, 0, nameFieldSize) +
                                 inputStream.read(fieldCode, 0, codeFieldSize) + inputStream.read(fieldStops, 0, stopsFieldSize) +
                                 inputStream.read(fieldDescription, 0, descriptionFieldSize) + inputStream.read(fieldShortName, 0, shortNameFieldSize);

                    // The id is binary and is left untrimmed; only the five text fields lose their
                    // zero padding before decoding.
                    fieldName = trimTrailingZeros(fieldName);
                    fieldCode = trimTrailingZeros(fieldCode);
                    fieldStops = trimTrailingZeros(fieldStops);
                    fieldDescription = trimTrailingZeros(fieldDescription);
                    fieldShortName = trimTrailingZeros(fieldShortName);

                    // Route id is a signed little-endian short; e.g. bytes {0x05, 0x01} give
                    // 0x0105 = 261.
                    short routeId = ByteBuffer.wrap(fieldId).order(ByteOrder.LITTLE_ENDIAN).getShort();
                    String routeName = decodeText(fieldName);
                    String routeCode = decodeText(fieldCode);
                    String stopsCsv = decodeText(fieldStops);
                    String description = decodeText(fieldDescription);
                    String shortName = decodeText(fieldShortName);

                    // Routes are appended in file order to the shared lines list that
                    // Repository.getRoutes and getLines read.
                    Line route = new Line(routeId, routeName, routeCode, stopsCsv, description, shortName);
                    AppConfig.sharedHelper.getLines().add(route);
                }

                // Continues from the end of the route run, reading one 270-byte stop record per
                // pass until bytesRead reaches offsetTo.
                while (bytesRead < offsetTo) {

                    byte[] fieldStopId = new byte[stopIdFieldSize];
                    byte[] fieldStopName = new byte[stopNameFieldSize];
                    byte[] fieldLineName = new byte[lineNameFieldSize];
                    byte[] fieldColor = new byte[colorFieldSize];
                    byte[] fieldLineId = new byte[lineIdFieldSize];
                    byte[] fieldStopCode = new byte[stopCodeFieldSize];
                    byte[] fieldLabels = new byte[labelsFieldSize];
                    byte[] fieldInterchangeLines = new byte[interchangeLinesFieldSize];
                    byte[] fieldInterchange = new byte[interchangeFieldSize];
                    byte[] fieldLabel = new byte[labelFieldSize];
                    byte[] fieldLatitude = new byte[latitudeFieldSize];
                    byte[] fieldLongitude = new byte[longitudeFieldSize];
                    byte[] fieldTerminus = new byte[terminusFieldSize];
                    byte[] fieldLabelDetail = new byte[labelDetailFieldSize];
                    bytesRead += inputStream.read(fieldStopId, 0, stopIdFieldSize) + inputStream.read(fieldStopName, 0, stopNameFieldSize) +
                            inputStream.read(fieldLineName, 0, lineNameFieldSize) + inputStream.read(fieldColor, 0, colorFieldSize) +
                            inputStream.read(fieldLineId, 0, lineIdFieldSize) + inputStream.read(fieldStopCode, 0, stopCodeFieldSize) +
                            inputStream.read(fieldLabels, 0, labelsFieldSize) + inputStream.read(fieldInterchangeLines, 0, interchangeLinesFieldSize) +
                            inputStream.read(fieldInterchange, 0, interchangeFieldSize) + inputStream.read(fieldLabel, 0, labelFieldSize) +
                            inputStream.read(fieldLatitude, 0, latitudeFieldSize) + inputStream.read(fieldLongitude, 0, longitudeFieldSize) +
                            inputStream.read(fieldTerminus, 0, terminusFieldSize) + inputStream.read(fieldLabelDetail, 0, labelDetailFieldSize);

                    // The binary fields (id, both flags and both coordinates) skip trimming, since
                    // getDouble needs all 8 bytes and a flag byte of 0 means false.
                    fieldStopName = trimTrailingZeros(fieldStopName);
                    fieldLineName = trimTrailingZeros(fieldLineName);
                    fieldColor = trimTrailingZeros(fieldColor);
                    fieldLineId = trimTrailingZeros(fieldLineId);
                    fieldStopCode = trimTrailingZeros(fieldStopCode);
                    fieldLabels = trimTrailingZeros(fieldLabels);
                    fieldInterchangeLines = trimTrailingZeros(fieldInterchangeLines);
                    fieldLabel = trimTrailingZeros(fieldLabel);
                    fieldLabelDetail = trimTrailingZeros(fieldLabelDetail);

                    short stopId = ByteBuffer.wrap(fieldStopId).order(ByteOrder.LITTLE_ENDIAN).getShort();
                    String stopName = decodeText(fieldStopName);
                    String lineName = decodeText(fieldLineName);
                    String color = decodeText(fieldColor);
                    String lineId = decodeText(fieldLineId);
                    String stopCode = decodeText(fieldStopCode);
                    String labels = decodeText(fieldLabels);
                    String interchangeLines = decodeText(fieldInterchangeLines);
                    String label = decodeText(fieldLabel);
                    // Each flag is one byte, and any nonzero value counts as true.
                    boolean interchange = fieldInterchange[0] != 0;
                    double latitude = ByteBuffer.wrap(fieldLatitude).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                    double longitude = ByteBuffer.wrap(fieldLongitude).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                    boolean terminus = fieldTerminus[0] != 0;
                    String labelDetail = decodeText(fieldLabelDetail);

                    JourneyStep place = new JourneyStep(stopId, stopName, lineName, color, lineId, stopCode, labels, interchangeLines, interchange, label, latitude, longitude, terminus, labelDetail);

                    // Maps each stop code to its interchange line list; as with places, a repeated
                    // stop code overwrites the earlier entry.
                    AppConfig.sharedHelper.getCodeValues().put(stopCode, interchangeLines);
                    // Places are keyed by stopCode, which is also the key getStop uses for lookups.
                    // A later stop with the same key replaces the earlier one.
                    AppConfig.sharedHelper.getPlaces().put(stopCode, place);
                }

                // The block after the stops is read with a single call and is not trimmed, so any
                // padding in it is decoded along with the text.
                byte[] fieldMapImage = new byte[textBlockSize];
                inputStream.read(fieldMapImage, 0, textBlockSize);
                String mapImage = decodeText(fieldMapImage);
                AppConfig.sharedHelper.setMapImage(mapImage);
            }

            inputStream.close();

        } catch (IOException e) {
            // unreadable database, keep what was loaded so far
        } finally {
            // Closes the stream on every path, including after an IOException part-way through the
            // records.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }
}
