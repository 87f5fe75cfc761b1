/*
 * Collects affected objects in insertion order and returns the backing list itself from
 * getEntries, so callers see later additions and can change the collection through it.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.internal;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObjectCollection;

import java.util.ArrayList;
import java.util.List;

public class AffectedObjectCollection implements IAffectedObjectCollection {

	/**
	 * Duplicates and null entries are accepted, because add does no checks.
	 */
	List<IAffectedObject> affectedObjects = new ArrayList<IAffectedObject>();

	@Override
	public void add(IAffectedObject affectedObject) {
		this.affectedObjects.add(affectedObject);
	}

	@Override
	public boolean isEmpty() {
		if (this.affectedObjects.size() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public List<IAffectedObject> getEntries() {
		return this.affectedObjects;
	}
}
