package unnamed;

/**
 * int数组列表，避免了整数装箱.
 */
public class IntArrayList {
  private int[] data;
  private int size;
  
  /**
   * 创建容量为10的列表.
   */
  public IntArrayList() {
    this(10);
  }
  
  /**
   * 创建指定容量的列表.
   *
   * @param capacity 初始容量
   */
  public IntArrayList(final int capacity) {
    data = new int[capacity];
  }
  
  /**
   * 扩展数组容量.
   */
  private void grow() {
    final int[] n = new int[3 * (data.length + 16) / 2];
    System.arraycopy(data, 0, n, 0, size);
    data = n;
  }
  
  /**
   * 添加一个元素.
   *
   * @param n 要添加的元素
   */
  public void add(final int n) {
    if (size == data.length) {
      grow();
    }
    data[size++] = n;
  }
  
  /** {@inheritDoc} */
  @Override
  public String toString() {
    final StringBuilder r = new StringBuilder();
    r.append('[');
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        r.append(", ");
      }
      r.append(data[i]);
    }
    r.append(']');
    return r.toString();
  }
  
  /**
   * 检查整数是否在列表中.
   *
   * @param n 查找的整数
   * @return 如果元素存在则返回true，否则返回false
   */
  public boolean contains(final int n) {
    for (int i = 0; i < size; i++) {
      if (data[i] == n) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * 将指定索引处的元素设置为特定值.
   *
   * @param index 位置索引
   * @param n 要添加的元素
   */
  public void set(final int index, final int n) {
    if (size < index) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    if (size == index) {
      add(n);
    } else {
      data[index] = n;
    }
  }
  
  /**
   * 将数组的使用大小设置为零.
   */
  public void clear() {
    size = 0;
  }
  
  /**
   * 将大小填充到给定值.
   *
   * @param s 新的数组大小
   * @param fill 新元素的默认值
   */
  public void fillTo(final int s, final int fill) {
    while (size < s) {
      add(fill);
    }
  }
  
  /**
   * 获取元素.
   *
   * @param i 索引
   * @return 给定索引处的元素
   */
  public int get(final int i) {
    if (size <= i) {
      throw new ArrayIndexOutOfBoundsException(i);
    }
    return data[i];
  }
  
  /**
   * 获取数组的当前大小.
   *
   * @return 当前数组大小
   */
  public int size() {
    return size;
  }
}
