/*
 * Pages come straight from the public fragments list, which the caller must assign before the
 * pager asks for a count. The list order is the page order, and each title is that item's
 * typeName.
 */
package shared.mall.app.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import shared.mall.app.base.ThirdFragmentItem;

/**
 * The goods tab pages; each page is titled with its type name.
 */
public class GoodsPagerAdapter extends FragmentPagerAdapter {
    public List<ThirdFragmentItem> fragments;

    public GoodsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).typeName;
    }
}
