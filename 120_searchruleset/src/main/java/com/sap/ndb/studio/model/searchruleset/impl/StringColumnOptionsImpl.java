/*
 * Holds the string-column search options of a search rule set as an EMF model object: eight
 * attributes, each with a default, a cached value and its own "set" flag. The typed setters and
 * unsetters change both the value and the flag. When listeners are attached, they also send one
 * SET or UNSET notification that carries the old value, the new value and whether the set state
 * changed. The reflective eGet, eSet, eUnset and eIsSet methods map a feature ID from
 * SearchRuleSetPackage onto those typed methods, and hand any other ID to EObjectImpl. Because
 * each attribute is unsettable, "was set" is tracked apart from the value, so a value equal to its
 * default can still count as explicitly set.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.SearchMode;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationModeString;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>String Column Options</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#isEmptyMatchesNull <em>Empty Matches Null</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#getEmptyScore <em>Empty Score</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#isEnableTermMappings <em>Enable Term Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#isInterScriptMatching <em>Inter Script Matching</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#isReturnAll <em>Return All</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#getSearchMode <em>Search Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#getSimilarCalculationMode <em>Similar Calculation Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.searchruleset.impl.StringColumnOptionsImpl#getSpellCheckFactor <em>Spell Check Factor</em>}</li>
 * </ul>
 * </p>
 */
