/*
 * Holds a version-check result: description, URL, action code and notify time.
 */
package com.lanririo.com.service.retrofit.response;

public class VersionJudgment {
    public String description;
    public String url;
    public int action;
    public int notifyTime;
}
