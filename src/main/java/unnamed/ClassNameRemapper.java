package unnamed;

import org.objectweb.asm.signature.SignatureVisitor;
import org.objectweb.asm.Type;

public abstract class ClassNameRemapper {

    /** Creates a new ClassNameRemapper. */
    public ClassNameRemapper() {}

    /**
     * Maps a type descriptor.
     *
     * @param descriptor The type descriptor to map. May be of any field / parameter type (but no
     *     methods).
     * @return The new type descriptor.
     */
    public String mapDescriptor(String descriptor) {
        return remapType(Type.getType(descriptor)).getDescriptor();
    }

    /**
     * Maps an internal type name.
     *
     * @param internalName The name to map; possibly {@code null}.
     * @return The mapped name; {@code null} iff the given name is {@code null}.
     */
    public String mapInternalName(String internalName) {
        if (internalName == null) {
            return null;
        }
        return remapType(Type.getObjectType(internalName)).getInternalName();
    }

    /**
     * Maps an annotation name. By default the name is returned unchanged.
     *
     * @param annotationName The name to map.
     * @return The remapped name.
     */
    public String mapAnnotationName(String annotationName) {
        return annotationName;
    }

    /**
     * Maps a package name. By default the name is returned unchanged.
     *
     * @param packageName The name to map.
     * @return The remapped name.
     */
    public String mapPackageName(String packageName) {
        return packageName;
    }

    /**
     * Maps a simple name. The original name is mapped with {@link #mapInternalName}; if the result
     * contains a '$', the part after the last '$' with its leading digits skipped is returned,
     * otherwise the implicit name.
     *
     * @param originalName The original package and class name.
     * @param internalName The renamed internal name.
     * @param implicitName The implicit simple name.
     * @return The renamed simple name.
     */
    @SuppressWarnings("unused")
    public String mapSimpleName(String originalName, String internalName, String implicitName) {
        internalName = mapInternalName(originalName);
        if (internalName.contains("$")) {
            // Inner or anonymous class.
            int start = internalName.lastIndexOf('$') + 1;
            // Skip numbers.
            while (start < internalName.length() && Character.isDigit(internalName.charAt(start))) {
                ++start;
            }
            // Return inner or anonymous class name.
            return internalName.substring(start);
        }
        return implicitName;
    }

    /**
     * Maps the name of a handle's member. By default the name is returned unchanged.
     *
     * @param owner The owner of the member.
     * @param name The name to map.
     * @param descriptor The descriptor of the member.
     * @return The remapped name.
     */
    @SuppressWarnings("unused")
    public String mapInvokeDynamicName(String owner, String name, String descriptor) {
        return name;
    }

    /**
     * Maps the name of a dynamic constant. By default the name is returned unchanged.
     *
     * @param name The name to map.
     * @param descriptor The descriptor of the constant.
     * @return The remapped name.
     */
    @SuppressWarnings("unused")
    public String mapFieldName(String name, String descriptor) {
        return name;
    }

    /**
     * Maps an internal method name.
     *
     * @param owner The original name of the class owning the method.
     * @param methodName The method name; can't be {@code null}.
     * @return The new method name; {@code null} iff the given name is {@code null}.
     */
    @SuppressWarnings("unused")
    public String mapMethodName(String owner, String methodName, String descriptor) {
        return methodName;
    }

    /**
     * Maps the internal name of an object type. By default the name is returned unchanged.
     *
     * @param local The internal name to map.
     * @return The new name, or {@code null} to keep the type as it is.
     */
    public String mapLocalName(String local) {
        return local;
    }

    // -----------------------------------------------------------------------------------------------
    // Invocations of map*()
    // -----------------------------------------------------------------------------------------------

    private Type remapType(Type type) {
        switch (type.getSort()) {
            case 9: // array
                StringBuilder remappedDescriptor = new StringBuilder();
                for (int i = 0; i < type.getDimensions(); ++i) {
                    remappedDescriptor.append('[');
                }
                return Type.getType(
                        remappedDescriptor.append(remapType(type.getElementType()).getDescriptor()).toString());
            case 10: // object
                String remappedInternalName = mapLocalName(type.getInternalName());
                return remappedInternalName != null ? Type.getObjectType(remappedInternalName) : type;
            case 11: // method
                return Type.getMethodType(mapMethodDescriptor(type.getDescriptor()));
            default:
                return type;
        }
    }

