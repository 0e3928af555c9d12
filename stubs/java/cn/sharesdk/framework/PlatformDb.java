// Stand-in for ShareSDK's sign-in service: the account a platform holds after showUser.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> data = new LinkedHashMap<>();

    PlatformDb() {
    }

    /**
     * The whole account as a JSON object of its fields (userID, nickname, icon, ...).
     */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    String get(String key) {
        return data.get(key);
    }

    void put(String key, String value) {
        data.put(key, value);
    }

    void clear() {
        data.clear();
    }
}
