#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs, puts their classes on the class path,
# compiles the app's and the libraries' resources with Debian's aapt and writes the R classes.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/aapt $T/rtxt

# 1. unpack each AAR once
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$OLDPWD/$f"); fi
  # aapt1 cannot read aapt2-only syntax: <id name=""/>, formats on android: attrs, forward @id
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  # SmartRefreshLayout is built against android.support: rewrite it to androidx
  case "$(basename "$f")" in refresh-*) java -cp "$T/tools/*" tools/Jetify.java "$d/classes.jar" ;; esac
  if [ -f "$d/classes.jar" ]; then (cd $T/classes && unzip -q -o "../../$d/classes.jar" -x 'META-INF/*' 'module-info.class'); fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -q -o "../../$j" -x 'META-INF/*' 'module-info.class'); done
done

# 2. resources: the app's first, the libraries' as overlays
res=(-S src/main/res)
for d in $T/aars/*/; do [ -d "$d/res" ] && res+=(-S "$d/res"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${res[@]}" "${assets[@]}" \
  -J $T/generated-sources/aapt --output-text-symbols $T/rtxt -F $T/resources.ap_

# 3. each library's R with the symbols of its R.txt and the values of the app's table
java tools/RGen.java $T/rtxt/R.txt $T/generated-sources/aapt $T/aars
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/generated-sources/aapt -name R.java)
