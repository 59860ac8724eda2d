#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build (no Android SDK, no Gradle).
# Runs in generate-sources, after maven-dependency-plugin (copy-dependencies) has copied every
# AAR of the dependency tree into target/aar/main/ (compile/runtime) and target/aar/test/ (test).
#  1. copies src/main/java, less the files that match the exclude list of pom.xml, into
#     target/src-included (the build's source root);
#  2. unzips each AAR into target/aar/<main|test>/<name>/, rewrites what aapt v1 can't read in
#     its res/, and puts its classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test only); SmartRefreshLayout's classes, built against the support
#     library, are relocated to AndroidX on the way (scripts/Relocate.java);
#  3. runs aapt (v1) over the app's res and every main AAR's res, writing R.java for the
#     manifest's package, for EXTRA_APP_PACKAGES and for the package of every AAR that has
#     resources, and the binary resource package target/resources.ap_ that Robolectric loads,
#     with src/main/assets.
# Usage: android-res.sh BASEDIR BUILDDIR EXTRA_APP_PACKAGES(colon-separated) FRAMEWORK_RES_APK EXCLUDES
set -euo pipefail
base=$1
out=$2
extra_app=${3:-}
framework=${4:-/usr/share/android-framework-res/framework-res.apk}
excludes=$(printf '%s\n' "${5:-}" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' || true)
gen=$out/generated-sources/aapt

# 1. sources of the build
src=$out/src-included
rm -rf "$src" && mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f | sed 's#^\./##' \
  | { if [ -n "$excludes" ]; then grep -v -E -f <(printf "%s\n" "$excludes") || true; else cat; fi; } \
  | tar -cf - -T - ) | tar -xf - -C "$src"

# Resource XML in AARs built by aapt2 that aapt v1 (linked against API 29) rejects.
fix_res() { # aar-dir
  [ -d "$1/res" ] || return 0
  find "$1/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id( |>)#<item type="id"\1#g' -e 's#</id>#</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#"@id/#"@+id/#g'
}

relocate() { # jar dest
  java -cp "$out/tools/asm.jar:$out/tools/asm-commons.jar" "$base/scripts/Relocate.java" "$1" "$2"
}

explode() { # scope(main|test) class-dir ; prints each unpacked AAR dir, one a line
  local scope=$1 dest=$2 aar d j
  for aar in "$out/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      fix_res "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        case "$d" in
          *refresh-layout-kernel*) relocate "$j" "$dest" ;;
          *) unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' ;;
        esac
      done
    fi
    echo "$d"
  done
}

mkdir -p "$out/classes" "$out/test-classes"
res_args=()
extra=$extra_app
while read -r d; do
  [ -n "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/.*="\(.*\)"/\1/')
    [ -n "$pkg" ] && extra=${extra:+$extra:}$pkg
  fi
done < <(explode main "$out/classes")
explode test "$out/test-classes" > /dev/null

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")

# R sources are rewritten only where they changed
tmp=$out/aapt-tmp
rm -rf "$tmp" && mkdir -p "$tmp" "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -J "$tmp" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
(cd "$tmp" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$tmp/$f" "$gen/$f"; then mkdir -p "$(dirname "$gen/$f")" && cp "$tmp/$f" "$gen/$f"; fi
done
echo "aapt: $(( ${#res_args[@]} / 2 )) AAR res dirs; R classes: $(find "$gen" -name R.java | wc -l)"
