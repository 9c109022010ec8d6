#!/usr/bin/env bash
# 1) Unpacks each AAR that Maven copied to <aars>/<scope>/*.aar into <aars>/<scope>/<name>/
#    (Maven's unpack goals have no archiver for the .aar extension).
# 2) Runs Debian's aapt over src/main/AndroidManifest.xml + src/main/res + every AAR's res/,
#    writing R.java for the app package and for each library package that has resources,
#    and a resource apk that Robolectric's binary resources mode loads.
# Usage: android-res.sh <basedir> <aars-dir> <r-java-out-dir> <apk-out-dir>
set -euo pipefail
base=$1; aars=$2; rout=$3; out=$4
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

shopt -s nullglob
for aar in "$aars"/*/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=()
for d in "$aars"/*/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # a library needs an R class only if it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
gen=$out/r-tmp
rm -rf "$gen"; mkdir -p "$gen" "$rout"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$out/resources.ap_"
cp "$manifest" "$out/AndroidManifest.xml"
# copy only the R.java files that changed, so that an unchanged build does not recompile ~500k lines
(cd "$gen" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$gen/$f" "$rout/$f"; then mkdir -p "$(dirname "$rout/$f")"; cp "$gen/$f" "$rout/$f"; fi
done
(cd "$rout" && find . -name '*.java') | while read -r f; do [ -f "$gen/$f" ] || rm -f "$rout/$f"; done
rm -rf "$gen"
