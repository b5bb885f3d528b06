// Stand-in for the PayU payment SDK (billing, not served).
// The letter index beside a list: the letter of the row at the top (the index view, shown while
// the list scrolls) above a column of the distinct first letters. The data set holds one letter
// per row, in row order.
package com.payumoney.sdkui.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StickyHeaderIndex extends LinearLayout {

    private final TextView indexView;
    private final LinearLayout letterColumn;
    private final HeaderIndex stickyHeaderIndex = new HeaderIndex();
    private char[] dataSet = new char[0];

    public StickyHeaderIndex(Context context) {
        this(context, null);
    }

    public StickyHeaderIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indexView = new TextView(context);
        indexView.setTypeface(Typeface.DEFAULT_BOLD);
        indexView.setGravity(Gravity.CENTER);
        indexView.setVisibility(INVISIBLE);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        letterColumn = new LinearLayout(context);
        letterColumn.setOrientation(VERTICAL);
        addView(letterColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDataSet(char[] dataSet) {
        this.dataSet = dataSet;
        letterColumn.removeAllViews();
        for (int i = 0; i < dataSet.length; i++) {
            if (i == 0 || dataSet[i] != dataSet[i - 1]) {
                TextView letter = new TextView(getContext());
                letter.setText(String.valueOf(dataSet[i]));
                letter.setGravity(Gravity.CENTER);
                letterColumn.addView(letter);
            }
        }
    }

    /** Keeps the index view on the letter of the top row while the list scrolls. */
    public void setOnScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (!(manager instanceof LinearLayoutManager)) {
                    return;
                }
                int top = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                if (top >= 0 && top < dataSet.length) {
                    indexView.setText(String.valueOf(dataSet[top]));
                    indexView.setVisibility(VISIBLE);
                }
            }
        });
    }

    public HeaderIndex getStickyHeaderIndex() {
        return stickyHeaderIndex;
    }

    public class HeaderIndex {
        public View getIndexView() {
            return indexView;
        }
    }
}
