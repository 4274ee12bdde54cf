package com.ixdelor.gbicc.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 功能描述   ：读取大文件
 */
public class BigFileReader {

	/**
	 * 读大文件方法
	 * @param fileName 文件名称，完整路径
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readString(String fileName, long startPos) throws FileNotFoundException, IOException {
		return readString(new File(fileName), startPos);
	}
	
	/**
	 * 读大文件方法
	 * @param fileName 文件名称，完整路径
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @param rowCount 读取行数
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readString(String fileName, long startPos, int rowCount) throws FileNotFoundException, IOException {
		return readString(new File(fileName), startPos, rowCount);
	}
	
	/**
	 * 读大文件方法，将文件内容转成字符串，按行读取
	 * @param file 文件对象
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readString(File file, long startPos) throws FileNotFoundException, IOException {
		return readString(file, startPos, Integer.MAX_VALUE);
	}

	/**
	 * 读大文件方法，将文件内容转成字符串，按行读取
	 * @param file 文件对象
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @param rowCount 读取行数
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readString(File file, long startPos, final int rowCount) throws FileNotFoundException, IOException {
		BigFileInfo result = new BigFileInfo();
		StringBuilder sb = new StringBuilder();
		RandomAccessFile randomAccessFile = null;
		try {
			randomAccessFile = new RandomAccessFile(file, "r");

			long length = randomAccessFile.length();
			long skip = 0;
			// A negative startPos counts back from the end: length 1000 with startPos -500 gives
			// skip 500, and -1500 clamps to 0.
			if (startPos < 0) {
				skip = length + startPos;
				skip = skip < 0 ? 0 : skip;
			} else {
				// A positive startPos past the end is kept; seek accepts it, readLine then returns
				// null at once and no rows are read.
				skip = startPos;
			}
			randomAccessFile.seek(skip);

			int readedRow = 0;
			String line = "";
			// Reading starts at the raw byte offset, so the first line may begin mid-line; every
			// line, including a last one without a terminator, gets "\n" appended.
			while ((line = randomAccessFile.readLine()) != null && readedRow < rowCount) {
				sb.append(line).append("\n");
				readedRow = readedRow + 1;
			}
			
			result.setFileName(file.getAbsolutePath());
			result.setFileLength(length);
			// This is the offset where reading began, not where it stopped.
			result.setCurrentPostion(skip);
			result.setReadRowOrByteCount(readedRow);
			// readLine按ISO8859-1逐字节读取，需还原为UTF-8
			result.setString(new String(sb.toString().getBytes("iso8859-1"), "UTF-8"));
			
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {  
			throw e;
		} finally {
			// Close failures are ignored so they cannot replace the result or the exception
			// already being thrown.
			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (Exception e) {
					;
				}
			}
		}
		return result;
	}

	/**
	 * 读大文件方法
	 * @param fileName 文件名称，完整路径
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readBytes(String fileName, long startPos) throws FileNotFoundException, IOException {
		return readBytes(new File(fileName), startPos);
	}

	/**
	 * 读大文件方法
	 * @param fileName 文件名称，完整路径
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @param byteCount 读取字节数
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readBytes(String fileName, long startPos, int byteCount) throws FileNotFoundException, IOException {
		return readBytes(new File(fileName), startPos, byteCount);
	}
	
	/**
	 * 读大文件方法
	 * @param file 文件对象
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readBytes(File file, long startPos) throws FileNotFoundException, IOException {
		return readBytes(file, startPos, Integer.MAX_VALUE);
	}
	
	/**
	 * 读大文件方法
	 * @param file 文件对象
	 * @param startPos 文件指针位置，负数表示从文件末尾向文件头的偏移量,正数表示正常读取值
	 * @param byteCount 读取字节数
	 * @return BigFileInfo
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static BigFileInfo readBytes(File file, long startPos, int byteCount) throws FileNotFoundException, IOException {
		BigFileInfo result = new BigFileInfo();
		byte[] bytes = null;
		RandomAccessFile randomAccessFile = null;
		try {
			randomAccessFile = new RandomAccessFile(file, "r");

			long length = randomAccessFile.length();
			long skip = 0;
			if (startPos < 0) {
				skip = length + startPos;
				skip = skip < 0 ? 0 : skip;
			} else {
				skip = startPos;
			}
			randomAccessFile.seek(skip);
			
			// Bytes left after skip, or zero when skip lies past the end.
			long count = skip > length ? 0 : length - skip;
			// Integer.MAX_VALUE means no limit and only caps the count to an int array size; a
			// negative byteCount also leaves the count unlimited. Example: length 1000, skip 500,
			// byteCount 100 gives 100 bytes.
			if (byteCount == Integer.MAX_VALUE) {
				count = count > Integer.MAX_VALUE ? Integer.MAX_VALUE : count;
			} else if (byteCount >= 0 && count > byteCount) {
				count = byteCount;
			}
			bytes = new byte[(int)count];
			randomAccessFile.read(bytes);
			
			result.setFileName(file.getAbsolutePath());
			result.setFileLength(length);
			result.setCurrentPostion(skip);
			result.setReadRowOrByteCount(bytes.length);
			result.setBytes(bytes);
			
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {  
			throw e;
		} finally {
			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (Exception e) {
					;
				}
			}
		}
		return result;
	}
	
	/**
	 * Manual demo that prints the lines found in the last 500 bytes of a local file.
	 */
	public static void main(String[] args) throws Exception {
		BigFileInfo info = BigFileReader.readString("d:/test.txt", -500);
		System.out.println("FileName:" + info.getFileName());
		System.out.println("FileLength:" + NumberFormater.format(info.getFileLength()));
		System.out.println("CurrentPostion:" + NumberFormater.format(info.getCurrentPostion()));
		System.out.println("ReadRowOrByteCount:" + NumberFormater.format(info.getReadRowOrByteCount()));
		System.out.println(info.getString());
	}
	
}
