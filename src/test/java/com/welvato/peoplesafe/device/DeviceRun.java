/*
 * Static helpers shared by the device-area job tests build canned server replies and seed extra
 * menu authorities. page wraps a JSON array as a paged list whose Total is the array length. grant
 * adds authorities for menu codes, and must run after login and before a screen checks them. shows
 * lays a list out at a fixed size before looking for a row.
 */
package com.welvato.peoplesafe.device;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.model.bean.basic.Authority;
import com.welvato.peoplesafe.model.local.AuthorityObject;
import java.util.ArrayList;
import java.util.List;

/** What the device-area job tests share: replies, extra authorities, list rows. */
import static com.welvato.peoplesafe.AppRun.ok;

final class DeviceRun {
    private DeviceRun() {
    }

    static String failed(String message) {
        // Builds a failure envelope with Code 1 and a null ReturnObject; the message is pasted in
        // as is, so it must hold no quote or backslash.
        return "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"" + message + "\",\"ReturnObject\":null}";
    }

    /** A paged list reply (ResultList). */
    static String page(String items) {
        // Total comes from parsing items with Gson, so an array of two objects gives Total 2;
        // items must be a JSON array or parsing fails.
        return ok("{\"List\":" + items + ",\"Total\":" + new Gson().fromJson(items, com.google.gson.JsonArray.class).size() + "}");
    }

    /** Adds menu authorities (codes) to the logged-in user's, with the operations of the JSON given (e.g. {"Add":true}). */
    static void grant(String operate, String... codes) {
        List<Authority> list = new ArrayList<>();
        for (String code : codes) {
            // ParentCode is the code up to its last dash, so 1-2-3 gets parent 1-2; a code with no
            // dash makes lastIndexOf return -1 and substring throw.
            list.add(new Gson().fromJson("{\"MenuCode\":\"" + code + "\",\"MenuGuid\":\"M-" + code + "\",\"MenuName\":\"\","
                    + "\"ParentCode\":\"" + code.substring(0, code.lastIndexOf('-')) + "\",\"MenuOperate\":" + operate + "}", Authority.class));
        }
        AuthorityObject.INSTANCE.putAuthority(list);
    }

    /** Whether the list, laid out, has a row i showing the text. */
    static boolean shows(RecyclerView list, int i, String text) {
        // A RecyclerView binds view holders only when measured and laid out, so both run at 1080
        // by 1920 before the lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        // A row not laid out, or past the last item, gives a null holder and so false.
        return holder != null && AppRun.texts(holder.itemView).contains(text);
    }
}
