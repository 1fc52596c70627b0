#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into the class paths, res into aapt) and runs Debian's aapt
# once for the app and every library package, writing R.java and the compiled resources that
# Robolectric loads. Called by the pom in generate-sources: gen-resources.sh <target-dir> <gen-dir>
set -euo pipefail
target=$1 gen=$2
mkdir -p "$target/aar" "$target/classes" "$target/test-aar-classes" "$gen"
res_args=() packages=()
unpack() { # aar, class dir
  local name dir
  name=$(basename "$1" .aar) dir="$target/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; done
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  return 0
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-aar-classes"; done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.priromex.nstore$' | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$target/resources.ap_"
