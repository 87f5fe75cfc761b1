package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Coordinates</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CoordinatesImpl#getX <em>X</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CoordinatesImpl#getY <em>Y</em>}</li>
 * </ul>
 */
public class CoordinatesImpl extends EObjectImpl implements Coordinates {

	/**
	 * The default value of the '{@link #getX() <em>X</em>}' attribute.
	 */
	protected static final int X_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getX() <em>X</em>}' attribute.
	 */
	protected int x = X_EDEFAULT;

	/**
	 * Whether the '{@link #getX() <em>X</em>}' attribute has been set.
	 */
	protected boolean xESet;

	/**
	 * The default value of the '{@link #getY() <em>Y</em>}' attribute.
	 */
	protected static final int Y_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
	 */
	protected int y = Y_EDEFAULT;

	/**
	 * Whether the '{@link #getY() <em>Y</em>}' attribute has been set.
	 */
	protected boolean yESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CoordinatesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.COORDINATES;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public void setX(int newX) {
		int oldX = x;
		x = newX;
		boolean oldXESet = xESet;
		xESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COORDINATES__X, oldX, x, !oldXESet));
		}
	}

	@Override
	public void unsetX() {
		int oldX = x;
		boolean oldXESet = xESet;
		x = X_EDEFAULT;
		xESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.COORDINATES__X, oldX, X_EDEFAULT, oldXESet));
		}
	}

	@Override
	public boolean isSetX() {
		return xESet;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public void setY(int newY) {
		int oldY = y;
		y = newY;
		boolean oldYESet = yESet;
		yESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COORDINATES__Y, oldY, y, !oldYESet));
		}
	}

	@Override
	public void unsetY() {
		int oldY = y;
		boolean oldYESet = yESet;
		y = Y_EDEFAULT;
		yESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.COORDINATES__Y, oldY, Y_EDEFAULT, oldYESet));
		}
	}

	@Override
	public boolean isSetY() {
		return yESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.COORDINATES__X:
				return getX();
			case DatafoundationPackage.COORDINATES__Y:
				return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.COORDINATES__X:
				setX((Integer) newValue);
				return;
			case DatafoundationPackage.COORDINATES__Y:
				setY((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COORDINATES__X:
				unsetX();
				return;
			case DatafoundationPackage.COORDINATES__Y:
				unsetY();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COORDINATES__X:
				return isSetX();
			case DatafoundationPackage.COORDINATES__Y:
				return isSetY();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: "); //$NON-NLS-1$
		if (xESet) {
			result.append(x);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", y: "); //$NON-NLS-1$
		if (yESet) {
			result.append(y);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // CoordinatesImpl
