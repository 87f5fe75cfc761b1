/*
 * A point series that holds Point items in an ArrayList-typed collection, plus an int line style
 * that is stored and returned unchanged.
 */
package com.sap.ndb.studio.hampton.clary.models;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelInterface;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;

/**
 * Representing a model holding x and y value data.
 */
public class XYModel extends AbstractModel<Point, ArrayList<Point>> implements XYModelInterface {

	private int lineStyle;
	
	public XYModel(String name, Color color) {
		// Defaults to visible, with line style 0.
		this(name, true, color, 0);
	}
		
	public XYModel(String name, boolean visible, Color color, int lineStyle) {
		// The cast is unchecked because getClass on an instance yields the raw ArrayList class.
		super(name, visible, color, (Class<ArrayList<Point>>) new ArrayList<Point>().getClass());
		this.lineStyle = lineStyle;
	}
	
	@Override
	public int getLineStyle() {
		return lineStyle;
	}
	
	@Override
	public List<Point> getPoints() {	
		// Delegates to the inherited asList view of the points.
		return asList();
	}
	
}
