/*
 * Abstract base over JGit's Transport that only forwards its two constructors: one takes a local
 * Repository and a remote URIish, the other takes only the URIish.
 */
package unnamed;

import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;

/**
 * {@link CustomTransport} 继承自 JGit 的 {@link Transport}。
 */
public abstract class CustomTransport extends Transport {

	public CustomTransport(Repository local, URIish remote) {
		super(local, remote);
	}

	public CustomTransport(URIish remote) {
		super(remote);
	}


}
