package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

public interface ReceiveCommandHook {
    ReceiveCommandHook NO_OP = (rp, rcv) -> {};
    void onPreReceive(final ReceivePackContext rp, final Collection<ReceiveCommand> rcv);
}
