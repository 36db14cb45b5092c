/*
 * Shows one type's goods as a vertical list. Its view is a RecyclerView built in code with an
 * adapter that starts empty. It requests the goods list for the type_id and third_type_id from its
 * arguments and fills the adapter when the answer arrives. A tap on a row opens
 * ThirdGoodDetailActivity with that row's goods_id and the fragment's type id. The fragment needs
 * its arguments set before it is created, since requireArguments throws without them.
 */
package shared.mall.app.ui.home.third;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.app.home.bean.ActivityGoodListBean;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import java.util.HashMap;
import java.util.List;

import module.pension.core.ui.home.GoodListAdapter;
import shared.mall.app.base.ThirdFragmentItem;
import shared.mall.app.common.net.HttpCallback;
import shared.mall.app.common.net.HttpClient;

/**
 * The goods of one type; a tap opens the good's detail page.
 */
public class GoodsTabFragment extends ThirdFragmentItem implements OnItemClickListener {
    /**
     * Created in onCreateView, so it stays null until the view exists.
     */
    public GoodListAdapter adapter;
    private String typeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        typeId = requireArguments().getString("TAG_TYPE_ID");
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Built with null data, so the list is empty until setList runs in the request callback.
        adapter = new GoodListAdapter(R.layout.item_good_list, null, null);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", typeId);
        params.put("third_type_id", requireArguments().getString("TAG_THIRD_TYPE_ID"));
        // The request starts each time the view is created, so recreating the view fetches the
        // list again.
        HttpClient.getInstance().post("https://api.mall.example/api/third/goodsList", params,
                new HttpCallback<List<ActivityGoodListBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<ActivityGoodListBean.DataBean> data) {
                        adapter.setList(data);
                    }
                });
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(requireContext(), ThirdGoodDetailActivity.class);
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        intent.putExtra("TAG_TYPE_ID", typeId);
        startActivity(intent);
    }
}
