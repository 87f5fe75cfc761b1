/*
 * A bar series contract that exposes its data as NamedDouble values.
 */
package com.sap.ndb.studio.hampton.clary.interfaces;

import com.sap.ndb.studio.hampton.clary.common.datastructures.NamedDouble;

import java.util.Collection;

public interface XYBarModelInterface extends ModelInterface {
	public Collection<NamedDouble> getNamedDoubles();
}
