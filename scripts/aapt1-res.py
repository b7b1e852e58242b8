"""Rewrites a library's res/ folder (in place, a copy under target/) into what Debian's aapt 1 reads:
<id name="x"/> becomes <item type="id" name="x"/>, <macro> entries are dropped and their values put
where @macro/... is used, and attributes newer than aapt's framework (API 29) are dropped."""
import json, os, re, sys

# attributes of later platforms (name: id in the Android SDK) that styleables name
LATER_ATTRS = {'lStar': 0x0101063b}

def patch_r(r_dir, dropped_files):
    """Puts back in each styleable of the generated R.java the later attributes dropped from it, in id order,
    as the library code reads them (Robolectric's framework has them)."""
    dropped = {}
    for f in dropped_files:
        for styleable, attrs in json.load(open(f)).items():
            dropped.setdefault(styleable, set()).update(attrs)
    for root, _, names in os.walk(r_dir):
        for n in names:
            if n != 'R.java':
                continue
            path = os.path.join(root, n)
            text = open(path, encoding='utf-8').read()
            for styleable, attrs in dropped.items():
                m = re.search(r'public static (final )?int\[\] %s = \{([^}]*)\};' % styleable, text)
                if not m:
                    continue
                ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                fields = dict((int(i), f) for f, i in re.findall(r'public static (?:final )?int (%s_\w+)\s*=\s*(\d+);' % styleable, text))
                old = {ids[i]: fields.get(i) for i in range(len(ids))}
                for a in attrs:
                    old[LATER_ATTRS[a]] = '%s_android_%s' % (styleable, a)
                new_ids = sorted(old)
                text = text.replace(m.group(0), 'public static %sint[] %s = { %s };' % (m.group(1) or '', styleable, ', '.join('0x%08x' % i for i in new_ids)))
                text = re.sub(r'\n[^\n]*public static (?:final )?int %s_\w+\s*=\s*\d+;' % styleable, '', text)
                decl = ''.join('\n        public static %sint %s = %d;' % (m.group(1) or '', old[i], k) for k, i in enumerate(new_ids) if old[i])
                text = text.replace('int[] %s = {' % styleable, 'int[] %s = {' % styleable, 1)
                pos = text.index(' %s = { ' % styleable)
                end = text.index(';', pos) + 1
                text = text[:end] + decl + text[end:]
            open(path, 'w', encoding='utf-8').write(text)

def app_res(src, dest, lib_dirs):
    """Copies the app's res/ to dest, leaving out of public.xml each entry whose resource no res folder
    (the app's or a library's) defines yet: aapt 1 refuses those."""
    import shutil
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    defined = set()
    for d in [src] + lib_dirs:
        for folder in os.listdir(d):
            kind = folder.split('-')[0]
            for f in os.listdir(os.path.join(d, folder)):
                defined.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    text = open(os.path.join(d, folder, f), encoding='utf-8').read()
                    if kind == 'values':
                        defined.update(re.findall(r'<(\w+) name="(\w+)"', text))
                        defined.update((t, n) for n, t in re.findall(r'<item name="(\w+)" type="(\w+)"', text))
                        defined.update(re.findall(r'<item type="(\w+)" name="(\w+)"', text))
    path = os.path.join(dest, 'values', 'public.xml')
    if os.path.exists(path):
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'\n\s*<public type="(\w+)" name="(\w+)" id="\w+"/>',
                      lambda m: m.group(0) if (m.group(1), m.group(2)) in defined else '', text)
        open(path, 'w', encoding='utf-8').write(text)

if sys.argv[1] == '--app-res':
    app_res(sys.argv[2], sys.argv[3], sys.argv[4:])
    sys.exit(0)

if sys.argv[1] == '--patch-r':
    patch_r(sys.argv[2], sys.argv[3:])
    sys.exit(0)

res = sys.argv[1]
dropped = {}
NEWER_ATTRS = re.compile(r'\s(android:lStar)="[^"]*"')
NEWER_ITEMS = re.compile(r'\s*<item name="android:(lStar)">[^<]*</item>')
macros = {}
files = []
for folder in sorted(os.listdir(res)):
    api = re.search(r'-v(\d+)', folder)
    if api and int(api.group(1)) > 29:
        # qualifiers for later platforms name attributes and resources aapt's framework lacks
        for f in os.listdir(os.path.join(res, folder)):
            os.remove(os.path.join(res, folder, f))
        os.rmdir(os.path.join(res, folder))
        continue
    for f in os.listdir(os.path.join(res, folder)):
        if f.endswith('.xml'):
            files.append(os.path.join(res, folder, f))
for path in files:
    text = open(path, encoding='utf-8').read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value.strip()
def dedupe(match):
    # an attribute named twice in one styleable: aapt 1 refuses it
    seen, out = set(), []
    styleable = re.match(r'<declare-styleable name="([^"]+)"', match.group(0)).group(1)
    for a in LATER_ATTRS:
        if re.search(r'<attr (format="[^"]*" )?name="android:%s"\s*/>' % a, match.group(0)):
            dropped.setdefault(styleable, []).append(a)
    text = re.sub(r'<attr (format="[^"]*" )?name="android:(%s)"\s*/>' % '|'.join(LATER_ATTRS), '', match.group(0))
    for line in text.split('\n'):
        m = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
        if m and m.group(1) in seen:
            continue
        if m:
            seen.add(m.group(1))
        out.append(line)
    return '\n'.join(out)
ids = set()
for path in files:
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = NEWER_ATTRS.sub('', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = NEWER_ITEMS.sub('', new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', new))
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
# aapt 1 wants each @id/x that a file names to be declared somewhere, even where another file makes it
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'aapt1_ids.xml'), 'w') as out:
    out.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
json.dump(dropped, open(os.path.join(res, '..', 'dropped.json'), 'w'))
