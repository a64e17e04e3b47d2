# Makes src/main/assets/db.dat (4 lines, 49 stops, placeholder base64 SVG map) from src/test/data/stations.tsv.
# Run from the repo root: python3 src/test/data/make_db.py [path/to/stations.tsv]
import base64, struct, sys

TSV = sys.argv[1] if len(sys.argv) > 1 else "src/test/data/stations.tsv"
OUT = "src/main/assets/db.dat"
LINES = {  # id: (name, colour, description, shortName)
    1: ("Blue Line 1", "#4155c6", "Versova - Andheri - Ghatkopar", "Line 1"),
    2: ("Yellow Line 2A", "#fbc900", "Dahisar East - D N Nagar", "Line 2A"),
    3: ("Red Line 7", "#e7372a", "Dahisar East - WEH", "Line 7"),
    4: ("Aqua Line 3", "#02b7bb", "Aarey JVLR - BKC", "Line 3"),
}
SVG_BYTES = 43824  # base64 of this is exactly 58432 chars, no '=' padding

def text(s, size):
    b = bytes(c ^ 0xFF for c in s.encode("utf-8"))
    assert len(b) <= size, (s, size)
    return b + b"\0" * (size - len(b))

rows = [l.rstrip("\n").split("\t") for l in open(TSV, encoding="utf-8") if l.strip() and not l.startswith("#")]
seq = {i: [r for r in rows if int(r[0]) == i] for i in LINES}  # rows per line, in file (line) order
stops = {}  # code -> [name, lat, lon, [line ids]], in order of first appearance
for r in rows:
    s = stops.setdefault(r[3], [r[4], float(r[5]), float(r[6]), []])
    s[3].append(int(r[0]))
ends = {seq[i][k][3] for i in seq for k in (0, -1)}

out = bytearray(struct.pack("<7h", 1, 0, len(LINES), 0, len(stops), 0, 0))
for i, (name, _, desc, short) in LINES.items():
    code = seq[i][0][4] + " - " + seq[i][-1][4]
    if len(code) > 28:
        code = code.replace("Western Express Highway", "WEH")
    csv = ",".join(r[3] for r in seq[i])
    out += struct.pack("<h", i) + text(name, 14) + text(code, 28) + text(csv, 67) + text(desc, 34) + text(short, 14)
for n, (code, (name, lat, lon, ids)) in enumerate(stops.items(), 1):
    own = LINES[ids[0]]
    others = ",".join(LINES[i][0] for i in sorted(ids) if i != ids[0]) or "0"
    out += (struct.pack("<h", n) + text(name, 42) + text(own[0], 14) + text(own[1], 7) + text(str(ids[0]), 3)
            + text(code, 3) + text(",".join(LINES[i][0] for i in sorted(ids)), 99) + text(others, 35)
            + bytes([len(ids) > 1]) + text(own[0], 36) + struct.pack("<dd", lat, lon)
            + bytes([code in ends]) + text(own[3], 11))

xy = lambda r: "%.0f,%.0f" % ((float(r[6]) - 72.80) * 8000, (19.27 - float(r[5])) * 4500)
svg = ['<?xml version="1.0" encoding="UTF-8"?>\n<svg xmlns="http://www.w3.org/2000/svg" width="1000" height="900" viewBox="0 0 1000 900">\n'
       '<rect width="1000" height="900" fill="#ffffff"/>\n<text x="20" y="40" font-size="28" fill="#333333">Metro map (placeholder)</text>\n']
for i, (name, colour, _, _) in LINES.items():
    svg.append('<polyline fill="none" stroke="%s" stroke-width="8" points="%s"/>\n' % (colour, " ".join(xy(r) for r in seq[i])))
    svg += ['<circle cx="%s" cy="%s" r="6" fill="#ffffff" stroke="%s" stroke-width="3"/>\n' % (*xy(r).split(","), colour) for r in seq[i]]
    svg.append('<text x="20" y="%d" font-size="20" fill="%s">%s</text>\n' % (60 + 26 * i, colour, name))
svg = "".join(svg).encode("utf-8")
tail = b"</svg>\n"
pad = SVG_BYTES - len(svg) - len(tail) - len(b"<!--  -->\n")
assert pad >= 0
svg += b"<!-- " + b" " * pad + b" -->\n" + tail
assert len(svg) == SVG_BYTES
b64 = base64.b64encode(svg)
assert len(b64) == 58432
out += bytes(c ^ 0xFF for c in b64)
open(OUT, "wb").write(out)
print("wrote %s: %d bytes, %d lines, %d stops" % (OUT, len(out), len(LINES), len(stops)))
