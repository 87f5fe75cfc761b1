package com.sap.ndb.studio.hampton.clary.swt;

import com.sap.ndb.studio.hampton.clary.graphics.XYBarGraphic;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelInterface;

import org.eclipse.swt.widgets.Composite;

/**
 * Represents a high level view component in the clary framework.<br/>
 * Is built up of a {@link com.sap.ndb.studio.hampton.clary.graphics.XYBarGraphic XYBarGraphic} and other auxiliary widgets. 
 */
public class XYBarWidget extends ChartWidget<XYBarModelInterface, XYBarModelCollectionInterface, XYBarGraphic> {

	/**
	 * @param parent - parent composite.
	 * @param collection - with {@link XYBarModelInterface} mvc models to be drawn.
	 * @param style - styles for the chart widget.
	 * @param title - for the chart
	 * @param legendTitle - string for the legend node name
	 * @param errorTitle - string for the error node name
	 */
	public XYBarWidget(Composite parent,
			XYBarModelCollectionInterface collection, int style, String title, String legendTitle, String errorTitle) {
		// The class object lets the superclass create an XYBarGraphic for this collection.
		super(parent, XYBarGraphic.class, collection, style, title, legendTitle, errorTitle);
	}

}
