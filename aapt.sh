#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin has
# copied every AAR dependency to target/aars/<artifactId>.aar. Usage: aapt.sh <basedir>
#  1. unzips each AAR to target/aars/<artifactId>/ and its classes.jar (+ libs/*.jar) into target/classes
#  2. aapt: app res + each AAR's res -> target/generated-sources/r/**/R.java + target/resources.ap_
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
base=$(cd "${1:?usage: aapt.sh <basedir>}" && pwd)
target=$base/target
manifest=$base/src/main/AndroidManifest.xml
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

res=(-S "$base/src/main/res")
assets=()
if [ -d "$base/src/main/assets" ]; then assets+=(-A "$base/src/main/assets"); fi
packages=()
mkdir -p "$target/aars"; : > "$target/aars/r-refs.txt"
for aar in "$target"/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  if [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ]; then assets+=(-A "$dir/assets"); fi
  packages+=("$(package_of "$dir/AndroidManifest.xml")")
  # which R classes does the library code read? (e.g. androidx/appcompat/R$styleable)
  unzip -p "$dir/classes.jar" '*.class' 2>/dev/null | grep -a -o '[A-Za-z0-9_/]*/R\$' >> "$target/aars/r-refs.txt" || true
done
# an R.java is generated for every library package whose R class some library code reads
extra=$(for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
          if grep -q -F "${p//.//}/R\$" "$target/aars/r-refs.txt"; then echo "$p"; fi
        done | paste -s -d:)

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
cat > "$config" <<EOT
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$(package_of "$manifest")
EOT
