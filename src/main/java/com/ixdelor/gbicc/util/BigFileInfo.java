/*
 * Holds the result of one read from a large file: the absolute file name, its total length, the
 * byte offset where reading started, how many lines or bytes were read, and the content as text or
 * as bytes. The getters and setters do no checks, and setBytes stores the given array itself
 * rather than a copy.
 */
package com.ixdelor.gbicc.util;

/**
 * 功能描述   ：大文件读取结果
 */
public class BigFileInfo {

	/**
	 * 文件名称，完整路径
	 */
	private String fileName;

	/**
	 * 文件长度
	 */
	private long fileLength;

	/**
	 * 开始读取的文件指针位置
	 */
	private long currentPostion;

	/**
	 * 读取的行数或字节数
	 */
	private int readRowOrByteCount;

	/**
	 * 按行读取的文件内容
	 */
	private String string;

	/**
	 * 按字节读取的文件内容
	 */
	private byte[] bytes;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileLength() {
		return fileLength;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	/**
	 * The start position is a byte offset. Reading the tail of a 30-byte file with an offset of
	 * -10 gives 20 here.
	 */
	public long getCurrentPostion() {
		return currentPostion;
	}

	public void setCurrentPostion(long currentPostion) {
		this.currentPostion = currentPostion;
	}

	public int getReadRowOrByteCount() {
		return readRowOrByteCount;
	}

	public void setReadRowOrByteCount(int readRowOrByteCount) {
		this.readRowOrByteCount = readRowOrByteCount;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}

	/**
	 * In the tests, readBytes results carry their content here and readString results carry theirs
	 * in getString.
	 */
	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}
