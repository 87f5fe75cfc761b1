package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.GraphVariableMapping;
import com.sap.ndb.studio.model.data.graph.GraphVariableOrderBy;
import com.sap.ndb.studio.model.data.graph.Operation;
import com.sap.ndb.studio.model.data.graph.PatternMatching;

import java.math.BigInteger;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pattern Matching</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getVertexVariables <em>Vertex Variables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getEdgeVariables <em>Edge Variables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getVariableOrderBys <em>Variable Order Bys</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getVariableMappings <em>Variable Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getLimit <em>Limit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PatternMatchingImpl#getOffset <em>Offset</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PatternMatchingImpl extends EObjectImpl implements PatternMatching {
	/**
	 * The cached value of the '{@link #getVertexVariables() <em>Vertex Variables</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVertexVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<String> vertexVariables;

	/**
	 * The cached value of the '{@link #getEdgeVariables() <em>Edge Variables</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEdgeVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<String> edgeVariables;

	/**
	 * The cached value of the '{@link #getVariableOrderBys() <em>Variable Order Bys</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableOrderBys()
	 * @generated
	 * @ordered
	 */
	protected EList<GraphVariableOrderBy> variableOrderBys;

	/**
	 * The cached value of the '{@link #getVariableMappings() <em>Variable Mappings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableMappings()
	 * @generated
	 * @ordered
	 */
	protected EList<GraphVariableMapping> variableMappings;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperation()
	 * @generated
	 * @ordered
	 */
	protected Operation operation;

	/**
	 * The default value of the '{@link #getLimit() <em>Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLimit()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger LIMIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLimit() <em>Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLimit()
	 * @generated
	 * @ordered
	 */
	protected BigInteger limit = LIMIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOffset()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger OFFSET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOffset()
	 * @generated
	 * @ordered
	 */
	protected BigInteger offset = OFFSET_EDEFAULT;

	protected PatternMatchingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.PATTERN_MATCHING;
	}

	@Override
	public EList<String> getVertexVariables() {
		if (vertexVariables == null) {
			vertexVariables = new EDataTypeEList<String>(String.class, this, GraphPackage.PATTERN_MATCHING__VERTEX_VARIABLES);
		}
		return vertexVariables;
	}

	@Override
	public EList<String> getEdgeVariables() {
		if (edgeVariables == null) {
			edgeVariables = new EDataTypeEList<String>(String.class, this, GraphPackage.PATTERN_MATCHING__EDGE_VARIABLES);
		}
		return edgeVariables;
	}

	@Override
	public EList<GraphVariableOrderBy> getVariableOrderBys() {
		if (variableOrderBys == null) {
			variableOrderBys = new EObjectContainmentEList<GraphVariableOrderBy>(GraphVariableOrderBy.class, this, GraphPackage.PATTERN_MATCHING__VARIABLE_ORDER_BYS);
		}
		return variableOrderBys;
	}

	@Override
	public EList<GraphVariableMapping> getVariableMappings() {
		if (variableMappings == null) {
			variableMappings = new EObjectContainmentEList<GraphVariableMapping>(GraphVariableMapping.class, this, GraphPackage.PATTERN_MATCHING__VARIABLE_MAPPINGS);
		}
		return variableMappings;
	}

	@Override
	public Operation getOperation() {
		return operation;
	}

	public NotificationChain basicSetOperation(Operation newOperation, NotificationChain msgs) {
		Operation oldOperation = operation;
		operation = newOperation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GraphPackage.PATTERN_MATCHING__OPERATION, oldOperation, newOperation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setOperation(Operation newOperation) {
		if (newOperation != operation) {
			NotificationChain msgs = null;
			if (operation != null)
				msgs = ((InternalEObject)operation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GraphPackage.PATTERN_MATCHING__OPERATION, null, msgs);
			if (newOperation != null)
				msgs = ((InternalEObject)newOperation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GraphPackage.PATTERN_MATCHING__OPERATION, null, msgs);
			msgs = basicSetOperation(newOperation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.PATTERN_MATCHING__OPERATION, newOperation, newOperation));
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
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.PATTERN_MATCHING__LIMIT, oldLimit, limit));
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
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.PATTERN_MATCHING__OFFSET, oldOffset, offset));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GraphPackage.PATTERN_MATCHING__VARIABLE_ORDER_BYS:
				return ((InternalEList<?>)getVariableOrderBys()).basicRemove(otherEnd, msgs);
			case GraphPackage.PATTERN_MATCHING__VARIABLE_MAPPINGS:
				return ((InternalEList<?>)getVariableMappings()).basicRemove(otherEnd, msgs);
			case GraphPackage.PATTERN_MATCHING__OPERATION:
				return basicSetOperation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GraphPackage.PATTERN_MATCHING__VERTEX_VARIABLES:
				return getVertexVariables();
			case GraphPackage.PATTERN_MATCHING__EDGE_VARIABLES:
				return getEdgeVariables();
			case GraphPackage.PATTERN_MATCHING__VARIABLE_ORDER_BYS:
				return getVariableOrderBys();
			case GraphPackage.PATTERN_MATCHING__VARIABLE_MAPPINGS:
				return getVariableMappings();
			case GraphPackage.PATTERN_MATCHING__OPERATION:
				return getOperation();
			case GraphPackage.PATTERN_MATCHING__LIMIT:
				return getLimit();
			case GraphPackage.PATTERN_MATCHING__OFFSET:
				return getOffset();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GraphPackage.PATTERN_MATCHING__VERTEX_VARIABLES:
				getVertexVariables().clear();
				getVertexVariables().addAll((Collection<? extends String>)newValue);
				return;
			case GraphPackage.PATTERN_MATCHING__EDGE_VARIABLES:
				getEdgeVariables().clear();
				getEdgeVariables().addAll((Collection<? extends String>)newValue);
				return;
			case GraphPackage.PATTERN_MATCHING__VARIABLE_ORDER_BYS:
				getVariableOrderBys().clear();
				getVariableOrderBys().addAll((Collection<? extends GraphVariableOrderBy>)newValue);
				return;
			case GraphPackage.PATTERN_MATCHING__VARIABLE_MAPPINGS:
				getVariableMappings().clear();
				getVariableMappings().addAll((Collection<? extends GraphVariableMapping>)newValue);
				return;
			case GraphPackage.PATTERN_MATCHING__OPERATION:
				setOperation((Operation)newValue);
				return;
			case GraphPackage.PATTERN_MATCHING__LIMIT:
				setLimit((BigInteger)newValue);
				return;
			case GraphPackage.PATTERN_MATCHING__OFFSET:
				setOffset((BigInteger)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GraphPackage.PATTERN_MATCHING__VERTEX_VARIABLES:
				getVertexVariables().clear();
				return;
			case GraphPackage.PATTERN_MATCHING__EDGE_VARIABLES:
				getEdgeVariables().clear();
				return;
			case GraphPackage.PATTERN_MATCHING__VARIABLE_ORDER_BYS:
				getVariableOrderBys().clear();
				return;
			case GraphPackage.PATTERN_MATCHING__VARIABLE_MAPPINGS:
				getVariableMappings().clear();
				return;
			case GraphPackage.PATTERN_MATCHING__OPERATION:
				setOperation((Operation)null);
				return;
			case GraphPackage.PATTERN_MATCHING__LIMIT:
				setLimit(LIMIT_EDEFAULT);
				return;
			case GraphPackage.PATTERN_MATCHING__OFFSET:
				setOffset(OFFSET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GraphPackage.PATTERN_MATCHING__VERTEX_VARIABLES:
				return vertexVariables != null && !vertexVariables.isEmpty();
			case GraphPackage.PATTERN_MATCHING__EDGE_VARIABLES:
				return edgeVariables != null && !edgeVariables.isEmpty();
			case GraphPackage.PATTERN_MATCHING__VARIABLE_ORDER_BYS:
				return variableOrderBys != null && !variableOrderBys.isEmpty();
			case GraphPackage.PATTERN_MATCHING__VARIABLE_MAPPINGS:
				return variableMappings != null && !variableMappings.isEmpty();
			case GraphPackage.PATTERN_MATCHING__OPERATION:
				return operation != null;
			case GraphPackage.PATTERN_MATCHING__LIMIT:
				return LIMIT_EDEFAULT == null ? limit != null : !LIMIT_EDEFAULT.equals(limit);
			case GraphPackage.PATTERN_MATCHING__OFFSET:
				return OFFSET_EDEFAULT == null ? offset != null : !OFFSET_EDEFAULT.equals(offset);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (vertexVariables: ");
		result.append(vertexVariables);
		result.append(", edgeVariables: ");
		result.append(edgeVariables);
		result.append(", limit: ");
		result.append(limit);
		result.append(", offset: ");
		result.append(offset);
		result.append(')');
		return result.toString();
	}

} //PatternMatchingImpl
