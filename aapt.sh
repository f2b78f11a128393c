#!/usr/bin/env bash
# Builds the resources: unpacks each AAR that Maven copied to target/aar (its classes go to
# target/classes, its res beside the app's), then one aapt run gives R for the app and for each
# library in the folder given as $2, and the resource APK that Robolectric reads.
set -euo pipefail
target=$1
out=$2
res=""
packages=com.karumi.dexter:com.google.android.material
for aar in "$target"/aar/*.aar; do
    dir="${aar%.aar}"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p "$out"
aapt package -f -m -J "$out" -M src/main/AndroidManifest.xml -S src/main/res $res \
    --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F "$target/app-res.apk" \
    --extra-packages "$packages"
