// Android build steps that Maven lacks, run in the initialize phase by gmavenplus:
// 1. each AAR dependency is unpacked and the resolved artifact is pointed at its classes (classes.jar plus
//    libs/*.jar), so kotlinc, javac and surefire of the same run put it on the class path;
// 2. the app's resources and each AAR's resources (a staged copy rewritten where Debian's aapt 1 can't read
//    them) are compiled by aapt into the app's R and the resource package that Robolectric reads;
// 3. each library package gets an R whose nested classes extend the app's, as a merged build would give it;
// 4. com/android/tools/test_config.properties tells Robolectric where the manifest and resources are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def build = new File(project.build.directory)
def aarDir = new File(build, 'aar')
def resDir = new File(build, 'aar-res')
def genDir = new File(build, 'generated-sources/r')
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'

def libraries = []   // [package, staged res dir]
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def name = "${a.groupId}-${a.artifactId}"
    def dir = new File(aarDir, name)
    def jar = new File(dir, 'classes-all.jar')
    if (!jar.exists() || jar.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { ZipEntry e ->
            if (e.directory) return
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        def seen = [] as Set
        new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
            jars.findAll { it.exists() }.each { j ->
                new ZipFile(j).withCloseable { z ->
                    z.entries().each { ZipEntry e ->
                        if (e.directory || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name))
                        zos.write(z.getInputStream(e).bytes)
                        zos.closeEntry()
                    }
                }
            }
        }
    }
    a.file = jar
    a.artifactHandler = handler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def res = new File(dir, 'res')
    if (a.scope != 'test' && manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
        libraries << [pkg, res.exists() ? stage(res, new File(resDir, name + '/res'), a.artifactId) : null]
    }
}

// A copy of a library's res with the rewrites aapt 1 needs.
File stage(File from, File to, String artifactId) {
    to.deleteDir()
    def macros = [:]
    from.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
    from.eachDir { d ->
        def api = (d.name =~ /-v(\d+)/)
        if (api.find() && api.group(1).toInteger() >= 30) return
        d.eachFile { f ->
            def out = new File(to, d.name + '/' + f.name)
            out.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
            def text = f.text
            macros.each { k, v -> text = text.replace('@macro/' + k, v) }
            if (d.name.startsWith('values')) {
                text = text.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
                text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
                text = text.replaceAll(/<attr (name="android:[^"]+") format="[^"]*"/, '<attr $1')
                text = text.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
                if (artifactId == 'core') text = text.replace('<attr name="android:lStar"/>', '')
            } else {
                text = text.replaceAll(/@id\//, '@+id/')
            }
            out.text = text
        }
    }
    return to
}

def aapt = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "${project.basedir}/src/main/AndroidManifest.xml",
            '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', "${project.basedir}/src/main/res"]
libraries.findAll { it[1] }.each { aapt += ['-S', it[1].path] }
genDir.deleteDir()
genDir.mkdirs()
def apk = new File(build, 'resources.ap_')
aapt += ['-J', genDir.path, '-F', apk.path]
def proc = aapt.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)

// The app's R: nested classes open to the library R classes below, and the index androidx.core reads on SDK 31+.
def rFile = new File(genDir, 'com/belvonor/lokash/R.java')
def r = rFile.text.replace('public static final class', 'public static class')
def lStar = (r =~ /public static final int ColorStateListItem_lStar = (\d+);/)
if (lStar.find()) {
    r = r.replace(lStar.group(0), "public static final int ColorStateListItem_android_lStar = ${lStar.group(1)};\n        " + lStar.group(0))
}
rFile.text = r
def nested = (r =~ /public static class (\w+) \{/).collect { it[1] }
libraries*.getAt(0).unique().findAll { it && it != 'com.belvonor.lokash' }.each { pkg ->
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" +
            nested.collect { "    public static class ${it} extends com.belvonor.lokash.R.${it} {}\n" }.join() + "}\n"
}
project.addCompileSourceRoot(genDir.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${project.basedir}/src/main/AndroidManifest.xml\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=com.belvonor.lokash\n"
