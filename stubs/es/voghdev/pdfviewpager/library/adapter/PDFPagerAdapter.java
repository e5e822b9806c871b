// Stand-in for PdfViewPager's PDFPagerAdapter (voghDev; not served by Maven Central): one plain page per PDF page, showing its number (the host cannot run PdfRenderer).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    /** A page object of the file; "/Type /Pages" (the page tree) does not match. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Context context;
    private int count;

    /** pdfPath may be a bare file name, looked up in the cache folder where RemotePDFViewPager saves; a file that is no PDF gives no pages. */
    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) file = new File(context.getCacheDir(), pdfPath);
        try {
            // Pages are counted by matching page objects in the raw bytes, where the library asks
            // PdfRenderer. Page objects kept in a compressed object stream do not match, so such a
            // file counts 0 pages here.
            Matcher pages = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            while (pages.find()) count++;
        } catch (IOException e) {
            // An unreadable file gives no pages.
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText((position + 1) + " / " + count);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.WHITE);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void close() {
        // Nothing is held open.
    }
}
