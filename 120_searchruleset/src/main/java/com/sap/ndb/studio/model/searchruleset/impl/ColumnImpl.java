/*
 * Holds one search-rule column as an EMF model object: three optional options children, a list of
 * equals conditions and three single condition children, all owned by containment, plus a float
 * minimum fuzziness, a name and a float weight. Each single-child setter detaches the old child,
 * attaches the new one, stores the field through its basicSet partner and then dispatches the
 * gathered notifications as one chain. The reflective eGet, eSet, eUnset and eIsSet methods switch
 * on feature IDs 0 to 9, and these must match the IDs used in the notifications and in
 * eInverseRemove. Min fuzziness and weight keep a separate set flag, so a stored value equal to
 * the default still counts as set.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfEquals;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEmpty;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEquals;
import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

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
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getTextColumnOptions <em>Text Column Options</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getStringColumnOptions <em>String Column Options</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getDateColumnOptions <em>Date Column Options</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getIfEquals <em>If Equals</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getIfNotEquals <em>If Not Equals</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getIfNotEmpty <em>If Not Empty</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getIfMissing <em>If Missing</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getMinFuzziness <em>Min Fuzziness</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.ColumnImpl#getWeight <em>Weight</em>}</li>
 * </ul>
 * Feature IDs: 0 text column options, 1 string column options, 2 date column options,
 * 3 if equals, 4 if not equals, 5 if not empty, 6 if missing, 7 min fuzziness, 8 name, 9 weight.
 * </p>
 */
public class ColumnImpl extends EObjectImpl implements Column {
	/**
	 * The cached value of the '{@link #getTextColumnOptions() <em>Text Column Options</em>}' containment reference.
	 * @see #getTextColumnOptions()
	 */
	protected TextColumnOptions textColumnOptions;

	/**
	 * The cached value of the '{@link #getStringColumnOptions() <em>String Column Options</em>}' containment reference.
	 * @see #getStringColumnOptions()
	 */
	protected StringColumnOptions stringColumnOptions;

	/**
	 * The cached value of the '{@link #getDateColumnOptions() <em>Date Column Options</em>}' containment reference.
	 * @see #getDateColumnOptions()
	 */
	protected DateColumnOptions dateColumnOptions;

	/**
	 * The cached value of the '{@link #getIfEquals() <em>If Equals</em>}' containment reference list.
	 * @see #getIfEquals()
	 */
	protected EList<ColumnConditionIfEquals> ifEquals;

	/**
	 * The cached value of the '{@link #getIfNotEquals() <em>If Not Equals</em>}' containment reference.
	 * @see #getIfNotEquals()
	 */
	protected ColumnConditionIfNotEquals ifNotEquals;

	/**
	 * The cached value of the '{@link #getIfNotEmpty() <em>If Not Empty</em>}' containment reference.
	 * @see #getIfNotEmpty()
	 */
	protected ColumnConditionIfNotEmpty ifNotEmpty;

	/**
	 * The cached value of the '{@link #getIfMissing() <em>If Missing</em>}' containment reference.
	 * @see #getIfMissing()
	 */
	protected ColumnConditionIfMissing ifMissing;

