// TEMPORARY build shim of helper foundation-service (only in its private build; deleted before it reports)
package com.lanririo.com.ui.login;
public class LoginActivity extends android.app.Activity { public static void clearWebViewCache() {} }
