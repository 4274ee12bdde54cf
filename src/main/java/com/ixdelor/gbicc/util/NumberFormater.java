/*
 * Turns a long count into short text with decimal units of 1000. format(long) picks the largest
 * unit the value reaches, and the three-argument form divides by that unit and appends its letter.
 */
package com.ixdelor.gbicc.util;

/**
 * 功能描述   ：将long型数字进行格式转换
 */
public class NumberFormater {
	public static final int UNIT_B = 1;
	public static final int UNIT_K = 2;
	public static final int UNIT_M = 3;
	public static final int UNIT_G = 4;
	public static final int UNIT_T = 5;

	private static final long K = 1000L;
	private static final long M = 1000 * K;
	private static final long G = 1000 * M;
	private static final long T = 1000 * G;

	private static final String FORMAT = "%,f";

	public static String format(long value) {
		// For example, 10000000 fails the T and G tests and passes M, giving 10.0, which %,f
		// prints as 10.000000 M with separators from the default locale.
		if ((value - T) >= 0)
			return format(value, FORMAT, UNIT_T);
		if ((value - G) >= 0)
			return format(value, FORMAT, UNIT_G);
		if ((value - M) >= 0)
			return format(value, FORMAT, UNIT_M);
		if ((value - K) >= 0)
			return format(value, FORMAT, UNIT_K);
		return format(value, FORMAT, UNIT_B);
	}

	public static String format(long value, String format, int unit) {
		double _value = value;
		String _unit = "";
		switch (unit) {
		// Values under 1000, negatives included, come back as plain digits with no unit. An
		// unknown unit code matches no case, so the raw value is printed followed by a space and
		// an empty unit.
		case UNIT_B:
			_unit = "B";
			return String.valueOf(value);
		case UNIT_K:
			_value = (double) value / K;
			_unit = "K";
			break;
		case UNIT_M:
			_value = (double) value / M;
			_unit = "M";
			break;
		case UNIT_G:
			_value = (double) value / G;
			_unit = "G";
			break;
		case UNIT_T:
			_value = (double) value / T;
			_unit = "T";
			break;
		}

		return new StringBuilder(String.format(format, _value)).append(" ")
				.append(_unit).toString();
	}

	public static void main(String[] args) {
		System.out.println(NumberFormater.format(10000000));
	}
}
