#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that it copied to target/aar (their classes into
# target/classes), then links the app's and their resources with Debian's aapt into R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars gen && mkdir -p aars gen classes
packages=() resources=()
for aar in aar/*.aar; do
    dir=aars/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../$aar")
    [ -f "$dir/classes.jar" ] && (cd classes && jar xf "../$dir/classes.jar")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # Debian's aapt takes <item type="id"> where newer tools wrote <id>.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        resources+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${resources[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
