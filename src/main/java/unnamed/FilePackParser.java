/*
 * Receives an incoming pack through the PackParser callbacks, writing each object into a temporary
 * pack file in the object database directory while tracking a CRC per object and a digest of
 * appended bytes. It then writes the trailer hash and an index, and moves both into the pack
 * directory under a name derived from the object ids. The entry method 〇〇O8〇0〇bbld289738 opens the
 * temp files, lets the superclass drive parsing, then finishes and installs; Oo〇bbld289738
 * rewrites the header count and re-hashes the file. The crc field is shared across callbacks and
 * reset when each object begins, so one object's callbacks must arrive in sequence.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.PackedObjectInfo;
import org.eclipse.jgit.storage.pack.PackConfig;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;

/**
 * Parses an incoming pack into a temporary file, writes its index and then
 * installs both into the pack directory of the object database.
 */
public class FilePackParser extends PackParser {
	private final CRC32 crc;

	/**
	 * Digest of only the bytes O8bbld289738 appends after headerEnd; Oo〇bbld289738 compares it
	 * with a fresh hash of that region.
	 */
	private final MessageDigest packDigest;

	private final FileObjectDatabase objectDatabase;

	private PackConfig objectSet;

	/**
	 * Offset where the next appended object is written; starts at headerEnd and, after parsing,
	 * marks where the trailer hash goes.
	 */
	private long packOffset;

	private PackFile packFileRef;

	private RandomAccessFile packFile;

	private File incomingPack;

	private File incomingIdx;

	private Deflater deflater;

	private byte[] packHash;

	private boolean allowEmpty;

	private byte[] expectedPackHash;

	/**
	 * File pointer at the moment Oo8bbld289738 runs; Oo〇bbld289738 hashes bytes before it against
	 * the received id and bytes after it against packDigest.
	 */
	private long headerEnd;

	private int indexVersion;

	public FilePackParser(final FileObjectDatabase odb,
			final InputStream src) {
		super(odb, src);
		this.objectDatabase = odb;
		objectSet = new PackConfig(odb.OO〇8bbld289738());
		crc = new CRC32();
		packDigest = Constants.newMessageDigest();
		// A value of zero or less lets writeIndexFile pick the oldest index format that fits the
		// objects.
		indexVersion = odb.OO〇8bbld289738().oo0〇OO〇O8bbld289738(
				CoreConfig.O8〇oO8〇88bbld289738)
				.〇o0〇o0bbld289738();
	}

	private static String stripExtension(final File name) {
		final String n = name.getName();
		// Cuts the name at its last dot, so incoming_42.pack gives incoming_42; the only caller
		// passes a temp file made with the .pack suffix, so a dot is present.
		return n.substring(0, n.lastIndexOf('.'));
	}

	private void deleteTempFiles() {
		// Files that cannot be deleted now are scheduled for removal at JVM exit; once a file has
		// been moved into place, delete fails and exists is false, so nothing is scheduled.
		if (incomingIdx != null && !incomingIdx.delete() && incomingIdx.exists())
			incomingIdx.deleteOnExit();
		if (incomingPack != null && !incomingPack.delete()
				&& incomingPack.exists())
			incomingPack.deleteOnExit();
	}

	/**
	 * Uses packHash as the pack checksum, so it must run after the trailer is known; force(true)
	 * pushes content and metadata to disk before the file is moved into place.
	 */
	private void writeIndexFile() throws IOException {
		final List<PackedObjectInfo> list = 〇O8O00oo〇bbld289738(null);
		try (FileOutputStream os = new FileOutputStream(incomingIdx)) {
			final PackIndexWriter iw;
			if (indexVersion <= 0)
				iw = PackIndexWriter.createOldestPossible(os, list);
			else
				iw = PackIndexWriter.createVersion(os, indexVersion);
			iw.write(list, packHash);
			os.getChannel().force(true);
		}
	}

