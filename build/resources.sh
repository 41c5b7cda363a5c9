#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, then packages src/main/res with Debian's aapt:
# target/resources.ap_, an R class for each library package, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r" "$T/public-res"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/public-res/values"

packages=()
res_dirs=()
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d "$T/aar/$name" ] && continue
    mkdir -p "$T/aar/$name"
    unzip -q -o "$aar" -d "$T/aar/$name"
    [ -f "$T/aar/$name/classes.jar" ] && unzip -q -o "$T/aar/$name/classes.jar" -d "$out"
    [ "$scope" = test ] && continue
    # constraintlayout's res/ breaks aapt v1 (duplicate attributes); only its classes are needed
    case "$name" in constraintlayout-*) continue ;; esac
    if [ -d "$T/aar/$name/res" ]; then
      # aapt v1 wants <item type="id" name="x"/> where newer libraries write <id name="x"/>
      find "$T/aar/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res_dirs+=(-S "$T/aar/$name/res")
      packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -1)")
    fi
  done
done

# Pins the ids of the committed R classes (public.xml lists only what res/ holds)
python3 build/public_ids.py "$T/public-res/values/public.xml" src/main/res "$T"/aar/*/res \
  -- src/main/java/com/fensavel/R.java src/main/java/androidx/recyclerview/R.java

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S "$T/public-res" -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# the committed R classes are the ones compiled
rm -f "$T/generated-sources/r/com/fensavel/R.java" "$T/generated-sources/r/androidx/recyclerview/R.java"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.fensavel
PROPS
