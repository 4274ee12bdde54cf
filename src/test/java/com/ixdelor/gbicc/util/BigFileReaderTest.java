/*
 * Tests BigFileReader on small UTF-8 files in a JUnit temporary directory. Negative offsets count
 * back from the end of the file, a positive offset with a count reads that many lines or bytes
 * from there, and a missing file raises FileNotFoundException.
 */
package com.ixdelor.gbicc.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 功能描述   ：BigFileReader的测试
 */
public class BigFileReaderTest {

	@TempDir
	File dir;

	/**
	 * Every call writes the same big.log, so each test works with one file at a time.
	 */
	File write(String text) throws Exception {
		File file = new File(dir, "big.log");
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void readString() throws Exception {
		File file = write("第一行\n第二行\n第三行\n");
		BigFileInfo tail = BigFileReader.readString(file.getPath(), -10);
		assertEquals(file.getAbsolutePath(), tail.getFileName());
		// Each character here is three UTF-8 bytes, so a line is 3 × 3 + 1 = 10 bytes and three
		// lines make 30.
		assertEquals(30, tail.getFileLength());
		// 30 − 10 = 20, which is exactly where the third line begins, so one row is read.
		assertEquals(20, tail.getCurrentPostion());
		assertEquals(1, tail.getReadRowOrByteCount());
		assertEquals("第三行\n", tail.getString());

		// Byte 10 is the start of the second line.
		BigFileInfo rows = BigFileReader.readString(file, 10, 1);
		assertEquals(1, rows.getReadRowOrByteCount());
		assertEquals("第二行\n", rows.getString());

		// An offset past the start is clamped to 0, so all three lines are read.
		BigFileInfo whole = BigFileReader.readString(file, -100);
		assertEquals(0, whole.getCurrentPostion());
		assertEquals(3, whole.getReadRowOrByteCount());
	}

	@Test
	public void readBytes() throws Exception {
		File file = write("0123456789");
		BigFileInfo part = BigFileReader.readBytes(file.getPath(), 2, 3);
		assertEquals(3, part.getReadRowOrByteCount());
		assertArrayEquals("234".getBytes(), part.getBytes());
		assertArrayEquals("789".getBytes(), BigFileReader.readBytes(file, -3).getBytes());
	}

	@Test
	public void missingFileThrows() {
		assertThrows(FileNotFoundException.class,
				() -> BigFileReader.readString(new File(dir, "none.log"), 0));
	}
}
