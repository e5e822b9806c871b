/*
 * Checks, under Robolectric, the shared helpers the screens rely on: DateUtils reading server
 * times in several shapes and formatting them back, EncryptUtils round-tripping AES and taking a
 * 16-character MD5 digest, and the settings screen clearing cache folders and showing the size
 * left. The cache test starts the stub API server from stubs/data first and shuts it down in
 * finally, so a failing assertion never leaves it running. Files are written before
 * SettingActivity is built, since the label's size is checked right after setup.
 */
package com.welvato.peoplesafe.utils;

import android.app.Application;
import android.widget.TextView;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.setting.SettingActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.util.Locale;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

/** Rules of the shared helpers that the current screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void serverTimesParseInEveryFormTheAppGetsAndFormatBack() throws Exception {
        // A T separator with milliseconds parses, and FORMAT_FULL drops the .443 when formatting
        // back.
        assertEquals("2019-05-15 11:24:17", DateUtils.date2Str(DateUtils.str2Date("2019-05-15T11:24:17.443"), DateUtils.FORMAT_FULL));
        // Missing seconds become :00 and a bare date becomes midnight, so all three shapes reach
        // the same full form.
        assertEquals("2019-05-15 11:24:00", DateUtils.date2Str(DateUtils.str2Date("2019-05-15 11:24"), DateUtils.FORMAT_FULL));
        assertEquals("2019-05-15 00:00:00", DateUtils.date2Str(DateUtils.str2Date("2019-05-15"), DateUtils.FORMAT_FULL));
        assertEquals("2019/05/15", DateUtils.str2Str("2019-05-15T11:24:17.443", "yyyy/MM/dd"));
        // Text in no known shape throws ParseException instead of giving null.
        assertThrows(ParseException.class, () -> DateUtils.str2Date("明天"));
        // A null date formats to the empty string.
        assertEquals("", DateUtils.date2Str((java.util.Date) null, DateUtils.FORMAT_YMD));
    }

    @Test
    public void aesRoundTripsAndTheSigningDigestIsTheMiddleOfTheMd5() {
        String encrypted = EncryptUtils.INSTANCE.encryptAES("测试abc12345");
        assertNotEquals("测试abc12345", encrypted);
        assertEquals("测试abc12345", EncryptUtils.INSTANCE.decryptAES(encrypted));
        // MD5("") = d41d8cd98f00b204e9800998ecf8427e: bytes below 0x10 keep their leading zero
        assertEquals("8f00b204e9800998", EncryptUtils.INSTANCE.encryptMD5to16(""));
    }

    /**
     * Writes a zero-filled file of the given size in bytes, creating its folders first.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
    }

    @Test
    public void clearCacheEmptiesTheCacheFoldersAndShowsTheSizeLeft() throws Exception {
        ApiServer server = AppRun.server("stubs/data");
        try {
            Application app = RuntimeEnvironment.getApplication();
            write(new File(app.getCacheDir(), "image/a.bin"), 1024);
            write(new File(app.getExternalCacheDir(), "Photo/b.png"), 512);
            write(new File(app.getExternalFilesDir(null), "Download/c.apk"), 1024 * 1024);
            write(new File(app.getFilesDir(), "data/d.bin"), 1024);
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            TextView label = setting.findViewById(R.id.setting_clear);
            // The files come to about 1 MB in all (the 1 MB apk plus 2.5 KB), which shows with one
            // decimal as 1.0MB.
            assertEquals("1.0MB", label.getText().toString());

            // The test waits until the label is enabled again, which it takes as the end of
            // clearing.
            label.performClick();
            AppRun.idleUntil(label::isEnabled);
            assertFalse(new File(app.getCacheDir(), "image").exists());
            assertFalse(new File(app.getExternalFilesDir(null), "Download").exists());
            // The Photo folder must still exist, emptied, or list() would give null here.
            assertEquals(0, new File(app.getExternalCacheDir(), "Photo").list().length);
            // the app's own files (the ObjectBox database where it has one, and d.bin) stay and are
            // all that is counted
            long left;
            try (Stream<Path> files = Files.walk(app.getFilesDir().toPath())) {
                left = files.filter(Files::isRegularFile).mapToLong(path -> path.toFile().length()).sum();
            }
            // The expected label uses one decimal in the default locale; for example, 1024 bytes
            // left gives 1.0KB.
            assertEquals(String.format(Locale.getDefault(), "%.1fKB", left / 1024.0), label.getText().toString());
        } finally {
            server.shutdown();
        }
    }
}
