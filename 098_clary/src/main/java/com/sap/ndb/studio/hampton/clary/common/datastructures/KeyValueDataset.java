/*
 * Binds a dataset of key-value tuples to a collection type whose entries live in a key-to-value
 * map.
 */
package com.sap.ndb.studio.hampton.clary.common.datastructures;

public abstract class KeyValueDataset<CT extends AbstractKeyValueCollectionMap<K, V, KV>, K, V, KV extends Tuple<K, V>>
	extends TupleDataset<KV, CT>
{

	public KeyValueDataset(Class<CT> collectionClass) 
	{
		super(collectionClass);
	}
}
