/*
 * Robolectric tests for the address screens against the test server: the address list, the
 * add/edit editor and its three-level region picker dialog, and the select screen. setUp logs in
 * and keeps the returned id, which seed sends as uid to store addresses without going through any
 * screen. Tests open activities, tap through click so the looper runs, and poll with waitFor until
 * rows or toasts match. A screen started from another is built from the intent that nextStarted
 * returns. A save is checked by the editor finishing, its toast, and the list reloading. The
 * picker helpers find the tab row and the area list by child index inside R.id.address, so they
 * depend on that layout order.
 */
package com.dorremex.fule.ui.personal;

import static com.dorremex.fule.TestSupport.loginAs;
import static com.dorremex.fule.TestSupport.nextStarted;
import static com.dorremex.fule.TestSupport.server;
import static com.dorremex.fule.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.model.AddressInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Id of the user that seed stores addresses for; the first test swaps it for a moment to store
     * an address under a second user.
     */
    private int uid;

    @Before
    public void setUp() {
        // The server is set up before the login, and the id the login returns is what every later
        // seed posts.
        server();
        uid = loginAs("13800138000");
    }

    // helpers

    /** Stores an address on the server straight (no screen, no event). */
    private void seed(String name) {
        // Only the contact name varies: the detail is the name plus "路1号", so seeding 张三 gives the
        // list text 广东省广州市天河区张三路1号 asserted later.
        TestSupport.post("api/user/addUserAddress", "uid", uid, "truename", name, "telphone", "13900000000",
                "postalcode", "510000", "province", "广东省", "city", "广州市", "district", "天河区",
                "detail_address", name + "路1号", "is_default", "0");
    }

    private static PersonalAddressActivity openList() {
        // setup() runs the activity through create, start and resume, so its first load has
        // started but may not have finished; callers still wait for rows.
        return Robolectric.buildActivity(PersonalAddressActivity.class).setup().get();
    }

    private static View rowAt(RecyclerView list, int position) {
        // Rows that are not laid out have no holder; null is passed on so that waiting callers
        // poll again instead of failing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A tap; the looper then runs so the click debouncing lets the next tap through. */
    private static void click(View view) {
        view.performClick();
        TestSupport.idleFor(10);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static PersonalAddressAddActivity open(Intent intent) {
        return Robolectric.buildActivity(PersonalAddressAddActivity.class, intent).setup().get();
    }

    /** The region picker's parts: the tab row and the area list of its selector. */
    private static ViewGroup tabs(Dialog dialog) {
        // Child 0 of the selector is the tab row and child 2 is its area list (see areas); a
        // change in that child order breaks both helpers.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.address)).getChildAt(0);
    }

    private static RecyclerView areas(Dialog dialog) {
        return (RecyclerView) ((ViewGroup) dialog.findViewById(R.id.address)).getChildAt(2);
    }

    /** Waits for the list to show exactly the given names (an area, or an address's contact), in order. */
    private static void shows(RecyclerView list, String... names) {
        waitFor(() -> {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            // For BaseQuickAdapter the data size is counted, because its item count can include
            // extra views such as the empty view; with no data the size is 0, so shows with no
            // names passes even while the empty row is on screen.
            int size = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size() : adapter.getItemCount();
            if (size != names.length) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                View row = rowAt(list, i);
                // Picker rows are TextViews themselves, while address rows hold the contact in
                // tv_name; a row that is not laid out yet gives null and fails this check, so the
                // wait tries again.
                TextView name = row instanceof TextView ? (TextView) row : row == null ? null : (TextView) row.findViewById(R.id.tv_name);
                if (name == null || !names[i].equals(name.getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    private static void shows(Dialog dialog, String... names) {
        shows(areas(dialog), names);
    }

    private static void pick(Dialog dialog, String name) {
        // Only for the picker list, since every row is cast to TextView; the first row whose text
        // matches is tapped, and if no row matches an AssertionError names the area.
        RecyclerView list = areas(dialog);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(((TextView) rowAt(list, i)).getText().toString())) {
                click(rowAt(list, i));
                return;
            }
        }
        throw new AssertionError("no area " + name);
    }

    private static void fill(PersonalAddressAddActivity add, String contact, String tel, String postal, String detail) {
        add.mEtContact.setText(contact);
        add.mEtTel.setText(tel);
        add.mEtPostalCode.setText(postal);
        add.mEtAddressDetail.setText(detail);
    }

    private static void save(PersonalAddressAddActivity add, String message) {
        // The save button is the title bar's right text; the editor finishing marks a successful
        // save, and only then is the latest toast compared.
        click(add.mTvRight);
        waitFor(add::isFinishing);
        assertEquals(message, toast());
    }

    // jobs

    @Test
    public void listShowsTheUsersAddressesTheEmptyViewAndRefreshes() throws Exception {
        PersonalAddressActivity list = openList();
        // With no addresses the list has a single child, the empty view, while the activity's own
        // list stays empty.
        waitFor(() -> list.mRvAddressList.getChildCount() == 1);
        assertEquals(0, list.addressList.size());
        assertEquals("暂无数据", ((TextView) ((ViewGroup) list.mRvAddressList.getChildAt(0)).getChildAt(0)).getText().toString());

        // Another user's address is not shown; a pull to refresh shows the user's new one.
        seed("张三");
        // The test's own id is kept so it can be restored after 李四 is stored for the second
        // number; after the pull only the first user's 张三 may appear.
        int own = uid;
        uid = loginAs("13800138001");
        seed("李四");
        uid = own;
        TestSupport.pull(list.mSwlAddress);
        shows(list.mRvAddressList, "张三");
        assertFalse(list.mSwlAddress.isRefreshing());
        assertEquals("广东省广州市天河区张三路1号", ((TextView) rowAt(list.mRvAddressList, 0).findViewById(R.id.tv_address)).getText().toString());
        // In the list screen the row's iv_address is visible; the select screen's rows show it
        // INVISIBLE instead.
        assertEquals(View.VISIBLE, rowAt(list.mRvAddressList, 0).findViewById(R.id.iv_address).getVisibility());
    }

    @Test
    public void addSavesThroughThePickerAndTheListReloads() {
        PersonalAddressActivity list = openList();
        click(list.findViewById(R.id.bt_add_address));
        // The editor is built from the intent the add button started, so it is opened the way the
        // list opens it.
        PersonalAddressAddActivity add = open(nextStarted(list));
        assertEquals("添加地址", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("完成", add.mTvRight.getText().toString());

        click(add.findViewById(R.id.rl_address));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each pick replaces the area list with the children of the chosen area: 四川省 gives its two
        // cities, 绵阳市 its two districts, and the third pick closes the dialog and writes the three
        // names joined by "-".
        shows(dialog, "广东省", "浙江省", "四川省");
        pick(dialog, "四川省");
        shows(dialog, "成都市", "绵阳市");
        pick(dialog, "绵阳市");
        shows(dialog, "涪城区", "游仙区");
        pick(dialog, "游仙区");
        assertFalse(dialog.isShowing());
        assertEquals("四川省-绵阳市-游仙区", add.mTvAddress.getText().toString());

        fill(add, "王五", "13700000000", "621000", "科技路8号");
        save(add, "添加成功");
        shows(list.mRvAddressList, "王五");
        // The list row joins province, city, district and detail with no separator, unlike the
        // editor's "-" joined region text.
        assertEquals("四川省绵阳市游仙区科技路8号", ((TextView) rowAt(list.mRvAddressList, 0).findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void pickerLoadsThreeLevelsByParentAndTabsMoveBack() {
        PersonalAddressAddActivity add = open(new Intent());
        click(add.findViewById(R.id.rl_address));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup tabs = tabs(dialog);
        shows(dialog, "广东省", "浙江省", "四川省");
        // The second tab stays hidden until a province is picked; it then shows 请选择 and is the
        // selected tab.
        assertEquals(View.GONE, tabs.getChildAt(1).getVisibility());

        pick(dialog, "广东省");
        shows(dialog, "广州市", "深圳市");
        assertEquals("广东省", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("请选择", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, tabs.getChildAt(1).getVisibility());
        assertTrue(tabs.getChildAt(1).isSelected());

        // Back to the first tab: the provinces again; another province, its own cities.
        click(tabs.getChildAt(0));
        shows(dialog, "广东省", "浙江省", "四川省");
        pick(dialog, "浙江省");
        shows(dialog, "杭州市", "宁波市");
        pick(dialog, "宁波市");
        shows(dialog, "海曙区", "鄞州区");
        // The third tab appears once a city is picked, which allows moving back to the city level.
        assertEquals(View.VISIBLE, tabs.getChildAt(2).getVisibility());
        // Back to the cities of the chosen province.
        click(tabs.getChildAt(1));
        shows(dialog, "杭州市", "宁波市");
        pick(dialog, "杭州市");
        shows(dialog, "西湖区", "上城区");
        pick(dialog, "上城区");
        assertFalse(dialog.isShowing());
        assertEquals("浙江省-杭州市-上城区", add.mTvAddress.getText().toString());
    }

    @Test
    public void aRowOpensTheEditorFilledInAndSavingUpdatesIt() {
        seed("张三");
        seed("李四");
        PersonalAddressActivity list = openList();
        shows(list.mRvAddressList, "张三", "李四");
        click(rowAt(list.mRvAddressList, 0));
        // A row tap starts the editor with isUpdate set, and the editor fills every field from
        // that row's address.
        Intent intent = nextStarted(list);
        assertTrue(intent.getBooleanExtra("isUpdate", false));
        PersonalAddressAddActivity edit = open(intent);
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", edit.mEtContact.getText().toString());
        assertEquals("13900000000", edit.mEtTel.getText().toString());
        assertEquals("510000", edit.mEtPostalCode.getText().toString());
        assertEquals("张三路1号", edit.mEtAddressDetail.getText().toString());
        assertEquals("广东省-广州市-天河区", edit.mTvAddress.getText().toString());
        // The first address is the default one.
        assertTrue(edit.mCkDefault.isChecked());

        edit.mEtContact.setText("张三丰");
        save(edit, "修改成功");
        // Only the edited contact changes and the order stays the same, so the update replaced the
        // row instead of adding one.
        shows(list.mRvAddressList, "张三丰", "李四");
    }

    @Test
    public void aLongPressAsksAndDeletesThatAddressById() {
        seed("张三");
        seed("李四");
        seed("王五");
        PersonalAddressActivity list = openList();
        shows(list.mRvAddressList, "张三", "李四", "王五");
        // Ids start at 1: deleting by position 1 would remove 张三 (id 1), not 李四 (id 2).
        rowAt(list.mRvAddressList, 1).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该地址?", dialog.getContentView().getText().toString());
        // Confirming with the positive button deletes the address, refreshes the list and shows
        // the success toast.
        click(dialog.getActionButton(DialogAction.POSITIVE));
        shows(list.mRvAddressList, "张三", "王五");
        assertEquals("删除成功", toast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectPostsTheTappedAddressAndManageOpensTheList() {
        seed("张三");
        seed("李四");
        PersonalSelectAddressActivity select = Robolectric.buildActivity(PersonalSelectAddressActivity.class).setup().get();
        shows(select.mRvAddressList, "张三", "李四");
        assertEquals(View.INVISIBLE, rowAt(select.mRvAddressList, 0).findViewById(R.id.iv_address).getVisibility());

        // 管理 opens the address list; a delete there shows when coming back.
        click(select.findViewById(R.id.tv_right));
        Intent manage = nextStarted(select);
        // 管理 must start the address list itself, so the delete below happens in the real list
        // screen.
        assertEquals(PersonalAddressActivity.class.getName(), manage.getComponent().getClassName());
        PersonalAddressActivity list = Robolectric.buildActivity(PersonalAddressActivity.class, manage).setup().get();
        shows(list.mRvAddressList, "张三", "李四");
        rowAt(list.mRvAddressList, 0).performLongClick();
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        shows(list.mRvAddressList, "李四");
        // Finishing the list returns to the select screen, which has to reload to drop the deleted
        // 张三.
        list.finish();
        shows(select.mRvAddressList, "李四");

        Picked picked = new Picked();
        // The subscriber is registered only around the tap, and the assertions run after it is
        // unregistered, so they only hold if the AddressInfo is posted while the click and its
        // looper run are handled.
        EventBus.getDefault().register(picked);
        try {
            click(rowAt(select.mRvAddressList, 0));
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        assertEquals("李四", picked.info.getTruename());
        // Id 2, because 李四 was the second address stored and the deleted 张三 was 1.
        assertEquals(2, picked.info.getId());
        assertTrue(select.isFinishing());
    }

    public static final class Picked {
        AddressInfo info;

        @Subscribe
        public void onPicked(AddressInfo info) {
            this.info = info;
        }
    }

    // rules

    @Test
    public void eachEmptyFieldIsRefusedInOrderWithItsToast() throws Exception {
        PersonalAddressAddActivity add = open(new Intent());
        // The four field hints come in the order of fields, then the region hint; each pass taps
        // save, checks the toast and fills the field just named with "x". At i = 4 there is no
        // field left, so the region stays empty.
        String[] hints = {"请输入联系人", "请输入联系电话", "请输入邮政编码", "请输入详细地址", "请选择所在地区"};
        TextView[] fields = {add.mEtContact, add.mEtTel, add.mEtPostalCode, add.mEtAddressDetail};
        for (int i = 0; i < hints.length; i++) {
            click(add.mTvRight);
            assertEquals(hints[i], toast());
            if (i < fields.length) {
                fields[i].setText("x");
            }
        }
        // Nothing was sent: the region is still missing.
        Thread.sleep(300);
        TestSupport.idleFor(10);
        assertFalse(add.isFinishing());
    }

    @Test
    public void aServerRefusalIsShownAndTheEditorStaysOpen() {
        seed("张三");
        PersonalAddressActivity list = openList();
        shows(list.mRvAddressList, "张三");
        click(rowAt(list.mRvAddressList, 0));
        PersonalAddressAddActivity edit = open(nextStarted(list));
        // Meanwhile the address is deleted elsewhere.
        rowAt(list.mRvAddressList, 0).performLongClick();
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        shows(list.mRvAddressList);
        click(edit.mTvRight);
        waitFor(() -> "地址不存在".equals(toast()));
        assertFalse(edit.isFinishing());
    }
}