public class StringColumnOptionsImpl extends EObjectImpl implements StringColumnOptions {
	/**
	 * The default value of the '{@link #isEmptyMatchesNull() <em>Empty Matches Null</em>}' attribute.
	 * @see #isEmptyMatchesNull()
	 */
	protected static final boolean EMPTY_MATCHES_NULL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEmptyMatchesNull() <em>Empty Matches Null</em>}' attribute.
	 * @see #isEmptyMatchesNull()
	 */
	protected boolean emptyMatchesNull = EMPTY_MATCHES_NULL_EDEFAULT;

	/**
	 * This is true if the Empty Matches Null attribute has been set.
	 */
	protected boolean emptyMatchesNullESet;

	/**
	 * The default value of the '{@link #getEmptyScore() <em>Empty Score</em>}' attribute.
	 * @see #getEmptyScore()
	 */
	protected static final float EMPTY_SCORE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getEmptyScore() <em>Empty Score</em>}' attribute.
	 * @see #getEmptyScore()
	 */
	protected float emptyScore = EMPTY_SCORE_EDEFAULT;

	/**
	 * This is true if the Empty Score attribute has been set.
	 */
	protected boolean emptyScoreESet;

	/**
	 * The default value of the '{@link #isEnableTermMappings() <em>Enable Term Mappings</em>}' attribute.
	 * @see #isEnableTermMappings()
	 */
	protected static final boolean ENABLE_TERM_MAPPINGS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnableTermMappings() <em>Enable Term Mappings</em>}' attribute.
	 * @see #isEnableTermMappings()
	 */
	protected boolean enableTermMappings = ENABLE_TERM_MAPPINGS_EDEFAULT;

	/**
	 * This is true if the Enable Term Mappings attribute has been set.
	 */
	protected boolean enableTermMappingsESet;

	/**
	 * The default value of the '{@link #isInterScriptMatching() <em>Inter Script Matching</em>}' attribute.
	 * @see #isInterScriptMatching()
	 */
	protected static final boolean INTER_SCRIPT_MATCHING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInterScriptMatching() <em>Inter Script Matching</em>}' attribute.
	 * @see #isInterScriptMatching()
	 */
	protected boolean interScriptMatching = INTER_SCRIPT_MATCHING_EDEFAULT;

	/**
	 * This is true if the Inter Script Matching attribute has been set.
	 */
	protected boolean interScriptMatchingESet;

	/**
	 * The default value of the '{@link #isReturnAll() <em>Return All</em>}' attribute.
	 * @see #isReturnAll()
	 */
	protected static final boolean RETURN_ALL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReturnAll() <em>Return All</em>}' attribute.
	 * @see #isReturnAll()
	 */
	protected boolean returnAll = RETURN_ALL_EDEFAULT;

	/**
	 * This is true if the Return All attribute has been set.
	 */
	protected boolean returnAllESet;

	/**
	 * The default value of the '{@link #getSearchMode() <em>Search Mode</em>}' attribute.
	 * @see #getSearchMode()
	 */
	protected static final SearchMode SEARCH_MODE_EDEFAULT = SearchMode.__;

	/**
	 * The cached value of the '{@link #getSearchMode() <em>Search Mode</em>}' attribute.
	 * @see #getSearchMode()
	 */
	protected SearchMode searchMode = SEARCH_MODE_EDEFAULT;

	/**
	 * This is true if the Search Mode attribute has been set.
	 */
	protected boolean searchModeESet;

	/**
	 * The default value of the '{@link #getSimilarCalculationMode() <em>Similar Calculation Mode</em>}' attribute.
	 * @see #getSimilarCalculationMode()
	 */
	protected static final SimilarCalculationModeString SIMILAR_CALCULATION_MODE_EDEFAULT = SimilarCalculationModeString.COMPARE;

	/**
	 * The cached value of the '{@link #getSimilarCalculationMode() <em>Similar Calculation Mode</em>}' attribute.
	 * @see #getSimilarCalculationMode()
	 */
	protected SimilarCalculationModeString similarCalculationMode = SIMILAR_CALCULATION_MODE_EDEFAULT;

	/**
	 * This is true if the Similar Calculation Mode attribute has been set.
	 */
	protected boolean similarCalculationModeESet;

	/**
	 * The default value of the '{@link #getSpellCheckFactor() <em>Spell Check Factor</em>}' attribute.
	 * @see #getSpellCheckFactor()
	 */
	protected static final float SPELL_CHECK_FACTOR_EDEFAULT = 0.9F;

	/**
	 * The cached value of the '{@link #getSpellCheckFactor() <em>Spell Check Factor</em>}' attribute.
	 * @see #getSpellCheckFactor()
	 */
	protected float spellCheckFactor = SPELL_CHECK_FACTOR_EDEFAULT;

	/**
	 * This is true if the Spell Check Factor attribute has been set.
	 */
	protected boolean spellCheckFactorESet;

	/**
	 * Protected, so only this package and subclasses can create instances; every field begins at
	 * its EDEFAULT value with its set flag false.
	 */
	protected StringColumnOptionsImpl() {
		super();
	}

	/**
	 * Returns the metaclass that EMF's reflective machinery uses for this object, so eClass() and
	 * feature lookups by ID resolve against the string column options type.
	 */
	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.STRING_COLUMN_OPTIONS;
	}

	/**
	 * Returns the cached value, which is the default false until a set call, whether or not the
	 * attribute has been set.
	 */
	public boolean isEmptyMatchesNull() {
		return emptyMatchesNull;
	}

	/**
	 * Stores the new value and marks the attribute as set even when the value equals the current
	 * one or the default, so calling setEmptyMatchesNull(false) on a fresh object leaves the value
	 * false but makes isSetEmptyMatchesNull() return true.
	 */
	public void setEmptyMatchesNull(boolean newEmptyMatchesNull) {
		boolean oldEmptyMatchesNull = emptyMatchesNull;
		emptyMatchesNull = newEmptyMatchesNull;
		// The previous flag is kept so the notification can report whether this call moved the
		// attribute from unset to set; reading it after the assignment below would always give
		// true.
		boolean oldEmptyMatchesNullESet = emptyMatchesNullESet;
		emptyMatchesNullESet = true;
		// Notifications are built only when eNotificationRequired reports that listeners may
		// receive them; the last argument, !oldEmptyMatchesNullESet, tells them this SET also
		// changed the set state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL, oldEmptyMatchesNull, emptyMatchesNull, !oldEmptyMatchesNullESet));
	}

	/**
	 * Puts the value back to its default and clears the set flag, so after this call the attribute
	 * reads as false and isSet reports false.
	 */
	public void unsetEmptyMatchesNull() {
		boolean oldEmptyMatchesNull = emptyMatchesNull;
		boolean oldEmptyMatchesNullESet = emptyMatchesNullESet;
		emptyMatchesNull = EMPTY_MATCHES_NULL_EDEFAULT;
		emptyMatchesNullESet = false;
		// For UNSET the final argument is the old flag itself: it is true only if the attribute
		// was set before, so unsetting an already unset attribute reports no change of set state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL, oldEmptyMatchesNull, EMPTY_MATCHES_NULL_EDEFAULT, oldEmptyMatchesNullESet));
	}

	/**
	 * Answers from the flag alone, not by comparing against the default, which is the only way to
	 * tell an explicit set to the default value from never having been set.
	 */
	public boolean isSetEmptyMatchesNull() {
		return emptyMatchesNullESet;
	}

	public float getEmptyScore() {
		return emptyScore;
	}

	/**
	 * Accepts any float, including negative values and NaN, without a range check, and marks the
	 * score as set.
	 */
	public void setEmptyScore(float newEmptyScore) {
		float oldEmptyScore = emptyScore;
		emptyScore = newEmptyScore;
		boolean oldEmptyScoreESet = emptyScoreESet;
		emptyScoreESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_SCORE, oldEmptyScore, emptyScore, !oldEmptyScoreESet));
	}

	/**
	 * Restores the score to 0.0F and clears its flag; the UNSET notification carries 0.0F as its
	 * new value.
	 */
	public void unsetEmptyScore() {
		float oldEmptyScore = emptyScore;
		boolean oldEmptyScoreESet = emptyScoreESet;
		emptyScore = EMPTY_SCORE_EDEFAULT;
		emptyScoreESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_SCORE, oldEmptyScore, EMPTY_SCORE_EDEFAULT, oldEmptyScoreESet));
	}

	public boolean isSetEmptyScore() {
		return emptyScoreESet;
	}

	/**
	 * A fresh object returns true here, because this attribute's default is true rather than
	 * false.
	 */
	public boolean isEnableTermMappings() {
		return enableTermMappings;
	}

	/**
	 * Example: on a fresh object, setEnableTermMappings(true) keeps the value true, turns the flag
	 * from false to true and notifies SET with old true, new true and a set-state change; toString
	 * then prints true instead of <unset>.
	 */
	public void setEnableTermMappings(boolean newEnableTermMappings) {
		boolean oldEnableTermMappings = enableTermMappings;
		enableTermMappings = newEnableTermMappings;
		boolean oldEnableTermMappingsESet = enableTermMappingsESet;
		enableTermMappingsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS, oldEnableTermMappings, enableTermMappings, !oldEnableTermMappingsESet));
	}

	/**
	 * Unsetting returns the value to true, not false, so a caller who wants mappings off must call
	 * the setter with false rather than unset.
	 */
	public void unsetEnableTermMappings() {
		boolean oldEnableTermMappings = enableTermMappings;
		boolean oldEnableTermMappingsESet = enableTermMappingsESet;
		enableTermMappings = ENABLE_TERM_MAPPINGS_EDEFAULT;
		enableTermMappingsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS, oldEnableTermMappings, ENABLE_TERM_MAPPINGS_EDEFAULT, oldEnableTermMappingsESet));
	}

	public boolean isSetEnableTermMappings() {
		return enableTermMappingsESet;
	}

	public boolean isInterScriptMatching() {
		return interScriptMatching;
	}

	/**
	 * Follows the same pattern as the other boolean setters: old value and flag are captured
	 * first, then both are overwritten.
	 */
	public void setInterScriptMatching(boolean newInterScriptMatching) {
		boolean oldInterScriptMatching = interScriptMatching;
		interScriptMatching = newInterScriptMatching;
		boolean oldInterScriptMatchingESet = interScriptMatchingESet;
		interScriptMatchingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING, oldInterScriptMatching, interScriptMatching, !oldInterScriptMatchingESet));
	}

	public void unsetInterScriptMatching() {
		boolean oldInterScriptMatching = interScriptMatching;
		boolean oldInterScriptMatchingESet = interScriptMatchingESet;
		interScriptMatching = INTER_SCRIPT_MATCHING_EDEFAULT;
		interScriptMatchingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING, oldInterScriptMatching, INTER_SCRIPT_MATCHING_EDEFAULT, oldInterScriptMatchingESet));
	}

	public boolean isSetInterScriptMatching() {
		return interScriptMatchingESet;
	}

	public boolean isReturnAll() {
		return returnAll;
	}

	/**
	 * Any call, even one repeating the current value, marks Return All as explicitly set.
	 */
	public void setReturnAll(boolean newReturnAll) {
		boolean oldReturnAll = returnAll;
		returnAll = newReturnAll;
		boolean oldReturnAllESet = returnAllESet;
		returnAllESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__RETURN_ALL, oldReturnAll, returnAll, !oldReturnAllESet));
	}

	public void unsetReturnAll() {
		boolean oldReturnAll = returnAll;
		boolean oldReturnAllESet = returnAllESet;
		returnAll = RETURN_ALL_EDEFAULT;
		returnAllESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__RETURN_ALL, oldReturnAll, RETURN_ALL_EDEFAULT, oldReturnAllESet));
	}

	public boolean isSetReturnAll() {
		return returnAllESet;
	}

	/**
	 * Never returns null: the field starts at SEARCH_MODE_EDEFAULT, and both the setter and the
	 * unsetter replace null with that default.
	 */
	public SearchMode getSearchMode() {
		return searchMode;
	}

	/**
	 * Sets the search mode and marks it set; a null argument is accepted and treated as the
	 * default.
	 */
	public void setSearchMode(SearchMode newSearchMode) {
		SearchMode oldSearchMode = searchMode;
		// A null argument stores the default but still sets the flag, so setSearchMode(null)
		// leaves isSetSearchMode() true while unsetSearchMode() leaves it false, although both
		// make getSearchMode() return the same value.
		searchMode = newSearchMode == null ? SEARCH_MODE_EDEFAULT : newSearchMode;
		boolean oldSearchModeESet = searchModeESet;
		searchModeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SEARCH_MODE, oldSearchMode, searchMode, !oldSearchModeESet));
	}

	/**
	 * Resets to SEARCH_MODE_EDEFAULT and clears the flag; the UNSET notification reports whether
	 * the mode had been set before.
	 */
	public void unsetSearchMode() {
		SearchMode oldSearchMode = searchMode;
		boolean oldSearchModeESet = searchModeESet;
		searchMode = SEARCH_MODE_EDEFAULT;
		searchModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SEARCH_MODE, oldSearchMode, SEARCH_MODE_EDEFAULT, oldSearchModeESet));
	}

	public boolean isSetSearchMode() {
		return searchModeESet;
	}

	public SimilarCalculationModeString getSimilarCalculationMode() {
		return similarCalculationMode;
	}

	/**
	 * As with the search mode, null is replaced by the default COMPARE, and the attribute still
	 * counts as explicitly set afterwards.
	 */
	public void setSimilarCalculationMode(SimilarCalculationModeString newSimilarCalculationMode) {
		SimilarCalculationModeString oldSimilarCalculationMode = similarCalculationMode;
		similarCalculationMode = newSimilarCalculationMode == null ? SIMILAR_CALCULATION_MODE_EDEFAULT : newSimilarCalculationMode;
		boolean oldSimilarCalculationModeESet = similarCalculationModeESet;
		similarCalculationModeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE, oldSimilarCalculationMode, similarCalculationMode, !oldSimilarCalculationModeESet));
	}

	public void unsetSimilarCalculationMode() {
		SimilarCalculationModeString oldSimilarCalculationMode = similarCalculationMode;
		boolean oldSimilarCalculationModeESet = similarCalculationModeESet;
		similarCalculationMode = SIMILAR_CALCULATION_MODE_EDEFAULT;
		similarCalculationModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE, oldSimilarCalculationMode, SIMILAR_CALCULATION_MODE_EDEFAULT, oldSimilarCalculationModeESet));
	}

	public boolean isSetSimilarCalculationMode() {
		return similarCalculationModeESet;
	}

	/**
	 * Returns 0.9F on a fresh or unset object, since that is this attribute's default.
	 */
	public float getSpellCheckFactor() {
		return spellCheckFactor;
	}

	/**
	 * No range check is made, so values above 1 or below 0 are stored as given.
	 */
	public void setSpellCheckFactor(float newSpellCheckFactor) {
		float oldSpellCheckFactor = spellCheckFactor;
		spellCheckFactor = newSpellCheckFactor;
		boolean oldSpellCheckFactorESet = spellCheckFactorESet;
		spellCheckFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR, oldSpellCheckFactor, spellCheckFactor, !oldSpellCheckFactorESet));
	}

	/**
	 * Restores 0.9F and clears the flag, so a later isSetSpellCheckFactor() returns false even
	 * though the value is not zero.
	 */
	public void unsetSpellCheckFactor() {
		float oldSpellCheckFactor = spellCheckFactor;
		boolean oldSpellCheckFactorESet = spellCheckFactorESet;
		spellCheckFactor = SPELL_CHECK_FACTOR_EDEFAULT;
		spellCheckFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR, oldSpellCheckFactor, SPELL_CHECK_FACTOR_EDEFAULT, oldSpellCheckFactorESet));
	}

	public boolean isSetSpellCheckFactor() {
		return spellCheckFactorESet;
	}

	/**
	 * Reflective read: the feature ID picks the typed getter, and boolean and float results are
	 * autoboxed into Boolean and Float; the resolve and coreType flags play no part for these
	 * attributes.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				return isEmptyMatchesNull();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_SCORE:
				return getEmptyScore();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS:
				return isEnableTermMappings();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING:
				return isInterScriptMatching();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__RETURN_ALL:
				return isReturnAll();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SEARCH_MODE:
				return getSearchMode();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE:
				return getSimilarCalculationMode();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR:
				return getSpellCheckFactor();
		}
		// IDs not handled above are passed to EObjectImpl, which deals with features this class
		// does not declare.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write that casts newValue to the feature's type and calls the typed setter, so
	 * listeners get the same notifications and set-flag changes as a direct call.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				// Unboxing a null Boolean here throws NullPointerException, and a value of another
				// type throws ClassCastException, so callers must pass a Boolean for boolean
				// features and a Float for float ones.
				setEmptyMatchesNull((Boolean)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_SCORE:
				setEmptyScore((Float)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS:
				setEnableTermMappings((Boolean)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING:
				setInterScriptMatching((Boolean)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__RETURN_ALL:
				setReturnAll((Boolean)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SEARCH_MODE:
				// Null is allowed for the two enum features, because their setters turn null into
				// the default.
				setSearchMode((SearchMode)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE:
				setSimilarCalculationMode((SimilarCalculationModeString)newValue);
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR:
				setSpellCheckFactor((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset that routes to the typed unsetters, so each of the eight attributes returns
	 * to its default and has its flag cleared.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				unsetEmptyMatchesNull();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_SCORE:
				unsetEmptyScore();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS:
				unsetEnableTermMappings();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING:
				unsetInterScriptMatching();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__RETURN_ALL:
				unsetReturnAll();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SEARCH_MODE:
				unsetSearchMode();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE:
				unsetSimilarCalculationMode();
				return;
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR:
				unsetSpellCheckFactor();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the set flags and never compares values, so an attribute holding its default after
	 * an explicit set still counts as set, for example when deciding what to serialize.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_MATCHES_NULL:
				return isSetEmptyMatchesNull();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__EMPTY_SCORE:
				return isSetEmptyScore();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS:
				return isSetEnableTermMappings();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING:
				return isSetInterScriptMatching();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__RETURN_ALL:
				return isSetReturnAll();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SEARCH_MODE:
				return isSetSearchMode();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE:
				return isSetSimilarCalculationMode();
			case SearchRuleSetPackage.STRING_COLUMN_OPTIONS__SPELL_CHECK_FACTOR:
				return isSetSpellCheckFactor();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists all eight attributes in declaration order after EObjectImpl's own text.
	 */
	@Override
	public String toString() {
		// A proxy's fields have not been loaded, so only the base description is returned for it.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (emptyMatchesNull: ");
		// Each attribute prints its value only when its flag is set; for example, a fresh object
		// prints "emptyMatchesNull: <unset>", while after setEmptyMatchesNull(false) it prints
		// "emptyMatchesNull: false".
		if (emptyMatchesNullESet) result.append(emptyMatchesNull); else result.append("<unset>");
		result.append(", emptyScore: ");
		if (emptyScoreESet) result.append(emptyScore); else result.append("<unset>");
		result.append(", enableTermMappings: ");
		if (enableTermMappingsESet) result.append(enableTermMappings); else result.append("<unset>");
		result.append(", interScriptMatching: ");
		if (interScriptMatchingESet) result.append(interScriptMatching); else result.append("<unset>");
		result.append(", returnAll: ");
		if (returnAllESet) result.append(returnAll); else result.append("<unset>");
		result.append(", searchMode: ");
		if (searchModeESet) result.append(searchMode); else result.append("<unset>");
		result.append(", similarCalculationMode: ");
		if (similarCalculationModeESet) result.append(similarCalculationMode); else result.append("<unset>");
		result.append(", spellCheckFactor: ");
		if (spellCheckFactorESet) result.append(spellCheckFactor); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //StringColumnOptionsImpl
