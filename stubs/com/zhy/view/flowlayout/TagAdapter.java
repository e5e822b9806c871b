// Stand-in for hongyang FlowLayout's TagAdapter (not served by Maven Central).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Package-private in this stub, while the library's TagAdapter declares getCount public.
     */
    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    View createView(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }
}
