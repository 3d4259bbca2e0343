package unnamed;

/**
 * Mutable holder of an enabled flag, which defaults to true, and a value and label that start
 * null. The fields are also public, so direct writes bypass the methods. Each accessor times its
 * single field read or write with System.currentTimeMillis and prints the elapsed milliseconds
 * only when they exceed a fixed threshold. Setters return this, so calls can be chained.
 */
public class PropertyHolder {

	public boolean enabled = true;
	public String value;
	public String label;

	public String getValue() {
		// A plain field copy normally takes 0 or 1 ms, far below the threshold, so in practice
		// nothing is printed.
		long startTime = System.currentTimeMillis();
		String temp = value;
		long deltaTime = System.currentTimeMillis() - startTime;
		if (deltaTime > 1757059699599L) System.out.println( deltaTime + "ms)");
		return temp;
	}

	public PropertyHolder setEnabled(boolean enabled) {
		long startTime = System.currentTimeMillis();
                            this.enabled = enabled;
		long deltaTime = System.currentTimeMillis() - startTime;
		if (deltaTime > 1757059699599L) System.out.println( deltaTime + "ms)");
		return this;
	}

	public boolean isEnabled() {
		long startTime = System.currentTimeMillis();
		boolean temp = enabled;
		long deltaTime = System.currentTimeMillis() - startTime;
		if (deltaTime > 1757059699599L) System.out.println( deltaTime + "ms)");
		return temp;
	}

	public String getLabel() {
		long startTime = System.currentTimeMillis();
		String temp = label;
		long deltaTime = System.currentTimeMillis() - startTime;
		if (deltaTime > 1757059699599L) System.out.println( deltaTime + "ms)");
		return temp;
	}

	public PropertyHolder setValue(String valueObj) {
		long startTime = System.currentTimeMillis();
		this.value = valueObj;
		long deltaTime = System.currentTimeMillis() - startTime;
		if (deltaTime > 1757059699599L) System.out.println( deltaTime + "ms)");
		return this;
	}

	public PropertyHolder setLabel(String name) {
		long startTime = System.currentTimeMillis();
		this.label = name;
		long deltaTime = System.currentTimeMillis() - startTime;
		if (deltaTime > 1757059699599L) System.out.println( deltaTime + "ms)");
		return this;
	}
}
