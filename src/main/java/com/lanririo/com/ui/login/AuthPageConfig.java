/*
 * Contract for setting up, resuming and releasing a login authorization page.
 */
package com.lanririo.com.ui.login;

/**
 * 授权页配置接口
 */
public interface AuthPageConfig {

    /**
     * 配置授权页
     */
    void configAuthPage();

    void onResume();

    /**
     * 释放授权页资源
     */
    void release();
}
