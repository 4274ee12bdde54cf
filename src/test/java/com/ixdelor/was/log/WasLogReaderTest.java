/*
 * Tests WasLogReader: how its default log directory is derived from system properties, which
 * entries listFiles returns, and the tail and ranged reads of a log file, including a missing
 * file.
 */
package com.ixdelor.was.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 功能描述   ：WasLogReader的测试
 */
public class WasLogReaderTest {

	@TempDir
	File dir;

	@Test
	public void defaultPathFromSystemProperties() {
		// The global system properties are cloned and restored in finally, because this test
		// clears and sets ones that other tests also see.
		Properties saved = (Properties) System.getProperties().clone();
		try {
			System.clearProperty("osgi.framework.version");
			System.clearProperty("gls.path");
			// With neither property set, the fixed default is used. Once osgi.framework.version is
			// set, server.root plus /logs/server1 is used, and a blank path argument also falls
			// back to it. gls.path takes precedence once set.
			assertEquals("/opt/log/app-ifs-crs/", new WasLogReader().getPath());
			System.setProperty("osgi.framework.version", "3.0");
			System.setProperty("server.root", "/was");
			assertEquals("/was/logs/server1", new WasLogReader(" ").getPath());
			System.setProperty("gls.path", "/gls");
			assertEquals("/gls", new WasLogReader().getPath());
		} finally {
			System.setProperties(saved);
		}
	}

	@Test
	public void listFiles() throws Exception {
		new File(dir, "a.log").createNewFile();
		new File(dir, "b.log").createNewFile();
		new File(dir, "sub").mkdir();
		WasLogReader reader = new WasLogReader(dir.getPath());
		// The sub directory is not counted, so only the two files remain. A missing directory and
		// a blank path both give an empty list rather than an exception.
		assertEquals(2, reader.listFiles().size());
		assertTrue(new WasLogReader(new File(dir, "none").getPath()).listFiles().isEmpty());
		reader.setPath(" ");
		assertTrue(reader.listFiles().isEmpty());
	}

	@Test
	public void readLastAndRandomString() throws Exception {
		File file = new File(dir, "server.log");
		Files.write(file.toPath(), "one\ntwo\nthree\n".getBytes());
		WasLogReader reader = new WasLogReader(dir.getPath());
		// The last 6 of the 14 bytes are "three" and its newline. readRandomString reads one line
		// starting at byte 4.
		assertEquals("three\n", reader.readLastString(file.getPath(), 6).getString());
		assertEquals("two\n", reader.readRandomString(file.getPath(), 4, 1).getString());
		// A missing file gives null here, whereas BigFileReader itself throws
		// FileNotFoundException.
		assertNull(reader.readLastString(new File(dir, "none.log").getPath(), 6));
	}
}
