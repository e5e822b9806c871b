/*
 * Robolectric tests that drive the account and Mine screens end to end against the test server
 * inherited from AccountJobs. Each test first registers canned answers with reply, then opens or
 * navigates to a screen and clicks and types into its views. Requests and their callbacks finish
 * asynchronously, so each test waits with waitFor or AppRun.idleUntil before it checks anything.
 * It then checks the form, JSON body or query recorded on server, along with toasts, started
 * activities and UserSP state. A reply must be registered before the click that triggers its
 * request, and the private helpers handle permissions, the camera choice dialog, list pickers and
 * intent parceling.
 */
package com.welvato.peoplesafe.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.local.AuthorityObject;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.ui.basic.feedback.FeedbackActivity;
import com.welvato.peoplesafe.ui.basic.login.Login2Activity;
import com.welvato.peoplesafe.ui.basic.setting.AboutActivity;
import com.welvato.peoplesafe.ui.basic.setting.SettingActivity;
import com.welvato.peoplesafe.ui.common.CameraActivity;
import com.welvato.peoplesafe.ui.common.ScanActivity;
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.ui.main.mine.NameEditActivity;
import com.welvato.peoplesafe.ui.main.mine.PasswordActivity;
import com.welvato.peoplesafe.ui.main.mine.PhoneActivity;
import com.welvato.peoplesafe.ui.main.mine.UserActivity;
import com.welvato.peoplesafe.ui.main.mine.UserAddActivity;
import com.welvato.peoplesafe.ui.main.mine.UserFuncActivity;
import com.welvato.peoplesafe.ui.main.mine.UserShareActivity;
import com.welvato.peoplesafe.ui.main.mine.UserUnitActivity;
import com.welvato.peoplesafe.ui.mine.team.MyTeamActivity;
import com.welvato.peoplesafe.ui.mine.team.TeamDetailActivity;
import com.welvato.peoplesafe.ui.onlineChat.OnlineChatActivity;
import com.welvato.peoplesafe.ui.onlineChat.ServiceCenterActivity;
import com.welvato.peoplesafe.ui.onlineChat.ServiceQuestionActivity;
import com.welvato.peoplesafe.utils.EncryptUtils;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.form;
import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.AppRun.ok;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, avatar, nickname, password, phone, unit, QR, employees, team, functions, settings, feedback, service. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AccountJobs {

    /**
     * Grants through the shadow application, so the app's permission checks pass and no system
     * prompt interrupts the camera and storage flows.
     */
    private static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Clicks the camera choice of the app's CameraSelectDialog. */
    private static void chooseCamera() {
        // The choice dialog is shown by work posted to the main looper, so the looper is drained
        // first; otherwise getLatestDialog could return an older dialog or none.
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.to_camera).performClick();
    }

    /** Intent extras cross a process boundary on Android: written to a parcel and read back. */
    private static Intent parcelled(Intent intent) {
        // Writes the intent into a fresh parcel and reads a new instance back. setDataPosition(0)
        // rewinds the cursor so reading starts at the first byte written, and recycle returns the
        // parcel once the copy exists. The receiver therefore gets extras that went through
        // serialization, not the caller's own objects.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** UserActivity shows GET appUser/info; sex and birthday are saved when changed. */
    @Test
    public void profileShowsDetailAndSavesSexAndBirthday() throws Exception {
        // Both saves answer with an empty JSON string, which is enough for the screen to treat the
        // change as accepted.
        reply("POST", "appUser/set/userSex", ok("\"\""));
        reply("POST", "appUser/set/userBirthday", ok("\"\""));
        UserActivity user = userScreen();
        assertEquals("1990-05-01", text(user, R.id.birthday));
        assertEquals("华安示范物业有限公司", text(user, R.id.unit));
        // sex_1 is checked for the loaded profile, yet clicking sex_2 below must send Sex "0", so
        // the digits in the ids are not the values sent.
        assertTrue(((RadioButton) user.findViewById(R.id.sex_1)).isChecked());

        user.findViewById(R.id.sex_2).performClick();
        waitFor("POST", "appUser/set/userSex");
        assertEquals("0", form(server.last("POST", "appUser/set/userSex").body).get("Sex"));

        // The birthday row opens a DatePickerDialog. updateDate takes a zero-based month, so
        // (1991, 2, 3) is the 3rd of March, and the app formats it without zero padding as
        // "1991-3-3".
        user.findViewById(R.id.birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1991, 2, 3);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor("POST", "appUser/set/userBirthday");
        assertEquals("1991-3-3", form(server.last("POST", "appUser/set/userBirthday").body).get("Birthday"));
        // The label is updated too, so after a successful save the screen shows the new date
        // without reloading.
        assertEquals("1991-3-3", text(user, R.id.birthday));
    }

    /** M› user_img, camera, crop, upload to OSS, POST appUser/set/userPhoto. */
    @Test
    public void avatarFromCameraIsCroppedUploadedAndSaved() throws Exception {
        // The upload first fetches an STS token from Oss/Sts/Android; AppRun.ossToken builds it
        // around server, so uploadedToOss can later check what was uploaded.
        reply("GET", "Oss/Sts/Android", AppRun.ossToken(server));
        reply("POST", "appUser/set/userPhoto", ok("\"\""));
        // Granted before the click, so the app's camera permission check passes when the camera
        // choice is made.
        grant(Manifest.permission.CAMERA);
        MainActivity main = mineTab();
        main.findViewById(R.id.user_img).performClick();
        chooseCamera();
        // Two result round trips follow: first the capture intent, then a crop intent the app
        // starts once the capture result arrives. Each is answered with RESULT_OK through the
        // shadow activity.
        ShadowActivity.IntentForResult camera = forResult(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = forResult(main);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // picture prepares the image under this relative name before the crop result is delivered,
        // so the file is in place when the activity handles that result.
        picture("Common/temp.png");
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitFor("POST", "appUser/set/userPhoto");
        // The saved AvatarUrl must name an object under /app/ that starts with Avatar_ and ends in
        // .png, and an Avatar_ object must also have reached the upload endpoint.
        String url = form(server.last("POST", "appUser/set/userPhoto").body).get("AvatarUrl");
        assertTrue(url, url.contains("/app/Avatar_") && url.endsWith(".png"));
        assertTrue(uploadedToOss("Avatar_"));
        // UserSP is written by the save callback, so the test polls until the stored profile
        // carries exactly the URL that was posted.
        AppRun.idleUntil(() -> url.equals(new UserSP(RuntimeEnvironment.getApplication()).getUserInfo().getAvatarUrl()));
    }

    /** UserActivity › username opens NameEditActivity with the name; "完成" saves it. */
    @Test
    public void nicknameIsEditedAndSaved() throws Exception {
        reply("POST", "appUser/set/userName", ok("\"\""));
        UserActivity user = userScreen();
        user.findViewById(R.id.username).performClick();
        // NameEditActivity receives the current name; text_count shows its length, two characters
        // here.
        NameEditActivity edit = AppRun.next(NameEditActivity.class);
        assertEquals("张伟", text(edit, R.id.editText));
        assertEquals("2", text(edit, R.id.text_count));
        type(edit, R.id.editText, "张小伟");
        // toolbar_right is the completion action. Waiting for isFinishing ensures the save request
        // has been recorded before server.last reads it.
        edit.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(edit::isFinishing);
        assertEquals("张小伟", form(server.last("POST", "appUser/set/userName").body).get("UserName"));
    }

    /** UserActivity › password: old and new password (AES), then the user logs in again. */
    @Test
    public void passwordIsChangedAndUserLogsInAgain() throws Exception {
        reply("POST", "appUser/set/password", ok("\"\""));
        UserActivity user = userScreen();
        user.findViewById(R.id.password).performClick();
        PasswordActivity password = AppRun.next(PasswordActivity.class);
        assertEquals("密码校验", text(password, R.id.toolbar_title));
        // password1 takes the old password; password2 and password3 take the new one and its
        // repeat.
        type(password, R.id.password1, "abc12345");
        type(password, R.id.password2, "newpass99");
        type(password, R.id.password3, "newpass99");
        password.findViewById(R.id.bn_confirm).performClick();
        waitFor("POST", "appUser/set/password");
        Map<String, String> sent = form(server.last("POST", "appUser/set/password").body);
        // The app AES-encrypts both fields. aes reverses that, so matching each result against the
        // typed plaintext proves which value went into which field.
        assertEquals("abc12345", aes(sent.get("OldPassword")));
        assertEquals("newpass99", aes(sent.get("NewPassword")));
        // A successful change clears the login state and starts Login2Activity, so the user must
        // log in again with the new password.
        AppRun.idleUntil(() -> !new UserSP(RuntimeEnvironment.getApplication()).getLoginState());
        assertEquals(Login2Activity.class.getName(), started());
    }

    /** A repeated password that differs is refused before anything is sent. */
    @Test
    public void differingRepeatedPasswordIsRefused() throws Exception {
        // sent counts the requests recorded so far for this endpoint. Taking the count before the
        // screen opens lets the last assertion prove the mismatch sent nothing, even if earlier
        // requests are already recorded.
        long before = sent("POST", "appUser/set/password");
        AppRun.loggedIn();
        // Built directly instead of through UserActivity, because only the screen's local check is
        // under test.
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(password, R.id.password1, "abc12345");
        type(password, R.id.password2, "newpass99");
        // Differs from password2 only in its last character.
        type(password, R.id.password3, "newpass98");
        password.findViewById(R.id.bn_confirm).performClick();
        // The toast is posted to the main looper; draining the looper lets getTextOfLatestToast
        // see it.
        shadowOf(getMainLooper()).idle();
        assertEquals("重复输入的密码不相同", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent("POST", "appUser/set/password"));
    }

    /** UserActivity › phone: the old number's code is checked, then the new number is bound. */
    @Test
    public void phoneNumberIsChanged() throws Exception {
        // The SMS path carries the phone number, so the old and new numbers each need their own
        // reply; both code requests end in the same segment.
        reply("POST", "sms/13800000000/1", ok("\"\""));
        reply("POST", "appUser/set/verifyUserPhone", ok("\"\""));
        reply("POST", "sms/13900000002/1", ok("\"\""));
        reply("POST", "appUser/set/userPhone", ok("\"\""));
        UserActivity user = userScreen();
        user.findViewById(R.id.phone).performClick();
        // The first PhoneActivity is prefilled with the current number and read-only; it only
        // verifies a code sent to that number.
        PhoneActivity check = AppRun.next(PhoneActivity.class);
        assertEquals("13800000000", text(check, R.id.phone));
        assertFalse(check.findViewById(R.id.phone).isEnabled());
        check.findViewById(R.id.get_code).performClick();
        waitFor("POST", "sms/13800000000/1");
        type(check, R.id.code, "1111");
        check.findViewById(R.id.bn_confirm).performClick();
        // Verifying finishes this screen, and the next PhoneActivity only follows after that, so
        // waiting for isFinishing comes before the second screen is taken.
        AppRun.idleUntil(check::isFinishing);
        Map<String, String> old = form(server.last("POST", "appUser/set/verifyUserPhone").body);
        assertEquals("13800000000", old.get("OldPhone"));
        assertEquals("1111", old.get("OldCode"));

        // The second instance is in bind mode: its confirm button reads "绑定", and its phone field
        // accepts the new number.
        PhoneActivity bind = AppRun.next(PhoneActivity.class);
        assertEquals("绑定", text(bind, R.id.bn_confirm));
        type(bind, R.id.phone, "13900000002");
        bind.findViewById(R.id.get_code).performClick();
        waitFor("POST", "sms/13900000002/1");
        type(bind, R.id.code, "2222");
        bind.findViewById(R.id.bn_confirm).performClick();
        AppRun.idleUntil(bind::isFinishing);
        // The new number and its code go out as NewPhone and NewCode.
        Map<String, String> sent = form(server.last("POST", "appUser/set/userPhone").body);
        assertEquals("13900000002", sent.get("NewPhone"));
        assertEquals("2222", sent.get("NewCode"));
    }

    /** UserActivity › unit lists the units by kind, searches, and switching asks for a new login. */
    @Test
    public void unitIsSwitchedAndUserLogsInAgain() throws Exception {
        // The response lists UnitType 2 first and then UnitType 1, yet the screen shows the type 1
        // unit before the type 2 unit, so it orders the units by kind rather than by response
        // order.
        reply("GET", "appUser/set/userUnitList", ok("[{\"UnitGuid\":\"U-3\",\"UnitName\":\"城区消防监督站\",\"UnitType\":2},"
                + "{\"UnitGuid\":\"U-2\",\"UnitName\":\"第二物业公司\",\"UnitType\":1}]"));
        reply("POST", "appUser/set/userUnit", ok("\"\""));
        UserActivity user = userScreen();
        user.findViewById(R.id.unit).performClick();
        UserUnitActivity units = AppRun.next(UserUnitActivity.class);
        RecyclerView list = units.findViewById(R.id.unit_list);
        // rows reads three rows as pairs of name and kind; row 0 is the user's own personal entry,
        // placed ahead of the server's units.
        List<String> shown = rows(list, 3);
        assertEquals(List.of("张伟", "个人", "第二物业公司", "企业方", "城区消防监督站", "监督方"), shown);

        EditText search = units.findViewById(R.id.search);
        search.setText("监督");
        // onEditorAction with IME_ACTION_SEARCH acts like pressing search on the keyboard and
        // triggers a new list request with the typed text as searchText.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idleUntil(() -> "searchText=监督".equals(server.last("GET", "appUser/set/userUnitList").query));

        // Row 1 is the first server unit after the personal row. Because of the ordering by kind,
        // that is U-2, not U-3 even though U-3 came first in the response.
        clickRow(list, 1);
        waitFor("POST", "appUser/set/userUnit");
        // This endpoint takes JSON, unlike the form posts above, so the body is read with json
        // instead of form.
        assertEquals("U-2", json(server.last("POST", "appUser/set/userUnit")).get("UnitGuid").getAsString());
        // Switching clears the login state; the toast asks for a new login and Login2Activity is
        // started.
        AppRun.idleUntil(() -> !new UserSP(RuntimeEnvironment.getApplication()).getLoginState());
        assertEquals("切换成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Login2Activity.class.getName(), started());
    }

    /** UserActivity › code shows the user and a QR code holding AES(appUserGuid). */
    @Test
    public void myQrCodeHoldsTheEncryptedUserGuid() throws Exception {
        UserActivity user = userScreen();
        user.findViewById(R.id.code).performClick();
        UserShareActivity share = AppRun.next(UserShareActivity.class);
        assertEquals("张伟", text(share, R.id.user_name));
        assertEquals("13800000000", text(share, R.id.user_phone));
        ImageView code = share.findViewById(R.id.code);
        // The QR bitmap arrives asynchronously, so the test waits until the ImageView holds a
        // BitmapDrawable.
        AppRun.idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels copies ARGB ints row by row with the stride equal to the width.
        // RGBLuminanceSource turns them into luminance and HybridBinarizer into black and white,
        // so QRCodeReader can decode the text.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text is the encrypted user GUID; aes decrypts it for comparison with the
        // logged-in user's GUID.
        assertEquals(AppRun.loggedIn().getAppUserGuid(), aes(read));
    }

    /** Home › scan of an employee's QR opens UserAddActivity; type and role chosen, POST appUser/staff/add. */
    @Test
    public void scannedEmployeeIsBound() throws Exception {
        // The answer offers one staff type, one role and one department, so chooseFirst below can
        // only pick T-1 and R-1.
        reply("GET", "appUser/admin/scanQRCode", ok("{\"AppUserGuid\":\"APPUSER-9\",\"StaffName\":\"李娜\",\"StaffPhone\":\"13900000009\","
                + "\"StaffSex\":2,\"StaffTypeList\":[{\"Guid\":\"T-1\",\"StaffType\":\"保安\"}],\"StaffRoleList\":[{\"Guid\":\"R-1\",\"Role\":\"执行人\"}],"
                + "\"DepartmentList\":[{\"DepartGuid\":\"D-1\",\"DepartName\":\"安全部\",\"ParentDepartGuid\":\"U-1\"}]}"));
        reply("POST", "appUser/staff/add", ok("\"\""));
        AppRun.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.scan).performClick();
        ShadowActivity.IntentForResult scan = forResult(main);
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The "result" extra carries the AES-encrypted GUID, the same form the QR code holds. The
        // app decrypts it before calling scanQRCode, whose query then holds the plain GUID.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", EncryptUtils.INSTANCE.encryptAES("APPUSER-9")));
        UserAddActivity add = AppRun.next(UserAddActivity.class);
        // A filled value_phone marks the scanQRCode answer as applied, so the other fields are
        // checked only after it.
        AppRun.idleUntil(() -> "13900000009".equals(text(add, R.id.value_phone)));
        assertEquals("appUserGuid=APPUSER-9", server.last("GET", "appUser/admin/scanQRCode").query);
        // StaffSex 2 is shown as 女.
        assertEquals("女", text(add, R.id.value_sex));
        assertEquals("李娜", text(add, R.id.value_name));

        add.findViewById(R.id.value_type).performClick();
        chooseFirst();
        add.findViewById(R.id.value_role).performClick();
        chooseFirst();
        add.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(add::isFinishing);
        JsonObject sent = json(server.last("POST", "appUser/staff/add"));
        assertEquals("APPUSER-9", sent.get("AppUserGuid").getAsString());
        assertEquals("T-1", sent.get("StaffTypeGuid").getAsString());
        assertEquals("R-1", sent.get("StaffRoleGuid").getAsString());
        // The role's text is sent alongside its GUID.
        assertEquals("执行人", sent.get("Role").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Drains the looper so the selection dialog is on screen, clicks the first row, then drains
     * again so the choice reaches the form before the next click.
     */
    private static void chooseFirst() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.select_list), 0);
        shadowOf(getMainLooper()).idle();
    }

    /** MyTeamActivity lists GET appUser/unit/employee/list; a member is removed from TeamDetailActivity. */
    @Test
    public void teamMemberIsRemoved() throws Exception {
        // The first member has IsApp 1 and the second IsApp 0; row 1, the second member (S-2), is
        // the one opened and removed.
        reply("GET", "appUser/unit/employee/list", ok("["
                + "{\"AppGuid\":\"A-1\",\"AvatarUrl\":\"\",\"IsApp\":1,\"Phone\":\"13900000011\",\"Role\":\"执行人\",\"StaffDepartment\":\"安全部\",\"StaffGuid\":\"S-1\",\"StaffName\":\"王强\",\"StaffType\":\"保安\"},"
                + "{\"AppGuid\":\"A-2\",\"AvatarUrl\":\"\",\"IsApp\":0,\"Phone\":\"13900000012\",\"Role\":\"执行人\",\"StaffDepartment\":\"安全部\",\"StaffGuid\":\"S-2\",\"StaffName\":\"赵敏\",\"StaffType\":\"电工\"}]"));
        reply("DELETE", "appUser/unit/employee/delete", ok("\"\""));
        AppRun.loggedIn();
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView list = team.findViewById(R.id.team_list);
        List<String> shown = rows(list, 2);
        // containsAll is used because rows mixes the texts of several views per row, and their
        // order is not asserted.
        assertTrue(shown.toString(), shown.containsAll(List.of("王强", "保安", "赵敏", "电工")));

        clickRow(list, 1);
        TeamDetailActivity detail = AppRun.next(TeamDetailActivity.class);
        assertEquals("赵敏", text(detail, R.id.user_name));
        // A visible group_quit means the screen offers removal for this member.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.group_quit).getVisibility());
        detail.findViewById(R.id.bn_quit).performClick();
        // Confirms the removal dialog. The DELETE body is the member's StaffGuid as a JSON string,
        // quotes included.
        clickDialogOk();
        AppRun.idleUntil(detail::isFinishing);
        assertEquals("\"S-2\"", server.last("DELETE", "appUser/unit/employee/delete").body);
    }

    /** The Mine app grid (GET appUser/unit/function) opens its screens; UserFuncActivity moves functions and saves. */
    @Test
    public void appFunctionsOpenAndAreEdited() throws Exception {
        // GetFunctionUnitList holds the functions already in the grid, each with a MenuUnitGuid;
        // GetFunctionSystemList holds functions that can be added, with a null MenuUnitGuid.
        reply("GET", "appUser/unit/function", ok("{\"GetFunctionUnitList\":["
                + "{\"FunctionCode\":\"XFSS\",\"FunctionName\":\"消防设施\",\"IsSystem\":true,\"MenuUnitGuid\":\"MU-1\",\"FunctionGuid\":\"F-1\"},"
                + "{\"FunctionCode\":\"ZHYS\",\"FunctionName\":\"智慧用水\",\"IsSystem\":false,\"MenuUnitGuid\":\"MU-2\",\"FunctionGuid\":\"F-2\"}],"
                + "\"GetFunctionSystemList\":["
                + "{\"FunctionCode\":\"DLRW\",\"FunctionName\":\"独立任务\",\"IsSystem\":false,\"MenuUnitGuid\":null,\"FunctionGuid\":\"F-3\"}]}"));
        // The update answers with a menu list whose only code is "9". After saving,
        // AuthorityObject reflects that list: "9" is granted and "1" is not.
        reply("POST", "appUser/unit/function/update", ok("[{\"MenuCode\":\"9\",\"MenuGuid\":\"M-9\",\"MenuName\":\"我的应用\","
                + "\"MenuOperate\":{\"Query\":true},\"ParentCode\":\"\"}]"));
        MainActivity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.team).getVisibility());
        RecyclerView apps = main.findViewById(R.id.list_app);
        // The grid shows the two unit functions followed by an edit entry at the end.
        assertEquals(List.of("消防设施", "智慧用水", "编辑"), rows(apps, 3));
        clickRow(apps, 0);
        assertEquals(FireFacilitiesActivity.class.getName(), started());

        clickRow(apps, 2);
        // The edit entry's intent is taken from the shadow application, because Robolectric does
        // not launch it. It goes through parcelled before UserFuncActivity is built from it.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserFuncActivity edit = Robolectric.buildActivity(UserFuncActivity.class, parcelled(intent)).setup().get();
        RecyclerView mine = edit.findViewById(R.id.list_mine);
        RecyclerView other = edit.findViewById(R.id.list_other);
        // Trace: clicking row 1 of list_mine removes 智慧用水 (MU-2), and clicking row 0 of list_other
        // adds 独立任务 (F-3). Additions are sent by FunctionGuid and removals by MenuUnitGuid, giving
        // ["F-3"] and ["MU-2"].
        clickRow(mine, 1);
        clickRow(other, 0);
        assertEquals(List.of("消防设施", "独立任务"), rows(mine, 2));
        edit.findViewById(R.id.toolbar_right).performClick();
        waitFor("POST", "appUser/unit/function/update");
        JsonObject sent = json(server.last("POST", "appUser/unit/function/update"));
        assertEquals("[\"F-3\"]", sent.get("AddFunctionGuidList").toString());
        assertEquals("[\"MU-2\"]", sent.get("DeleteMenuUnitGuid").toString());
        // After the save the app returns to MainActivity, so the authority check runs once the
        // answer has been applied.
        AppRun.idleUntil(() -> MainActivity.class.getName().equals(started()));
        assertTrue(AuthorityObject.INSTANCE.hasAuthority("9"));
        assertFalse(AuthorityObject.INSTANCE.hasAuthority("1"));
    }

    /** SettingActivity shows and switches push (appUser/isPush), clears the cache, opens About. */
    @Test
    public void settingsSwitchPushClearCacheAndOpenAbout() throws Exception {
        // The answer "1" reports push as on, so the switch ends up checked once it has loaded.
        reply("GET", "appUser/isPush/get", ok("1"));
        reply("PUT", "appUser/isPush/edit", ok("\"\""));
        AppRun.loggedIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch push = setting.findViewById(R.id.setting_push);
        AppRun.idleUntil(push::isChecked);
        push.performClick();
        // Setting the loaded state also fires the switch's listener (type=1); the click sends type=0.
        AppRun.idleUntil(() -> server.last("PUT", "appUser/isPush/edit") != null
                && "type=0".equals(server.last("PUT", "appUser/isPush/edit").query));

        // A 4096-byte file in cacheDir gives the clear action something to delete.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        setting.findViewById(R.id.setting_clear).performClick();
        // The test also waits for the button to be enabled again, so the check covers the end of
        // clearing and not only the file's removal.
        AppRun.idleUntil(() -> !junk.exists() && setting.findViewById(R.id.setting_clear).isEnabled());

        setting.findViewById(R.id.setting_about).performClick();
        AboutActivity about = AppRun.next(AboutActivity.class);
        // The version label starts with "v".
        assertTrue(text(about, R.id.version).startsWith("v"));
    }

    /** FeedbackActivity with a photo from the camera (uploaded to OSS) posts dict/feedBack/add. */
    @Test
    public void feedbackWithPhotoIsSubmitted() throws Exception {
        reply("GET", "Oss/Sts/Android", AppRun.ossToken(server));
        reply("POST", "dict/feedBack/add", ok("\"\""));
        // All four permissions are granted before the click, so none of the app's checks stops the
        // camera flow.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.loggedIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.feedback_text, "报警器夜间误报");
        type(feedback, R.id.feedback_mail, "zhangwei@example.cn");
        feedback.findViewById(R.id.image_add).performClick();
        chooseCamera();
        ShadowActivity.IntentForResult camera = forResult(feedback);
        // Feedback photos come from the app's own CameraActivity, identified by its component,
        // while the avatar used the system capture action.
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // Here picture writes under Photo/, whereas the avatar flow used Common/.
        picture("Photo/temp.png");
        shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        RecyclerView pictures = feedback.findViewById(R.id.feed_list);
        // The picture list gains exactly one item once the camera result has been handled.
        AppRun.idleUntil(() -> pictures.getAdapter().getItemCount() == 1);

        feedback.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(feedback::isFinishing);
        JsonObject sent = json(server.last("POST", "dict/feedBack/add"));
        assertEquals("报警器夜间误报", sent.get("Description").getAsString());
        // The text from the mail field is sent under the Phone key.
        assertEquals("zhangwei@example.cn", sent.get("Phone").getAsString());
        String url = sent.getAsJsonArray("FeedBackFileList").get(0).getAsJsonObject().get("RouteUrl").getAsString();
        assertTrue(url, url.contains("/app/") && url.endsWith(".png"));
        // The part of the URL from /app/ onward names the uploaded object, which must have reached
        // the upload endpoint.
        assertTrue(uploadedToOss(url.substring(url.indexOf("/app/"))));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Empty feedback is refused before anything is sent. */
    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        // Counted before the screen opens, so any request caused by the empty submit would raise
        // the count.
        long before = sent("POST", "dict/feedBack/add");
        AppRun.loggedIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Nothing has been typed, so the description is empty when submit is clicked.
        feedback.findViewById(R.id.bn_submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent("POST", "dict/feedBack/add"));
    }

    /** ServiceCenterActivity (M› service_contact); its documents lie on the server stand-in, answered where a test sets them. */
    private static ServiceCenterActivity serviceCenter() throws Exception {
        // The document URLs point back to the same server under docs/, so a test can answer a
        // document fetch by registering that path.
        String docs = server.baseUrl() + "docs/";
        reply("GET", "dict/geussProblemGet/list", ok("[{\"FileUrl\":\"" + docs + "q1.pdf\",\"Guid\":\"Q-1\",\"Title\":\"设备离线怎么办\"}]"));
        reply("GET", "dict/gethelpDocGet/list", ok("[{\"HelpDocList\":[{\"FileUrl\":\"" + docs + "h1.pdf\",\"Guid\":\"H-1\",\"Title\":\"如何添加设备\"}],"
                + "\"QuestionTypeCode\":\"SB\",\"QuestionTypeGuid\":\"QT-1\",\"QuestionTypeName\":\"设备问题\"}]"));
        AppRun.loggedIn();
        return Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
    }

    /** The FAQ and help documents are listed; a question opens its document screen, which shows the downloaded PDF's two pages. */
    @Test
    public void serviceCenterListsQuestionsAndOpensADocument() throws Exception {
        // The contents of the two-page PDF file become the body served for docs/q1.pdf.
        reply("GET", "docs/q1.pdf", Files.readString(Paths.get("src/test/resources/two-pages.pdf")));
        ServiceCenterActivity center = serviceCenter();
        RecyclerView questions = center.findViewById(R.id.q1_list);
        assertEquals(List.of("设备离线怎么办"), rows(questions, 1));
        // The help list shows each question type's name before its documents.
        assertEquals(List.of("设备问题", "如何添加设备"), rows(center.findViewById(R.id.q2_list), 1));
        // The FAQ request carries platformTypeEnum=1 as its only query.
        assertEquals("platformTypeEnum=1", server.last("GET", "dict/geussProblemGet/list").query);

        clickRow(questions, 0);
        ServiceQuestionActivity question = AppRun.next(ServiceQuestionActivity.class);
        // The question's FileUrl reaches ServiceQuestionActivity as the "url" extra.
        assertEquals(server.baseUrl() + "docs/q1.pdf", question.getIntent().getStringExtra("url"));
        assertEquals("设备离线怎么办", text(question, R.id.toolbar_title));
        // Each page of the downloaded PDF is shown with a label of page number over page count, so
        // a two-page file yields "1 / 2" and "2 / 2".
        AppRun.idleUntil(() -> AppRun.texts(question.findViewById(R.id.pdf_content)).equals(List.of("1 / 2", "2 / 2")));
    }

    /** ServiceCenter › bn_chat logs the user into the IM, opens the conversation with the service account the server names, and sends texts to it. */
    @Test
    public void onlineChatSendsTextsToTheServiceAccount() throws Exception {
        ServiceCenterActivity center = serviceCenter();
        // Registered after serviceCenter but before the click that requests it; the returned name
        // is the IM account the conversation is opened with.
        reply("GET", "dict/online/service", ok("\"kefu01\""));
        center.findViewById(R.id.bn_chat).performClick();
        OnlineChatActivity chat = AppRun.next(OnlineChatActivity.class);
        assertEquals("在线咨询", text(chat, R.id.toolbar_title));
        ListView list = chat.findViewById(R.id.msg_list);
        // The adapter is set once the IM login and conversation setup have finished; by then the
        // progress view is gone.
        AppRun.idleUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, chat.findViewById(R.id.progress).getVisibility());
        List<String> texts = List.of("你好", "设备离线了");
        // Each send should add one outgoing message both to the list adapter and to the
        // conversation.
        for (String t : texts) {
            ((EditText) chat.findViewById(R.id.msg_content)).setText(t);
            chat.findViewById(R.id.bn_send).performClick();
        }
        // The conversation is looked up by the account name the server returned, so messages sent
        // to any other conversation would leave it short.
        List<Message> messages = JMessageClient.getSingleConversation("kefu01").getAllMessage();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, messages.size());
        for (int i = 0; i < 2; i++) {
            // Own messages render in tv_me, and both the adapter and the conversation keep the
            // order in which the messages were sent.
            assertEquals(texts.get(i), ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_me)).getText().toString());
            assertEquals(texts.get(i), ((TextContent) messages.get(i).getContent()).getText());
            // The sender of each message is the logged-in user's phone number as stored in UserSP.
            assertEquals(new UserSP(chat).phone(), messages.get(i).getFromUser());
        }
    }
}
