/*
 * Wraps an Activity's NFC adapter to read and write text on NDEF and NfcV tags. The constructor
 * builds a PendingIntent back to the same activity; onResume and onPause switch foreground
 * dispatch on and off around the activity's visible period. When a tag intent arrives, setIntent
 * must run first: it classifies the tag into type and, for NfcV, connects and stores the UID.
 * readTag and writeTag then branch on type and on isClean, which selects one of two block regions
 * on an NfcV tag. NfcV commands are built by hand with the stored UID copied in at offset 2, and
 * text round-trips through a hex form that drops zero bytes.
 */
package com.welvato.peoplesafe.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcV;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class NFCUtils {
    /**
     * The activity used for toasts, the PendingIntent target and foreground dispatch.
     */
    private Activity context;
    private IntentFilter[] mWriteTagFilters;//由于要处理已定义的Tag,所以必须要有对应的过滤器才能处理#防止要设置过滤器的action和其他过滤条件
    private PendingIntent mPendingIntent;
    /**
     * Null on devices without NFC; hasNFC reports this, and onResume, onResumeNotToast and onPause
     * check it before use.
     */
    private NfcAdapter mAdapter;
    /**
     * Both set by setIntent; readNdefTag reads messages from intent extras, and the write and NfcV
     * paths use tag.
     */
    private Tag tag;
    private Intent intent;


    /**
     * 字节数组转十六进制字符串（跳过值为0的字节）
     */
    private static String byte2HexStr(byte[] b)
    {
        // Each non-zero byte becomes two uppercase hex digits and zero bytes are dropped, e.g.
        // {0x41, 0x00, 0x42} becomes "4142", so zero-filled block space never reaches the decoded
        // text.
        String stmp="";
        StringBuilder sb = new StringBuilder("");
        for (int n=0;n<b.length;n++)
        {
            if(b[n]==0)
                continue;
            stmp = Integer.toHexString(b[n] & 0xFF);
            sb.append((stmp.length()==1)? "0"+stmp : stmp);
        }
        return sb.toString().toUpperCase().trim();
    }
    /**
     * 十六进制字符串转字符串
     */
    private static String hexStr2Str(String hexStr)
    {
        // Decodes uppercase hex pairs only, e.g. "4142" gives bytes 0x41, 0x42; an odd trailing
        // digit is ignored by length/2, and new String uses the platform default charset.
        String str = "0123456789ABCDEF";
        char[] hexs = hexStr.toCharArray();
        byte[] bytes = new byte[hexStr.length()/2];
        int n;

        for (int i=0; i<bytes.length; i++) {
            n = str.indexOf(hexs[2*i])*16+str.indexOf(hexs[2*i+1]);
            bytes[i]=(byte)(n&0xFF);
        }
        return new String(bytes);
    }




    public NFCUtils(Activity context) {
        this.context = context;
        mAdapter = NfcAdapter.getDefaultAdapter(context);
        // SINGLE_TOP targets the already running activity, so dispatched tags arrive as new
        // intents to the same instance.
        mPendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // Together with mTechLists, this filter limits foreground dispatch to tech-discovered tags
        // of the listed technologies.
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        mWriteTagFilters = new IntentFilter[] { tech };
    }

    /**
     * 在onResume()中调用,初始化NFC设备
     */
    public void onResume() {
        if (mAdapter == null) {       //判断设备android设备是否支持NFC功能#如果为null则不支持
            return;
        }
        if (!mAdapter.isEnabled()) {       //判断该android设备NFC是否被开启
            // Only this variant shows a toast; onResumeNotToast returns silently when NFC is off.
            Toast.makeText(context, "请在系统设置中先启用NFC功能！", Toast.LENGTH_SHORT).show();
            return;
        }
        // mTechLists is declared below, but field initializers run before the constructor body, so
        // it is already set here.
        mAdapter.enableForegroundDispatch(context, mPendingIntent, mWriteTagFilters, mTechLists);     //开启前台调度系统,使我们的应用优于其他处理NFC的应用优先接收到NFC
    }
    public void onResumeNotToast() {
        if (mAdapter == null) {       //判断设备android设备是否支持NFC功能#如果为null则不支持
            return;
        }
        if (!mAdapter.isEnabled()) {       //判断该android设备NFC是否被开启
            return;
        }
        mAdapter.enableForegroundDispatch(context, mPendingIntent, mWriteTagFilters, mTechLists);     //开启前台调度系统,使我们的应用优于其他处理NFC的应用优先接收到NFC
    }
    public boolean hasNFC() {
        return mAdapter != null;
    }

    /**
     * Unlike the other methods this does not null-check mAdapter, so callers must check hasNFC
     * first.
     */
    public boolean isEnabled() {
        return mAdapter.isEnabled();
    }

    /**
     * 在onPause()中调用,关闭NFC设备
     */
    public void onPause() {
        // Dispatch is disabled only when an adapter exists, mirroring onResume's null check.
        if (mAdapter != null)
            mAdapter.disableForegroundDispatch(context);     //当应用程序执行到OnPause状态时，必须要禁用掉前台调度系统
    }

    //前台调度支持的标签技术列表
    private String[][] mTechLists = new String[][] {
            new String[] { MifareClassic.class.getName() },
            new String[] { NfcA.class.getName() },
            new String[] { NfcV.class.getName() },
            new String[] { NfcB.class.getName() }
    };

    /**
     * Opened by initNfcV and shared by all NfcV reads and writes; each of those reconnects if a
     * previous call closed it.
     */
    private NfcV mNfcV;
    /**
     * The tag UID; every NfcV command copies it into bytes 2-9, so the commands assume it is 8
     * bytes long.
     */
    private byte[] ID;
    /**
     * These match the class names returned by Tag.getTechList().
     */
    private static final String TECH_NDEF = "android.nfc.tech.Ndef";
    private static final String TECH_NFC_V = "android.nfc.tech.NfcV";

    /**
     * 标签类型
     * 0:暂不支持的
     * 1：NDEF
     * 2：NfcV
     */
    private int type = 0;
    /**
     * 写入类型：是否清空原有内容，在执行写入操作之前在该变量中设置
     */
    private boolean isClean = true;


    /**
     * Must be set before readTag or writeTag, because both branch on it: true uses the region from
     * block 0, false the region from block 64.
     */
    public void setWriteType(boolean isClean) {
        this.isClean = isClean;
    }

    /**
     * The intent must carry EXTRA_TAG. The loop stops at the first matching tech in the tag's own
     * list order, and initNfcV connects at once, so an IOException can leave setIntent.
     */
    public void setIntent(Intent intent) throws IOException {
        this.intent = intent;
        tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        //tag对应支持列表
        String[] techList = tag.getTechList();
        type = 0;
        for (String tech : techList) {
            if (tech.equals(TECH_NDEF)) {

                type = 1;
                break;
            } else if (tech.equals(TECH_NFC_V)) {
                type = 2;
                initNfcV();
                break;
            }
        }
        // type is reset before the loop, so when nothing matches it stays 0 rather than keeping
        // the value from an earlier tag.
        if (type == 0) {
            Toast.makeText(context, "暂不支持该标签，请联系管理员", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据标签类型和写入类型选择读取方式
     */
    public String readTag() throws IOException {
        // Returns null for unsupported tags; NDEF text ignores isClean.
        if (type == 1) {
            return readNdefTag();
        } else if (type == 2) {
            if (isClean) {
                return readNfcVTag();
            } else {
                return readNfcVTag2();
            }
        }
        return null;
    }

    /**
     * 根据标签类型和写入类型选择写入方式
     */
    public boolean writeTag(String content) throws IOException {
        // Returns false without touching the tag when the type is unsupported.
        if (type == 1) {
            return writeNdefTag(content);
        } else if (type == 2) {
            if (isClean) {
                return writeNfcVTag(content);
            } else {
                return writeNfcVTag2(content);
            }
        }
        return false;
    }

    /**
     * 读取NDEF文本记录
     */
    private String readNdefTag() {
        // Reads the NDEF messages delivered with the intent rather than querying the tag again,
        // and only the first message is decoded.
        StringBuilder resault = new StringBuilder();
        Parcelable[] rawMsgs = intent.getParcelableArrayExtra(
                NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawMsgs != null) {
            NdefRecord[] records = ((NdefMessage) rawMsgs[0]).getRecords();
            for (NdefRecord record : records) {
                // The test is an OR, so a record passes when either its TNF is well-known or its
                // type is T.
                if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                        || Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                    byte[] load = record.getPayload();
                    // In the text record status byte, bit 0x80 (octal 0200) selects UTF-16 and the
                    // low six bits (octal 0077) give the language code length. For status 0x02
                    // with "en", text starts at index 3.
                    String textEncoding = ((load[0] & 0200) == 0) ? "UTF-8"
                            : "UTF-16";
                    int languageCodeLength = load[0] & 0077;
                    try {
                        resault.append(new String(load, languageCodeLength + 1,
                                load.length - languageCodeLength - 1, textEncoding));
                    } catch (UnsupportedEncodingException e) {
                        // A record whose encoding cannot be decoded is skipped, and the others are
                        // still appended.
                        e.printStackTrace();
                    }
                }
            }

        }
        return resault.toString();
    }

    /**
     * An IOException from connect escapes, while write failures only return false; finally closes
     * the connection either way. createTextRecord with a null language uses the default locale.
     */
    private boolean writeNdefTag(String text) throws IOException {
        boolean result = false;
        Ndef ndef = Ndef.get(tag);
        ndef.connect();
        NdefRecord record = NdefRecord.createTextRecord(null, text);
        NdefMessage msg = new NdefMessage(new NdefRecord[] { record });
        try
        {
            ndef.writeNdefMessage(msg);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        } finally {
            ndef.close();
        }
        return result;
    }

    private void initNfcV() throws IOException {
        mNfcV = NfcV.get(tag);
        mNfcV.connect();
        ID = mNfcV.getTag().getId();
    }

    //获取标签信息
    private byte[] getInfo() throws IOException {
        // Builds a 10-byte command from the 2-byte header plus the 8-byte UID and returns the raw
        // response, including its leading byte.
        byte[] cmd = new byte[]{
                (byte)0x22, // Flags
                (byte)0x2B, // Command:Get System Information
        };
        byte[] cmdURL = new byte[10];
        System.arraycopy(cmd, 0, cmdURL, 0, cmd.length);
        System.arraycopy(ID, 0, cmdURL, cmd.length, ID.length);
        byte[] response = mNfcV.transceive(cmdURL);
        byte dsfid = response[12];
        byte afi = response[13];
        return response;
    }

    /**
     * Reads two chunks starting at blocks 0 and 32, closes the connection, joins them, and strips
     * zero bytes through the hex round trip.
     */
    private String readNfcVTag() throws IOException {
        if (!mNfcV.isConnected()) {
            mNfcV.connect();
        }
        byte[] res0 = readNfcVTag(0);
        byte[] res1 = readNfcVTag(32);
        mNfcV.close();
        byte[] rb = new byte[res0.length + res1.length];
        System.arraycopy(res0, 0, rb, 0, res0.length);
        System.arraycopy(res1, 0, rb, res0.length, res1.length);
        return hexStr2Str(byte2HexStr(rb));
    }

    /**
     * Uses the same addressed command layout as readNfcVTag(int) with fixed final bytes, drops the
     * first response byte, decodes the rest as UTF-8 and closes the connection.
     */
    private String readNfcVUID() throws IOException {
        if (!mNfcV.isConnected()) {
            mNfcV.connect();
        }
        byte[] cmdURL = new byte[]{
                (byte)0x22, // flag
                (byte)0x23, // cmd
                0,0,0,0,0,0,0,0,  // uid
                (byte)0x5D,
                (byte)0x6F,
        };
        System.arraycopy(ID, 0, cmdURL, 2, ID.length);
        byte[] response = mNfcV.transceive(cmdURL);
        byte[] rb = new byte[response.length-1];
        System.arraycopy(response, 1, rb, 0, response.length-1);
        Log.e("uid size",String.valueOf(rb.length));
        mNfcV.close();
        return new String(rb,Charset.forName("utf-8"));
    }

    /**
     * The start block is masked to one byte, so only 0-255 can be addressed; an empty response
     * would make the array size negative.
     */
    private byte[] readNfcVTag(int page) throws IOException {
        byte[] cmdURL = new byte[]{
                (byte)0x22, // flag
                (byte)0x23, // cmd
                0,0,0,0,0,0,0,0,  // uid
                (byte)(page&0xff),      // 起始块
                (byte)0x1B,
        };
        System.arraycopy(ID, 0, cmdURL, 2, ID.length);
        byte[] response = mNfcV.transceive(cmdURL);
        //去掉响应的首字节
        byte[] rb = new byte[response.length-1];
        System.arraycopy(response, 1, rb, 0, response.length-1);
        return rb;
    }

    /**
     * 将56个块清零（跳过28、60、92起的保留块）
     */
    private boolean resetBlock() throws IOException {
        // Writes 56 zero blocks. j runs 0-27, jumps from 28 to 32, then runs 32-59, so blocks
        // 28-31 are skipped; 60 and 92 are never reached in this loop. It stops at the first
        // failed write, leaving earlier blocks cleared.
        byte[] bytes = new byte[14 * 4 * 4];
        byte[] block = new byte[4];
        int j = 0; // 块索引器
        for (int i = 0; i < 14 * 4; i += 1) {
            byte[] progres_bytes = Arrays.copyOfRange(bytes, i * 4, i * 4 + 4);
            System.arraycopy(progres_bytes, 0, block, 0, progres_bytes.length);

            if (j == 28 || j == 60 || j == 92) {
                j=j+4;
            }
            if(!writeBlock(j, block)){
                return false;
            }
            j++;
        }
        return true;
    }


    private boolean writeBlock(int offset, byte[] block) throws IOException {
        byte[] cmd = new byte[]{
                (byte)0x22, // Flags
                (byte)0x21, // Command:Write single Block
                0,0,0,0,0,0,0,0,             // UID
                (byte)(offset & 0xff),       // Block
        };

        // For a 4-byte block the command is 11 + 4 = 15 bytes; cmd.length-9 = 2 puts the UID over
        // the eight zero placeholders.
        byte[] cmdURL = new byte[cmd.length + block.length];
        System.arraycopy(cmd, 0, cmdURL, 0, cmd.length);
        System.arraycopy(block, 0, cmdURL, cmd.length, block.length);
        System.arraycopy(ID, 0, cmdURL, cmd.length-9, ID.length);
        byte[] response = mNfcV.transceive(cmdURL);
        // Success is judged only by a zero first response byte.
        if(response[0]==0) return true;
        else return false;
    }

    //写入数据并用0x00填充剩余块
    private boolean writeNfcVTag(String text) throws IOException {
        if (!mNfcV.isConnected()) {
            mNfcV.connect();
        }
        if(!resetBlock()){
            return false;
        }
        // Example: 10 UTF-8 bytes need 3 blocks. copyOfRange pads past the end with zeros, so the
        // third chunk carries 2 text bytes and 2 zeros, and each buffer is fully overwritten.
        int count = text.getBytes(Charset.forName("UTF-8")).length;
        Log.e("byte_size", ""+count);

        final int len_blocks = (count % 4 == 0 ? (count / 4): (count / 4 + 1));  // 所需块的个数
        int j = 0; // 块索引器
        final byte[] buffer = new byte[4];
        for (int i = 0; i < len_blocks ; i++) {
            byte[] progres_bytes = Arrays.copyOfRange(text.getBytes(Charset.forName("UTF-8")), i * buffer.length, i * buffer.length + buffer.length);
            System.arraycopy(progres_bytes, 0, buffer, 0, progres_bytes.length);
            // This uses the same skip as resetBlock, so up to 56 blocks (224 bytes) land on
            // cleared blocks; longer text reaches j = 60, jumps to 64, and continues into the
            // region used when isClean is false.
            if (j == 28 || j == 60 || j == 92) {
                j=j+4;
            }
            if(!writeBlock(j, buffer)){
                return false;
            }
            j++;
        }
        mNfcV.close();
        return true;
    }

    private boolean writeNfcVTag2(String text) throws IOException {
        if (!mNfcV.isConnected()) {
            mNfcV.connect();
        }
        int count = text.getBytes(Charset.forName("UTF-8")).length;
        Log.e("byte_size", ""+count);
        final int len_blocks = (count % 4 == 0 ? (count / 4): (count / 4 + 1));  // 所需块的个数
        // Starts at block 64 and skips 92-95; nothing is cleared first, so blocks past the new
        // text keep their earlier contents.
        int j = 64; // 块索引器
        final byte[] buffer = new byte[4];
        for (int i = 0; i < len_blocks ; i++) {
            byte[] progres_bytes = Arrays.copyOfRange(text.getBytes(Charset.forName("UTF-8")), i * buffer.length, i * buffer.length + buffer.length);
            System.arraycopy(progres_bytes, 0, buffer, 0, progres_bytes.length);
            if (j == 92) {
                j=j+4;
            }
            Log.e("j",""+j);
            if(!writeBlock(j, buffer)){
                Log.e("false",""+i);
                return false;
            }
            j++;
        }
        mNfcV.close();
        return true;
    }

    private String readNfcVTag2() throws IOException {
        if (!mNfcV.isConnected()) {
            mNfcV.connect();
        }
        // Mirrors readNfcVTag but reads from blocks 64 and 96, the region that writeNfcVTag2
        // fills.
        byte[] res0 = readNfcVTag(64);
        byte[] res1 = readNfcVTag(96);
        mNfcV.close();
        byte[] rb = new byte[res0.length + res1.length];
        System.arraycopy(res0, 0, rb, 0, res0.length);
        System.arraycopy(res1, 0, rb, res0.length, res1.length);
        return hexStr2Str(byte2HexStr(rb));
    }

}
