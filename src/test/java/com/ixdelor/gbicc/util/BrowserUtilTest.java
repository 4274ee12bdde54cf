/*
 * Checks how BrowserUtil classifies the User-Agent header of mock requests. The request helper
 * adds the header only when an agent is given, so passing null tests a request without one.
 */
package com.ixdelor.gbicc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * 功能描述   ：BrowserUtil的测试
 */
public class BrowserUtilTest {

	static MockHttpServletRequest request(String agent) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		if (agent != null) {
			request.addHeader("User-Agent", agent);
		}
		return request;
	}

	@Test
	public void browserType() {
		// An MSIE token is classed as IE, while Firefox and a missing header both fall to OTHER.
		assertEquals(BrowserUtil.IE, BrowserUtil.getClientBrowserType(request("Mozilla/4.0 (compatible; MSIE 8.0)")));
		assertEquals(BrowserUtil.OTHER, BrowserUtil.getClientBrowserType(request("Mozilla/5.0 Firefox/120.0")));
		assertEquals(BrowserUtil.OTHER, BrowserUtil.getClientBrowserType(request(null)));
	}

	@Test
	public void isIe6() {
		// isIe6 is true for MSIE 6.0, for a missing header and for a non-browser agent. Of these
		// cases, only MSIE 8.0 gives false.
		assertTrue(BrowserUtil.isIe6(request(null)));
		assertTrue(BrowserUtil.isIe6(request("Apache-HttpClient/4.5")));
		assertTrue(BrowserUtil.isIe6(request("Mozilla/4.0 (compatible; MSIE 6.0)")));
		assertFalse(BrowserUtil.isIe6(request("Mozilla/4.0 (compatible; MSIE 8.0)")));
	}
}
