/*
 * The base for collections of chart models. It combines NotifyCollection, typed over
 * LinkedHashSet, with the model collection interface.
 */
package com.sap.ndb.studio.hampton.clary.models;

import com.sap.ndb.studio.hampton.clary.common.datastructures.NotifyCollection;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import java.util.LinkedHashSet;

public abstract class AbstractModelCollection<M extends ModelInterface> extends NotifyCollection<M,LinkedHashSet<M>> implements ModelCollectionInterface<M> {
	public AbstractModelCollection() {
		// A class literal cannot carry type arguments, so the class is taken from a throwaway
		// instance.
		super(new LinkedHashSet<M>().getClass());
	}
}
