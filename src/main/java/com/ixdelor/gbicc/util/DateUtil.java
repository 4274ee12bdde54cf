/*
 * Formats dates as yyyy-MM-dd HH:mm:ss text through one shared formatter.
 */
package com.ixdelor.gbicc.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	private static final DateFormat DB_DATE_TIME_DF = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	
	/**
	 * SimpleDateFormat holds mutable state, so the class lock serializes every use of the shared
	 * instance.
	 */
	public static synchronized String formatDB(Date date){
		return DB_DATE_TIME_DF.format(date);
	}
	
	public static void main(String[] args){
		System.out.println(formatDB(new Date()));
	}
}