	/**
	 * The default value of the '{@link #getMinFuzziness() <em>Min Fuzziness</em>}' attribute.
	 * @see #getMinFuzziness()
	 */
	protected static final float MIN_FUZZINESS_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getMinFuzziness() <em>Min Fuzziness</em>}' attribute.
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
	 * All fields start at their declared defaults here: every child reference is null, the equals
	 * list is not yet created, and both set flags are false.
	 */
	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The numeric feature IDs used in the reflective switches below are read against this
		// metaclass.
		return SearchRuleSetPackage.Literals.COLUMN;
	}

	public TextColumnOptions getTextColumnOptions() {
		return textColumnOptions;
	}

	/**
	 * Only swaps the field and queues a SET notification with ID 0. It never updates the child's
	 * container link, so the caller must handle that, as setTextColumnOptions does. The
	 * notification becomes the chain when msgs is null and is otherwise appended to it, and
	 * dispatching is left to the caller.
	 */
	public NotificationChain basicSetTextColumnOptions(TextColumnOptions newTextColumnOptions, NotificationChain msgs) {
		TextColumnOptions oldTextColumnOptions = textColumnOptions;
		textColumnOptions = newTextColumnOptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldTextColumnOptions, newTextColumnOptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The order is fixed: the old child drops its link to this container, the new child is
	 * attached, the field is stored, and only then is the whole chain dispatched, so listeners see
	 * the finished state. Passing the instance already held sends a touch notification whose old
	 * and new values are equal.
	 */
	public void setTextColumnOptions(TextColumnOptions newTextColumnOptions) {
		if (newTextColumnOptions != textColumnOptions) {
			NotificationChain msgs = null;
			if (textColumnOptions != null)
				msgs = ((InternalEObject)textColumnOptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newTextColumnOptions != null)
				msgs = ((InternalEObject)newTextColumnOptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetTextColumnOptions(newTextColumnOptions, msgs);
			// msgs stays null when no listener is attached, so there is nothing to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newTextColumnOptions, newTextColumnOptions));
	}

	public StringColumnOptions getStringColumnOptions() {
		return stringColumnOptions;
	}

	/**
	 * Same contract as basicSetTextColumnOptions, using feature ID 1.
	 */
	public NotificationChain basicSetStringColumnOptions(StringColumnOptions newStringColumnOptions, NotificationChain msgs) {
		StringColumnOptions oldStringColumnOptions = stringColumnOptions;
		stringColumnOptions = newStringColumnOptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStringColumnOptions, newStringColumnOptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setTextColumnOptions sequence with feature ID 1, both in the notification and in
	 * the inverse calls.
	 */
	public void setStringColumnOptions(StringColumnOptions newStringColumnOptions) {
		if (newStringColumnOptions != stringColumnOptions) {
			NotificationChain msgs = null;
			if (stringColumnOptions != null)
				msgs = ((InternalEObject)stringColumnOptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newStringColumnOptions != null)
				msgs = ((InternalEObject)newStringColumnOptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetStringColumnOptions(newStringColumnOptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStringColumnOptions, newStringColumnOptions));
	}

	public DateColumnOptions getDateColumnOptions() {
		return dateColumnOptions;
	}

	/**
	 * Same contract as basicSetTextColumnOptions, using feature ID 2.
	 */
	public NotificationChain basicSetDateColumnOptions(DateColumnOptions newDateColumnOptions, NotificationChain msgs) {
		DateColumnOptions oldDateColumnOptions = dateColumnOptions;
		dateColumnOptions = newDateColumnOptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDateColumnOptions, newDateColumnOptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setTextColumnOptions sequence with feature ID 2.
	 */
	public void setDateColumnOptions(DateColumnOptions newDateColumnOptions) {
		if (newDateColumnOptions != dateColumnOptions) {
			NotificationChain msgs = null;
			if (dateColumnOptions != null)
				msgs = ((InternalEObject)dateColumnOptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newDateColumnOptions != null)
				msgs = ((InternalEObject)newDateColumnOptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetDateColumnOptions(newDateColumnOptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDateColumnOptions, newDateColumnOptions));
	}

	public ColumnConditionIfNotEmpty getIfNotEmpty() {
		return ifNotEmpty;
	}

	/**
	 * Same contract as basicSetTextColumnOptions, using feature ID 5.
	 */
	public NotificationChain basicSetIfNotEmpty(ColumnConditionIfNotEmpty newIfNotEmpty, NotificationChain msgs) {
		ColumnConditionIfNotEmpty oldIfNotEmpty = ifNotEmpty;
		ifNotEmpty = newIfNotEmpty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldIfNotEmpty, newIfNotEmpty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setTextColumnOptions sequence with feature ID 5.
	 */
	public void setIfNotEmpty(ColumnConditionIfNotEmpty newIfNotEmpty) {
		if (newIfNotEmpty != ifNotEmpty) {
			NotificationChain msgs = null;
			if (ifNotEmpty != null)
				msgs = ((InternalEObject)ifNotEmpty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newIfNotEmpty != null)
				msgs = ((InternalEObject)newIfNotEmpty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetIfNotEmpty(newIfNotEmpty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newIfNotEmpty, newIfNotEmpty));
	}

	/**
	 * The list is created on first access and bound to feature ID 3. Adding a condition to it
	 * makes this column the condition's container, and removing one clears that link.
	 */
	public EList<ColumnConditionIfEquals> getIfEquals() {
		if (ifEquals == null) {
			ifEquals = new EObjectContainmentEList<ColumnConditionIfEquals>(ColumnConditionIfEquals.class, this, 3);
		}
		return ifEquals;
	}

	public ColumnConditionIfNotEquals getIfNotEquals() {
		return ifNotEquals;
	}

	/**
	 * Same contract as basicSetTextColumnOptions, using feature ID 4.
	 */
	public NotificationChain basicSetIfNotEquals(ColumnConditionIfNotEquals newIfNotEquals, NotificationChain msgs) {
		ColumnConditionIfNotEquals oldIfNotEquals = ifNotEquals;
		ifNotEquals = newIfNotEquals;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldIfNotEquals, newIfNotEquals);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setTextColumnOptions sequence with feature ID 4.
	 */
	public void setIfNotEquals(ColumnConditionIfNotEquals newIfNotEquals) {
		if (newIfNotEquals != ifNotEquals) {
			NotificationChain msgs = null;
			if (ifNotEquals != null)
				msgs = ((InternalEObject)ifNotEquals).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newIfNotEquals != null)
				msgs = ((InternalEObject)newIfNotEquals).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetIfNotEquals(newIfNotEquals, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newIfNotEquals, newIfNotEquals));
	}

	public ColumnConditionIfMissing getIfMissing() {
		return ifMissing;
	}

	/**
	 * Same contract as basicSetTextColumnOptions, using feature ID 6.
	 */
	public NotificationChain basicSetIfMissing(ColumnConditionIfMissing newIfMissing, NotificationChain msgs) {
		ColumnConditionIfMissing oldIfMissing = ifMissing;
		ifMissing = newIfMissing;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldIfMissing, newIfMissing);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setTextColumnOptions sequence with feature ID 6.
	 */
	public void setIfMissing(ColumnConditionIfMissing newIfMissing) {
		if (newIfMissing != ifMissing) {
			NotificationChain msgs = null;
			if (ifMissing != null)
				msgs = ((InternalEObject)ifMissing).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newIfMissing != null)
				msgs = ((InternalEObject)newIfMissing).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetIfMissing(newIfMissing, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newIfMissing, newIfMissing));
	}

	public float getMinFuzziness() {
		return minFuzziness;
	}

	/**
	 * Always marks the attribute as set, even when the value equals the default. The last
	 * notification argument is true only on the first set. For example, calling
	 * setMinFuzziness(0.0F) on a new column sends old 0.0, new 0.0 and a flag of true, and
	 * isSetMinFuzziness then returns true.
	 */
	public void setMinFuzziness(float newMinFuzziness) {
		float oldMinFuzziness = minFuzziness;
		minFuzziness = newMinFuzziness;
		boolean oldMinFuzzinessESet = minFuzzinessESet;
		minFuzzinessESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMinFuzziness, minFuzziness, !oldMinFuzzinessESet));
	}

	/**
	 * Restores 0.0 and clears the flag. The UNSET notification carries whether the attribute was
	 * set before, so a second call reports false.
	 */
	public void unsetMinFuzziness() {
		float oldMinFuzziness = minFuzziness;
		boolean oldMinFuzzinessESet = minFuzzinessESet;
		minFuzziness = MIN_FUZZINESS_EDEFAULT;
		minFuzzinessESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldMinFuzziness, MIN_FUZZINESS_EDEFAULT, oldMinFuzzinessESet));
	}

	/**
	 * Answers from the flag, not from comparing the value with the default.
	 */
	public boolean isSetMinFuzziness() {
		return minFuzzinessESet;
	}

	public String getName() {
		return name;
	}

	/**
	 * Name has no separate set flag; the reflective code treats null as its unset state.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldName, name));
	}

	public float getWeight() {
		return weight;
	}

	/**
	 * Works like setMinFuzziness. For example, setWeight(1.0F) on a new column leaves the value at
	 * 1.0 but makes isSetWeight true, and the notification reports that the attribute was
	 * previously unset.
	 */
	public void setWeight(float newWeight) {
		float oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = weightESet;
		weightESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldWeight, weight, !oldWeightESet));
	}

	/**
	 * Puts weight back to 1.0 and clears the flag, so isSetWeight returns false until the next
	 * setWeight.
	 */
	public void unsetWeight() {
		float oldWeight = weight;
		boolean oldWeightESet = weightESet;
		weight = WEIGHT_EDEFAULT;
		weightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	public boolean isSetWeight() {
		return weightESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained child leaves this column from its own side, for example when it is
		// being moved elsewhere. Each case only clears the field through basicSet, without another
		// inverse call on the child, because the child is already updating its own container link.
		switch (featureID) {
			case 0:
				return basicSetTextColumnOptions(null, msgs);
			case 1:
				return basicSetStringColumnOptions(null, msgs);
			case 2:
				return basicSetDateColumnOptions(null, msgs);
			case 3:
				// basicRemove takes the condition out of the list without calling back into it,
				// for the same reason.
				return ((InternalEList<?>)getIfEquals()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetIfNotEquals(null, msgs);
			case 5:
				return basicSetIfNotEmpty(null, msgs);
			case 6:
				return basicSetIfMissing(null, msgs);
		}
		// IDs outside 0 to 6 are not containments of this class and go to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTextColumnOptions();
			case 1:
				return getStringColumnOptions();
			case 2:
				return getDateColumnOptions();
			case 3:
				return getIfEquals();
			case 4:
				return getIfNotEquals();
			case 5:
				return getIfNotEmpty();
			case 6:
				return getIfMissing();
			case 7:
				return getMinFuzziness();
			case 8:
				return getName();
			case 9:
				return getWeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Dispatches to the typed setters, so reflective edits send the same notifications and
		// make the same container updates as direct calls.
		switch (featureID) {
			case 0:
				setTextColumnOptions((TextColumnOptions)newValue);
				return;
			case 1:
				setStringColumnOptions((StringColumnOptions)newValue);
				return;
			case 2:
				setDateColumnOptions((DateColumnOptions)newValue);
				return;
			case 3:
				// Replaces the whole list. Clearing first detaches every old condition, then each
				// new element is added and attached in turn.
				getIfEquals().clear();
				getIfEquals().addAll((Collection<? extends ColumnConditionIfEquals>)newValue);
				return;
			case 4:
				setIfNotEquals((ColumnConditionIfNotEquals)newValue);
				return;
			case 5:
				setIfNotEmpty((ColumnConditionIfNotEmpty)newValue);
				return;
			case 6:
				setIfMissing((ColumnConditionIfMissing)newValue);
				return;
			case 7:
				// newValue must be a non-null Float because it is unboxed to a float here; the
				// same holds for weight below.
				setMinFuzziness((Float)newValue);
				return;
			case 8:
				setName((String)newValue);
				return;
			case 9:
				setWeight((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Containment features are reset by setting null or clearing the list, which detaches the
		// children. The two float attributes call their unset methods so the set flags are cleared
		// as well.
		switch (featureID) {
			case 0:
				setTextColumnOptions((TextColumnOptions)null);
				return;
			case 1:
				setStringColumnOptions((StringColumnOptions)null);
				return;
			case 2:
				setDateColumnOptions((DateColumnOptions)null);
				return;
			case 3:
				getIfEquals().clear();
				return;
			case 4:
				setIfNotEquals((ColumnConditionIfNotEquals)null);
				return;
			case 5:
				setIfNotEmpty((ColumnConditionIfNotEmpty)null);
				return;
			case 6:
				setIfMissing((ColumnConditionIfMissing)null);
				return;
			case 7:
				unsetMinFuzziness();
				return;
			case 8:
				// Resets name to null.
				setName(NAME_EDEFAULT);
				return;
			case 9:
				unsetWeight();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Used by EMF to decide whether a feature holds a non-default value; children count as set
		// when present, and the floats use their flags.
		switch (featureID) {
			case 0:
				return textColumnOptions != null;
			case 1:
				return stringColumnOptions != null;
			case 2:
				return dateColumnOptions != null;
			case 3:
				// Reads the field directly, so this query never creates the list; a list that
				// exists but is empty counts as unset.
				return ifEquals != null && !ifEquals.isEmpty();
			case 4:
				return ifNotEquals != null;
			case 5:
				return ifNotEmpty != null;
			case 6:
				return ifMissing != null;
			case 7:
				return isSetMinFuzziness();
			case 8:
				// Because NAME_EDEFAULT is null, this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 9:
				return isSetWeight();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy reports only the superclass text, without its attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (minFuzziness: ");
		// Shows "<unset>" instead of the stored default. A new column therefore prints "
		// (minFuzziness: <unset>, name: null, weight: <unset>)" after the superclass text.
		if (minFuzzinessESet) result.append(minFuzziness); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", weight: ");
		if (weightESet) result.append(weight); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
