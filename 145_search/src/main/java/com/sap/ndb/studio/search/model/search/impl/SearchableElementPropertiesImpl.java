/*
 * Holds four search attributes of a model object, two boolean flags and two floats. Each attribute
 * is paired with a flag that records whether it was explicitly set, so an attribute holding its
 * default can still be told apart from one never assigned. Typed setters and unsetters change the
 * value and the flag together, and when listeners are attached they send an EMF change
 * notification with the old and new value. The reflective eGet, eSet, eUnset and eIsSet methods
 * map feature IDs 0 to 3 onto those typed methods and pass any other ID to the superclass;
 * toString prints each attribute or <unset>.
 */
package com.sap.ndb.studio.search.model.search.impl;

import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Searchable Element Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl#isFreestyleSearch
 * <em>Freestyle Search</em>}</li>
 * <li>{@link com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl#getRankingWeight
 * <em>Ranking Weight</em>}</li>
 * <li>{@link com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl#isFuzzySearch
 * <em>Fuzzy Search</em>}</li>
 * <li>{@link com.sap.ndb.studio.search.model.search.impl.SearchableElementPropertiesImpl#getFuzzinessThreshold
 * <em>Fuzziness Threshold</em>}</li>
 * </ul>
 * </p>
 */
public class SearchableElementPropertiesImpl extends EObjectImpl implements SearchableElementProperties
{
  /**
   * The default value of the '{@link #isFreestyleSearch() <em>Freestyle Search</em>}' attribute.
   * 
   * @see #isFreestyleSearch()
   */
  protected static final boolean FREESTYLE_SEARCH_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isFreestyleSearch() <em>Freestyle Search</em>}' attribute.
   * 
   * @see #isFreestyleSearch()
   */
  protected boolean freestyleSearch = FREESTYLE_SEARCH_EDEFAULT;

  /**
   * This is true if the Freestyle Search attribute has been set.
   */
  protected boolean freestyleSearchESet;

  /**
   * The default value of the '{@link #getRankingWeight() <em>Ranking Weight</em>}' attribute.
   * 
   * @see #getRankingWeight()
   */
  protected static final float RANKING_WEIGHT_EDEFAULT = 0.5F;

  /**
   * The cached value of the '{@link #getRankingWeight() <em>Ranking Weight</em>}' attribute.
   * 
   * @see #getRankingWeight()
   */
  protected float rankingWeight = RANKING_WEIGHT_EDEFAULT;

  /**
   * This is true if the Ranking Weight attribute has been set.
   */
  protected boolean rankingWeightESet;

  /**
   * The default value of the '{@link #isFuzzySearch() <em>Fuzzy Search</em>}' attribute.
   * 
   * @see #isFuzzySearch()
   */
  protected static final boolean FUZZY_SEARCH_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isFuzzySearch() <em>Fuzzy Search</em>}' attribute.
   * 
   * @see #isFuzzySearch()
   */
  protected boolean fuzzySearch = FUZZY_SEARCH_EDEFAULT;

  /**
   * This is true if the Fuzzy Search attribute has been set.
   */
  protected boolean fuzzySearchESet;

  /**
   * The default value of the '{@link #getFuzzinessThreshold() <em>Fuzziness Threshold</em>}' attribute.
   * 
   * @see #getFuzzinessThreshold()
   */
  protected static final float FUZZINESS_THRESHOLD_EDEFAULT = 0.0F;

  /**
   * The cached value of the '{@link #getFuzzinessThreshold() <em>Fuzziness Threshold</em>}' attribute.
   * 
   * @see #getFuzzinessThreshold()
   */
  protected float fuzzinessThreshold = FUZZINESS_THRESHOLD_EDEFAULT;

  /**
   * This is true if the Fuzziness Threshold attribute has been set.
   */
  protected boolean fuzzinessThresholdESet;

  protected SearchableElementPropertiesImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // The feature IDs 0 to 3 used in the notifications and reflective switches below are read
    // against this class, so they must stay aligned with its attributes.
    return SearchPackage.Literals.SEARCHABLE_ELEMENT_PROPERTIES;
  }

  public float getRankingWeight()
  {
    return rankingWeight;
  }

  public void setRankingWeight(float newRankingWeight)
  {
    // The old value and old flag are captured before they are overwritten because the notification
    // needs both. The new value is stored without any range check.
    float oldRankingWeight = rankingWeight;
    rankingWeight = newRankingWeight;
    boolean oldRankingWeightESet = rankingWeightESet;
    rankingWeightESet = true;
    // A notification is built only when listeners are attached. Its last argument is true only
    // when the set state changes. On a fresh object, setRankingWeight(0.8F) sends SET with old
    // 0.5, new 0.8 and true. Repeating the call still notifies, now with false, since equal values
    // are not filtered out.
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRankingWeight,
          rankingWeight, !oldRankingWeightESet));
    }
  }

  public void unsetRankingWeight()
  {
    // Unsetting restores the default 0.5 and clears the flag, so getRankingWeight then returns 0.5
    // while isSetRankingWeight returns false.
    float oldRankingWeight = rankingWeight;
    boolean oldRankingWeightESet = rankingWeightESet;
    rankingWeight = RANKING_WEIGHT_EDEFAULT;
    rankingWeightESet = false;
    if (eNotificationRequired())
    {
      // UNSET passes the previous flag as the set-state change, so unsetting a never-set attribute
      // still notifies, with false.
      eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldRankingWeight,
          RANKING_WEIGHT_EDEFAULT, oldRankingWeightESet));
    }
  }

  public boolean isSetRankingWeight()
  {
    // Reports the explicit-set flag, not whether the value differs from the default: after
    // setRankingWeight(0.5F) this is true although the value equals the default.
    return rankingWeightESet;
  }

  public boolean isFuzzySearch()
  {
    return fuzzySearch;
  }

  public void setFuzzySearch(boolean newFuzzySearch)
  {
    boolean oldFuzzySearch = fuzzySearch;
    fuzzySearch = newFuzzySearch;
    boolean oldFuzzySearchESet = fuzzySearchESet;
    fuzzySearchESet = true;
    if (eNotificationRequired())
    {
      // Same SET pattern as the ranking weight, under feature ID 2.
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFuzzySearch,
          fuzzySearch, !oldFuzzySearchESet));
    }
  }

  public void unsetFuzzySearch()
  {
    boolean oldFuzzySearch = fuzzySearch;
    boolean oldFuzzySearchESet = fuzzySearchESet;
    // The default false is also what a never-set field holds, so only isSetFuzzySearch tells the
    // two states apart.
    fuzzySearch = FUZZY_SEARCH_EDEFAULT;
    fuzzySearchESet = false;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldFuzzySearch,
          FUZZY_SEARCH_EDEFAULT, oldFuzzySearchESet));
    }
  }

  public boolean isSetFuzzySearch()
  {
    return fuzzySearchESet;
  }

  public boolean isFreestyleSearch()
  {
    return freestyleSearch;
  }

  public void setFreestyleSearch(boolean newFreestyleSearch)
  {
    boolean oldFreestyleSearch = freestyleSearch;
    freestyleSearch = newFreestyleSearch;
    boolean oldFreestyleSearchESet = freestyleSearchESet;
    freestyleSearchESet = true;
    if (eNotificationRequired())
    {
      // Feature ID 0 is the one that eGet, eSet, eUnset and eIsSet map to this attribute.
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFreestyleSearch,
          freestyleSearch, !oldFreestyleSearchESet));
    }
  }

  public void unsetFreestyleSearch()
  {
    boolean oldFreestyleSearch = freestyleSearch;
    boolean oldFreestyleSearchESet = freestyleSearchESet;
    freestyleSearch = FREESTYLE_SEARCH_EDEFAULT;
    freestyleSearchESet = false;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldFreestyleSearch,
          FREESTYLE_SEARCH_EDEFAULT, oldFreestyleSearchESet));
    }
  }

  public boolean isSetFreestyleSearch()
  {
    return freestyleSearchESet;
  }

  public float getFuzzinessThreshold()
  {
    return fuzzinessThreshold;
  }

  public void setFuzzinessThreshold(float newFuzzinessThreshold)
  {
    float oldFuzzinessThreshold = fuzzinessThreshold;
    fuzzinessThreshold = newFuzzinessThreshold;
    boolean oldFuzzinessThresholdESet = fuzzinessThresholdESet;
    fuzzinessThresholdESet = true;
    if (eNotificationRequired())
    {
      // Feature ID 3; the threshold is stored as given, and its default is 0.0.
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFuzzinessThreshold,
          fuzzinessThreshold, !oldFuzzinessThresholdESet));
    }
  }

  public void unsetFuzzinessThreshold()
  {
    float oldFuzzinessThreshold = fuzzinessThreshold;
    boolean oldFuzzinessThresholdESet = fuzzinessThresholdESet;
    fuzzinessThreshold = FUZZINESS_THRESHOLD_EDEFAULT;
    fuzzinessThresholdESet = false;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldFuzzinessThreshold,
          FUZZINESS_THRESHOLD_EDEFAULT, oldFuzzinessThresholdESet));
    }
  }

  public boolean isSetFuzzinessThreshold()
  {
    return fuzzinessThresholdESet;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    // Primitive results are auto-boxed into Boolean or Float. The resolve and coreType arguments
    // matter only for the IDs that are passed to the superclass.
    switch (featureID)
    {
      case 0:
        return isFreestyleSearch();
      case 1:
        return getRankingWeight();
      case 2:
        return isFuzzySearch();
      case 3:
        return getFuzzinessThreshold();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    // newValue must be a Boolean for IDs 0 and 2 and a Float for IDs 1 and 3. Another type throws
    // ClassCastException, and null throws NullPointerException when it is unboxed.
    switch (featureID)
    {
      case 0:
        setFreestyleSearch((Boolean)newValue);
        return;
      case 1:
        setRankingWeight((Float)newValue);
        return;
      case 2:
        setFuzzySearch((Boolean)newValue);
        return;
      case 3:
        setFuzzinessThreshold((Float)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    // Each case goes through the typed unsetter, so a reflective unset resets the value, clears
    // the flag and notifies exactly as a direct call does.
    switch (featureID)
    {
      case 0:
        unsetFreestyleSearch();
        return;
      case 1:
        unsetRankingWeight();
        return;
      case 2:
        unsetFuzzySearch();
        return;
      case 3:
        unsetFuzzinessThreshold();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    // Answers from the explicit-set flags, so an attribute set to its default value counts as set.
    switch (featureID)
    {
      case 0:
        return isSetFreestyleSearch();
      case 1:
        return isSetRankingWeight();
      case 2:
        return isSetFuzzySearch();
      case 3:
        return isSetFuzzinessThreshold();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    // For an unresolved proxy the attribute fields are not reported.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (freestyleSearch: ");
    // Each attribute prints its value only when its flag is set. A fresh object ends with
    // (freestyleSearch: <unset>, rankingWeight: <unset>, fuzzySearch: <unset>, fuzzinessThreshold:
    // <unset>).
    if (freestyleSearchESet)
      result.append(freestyleSearch);
    else
      result.append("<unset>");
    result.append(", rankingWeight: ");
    if (rankingWeightESet)
      result.append(rankingWeight);
    else
      result.append("<unset>");
    result.append(", fuzzySearch: ");
    if (fuzzySearchESet)
      result.append(fuzzySearch);
    else
      result.append("<unset>");
    result.append(", fuzzinessThreshold: ");
    if (fuzzinessThresholdESet)
      result.append(fuzzinessThreshold);
    else
      result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} // SearchableElementPropertiesImpl