	private KeepFileAppender installPack(final String keepName)
			throws IOException {
		// With empty packs disallowed and a zero count, temp files are removed and null is
		// returned, so nothing is installed.
		if (!allowEmpty && O〇o8ooOo〇bbld289738() == 0) {
			deleteTempFiles();
			return null;
		}

		// The name is the hash of the 20 bytes copied from each o0o8〇bbld289738(i) in index order,
		// so the same objects in the same order always give the same name and the exists check
		// below catches a repeat.
		final MessageDigest d = Constants.newMessageDigest();
		final byte[] oeBuf = new byte[20];
		for (int i = 0; i < O〇o8ooOo〇bbld289738(); i++) {
			o0o8〇bbld289738(i).copyRawTo(oeBuf, 0);
			d.update(oeBuf);
		}

		final String name = ObjectId.fromRaw(d.digest()).name();
		final File packDir = new File(objectDatabase.oo0〇OO〇O8bbld289738(), "pack");
		final File finalPack = new File(packDir, "pack-" + name + ".pack");
		final File finalIdx = new File(packDir, "pack-" + name + ".idx");
		final KeepFileAppender keep = new KeepFileAppender(finalPack,
				objectDatabase.O〇80Oo0Obbld289738());

		// exists is checked again after a failed mkdir because another process may have created
		// the directory in between.
		if (!packDir.exists() && !packDir.mkdir() && !packDir.exists()) {
			// The objects/pack directory isn't present, and we are unable
			// to create it. There is no way to move this pack in.
			//
			deleteTempFiles();
			throw new IOException(
					MessageFormat.format(
							StringTable.getInstance().cannotCreateDirectory,
							packDir.getAbsolutePath()));
		}

		if (finalPack.exists()) {
			// If the pack is already present we should never replace it.
			//
			deleteTempFiles();
			return null;
		}

		try {
			if (keepName != null && !keep.appendLine(keepName)) {
				// The pack could not be locked under the given name.
				//
				throw new LockFailedException(
						finalPack,
						MessageFormat.format(
								StringTable.getInstance().cannotLockPack,
								finalPack));
			}
		} catch (IOException e) {
			// LockFailedException is an IOException, so a failed lock also lands here and removes
			// the temp files.
			deleteTempFiles();
			throw e;
		}

		// If the pack isn't already present we want to install ourselves.
		//
		try {
			FileUtils2.moveWithRetry(incomingPack, finalPack,
					StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			deleteTempFiles();
			keep.removeKeepFile();
			throw new IOException(
					MessageFormat.format(
							StringTable.getInstance().cannotMovePack,
							finalPack), e);
		}

		// If the index file installs fail, we need to undo installing the
		// pack file so that the repository remains in a reasonable state.
		//
		try {
			FileUtils2.moveWithRetry(incomingIdx, finalIdx,
					StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			deleteTempFiles();
			keep.removeKeepFile();
			if (!finalPack.delete())
				finalPack.deleteOnExit();
			throw new IOException(MessageFormat.format(
					StringTable.getInstance().cannotMoveIndex,
					finalIdx), e);
		}

		// An interrupt during the wait is remembered and the thread's flag is set again only after
		// the pack is opened, so installation still completes.
		boolean interrupted = false;
		try {
			// Wait on the installed pack when the pack settings ask for it
			// at this size.
			//
			final SnapshotBase snapshot = SnapshotBase.capture(finalPack);
			if (objectSet.shouldWaitFor(snapshot.size()))
				snapshot.waitUntilSettled();
		} catch (InterruptedException e) {
			interrupted = true;
		}

		try {
			// If opening fails, the keep file, pack and index are all removed so no half-installed
			// pack remains.
			packFileRef = objectDatabase.o8o0bbld289738(finalPack);
		} catch (IOException e) {
			keep.removeKeepFile();
			if (finalPack.exists())
				FileUtils2.deleteFile(finalPack);
			if (finalIdx.exists())
				FileUtils2.deleteFile(finalIdx);
			throw e;
		} finally {
			if (interrupted)
				Thread.currentThread().interrupt();
		}

		// The appender is returned only when a keep name was given.
		return keepName != null ? keep : null;
	}

	/**
	 * Appends an object: a header with type and size in low-first groups, then the deflated data,
	 * feeding every byte to crc and packDigest and advancing packOffset.
	 */
	@Override
	public boolean O8bbld289738(final int typeCode, final byte[] data,
			final PackedObjectInfo obj) throws IOException {
		obj.setOffset(packOffset);
		final byte[] buf = 〇O8bbld289738();
		int sz = data.length;
		int len = 0;
		// The & binds before |, so the first byte is typeCode shifted left by four plus the size's
		// low 4 bits; for 300 bytes of type 3 it starts as 0x3C, sz becomes 18, the loop sets 0x80
		// to make 0xBC and adds 0x12, giving len 2.
		buf[len++] = (byte) ((typeCode << 4) | sz & 15);
		sz >>>= 4;
		while (sz > 0) {
			buf[len - 1] |= 0x80;
			buf[len++] = (byte) (sz & 0x7f);
			sz >>>= 7;
		}
		packDigest.update(buf, 0, len);
		crc.reset();
		crc.update(buf, 0, len);
		packFile.seek(packOffset);
		packFile.write(buf, 0, len);

		packOffset += len;

		// One Deflater is reused across objects and reset between them; it is ended in the finally
		// block of 〇〇O8〇0〇bbld289738.
		if (deflater == null)
			deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, false);
		else
			deflater.reset();
		deflater.setInput(data);
		deflater.finish();
		while (!deflater.finished()) {
			final int n = deflater.deflate(buf);
			packDigest.update(buf, 0, n);
			crc.update(buf, 0, n);
			packFile.write(buf, 0, n);
			packOffset += n;
		}

		// The int cast keeps the 32 CRC bits, matching the cast in 〇o0〇o0bbld289738.
		obj.setCRC((int) crc.getValue());
		return true;
	}

	@Override
	public int O0o〇〇bbld289738(final byte[] dst, final int pos, final int cnt)
			throws IOException {
		// Reads from the current file pointer, which OO880bbld289738 or o〇88bbld289738 sets;
		// returns -1 at end of file.
		return packFile.read(dst, pos, cnt);
	}

	@Override
	public u3007O8bbld289738 OO880bbld289738(
			final PackedObjectInfo obj, final u3007O8bbld289738 u)
			throws IOException {
		packFile.seek(obj.getOffset());
		crc.reset();
		return O〇80808bbld289738(u);
	}

	@Override
	public void Oo8bbld289738(final byte[] id) throws IOException {
		// Appended objects start at the current file pointer, and the received id serves as the
		// trailer unless Oo〇bbld289738 replaces it.
		headerEnd = packFile.getFilePointer();
		packOffset = headerEnd;
		expectedPackHash = id;
		packHash = id;
	}

	/**
	 * Rewrites the object count in the 12-byte header and re-hashes three ways: a over the
	 * received bytes up to headerEnd, b over the bytes after it, c over the whole file with the
	 * new header.
	 */
	@Override
	public void Oo〇bbld289738() throws IOException {
		final byte[] p = 〇O8bbld289738();
		final MessageDigest a = Constants.newMessageDigest();
		final MessageDigest b = Constants.newMessageDigest();
		final MessageDigest c = Constants.newMessageDigest();
		long end = headerEnd;

		packFile.seek(0);
		packFile.readFully(p, 0, 12);
		a.update(p, 0, 12);
		end -= 12;

		// Bytes 8 to 11 take the value of O〇o8ooOo〇bbld289738() in big-endian order.
		BigEndianCodec.writeInt(p, 8, O〇o8ooOo〇bbld289738());

		packFile.seek(0);
		packFile.write(p, 0, 12);
		c.update(p, 0, 12);

		// After the header write the pointer is at 12, so reading continues there; with 100
		// received bytes left and a 4096-byte read, 100 go to a and 3996 to b.
		for (;;) {
			final int r = packFile.read(p);
			if (r < 0)
				break;
			if (end != 0) {
				// Part of this read still belongs to the original pack
				// data; only the rest goes to the appended objects.
				//
				final int n = (int) Math.min(r, end);
				a.update(p, 0, n);
				end -= n;

				if (end == 0)
					b.update(p, n, r - n);
			} else {
				// Entirely after the original pack data.
				//
				b.update(p, 0, r);
			}
			c.update(p, 0, r);
		}

		// packDigest.digest() also resets that digest.
		if (!Arrays.equals(a.digest(), expectedPackHash)
				|| !Arrays.equals(b.digest(), packDigest.digest())) {
			throw new IOException(
					StringTable.getInstance().packChecksumMismatch);
		}
		// The whole-file hash becomes the trailer that 〇〇O8〇0〇bbld289738 writes.
		packHash = c.digest();
	}

	@Override
	public u3007o0u3007o0bbld289738 〇0oo0〇obbld289738() throws IOException {
		final u3007o0u3007o0bbld289738 r = new u3007o0u3007o0bbld289738();
		r.〇O8bbld289738((int) crc.getValue());
		return r;
	}

	@Override
	public void O〇oObbld289738(final long extent,
			final AnyObjectId opened, final long obj) throws IOException {
		crc.reset();
	}

	@Override
	public u3007O8bbld289738 o〇88bbld289738(
			final u3007o0u3007o0bbld289738 pf, final u3007O8bbld289738 u)
			throws IOException {
		packFile.seek(pf.〇Ooobbld289738());
		crc.reset();
		return O〇80808bbld289738(u);
	}

	@Override
	public void 〇88O8008〇bbld289738(final long bufSz) throws IOException {
	}

	@Override
	public void 〇8OOObbld289738(final Source source, final byte[] raw, final int pos,
			final int len) throws IOException {
		crc.update(raw, pos, len);
	}

	@Override
	public void 〇8o00〇bbld289738(final Source source, final byte[] raw, final int pos,
			final int len) throws IOException {
		crc.update(raw, pos, len);
	}

	@Override
	public void 〇8〇〇00bbld289738(final long end, final long hdrLen,
			final long dataLen) throws IOException {
		crc.reset();
	}

	@Override
	public void 〇OO〇〇〇0bbld289738(final long pos, final int typeCode,
			final long dataLen) throws IOException {
		crc.reset();
	}

	@Override
	public boolean 〇o0〇o0bbld289738(final int expected) {
		// Compares the expected value with the running CRC's low 32 bits.
		return expected == (int) crc.getValue();
	}

	@Override
	public void o〇〇〇8O0〇8bbld289738(final byte[] raw, final int pos, final int len)
			throws IOException {
		// Writes at the current file pointer without touching crc or packDigest.
		packFile.write(raw, pos, len);
	}

	@Override
	public long O〇〇〇obbld289738() {
		// Before installation the superclass answer is used; after it, the size is the pack length
		// plus the index length when that is a regular file.
		if (packFileRef == null)
			return super.O〇〇〇obbld289738();

		final File pack = packFileRef.getPackFile();
		final long sz = pack.length();
		final String p = pack.getAbsolutePath();
		// Drops the five characters of .pack, so /r/pack-ab.pack maps to /r/pack-ab.idx.
		final String i = p.substring(0, p.length() - 5) + ".idx"; //$NON-NLS-1$

		final File idx = new File(i);
		if (idx.exists() && idx.isFile())
			return sz + idx.length();
		return sz;
	}

	/**
	 * Set whether or not to tolerate an empty pack.
	 *
	 * @param ok
	 *            true to install an empty pack; false to discard it without
	 *            installing.
	 */
	public void o80bbld289738(final boolean ok) {
		allowEmpty = ok;
	}

	/**
	 * Configure the version of pack index to generate.
	 * <p>
	 * If set to 0 or smaller the pack index file format is selected from the
	 * objects being written.
	 *
	 * @param version
	 *            desired index version
	 */
	public void o〇〇800bbld289738(final int version) {
		indexVersion = version;
	}

	/**
	 * @return PackFile
	 */
	public PackFile 〇〇088〇OObbld289738() {
		return packFileRef;
	}

	/**
	 * Creates the temp pack, runs the superclass parse, appends packHash at packOffset, forces and
	 * closes the file, writes the index, marks both read-only, then installs.
	 */
	@Override
	public KeepFileAppender 〇〇O8〇0〇bbld289738(final ProgressMonitor receiving,
			final ProgressMonitor resolving) throws IOException {
		incomingPack = File.createTempFile("incoming_", ".pack", objectDatabase.oo0〇OO〇O8bbld289738()); //$NON-NLS-1$ //$NON-NLS-2$
		incomingIdx = new File(objectDatabase.oo0〇OO〇O8bbld289738(),
				stripExtension(incomingPack) + ".idx"); //$NON-NLS-1$
		try {
			packFile = new RandomAccessFile(incomingPack, "rw"); //$NON-NLS-1$
			super.〇〇O8〇0〇bbld289738(receiving, resolving);
			packFile.seek(packOffset);
			packFile.write(packHash);
			packFile.getChannel().force(true);
			packFile.close();
			writeIndexFile();
			incomingPack.setReadOnly();
			incomingIdx.setReadOnly();
			return installPack(O〇80Oo0Obbld289738());
		} finally {
			if (deflater != null) {
				deflater.end();
			}
			try {
				// The file is already closed on success, so it is closed only if its channel is
				// still open, and close errors are dropped so cleanup continues.
				if (packFile != null && packFile.getChannel().isOpen()) {
					packFile.close();
				}
			} catch (IOException err) {
				// ignore
			}
			// Runs on success too; files already moved are gone from their temp paths, so nothing
			// is deleted.
			deleteTempFiles();
		}
	}

	@Override
	public void o〇0〇OoObbld289738(final PackedObjectInfo oe, final int typeCode,
			final byte[] data) throws IOException {
		// Inflated object data is not needed here.
		//
	}

}
