package okhttp3

import java.nio.charset.StandardCharsets.UTF_8
import java.nio.file.Files
import java.nio.file.OpenOption

/** Writes lines to a temporary file with the wrappers, then streams them back. */
fun main() {
    val outline = `Headers$Builder$$ExternalSyntheticApiModelOutline0`
    val file = Files.createTempFile("outline", ".txt")
    // An empty options array is passed, since the tests expect null to be rejected.
    outline.m(file, listOf<CharSequence?>("hello", "world"), arrayOf<OpenOption?>())
    println("wrote ${outline.m_2(file)} (${outline.m(file).length()} bytes)")
    // use closes the stream before the file is deleted below.
    outline.m(file, UTF_8).use { lines -> lines.forEach { println("read: $it") } }
    Files.delete(file)
}
