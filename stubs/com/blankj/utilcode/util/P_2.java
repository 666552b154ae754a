// Stand-in for a short name of a blankj utilcode date-format cache (TimeUtils); only its field is read.
package com.blankj.utilcode.util;

public final class P_2 {
    public static Object a;
}
