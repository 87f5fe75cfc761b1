/*
 * A collection of chart models that is also a source of data-changed events and can return its
 * contents as a list.
 */
package com.sap.ndb.studio.hampton.clary.interfaces;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventProvider;

import java.util.Collection;
import java.util.List;

public interface ModelCollectionInterface<MIF extends ModelInterface> extends Collection<MIF>, DataChangedEventProvider {
	public List<MIF> asList();
}
