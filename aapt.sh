#!/bin/sh
# Run by Maven (generate-sources) after maven-dependency-plugin has copied every AAR to target/aars.
# 1. unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes, so javac and surefire see them;
# 2. aapt makes R.java for the app and for every AAR package with resources, and the resources APK;
# 3. writes the test_config.properties that tells Robolectric where the manifest and APK are.
set -eu
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/r"
mkdir -p "$T/aar" "$T/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/tmp"
S="-S src/main/res" P=""
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" || [ $? -eq 1 ]; fi  # 1 = warning (e.g. empty jar)
  done
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then P="$P:$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q;}' "$d/AndroidManifest.xml")"; fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml $S --extra-packages "${P#:}" -J "$T/r" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.obremex.quotesandstatus.sayari
PROPS
