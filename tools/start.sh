#!/usr/bin/env bash
# Starts the app under Robolectric as the launcher does (BaseApp, then WelcomeActivity) against the
# backend stand-in, follows it to MainActivity and saves each tab as target/screens/main_tab_N.png.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && apt-get install -y aapt android-framework-res unzip
fi
mvn -B test -Dtest=StartTest#startLandsOnMainActivityWithItsThreeTabs -Dsurefire.failIfNoSpecifiedTests=false
