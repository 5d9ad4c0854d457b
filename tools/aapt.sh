#!/usr/bin/env bash
# Builds the resource table and the R classes with Debian's aapt, and puts the classes of the
# unpacked Android libraries (target/aar) on the class path. Called by Maven in generate-sources.
set -euo pipefail
T=$1
cd "$(dirname "$0")/.."
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/aar-res" "$T/aar-unpacked" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
args=() packages=ps.center.application:com.elvazo.litead
for f in "$T"/aar/*.aar; do
  name=$(basename "$f" .aar) d="$T/aar-unpacked/$name"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  case "$name" in monitor-*|espresso-idling-resource-*) out="$T/test-aar-classes" ;; *) out="$T/classes" ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$out"
  [ -d "$d/res" ] || continue
  res="$T/aar-res/$name"
  if [ ! -d "$res" ]; then
    # aapt 1 refuses three things in these libraries' resources; fix them on a copy.
    cp -r "$d/res" "$res"
    find "$res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  args+=(-S "$res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/aapt" -F "$T/resources.ap_" \
  --extra-packages "$packages"
# The given com.elvazo.widgetfrom.R stays; public.xml keeps aapt's ids equal to it.
rm -f "$T/generated-sources/aapt/com/elvazo/widgetfrom/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elvazo.widgetfrom
PROPS
