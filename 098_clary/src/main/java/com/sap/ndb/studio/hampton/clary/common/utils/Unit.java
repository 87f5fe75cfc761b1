/*
 * Pairs a unit's name with the symbol appended when values are printed.
 */
package com.sap.ndb.studio.hampton.clary.common.utils;

public class Unit {
	public static final Unit VOID = new Unit("", "");
	
	public final String name;
	public final String symbol;
	
	public Unit(String name, String symbol) {
		this.name = name;
		this.symbol = symbol;
	}
}
