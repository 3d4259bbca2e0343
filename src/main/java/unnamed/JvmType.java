/*
 * Models the type held in a JVM frame slot by wrapping an ASM Type, with shared constants for the
 * basic kinds and a null value standing for TOP. Equality and hashing follow the wrapped Type, so
 * a new JvmType(Type.INT_TYPE) equals INTEGER.
 */
package unnamed;

import org.objectweb.asm.Type;

public class JvmType implements SizeProvider {
  public static final JvmType TOP = new JvmType(null);
  public static final JvmType INTEGER = new JvmType(Type.INT_TYPE);
  public static final JvmType LONG = new JvmType(Type.LONG_TYPE);
  public static final JvmType FLOAT = new JvmType(Type.FLOAT_TYPE);
  public static final JvmType DOUBLE = new JvmType(Type.DOUBLE_TYPE);
  public static final JvmType REFERENCE = new JvmType(Type.getObjectType("java/lang/Object"));
  public static final JvmType ARRAY = new JvmType(Type.getObjectType("["));

  private final Type value;

  public JvmType(Type value) {
    this.value = value;
  }

  public Type getValue() {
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
    // Compared by identity, so only ASM's shared LONG_TYPE and DOUBLE_TYPE instances take two
    // slots; every other type, TOP included, takes one.
    if(value == Type.LONG_TYPE || value == Type.DOUBLE_TYPE) {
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
    // Sorts 9 and 10 are ASM's ARRAY and OBJECT, so TOP and primitives are never references.
    return value != null && (value.getSort() == 10 || value.getSort() == 9);
  }
}
