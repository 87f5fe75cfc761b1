package com.sap.ndb.studio.bi.model.datafoundation;

/**
 * A representation of the model object '<em><b>Rectangular Shape</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RectangularShape#getSize <em>Size</em>}</li>
 * </ul>
 */
public interface RectangularShape extends Shape {
	/**
	 * Returns the value of the '<em><b>Size</b></em>' reference.
	 * @return the value of the '<em>Size</em>' reference.
	 * @see #setSize(RectangleSize)
	 */
	RectangleSize getSize();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangularShape#getSize <em>Size</em>}' reference.
	 * @param value the new value of the '<em>Size</em>' reference.
	 * @see #getSize()
	 */
	void setSize(RectangleSize value);

} // RectangularShape
