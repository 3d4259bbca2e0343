/*
 * Default helpers that record failure results on receive commands. Every helper except
 * abortNotAttempted overwrites a command's result whatever its earlier state; abortNotAttempted
 * only changes commands still marked NOT_ATTEMPTED.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.transport.ReceiveCommand;

public interface ReceiveErrorHandler {
    default void abortNotAttempted(List<ReceiveCommand> list, IOException e) {
        for (ReceiveCommand c : list) {
            if (c.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
                c.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON, e.getMessage());
            }
        }
    }

    default void rejectMissingObject(ReceiveCommand cmd, IOException e) {
        // The message is the new object id; the exception is not used.
        cmd.setResult(ReceiveCommand.Result.REJECTED_MISSING_OBJECT, cmd.getNewId().name());
    }

    default void handleReceiveFailure(ReceiveCommand cmd, IOException e) {
        if (e instanceof MissingObjectException) {
            cmd.setResult(ReceiveCommand.Result.REJECTED_MISSING_OBJECT, e.getMessage());
        } else {
            // Failures other than a missing object get no message.
            cmd.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON);
        }
    }

    default void rejectMissingOldRef(ReceiveCommand cmd, IOException e) {
        cmd.setResult(ReceiveCommand.Result.REJECTED_MISSING_OBJECT, cmd.getOldId().name());
    }
}
