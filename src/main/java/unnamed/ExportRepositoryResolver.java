package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.RepositoryCache;
import org.eclipse.jgit.util.FS;

/**
 * Given a base directory, produces any path underneath it.
 * <p>
 * A repository is only exported if there is a {@code git-daemon-export-ok} file
 * in the directory, or if the {@link #exportAll} flag has been set on.
 */
public class ExportRepositoryResolver<C> implements RepositoryResolver<C> {

	private final Map<String, Repository> repositories = new ConcurrentHashMap<String, Repository>();

	private final Collection<File> baseDirs = new CopyOnWriteArrayList<File>();

	private volatile boolean exportAll;

	/** Create a new daemon resolver with no paths. */
	public ExportRepositoryResolver() {
		// Initialize with no paths configured.
	}

	/**
	 * Whether the requested repository name is unsafe to combine with a base
	 * directory.
	 */
	private static boolean isUnsafePath(final String name) {
		return
			name.length() == 0 ||
			name.indexOf('\\') >= 0 ||
			new File(name).isAbsolute() ||
			name.equals("..") ||
			name.startsWith("../")||
			name.endsWith("/..")||
			name.contains("/../")||
			name.contains("/./") ||
			name.contains("//");
	}

	private static String appendGitSuffix(final String name) {
		return name.endsWith(".git") ? name
				: new StringBuilder(name).append(".git").toString();
	}

	/**
	 * Check if a repository can be exported.
	 * <p>
	 * Returns true if {@link #setExportAll(boolean)} was set to true, or if the
	 * repository directory contains a <code>git-daemon-export-ok</code> file.
	 *
	 * @param req
	 *            the incoming request.
	 * @param name
	 *            name of the repository requested by the client.
	 * @param db
	 *            the candidate repository instance.
	 * @return true if the repository is exported.
	 * @throws IOException
	 *             the repository could not be checked.
	 * @see #setExportAll(boolean)
	 */
	public boolean isExported(final C req, final String name, final Repository db)
			throws IOException {
		if (isExportAll()) {
			return true;
		}
		return db.getDirectory() != null ?
			new File(db.getDirectory(), "git-daemon-export-ok").exists() :
			false;
	}

	/**
	 * Add a base directory in which repositories are looked up.
	 *
	 * @param file
	 *            the base directory.
	 */
	public void addBaseDir(final File file) {
		baseDirs.add(file);
	}

	/** {@inheritDoc} */
	@Override
	public Repository open(C req, String name)
			throws RepositoryNotFoundException,
				ServiceNotEnabledException {
		// Deny names that could escape the base directories.
		if (isUnsafePath(name))
			throw new RepositoryNotFoundException(name);

		Repository db = repositories.get(appendGitSuffix(name));
		if (db != null) {
			db.incrementOpen();
			return db;
		}

		for (File f : baseDirs) {
			final File d = RepositoryCache.FileKey.resolve(new File(f, name), FS.DETECTED);
			if (d == null) {
				continue;
			}
			try {
				db = RepositoryCache.open(RepositoryCache.FileKey.exact(d, FS.DETECTED), true);
			} catch (IOException e) {
				throw new RepositoryNotFoundException(name, e);
			}
			try {
				if (!isExported(req, name, db))
					throw new ServiceNotEnabledException();
				return db;
			} catch (ServiceNotEnabledException e) {
				db.close();
				throw e;
			} catch (RuntimeException | IOException e) {
				db.close();
				throw new RepositoryNotFoundException(name, e);
			}
		}

		if (baseDirs.size() == 1) {
			File f = new File(baseDirs.iterator().next(), name);
			throw new RepositoryNotFoundException(name,
					new RepositoryNotFoundException(f));
		}

		throw new RepositoryNotFoundException(name);
	}

	/**
	 * Register a repository under the name {@code name}.
	 *
	 * @param name
	 *            name of the repository.
	 * @param db
	 *            the repository instance.
	 */
	public void addRepository(final String name, final Repository db) {
		repositories.put(appendGitSuffix(name), db);
	}

	/** @return false if {@link #isExported(Object, String, Repository)}
	 *         applies its checks; true if it assumes all Repositories are
	 *         exported. */
	public boolean isExportAll() {
		return exportAll;
	}

	/**
	 * Set whether or not to export all repositories.
	 * <p>
	 * If set to true, this instance treats incoming names as relative to the
	 * base directories, but does not do any export checks. In this mode any
	 * readable git repository is available for daemon access.
	 *
	 * @param export
	 *            true to export all repositories in the reachable base
	 *            directories; false to resume normal export checks.
	 */
	public void setExportAll(final boolean export) {
		exportAll = export;
	}

	/**
	 * Create a new resolver with the given base directory.
	 *
	 * @param base
	 *            a single base directory. See {@link #addBaseDir(File)}.
	 * @param export
	 *            see {@link #setExportAll(boolean)}.
	 */
	public ExportRepositoryResolver(final File base, boolean export) {
		this();
		addBaseDir(base);
		setExportAll(export);
	}
}
