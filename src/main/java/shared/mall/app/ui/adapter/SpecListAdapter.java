/*
 * Lists spec groups in a RecyclerView, one row per group with its formats as tappable text views.
 * It keeps at most one chosen format per group in two maps keyed by the group's type_id. The
 * constructor preselects every group's first format. Each tap toggles the choice, redraws all rows
 * and posts an EventBus string saying whether every group now has a choice.
 */
package shared.mall.app.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.app.detail.bean.SpecListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/** Spec groups, one chosen format each (keyed by type_id), the first preselected; taps toggle. */
public class SpecListAdapter extends BaseQuickAdapter<SpecListBean, BaseViewHolder> {
    /**
     * Maps a group's type_id to its chosen format_id, both as strings; a group is missing from the
     * map when nothing is chosen in it.
     */
    public HashMap<String, String> selectedIds = new HashMap<>();
    /**
     * Same keys as selectedIds but holding the format names; the two maps are always updated
     * together.
     */
    public HashMap<String, String> selectedNames = new HashMap<>();

    /**
     * Reads get(0) of every group's format list, so each group needs at least one format or
     * construction throws. Because all groups start selected, the selection begins complete.
     */
    public SpecListAdapter(RecyclerView recyclerView, Context context, int layoutId, List<SpecListBean> data) {
        super(layoutId, data);
        for (SpecListBean bean : data) {
            SpecListBean.FormatListBean first = bean.getFormat_list().get(0);
            selectedIds.put(String.valueOf(bean.getType_id()), String.valueOf(first.getFormat_id()));
            selectedNames.put(String.valueOf(bean.getType_id()), first.getFormat_name());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecListBean bean) {
        String group = String.valueOf(bean.getType_id());
        holder.setText(R.id.tv_spec_name, bean.getType_name());
        LinearLayout formats = holder.getView(R.id.ll_formats);
        // Rows are recycled, so the old format views are cleared before rebuilding; without this,
        // formats would pile up on each bind.
        formats.removeAllViews();
        for (SpecListBean.FormatListBean format : bean.getFormat_list()) {
            String id = String.valueOf(format.getFormat_id());
            TextView view = new TextView(getContext());
            view.setText(format.getFormat_name());
            view.setPadding(24, 12, 24, 12);
            view.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_text));
            // A format shows as selected only when its id equals the stored choice for its group.
            view.setSelected(id.equals(selectedIds.get(group)));
            view.setOnClickListener(v -> {
                // Tapping the chosen format clears the group; tapping another replaces the choice,
                // so a group never holds two formats.
                if (id.equals(selectedIds.get(group))) {
                    selectedIds.remove(group);
                    selectedNames.remove(group);
                } else {
                    selectedIds.put(group, id);
                    selectedNames.put(group, format.getFormat_name());
                }
                // Rebinds every row so the selected states of all format views follow the maps.
                notifyDataSetChanged();
                // Sends "requestData" only when every group has a choice. For example, with 2
                // groups and one cleared, the map size is 1 against 2 groups, so "requestDataNo"
                // is sent.
                EventBus.getDefault().post(selectedIds.size() == getData().size() ? "requestData" : "requestDataNo");
            });
            formats.addView(view);
        }
    }
}
