"""Writes a public.xml that pins the ids of the committed R classes for each resource that res/ holds.

usage: public_ids.py OUT RES_DIR... -- R_JAVA...
Ids are all pinned and declared, since layouts declare them with @+id.
"""
import os, re, sys
import xml.etree.ElementTree as ET

out, rest = sys.argv[1], sys.argv[2:]
res_dirs, r_files = rest[:rest.index('--')], rest[rest.index('--') + 1:]

VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array'}
held = {}  # (type, R name) -> resource name
for res in res_dirs:
    for folder in os.listdir(res):
        ftype = folder.split('-')[0]
        for f in os.listdir(os.path.join(res, folder)):
            if ftype != 'values':
                name = f.split('.')[0]
                held[(ftype, name)] = name
                continue
            for el in ET.parse(os.path.join(res, folder, f)).getroot():
                name = el.get('name')
                if not name:
                    continue
                if el.tag == 'declare-styleable':
                    for a in el.iter('attr'):
                        if not a.get('name', 'android:').startswith('android:'):
                            held[('attr', a.get('name'))] = a.get('name')
                    continue
                rtype = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag, el.tag)
                held[(rtype, name.replace('.', '_'))] = name

lines = []
for path in r_files:
    rtype = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            rtype = m.group(1)
            continue
        m = re.search(r'public static int (\w+) = (\d+);', line)
        if not m or rtype == 'styleable':
            continue
        name, rid = m.group(1), int(m.group(2))
        if rtype == 'id':
            lines.append(f'    <item type="id" name="{name}"/>')
        elif (rtype, name) not in held:
            continue
        lines.append(f'    <public type="{rtype}" name="{held.get((rtype, name), name)}" id="0x{rid:08x}"/>')

with open(out, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(dict.fromkeys(lines)) + '\n</resources>\n')
