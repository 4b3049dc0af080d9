#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path and makes R and the
resource table with Debian's aapt (Android 10), as BUILD-NOTES.md describes.

- target/aars/*.aar: classes.jar and libs/*.jar unzipped into target/classes;
  target/test-aars/*.aar likewise into target/test-classes.
- Each AAR's res is copied to target/aar-res with the rewrites aapt v1 needs (meaning kept).
- Framework resources newer than Debian's framework-res.apk come from a small extra include
  (target/framework-ext.apk) whose ids are read from android.R in the android-all jar.
- target/kotlin-java-roots mirrors (by links) the Java files of src/main/java that the pom's javac excludes
  leave in the build, so that Kotlin reads those and not the first commit's R files or the files still out.
- aapt writes the manifest package's R (its nested classes made non-final); every other package
  whose R the code or the AARs read gets an R whose nested classes extend those.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.environ.get('RESOURCES_TARGET', os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
GEN = os.path.join(T, 'generated-sources/r')


def unpack_classes(aar_dir, out, skip=()):
    os.makedirs(out, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('/') or entry.startswith('META-INF/') or entry == 'module-info.class':
                                continue
                            if any(os.path.basename(aar).startswith(p) and entry.startswith(s) for p, s in skip):
                                continue
                            dest = os.path.join(out, entry)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(jar.read(entry))


def macros(res_dirs):
    found = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, 'values*/*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                found[m.group(1)] = m.group(2).strip()
    return found


def rewrite_values(text, macro):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macro.get(m.group(1), m.group(0)), text)


def copy_aar_res():
    """Returns [(package, res_dir)] of the AARs, in the order found."""
    out = []
    base = os.path.join(T, 'aar-res')
    shutil.rmtree(base, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
            if name.startswith(('support-', 'arouter-api')):
                out.append((package, None))
                continue
            res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if not res:
                out.append((package, None))
                continue
            d = os.path.join(base, name)
            z.extractall(d, res)
            out.append((package, os.path.join(d, 'res')))
    macro = macros([d for _, d in out if d])
    for _, d in out:
        if not d:
            continue
        for f in glob.glob(os.path.join(d, '*/*.xml')):
            text = open(f, encoding='utf-8').read()
            new = rewrite_values(text, macro) if '/values' in f else text
            if '/layout' in f:
                new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macro.get(m.group(1), m.group(0)), new)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)
    return out


def android_ids():
    """Type -> {name: id} of android.R in the android-all jar, read with javap."""
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    types = ['attr', 'color', 'dimen', 'drawable', 'id', 'integer', 'string', 'style', 'layout', 'anim', 'interpolator', 'bool', 'array']
    out = subprocess.run(['javap', '-constants', '-cp', jar] + ['android.R$' + t for t in types], capture_output=True, text=True).stdout
    ids, cur = {}, None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            cur = ids.setdefault(m.group(1), {})
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if m and cur is not None:
            cur[m.group(1)] = int(m.group(2)) & 0xffffffff
    return ids


def framework_ext(res_dirs):
    """Builds target/framework-ext.apk with the framework resources the res use that framework-res lacks."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+)', dump))
    used = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, '*/*.xml')):
            text = open(f, encoding='utf-8').read()
            used.update('attr/' + n for n in re.findall(r'(?:name|parent)="android:(\w+)"', text))
            used.update('attr/' + n for n in re.findall(r'\?android:(?:attr/)?(\w+)', text))
            used.update('attr/' + n for n in re.findall(r'\sandroid:(\w+)=', text))
            used.update(t + '/' + n for t, n in re.findall(r'@android:(\w+)/(\w+)', text))
    ids = android_ids()
    missing = sorted(u for u in used - have if u.split('/')[1] in ids.get(u.split('/')[0], {}))
    apk = os.path.join(T, 'framework-ext.apk')
    d = os.path.join(T, 'framework-ext')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res/values'))
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    defs, pubs = [], []
    for u in missing:
        t, n = u.split('/')
        pubs.append(f'<public type="{t}" name="{n}" id="0x{ids[t][n]:08x}"/>')
        if t == 'attr':
            defs.append(f'<attr name="{n}" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>')
        elif t == 'color':
            defs.append(f'<color name="{n}">#ff000000</color>')
        elif t == 'style':
            defs.append(f'<style name="{n}"/>')
        elif t == 'dimen':
            defs.append(f'<dimen name="{n}">0dp</dimen>')
        else:
            defs.append(f'<item type="{t}" name="{n}">@null</item>' if t != 'string' else f'<string name="{n}"></string>')
    with open(os.path.join(d, 'res/values/values.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(defs + pubs) + '\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
                    '-F', apk], check=True)
    return apk


def code_r_packages():
    """Packages whose R the sources read: their own package when they say R., and imported ones."""
    pkgs = set()
    for src in ('src/main/java', 'stubs'):
        for f in glob.glob(os.path.join(ROOT, src, '**/*.*'), recursive=True):
            if not f.endswith(('.java', '.kt')) or re.search(r'/R(\$\w+)?\.java$', f):
                continue
            text = open(f, encoding='utf-8').read()
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            if m and re.search(r'(?<![\w.])R\.\w', text):
                pkgs.add(m.group(1))
            pkgs.update(re.findall(r'([a-z][\w]*(?:\.[a-z][\w]*)+)\.R\b', text))
    return pkgs


def kotlin_java_roots():
    pom = open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8').read()
    patterns = []
    for p in re.findall(r'<exclude>([^<]+)</exclude>', pom):
        rx = re.escape(p).replace(r'\*\*/', '(?:.*/)?').replace(r'\*', '[^/]*')
        patterns.append(re.compile(rx + '$'))
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'kotlin-java-roots')
    shutil.rmtree(out, ignore_errors=True)
    for f in glob.glob(os.path.join(src, '**/*.java'), recursive=True):
        rel = os.path.relpath(f, src)
        if not any(p.match(rel) for p in patterns):
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            os.symlink(f, os.path.join(out, rel))


def main():
    kotlin_java_roots()
    unpack_classes(os.path.join(T, 'aars'), os.path.join(T, 'classes'), skip=[('support-compat', 'androidx/')])
    unpack_classes(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'))
    aars = copy_aar_res()
    res_dirs = [os.path.join(ROOT, 'src/main/res')] + [d for _, d in aars if d]
    res_dirs = [d for d in res_dirs if os.path.isdir(d)]
    ext = framework_ext(res_dirs)
    main_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-I', ext, '-J', GEN, '-F', os.path.join(T, 'app.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    main_r = os.path.join(GEN, *main_pkg.split('.'), 'R.java')
    text = open(main_r, encoding='utf-8').read()
    open(main_r, 'w', encoding='utf-8').write(text.replace('public static final class', 'public static class'))
    kinds = re.findall(r'public static class (\w+)', text.replace('public static final class', 'public static class'))
    for pkg in sorted((code_r_packages() | {p for p, _ in aars}) - {main_pkg}):
        path = os.path.join(GEN, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = ''.join(f'    public static final class {k} extends {main_pkg}.R.{k} {{}}\n' for k in kinds)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(f'package {pkg};\n\n/** Generated by tools/resources.py: the resources of {main_pkg}.R. */\n'
                    f'public final class R {{\n{body}}}\n')


if __name__ == '__main__':
    main()
