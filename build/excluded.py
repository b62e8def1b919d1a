#!/usr/bin/env python3
"""Recomputes build/excluded.txt: the largest set of src/main/java files that compiles (kotlinc, then
javac, repeated, each time dropping the files with errors), with the compiler arguments of pom.xml.
Keeps the list's pinned head; writes each dropped file's first error to /tmp/fp/reasons.tsv.
Run after `mvn -B initialize` (it reads target/aar, target/compiler-plugins and the R classes):
    mvn -B -q dependency:build-classpath -Dmdep.outputFile=/tmp/fp/cp.txt -Dmdep.includeScope=test
    python3 build/excluded.py"""
import os, re, subprocess, sys, time
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
OUT = '/tmp/fp'
os.makedirs(OUT, exist_ok=True)
M = os.path.expanduser('~/.m2/repository')
KOTLINC_CP = ':'.join(M + p for p in [
    '/org/jetbrains/kotlin/kotlin-compiler/2.1.20/kotlin-compiler-2.1.20.jar',
    '/org/jetbrains/kotlin/kotlin-stdlib/2.1.20/kotlin-stdlib-2.1.20.jar',
    '/org/jetbrains/kotlin/kotlin-script-runtime/2.1.20/kotlin-script-runtime-2.1.20.jar',
    '/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    '/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    '/org/jetbrains/annotations/13.0/annotations-13.0.jar',
    '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar'])
AARS = [os.path.join(r, f) for r, _, fs in os.walk(os.path.join(ROOT, 'target/aar')) for f in fs if f.endswith('.jar')]
LIB_CP = ':'.join([j for j in open(OUT + '/cp.txt').read().strip().split(':') if not j.endswith('.aar')] + AARS)
PLUGINS = ['-module-name', 'app_productionRelease', '-Xlambdas=class',
           '-Xplugin=' + ROOT + '/target/compiler-plugins/kotlin-compose-compiler-plugin.jar',
           '-Xplugin=' + ROOT + '/target/compiler-plugins/kotlin-parcelize-compiler.jar',
           '-Xplugin=' + M + '/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin/2.1.20/kotlin-serialization-compiler-plugin-2.1.20.jar']
ANDROID = M + '/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'
CP = ANDROID + ':' + LIB_CP

def files_under(d):
    r = []
    for root, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.kt') or f.endswith('.java'):
                r.append(os.path.join(root, f))
    return sorted(r)

allfiles = [os.path.relpath(p, SRC) for p in files_under(SRC)]
_lines = open(os.path.join(ROOT, 'build/excluded.txt')).read().split('\n')
_cut = next(i for i, l in enumerate(_lines) if l.startswith('# --- recomputed'))
HEADER = _lines[:_cut + 1]
PINNED = set(l for l in HEADER if l and not l.startswith('#'))
allfiles = [f for f in allfiles if f not in PINNED]
extra = files_under(os.path.join(ROOT, 'stubs')) + files_under(os.path.join(ROOT, 'target/generated-sources/r')) 
cand = set(allfiles)
reasons = {}
ERR = re.compile(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):(\d+):(?:(\d+):)? error: (.*)$')

def run(cmd, log):
    t = time.time()
    p = subprocess.run(cmd, capture_output=True, text=True)
    open(log, 'w').write(p.stdout + p.stderr)
    return p.returncode, p.stdout + p.stderr, time.time() - t

def errors(text, kind):
    bad = {}
    other = []
    for line in text.split('\n'):
        m = ERR.match(line)
        if m:
            path = os.path.abspath(os.path.join(ROOT, m.group(1)))
            bad.setdefault(path, m.group(4)[:200])
        elif line.startswith('e: ') or line.startswith('exception:'):
            other.append(line)
    return bad, other

it = 0
while True:
    it += 1
    cand = set(f for f in cand if os.path.exists(os.path.join(SRC, f)))
    files = [os.path.join(SRC, f) for f in sorted(cand)]
    open(OUT + '/kt-args.txt', 'w').write('\n'.join(files + extra))
    kout = OUT + '/kout'
    subprocess.run(['rm', '-rf', kout])
    cmd = ['java', '-Xmx14g', '-Xss16m', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
           '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xsuppress-version-warnings', '-cp', CP, '-d', kout] + PLUGINS + ['@' + OUT + '/kt-args.txt']
    rc, text, dt = run(cmd, OUT + '/kotlinc.log')
    bad, other = errors(text, 'kt')
    badsrc = {p: m for p, m in bad.items() if p.startswith(SRC + '/')}
    print(f'[{it}] kotlinc rc={rc} {dt:.0f}s files={len(cand)} errors-in={len(bad)} src={len(badsrc)}', flush=True)
    nonsrc = [p for p in bad if not p.startswith(SRC + '/')]
    if nonsrc:
        print('ERRORS OUTSIDE src/main/java:', nonsrc[:20]); 
        for l in text.split('\n'):
            if any(n in l for n in nonsrc[:5]): print(l)
        sys.exit(2)
    if rc != 0 and not badsrc:
        print('kotlinc failed without file errors:\n', '\n'.join(other[:30]) or text[-3000:]); sys.exit(3)
    if badsrc:
        for p, m in badsrc.items():
            f = os.path.relpath(p, SRC); cand.discard(f); reasons[f] = 'kt: ' + m
        continue
    javas = [f for f in files if f.endswith('.java')] + [f for f in extra if f.endswith('.java')]
    open(OUT + '/java-args.txt', 'w').write('\n'.join(javas))
    jout = OUT + '/jout'
    subprocess.run(['rm', '-rf', jout])
    rc, text, dt = run(['javac', '-J-Xmx8g', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', jout, '-cp', CP + ':' + kout, '@' + OUT + '/java-args.txt'], OUT + '/javac.log')
    bad, other = errors(text, 'java')
    badsrc = {p: m for p, m in bad.items() if p.startswith(SRC + '/')}
    print(f'[{it}] javac rc={rc} {dt:.0f}s javas={len(javas)} errors-in={len(bad)} src={len(badsrc)}', flush=True)
    nonsrc = [p for p in bad if not p.startswith(SRC + '/')]
    if nonsrc:
        print('JAVA ERRORS OUTSIDE src/main/java:', nonsrc[:20]); sys.exit(2)
    if rc != 0 and not badsrc:
        print('javac failed without file errors:\n', text[-3000:]); sys.exit(3)
    if not badsrc:
        break
    for p, m in badsrc.items():
        f = os.path.relpath(p, SRC); cand.discard(f); reasons[f] = 'java: ' + m

excluded = sorted(f for f in set(allfiles) - cand if os.path.exists(os.path.join(SRC, f)))
open(os.path.join(ROOT, 'build/excluded.txt'), 'w').write('\n'.join(HEADER + excluded) + '\n')
with open(OUT + '/reasons.tsv', 'a') as f:
    for k in excluded:
        if k in reasons: f.write(f'{k}\t{reasons[k]}\n')
print(f'included {len(cand)} of {len(allfiles)}; excluded {len(excluded)}')
