/*
 * A point series contract that exposes an ordered list of points and an int line style.
 */
package com.sap.ndb.studio.hampton.clary.interfaces;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;

import java.util.List;

public interface XYModelInterface extends ModelInterface {
	public List<Point> getPoints();	
	public int getLineStyle();
}
