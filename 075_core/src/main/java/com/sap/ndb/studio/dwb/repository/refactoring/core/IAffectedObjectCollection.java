/*
 * Holds affected objects added one at a time and returns them as a list, with an emptiness check.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import java.util.List;

/**
 *
 *	A collection of IAffectedObjects
 */
public interface IAffectedObjectCollection {

	void add(IAffectedObject affectedObject);

	boolean isEmpty();

	List<IAffectedObject> getEntries();

}
