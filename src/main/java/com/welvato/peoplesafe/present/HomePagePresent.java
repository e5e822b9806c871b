package com.welvato.peoplesafe.present;

public interface HomePagePresent {

    /**
     * 从服务器中获取数据
     */
    void getDataFromWeb();

    /**
     * 更多数据
     */
    void getMoreDataFromWeb();

    /**
     * 跳转到更多界面
     */
    void skipToMore();

    /**
     * 从服务器中获取轮播图
     */
    void getSlideImagesFromServer();
    /**
     * Cache reads take the cached text, unlike the server fetches, which take none.
     */
    void getSlideImagesFromCache(String cache);

    void getDataFromCache(String response);
}
