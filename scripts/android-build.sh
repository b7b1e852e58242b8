#!/usr/bin/env bash
# Builds the app's main code the way an Android build would, for the Robolectric host:
#  1. puts the classes of the AARs that Maven fetched (target/aar, target/test-aar) on the class path,
#  2. merges the app's and the libraries' resources with aapt (Debian's aapt 1): R.java for the app and
#     each library, and target/resources.ap_ for Robolectric,
#  3. compiles Kotlin (with realm-kotlin's compiler plugin) and then Java from src/main/java and stubs/.
# Run by Maven (exec-maven-plugin, phase process-sources). Argument 1: source paths (relative to
# src/main/java) to leave out, separated by white space.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
excluded=" $(echo ${1:-}) "
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/aar-res"
extra=()
extract() { # aar, destination for its classes
  local aar=$1 dest=$2 name tmp
  name=$(basename "$aar" .aar)
  tmp=$t/aar-x/$name
  if [ ! -f "$tmp/.done" ]; then
    rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -qo "$aar" -d "$tmp"
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (the -ktx extensions) through its module file.
      [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$dest" >/dev/null 2>&1 || true; }
    done
    touch "$tmp/.done"
  fi
}
for aar in "$t"/aar/*.aar; do extract "$aar" "$t/classes"; done
for aar in "$t"/test-aar/*.aar; do extract "$aar" "$t/test-aar-classes"; done

# 2. resources
resdirs=()
for d in "$t"/aar-x/*/; do
  name=$(basename "$d")
  [ -f "$t/aar/$name.aar" ] || continue
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/res" ]; then
    out=$t/aar-res/$name
    if [ ! -f "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"; cp -r "$d/res" "$out/res"
      python3 "$base/scripts/aapt1-res.py" "$out/res"
      touch "$out/.done"
    fi
    resdirs+=(-S "$out/res")
  fi
done
mkdir -p "$t/generated-sources/r"
python3 scripts/aapt1-res.py --app-res src/main/res "$t/app-res" $(printf '%s\n' "${resdirs[@]}" | grep -v '^-S$')
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$t/app-res" "${resdirs[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
python3 scripts/aapt1-res.py --patch-r "$t/generated-sources/r" "$t"/aar-res/*/dropped.json

# 3. Kotlin, then Java
sources() { # extension
  { (cd src/main/java && find . -name "*.$1" | sed 's|^\./||' | while read -r f; do
       case "$excluded" in *" $f "*) ;; *) echo "src/main/java/$f";; esac
     done)
    [ -d stubs ] && find stubs -name "*.$1"
    find "$t/generated-sources/r" -name "*.$1"; } | sort
}
cp=$(cat "$t/classpath.txt"):$t/classes
kotlinc=$(ls "$t"/kotlinc/*.jar | grep -v realm-plugin | tr '\n' ':')
sources kt > "$t/kotlin-sources.txt"
sources java > "$t/java-sources.txt"
if [ -s "$t/kotlin-sources.txt" ]; then
  java -Xmx3g -cp "$kotlinc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -Xplugin="$t/kotlinc/realm-plugin.jar" -jvm-target 17 -no-stdlib -no-reflect -nowarn \
    -Xnullability-annotations=@android.annotation:ignore \
    -cp "$cp" -d "$t/classes" $(cat "$t/kotlin-sources.txt" "$t/java-sources.txt")
fi
javac --release 17 -nowarn -encoding UTF-8 -cp "$cp" -d "$t/classes" @"$t/java-sources.txt"

# Robolectric reads the packaged resources and the manifest from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.rendator.bestchoicemaker
EOF
