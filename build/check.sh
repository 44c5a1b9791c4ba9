#!/usr/bin/env bash
# Developer check while parts are missing: compiles ALL of src/main/java (pieces excluded) in a private
# build folder and writes the compiler's errors to $OUT. Usage: build/check.sh NAME [java|kotlin]
# java: javac only (Kotlin skipped: errors naming Kotlin classes are noise); kotlin: the Kotlin step (all its errors).
name=${1:?name}; mode=${2:-java}; dir=/tmp/check-$name; mkdir -p $dir
cd "$(dirname "$0")/.."
extra="-Djavac.stop=-XDshould-stop.ifError=FLOW"; [ "$mode" = java ] && extra="$extra -Dkotlin.phase=none"
mvn -B -o compile -Dbuild.dir=$dir/target -Dsrc.includes.file=$PWD/build/all.txt $extra > $dir/log.txt 2>&1
awk '/^\[ERROR\] \//{if(l)print l; l=$0; next} /^ *symbol:/{if(l){l=l" |"$0}; next} /^e: |^\[ERROR\] file:/{print} END{if(l)print l}' $dir/log.txt \
  | sed "s#$dir/target/staged-src/##; s#\[ERROR\] ##" | sort -u > $dir/errors.txt
echo "$(wc -l < $dir/errors.txt) errors in $dir/errors.txt (full log $dir/log.txt)"
