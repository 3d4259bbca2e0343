package unnamed;

public class JvmType implements SizeProvider {
  public static final JvmType TOP = new JvmType(null);
  public static final JvmType INTEGER = new JvmType(Type2.INT);
  public static final JvmType LONG = new JvmType(Type2.LONG);
  public static final JvmType FLOAT = new JvmType(Type2.FLOAT);
  public static final JvmType DOUBLE = new JvmType(Type2.DOUBLE);
  public static final JvmType REFERENCE = new JvmType(Type2.getObjectType("java/lang/Object"));
  public static final JvmType ARRAY = new JvmType(Type2.ARRAY);

  private final Type2 value;

  public JvmType(Type2 value) {
    this.value = value;
  }

  public Type2 getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }

    if(obj instanceof JvmType) {
      if(value == null) {
        return ((JvmType) obj).value == null;
      } else {
        return value.equals(((JvmType) obj).value);
      }
    } else {
      return false;
    }
  }

  @Override
  public int getSize() {
    if(value == Type2.FLOAT || value == Type2.DOUBLE) {
      return 2;
    }
    return 1;
  }

  @Override
  public int hashCode() {
    return value == null ? 0 : value.hashCode();
  }

  @Override
  public String toString() {
    if(this == TOP) {
      return ".";
    } else if(this == ARRAY) {
      return "A";
    } else if(this == REFERENCE) {
      return "R";
    } else {
      return value.getDescriptor();
    }
  }

  public boolean isReference() {
    return value != null && (value.getSort() == 10 || value.getSort() == 9);
  }
}
