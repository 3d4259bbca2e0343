/*
 * Adds a remote to a repository's stored config, or extends an existing one. The fluent setters
 * supply the name and URI, which must be set before call. call loads any existing section for that
 * name and adds a forced fetch refspec plus the URI. It then writes the section back and saves the
 * config to disk. IO and URI-syntax errors come back wrapped in JGitInternalException.
 */
package unnamed;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;

/**
 * Add or modify a remote repository.
 */
public class RemoteAddCommand extends GitCommand<RemoteConfig> {

	private URIish remoteUri;

	private String remoteName;

	public RemoteAddCommand(Repository repo) {
		super(repo);
	}

	/**
	 * Remote uri
	 * @param uri
	 * @return {@code this}
	 */
	public RemoteAddCommand setRemoteUri(URIish uri) {
		this.remoteUri = uri;
		return this;
	}

	/**
	 * Set remote name
	 * @param name
	 * @return {@code this}
	 */
	public RemoteAddCommand setRemoteName(String name) {
		remoteName = name;
		return this;
	}

	@Override
	public RemoteConfig call() throws GitAPIException {
		// GitCommand's check that this command instance has not already been called.
		checkCallable();

		try {
			StoredConfig config = repo.getConfig();
			// Reads any existing section for remoteName, so the refspec and URI below are added to
			// values already there.
			RemoteConfig remoteConfig = new RemoteConfig(config, remoteName);
			RefSpec spec = new RefSpec().setForceUpdate(true).setSourceDestination("refs/heads/*",
                    "refs/remotes/" + remoteName + "/*");
			remoteConfig.addFetchRefSpec(spec);
			remoteConfig.addURI(remoteUri);
			remoteConfig.update(config);
			// update only changes the in-memory config; save writes it to the repository's config
			// file.
			config.save();
			return remoteConfig;
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		} catch (URISyntaxException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}
}
