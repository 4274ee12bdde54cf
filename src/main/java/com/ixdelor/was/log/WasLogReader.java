/*
 * Works out a log directory from JVM system properties or a caller-supplied path, lists the plain
 * files in it, and reads file text through BigFileReader either from the end or from a start
 * position and row count. The path field is set by the constructors or setPath and used only by
 * listFiles(); the read methods take their own file name. Read failures come back as null instead
 * of an exception.
 */
package com.ixdelor.was.log;

import com.ixdelor.gbicc.util.BigFileInfo;
import com.ixdelor.gbicc.util.BigFileReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * @Description WasLog阅读器，列出日志文件，
 * 按行读取日志文件，随机读取日志文件，最后几行日志文件
 * 不足之处：未校验必要参数，未提供对外接口操作
 */
public class WasLogReader {

	/*
	 * WAS6 版本属性键
	 * @Return String
	 * */
	private final static String WAS6_KEY = "osgi.framework.version";
	/*
	 * WAS6 日志路径属性键
	 * @Return String
	 * */
	private final static String WAS6_LOG_PATH_KEY = "gls.path";
	/*
	 * 服务根路径键
	 * @Return String
	 * */
	private final static String SERVER_ROOT_KEY = "server.root";
	/*
	 * 默认读取日志文件路径
	 * */
	private String path;

	/*
	 * 初始化日志阅读器，获取默认日志文件路径
	 * */
	public WasLogReader() {
		this.path = this.getDefaultLogFilePath();
	}
	/*
	 * 初始化时，传递日志文件路径
	 * */
	public WasLogReader(String path) {
		// A null, empty or whitespace-only argument such as "  " falls back to the default, so the
		// constructors never leave path null; setPath does no such check.
		if ((path == null) || ("".equals(path.trim()))) {
			this.path = this.getDefaultLogFilePath();
		} else {
			this.path = path;
		}
	}
	/*
	 * 获取日志文件路径
	 * @Return String
	 * */
	public String getPath() {
		return path;
	}
	/*
	 * 重置路径
	 * */
	public void setPath(String path) {
		this.path = path;
	}
	/*
	 * 列出若干日志文件(非递归寻址)
	 * @Return List<File>
	 * */
	public List<File> listFiles() {
		return this.listFiles(this.path);
	}
	/*
	 * 读取日志文件(从后读)
	 * @Return BigFileInfo
	 * */
	public BigFileInfo readLastString(String fileName, long length)
			throws Exception {
		try {
			// The length is passed negated, e.g. 500 becomes -500, which is how this method asks
			// for the tail.
			return BigFileReader.readString(fileName, -1 * length);
		} catch (Exception ex) {
			// Any exception yields null, so callers must check the result before use.
			return null;
		}
	}
	/*
	 * 读取日志文件(指定位置)
	 * @Return BigFileInfo
	 * */
	public BigFileInfo readRandomString(String fileName, long startPos,
			int rowCount) throws Exception {
		try {
			return BigFileReader.readString(fileName, startPos, rowCount);
		} catch (Exception ex) {
			return null;
		}
	}
	/*
	 * 获取默认日志文件路径
	 * @Return String
	 * */
	private String getDefaultLogFilePath() {
		String result = "";
		Properties prop = System.getProperties();
		// 如果是WAS6，osgi.framework.version属性存在
		if (prop.getProperty(WAS6_KEY) != null) {
			// On WAS6, gls.path wins; otherwise server.root plus "/logs/server1" is used, e.g.
			// "/was" gives "/was/logs/server1", and with neither set the result is "".
			String logPath = prop.getProperty(WAS6_LOG_PATH_KEY);
			if (logPath == null) {
				logPath = prop.getProperty(SERVER_ROOT_KEY);
				// 由server.root扩展出logs路径,应该为:${SERVER.ROOT}/logs/${SERVER_NAME} 暂时由人为控制规范日志文件
				// 暂时认为只有一个server节点,如果有多个服务条目，此处需要修改为从配置中读取日志文件路径
				if (logPath != null) {
					logPath += "/logs/server1";
				}
			}
			result = (logPath == null) ? "" : logPath;
		} else {
			result = "/opt/log/app-ifs-crs/";
		}
		return result;
	}
	/*
	 * 根据路径列出若干日志文件
	 * @Return List<File>
	 * */
	private List<File> listFiles(String dir) {
		List<File> result = new ArrayList<File>();
		// 当文件路径为空时，返回空数组
		if ((dir == null) || ("".equals(dir.trim()))) {
			return result;
		}
		File dirFile = new File(dir);
		// 当文件路径实际文件不存在时，返回空数组
		if (!dirFile.isDirectory()) {
			return result;
		}

		// File.listFiles returns null on an I/O error, which the null check below covers.
		File[] files = dirFile.listFiles();
		// 当文件路径下无任何文件时，返回空数组
		if (files != null && files.length > 0) {
			for (File file : files) {
				// Subdirectories are skipped, keeping the listing non-recursive.
				if (file.isFile())
					result.add(file);
			}
		} else {
			return result;
		}
		return result;
	}
	/*
	 * 测试工具类
	 * @Return Void
	 * */
	public static void main(String[] args) throws Exception {
		// The default path built here is not used by the read below, which names its file
		// directly.
		WasLogReader wasLogReader = new WasLogReader();

		BigFileInfo bf = wasLogReader.readLastString(
				"c:/RirsAxisService", 500);
		System.out.println(bf.getString());
	}
}
