#!/usr/bin/env bash
# Packages src/main/res into target/resources.ap_ at the ids of R.java, which aapt reads from a
# values/public.xml written here; takes classes.jar out of androidx.test:monitor's AAR for the tests.
# Arguments: the android-all jar, the androidx.test:monitor AAR.
set -euo pipefail
mkdir -p target/generated-res/values target/monitor
awk '
  BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ {
    name = $4
    if (type == "style") gsub("_", ".", name)
    sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6
  }
  END { print "</resources>" }
' src/main/java/com/norretor/nutrition/R.java > target/generated-res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/generated-res -S src/main/res \
  --auto-add-overlay -I "$1" -F target/resources.ap_
(cd target/monitor && jar xf "$2" classes.jar)
