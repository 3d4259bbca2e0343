package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

/**
 * Base of the category filters given to JUnit by name ({@code --filter=Name=Category,...}): reads the
 * comma-separated category classes and hands them to {@link #runnerForClasses}.
 */
public abstract class SuiteBuilder2 implements FilterFactory {

    @Override
    public Filter createFilter(FilterFactoryParams params) throws FilterNotCreatedException {
        List<Class<?>> categories = new ArrayList<>();
        try {
            for (String name : params.getArgs().split(",")) {
                categories.add(Classes.getClass(name.trim()));
            }
        } catch (ClassNotFoundException e) {
            throw new FilterNotCreatedException(e);
        }
        return runnerForClasses(categories);
    }

    protected abstract Filter runnerForClasses(List<Class<?>> classes);
}
