#!/bin/bash
# Run by mvn (generate-sources) in target/: unpacks the AARs that copy-dependencies put in aar/
# and test-aar/, puts each classes.jar on its class path, and has aapt make R (the app's and that
# of each library with resources) and resources.apk with the assets.
set -e
res=; pkgs=
for f in aar/*.aar test-aar/*.aar; do
  d=${f%.aar}; out=classes; [[ $f == test-* ]] && out=test-classes
  mkdir -p $d $out
  (cd $d && jar xf ../$(basename $f))
  (cd $out && jar xf ../$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  [ -s $d/R.txt ] && pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F resources.apk
