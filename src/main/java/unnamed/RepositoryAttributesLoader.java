/*
 * Parses the info/attributes file under the repository directory into a new AttributesNode,
 * resolving the path through the repository's file system object.
 */
package unnamed;

import java.io.IOException;
import org.eclipse.jgit.attributes.AttributesNode;
import org.eclipse.jgit.lib.Repository;

public class RepositoryAttributesLoader extends AttributesNode {
	private final Repository repository;

	public RepositoryAttributesLoader(Repository repository) {
		this.repository = repository;
	}

	/**
	 * Reads the repository's info/attributes file; returns null when it holds no entries.
	 */
	public AttributesNode loadAttributes() throws IOException {
		AttributesNode node = new AttributesNode();
		// A new node is built on every call, so repeated calls parse the file again.
		AttributeParser.INSTANCE
				.parse(node,
						repository.getFS().resolve(repository.getDirectory(),
								"info/attributes"));

		return !node.getRules().isEmpty() ? node : null;
	}
}
