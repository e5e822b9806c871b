/*
 * Shows chat messages, one row each, where every row holds two mirrored blocks: an own-side block
 * with the avatar from preferences, and an other-side block. Only one block is visible per row.
 * The constructor reads avatar_url and unit_type from preferences and works out voice-bubble width
 * limits from the screen width. assignValue first picks the side from unit_type, sessionGuid and
 * the message's ChaterType. It then uses Type to show text (0), an image loaded from the address
 * in TextContent (1) or a voice bubble (2), hiding the other two content views.
 */
package com.welvato.peoplesafe.adapter.impl.online;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.online.Chat;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class ChatAdapter extends BasicAdapter<Chat.ChatBean.Item> {
    private ViewHolder holder;
    private BitmapUtils bitmapUtils;
    /**
     * When unit_type is 2, a non-empty sessionGuid changes which ChaterType counts as the own
     * side.
     */
    private String sessionGuid;
    /**
     * Read once in the constructor. It defaults to -2 when not stored, and -2 never equals 2, so
     * the ChaterType 0 rule applies.
     */
    private final int unit_type;
    /**
     * Upper width for voice bubbles in pixels, 70% of the screen width. Messages of 90 time units
     * reach the full span above the minimum.
     */
    private int mMaxIntemWidth;
    /**
     * Base voice-bubble width in pixels, 15% of the screen width.
     */
    private int mMinItemWidth;
    private final String avatar_url;

    public ChatAdapter(ArrayList<Chat.ChatBean.Item> list, Context mContext, String sessionGuid) {
        super(list, mContext, R.layout.item_online_chat);
        this.sessionGuid = sessionGuid;
        // The default avatar is shown while an avatar loads and when loading fails.
        this.bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.default_avatar);
        bitmapUtils.configDefaultLoadingImage(R.mipmap.default_avatar);
        avatar_url = PrefUtils.getString(mContext, "avatar_url", "");
        unit_type = PrefUtils.getInt(mContext, "unit_type", -2);

        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();

        // Fills outMetrics from the default display. For example, a width of 1080 gives a maximum
        // of 756 and a minimum of 162.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mMaxIntemWidth = (int) (outMetrics.widthPixels * 0.7f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.15f);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(Chat.ChatBean.Item item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        boolean condition = false;
        // Decides whether the message is shown on the own side
        if (unit_type == 2 && !StrUtils.isEmpty(sessionGuid)) {
            condition = item.ChaterType == 1;
        } else {
            condition = item.ChaterType == 0;
        }
        if (condition) {
            // The own side always shows the avatar read from preferences in the constructor.
            bitmapUtils.display(holder.ivMe, avatar_url);
            holder.rlMe.setVisibility(View.VISIBLE);
            holder.rlRobert.setVisibility(View.GONE);
            switch(item.Type){
                case 0://文字
                    // Each case sets all three content views of the side, so a reused row never
                    // keeps content from its previous message.
                    holder.flMeSoundLength.setVisibility(View.GONE);
                    holder.tvMeSound.setText("");
                    holder.ivMePhoto.setVisibility(View.GONE);
                    // TextContent is trimmed, so a null value here throws a NullPointerException.
                    holder.tvMe.setText(item.TextContent.trim());
                    holder.tvMe.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.tvMe.setVisibility(View.GONE);
                    holder.flMeSoundLength.setVisibility(View.GONE);
                    holder.tvMeSound.setText("");
                    holder.ivMePhoto.setVisibility(View.VISIBLE);
                    // For images, TextContent holds the address to load. A small placeholder
                    // picture shows while the image loads and when it fails.
                    Glide.with(UIUtils.getContext()).
                            load(item.TextContent).
                            placeholder(R.drawable.loading_small_picture).
                            error(R.drawable.loading_small_picture).
                            into(holder.ivMePhoto);
                    break;
                case 2:
                    holder.tvMe.setVisibility(View.GONE);
                    holder.ivMePhoto.setVisibility(View.GONE);
                    holder.flMeSoundLength.setVisibility(View.VISIBLE);
                    // Shows the rounded length with a trailing quote mark. For example, 12.6 shows
                    // as 13".
                    holder.tvMeSound.setText(Math.round(item.soundTime) + "\"");
                    ViewGroup.LayoutParams lp = holder.flMeSoundLength.getLayoutParams();
                    // Width is the minimum plus the maximum divided by 90, multiplied by
                    // soundTime. On a 1080-pixel screen, 30 gives 162 + 8.4 × 30 = 414, and 90
                    // gives 918. Nothing caps larger values.
                    lp.width = (int) (mMinItemWidth + mMaxIntemWidth / 90f
                            * item.soundTime);
                    break;
                default:
                    break;
            }
        }else{
            // Other-side rows show their own side block and hide the own-side block, then pick
            // content by Type in the same way as above.
            bitmapUtils.display(holder.ivRobert, "");
            holder.rlRobert.setVisibility(View.VISIBLE);
            holder.rlMe.setVisibility(View.GONE);
            switch (item.Type) {
                case 0://文字
                    holder.flRobertSoundLength.setVisibility(View.GONE);
                    holder.tvRobertSound.setText("");
                    holder.ivRobertPhoto.setVisibility(View.GONE);
                    holder.tvRobert.setText(item.TextContent.trim());
                    holder.tvRobert.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.tvRobert.setVisibility(View.GONE);
                    holder.flRobertSoundLength.setVisibility(View.GONE);
                    holder.tvRobertSound.setText("");
                    holder.ivRobertPhoto.setVisibility(View.VISIBLE);
                    Glide.with(UIUtils.getContext()).
                            load(item.TextContent).
                            placeholder(R.drawable.loading_small_picture).
                            error(R.drawable.loading_small_picture).
                            into(holder.ivRobertPhoto);
                    break;
                case 2:
                    holder.tvRobert.setVisibility(View.GONE);
                    holder.ivRobertPhoto.setVisibility(View.GONE);
                    holder.flRobertSoundLength.setVisibility(View.VISIBLE);
                    holder.tvRobertSound.setText(Math.round(item.soundTime) + "\"");
                    // The same width formula as the own side, applied to the other side's voice
                    // frame.
                    ViewGroup.LayoutParams lp = holder.flRobertSoundLength.getLayoutParams();
                    lp.width = (int) (mMinItemWidth + mMaxIntemWidth / 90f
                            * item.soundTime);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.rlRobert = (RelativeLayout) convertView.findViewById(R.id.rl_robert);
        holder.ivRobert = (CircleImageView) convertView.findViewById(R.id.iv_robert);
        holder.tvRobert = (TextView) convertView.findViewById(R.id.tv_robert);
        holder.flRobertSoundLength = (FrameLayout) convertView.findViewById(R.id.fl_robert_sound_length);
        holder.tvRobertSound = (TextView) convertView.findViewById(R.id.tv_robert_sound_time);
        holder.ivRobertPhoto = (ImageView) convertView.findViewById(R.id.iv_robert_photo);
        holder.rlMe = (RelativeLayout) convertView.findViewById(R.id.rl_me);
        holder.ivMe = (CircleImageView) convertView.findViewById(R.id.iv_me);
        holder.tvMe = (TextView) convertView.findViewById(R.id.tv_me);
        holder.flMeSoundLength = (FrameLayout) convertView.findViewById(R.id.fl_me_sound_length);
        holder.tvMeSound = (TextView) convertView.findViewById(R.id.tv_me_sound_time);
        holder.ivMePhoto = (ImageView) convertView.findViewById(R.id.iv_me_photo);
    }

    /**
     * Holds the other-side views and then the own-side views. Each block has an avatar, text, a
     * voice frame with a time label, and a photo.
     */
    private class ViewHolder extends BasicViewHolder {
        RelativeLayout rlRobert;
        CircleImageView ivRobert;
        TextView tvRobert;
        FrameLayout flRobertSoundLength;
        TextView tvRobertSound;
        ImageView ivRobertPhoto;
        RelativeLayout rlMe;
        CircleImageView ivMe;
        TextView tvMe;
        FrameLayout flMeSoundLength;
        TextView tvMeSound;
        ImageView ivMePhoto;
    }
}
