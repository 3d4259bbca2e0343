package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.FileTime;
import java.text.ParseException;
import java.time.Instant;

import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.util.GitDateParser;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.internal.storage.file.LockFile;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.util.SystemReader;

public class GcLogManager {
	private static final String DEFAULT_EXPIRY = "1.day.ago"; //$NON-NLS-1$

	private final FileRepository repository;

	private final File logFile;

	private final LockFile lockFile;

	private boolean hasContent = false;

	private Instant cachedExpiry;

	/**
	 * Creates a GcLog file manager
	 *
	 * @param parser
	 */
	public GcLogManager(FileRepository parser) {
		this.repository = parser;
		this.logFile = new File(parser.getDirectory(), "gc.log"); //$NON-NLS-1$
		this.lockFile = new LockFile(this.logFile);
	}

	/**
	 * Check whether the log file was modified after the expiry threshold
	 * @return {@code true} if the log file is newer than the expiry threshold
	 */
	private boolean isExpired() {
		try {
			FileTime lastModified = Files.getLastModifiedTime(FileUtils.toPath(logFile));
			if (lastModified.toInstant().compareTo(getExpiry()) > 0) {
				return true;
			}
		} catch (NoSuchFileException e) {
			// very likely the log has not yet been created
		} catch (IOException | ParseException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * @return the expiry date of the log
	 * @throws ParseException
	 */
	private Instant getExpiry() throws ParseException {
		if (cachedExpiry == null) {
			String expire = repository.getConfig().getString(
					"gc", null, "logExpiry"); //$NON-NLS-1$ //$NON-NLS-2$
			if (expire == null) {
				expire = DEFAULT_EXPIRY;
			}
			cachedExpiry = GitDateParser.parse(expire, null,
					SystemReader.getInstance().getLocale())
					.toInstant();
		}
		return cachedExpiry;
	}

	/**
	 * Try to establish the lock for the repository gc.log file.
	 * <p>
	 * If the lock is obtained but the gc.log file was modified after the
	 * expiry threshold, the lock is released again.
	 * </p>
	 *
	 * @return true if the lock for the gc.log file could be obtained and the
	 *         log file is not newer than the expiry threshold
	 */
	public boolean shouldRun() {
		try {
			if (!lockFile.lock()) {
				return false;
			}
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
		if (isExpired()) {
			lockFile.unlock();
			return false;
		}
		return true;
	}

	/**
	 * Write new content to gc.log.
	 *
	 * @param message
	 *            the message to write to gc.log
	 * @throws IOException
	 */
	public void write(String message) throws IOException {
		if (message.length() > 0) {
			hasContent = true;
		}
		lockFile.write(message.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Commit the changes to the gc.log file, or delete it if nothing was written.
	 * @return {@code true} if the gc.log file could be written
	 */
	public boolean finish() {
		if (hasContent) {
			return lockFile.commit();
		}
		logFile.delete();
		lockFile.unlock();
		return true;
	}

	/**
	 * Unlock the gc.log
	 */
	public void release() {
		lockFile.unlock();
	}
}
