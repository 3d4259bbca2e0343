/*
 * Holds thirteen public string settings; getInstance does not build a bean itself but asks
 * LocaleScopedRegistry for the instance registered under this class.
 */
package unnamed;

public class AdConfigBean extends BaseBean {

    public String value01;
    public String value02;
    public String value03;
    public String value04;
    public String value05;
    public String value06;
    public String value07;
    public String value08;
    public String value09;
    public String value10;
    public String value11;
    public String value12;
    public String value13;

    public static AdConfigBean getInstance() {
        return LocaleScopedRegistry.getInstance(AdConfigBean.class);
    }
}
