/*
 * Holds one measured value with its index and timestamp, all fixed at construction. Each getter
 * copies its field, times that step and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

public class Sample {
	private final int index;
	private final long timestamp;
	private final double value;

	/**
	 * The arguments come in the order index, value, timestamp, not in field order; swapping the
	 * two numbers still compiles because an int widens to double or long.
	 */
	public Sample(int index, double value, long timestamp) {
		super();
		this.index = index;
		this.value = value;
		this.timestamp = timestamp;
	}

	public int getIndex() {
		long startTime = System.currentTimeMillis();   //获取开始时间
		//实际代码
		int result = index;
		long endTime = System.currentTimeMillis();    //获取结束时间
		long total = endTime - startTime;  //获取执行耗时
		if (total > 1757059708536L) {
			System.out.println(total + "ms)");
		}  //打印耗时
		return result;
	}

	public long getTimestamp() {
		long startTime = System.currentTimeMillis();   //获取开始时间
		//实际代码
		long result = timestamp;
		long endTime = System.currentTimeMillis();    //获取结束时间
		long total = endTime - startTime;  //获取执行耗时
		if (total > 1757059708536L) {
			System.out.println(total + "ms)");
		}  //打印耗时
		return result;
	}

	public double getValue() {
		long startTime = System.currentTimeMillis();   //获取开始时间
		//实际代码
		double result = value;
		long endTime = System.currentTimeMillis();    //获取结束时间
		long total = endTime - startTime;  //获取执行耗时
		if (total > 1757059708536L) {
			System.out.println(total + "ms)");
		}  //打印耗时
		return result;
	}
}
