#!/usr/bin/env python3
"""Unpacks each AAR of target/aars into target/aar/<name>/ and its classes (classes.jar, libs/*.jar)
into target/classes, where both compilers and the tests find them. Then copies each AAR's resources
to target/libres/<name>/res in a form that Debian's aapt 1 reads: <macro> values put in place of their @macro/ references, <id name> written as
<item type="id">, a declare-styleable's repeated attrs dropped, forward @id/ references written
@+id/, and the folders for API 30 and later (past aapt's framework) left out."""
import os, re, shutil, sys, zipfile

aars, src, dst, classes = sys.argv[1:5]
WANTED = re.compile(r'^(classes\.jar|libs/[^/]+\.jar|res/.*|R\.txt|AndroidManifest\.xml)$')
for f in sorted(os.listdir(aars)):
    out = os.path.join(src, f[:-4])
    if not f.endswith('.aar') or os.path.isdir(out):
        continue
    with zipfile.ZipFile(os.path.join(aars, f)) as z:
        z.extractall(out, [n for n in z.namelist() if WANTED.match(n)])
    for jar in ['classes.jar'] + ['libs/' + j for j in sorted(os.listdir(os.path.join(out, 'libs')))
                                  if j.endswith('.jar')] if os.path.isdir(os.path.join(out, 'libs')) else ['classes.jar']:
        if os.path.isfile(os.path.join(out, jar)):
            with zipfile.ZipFile(os.path.join(out, jar)) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.endswith('/')
                                       and not re.match(r'META-INF/.*\.(SF|RSA|DSA)$|module-info\.class$', n)])

MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
macros = {}
NEWER = re.compile(r'-v(3\d|[4-9]\d)\b')  # past the API 29 framework that aapt links against
libs = sorted(d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d, 'res')))
for lib in libs:
    for root, _, files in os.walk(os.path.join(src, lib, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for name, value in MACRO.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = value.strip()


def unmacro(text):
    for _ in range(10):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def dedupe_styleables(text):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"[^>]*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


shutil.rmtree(dst, ignore_errors=True)
for lib in libs:
    for root, _, files in os.walk(os.path.join(src, lib, 'res')):
        if NEWER.search(os.path.basename(root)):
            continue
        out = os.path.join(dst, lib, os.path.relpath(root, os.path.join(src, lib)))
        os.makedirs(out, exist_ok=True)
        for f in files:
            p, q = os.path.join(root, f), os.path.join(out, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = MACRO.sub('', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)  # API 31: not in aapt's framework
                text = dedupe_styleables(re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text))
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(unmacro(text))
