/*
 * Extends the ASM BasicInterpreter so that bytecode analysis tracks exact reference types. merge
 * joins two frame values at their nearest common superclass, while isAssignable, isArrayValue and
 * arrayElement answer type questions against the class hierarchy. Hierarchy lookups go through
 * loadClass, which finds classes by name through a replaceable class loader without running their
 * initializers. The class being analysed may not be loadable yet, so isSubTypeOf, getSuperClass
 * and isInterface first check currentType and answer from the superclass, interfaces and interface
 * flag given to the constructor. A class that cannot be found surfaces as TypeNotPresentException.
 */
package unnamed;

import java.util.List;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.analysis.BasicInterpreter;
import org.objectweb.asm.tree.analysis.Value;
import org.objectweb.asm.Type;

public class ClassHierarchyVerifier extends BasicInterpreter {
	/**
	 * Resolves every class that loadClass looks up; the instance initializer sets it and
	 * setClassLoader can replace it.
	 */
	private ClassLoader loader;
	/**
	 * Describes the class under analysis; hierarchy queries that name currentType use superType
	 * instead of loading the class.
	 */
	private final Type currentType, superType;
	private final List<Type> interfaces;
	private final boolean currentIsInterface;

	public ClassHierarchyVerifier() {
		this(null, null, false);
	}

	{
		// Runs before any constructor body, so the loader defaults to the one that loaded this
		// class; a later setClassLoader call overrides it.
		loader = getClass().getClassLoader();
	}

	/**
	 * Wraps type in dims array levels: java/lang/Number with dims 1 gives "[Ljava/lang/Number;",
	 * and dims 0 returns newValue(type) unchanged.
	 */
	private Value newArrayValue(Type type, int dims) {
		if (dims == 0) {
			return newValue(type);
		} else {
			StringBuilder descriptor = new StringBuilder();
			for (int i = 0; i < dims; ++i) {
				descriptor.append('[');
			}
			descriptor.append(type.getDescriptor());
			return newValue(Type.getObjectType(descriptor.toString()));
		}
	}

	public void setClassLoader(ClassLoader loader) {
		this.loader = loader;
	}

	@Override
	public Value arrayElement(Value array) throws AnalyzerException {
		Type t = array.getValue();
		if (t == null) {
			throw new AssertionError();
		}
		if (t.getSort() == Type.ARRAY) {
			// Dropping the first '[' of the descriptor yields the component type, so "[[I" becomes
			// "[I" and "[Ljava/lang/String;" becomes "Ljava/lang/String;".
			return newValue(Type.getType(t.getDescriptor().substring(1)));
		} else if (t.equals(TypeConstants.NULL)) {
			return array;
		} else {
			throw new AssertionError();
		}
	}

	@Override
	public boolean isArrayValue(Value value) {
		Type t = value.getValue();
		return t != null && (t.getSort() == Type.ARRAY || t.equals(TypeConstants.NULL));
	}

	@Override
	public boolean isAssignable(Value value1, Value value2) {
		Type expected = value2.getValue();
		Type actual = value1.getValue();

		switch (expected.getSort()) {
		case Type.INT:
		case Type.FLOAT:
		case Type.LONG:
		case Type.DOUBLE:
			// Primitive slots match only on identical types, so INT never accepts FLOAT; any sort
			// outside the six listed reaches the AssertionError below.
			return actual.equals(expected);
		case Type.ARRAY:
		case Type.OBJECT:
			if (actual.equals(TypeConstants.NULL)) {
				return true;
			} else if (actual.getSort() == Type.OBJECT || actual.getSort() == Type.ARRAY) {
				// isSubTypeOf(expected, actual) is true when actual can be assigned to expected,
				// as with expected java/lang/Number and actual java/lang/Integer.
				if (isSubTypeOf(expected, actual)) {// also throws exceptions when a class is not found
					return true;
				}
				// an expected interface type accepts any loadable reference type
				if (loadClass(expected).isInterface()) {
					// loadClass(actual) still runs here, so an actual type that cannot be loaded
					// throws TypeNotPresentException instead of returning false.
					return Object.class.isAssignableFrom(loadClass(actual));
				}
				return false;
			} else {
				return false;
			}
		default:
			throw new AssertionError();
		}
	}

