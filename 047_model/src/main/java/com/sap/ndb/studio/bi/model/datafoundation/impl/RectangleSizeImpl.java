/*
 * Holds a height and a width as ints. Each has its own flag that records whether it was explicitly
 * set, so a value of 0 can be told apart from a dimension that was never set. The setters store
 * the value, raise the flag and notify. The unset methods restore 0, clear the flag and send an
 * UNSET notification. The reflective methods route to these accessors and report set-state from
 * the flags rather than the values, and toString prints <unset> for any dimension whose flag is
 * false.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Rectangle Size</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RectangleSizeImpl#getHeight <em>Height</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RectangleSizeImpl#getWidth <em>Width</em>}</li>
 * </ul>
 */
public class RectangleSizeImpl extends EObjectImpl implements RectangleSize {

	/**
	 * The default value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 */
	protected static final int HEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 */
	protected int height = HEIGHT_EDEFAULT;

	/**
	 * Whether the '{@link #getHeight() <em>Height</em>}' attribute has been set.
	 */
	protected boolean heightESet;

	/**
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 */
	protected static final int WIDTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 */
	protected int width = WIDTH_EDEFAULT;

	/**
	 * Whether the '{@link #getWidth() <em>Width</em>}' attribute has been set.
	 */
	protected boolean widthESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RectangleSizeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.RECTANGLE_SIZE;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void setHeight(int newHeight) {
		int oldHeight = height;
		height = newHeight;
		// The old flag is captured before it is forced to true, so the notification can say
		// whether this call changed the set-state. For example, a first setHeight(40) on a new
		// size reports 0 to 40 as a set-state change, while a second setHeight(40) reports 40 to
		// 40 without one.
		boolean oldHeightESet = heightESet;
		heightESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.RECTANGLE_SIZE__HEIGHT, oldHeight, height, !oldHeightESet));
		}
	}

	@Override
	public void unsetHeight() {
		int oldHeight = height;
		boolean oldHeightESet = heightESet;
		// Restores the default of 0 and clears the flag. The last argument tells listeners whether
		// the height had been set before this call.
		height = HEIGHT_EDEFAULT;
		heightESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.RECTANGLE_SIZE__HEIGHT, oldHeight, HEIGHT_EDEFAULT, oldHeightESet));
		}
	}

	@Override
	public boolean isSetHeight() {
		// Returns the flag only, so setHeight(0) counts as set even though the value equals the
		// default.
		return heightESet;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public void setWidth(int newWidth) {
		// Same order as setHeight: capture the old value and flag, store the new value, raise the
		// flag, then notify.
		int oldWidth = width;
		width = newWidth;
		boolean oldWidthESet = widthESet;
		widthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.RECTANGLE_SIZE__WIDTH, oldWidth, width, !oldWidthESet));
		}
	}

	@Override
	public void unsetWidth() {
		int oldWidth = width;
		boolean oldWidthESet = widthESet;
		// Same as unsetHeight, applied to the width and its flag.
		width = WIDTH_EDEFAULT;
		widthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.RECTANGLE_SIZE__WIDTH, oldWidth, WIDTH_EDEFAULT, oldWidthESet));
		}
	}

	@Override
	public boolean isSetWidth() {
		return widthESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGLE_SIZE__HEIGHT:
				return getHeight();
			case DatafoundationPackage.RECTANGLE_SIZE__WIDTH:
				return getWidth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGLE_SIZE__HEIGHT:
				// newValue must be a non-null Integer. A null throws NullPointerException when it
				// is unboxed.
				setHeight((Integer) newValue);
				return;
			case DatafoundationPackage.RECTANGLE_SIZE__WIDTH:
				setWidth((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGLE_SIZE__HEIGHT:
				// Reflective unset calls the real unset method, which clears the flag and restores
				// 0.
				unsetHeight();
				return;
			case DatafoundationPackage.RECTANGLE_SIZE__WIDTH:
				unsetWidth();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGLE_SIZE__HEIGHT:
				return isSetHeight();
			case DatafoundationPackage.RECTANGLE_SIZE__WIDTH:
				return isSetWidth();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (height: "); //$NON-NLS-1$
		// Prints the stored number only when its flag is set. For example, after only setWidth(80)
		// the suffix is (height: <unset>, width: 80).
		if (heightESet) {
			result.append(height);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", width: "); //$NON-NLS-1$
		if (widthESet) {
			result.append(width);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // RectangleSizeImpl
