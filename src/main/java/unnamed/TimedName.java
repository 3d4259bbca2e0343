/*
 * Pairs a name with a long time value, both set in the constructor and only read afterwards.
 */
package unnamed;

public class TimedName {
    private long time;
    private String name;

    public TimedName(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

}
