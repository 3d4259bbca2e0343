/*
 * Callback type that adds a single change notification, which is handed a FlagVisitor.
 */
package unnamed;

public interface ChangeListener extends AdCallback2 {
  void onChange(FlagVisitor visitor);
}
