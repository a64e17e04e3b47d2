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
 * Reads db.dat in this order: a 14-byte header of seven little-endian shorts, then fixed-size
 * route records, then stop records, then a text block.
 */
public class DatabaseLoader {

    /* Database sizes */
    private final int minPadding = 0;
    /**
     * This is the sum of the route field sizes below: 2+14+28+67+34+14 = 159.
     */
    private final int routeRecordFactor = 159;
    private final int idFieldSize = 2;
    private final int nameFieldSize = 14;
    private final int codeFieldSize = 28;
    private final int descriptionFieldSize = 67;
    private final int urlFieldSize = 34;
    private final int shortNameFieldSize = 14;
    /**
     * This is the sum of the stop field sizes below: 2+42+14+7+3+3+99+35+1+36+8+8+1+11 = 270.
     */
    private final int stopRecordFactor = 270;
    private final int stopIdFieldSize = 2;
    private final int stopNameFieldSize = 42;
    private final int stopCodeFieldSize = 14;
    private final int stopTagFieldSize = 7;
    private final int flagFieldSizeA = 3;
    private final int flagFieldSizeB = 3;
    private final int noteFieldSize = 99;
    private final int extraFieldSize = 35;
    private final int boolFieldSize = 1;
    private final int labelFieldSize = 36;
    private final int coordFieldSizeA = 8;
    private final int coordFieldSizeB = 8;
    private final int boolFieldSizeB = 1;
    private final int tailFieldSize = 11;
    private final int textBlockSize = 58432;

    private final static Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Trim trailing zero bytes
     */
    private byte[] trimTrailingZeros(byte[] bytes) {
        int i = bytes.length - 1;
        // Only zeros at the end are removed. Zero bytes inside a field are kept.
        while (i >= 0 && bytes[i] == minPadding) {
            i--;
        }

        return Arrays.copyOf(bytes, i + 1);
    }

    /* Reverses the XOR 0xFF obfuscation of a text field */
    private String decodeText(byte[] bytes) {
        // Flips every bit in place, so the caller's array is changed, then decodes the result as
        // UTF-8.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)(bytes[i] ^ 255);
        }

