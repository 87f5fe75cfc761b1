/*
 * Lists the SI decimal prefixes in ascending order of factor, each with its symbol and power of
 * ten. UnitizedValue.normalize depends on this declaration order when it walks values() from the
 * largest factor down.
 */
package com.sap.ndb.studio.hampton.clary.common.utils;

public enum SIPrefix {
	
	/**
	 * Factors come from Math.pow, so they are the double results of that call, not exact decimal
	 * powers.
	 */
	YOCTO("y", Math.pow(10, -24)),
	ZEPTO("z", Math.pow(10, -21)),
	ATTO("a", Math.pow(10, -18)),
	FEMTO("f", Math.pow(10, -15)),
	PICO("p", Math.pow(10, -12)),
	NANO("n", Math.pow(10, -9)),
	MICRO("\u03BC", Math.pow(10, -6)), // \u03BC is the greek unicode for micro "mü"
	MILLI("m", Math.pow(10, -3)),
	CENTI("c", Math.pow(10, -2)),
	DECI("d", Math.pow(10, -1)),
	NONE("", 1),
	DECA("da", Math.pow(10, 1)),
	HECTO("h", Math.pow(10, 2)),
	KILO("k", Math.pow(10, 3)),
	MEGA("M", Math.pow(10, 6)),
	GIGA("G", Math.pow(10, 9)),
	TERA("T", Math.pow(10, 12)),
	PETA("P", Math.pow(10, 15)),
	EXA("E", Math.pow(10, 18)),
	ZETTA("Z", Math.pow(10, 21)),
	YOTTA("Y", Math.pow(10, 24));
	
	private String symbol;
	private double value;
	
	SIPrefix(String symbol, double value) {
		this.symbol = symbol;
		this.value = value;
	}
	
	public String getSymbol() {
		return this.symbol;
	}
	
	public double getValue() {
		return this.value;
	}

}
