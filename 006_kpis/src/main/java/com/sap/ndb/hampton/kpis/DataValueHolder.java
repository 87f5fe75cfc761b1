/*
 * ValueHolder that carries a long value plus a DUNIT unit; the one-argument constructor defaults
 * the unit to rows.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.common.data.DUNIT;

public class DataValueHolder extends ValueHolder {
	
	private DUNIT unit;
	
	protected DataValueHolder(long value){
		this(value, DUNIT.rows);
	}
	
	protected DataValueHolder(long value, DUNIT unit){
		super(value);
		this.unit = unit;
	}
	
	public DUNIT getUnit(){ return this.unit; }

}
