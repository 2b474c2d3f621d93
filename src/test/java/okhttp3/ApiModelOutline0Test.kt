/*
 * Runs calls on the outline object against the JDK file, channel, stream, ClassValue and future
 * APIs, then checks each result with plain java.nio Files calls. Every test builds its input in
 * the TemporaryFolder rule, which gives each test a fresh directory and removes it afterwards, so
 * no file state carries between tests.
 */
package okhttp3

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.file.FileVisitOption
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.StandardCopyOption.REPLACE_EXISTING
import java.nio.file.StandardOpenOption.*
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.PosixFilePermissions
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ApiModelOutline0Test {
    @get:Rule val tmp = TemporaryFolder()

    private val outline = `Headers$Builder$$ExternalSyntheticApiModelOutline0`

    /**
     * Encodes in ISO-8859-1 so every char below 256 is one byte, which keeps the expected byte
     * counts exact: "old" is 3 bytes.
     */
    private fun fileHolding(text: String) = tmp.newFile().toPath().also { Files.write(it, text.toByteArray(ISO_8859_1)) }

    @Test fun copyReplacesFileAndRejectsNullOptions() {
        val file = fileHolding("old")
        // Expects 4, the byte length of "new!"; REPLACE_EXISTING is needed because the target file
        // already exists.
        assertEquals(4L, outline.m("new!".byteInputStream(), file, arrayOf(REPLACE_EXISTING)))
        assertEquals("new!", String(Files.readAllBytes(file)))
        assertThrows(NullPointerException::class.java) { outline.m("x".byteInputStream(), file, null) }
    }

    @Test fun bufferedWriterAppendsInCharset() {
        val file = fileHolding("a")
        outline.m(file, ISO_8859_1, arrayOf<OpenOption?>(APPEND)).use { it.write("é") }
        // In ISO-8859-1, é is a single byte, so the appended file must match "aé" encoded in that
        // same charset.
        assertArrayEquals("aé".toByteArray(ISO_8859_1), Files.readAllBytes(file))
    }

    @Test fun pathToFileAndString() {
        val file = tmp.newFile()
        assertEquals(file, outline.m(file.toPath()))
        assertEquals(file.path, outline.m_2(file.toPath()))
    }

    @Test fun uncheckedIOExceptionKeepsCauseAndMessage() {
        val cause = IOException()
        assertSame(cause, outline.m(cause).cause)
        val wrapped = outline.m("msg", cause)
        assertSame(cause, wrapped.cause)
        assertEquals("msg", wrapped.message)
    }

    @Test fun classValueComputesOncePerClass() {
        var computed = 0
        val value = object : ClassValue<Int>() {
            // Counts computeValue calls: ClassValue caches per class, so String yields 1 twice and
            // Int, a second class, yields 2.
            override fun computeValue(type: Class<*>) = ++computed
        }
        assertEquals(1, outline.m(value, String::class.java))
        assertEquals(1, outline.m(value, String::class.java))
        assertEquals(2, outline.m(value, Int::class.java))
    }

    @Test fun byteChannelsWriteAndReadAtPosition() {
        val file = tmp.root.toPath().resolve("c")
        // Owner read and write only; the permission set read back from the file must equal this
        // attribute's value.
        val ownerOnly = PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))
        outline.m(file, setOf<OpenOption?>(CREATE_NEW, WRITE), arrayOf<FileAttribute<*>?>(ownerOnly))
            .use { it.position(2).write(ByteBuffer.wrap("xy".toByteArray())) }
        assertEquals(ownerOnly.value(), Files.getPosixFilePermissions(file))
        val read = ByteBuffer.allocate(3)
        outline.m(file, arrayOf<OpenOption?>(READ, WRITE)).use {
            // The write at position 0 replaces the first zero with 'a'; reading 3 bytes from
            // position 1 then gets the remaining zero and "xy".
            it.write(ByteBuffer.wrap("a".toByteArray()))
            it.position(1).read(read)
        }
        assertEquals("a\u0000xy", String(Files.readAllBytes(file)))
        assertEquals("\u0000xy", String(read.array()))
    }

    @Test fun writeLinesAppends() {
        val file = fileHolding("x\n")
        // The existing "x\n" stays first, so "a" and "b" follow as separate lines.
        assertSame(file, outline.m(file, listOf<CharSequence?>("a", "b"), arrayOf<OpenOption?>(APPEND)))
        assertEquals(listOf("x", "a", "b"), Files.readAllLines(file))
    }

    @Test fun newIncompleteFutureEachCall() {
        val first = outline.m()
        assertNotSame(first, outline.m())
        assertFalse(first.isDone)
        // complete returns true only for the first completion of a future that is not yet done.
        assertTrue(first.complete("done"))
        assertEquals("done", first.get())
    }

    @Test fun linesStreamInOrderInCharset() {
        assertEquals(listOf("é", "b"), outline.m(fileHolding("é\nb"), ISO_8859_1).use { it.toList() })
    }

    @Test fun walkIsDepthFirstFromStartFollowingLinks() {
        val start = tmp.newFolder("start").toPath()
        val linked = tmp.newFolder("linked").toPath()
        Files.createFile(linked.resolve("g"))
        // Layout is start/d/l, a symbolic link to linked, which holds g, so g is reached through
        // the link only when FOLLOW_LINKS is given.
        val link = Files.createSymbolicLink(Files.createDirectory(start.resolve("d")).resolve("l"), linked)
        val walked = outline.m(start, arrayOf<FileVisitOption?>(FileVisitOption.FOLLOW_LINKS)).use { it.toList() }
        // Expects depth-first pre-order: start, then d, then the link, then g reached through the
        // link path rather than under linked.
        assertEquals(listOf(start, link.parent, link, link.resolve("g")), walked)
    }
}
