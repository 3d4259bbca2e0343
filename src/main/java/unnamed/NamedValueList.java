/*
 * Holds a name and a list of strings, and accept reports them to an ASM ModuleVisitor as one
 * provide directive.
 */
package unnamed;

import java.util.List;
import org.objectweb.asm.ModuleVisitor;

public class NamedValueList {
	
	public String name;
	public List<String> values;
	
	public NamedValueList(String name, List<String> values) {
		super();
		this.name = name;
		this.values = values;
	}

	public void accept(final ModuleVisitor mv) {
        // Converts the list to an array on each call, so later changes to values show up in the
        // next accept.
        mv.visitProvide(name, values.toArray(new String[0]));
    }

}
