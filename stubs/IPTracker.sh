#!/bin/bash
# Stand-in for the Ethernet scan script: IPTracker.sh <IP> <MASK> fast|complete <ARPFILE>
# It sends no packets: it writes to ARPFILE the neighbour entries that the kernel already knows
# (ip neigh) whose address lies in the subnet of IP and MASK, one a line: the address and its MAC.
[ $# -eq 4 ] || { echo "usage: $0 <IP> <MASK> fast|complete <ARPFILE>" >&2; exit 1; }
to_int() { local IFS=.; set -- $1; echo $(( ($1 << 24) | ($2 << 16) | ($3 << 8) | $4 )); }
ip=$(to_int "$1"); mask=$(to_int "$2")
mkdir -p "$(dirname "$4")"
# the time that probing the subnet takes
sleep "$([ "$3" = complete ] && echo 3 || echo 1)"
ip -4 neigh show | while read -r addr _ _ _ mac _; do
  [ "${mac//[^:]/}" = ":::::" ] || continue
  [ $(( $(to_int "$addr") & mask )) -eq $(( ip & mask )) ] && echo "$addr $mac"
done > "$4"
