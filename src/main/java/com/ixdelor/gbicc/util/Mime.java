package com.ixdelor.gbicc.util;

import java.net.URLConnection;

/**
 * 功能描述   ：根据文件名获取内容类型
 */
public class Mime {

	/**
	 * 按文件扩展名获取内容类型，取自JDK的文件名映射表
	 * @param filename String
	 * @return String，未知类型时返回null
	 */
	public static String getContentType(String filename) {
		// Only the extension counts; an unknown type gives null, so callers must check.
		return URLConnection.getFileNameMap().getContentTypeFor(filename);
	}
}
