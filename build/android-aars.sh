#!/usr/bin/env bash
# Unpacks the AARs Maven copied (target/aars/{main,test}), puts their classes on the class path
# (target/classes, target/test-classes), links the app's and the AARs' resources with Debian's aapt
# into target/app.ap_ and writes R.java (app package, plus one small R per AAR package).
# Usage: android-aars.sh BASEDIR TARGET FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; framework=$3
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-aars.sh: $tool missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-aars.sh: $framework missing (apt-get install -y android-framework-res)" >&2; exit 1; }
pkg=voicerecorder.audio.sound.recorder
unpacked=$target/aars/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes"

# Classes that stubs/ declares again are not unzipped, so the stand-in wins.
excludes=()
if [ -d "$base/stubs" ]; then
  while IFS= read -r f; do
    c=${f%.*}; excludes+=("$c.class" "$c\$*.class")
  done < <(cd "$base/stubs" && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||')
fi

# Rewrites that Debian's aapt (v1) needs; idempotent.
sanitize() {
  local res=$1
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

resdirs=()
aarpkgs=()
for scope in main test; do
  [ "$scope" = main ] && out=$target/classes || out=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$unpacked/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      [ -d "$dir/res" ] && sanitize "$dir/res"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' "${excludes[@]}" || [ $? -eq 11 ]
      done
      touch "$dir/.done"
    fi
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      resdirs+=(-S "$dir/res")
      [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && aarpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

# Resources: skip aapt when nothing changed since the last link.
ap=$target/app.ap_
rdir=$target/generated-sources/r
if [ -f "$ap" ] && [ -z "$(find "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/pom.xml" "$unpacked" -newer "$ap" -print -quit)" ]; then
  exit 0
fi
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -J "$rdir" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" -I "$framework" -F "$ap"
rjava=$rdir/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$rjava"
# Each library package gets an R whose nested classes inherit the app's ids.
for p in $(printf '%s\n' "${aarpkgs[@]}" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  d=$rdir/${p//.//}; mkdir -p "$d"
  {
    echo "package $p;"
    echo "public final class R {"
    grep -o 'public static class [a-z]*' "$rjava" | awk -v app="$pkg" '{print "  public static final class " $4 " extends " app ".R." $4 " {}"}'
    echo "}"
  } > "$d/R.java"
done
