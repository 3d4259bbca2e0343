/*
 * Callback that takes a JGit ReceivePack and its ReceiveCommands; NO_OP ignores both.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceivePack;

public interface ReceiveCommandHook {
    ReceiveCommandHook NO_OP = (rp, rcv) -> {};
    void onPreReceive(final ReceivePack rp, final Collection<ReceiveCommand> rcv);
}
