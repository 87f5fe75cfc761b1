/*
 * Stores one parameter of a conversion as three independent EMF features: a non-containment local
 * variable reference that is resolved lazily from a proxy, a plain string value, and a contained
 * qualified attribute reference. Typed setters send change notifications to adapters only when
 * eNotificationRequired reports listeners. The reflective eGet, eSet, eUnset and eIsSet methods
 * route by feature ID to those typed accessors. The feature ID mappings let the local variable be
 * read through the IVariableEnabled interface's own feature ID.
 */
package com.sap.ndb.studio.bi.model.conversion.impl;

import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Parameterization</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.impl.ParameterizationImpl#getLocalVariable <em>Local Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.impl.ParameterizationImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.impl.ParameterizationImpl#getAttribute <em>Attribute</em>}</li>
 * </ul>
 */
public class ParameterizationImpl extends EObjectImpl implements Parameterization {

	/**
	 * The cached value of the '{@link #getLocalVariable() <em>Local Variable</em>}' reference.
	 */
	protected LocalVariable localVariable;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference.
	 */
	protected QualifiedAttributeReference attribute;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ParameterizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConversionPackage.Literals.PARAMETERIZATION;
	}

	@Override
	public LocalVariable getLocalVariable() {
		// When the cached reference is still a proxy, eResolveProxy tries to load the real target.
		// Only when a different object comes back is the field overwritten, so later calls skip
		// resolution. A RESOLVE notification then reports the swap from proxy to target. If
		// resolution fails, the proxy itself is returned and no notification is sent.
		if (localVariable != null && localVariable.eIsProxy()) {
			InternalEObject oldLocalVariable = (InternalEObject) localVariable;
			localVariable = (LocalVariable) eResolveProxy(oldLocalVariable);
			if (localVariable != oldLocalVariable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE, oldLocalVariable, localVariable));
				}
			}
		}
		return localVariable;
	}

	/**
	 * Returns the 'Local Variable' reference without resolving a proxy.
	 */
	public LocalVariable basicGetLocalVariable() {
		return localVariable;
	}

	@Override
	public void setLocalVariable(LocalVariable newLocalVariable) {
		// The local variable is a plain reference, not a containment, so no inverse add or remove
		// is needed. SET is sent even when the new value equals the old one.
		LocalVariable oldLocalVariable = localVariable;
		localVariable = newLocalVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE, oldLocalVariable, localVariable));
		}
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConversionPackage.PARAMETERIZATION__VALUE, oldValue, value));
		}
	}

	@Override
	public QualifiedAttributeReference getAttribute() {
		return attribute;
	}

	/**
	 * Sets the 'Attribute' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetAttribute(QualifiedAttributeReference newAttribute, NotificationChain msgs) {
		// Updates only the field and records the change; it does not detach or attach the child.
		// Callers must handle containment through eInverseRemove or eInverseAdd. When msgs is
		// null, the single notification itself becomes the chain returned to the caller.
		QualifiedAttributeReference oldAttribute = attribute;
		attribute = newAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConversionPackage.PARAMETERIZATION__ATTRIBUTE, oldAttribute, newAttribute);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setAttribute(QualifiedAttributeReference newAttribute) {
		// For a new object, the old child is released from this container and the new child is
		// attached, which also removes it from any previous container. Every notification is
		// collected in one chain and dispatched once at the end, so listeners see the finished
		// state. EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment that has no
		// explicit opposite feature.
		if (newAttribute != attribute) {
			NotificationChain msgs = null;
			if (attribute != null) {
				msgs = ((InternalEObject) attribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ConversionPackage.PARAMETERIZATION__ATTRIBUTE, null, msgs);
			}
			if (newAttribute != null) {
				msgs = ((InternalEObject) newAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ConversionPackage.PARAMETERIZATION__ATTRIBUTE, null, msgs);
			}
			msgs = basicSetAttribute(newAttribute, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the same object again still emits a SET whose old and new values are
			// identical, so listeners can observe the touch.
			eNotify(new ENotificationImpl(this, Notification.SET, ConversionPackage.PARAMETERIZATION__ATTRIBUTE, newAttribute, newAttribute));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the contained attribute is moved to another container or removed elsewhere.
		// The field is cleared without calling back into the child, which is already detaching
		// itself.
		switch (featureID) {
			case ConversionPackage.PARAMETERIZATION__ATTRIBUTE:
				return basicSetAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE:
				// With resolve false, the raw field is returned, so a proxy stays unloaded.
				if (resolve) {
					return getLocalVariable();
				}
				return basicGetLocalVariable();
			case ConversionPackage.PARAMETERIZATION__VALUE:
				return getValue();
			case ConversionPackage.PARAMETERIZATION__ATTRIBUTE:
				return getAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE:
				setLocalVariable((LocalVariable) newValue);
				return;
			case ConversionPackage.PARAMETERIZATION__VALUE:
				setValue((String) newValue);
				return;
			case ConversionPackage.PARAMETERIZATION__ATTRIBUTE:
				setAttribute((QualifiedAttributeReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE:
				setLocalVariable((LocalVariable) null);
				return;
			case ConversionPackage.PARAMETERIZATION__VALUE:
				// VALUE_EDEFAULT is null, so unsetting is the same as setValue(null).
				setValue(VALUE_EDEFAULT);
				return;
			case ConversionPackage.PARAMETERIZATION__ATTRIBUTE:
				setAttribute((QualifiedAttributeReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE:
				return localVariable != null;
			case ConversionPackage.PARAMETERIZATION__VALUE:
				// Because the default is null, this reduces to value != null. An empty string
				// therefore counts as set, while null counts as unset.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case ConversionPackage.PARAMETERIZATION__ATTRIBUTE:
				return attribute != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// This is the only feature shared with IVariableEnabled. Any other derived ID maps to -1,
		// meaning it has no counterpart in that interface.
		if (baseClass == IVariableEnabled.class) {
			switch (derivedFeatureID) {
				case ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE:
					return VariablePackage.IVARIABLE_ENABLED__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IVariableEnabled.class) {
			switch (baseFeatureID) {
				case VariablePackage.IVARIABLE_ENABLED__LOCAL_VARIABLE:
					return ConversionPackage.PARAMETERIZATION__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, so unloaded state is not shown. Otherwise the value
		// is appended, for example " (value: X)", or " (value: null)" when unset.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // ParameterizationImpl
