#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put under target/aar
# onto the class paths, makes R and the resource table with aapt, and tells Robolectric where they are.
set -e
res=() packages=()
for aar in target/aar/*/*.aar; do
    dir=target/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    case $aar in target/aar/test/*) classes=target/test-classes ;; *) classes=target/classes ;; esac
    mkdir -p $classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ ! -f "$jar" ] || unzip -qo "$jar" -d $classes
    done
    if [ $classes = target/classes ]; then
        [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
        packages+=($(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2))
    fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --no-crunch --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valrevio.ram_charan_wallpapers
END
