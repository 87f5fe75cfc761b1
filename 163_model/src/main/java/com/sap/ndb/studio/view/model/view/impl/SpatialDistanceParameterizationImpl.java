package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Spatial Distance Parameterization</b></em>'.
 * The distance of a spatial join: a constant distance, or a parameter that supplies it.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialDistanceParameterizationImpl#getConstantDistance <em>Constant Distance</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialDistanceParameterizationImpl#getParameter <em>Parameter</em>}</li>
 * </ul>
 */
public class SpatialDistanceParameterizationImpl extends EObjectImpl implements SpatialDistanceParameterization {
	/**
	 * The default value of the '{@link #getConstantDistance() <em>Constant Distance</em>}' attribute.
	 *
	 * @see #getConstantDistance()
	 */
	protected static final double CONSTANT_DISTANCE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getConstantDistance() <em>Constant Distance</em>}' attribute.
	 *
	 * @see #getConstantDistance()
	 */
	protected double constantDistance = CONSTANT_DISTANCE_EDEFAULT;

	/**
	 * This is true if the Constant Distance attribute has been set.
	 */
	protected boolean constantDistanceESet;

	/**
	 * The cached value of the '{@link #getParameter() <em>Parameter</em>}' reference.
	 *
	 * @see #getParameter()
	 */
	protected Parameter parameter;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected SpatialDistanceParameterizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.SPATIAL_DISTANCE_PARAMETERIZATION;
	}

	@Override
	public double getConstantDistance() {
		return constantDistance;
	}

	@Override
	public void setConstantDistance(double newConstantDistance) {
		double oldConstantDistance = constantDistance;
		constantDistance = newConstantDistance;
		boolean oldConstantDistanceESet = constantDistanceESet;
		constantDistanceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__CONSTANT_DISTANCE, oldConstantDistance, constantDistance, !oldConstantDistanceESet));
	}

	@Override
	public void unsetConstantDistance() {
		double oldConstantDistance = constantDistance;
		boolean oldConstantDistanceESet = constantDistanceESet;
		constantDistance = CONSTANT_DISTANCE_EDEFAULT;
		constantDistanceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__CONSTANT_DISTANCE, oldConstantDistance, CONSTANT_DISTANCE_EDEFAULT, oldConstantDistanceESet));
	}

	@Override
	public boolean isSetConstantDistance() {
		return constantDistanceESet;
	}

	@Override
	public Parameter getParameter() {
		if (parameter != null && parameter.eIsProxy()) {
			InternalEObject oldParameter = (InternalEObject)parameter;
			parameter = (Parameter)eResolveProxy(oldParameter);
			if (parameter != oldParameter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__PARAMETER, oldParameter, parameter));
			}
		}
		return parameter;
	}

	/**
	 * Returns the parameter without resolving a proxy.
	 */
	public Parameter basicGetParameter() {
		return parameter;
	}

	@Override
	public void setParameter(Parameter newParameter) {
		Parameter oldParameter = parameter;
		parameter = newParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__PARAMETER, oldParameter, parameter));
	}

	/**
	 * Returns the constant distance as text, or <code>null</code> when no constant is set.
	 */
	@Override
	public String getConstantValue() {
		return isSetConstantDistance() ? Double.toString(getConstantDistance()) : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__CONSTANT_DISTANCE:
				return getConstantDistance();
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__PARAMETER:
				if (resolve) return getParameter();
				return basicGetParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__CONSTANT_DISTANCE:
				setConstantDistance((Double)newValue);
				return;
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__PARAMETER:
				setParameter((Parameter)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__CONSTANT_DISTANCE:
				unsetConstantDistance();
				return;
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__PARAMETER:
				setParameter((Parameter)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__CONSTANT_DISTANCE:
				return isSetConstantDistance();
			case ViewPackage.SPATIAL_DISTANCE_PARAMETERIZATION__PARAMETER:
				return parameter != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (constantDistance: "); //$NON-NLS-1$
		if (constantDistanceESet) result.append(constantDistance); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //SpatialDistanceParameterizationImpl
