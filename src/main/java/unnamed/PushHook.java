/*
 * Declares a callback run on a received push. It is handed a PushContext that bundles the
 * repository, a stateless flag, the pack parser, the receive commands and a RevWalk. The context
 * is a plain mutable holder: each field is set and read through its own accessor with no checks,
 * so a field never set stays null, or false for the flag.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

public interface PushHook {
  class PushContext {
    private Repository repository;
    private boolean stateless;
    private PackParser packParser;
    private List<ReceiveCommand> commands;
    private RevWalk walker;

    public List<ReceiveCommand> getCommands() {
      return commands;
    }

    public void setStateless(boolean stateless) {
      this.stateless = stateless;
    }

    public void setWalker(RevWalk walker) {
      this.walker = walker;
    }

    public Repository getRepository() {
      return repository;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * getCommands.
     */
    public void setCommands(List<ReceiveCommand> commands) {
      this.commands = commands;
    }

    public PackParser getPackParser() {
      return packParser;
    }

    public RevWalk getWalker() {
      return walker;
    }

    public boolean isStateless() {
      return stateless;
    }

    public void setPackParser(PackParser packParser) {
      this.packParser = packParser;
    }

    public void setRepository(Repository repository) {
      this.repository = repository;
    }
  }

  /**
   * @param context 上下文
   * @param pushRefs 对象id集合
   * @param gitRepository 仓库
   */
  void onReceive(PushContext context, Set<ObjectId> pushRefs, Repository gitRepository) throws IOException;

}
