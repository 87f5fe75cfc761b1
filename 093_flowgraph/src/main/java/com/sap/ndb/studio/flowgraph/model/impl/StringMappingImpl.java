package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.StringMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>String Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.StringMappingImpl#getSource <em>Source</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.StringMappingImpl#getTarget <em>Target</em>}</li>
 * </ul>
 */
public class StringMappingImpl extends ModelElementImpl implements StringMapping {
	/**
	 * The default value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * @see #getSource()
	 */
	protected static final String SOURCE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * @see #getSource()
	 */
	protected String source = SOURCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 * @see #getTarget()
	 */
	protected static final String TARGET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 * @see #getTarget()
	 */
	protected String target = TARGET_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected StringMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.STRING_MAPPING;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String newSource) {
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.STRING_MAPPING__SOURCE, oldSource, source));
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String newTarget) {
		String oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.STRING_MAPPING__TARGET, oldTarget, target));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.STRING_MAPPING__SOURCE:
				return getSource();
			case FlowgraphPackage.STRING_MAPPING__TARGET:
				return getTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.STRING_MAPPING__SOURCE:
				setSource((String)newValue);
				return;
			case FlowgraphPackage.STRING_MAPPING__TARGET:
				setTarget((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.STRING_MAPPING__SOURCE:
				setSource(SOURCE_EDEFAULT);
				return;
			case FlowgraphPackage.STRING_MAPPING__TARGET:
				setTarget(TARGET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.STRING_MAPPING__SOURCE:
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
			case FlowgraphPackage.STRING_MAPPING__TARGET:
				return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (source: ");
		result.append(source);
		result.append(", target: ");
		result.append(target);
		result.append(')');
		return result.toString();
	}
} //StringMappingImpl
