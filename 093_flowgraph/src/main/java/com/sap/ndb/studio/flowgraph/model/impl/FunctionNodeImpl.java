package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Function Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.FunctionNodeImpl#getAreaName <em>Area Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.FunctionNodeImpl#getFunctionName <em>Function Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.FunctionNodeImpl#getFunctionParameters <em>Function Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.FunctionNodeImpl#getFunctionCategory <em>Function Category</em>}</li>
 * </ul>
 * </p>
 */
public class FunctionNodeImpl extends NodeImpl implements FunctionNode {
	/**
	 * The default value of the '{@link #getAreaName() <em>Area Name</em>}' attribute.
	 * @see #getAreaName()
	 */
	protected static final String AREA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAreaName() <em>Area Name</em>}' attribute.
	 * @see #getAreaName()
	 */
	protected String areaName = AREA_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFunctionName() <em>Function Name</em>}' attribute.
	 * @see #getFunctionName()
	 */
	protected static final String FUNCTION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFunctionName() <em>Function Name</em>}' attribute.
	 * @see #getFunctionName()
	 */
	protected String functionName = FUNCTION_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFunctionParameters() <em>Function Parameters</em>}' reference list.
	 * @see #getFunctionParameters()
	 */
	protected EList<TableType> functionParameters;

	/**
	 * The default value of the '{@link #getFunctionCategory() <em>Function Category</em>}' attribute.
	 * @see #getFunctionCategory()
	 */
	protected static final FunctionCategory FUNCTION_CATEGORY_EDEFAULT = FunctionCategory.UNKNOWN;

	/**
	 * The cached value of the '{@link #getFunctionCategory() <em>Function Category</em>}' attribute.
	 * @see #getFunctionCategory()
	 */
	protected FunctionCategory functionCategory = FUNCTION_CATEGORY_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it. The names start
	 * null, the category starts at UNKNOWN, and no parameter list exists yet.
	 */
	protected FunctionNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.FUNCTION_NODE;
	}

	@Override
	public String getAreaName() {
		return areaName;
	}

	@Override
	public void setAreaName(String newAreaName) {
		String oldAreaName = areaName;
		areaName = newAreaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAreaName, areaName));
	}

	@Override
	public String getFunctionName() {
		return functionName;
	}

	@Override
	public void setFunctionName(String newFunctionName) {
		String oldFunctionName = functionName;
		functionName = newFunctionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFunctionName, functionName));
	}

	@Override
	public EList<TableType> getFunctionParameters() {
		if (functionParameters == null) {
			// The list is created on first access, so a node that never touches its parameters
			// holds no list. It references TableType objects without containing them, and it
			// reports its changes under feature ID 8.
			functionParameters = new EObjectResolvingEList<TableType>(TableType.class, this, 8);
		}
		return functionParameters;
	}

	@Override
	public FunctionCategory getFunctionCategory() {
		return functionCategory;
	}

	@Override
	public void setFunctionCategory(FunctionCategory newFunctionCategory) {
		FunctionCategory oldFunctionCategory = functionCategory;
		// Null is stored as UNKNOWN, so the field is never null and eIsSet can compare enum
		// identity.
		functionCategory = newFunctionCategory == null ? FUNCTION_CATEGORY_EDEFAULT : newFunctionCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldFunctionCategory, functionCategory));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// IDs 6 to 9 must match those in the setters and the list constructor. Any other ID
			// goes to NodeImpl.
			case 6:
				return getAreaName();
			case 7:
				return getFunctionName();
			case 8:
				return getFunctionParameters();
			case 9:
				return getFunctionCategory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setAreaName((String)newValue);
				return;
			case 7:
				setFunctionName((String)newValue);
				return;
			case 8:
				// This replaces the whole list. The old entries are removed first, and newValue
				// must be a collection of TableType whose elements become the only parameters.
				getFunctionParameters().clear();
				getFunctionParameters().addAll((Collection<? extends TableType>)newValue);
				return;
			case 9:
				setFunctionCategory((FunctionCategory)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				setAreaName(AREA_NAME_EDEFAULT);
				return;
			case 7:
				setFunctionName(FUNCTION_NAME_EDEFAULT);
				return;
			case 8:
				// Calling the getter creates the list if it is absent, leaving it empty.
				getFunctionParameters().clear();
				return;
			case 9:
				setFunctionCategory(FUNCTION_CATEGORY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// With a null default, "set" means non-null, so an empty name still counts as set.
				return AREA_NAME_EDEFAULT == null ? areaName != null : !AREA_NAME_EDEFAULT.equals(areaName);
			case 7:
				return FUNCTION_NAME_EDEFAULT == null ? functionName != null : !FUNCTION_NAME_EDEFAULT.equals(functionName);
			case 8:
				// The field is read directly so that a query does not create the list. An empty
				// list counts as unset.
				return functionParameters != null && !functionParameters.isEmpty();
			case 9:
				// UNKNOWN counts as unset, the same as after setFunctionCategory(null).
				return functionCategory != FUNCTION_CATEGORY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		return super.toString();
	}

} //FunctionNodeImpl
