/*
 * Exercises DownloadFile by writing a small file to a temporary directory and sending it through a
 * mock response under a chosen User-Agent. The tests check the content type, the browser-dependent
 * encoding of the Content-Disposition name, an unchanged body, and the stream form.
 */
package com.ixdelor.gbicc.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * 功能描述   ：DownloadFile的测试
 */
public class DownloadFileTest {

	static final String FIREFOX = "Mozilla/5.0 Firefox/120.0";

	@TempDir
	File dir;

	/**
	 * The stored file is always named "file", so the headers depend only on the filename argument.
	 */
	MockHttpServletResponse download(String agent, String filename) throws Exception {
		File file = new File(dir, "file");
		Files.write(file.toPath(), "content".getBytes());
		MockHttpServletResponse response = new MockHttpServletResponse();
		DownloadFile.download(BrowserUtilTest.request(agent), response, filename, file.getPath());
		return response;
	}

	@Test
	public void downloadFile() throws Exception {
		MockHttpServletResponse response = download(FIREFOX, "报告.pdf");
		assertEquals("application/pdf", response.getContentType());
		// For a non-IE agent, the name is sent as a MIME encoded word in UTF-8 with B (Base64)
		// encoding.
		assertEquals("filename=\"=?UTF-8?B?5oql5ZGKLnBkZg==?=\"", response.getHeader("Content-Disposition"));
		assertArrayEquals("content".getBytes(), response.getContentAsByteArray());
	}

	@Test
	public void forceDownloadAndIeFilename() throws Exception {
		// A text file and an unknown extension both get application/force-download, while the pdf
		// above keeps its own type.
		assertEquals("application/force-download", download(FIREFOX, "a.txt").getContentType());
		assertEquals("application/force-download", download(FIREFOX, "a.unknownext").getContentType());
		// For IE, the name is sent unencoded, and the double quote becomes an underscore so it
		// cannot close the quoted value early.
		MockHttpServletResponse ie = download("Mozilla/4.0 (compatible; MSIE 8.0)", "报告\".txt");
		assertEquals("filename=\"报告_.txt\"", ie.getHeader("Content-Disposition"));
	}

	@Test
	public void downloadStream() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The request is passed as null here. A null stream writes an empty body instead of
		// throwing.
		DownloadFile.download(null, response, new ByteArrayInputStream("stream".getBytes()));
		assertArrayEquals("stream".getBytes(), response.getContentAsByteArray());

		MockHttpServletResponse none = new MockHttpServletResponse();
		DownloadFile.download(null, none, null);
		assertEquals(0, none.getContentAsByteArray().length);
	}
}
