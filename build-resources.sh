#!/usr/bin/env bash
# Run by Maven (generate-sources) after the aars are copied to target/aars/{main,test}.
# Puts each aar's classes on the class path (main or test), then packs src/main/res with the
# aars' res into target/resources.ap_ for Robolectric, and writes the androidx R classes.
set -euo pipefail
target=target
res=()
packages=()
for aar in "$target"/aars/*/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$aar" in
        */test/*) classes="$target/test-classes" ;;
        *) classes="$target/classes" ;;
    esac
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt1 takes only the long form of an id item.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
generated="$target/generated-sources/r"
rm -rf "$generated"
mkdir -p "$generated"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_" -J "$generated" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The committed R.java is the app's R; its ids are pinned in res/values/public.xml.
rm "$generated/com/tallelin/daringbird/R.java"
