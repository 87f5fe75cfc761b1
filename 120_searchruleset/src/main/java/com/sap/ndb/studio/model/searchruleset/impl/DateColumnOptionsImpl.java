/*
 * Stores four optional matching settings for a date column as an EMF model object:
 * emptyMatchesNull, emptyScore, maxDateDistance and returnAll. Each setting is a value field
 * paired with a flag that records whether it was explicitly set, and the typed setters, unsetters
 * and isSet queries always read and write that pair together. The reflective eGet, eSet, eUnset
 * and eIsSet methods dispatch on SearchRuleSetPackage feature IDs to those typed methods. Any ID
 * not listed falls through to EObjectImpl. Changes raise SET or UNSET notifications only when
 * eNotificationRequired() reports that something is listening.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Date Column Options</b></em>'.
 */
public class DateColumnOptionsImpl extends EObjectImpl implements DateColumnOptions {
	
	/**
	 * The default value of the '{@link #isEmptyMatchesNull() <em>Empty Matches Null</em>}' attribute.
	 */
	protected static final boolean EMPTY_MATCHES_NULL_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isEmptyMatchesNull() <em>Empty Matches Null</em>}' attribute.
	 */
	protected boolean emptyMatchesNull = EMPTY_MATCHES_NULL_EDEFAULT;
	/**
	 * This is true if the Empty Matches Null attribute has been set.
	 */
	protected boolean emptyMatchesNullESet;

	/**
	 * The default value of the '{@link #getEmptyScore() <em>Empty Score</em>}' attribute.
	 */
	protected static final float EMPTY_SCORE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getEmptyScore() <em>Empty Score</em>}' attribute.
	 */
	protected float emptyScore = EMPTY_SCORE_EDEFAULT;
	/**
	 * This is true if the Empty Score attribute has been set.
	 */
	protected boolean emptyScoreESet;

	/**
	 * The default value of the '{@link #getMaxDateDistance() <em>Max Date Distance</em>}' attribute.
	 */
	protected static final int MAX_DATE_DISTANCE_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getMaxDateDistance() <em>Max Date Distance</em>}' attribute.
	 */
	protected int maxDateDistance = MAX_DATE_DISTANCE_EDEFAULT;
	/**
	 * This is true if the Max Date Distance attribute has been set.
	 */
	protected boolean maxDateDistanceESet;
	
	/**
	 * The default value of the '{@link #isReturnAll() <em>Return All</em>}' attribute.
	 */
	protected static final boolean RETURN_ALL_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isReturnAll() <em>Return All</em>}' attribute.
	 */
	protected boolean returnAll = RETURN_ALL_EDEFAULT;
	/**
	 * This is true if the Return All attribute has been set.
	 */
	protected boolean returnAllESet;

	/**
	 * Protected, so instances come only from this package or subclasses. Every attribute starts at
	 * its default with its set flag false.
	 */
	protected DateColumnOptionsImpl() {
		super();
	}
	
	/**
	 * Returns the metaclass that EMF uses to resolve the feature IDs handled by the reflective
	 * methods below.
	 */
	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.DATE_COLUMN_OPTIONS;
	}

	@Override
	public boolean isEmptyMatchesNull() {
		return emptyMatchesNull;
	}

	@Override
	public void setEmptyMatchesNull(boolean newEmptyMatchesNull) {
		// The old value and old set flag are captured before overwriting so the notification can
		// report both. The flag becomes true even when the new value equals the default:
		// setEmptyMatchesNull(false) on a fresh object leaves the value false but makes
		// isSetEmptyMatchesNull() true.
		boolean oldEmptyMatchesNull = emptyMatchesNull;
		emptyMatchesNull = newEmptyMatchesNull;
		boolean oldEmptyMatchesNullESet = emptyMatchesNullESet;
		emptyMatchesNullESet = true;
		// The last argument marks a change of set-state and is true only on the first set after
		// construction or after an unset, so two successive calls report true and then false. The
		// notification object is not built at all when nothing is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL, oldEmptyMatchesNull, emptyMatchesNull, !oldEmptyMatchesNullESet));
	}

	@Override
	public void unsetEmptyMatchesNull() {
		// Restores the default and clears the flag. The notification's set-state argument is the
		// old flag, so unsetting an attribute that was never set reports no set-state change.
		boolean oldEmptyMatchesNull = emptyMatchesNull;
		boolean oldEmptyMatchesNullESet = emptyMatchesNullESet;
		emptyMatchesNull = EMPTY_MATCHES_NULL_EDEFAULT;
		emptyMatchesNullESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL, oldEmptyMatchesNull, EMPTY_MATCHES_NULL_EDEFAULT, oldEmptyMatchesNullESet));
	}

	/**
	 * Reports the flag rather than comparing with the default, so a value explicitly set to the
	 * default still counts as set.
	 */
	@Override
	public boolean isSetEmptyMatchesNull() {
		return emptyMatchesNullESet;
	}

	@Override
	public float getEmptyScore() {
		return emptyScore;
	}

	@Override
	public void setEmptyScore(float newEmptyScore) {
		// Same pattern as setEmptyMatchesNull: on a fresh object, setEmptyScore(0.5F) notifies old
		// 0.0, new 0.5 and a set-state change of true.
		float oldEmptyScore = emptyScore;
		emptyScore = newEmptyScore;
		boolean oldEmptyScoreESet = emptyScoreESet;
		emptyScoreESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_SCORE, oldEmptyScore, emptyScore, !oldEmptyScoreESet));
	}

	@Override
	public void unsetEmptyScore() {
		float oldEmptyScore = emptyScore;
		boolean oldEmptyScoreESet = emptyScoreESet;
		emptyScore = EMPTY_SCORE_EDEFAULT;
		emptyScoreESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_SCORE, oldEmptyScore, EMPTY_SCORE_EDEFAULT, oldEmptyScoreESet));
	}

	@Override
	public boolean isSetEmptyScore() {
		return emptyScoreESet;
	}

	@Override
	public int getMaxDateDistance() {
		return maxDateDistance;
	}

	@Override
	public void setMaxDateDistance(int newMaxDateDistance) {
		// Any int is stored as given; no range check is applied here, so negative values are kept.
		int oldMaxDateDistance = maxDateDistance;
		maxDateDistance = newMaxDateDistance;
		boolean oldMaxDateDistanceESet = maxDateDistanceESet;
		maxDateDistanceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE, oldMaxDateDistance, maxDateDistance, !oldMaxDateDistanceESet));
	}

	@Override
	public void unsetMaxDateDistance() {
		int oldMaxDateDistance = maxDateDistance;
		boolean oldMaxDateDistanceESet = maxDateDistanceESet;
		// After unset, getMaxDateDistance() returns 0, which only isSetMaxDateDistance() can tell
		// apart from an explicit 0.
		maxDateDistance = MAX_DATE_DISTANCE_EDEFAULT;
		maxDateDistanceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE, oldMaxDateDistance, MAX_DATE_DISTANCE_EDEFAULT, oldMaxDateDistanceESet));
	}

	@Override
	public boolean isSetMaxDateDistance() {
		return maxDateDistanceESet;
	}

	@Override
	public boolean isReturnAll() {
		return returnAll;
	}

	@Override
	public void setReturnAll(boolean newReturnAll) {
		boolean oldReturnAll = returnAll;
		returnAll = newReturnAll;
		boolean oldReturnAllESet = returnAllESet;
		returnAllESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__RETURN_ALL, oldReturnAll, returnAll, !oldReturnAllESet));
	}

	@Override
	public void unsetReturnAll() {
		boolean oldReturnAll = returnAll;
		boolean oldReturnAllESet = returnAllESet;
		returnAll = RETURN_ALL_EDEFAULT;
		returnAllESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.DATE_COLUMN_OPTIONS__RETURN_ALL, oldReturnAll, RETURN_ALL_EDEFAULT, oldReturnAllESet));
	}

	@Override
	public boolean isSetReturnAll() {
		return returnAllESet;
	}

	/**
	 * Primitive results are autoboxed, so getEmptyScore() comes back as a Float. The resolve and
	 * coreType arguments are ignored for these four attributes.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				return isEmptyMatchesNull();
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_SCORE:
				return getEmptyScore();
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE:
				return getMaxDateDistance();
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__RETURN_ALL:
				return isReturnAll();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be the matching wrapper type. A Double for emptyScore or a Long for
	 * maxDateDistance fails the cast with ClassCastException, and null fails unboxing with
	 * NullPointerException; both happen before any field changes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				setEmptyMatchesNull((Boolean)newValue);
				return;
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_SCORE:
				setEmptyScore((Float)newValue);
				return;
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE:
				setMaxDateDistance((Integer)newValue);
				return;
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__RETURN_ALL:
				setReturnAll((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Delegates to the typed unsetters, so a reflective unset also restores the default, clears
	 * the set flag and notifies.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				unsetEmptyMatchesNull();
				return;
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_SCORE:
				unsetEmptyScore();
				return;
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE:
				unsetMaxDateDistance();
				return;
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__RETURN_ALL:
				unsetReturnAll();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Uses the explicit set flags, not the current values, so the result always agrees with the
	 * typed isSet methods.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				return isSetEmptyMatchesNull();
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__EMPTY_SCORE:
				return isSetEmptyScore();
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__MAX_DATE_DISTANCE:
				return isSetMaxDateDistance();
			case SearchRuleSetPackage.DATE_COLUMN_OPTIONS__RETURN_ALL:
				return isSetReturnAll();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (emptyMatchesNull: ");
		// An unset attribute prints as <unset> even though its field holds the default, so a fresh
		// object shows emptyMatchesNull: <unset> rather than false.
		if (emptyMatchesNullESet) result.append(emptyMatchesNull); else result.append("<unset>");
		result.append(", emptyScore: ");
		if (emptyScoreESet) result.append(emptyScore); else result.append("<unset>");
		result.append(", maxDateDistance: ");
		if (maxDateDistanceESet) result.append(maxDateDistance); else result.append("<unset>");
		result.append(", returnAll: ");
		if (returnAllESet) result.append(returnAll); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
