/*
 * Models a measure restricted by a list of restrictions and an expression in a chosen expression
 * language, built on a base measure and a base attribute. The base measure and base attribute are
 * plain references that are resolved lazily from proxies and notify when resolution replaces them.
 * The getters for currency conversion, measure type, aggregation type, fixed currency and fixed
 * unit are overridden to read from the base measure. Their setters either throw or do nothing. The
 * reflective methods handle IDs 23 to 27 and pass lower IDs to MeasureImpl. MeasureImpl's eGet
 * calls the overridden getters, so reflective reads of those features also come from the base
 * measure.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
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
 * An implementation of the model object '<em><b>Restricted Measure</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RestrictedMeasureImpl#getRestriction <em>Restriction</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RestrictedMeasureImpl#getRestrictionExpression <em>Restriction
 * Expression</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RestrictedMeasureImpl#getBaseAttribute <em>Base Attribute</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RestrictedMeasureImpl#getBaseMeasure <em>Base Measure</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RestrictedMeasureImpl#getRestrictionExpressionLanguage <em>Restriction
 * Expression Language</em>}</li>
 * </ul>
 * </p>
 */
public class RestrictedMeasureImpl extends MeasureImpl implements RestrictedMeasure {
	/**
	 * The cached value of the '{@link #getRestriction() <em>Restriction</em>}' containment reference list.
	 * @see #getRestriction()
	 */
	protected EList<Restriction> restriction;