	@Override
	public Value merge(Value value1, Value value2) {
		if (value1.equals(value2)) {
			return value1;
		}

		Type t1 = value1.getValue();
		Type t2 = value2.getValue();
		if (t1 == null || (t1.getSort() != Type.OBJECT && t1.getSort() != Type.ARRAY) || t2 == null
				|| (t2.getSort() != Type.OBJECT && t2.getSort() != Type.ARRAY)) {
			// differing values that are not both references merge to TOP
			return Value.TOP;
		}

		Type NULL = TypeConstants.NULL;
		if (t1.equals(NULL)) {
			return value2;
		}
		if (t2.equals(NULL)) {
			return value1;
		}

		// When t1 already accepts t2, the wider t1 is kept, so Number and Integer merge to Number
		// without walking the hierarchy.
		if (isSubTypeOf(t1, t2)) {
			return value1;
		}
		if (isSubTypeOf(t2, t1)) {
			return value2;
		}

		// Now, we must get the common superclass of t1 and t2
		// If they're both object arrays of the same dimension, the result is an array
		// of the same dimension, where the element type is the common superclass
		int dims = 0;
		// Arrays of different dimensions, or arrays with primitive elements, skip this step: dims
		// stays 0 and the walk below runs on the array types themselves.
		if (t1.getSort() == Type.ARRAY && t2.getSort() == Type.ARRAY && t1.getDimensions() == t2.getDimensions()
				&& t1.getElementType().getSort() == Type.OBJECT && t2.getElementType().getSort() == Type.OBJECT) {
			dims = t1.getDimensions();
			t1 = t1.getElementType();
			t2 = t2.getElementType();
		}

		// Climbs t1's superclasses until one accepts t2. For Integer and Long, Integer's
		// superclass Number accepts Long, so the result is Number. An interface t1 skips the loop
		// and ends at Object.
		while (t1 != null && !isInterface(t1)) {
			t1 = getSuperClass(t1);
			if (isSubTypeOf(t1, t2)) {
				return newArrayValue(t1, dims);
			}
		}
		// no common superclass found: fall back to Object
		return newArrayValue(Type.fromInternalName("java/lang/Object"), dims);
	}

	public boolean isInterface(Type type) {
		if (currentType != null && currentType.equals(type)) {
			return currentIsInterface;
		}

		return loadClass(type).isInterface();
	}

	@Override
	public Value newValue(Type type) {
		if (type == null) {
			return Value.TOP;
		}

		boolean isArray = type.getSort() == Type.ARRAY;

		if (isArray) {
			// arrays of boolean, char, byte and short keep their exact type
			int sort = type.getElementType().getSort();
			if (sort == Type.BOOLEAN || sort == Type.BYTE || sort == Type.CHAR || sort == Type.SHORT) {
				return new Value(type);
			}
		}

		Value res = super.newValue(type);
		// Only a generic REFERENCE result is refined; for an array, the element type goes through
		// newValue itself and its descriptor gets one '[' per dimension.
		if (Value.REFERENCE.equals(res)) {
			if (isArray) {
				Value baseElem = newValue(type.getElementType());
				StringBuilder descriptor = new StringBuilder();
				for (int i = 0; i < type.getDimensions(); ++i) {
					descriptor.append('[');
				}
				descriptor.append(baseElem.getValue().getDescriptor());

				res = new Value(Type.getObjectType(descriptor.toString()));
			} else {
				res = new Value(type);
			}
		}
		return res;
	}

	public Class<?> loadClass(Type t) {
		try {
			// classes are loaded without being initialized
			if (t.getSort() == Type.ARRAY) {
				// Class.forName expects array names as descriptors with dots, so
				// "[Ljava/lang/String;" becomes "[Ljava.lang.String;".
				return Class.forName(t.getDescriptor().replace('/', '.'), false, loader);
			} else {
				return Class.forName(t.getClassName(), false, loader);
			}
		} catch (ClassNotFoundException e) {
			throw new TypeNotPresentException(e.toString(), e);
		}
	}

	public Type getSuperClass(Type type) {
		if (currentType != null && currentType.equals(type)) {
			return superType;
		}

		Class<?> superClass = loadClass(type).getSuperclass();
		return superClass == null ? null : Type.getType(superClass);
	}

	public boolean isSubTypeOf(Type t1, Type t2) {
		if (t1.equals(t2)) {
			return true;
		}

		if (currentType != null && currentType.equals(t1)) {
			// While t1 is the current type, t2 is climbed one superclass at a time until it equals
			// t1; it returns false once t2 has no superclass.
			if (getSuperClass(t2) == null) {
				return false;
			}
			// the current type, when an interface, accepts any reference type
			if (currentIsInterface) {
				return t2.getSort() == Type.OBJECT || t2.getSort() == Type.ARRAY;
			}
			return isSubTypeOf(t1, getSuperClass(t2));
		}
		if (currentType != null && currentType.equals(t2)) {
			// When t2 is the current type, it is assignable to t1 if t1 accepts its declared
			// superclass or any declared interface; a null interfaces list means only the
			// superclass is checked.
			if (isSubTypeOf(t1, superType)) {
				return true;
			}
			if (interfaces != null) {
				for (Type type : interfaces) {
					if (isSubTypeOf(t1, type)) {
						return true;
					}
				}
			}
			return false;
		}
		return loadClass(t1).isAssignableFrom(loadClass(t2));
	}

	public ClassHierarchyVerifier(Type currentType, Type superType, boolean currentIsInterface) {
		this(currentType, superType, null, currentIsInterface);
	}

	public ClassHierarchyVerifier(Type currentType, Type superType, List<Type> interfaces,
			boolean currentIsInterface) {
		this(Opcodes.ASM7, currentType, superType, interfaces, currentIsInterface);
		// Subclasses must call the api constructor; reaching this one from a subclass throws
		// IllegalStateException.
		if (getClass() != ClassHierarchyVerifier.class) {
			throw new IllegalStateException();
		}
	}

	public ClassHierarchyVerifier(int api, Type currentType, Type superType, List<Type> interfaces,
			boolean currentIsInterface) {
		super(api);
		this.currentType = currentType;
		this.superType = superType;
		this.interfaces = interfaces;
		this.currentIsInterface = currentIsInterface;
	}
}
