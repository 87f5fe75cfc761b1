package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.Argument;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.VariableElement;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Argument</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.ArgumentImpl#getVariableElement <em>Variable Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.ArgumentImpl#getConstant <em>Constant</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.ArgumentImpl#getParameter <em>Parameter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.ArgumentImpl#getLimit <em>Limit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.ArgumentImpl#getOffset <em>Offset</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ArgumentImpl extends EObjectImpl implements Argument {
	/**
	 * The cached value of the '{@link #getVariableElement() <em>Variable Element</em>}' containment reference.
	 * @see #getVariableElement()
	 * @generated
	 * @ordered
	 */
	protected VariableElement variableElement;

	/**
	 * The default value of the '{@link #getConstant() <em>Constant</em>}' attribute.
	 * @see #getConstant()
	 * @generated
	 * @ordered
	 */
	protected static final String CONSTANT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConstant() <em>Constant</em>}' attribute.
	 * @see #getConstant()
	 * @generated
	 * @ordered
	 */
	protected String constant = CONSTANT_EDEFAULT;

	/**
	 * The default value of the '{@link #getParameter() <em>Parameter</em>}' attribute.
	 * @see #getParameter()
	 * @generated
	 * @ordered
	 */
	protected static final String PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameter() <em>Parameter</em>}' attribute.
	 * @see #getParameter()
	 * @generated
	 * @ordered
	 */
	protected String parameter = PARAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLimit() <em>Limit</em>}' attribute.
	 * @see #getLimit()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger LIMIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLimit() <em>Limit</em>}' attribute.
	 * @see #getLimit()
	 * @generated
	 * @ordered
	 */
	protected BigInteger limit = LIMIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * @see #getOffset()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger OFFSET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * @see #getOffset()
	 * @generated
	 * @ordered
	 */
	protected BigInteger offset = OFFSET_EDEFAULT;

	protected ArgumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.ARGUMENT;
	}

	@Override
	public VariableElement getVariableElement() {
		return variableElement;
	}

	public NotificationChain basicSetVariableElement(
			VariableElement newVariableElement, NotificationChain msgs) {
		VariableElement oldVariableElement = variableElement;
		variableElement = newVariableElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldVariableElement, newVariableElement);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setVariableElement(VariableElement newVariableElement) {
		if (newVariableElement != variableElement) {
			NotificationChain msgs = null;
			if (variableElement != null)
				msgs = ((InternalEObject) variableElement).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE,
						null, msgs);
			if (newVariableElement != null)
				msgs = ((InternalEObject) newVariableElement).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE,
						null, msgs);
			msgs = basicSetVariableElement(newVariableElement, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					newVariableElement, newVariableElement));
	}

	@Override
	public String getConstant() {
		return constant;
	}

	@Override
	public void setConstant(String newConstant) {
		String oldConstant = constant;
		constant = newConstant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldConstant, constant));
	}

	@Override
	public String getParameter() {
		return parameter;
	}

	@Override
	public void setParameter(String newParameter) {
		String oldParameter = parameter;
		parameter = newParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldParameter, parameter));
	}

	@Override
	public BigInteger getLimit() {
		return limit;
	}

	@Override
	public void setLimit(BigInteger newLimit) {
		BigInteger oldLimit = limit;
		limit = newLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldLimit, limit));
	}

	@Override
	public BigInteger getOffset() {
		return offset;
	}

	@Override
	public void setOffset(BigInteger newOffset) {
		BigInteger oldOffset = offset;
		offset = newOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldOffset, offset));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetVariableElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getVariableElement();
		case 1:
			return getConstant();
		case 2:
			return getParameter();
		case 3:
			return getLimit();
		case 4:
			return getOffset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setVariableElement((VariableElement) newValue);
			return;
		case 1:
			setConstant((String) newValue);
			return;
		case 2:
			setParameter((String) newValue);
			return;
		case 3:
			setLimit((BigInteger) newValue);
			return;
		case 4:
			setOffset((BigInteger) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setVariableElement((VariableElement) null);
			return;
		case 1:
			setConstant(CONSTANT_EDEFAULT);
			return;
		case 2:
			setParameter(PARAMETER_EDEFAULT);
			return;
		case 3:
			setLimit(LIMIT_EDEFAULT);
			return;
		case 4:
			setOffset(OFFSET_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return variableElement != null;
		case 1:
			return CONSTANT_EDEFAULT == null ? constant != null : !CONSTANT_EDEFAULT
					.equals(constant);
		case 2:
			return PARAMETER_EDEFAULT == null ? parameter != null : !PARAMETER_EDEFAULT
					.equals(parameter);
		case 3:
			return LIMIT_EDEFAULT == null ? limit != null : !LIMIT_EDEFAULT.equals(limit);
		case 4:
			return OFFSET_EDEFAULT == null ? offset != null : !OFFSET_EDEFAULT
					.equals(offset);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (constant: ");
		result.append(constant);
		result.append(", parameter: ");
		result.append(parameter);
		result.append(", limit: ");
		result.append(limit);
		result.append(", offset: ");
		result.append(offset);
		result.append(')');
		return result.toString();
	}

} // ArgumentImpl
