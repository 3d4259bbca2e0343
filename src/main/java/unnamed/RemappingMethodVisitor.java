/*
 * Wraps another module visitor and forwards each callback after running its names through the
 * shared ClassNameRemapper. The remapper method depends on the kind of name. Internal-name mapping
 * covers packages, subclasses, services and the version argument. Package-name mapping covers the
 * qualifying package and the main class. Annotation-name mapping covers annotations and module
 * lists. Access flags and annotation values pass through unchanged.
 */
package unnamed;

public class RemappingMethodVisitor extends ModuleVisitorBase {

    public final ClassNameRemapper remapper;

    public RemappingMethodVisitor(ModuleVisitorBase visitor, ClassNameRemapper remapper) {
        // API version passed on to the base visitor
        this(458752, visitor, remapper);
    }

    @Override
    public void visitModulePackages(String version, String... modulePackages) {
        // A fresh array is filled so that the caller's array is left unchanged.
        String[] mappedPackages = new String[modulePackages.length];

        for (int i = 0; i < modulePackages.length; i++) {
            mappedPackages[i] = remapper.mapInternalName(modulePackages[i]);
        }

        super.visitModulePackages(remapper.mapInternalName(version), mappedPackages);
    }

    @Override
    public void visitSubclass(String subclass) {
        super.visitSubclass(remapper.mapInternalName(subclass));
    }

    @Override
    public void visitAnnotation(String annotation, int access, String value) {
        super.visitAnnotation(remapper.mapAnnotationName(annotation), access, value);
    }

    @Override
    public void visitPackageToModules(String packaze, int access, String... modules) {
        // A null module list stays null rather than becoming an empty array, so the next visitor
        // receives it exactly as given.
        String[] mappedModules = null;
        if (modules != null) {
            mappedModules = new String[modules.length];

            for (int i = 0; i < modules.length; i++) {
                mappedModules[i] = remapper.mapAnnotationName(modules[i]);
            }
        }

        super.visitPackageToModules(remapper.mapPackageName(packaze), access, mappedModules);
    }

    @Override
    public void visitPackageForModules(String packaze, int access, String... modules) {
        String[] mappedModules = null;
        if (modules != null) {
            mappedModules = new String[modules.length];

            for (int i = 0; i < modules.length; i++) {
                mappedModules[i] = remapper.mapAnnotationName(modules[i]);
            }
        }

        super.visitPackageForModules(remapper.mapPackageName(packaze), access, mappedModules);
    }

    @Override
    public void visitMainClass(String mainClass) {
        super.visitMainClass(remapper.mapPackageName(mainClass));
    }

    @Override
    public void visitService(String service) {
        super.visitService(remapper.mapInternalName(service));
    }

    /**
     * The base receives the delegate visitor and API version i, and the remapper is stored only
     * after the base constructor has run.
     */
    public RemappingMethodVisitor(int i, ModuleVisitorBase visitor, ClassNameRemapper remapper) {
        super(i, visitor);
        this.remapper = remapper;
    }
}
