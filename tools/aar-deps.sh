#!/usr/bin/env bash
# Makes AAR-only deps usable by plain Maven; rerunnable; args go to mvn. Run before mvn.
# 1) installs core extension local.androidbuild:aar-as-jar:1 (.mvn/extensions.xml): type "aar"
#    -> file extension "jar", on classpath; 2) for each g:a:jar:v Maven can't find, installs
#    the AAR's classes.jar + a generated R class as g/a/v/a-v.jar in the local repo.
set -euo pipefail
cd "$(dirname "$0")/.."
MVN=(mvn -B -Dstyle.color=never "$@")
WORK=$(mktemp -d)            # outside the project: no .mvn/extensions.xml there
trap 'rm -rf "$WORK"' EXIT
REPO=$(cd "$WORK" && "${MVN[@]}" -q help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed "s/\x1b\[[0-9;]*m//g")
echo "local repo: $REPO"

EXT="$REPO/local/androidbuild/aar-as-jar/1"
if [ ! -f "$EXT/aar-as-jar-1.jar" ]; then
  mkdir -p "$EXT" "$WORK/ext/META-INF/plexus"
  cat > "$WORK/ext/META-INF/plexus/components.xml" <<'XML'
<component-set><components><component>
  <role>org.apache.maven.artifact.handler.ArtifactHandler</role>
  <role-hint>aar</role-hint>
  <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
  <configuration>
    <type>aar</type><extension>jar</extension><packaging>aar</packaging>
    <language>java</language><addedToClasspath>true</addedToClasspath>
  </configuration>
</component></components></component-set>
XML
  (cd "$WORK/ext" && jar cf "$EXT/aar-as-jar-1.jar" META-INF)
  cat > "$EXT/aar-as-jar-1.pom" <<'XML'
<project><modelVersion>4.0.0</modelVersion><groupId>local.androidbuild</groupId>
<artifactId>aar-as-jar</artifactId><version>1</version></project>
XML
fi

fetch() {
  local cl=$1; shift
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
    for c in "$@"; do IFS=: read -r g a _ v <<< "$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><classifier>$cl</classifier><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done; echo '</dependencies></project>'; } > "$WORK/pom.xml"
  (cd "$WORK" && "${MVN[@]}" -q dependency:resolve > "$WORK/fetch.log" 2>&1) || true
}

# the viewer depends on the library: install it so the viewer's dependencies can resolve
"${MVN[@]}" -q install -DskipTests -pl 002_kanalytics -am

for round in $(seq 1 10); do
  if "${MVN[@]}" dependency:resolve > "$WORK/resolve.log" 2>&1; then
    echo "dependencies resolve (round $round)"; exit 0
  fi
  missing=$(grep -E 'could not be resolved|Could not find artifact|Failure to find|was not found in' "$WORK/resolve.log" | grep -oE '(resolved: |, |Could not find artifact |Failure to find |project [^ ]+: )[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.-]+' \
            | sed -E 's/^(resolved: |, |Could not find artifact |Failure to find |project [^ ]+: )//' | sort -u || true)
  if [ -z "$missing" ]; then grep -E 'ERROR' "$WORK/resolve.log" | head -5 >&2; exit 1; fi
  echo "round $round: $(echo "$missing" | wc -l) AAR-only artifacts"
  fetch "" $missing
  again=$(for c in $missing; do IFS=: read -r g a _ v <<< "$c"; [ -f "$REPO/${g//.//}/$a/$v/$a-$v.aar" ] || echo "$c"; done)
  [ -z "$again" ] || fetch release $again    # multi-variant publications (e.g. sqldelight android-driver)
  for c in $missing; do IFS=: read -r g a _ v <<< "$c"
    d="$REPO/${g//.//}/$a/$v"; out="$d/$a-$v.jar"
    aar=$(ls "$d/$a-$v.aar" "$d/$a-$v-release.aar" 2>/dev/null | head -1 || true)
    [ -n "$aar" ] || { echo "no .jar and no .aar on the repository for $c" >&2; exit 1; }
    rm -rf "$WORK/x"; mkdir -p "$WORK/x/META-INF"
    unzip -q -o "$aar" classes.jar -d "$WORK/x" 2>/dev/null || true
    [ -f "$WORK/x/classes.jar" ] || { echo "Manifest-Version: 1.0" > "$WORK/x/META-INF/MANIFEST.MF"   # e.g. KMP root modules
                                    jar cfm "$WORK/x/classes.jar" "$WORK/x/META-INF/MANIFEST.MF"; }
    cp "$WORK/x/classes.jar" "$out"
    rm -f "$out.lastUpdated"
  done
done
echo "still failing after 10 rounds" >&2; exit 1
