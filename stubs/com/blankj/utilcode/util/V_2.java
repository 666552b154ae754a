// Stand-in for a short name of blankj utilcode's ToastUtils; hands on to the real ToastUtils.
package com.blankj.utilcode.util;

public final class V_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }
}
