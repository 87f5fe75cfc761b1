package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Calculation View</b></em>'.
 * Its operands and variables are those of its filter expression.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationViewImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationViewImpl#getFilter <em>Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationViewImpl#isDefaultView <em>Default View</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.CalculationViewImpl#getFilterExpressionLanguage <em>Filter Expression Language</em>}</li>
 * </ul>
 */
public class CalculationViewImpl extends NodeImpl implements CalculationView {

	/**
	 * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference list.
	 */
	protected EList<Input> input;

	/**
	 * The default value of the '{@link #getFilter() <em>Filter</em>}' attribute.
	 */
	protected static final String FILTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilter() <em>Filter</em>}' attribute.
	 */
	protected String filter = FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isDefaultView() <em>Default View</em>}' attribute.
	 */
	protected static final boolean DEFAULT_VIEW_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDefaultView() <em>Default View</em>}' attribute.
	 */
	protected boolean defaultView = DEFAULT_VIEW_EDEFAULT;

	/**
	 * Whether the '{@link #isDefaultView() <em>Default View</em>}' attribute has been set.
	 */
	protected boolean defaultViewESet;

	/**
	 * The default value of the '{@link #getFilterExpressionLanguage() <em>Filter Expression Language</em>}' attribute.
	 */
	protected static final ExpressionLanguage FILTER_EXPRESSION_LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getFilterExpressionLanguage() <em>Filter Expression Language</em>}' attribute.
	 */
	protected ExpressionLanguage filterExpressionLanguage = FILTER_EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * Whether the '{@link #getFilterExpressionLanguage() <em>Filter Expression Language</em>}' attribute has been set.
	 */
	protected boolean filterExpressionLanguageESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CalculationViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.CALCULATION_VIEW;
	}

	@Override
	public EList<Input> getInput() {
		if (input == null) {
			input = new EObjectContainmentEList<Input>(Input.class, this, CalculationPackage.CALCULATION_VIEW__INPUT);
		}
		return input;
	}

	@Override
	public String getFilter() {
		return filter;
	}

	@Override
	public void setFilter(String newFilter) {
		String oldFilter = filter;
		filter = newFilter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATION_VIEW__FILTER, oldFilter, filter));
		}
	}

	@Override
	public boolean isDefaultView() {
		return defaultView;
	}

	@Override
	public void setDefaultView(boolean newDefaultView) {
		boolean oldDefaultView = defaultView;
		defaultView = newDefaultView;
		boolean oldDefaultViewESet = defaultViewESet;
		defaultViewESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATION_VIEW__DEFAULT_VIEW, oldDefaultView, defaultView, !oldDefaultViewESet));
		}
	}

	@Override
	public void unsetDefaultView() {
		boolean oldDefaultView = defaultView;
		boolean oldDefaultViewESet = defaultViewESet;
		defaultView = DEFAULT_VIEW_EDEFAULT;
		defaultViewESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.CALCULATION_VIEW__DEFAULT_VIEW, oldDefaultView, DEFAULT_VIEW_EDEFAULT, oldDefaultViewESet));
		}
	}

	@Override
	public boolean isSetDefaultView() {
		return defaultViewESet;
	}

	@Override
	public ExpressionLanguage getFilterExpressionLanguage() {
		return filterExpressionLanguage;
	}

	@Override
	public void setFilterExpressionLanguage(ExpressionLanguage newFilterExpressionLanguage) {
		ExpressionLanguage oldFilterExpressionLanguage = filterExpressionLanguage;
		filterExpressionLanguage = newFilterExpressionLanguage == null ? FILTER_EXPRESSION_LANGUAGE_EDEFAULT : newFilterExpressionLanguage;
		boolean oldFilterExpressionLanguageESet = filterExpressionLanguageESet;
		filterExpressionLanguageESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE, oldFilterExpressionLanguage, filterExpressionLanguage, !oldFilterExpressionLanguageESet));
		}
	}

	@Override
	public void unsetFilterExpressionLanguage() {
		ExpressionLanguage oldFilterExpressionLanguage = filterExpressionLanguage;
		boolean oldFilterExpressionLanguageESet = filterExpressionLanguageESet;
		filterExpressionLanguage = FILTER_EXPRESSION_LANGUAGE_EDEFAULT;
		filterExpressionLanguageESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE, oldFilterExpressionLanguage, FILTER_EXPRESSION_LANGUAGE_EDEFAULT, oldFilterExpressionLanguageESet));
		}
	}

	@Override
	public boolean isSetFilterExpressionLanguage() {
		return filterExpressionLanguageESet;
	}

	/**
	 * Renames the operand in the filter expression, including its ".description" references. A missing
	 * filter expression stays missing.
	 */
	@Override
	public void renameOperand(String oldOperandName, String newOperandName) {
		if (getFilter() != null) {
			setFilter(CalculationImpl.hlpRenameOperand(getFilter(), oldOperandName, newOperandName));
		}
	}

	/**
	 * Returns the distinct operands, the names in double quotes, of the filter expression.
	 */
	@Override
	public EList<String> getOperands() {
		return CalculationImpl.hlpGetOperands(getFilter());
	}

	/**
	 * Returns the variables, the names between "$$" markers, used in the filter expression.
	 */
	@Override
	public EList<String> getVariables() {
		return CalculationImpl.hlpGetVariables(getFilter());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEW__INPUT:
				return ((InternalEList<?>) getInput()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEW__INPUT:
				return getInput();
			case CalculationPackage.CALCULATION_VIEW__FILTER:
				return getFilter();
			case CalculationPackage.CALCULATION_VIEW__DEFAULT_VIEW:
				return isDefaultView();
			case CalculationPackage.CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE:
				return getFilterExpressionLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEW__INPUT:
				getInput().clear();
				getInput().addAll((Collection<? extends Input>) newValue);
				return;
			case CalculationPackage.CALCULATION_VIEW__FILTER:
				setFilter((String) newValue);
				return;
			case CalculationPackage.CALCULATION_VIEW__DEFAULT_VIEW:
				setDefaultView((Boolean) newValue);
				return;
			case CalculationPackage.CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE:
				setFilterExpressionLanguage((ExpressionLanguage) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEW__INPUT:
				getInput().clear();
				return;
			case CalculationPackage.CALCULATION_VIEW__FILTER:
				setFilter(FILTER_EDEFAULT);
				return;
			case CalculationPackage.CALCULATION_VIEW__DEFAULT_VIEW:
				unsetDefaultView();
				return;
			case CalculationPackage.CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE:
				unsetFilterExpressionLanguage();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.CALCULATION_VIEW__INPUT:
				return input != null && !input.isEmpty();
			case CalculationPackage.CALCULATION_VIEW__FILTER:
				return FILTER_EDEFAULT == null ? filter != null : !FILTER_EDEFAULT.equals(filter);
			case CalculationPackage.CALCULATION_VIEW__DEFAULT_VIEW:
				return isSetDefaultView();
			case CalculationPackage.CALCULATION_VIEW__FILTER_EXPRESSION_LANGUAGE:
				return isSetFilterExpressionLanguage();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (filter: "); //$NON-NLS-1$
		result.append(filter);
		result.append(", defaultView: "); //$NON-NLS-1$
		if (defaultViewESet) {
			result.append(defaultView);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", filterExpressionLanguage: "); //$NON-NLS-1$
		if (filterExpressionLanguageESet) {
			result.append(filterExpressionLanguage);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // CalculationViewImpl
