#!/bin/sh
# Packs the manifest and res/ into target/app.ap_ under the ids of R.java.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" } / class / { type = $5 }
  /=/ { name = $4; if (type == "style") gsub("_", ".", name)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 + 0 "\"/>" }
  END { print "</resources>" }' src/main/java/com/lorneno/PersonalFinanceManager/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
