/*
 * Supplies an ExpandableListView with rows from a fixed list of GroupBean, each holding an
 * optional list of ChildBean records. Counts and lookups read directly from groupList and treat a
 * null childList as empty. The two view methods reuse recycled rows through holders kept in the
 * view tag. They bind time and total for groups, and label, amount and icon for children. A
 * child's delete icon calls clickDelete, which removes the record through JourneyRecordStore and
 * then posts true to AdStateHolder.showed.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemChildBinding
import com.torrerix.page_travel.databinding.ItemGroupBinding
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean

class JourneyMoneyRecordsListViewAdapter(private val groupList: List<GroupBean>) :
    BaseExpandableListAdapter() {

    /**
     * Holders keep the view binding so that a recycled row does not bind its layout again.
     */
    inner class GroupViewHolder(itemView: View) {
        val binding = ItemGroupBinding.bind(itemView)
    }

    inner class ChildViewHolder(itemView: View) {
        val binding = ItemChildBinding.bind(itemView)
    }

    fun getGroupList(): List<GroupBean> {
        return groupList
    }

    override fun getGroup(groupPosition: Int): GroupBean {
        return groupList[groupPosition]
    }

    /**
     * A group whose childList is null yields a new empty ChildBean instead of null, but an
     * out-of-range childPosition in a non-null list still throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ChildBean {
        return groupList[groupPosition].childList?.get(childPosition) ?: ChildBean()
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groupList[groupPosition].childList?.size ?: 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are plain positions, so a child id is unique only within its group: the first child of
     * every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: GroupViewHolder

        val view: View

        // A new row is inflated with attachToRoot false and its holder is stored in the tag. A
        // recycled row must carry a GroupViewHolder in its tag, or the cast throws.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_group, parent, false)
            holder = GroupViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as GroupViewHolder
        }

        holder.binding.tvTime.text = groupList[groupPosition].time
        // A null money is formatted as 0.0, with 2 as formatDecimal's second argument, and is
        // prefixed with the yen sign.
        holder.binding.tvTotal.text =
            "¥" + DecimalFormatUtils.formatDecimal(groupList[groupPosition].money?.toDouble() ?: 0.0, 2)
        // The arrow stays at 0 degrees when expanded and turns 180 degrees when collapsed; the
        // safe call allows a layout without ivArrow.
        if (isExpanded) {
            holder.binding.ivArrow?.rotation = 0f
        } else {
            holder.binding.ivArrow?.rotation = 180f
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ChildViewHolder

        val view: View

        if (convertView == null) {
            view =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_child, parent, false)
            holder = ChildViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ChildViewHolder
        }

        // When childList is null nothing is bound here, so the row keeps its previous contents.
        val bean = groupList[groupPosition].childList?.get(childPosition)
        bean?.also {
            // TextUtils.isEmpty treats null and "" alike, so the name shows only when the remark
            // is missing or empty.
            holder.binding.tvLocation.text =
                if (TextUtils.isEmpty(bean.recordRemark)) bean.name else bean.recordRemark
            holder.binding.tvMoney.text =
                "¥" + DecimalFormatUtils.formatDecimal(bean.money?.toDouble() ?: 0.0, 2)
            holder.binding.ivIcon.setImageResource(bean.iconId)
            // The listener is set again on every bind, so a recycled row deletes the bean
            // currently bound to it.
            holder.binding.ivDelete.setOnClickListener {
                clickDelete(parent, bean)
            }
        }
        return view
    }

    /**
     * Runs only on API 24 (N) and later. Null project or record ids are passed as empty strings,
     * and the one-second sleep comes before the post to AdStateHolder.showed.
     */
    private fun clickDelete(parent: ViewGroup?, bean: ChildBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JourneyRecordStore.deleteJourneyRecord(parent?.context!!, bean.travelProjectId ?: "", bean.recordId ?: "")
            Thread.sleep(1000)
            AdStateHolder.showed.postValue(true)
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
