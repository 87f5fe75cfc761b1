/*
 * Implements the model object for an abstract attribute. On top of the inherited logical-column
 * features it adds a local-variable reference, a contained list of attribute relationships, three
 * single contained objects (search properties, currency conversion, unit conversion) and six plain
 * attributes. The typed getters and setters keep values in fields and, when listeners are
 * attached, emit notifications tagged with feature IDs 16 to 26. The reflective eGet, eSet, eUnset
 * and eIsSet switch on those same IDs, delegate to the typed accessors and pass any other ID to
 * the superclass. Four boolean attributes keep a separate "set" flag, so an explicit false can be
 * told apart from never having been set.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.search.SearchableAttributeProperties;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Abstract Attribute</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getLocalVariable <em>Local Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getAttributeRelationship <em>Attribute Relationship</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getSearchProperties <em>Search Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getCurrencyConversion <em>Currency Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getUnitConversion <em>Unit Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#isAttributeHierarchyActive <em>Attribute Hierarchy Active</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getAttributeHierarchyDefaultMember <em>Attribute Hierarchy Default Member</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#isCurrency <em>Currency</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#getDescriptionColumnName <em>Description Column Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#isDisplayAttribute <em>Display Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AbstractAttributeImpl#isUnitOfMeasure <em>Unit Of Measure</em>}</li>
 * </ul>
 * </p>
 */
public abstract class AbstractAttributeImpl extends LogicalColumnImpl implements AbstractAttribute {
  /**
   * The cached value of the '{@link #getLocalVariable() <em>Local Variable</em>}' reference.
   *
   * @see #getLocalVariable()
   */
  protected LocalVariable localVariable;

  /**
   * The cached value of the '{@link #getAttributeRelationship() <em>Attribute Relationship</em>}' containment reference list.
   *
   * @see #getAttributeRelationship()
   */
  protected EList<AttributeRelationship>        attributeRelationship;

  /**
   * The cached value of the '{@link #getSearchProperties() <em>Search Properties</em>}' containment reference.
   *
   * @see #getSearchProperties()
   */
  protected SearchableAttributeProperties       searchProperties;

  /**
   * The cached value of the '{@link #getCurrencyConversion() <em>Currency Conversion</em>}' containment reference.
   *
   * @see #getCurrencyConversion()
   */
  protected CurrencyConversion                  currencyConversion;

  /**
   * The cached value of the '{@link #getUnitConversion() <em>Unit Conversion</em>}' containment reference.
   *
   * @see #getUnitConversion()
   */
  protected UnitConversion                      unitConversion;

  /**
   * The default value of the '{@link #isAttributeHierarchyActive() <em>Attribute Hierarchy Active</em>}' attribute.
   *
   * @see #isAttributeHierarchyActive()
   */
  protected static final boolean                ATTRIBUTE_HIERARCHY_ACTIVE_EDEFAULT         = false;

  /**
   * The cached value of the '{@link #isAttributeHierarchyActive() <em>Attribute Hierarchy Active</em>}' attribute.
   *
   * @see #isAttributeHierarchyActive()
   */
  protected boolean                             attributeHierarchyActive                    = ATTRIBUTE_HIERARCHY_ACTIVE_EDEFAULT;

  /**
   * This is true if the Attribute Hierarchy Active attribute has been set.
   */
  protected boolean                             attributeHierarchyActiveESet;

