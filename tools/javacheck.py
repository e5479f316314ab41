#!/usr/bin/env python3
"""Shows javac's errors in the Java files that are out of the build, while Kotlin files still fail (then the
Maven build never reaches javac). Builds the current list first (mvn compile: target/classes then holds every
class that compiles), then runs javac once over all Java files of src/main/java less the files above the MARK
of tools/excluded.txt, against target/classes and the dependencies. Errors that only say a class written in
Kotlin is missing (it is out of the build) are left out.

  python3 tools/javacheck.py [--quick] [path-prefix ...]     (log: target/javacheck.log)
"""
import os, re, subprocess, sys

args = [a for a in sys.argv[1:] if not a.startswith("--")]
if subprocess.run(["mvn", "-B", "-q", "compile"] + (["-Dandroid.res.skip=true"] if "--quick" in sys.argv else []),
                  capture_output=True).returncode:
    sys.exit("javacheck: the current build fails (mvn compile)")
subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=target/javacheck.cp"],
               capture_output=True, check=True)
cp = [p for p in open("target/javacheck.cp").read().strip().split(os.pathsep) if p.endswith(".jar")]
head = open("tools/excluded.txt").read().split("# -- below")[0].splitlines()
head = {l.strip() for l in head if l.strip() and not l.startswith("#")}
files, kotlin = [], set()
for root, _, names in os.walk("src/main/java"):
    for n in names:
        rel = os.path.relpath(os.path.join(root, n), "src/main/java")
        if n.endswith(".java") and rel not in head:
            files.append(os.path.join(root, n))
        elif n.endswith(".kt"):
            kotlin.add(n[:-3]); kotlin.add(n[:-3] + "Kt")
            kotlin.update(re.findall(r"(?:class|object|interface)\s+(\w+)", open(os.path.join(root, n)).read()))
for root, _, names in os.walk("target/generated-sources/aapt"):
    files += [os.path.join(root, n) for n in names if n.endswith(".java")]
open("target/javacheck.files", "w").write("\n".join(files))
out = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000",
                      "-d", "target/javacheck-out", "-cp", os.pathsep.join(["target/classes"] + cp),
                      "@target/javacheck.files"], capture_output=True, text=True).stderr
open("target/javacheck.log", "w").write(out)
lines, errs, supers = out.splitlines(), [], {}
for f in files:
    if f.startswith("src/main/java/") and (e := re.search(r"\bclass\s+\w+(?:<[^{]*?>)?\s+extends\s+([\w.]+)", open(f).read())):
        supers[f[len("src/main/java/"):]] = e.group(1).split(".")[-1]
for i, l in enumerate(lines):
    m = re.match(r"src/main/java/(\S+\.java):(\d+): error: (.*)", l)
    if not m or not m.group(1).startswith(tuple(args or [""])):
        continue
    sym = lines[i + 3] if i + 3 < len(lines) else ""
    s = re.search(r"symbol:\s+(?:class|variable)\s+(\w+)", sym)
    if m.group(3).startswith("cannot find symbol") and s and s.group(1) in kotlin:
        continue
    if m.group(3).startswith("package ") and "does not exist" in m.group(3):
        continue
    if supers.get(m.group(1)) in kotlin:
        continue  # its Kotlin superclass is out of the build: javac's other errors in the file follow from that
    errs.append(f"{m.group(1)}:{m.group(2)} {m.group(3)} {sym.strip() if 'symbol' in sym else ''}".rstrip())
print("\n".join(errs))
print(f"javacheck: {len(errs)} errors in Java files asked for (full javac output: target/javacheck.log)")
