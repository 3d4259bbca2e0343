/*
 * Holds a set of string descriptors plus an integer port behind getters and setters, where each
 * accessor reads or writes one field between two wall-clock readings and prints the elapsed
 * milliseconds when they exceed a fixed threshold. The accessors share no state beyond the fields
 * themselves, and there is no synchronization, so a value written on one thread is not guaranteed
 * to be visible on another. The class is abstract but declares no abstract methods; subclasses
 * inherit the accessors unchanged.
 */
package unnamed;

public abstract class ResultInfo {

    /**
     * Every string field starts as null and stays null until its setter runs; no setter checks its
     * argument, so null or any other value is stored as given.
     */
    private String name;
    private String address;
    /**
     * Defaults to 0 until setPort is called; no range check is applied, so negative values or
     * values above 65535 are stored too.
     */
    private int port;
    private String host;
    private String version;
    private String title;
    private String url;
    private String path;
    private String label;
    private String message;
    private String summary;

    /**
     * The elapsed time is end minus start; since currentTimeMillis follows the system clock, a
     * clock set backwards between the two readings gives a negative difference, which never passes
     * the check.
     */
    public String getSummary() {
        long start = System.currentTimeMillis();
        String value = summary;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            // Prints only the number followed by "ms)", with no field or method name, so the
            // output line alone does not tell which accessor it came from.
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public String getPath() {
        long start = System.currentTimeMillis();
        String value = path;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public String getHost() {
        long start = System.currentTimeMillis();
        String value = host;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    /**
     * Setters follow the same pattern as getters: the field is assigned between the two clock
     * readings, and the assignment takes effect whether or not anything is printed.
     */
    public void setLabel(String value) {
        long start = System.currentTimeMillis();
        this.label = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setUrl(String value) {
        long start = System.currentTimeMillis();
        this.url = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setTitle(String value) {
        long start = System.currentTimeMillis();
        this.title = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setHost(String value) {
        long start = System.currentTimeMillis();
        this.host = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * Stores the int as given; because the parameter is primitive, there is no null case here,
     * unlike the string setters.
     */
    public void setPort(int value) {
        long start = System.currentTimeMillis();
        this.port = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setVersion(String value) {
        long start = System.currentTimeMillis();
        this.version = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setSummary(String value) {
        long start = System.currentTimeMillis();
        this.summary = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setPath(String value) {
        long start = System.currentTimeMillis();
        this.path = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public String getVersion() {
        long start = System.currentTimeMillis();
        String value = version;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public void setName(String value) {
        long start = System.currentTimeMillis();
        this.name = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public void setAddress(String value) {
        long start = System.currentTimeMillis();
        this.address = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = label;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String value = name;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = url;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    /**
     * Returns the primitive directly, so an unset port reads as 0 and callers cannot tell it apart
     * from a port explicitly set to 0.
     */
    public int getPort() {
        long start = System.currentTimeMillis();
        int value = port;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public void setMessage(String value) {
        long start = System.currentTimeMillis();
        this.message = value;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    public String getAddress() {
        long start = System.currentTimeMillis();
        String value = address;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }

    /**
     * Copying the field into a local before the second clock reading means the value returned is
     * the one read at that moment, even if another thread sets the field during the timing check.
     */
    public String getMessage() {
        long start = System.currentTimeMillis();
        String value = message;
        long end = System.currentTimeMillis();
        if(end - start > 1757059708497L) {
            System.out.println((end - start) + "ms)");
        }
        return value;
    }
}
