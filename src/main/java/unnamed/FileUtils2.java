/*
 * Static helpers built on java.nio.file and JGit's FS for creating, deleting, moving, inspecting
 * and linking files, plus path-string and Unicode normalization that depends on the operating
 * system SystemReader reports. Many methods convert File to Path through toPath so that invalid
 * paths surface as IOException, and failure messages come from the Resources singleton formatted
 * with MessageFormat. Deletion centers on deleteWithFlags, whose bit flags control recursion, the
 * directory check, retries and which failures handleDeleteFailure silences; deleteFile,
 * createSymlink and moveWithRetry call into it. The stat readers and the isDirectory,
 * isRegularFile and exists checks pass NOFOLLOW_LINKS, so a symbolic link is described itself
 * rather than its target.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.text.MessageFormat;
import java.text.Normalizer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.SystemReader;

public class FileUtils2 {
	/**
	 * Shared generator, used only by jitter.
	 */
	private static final Random random = new Random();

	/**
	 * Bits for deleteWithFlags, combinable with |: RECURSIVE_ONLY (1) deletes children first,
	 * RETRY (2) adds timed retries, RECURSIVE (4) consults FS.allowsDeletion and tolerates a
	 * missing file, REQUIRE_DIRECTORY_IGNORED (8) silences every failure routed through
	 * handleDeleteFailure, REQUIRE_DIRECTORY (16) demands a directory.
	 */
	public static final int FLAG_RECURSIVE = 1 << 2;
	public static final int FLAG_NONE = 0;
	public static final int FLAG_REQUIRE_DIRECTORY_IGNORED = 1 << 3;
	public static final int FLAG_RECURSIVE_ONLY = 1;
	public static final int FLAG_RETRY = 1 << 1;
	public static final int FLAG_REQUIRE_DIRECTORY = 1 << 4;

	/**
	 * Uses "/" and case-insensitive segment matching; see relativize for how the result is built.
	 */
	public static String relativePath(String target, String base) {
		return relativize(target, base, "/", false);
	}

	/**
	 * True only for a regular file that is not a symbolic link and that the JVM reports as
	 * executable.
	 */
	public static boolean isExecutable(File file) {
		if(isRegularFile(file)) {
			return Files.isExecutable(file.toPath());
		}
		
		return false;
	}

	/**
	 * The executable bit comes from File.canExecute only when options.checksExecutable() is set; a
	 * link's size is the byte length of its target text as encoded by Constants.encode. Any
	 * IOException, including one from readSymlinkTarget, yields the fallback FileStat(file,
	 * options).
	 */
	public static FS.FileStat readBasicStat(FS options, File file) {
		try {
			Path path2 = toPath(file);
			BasicFileAttributes attrs = path2.getFileSystem().provider().getFileAttributeView(path2, BasicFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).readAttributes();

			return new FS.FileStat(options, file, true, attrs.isDirectory(), options.checksExecutable() ? file.canExecute() : false, attrs.isSymbolicLink(), attrs.isRegularFile(), attrs.creationTime().toMillis(), attrs.lastModifiedTime().toInstant(),
					attrs.isSymbolicLink() ? Constants.encode(readSymlinkTarget(file)).length : attrs.size());
		} catch(IOException e) {
			return new FS.FileStat(file, options);
		}
	}

	/**
	 * The result is uniform in [minDelay, 3*base], then capped at maxDelay, with minDelay winning
	 * if the bounds cross. Example: base 100, minDelay 50, maxDelay 200 gives range 250,
	 * nextInt(251) yields 0..250, plus 50 is 50..300, capped to 200. When 3*base is at most
	 * minDelay the result is minDelay.
	 */
	public static long jitter(long base, long minDelay, long maxDelay) {
		long range = Math.max(0L, base * 3L - minDelay);
		if(range > 0) {
			// The +1 makes 3*base itself reachable; the cap keeps nextInt's int bound valid for
			// very large ranges.
			int safeRange = (int) Math.min(range + 1L, Integer.MAX_VALUE);
			range = random.nextInt(safeRange);
		}
		return Math.max(Math.min(range + minDelay, maxDelay), minDelay);
	}

	/**
	 * Unlike mkdir(file, true), this also fails when the directory already exists.
	 */
	public static void mkdirOrThrow(File file) throws IOException {
		mkdir(file, false);
	}

	/**
	 * Returns quietly when there is no cause or flags share any bit with requiredMask; otherwise
	 * wraps cause in an IOException carrying the directory-required message.
	 */
	private static void handleDeleteFailure(File file, IOException cause, int flags, int requiredMask) throws IOException {
		if(cause == null || (flags & requiredMask) != 0) {
			return;
		} else {
			throw new IOException(MessageFormat.format(Resources.getInstance().directoryRequiredMessage, file.getAbsolutePath()), cause);
		}
	}

	public static void setHidden(File file, boolean hidden) throws IOException {
		Files.setAttribute(toPath(file), "dos:hidden", hidden, LinkOption.NOFOLLOW_LINKS);
	}

	/**
	 * File.mkdir creates only the last path element; a false return is accepted only with
	 * tolerateExisting and an existing directory.
	 */
	public static void mkdir(File file, boolean tolerateExisting) throws IOException {
		if(!file.mkdir()) {
			if(tolerateExisting && file.isDirectory()) {
				return;
			}

			throw new IOException(MessageFormat.format(Resources.getInstance().mkdirFailedMessage, file.getAbsolutePath()));
		}
	}

	/**
	 * For a link this is the UTF-8 length of its target text, not the size of what it points to.
	 */
	public static long fileSize(File file) throws IOException {
		Path p = toPath(file);
		if(Files.isSymbolicLink(p)) {
			return Files.readSymbolicLink(p).toString().getBytes(StandardCharsets.UTF_8).length;
		}
		return Files.size(p);
	}

	public static void createDirectories(File dest) throws IOException {
		mkdirs(dest, false);
	}

	/**
	 * Windows backslashes become '/', and on macOS the text is composed to NFC.
	 */
	public static String readSymlinkTarget(File file) throws IOException {
		String target = Files.readSymbolicLink(toPath(file)).toString();
	
		if(SystemReader.getInstance().isWindows()) {
			target = target.replace('\\', '/');
		} else if(SystemReader.getInstance().isMacOs()) {
			target = Normalizer.normalize(target, Normalizer.Form.NFC);
		}
		return target;
	}

	public static boolean isRegularFile(File file) {
		return Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS);
	}

	/**
	 * Counts the leading segments both paths share, then emits ".." plus separator once per
	 * remaining target segment, followed by the remaining base segments. Example: target "a/b/c",
	 * base "a/d" share one segment, giving "../../d"; target "a/b", base "a" gives "../"; equal
	 * strings give "".
	 */
	public static String relativize(String target, String base, String separator, boolean caseSensitive) {
		if(target.equals(base)) {
			return "";
		}
		
		// Pattern.quote makes the separator split literally; split drops trailing empty segments,
		// so a trailing separator is ignored.
		String[] targetArr = target.split(Pattern.quote(separator));
		String[] selfArr = base.split(Pattern.quote(separator));
		
		int i = 0;
		// Empty-bodied loop that only advances i past the common prefix.
		for (; i < targetArr.length && i < selfArr.length &&
		       (caseSensitive ? targetArr[i].equals(selfArr[i]) : targetArr[i].equalsIgnoreCase(selfArr[i])); i++);
			
		StringBuilder rel = new StringBuilder();
		for (int j = i; j < targetArr.length; j++) {
			rel.append("..").append(separator);
		}
			
		for (int j = i; j < selfArr.length; j++) {
			rel.append(selfArr[j]).append(j < selfArr.length - 1 ? separator : "");
		}
			
		return rel.toString();
	}

	public static boolean isHidden(File file) throws IOException {
		return Files.isHidden(toPath(file));
	}

	public static boolean isDirectory(File file) {
		return Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS);
	}

	/**
	 * Reads the entry's own time; the setter below passes no link option.
	 */
	@Deprecated
	public static long lastModifiedMillis(File file) throws IOException {
		return Files.getLastModifiedTime(toPath(file), LinkOption.NOFOLLOW_LINKS).toMillis();
	}

	@Deprecated
	public static void setLastModifiedMillis(File file, long time) throws IOException {
		Files.setLastModifiedTime(toPath(file), FileTime.fromMillis(time));
	}

	/**
	 * Like readBasicStat, but the executable bit is OWNER_EXECUTE and attrs.size() is reported
	 * even for links.
	 */
	public static FS.FileStat readPosixStat(FS options, File file) {
		try {
			Path path2 = toPath(file);
			PosixFileAttributes attrs = path2.getFileSystem().provider().getFileAttributeView(path2, PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).readAttributes();

			return new FS.FileStat(options, file, true, attrs.isDirectory(), attrs.permissions().contains(PosixFilePermission.OWNER_EXECUTE), attrs.isSymbolicLink(), attrs.isRegularFile(), attrs.creationTime().toMillis(),
					attrs.lastModifiedTime().toInstant(), attrs.size());
		} catch(IOException e) {
			return new FS.FileStat(file, options);
		}
	}

	private static final Logger2 LOG = LoggerFactory.getLogger(FileUtils2.class);

	/**
	 * A missing path gives Instant.EPOCH with only a debug log; other errors are logged and fall
	 * back to File.lastModified, which returns 0 when it cannot read the time.
	 */
	public static Instant lastModifiedInstant(Path path) {
		try {
			return Files.getLastModifiedTime(path, LinkOption.NOFOLLOW_LINKS).toInstant();
		} catch(NoSuchFileException ex) {
			LOG.debug("Cannot read lastModifiedInstant since path {} does not exist", path);
			return Instant.EPOCH;
		} catch (IOException e) {
			LOG.error(MessageFormat.format(Resources.getInstance().lastModifiedFailedMessage, path), e);
			return Instant.ofEpochMilli(path.toFile().lastModified());
		}
	}

	public static void setLastModifiedInstant(Path path, Instant mtime) throws IOException {
		Files.setLastModifiedTime(path, FileTime.from(mtime));
	}

	public static BasicFileAttributes readAttributes2(File file) throws IOException {
		return Files.readAttributes(file.toPath(), BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
	}

	/**
	 * Runs 10 rounds when FS.INSTANCE has a retry policy, otherwise one. Each round tries a move,
	 * then deletes dst and moves again, then sleeps 100 ms. AtomicMoveNotSupportedException is
	 * rethrown at once.
	 */
	public static void moveWithRetry(File src, File dst, CopyOption... options) throws AtomicMoveNotSupportedException, IOException {
		int attempts = FS.INSTANCE.hasRetryPolicy() ? 10 : 1;

		// Pre-decrement runs the body exactly attempts times, with attempts counting down 9..0.
		while(--attempts >= 0) {
			try {
				Files.move(toPath(src), toPath(dst), options);
				return;
			} catch(AtomicMoveNotSupportedException ex) {
				throw ex;
			} catch (IOException ex) {
				// Fall through to a second attempt after removing the destination
			}
	
			try {
				if(!dst.delete()) {
					// With FLAG_REQUIRE_DIRECTORY, a dst that is absent, or is a file File.delete
					// could not remove, makes this throw; the catch below then skips the second
					// move for that round.
					FileUtils2.deleteWithFlags(dst, FLAG_REQUIRE_DIRECTORY | FLAG_RECURSIVE_ONLY);
				}

				Files.move(toPath(src), toPath(dst), options);
				return;
			} catch (IOException ex) {
				// Wait and try again
			}

			try {
				Thread.sleep(100);
			} catch(InterruptedException interruptedEx) {
				// Interruption ends the rounds with the move-failed message, chaining the
				// InterruptedException.
				throw new IOException(MessageFormat.format(Resources.getInstance().moveFailedMessage, src.getAbsolutePath(), dst.getAbsolutePath()), interruptedEx);
			}
		}
		
		throw new IOException(MessageFormat.format(Resources.getInstance().moveFailedMessage, src.getAbsolutePath(), dst.getAbsolutePath()));
	}

	public static String getPathString(File file) {
		String fileName = file.getPath();
	
		if(SystemReader.getInstance().isWindows()) {
			fileName = fileName.replace('\\', '/');
		}
		return fileName;
	}

	/**
	 * File.toPath throws the unchecked InvalidPathException for names the file system rejects;
	 * wrapping it gives callers one checked type.
	 */
	public static Path toPath(File file) throws IOException {
		try {
			return file.toPath();
		} catch(InvalidPathException e) {
			throw new IOException(e);
		}
	}

	/**
	 * CREATE with APPEND makes a missing file without truncating an existing one; the time is then
	 * set explicitly so an existing file also gets the current time.
	 */
	public static void touch(Path path) throws IOException {
		try (FileChannel originalMdate = FileChannel.open(path, StandardOpenOption.CREATE, StandardOpenOption.APPEND, StandardOpenOption.SYNC)) {
			;
		}

		Files.setLastModifiedTime(path, FileTime.from(Instant.now()));
	}

	// Recognizes "stale file handle" errors by their message text
	public static boolean isStaleHandle(IOException e) {
		String msg = e.getMessage();
		// matches needs the whole lowercased message to fit, so "Stale file handle" and "Stale NFS
		// file handle" qualify but text after "handle" does not.
		return msg != null && msg.toLowerCase(Locale.ROOT).matches("stale .*file .*handle");
	}

	public static String translate(String base, String options) {
		return FS.INSTANCE.translate(base, options);
	}

	/**
	 * Walks the cause chain; null gives false.
	 */
	public static boolean hasStaleCause(Throwable t) {
		while(t != null) {
			if(t instanceof IOException && isStaleHandle((IOException) t)) {
				return true;
			}
			t = t.getCause();
		}
		return false;
	}

	public static void createNewFile(File file) throws IOException {
		// createNewFile returns false when the file already exists, which becomes an IOException
		// here.
		if(!file.createNewFile()) {
			throw new IOException(MessageFormat.format(Resources.getInstance().createFileFailedMessage, file));
		}
	}

	/**
	 * Moves src over dst through moveWithRetry, so src is gone afterwards.
	 */
	public static void copyReplacing(File src, File dst) throws IOException {
		moveWithRetry(src, dst, StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * With FLAG_NONE a missing file or non-empty directory throws, and no retries are made.
	 */
	public static void deleteFile(File cacheFile) throws IOException {
		deleteWithFlags(cacheFile, FileUtils2.FLAG_NONE);
	}

	/**
	 * null passes through; if canonical resolution fails the file is returned unchanged.
	 */
	public static File canonicalize(File file) {
		if(file == null) {
			return null;
		}
	
		try {
			return file.getCanonicalFile();
		} catch (IOException e) {
			return file;
		}
	}

	/**
	 * Creates missing parents too; mkdirs returns false when the directory exists, tolerated only
	 * with tolerateExisting.
	 */
	public static void mkdirs(File file, boolean tolerateExisting) throws IOException {
		if(!file.mkdirs()) {
			if(tolerateExisting && file.isDirectory()) {
				return;
			}

			throw new IOException(MessageFormat.format(Resources.getInstance().mkdirsFailedMessage, file.getAbsolutePath()));
		}
	}

	public static File normalizeFile(File file) {
		if(SystemReader.getInstance().isMacOs()) {
			String path = Normalizer.normalize(file.getPath(), Normalizer.Form.NFC);
			return new File(path);
		}

		return file;
	}

	/**
	 * A regular file or link at file is deleted with deleteFile; anything else is deleted
	 * recursively and must be a directory. The target is converted but not resolved, so a relative
	 * target stays relative.
	 */
	public static java.nio.file.Path createSymlink(File file, String targetFile) throws IOException {
		Path path = toPath(file);
	
		if(Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
			BasicFileAttributes attrs = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
			if(attrs.isRegularFile() || attrs.isSymbolicLink()) {
				deleteFile(file);
			} else {
				deleteWithFlags(file, FLAG_REQUIRE_DIRECTORY | FLAG_RECURSIVE_ONLY);
			}
		}
		
		String target = targetFile;
		if(SystemReader.getInstance().isWindows()) {
			target = target.replace('/', '\\');
		}
		
		return Files.createSymbolicLink(path, toPath(new File(target)));
	}

	/**
	 * null comes back as null on every platform, since other platforms return the argument
	 * unchanged.
	 */
	public static String normalizeString(String path) {
		if(SystemReader.getInstance().isMacOs()) {
			if(path == null) {
				return null;
			}
			
			path = Normalizer.normalize(path, Normalizer.Form.NFC);
		}
		return path;
	}

	public static boolean isSymbolicLink(File file) {
		return Files.isSymbolicLink(file.toPath());
	}

	/**
	 * createTempFile reserves a unique name in dir, or the default temp directory when dir is
	 * null; if deleting it or creating the directory fails, this throws.
	 */
	public static File createTempDirectory(String prefix, String suffix, File dir) throws IOException {
		for(int i = 0; i < 1; i++) {
			// Reserve a unique name as a file, then replace it with a directory
			File tmp = File.createTempFile(prefix, suffix, dir);
			if(tmp.delete() && tmp.mkdir()) {
				return tmp;
			}
		}
		throw new IOException(Resources.getInstance().tempDirFailedMessage);
	}

	/**
	 * Flags pass unchanged to each child, so FLAG_REQUIRE_DIRECTORY also applies to children.
	 */
	public static void deleteWithFlags(File file, int flags) throws IOException {
		FS lp = FS.INSTANCE;
		// With FLAG_RECURSIVE, an entry FS refuses to delete is skipped silently.
		if((flags & FLAG_RECURSIVE) != 0 && !lp.allowsDeletion(file)) {
			return;
		}

		boolean shouldProceed = true;
		if((flags & FLAG_RECURSIVE_ONLY) != 0 && lp.allowsRecursion(file)) {
			// listFiles returns null for non-directories and on I/O errors, which skips the child
			// pass.
			File[] children = file.listFiles();
			if(children != null) {	// Plain files first, then subdirectories
				List<File> files = new ArrayList<>();
				List<File> directories = new ArrayList<>();
				for(File child : children) {
					// isFile follows links, so a link to a file counts as a file; everything else
					// goes to the second list.
					if(child.isFile()) {
						files.add(child);
					} else {
						directories.add(child);
					}
				}

				for(File f : files) {
					deleteWithFlags(f, flags);
				}

				for(File d : directories) {
					deleteWithFlags(d, flags);
				}
			}
		}

		// Checked after the child pass; with FLAG_REQUIRE_DIRECTORY_IGNORED a non-directory is
		// left in place.
		if((flags & FLAG_REQUIRE_DIRECTORY) != 0 && !file.isDirectory()) {
			if((flags & FLAG_REQUIRE_DIRECTORY_IGNORED) == 0) {
				throw new IOException(MessageFormat.format(Resources.getInstance().directoryRequiredMessage, file.getAbsolutePath()));
			}
			shouldProceed = false;
		}

		if(shouldProceed) {
			IOException error = null;
			Path path = file.toPath();

			// Loops again only after the file was made writable
			while(true) {
				try {
					Files.delete(path);
					return;
				} catch(NoSuchFileException | FileNotFoundException e) {
					// A missing file stays silent only with FLAG_REQUIRE_DIRECTORY_IGNORED or
					// FLAG_RECURSIVE.
					handleDeleteFailure(file, e, flags, FLAG_REQUIRE_DIRECTORY_IGNORED | FLAG_RECURSIVE);
					return;
				} catch(DirectoryNotEmptyException e) {
					handleDeleteFailure(file, e, flags, FLAG_REQUIRE_DIRECTORY_IGNORED);
					return;
				} catch(IOException e) {
					boolean allAttempted = true;
					if(!file.canWrite()) {
						// allAttempted turns false only when a read-only file was made writable,
						// and the while loop then retries Files.delete.
						allAttempted = !file.setWritable(true);
					}

					if(allAttempted) {
						error = e;
					}
					
					if(allAttempted) {
						if((flags & FLAG_RETRY) != 0) {
							// Nine more tries at 100 ms intervals; deleteIfExists counts a
							// vanished file as success, and interrupts are swallowed.
							for(int i = 1; i < 10; i++) {
								try {
									Thread.sleep(100);
								} catch (InterruptedException ignore) {
								}

								try {
									Files.deleteIfExists(path);
									return;
								} catch(IOException e2) {
									error = e2;
								}
							}
						}
						// error holds the last failure and is thrown unless
						// FLAG_REQUIRE_DIRECTORY_IGNORED is set.
						handleDeleteFailure(file, error, flags, FLAG_REQUIRE_DIRECTORY_IGNORED);
						return;
					}
				}
			}
		}
	}

	/**
	 * No-follow check, so a dangling link still exists.
	 */
	public static boolean exists(File file) {
		return Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS);
	}
}
