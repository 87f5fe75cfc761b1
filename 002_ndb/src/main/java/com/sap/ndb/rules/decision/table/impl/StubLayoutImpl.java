package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.decision.table.StubLayout;
import com.sap.ndb.rules.decision.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Stub Layout</b></em>'.
 * <p>
 * The layout of a stub of a decision table: its width.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.StubLayoutImpl#getWidth <em>Width</em>}</li>
 * </ul>
 */
public class StubLayoutImpl extends EObjectImpl implements StubLayout {

	/**
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 */
	protected static final int WIDTH_EDEFAULT = 100;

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
	protected StubLayoutImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.STUB_LAYOUT;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		boolean oldWidthESet = widthESet;
		widthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.STUB_LAYOUT__WIDTH, oldWidth, width, !oldWidthESet));
		}
	}

	@Override
	public void unsetWidth() {
		int oldWidth = width;
		boolean oldWidthESet = widthESet;
		width = WIDTH_EDEFAULT;
		widthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, TablePackage.STUB_LAYOUT__WIDTH, oldWidth, WIDTH_EDEFAULT, oldWidthESet));
		}
	}

	@Override
	public boolean isSetWidth() {
		return widthESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TablePackage.STUB_LAYOUT__WIDTH:
			return getWidth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TablePackage.STUB_LAYOUT__WIDTH:
			setWidth((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TablePackage.STUB_LAYOUT__WIDTH:
			unsetWidth();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TablePackage.STUB_LAYOUT__WIDTH:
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
		result.append(" (width: "); //$NON-NLS-1$
		if (widthESet) {
			result.append(width);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // StubLayoutImpl
