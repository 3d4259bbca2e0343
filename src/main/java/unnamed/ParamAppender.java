package unnamed;

import java.util.Map;

public interface ParamAppender {
    void appendParams(StringBuilder s, Map<Label, String> map);
}
