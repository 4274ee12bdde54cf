/*
 * Checks how NumberFormater picks a unit and formats a value, and that DateUtil.formatDB gives the
 * expected text, including when eight threads call it at once.
 */
package com.ixdelor.gbicc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

/**
 * 功能描述   ：NumberFormater与DateUtil的测试
 */
public class FormatTest {

	@Test
	public void numberFormaterPicksTheUnit() {
		// Values below 1000 print as they are. 1500 becomes 1.5 K with six decimals, and values on
		// the T scale get grouping separators.
		assertEquals("999", NumberFormater.format(999));
		assertEquals("1.500000 K", NumberFormater.format(1500));
		assertEquals("10.000000 M", NumberFormater.format(10000000));
		assertEquals("1,234.000000 T", NumberFormater.format(1234000000000000L));
		// With an explicit unit, the value is divided by that unit and formatted with the pattern.
		// UNIT_B leaves 1234567 as a plain integer.
		assertEquals("1234.57 K", NumberFormater.format(1234567, "%.2f", NumberFormater.UNIT_K));
		assertEquals("1234567", NumberFormater.format(1234567, "%.2f", NumberFormater.UNIT_B));
	}

	@Test
	public void dateUtilFormatsForTheDatabase() {
		// GregorianCalendar months start at 0, so 0 is January.
		assertEquals("2026-01-02 13:04:05",
				DateUtil.formatDB(new GregorianCalendar(2026, 0, 2, 13, 4, 5).getTime()));
	}

	@Test
	public void dateUtilFormatsOnManyThreads() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		// Each thread formats its own day 5000 times. Any mismatch means calls on different
		// threads interfered with each other.
		for (int t = 0; t < 8; t++) {
			final int day = t + 1;
			results.add(pool.submit(new Callable<Boolean>() {
				public Boolean call() {
					Date date = new GregorianCalendar(2026, 0, day, 13, 4, 5).getTime();
					for (int i = 0; i < 5000; i++) {
						// Days run from 1 to 8, so the single-digit prefix "2026-01-0" always
						// fits.
						if (!DateUtil.formatDB(date).equals("2026-01-0" + day + " 13:04:05")) {
							return false;
						}
					}
					return true;
				}
			}));
		}
		for (Future<Boolean> result : results) {
			assertTrue(result.get());
		}
		pool.shutdown();
	}
}
