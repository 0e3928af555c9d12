// Stand-in for ShareSDK's sign-in service: a platform whose account is the identity given
// through system properties sharesdk.<NAME>.<field> (sharesdk.<NAME>.userID marks one).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    /** The action reported to the listener for showUser. */
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * True when an identity has been given for this platform, i.e. its "client" is there.
     */
    public boolean isClientValid() {
        String userId = System.getProperty(prefix() + "userID");
        return userId != null && !userId.isEmpty();
    }

    /**
     * True while the db holds an account from an earlier showUser.
     */
    public boolean isAuthValid() {
        String userId = db.get("userID");
        return userId != null && !userId.isEmpty();
    }

    /**
     * removeCookie is ignored here; in ShareSDK a true value also clears the cookies of the web
     * authorization page.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses between the client app and a web page for authorizing. The stand-in has neither,
     * so there is nothing to choose.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Authorizes and fetches the user, on the main thread: onComplete with the given identity's
     * fields (also stored in the db), or onCancel when no identity is given.
     */
    public void showUser(String account) {
        final HashMap<String, Object> user = new HashMap<>();
        String prefix = prefix();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                user.put(key.substring(prefix.length()), System.getProperty(key));
            }
        }
        final boolean hasIdentity = isClientValid();
        // This stub never calls onError, which ShareSDK uses to report a failed authorization or
        // user query; a missing identity comes back as onCancel.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (hasIdentity) {
                    db.clear();
                    for (String field : user.keySet()) {
                        db.put(field, (String) user.get(field));
                    }
                }
                if (listener == null) {
                    return;
                }
                if (hasIdentity) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                } else {
                    listener.onCancel(Platform.this, ACTION_USER_INFOR);
                }
            }
        });
    }

    private String prefix() {
        return "sharesdk." + name + ".";
    }
}
