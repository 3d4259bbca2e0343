package unnamed;

/** Callback of the web view that WebViewHolder keeps. */
public interface ViewCallback {
}
