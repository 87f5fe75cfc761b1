package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewNodeType;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Node Runtime</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeRuntimeImpl#getSqlQuery
 * <em>Sql Query</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeRuntimeImpl#getCreateViewStatement
 * <em>Create View Statement</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeRuntimeImpl#getNodeType
 * <em>Node Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeRuntimeImpl#getRuntime
 * <em>Runtime</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewNodeRuntimeImpl#getResultRows
 * <em>Result Rows</em>}</li>
 * </ul>
 * </p>
 */
public class ViewNodeRuntimeImpl extends EObjectImpl implements ViewNodeRuntime {
	/**
	 * The default value of the '{@link #getSqlQuery() <em>Sql Query</em>}'
	 * attribute.
	 * 
	 * @see #getSqlQuery()
	 */
	protected static final String SQL_QUERY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSqlQuery() <em>Sql Query</em>}'
	 * attribute.
	 * 
	 * @see #getSqlQuery()
	 */
	protected String sqlQuery = SQL_QUERY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreateViewStatement()
	 * <em>Create View Statement</em>}' attribute.
	 * 
	 * @see #getCreateViewStatement()
	 */
	protected static final String CREATE_VIEW_STATEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreateViewStatement()
	 * <em>Create View Statement</em>}' attribute.
	 * 
	 * @see #getCreateViewStatement()
	 */
	protected String createViewStatement = CREATE_VIEW_STATEMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNodeType() <em>Node Type</em>}'
	 * attribute.
	 * 
	 * @see #getNodeType()
	 */
	protected static final ViewNodeType NODE_TYPE_EDEFAULT = ViewNodeType.PROJECTION;

	/**
	 * The cached value of the '{@link #getNodeType() <em>Node Type</em>}'
	 * attribute.
	 * 
	 * @see #getNodeType()
	 */
	protected ViewNodeType nodeType = NODE_TYPE_EDEFAULT;

	/**
	 * This is true if the Node Type attribute has been set.
	 */
	protected boolean nodeTypeESet;

	/**
	 * The default value of the '{@link #getRuntime() <em>Runtime</em>}'
	 * attribute.
	 * 
	 * @see #getRuntime()
	 */
	protected static final BigInteger RUNTIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRuntime() <em>Runtime</em>}'
	 * attribute.
	 * 
	 * @see #getRuntime()
	 */
	protected BigInteger runtime = RUNTIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getResultRows() <em>Result Rows</em>}'
	 * attribute.
	 * 
	 * @see #getResultRows()
	 */
	protected static final BigInteger RESULT_ROWS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultRows() <em>Result Rows</em>}'
	 * attribute.
	 * 
	 * @see #getResultRows()
	 */
	protected BigInteger resultRows = RESULT_ROWS_EDEFAULT;

	protected ViewNodeRuntimeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.VIEW_NODE_RUNTIME;
	}

	public String getSqlQuery() {
		return sqlQuery;
	}

	public void setSqlQuery(String newSqlQuery) {
		String oldSqlQuery = sqlQuery;
		sqlQuery = newSqlQuery;
		// Feature IDs 0 to 4 in these notifications must match the case labels of eGet, eSet,
		// eUnset and eIsSet.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSqlQuery, sqlQuery));
	}

	public String getCreateViewStatement() {
		return createViewStatement;
	}

	public void setCreateViewStatement(String newCreateViewStatement) {
		String oldCreateViewStatement = createViewStatement;
		createViewStatement = newCreateViewStatement;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCreateViewStatement, createViewStatement));
	}

	public ViewNodeType getNodeType() {
		return nodeType;
	}

	public void setNodeType(ViewNodeType newNodeType) {
		ViewNodeType oldNodeType = nodeType;
		// Null is stored as the PROJECTION default but still marks the attribute set. So an
		// explicit set, even to PROJECTION, stays distinct from never set.
		nodeType = newNodeType == null ? NODE_TYPE_EDEFAULT : newNodeType;
		boolean oldNodeTypeESet = nodeTypeESet;
		nodeTypeESet = true;
		// The last argument is true only when this call changed the set state, that is, on the
		// first set after construction or unset.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNodeType, nodeType, !oldNodeTypeESet));
	}

	public void unsetNodeType() {
		ViewNodeType oldNodeType = nodeType;
		boolean oldNodeTypeESet = nodeTypeESet;
		nodeType = NODE_TYPE_EDEFAULT;
		nodeTypeESet = false;
		// The UNSET notice reports the default as new value, and its flag is true only if the
		// attribute had been set before.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldNodeType, NODE_TYPE_EDEFAULT, oldNodeTypeESet));
	}

	public boolean isSetNodeType() {
		return nodeTypeESet;
	}

	public BigInteger getRuntime() {
		return runtime;
	}

	public void setRuntime(BigInteger newRuntime) {
		BigInteger oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRuntime, runtime));
	}

	public BigInteger getResultRows() {
		return resultRows;
	}

	public void setResultRows(BigInteger newResultRows) {
		BigInteger oldResultRows = resultRows;
		resultRows = newResultRows;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldResultRows, resultRows));
	}

	// Feature IDs: 0 sqlQuery, 1 createViewStatement, 2 nodeType, 3 runtime, 4 resultRows.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSqlQuery();
			case 1:
				return getCreateViewStatement();
			case 2:
				return getNodeType();
			case 3:
				return getRuntime();
			case 4:
				return getResultRows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSqlQuery((String)newValue);
				return;
			case 1:
				setCreateViewStatement((String)newValue);
				return;
			case 2:
				// A null value here is stored as PROJECTION but leaves the attribute marked set.
				setNodeType((ViewNodeType)newValue);
				return;
			case 3:
				setRuntime((BigInteger)newValue);
				return;
			case 4:
				setResultRows((BigInteger)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSqlQuery(SQL_QUERY_EDEFAULT);
				return;
			case 1:
				setCreateViewStatement(CREATE_VIEW_STATEMENT_EDEFAULT);
				return;
			case 2:
				// Unsetting goes through unsetNodeType so the set flag is cleared; assigning the
				// default would leave it set.
				unsetNodeType();
				return;
			case 3:
				setRuntime(RUNTIME_EDEFAULT);
				return;
			case 4:
				setResultRows(RESULT_ROWS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so any non-null string counts as set and an explicit null
				// counts as unset.
				return SQL_QUERY_EDEFAULT == null ? sqlQuery != null : !SQL_QUERY_EDEFAULT.equals(sqlQuery);
			case 1:
				return CREATE_VIEW_STATEMENT_EDEFAULT == null ? createViewStatement != null : !CREATE_VIEW_STATEMENT_EDEFAULT.equals(createViewStatement);
			case 2:
				// Set state comes from the flag, not from comparing to PROJECTION, unlike the
				// other attributes.
				return isSetNodeType();
			case 3:
				// The default is null, so any non-null value counts as set. Setting null is the
				// same as unsetting.
				return RUNTIME_EDEFAULT == null ? runtime != null : !RUNTIME_EDEFAULT.equals(runtime);
			case 4:
				return RESULT_ROWS_EDEFAULT == null ? resultRows != null : !RESULT_ROWS_EDEFAULT.equals(resultRows);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sqlQuery: ");
		result.append(sqlQuery);
		result.append(", createViewStatement: ");
		result.append(createViewStatement);
		result.append(", nodeType: ");
		// When the flag is false this prints <unset>, although getNodeType still returns
		// PROJECTION.
		if (nodeTypeESet) result.append(nodeType);
		else result.append("<unset>");
		result.append(", runtime: ");
		result.append(runtime);
		result.append(", resultRows: ");
		result.append(resultRows);
		result.append(')');
		return result.toString();
	}

} // ViewNodeRuntimeImpl
