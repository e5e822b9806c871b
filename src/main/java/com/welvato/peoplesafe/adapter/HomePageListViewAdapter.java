/*
 * Feeds a ListView with news entries and picks one of four row layouts from how many photos each
 * entry carries. getItemViewType maps the photo count to a type. getView inflates the layout for
 * that type, or reuses a recycled row and takes its holder from the view tag, then fills in the
 * text fields and starts a Glide thumbnail load for each image slot. getViewTypeCount must report
 * all four types, so that recycled rows only return to positions of the same type and each tag
 * cast in getView meets the holder class it expects.
 */
package com.welvato.peoplesafe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.Home;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class HomePageListViewAdapter extends BaseAdapter {
    /**
     * Holder shared by the TYPE_ONE branch of getView; the TYPE_ZERO branch declares its own local
     * of the same name instead.
     */
    NewsViewHolderOne holder1;
    /**
     * Held by reference, so getCount and getItem always read the list's current contents.
     */
    private ArrayList<Home.News> newsList;
    /**
     * Must equal the number of distinct values getItemViewType can return (0 to 3), or ListView
     * may pass in a row built for another type.
     */
    private final int TYPE_COUNT =4;
    private final int TYPE_ZERO = 0;
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private final int TYPE_THREE = 3;
    /**
     * Overwritten on every getView call, so it only holds the type of the row most recently bound.
     */
    private int currentType;

    public HomePageListViewAdapter(Context context, ArrayList<Home.News> newsList) {
        this.newsList = newsList;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every branch below reads the same entry, and the photo branches index into its
        // NewsPhotoList.
        Home.News result = newsList.get(position);
        ArrayList<Home.NewsPhoto> newsPhotoList = result.NewsPhotoList;
        currentType = getItemViewType(position);
        // Zero photos: uses the single-image layout but never loads ivIcon, so that view keeps
        // what the layout defines; type 0 rows are only recycled into type 0 positions, so no
        // earlier thumbnail can carry over.
        if (currentType == TYPE_ZERO) {
            NewsViewHolderOne holder1;
            if (convertView == null) {
                convertView = UIUtils.inflate(UIUtils.getContext(), R.layout.item_home_adapter_news1);
                holder1 = new NewsViewHolderOne();
                holder1.ivIcon = (ImageView) convertView.findViewById(R.id.iv_item_news1_icon);
                holder1.tvTitle = (TextView) convertView.findViewById(R.id.tv_item_news1_title);
                holder1.tvType = (TextView) convertView.findViewById(R.id.tv_news1_small_type);
                holder1.tvName = (TextView) convertView.findViewById(R.id.tv_news1_small_name);
                holder1.tvDate = (TextView) convertView.findViewById(R.id.tv_news1_small_date);
                holder1.tvSee = (TextView) convertView.findViewById(R.id.tv_news0_small_number_see);
                // Storing the holder on the row lets a recycled row skip the findViewById lookups.
                convertView.setTag(holder1);
            } else {
                holder1 = (NewsViewHolderOne) convertView.getTag();
            }
            holder1.tvTitle.setText(result.Title);
            holder1.tvType.setText(result.getType());
            holder1.tvName.setText(result.Author);
            holder1.tvDate.setText(result.CreateTime);
            // For example, a ViewCount of 12 shows as "浏览次数:12次".
            holder1.tvSee.setText("浏览次数:" + result.ViewCount +"次");
        } else if (currentType == TYPE_ONE) {
            // One photo: same layout and holder class as type 0, with the first photo's thumbnail
            // loaded into ivIcon.
            if (convertView == null) {
                convertView = UIUtils.inflate(UIUtils.getContext(), R.layout.item_home_adapter_news1);
                holder1 = new NewsViewHolderOne();
                holder1.ivIcon = (ImageView) convertView.findViewById(R.id.iv_item_news1_icon);
                holder1.tvTitle = (TextView) convertView.findViewById(R.id.tv_item_news1_title);
                holder1.tvType = (TextView) convertView.findViewById(R.id.tv_news1_small_type);
                holder1.tvName = (TextView) convertView.findViewById(R.id.tv_news1_small_name);
                holder1.tvDate = (TextView) convertView.findViewById(R.id.tv_news1_small_date);
                holder1.tvSee = (TextView) convertView.findViewById(R.id.tv_news0_small_number_see);
                convertView.setTag(holder1);
            } else {
                holder1 = (NewsViewHolderOne) convertView.getTag();
            }

            // Safe to index 0 only because getItemViewType returned 1, which means the list holds
            // exactly one photo.
            Home.NewsPhoto photo0 = newsPhotoList.get(0);
            // Glide ties the request to the ImageView, so loading into a recycled row replaces
            // that row's earlier load; the same drawable serves as placeholder while loading and
            // as the image on error.
            Glide.with(UIUtils.getContext()).
                    load(photo0.photoThumbnail(photo0.PhotoUrl)).
                    placeholder(R.drawable.loading_small_picture).
                    error(R.drawable.loading_small_picture).
                    into(holder1.ivIcon);
            holder1.tvTitle.setText(result.Title);
            holder1.tvType.setText(result.getType());
            holder1.tvName.setText(result.Author);
            holder1.tvDate.setText(result.CreateTime);
            holder1.tvSee.setText("浏览次数:" + result.ViewCount +"次");

        } else if (currentType == TYPE_TWO) {
            NewsViewHolderTwo holder2;
            if (convertView == null) {
                // Two photos use a separate layout whose view ids carry the news0 prefix; ivIcon
                // is looked up but never filled in this branch.
                convertView = UIUtils.inflate(UIUtils.getContext(), R.layout.item_home_adapter_news2);
                holder2 = new NewsViewHolderTwo();
                holder2.tvTitle = (TextView) convertView.findViewById(R.id.tv_news0_title);
                holder2.ivOne = (ImageView) convertView.findViewById(R.id.iv_news0_one);
                holder2.ivTwo = (ImageView) convertView.findViewById(R.id.iv_news0_two);
                holder2.ivIcon = (ImageView) convertView.findViewById(R.id.iv_new0_small_icon);
                holder2.tvName = (TextView) convertView.findViewById(R.id.tv_news0_small_name);
                holder2.tvDate = (TextView) convertView.findViewById(R.id.tv_news0_small_date);
                holder2.tvType = (TextView) convertView.findViewById(R.id.tv_news0_small_type);
                holder2.tvSee = (TextView) convertView.findViewById(R.id.tv_news0_small_number_see);
                convertView.setTag(holder2);
            } else {
                holder2 = (NewsViewHolderTwo) convertView.getTag();
            }
            holder2.tvTitle.setText(result.Title);
            holder2.tvType.setText(result.getType());
            holder2.tvName.setText(result.Author);
            holder2.tvDate.setText(result.CreateTime);
            holder2.tvSee.setText("浏览次数:" + result.ViewCount +"次");
            // Type 2 means exactly two photos, so indices 0 and 1 both exist.
            Home.NewsPhoto photo0 = newsPhotoList.get(0);
            Home.NewsPhoto photo1 = newsPhotoList.get(1);
            Glide.with(UIUtils.getContext()).
                    load(photo0.photoThumbnail(photo0.PhotoUrl)).
                    placeholder(R.drawable.loading_small_picture).
                    error(R.drawable.loading_small_picture).
                    into(holder2.ivOne);
            Glide.with(UIUtils.getContext()).
                    load(photo1.photoThumbnail(photo1.PhotoUrl)).
                    placeholder(R.drawable.loading_small_picture).
                    error(R.drawable.loading_small_picture).
                    into(holder2.ivTwo);
        } else if (currentType == TYPE_THREE) {
            NewsViewHolderThree holder3;
            if (convertView == null) {
                // Three or more photos share this layout, which has room for exactly three
                // thumbnails.
                convertView = UIUtils.inflate(UIUtils.getContext(), R.layout.item_home_adapter_news3);
                holder3 = new NewsViewHolderThree();
                holder3.tvTitle = (TextView) convertView.findViewById(R.id.tv_news0_title);
                holder3.ivOne = (ImageView) convertView.findViewById(R.id.iv_news0_one);
                holder3.ivTwo = (ImageView) convertView.findViewById(R.id.iv_news0_two);
                holder3.ivThree = (ImageView) convertView.findViewById(R.id.iv_news0_three);
                holder3.ivIcon = (ImageView) convertView.findViewById(R.id.iv_new0_small_icon);
                holder3.tvName = (TextView) convertView.findViewById(R.id.tv_news0_small_name);
                holder3.tvDate = (TextView) convertView.findViewById(R.id.tv_news0_small_date);
                holder3.tvType = (TextView) convertView.findViewById(R.id.tv_news0_small_type);
                holder3.tvSee = (TextView) convertView.findViewById(R.id.tv_news0_small_number_see);
                convertView.setTag(holder3);
            } else {
                holder3 = (NewsViewHolderThree) convertView.getTag();
            }
            holder3.tvTitle.setText(result.Title);
            holder3.tvType.setText(result.getType());
            holder3.tvName.setText(result.Author);
            holder3.tvDate.setText(result.CreateTime);
            holder3.tvSee.setText("浏览次数:" + result.ViewCount +"次");
            // Only the first three photos are shown; with five photos, indices 3 and 4 are never
            // read.
            Home.NewsPhoto photo0 = newsPhotoList.get(0);
            Home.NewsPhoto photo1 = newsPhotoList.get(1);
            Home.NewsPhoto photo2 = newsPhotoList.get(2);
            Glide.with(UIUtils.getContext()).
                    load(photo0.photoThumbnail(photo0.PhotoUrl)).
                    placeholder(R.drawable.loading_small_picture).
                    error(R.drawable.loading_small_picture).
                    into(holder3.ivOne);
            Glide.with(UIUtils.getContext()).
                    load(photo1.photoThumbnail(photo1.PhotoUrl)).
                    placeholder(R.drawable.loading_small_picture).
                    error(R.drawable.loading_small_picture).
                    into(holder3.ivTwo);
            Glide.with(UIUtils.getContext()).
                    load(photo2.photoThumbnail(photo2.PhotoUrl)).
                    placeholder(R.drawable.loading_small_picture).
                    error(R.drawable.loading_small_picture).
                    into(holder3.ivThree);

        }
        // For a position that matched no branch, the incoming convertView is returned unchanged,
        // but getItemViewType only returns 0 to 3.
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    // 按图片数量选择布局，三张及以上共用同一种布局
    @Override
    public int getItemViewType(int position) {
        // Calls size() on NewsPhotoList, so every entry must carry a non-null photo list.
        Home.News news = newsList.get(position);
        ArrayList<Home.NewsPhoto> newsPhotoList = news.NewsPhotoList;
        // Starts at 3 so the default branch needs no assignment: a list of 4 photos falls through
        // and keeps 3, while 1 photo sets it to 1.
        int type = 3;
        switch (newsPhotoList.size()) {
            case 0:
                type = 0;
                break;

            case 1:
                type = 1;
                break;

            case 2:
                type = 2;
                break;

            default:
                break;
        }
        return type;
    }

    /**
     * Holder for types 0 and 1; its fields are set once when the row is inflated and reused
     * afterwards.
     */
    private class NewsViewHolderOne {
        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvType;
        private TextView tvTitle;
        private TextView tvSee;
    }

    /**
     * Holder for type 3 rows, with one image view per thumbnail slot.
     */
    private class NewsViewHolderThree {
        private ImageView ivIcon;
        private ImageView ivThree;
        private ImageView ivTwo;
        private ImageView ivOne;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvType;
        private TextView tvTitle;
        private TextView tvSee;
    }

    /**
     * Holder for type 2 rows; it has the same text fields as type 3 but only two thumbnail slots.
     */
    private class NewsViewHolderTwo {
        private ImageView ivIcon;
        private ImageView ivTwo;
        private ImageView ivOne;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvType;
        private TextView tvTitle;
        private TextView tvSee;
    }
}
