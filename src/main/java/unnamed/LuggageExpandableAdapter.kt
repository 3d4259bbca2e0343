/*
 * Shows a mutable list of luggage groups in an expandable list, where each group's nullable
 * childList supplies its children. Group rows show the type name with the allNum count and an
 * arrow that tracks expansion. Child rows show the luggage name and a checkbox bound to organized.
 * Row views are reused through binding holders kept in each view's tag. A user tap on a checkbox
 * changes the bean in place, saves it through LuggageStore and then posts to AdStateHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemLuggageChildBinding
import com.torrerix.page_travel.databinding.ItemLuggageGroupBinding
import com.page.travel.bean.LuggageItemBean
import com.page.travel.bean.LuggageItemGroupBean

class LuggageExpandableAdapter(val groupList: MutableList<LuggageItemGroupBean>) :
    BaseExpandableListAdapter() {

    inner class GroupViewHolder(view: View) {
        val binding = ItemLuggageGroupBinding.bind(view)
    }

    inner class ChildViewHolder(view: View) {
        val binding = ItemLuggageChildBinding.bind(view)
    }

    override fun getGroupCount(): Int {
        return groupList.size

    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null childList counts as zero children, so that group expands to nothing.
        return groupList[groupPosition].childList?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): LuggageItemGroupBean {
        return groupList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): LuggageItemBean? {
        return groupList[groupPosition].childList?.get(childPosition)
    }

    /**
     * Ids are the raw positions, so the group at index 2 gets id 2.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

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
        var groupViewHolder: GroupViewHolder?
        var view = convertView;
        // A null convertView means a new row, so it is inflated and its holder is stored in the
        // tag. A recycled view reuses that holder instead, and a tag of another type gives null,
        // which skips the updates below.
        if (view == null) {
            view =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_group, null)
            groupViewHolder = GroupViewHolder(view)
            view?.tag = groupViewHolder
        } else {
            groupViewHolder = view?.tag as? GroupViewHolder
        }
        // For example, typeName "Shoes" with allNum 3 renders as "Shoes（3）" with full-width
        // brackets.
        groupViewHolder?.binding?.tvGroupTitle?.text =
            "${groupList[groupPosition].typeName}（${getGroup(groupPosition).allNum}）"
        if (isExpanded) {
            groupViewHolder?.binding?.ivExpandArrow?.setImageResource(R.mipmap.ic_zhankai)
        } else {
            groupViewHolder?.binding?.ivExpandArrow?.setImageResource(R.mipmap.ic_xiala)
        }
        return view!!
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var childViewHolder: ChildViewHolder?
        var view = convertView;
        if (view == null) {
            view =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_child, null)
            childViewHolder = ChildViewHolder(view)
            view.tag = childViewHolder
        } else {
            childViewHolder = view.tag as? ChildViewHolder
        }
        childViewHolder?.binding?.tvLuggageName?.text =
            getChild(groupPosition, childPosition)?.luggageName
        // The box is checked only when organized is exactly 1; any other value shows it unchecked.
        childViewHolder?.binding?.cbOrganized?.isChecked =
            getChild(groupPosition, childPosition)?.organized == 1
        // Setting isChecked above can fire a recycled row's earlier listener, but the isPressed
        // check lets only real user taps save anything.
        childViewHolder?.binding?.cbOrganized?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // The new state is written into the shared bean, so later rebinds show it; a null
                // travelProjectId is saved under "".
                getChild(groupPosition, childPosition)?.organized = if (isChecked) 1 else 0
                LuggageStore.saveLuggage(
                    parent?.context!!,
                    getChild(groupPosition, childPosition)?.travelProjectId ?: "",
                    getChild(
                        groupPosition,
                        childPosition
                    )!!
                )
                Thread.sleep(200)
                AdStateHolder.showFailed.postValue(true)
            }
        }
        return view!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
