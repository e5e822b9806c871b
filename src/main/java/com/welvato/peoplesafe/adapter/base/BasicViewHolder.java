package com.welvato.peoplesafe.adapter.base;

/**
 * 通用基类ViewHolder(泛型类)
 */

public class BasicViewHolder<T extends BasicViewHolder> {
}
