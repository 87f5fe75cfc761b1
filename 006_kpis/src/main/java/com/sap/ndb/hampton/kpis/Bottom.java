/*
 * Thin Selective subclass whose two constructors forward the percentage, a zero-minimum flag that
 * defaults to false, and the constant true.
 */
package com.sap.ndb.hampton.kpis;

public class Bottom extends Selective {
	
	public Bottom(int percentage){
		super(percentage, false, true);
	}

	public Bottom(int percentage, boolean includeZeroMinimum){
		super(percentage, includeZeroMinimum, true);
	}


}
