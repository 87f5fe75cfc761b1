/*
 * A concrete set of bar series that fixes the element type to XYBarModelInterface and adds no
 * behavior.
 */
package com.sap.ndb.studio.hampton.clary.models;

import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelInterface;

public class XYBarModelCollection extends AbstractModelCollection<XYBarModelInterface> implements XYBarModelCollectionInterface {

}
