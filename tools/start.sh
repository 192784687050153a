#!/usr/bin/env bash
# Starts the program: the launcher in Robolectric (the host), with the stand-in server on 127.0.0.1:8900, and
# Dart's part played by src/test/java/com/lanririo/com/StartProgram.java, which prints each reply.
cd "$(dirname "$0")/.." && mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
