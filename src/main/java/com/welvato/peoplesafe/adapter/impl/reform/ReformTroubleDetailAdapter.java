/*
 * Lists the replies to one hazard report, each with its text and up to three media entry points: a
 * thumbnail of the first image, a video marker and an audio marker. assignValue sorts the reply's
 * files by RiskFileType into an image URL list, a single video URL and a list of Recorder entries.
 * It shows each entry point only when its category is non-empty and passes the matching collection
 * to the caller's listener on click. The listener receives 0 with the image list, 1 with the video
 * URL, or 2 with the Recorder list.
 */
package com.welvato.peoplesafe.adapter.impl.reform;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDetail;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 隐患提报详情适配器
 */
public class ReformTroubleDetailAdapter extends BasicAdapter<TroubleDetail.RiskReplyBean> {

    private ViewHolder holder;
    /**
     * imageList, videoUrl and mDatas are rebuilt on every bind that has files, so they hold only
     * the last such row's files. The click handlers use per-row copies instead.
     */
    private ArrayList<String> imageList;
    private String videoUrl;
    private ArrayList<Recorder> mDatas;
    private OnItemClickListener listener;

    public ReformTroubleDetailAdapter(ArrayList<TroubleDetail.RiskReplyBean> datas, Context mContext, OnItemClickListener listener) {
        super(datas, mContext, R.layout.item_reform_trouble_detail);
        this.listener = listener;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.tvReply = convertView.findViewById(R.id.tv_reply);
        holder.ivPhoto = convertView.findViewById(R.id.iv_photo);
        holder.ivRadio = convertView.findViewById(R.id.iv_radio);
        holder.rlVideo = convertView.findViewById(R.id.rl_video);
    }

    @Override
    public void assignValue(final TroubleDetail.RiskReplyBean item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.tvReply.setText(item.ReplyContent);
        holder.tvReply.setMovementMethod(ScrollingMovementMethod.getInstance());// 給TextView設置滑動
        ArrayList<TroubleDetail.RisKFilesBeam> riskList = item.RiskFiles;  //隐患文件数据
        // A reply with a null or empty file list hides the photo, video and audio views, clears
        // their click listeners and returns here.
        if (riskList == null || riskList.size() == 0) {
            holder.ivPhoto.setVisibility(View.GONE);
            holder.rlVideo.setVisibility(View.GONE);
            holder.ivRadio.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(null);
            holder.rlVideo.setOnClickListener(null);
            holder.ivRadio.setOnClickListener(null);
            return;
        }
        imageList = new ArrayList<>();
        mDatas = new ArrayList<>();
        // Cleared here so a reply without a video does not show the previous row's URL.
        videoUrl = null;
        MediaPlayer mediaPlayer = null;

        // Files with a type other than 0, 1 or 2 are ignored. With several videos, the last one in
        // the list wins.
        for (TroubleDetail.RisKFilesBeam itemRisk : riskList) {
            try {
                if (itemRisk.RiskFileType == 0) {
                    //图片
                    imageList.add(itemRisk.Url);
                } else if (itemRisk.RiskFileType == 1) {
                    //视频
                    videoUrl = itemRisk.Url;
                } else if (itemRisk.RiskFileType == 2) {
                    //音频
                    mediaPlayer = new MediaPlayer();
                    // Audio is prepared synchronously just to read its length, so each audio file
                    // is opened on the calling thread. If opening throws an IOException, it is
                    // logged and that file gets no Recorder entry.
                    mediaPlayer.setDataSource(itemRisk.Url);
                    mediaPlayer.prepare();
                    int duration = mediaPlayer.getDuration();
                    // getDuration is in milliseconds, so a 12,500 ms clip is stored as 12 seconds
                    // by integer division.
                    Recorder mDate = new Recorder(duration / 1000, itemRisk.Url);
                    mDatas.add(mDate);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Releasing in finally frees the player whether or not prepare throws.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            }
        }

        // the click listeners keep this row's files, not those of the last bound row
        final ArrayList<String> rowImages = imageList;
        final String rowVideoUrl = videoUrl;
        final ArrayList<Recorder> rowRecords = mDatas;

        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(0, rowImages);
            }
        });

        holder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(1, rowVideoUrl);
            }
        });

        holder.ivRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(2, rowRecords);
            }
        });

        //隐患图片
        if (imageList.size() != 0) {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext())
                    .load(imageList.get(0))
                    .placeholder(R.mipmap.loading_small_picture)
                    .error(R.mipmap.loading_small_picture)
                    .into(holder.ivPhoto);
        } else {
            holder.ivPhoto.setVisibility(View.GONE);
        }
        //隐患视频
        holder.rlVideo.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
        //隐患音频
        holder.ivRadio.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);

    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvReply;
        ImageView ivPhoto;
        ImageView ivRadio;
        RelativeLayout rlVideo;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object obj);
    }
}