	/**
	 * The default value of the '{@link #getRestrictionExpression() <em>Restriction Expression</em>}' attribute.
	 * @see #getRestrictionExpression()
	 */
	protected static final String RESTRICTION_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRestrictionExpression() <em>Restriction Expression</em>}' attribute.
	 * @see #getRestrictionExpression()
	 */
	protected String restrictionExpression = RESTRICTION_EXPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBaseAttribute() <em>Base Attribute</em>}' reference.
	 * @see #getBaseAttribute()
	 */
	protected AbstractAttribute baseAttribute;

	/**
	 * The cached value of the '{@link #getBaseMeasure() <em>Base Measure</em>}' reference.
	 * @see #getBaseMeasure()
	 */
	protected BaseMeasure baseMeasure;

	/**
	 * The default value of the '{@link #getRestrictionExpressionLanguage() <em>Restriction Expression Language</em>}'
	 * attribute.
	 * @see #getRestrictionExpressionLanguage()
	 */
	protected static final ExpressionLanguage RESTRICTION_EXPRESSION_LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getRestrictionExpressionLanguage() <em>Restriction Expression Language</em>}'
	 * attribute.
	 * @see #getRestrictionExpressionLanguage()
	 */
	protected ExpressionLanguage restrictionExpressionLanguage = RESTRICTION_EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Restriction Expression Language attribute has been set.
	 */
	protected boolean restrictionExpressionLanguageESet;

	/**
	 * All added fields start at their defaults, with the expression language flag unset.
	 */
	protected RestrictedMeasureImpl() {
		super();
	}

	/**
	 * Returns the restricted-measure metaclass, so feature IDs 23 to 27 resolve against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.RESTRICTED_MEASURE;
	}

	/**
	 * Created on first access. Restrictions added to the list become contained by this measure
	 * under feature 23.
	 */
	public EList<Restriction> getRestriction() {
		if (restriction == null) {
			restriction = new EObjectContainmentEList<Restriction>(Restriction.class, this,
					23);
		}
		return restriction;
	}

	public String getRestrictionExpression() {
		return restrictionExpression;
	}

	/**
	 * Has no set flag; because the default is null, eIsSet treats any non-null expression as set.
	 */
	public void setRestrictionExpression(String newRestrictionExpression) {
		String oldRestrictionExpression = restrictionExpression;
		restrictionExpression = newRestrictionExpression;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				24,
				oldRestrictionExpression,
				restrictionExpression));
	}

	/**
	 * If the stored attribute is a proxy, it is resolved and the resolved object replaces the
	 * field, with a RESOLVE notification sent only when the object actually changed. If resolution
	 * fails, EMF returns the proxy itself and the field stays as it was.
	 */
	public AbstractAttribute getBaseAttribute() {
		if (baseAttribute != null && baseAttribute.eIsProxy()) {
			InternalEObject oldBaseAttribute = (InternalEObject) baseAttribute;
			baseAttribute = (AbstractAttribute) eResolveProxy(oldBaseAttribute);
			if (baseAttribute != oldBaseAttribute) {
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						25,
						oldBaseAttribute,
						baseAttribute));
			}
		}
		return baseAttribute;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy. eGet uses this
	 * when resolve is false.
	 */
	public AbstractAttribute basicGetBaseAttribute() {
		return baseAttribute;
	}

	/**
	 * A plain reference: setting it does not change the attribute's container and triggers no
	 * inverse calls.
	 */
	public void setBaseAttribute(AbstractAttribute newBaseAttribute) {
		AbstractAttribute oldBaseAttribute = baseAttribute;
		baseAttribute = newBaseAttribute;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				25,
				oldBaseAttribute,
				baseAttribute));
	}

	/**
	 * Every delegating getter below goes through this method, so the first of those calls may
	 * resolve a proxied base measure.
	 */
	public BaseMeasure getBaseMeasure() {
		if (baseMeasure != null && baseMeasure.eIsProxy()) {
			InternalEObject oldBaseMeasure = (InternalEObject) baseMeasure;
			baseMeasure = (BaseMeasure) eResolveProxy(oldBaseMeasure);
			if (baseMeasure != oldBaseMeasure) {
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						26,
						oldBaseMeasure,
						baseMeasure));
			}
		}
		return baseMeasure;
	}

	public BaseMeasure basicGetBaseMeasure() {
		return baseMeasure;
	}

	/**
	 * Non-containment reference; only the field changes, and a SET notification is sent when
	 * listeners are attached.
	 */
	public void setBaseMeasure(BaseMeasure newBaseMeasure) {
		BaseMeasure oldBaseMeasure = baseMeasure;
		baseMeasure = newBaseMeasure;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				26,
				oldBaseMeasure,
				baseMeasure));
	}

	public ExpressionLanguage getRestrictionExpressionLanguage() {
		return restrictionExpressionLanguage;
	}

	/**
	 * Null falls back to COLUMN_ENGINE, and the set flag is raised in every case, as with the enum
	 * attributes in MeasureImpl.
	 */
	public void setRestrictionExpressionLanguage(ExpressionLanguage newRestrictionExpressionLanguage) {
		ExpressionLanguage oldRestrictionExpressionLanguage = restrictionExpressionLanguage;
		restrictionExpressionLanguage =
				newRestrictionExpressionLanguage == null ? RESTRICTION_EXPRESSION_LANGUAGE_EDEFAULT
						: newRestrictionExpressionLanguage;
		boolean oldRestrictionExpressionLanguageESet = restrictionExpressionLanguageESet;
		restrictionExpressionLanguageESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				27,
				oldRestrictionExpressionLanguage,
				restrictionExpressionLanguage,
				!oldRestrictionExpressionLanguageESet));
	}

	/**
	 * Restores COLUMN_ENGINE and clears the set flag, sending an UNSET notification that records
	 * the previous flag.
	 */
	public void unsetRestrictionExpressionLanguage() {
		ExpressionLanguage oldRestrictionExpressionLanguage = restrictionExpressionLanguage;
		boolean oldRestrictionExpressionLanguageESet = restrictionExpressionLanguageESet;
		restrictionExpressionLanguage = RESTRICTION_EXPRESSION_LANGUAGE_EDEFAULT;
		restrictionExpressionLanguageESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				27,
				oldRestrictionExpressionLanguage,
				RESTRICTION_EXPRESSION_LANGUAGE_EDEFAULT,
				oldRestrictionExpressionLanguageESet));
	}

	public boolean isSetRestrictionExpressionLanguage() {
		return restrictionExpressionLanguageESet;
	}

	/**
	 * Only the restriction list is a containment here. The two base references are not contained,
	 * so they never arrive through this path.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 23:
				return ((InternalEList<?>) getRestriction()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When resolve is false, the base references are returned unresolved and may be proxies.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 23:
				return getRestriction();
			case 24:
				return getRestrictionExpression();
			case 25:
				if (resolve) return getBaseAttribute();
				return basicGetBaseAttribute();
			case 26:
				if (resolve) return getBaseMeasure();
				return basicGetBaseMeasure();
			case 27:
				return getRestrictionExpressionLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * IDs 16 to 22 go to MeasureImpl.eSet, which calls the setters overridden here. As a result,
	 * feature 16 throws UnsupportedOperationException, and the measure-type and aggregation-type
	 * values are discarded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 23:
				getRestriction().clear();
				getRestriction().addAll((Collection<? extends Restriction>) newValue);
				return;
			case 24:
				setRestrictionExpression((String) newValue);
				return;
			case 25:
				setBaseAttribute((AbstractAttribute) newValue);
				return;
			case 26:
				setBaseMeasure((BaseMeasure) newValue);
				return;
			case 27:
				setRestrictionExpressionLanguage((ExpressionLanguage) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The inherited branch for feature 16 calls setCurrencyConversion(null), which throws in this
	 * class.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 23:
				getRestriction().clear();
				return;
			case 24:
				setRestrictionExpression(RESTRICTION_EXPRESSION_EDEFAULT);
				return;
			case 25:
				setBaseAttribute((AbstractAttribute) null);
				return;
			case 26:
				setBaseMeasure((BaseMeasure) null);
				return;
			case 27:
				unsetRestrictionExpressionLanguage();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The base references are tested on the stored field without resolving it, so an unresolved
	 * proxy counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 23:
				return restriction != null && !restriction.isEmpty();
			case 24:
				return RESTRICTION_EXPRESSION_EDEFAULT == null ? restrictionExpression != null
						: !RESTRICTION_EXPRESSION_EDEFAULT.equals(restrictionExpression);
			case 25:
				return baseAttribute != null;
			case 26:
				return baseMeasure != null;
			case 27:
				return isSetRestrictionExpressionLanguage();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the MeasureImpl text comes first, showing
	 * this object's own stored fields, followed by the restriction expression and its language.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (restrictionExpression: ");
		result.append(restrictionExpression);
		result.append(", restrictionExpressionLanguage: ");
		if (restrictionExpressionLanguageESet)
			result.append(restrictionExpressionLanguage);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#getFixedCurrency()
	 */
	public String getFixedCurrency() {
		// Returns null when there is no base measure. The base measure is fetched twice, and the
		// first fetch does any proxy resolution.
		return getBaseMeasure() == null ? null : getBaseMeasure().getFixedCurrency();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#setFixedCurrency(java.lang.String)
	 */
	public void setFixedCurrency(String newFixedCurrency) {
		// Always throws: the fixed currency is available only through the base measure.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#getFixedUnit()
	 */
	public String getFixedUnit() {
		// Returns null when there is no base measure; otherwise it returns the base measure's
		// fixed unit.
		return getBaseMeasure() == null ? null : getBaseMeasure().getFixedUnit();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#setFixedUnit(java.lang.String)
	 */
	public void setFixedUnit(String newFixedUnit) {
		// Always throws, as setFixedCurrency does.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#getCurrencyConversion()
	 */
	public CurrencyConversion getCurrencyConversion() {
		// Ignores the inherited currencyConversion field and reads from the base measure instead.
		// eIsSet for feature 16 in MeasureImpl still tests the local field.
		return getBaseMeasure() == null ? null : getBaseMeasure().getCurrencyConversion();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#setCurrencyConversion(com.sap.ndb.studio.bi.model.conversion.CurrencyConversion)
	 */
	public void setCurrencyConversion(CurrencyConversion newCurrencyConversion) {
		// Always throws, whether it is called directly or reached through eSet or eUnset for
		// feature 16.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#getMeasureType()
	 */
	public MeasureType getMeasureType() {
		// Unlike MeasureImpl's getter, this one can return null, which happens when there is no
		// base measure.
		return getBaseMeasure() == null ? null : getBaseMeasure().getMeasureType();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#setMeasureType(com.sap.ndb.studio.bi.model.cube.MeasureType)
	 */
	public void setMeasureType(MeasureType newMeasureType) {
		// ignored: the measure type is taken from the base measure
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#getAggregationType()
	 */
	public AggregationType getAggregationType() {
		// Returns SUM when there is no base measure, which matches MeasureImpl's default
		// aggregation type.
		return getBaseMeasure() == null ? AggregationType.SUM : getBaseMeasure().getAggregationType();
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure#setAggregationType(com.sap.ndb.studio.bi.model.cube.AggregationType)
	 */
	public void setAggregationType(AggregationType newAggregationnType) {
		// ignored: the aggregation type is taken from the base measure
	}
} // RestrictedMeasureImpl
