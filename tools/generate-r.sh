#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their
# res folders and packages to Debian's aapt, which writes R for the app and each library and
# packs the app's resources and assets into target/resources.ap_.
# Usage: generate-r.sh BASEDIR BUILD_DIRECTORY
set -eu
basedir=$1
target=$2
rm -rf "$target/aar-unpacked"
mkdir -p "$target/aar-unpacked" "$target/classes" "$target/generated-sources/r"
res_dirs=""
packages=""
for aar in "$target"/aars/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        res_dirs="$res_dirs -S $dir/res"
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)
    packages="${packages:+$packages:}$package"
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
    -M "$basedir/src/main/AndroidManifest.xml" -S "$basedir/src/main/res" $res_dirs -A "$basedir/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
