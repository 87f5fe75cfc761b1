/*
 * Implements the EMF model object for a measure on top of a logical column. It holds two single
 * containment references for currency and unit conversion, a lazily created containment list of
 * exception aggregations, and four attributes, three of which also keep a flag recording whether
 * they were set explicitly. Each setter stores the new value and sends a notification only when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs 16
 * to 22 onto these accessors and pass every other ID to the superclass. Replacing a contained
 * child detaches the old one and attaches the new one first, collects all notifications in one
 * chain, and dispatches that chain at the end.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalColumnImpl;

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
 * An implementation of the model object '<em><b>Measure</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getCurrencyConversion <em>Currency Conversion</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getUnitConversion <em>Unit Conversion</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getExceptionAggregation <em>Exception Aggregation</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getAggregationType <em>Aggregation Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getDisplayFolder <em>Display Folder</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getEngineAggregation <em>Engine Aggregation</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureImpl#getMeasureType <em>Measure Type</em>}</li>
 * </ul>
 * </p>
 */
public class MeasureImpl extends LogicalColumnImpl implements Measure {
	/**
	 * The cached value of the '{@link #getCurrencyConversion() <em>Currency Conversion</em>}' containment reference.
	 * @see #getCurrencyConversion()
	 */
	protected CurrencyConversion currencyConversion;

	/**
	 * The cached value of the '{@link #getUnitConversion() <em>Unit Conversion</em>}' containment reference.
	 * @see #getUnitConversion()
	 */
	protected UnitConversion unitConversion;

	/**
	 * The cached value of the '{@link #getExceptionAggregation() <em>Exception Aggregation</em>}' containment
	 * reference list.
	 * @see #getExceptionAggregation()
	 */
	protected EList<MeasureDimensionality> exceptionAggregation;

	/**
	 * The default value of the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute.
	 * @see #getAggregationType()
	 */
	protected static final AggregationType AGGREGATION_TYPE_EDEFAULT = AggregationType.SUM;

	/**
	 * The cached value of the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute.
	 * @see #getAggregationType()
	 */
	protected AggregationType aggregationType = AGGREGATION_TYPE_EDEFAULT;

	/**
	 * This is true if the Aggregation Type attribute has been set.
	 */
	protected boolean aggregationTypeESet;

