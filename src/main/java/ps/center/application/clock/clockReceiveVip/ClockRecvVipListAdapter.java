/*
 * Binds one circle and one label for each DayBean, in list order. The circle's colour and text
 * come from the day's status string, and the label names the day by its 1-based position, or as
 * today. The caller sets the list and today's index; the setters do not notify the adapter, so the
 * caller must refresh it after changing either.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.R;
import ps.center.business.bean.common.ClockRecvVipStatus;

/**
 * The days of the clock-in cycle: signed, missed and coming days in their own colours, today
 * marked.
 */
public class ClockRecvVipListAdapter extends RecyclerView.Adapter<ClockRecvVipListAdapter.Holder> {
    private final Context context;
    private List<ClockRecvVipStatus.DayBean> days = new ArrayList<>();
    /**
     * A 0-based position. -1 matches no row, so no day reads as today until setTodayNumber is
     * called.
     */
    private int todayNumber = -1;

    public ClockRecvVipListAdapter(Context context) {
        this.context = context;
    }

    public void setTodayNumber(int todayNumber) {
        this.todayNumber = todayNumber;
    }

    /**
     * Keeps the list by reference, not a copy; null is allowed and counts as empty in
     * getItemCount.
     */
    public void setListData(List<ClockRecvVipStatus.DayBean> list) {
        days = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.business_item_clock_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClockRecvVipStatus.DayBean day = days.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Status "1" shows a tick on the signed colour, "-1" shows the make-up mark on grey, and
        // anything else shows the day number. A null status throws here, because a switch on a
        // String needs a non-null value.
        switch (day.status) {
            case "1":
                circle.setColor(Color.parseColor("#EE6424"));
                holder.state.setText("✓");
                break;
            case "-1":
                circle.setColor(Color.parseColor("#B0B0B0"));
                holder.state.setText("补");
                break;
            default:
                circle.setColor(Color.parseColor("#FFC58A"));
                // The number is 1-based: position 0 shows 1, position 6 shows 7.
                holder.state.setText(String.valueOf(position + 1));
                break;
        }
        holder.state.setBackground(circle);
        // With todayNumber 2, the third row reads today, and every other row reads its own number,
        // for example position 4 as day 5.
        holder.day.setText(position == todayNumber ? "今天" : "第" + (position + 1) + "天");
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView state;
        final TextView day;

        Holder(View view) {
            super(view);
            state = view.findViewById(R.id.state);
            day = view.findViewById(R.id.day);
        }
    }
}
