#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of every AAR in target/aars into
# target/classes, then links the app's and the AARs' resources with Debian's aapt, giving R for
# the app and each library package, and target/app.ap_ with the songs added stored, for Robolectric.
set -euo pipefail
target=target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/app.ap_"
# aapt refuses the Arabic asset names; the JDK's jar stores them uncompressed, with the UTF-8 flag.
jar -u -0 -M -f "$target/app.ap_" -C src/main assets
