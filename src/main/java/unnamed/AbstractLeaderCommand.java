package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.LogIndex;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.AnyObjectId;

/** A command submitted for commit by the leader. */
public abstract class AbstractLeaderCommand {
  public final KetchLeader leader;
  public final LogIndex logIndex;
  public LogIndex currentIndex;
  public List<ReceiveCommand> pendingCommands;

  public AbstractLeaderCommand(KetchLeader leader, LogIndex logIndex) {
    this.leader = leader;
    this.logIndex = logIndex;
  }

  public void submit(AnyObjectId result) {
    this.currentIndex = logIndex.nextIndex(result);
    leader.〇8〇0bbld289738(this);
  }

  /**
   * Current leader record.
   *
   * @return the record held by the leader.
   */
  public LeaderRecord getRecord() {
    return leader.〇Obbld289738();
  }

  /**
   * Apply this command.
   *
   * @throws IOException if the command cannot be applied.
   */
  public abstract void execute() throws IOException;

  /** Notify the result of the command. */
  public abstract void finish();
}
