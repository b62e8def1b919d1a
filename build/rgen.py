#!/usr/bin/env python3
"""Writes the R class of each AAR that has an R.txt, as the Android build does: the symbols that the
library names, with the ids that aapt gave them in the app's resource table (target/R.txt)."""
import os, re, sys

table_txt, aar_dir, gen = sys.argv[1:4]
table = {}
for line in open(table_txt, encoding='utf-8'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    table[(typ, name)] = (kind, value)


def value_of(typ, name, kind):
    if (typ, name) in table:
        return table[(typ, name)][1]
    if typ == 'styleable' and '_android_' in name:  # an API 30+ android attr aapt's framework lacks
        return value_of(typ, name.replace('_android_', '_'), kind)
    return '{ }' if kind == 'int[]' else '0'


packages = {}
for lib in sorted(os.listdir(aar_dir)):
    txt, manifest = os.path.join(aar_dir, lib, 'R.txt'), os.path.join(aar_dir, lib, 'AndroidManifest.xml')
    if not os.path.isfile(txt) or not os.path.getsize(txt) or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    classes = packages.setdefault(package, {})
    for line in open(txt, encoding='utf-8'):
        kind, typ, name = line.split(' ', 3)[:3]
        if (kind, name) not in classes.setdefault(typ, []):
            classes[typ].append((kind, name))

for package, classes in packages.items():
    out = os.path.join(gen, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for typ, fields in sorted(classes.items()):
            f.write(f'  public static final class {typ} {{\n')
            for kind, name in fields:
                v = value_of(typ, name, kind)
                f.write(f'    public static final {kind} {name} = {"new int[] " + v if kind == "int[]" else v};\n')
            f.write('  }\n')
        f.write('}\n')
