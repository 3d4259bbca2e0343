/*
 * Builds a unified diff patch from this string to another and returns the patch as a string.
 */
package unnamed

import java.io.ByteArrayOutputStream
import org.eclipse.jgit.diff.DiffAlgorithm
import org.eclipse.jgit.diff.DiffFormatter as PatchFormatter
import org.eclipse.jgit.diff.HistogramDiff as TextDiffAlgorithm
import org.eclipse.jgit.diff.RawText as BlobText
import org.eclipse.jgit.diff.RawTextComparator

fun String.diffToPatch(other: String) = ByteArrayOutputStream().also { byteArrayOutputStream ->
    PatchFormatter(byteArrayOutputStream).apply {
        // toByteArray encodes as UTF-8 for the comparison.
        val blobA = BlobText(toByteArray())
        val blobB = BlobText(other.toByteArray())
        val diffAlg = TextDiffAlgorithm()
        val comparator = RawTextComparator.DEFAULT
        setDiffAlgorithm(
            DiffAlgorithm.getAlgorithm(DiffAlgorithm.SupportedAlgorithm.HISTOGRAM)
        )
        setDiffComparator(
            comparator
        )
        // The edit list comes from the histogram diff and is written in unified patch form into
        // the byte stream.
        format(diffAlg.diff(comparator, blobA, blobB), blobA, blobB)
    }
}.toString()
