#!/usr/bin/env python3
"""Recomputes the part of tools/excluded.txt below the MARK line: compiles (mvn compile), puts every
file of src/main/java that has a compile error out of the build, and compiles again until the build is
clean. Files above the MARK stay out whatever happens (README says why).

  python3 tools/fixpoint.py           keep the current list, only add files that fail
  python3 tools/fixpoint.py --fresh   start from the files above the MARK alone (brings back what compiles now)
  python3 tools/fixpoint.py --quick   skip the AAR/aapt step (target/ from an earlier full run)
  python3 tools/fixpoint.py --check [path-prefix ...]   one compile with every file in (the list is left
      as it was); prints the errors in the files under the given prefixes (log: target/fixpoint-check.log).
      Kotlin is compiled first: javac's errors show only once no Kotlin file fails.
"""
import re, subprocess, sys

LIST = "tools/excluded.txt"
MARK = "# -- below: files that do not compile yet (tools/fixpoint.py writes this part) --"
ERR = re.compile(r"^\[ERROR\] (?:file://)?(?:/[^ ]*?)?/target/src-included/([^ :]+\.(?:kt|java)):")


def read():
    head, tail, below = [], [], False
    for line in open(LIST).read().splitlines():
        if line == MARK:
            below = True
        elif below:
            if line.strip() and not line.startswith("#"):
                tail.append(line.strip())
        else:
            head.append(line)
    return head, tail


def write(head, tail):
    open(LIST, "w").write("\n".join(head + [MARK] + sorted(set(tail))) + "\n")


def main():
    head, tail = read()
    if "--check" in sys.argv:
        return check(head, tail, [a for a in sys.argv[1:] if not a.startswith("--")])
    if "--fresh" in sys.argv:
        tail = []
    quick = "--quick" in sys.argv
    rounds = 0
    while True:
        write(head, tail)
        rounds += 1
        cmd = ["mvn", "-B", "compile"] + (["-Dandroid.res.skip=true"] if quick else [])
        out = subprocess.run(cmd, capture_output=True, text=True).stdout
        quick = True
        open("target/fixpoint-last.log", "w").write(out)
        open(f"target/fixpoint-round-{rounds}.log", "w").write(out)
        if "BUILD SUCCESS" in out:
            print(f"fixpoint: clean after {rounds} rounds, {len(tail)} files out of the build")
            return 0
        bad = {m.group(1) for l in out.splitlines() if (m := ERR.match(l))}
        bad -= set(tail)
        if not bad:
            print("fixpoint: the build fails outside src/main/java (see target/fixpoint-last.log):")
            print("\n".join(l for l in out.splitlines() if l.startswith("[ERROR]"))[:4000])
            return 1
        print(f"fixpoint: round {rounds}: {len(bad)} more files out")
        tail += sorted(bad)


def check(head, tail, prefixes):
    write(head, [])
    try:
        cmd = ["mvn", "-B", "compile"] + (["-Dandroid.res.skip=true"] if "--quick" in sys.argv else [])
        out = subprocess.run(cmd, capture_output=True, text=True).stdout
    finally:
        write(head, tail)
    open("target/fixpoint-check.log", "w").write(out)
    errs = [l for l in out.splitlines() if (m := ERR.match(l)) and m.group(1).startswith(tuple(prefixes or [""]))]
    print("\n".join(l.split("/target/src-included/", 1)[-1] for l in errs))
    print(f"check: {len(errs)} errors in the files asked for ({'BUILD SUCCESS' in out and 'clean' or 'build fails'})")
    return 0


if __name__ == "__main__":
    sys.exit(main())
