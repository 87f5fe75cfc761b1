package com.sap.ndb.studio.hampton.clary.common.utils;

public class SNValue {

	public final boolean negative;
	public final double base;
	public final int exponent;
	public final double realValue;

	private SNValue(boolean negative, double base, int exponent) {
		this.negative = negative;
		
		this.base = base;
		this.exponent = exponent;
		
		int factor = 1;
		if (negative) factor = -1;
		
		// realValue is built from the rounded base. For example, 12345 with precision 1 gives 1.2
		// x 10^4, so realValue is 12000.
		this.realValue = factor * base * Math.pow(10, exponent);
	}

	/**
	 * This method calculates the scientific notation which belongs to the
	 * specified value.
	 * 
	 * @param value real number which should be transformed to scientific notation
	 * @param precision number of decimal places the base is rounded to
	 * @return {@link SNValue}
	 */
	public static SNValue getSNNormalizedValue(double value, int precision) {

		boolean negative = false;
		double base = 0;
		int exponent = 0;

		if (value < 0) {
			negative = true;
		}
		base = Math.abs(value);

		// The value != 0 check keeps zero from looping forever. Zero yields base 0 and exponent 0.
		// For example, 0.042 becomes base 4.2 with exponent -2.
		while (!(base >= 1 && base < 10) && value != 0) {
			if (base >= 10) {
				base = base / 10;
				exponent++;
			}
			else {
				base = base * 10;
				exponent--;
			}
		}
		
		// Rounding happens after normalising, so the base can come out as 10.0. For example, 9.96
		// with precision 1 does not get renormalised.
		return new SNValue(negative, UnitizedValue.getRoundedValue(base, precision), exponent);
	}
	
	@Override
	public String toString() {
		String factor = "";
		if (negative) factor = "-";
		return new StringBuilder(factor).append(base).append(" x 10^").append(exponent).toString();
	}
}
