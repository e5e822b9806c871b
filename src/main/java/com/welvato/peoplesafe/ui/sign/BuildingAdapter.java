/*
 * Shows a list of map points of interest as rows holding a title and a snippet, and flags the row
 * whose title equals a given name with a visible image. Rows are inflated from item_building, and
 * each row's views are bound by ButterKnife in the ViewHolder constructor. A click on a row is
 * passed on as that row's View to an optional listener.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.welvato.peoplesafe.R;

import java.util.List;

public class BuildingAdapter extends RecyclerView.Adapter<BuildingAdapter.ViewHolder> {

    private List<PoiItem> list;
    private LayoutInflater inflate;
    /**
     * Title to mark; the two-argument constructor keeps it empty.
     */
    private String name = "";
    private OnItemClickListener listener;

    BuildingAdapter(Context context, List<PoiItem> list){
        this.list = list;
        inflate = LayoutInflater.from(context);
    }

    BuildingAdapter(Context context, List<PoiItem> list,String name){
        this(context,list);
        this.name = name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate.inflate(R.layout.item_building,parent,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after rows exist still receives
                // clicks; with none set the click is ignored.
                if(listener != null){
                    listener.OnItemClick(v);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiItem bean = list.get(position);
        if(bean!= null){
            holder.name.setText(bean.getTitle());
            holder.address.setText(bean.getSnippet());
            // Both branches are needed because holders are reused: with name "Gate A", a holder
            // that showed the marked row must hide img again when it is rebound to a row titled
            // "Gate B".
            if(name.equals(bean.getTitle())){
                holder.img.setVisibility(View.VISIBLE);
            }else{
                holder.img.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_name)
        TextView name;
        @BindView(R.id.item_address)
        TextView address;
        @BindView(R.id.img)
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    interface OnItemClickListener{
        void OnItemClick(View view);
    }
}
