/*
 * String-keyed Double entry ordered by its value alone; the name plays no part in comparison.
 */
package com.sap.ndb.studio.hampton.clary.common.datastructures;

public class NamedDouble extends KeyValue<String, Double> implements Comparable<NamedDouble>
{
	public NamedDouble(String key, Double value) {
		super(key, value);
	}
	
	public String getName(){return e;}
	public double getDouble(){return t.doubleValue();}

	/**
	 * The other value is unboxed and then reboxed, so a null value on either side throws
	 * NullPointerException.
	 */
	@Override public int compareTo(NamedDouble other) 
	{
		return t.compareTo(other.getDouble());
	}
}
