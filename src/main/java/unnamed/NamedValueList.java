package unnamed;

import java.util.List;

public class NamedValueList {
	
	public String name;
	public List<String> values;
	
	public NamedValueList(String name, List<String> values) {
		super();
		this.name = name;
		this.values = values;
	}

	public void accept(final ModuleVisitorBase mv) {
        mv.visitValues(name, values.toArray(new String[0]));
    }

}