    public String mapMethodDescriptor(String methodDescriptor) {
        if ("()V".equals(methodDescriptor)) {
            return methodDescriptor;
        }
        StringBuilder stringBuilder = new StringBuilder().append('(');
        for (Type argumentType : Type.getArgumentTypes(methodDescriptor)) {
            stringBuilder.append(remapType(argumentType).getDescriptor());
        }
        Type returnType = Type.getReturnType(methodDescriptor);
        if (returnType == Type.VOID_TYPE) {
            return stringBuilder.append(")V").toString();
        }
        return stringBuilder.append(')')
                .append(remapType(returnType).getDescriptor())
                .toString();
    }

    /**
     * Maps a list of internal type names.
     *
     * @param values The names to map. Each name must be a fully qualified internal type name.
     * @return The remapped names.
     */
    public String[] mapInternalNames(String[] values) {
        String[] remapped = null;
        for (int i = 0; i < values.length; ++i) {
            String internalName = values[i];
            String remappedInternalName = mapInternalName(internalName);
            // If this name was remapped, we need to update the array.
            if (remappedInternalName != null) {
                if (remapped == null) {
                    remapped = new String[values.length];
                    System.arraycopy(values, 0, remapped, 0, values.length);
                }
                remapped[i] = remappedInternalName;
            }
        }
        return remapped != null ? remapped : values;
    }

    /**
     * Maps a generic signature.
     *
     * @param signature A generic signature; possibly {@code null}.
     * @param visitEnd Selects which of the parser's two entry points is used.
     * @return The new signature; {@code null} iff the given signature is {@code null}.
     */
    public String transformClass(String signature, boolean visitEnd) {
        if (signature == null) {
            return null;
        }
        SignatureParser2 signatureParser2 = new SignatureParser2(signature);
        SignatureWriter signatureWriter = new SignatureWriter();
        SignatureVisitor signatureVisitor = createRemappingVisitor(signatureWriter);
        if (visitEnd) {
            signatureParser2.parse(signatureVisitor);
        } else {
            signatureParser2.accept(signatureVisitor);
        }
        return signatureWriter.toString();
    }

    /**
     * Maps a constant value. Types, handles and invokedynamic items are remapped; other values are
     * returned unchanged.
     *
     * @param value The value to map.
     * @return The new value.
     */
    public Object mapValue(Object value) {
        if (value instanceof Type) {
            return remapType((Type) value);
        }
        if (value instanceof Handle2) {
            Handle2 handle = (Handle2) value;
            return new Handle2(
                    handle.getTag(),
                    mapInternalName(handle.getOwner()),
                    mapInvokeDynamicName(handle.getOwner(), handle.getName(), handle.getDesc()),
                    handle.getTag() <= 4
                            ? mapDescriptor(handle.getDesc())
                            : mapMethodDescriptor(handle.getDesc()),
                    handle.isInterface());
        }
        if (value instanceof InvokeDynamicItem) {
            InvokeDynamicItem invokeDynamicItem = (InvokeDynamicItem) value;
            int numBootstrapArguments = invokeDynamicItem.getBootstrapArgCount();
            Object[] bootstrapArguments = new Object[numBootstrapArguments];
            for (int i = 0; i < numBootstrapArguments; i++) {
                bootstrapArguments[i] = mapValue(invokeDynamicItem.getBootstrapArg(i));
            }
            String descriptor = invokeDynamicItem.getDescriptor();
            return new InvokeDynamicItem(
                    mapFieldName(invokeDynamicItem.getName(), descriptor),
                    mapDescriptor(descriptor),
                    (Handle2) mapValue(invokeDynamicItem.getBootstrap()),
                    bootstrapArguments);
        }
        return value;
    }

    /**
     * Constructs a new remapping visitor. By default, this method returns a new {@link
     * RemappingClassVisitor}. Subclasses can override this method to return a custom visitor.
     *
     * @param visitor The signature visitor this visitor must delegate to.
     * @return The new visitor.
     */
    public SignatureVisitor createRemappingVisitor(SignatureVisitor visitor) {
        return new RemappingClassVisitor(visitor, this);
    }

    // -----------------------------------------------------------------------------------------------
    // Deprecated Methods
    // -----------------------------------------------------------------------------------------------

    /**
     * Constructs a new remapping visitor through {@link #createRemappingVisitor}.
     *
     * @param signatureVisitor The SignatureVisitor this visitor must delegate to.
     * @return The new visitor.
     * @deprecated use {@link #createRemappingVisitor}.
     */
    @Deprecated
    public SignatureVisitor wrapVisitor(SignatureVisitor signatureVisitor) {
        return createRemappingVisitor(signatureVisitor);
    }
}
