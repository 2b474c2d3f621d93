package okhttp3

import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UncheckedIOException
import java.nio.channels.SeekableByteChannel
import java.nio.charset.Charset
import java.nio.file.CopyOption
import java.nio.file.FileVisitOption
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.attribute.FileAttribute
import java.util.concurrent.CompletableFuture
import java.util.stream.Stream

/** Static wrappers that forward to newer JDK file, exception and future APIs. */
object `Headers$Builder$$ExternalSyntheticApiModelOutline0` {
    /**
     * Spreads the options into Files.copy; a null options array fails with NullPointerException at
     * the !! before any bytes are read, and the result is the number of bytes copied.
     */
    @JvmStatic
    fun m(inputStream: InputStream?, target: Path?, options: Array<CopyOption?>?): Long {
        return Files.copy(inputStream, target, *options!!)
    }

    @JvmStatic
    fun m(path: Path?, cs: Charset?, options: Array<OpenOption?>?): BufferedWriter {
        return Files.newBufferedWriter(path, cs, *options!!)
    }

    @JvmStatic
    fun m(receiver: Path?): File {
        // A null receiver throws NullPointerException here rather than returning null.
        return receiver!!.toFile()
    }

    @JvmStatic
    fun m(cause: IOException?): UncheckedIOException {
        // Wrapping lets an IOException pass through callers that cannot declare checked
        // exceptions.
        return UncheckedIOException(cause)
    }

    @JvmStatic
    fun m(message: String?, cause: IOException?): UncheckedIOException {
        return UncheckedIOException(message, cause)
    }

    @JvmStatic
    fun m(receiver: ClassValue<*>?, type: Class<*>?): Any? {
        // ClassValue computes the value for a class on its first lookup and returns the cached
        // value afterwards.
        return receiver!![type]
    }

    /**
     * Named m_2 because an m(Path?) overload already exists for toFile, and both would share one
     * JVM signature.
     */
    @JvmStatic
    fun m_2(receiver: Path?): String {
        return receiver!!.toString()
    }

    @JvmStatic
    fun m(path: Path?, options: Set<OpenOption?>?, attrs: Array<FileAttribute<*>?>?): SeekableByteChannel {
        return Files.newByteChannel(path, options, *attrs!!)
    }

    @JvmStatic
    fun m(path: Path?, options: Array<OpenOption?>?): SeekableByteChannel {
        return Files.newByteChannel(path, *options!!)
    }

    @JvmStatic
    fun m(path: Path?, lines: Iterable<CharSequence?>?, options: Array<OpenOption?>?): Path {
        return Files.write(path, lines, *options!!)
    }

    @JvmStatic
    fun m(): CompletableFuture<Any> {
        // The future starts incomplete and stays so until some caller completes it.
        return CompletableFuture()
    }

    @JvmStatic
    fun m(path: Path?, cs: Charset?): Stream<String> {
        // Files.lines reads lazily and keeps the file open until the returned stream is closed.
        return Files.lines(path, cs)
    }

    @JvmStatic
    fun m(start: Path?, options: Array<FileVisitOption?>?): Stream<Path> {
        // The walk stream holds open directories, so callers must close it.
        return Files.walk(start, *options!!)
    }

    @JvmStatic
    fun m_3() {}
}
