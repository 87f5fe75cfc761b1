/*
 * Represents one rule: it has a name, a contained list of columns and three optional numeric
 * settings, minFuzziness, ruleCut and weight. Each of the three numeric settings pairs its value
 * with a flag that records an explicit set, so unset restores the default and clears the flag.
 * Name has no flag and counts as set whenever it is non-null. Columns live in a containment list
 * created on first access with this rule as owner, and eInverseRemove drops a column from it with
 * basicRemove. Reflective access maps SearchRuleSetPackage feature IDs onto the typed methods and
 * passes other IDs to EObjectImpl.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Rule</b></em>'.
 *
 * The following features are implemented:
 * <ul>
 * <li>{@link RuleImpl#getColumn <em>Column</em>}</li>
 * <li>{@link RuleImpl#getMinFuzziness <em>Min Fuzziness</em>}</li>
 * <li>{@link RuleImpl#getName <em>Name</em>}</li>
 * <li>{@link RuleImpl#getRuleCut <em>Rule Cut</em>}</li>
 * <li>{@link RuleImpl#getWeight <em>Weight</em>}</li>
 * </ul>
 *
 */
public class RuleImpl extends EObjectImpl implements Rule {
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' containment
	 * reference list.
	 *
	 * @see #getColumn()
	 */
	protected EList<Column> column;
	/**
	 * The default value of the '{@link #getMinFuzziness() <em>Min Fuzziness</em>}'
	 * attribute.
	 * @see #getMinFuzziness()
	 */
	protected static final float MIN_FUZZINESS_EDEFAULT = 0.0F;
	/**
	 * The cached value of the '{@link #getMinFuzziness() <em>Min Fuzziness</em>}'
	 * attribute.
	 * @see #getMinFuzziness()
	 */
	protected float minFuzziness = MIN_FUZZINESS_EDEFAULT;
	/**
	 * This is true if the Min Fuzziness attribute has been set.
	 */
	protected boolean minFuzzinessESet;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getRuleCut() <em>Rule Cut</em>}' attribute.
	 * @see #getRuleCut()
	 */
	protected static final long RULE_CUT_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getRuleCut() <em>Rule Cut</em>}' attribute.
	 * @see #getRuleCut()
	 */
	protected long ruleCut = RULE_CUT_EDEFAULT;
	/**
	 * This is true if the Rule Cut attribute has been set.
	 */
	protected boolean ruleCutESet;
	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected static final float WEIGHT_EDEFAULT = 1.0F;
	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected float weight = WEIGHT_EDEFAULT;
	/**
	 * This is true if the Weight attribute has been set.
	 */
	protected boolean weightESet;

	/**
	 * Weight starts at 1.0, while minFuzziness and ruleCut start at 0; all three start unset, and
	 * name starts null.
	 */
	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.RULE;
	}

	@Override
	public EList<Column> getColumn() {
		// Created lazily with this rule and RULE__COLUMN as owner, so columns added to it are
		// contained by this rule. Later calls return the same list.
		if (column == null) {
			column = new EObjectContainmentEList<Column>(Column.class, this,
					SearchRuleSetPackage.RULE__COLUMN);
		}
		return column;
	}

	@Override
	public float getMinFuzziness() {
		return this.minFuzziness;
	}

	@Override
	public void setMinFuzziness(float newMinFuzziness) {
		// The old value and flag are captured first so the notification reports the previous
		// state. As with the other flagged attributes, setting 0.0 still marks minFuzziness as
		// set.
		float oldMinFuzziness = minFuzziness;
		minFuzziness = newMinFuzziness;
		boolean oldMinFuzzinessESet = minFuzzinessESet;
		minFuzzinessESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SearchRuleSetPackage.RULE__MIN_FUZZINESS, oldMinFuzziness,
					minFuzziness, !oldMinFuzzinessESet));
	}

	@Override
	public void unsetMinFuzziness() {
		float oldMinFuzziness = minFuzziness;
		boolean oldMinFuzzinessESet = minFuzzinessESet;
		// Resets to 0.0 and clears the flag. The notification's set-state argument is true only if
		// the attribute had been set.
		minFuzziness = MIN_FUZZINESS_EDEFAULT;
		minFuzzinessESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					SearchRuleSetPackage.RULE__MIN_FUZZINESS, oldMinFuzziness,
					MIN_FUZZINESS_EDEFAULT, oldMinFuzzinessESet));
	}

	@Override
	public boolean isSetMinFuzziness() {
		return minFuzzinessESet;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Name has no set flag, so its notification carries no set-state argument, and setting
		// null is the same as unsetting.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SearchRuleSetPackage.RULE__NAME, oldName, name));
	}

	@Override
	public long getRuleCut() {
		return ruleCut;
	}

	@Override
	public void setRuleCut(long newRuleCut) {
		// ruleCut is a long, so reflective callers must pass a Long (see eSet).
		long oldRuleCut = ruleCut;
		ruleCut = newRuleCut;
		boolean oldRuleCutESet = ruleCutESet;
		ruleCutESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SearchRuleSetPackage.RULE__RULE_CUT, oldRuleCut, ruleCut,
					!oldRuleCutESet));
	}

	@Override
	public void unsetRuleCut() {
		long oldRuleCut = ruleCut;
		boolean oldRuleCutESet = ruleCutESet;
		ruleCut = RULE_CUT_EDEFAULT;
		ruleCutESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					SearchRuleSetPackage.RULE__RULE_CUT, oldRuleCut,
					RULE_CUT_EDEFAULT, oldRuleCutESet));
	}

	@Override
	public boolean isSetRuleCut() {
		return ruleCutESet;
	}

	@Override
	public float getWeight() {
		return weight;
	}

	@Override
	public void setWeight(float newWeight) {
		float oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = weightESet;
		weightESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SearchRuleSetPackage.RULE__WEIGHT, oldWeight, weight,
					!oldWeightESet));
	}

	@Override
	public void unsetWeight() {
		float oldWeight = weight;
		boolean oldWeightESet = weightESet;
		// Unset returns weight to 1.0, not 0. After setWeight(0.3F) then unsetWeight(),
		// getWeight() is 1.0 and isSetWeight() is false, and the notification carries old 0.3 and
		// new 1.0.
		weight = WEIGHT_EDEFAULT;
		weightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					SearchRuleSetPackage.RULE__WEIGHT, oldWeight,
					WEIGHT_EDEFAULT, oldWeightESet));
	}

	@Override
	public boolean isSetWeight() {
		return weightESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SearchRuleSetPackage.RULE__COLUMN:
			// basicRemove takes otherEnd out of the column list without starting another inverse
			// update, and adds its notifications to msgs.
			return ((InternalEList<?>) getColumn()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SearchRuleSetPackage.RULE__COLUMN:
			// Returns the live column list, creating it if needed. The numeric attributes below
			// come back autoboxed.
			return getColumn();
		case SearchRuleSetPackage.RULE__MIN_FUZZINESS:
			return getMinFuzziness();
		case SearchRuleSetPackage.RULE__NAME:
			return getName();
		case SearchRuleSetPackage.RULE__RULE_CUT:
			return getRuleCut();
		case SearchRuleSetPackage.RULE__WEIGHT:
			return getWeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SearchRuleSetPackage.RULE__COLUMN:
			// Replaces the whole list: clearing first leaves the columns in newValue as the only
			// entries, in their iteration order.
			getColumn().clear();
			getColumn().addAll((Collection<? extends Column>) newValue);
			return;
		case SearchRuleSetPackage.RULE__MIN_FUZZINESS:
			setMinFuzziness((Float) newValue);
			return;
		case SearchRuleSetPackage.RULE__NAME:
			setName((String) newValue);
			return;
		case SearchRuleSetPackage.RULE__RULE_CUT:
			// Casts must match the attribute types. An Integer for ruleCut or a Double for weight
			// throws ClassCastException, and null throws NullPointerException on unboxing.
			setRuleCut((Long) newValue);
			return;
		case SearchRuleSetPackage.RULE__WEIGHT:
			setWeight((Float) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SearchRuleSetPackage.RULE__COLUMN:
			getColumn().clear();
			return;
		case SearchRuleSetPackage.RULE__MIN_FUZZINESS:
			unsetMinFuzziness();
			return;
		case SearchRuleSetPackage.RULE__NAME:
			// Name has no unset method, so a reflective unset assigns the null default through
			// setName, which still notifies.
			setName(NAME_EDEFAULT);
			return;
		case SearchRuleSetPackage.RULE__RULE_CUT:
			unsetRuleCut();
			return;
		case SearchRuleSetPackage.RULE__WEIGHT:
			unsetWeight();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SearchRuleSetPackage.RULE__COLUMN:
			// Checks the field so an untouched list is not created. An empty list counts as unset.
			return column != null && !column.isEmpty();
		case SearchRuleSetPackage.RULE__MIN_FUZZINESS:
			return isSetMinFuzziness();
		case SearchRuleSetPackage.RULE__NAME:
			// Since NAME_EDEFAULT is null, only the first branch runs, and this reduces to name !=
			// null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case SearchRuleSetPackage.RULE__RULE_CUT:
			return isSetRuleCut();
		case SearchRuleSetPackage.RULE__WEIGHT:
			return isSetWeight();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (minFuzziness: ");
		if (minFuzzinessESet)
			result.append(minFuzziness);
		else
			result.append("<unset>");
		result.append(", name: ");
		// Name is appended as is, so an absent name prints as null rather than <unset>. The column
		// list is not printed.
		result.append(name);
		result.append(", ruleCut: ");
		if (ruleCutESet)
			result.append(ruleCut);
		else
			result.append("<unset>");
		result.append(", weight: ");
		if (weightESet)
			result.append(weight);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
