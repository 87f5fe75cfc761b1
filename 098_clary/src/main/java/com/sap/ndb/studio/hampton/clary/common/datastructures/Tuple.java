package com.sap.ndb.studio.hampton.clary.common.datastructures;

import java.util.Map;

//holder for tuple of types(E, T)
//implements Map.Entry<E,T> so that it can be added to a Map
public class Tuple<E, T> extends AbstractData implements Map.Entry<E, T>
{
	/**
	 * Fields are mutable and visible to subclasses; setValue changes t in place.
	 */
	protected E e;
	protected T t;
	
	/**
	 * Null keys and values are stored as given.
	 */
	public Tuple(E e, T t)
	{
		this.e = e;
		this.t = t;
	}
	
	public E getE(){return e;}
	public T getT(){return t;}
	
	//Map.Entry methods
	@Override public E getKey() {
		return e;
	}
	
	@Override public T getValue() {
		return t;
	}
	
	//must return previous value according to spec
	@Override public T setValue(T value) 
	{
		T returnValue = t;
		t = value;
		return returnValue;
	}
}
