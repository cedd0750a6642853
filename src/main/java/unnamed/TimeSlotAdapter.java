/*
 * Adapter over a list of time strings, one row each. With showTime false, every row's text is
 * empty, so the same list can build a matching blank column. Each bound row is tagged with its
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;

/**
 * 测试页每 15 分钟一行；行的 tag 是位置，SwipeDrawHelper 靠它找屏幕上的行。
 * 首列显示时间，其他列为空行。
 */
public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.Holder> {
    private final java.util.List<String> times;
    private final boolean showTime;

    public TimeSlotAdapter(java.util.List<String> times, boolean showTime) {
        this.times = times;
        this.showTime = showTime;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TestItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.test_item_layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Rows are still created for every time when the text is blank, so all columns have the
        // same row count.
        holder.binding.tvTime.setText(showTime ? times.get(position) : "");
        // Set on every bind because RecyclerView reuses views; a stale tag would point to the
        // row's old position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from times in both modes.
        return times.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TestItemLayoutBinding binding;

        Holder(TestItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
