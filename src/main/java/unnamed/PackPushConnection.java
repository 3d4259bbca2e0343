/*
 * Drives the sending side of a pack-based push. sendCommands writes one old-new-name command per
 * ref update, with the negotiated capability list attached to the first. Optional push options
 * follow, and writePack streams a pack when any sent update is not a delete. readReportStatus then
 * maps the remote's per-ref report back onto the RemoteRefUpdate objects. buildCapabilityLine sets
 * the capability flags during sendCommands, and doPush later reads them, so the steps must run in
 * that order on one connection. With side-band, the input is wrapped to relay progress and pack
 * writes go through ErrorAwareOutputStream, so a failed write can surface the remote's error.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TooLargeObjectInPackException;
import org.eclipse.jgit.errors.TooLargePackException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.transport.PushConfig;
import org.eclipse.jgit.lib.AnyObjectId;

public abstract class PackPushConnection extends PackConnectionBase implements RefPushConnection {
	public static final String CAPABILITY_REPORT_STATUS = "report-status"; //$NON-NLS-1$

	public static final String CAPABILITY_DELETE_REFS = "delete-refs"; //$NON-NLS-1$

	public static final String CAPABILITY_OFS_DELTA = "ofs-delta"; //$NON-NLS-1$

	public static final String CAPABILITY_SIDE_BAND_64K = "side-band-64k"; //$NON-NLS-1$

	public static final String CAPABILITY_PUSH_OPTIONS = "push-options"; //$NON-NLS-1$

	/**
	 * Read from PushConfig when the connection is constructed; thinPackEnabled feeds
	 * PackWriter.setThin and atomicSupported makes the atomic capability mandatory.
	 */
	private final boolean thinPackEnabled = PushConfig.isThinPack();

	private final boolean atomicSupported = PushConfig.isAtomicSupported();

	/**
	 * A null list means no push options; a non-null list requires the remote to accept
	 * push-options, or sendCommands fails.
	 */
	private List<String> pushOptions = PushConfig.loadPushOptions();

	/**
	 * Set when the first command goes out, so doPush reads a report only if at least one update
	 * was not rejected locally.
	 */
	private boolean capabilityLineSent;

	private boolean atomicEnabled;

	private boolean reportStatusEnabled;

	private boolean pushOptionsEnabled;

	private boolean ofsDeltaEnabled;

	private boolean deleteRefsAllowed;

	private boolean sideBandEnabled;

	/**
	 * Set when any sent command is not a delete; a push of deletes only sends no pack.
	 */
	private boolean packRequired;

	/**
	 * Filled from the writer statistics after the pack is written and used by readLine to stretch
	 * the read timeout.
	 */
	private long packSize;

	public PackPushConnection(BundleSource packTransport) {
		super(packTransport);
	}

	private void sendCommands(final Collection<RemoteRefUpdate> refUpdates, final ProgressMonitor monitor,
			final OutputStream outputStream) throws IOException {
		// Built before the loop because it sets deleteRefsAllowed and the other flags that the
		// checks below depend on.
		final String capabilities = buildCapabilityLine(monitor, outputStream);
		// An atomic push configured locally but not accepted by the remote aborts before any
		// command is written.
		if (atomicSupported && !atomicEnabled)
			throw new TransportException(uri, StringTable.getInstance().atomicPushNotSupported);
		if (pushOptions != null && !pushOptionsEnabled) {
			String message = MessageFormat.format(StringTable.getInstance().pushOptionsNotSupported,
					pushOptions.toString());
			throw new TransportException(uri, message);
		}
		for (RemoteRefUpdate rru : refUpdates) {
			// Deletes the remote does not allow are marked rejected locally and never sent.
			if (!deleteRefsAllowed && rru.isDelete()) {
				rru.setStatus(RemoteRefUpdate.Status.REJECTED_NODELETE);
				continue;
			}
			final StringBuilder sb = new StringBuilder();
			AnyObjectId o = rru.getExpectedOldObjectId();
			// Without an expected old id, the advertised ref's id is used, or the zero id when the
			// remote has no such ref.
			if (o == null) {
				Ref r = findRef(rru.getRemoteName());
				o = r != null ? r.getObjectId() : null;
				if (o == null)
					o = ObjectId.zeroId();
			}
			// Each command reads like "<old-hex> <new-hex> refs/heads/main", followed on the first
			// line only by the capability list.
			sb.append(o.name());
			sb.append(' ');
			sb.append(rru.getNewObjectId().name());
			sb.append(' ');
			sb.append(rru.getRemoteName());

			// the capability list rides on the first command only
			if (!capabilityLineSent) {
				capabilityLineSent = true;
				sb.append(capabilities);
			}

			channel.writeString(sb.toString());
			// Sent updates wait for the report, and readReportStatus fails if any is still waiting
			// when the report ends.
			rru.setStatus(RemoteRefUpdate.Status.AWAITING_REPORT);
			if (!rru.isDelete())
				packRequired = true;
		}
		if (monitor.isCancelled())
			throw new TransportException(uri, StringTable.getInstance().pushCancelled);
		// A flush packet ends the command list.
		channel.end();
		packetRemaining = false;
	}

	private void readReportStatus(final Map<String, RemoteRefUpdate> refUpdates)
			throws IOException {
		String unpackLine = readLine();
		if (!unpackLine.startsWith("unpack ")) { //$NON-NLS-1$
			throw new PackProtocolException(uri, MessageFormat.format(
					StringTable.getInstance().unpackFailed, unpackLine));
		}
		// Drops the 7-character "unpack " prefix; e.g. "unpack ok" leaves "ok".
		String unpackStatus = unpackLine.substring(7);
		if (unpackStatus.startsWith("error Pack exceeds the limit of")) { //$NON-NLS-1$
			// substring(6) removes "error ", so the exception carries only the remote's message.
			throw new TooLargePackException(uri, unpackStatus.substring(6));
		}
		if (unpackStatus.startsWith("error Object too large")) { //$NON-NLS-1$
			throw new TooLargeObjectInPackException(uri,
					unpackStatus.substring(6));
		}
		if (!unpackStatus.equals("ok")) { //$NON-NLS-1$
			throw new TransportException(
					uri,
					MessageFormat.format(
							StringTable.getInstance().unpackResultUnexpected,
							unpackStatus));
		}
		for (String refLine : packetIn.readStrings()) {
			boolean ok = false;
			int refNameEnd = -1;
			// "ok refs/heads/main" takes the name to the end of the line; "ng refs/heads/main
			// non-fast-forward" ends the name at the next space after index 3 and keeps the rest
			// as the message. Lines with neither prefix, or an ng line without a reason, leave
			// refNameEnd at -1 and fail.
			if (refLine.startsWith("ok ")) { //$NON-NLS-1$
				ok = true;
				refNameEnd = refLine.length();
			} else if (refLine.startsWith("ng ")) { //$NON-NLS-1$
				refNameEnd = refLine.indexOf(' ', 3);
			}
			if (refNameEnd == -1)
				throw new PackProtocolException(MessageFormat.format(
						StringTable.getInstance().invalidRefStatus, uri,
						refLine));
			final String refName = refLine.substring(3, refNameEnd);
			final String message = (ok ? null : refLine.substring(refNameEnd + 1));
			// A report for a ref that was not part of this push is a protocol error.
			final RemoteRefUpdate update = refUpdates.get(refName);
			if (update == null)
				throw new PackProtocolException(MessageFormat.format(
						StringTable.getInstance().unknownRefStatus, uri,
						refName));
			if (ok) {
				update.setStatus(RemoteRefUpdate.Status.OK);
			} else {
				update.setStatus(RemoteRefUpdate.Status.REJECTED_OTHER_REASON);
				update.setMessage(message);
			}
		}
		// Any update still awaiting a report after the list ends means the remote skipped it.
		for (final RemoteRefUpdate u : refUpdates.values()) {
			if (u.getStatus() == RemoteRefUpdate.Status.AWAITING_REPORT)
				throw new PackProtocolException(MessageFormat.format(
						StringTable.getInstance().missingRefStatus, uri,
						u.getRemoteName()));
		}
	}

	private String buildCapabilityLine(ProgressMonitor monitor,
			OutputStream outputStream) {
		final StringBuilder line = new StringBuilder();
		// Each flag takes the boolean appendCapability returns for its capability; sendCommands,
		// writePack and doPush consult these flags later.
		if (atomicSupported) {
			atomicEnabled = appendCapability(line, "atomic"); //$NON-NLS-1$
		}
		reportStatusEnabled = appendCapability(line, CAPABILITY_REPORT_STATUS);
		deleteRefsAllowed = appendCapability(line, CAPABILITY_DELETE_REFS);
		ofsDeltaEnabled = appendCapability(line, CAPABILITY_OFS_DELTA);
		if (pushOptions != null) {
			pushOptionsEnabled = appendCapability(line, CAPABILITY_PUSH_OPTIONS);
		}

		sideBandEnabled = appendCapability(line, CAPABILITY_SIDE_BAND_64K);
		// The input stream and packetIn are replaced together, so later report lines are read
		// through SidebandProgressReader, which is given the monitor and outputStream.
		if (sideBandEnabled) {
			inputStream = new SidebandProgressReader(inputStream, monitor, getRemoteName(),
					outputStream);
			packetIn = new PacketLineIn(inputStream);
		}

		appendExtraCapabilities(line);
		// the capability list is separated from the first command by a NUL
		if (line.length() > 0)
			line.setCharAt(0, '\0');
		return line.toString();
	}

	private void writePack(final Map<String, RemoteRefUpdate> refUpdates, final ProgressMonitor monitor)
			throws IOException {
		// remoteObjects becomes the have set, the advertised ids present locally plus haves, and
		// newObjects the want set passed to preparePack.
		Set<ObjectId> remoteObjects = new HashSet<>();
		Set<ObjectId> newObjects = new HashSet<>();

		try (PackWriter writer = new PackWriter(PushConfig.getRepository(), repository.newObjectReader())) {
			for (final Ref r : getRefs()) {
				final ObjectId oid = r.getObjectId();
				if (repository.getObjectDatabase().has(oid))
					remoteObjects.add(oid);
			}
			remoteObjects.addAll(haves);

			for (final RemoteRefUpdate r : refUpdates.values()) {
				// Zero ids mark deletes and contribute no objects.
				if (!ObjectId.zeroId().equals(r.getNewObjectId()))
					newObjects.add(r.getNewObjectId());
			}

			// No index is written, cached packs and bitmaps may be used, thin packs follow the
			// config, and OFS deltas are used only if the remote accepted ofs-delta.
			writer.setIndexDisabled(true);
			writer.setUseCachedPacks(true);
			writer.setUseBitmaps(true);
			writer.setThin(thinPackEnabled);
			writer.setReuseValidatingObjects(false);
			writer.setDeltaBaseAsOffset(ofsDeltaEnabled);
			writer.preparePack(monitor, newObjects, remoteObjects);

			OutputStream packOut = outputStream;
			// With side-band, a failed write is reported as the remote's error when one can be
			// read.
			if (sideBandEnabled) {
				packOut = new ErrorAwareOutputStream(inputStream,
						outputStream);
			}
			writer.writePack(monitor, monitor, packOut);

			packSize = writer.getStatistics().getTimeWriting();
		}
	}

	private String readLine() throws IOException {
		TimeoutStream ts = timeoutStream;
		// Without a timeout stream the line is read with no timeout change.
		if (ts == null)
			return packetIn.readString();

		final int oldTimeout = ts.getReadTimeout();
		// The timeout is the larger of packSize (capped as shown) and the current timeout, times
		// ten; e.g. packSize 2000 with old 30000 gives 300000. A product that overflows to a
		// negative value is clamped to Integer.MAX_VALUE, and the old timeout is restored
		// afterwards.
		int timeout = (int) Math.min(packSize, 28800000L); // 8 hours in ms
		try {
			timeout = Math.max(timeout, oldTimeout) * 10;
			if (timeout < 0) {
				timeout = Integer.MAX_VALUE;
			}
			ts.setReadTimeout(timeout);
			return packetIn.readString();
		} finally {
			ts.setReadTimeout(oldTimeout);
		}
	}

	private void sendPushOptions() throws IOException {
		// Each option goes out as one packet, and a flush packet ends the list.
		for (String option : pushOptions) {
			channel.writeString(option);
		}
		channel.end();
	}

	@Override
	public void pushPack(ProgressMonitor monitor, Map<String, RemoteRefUpdate> refUpdates, OutputStream packet)
			throws TransportException {
		// The connection is checked as open before any command is written.
		ensureOpen();
		doPush(monitor, refUpdates, packet);
	}

	public List<String> getPushOptions() {
		return pushOptions;
	}

	@Override
	public void pushRefs(ProgressMonitor monitor, Map<String, RemoteRefUpdate> refUpdates)
			throws TransportException {
		// Passes a null stream through, so a side-band reader built in this push receives a null
		// output stream.
		pushPack(monitor, refUpdates, null);
	}

	/**
	 * Runs the steps in a fixed order: commands, push options, pack, report, then a check that no
	 * side-band data remains; the report is read only if a command was sent. Exceptions other than
	 * TransportException are wrapped with the URI, and the connection is closed in every case.
	 */
	public void doPush(ProgressMonitor monitor, Map<String, RemoteRefUpdate> refUpdates, OutputStream packOut) throws TransportException {
		try {
			sendCommands(refUpdates.values(), monitor, packOut);
			if (pushOptions != null && pushOptionsEnabled) {
				sendPushOptions();
			}
			if (packRequired) {
				writePack(refUpdates, monitor);
			}
			if (capabilityLineSent) {
				if (reportStatusEnabled) {
					readReportStatus(refUpdates);
				}
				if (sideBandEnabled) {
					// Any byte left after the report means the remote sent data beyond the
					// expected protocol.
					int b = inputStream.read();
					if (b >= 0) {
						String message = MessageFormat.format(StringTable.getInstance().unexpectedData,
								(char) b);
						throw new TransportException(uri, message);
					}
				}
			}
		} catch (TransportException e) {
			throw e;

		} catch (Exception e) {
			throw new TransportException(uri, e.getMessage(), e);
		} finally {
			close();
		}
	}

	@Override
	public TransportException createCloseException() {
		// only a missing remote repository is reported as such
		try {
			// Closing the configured connection shows how it failed: a NoRemoteRepositoryException
			// is returned as is, while other transport failures or a successful close give the
			// generic closeFailed error.
			PushConfig.getConnection().close();
		} catch (NotSupportedException e) {
			// falls through to the generic error
		} catch (NoRemoteRepositoryException e) {
			return e;
		} catch (TransportException e) {
			// falls through to the generic error
		}
		return new TransportException(uri, StringTable.getInstance().closeFailed);
	}

	public static class ErrorAwareOutputStream extends OutputStream {
		private final InputStream input;

		private final OutputStream output;

		public ErrorAwareOutputStream(InputStream in, OutputStream out) {
			input = in;
			output = out;
		}

		// prefers an error reported by the remote over the local write failure
		private IOException checkRemoteError(IOException e) {
			try {
				// One read on the input lets a remote error surface as a TransportException; any
				// other read failure is ignored and the original write error is kept.
				input.read();
			} catch (TransportException e2) {
				return e2;
			} catch (IOException e2) {}
			return e;
		}

		@Override
		public void flush() throws IOException {
			try {
				output.flush();
			} catch (IOException e) {
				throw checkRemoteError(e);
			}
		}

		@Override
		public void write(int ch) throws IOException {
			// Single bytes go through write(byte[]), which OutputStream routes to the
			// three-argument write, so they get the same error handling.
			write(new byte[]{(byte) ch});
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			try {
				output.write(b, off, len);
			} catch (IOException e) {
				throw checkRemoteError(e);
			}
		}
	}
}
