package unnamed

import java.io.ByteArrayOutputStream
import org.eclipse.jgit.diff.DiffAlgorithm

fun String.diffToPatch(other: String) = ByteArrayOutputStream().also { byteArrayOutputStream ->
    PatchFormatter(byteArrayOutputStream).apply {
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
        formatEdits(diffAlg.diff(comparator, blobA, blobB), blobA, blobB)
    }
}.toString()
