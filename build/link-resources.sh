#!/usr/bin/env bash
# Makes R (package com.evvano and the libraries' packages) and the resource APK that Robolectric
# loads, with Debian's aapt2 against Debian's framework-res.apk. Called by the build (pom.xml).
#   $1: the build folder (target)   $2: the project folder
set -eu
target=$1; root=$2
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt; rm -rf "$work"; mkdir -p "$work/flat" "$target/generated-sources/r"
overlays=(); packages=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar); aar=$work/aar/$name
  mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
  # Each library's classes go into one jar that the compilers and the tests put on the class path.
  [ -f "$aar/classes.jar" ] && (cd "$work" && mkdir -p jars && cp "$aar/classes.jar" "jars/$name.jar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$work/flat/app.zip"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$target/generated-sources/r" --extra-packages "$extra" "${assets[@]}" \
  "${overlays[@]}" "$work/flat/app.zip" -o "$target/resources.ap_"
(cd "$work" && rm -rf merged && mkdir merged && cd merged && for j in ../jars/*.jar; do unzip -qo "$j" -x 'META-INF/MANIFEST.MF'; done && jar cf "$target/aar-classes.jar" .)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.evvano
PROPS
