/*
 * Sorts a TagAliasCommand's set and remove lists into tag and alias entries by their "tag/" or
 * "ali/" prefix; entries with neither prefix are dropped. Tags and aliases are each handled in
 * their own branch. Each branch records the values to set on NotificationHub, registers a request
 * timeout under the command's message key, and queues its own request task on TaskQueue2. Both
 * branches can run for one command.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TagAliasAction extends PushAction {

    public TagAliasAction(Command3 command3) {
        super(command3);
    }

    @Override
    public final void dispatch(Command3 command3) {
        TagAliasCommand command = (TagAliasCommand) command3;
        List<String> setList = command.getSetList();
        List<String> removeList = command.getRemoveList();
        List<String> setTagList = new ArrayList<>();
        List<String> setAliasList = new ArrayList<>();
        List<String> removeTagList = new ArrayList<>();
        List<String> removeAliasList = new ArrayList<>();
        final int timeout = command.getTimeout();
        final String msgKey = command.getMessageKey();
        String tag;
        if (setList != null) {
            for (int i = 0; i < setList.size(); i++) {
                String key = setList.get(i);
                if (key.startsWith("ali/")) {
                    // replace strips every occurrence of the prefix, not only the leading one,
                    // e.g. "ali/x/ali/y" becomes "x/y".
                    tag = key.replace("ali/", "");
                    setAliasList.add(tag);
                } else if (key.startsWith("tag/")) {
                    tag = key.replace("tag/", "");
                    setTagList.add(tag);
                }
            }
        }
        if (removeList != null) {
            for (int i = 0; i < removeList.size(); i++) {
                String key = removeList.get(i);
                if (key.startsWith("ali/")) {
                    tag = key.replace("ali/", "");
                    removeAliasList.add(tag);
                } else if (key.startsWith("tag/")) {
                    tag = key.replace("tag/", "");
                    removeTagList.add(tag);
                }
            }
        }
        if ((setTagList.size() > 0) || (removeTagList.size() > 0)) {
            // When any tag is removed, the registered timeout is fixed at 10000, e.g. one removal
            // with a command timeout of 3000 registers 10000. The queued task still receives the
            // command's own timeout.
            final int tagCmdTimeout = removeTagList.size() > 0 ? 10000 : timeout;
            if (setTagList.size() > 0) {
                NotificationHub.getInstance().setTags(setTagList);
            }
            NotificationHub.getInstance().setRequestTimeout(command.getMessageKey(), tagCmdTimeout);
            TaskQueue2.execute(new TagRequestTask(this, timeout, setTagList, removeTagList, msgKey));
        }

        if ((setAliasList.size() > 0) || (removeAliasList.size() > 0)) {
            if (setAliasList.size() > 0) {
                // Only the first alias in the list is passed to setAlias; the full list still goes
                // to the task.
                NotificationHub.getInstance().setAlias(setAliasList.get(0));
            }
            // Both branches register under the same message key, so when both run, this
            // registration is the later of the two.
            NotificationHub.getInstance().setRequestTimeout(command.getMessageKey(), timeout);
            TaskQueue2.execute(new AliasRequestTask(this, timeout, setAliasList, removeAliasList, msgKey));
        }

    }

    /**
     * Both static helpers return the same context field.
     */
    public static Context getContext(TagAliasAction tagAliasAction) {
        return tagAliasAction.context;
    }

    public static Context getApplicationContext(TagAliasAction tagAliasAction) {
        return tagAliasAction.context;
    }

}
