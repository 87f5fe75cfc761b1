/*
 * EMF model object for a column filter: it holds a contained value-filter object, a column name,
 * an enable-functions flag, a filter expression and a forced flag. Each typed setter stores the
 * value and, when listeners are attached, sends a SET or UNSET notification tagged with a feature
 * id from 0 to 4. The reflective eGet, eSet, eUnset and eIsSet switch on those same ids, so each
 * id must keep meaning the same feature everywhere in the class. The two booleans keep an extra
 * "ESet" flag, so an unset value can be told apart from a stored false, while the strings and the
 * value filter count as set whenever they are non-null.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Column Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnFilterImpl#getValueFilter
 * <em>Value Filter</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnFilterImpl#getColumnName
 * <em>Column Name</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnFilterImpl#isEnableFunctions
 * <em>Enable Functions</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnFilterImpl#getFilterExpression
 * <em>Filter Expression</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnFilterImpl#isForced
 * <em>Forced</em>}</li>
 * </ul>
 * </p>
 */
public class ColumnFilterImpl extends EObjectImpl implements ColumnFilter {
	
	/**
	 * The cached value of the '{@link #getValueFilter() <em>Value Filter</em>}' containment reference.
	 * 
	 * @see #getValueFilter()
	 */
	protected ValueFilter valueFilter;

