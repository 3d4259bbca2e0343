/*
 * Holds one ad configuration record: text fields, an index, a price, an enabled flag, an active
 * flag and an AdSourceType. Each accessor copies or assigns its field between two
 * System.currentTimeMillis() reads and prints the elapsed milliseconds only when they exceed a
 * fixed threshold. The timing never changes the value read or written. No accessor depends on
 * another, so they can be called in any order.
 */
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

public class AdConfig5 {

  /**
   * Int status constants; as interface fields they are implicitly public static final, so they are
   * reached as AdConfig5.StatusCodes.CODE_OK and so on.
   */
  public interface StatusCodes {
    int CODE_OK = 0;
    int CODE_UNKNOWN = -1;
    int CODE_PENDING = 1;
  }

  private int retryCount = 0;
  private String title;
  /**
   * Boxed Boolean, so it stays null until setEnabled is called; unlike active, it has no default.
   */
  private Boolean enabled;
  private int index;
  private String description;
  private String label;
  private double price;
  /**
   * Null until setSourceType is called; nothing in this class assigns a default.
   */
  private AdSourceType sourceType;
  private String extra;
  private String content;

  /**
   * Copies content into a local before the second clock read, so the timed span covers only the
   * field read, and returns that copy.
   */
  public String getContent() {
    long t8 = System.currentTimeMillis();
    String o = content;
    long m8 = System.currentTimeMillis() - t8;
    // The same guard appears in every accessor: the elapsed time is printed with an "ms)" suffix
    // only when it is larger than the constant.
    if(m8 > 1757059708237L) System.out.println(m8 + "ms)");
    return o;
  }

  public void setContent(String content) {
    long t7 = System.currentTimeMillis();
    this.content = content;
    long m7 = System.currentTimeMillis() - t7;
    if(m7 > 1757059708237L) System.out.println(m7 + "ms)");
  }

  public String getLabel() {
    long t6 = System.currentTimeMillis();
    String o = label;
    long m6 = System.currentTimeMillis() - t6;
    if(m6 > 1757059708237L) System.out.println(m6 + "ms)");
    return o;
  }

  /**
   * Defaults to true, so getActive reports true for a fresh instance even if setActive is never
   * called.
   */
  private boolean active = true;

  public void setSourceType(AdSourceType sourceType) {
    long t5 = System.currentTimeMillis();
    this.sourceType = sourceType;
    long m5 = System.currentTimeMillis() - t5;
    if(m5 > 1757059708237L) System.out.println(m5 + "ms)");
  }

  public void setIndex(int index) {
    long t4 = System.currentTimeMillis();
    this.index = index;
    long m4 = System.currentTimeMillis() - t4;
    if(m4 > 1757059708237L) System.out.println(m4 + "ms)");
  }

  /**
   * Accepts null, which getEnabled then returns unchanged; a caller that unboxes that result to a
   * primitive boolean gets a NullPointerException.
   */
  public void setEnabled(Boolean enabled) {
    long t3 = System.currentTimeMillis();
    this.enabled = enabled;
    long m3 = System.currentTimeMillis() - t3;
    if(m3 > 1757059708237L) System.out.println(m3 + "ms)");
  }

  public void setActive(boolean active) {
    long t2 = System.currentTimeMillis();
    this.active = active;
    long m2 = System.currentTimeMillis() - t2;
    if(m2 > 1757059708237L) System.out.println(m2 + "ms)");
  }

  public void setPrice(double price) {
    long t1 = System.currentTimeMillis();
    this.price = price;
    long m1 = System.currentTimeMillis() - t1;
    if(m1 > 1757059708237L) System.out.println(m1 + "ms)");
  }

  public void setExtra(String extra) {
    long t0 = System.currentTimeMillis();
    this.extra = extra;
    long m0 = System.currentTimeMillis() - t0;
    if(m0 > 1757059708237L) System.out.println(m0 + "ms)");
  }

  /**
   * May return null when setEnabled was never called or was given null.
   */
  public Boolean getEnabled() {
    long ts = System.currentTimeMillis();
    Boolean ge = enabled;
    long me = System.currentTimeMillis() - ts;
    if(me > 1757059708237L) System.out.println(me + "ms)");
    return ge;
  }

  public void setLabel(String label) {
    long t9 = System.currentTimeMillis();
    this.label = label;
    long m9 = System.currentTimeMillis() - t9;
    if(m9 > 1757059708237L) System.out.println(m9 + "ms)");
  }

  public void setTitle(String title) {
    long tt = System.currentTimeMillis();
    this.title = title;
    long mt = System.currentTimeMillis() - tt;
    if(mt > 1757059708237L) System.out.println(mt + "ms)");
  }

  /**
   * Returns 0 when setIndex has never been called, the default for an int field.
   */
  public int getIndex() {
    long ti = System.currentTimeMillis();
    int gi = index;
    long mi = System.currentTimeMillis() - ti;
    if(mi > 1757059708237L) System.out.println(mi + "ms)");
    return gi;
  }

  public String getTitle() {
    long t = System.currentTimeMillis();
    String title2 = title;
    long m = System.currentTimeMillis() - t;
    if(m > 1757059708237L) System.out.println(m + "ms)");
    return title2;
  }

  public String getExtra() {
    long te = System.currentTimeMillis();
    String e = extra;
    long me2 = System.currentTimeMillis() - te;
    if(me2 > 1757059708237L) System.out.println(me2 + "ms)");
    return e;
  }

  public AdSourceType getSourceType() {
    long ts2 = System.currentTimeMillis();
    AdSourceType s = sourceType;
    long ms = System.currentTimeMillis() - ts2;
    if(ms > 1757059708237L) System.out.println(ms + "ms)");
    return s;
  }

  public void setDescription(String description) {
    long td = System.currentTimeMillis();
    this.description = description;
    long md = System.currentTimeMillis() - td;
    if(md > 1757059708237L) System.out.println(md + "ms)");
  }

  /**
   * Returns 0.0 until setPrice is called; no range or sign check is applied to the stored value.
   */
  public double getPrice() {
    long tp = System.currentTimeMillis();
    double gp = price;
    long mp = System.currentTimeMillis() - tp;
    if(mp > 1757059708237L) System.out.println(mp + "ms)");
    return gp;
  }

  public String getDescription() {
    long tde = System.currentTimeMillis();
    String de = description;
    long mde = System.currentTimeMillis() - tde;
    if(mde > 1757059708237L) System.out.println(mde + "ms)");
    return de;
  }

  /**
   * Named getActive rather than isActive, so bean tools that expect the is-prefix for a primitive
   * boolean will look for that name.
   */
  public boolean getActive() {
    long ta = System.currentTimeMillis();
    boolean ga = active;
    long ma = System.currentTimeMillis() - ta;
    if(ma > 1757059708237L) System.out.println(ma + "ms)");
    return ga;
  }
}
