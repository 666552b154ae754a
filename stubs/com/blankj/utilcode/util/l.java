// Stand-in for a short name of blankj utilcode's GsonUtils; hands on to the real GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class l {
    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
