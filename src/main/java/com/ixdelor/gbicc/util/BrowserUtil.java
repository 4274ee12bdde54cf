/*
 * Classifies a request by its User-Agent header: getClientBrowserType returns IE or OTHER, and
 * isIe6 applies its own separate checks.
 */
package com.ixdelor.gbicc.util;

import javax.servlet.http.HttpServletRequest;

/**
 * 功能描述   ：获取浏览器的类型
 */
public class BrowserUtil {

	/**
	 * IE浏览器
	 */
	public static int IE = 0;

	/**
	 * 其它浏览器（暂设为非IE的都为其它）
	 */
	public static int OTHER = 1;

	/**
	 * 获取浏览器的类型
	 * 
	 * @param request
	 *            object
	 * @return int
	 */
	public static int getClientBrowserType(HttpServletRequest request) {
		int result = OTHER;
		String type = request.getHeader("User-Agent");
		if (null != type && !"".equals(type.trim())) {
			// Any agent containing MSIE counts as IE; a null or blank header stays OTHER.
			if (type.indexOf("MSIE") > -1) {
				result = IE;
			}
		}
		return result;
	}

	/**
	 * Also returns true when the header is missing or starts with Apache-HttpClient.
	 */
	public static boolean isIe6(HttpServletRequest request) {
		String agent = request.getHeader("User-Agent");
		if (agent == null) {
			return true;
		}
		if (agent.startsWith("Apache-HttpClient")) {
			return true;
		}
		if (agent.indexOf("MSIE 6.0") != -1) {
			return true;
		}
		return false;
	}
}
