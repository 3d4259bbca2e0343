/*
 * Holds one process-wide TransportFactory, chosen by ServiceLoader when the class loads and
 * replaceable through setInstance. Subclasses name a protocol and open a ProcessChannel for a URI;
 * closing a channel by default just disconnects it.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.util.SystemReader;
import org.eclipse.jgit.util.FS;

public abstract class TransportFactory {
	/**
	 * Set during class initialization, so lookup happens once, on first use of the class.
	 */
	private static TransportFactory instance = loadInstance();

	public static TransportFactory getInstance() {
		return instance;
	}

	private static TransportFactory loadInstance() {
		Iterator<TransportFactory> loadServices = ServiceLoader
				.load(TransportFactory.class).iterator();
		// Takes the first provider found; with none registered it returns null, and getInstance
		// then returns null.
		return loadServices.hasNext() ? loadServices.next() : null;
	}
	
	public static String getUserName() {
		// Reads "user.name" through SystemReader inside doPrivileged.
		return AccessController.doPrivileged(
			(PrivilegedAction<String>) () -> SystemReader.getInstance().getProperty("user.name"));
	}

	public static void setInstance(TransportFactory factory) {
		// Passing null does not clear the instance: it re-runs the ServiceLoader lookup.
		if (factory != null)
			instance = factory;
		else
			instance = loadInstance();
	}

	public void closeConnection(ProcessChannel processChannel) {
		processChannel.disconnect();
	}

	public abstract String getProtocolName();

	public abstract ProcessChannel openConnection(URIish uri,
			CredentialsProviderHolder credentialsProvider, FS fs,
			int tms) throws TransportException;
}
