#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir> <framework-res.apk> <android-all.jar>
# 1. unpack AARs copied by maven-dependency-plugin (target/aars/{main,test})
#    classes.jar (+ libs/*.jar) -> target/classes (main) / target/test-classes (test-only AARs)
# 2. aapt v1: R.java for the app and each AAR package with resources; resource package target/app.ap_;
#    the app's R.styleable takes the arrays of src/main/java/com/lanvolix/anixartd/R$styleable.java
# 3. Robolectric's com/android/tools/test_config.properties -> target/test-classes
set -euo pipefail
BASE=$1; T=$2; FW=$3; ANDROID_ALL=$4
APP_RES=$BASE/src/main/res
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt
rm -rf "$T/aar" "$GEN" "$T/classes"; mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"


resdirs=(); pkgs=()
unpack() {   # $1 = aar, $2 = classes dir
  local name d; name=$(basename "$1" .aar); d=$T/aar/$name
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
# precedence for aapt -S (first wins): app, then material, then the rest
for a in "$T"/aars/main/material-*.aar; do [ -f "$a" ] && unpack "$a" "$T/classes"; done
for a in "$T"/aars/main/*.aar; do case $(basename "$a") in material-*) ;; *) unpack "$a" "$T/classes";; esac; done
for a in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

(cd "$T/classes" && find . -type f | sort) > "$T/aar-classes.list"

java "$BASE/tools/AarResFix.java" "${resdirs[@]}"
# framework resources newer than API 29, with their real ids from android-all (SDK 35)
rm -rf "$T/fwextras"
java "$BASE/tools/FrameworkExtras.java" "$ANDROID_ALL" "$FW" "$T/fwextras" "${resdirs[@]}"
aapt package -f -x -M "$T/fwextras/AndroidManifest.xml" -S "$T/fwextras/res" -F "$T/fwextras/framework-extras.apk"
sargs=(-S "$APP_RES"); for r in "${resdirs[@]}"; do sargs+=(-S "$r"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$T/fwextras/framework-extras.apk" -I "$FW" "${sargs[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" --output-text-symbols "$T" \
  -F "$T/app.ap_" 2>&1 | { grep -v "ResourceType W" || true; }; [ "${PIPESTATUS[0]}" = 0 ]

# R.styleable of the app: the arrays written in R$styleable.java (their attr ids are kept as written)
R_JAVA=$GEN/com/lanvolix/anixartd/R.java
python3 - "$R_JAVA" "$BASE/src/main/java/com/lanvolix/anixartd/R\$styleable.java" <<'PY'
import re, sys
r, s = open(sys.argv[1]).read(), open(sys.argv[2]).read()
arrays = "".join("        " + m + "\n" for m in re.findall(r"public static final int\[\] \w+ = \{[^}]*\};", s))
head = "    public static final class styleable {\n"
r = r.replace(head, head + arrays, 1) if head in r else r.rstrip()[:-1] + head + arrays + "    }\n}\n"
open(sys.argv[1], "w").write(r)
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=com.lanvolix.anixartd
EOP
echo "android-resources: ${#resdirs[@]} AAR res dirs"
