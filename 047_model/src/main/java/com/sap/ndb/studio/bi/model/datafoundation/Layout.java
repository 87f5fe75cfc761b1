package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.repository.model.resource.IDObject;

/**
 * Layout data identified as an IDObject. Size, view pane upper-left coordinates and shapes are
 * contained objects owned by the layout; they have no unset method and read as null until set.
 * Only the zoom factor is unsettable, so isSetZoomFactor tells an explicit zoom from the default.
 */
public interface Layout extends IDObject {
	/**
	 * Returns the value of the '<em><b>Size</b></em>' containment reference.
	 * 
	 */
	RectangleSize getSize();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout#getSize <em>Size</em>}' containment reference.
	 * 
	 */
	void setSize(RectangleSize value);

	/**
	 * Returns the value of the '<em><b>View Pane Upper Left Coordinates</b></em>' containment reference.
	 * 
	 */
	Coordinates getViewPaneUpperLeftCoordinates();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout#getViewPaneUpperLeftCoordinates
	 * <em>View Pane Upper Left Coordinates</em>}' containment reference.
	 * 
	 */
	void setViewPaneUpperLeftCoordinates(Coordinates value);

	/**
	 * Returns the value of the '<em><b>Shapes</b></em>' containment reference.
	 * 
	 */
	Shapes getShapes();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout#getShapes <em>Shapes</em>}' containment reference.
	 * 
	 */
	void setShapes(Shapes value);

	/**
	 * Returns the value of the '<em><b>Zoom Factor</b></em>' attribute.
	 * 
	 */
	int getZoomFactor();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout#getZoomFactor <em>Zoom Factor</em>}' attribute.
	 * 
	 */
	void setZoomFactor(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout#getZoomFactor <em>Zoom Factor</em>}' attribute.
	 * 
	 */
	void unsetZoomFactor();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout#getZoomFactor <em>Zoom Factor</em>}' attribute is set.
	 * 
	 */
	boolean isSetZoomFactor();

}
