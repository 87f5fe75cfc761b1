package com.sap.ndb.studio.hampton.clary.common.datastructures;

import java.util.Collection;

//T is data value of a Map entry
//CT is data structure holding entries of type T
public abstract class TupleDataset<T extends Tuple<?, ?>, CT extends Collection<T>> extends NotifyCollection<T, CT>
{
	/**
	 * Passes the holder type for the entries on to NotifyCollection.
	 */
	public TupleDataset(Class<CT> collectionClass) {
		super(collectionClass);
	}
}
