/*
 * Named-double collection over a LinkedHashMap, so iteration follows the first insertion of each
 * name and re-adding a name only replaces its value.
 */
package com.sap.ndb.studio.hampton.clary.common.datastructures;

import java.util.LinkedHashMap;

public class NamedDoubleCollectionLinkedHashMap extends AbstractKeyValueCollectionMap<String, Double, NamedDouble>
{
	public NamedDoubleCollectionLinkedHashMap() {
		super(new LinkedHashMap<String, Double>(), NamedDouble.class);
	}
}
