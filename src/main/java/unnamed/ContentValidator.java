package unnamed;

import java.util.List;

public interface ContentValidator {
  List<Exception> validate(ClassInfo info);
}
