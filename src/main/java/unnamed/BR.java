package unnamed;

/** The binding variable ids of the app's data-binding layouts (what the data-binding compiler generates). */
public class BR {
    public static final int _all = 0;
    public static final int answer = 1;
    public static final int bindingView = 2;
    public static final int view = 3;
    public static final int viewModel = 4;
}
