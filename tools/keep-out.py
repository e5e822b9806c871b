#!/usr/bin/env python3
"""Recomputes keep-out.txt: builds, keeps out each source file that fails to compile and the files
that use its classes, and builds again until the build passes. Prints what it keeps out.
usage: tools/keep-out.py [build dir]   (default /tmp/build-keep-out)"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = sys.argv[1] if len(sys.argv) > 1 else "/tmp/build-keep-out"
roots = {"src-main": "src/main/java", "src-stubs": "stubs"}
err = re.compile(r"^\[ERROR\] (?:file://)?%s/(src-main|src-stubs)/(\S+?\.(?:kt|java))[:\s]" % re.escape(build))


def sources():
    out = {}
    for d in roots.values():
        for dp, _, fs in os.walk(os.path.join(root, d)):
            for f in fs:
                if f.endswith((".kt", ".java")):
                    p = os.path.relpath(os.path.join(dp, f), root)
                    out[p] = open(os.path.join(root, p), encoding="utf-8", errors="replace").read()
    return out


def users(gone, src):
    """Files that name a class of a kept-out file (by import, or by name in the same package)."""
    names = {}
    for p in gone:
        pkg = re.search(r"^\s*package\s+([\w.]+)", src.get(p, ""), re.M)
        names[p] = (pkg.group(1) if pkg else "", os.path.basename(p).split(".")[0])
    found = set()
    for q, text in src.items():
        if q in gone:
            continue
        qpkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        qpkg = qpkg.group(1) if qpkg else ""
        for pkg, cls in names.values():
            if re.search(r"\b%s\.%s\b" % (re.escape(pkg), re.escape(cls)), text) or \
                    (pkg == qpkg and re.search(r"\b%s\b" % re.escape(cls), text)):
                found.add(q)
                break
    return found


def main():
    src = sources()
    keep = set()
    while True:
        with open(os.path.join(root, "keep-out.txt"), "w") as f:
            f.write("# Source files not in the build yet (paths from the project root); see README.\n")
            f.writelines(p + "\n" for p in sorted(keep))
        r = subprocess.run(["mvn", "-B", "-o", "-Dbuild.dir=" + build, "compile"], cwd=root,
                           capture_output=True, text=True)
        if r.returncode == 0:
            print("keep-out: build passes with %d files kept out" % len(keep))
            return 0
        bad = set()
        for line in r.stdout.splitlines():
            m = err.match(line)
            if m:
                bad.add(os.path.join(roots[m.group(1)], m.group(2)))
        bad -= keep
        if not bad:
            print(r.stdout[-4000:])
            print("keep-out: the build fails outside any source file")
            return 1
        while bad:
            keep |= bad
            bad = users(bad, src) - keep
        print("keep-out: %d files kept out" % len(keep), flush=True)


sys.exit(main())
