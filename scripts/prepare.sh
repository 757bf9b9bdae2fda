#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) from the project's root.
# "sources" (generate-sources), $2 the pom's build.excludes:
# 1. The AARs that maven-dependency-plugin copied to target/aar: classes into target/classes,
#    res/ into target/aar-res with the rewrites that Debian's aapt (aapt1, API 29) needs.
# 2. aapt: R classes for the app and each library package.
# 3. target/src: src/main/java less the files named in $2.
# "package" (process-classes): the assets with TheRouter's route map, which its annotation processor
# wrote into a.RouterMap__TheRouter__*, and target/resources.apk with the test config that
# Robolectric reads.
set -euo pipefail
MODE=$1
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools

packages=()
res_dirs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ "$MODE" = sources ] && { [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; }; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
         s#(<declare-styleable.*?</declare-styleable>)#my $s=$1; $s=~s{<attr\b([^>]*)>}{my $t=$1; $t=~s/\s+format="[^"]*"//g if $t=~/name="android:/; "<attr$t>"}ge; $s#gse' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done

aapt_package() {
  aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_dirs[@]}" -I $FRAMEWORK "$@"
}

if [ "$MODE" = package ]; then
  rm -rf $T/assets && mkdir -p $T/assets/therouter
  [ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
  shopt -s nullglob
  perl -ne 'if (/ROUTERMAP\d* = "(.*)";$/) { ($j = $1) =~ s/\\"/"/g; $j =~ s/^\[|\]$//g; push @m, $j }
                END { print "[" . join(",", @m) . "]" }' /dev/null $T/generated-sources/annotations/a/RouterMap__TheRouter__*.java \
    > $T/assets/therouter/routeMap.json
  aapt_package -A $T/assets -F $T/resources.apk
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.evmelix.essonio
PROPS
  exit 0
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt_package -m --extra-packages "$extra" -J $T/generated-sources/r

rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && find . -type f) | while read -r f; do
  mkdir -p "$T/src/$(dirname "$f")" && ln -s "$PWD/src/main/java/$f" "$T/src/$f"
done
for f in ${2:-}; do rm -f "$T/src/$f"; done
