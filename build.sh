#!/bin/bash
# Builds the app with Ivy, aapt2 and javac, then runs its test under Robolectric.
set -e
T=target C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
rm -rf $T && mkdir -p $T/aar $T/gen
npm i -s --no-save @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -cachepath $T/cp
CP=$(<$T/cp)
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 compile --dir $C/res -o $T/cap.zip
for a in $(tr : '\n' <$T/cp | grep aar$); do
  d=$T/aar/$(basename $a .aar) && unzip -qo $a -d $d
  CP+=:$d/classes.jar P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -I $(grep -o '[^:]*android-all[^:]*' $T/cp) --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --java $T/gen --extra-packages $P -o $T/app.ap_ $T/*.zip $T/aar/*.zip
rm $T/gen/io/zendelin/hebron_android_js/R.java
javac -d $T/classes -cp $CP $(find src/main/java src/test/java $C/java $T/gen -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore io.zendelin.hebron_android_js.MainActivityTest
