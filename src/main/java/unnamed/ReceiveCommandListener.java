package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceivePack;

/**
 * Listener for the commands of a receive session.
 */
public interface ReceiveCommandListener {
    void onReceiveCommands(ReceivePack session, Collection<ReceiveCommand> commands);
    public static final ReceiveCommandListener NOOP = (session, commands) -> {

    };
}
