package com.lanririo.com.utils;

import java.io.File;

/**
 * 文件删除与从 URL 取文件名
 */
public class FileUtil {
}
