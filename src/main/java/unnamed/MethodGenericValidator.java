/*
 * Checks a reflected method's generic parameter types for unresolved type variables, appending one
 * Exception per variable found to the caller's list instead of throwing. validate passes each
 * parameter type to validateType, which dispatches to helpers that recurse into type arguments,
 * array component types and wildcard upper and lower bounds. Plain classes end the recursion
 * without an error, and only parameter types are examined.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

public class MethodGenericValidator {
   private final Method method;

   public MethodGenericValidator(Method method) {
      this.method = method;
   }

   private void validateParameterizedType(ParameterizedType type, List<Throwable> errors) {
      Type[] arguments = type.getActualTypeArguments();
      int count = arguments.length;

      for(int i = 0; i < count; ++i) {
         Type argument = arguments[i];
         this.validateType(argument, errors);
      }

   }

   private void validateGenericArrayType(GenericArrayType type, List<Throwable> errors) {
      this.validateType(type.getGenericComponentType(), errors);
   }

   /**
    * A parameter of type Map<? extends T, T[]> yields two errors, one through the wildcard bound
    * and one through the array component; List<?> yields none, since its upper bound is a plain
    * class.
    */
   private void validateType(Type type, List<Throwable> errors) {
      if(type instanceof TypeVariable) {
         errors.add(new Exception("Method " + this.method.getName() + "() contains unresolved type variable " + type));
      } else if(type instanceof ParameterizedType) {
         this.validateParameterizedType((ParameterizedType)type, errors);
      } else if(type instanceof WildcardType) {
         this.validateWildcardType((WildcardType)type, errors);
      } else if(type instanceof GenericArrayType) {
         this.validateGenericArrayType((GenericArrayType)type, errors);
      }

   }

   private void validateWildcardType(WildcardType type, List<Throwable> errors) {
      Type[] bounds = type.getUpperBounds();
      int count = bounds.length;

      int i;
      Type bound;
      for(i = 0; i < count; ++i) {
         bound = bounds[i];
         this.validateType(bound, errors);
      }

      bounds = type.getLowerBounds();
      count = bounds.length;

      for(i = 0; i < count; ++i) {
         bound = bounds[i];
         this.validateType(bound, errors);
      }

   }

   /**
    * errors must be a mutable list; existing entries are kept and new ones are added after them.
    */
   public void validate(List<Throwable> errors) {
      Type[] parameterTypes = this.method.getGenericParameterTypes();
      int count = parameterTypes.length;

      for(int i = 0; i < count; ++i) {
         Type parameterType = parameterTypes[i];
         this.validateType(parameterType, errors);
      }

   }
}
