package unnamed;

import java.util.Map;

public final class MapTransformer implements RefMapper {
    public static final MapTransformer INSTANCE = new MapTransformer();

    @Override
    public final Map mapRefs(Map refs) {
        RefMapper.validate(refs);
        return refs;
    }
}
