#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the AARs into target/aar/main (compile+runtime scope) and target/aar/test (all scopes).
#
#  1. extracts each AAR (Maven cannot: plexus-archiver has no 'aar' unarchiver);
#  2. unzips the classes.jar and libs/*.jar of the main AARs into target/classes, and of the
#     test-only AARs (androidx.test:monitor, ...) into target/test-classes, so that kotlinc, javac
#     and surefire see them (Maven never puts an AAR on a class path);
#  3. runs Debian's aapt over src/main/res plus every AAR's res/, writing R.java for the app
#     package and for every library package (non-final ids, one id space), and a resource APK;
#  4. writes com/android/tools/test_config.properties so Robolectric (binary resource mode)
#     loads that APK and the manifest;
#  5. copies src/main/java and stubs/, less the files that keep-out.txt names (paths from the
#     project root), into <build dir>/src-main and src-stubs, the source roots that kotlinc and
#     javac compile ("none" instead of a list copies all); stubs/io/objectbox only when the last
#     argument is true (Arm, where ObjectBox has no native library).
#
# usage: android-prepare.sh <project basedir> <app package> <build dir> <keep-out list|none> [true|false]
set -euo pipefail

base=$(cd "${1:?basedir}" && pwd)
app_pkg=${2:?app package}
t=${3:?build dir}
keep_out=${4:?keep-out list}
objectbox_standin=${5:-false}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest="$base/src/main/AndroidManifest.xml"
app_res="$base/src/main/res"
x="$t/aar/x"
gen="$t/generated-sources/r"
out="$t/android"

# 5: the sources that are in the build.
rm -rf "$t/src-main" "$t/src-stubs"
mkdir -p "$t"
cp -r "$base/src/main/java" "$t/src-main"
if [ -d "$base/stubs" ]; then cp -r "$base/stubs" "$t/src-stubs"; else mkdir "$t/src-stubs"; fi
[ "$objectbox_standin" = true ] || rm -rf "$t/src-stubs/io/objectbox"
if [ "$keep_out" != none ]; then
  { grep -v -e '^#' -e '^[[:space:]]*$' "$keep_out" || true; } | sed -e 's#^src/main/java/#src-main/#' -e 's#^stubs/#src-stubs/#' |
    while IFS= read -r f; do rm -f "$t/$f"; done
fi

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$framework" ] || ! command -v unzip >/dev/null 2>&1; then
  echo "android-prepare: aapt, $framework or unzip missing: run .ci/run or install them" >&2
  exit 1
fi

rm -rf "$x" "$gen" "$out"
mkdir -p "$x" "$gen" "$out" "$t/classes" "$t/test-classes/com/android/tools"

# 1 + 2: extract AARs; classes into the output directories.
extract() { # <aar> <classes dest>
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar)
  d="$x/$name"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}

main_aars=()
for f in "$t"/aar/main/*.aar; do
  [ -f "$f" ] || continue
  main_aars+=("$(basename "$f" .aar)")
  extract "$f" "$t/classes"
done
for f in "$t"/aar/test/*.aar; do
  [ -f "$f" ] || continue
  [ -d "$x/$(basename "$f" .aar)" ] && continue   # already extracted as a main AAR
  extract "$f" "$t/test-classes"
done

# AARs are built with aapt2, which accepts XML that aapt (v1) rejects. Rewrite, in the extracted
# copies only, the two forms met so far:
#   <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <attr format="f" name="android:y"/>     -> <attr name="android:y"/>     ("Attribute ... has already been defined")
#   "@id/z" in layouts and other XML files  -> "@+id/z"  (aapt2 allows forward references to ids)
for f in "$x"/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    "$f"
done

for f in "$x"/*/res/*/*.xml; do
  case "$f" in */values*/*) continue ;; esac
  sed -i -e 's#"@id/#"@+id/#g' "$f"
done

# 3: resources. App res first (highest priority), then each library's res/ as an overlay.
res_args=(-S "$app_res")
pkgs=()
for name in "${main_aars[@]}"; do
  d="$x/$name"
  case "$name" in com.android.support.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
done
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" --output-text-symbols "$out" \
  -F "$out/resources.ap_"
{ set +x; } 2>/dev/null

# Library R classes. aapt's --extra-packages would copy the app's whole R (2 MB, 5000+ fields)
# into every library package; instead, as AGP does, give each library an R with only the symbols
# its own R.txt lists, with the ids aapt assigned (from the app's R.txt). Non-final fields.
# The app R keeps final ids: @BindView(R.id.x) and "case R.id.x:" need constants.
for name in "${main_aars[@]}"; do
  d="$x/$name"
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] || continue
  dir="$gen/${p//.//}"
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk -v pkg="$p" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      v = $4; for (i = 5; i <= NF; i++) v = v " " $i
      body[$2] = body[$2] "    public static " $1 " " $3 " = " v ";\n"
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "$d/R.txt" "$out/R.txt" > "$dir/R.java"
  pkgs+=("$p")
done

# 4: Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory).
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-prepare: ${#main_aars[@]} AARs, R for $app_pkg + ${#pkgs[@]} library packages"
