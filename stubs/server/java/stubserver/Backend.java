// Stand-in for the app's backend (shop, advert and user services): in-memory state seeded from
// seed.json, every answer computed from that state and the request. Also stands in for the SMS
// gateway: codes it "sends" are printed on standard output.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

final class Backend {

    /** One answer: the envelope's code, msg and data. */
    static final class Reply {
        final int code;
        final String msg;
        final JsonElement data;

        Reply(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data == null ? JsonNull.INSTANCE : data;
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // Seed data (read-only)
    static final class Seed {
        Version version;
        List<Banner> banners;
        List<Prop> props;
        List<Advert> adverts;
        List<Category> categories;
        List<Gift> gifts;
        List<Region> regions;
    }

    static final class Version {
        int version;
        String vsersion_msg;
    }

    static final class Banner {
        String img;
    }

    static final class Prop {
        int id;
        String name;
        String logo;
        float price;
    }

    static final class Advert {
        int id;
        int prop_id;
        String brand_name;
        String brand_logo;
        String ad_logo;
        String ad_title;
        String ad_mark;
        List<String> ad_img;
    }

    static final class Category {
        int id;
        String name;
        String image;
    }

    static final class Gift {
        int id;
        int type_id;
        String goods_name;
        String goods_master_img;
        String brand_name;
        String brand_logo;
        int prop_id1;
        int exchange_num1;
        int prop_id2;
        int exchange_num2;
    }

    static final class Region {
        int id;
        String name;
        List<Region> children;
    }

    // Mutable state
    static final class User {
        int uid;
        String mobile;
        String nickname;
        String header;
        int level = 1;
        String aliAccount = "";
        String aliTruename = "";
        String payPassword;
        String wechat;
        String qq;
        String weibo;
        final Map<Integer, Integer> cards = new TreeMap<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Integer> collects = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
    }

    /** Serialized as the app's AddressInfo. */
    static final class Address {
        int id;
        String truename = "";
        String telphone = "";
        String postalcode = "";
        String province = "";
        String city = "";
        String district = "";
        String detail_address = "";
        int is_default;
    }

    /** Serialized as the app's OrderInfo / OrderDetailInfo. */
    static final class Order {
        int order_id;
        int status = 1;
        String goods_name;
        String goods_master_img;
        String brand_name;
        String brand_logo;
        String prop_logo1;
        String prop_logo2;
        int exchange_num1;
        int exchange_num2;
        String truename;
        String telphone;
        String detail_address;
        String delivery_time = "";
        String receipt_time = "";
        String post_name = "";
        String post_num = "";
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final String base;
    private final Seed seed;
    private final Map<Integer, List<Region>> regionChildren = new HashMap<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** The uids that claimed each advert's card, the latest first. */
    private final Map<Integer, List<Integer>> claims = new HashMap<>();
    private int nextUid;
    private int nextAddressId;
    private int nextOrderId;

    Backend(String baseUrl) {
        this.base = baseUrl;
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("stubserver/seed.json is not on the class path");
        }
        seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        indexRegions(0, seed.regions);
        reset();
    }

    private void indexRegions(int pid, List<Region> list) {
        if (list == null) {
            return;
        }
        regionChildren.put(pid, list);
        for (Region r : list) {
            indexRegions(r.id, r.children);
        }
    }

    synchronized void reset() {
        users.clear();
        codes.clear();
        lastCodes.clear();
        claims.clear();
        nextUid = 10001;
        nextAddressId = 1;
        nextOrderId = 1;
    }

    synchronized String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    synchronized int createUser(String mobile) {
        User u = byMobile(mobile);
        return (u != null ? u : newUser(mobile)).uid;
    }

    synchronized void grantCards(int uid, int propId, int count) {
        User u = users.get(uid);
        if (u == null || prop(propId) == null) {
            throw new IllegalArgumentException("no user " + uid + " or card kind " + propId);
        }
        give(u, propId, count);
    }

    synchronized void setPayPassword(int uid, String password) {
        User u = users.get(uid);
        if (u == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        u.payPassword = password;
    }

    /** The merchant ships the user's order: a courier, a tracking number and the delivery time. */
    synchronized void shipOrder(int uid, int orderId) {
        User u = users.get(uid);
        if (u == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        Order o = order(u, orderId);
        if (o.status != 1) {
            throw new IllegalStateException("order " + orderId + " is not waiting for delivery");
        }
        o.status = 2;
        o.delivery_time = now();
        o.post_name = "顺丰速运";
        o.post_num = "SF" + (100000000000L + (long) (random.nextDouble() * 800000000000L));
    }

    synchronized Reply call(String path, Map<String, String> p) {
        String key = path.toLowerCase(Locale.ROOT).replaceAll("^/+|/+$", "");
        try {
            return dispatch(key, p);
        } catch (Fail f) {
            return new Reply(f.code, f.getMessage(), null);
        }
    }

    private Reply dispatch(String key, Map<String, String> p) {
        switch (key) {
            // index
            case "api/index/getappversion":
                return ok("获取成功", gson.toJsonTree(seed.version));
            case "api/index/getindexbanner": {
                JsonArray a = new JsonArray();
                for (Banner b : seed.banners) {
                    JsonObject o = new JsonObject();
                    o.addProperty("img_url", img(b.img));
                    a.add(o);
                }
                return ok("获取成功", a);
            }
            case "api/index/getnewpacket": {
                List<Advert> list = new ArrayList<>(seed.adverts);
                list.sort((x, y) -> y.id - x.id);
                return ok("获取成功", packets(page(list, p)));
            }
            case "api/index/getpacketbyhot": {
                List<Advert> list = new ArrayList<>(seed.adverts);
                list.sort((x, y) -> claimsOf(y.id).size() != claimsOf(x.id).size()
                        ? claimsOf(y.id).size() - claimsOf(x.id).size() : x.id - y.id);
                return ok("获取成功", packets(page(list, p)));
            }
            case "api/index/getpacketlist": {
                List<Advert> list = new ArrayList<>(seed.adverts);
                Collections.shuffle(list, random);
                return ok("获取成功", packets(page(list, p)));
            }
            case "api/index/getaddressinfo": {
                List<Region> list = regionChildren.get(num(p, "pid", 0));
                JsonArray a = new JsonArray();
                if (list != null) {
                    for (Region r : list) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", r.id);
                        o.addProperty("name", r.name);
                        a.add(o);
                    }
                }
                return ok("获取成功", a);
            }
            // adverts and fu cards
            case "api/advertisement/advertisementinfo": {
                Advert ad = advert(num(p, "id", 0));
                User u = users.get(num(p, "uid", 0));
                JsonObject o = new JsonObject();
                o.addProperty("atid", ad.id);
                o.addProperty("ad_title", ad.ad_title);
                o.addProperty("brand_name", ad.brand_name);
                o.addProperty("ad_mark", ad.ad_mark);
                o.addProperty("ad_img", String.join(";", imgs(ad.ad_img)));
                o.addProperty("brand_logo", img(ad.brand_logo));
                o.addProperty("uhead", img(ad.brand_logo));
                o.addProperty("nickname", ad.brand_name);
                o.addProperty("is_get", u != null && claimed(ad.id, u.uid) ? 1 : 0);
                return ok("获取成功", o);
            }
            case "api/advertisement/getcard": {
                User u = user(p);
                Advert ad = advert(num(p, "id", 0));
                if (claimed(ad.id, u.uid)) {
                    throw new Fail(400, "您已经领取过该广告的福卡");
                }
                claimsOf(ad.id).add(0, u.uid);
                give(u, ad.prop_id, 1);
                Prop prop = prop(ad.prop_id);
                return ok("恭喜您获得一张" + prop.name, fuInfo(u, prop));
            }
            case "advert/advertiser/getpacketgetinfo": {
                Advert ad = advert(num(p, "id", 0));
                String logo = img(prop(ad.prop_id).logo);
                JsonArray a = new JsonArray();
                for (int uid : page(claimsOf(ad.id), p)) {
                    User u = users.get(uid);
                    JsonObject o = new JsonObject();
                    o.addProperty("nickname", u.nickname);
                    o.addProperty("header", u.header);
                    o.addProperty("prop_limit_logo", logo);
                    a.add(o);
                }
                return ok("获取成功", a);
            }
            // gifts
            case "api/goods/getgoodscategory": {
                JsonArray a = new JsonArray();
                for (Category c : page(seed.categories, p)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", c.id);
                    o.addProperty("name", c.name);
                    o.addProperty("image", img(c.image));
                    a.add(o);
                }
                return ok("获取成功", a);
            }
            case "api/goods/getgoodslist": {
                int type = num(p, "typeId", 0);
                List<Gift> list = new ArrayList<>();
                for (Gift g : seed.gifts) {
                    if (type == 0 || g.type_id == type) {
                        list.add(g);
                    }
                }
                return ok("获取成功", gifts(page(list, p), users.get(num(p, "uid", 0))));
            }
            case "api/goods/easyget": {
                List<Gift> list = new ArrayList<>(seed.gifts);
                list.sort((x, y) -> x.exchange_num1 + x.exchange_num2 - y.exchange_num1 - y.exchange_num2);
                return ok("获取成功", gifts(page(list, p), users.get(num(p, "uid", 0))));
            }
            case "api/goods/canget": {
                User u = user(p);
                List<Gift> list = new ArrayList<>();
                for (Gift g : seed.gifts) {
                    if (canPay(u, g)) {
                        list.add(g);
                    }
                }
                return ok("获取成功", gifts(page(list, p), u));
            }
            case "api/goods/getgoodsinfo":
                return ok("获取成功", gift(gift(num(p, "id", 0)), users.get(num(p, "uid", 0))));
            case "api/goods/exchangegoods": {
                User u = user(p);
                Gift g = gift(num(p, "goodsId", 0));
                Address a = address(u, num(p, "addressId", 0), "请选择收货地址");
                if (u.payPassword == null) {
                    throw new Fail(400, "请先设置兑换密码");
                }
                if (!u.payPassword.equals(str(p, "payPassword"))) {
                    throw new Fail(400, "兑换密码错误");
                }
                if (!canPay(u, g)) {
                    throw new Fail(400, "福卡不足，无法兑换该礼品");
                }
                give(u, g.prop_id1, -g.exchange_num1);
                give(u, g.prop_id2, -g.exchange_num2);
                Order o = new Order();
                o.order_id = nextOrderId++;
                o.goods_name = g.goods_name;
                o.goods_master_img = img(g.goods_master_img);
                o.brand_name = g.brand_name;
                o.brand_logo = img(g.brand_logo);
                o.prop_logo1 = img(prop(g.prop_id1).logo);
                o.prop_logo2 = img(prop(g.prop_id2).logo);
                o.exchange_num1 = g.exchange_num1;
                o.exchange_num2 = g.exchange_num2;
                o.truename = a.truename;
                o.telphone = a.telphone;
                o.detail_address = a.province + a.city + a.district + a.detail_address;
                u.orders.add(0, o);
                return ok("兑换成功，请等待商家发货", null);
            }
            // SMS and login
            case "api/base/getsmsbymobile": {
                String mobile = str(p, "mobile");
                String type = str(p, "type");
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                codes.put(mobile + "#" + type, code);
                lastCodes.put(mobile, code);
                System.out.println("[SMS] to " + mobile + " (type " + type + "): " + code);
                return ok("验证码已发送，请注意查收", null);
            }
            case "api/login/login": {
                String mobile = str(p, "mobile");
                checkCode(mobile, "2", str(p, "code"));
                User u = byMobile(mobile);
                return ok("登录成功", info(u != null ? u : newUser(mobile)));
            }
            case "api/login/register": {
                String mobile = str(p, "mobile");
                if (byMobile(mobile) != null) {
                    throw new Fail(400, "该手机号已注册，请直接登录");
                }
                checkCode(mobile, "1", str(p, "code"));
                return ok("注册成功", info(newUser(mobile)));
            }
            case "api/login/otherlogin": {
                String social = social(p);
                for (User u : users.values()) {
                    if (social.equals(socialOf(u, num(p, "type", 0)))) {
                        return ok("登录成功", info(u));
                    }
                }
                return new Reply(2, "该账号尚未绑定手机号，请先绑定", null);
            }
            case "api/login/otherloginbindmobile": {
                String social = social(p);
                String mobile = str(p, "mobile");
                int type = num(p, "type", 0);
                for (User other : users.values()) {
                    if (social.equals(socialOf(other, type)) && !other.mobile.equals(mobile)) {
                        throw new Fail(400, "该账号已绑定其他手机号");
                    }
                }
                checkCode(mobile, "5", str(p, "code"));
                User u = byMobile(mobile);
                if (u == null) {
                    u = newUser(mobile);
                    if (!str(p, "nickname").isEmpty()) {
                        u.nickname = str(p, "nickname");
                    }
                    if (!str(p, "header").isEmpty()) {
                        u.header = str(p, "header");
                    }
                }
                if (type == 1) {
                    u.wechat = social;
                } else if (type == 2) {
                    u.qq = social;
                } else {
                    u.weibo = social;
                }
                return ok("绑定成功", info(u));
            }
            // user
            case "api/user/getuserinfo": {
                User u = user(p);
                JsonObject o = new JsonObject();
                o.addProperty("bindPayPassword", u.payPassword != null ? 1 : 0);
                o.addProperty("bindWechat", u.wechat != null ? 1 : 0);
                o.addProperty("bindAli", u.aliAccount.isEmpty() ? 0 : 1);
                o.addProperty("bindAddress", u.addresses.isEmpty() ? 0 : 1);
                o.addProperty("header", u.header);
                o.addProperty("nickname", u.nickname);
                JsonObject data = new JsonObject();
                data.add("userData", o);
                return ok("获取成功", data);
            }
            case "api/user/updateuserinfo": {
                User u = user(p);
                String header = str(p, "header");
                if (!header.isEmpty()) {
                    u.header = header;
                }
                if (!str(p, "nickname").isEmpty()) {
                    u.nickname = str(p, "nickname");
                }
                return ok("修改成功", null);
            }
            case "api/user/bindaliaccount": {
                User u = user(p);
                ownMobileCode(u, p, "6");
                u.aliAccount = str(p, "ali_account");
                u.aliTruename = str(p, "ali_truename");
                return ok("支付宝绑定成功", null);
            }
            case "api/user/setpaypassword": {
                User u = user(p);
                ownMobileCode(u, p, "4");
                u.payPassword = str(p, "payPassword");
                return ok("兑换密码设置成功", null);
            }
            case "api/user/getpropnumandcollectnum": {
                User u = user(p);
                int total = 0;
                for (int n : u.cards.values()) {
                    total += n;
                }
                JsonObject o = new JsonObject();
                o.addProperty("propNum", total);
                o.addProperty("collectNum", u.collects.size());
                return ok("获取成功", o);
            }
            case "api/user/getuserbackpack": {
                User u = user(p);
                JsonArray a = new JsonArray();
                for (Map.Entry<Integer, Integer> e : u.cards.entrySet()) {
                    if (e.getValue() > 0) {
                        a.add(fuInfo(u, prop(e.getKey())));
                    }
                }
                return ok("获取成功", a);
            }
            case "api/user/userwithdrawcash": {
                User u = user(p);
                String[] ids = str(p, "prop_id_string").split(";");
                String[] nums = str(p, "prop_num_string").split(";");
                Map<Integer, Integer> take = new TreeMap<>();
                try {
                    for (int i = 0; i < ids.length; i++) {
                        if (!ids[i].isEmpty()) {
                            take.merge(Integer.parseInt(ids[i].trim()), Integer.parseInt(nums[i].trim()), Integer::sum);
                        }
                    }
                } catch (RuntimeException e) {
                    throw new Fail(400, "提现参数错误");
                }
                double money = 0;
                for (Map.Entry<Integer, Integer> e : take.entrySet()) {
                    if (prop(e.getKey()) == null || e.getValue() <= 0) {
                        throw new Fail(400, "提现参数错误");
                    }
                    if (count(u, e.getKey()) < e.getValue()) {
                        throw new Fail(400, "福卡数量不足");
                    }
                    money += prop(e.getKey()).price * e.getValue();
                }
                ownMobileCode(u, p, "3");
                for (Map.Entry<Integer, Integer> e : take.entrySet()) {
                    give(u, e.getKey(), -e.getValue());
                }
                String amount = String.format(Locale.ROOT, "%.2f", money * 0.95);
                return ok("提现成功，￥" + amount + "将转入支付宝" + u.aliAccount, null);
            }
            // orders
            case "api/user/getuserorder": {
                User u = user(p);
                int[] n = new int[4];
                for (Order o : u.orders) {
                    n[o.status]++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("allOrder", u.orders.size());
                o.addProperty("waitDelivery", n[1]);
                o.addProperty("takeDelivery", n[2]);
                o.addProperty("sureDelivery", n[3]);
                return ok("获取成功", o);
            }
            case "api/user/getuserorderbystatus": {
                User u = user(p);
                int status = num(p, "status", 0);
                List<Order> list = new ArrayList<>();
                for (Order o : u.orders) {
                    if (status == 0 || o.status == status) {
                        list.add(o);
                    }
                }
                return ok("获取成功", gson.toJsonTree(page(list, p)));
            }
            case "api/user/getorderinfobyid":
                return ok("获取成功", gson.toJsonTree(order(user(p), num(p, "id", 0))));
            case "api/user/takedeliverygoods": {
                Order o = order(user(p), num(p, "id", 0));
                if (o.status == 1) {
                    throw new Fail(400, "商家尚未发货");
                }
                if (o.status == 2) {
                    o.status = 3;
                    o.receipt_time = now();
                    return ok("确认收货成功", null);
                }
                throw new Fail(400, "该订单已完成");
            }
            // addresses
            case "api/user/getuseraddress":
                return ok("获取成功", gson.toJsonTree(user(p).addresses));
            case "api/user/getdefaultaddress": {
                for (Address a : user(p).addresses) {
                    if (a.is_default == 1) {
                        return ok("获取成功", gson.toJsonTree(a));
                    }
                }
                return ok("暂无收货地址", null);
            }
            case "api/user/adduseraddress": {
                User u = user(p);
                Address a = new Address();
                fill(a, p);
                a.id = nextAddressId++;
                u.addresses.add(a);
                setDefault(u, a, "1".equals(str(p, "is_default")) || u.addresses.size() == 1);
                return ok("添加成功", null);
            }
            case "api/user/updateuseraddress": {
                User u = user(p);
                Address a = address(u, num(p, "id", 0), "地址不存在");
                fill(a, p);
                setDefault(u, a, p.containsKey("is_default") ? "1".equals(str(p, "is_default")) : a.is_default == 1);
                return ok("修改成功", null);
            }
            case "api/user/deleteuseraddress": {
                User u = user(p);
                u.addresses.remove(address(u, num(p, "id", 0), "地址不存在"));
                setDefault(u, null, false);
                return ok("删除成功", null);
            }
            // favourites
            case "api/user/mycollect": {
                User u = user(p);
                List<Gift> list = new ArrayList<>();
                for (int i = u.collects.size() - 1; i >= 0; i--) {
                    list.add(gift(u.collects.get(i)));
                }
                return ok("获取成功", gifts(page(list, p), u));
            }
            case "api/user/collectgoods": {
                User u = user(p);
                Gift g = gift(num(p, "goodsId", 0));
                if (u.collects.contains(g.id)) {
                    throw new Fail(400, "您已收藏该礼品");
                }
                u.collects.add(g.id);
                return ok("收藏成功", null);
            }
            case "api/user/cancelcollectgoods": {
                User u = user(p);
                Gift g = gift(num(p, "goodsId", 0));
                if (!u.collects.remove(Integer.valueOf(g.id))) {
                    throw new Fail(400, "您未收藏该礼品");
                }
                return ok("已取消收藏", null);
            }
            default:
                return new Reply(404, "接口不存在", null);
        }
    }

    // helpers: requests

    private static Reply ok(String msg, JsonElement data) {
        return new Reply(200, msg, data);
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = str(p, key);
        try {
            return v.contains(".") ? (int) Double.parseDouble(v) : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = num(p, "pageSize", 0);
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (Math.max(1, num(p, "pageNo", 1)) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private void checkCode(String mobile, String type, String code) {
        String want = codes.get(mobile + "#" + type);
        if (want == null) {
            throw new Fail(400, "请先获取验证码");
        }
        if (!want.equals(code)) {
            throw new Fail(400, "验证码错误");
        }
        codes.remove(mobile + "#" + type);
    }

    private void ownMobileCode(User u, Map<String, String> p, String type) {
        if (!u.mobile.equals(str(p, "mobile"))) {
            throw new Fail(400, "手机号与当前账号不一致");
        }
        checkCode(u.mobile, type, str(p, "code"));
    }

    private static String social(Map<String, String> p) {
        int type = num(p, "type", 0);
        String id = type == 1 ? (str(p, "unionid").isEmpty() ? str(p, "openid") : str(p, "unionid"))
                : type == 2 ? str(p, "qq_user_id") : type == 3 ? str(p, "wb_user_id") : "";
        if (id.isEmpty()) {
            throw new Fail(400, "第三方登录信息有误");
        }
        return id;
    }

    private static String socialOf(User u, int type) {
        return type == 1 ? u.wechat : type == 2 ? u.qq : type == 3 ? u.weibo : null;
    }

    // helpers: state

    private User user(Map<String, String> p) {
        User u = users.get(num(p, "uid", 0));
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private User newUser(String mobile) {
        User u = new User();
        u.uid = nextUid++;
        u.mobile = mobile;
        u.nickname = "福卡用户" + mobile.substring(mobile.length() - 4);
        u.header = img("avatar_" + u.uid);
        users.put(u.uid, u);
        return u;
    }

    private Prop prop(int id) {
        for (Prop p : seed.props) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private Advert advert(int id) {
        for (Advert a : seed.adverts) {
            if (a.id == id) {
                return a;
            }
        }
        throw new Fail(400, "广告不存在");
    }

    private Gift gift(int id) {
        for (Gift g : seed.gifts) {
            if (g.id == id) {
                return g;
            }
        }
        throw new Fail(400, "礼品不存在");
    }

    private static Address address(User u, int id, String missing) {
        for (Address a : u.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        throw new Fail(400, missing);
    }

    private static Order order(User u, int id) {
        for (Order o : u.orders) {
            if (o.order_id == id) {
                return o;
            }
        }
        throw new Fail(400, "订单不存在");
    }

    private List<Integer> claimsOf(int advertId) {
        return claims.computeIfAbsent(advertId, k -> new ArrayList<>());
    }

    private boolean claimed(int advertId, int uid) {
        return claimsOf(advertId).contains(uid);
    }

    private static int count(User u, int propId) {
        Integer n = u.cards.get(propId);
        return n == null ? 0 : n;
    }

    private static void give(User u, int propId, int n) {
        u.cards.put(propId, Math.max(0, count(u, propId) + n));
    }

    private static boolean canPay(User u, Gift g) {
        if (g.prop_id1 == g.prop_id2) {
            return count(u, g.prop_id1) >= g.exchange_num1 + g.exchange_num2;
        }
        return count(u, g.prop_id1) >= g.exchange_num1 && count(u, g.prop_id2) >= g.exchange_num2;
    }

    private static String pick(Map<String, String> p, String key, String current) {
        return p.containsKey(key) ? str(p, key) : current;
    }

    private static void fill(Address a, Map<String, String> p) {
        a.truename = pick(p, "truename", a.truename);
        a.telphone = pick(p, "telphone", a.telphone);
        a.postalcode = pick(p, "postalcode", a.postalcode);
        a.province = pick(p, "province", a.province);
        a.city = pick(p, "city", a.city);
        a.district = pick(p, "district", a.district);
        a.detail_address = pick(p, "detail_address", a.detail_address);
    }

    /** Makes (or unmakes) a the default; the user keeps exactly one default while any address is left. */
    private static void setDefault(User u, Address a, boolean on) {
        if (a != null) {
            for (Address other : u.addresses) {
                if (on && other != a) {
                    other.is_default = 0;
                }
            }
            a.is_default = on ? 1 : 0;
        }
        boolean any = false;
        for (Address other : u.addresses) {
            any |= other.is_default == 1;
        }
        if (!any && !u.addresses.isEmpty()) {
            u.addresses.get(0).is_default = 1;
        }
    }

    // helpers: answers

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private List<String> imgs(List<String> names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            out.add(img(n));
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private JsonObject info(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("mobile", u.mobile);
        o.addProperty("header", u.header);
        o.addProperty("nickname", u.nickname);
        o.addProperty("level", u.level);
        o.addProperty("ali_account", u.aliAccount);
        return o;
    }

    private JsonObject packet(Advert ad) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ad.id);
        o.addProperty("ad_logo", img(ad.ad_logo));
        return o;
    }

    private JsonArray packets(List<Advert> list) {
        JsonArray a = new JsonArray();
        for (Advert ad : list) {
            a.add(packet(ad));
        }
        return a;
    }

    private JsonObject fuInfo(User u, Prop prop) {
        JsonObject o = new JsonObject();
        o.addProperty("prop_id", prop.id);
        o.addProperty("prop_name", prop.name);
        o.addProperty("prop_logo", img(prop.logo));
        o.addProperty("price", prop.price);
        o.addProperty("prop_num", count(u, prop.id));
        o.addProperty("select_num", 0);
        return o;
    }

    private JsonObject gift(Gift g, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("goods_id", g.id);
        o.addProperty("goods_name", g.goods_name);
        o.addProperty("goods_master_img", img(g.goods_master_img));
        o.addProperty("brand_name", g.brand_name);
        o.addProperty("brand_logo", img(g.brand_logo));
        o.addProperty("prop_logo1", img(prop(g.prop_id1).logo));
        o.addProperty("exchange_num1", g.exchange_num1);
        o.addProperty("prop_logo2", img(prop(g.prop_id2).logo));
        o.addProperty("exchange_num2", g.exchange_num2);
        o.addProperty("is_collect", u != null && u.collects.contains(g.id) ? 1 : 0);
        return o;
    }

    private JsonArray gifts(List<Gift> list, User u) {
        JsonArray a = new JsonArray();
        for (Gift g : list) {
            a.add(gift(g, u));
        }
        return a;
    }
}
