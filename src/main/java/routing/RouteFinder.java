package routing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds routes between two stations over metro lines, each line an array of station codes in
 * order. A route is the List.toString() of its codes, with a "*" after each station where it
 * changes line, e.g. "[B01, B02*, Y16, Y15]".
 */
public class RouteFinder {

    /**
     * The shared finder returned by getInstance.
     */
    private static RouteFinder instance;

    private final String[][] lines;
    /** station code → its neighbours, each with the index of the line that joins them */
    private final Map<String, List<String[]>> links = new HashMap<>();

    private RouteFinder(String[][] lines) {
        this.lines = lines;
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            String[] line = lines[lineIndex];
            // A null line is skipped but its index still counts, so line indexes match positions
            // in the given array.
            if (line == null) {
                continue;
            }
            // Each neighbouring pair is linked both ways with its line index. A code on several
            // lines gathers neighbours from each, which is how routes change line.
            for (int i = 1; i < line.length; i++) {
                link(line[i - 1], line[i], lineIndex);
                link(line[i], line[i - 1], lineIndex);
            }
        }
    }

    private void link(String from, String to, int lineIndex) {
        if (!links.containsKey(from)) {
            links.put(from, new ArrayList<String[]>());
        }
        links.get(from).add(new String[]{to, String.valueOf(lineIndex)});
    }

    /** A new finder over the given lines. */
    public static RouteFinder forRoutes(String[][] lines) {
        return new RouteFinder(lines);
    }

    /** The shared finder, made anew when other lines are given. */
    public static synchronized RouteFinder getInstance(String[][] lines) {
        // deepEquals compares contents, so an equal new array reuses the finder. The finder keeps
        // the given arrays, so arrays changed in place after use are not rebuilt.
        if (instance == null || !Arrays.deepEquals(instance.lines, lines)) {
            instance = new RouteFinder(lines);
        }
        return instance;
    }

    /**
     * Up to max different routes from one station code to another, fewest stations first, no
     * station twice. Empty for an unknown code or no connection.
     */
    public List<String> findRoutes(String from, String to, int max) {
        // Routes with the same text count once. Discovery order is kept for the stable sort below.
        Set<String> found = new LinkedHashSet<>();
        // Both codes must have links. A code on a one-station line has none, so the result is
        // empty. from equal to to gives the single route "[from]".
        if (links.containsKey(from) && links.containsKey(to)) {
            List<String> path = new ArrayList<>();
            path.add(from);
            walk(path, new ArrayList<Integer>(), to, found);
        }
        List<String> routes = new ArrayList<>(found);
        Collections.sort(routes, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Counts commas, so this is the station count, unaffected by "*". Example: "[B01,
                // B02*, Y16]" counts 3. Equal counts keep discovery order.
                return Integer.compare(a.split(",").length, b.split(",").length);
            }
        });
        // A copy, safe for callers to change. A negative max makes subList throw.
        return new ArrayList<>(routes.subList(0, Math.min(max, routes.size())));
    }

    /** Depth-first over the simple paths; pathLines.get(i) is the line from path i to i + 1. */
    private void walk(List<String> path, List<Integer> pathLines, String to, Set<String> found) {
        String last = path.get(path.size() - 1);
        if (last.equals(to)) {
            List<String> route = new ArrayList<>();
            for (int i = 0; i < path.size(); i++) {
                boolean change = i > 0 && i < pathLines.size() && !pathLines.get(i).equals(pathLines.get(i - 1));
                route.add(change ? path.get(i) + "*" : path.get(i));
            }
            found.add(route.toString());
            return;
        }
        // Every simple path is walked before max applies, so a smaller max saves no work.
        for (String[] next : links.get(last)) {
            if (!path.contains(next[0])) {
                path.add(next[0]);
                pathLines.add(Integer.valueOf(next[1]));
                walk(path, pathLines, to, found);
                // Both lists are undone after each branch, so the next neighbour sees the path as
                // it was.
                path.remove(path.size() - 1);
                pathLines.remove(pathLines.size() - 1);
            }
        }
    }
}
