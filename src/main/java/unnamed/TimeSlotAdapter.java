package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;

/**
 * The quarter-hour time slots of the test screen, one row each; each row's tag is its position
 * (SwipeDrawHelper finds the rows on screen by it). The start column shows the times, the other blank rows.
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
        holder.binding.tvTime.setText(showTime ? times.get(position) : "");
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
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
