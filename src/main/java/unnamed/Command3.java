/*
 * Base for commands that carry a fixed int code set in the constructor. save writes that code
 * under "command" and then calls writeState. load only calls readState, because the code comes
 * from the constructor. Subclasses add their own fields by overriding the two hooks, and override
 * isPersistent to keep themselves across a restart.
 */
package unnamed;

/**
 * 推送命令的基类：命令码，以及把命令字段写入/读出参数包的两个钩子（默认不带字段）。
 */
public abstract class Command3 {
    private static final String KEY_COMMAND = "command";

    private final int command;

    protected Command3(int command) {
        this.command = command;
    }

    public final int getCommand() {
        return command;
    }

    /** 写入命令码与本命令的字段。 */
    public final void save(Bundle2 bundle) {
        bundle.putInt(KEY_COMMAND, command);
        writeState(bundle);
    }

    /** 读回本命令的字段。 */
    public final void load(Bundle2 bundle) {
        readState(bundle);
    }

    public void readState(Bundle2 bundle) {
    }

    public void writeState(Bundle2 bundle) {
    }

    /** 是否需要在进程重启后保留。 */
    public boolean isPersistent() {
        return false;
    }
}
