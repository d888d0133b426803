# $1: Maven's repository.
set -e
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -I $1/org/robolectric/android-all/14*/*10818077.jar -F target/app.apk
unzip -p $1/androidx/test/monitor/1.8.0/*.aar classes.jar > target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
