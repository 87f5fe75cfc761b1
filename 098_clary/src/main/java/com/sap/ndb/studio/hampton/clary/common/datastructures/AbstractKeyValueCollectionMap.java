package com.sap.ndb.studio.hampton.clary.common.datastructures;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//type safe Collection<KV extends Tuple<E, T>> that is backed by a Map<e, T>
public class AbstractKeyValueCollectionMap<String, Double, KV extends Tuple<String, Double>> implements Collection<KV>
{
	//hold the elements values with keys in a map
	//the entries in the Collection view are made from the map entries
	protected Map<String, Double> map;
	/**
	 * contains and remove match only objects of exactly this class; subclasses and other Map.Entry
	 * types never match.
	 */
	private final Class<KV> tupleClass = (Class<KV>) NamedDouble.class;
	
	private static Logger logger = LoggerFactory.getLogger(AbstractKeyValueCollectionMap.class);
	
	//construct object backed by the given map
	public AbstractKeyValueCollectionMap(Map<String, Double> map, Class<KV> tupleClass){ this.map = map;}
	
	/**
	 * Returns the live backing map, so changes made through it show in this collection.
	 */
	public Map<String, Double> getMap(){return map;}
	
	/**
	 * Keys are unique: adding a tuple whose key already exists replaces that key's value.
	 */
	@Override public boolean add(KV e)
	{
		boolean result = !contains(e);
		map.put(e.getKey(), e.getValue());
		return result;
	}

	@Override public boolean addAll(Collection<? extends KV> c) 
	{
		boolean result = false;
		for (KV e : c)
			result |= add(e);
		return result;
	}

	@Override public void clear() {
		map.clear();
	}

	/**
	 * Matches only when both key and value are equal; the same key with a different value is not
	 * contained.
	 */
	@Override public boolean contains(Object o) 
	{
		// A null argument throws NullPointerException here.
		if (o.getClass().equals(tupleClass)) 
		{
			//map.containsValue(o) iterates matching on tuple, not value!
			KV tuple = tupleClass.cast(o);
			Double value = map.get(tuple.getKey()); //get value associated with key
			if (value != null && value.equals(tuple.getValue())) //key, value matches
				return true;
			else
				return false;	
		}
		else
			return false;	
	}

	@Override public boolean containsAll(Collection<?> c) 
	{
		//all items in c must be in map
		for (Object o : c)
			if (!contains(o))
				return false;
		return true;
	}

	@Override public boolean isEmpty() 
	{
		if (map.size() == 0)
			return true;
		else
			return false;
	}

	/**
	 * Removes only when both key and value match; a key alone is not enough.
	 */
	@Override public boolean remove(Object o) 
	{
		if (o.getClass().equals(tupleClass))
		{
			KV entry = tupleClass.cast(o);
			Double value = map.get(entry.getE()); //get value associated with key
			if (value != null && value.equals(entry.getT())) //key, value matches
			{
				map.remove(entry.getE());
				return true;
			}
		}
		
		return false;
	}

	@Override public boolean removeAll(Collection<?> c) {
		boolean result = false;
		for (Object o : c)
			result |= remove(o);
		return result;
	}

	@Override public int size() {
		return map.size();
	}

	/**
	 * Iterates a snapshot, so iterator removal leaves the map untouched and later map changes are
	 * not seen.
	 */
	@Override public Iterator<KV> iterator() 
	{
		return asList().iterator();
	}
	
	/**
	 * Builds fresh NamedDouble objects on each call, in the backing map's iteration order.
	 */
	private List<KV> asList()
	{
		List<KV> resultList = new LinkedList<KV>();
		for (Map.Entry<String, Double> entry : map.entrySet())
		{
			// Fully qualified because Double is a type variable in this class.
			NamedDouble nd = new NamedDouble(entry.getKey().toString(), (java.lang.Double) entry.getValue());
			resultList.add((KV) nd);
		}
		return resultList;
	}
	
	@Override public boolean retainAll(Collection<?> c) 
	{
		boolean changed = false;
		
		// Walks a snapshot, so removing from the map inside the loop cannot raise
		// ConcurrentModificationException.
		List<KV> list = asList();
		for (KV element : list)
		{
			if (!c.contains(element))
			{
				remove(element);
				changed = true;
			}
		}
		
		return changed;
	}
	
	@Override public Object[] toArray() 
	{
		return asList().toArray();
	}
	
	@Override public <T>T[] toArray(T[] a) 
	{
		return asList().toArray(a);
	}

}
