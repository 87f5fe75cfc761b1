/*
 * Tuple whose value type must be Comparable, letting entries be ordered by value.
 */
package com.sap.ndb.studio.hampton.clary.common.datastructures;

//V must be orderable
public abstract class KeyValue<K, V extends Comparable<V>> extends Tuple<K, V> 
{
	public KeyValue(K key, V value) 
	{
		super(key, value);
	}
	
}
