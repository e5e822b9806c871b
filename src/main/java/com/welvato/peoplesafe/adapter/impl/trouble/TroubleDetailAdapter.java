/*
 * Shows the replies to a trouble report. Each row has the reply text, its time and, from the
 * reply's attached files, a photo thumbnail, a video entry and an audio entry. Binding sorts the
 * files by RiskFileType into image URLs, one video URL and Recorder items whose length is read by
 * opening each audio URL with a MediaPlayer. Taps on those three views go to the
 * OnItemClickListener given to the constructor, with a code of 0, 1 or 2 and the data gathered for
 * that row.
 */
package com.welvato.peoplesafe.adapter.impl.trouble;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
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

public class TroubleDetailAdapter extends BasicAdapter<TroubleDetail.RiskReplyBean> {

    private ViewHolder holder;
    private ArrayList<String> imageList;
    private String videoUrl;
    /**
     * Holds the audio items of the row being bound, not the reply list passed to the constructor.
     */
    private ArrayList<Recorder> mDatas;
    public TroubleDetailAdapter(ArrayList<TroubleDetail.RiskReplyBean> mDatas, Context mContext, OnItemClickListener listener) {
        super(mDatas, mContext, R.layout.item_trouble_detail);
        // The listener must be non-null by the time a row with files can be tapped, because each
        // click handler calls it directly.
        this.listener = listener;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        this.holder.tvReply = ((TextView) convertView.findViewById(R.id.tv_reply));
        this.holder.ivPhoto = ((ImageView) convertView.findViewById(R.id.iv_photo));
        this.holder.ivRadio = ((ImageView) convertView.findViewById(R.id.iv_radio));
        this.holder.rlVideo = ((RelativeLayout) convertView.findViewById(R.id.rl_video));
        this.holder.tvReplyTime = ((TextView) convertView.findViewById(R.id.tv_trouble_reply_time));
    }

    @Override
    public void assignValue(TroubleDetail.RiskReplyBean bean, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;


        this.holder.tvReply.setText(bean.ReplyContent);
        this.holder.tvReplyTime.setText("回复时间：" + bean.replyTime(bean.CreateTime));
        // When RiskFiles is null or empty, the photo, video and audio views are hidden.
        ArrayList<TroubleDetail.RisKFilesBeam> riskList = bean.RiskFiles;


        // 展示回复的内容
        MediaPlayer mp = null;
        if (riskList != null && riskList.size() != 0) {
            // These lists and videoUrl are adapter fields rebuilt on each bind; the click
            // listeners below keep the values of this bind.
            imageList = new ArrayList<>();
            mDatas = new ArrayList<>();
            videoUrl = null;

            for (TroubleDetail.RisKFilesBeam riskFiles : riskList) {
                try {
                    // Types 0, 1 and 2 are collected as image, video and audio, and any other
                    // value is skipped.
                    if (riskFiles.RiskFileType == 0) {

                        imageList.add(riskFiles.Url);

                    } else if (riskFiles.RiskFileType == 1) {

                        // Only one video is kept: if there are two video files, the later one
                        // replaces the earlier.
                        videoUrl = riskFiles.Url;

                    } else if (riskFiles.RiskFileType == 2) {

                        mp = new MediaPlayer();

                        mp.setDataSource(riskFiles.Url);
                        // prepare() is synchronous, so binding waits until each audio source has
                        // been opened.
                        mp.prepare();

                        int duration = mp.getDuration();
                        // The duration is in milliseconds and integer division truncates it to
                        // whole seconds. For example, 65,900 ms gives 65, and a duration of -1
                        // becomes 0.
                        Recorder ended = new Recorder(duration / 1000, riskFiles.Url);
                        mDatas.add(ended);
                    }

                } catch (IOException e) {
                    // A source that fails to open is only logged, its file is left out, and the
                    // loop goes on with the next file.
                    e.printStackTrace();
                } finally {
                    // Runs after each file, including when setDataSource or prepare throws, so the
                    // player is released once its duration has been read.
                    if (mp != null) {
                        mp.release();
                    }
                }

            }

            // Anonymous listener classes can capture only final locals, and reading the fields at
            // click time would give whatever a later bind stored there.
            final ArrayList<String> boundImages = imageList;
            final String boundVideo = videoUrl;
            final ArrayList<Recorder> boundAudio = mDatas;

            // Code 0 passes the whole list of image URLs, although only the first one is loaded as
            // the thumbnail.
            this.holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 查看图片
                    listener.onItemClick(0, boundImages);
                }
            });

            // Code 1 passes the video URL, which is null when the reply has no video file; in that
            // case the view is hidden.
            this.holder.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放视频
                    listener.onItemClick(1, boundVideo);
                }
            });

            this.holder.ivRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放音频
                    listener.onItemClick(2, boundAudio);

                }
            });

            if (imageList.size() != 0) {
                this.holder.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(UIUtils.getContext())
                        .load(imageList.get(0))
                        .placeholder(R.mipmap.loading_small_picture)
                        .error(R.mipmap.loading_small_picture)
                        .into(this.holder.ivPhoto);
            } else {
                this.holder.ivPhoto.setVisibility(View.GONE);
            }

            this.holder.rlVideo.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
            // Visibility depends on how many audio sources opened, not on how many audio files
            // exist. A reply whose only audio fails to open therefore shows no audio entry.
            this.holder.ivRadio.setVisibility(mDatas.size() == 0 ? View.GONE : View.VISIBLE);

        } else {
            // With no files, all three media views are hidden, leaving only the reply text and
            // time.
            this.holder.ivPhoto.setVisibility(View.GONE);
            this.holder.rlVideo.setVisibility(View.GONE);
            this.holder.ivRadio.setVisibility(View.GONE);
        }

    }

    private OnItemClickListener listener;

    private class ViewHolder extends BasicViewHolder {

        TextView tvReply;
        ImageView ivPhoto;
        RelativeLayout rlVideo;
        ImageView ivRadio;
        TextView tvReplyTime;

    }

    /**
     * Code 0 brings an ArrayList of image URL strings, code 1 the video URL, and code 2 an
     * ArrayList of Recorder items with lengths in seconds.
     */
    public interface OnItemClickListener {

        /**
         * obj is a String or an ArrayList, depending on position.
         */
        void onItemClick(int position, Object obj);
    }
}
