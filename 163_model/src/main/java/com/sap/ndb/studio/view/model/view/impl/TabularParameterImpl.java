package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Tabular Parameter</b></em>'.
 * A table-typed parameter of a script entity: its name and structure.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.TabularParameterImpl#getStructure <em>Structure</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.TabularParameterImpl#getParameterName <em>Parameter Name</em>}</li>
 * </ul>
 */
public class TabularParameterImpl extends EObjectImpl implements TabularParameter {
	/**
	 * The cached value of the '{@link #getStructure() <em>Structure</em>}' containment reference.
	 *
	 * @see #getStructure()
	 */
	protected StructureType structure;

	/**
	 * The default value of the '{@link #getParameterName() <em>Parameter Name</em>}' attribute.
	 *
	 * @see #getParameterName()
	 */
	protected static final String PARAMETER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterName() <em>Parameter Name</em>}' attribute.
	 *
	 * @see #getParameterName()
	 */
	protected String parameterName = PARAMETER_NAME_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected TabularParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.TABULAR_PARAMETER;
	}

	@Override
	public StructureType getStructure() {
		return structure;
	}

	/**
	 * Sets the contained structure and adds the notification to the given chain; the
	 * container links are left to the caller.
	 */
	public NotificationChain basicSetStructure(StructureType newStructure, NotificationChain msgs) {
		StructureType oldStructure = structure;
		structure = newStructure;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.TABULAR_PARAMETER__STRUCTURE, oldStructure, newStructure);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStructure(StructureType newStructure) {
		if (newStructure != structure) {
			NotificationChain msgs = null;
			if (structure != null)
				msgs = ((InternalEObject)structure).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.TABULAR_PARAMETER__STRUCTURE, null, msgs);
			if (newStructure != null)
				msgs = ((InternalEObject)newStructure).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.TABULAR_PARAMETER__STRUCTURE, null, msgs);
			msgs = basicSetStructure(newStructure, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABULAR_PARAMETER__STRUCTURE, newStructure, newStructure));
	}

	@Override
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public void setParameterName(String newParameterName) {
		String oldParameterName = parameterName;
		parameterName = newParameterName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABULAR_PARAMETER__PARAMETER_NAME, oldParameterName, parameterName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.TABULAR_PARAMETER__STRUCTURE:
				return basicSetStructure(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.TABULAR_PARAMETER__STRUCTURE:
				return getStructure();
			case ViewPackage.TABULAR_PARAMETER__PARAMETER_NAME:
				return getParameterName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.TABULAR_PARAMETER__STRUCTURE:
				setStructure((StructureType)newValue);
				return;
			case ViewPackage.TABULAR_PARAMETER__PARAMETER_NAME:
				setParameterName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.TABULAR_PARAMETER__STRUCTURE:
				setStructure((StructureType)null);
				return;
			case ViewPackage.TABULAR_PARAMETER__PARAMETER_NAME:
				setParameterName(PARAMETER_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.TABULAR_PARAMETER__STRUCTURE:
				return structure != null;
			case ViewPackage.TABULAR_PARAMETER__PARAMETER_NAME:
				return PARAMETER_NAME_EDEFAULT == null ? parameterName != null : !PARAMETER_NAME_EDEFAULT.equals(parameterName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterName: "); //$NON-NLS-1$
		result.append(parameterName);
		result.append(')');
		return result.toString();
	}

} //TabularParameterImpl
