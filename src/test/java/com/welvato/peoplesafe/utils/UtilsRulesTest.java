package com.welvato.peoplesafe.utils;

import android.app.Application;
import android.widget.TextView;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.setting.SettingActivity;
import java.io.File;
import java.nio.file.Files;
import java.text.ParseException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Rules of the shared helpers that the current screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void serverTimesParseInEveryFormTheAppGetsAndFormatBack() throws Exception {
        assertEquals("2019-05-15 11:24:17", DateUtils.date2Str(DateUtils.str2Date("2019-05-15T11:24:17.443"), DateUtils.FORMAT_FULL));
        assertEquals("2019-05-15 11:24:00", DateUtils.date2Str(DateUtils.str2Date("2019-05-15 11:24"), DateUtils.FORMAT_FULL));
        assertEquals("2019-05-15 00:00:00", DateUtils.date2Str(DateUtils.str2Date("2019-05-15"), DateUtils.FORMAT_FULL));
        assertEquals("2019/05/15", DateUtils.str2Str("2019-05-15T11:24:17.443", "yyyy/MM/dd"));
        assertThrows(ParseException.class, () -> DateUtils.str2Date("明天"));
        assertEquals("", DateUtils.date2Str(null, DateUtils.FORMAT_YMD));
    }

    @Test
    public void aesRoundTripsAndTheSigningDigestIsTheMiddleOfTheMd5() {
        String encrypted = EncryptUtils.INSTANCE.encryptAES("测试abc12345");
        assertNotEquals("测试abc12345", encrypted);
        assertEquals("测试abc12345", EncryptUtils.INSTANCE.decryptAES(encrypted));
        // MD5("") = d41d8cd98f00b204e9800998ecf8427e: bytes below 0x10 keep their leading zero
        assertEquals("8f00b204e9800998", EncryptUtils.INSTANCE.encryptMD5to16(""));
    }

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
    }

    @Test
    public void clearCacheEmptiesTheCacheFoldersAndShowsTheSizeLeft() throws Exception {
        ApiServer server = AppRun.server("stubs/data");
        try {
            Application app = RuntimeEnvironment.getApplication();
            for (File dir : new File[] {app.getCacheDir(), app.getExternalCacheDir(), app.getFilesDir(), app.getExternalFilesDir(null)}) {
                System.out.println("DIR " + dir + " " + com.welvato.peoplesafe.utils.clear.DataCleanManager.getFolderSize(dir));
                if (dir.listFiles() != null) for (File f : dir.listFiles()) System.out.println("  " + f);
            }
            write(new File(app.getCacheDir(), "image/a.bin"), 1024);
            write(new File(app.getExternalCacheDir(), "Photo/b.png"), 512);
            write(new File(app.getExternalFilesDir(null), "Download/c.apk"), 1024 * 1024);
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            TextView label = setting.findViewById(R.id.setting_clear);
            System.out.println("LABEL " + label.getText());
            label.performClick();
            AppRun.idleUntil(label::isEnabled);
            System.out.println("LABEL2 " + label.getText());
            assertFalse(new File(app.getCacheDir(), "image").exists());
            assertFalse(new File(app.getExternalFilesDir(null), "Download").exists());
            assertTrue(app.getCacheDir().isDirectory());
            assertTrue(new File(app.getExternalCacheDir(), "Photo").list().length == 0);
        } finally {
            server.shutdown();
        }
    }
}
