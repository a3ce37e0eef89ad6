#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go to target/classes, and
# aapt compiles src/main/res over their res into R.java for the app, the library and each AAR
# package, plus the resource apk and test_config.properties that Robolectric loads.
# Usage: android-res.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
aars=$target/aars
mkdir -p "$aars" "$target/aar-classes" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=(com.calnobex.tiny)
for aar in "$target"/aar-files/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then
                unzip -q -o "$jar" -d "$target/aar-classes" 2>/dev/null || true
            fi
        done
        # aapt reads the older form of what aapt2 accepts: <id> tags, framework attrs given a format,
        # repeated styleable attrs
        for xml in "$dir"/res/values*/*.xml; do
            [ -f "$xml" ] || continue
            sed -i -e 's/<id name=/<item type="id" name=/g' \
                -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$xml"
            awk '/<declare-styleable/ { inside = 1; delete seen }
                 /<\/declare-styleable>/ { inside = 0 }
                 inside && /<attr name="[^"]*"\/>/ { if ($0 in seen) next; seen[$0] = 1 }
                 { print }' "$xml" > "$xml.tmp" && mv "$xml.tmp" "$xml"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
cp -r "$target/aar-classes/." "$target/classes/"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I "$1" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.velrinex.video
PROPS
