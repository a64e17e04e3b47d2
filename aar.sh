#!/bin/sh
# Run by Maven in generate-sources, after dependency:copy-dependencies put every .aar in target/aar/.
# Unpacks each aar, merges its classes.jar into target/classes (so javac and surefire see it),
# compiles the app's res + every aar's res with aapt into target/resources.ap_ (+ assets) and the
# app's R.java, writes each library's R.java (its own R.txt symbols, with the app's final ids),
# and points Robolectric at the apk.
set -eu
cd "$(dirname "$0")"
T=target R=target/generated-sources/r
rm -rf $T/aars $R
mkdir -p $T/aars $T/classes $R $T/test-classes/com/android/tools
S=
for aar in $T/aar/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects some aapt2-era input: <id name=".."/> and format= on android: attrs in values,
    # forward references to ids (@id/x before @+id/x) in layouts, "30%" in <dimen>,
    # and -v30/-v31 folders that name framework resources newer than API 29 (ignored on Robolectric)
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    rm -rf "$d"/res/*-v31 "$d"/res/*-v30
    S="$S -S $d/res"
  fi
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -S src/main/res $S \
  -J $R --output-text-symbols $T -F $T/resources.ap_
for d in $T/aars/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  mkdir -p $R/$(echo $p | tr . /)
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    ($2 " " $3) in v { b[$2] = b[$2] "    public static final " $1 " " $3 " = " v[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (c in b) print "  public static final class " c " {\n" b[c] "  }"
          print "}" }' $T/R.txt "$d/R.txt" > $R/$(echo $p | tr . /)/R.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valdetec.wmdev.mumbaimetroguide
PROPS
