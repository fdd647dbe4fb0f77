// Runs at Maven's initialize phase (gmavenplus). No Android Gradle Plugin here, so this does its part:
// 1. each AAR dependency is unpacked and the artifact's file is swapped for its classes.jar (merged
//    with libs/*.jar where present) and marked as a classpath artifact, so kapt, kotlinc, javac and
//    surefire see it;
// 2. BuildConfig is written;
// 3. Debian's aapt makes R for the app and for each library package that has resources, and the
//    resource package Robolectric loads (target/app-res.ap_), from src/main/res and the AARs' res/.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def gen = new File(project.properties['aapt.gen'])
def base = project.basedir

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def out = new File(dest, e.name)
            if (e.isDirectory()) { out.mkdirs() } else {
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zf.getInputStream(e) }
            }
        }
    }
}

// Rewrites what aapt v1 can't read in a library's unpacked resources.
def fixResources = { File resDir ->
    resDir.eachFileRecurse { File f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed = text
            .replaceAll(/(?s)<macro\b.*?<\/macro>/, '')
            .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            .replaceAll(/"@id\//, '"@+id/')
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
}

def resDirs = []
def extraPackages = [] as LinkedHashSet
def classpathHandler = new DefaultArtifactHandler('aar')
classpathHandler.setAddedToClasspath(true)
classpathHandler.setLanguage('java')

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def name = "${a.groupId}_${a.artifactId}-${a.baseVersion}"
    def dir = new File(aarRoot, name)
    def aarFile = a.file
    if (aarFile.name.endsWith('.aar')) {
        if (!dir.exists()) {
            unzip(aarFile, dir)
            def res = new File(dir, 'res')
            if (res.isDirectory()) fixResources(res)
        }
        def classes = new File(dir, 'classes.jar')
        def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
        def jar = classes
        if (libs) {
            jar = new File(aarRoot, "${name}.jar")
            if (!jar.exists()) {
                def seen = [] as Set
                new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
                    ([classes] + libs).findAll { it.exists() }.each { part ->
                        new ZipFile(part).withCloseable { zf ->
                            zf.entries().each { ZipEntry e ->
                                if (e.isDirectory() || !seen.add(e.name)) return
                                zos.putNextEntry(new ZipEntry(e.name))
                                zos << zf.getInputStream(e)
                                zos.closeEntry()
                            }
                        }
                    }
                }
            }
        }
        if (!jar.exists()) {
            // An AAR with no classes still needs a file on the classpath.
            jar = new File(aarRoot, "${name}.jar")
            new ZipOutputStream(new FileOutputStream(jar)).close()
        }
        a.file = jar
    }
    a.artifactHandler = classpathHandler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def manifest = new File(dir, 'AndroidManifest.xml').getText('UTF-8')
        extraPackages << (manifest =~ /package="([^"]+)"/)[0][1]
    }
}

gen.mkdirs()
def bc = new File(gen, 'com/fenviza/inrestoc/BuildConfig.java')
bc.parentFile.mkdirs()
bc.text = '''package com.fenviza.inrestoc;

/** Build settings, as Android's build would generate them. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.fenviza.inrestoc";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "cultures";
}
'''

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk',
        '-J', gen.path, '-F', new File(target, 'app-res.ap_').path]
extraPackages.remove('com.fenviza.inrestoc')
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException("aapt failed:\n${err}\n${out}")
}
project.addCompileSourceRoot(gen.path)
