/*
 * Records the parts of a module declaration as they arrive through ASM's module visitor callbacks,
 * then replays them into another ClassVisitor. Each visit method appends to a list created on
 * first use, so a list stays null until an item of that kind arrives. accept walks the stored main
 * class and lists in a fixed order and forwards each item to the module visitor obtained from the
 * target. The public fields are shared state that callers may also set or read directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ModuleVisitor;
import org.objectweb.asm.tree.ModuleExportNode;
import org.objectweb.asm.tree.ModuleOpenNode;
import org.objectweb.asm.tree.ModuleProvideNode;
import org.objectweb.asm.tree.ModuleRequireNode;

public class ModuleInfo extends ModuleVisitor {

    /**
     * Stores the given list references as they are, so later visits append to the caller's lists;
     * packages and mainClass start null here.
     */
    public ModuleInfo(int api, String name, int access, String version, List<ModuleRequireNode> requires, List<ModuleExportNode> exports, List<ModuleOpenNode> opens, List<String> uses, List<ModuleProvideNode> provides) {
        super(api);
        this.name=name;
        this.access=access;
        this.version=version;
        this.requires=requires;
        this.exports=exports;
        this.opens=opens;
        this.uses=uses;
        this.provides=provides;
    }

    public List<String> packages;
    public List<ModuleRequireNode> requires;
    public List<ModuleExportNode> exports;
    public List<ModuleOpenNode> opens;
    public List<String> uses;
    public List<ModuleProvideNode> provides;
    public String mainClass;
    public String name;
    public int access;
    public String version;

    public ModuleInfo(String name, int access, String version) {
        // Passes a fixed api value to the superclass instead of taking one from the caller.
        super(458752);
        // Subclasses must use the constructor that takes the api version
        if (this.getClass() != ModuleInfo.class) {
            throw new IllegalStateException();
        } else {
            this.name = name;
            this.access = access;
            this.version = version;
        }
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public void visitProvide(String service, String... providers) {
        if (this.provides == null) {
            // Initial capacity 5 is only a sizing hint and the list grows as more entries arrive;
            // the other visit methods create their lists the same way.
            this.provides = new ArrayList(5);
        }

        this.provides.add(new ModuleProvideNode(service, ArrayToList.arrayToList(providers)));
    }

    @Override
    public void visitMainClass(String mainClass) {
        // A later call replaces an earlier value, so only the last main class is replayed.
        this.mainClass = mainClass;
    }

    @Override
    public void visitRequire(String module, int access, String version) {
        if (this.requires == null) {
            this.requires = new ArrayList(5);
        }

        this.requires.add(new ModuleRequireNode(module, access, version));
    }

    @Override
    public void visitExport(String packaze, int access, String... modules) {
        if (this.exports == null) {
            this.exports = new ArrayList(5);
        }

        this.exports.add(new ModuleExportNode(packaze, access, ArrayToList.arrayToList(modules)));
    }

    @Override
    public void visitOpen(String packaze, int access, String... modules) {
        if (this.opens == null) {
            this.opens = new ArrayList(5);
        }

        this.opens.add(new ModuleOpenNode(packaze, access, ArrayToList.arrayToList(modules)));
    }

    @Override
    public void visitPackage(String packaze) {
        if (this.packages == null) {
            this.packages = new ArrayList(5);
        }

        this.packages.add(packaze);
    }

    @Override
    public void visitUse(String service) {
        if (this.uses == null) {
            this.uses = new ArrayList(5);
        }

        this.uses.add(service);
    }

    public void accept(ClassVisitor classVisitor) {
        // If the target returns null for the module, nothing below runs and no part is forwarded.
        ModuleVisitor moduleVisitor = classVisitor.visitModule(this.name, this.access, this.version);
        if (moduleVisitor != null) {
            if (this.mainClass != null) {
                moduleVisitor.visitMainClass(this.mainClass);
            }

            int i;
            int j;
            if (this.packages != null) {
                i = 0;

                // The size is read once before looping, so items added to the list during the loop
                // are not replayed.
                for(j = this.packages.size(); i < j; ++i) {
                    moduleVisitor.visitPackage(this.packages.get(i));
                }
            }

            if (this.requires != null) {
                i = 0;

                for(j = this.requires.size(); i < j; ++i) {
                    // Require, export, open and provide nodes forward themselves through their own
                    // accept methods, while packages, uses and the main class are sent directly.
                    this.requires.get(i).accept(moduleVisitor);
                }
            }

            if (this.exports != null) {
                i = 0;

                for(j = this.exports.size(); i < j; ++i) {
                    this.exports.get(i).accept(moduleVisitor);
                }
            }

            if (this.opens != null) {
                i = 0;

                for(j = this.opens.size(); i < j; ++i) {
                    this.opens.get(i).accept(moduleVisitor);
                }
            }

            if (this.uses != null) {
                i = 0;

                for(j = this.uses.size(); i < j; ++i) {
                    moduleVisitor.visitUse(this.uses.get(i));
                }
            }

            if (this.provides != null) {
                i = 0;

                for(j = this.provides.size(); i < j; ++i) {
                    this.provides.get(i).accept(moduleVisitor);
                }
            }
        }
    }


}
