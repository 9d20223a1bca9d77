#!/bin/sh
# Debian packages the Android resource step needs: aapt (v1) and framework-res.apk (android:*
# resources for aapt -I). Idempotent; run as root.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res
fi
