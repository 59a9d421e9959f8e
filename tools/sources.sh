#!/usr/bin/env bash
# Copies src/main/java to target/main-src, the compilers' source root, less the files that left-out.txt
# lists (paths under src/main/java, one a line, '#' starts a comment). With "true" as second argument
# (mvn -Dall=true) every file is copied and the list is ignored.
set -euo pipefail
BASE=${1:?usage: sources.sh <basedir> [all]}
ALL=${2:-false}
SRC=$BASE/src/main/java
OUT=$BASE/target/main-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC/." "$OUT/"
if [ "$ALL" != "true" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/left-out.txt" | grep -v '^$' | while read -r f; do rm -f "$OUT/$f"; done
fi
echo "sources.sh: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in the build"
