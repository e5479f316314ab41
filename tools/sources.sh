#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir>
# The sources in the build: src/main/java less the files named in tools/excluded.txt -> target/src-included
set -euo pipefail
BASE=$1; SRC=$2/src-included
rm -rf "$SRC"; mkdir -p "$SRC"
# classes compiled by an earlier run go (the AARs' classes, listed by android-resources.sh, stay)
if [ -f "$2/aar-classes.list" ] && [ -d "$2/classes" ]; then
  (cd "$2/classes" && comm -23 <(find . -type f | sort) "$2/aar-classes.list" | xargs -r -d '\n' rm -f)
fi
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | { grep -vxF -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/tools/excluded.txt") || true; } \
  | xargs -r -d '\n' cp -l --parents -t "$SRC")
echo "sources: $(find "$SRC" -type f | wc -l) files of src/main/java in the build"
