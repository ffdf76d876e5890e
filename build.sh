#!/usr/bin/env bash
# Builds both modules and runs all tests. Args go to every mvn call.
# Needs Debian's aapt and android-framework-res (.ci/run installs them).
set -euo pipefail; cd "$(dirname "$0")"
tools/aar-deps.sh "$@"
tools/res-link.sh 001_com "$@"
mvn -B -Dstyle.color=never "$@" test