  /**
   * The default value of the '{@link #getAttributeHierarchyDefaultMember() <em>Attribute Hierarchy Default Member</em>}' attribute.
   *
   * @see #getAttributeHierarchyDefaultMember()
   */
  protected static final String                 ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAttributeHierarchyDefaultMember() <em>Attribute Hierarchy Default Member</em>}' attribute.
   *
   * @see #getAttributeHierarchyDefaultMember()
   */
  protected String                              attributeHierarchyDefaultMember             = ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT;

  /**
   * The default value of the '{@link #isCurrency() <em>Currency</em>}' attribute.
   *
   * @see #isCurrency()
   */
  protected static final boolean                CURRENCY_EDEFAULT                           = false;

  /**
   * The cached value of the '{@link #isCurrency() <em>Currency</em>}' attribute.
   *
   * @see #isCurrency()
   */
  protected boolean                             currency                                    = CURRENCY_EDEFAULT;

  /**
   * This is true if the Currency attribute has been set.
   */
  protected boolean                             currencyESet;

  /**
   * The default value of the '{@link #getDescriptionColumnName() <em>Description Column Name</em>}' attribute.
   *
   * @see #getDescriptionColumnName()
   */
  protected static final String                 DESCRIPTION_COLUMN_NAME_EDEFAULT            = null;

  /**
   * The cached value of the '{@link #getDescriptionColumnName() <em>Description Column Name</em>}' attribute.
   *
   * @see #getDescriptionColumnName()
   */
  protected String                              descriptionColumnName                       = DESCRIPTION_COLUMN_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #isDisplayAttribute() <em>Display Attribute</em>}' attribute.
   *
   * @see #isDisplayAttribute()
   */
  protected static final boolean                DISPLAY_ATTRIBUTE_EDEFAULT                  = false;

  /**
   * The cached value of the '{@link #isDisplayAttribute() <em>Display Attribute</em>}' attribute.
   *
   * @see #isDisplayAttribute()
   */
  protected boolean                             displayAttribute                            = DISPLAY_ATTRIBUTE_EDEFAULT;

  /**
   * This is true if the Display Attribute attribute has been set.
   */
  protected boolean                             displayAttributeESet;

  /**
   * The default value of the '{@link #isUnitOfMeasure() <em>Unit Of Measure</em>}' attribute.
   *
   * @see #isUnitOfMeasure()
   */
  protected static final boolean                UNIT_OF_MEASURE_EDEFAULT                    = false;

  /**
   * The cached value of the '{@link #isUnitOfMeasure() <em>Unit Of Measure</em>}' attribute.
   *
   * @see #isUnitOfMeasure()
   */
  protected boolean                             unitOfMeasure                               = UNIT_OF_MEASURE_EDEFAULT;

  /**
   * This is true if the Unit Of Measure attribute has been set.
   */
  protected boolean                             unitOfMeasureESet;

  /**
   * The class is abstract and the constructor is protected, so only subclasses build instances;
   * the field initializers have already applied every default before any setter can run.
   */
  protected AbstractAttributeImpl() {
    super();
  }

  /**
   * Gives the metaclass from the package literals; the reflective machinery in the superclasses
   * uses it to find this object's features and their IDs.
   */
  @Override
  protected EClass eStaticClass() {
    return DatafoundationPackage.Literals.ABSTRACT_ATTRIBUTE;
  }

  /**
   * Resolves a proxy lazily. If the stored reference is a proxy, eResolveProxy tries to load the
   * real target. When a different object comes back, the field is overwritten so later calls skip
   * resolution, and listeners get a RESOLVE notification carrying the old proxy and the new
   * object.
   */
  public LocalVariable getLocalVariable() {
    if (localVariable != null && localVariable.eIsProxy()) {
      InternalEObject oldLocalVariable = (InternalEObject) localVariable;
      localVariable = (LocalVariable) eResolveProxy(oldLocalVariable);
      // Identity comparison: if resolution failed, the same proxy comes back, so the field stays
      // as it was and no notification is sent.
      if (localVariable != oldLocalVariable) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16,
              oldLocalVariable, localVariable));
      }
    }
    return localVariable;
  }

  /**
   * Returns the field without resolving proxies; eGet uses it when its resolve flag is false, so a
   * caller can inspect the reference without triggering a load.
   */
  public LocalVariable basicGetLocalVariable() {
    return localVariable;
  }

  /**
   * A plain, non-containment reference: no inverse handshake with the target, and a SET
   * notification goes out even when the new value is the same object as the old one.
   */
  public void setLocalVariable(LocalVariable newLocalVariable) {
    LocalVariable oldLocalVariable = localVariable;
    localVariable = newLocalVariable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 16, oldLocalVariable,
          localVariable));
  }

  /**
   * Creates the containment list on first access. Passing this object and feature ID 17 lets the
   * list set each added element's container to this feature. eIsSet checks the field for null
   * first, so asking whether the list is set never allocates it.
   */
  public EList<AttributeRelationship> getAttributeRelationship() {
    if (attributeRelationship == null) {
      attributeRelationship = new EObjectContainmentEList<AttributeRelationship>(AttributeRelationship.class, this,
          17);
    }
    return attributeRelationship;
  }

  public SearchableAttributeProperties getSearchProperties() {
    return searchProperties;
  }

  /**
   * Only assigns the field and records a SET notification; it does not touch the child's container
   * link and does not dispatch. Callers (setSearchProperties and eInverseRemove) must either
   * dispatch the returned chain or hand it back up.
   */
  public NotificationChain basicSetSearchProperties(SearchableAttributeProperties newSearchProperties, NotificationChain msgs) {
    SearchableAttributeProperties oldSearchProperties = searchProperties;
    searchProperties = newSearchProperties;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          18, oldSearchProperties, newSearchProperties);
      // An ENotificationImpl is itself a NotificationChain, so when no chain was passed in, the
      // new notification starts one; otherwise it is appended.
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Order matters. The old child is detached first, then the new child is attached (eInverseAdd
   * also removes it from any previous container), then the field is assigned, and only after that
   * is the whole chain dispatched. Example: replacing A with B makes A's container null, sets B's
   * container to this object, and fires one SET with old A and new B.
   */
  public void setSearchProperties(SearchableAttributeProperties newSearchProperties) {
    if (newSearchProperties != searchProperties) {
      NotificationChain msgs = null;
      if (searchProperties != null)
        msgs = ((InternalEObject) searchProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - 18, null, msgs);
      if (newSearchProperties != null)
        msgs = ((InternalEObject) newSearchProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - 18, null, msgs);
      msgs = basicSetSearchProperties(newSearchProperties, msgs);
      // Dispatching once at the end means listeners see the container links and the field already
      // consistent; a null chain means no listener needed a notification.
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 18,
          newSearchProperties, newSearchProperties));
  }

  public CurrencyConversion getCurrencyConversion() {
    return currencyConversion;
  }

  public NotificationChain basicSetCurrencyConversion(CurrencyConversion newCurrencyConversion, NotificationChain msgs) {
    CurrencyConversion oldCurrencyConversion = currencyConversion;
    currencyConversion = newCurrencyConversion;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          19, oldCurrencyConversion, newCurrencyConversion);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same detach, attach, assign and dispatch sequence as setSearchProperties, using feature 19 for
   * the contained currency conversion.
   */
  public void setCurrencyConversion(CurrencyConversion newCurrencyConversion) {
    if (newCurrencyConversion != currencyConversion) {
      NotificationChain msgs = null;
      if (currencyConversion != null)
        msgs = ((InternalEObject) currencyConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - 19, null, msgs);
      if (newCurrencyConversion != null)
        msgs = ((InternalEObject) newCurrencyConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - 19, null, msgs);
      msgs = basicSetCurrencyConversion(newCurrencyConversion, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 19,
          newCurrencyConversion, newCurrencyConversion));
  }

  public UnitConversion getUnitConversion() {
    return unitConversion;
  }

  public NotificationChain basicSetUnitConversion(UnitConversion newUnitConversion, NotificationChain msgs) {
    UnitConversion oldUnitConversion = unitConversion;
    unitConversion = newUnitConversion;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          20, oldUnitConversion, newUnitConversion);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same containment sequence again, using feature 20 for the contained unit conversion.
   */
  public void setUnitConversion(UnitConversion newUnitConversion) {
    if (newUnitConversion != unitConversion) {
      NotificationChain msgs = null;
      if (unitConversion != null)
        msgs = ((InternalEObject) unitConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - 20, null, msgs);
      if (newUnitConversion != null)
        msgs = ((InternalEObject) newUnitConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - 20, null, msgs);
      msgs = basicSetUnitConversion(newUnitConversion, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 20, newUnitConversion,
          newUnitConversion));
  }

  public boolean isAttributeHierarchyActive() {
    return attributeHierarchyActive;
  }

  /**
   * Any call marks the attribute as set, even one with the default value. The last notification
   * argument is true when the attribute was unset before this call. Example: calling with false on
   * a fresh object sends old false and new false, but the flag shows it moved from unset to set.
   */
  public void setAttributeHierarchyActive(boolean newAttributeHierarchyActive) {
    boolean oldAttributeHierarchyActive = attributeHierarchyActive;
    attributeHierarchyActive = newAttributeHierarchyActive;
    boolean oldAttributeHierarchyActiveESet = attributeHierarchyActiveESet;
    attributeHierarchyActiveESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 21,
          oldAttributeHierarchyActive, attributeHierarchyActive, !oldAttributeHierarchyActiveESet));
  }

  /**
   * Restores the default and clears the set flag. The UNSET notification carries whether the
   * attribute had been set, so listeners can ignore an unset of something that was never set.
   */
  public void unsetAttributeHierarchyActive() {
    boolean oldAttributeHierarchyActive = attributeHierarchyActive;
    boolean oldAttributeHierarchyActiveESet = attributeHierarchyActiveESet;
    attributeHierarchyActive = ATTRIBUTE_HIERARCHY_ACTIVE_EDEFAULT;
    attributeHierarchyActiveESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 21,
          oldAttributeHierarchyActive, ATTRIBUTE_HIERARCHY_ACTIVE_EDEFAULT, oldAttributeHierarchyActiveESet));
  }

  /**
   * Reads the flag, not the value: after setAttributeHierarchyActive(false) this returns true even
   * though the value equals the default.
   */
  public boolean isSetAttributeHierarchyActive() {
    return attributeHierarchyActiveESet;
  }

  public String getAttributeHierarchyDefaultMember() {
    return attributeHierarchyDefaultMember;
  }

  /**
   * A string attribute with no set flag. Because its default is null, eIsSet treats a null value
   * as unset and any non-null value, including an empty string, as set.
   */
  public void setAttributeHierarchyDefaultMember(String newAttributeHierarchyDefaultMember) {
    String oldAttributeHierarchyDefaultMember = attributeHierarchyDefaultMember;
    attributeHierarchyDefaultMember = newAttributeHierarchyDefaultMember;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 22,
          oldAttributeHierarchyDefaultMember, attributeHierarchyDefaultMember));
  }

  public boolean isCurrency() {
    return currency;
  }

  /**
   * Mirrors setAttributeHierarchyActive for the currency flag: the value is stored, the set flag
   * is forced true, and the notification reports whether the flag was previously false.
   */
  public void setCurrency(boolean newCurrency) {
    boolean oldCurrency = currency;
    currency = newCurrency;
    boolean oldCurrencyESet = currencyESet;
    currencyESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 23, oldCurrency, currency,
          !oldCurrencyESet));
  }

  /**
   * Resets currency to its default of false and clears the flag; the notification's last argument
   * is the flag's value before the reset.
   */
  public void unsetCurrency() {
    boolean oldCurrency = currency;
    boolean oldCurrencyESet = currencyESet;
    currency = CURRENCY_EDEFAULT;
    currencyESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldCurrency, CURRENCY_EDEFAULT,
          oldCurrencyESet));
  }

  public boolean isSetCurrency() {
    return currencyESet;
  }

  public String getDescriptionColumnName() {
    return descriptionColumnName;
  }

  /**
   * Like the default-member setter: no set flag, and a null value counts as unset in eIsSet.
   */
  public void setDescriptionColumnName(String newDescriptionColumnName) {
    String oldDescriptionColumnName = descriptionColumnName;
    descriptionColumnName = newDescriptionColumnName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 24,
          oldDescriptionColumnName, descriptionColumnName));
  }

  public boolean isDisplayAttribute() {
    return displayAttribute;
  }

  /**
   * Same set-flag handling as the other boolean setters, for the display-attribute feature, ID 25.
   */
  public void setDisplayAttribute(boolean newDisplayAttribute) {
    boolean oldDisplayAttribute = displayAttribute;
    displayAttribute = newDisplayAttribute;
    boolean oldDisplayAttributeESet = displayAttributeESet;
    displayAttributeESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 25, oldDisplayAttribute,
          displayAttribute, !oldDisplayAttributeESet));
  }

  /**
   * Restores the display-attribute default and clears its flag, reporting the previous flag state
   * in the UNSET notification.
   */
  public void unsetDisplayAttribute() {
    boolean oldDisplayAttribute = displayAttribute;
    boolean oldDisplayAttributeESet = displayAttributeESet;
    displayAttribute = DISPLAY_ATTRIBUTE_EDEFAULT;
    displayAttributeESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldDisplayAttribute,
          DISPLAY_ATTRIBUTE_EDEFAULT, oldDisplayAttributeESet));
  }

  public boolean isSetDisplayAttribute() {
    return displayAttributeESet;
  }

  public boolean isUnitOfMeasure() {
    return unitOfMeasure;
  }

  /**
   * Same set-flag handling, for unit of measure, ID 26.
   */
  public void setUnitOfMeasure(boolean newUnitOfMeasure) {
    boolean oldUnitOfMeasure = unitOfMeasure;
    unitOfMeasure = newUnitOfMeasure;
    boolean oldUnitOfMeasureESet = unitOfMeasureESet;
    unitOfMeasureESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 26, oldUnitOfMeasure,
          unitOfMeasure, !oldUnitOfMeasureESet));
  }

  /**
   * Restores the unit-of-measure default and clears its flag, reporting the previous flag state.
   */
  public void unsetUnitOfMeasure() {
    boolean oldUnitOfMeasure = unitOfMeasure;
    boolean oldUnitOfMeasureESet = unitOfMeasureESet;
    unitOfMeasure = UNIT_OF_MEASURE_EDEFAULT;
    unitOfMeasureESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 26, oldUnitOfMeasure,
          UNIT_OF_MEASURE_EDEFAULT, oldUnitOfMeasureESet));
  }

  public boolean isSetUnitOfMeasure() {
    return unitOfMeasureESet;
  }

  /**
   * Called when a contained child is being detached from this object, for example when it is added
   * to another container. For the list it removes the element with basicRemove, which avoids
   * calling back into the child. For the three single containments it nulls the field through
   * basicSet. Each case only adds to the chain; dispatching is left to the caller.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 17:
      return ((InternalEList<?>) getAttributeRelationship()).basicRemove(otherEnd, msgs);
    case 18:
      return basicSetSearchProperties(null, msgs);
    case 19:
      return basicSetCurrencyConversion(null, msgs);
    case 20:
      return basicSetUnitConversion(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Only feature 16 honours the resolve flag. Boolean attributes are returned autoboxed. IDs that
   * are not matched here, including those of the inherited logical-column features, go to the
   * superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 16:
      if (resolve)
        return getLocalVariable();
      return basicGetLocalVariable();
    case 17:
      return getAttributeRelationship();
    case 18:
      return getSearchProperties();
    case 19:
      return getCurrencyConversion();
    case 20:
      return getUnitConversion();
    case 21:
      return isAttributeHierarchyActive();
    case 22:
      return getAttributeHierarchyDefaultMember();
    case 23:
      return isCurrency();
    case 24:
      return getDescriptionColumnName();
    case 25:
      return isDisplayAttribute();
    case 26:
      return isUnitOfMeasure();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Each case casts the generic value to the feature's type. A null passed for a boolean feature
   * fails on unboxing with a NullPointerException, while null is accepted for references and
   * strings.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 16:
      setLocalVariable((LocalVariable) newValue);
      return;
    case 17:
      // Replaces the list contents by clearing and then adding. Because the list is a containment
      // list, clearing detaches the current children and addAll makes this object the container of
      // the new ones.
      getAttributeRelationship().clear();
      getAttributeRelationship().addAll((Collection<? extends AttributeRelationship>) newValue);
      return;
    case 18:
      setSearchProperties((SearchableAttributeProperties) newValue);
      return;
    case 19:
      setCurrencyConversion((CurrencyConversion) newValue);
      return;
    case 20:
      setUnitConversion((UnitConversion) newValue);
      return;
    case 21:
      setAttributeHierarchyActive((Boolean) newValue);
      return;
    case 22:
      setAttributeHierarchyDefaultMember((String) newValue);
      return;
    case 23:
      setCurrency((Boolean) newValue);
      return;
    case 24:
      setDescriptionColumnName((String) newValue);
      return;
    case 25:
      setDisplayAttribute((Boolean) newValue);
      return;
    case 26:
      setUnitOfMeasure((Boolean) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * References and containments are reset through their setters with null, so the inverse
   * handshake and notifications still happen. Booleans go through their unset methods, which also
   * clear the set flag. Strings are set back to their null defaults.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 16:
      setLocalVariable((LocalVariable) null);
      return;
    case 17:
      getAttributeRelationship().clear();
      return;
    case 18:
      setSearchProperties((SearchableAttributeProperties) null);
      return;
    case 19:
      setCurrencyConversion((CurrencyConversion) null);
      return;
    case 20:
      setUnitConversion((UnitConversion) null);
      return;
    case 21:
      unsetAttributeHierarchyActive();
      return;
    case 22:
      setAttributeHierarchyDefaultMember(ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT);
      return;
    case 23:
      unsetCurrency();
      return;
    case 24:
      setDescriptionColumnName(DESCRIPTION_COLUMN_NAME_EDEFAULT);
      return;
    case 25:
      unsetDisplayAttribute();
      return;
    case 26:
      unsetUnitOfMeasure();
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * Each kind of feature has its own rule. References count as set when non-null, the list when it
   * exists and is non-empty, booleans by their set flag, and strings when they differ from their
   * default.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 16:
      return localVariable != null;
    case 17:
      return attributeRelationship != null && !attributeRelationship.isEmpty();
    case 18:
      return searchProperties != null;
    case 19:
      return currencyConversion != null;
    case 20:
      return unitConversion != null;
    case 21:
      return isSetAttributeHierarchyActive();
    case 22:
      // The ternary handles any default value. With the null default used here it reduces to a
      // non-null check, so an empty string counts as set.
      return ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT == null ? attributeHierarchyDefaultMember != null : !ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER_EDEFAULT
          .equals(attributeHierarchyDefaultMember);
    case 23:
      return isSetCurrency();
    case 24:
      return DESCRIPTION_COLUMN_NAME_EDEFAULT == null ? descriptionColumnName != null : !DESCRIPTION_COLUMN_NAME_EDEFAULT
          .equals(descriptionColumnName);
    case 25:
      return isSetDisplayAttribute();
    case 26:
      return isSetUnitOfMeasure();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Maps this class's feature 16 to feature 0 of IVariableEnabled, so code that addresses the
   * object through that interface reaches the local variable. Any other ID asked for under that
   * interface gives -1, meaning it has no counterpart there.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == IVariableEnabled.class) {
      switch (derivedFeatureID) {
      case 16:
        return 0;
      default:
        return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * The inverse of eBaseStructuralFeatureID; the two mappings must be kept in step, or reflective
   * access through IVariableEnabled would land on the wrong feature.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == IVariableEnabled.class) {
      switch (baseFeatureID) {
      case 0:
        return 16;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * A proxy prints only the superclass form, since its values have not been loaded. Otherwise the
   * four flagged booleans show "<unset>" when their flag is false, and strings are appended as
   * they are, so null prints as "null". References and contained objects are not printed. Example:
   * a fresh object with only setCurrency(true) called shows attributeHierarchyActive: <unset>,
   * attributeHierarchyDefaultMember: null, currency: true.
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (attributeHierarchyActive: ");
    if (this.attributeHierarchyActiveESet)
      result.append(attributeHierarchyActive);
    else
      result.append("<unset>");
    result.append(", attributeHierarchyDefaultMember: ");
    result.append(attributeHierarchyDefaultMember);
    result.append(", currency: ");
    if (this.currencyESet)
      result.append(currency);
    else
      result.append("<unset>");
    result.append(", descriptionColumnName: ");
    result.append(descriptionColumnName);
    result.append(", displayAttribute: ");
    if (this.displayAttributeESet)
      result.append(displayAttribute);
    else
      result.append("<unset>");
    result.append(", unitOfMeasure: ");
    if (this.unitOfMeasureESet)
      result.append(unitOfMeasure);
    else
      result.append("<unset>");
    result.append(')');
    return result.toString();
  }

}
