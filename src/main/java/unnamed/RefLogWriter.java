package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.Constants;

/**
 * A helper class for writing entries into reflogs.
 */
public class RefLogWriter {

	private final RefDatabase2 repository;

	private final boolean force;

    /**
     * @param refdb
     *            the reference database in which the update is happening
     */
    public RefLogWriter(RefDatabase2 refdb) {
		this(refdb, false);
	}

    /**
     * Unset logallrefupdates defaults to FALSE in a bare repository and TRUE otherwise. TRUE logs
     * HEAD, branches, remote-tracking refs and notes; ALWAYS logs HEAD and anything under refs/.
     * Any other setting, or null, logs nothing.
     */
    private boolean shouldLogRef(String refName) {
		Repository repo = repository.getRepository();
		CoreConfig.LogRefUpdates config = repo.isBare() ? CoreConfig.LogRefUpdates.FALSE : CoreConfig.LogRefUpdates.TRUE;
		CoreConfig.LogRefUpdates setting = repo.getConfig().getEnum("core", null, "logallrefupdates", config);
		if(setting != null) {
		switch(setting) {
		case TRUE:
			return refName.equals("HEAD")
			|| refName.startsWith("refs/heads/")
			|| refName.startsWith("refs/remotes/")
			|| refName.startsWith("refs/notes/");
		case ALWAYS:
			return refName.equals("HEAD")
			|| refName.startsWith("refs/");
		default:
			break;
		}
		}
		return false;
	}

	/**
	 * Builds one entry as "<old> <new> <ident>\t<message>\n", encoded to bytes.
	 */
	private byte[] formatLogLine(ObjectId oldId, ObjectId newId, PersonIdent ident, String message) {
		StringBuilder sb =
				new StringBuilder();
		sb.append(ObjectId.toString(oldId));
		sb.append(' ');
		sb.append(ObjectId.toString(newId));
		sb.append(' ');
		sb.append(ident.toExternalString());
		sb.append('\t');
		// CRLF is replaced before LF, so "a\r\nb" becomes "a b" with one space, not two. The entry
		// stays on one line, because entries are separated by the trailing newline.
		sb.append(message.replace("\r\n", " ").replace("\n", " "));
		sb.append('\n');
		return Constants.encode(sb.toString());
	}

    /**
     * Append to the log of a particular 'ref'.
     *
     * Nothing is written unless logging is forced, the ref qualifies for
     * logging, or its log file already exists. The write is synced to disk
     * when the configuration asks for it.
     *
     * @param name
     *            log identity
     * @param log
     *            bytes to append
     * @return this
     * @throws java.io.IOException
     *             the log could not be written
     */
    private RefLogWriter appendToLog(String name, byte[] log)
            throws IOException {
		File logFile = repository.logFor(name);
		// An existing log file is always appended to, even when the configuration would not start
		// a new one.
		if (force || shouldLogRef(name) || logFile.isFile()) {
			ObjectType cfg = repository.getRepository().getConfig()
				.get(ObjectType.KEY);
			try (FileOutputStream out = openAppendStream(logFile)) {
				if (cfg.isFsyncRefFiles()) {
					FileChannel fc = out.getChannel();
					ByteBuffer buf = ByteBuffer.wrap(log);
					// A channel write may take fewer bytes than remain, so loop until the buffer
					// is drained before forcing it to disk.
					while (0 < buf.remaining())
						fc.write(buf);
					// true also flushes file metadata, not only content.
					fc.force(true);
				} else {
					out.write(log);
				}
			}
		}
		return this;
	}

    private FileOutputStream openAppendStream(File logFile)
            throws IOException {
		try {
			// Append mode keeps earlier entries.
			return new FileOutputStream(logFile, true);
		} catch (FileNotFoundException e) {
			File parent = logFile.getParentFile();
			// If the parent already exists, the failure has another cause, so the original
			// exception is rethrown.
			if (parent.exists())
				throw e;
			// mkdirs can return false when another process created the directory first;
			// isDirectory accepts that case.
			if (!parent.mkdirs() && !parent.isDirectory())
				throw new IOException(MessageFormat.format(
						StringTable.getInstance().cannotCreateDirectory, parent));
		}
		// Second attempt after the directories exist; a failure here propagates to the caller.
		return new FileOutputStream(logFile, true);
	}

