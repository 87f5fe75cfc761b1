package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Shape Layout Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.ShapeLayoutPropertiesImpl#getXCoordinate <em>X Coordinate</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.ShapeLayoutPropertiesImpl#getYCoordinate <em>Y Coordinate</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.ShapeLayoutPropertiesImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.ShapeLayoutPropertiesImpl#getHeight <em>Height</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.ShapeLayoutPropertiesImpl#isVisibleInDetailPane <em>Visible In Detail Pane</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.ShapeLayoutPropertiesImpl#isExpanded <em>Expanded</em>}</li>
 * </ul>
 */
public class ShapeLayoutPropertiesImpl extends EObjectImpl implements ShapeLayoutProperties {
	/**
	 * The default value of the '{@link #getXCoordinate() <em>X Coordinate</em>}' attribute.
	 * @see #getXCoordinate()
	 */
	protected static final int X_COORDINATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getXCoordinate() <em>X Coordinate</em>}' attribute.
	 * @see #getXCoordinate()
	 */
	protected int xCoordinate = X_COORDINATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getYCoordinate() <em>Y Coordinate</em>}' attribute.
	 * @see #getYCoordinate()
	 */
	protected static final int Y_COORDINATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getYCoordinate() <em>Y Coordinate</em>}' attribute.
	 * @see #getYCoordinate()
	 */
	protected int yCoordinate = Y_COORDINATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected static final int WIDTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected int width = WIDTH_EDEFAULT;

	/**
	 * This is true if the Width attribute has been set.
	 */
	protected boolean widthESet;

	/**
	 * The default value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected static final int HEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected int height = HEIGHT_EDEFAULT;

	/**
	 * This is true if the Height attribute has been set.
	 */
	protected boolean heightESet;

	/**
	 * The default value of the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute.
	 * @see #isVisibleInDetailPane()
	 */
	protected static final boolean VISIBLE_IN_DETAIL_PANE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute.
	 * @see #isVisibleInDetailPane()
	 */
	protected boolean visibleInDetailPane = VISIBLE_IN_DETAIL_PANE_EDEFAULT;

	/**
	 * This is true if the Visible In Detail Pane attribute has been set.
	 */
	protected boolean visibleInDetailPaneESet;

	/**
	 * The default value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * @see #isExpanded()
	 */
	protected static final boolean EXPANDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * @see #isExpanded()
	 */
	protected boolean expanded = EXPANDED_EDEFAULT;

	/**
	 * This is true if the Expanded attribute has been set.
	 */
	protected boolean expandedESet;

	protected ShapeLayoutPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.SHAPE_LAYOUT_PROPERTIES;
	}

	public int getXCoordinate() {
		return xCoordinate;
	}

	public void setXCoordinate(int newXCoordinate) {
		int oldXCoordinate = xCoordinate;
		xCoordinate = newXCoordinate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldXCoordinate, xCoordinate));
	}

	public int getYCoordinate() {
		return yCoordinate;
	}

	public void setYCoordinate(int newYCoordinate) {
		int oldYCoordinate = yCoordinate;
		yCoordinate = newYCoordinate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldYCoordinate, yCoordinate));
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		boolean oldWidthESet = widthESet;
		widthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldWidth, width, !oldWidthESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetWidth() {
		int oldWidth = width;
		boolean oldWidthESet = widthESet;
		width = WIDTH_EDEFAULT;
		widthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldWidth, WIDTH_EDEFAULT, oldWidthESet));
	}

	public boolean isSetWidth() {
		return widthESet;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int newHeight) {
		int oldHeight = height;
		height = newHeight;
		boolean oldHeightESet = heightESet;
		heightESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHeight, height, !oldHeightESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetHeight() {
		int oldHeight = height;
		boolean oldHeightESet = heightESet;
		height = HEIGHT_EDEFAULT;
		heightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldHeight, HEIGHT_EDEFAULT, oldHeightESet));
	}

	public boolean isSetHeight() {
		return heightESet;
	}

	public boolean isVisibleInDetailPane() {
		return visibleInDetailPane;
	}

	public void setVisibleInDetailPane(boolean newVisibleInDetailPane) {
		boolean oldVisibleInDetailPane = visibleInDetailPane;
		visibleInDetailPane = newVisibleInDetailPane;
		boolean oldVisibleInDetailPaneESet = visibleInDetailPaneESet;
		visibleInDetailPaneESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVisibleInDetailPane, visibleInDetailPane, !oldVisibleInDetailPaneESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetVisibleInDetailPane() {
		boolean oldVisibleInDetailPane = visibleInDetailPane;
		boolean oldVisibleInDetailPaneESet = visibleInDetailPaneESet;
		visibleInDetailPane = VISIBLE_IN_DETAIL_PANE_EDEFAULT;
		visibleInDetailPaneESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldVisibleInDetailPane, VISIBLE_IN_DETAIL_PANE_EDEFAULT, oldVisibleInDetailPaneESet));
	}

	public boolean isSetVisibleInDetailPane() {
		return visibleInDetailPaneESet;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean newExpanded) {
		boolean oldExpanded = expanded;
		expanded = newExpanded;
		boolean oldExpandedESet = expandedESet;
		expandedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExpanded, expanded, !oldExpandedESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetExpanded() {
		boolean oldExpanded = expanded;
		boolean oldExpandedESet = expandedESet;
		expanded = EXPANDED_EDEFAULT;
		expandedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldExpanded, EXPANDED_EDEFAULT, oldExpandedESet));
	}

	public boolean isSetExpanded() {
		return expandedESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getXCoordinate();
			case 1:
				return getYCoordinate();
			case 2:
				return getWidth();
			case 3:
				return getHeight();
			case 4:
				return isVisibleInDetailPane();
			case 5:
				return isExpanded();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setXCoordinate((Integer)newValue);
				return;
			case 1:
				setYCoordinate((Integer)newValue);
				return;
			case 2:
				setWidth((Integer)newValue);
				return;
			case 3:
				setHeight((Integer)newValue);
				return;
			case 4:
				setVisibleInDetailPane((Boolean)newValue);
				return;
			case 5:
				setExpanded((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setXCoordinate(X_COORDINATE_EDEFAULT);
				return;
			case 1:
				setYCoordinate(Y_COORDINATE_EDEFAULT);
				return;
			case 2:
				unsetWidth();
				return;
			case 3:
				unsetHeight();
				return;
			case 4:
				unsetVisibleInDetailPane();
				return;
			case 5:
				unsetExpanded();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return xCoordinate != X_COORDINATE_EDEFAULT;
			case 1:
				return yCoordinate != Y_COORDINATE_EDEFAULT;
			case 2:
				return isSetWidth();
			case 3:
				return isSetHeight();
			case 4:
				return isSetVisibleInDetailPane();
			case 5:
				return isSetExpanded();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (xCoordinate: ");
		result.append(xCoordinate);
		result.append(", yCoordinate: ");
		result.append(yCoordinate);
		result.append(", width: ");
		if (widthESet) result.append(width); else result.append("<unset>");
		result.append(", height: ");
		if (heightESet) result.append(height); else result.append("<unset>");
		result.append(", visibleInDetailPane: ");
		if (visibleInDetailPaneESet) result.append(visibleInDetailPane); else result.append("<unset>");
		result.append(", expanded: ");
		if (expandedESet) result.append(expanded); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ShapeLayoutPropertiesImpl
