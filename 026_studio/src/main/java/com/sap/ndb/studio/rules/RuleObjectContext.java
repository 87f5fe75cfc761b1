/*
 * Stores values by key in its own map and can chain to an enclosing context passed to the
 * constructor, so lookups that miss here continue outward. get stops at the first context in the
 * chain that holds the key, while getAll gathers the key's value from every context, nearest
 * first.
 */
package com.sap.ndb.studio.rules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** 
 * Key/value context that falls back to an optional enclosing context
 * for keys it does not hold itself.
 */
public class RuleObjectContext {

	private HashMap map = null;
	private RuleObjectContext internalMap;

	public RuleObjectContext() {
		map = new HashMap();
	}
	public RuleObjectContext(RuleObjectContext contextMap) {
		this();
		this.internalMap = contextMap;
	}

	/**
	 * A key present here hides any value in enclosing contexts, even when it is mapped to null.
	 */
	public Object get(Object key) {
		if(map.containsKey(key)) 
			return map.get(key);
		if (internalMap == null)
			return null;
		return internalMap.get(key);
	}
	/**
	 * Example: if this context maps k to 1 and its parent maps k to 2, the result is [1, 2].
	 */
	public Object[] getAll(Object key) {
		List list = new ArrayList();
		if(map.containsKey(key)) 
			list.add(map.get(key));
		if(internalMap != null) {
			Object[] objects = internalMap.getAll(key);
			list.addAll(Arrays.asList(objects));
		}	
		return list.toArray(new Object[list.size()]);
	}
	public void put(Object key, Object value) {
		map.put(key, value);
	}
	public void dispose() {
		if (map != null) map.clear();
		map = null;
	}
	public boolean equals(Object other) {
		Object key;
		Iterator iter = map.keySet().iterator();
		while(iter.hasNext()) {
			key = iter.next();
			if(key == null || map.get(key) == null) continue;
			boolean equal = map.get(key).equals(internalMap.get(key));
			if(!equal) return equal;
		}
		return true;
	}
	public int hashCode() {
		return super.hashCode();
	}
	public boolean isEmpty() {
		if (map.size() == 0)
			return true;
		return false;
	}
	
}
