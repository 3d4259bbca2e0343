/*
 * The ad material store's interface. It inserts one or many MaterialInfo records and deletes one
 * by id. It counts records by request id or placement id, and lists all records, one placement's
 * records, or those stored on a given day of the year.
 */
package unnamed;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/** 广告素材库的 DAO：素材按请求、广告位和入库日查。 */
public interface MaterialDao {
    void insert(MaterialInfo info);

    void insertAll(List<MaterialInfo> infos);

    int deleteById(int id);

    int countMatchingId(String requestId);

    int countMatchingPlacement(String placementId);

    List<MaterialInfo> loadAll();

    List<MaterialInfo> findMaterials(String placementId);

    List<MaterialInfo> findByDayInYear(int dayInYear);
}
