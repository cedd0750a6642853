/*
 * Shows two lists of quarter-hour time labels, drives a progress bar from a button and hosts a tab
 * strip. Both lists are filled from the same label list, but only the end list takes touch input:
 * a SwipeDrawHelper handles long-press drags and tap selection on it. Scroll offsets on the end
 * list are replayed onto the start list so the two move together. The anonymous listeners reach
 * the activity's views through the static getters at the bottom of the class.
 */
package com.evlarix.weilan.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.progress.HorizontalProgressBar;
import com.evlarix.weilan.ui.widget.tab.TabLayoutView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemMoveCallback;
import unnamed.ItemTouchListener;
import unnamed.OnTabSelectedListener;
import unnamed.SwipeDrawHelper;
import unnamed.TimeSlotAdapter;
import unnamed.ToastUtils;

public class TestActivity extends Activity {

    /**
     * Passive list with no touch handling of its own; it moves only when endRecyclerView scrolls.
     */
    public RecyclerView startRecyclerView;
    public RecyclerView endRecyclerView;
    /**
     * After onCreate this holds the end list's adapter, because the start list's adapter is stored
     * here first and then overwritten.
     */
    public TimeSlotAdapter adapter;
    public SwipeDrawHelper dragHelper;
    public HorizontalProgressBar progressBar;
    public Button actionButton;
    public TabLayoutView tabLayout;
    /**
     * Number of button taps so far, starting at 0; it is also the value passed to the progress
     * bar.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        startRecyclerView = findViewById(R.id.recyclerview_start);
        endRecyclerView = findViewById(R.id.recyclerview_end);
        progressBar = findViewById(R.id.progress_bar);
        actionButton = findViewById(R.id.button);
        // Builds 97 labels, four per hour for 24 hours plus a closing "00:00". For i = 7 the
        // prefix is "07:", giving 07:00, 07:15, 07:30 and 07:45; for i = 23 the extra 00:00
        // follows 23:45.
        List<String> times = new ArrayList<>();
        for (int i=0;i<24;i++) {
            String hour = i < 10 ? "0"+i+":" : i+":";
            times.add(hour+"00");
            times.add(hour+"15");
            times.add(hour+"30");
            times.add(hour+"45");
            if (i == 23) {
                times.add("00:00");
            }
        }
        // Both adapters share the same times list instance; only the second constructor argument
        // differs, true here and false for the end list.
        adapter = new TimeSlotAdapter(times, true);
        startRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        startRecyclerView.setAdapter(adapter);
        startRecyclerView.setHasFixedSize(true);

        adapter = new TimeSlotAdapter(times, false);
        endRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        endRecyclerView.setAdapter(adapter);
        endRecyclerView.setHasFixedSize(true);
        // Drag callback for the end list: after a successful move it puts the swipe marker on the
        // target row and invalidates the list so the helper's drawing follows the dragged item.
        ItemMoveCallback callback = new ItemMoveCallback(adapter, false, true) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                boolean moved = super.onMove(recyclerView, source, target);
                // dragHelper is assigned only after this callback is constructed, hence the null
                // check.
                if (moved && getDragHelper(TestActivity.this) != null) {
                    getDragHelper(TestActivity.this).setSwipePosition(target.getAdapterPosition());
                    getEndRecyclerView(TestActivity.this).invalidate();
                }
                return true;
            }
        };
        dragHelper = new SwipeDrawHelper(callback);
        dragHelper.attachToRecyclerView(endRecyclerView);
        // A tap while a swipe is open shows a toast if consumeSwipe accepts the tapped position,
        // then clears the marker with -1. A tap with no swipe open marks the tapped row instead.
        // In both cases the list is invalidated so the helper redraws.
        endRecyclerView.addOnItemTouchListener(new ItemTouchListener(endRecyclerView){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = getEndRecyclerView(TestActivity.this).getChildAdapterPosition(vh.itemView);
                if (getDragHelper(TestActivity.this).isSwiping()) {
                    if (getDragHelper(TestActivity.this).consumeSwipe(position)) {
                        ToastUtils.show("跳转任务详情页");
                    }
                    getDragHelper(TestActivity.this).setSwipePosition(-1);
                } else {
                    getDragHelper(TestActivity.this).setSwipePosition(position);
                }
                getEndRecyclerView(TestActivity.this).invalidate();
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {
                // Row 0 can never be dragged; a long press on any other layout position starts a
                // drag.
                if (vh.getLayoutPosition() != 0) {
                    getDragHelper(TestActivity.this).startDrag(vh);
                }
            }
        });
        // Syncing runs one way only: each scroll of the end list replays the same dx and dy on the
        // start list, so both lists shift by the same pixel offsets.
        endRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                getStartRecyclerView(TestActivity.this).scrollBy(dx, dy);
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tap n sets progress to n and the button label to the prefix followed by n; for
                // example, the third tap passes 3.
                clickCount++;
                getProgressBar(TestActivity.this).setProgress(clickCount, "146", "200");
                getActionButton(TestActivity.this).setText("进度"+clickCount);
            }
        });

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

            }
        });
    }

    /**
     * Static accessors used by the anonymous inner classes in onCreate to reach this activity's
     * fields.
     */
    public static RecyclerView getEndRecyclerView(TestActivity that) {
        return that.endRecyclerView;
    }

    public static RecyclerView getStartRecyclerView(TestActivity that) {
        return that.startRecyclerView;
    }

    public static Button getActionButton(TestActivity that) {
        return that.actionButton;
    }

    public static SwipeDrawHelper getDragHelper(TestActivity that) {
        return that.dragHelper;
    }

    public static HorizontalProgressBar getProgressBar(TestActivity that) {
        return that.progressBar;
    }
}
