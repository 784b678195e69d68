#!/bin/bash
# Unpacks the AARs and makes R.
shopt -s nullglob
cd target
res= pkgs=
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  rm -rf $dir && unzip -qo $aar -d $dir
  for jar in $dir/classes.jar $dir/libs/*.jar; do unzip -qo $jar -d classes; done
  [ -d $dir/res ] && res="$res -S $dir/res"
  [ -s $dir/R.txt ] && pkgs="$pkgs:$(grep -o 'package="[^"]*' $dir/AndroidManifest.xml | cut -d'"' -f2)"
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values*/*.xml
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_ --extra-packages ${pkgs#:}