        return new String(bytes, CHARSET);
    }

    public void loadDatabase(Context context) {

        new Database();

        InputStream inputStream = null;

        try {

            inputStream = context.getAssets().open("db.dat");
            byte[] versionOne = new byte[2];
            byte[] versionTwo = new byte[2];
            byte[] numRows = new byte[2];
            byte[] versionThree = new byte[2];
            byte[] numStops = new byte[2];
            byte[] versionFour = new byte[2];
            byte[] versionFive = new byte[2];
            // The total assumes each read() fills its buffer. A short read shifts the offset
            // bookkeeping below.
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

            // The route block ends after the header and the route records. For example, 3 routes
            // gives 3*159+14 = 491.
            long offsetFrom = (numRowsShort * routeRecordFactor) + bytesRead;
            // The stop block follows directly. For example, 2 stops after that gives 491+2*270 =
            // 1031.
            long offsetTo = (numStopsShort * stopRecordFactor) + offsetFrom;

            // The comparison uses the header byte count, not the file length. This gate skips
            // everything when too little remains.
            if (inputStream.available() > bytesRead) {
                // A record is read per pass until the running count reaches the end of the route
                // block. This relies on each record adding exactly 159 bytes.
                while (bytesRead < offsetFrom) {
                    byte[] fieldOne = new byte[idFieldSize];
                    byte[] fieldName = new byte[nameFieldSize];
                    byte[] fieldCode = new byte[codeFieldSize];
                    byte[] description = new byte[descriptionFieldSize];
                    byte[] locationCoord = new byte[urlFieldSize];
                    byte[] fieldShortName = new byte[shortNameFieldSize];
                    bytesRead += inputStream.read(fieldOne, 0, idFieldSize) + inputStream.read(fieldName, 0, nameFieldSize) +
                                 inputStream.read(fieldCode, 0, codeFieldSize) + inputStream.read(description, 0, descriptionFieldSize) +
                                 inputStream.read(locationCoord, 0, urlFieldSize) + inputStream.read(fieldShortName, 0, shortNameFieldSize);

                    // Padding is trimmed before decoding, because after the bit flip the zero
                    // padding would no longer be zero.
                    fieldName = trimTrailingZeros(fieldName);
                    fieldCode = trimTrailingZeros(fieldCode);
                    description = trimTrailingZeros(description);
                    locationCoord = trimTrailingZeros(locationCoord);
                    fieldShortName = trimTrailingZeros(fieldShortName);

                    short routeId = ByteBuffer.wrap(fieldOne).order(ByteOrder.LITTLE_ENDIAN).getShort();
                    String routeName = decodeText(fieldName);
                    String routeCode = decodeText(fieldCode);
                    String descriptionText = decodeText(description);
                    String coordinates = decodeText(locationCoord);
                    String shortName = decodeText(fieldShortName);

                    Line route = new Line(routeId, routeName, routeCode, descriptionText, coordinates, shortName);
                    AppConfig.sharedHelper.getLines().add(route);
                }

                while (bytesRead < offsetTo) {

                    byte[] fieldOneStop = new byte[stopIdFieldSize];
                    byte[] fieldNameStop = new byte[stopNameFieldSize];
                    byte[] fieldCodeStop = new byte[stopCodeFieldSize];
                    byte[] tag = new byte[stopTagFieldSize];
                    byte[] flagAField = new byte[flagFieldSizeA];
                    byte[] flagBField = new byte[flagFieldSizeB];
                    byte[] note = new byte[noteFieldSize];
                    byte[] extra = new byte[extraFieldSize];
                    byte[] flag = new byte[boolFieldSize];
                    byte[] noteLabel = new byte[labelFieldSize];
                    byte[] coordinatesOne = new byte[coordFieldSizeA];
                    byte[] coordinatesTwo = new byte[coordFieldSizeB];
                    byte[] flagBField2 = new byte[boolFieldSizeB];
                    byte[] link = new byte[tailFieldSize];
                    bytesRead += inputStream.read(fieldOneStop, 0, stopIdFieldSize) + inputStream.read(fieldNameStop, 0, stopNameFieldSize) +
                            inputStream.read(fieldCodeStop, 0, stopCodeFieldSize) + inputStream.read(tag, 0, stopTagFieldSize) +
                            inputStream.read(flagAField, 0, flagFieldSizeA) + inputStream.read(flagBField, 0, flagFieldSizeB) +
                            inputStream.read(note, 0, noteFieldSize) + inputStream.read(extra, 0, extraFieldSize) +
                            inputStream.read(flag, 0, boolFieldSize) + inputStream.read(noteLabel, 0, labelFieldSize) +
                            inputStream.read(coordinatesOne, 0, coordFieldSizeA) + inputStream.read(coordinatesTwo, 0, coordFieldSizeB) +
                            inputStream.read(flagBField2, 0, boolFieldSizeB) + inputStream.read(link, 0, tailFieldSize);

                    fieldNameStop = trimTrailingZeros(fieldNameStop);
                    fieldCodeStop = trimTrailingZeros(fieldCodeStop);
                    tag = trimTrailingZeros(tag);
                    flagAField = trimTrailingZeros(flagAField);
                    flagBField = trimTrailingZeros(flagBField);
                    note = trimTrailingZeros(note);
                    extra = trimTrailingZeros(extra);
                    noteLabel = trimTrailingZeros(noteLabel);
                    link = trimTrailingZeros(link);

                    short stopId = ByteBuffer.wrap(fieldOneStop).order(ByteOrder.LITTLE_ENDIAN).getShort();
                    String stopName = decodeText(fieldNameStop);
                    String stopCode = decodeText(fieldCodeStop);
                    String tag2 = decodeText(tag);
                    String zoneValue = decodeText(flagAField);
                    String codeKey = decodeText(flagBField);
                    String notes = decodeText(note);
                    String codeValue = decodeText(extra);
                    String label = decodeText(noteLabel);
                    // One-byte flags are true for any non-zero byte and are not bit-flipped.
                    boolean bool = flag[0] != 0;
                    // Coordinates are raw little-endian doubles and are not trimmed or
                    // bit-flipped.
                    double coordX = ByteBuffer.wrap(coordinatesOne).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                    double coordY = ByteBuffer.wrap(coordinatesTwo).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                    boolean bool2 = flagBField2[0] != 0;
                    String url = decodeText(link);

                    JourneyStep place = new JourneyStep(stopId, stopName, stopCode, tag2, zoneValue, codeKey, notes, codeValue, bool, label, coordX, coordY, bool2, url);

                    AppConfig.sharedHelper.getCodeValues().put(codeKey, codeValue);
                    // Places are keyed by codeKey, which is also the key getStop uses for lookups.
                    // A later stop with the same key replaces the earlier one.
                    AppConfig.sharedHelper.getPlaces().put(codeKey, place);
                }

                byte[] updates = new byte[textBlockSize];
                // The whole block is decoded, including any zero tail, because it is never
                // trimmed.
                inputStream.read(updates, 0, 58432);
                String updatesText = decodeText(updates);
                AppConfig.sharedHelper.setUpdates(updatesText);
            }

            inputStream.close();

        } catch (IOException e) {
            // unreadable database, keep what was loaded so far
        } finally {
            // The stream is closed a second time after the normal close. A second close on an
            // asset stream here raises no error in practice.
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
