package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.patch.FileHeader;
import org.eclipse.jgit.patch.HunkHeader;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Hunk header describing differences in multiple pre-image files to the post
 * image file.
 *
 * Format of combined hunk header line(s):
 *
 * @@@ -begin,skip -begin,skip +begin,skip @@@
 */
public class CombinedHunkHeader extends HunkHeader {
	/** Information about the ancestor (parent) commits. */
	private CombinedParentRange ranges[];

	public CombinedHunkHeader(final FileHeader fh, final int offset) {
		super(fh, offset, null);

		ranges = new CombinedParentRange[fh.getParentCount()];

		for (int j = 0; j < ranges.length; j++) {
			final int p = j;
			ranges[j] = new CombinedParentRange() {
				@Override
				public AbbreviatedObjectId getParentId() {
					return fh.getParentId(p);
				}
			};
		}
	}

	@Override
	public void parseHunkHeader() {
		final byte[] buf = file.buf;
		final CounterHolder ptr = new CounterHolder();

		// Read the old ranges of every parent, then the new range.
		//
		ptr.count = RawParseUtils.next(buf, startOffset, ' ');
		for (ParentRange r : ranges) {
			r.oldStart = -RawParseUtils.parseBase10(buf, ptr.count, ptr);
			if (buf[ptr.count] == ',') {
				r.oldCount = RawParseUtils.parseBase10(buf, ptr.count + 1, ptr);
			} else {
				r.oldCount = 1;
			}
		}

		newStart = RawParseUtils.parseBase10(buf, ptr.count + 1, ptr);
		if (buf[ptr.count] == ',') {
			newCount = RawParseUtils.parseBase10(buf, ptr.count + 1, ptr);
		} else {
			newCount = 1;
		}
	}

	@Override
	public FileHeader getCommit() {
		return (FileHeader) super.getCommit();
	}

	/**
	 * Get one of the parent ranges.
	 *
	 * @param i
	 *            index of the parent to obtain.
	 * @return the parent information.
	 */
	public ParentRange getParentRange(final int i) {
		return ranges[i];
	}

	@Override
	public int scanHunkLines(ErrorReporter reporter, int end) {
		final byte[] buf = file.buf;
		int eol = RawParseUtils.nextLF(buf, startOffset);
		int cur = eol;

		for (CombinedParentRange r : ranges) {
			// counter resets for each range
			r.removed = 0;
			r.added = 0;
			r.contextCount = 0;
		}
		actualNewCount = 0;
		int allAdded = 0;

		SCAN: while (cur < end) {
			eol = RawParseUtils.nextLF(buf, cur);
			if (eol - cur < ranges.length + 1)
				break SCAN;

			switch (buf[cur]) {
			case ' ':
			case '-':
			case '+':
				break;

			default:
				// a line immediately starting with something other
				// than ancestor documents must be the end of this
				// hunk, and the start of something else.
				break SCAN;
			}

			int ctx = 0;
			for (int oId = 0; oId < ranges.length; oId++) {
				switch (buf[cur + oId]) {
				case ' ':
					ctx++;
					ranges[oId].contextCount++;
					continue;
				case '+':
					ranges[oId].added++;
					allAdded++;
					continue;
				case '-':
					ranges[oId].removed++;
					continue;
				default:
					break SCAN;
				}
			}
			if (ctx == ranges.length) {
				// only count totally not modified line
				actualNewCount++;
			}

			cur = eol;
		}

		// report parents whose line counts fall short of the header
		for (int i = 0; i < ranges.length; i++) {
			CombinedParentRange r = ranges[i];
			if (r.contextCount + r.removed < r.oldCount) {
				int missingCount = r.oldCount - (r.contextCount + r.removed);
				reporter.report(buf, startOffset,
						MessageFormat.format(
								StringTable.getInstance().combinedHunkParentMismatch,
								Integer.valueOf(missingCount), Integer.valueOf(i + 1)));
			}
		}
		int allMatch = actualNewCount + allAdded;
		if (allMatch < newCount) {
			int missingCount = newCount - allMatch;
			reporter.report(buf, startOffset,
					MessageFormat.format(
							StringTable.getInstance().combinedHunkMismatch,
							Integer.valueOf(missingCount)));
		}

		return cur;
	}

	@Override
	public ParentRange getFirstParentRange() {
		return getParentRange(0);
	}

	@Override
	public void writeHunkLines(OutputStream[] out) throws IOException {
		final byte[] buf = file.buf;
		int cur = RawParseUtils.nextLF(buf, startOffset);
		if (endOffset <= cur)
			return;

		out[0].write(buf, startOffset, cur - startOffset);
		while (cur < endOffset) {
			final int eol = RawParseUtils.nextLF(buf, cur);
			final int n = eol - cur;
			if (n < ranges.length + 1)
				break;

			int ctx = 0;
			switch (buf[cur]) {
			case ' ':
			case '-':
			case '+':
				break;

			default:
				// any other leading character ends this hunk
				return;
			}

			for (int oId = 0; oId < ranges.length; oId++) {
				switch (buf[cur + oId]) {
				case ' ':
					out[oId].write(buf, cur, n);
					continue;

				case '-':
					ctx++;
					out[oId].write(buf, cur, n);
					continue;

				case '+':
					continue;

				default:
					return;
				}
			}
			if (ctx < ranges.length)
				out[ranges.length].write(buf, cur, n);
			cur = eol;
		}
	}

	@Override
	public void appendLines(StringBuilder buf, String[] text,
			int[] src) {
		final byte[] bin = file.buf;
		int cur = RawParseUtils.nextLF(bin, startOffset);
		if (endOffset <= cur)
			return;

		appendLine(buf, text, src, 0);

		while (cur < endOffset) {
			final int eol = RawParseUtils.nextLF(bin, cur);
			final int n = eol - cur;
			if (n < ranges.length + 1)
				break;

			switch (bin[cur]) {
			case ' ':
			case '-':
			case '+':
				break;

			default:
				// any other leading character ends this hunk
				return;
			}

			int ctx = 0;
			for (int oId = 0; oId < ranges.length; oId++) {
				switch (bin[cur + oId]) {
				case ' ':
				case '-':
					if (ctx > 0) {
						appendLineMarker(text, src, oId);
					} else {
						appendLine(buf, text, src, oId);
						ctx++;
					}
					continue;

				case '+':
					continue;

				default:
					return;
				}
			}

			if (ctx == 0)
				appendLine(buf, text, src, ranges.length);
			cur = eol;
		}
	}

	/** Metadata about a parent commit of a combined diff. */
	public static abstract class CombinedParentRange extends ParentRange {

		/** Number of lines the parent does not modify but the result has. */
		public int contextCount;
	}
}
