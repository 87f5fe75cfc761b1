/*
 * A concrete set of point series that fixes the element type to XYModelInterface and adds no
 * behavior.
 */
package com.sap.ndb.studio.hampton.clary.models;

import com.sap.ndb.studio.hampton.clary.interfaces.XYModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelInterface;

public class XYModelCollection extends AbstractModelCollection<XYModelInterface> implements XYModelCollectionInterface {
	
}
