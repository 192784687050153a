#!/usr/bin/env bash
# Runs at generate-sources: links into OUT (the build's source root) the .java/.kt files of each path that a line
# of parts/*.in (or of the extra list EXTRA, for work in progress) names: "stubs/..." under stubs/, any other
# path under src/main/java (a file or a whole folder); a line "!path" keeps that path out. Tests: all of
# src/test/java is linked into TESTOUT but for the paths that a line "!test:path" keeps out.
# Usage: sources.sh BASEDIR OUT TESTOUT [EXTRA]
set -euo pipefail
base=$1 out=$2 testout=$3 extra=${4:-}
rm -rf "$out" "$testout"; mkdir -p "$out" "$testout"
link() { # $1 = path as listed, $2 = where to link
  local root=$base/src/main/java rel=$1 out=${2:-$out}
  case $1 in stubs/*) root=$base/stubs rel=${1#stubs/} ;; test:*) root=$base/src/test/java rel=${1#test:} ;; esac
  [ -e "$root/$rel" ] || { echo "sources: no such path: $1" >&2; exit 1; }
  (cd "$root" && find "$rel" -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
    mkdir -p "$out/$(dirname "$f")"; ln -sf "$root/$f" "$out/$f"
  done
}
lists() {
  { cat "$base"/parts/*.in; [ -n "$extra" ] && [ -f "$extra" ] && cat "$extra"; } 2>/dev/null \
    | sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' || true
}
lists | sed '/^!/d' | while read -r p; do link "$p"; done
lists | sed -n 's/^!//p' | sed '/^test:/d' | while read -r p; do p=${p#stubs/}; rm -rf "${out:?}/$p"; done
[ -d "$base/src/test/java" ] && link test:. "$testout"
lists | sed -n 's/^!test://p' | while read -r p; do rm -rf "${testout:?}/$p"; done
echo "sources: $(find "$out" -type l | wc -l) files in the build"
