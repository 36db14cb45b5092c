/*
 * A LinearLayout whose children act as tabs. After inflation each child gets a click handler that
 * selects its own index, marks only that child as selected and tells the listener. Calling
 * selectTab with notify set to false changes the selection without telling the listener.
 */
package module.pension.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The home tab bar: each child view is one tab, selected by a tap or by selectTab.
 */
public class TabBar extends LinearLayout {
    private OnSelectChangedListener listener;
    /**
     * -1 means nothing is selected until the first selectTab call.
     */
    private int currentPosition = -1;

    public interface OnSelectChangedListener {
        void onSelectChanged(int position);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation get a click handler.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> selectTab(position, true));
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    /** Marks the tab at position as selected; notify passes the change on to the listener. */
    public void selectTab(int position, boolean notify) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside the child range deselects every child but is still stored and
            // reported.
            getChildAt(i).setSelected(i == position);
        }
        // The listener is told only after the children show the new state.
        if (notify && listener != null) {
            listener.onSelectChanged(position);
        }
    }

    public int getCurrentSelectedPosition() {
        return currentPosition;
    }
}
