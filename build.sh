#!/bin/sh -e
# Builds the app into target/ and starts MainActivity under Robolectric in its test.
npm install
C=node_modules/@capacitor/android/capacitor
mkdir -p target/aar target/res
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
P=
for a in target/lib/*.aar; do
  n=$(basename $a .aar); d=target/aar/$n
  unzip -qo $a -d $d
  cp $d/classes.jar target/lib/$n-classes.jar
  [ -d $d/res ] && aapt2 compile --dir $d/res -o target/res/$n.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/src/main/res -o target/res/capacitor.zip
aapt2 compile --dir src/main/res -o target/res/app.zip
cd target
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A ../$C/src/main/assets res/*.zip --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp 'lib/*' $(find ../src ../$C/src/main/java gen -name '*.java')
java -cp ../src/test/resources:classes:'lib/*' org.junit.runner.JUnitCore com.lanlaria.app.MainActivityTest
