/*
 * Keeps the single application object for static access and builds the shared OSS client once at
 * startup from string resources. It also holds the list of live activities, which BaseActivity
 * adds to in onCreate and removes from in onDestroy.
 */
package com.dorremex.fule.base;

import android.app.Activity;
import android.app.Application;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.dorremex.fule.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Application: keeps the open activities and the OSS client used for uploads.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static BaseApplication instance;

    /**
     * OSS client whose endpoint is the server address setting.
     */
    public static OSSClient ossClient;

    /**
     * An entry stays until removeActivity is called; a duplicate add leaves two entries, and
     * remove drops only the first.
     */
    private final List<Activity> activities = new LinkedList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ossClient = new OSSClient(this, getString(R.string.server_url),
                new OSSPlainTextAKSKCredentialProvider(getString(R.string.oss_access_key_id),
                        getString(R.string.oss_access_key_secret)));
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
