#!/usr/bin/env bash
# The start command: boots the app in Robolectric and plays the engine from a script.
#   bash start.sh [SCRIPT]     (SCRIPT defaults to example/script.txt; "-" reads standard input)
set -euo pipefail
cd "$(dirname "$0")"
script=${1:-example/script.txt}
if [ "$script" = "-" ]; then
    script=$(mktemp)
    cat > "$script"
fi
mvn -q test -Dtest=GameStart -Dsurefire.failIfNoSpecifiedTests=false -Dscript="$(realpath "$script")"
