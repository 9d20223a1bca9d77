#!/bin/sh
# Runs in generate-sources (exec-maven-plugin), after dependency:copy-dependencies has copied every
# AAR to <build dir>/aars/main (compile/runtime scope) or <build dir>/aars/test (test scope). It
#   1. stages src/main/java and src/test/java, less the paths the exclusion list names, into
#      <build dir>/java and <build dir>/test-java, the build's source directories;
#   2. unpacks each AAR and its classes.jar (and libs/*.jar) into <build dir>/classes (main AARs)
#      or <build dir>/test-aar-classes (test AARs, kept away from Kotlin 1.7, which cannot read
#      their Kotlin 2 .kotlin_module files; surefire adds them);
#   3. runs aapt (v1) once over the app's res and every AAR's res: R.java for the app package and
#      each library package into <build dir>/generated-sources/r, the resources into resources.ap_;
#   4. writes com/android/tools/test_config.properties so Robolectric finds manifest and resources.
# Usage: sh build/android-res.sh <basedir> <build dir> <exclusion list>
set -eu
BASE=$1
OUT=$2
EXCLUDED=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r

command -v "$AAPT" >/dev/null || { echo "aapt not found: sh build/install-debian-packages.sh" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: sh build/install-debian-packages.sh" >&2; exit 1; }

rm -rf "$GEN" "$OUT/aars/exploded" "$OUT/java" "$OUT/test-java"
mkdir -p "$GEN" "$OUT/classes" "$OUT/test-aar-classes" "$OUT/test-classes/com/android/tools"

cp -R "$BASE/src/main/java" "$OUT/java"
cp -R "$BASE/src/test/java" "$OUT/test-java"
if [ -n "$EXCLUDED" ] && [ -f "$EXCLUDED" ]; then
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDED" | while IFS= read -r p; do
        if [ -n "$p" ]; then rm -rf "$OUT/java/$p" "$OUT/test-java/$p"; fi
    done
fi

# explode <aar> <class dir>: unpack the AAR, then its jars into the class dir
explode() {
    x=$OUT/aars/exploded/$(basename "$1" .aar)
    mkdir -p "$x"
    (cd "$x" && jar xf "$1")
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}

set -- -S "$BASE/src/main/res"
EXTRA=""
for a in "$OUT"/aars/main/*.aar; do
    [ -f "$a" ] || continue
    explode "$a" "$OUT/classes"
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        set -- "$@" -S "$x/res"
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
        EXTRA="$EXTRA${EXTRA:+:}$p"
    fi
done
for a in "$OUT"/aars/test/*.aar; do
    if [ -f "$a" ]; then explode "$a" "$OUT/test-aar-classes"; fi
done

echo "aapt: app res + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK" "$@" \
    -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
    -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
PROPS
