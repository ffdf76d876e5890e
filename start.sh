#!/usr/bin/env bash
# Starts the viewer under Robolectric (see 001_com's ViewerStart): sends the given events through
# the library with the viewer's interceptor, launches MainActivity and prints the screen.
set -euo pipefail; cd "$(dirname "$0")"
[ -f 001_com/target/app.apk ] || { tools/aar-deps.sh -q; tools/res-link.sh 001_com -q; }
args=$(mktemp); printf '%s\n' "$@" > "$args"
mvn -B -q -Dstyle.color=never test -pl 001_com -am -Dtest=ViewerStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dviewer.args="$args" 2>&1 | grep -v -E '^(WARNING|\[Robolectric\]|Downloading|Downloaded)' || true
