#!/bin/sh
# Stand-in for the emulator driver's cleanup script, run by the Debug JTAG tab after Stop.
# -s: ends what is left of the JTAG diagnostic program and frees the emulator it held.
[ "$1" = "-s" ] || { echo "usage: $0 -s" >&2; exit 1; }
cd "$(dirname "$0")"
pkill -9 -x dbgjtag
rm -f dbgjtag.lock
echo "emulator released"
