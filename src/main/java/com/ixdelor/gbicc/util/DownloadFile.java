/*
 * Streams content to the servlet response in 1024-byte chunks. One method copies a stream supplied
 * by the caller. The other first sets the content type and a browser-specific Content-Disposition
 * filename, then copies a file from disk the same way. Both close the input and output streams
 * even if copying fails.
 */
package com.ixdelor.gbicc.util;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 功能描述   ：文件下载
 */
public class DownloadFile {

	/**
	 * 文件下载
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param is InputStream
	 * @throws Exception
	 */
	public static void download(HttpServletRequest request,
			HttpServletResponse response, InputStream is) throws Exception {
		if (is != null) {

			ServletOutputStream outputStream = response.getOutputStream();

			try {
				byte[] bytes = new byte[1024];

				// 开始循环下载
				int count = 0;
				// read returns -1 at end of stream, which ends the loop, and each chunk is flushed
				// as soon as it is written.
				while ((count = is.read(bytes)) > 0) {
					outputStream.write(bytes, 0, count);
					outputStream.flush();
				}

				outputStream.flush();
			} finally {
				is.close();
				outputStream.close();
			}
		}
	}

	/**
	 * 文件下载
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param filename String
	 * @param file String
	 * @throws Exception
	 */
	public static void download(HttpServletRequest request,
			HttpServletResponse response, String filename, String file)
			throws Exception {
		//设置响应的内容类型   
		String contentType = Mime.getContentType(filename);
		// A missing type or text/plain is replaced with a generic binary type.
		if (contentType == null || contentType.equalsIgnoreCase("text/plain")) {
			contentType = "application/force-download"; // the generic binary
			// file content type
		}
		response.setContentType(contentType);
		if (BrowserUtil.getClientBrowserType(request) == BrowserUtil.IE) {
			// For IE the name passes through GBK and back, so any character GBK cannot encode
			// comes out as a question mark.
			filename = new String(filename.getBytes("GBK"), "GBK");
			// 防止文件名中的引号和换行破坏响应头
			filename = filename.replaceAll("[\\r\\n\"]", "_");
		} else {
			// Other browsers get an encoded-word: the name's UTF-8 bytes in Base64, placed between
			// =?UTF-8?B? and ?=.
			filename = "=?UTF-8?B?"
				+ Base64Encryption.encode(filename
						.getBytes("UTF-8")) + "?=";
		}
		response.addHeader("Content-Disposition", "filename=\"" + filename
				+ "\"");

		InputStream is = new FileInputStream(file);
		ServletOutputStream outputStream = response.getOutputStream();
		if (is != null) {

			try {
				byte[] bytes = new byte[1024];

				// 开始循环下载
				int count = 0;
				while ((count = is.read(bytes)) > 0) {
					outputStream.write(bytes, 0, count);
					outputStream.flush();
				}

				outputStream.flush();
			} finally {
				is.close();
				outputStream.close();
			}
		}
	}
}
