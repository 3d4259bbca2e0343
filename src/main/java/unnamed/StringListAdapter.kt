/*
 * Shows a fixed list of strings in a RecyclerView, one row per entry. Each row is inflated from
 * StringlistitemBinding, and its holder writes the string at that position into itemText.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.databinding.StringlistitemBinding

class StringListAdapter(private val itemList: List<String>) : RecyclerView.Adapter<StringListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent supplies the row's layout params, while false leaves attaching the
        // row to RecyclerView.
        val binding = StringlistitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(itemList[position])
    }

    /**
     * The count is read straight from the given list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = itemList.size

    class ViewHolder(private val binding: StringlistitemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: String) {
            binding.itemText.text = item
        }
    }
}
