#!/bin/sh
set -e
M=$HOME/.m2/repository
mvn -B test-compile
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/resources.ap_
# Robolectric needs androidx.test:monitor's classes, which Maven leaves inside the AAR
cd target/test-classes
jar xf $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
rm classes.jar
cd ../..
mvn -B test
