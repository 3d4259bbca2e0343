/*
 * Holds five public mutable fields and has no behaviour; nothing here checks or links their
 * values.
 */
package unnamed;

public class MemberSignature {

	public Class<?> returnType;

	public int arity;

	public Class<?> declaringClass;

	public String methodName;

	public String descriptor;
}