    /**
     * Get the name of the lock file.
     *
     * @param refName
     *            name of the ref, relative to the repository directory
     * @return name of the lock file
     */
	public static String lockFileName(String refName) {
		// For example, "refs/heads/main" gives "refs/heads/main.lock".
		return refName + ".lock";
	}

    /**
     * Log an update to the log of a particular {@code ref} name.
     *
     * @param ref
     *            name of the ref whose log is written
     * @param update
     *            the actual modification that will be logged
     * @return this
     * @throws java.io.IOException
     *             the log could not be written.
     */
	public RefLogWriter logUpdate(String ref, FileMode update)
            throws IOException {
		return appendRefLog(ref, update.getOldId(), update.getNewId(),
				update.getWho(), update.getComment());
	}

    /**
     * Create a log directory for the current reference database.
     *
     * @return this
     * @throws java.io.IOException
     *             a directory could not be created
     */
	public RefLogWriter createLogDirectories() throws IOException {
		// Directories are created from the outermost down to heads/.
		FileUtils2.createDirectory(this.repository.logsDir);
		FileUtils2.createDirectory(this.repository.logsRefsDir);
		FileUtils2.createDirectory(new File(this.repository.logsRefsDir, "heads/"));
		return this;
	}

    /**
     * Log an update to the log of a particular {@code ref} name.
     *
     * @param ref
     *            name of the ref whose log is written
     * @param oldId
     *            object id before the update
     * @param newId
     *            object id after the update
     * @param who
     *            identity recorded for the update
     * @param msg
     *            message of the log entry
     * @return this
     * @throws java.io.IOException
     *             the log could not be written
     */
	public RefLogWriter appendRefLog(String ref, ObjectId oldId,
			ObjectId newId, PersonIdent who, String msg) throws IOException {
		return appendToLog(ref, formatLogLine(oldId, newId, who, msg));
	}

    /**
     * Write a reflog entry using a RefUpdate object for the parameters.
     *
     * @param update
     *            the update context containing the log entry parameters.
     * @param msg
     *            message of the log entry.
     * @param append
     *            if the ref is symbolic, also write the entry to the log of
     *            the ref it points to
     * @return this
     * @throws java.io.IOException
     *             the log could not be written.
     */
	public RefLogWriter logRefUpdate(RefUpdate update,
			String msg, boolean append)
			throws IOException {
		ObjectId oldObjectId = update.OO〇8bbld289738();
		ObjectId newObjectId = update.〇00oOOobbld289738();
		Ref ref = update.O〇80Oo0Obbld289738();
		PersonIdent ident = update.o0o8〇bbld289738();
		// With no identity on the update, one is built from the repository; a new PersonIdent is
		// built in both branches.
		if (ident == null) {
			ident = new PersonIdent(repository.getRepository());
		} else {
			ident = new PersonIdent(ident);
		}
		byte[] rec = formatLogLine(oldObjectId, newObjectId, ident, msg);
		// When append is set and this check holds, the same bytes go to the log of ref.getName()
		// and of the ref returned by Oo0bbld289738(). Otherwise only the first log is written.
		if (append && ref.〇o〇0O〇0Obbld289738()) {
			appendToLog(ref.getName(), rec);
			appendToLog(ref.Oo0bbld289738().getName(),
					rec);
		} else {
			appendToLog(ref.getName(), rec);
		}
		return this;
	}

    /**
     * Constructor.
     *
     * @param refdb
     *            the reference database in which the update is happening
     * @param force
     *            write the log even if logging is disabled
     */
    public RefLogWriter(RefDatabase2 refdb, boolean force) {
		this.repository = refdb;
		this.force = force;
	}
}
