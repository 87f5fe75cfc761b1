package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Spatial Intersection Matrix Parameterization</b></em>'.
 * The intersection matrix of a spatial join: a constant matrix, or a parameter that supplies it.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialIntersectionMatrixParameterizationImpl#getConstantIntersectionMatrix <em>Constant Intersection Matrix</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialIntersectionMatrixParameterizationImpl#getParameter <em>Parameter</em>}</li>
 * </ul>
 */
public class SpatialIntersectionMatrixParameterizationImpl extends EObjectImpl implements SpatialIntersectionMatrixParameterization {
	/**
	 * The default value of the '{@link #getConstantIntersectionMatrix() <em>Constant Intersection Matrix</em>}' attribute.
	 *
	 * @see #getConstantIntersectionMatrix()
	 */
	protected static final String CONSTANT_INTERSECTION_MATRIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstantIntersectionMatrix() <em>Constant Intersection Matrix</em>}' attribute.
	 *
	 * @see #getConstantIntersectionMatrix()
	 */
	protected String constantIntersectionMatrix = CONSTANT_INTERSECTION_MATRIX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParameter() <em>Parameter</em>}' reference.
	 *
	 * @see #getParameter()
	 */
	protected Parameter parameter;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected SpatialIntersectionMatrixParameterizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION;
	}

	@Override
	public String getConstantIntersectionMatrix() {
		return constantIntersectionMatrix;
	}

	@Override
	public void setConstantIntersectionMatrix(String newConstantIntersectionMatrix) {
		String oldConstantIntersectionMatrix = constantIntersectionMatrix;
		constantIntersectionMatrix = newConstantIntersectionMatrix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__CONSTANT_INTERSECTION_MATRIX, oldConstantIntersectionMatrix, constantIntersectionMatrix));
	}

	@Override
	public Parameter getParameter() {
		if (parameter != null && parameter.eIsProxy()) {
			InternalEObject oldParameter = (InternalEObject)parameter;
			parameter = (Parameter)eResolveProxy(oldParameter);
			if (parameter != oldParameter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__PARAMETER, oldParameter, parameter));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__PARAMETER, oldParameter, parameter));
	}

	/**
	 * Returns the constant intersection matrix, or <code>null</code> when none is given.
	 */
	@Override
	public String getConstantValue() {
		return getConstantIntersectionMatrix();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__CONSTANT_INTERSECTION_MATRIX:
				return getConstantIntersectionMatrix();
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__PARAMETER:
				if (resolve) return getParameter();
				return basicGetParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__CONSTANT_INTERSECTION_MATRIX:
				setConstantIntersectionMatrix((String)newValue);
				return;
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__PARAMETER:
				setParameter((Parameter)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__CONSTANT_INTERSECTION_MATRIX:
				setConstantIntersectionMatrix(CONSTANT_INTERSECTION_MATRIX_EDEFAULT);
				return;
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__PARAMETER:
				setParameter((Parameter)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__CONSTANT_INTERSECTION_MATRIX:
				return CONSTANT_INTERSECTION_MATRIX_EDEFAULT == null ? constantIntersectionMatrix != null : !CONSTANT_INTERSECTION_MATRIX_EDEFAULT.equals(constantIntersectionMatrix);
			case ViewPackage.SPATIAL_INTERSECTION_MATRIX_PARAMETERIZATION__PARAMETER:
				return parameter != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (constantIntersectionMatrix: "); //$NON-NLS-1$
		result.append(constantIntersectionMatrix);
		result.append(')');
		return result.toString();
	}

} //SpatialIntersectionMatrixParameterizationImpl
