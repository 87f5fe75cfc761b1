package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Searchable Attribute Properties</b></em>'.
 */
public class SearchableAttributePropertiesImpl extends EObjectImpl implements SearchableAttributeProperties {
	/**
	 * The default value of the '{@link #getRankingWeight() <em>Ranking Weight</em>}' attribute.
	 * @see #getRankingWeight()
	 */
	protected static final float RANKING_WEIGHT_EDEFAULT = 0.5F;

	/**
	 * The cached value of the '{@link #getRankingWeight() <em>Ranking Weight</em>}' attribute.
	 * @see #getRankingWeight()
	 */
	protected float rankingWeight = RANKING_WEIGHT_EDEFAULT;

	/**
	 * This is true if the Ranking Weight attribute has been set.
	 */
	protected boolean rankingWeightESet;

	/**
	 * The default value of the '{@link #isFreestyleSearch() <em>Freestyle Search</em>}' attribute.
	 * @see #isFreestyleSearch()
	 */
	protected static final boolean FREESTYLE_SEARCH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFreestyleSearch() <em>Freestyle Search</em>}' attribute.
	 * @see #isFreestyleSearch()
	 */
	protected boolean freestyleSearch = FREESTYLE_SEARCH_EDEFAULT;

	/**
	 * This is true if the Freestyle Search attribute has been set.
	 */
	protected boolean freestyleSearchESet;

	/**
	 * The default value of the '{@link #isFuzzySearch() <em>Fuzzy Search</em>}' attribute.
	 * @see #isFuzzySearch()
	 */
	protected static final boolean FUZZY_SEARCH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFuzzySearch() <em>Fuzzy Search</em>}' attribute.
	 * @see #isFuzzySearch()
	 */
	protected boolean fuzzySearch = FUZZY_SEARCH_EDEFAULT;

	/**
	 * This is true if the Fuzzy Search attribute has been set.
	 */
	protected boolean fuzzySearchESet;

	/**
	 * The default value of the '{@link #getFuzzinessThreshold() <em>Fuzziness Threshold</em>}' attribute.
	 * @see #getFuzzinessThreshold()
	 */
	protected static final float FUZZINESS_THRESHOLD_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getFuzzinessThreshold() <em>Fuzziness Threshold</em>}' attribute.
	 * @see #getFuzzinessThreshold()
	 */
	protected float fuzzinessThreshold = FUZZINESS_THRESHOLD_EDEFAULT;

	/**
	 * This is true if the Fuzziness Threshold attribute has been set.
	 */
	protected boolean fuzzinessThresholdESet;

	/**
	 * The default value of the '{@link #isAttributeSearch() <em>Attribute Search</em>}' attribute.
	 * @see #isAttributeSearch()
	 */
	protected static final boolean ATTRIBUTE_SEARCH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAttributeSearch() <em>Attribute Search</em>}' attribute.
	 * @see #isAttributeSearch()
	 */
	protected boolean attributeSearch = ATTRIBUTE_SEARCH_EDEFAULT;

	/**
	 * This is true if the Attribute Search attribute has been set.
	 */
	protected boolean attributeSearchESet;

	/**
	 * The default value of the '{@link #isInteractiveNavigation() <em>Interactive Navigation</em>}' attribute.
	 * @see #isInteractiveNavigation()
	 */
	protected static final boolean INTERACTIVE_NAVIGATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInteractiveNavigation() <em>Interactive Navigation</em>}' attribute.
	 * @see #isInteractiveNavigation()
	 */
	protected boolean interactiveNavigation = INTERACTIVE_NAVIGATION_EDEFAULT;

	/**
	 * This is true if the Interactive Navigation attribute has been set.
	 */
	protected boolean interactiveNavigationESet;

	/**
	 * The default value of the '{@link #isValueHelp() <em>Value Help</em>}' attribute.
	 * @see #isValueHelp()
	 */
	protected static final boolean VALUE_HELP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValueHelp() <em>Value Help</em>}' attribute.
	 * @see #isValueHelp()
	 */
	protected boolean valueHelp = VALUE_HELP_EDEFAULT;

	/**
	 * This is true if the Value Help attribute has been set.
	 */
	protected boolean valueHelpESet;

	/**
	 * The default value of the '{@link #isSearchResponse() <em>Search Response</em>}' attribute.
	 * @see #isSearchResponse()
	 */
	protected static final boolean SEARCH_RESPONSE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchResponse() <em>Search Response</em>}' attribute.
	 * @see #isSearchResponse()
	 */
	protected boolean searchResponse = SEARCH_RESPONSE_EDEFAULT;

	/**
	 * This is true if the Search Response attribute has been set.
	 */
	protected boolean searchResponseESet;

	/**
	 * The default value of the '{@link #isExternalIdentifier() <em>External Identifier</em>}' attribute.
	 * @see #isExternalIdentifier()
	 */
	protected static final boolean EXTERNAL_IDENTIFIER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternalIdentifier() <em>External Identifier</em>}' attribute.
	 * @see #isExternalIdentifier()
	 */
	protected boolean externalIdentifier = EXTERNAL_IDENTIFIER_EDEFAULT;

	/**
	 * This is true if the External Identifier attribute has been set.
	 */
	protected boolean externalIdentifierESet;

	/**
	 * The default value of the '{@link #getDefaultFuzziness() <em>Default Fuzziness</em>}' attribute.
	 * @see #getDefaultFuzziness()
	 */
	protected static final int DEFAULT_FUZZINESS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDefaultFuzziness() <em>Default Fuzziness</em>}' attribute.
	 * @see #getDefaultFuzziness()
	 */
	protected int defaultFuzziness = DEFAULT_FUZZINESS_EDEFAULT;

	/**
	 * This is true if the Default Fuzziness attribute has been set.
	 */
	protected boolean defaultFuzzinessESet;

	/**
	 * The default value of the '{@link #getUsedSynonymList() <em>Used Synonym List</em>}' attribute.
	 * @see #getUsedSynonymList()
	 */
	protected static final String USED_SYNONYM_LIST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUsedSynonymList() <em>Used Synonym List</em>}' attribute.
	 * @see #getUsedSynonymList()
	 */
	protected String usedSynonymList = USED_SYNONYM_LIST_EDEFAULT;

	protected SearchableAttributePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs 0 to 10 used in the notifications and reflective switches below must match
		// the feature order of this metaclass.
		return SearchPackage.Literals.SEARCHABLE_ATTRIBUTE_PROPERTIES;
	}

	/**
	 * Returns 0.5F until set and again after unset; only isSetRankingWeight tells an explicit 0.5F
	 * from the default.
	 */
	public float getRankingWeight() {
		return rankingWeight;
	}

	/**
	 * Marks the feature as set even when the new value equals the current one or the default, and
	 * notifies even then. The old flag is captured before it changes so the notification's last
	 * argument is true only on the unset-to-set transition: on a fresh object,
	 * setRankingWeight(0.5F) leaves the value at 0.5F yet reports a set-state change.
	 */
	public void setRankingWeight(float newRankingWeight) {
		float oldRankingWeight = rankingWeight;
		rankingWeight = newRankingWeight;
		boolean oldRankingWeightESet = rankingWeightESet;
		rankingWeightESet = true;
		// Listeners are told only after both value and flag are updated, so a listener reading
		// back sees the new state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRankingWeight, rankingWeight, !oldRankingWeightESet));
	}

	/**
	 * Restores the default and clears the flag. Notifies even when already unset; then the last
	 * argument is false, since the set state did not change.
	 */
	public void unsetRankingWeight() {
		float oldRankingWeight = rankingWeight;
		boolean oldRankingWeightESet = rankingWeightESet;
		rankingWeight = RANKING_WEIGHT_EDEFAULT;
		rankingWeightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldRankingWeight, RANKING_WEIGHT_EDEFAULT, oldRankingWeightESet));
	}

	/**
	 * Reports whether the value was set explicitly, not whether it differs from the default;
	 * eIsSet(0) and toString rely on it.
	 */
	public boolean isSetRankingWeight() {
		return rankingWeightESet;
	}

	public boolean isFreestyleSearch() {
		return freestyleSearch;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 1.
	 */
	public void setFreestyleSearch(boolean newFreestyleSearch) {
		boolean oldFreestyleSearch = freestyleSearch;
		freestyleSearch = newFreestyleSearch;
		boolean oldFreestyleSearchESet = freestyleSearchESet;
		freestyleSearchESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFreestyleSearch, freestyleSearch, !oldFreestyleSearchESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 1.
	 */
	public void unsetFreestyleSearch() {
		boolean oldFreestyleSearch = freestyleSearch;
		boolean oldFreestyleSearchESet = freestyleSearchESet;
		freestyleSearch = FREESTYLE_SEARCH_EDEFAULT;
		freestyleSearchESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldFreestyleSearch, FREESTYLE_SEARCH_EDEFAULT, oldFreestyleSearchESet));
	}

	public boolean isSetFreestyleSearch() {
		return freestyleSearchESet;
	}

	public boolean isFuzzySearch() {
		return fuzzySearch;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 2.
	 */
	public void setFuzzySearch(boolean newFuzzySearch) {
		boolean oldFuzzySearch = fuzzySearch;
		fuzzySearch = newFuzzySearch;
		boolean oldFuzzySearchESet = fuzzySearchESet;
		fuzzySearchESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFuzzySearch, fuzzySearch, !oldFuzzySearchESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 2.
	 */
	public void unsetFuzzySearch() {
		boolean oldFuzzySearch = fuzzySearch;
		boolean oldFuzzySearchESet = fuzzySearchESet;
		fuzzySearch = FUZZY_SEARCH_EDEFAULT;
		fuzzySearchESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldFuzzySearch, FUZZY_SEARCH_EDEFAULT, oldFuzzySearchESet));
	}

	public boolean isSetFuzzySearch() {
		return fuzzySearchESet;
	}

	public float getFuzzinessThreshold() {
		return fuzzinessThreshold;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 3.
	 */
	public void setFuzzinessThreshold(float newFuzzinessThreshold) {
		float oldFuzzinessThreshold = fuzzinessThreshold;
		fuzzinessThreshold = newFuzzinessThreshold;
		boolean oldFuzzinessThresholdESet = fuzzinessThresholdESet;
		fuzzinessThresholdESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFuzzinessThreshold, fuzzinessThreshold, !oldFuzzinessThresholdESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 3.
	 */
	public void unsetFuzzinessThreshold() {
		float oldFuzzinessThreshold = fuzzinessThreshold;
		boolean oldFuzzinessThresholdESet = fuzzinessThresholdESet;
		fuzzinessThreshold = FUZZINESS_THRESHOLD_EDEFAULT;
		fuzzinessThresholdESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldFuzzinessThreshold, FUZZINESS_THRESHOLD_EDEFAULT, oldFuzzinessThresholdESet));
	}

	public boolean isSetFuzzinessThreshold() {
		return fuzzinessThresholdESet;
	}

	public boolean isAttributeSearch() {
		return attributeSearch;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 4.
	 */
	public void setAttributeSearch(boolean newAttributeSearch) {
		boolean oldAttributeSearch = attributeSearch;
		attributeSearch = newAttributeSearch;
		boolean oldAttributeSearchESet = attributeSearchESet;
		attributeSearchESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAttributeSearch, attributeSearch, !oldAttributeSearchESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 4.
	 */
	public void unsetAttributeSearch() {
		boolean oldAttributeSearch = attributeSearch;
		boolean oldAttributeSearchESet = attributeSearchESet;
		attributeSearch = ATTRIBUTE_SEARCH_EDEFAULT;
		attributeSearchESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldAttributeSearch, ATTRIBUTE_SEARCH_EDEFAULT, oldAttributeSearchESet));
	}

	public boolean isSetAttributeSearch() {
		return attributeSearchESet;
	}

	public boolean isInteractiveNavigation() {
		return interactiveNavigation;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 5.
	 */
	public void setInteractiveNavigation(boolean newInteractiveNavigation) {
		boolean oldInteractiveNavigation = interactiveNavigation;
		interactiveNavigation = newInteractiveNavigation;
		boolean oldInteractiveNavigationESet = interactiveNavigationESet;
		interactiveNavigationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldInteractiveNavigation, interactiveNavigation, !oldInteractiveNavigationESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 5.
	 */
	public void unsetInteractiveNavigation() {
		boolean oldInteractiveNavigation = interactiveNavigation;
		boolean oldInteractiveNavigationESet = interactiveNavigationESet;
		interactiveNavigation = INTERACTIVE_NAVIGATION_EDEFAULT;
		interactiveNavigationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldInteractiveNavigation, INTERACTIVE_NAVIGATION_EDEFAULT, oldInteractiveNavigationESet));
	}

	public boolean isSetInteractiveNavigation() {
		return interactiveNavigationESet;
	}

	public boolean isValueHelp() {
		return valueHelp;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 6.
	 */
	public void setValueHelp(boolean newValueHelp) {
		boolean oldValueHelp = valueHelp;
		valueHelp = newValueHelp;
		boolean oldValueHelpESet = valueHelpESet;
		valueHelpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldValueHelp, valueHelp, !oldValueHelpESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 6.
	 */
	public void unsetValueHelp() {
		boolean oldValueHelp = valueHelp;
		boolean oldValueHelpESet = valueHelpESet;
		valueHelp = VALUE_HELP_EDEFAULT;
		valueHelpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldValueHelp, VALUE_HELP_EDEFAULT, oldValueHelpESet));
	}

	public boolean isSetValueHelp() {
		return valueHelpESet;
	}

	public boolean isSearchResponse() {
		return searchResponse;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 7.
	 */
	public void setSearchResponse(boolean newSearchResponse) {
		boolean oldSearchResponse = searchResponse;
		searchResponse = newSearchResponse;
		boolean oldSearchResponseESet = searchResponseESet;
		searchResponseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSearchResponse, searchResponse, !oldSearchResponseESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 7.
	 */
	public void unsetSearchResponse() {
		boolean oldSearchResponse = searchResponse;
		boolean oldSearchResponseESet = searchResponseESet;
		searchResponse = SEARCH_RESPONSE_EDEFAULT;
		searchResponseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldSearchResponse, SEARCH_RESPONSE_EDEFAULT, oldSearchResponseESet));
	}

	public boolean isSetSearchResponse() {
		return searchResponseESet;
	}

	public boolean isExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 8.
	 */
	public void setExternalIdentifier(boolean newExternalIdentifier) {
		boolean oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		boolean oldExternalIdentifierESet = externalIdentifierESet;
		externalIdentifierESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldExternalIdentifier, externalIdentifier, !oldExternalIdentifierESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 8.
	 */
	public void unsetExternalIdentifier() {
		boolean oldExternalIdentifier = externalIdentifier;
		boolean oldExternalIdentifierESet = externalIdentifierESet;
		externalIdentifier = EXTERNAL_IDENTIFIER_EDEFAULT;
		externalIdentifierESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldExternalIdentifier, EXTERNAL_IDENTIFIER_EDEFAULT, oldExternalIdentifierESet));
	}

	public boolean isSetExternalIdentifier() {
		return externalIdentifierESet;
	}

	public int getDefaultFuzziness() {
		return defaultFuzziness;
	}

	/**
	 * Same set-flag and notification rules as setRankingWeight, under feature ID 9.
	 */
	public void setDefaultFuzziness(int newDefaultFuzziness) {
		int oldDefaultFuzziness = defaultFuzziness;
		defaultFuzziness = newDefaultFuzziness;
		boolean oldDefaultFuzzinessESet = defaultFuzzinessESet;
		defaultFuzzinessESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDefaultFuzziness, defaultFuzziness, !oldDefaultFuzzinessESet));
	}

	/**
	 * Same rules as unsetRankingWeight, under feature ID 9.
	 */
	public void unsetDefaultFuzziness() {
		int oldDefaultFuzziness = defaultFuzziness;
		boolean oldDefaultFuzzinessESet = defaultFuzzinessESet;
		defaultFuzziness = DEFAULT_FUZZINESS_EDEFAULT;
		defaultFuzzinessESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldDefaultFuzziness, DEFAULT_FUZZINESS_EDEFAULT, oldDefaultFuzzinessESet));
	}

	public boolean isSetDefaultFuzziness() {
		return defaultFuzzinessESet;
	}

	public String getUsedSynonymList() {
		return usedSynonymList;
	}

	/**
	 * Unlike the other features this one has no set flag: null means unset, and the notification
	 * carries no set-state change. Setting null is how eUnset clears it.
	 */
	public void setUsedSynonymList(String newUsedSynonymList) {
		String oldUsedSynonymList = usedSynonymList;
		usedSynonymList = newUsedSynonymList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUsedSynonymList, usedSynonymList));
	}

	/**
	 * Primitive values are boxed on return; IDs outside 0 to 10 go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRankingWeight();
			case 1:
				return isFreestyleSearch();
			case 2:
				return isFuzzySearch();
			case 3:
				return getFuzzinessThreshold();
			case 4:
				return isAttributeSearch();
			case 5:
				return isInteractiveNavigation();
			case 6:
				return isValueHelp();
			case 7:
				return isSearchResponse();
			case 8:
				return isExternalIdentifier();
			case 9:
				return getDefaultFuzziness();
			case 10:
				return getUsedSynonymList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts must match each feature's boxed type: a Double for feature 0 or 3, or a Long for
	 * feature 9, throws ClassCastException, and null for any feature but 10 throws
	 * NullPointerException on unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRankingWeight((Float)newValue);
				return;
			case 1:
				setFreestyleSearch((Boolean)newValue);
				return;
			case 2:
				setFuzzySearch((Boolean)newValue);
				return;
			case 3:
				setFuzzinessThreshold((Float)newValue);
				return;
			case 4:
				setAttributeSearch((Boolean)newValue);
				return;
			case 5:
				setInteractiveNavigation((Boolean)newValue);
				return;
			case 6:
				setValueHelp((Boolean)newValue);
				return;
			case 7:
				setSearchResponse((Boolean)newValue);
				return;
			case 8:
				setExternalIdentifier((Boolean)newValue);
				return;
			case 9:
				setDefaultFuzziness((Integer)newValue);
				return;
			case 10:
				setUsedSynonymList((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Feature 10 has no unset method, so it is reset to its null default, which eIsSet(10) then
	 * reports as unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetRankingWeight();
				return;
			case 1:
				unsetFreestyleSearch();
				return;
			case 2:
				unsetFuzzySearch();
				return;
			case 3:
				unsetFuzzinessThreshold();
				return;
			case 4:
				unsetAttributeSearch();
				return;
			case 5:
				unsetInteractiveNavigation();
				return;
			case 6:
				unsetValueHelp();
				return;
			case 7:
				unsetSearchResponse();
				return;
			case 8:
				unsetExternalIdentifier();
				return;
			case 9:
				unsetDefaultFuzziness();
				return;
			case 10:
				setUsedSynonymList(USED_SYNONYM_LIST_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetRankingWeight();
			case 1:
				return isSetFreestyleSearch();
			case 2:
				return isSetFuzzySearch();
			case 3:
				return isSetFuzzinessThreshold();
			case 4:
				return isSetAttributeSearch();
			case 5:
				return isSetInteractiveNavigation();
			case 6:
				return isSetValueHelp();
			case 7:
				return isSetSearchResponse();
			case 8:
				return isSetExternalIdentifier();
			case 9:
				return isSetDefaultFuzziness();
			case 10:
				// With a null default, the synonym list counts as set whenever it is non-null.
				return USED_SYNONYM_LIST_EDEFAULT == null ? usedSynonymList != null : !USED_SYNONYM_LIST_EDEFAULT.equals(usedSynonymList);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form, without feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rankingWeight: ");
		// Unset features print <unset> instead of their default, so an explicit 0.5 and the
		// default show differently.
		if (rankingWeightESet) result.append(rankingWeight); else result.append("<unset>");
		result.append(", freestyleSearch: ");
		if (freestyleSearchESet) result.append(freestyleSearch); else result.append("<unset>");
		result.append(", fuzzySearch: ");
		if (fuzzySearchESet) result.append(fuzzySearch); else result.append("<unset>");
		result.append(", fuzzinessThreshold: ");
		if (fuzzinessThresholdESet) result.append(fuzzinessThreshold); else result.append("<unset>");
		result.append(", attributeSearch: ");
		if (attributeSearchESet) result.append(attributeSearch); else result.append("<unset>");
		result.append(", interactiveNavigation: ");
		if (interactiveNavigationESet) result.append(interactiveNavigation); else result.append("<unset>");
		result.append(", valueHelp: ");
		if (valueHelpESet) result.append(valueHelp); else result.append("<unset>");
		result.append(", searchResponse: ");
		if (searchResponseESet) result.append(searchResponse); else result.append("<unset>");
		result.append(", externalIdentifier: ");
		if (externalIdentifierESet) result.append(externalIdentifier); else result.append("<unset>");
		result.append(", defaultFuzziness: ");
		if (defaultFuzzinessESet) result.append(defaultFuzziness); else result.append("<unset>");
		result.append(", usedSynonymList: ");
		// No set flag here; a null list prints as null.
		result.append(usedSynonymList);
		result.append(')');
		return result.toString();
	}

} //SearchableAttributePropertiesImpl