	/**
	 * The default value of the '{@link #getDisplayFolder() <em>Display Folder</em>}' attribute.
	 * @see #getDisplayFolder()
	 */
	protected static final String DISPLAY_FOLDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayFolder() <em>Display Folder</em>}' attribute.
	 * @see #getDisplayFolder()
	 */
	protected String displayFolder = DISPLAY_FOLDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getEngineAggregation() <em>Engine Aggregation</em>}' attribute.
	 * @see #getEngineAggregation()
	 */
	protected static final AggregationType ENGINE_AGGREGATION_EDEFAULT = AggregationType.SUM;

	/**
	 * The cached value of the '{@link #getEngineAggregation() <em>Engine Aggregation</em>}' attribute.
	 * @see #getEngineAggregation()
	 */
	protected AggregationType engineAggregation = ENGINE_AGGREGATION_EDEFAULT;

	/**
	 * This is true if the Engine Aggregation attribute has been set.
	 */
	protected boolean engineAggregationESet;

	/**
	 * The default value of the '{@link #getMeasureType() <em>Measure Type</em>}' attribute.
	 * @see #getMeasureType()
	 */
	protected static final MeasureType MEASURE_TYPE_EDEFAULT = MeasureType.AMOUNT;

	/**
	 * The cached value of the '{@link #getMeasureType() <em>Measure Type</em>}' attribute.
	 * @see #getMeasureType()
	 */
	protected MeasureType measureType = MEASURE_TYPE_EDEFAULT;

	/**
	 * This is true if the Measure Type attribute has been set.
	 */
	protected boolean measureTypeESet;

	/**
	 * Protected, so only subclasses and code in this package can create instances. Every field
	 * starts at its default, and no set flag is raised.
	 */
	protected MeasureImpl() {
		super();
	}

	/**
	 * The reflective machinery uses this metaclass literal to resolve feature IDs; subclasses
	 * return their own literal.
	 */
	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.MEASURE;
	}

	public CurrencyConversion getCurrencyConversion() {
		return currencyConversion;
	}

	/**
	 * Swaps the field without changing the child's container. The SET notification either starts a
	 * new chain, when msgs is null, or is appended to the chain it was given. The caller must
	 * dispatch the result. setCurrencyConversion calls this after the inverse calls, and
	 * eInverseRemove calls it with null when the child is taken away from this measure.
	 */
	public NotificationChain basicSetCurrencyConversion(CurrencyConversion newCurrencyConversion, NotificationChain msgs) {
		CurrencyConversion oldCurrencyConversion = currencyConversion;
		currencyConversion = newCurrencyConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					16,
					oldCurrencyConversion,
					newCurrencyConversion);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replacing child A with child B calls A.eInverseRemove to detach it, then B.eInverseAdd to
	 * make this its container, then basicSetCurrencyConversion, and finally one dispatch. Passing
	 * the current value changes nothing, but listeners still receive a SET notification whose old
	 * and new values are the same object.
	 */
	public void setCurrencyConversion(CurrencyConversion newCurrencyConversion) {
		if (newCurrencyConversion != currencyConversion) {
			NotificationChain msgs = null;
			// In EMF's convention, EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment
			// that has no opposite feature on the child.
			if (currencyConversion != null)
				msgs = ((InternalEObject) currencyConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 16, null, msgs);
			if (newCurrencyConversion != null)
				msgs = ((InternalEObject) newCurrencyConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 16, null, msgs);
			msgs = basicSetCurrencyConversion(newCurrencyConversion, msgs);
			// The notifications are dispatched only after every field has changed, so listeners
			// never observe a half-finished swap.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				16, newCurrencyConversion, newCurrencyConversion));
	}

	public UnitConversion getUnitConversion() {
		return unitConversion;
	}

	/**
	 * Works like basicSetCurrencyConversion, but for feature ID 17.
	 */
	public NotificationChain basicSetUnitConversion(UnitConversion newUnitConversion, NotificationChain msgs) {
		UnitConversion oldUnitConversion = unitConversion;
		unitConversion = newUnitConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					17,
					oldUnitConversion,
					newUnitConversion);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Works like setCurrencyConversion: the old child is detached and the new one attached before
	 * a single dispatch. Setting the same value still notifies.
	 */
	public void setUnitConversion(UnitConversion newUnitConversion) {
		if (newUnitConversion != unitConversion) {
			NotificationChain msgs = null;
			if (unitConversion != null)
				msgs = ((InternalEObject) unitConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 17, null, msgs);
			if (newUnitConversion != null)
				msgs = ((InternalEObject) newUnitConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 17, null, msgs);
			msgs = basicSetUnitConversion(newUnitConversion, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				17, newUnitConversion, newUnitConversion));
	}

	/**
	 * The list is created on first access. Adding an element makes this measure its container
	 * under feature 18, and removing it clears that container. eIsSet reads the field directly so
	 * that it never forces the list into existence.
	 */
	public EList<MeasureDimensionality> getExceptionAggregation() {
		if (exceptionAggregation == null) {
			exceptionAggregation = new EObjectContainmentEList<MeasureDimensionality>(MeasureDimensionality.class, this,
					18);
		}
		return exceptionAggregation;
	}

	public AggregationType getAggregationType() {
		return aggregationType;
	}

	/**
	 * Null is stored as SUM but still marks the attribute as set, so setAggregationType(null)
	 * leaves isSetAggregationType true with the value SUM. The last notification argument tells
	 * listeners whether the attribute was unset before this call.
	 */
	public void setAggregationType(AggregationType newAggregationType) {
		AggregationType oldAggregationType = aggregationType;
		aggregationType = newAggregationType == null ? AGGREGATION_TYPE_EDEFAULT : newAggregationType;
		boolean oldAggregationTypeESet = aggregationTypeESet;
		aggregationTypeESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				19, oldAggregationType, aggregationType, !oldAggregationTypeESet));
	}

	/**
	 * Restores SUM and clears the flag. The notification reports whether the attribute had been
	 * set before the call.
	 */
	public void unsetAggregationType() {
		AggregationType oldAggregationType = aggregationType;
		boolean oldAggregationTypeESet = aggregationTypeESet;
		aggregationType = AGGREGATION_TYPE_EDEFAULT;
		aggregationTypeESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				19, oldAggregationType, AGGREGATION_TYPE_EDEFAULT,
				oldAggregationTypeESet));
	}

	/**
	 * This flag is the only way to tell an explicit SUM apart from the default SUM.
	 */
	public boolean isSetAggregationType() {
		return aggregationTypeESet;
	}

	public String getDisplayFolder() {
		return displayFolder;
	}

	/**
	 * Has no set flag; because the default is null, any non-null value counts as set.
	 */
	public void setDisplayFolder(String newDisplayFolder) {
		String oldDisplayFolder = displayFolder;
		displayFolder = newDisplayFolder;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				20, oldDisplayFolder, displayFolder));
	}

	public AggregationType getEngineAggregation() {
		return engineAggregation;
	}

	/**
	 * Follows the same rules as setAggregationType: null becomes SUM, and the set flag is raised
	 * in every case.
	 */
	public void setEngineAggregation(AggregationType newEngineAggregation) {
		AggregationType oldEngineAggregation = engineAggregation;
		engineAggregation = newEngineAggregation == null ? ENGINE_AGGREGATION_EDEFAULT : newEngineAggregation;
		boolean oldEngineAggregationESet = engineAggregationESet;
		engineAggregationESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				21, oldEngineAggregation, engineAggregation,
				!oldEngineAggregationESet));
	}

	/**
	 * Restores SUM and clears the set flag, sending an UNSET notification that records the
	 * previous flag.
	 */
	public void unsetEngineAggregation() {
		AggregationType oldEngineAggregation = engineAggregation;
		boolean oldEngineAggregationESet = engineAggregationESet;
		engineAggregation = ENGINE_AGGREGATION_EDEFAULT;
		engineAggregationESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				21, oldEngineAggregation, ENGINE_AGGREGATION_EDEFAULT,
				oldEngineAggregationESet));
	}

	public boolean isSetEngineAggregation() {
		return engineAggregationESet;
	}

	public MeasureType getMeasureType() {
		return measureType;
	}

	/**
	 * Null falls back to AMOUNT, and the set flag is raised in every case.
	 */
	public void setMeasureType(MeasureType newMeasureType) {
		MeasureType oldMeasureType = measureType;
		measureType = newMeasureType == null ? MEASURE_TYPE_EDEFAULT : newMeasureType;
		boolean oldMeasureTypeESet = measureTypeESet;
		measureTypeESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				22, oldMeasureType, measureType, !oldMeasureTypeESet));
	}

	/**
	 * Restores AMOUNT and clears the set flag.
	 */
	public void unsetMeasureType() {
		MeasureType oldMeasureType = measureType;
		boolean oldMeasureTypeESet = measureTypeESet;
		measureType = MEASURE_TYPE_EDEFAULT;
		measureTypeESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				22, oldMeasureType, MEASURE_TYPE_EDEFAULT, oldMeasureTypeESet));
	}

	public boolean isSetMeasureType() {
		return measureTypeESet;
	}

	/**
	 * Called when a contained object is taken out of this measure. The single references are
	 * cleared through the basic setters without calling back into the child, and the list uses
	 * basicRemove for the same reason.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 16:
				return basicSetCurrencyConversion(null, msgs);
			case 17:
				return basicSetUnitConversion(null, msgs);
			case 18:
				return ((InternalEList<?>) getExceptionAggregation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not needed here because none of these features hold
	 * proxies. The getters are virtual, so a subclass that overrides one also changes what this
	 * reflective read returns.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 16:
				return getCurrencyConversion();
			case 17:
				return getUnitConversion();
			case 18:
				return getExceptionAggregation();
			case 19:
				return getAggregationType();
			case 20:
				return getDisplayFolder();
			case 21:
				return getEngineAggregation();
			case 22:
				return getMeasureType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts are unchecked, so a value of the wrong type fails with a ClassCastException at the
	 * cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 16:
				setCurrencyConversion((CurrencyConversion) newValue);
				return;
			case 17:
				setUnitConversion((UnitConversion) newValue);
				return;
			case 18:
				// The list is replaced as a whole: it is cleared first and then refilled from
				// newValue in the order given.
				getExceptionAggregation().clear();
				getExceptionAggregation().addAll((Collection<? extends MeasureDimensionality>) newValue);
				return;
			case 19:
				setAggregationType((AggregationType) newValue);
				return;
			case 20:
				setDisplayFolder((String) newValue);
				return;
			case 21:
				setEngineAggregation((AggregationType) newValue);
				return;
			case 22:
				setMeasureType((MeasureType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The references are set to null, which detaches the children. The three flagged attributes
	 * use their unset methods so their flags are cleared, and the display folder returns to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 16:
				setCurrencyConversion((CurrencyConversion) null);
				return;
			case 17:
				setUnitConversion((UnitConversion) null);
				return;
			case 18:
				getExceptionAggregation().clear();
				return;
			case 19:
				unsetAggregationType();
				return;
			case 20:
				setDisplayFolder(DISPLAY_FOLDER_EDEFAULT);
				return;
			case 21:
				unsetEngineAggregation();
				return;
			case 22:
				unsetMeasureType();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly rather than through the getters. For the flagged attributes it
	 * returns the set flag, so an explicitly set SUM counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 16:
				return currencyConversion != null;
			case 17:
				return unitConversion != null;
			case 18:
				return exceptionAggregation != null && !exceptionAggregation.isEmpty();
			case 19:
				return isSetAggregationType();
			case 20:
				// Since the default is null, this check reduces to testing whether displayFolder
				// is non-null.
				return DISPLAY_FOLDER_EDEFAULT == null ? displayFolder != null : !DISPLAY_FOLDER_EDEFAULT
						.equals(displayFolder);
			case 21:
				return isSetEngineAggregation();
			case 22:
				return isSetMeasureType();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. For a new measure, the superclass text is followed
	 * by " (aggregationType: <unset>, displayFolder: null, engineAggregation: <unset>,
	 * measureType: <unset>)". The fields are read directly, not through getters.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationType: ");
		if (aggregationTypeESet)
			result.append(aggregationType);
		else
			result.append("<unset>");
		result.append(", displayFolder: ");
		result.append(displayFolder);
		result.append(", engineAggregation: ");
		if (engineAggregationESet)
			result.append(engineAggregation);
		else
			result.append("<unset>");
		result.append(", measureType: ");
		if (measureTypeESet)
			result.append(measureType);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // MeasureImpl
