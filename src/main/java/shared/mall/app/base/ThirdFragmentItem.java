/*
 * A Fragment that carries two public names set through plain setters. GoodsPagerAdapter uses
 * typeName as the page title.
 */
package shared.mall.app.base;

import androidx.fragment.app.Fragment;

/**
 * A page of the goods tabs, named after its type.
 */
public class ThirdFragmentItem extends Fragment {
    public String typeName;
    public String titleName;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
