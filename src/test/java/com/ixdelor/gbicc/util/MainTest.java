/*
 * Runs the main methods of NumberFormater, DateUtil, BigFileReader and WasLogReader with
 * System.out captured. First it creates the two files those mains read, then it checks the printed
 * text for one sign of each main.
 */
package com.ixdelor.gbicc.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.ixdelor.was.log.WasLogReader;

/**
 * 功能描述   ：各main方法的测试，d:/test.txt与c:/RirsAxisService为相对于运行目录的路径
 */
public class MainTest {

	@Test
	public void mainsPrint() throws Exception {
		File bigFile = new File("d:/test.txt");
		File logFile = new File("c:/RirsAxisService");
		bigFile.getParentFile().mkdirs();
		logFile.getParentFile().mkdirs();
		Files.write(bigFile.toPath(), "big file line\n".getBytes());
		Files.write(logFile.toPath(), "log line\n".getBytes());
		// Restoring System.out and deleting both files in finally means a failing main leaks
		// neither the redirected stream nor the files to later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			NumberFormater.main(null);
			DateUtil.main(null);
			BigFileReader.main(null);
			WasLogReader.main(null);
		} finally {
			System.setOut(out);
			bigFile.delete();
			logFile.delete();
		}
		String text = printed.toString();
		assertTrue(text.startsWith("10.000000 M"), text);
		assertTrue(text.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"), text);
		// "big file line" plus its newline is 13 + 1 = 14 bytes, which is the length
		// BigFileReader.main prints.
		assertTrue(text.contains("FileLength:14\n"), text);
		assertTrue(text.contains("big file line\n"), text);
		assertTrue(text.contains("log line\n"), text);
	}
}