	/**
	 * The default value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 * 
	 * @see #getColumnName()
	 */
	protected static final String COLUMN_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 * 
	 * @see #getColumnName()
	 */
	protected String columnName = COLUMN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isEnableFunctions() <em>Enable Functions</em>}' attribute.
	 * 
	 * @see #isEnableFunctions()
	 */
	protected static final boolean ENABLE_FUNCTIONS_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isEnableFunctions() <em>Enable Functions</em>}' attribute.
	 * 
	 * @see #isEnableFunctions()
	 */
	protected boolean enableFunctions = ENABLE_FUNCTIONS_EDEFAULT;
	/**
	 * This is true if the Enable Functions attribute has been set.
	 */
	protected boolean enableFunctionsESet;
	/**
	 * The default value of the '{@link #getFilterExpression() <em>Filter Expression</em>}' attribute.
	 * 
	 * @see #getFilterExpression()
	 */
	protected static final String FILTER_EXPRESSION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getFilterExpression() <em>Filter Expression</em>}' attribute.
	 * 
	 * @see #getFilterExpression()
	 */
	protected String filterExpression = FILTER_EXPRESSION_EDEFAULT;
	/**
	 * The default value of the '{@link #isForced() <em>Forced</em>}' attribute.
	 * 
	 * @see #isForced()
	 */
	protected static final boolean FORCED_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isForced() <em>Forced</em>}' attribute.
	 * 
	 * @see #isForced()
	 */
	protected boolean forced = FORCED_EDEFAULT;
	/**
	 * This is true if the Forced attribute has been set.
	 */
	protected boolean forcedESet;

	/**
	 * Protected, so only subclasses or code in the same package can construct instances.
	 */
	protected ColumnFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods resolve feature ids against the metaclass returned here.
		return DatafoundationPackage.Literals.COLUMN_FILTER;
	}

	public ValueFilter getValueFilter() {
		return valueFilter;
	}

	/**
	 * Assigns the field without touching the filter's container link, and queues a SET
	 * notification with id 0 instead of sending it. If msgs is null, the notification itself
	 * becomes the chain. The caller must dispatch the returned chain, as setValueFilter does.
	 */
	public NotificationChain basicSetValueFilter(ValueFilter newValueFilter, NotificationChain msgs) {
		ValueFilter oldValueFilter = valueFilter;
		valueFilter = newValueFilter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldValueFilter, newValueFilter);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setValueFilter(ValueFilter newValueFilter) {
		// The same instance, or null replacing null, skips all container bookkeeping. Only a SET
		// notification whose old and new values are the same object is sent.
		if (newValueFilter != valueFilter) {
			NotificationChain msgs = null;
			// The old filter is told first that this object no longer contains it, so it stops
			// pointing back here.
			if (valueFilter != null)
				msgs = ((InternalEObject) valueFilter).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			// Registers this object as the new filter's container, with notifications added to the
			// same chain.
			if (newValueFilter != null)
				msgs = ((InternalEObject) newValueFilter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetValueFilter(newValueFilter, msgs);
			// All queued notifications go out together at the end, after the field and both
			// container links already hold their final state.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newValueFilter, newValueFilter));
	}

	public String getColumnName() {
		return columnName;
	}

	/**
	 * The column name has no ESet flag: null, its default, is what eIsSet reads as unset.
	 */
	public void setColumnName(String newColumnName) {
		String oldColumnName = columnName;
		columnName = newColumnName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldColumnName, columnName));
	}

	public boolean isEnableFunctions() {
		return enableFunctions;
	}

	/**
	 * The last notification argument is true only on the first set since creation or since the
	 * last unset. For example, calling setEnableFunctions(false) on a fresh object leaves the
	 * value false. It still reports a change from unset, and eIsSet(2) becomes true.
	 */
	public void setEnableFunctions(boolean newEnableFunctions) {
		boolean oldEnableFunctions = enableFunctions;
		enableFunctions = newEnableFunctions;
		boolean oldEnableFunctionsESet = enableFunctionsESet;
		enableFunctionsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldEnableFunctions, enableFunctions, !oldEnableFunctionsESet));
	}

	/**
	 * Restores false and clears the flag. The notification's last argument tells listeners whether
	 * the attribute was set before.
	 */
	public void unsetEnableFunctions() {
		boolean oldEnableFunctions = enableFunctions;
		boolean oldEnableFunctionsESet = enableFunctionsESet;
		enableFunctions = ENABLE_FUNCTIONS_EDEFAULT;
		enableFunctionsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2,
					oldEnableFunctions, ENABLE_FUNCTIONS_EDEFAULT, oldEnableFunctionsESet));
	}

	public boolean isSetEnableFunctions() {
		return enableFunctionsESet;
	}

	public String getFilterExpression() {
		return filterExpression;
	}

	public void setFilterExpression(String newFilterExpression) {
		String oldFilterExpression = filterExpression;
		filterExpression = newFilterExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldFilterExpression, filterExpression));
	}

	public boolean isForced() {
		return forced;
	}

	/**
	 * Works like setEnableFunctions, with feature id 4 and its own forcedESet flag.
	 */
	public void setForced(boolean newForced) {
		boolean oldForced = forced;
		forced = newForced;
		boolean oldForcedESet = forcedESet;
		forcedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldForced,
					forced, !oldForcedESet));
	}

	public void unsetForced() {
		boolean oldForced = forced;
		boolean oldForcedESet = forcedESet;
		forced = FORCED_EDEFAULT;
		forcedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4,
					oldForced, FORCED_EDEFAULT, oldForcedESet));
	}

	public boolean isSetForced() {
		return forcedESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when the contained filter is detached from this side's opposite end. Only
			// the field is cleared, without calling back into the filter, which would recurse.
			return basicSetValueFilter(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getValueFilter();
		case 1:
			return getColumnName();
		case 2:
			return isEnableFunctions();
		case 3:
			return getFilterExpression();
		case 4:
			return isForced();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setValueFilter((ValueFilter) newValue);
			return;
		case 1:
			setColumnName((String) newValue);
			return;
		case 2:
			// The cast unboxes the value, so passing null for feature 2 or 4 throws a
			// NullPointerException.
			setEnableFunctions((Boolean) newValue);
			return;
		case 3:
			setFilterExpression((String) newValue);
			return;
		case 4:
			setForced((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// The value filter and the two strings reset to null through their setters. The booleans
		// go through their unset methods, so their ESet flags are also cleared.
		switch (featureID) {
		case 0:
			// Going through setValueFilter detaches the old filter from this container as well as
			// clearing the field.
			setValueFilter((ValueFilter) null);
			return;
		case 1:
			setColumnName(COLUMN_NAME_EDEFAULT);
			return;
		case 2:
			unsetEnableFunctions();
			return;
		case 3:
			setFilterExpression(FILTER_EXPRESSION_EDEFAULT);
			return;
		case 4:
			unsetForced();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return valueFilter != null;
		case 1:
			// Because the default is null, this reduces to a non-null test. setColumnName("")
			// counts as set, and setColumnName(null) counts as unset.
			return COLUMN_NAME_EDEFAULT == null ? columnName != null : !COLUMN_NAME_EDEFAULT.equals(columnName);
		case 2:
			return isSetEnableFunctions();
		case 3:
			return FILTER_EXPRESSION_EDEFAULT == null ? filterExpression != null : !FILTER_EXPRESSION_EDEFAULT
					.equals(filterExpression);
		case 4:
			return isSetForced();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The value filter is not printed. Booleans show "<unset>" while their flag is clear, even
	 * though their getters return false then.
	 */
	@Override
	public String toString() {
		// A proxy prints only the base description, because its attribute fields are not
		// meaningful.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnName: ");
		result.append(columnName);
		result.append(", enableFunctions: ");
		if (enableFunctionsESet)
			result.append(enableFunctions);
		else
			result.append("<unset>");
		result.append(", filterExpression: ");
		result.append(filterExpression);
		result.append(", forced: ");
		if (forcedESet)
			result.append(forced);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ColumnFilterImpl
