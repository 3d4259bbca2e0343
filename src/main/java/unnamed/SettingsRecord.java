/*
 * Four public string fields; the instance comes from LocaleScopedRegistry, keyed by this class.
 */
package unnamed;

public class SettingsRecord extends BaseBean {

    //region Singleton
    public static SettingsRecord singleInstance() {
        return LocaleScopedRegistry.getInstance(SettingsRecord.class);
    }
    //endregion

    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
}
