package com.lorretec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.orhanobut.hawk.Hawk;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AppUtils {
    public static List<Field> fieldCache;
    @SuppressLint("StaticFieldLeak")
    public static Application application;
    public static boolean enabled;


    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public static void finishActivities(@NonNull Class<? extends Activity> clazz) {
        for (Activity activity : ActivityHelper.getActivities()) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }


    public static String getRemoteTvboxHost() {
        return Hawk.get("remote_tvbox_host", null);
    }

    public static Bitmap createQrCode(String text, int width, int height) {
        return createQrCodeWithMargin(text, width, height, 0);
    }


    public static Bitmap createQrCodeWithMargin(String text, int width, int height, int margin) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, "" + margin);
        try {
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 暂时禁止点击，500ms 后由 ClickRestoreRunnable 处理
    public static void disableClickTemporarily(View view) {
        view.setClickable(false);
        new Handler().postDelayed(new ClickRestoreRunnable(view), 500);
    }


    public static <T> void saveObjectDirect(String key, T value) {
        CacheEntry cacheEntity = new CacheEntry();
        cacheEntity.key = key;
        cacheEntity.data = serialize(value);
        CacheManager.getInstance().getDao().insertNow(cacheEntity);
    }


    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static byte[] base64Decode(final String str, int flags) {
        // 标志位 8 表示使用 URL 安全字母表
        final int[] alphabet = (flags & Base64.URL_SAFE) == 0 ? Base64Tables.STANDARD_DECODE : Base64Tables.URL_SAFE_DECODE;
        byte[] input = str.getBytes();
        int len = input.length;
        byte[] output = new byte[len * 3 / 4];
        int o = 0;
        int state = 0;
        int value = 0;
        int p = 0;
        boolean valid = true;
        decode:
        while (p < len) {
            if (state == 0) {
                // 快速路径：一次处理四个有效字符
                while (p + 4 <= len) {
                    value = alphabet[input[p] & 0xff] << 18 | alphabet[input[p + 1] & 0xff] << 12
                            | alphabet[input[p + 2] & 0xff] << 6 | alphabet[input[p + 3] & 0xff];
                    if (value < 0) {
                        break;
                    }
                    output[o + 2] = (byte) value;
                    output[o + 1] = (byte) (value >> 8);
                    output[o] = (byte) (value >> 16);
                    o += 3;
                    p += 4;
                }
                if (p >= len) {
                    break;
                }
            }
            // -1 表示跳过的字符，-2 表示填充符 '='
            int d = alphabet[input[p++] & 0xff];
            switch (state) {
                case 0:
                    if (d >= 0) {
                        value = d;
                        state++;
                    } else if (d != -1) {
                        valid = false;
                        break decode;
                    }
                    break;
                case 1:
                    if (d >= 0) {
                        value = (value << 6) | d;
                        state++;
                    } else if (d != -1) {
                        valid = false;
                        break decode;
                    }
                    break;
                case 2:
                    if (d >= 0) {
                        value = (value << 6) | d;
                        state++;
                    } else if (d == -2) {
                        output[o] = (byte) (value >> 4);
                        o++;
                        state = 4;
                    } else if (d != -1) {
                        valid = false;
                        break decode;
                    }
                    break;
                case 3:
                    if (d >= 0) {
                        value = d | (value << 6);
                        output[o + 2] = (byte) value;
                        output[o + 1] = (byte) (value >> 8);
                        output[o] = (byte) (value >> 16);
                        o += 3;
                        state = 0;
                    } else if (d == -2) {
                        output[o + 1] = (byte) (value >> 2);
                        output[o] = (byte) (value >> 10);
                        o += 2;
                        state = 5;
                    } else if (d != -1) {
                        valid = false;
                        break decode;
                    }
                    break;
                case 4:
                    if (d == -2) {
                        state++;
                    } else if (d != -1) {
                        valid = false;
                        break decode;
                    }
                    break;
                case 5:
                    if (d != -1) {
                        valid = false;
                        break decode;
                    }
                    break;
            }
        }
        if (valid) {
            switch (state) {
                case 1:
                case 4:
                    valid = false;
                    break;
                case 2:
                    output[o] = (byte) (value >> 4);
                    o++;
                    break;
                case 3:
                    output[o] = (byte) (value >> 10);
                    output[o + 1] = (byte) (value >> 2);
                    o += 2;
                    break;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("bad base-64");
        } else if (o == output.length) {
            return output;
        } else {
            byte[] temp = new byte[o];
            System.arraycopy(output, 0, temp, 0, o);
            return temp;
        }
    }

    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static <T> void saveObject(String key, T value) {
        CacheEntry cacheEntity = new CacheEntry();
        cacheEntity.key = key;
        cacheEntity.data = serialize(value);
        CacheManager.getInstance().getDao().insert(cacheEntity);
    }


    public static Activity getTopActivity() {
        for (Activity activity : ActivityTracker.INSTANCE.getActivityList()) {
            if (ActivityHelper.isValidActivity(activity)) {
                return activity;
            }
        }
        return null;
    }

    public static final <T> boolean removeFirstMatching(Collection<T> collection, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterator<T> it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (predicate.invoke(it.next()).booleanValue()) {
                it.remove();
                return true;
            }
        }
    }

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }


    /**
     * 初始化Application，注册生命周期回调
     *
     * @param app application
     */

    public static void initApplication(Application app) {

        if (app == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        if (application == null) {
            application = app;
            ActivityTracker tracker = ActivityTracker.INSTANCE;

            application.registerActivityLifecycleCallbacks(tracker);

            Runnable[] runnables = new Runnable[]{
                    new ServerLoadRunnable()
            };

            for (Runnable runnable : runnables) {
                ExecutorPool.getExecutor(-2).execute(runnable);
            }
            return;
        }
        if (application.equals(app)) {
            return;
        }
        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
        activityTracker.activities.clear();
        application.unregisterActivityLifecycleCallbacks(activityTracker);

        application = app;
        application.registerActivityLifecycleCallbacks(activityTracker);


    }


    public static void addSitesFromObject(JsonObject urls) {
        List<SiteEntity> existingSites = SiteRepository.getAll();
        Map<String, SiteEntity> existingSiteMap = new HashMap<>();
        for (SiteEntity site : existingSites) {
            existingSiteMap.put(JsonParser.parseString(site.configJson).getAsJsonObject().get("url").getAsString(), site);
        }
        for (Map.Entry<String, JsonElement> entry : urls.entrySet()) {
            try {
                String url = entry.getValue().getAsString();
                if (!url.endsWith("/")) {
                    url += "/";
                }
                if (!existingSiteMap.containsKey(url)) {
                    addSite(entry.getKey(), url);
                }
            } catch (Exception e) {
                entry.getValue().getAsJsonArray().forEach(urlElement -> {
                    JsonObject urlObject = urlElement.getAsJsonObject();
                    String name = urlObject.get("name").getAsString();
                    String server = urlObject.get("server").getAsString();
                    if (!server.endsWith("/")) {
                        server = UrlHelper.buildUrl("", "", UrlHelper.normalize(server));
                    }
                    if (!existingSiteMap.containsKey(server)) {
                        addSite(name, server);
                    }
                });
            }
        }


    }

    /**
     * 添加多个站点，每个元素包含 name 和 server
     *
     * @param urls 站点数组
     */
    public static void addSitesFromArray(JsonArray urls) {
        List<SiteEntity> existingSites = SiteRepository.getAll();
        Map<String, SiteEntity> existingSiteMap = new HashMap<>();
        for (SiteEntity site : existingSites) {
            existingSiteMap.put(JsonParser.parseString(site.configJson).getAsJsonObject().get("url").getAsString(), site);
        }
        urls.forEach(urlElement -> {
            JsonObject urlObject = urlElement.getAsJsonObject();
            String name = urlObject.get("name").getAsString();
            String server = urlObject.get("server").getAsString();
            if (!server.endsWith("/")) {
                server = UrlHelper.buildUrl("", "", UrlHelper.normalize(server));
            }
            if (existingSiteMap.get(server) == null) {
                addSite(name, server);
            }
        });
    }

    public static void addSite(String name, String url) {
        if (!url.endsWith("/")) {
            url = UrlHelper.buildUrl("", "", UrlHelper.normalize(url));
        }
        JsonObject siteConfig = new JsonObject();
        siteConfig.addProperty("url", url);
        siteConfig.addProperty("initPath", "");
        siteConfig.addProperty("password", "");
        SiteRepository.add(name, SiteConfig.SiteType.ALISTWEB, siteConfig);
    }


    /**
     * 获取Application，如果为空，会执行 {@link #initApplication(Application)}.
     *
     * @return application
     */

    public static Application getApplication() {
        if (application != null) return application;
        Application app = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = ActivityTracker.INSTANCE.getActivityThread();
            if (activityThread != null) {
                Object result = activityThreadClass.getMethod("getApplication").invoke(activityThread);
                if (result != null) {
                    app = (Application) result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initApplication(app);
        Objects.requireNonNull(application, "reflect failed.");

        String processName = null;

        // 依次通过 /proc、ActivityManager、ActivityThread 获取进程名
        try {

            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            processName = "";
        }

        if (TextUtils.isEmpty(processName)) {
            try {

                ActivityManager am = ((ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE));
                List<ActivityManager.RunningAppProcessInfo> processInfos = null;

                if (am != null) {
                    processInfos = am.getRunningAppProcesses();
                    if (processInfos == null || processInfos.size() == 0) {
                        processName = "";
                    } else {
                        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {

                            if (appProcess.pid == android.os.Process.myPid()) {
                                processName = appProcess.processName;
                                break;
                            }
                        }
                        if (processName == null) {
                            processName = "";
                        }
                    }
                }
            } catch (Exception e) {

                processName = "";
            }
        }
        if (TextUtils.isEmpty(processName)) {
            try {
                Application current = getApplication();
                Field mLoadedApkField = current.getClass().getField("mLoadedApk");
                mLoadedApkField.setAccessible(true);
                Object mLoadedApk = mLoadedApkField.get(current);
                Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
                mActivityThreadField.setAccessible(true);
                Object mActivityThread = mActivityThreadField.get(mLoadedApk);
                Method getProcessName = mActivityThread.getClass().getDeclaredMethod("getProcessName");
                processName = (String) getProcessName.invoke(mActivityThread);
            } catch (Exception e) {
                e.printStackTrace();
                processName = "";
            }
        }


        Log.i("Utils", processName + " reflect app success.");
        return application;


    }

    /**
     * 读取缓存并将 db 存储数据转换为Object
     *
     * @param key 缓存键
     * @return 缓存对象，不存在或失败时为 null
     */
    public static Object getCacheObject(String key) {
        //  读取缓存
        CacheEntry cacheEntity = CacheManager.getInstance().getDao().get(key);
        if (cacheEntity == null || cacheEntity.data == null) {
            return null;
        }
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;

        Object value = null;
        try {
            bis = new ByteArrayInputStream(cacheEntity.data);
            ois = new ObjectInputStream(bis);
            value = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static final void hide(View view) {
        if (view != null && view.getVisibility() == View.GONE) {
            return;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 启动Activity
     *
     * @param intent intent
     */

    public static boolean startActivity(@NonNull Intent intent) {
        Context context;
        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
        if (activityTracker.appForeground) {
            context = getTopActivity();
            if (context == null) {
                context = getApplication();
            }
        } else {
            context = getApplication();
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }


        context.startActivity(intent);


        return true;
    }

    /**
     * 对象转换为数据库存储
     *
     * @param object 要序列化的对象
     * @param <T>    对象类型
     * @return 序列化后的字节，失败时为空数组
     */
    public static <T> byte[] serialize(T object) {
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.flush();
            return bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new byte[0];
    }

    public static void postForm(String url, Map<String, String> formData, Callback callback) {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(1000L, TimeUnit.MILLISECONDS)
                .writeTimeout(1000L, TimeUnit.MILLISECONDS)
                .connectTimeout(1000L, TimeUnit.MILLISECONDS)
                .build();
        FormBody.Builder builder = new FormBody.Builder();
        if (formData.size() > 0) {
            for (Map.Entry<String, String> entry : formData.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(new Request.Builder().url(url).post(builder.build()).build()).enqueue(callback);
    }

    public static final void show(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            return;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
