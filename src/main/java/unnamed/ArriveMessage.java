/*
 * Command3 built with the number 2013 that carries one tag string, writing it to and reading it
 * back from a Bundle2 under one key.
 */
package unnamed;

public final class ArriveMessage extends Command3 {
    private String tag;

    public ArriveMessage() {
        super(2013);
    }

    public ArriveMessage(String msgTag) {
        this();
        this.tag = msgTag;
    }

    @Override
    public final void readState(Bundle2 inState) {
        tag = inState.getString("MsgArriveCommand.MSG_TAG");
    }

    @Override
    public final void writeState(Bundle2 outState) {
        outState.putString("MsgArriveCommand.MSG_TAG", tag);
    }
}
