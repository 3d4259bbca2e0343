/*
 * Reads a version-2 git bundle from a stream. The constructor checks the signature line and parses
 * the header into prerequisite ids and advertised refs, leaving the stream positioned at the pack
 * data. doPush must come afterwards: it first confirms every prerequisite exists locally and is
 * reachable from a local ref, then feeds the rest of the stream to a pack parser and keeps its
 * result for getRemoteUpdates. A failure during construction or parsing closes the stream and sets
 * input to null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.MissingBundlePrerequisiteException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.util.IO;

public class BundleFetchConnection extends AbstractPushTransport {
	private final Transport transport;

	/** Prerequisites which were assumed to be present. */
	public final Map<ObjectId, String> prerequisites = new HashMap<>();

	private String sourceUri;

	public InputStream input;

	private KeepFileAppender bundlePack;

	public BundleFetchConnection(final Transport useTransport,
			final InputStream src)
			throws TransportException {
		transport = useTransport;
		// Buffering is required because readLine uses mark and reset to give back the bytes it
		// read past a newline.
		input = new BufferedInputStream(src);

		try {
			final int v = readSignature();
			switch (v) {
			case 2:
				readRefAdvertisement();
				break;
			default:
				throw new TransportException(transport.uri, StringTable
						.getInstance().invalidBundle);
			}
		} catch (TransportException err) {
			// Closes before rethrowing so a rejected bundle does not leave the source stream open;
			// non-transport errors below are wrapped with the bundle's URI.
			close();
			throw err;
		} catch (IOException | RuntimeException err) {
			close();
			throw new TransportException(transport.uri, err.getMessage(), err);
		}
	}

	private PackProtocolException protocolError(String s) {
		return new PackProtocolException(transport.uri, MessageFormat
				.format(StringTable.getInstance().protocolError, s));
	}

	/**
	 * Reads one LF-terminated line in chunks of up to tmp.length bytes and returns it without the
	 * newline. Each chunk is read after a mark, the stream is reset, and only the bytes before the
	 * newline plus the newline itself are skipped, so the next read starts on the following line.
	 * Example: for the stream "ab\ncd", if the read returns all 5 bytes, i stops at 2, 3 bytes are
	 * skipped and "ab" is returned. A line longer than the buffer loops and appends; end of stream
	 * before a newline raises EOFException.
	 */
	private String readLine(final byte[] tmp) throws IOException {
		final StringBuilder sb = new StringBuilder();
		boolean lf = false;
		do {
			input.mark(tmp.length);
			final int n = input.read(tmp);
			if (n < 0)
				throw new EOFException(
						StringTable.getInstance().unexpectedEof);

			int i;
			for (i = 0; i < n; i++) {
				if (tmp[i] == '\n')
					break;
			}

			input.reset();
			IO.skipFully(input, i);
			if (i < n && tmp[i] == '\n') {
				IO.skipFully(input, 1L);
				lf = true;
			}

			sb.append(RawParseUtils.decode(StandardCharsets.UTF_8, tmp, 0, i));
		} while (!lf);
		return sb.toString();
	}

	private int readSignature() throws IOException {
		final byte[] tmp = new byte[1024];

		final String bundle2 = "# v2 git bundle"; //$NON-NLS-1$
		if (bundle2.equals(readLine(tmp)))
			return 2;

		throw new TransportException(transport.uri, StringTable.getInstance().invalidBundle);
	}

	/**
	 * Succeeds only if every prerequisite parses locally and is reached by walking back from the
	 * current refs. Ids missing from the object database are reported together before any walk;
	 * ids that exist but are unreachable are reported after it.
	 */
	private void checkPrerequisites() throws TransportException {
		if (prerequisites.isEmpty()) {
			return;
		}

		try (RevWalk rw = new RevWalk(transport.local)) {
			RevFlag PREREQ = rw.newFlag("PREREQ"); //$NON-NLS-1$
			RevFlag SEEN = rw.newFlag("SEEN"); //$NON-NLS-1$

			Map<ObjectId, String> missing = new HashMap<>();
			List<RevObject> commits = new ArrayList<>();
			for (Map.Entry<ObjectId, String> e : prerequisites.entrySet()) {
				ObjectId p = e.getKey();
				try {
					RevObject c = rw.parseAny(p);
					if (!c.has(PREREQ)) {
						c.add(PREREQ);
						commits.add(c);
					}
				} catch (MissingObjectException notFound) {
					missing.put(p, e.getValue());
				} catch (IOException readError) {
					throw new TransportException(transport.uri, MessageFormat.format(
							StringTable.getInstance().missingPrerequisite, p.name()),
							readError);
				}
			}
			if (!missing.isEmpty()) {
				throw new MissingBundlePrerequisiteException(transport.uri,
						missing);
			}

			List<Ref> refs;
			try {
				refs = transport.local.getRefDatabase()
						.getRefs();
			} catch (IOException e) {
				throw new TransportException(transport.uri, e.getMessage(), e);
			}
			for (Ref r : refs) {
				try {
					rw.markStart(rw.parseAny(r.O8〇oO8〇88bbld289738()));
				} catch (IOException readError) {
					// If we cannot read the value of the ref skip it.
				}
			}

			// Counts down as marked prerequisites are reached so the walk can stop early. Example:
			// with two prerequisites, the second hit takes remaining from 1 to 0 and breaks.
			int remaining = commits.size();
			try {
				for (RevObject c; (c = rw.next()) != null; ) {
					if (c.has(PREREQ)) {
						c.add(SEEN);
						if (--remaining == 0) {
							break;
						}
					}
				}
			} catch (IOException error) {
				throw new TransportException(transport.uri,
						StringTable.getInstance().failedToWalk,
						error);
			}

			if (remaining > 0) {
				for (RevObject c : commits) {
					if (!c.has(SEEN)) {
						// A RevObject is an ObjectId, so c can be used directly as the key to
						// fetch its comment.
						missing.put(c, prerequisites.get(c));
					}
				}
				throw new MissingBundlePrerequisiteException(transport.uri,
						missing);
			}
		}
	}

	/**
	 * Parses header lines until the first empty line. A line starting with '-' is a prerequisite:
	 * 40 hex characters after the dash, then an optional comment from index 42. Any other line is
	 * a 40-character id, one separator, then the ref name from index 41; for example "<40 hex>
	 * refs/heads/main" gives the name "refs/heads/main". A ref name that appears twice is a
	 * protocol error.
	 */
	private void readRefAdvertisement() throws IOException {
		final byte[] tmp = new byte[1024];
		final Map<String, Ref> avail = new LinkedHashMap<>();
		for (;;) {
			final String line = readLine(tmp);
			if (line.length() == 0)
				break;
			if (line.charAt(0) == '-') {
				final ObjectId id = ObjectId.fromString(line.substring(1, 41));
				String comment = null;
				if (line.length() > 42)
					comment = line.substring(42);
				prerequisites.put(id, comment);
				continue;
			}

			final String name = line.substring(41, line.length());
			final ObjectId id = ObjectId.fromString(line.substring(0, 40));
			final Ref prior = avail.put(name, new Command.NewRef(
					Ref.Storage.NETWORK, name, id));
			if (prior != null)
				throw protocolError(name);
		}
		// The LinkedHashMap keeps the refs in the order they appear in the bundle.
		setAdvertisedRefs(avail);
	}

	@Override
	public void setSourceUri(String s) {
		sourceUri = s;
	}

	@Override
	public void close() {
		if (input != null) {
			try {
				input.close();
			} catch (IOException err) {
			} finally {
				input = null;
			}
		}
	}

	@Override
	public Collection<KeepFileAppender> getRemoteUpdates() {
		return bundlePack != null
				? Collections.singleton(bundlePack)
				: Collections.emptyList();
	}

	@Override
	public void doPush(final Repository monitor, final Collection<Ref> toPush, Set<ObjectId> observer)
			throws TransportException {
		checkPrerequisites();
		// flush runs only after the parser returns, so a parse failure skips it and goes to the
		// catch, which closes the input.
		try (ObjectWriter hc = transport.local.newObjectInserter()) {
			PackParser parser = hc.newPackParser(input);
			parser.O〇0880bbld289738(true);
			parser.O80bbld289738(transport.〇o08obbld289738());
			parser.〇o〇0〇8bbld289738(sourceUri);
			bundlePack = parser.〇o0bbld289738(NullProgress.INSTANCE);
			hc.flush();
		} catch (IOException | RuntimeException err) {
			close();
			throw new TransportException(transport.uri, err.getMessage(), err);
		}
	}

	@Override
	public boolean isPushSupported() {
		// Reports that pushing is not supported, even though the bundle's data is loaded through
		// doPush.
		return false;
	}
}
