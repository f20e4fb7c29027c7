// The Android part of the build, which Maven has no plugin for. Run by gmavenplus in
// generate-sources: unpacks each AAR the project resolves (its classes.jar takes the AAR's place on
// the class paths, its res/ goes to aapt), has Debian's aapt make R for the app and every library
// package and pack the resources Robolectric loads, and adds the R sources and stubs/ to the build.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def basedir = project.basedir
def target = new File(project.build.directory)
def resDirs = []
def packages = []

def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.extension = 'jar'
aarHandler.language = 'java'
aarHandler.addedToClasspath = true

project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(target, "aars/${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    new ZipFile(artifact.file).withCloseable { zip ->
        zip.entries().findAll { !it.directory }.each { entry ->
            if (entry.name in ['classes.jar', 'AndroidManifest.xml'] || entry.name.startsWith('res/')) {
                def out = new File(dir, entry.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(entry).bytes
            }
        }
    }
    def res = new File(dir, 'res')
    if (res.directory) {
        // Two forms that Debian's aapt rejects in some libraries' values files.
        res.eachDirMatch(~/values.*/) { values ->
            values.eachFileMatch(~/.*\.xml/) { file ->
                file.text = file.text
                        .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
            }
        }
        resDirs << res.path
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.file) {
        artifact.file = classes
        artifact.artifactHandler = aarHandler
    }
}

def generated = new File(target, 'generated-sources/aapt')
generated.mkdirs()
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', "$basedir/src/main/AndroidManifest.xml",
               '-I', project.properties['framework.res'],
               '-S', "$basedir/src/main/res"]
resDirs.each { command += ['-S', it] }
command += ['--extra-packages', packages.unique().join(':'),
            '-J', generated.path, '-F', new File(target, 'resources.ap_').path]
def aapt = command.execute()
aapt.waitForProcessOutput(System.out, System.err)
if (aapt.exitValue() != 0) {
    throw new IllegalStateException("aapt failed: ${command.join(' ')}")
}

project.addCompileSourceRoot(generated.path)
project.addCompileSourceRoot("$basedir/stubs/android")
project.addTestCompileSourceRoot("$basedir/stubs/device")
