/*
 * A bar series whose items are NamedDouble values held in a NamedDoubleDataset. It keeps the base
 * model's name, color and visibility.
 */
package com.sap.ndb.studio.hampton.clary.models;

import com.sap.ndb.studio.hampton.clary.common.datastructures.NamedDouble;
import com.sap.ndb.studio.hampton.clary.common.datastructures.NamedDoubleDataset;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelInterface;

import java.util.Collection;

import org.eclipse.swt.graphics.Color;

public class XYBarModel extends AbstractModel<NamedDouble, NamedDoubleDataset> implements XYBarModelInterface {
	

	public XYBarModel(String name, Color color) {
		this(name,true, color);
	}
	
	public XYBarModel(String name, boolean visible, Color color) {
		super(name, visible, color, NamedDoubleDataset.class);
	}
	
	@Override
	public Collection<NamedDouble> getNamedDoubles() {
		// The model is itself the collection, so callers receive this object and any change made
		// through it alters the model.
		return this;
	}
	
	
}
