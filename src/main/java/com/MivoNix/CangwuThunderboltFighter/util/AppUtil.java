/*
 * Static slot for the running Application; it stays null until Application.onCreate runs.
 */
package com.MivoNix.CangwuThunderboltFighter.util;

import android.app.Application;

public class AppUtil {
    //正在运行的Application，由MyApplication.onCreate设置
    public static Application _myapplication;
}
