/*
 * Shows the user's collected materials as a three-column grid under a title with the total, both
 * fed by FolderCollectViewModel LiveData. The arrow folds or unfolds the grid, a tap on a tile
 * opens that material's details, and refresh() reloads only when the view exists.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.folder.FolderInfo

@Route(path = "/work/folder_collect")
class FolderCollectFragment : BaseVmFragment<ListItemBinding, FolderCollectViewModel>() {
    /**
     * Built together with the fragment; the lambda reads helper only when a tile is tapped.
     */
    private val tiles = TileAdapter { folder ->
        ShareDialogHelper.loadMaterialDetails(requireContext(), folder.umid ?: 0, folder.type ?: 0, folder.fileType ?: 0, helper)
    }

    override fun createViewModel(): FolderCollectViewModel = ViewModelProvider(this)[FolderCollectViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_folder_collect_layout

    override fun getPageName(): String = "app_folder_collect"

    override fun initData() {
        super.initData()
        binding.itemList.layoutManager = GridLayoutManager(context, 3)
        binding.itemList.adapter = tiles
        binding.arrowImage.setOnClickListener {
            // A visible grid means this tap folds it: the grid hides and the arrow turns to -90
            // degrees, and the next tap restores both.
            val folded = binding.itemList.visibility == View.VISIBLE
            binding.itemList.visibility = if (folded) View.GONE else View.VISIBLE
            binding.arrowImage.rotation = if (folded) -90f else 0f
        }
        viewModel.total.observe(viewLifecycleOwner) { binding.titleText.text = getString(R.string.work_my_collect, it) }
        viewModel.items.observe(viewLifecycleOwner) {
            // The whole list is replaced and redrawn on each update.
            tiles.items = it
            tiles.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    fun refresh() {
        if (view != null) viewModel.load()
    }

    override fun showFailure(s: String) {
        ToastUtils.show(s)
    }

    /**
     * The binding is fetched again from itemView at bind time, so the holder needs no fields.
     */
    private class TileAdapter(private val onClick: (FolderInfo) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<FolderInfo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: AvatarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_share_upload_layout, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<AvatarBinding>(holder.itemView) ?: return
            val folder = items[position]
            binding.setAvatarData(AvatarItem(folder))
            binding.executePendingBindings()
            // Set again on each bind, so a recycled tile opens the folder it now shows.
            holder.itemView.setOnClickListener { onClick(folder) }
        }

        override fun getItemCount(): Int = items.size
    }
}
