/*
 * Models a filter on one named element. It holds a containment list of value filters, an element
 * name and two boolean flags, forced and enable-functions. Each flag keeps a second boolean
 * recording whether it was explicitly set, so "unset" and "set to false" differ in eIsSet and
 * toString. getValues flattens the values of single, range and list value filters into one list of
 * distinct strings. The reflective methods dispatch on TypePackage feature IDs to the typed
 * accessors, and each setter fires an EMF notification only when something listens.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.TypePackage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Element Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementFilterImpl#getValueFilters <em>Value Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementFilterImpl#getElementName <em>Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementFilterImpl#isForced <em>Forced</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementFilterImpl#isEnableFunctions <em>Enable Functions</em>}</li>
 * </ul>
 * </p>
 */
public class ElementFilterImpl extends EObjectImpl implements ElementFilter
{
   /**
    * The cached value of the '{@link #getValueFilters() <em>Value Filters</em>}' containment reference list.
    * @see #getValueFilters()
    */
   protected EList<ValueFilter> valueFilters;

   /**
    * The default value of the '{@link #getElementName() <em>Element Name</em>}' attribute.
    * @see #getElementName()
    */
   protected static final String ELEMENT_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getElementName() <em>Element Name</em>}' attribute.
    * @see #getElementName()
    */
   protected String elementName = ELEMENT_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #isForced() <em>Forced</em>}' attribute.
    * @see #isForced()
    */
   protected static final boolean FORCED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isForced() <em>Forced</em>}' attribute.
    * @see #isForced()
    */
   protected boolean forced = FORCED_EDEFAULT;

   /**
    * This is true if the Forced attribute has been set.
    */
   protected boolean forcedESet;

   /**
    * The default value of the '{@link #isEnableFunctions() <em>Enable Functions</em>}' attribute.
    * @see #isEnableFunctions()
    */
   protected static final boolean ENABLE_FUNCTIONS_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isEnableFunctions() <em>Enable Functions</em>}' attribute.
    * @see #isEnableFunctions()
    */
   protected boolean enableFunctions = ENABLE_FUNCTIONS_EDEFAULT;

   /**
    * This is true if the Enable Functions attribute has been set.
    */
   protected boolean enableFunctionsESet;

   protected ElementFilterImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // EMF resolves this object's feature IDs and metadata through the returned EClass.
      return TypePackage.Literals.ELEMENT_FILTER;
   }

   public EList<ValueFilter> getValueFilters() {
      // The list is created on first access. Filters added to it get this object as their
      // container, and removing them detaches it.
      if (valueFilters == null) {
         valueFilters = new EObjectContainmentEList<ValueFilter>(ValueFilter.class, this, TypePackage.ELEMENT_FILTER__VALUE_FILTERS);
      }
      return valueFilters;
   }

   public String getElementName() {
      return elementName;
   }

   public void setElementName(String newElementName) {
      // The old value is captured first so the notification carries both old and new. There is no
      // equality check, so setting the same name again still notifies.
      String oldElementName = elementName;
      elementName = newElementName;
      // eNotificationRequired is true only when adapters are attached and delivery is on, so the
      // notification object is built only when someone listens.
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_FILTER__ELEMENT_NAME, oldElementName, elementName));
      }
   }

   public boolean isForced() {
      return forced;
   }

   public void setForced(boolean newForced) {
      boolean oldForced = forced;
      forced = newForced;
      // The previous set flag goes into the notification, where !oldForcedESet marks a change from
      // unset. For example, the first setForced(false) on a fresh object notifies old false, new
      // false, previously unset true.
      boolean oldForcedESet = forcedESet;
      forcedESet = true;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_FILTER__FORCED, oldForced, forced, !oldForcedESet));
      }
   }

   public void unsetForced() {
      boolean oldForced = forced;
      boolean oldForcedESet = forcedESet;
      // This restores the default false and clears the flag. The notification reports whether the
      // flag had been set, so unsetting an already unset value still fires.
      forced = FORCED_EDEFAULT;
      forcedESet = false;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.ELEMENT_FILTER__FORCED, oldForced, FORCED_EDEFAULT, oldForcedESet));
      }
   }

   public boolean isSetForced() {
      // This separates an explicit false from never set, because isForced returns false in both
      // cases.
      return forcedESet;
   }

   public boolean isEnableFunctions() {
      return enableFunctions;
   }

   public void setEnableFunctions(boolean newEnableFunctions) {
      boolean oldEnableFunctions = enableFunctions;
      enableFunctions = newEnableFunctions;
      // This uses the same set-flag bookkeeping as setForced, so the notification tells a first
      // assignment apart from a later one.
      boolean oldEnableFunctionsESet = enableFunctionsESet;
      enableFunctionsESet = true;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_FILTER__ENABLE_FUNCTIONS, oldEnableFunctions, enableFunctions, !oldEnableFunctionsESet));
      }
   }

   public void unsetEnableFunctions() {
      boolean oldEnableFunctions = enableFunctions;
      boolean oldEnableFunctionsESet = enableFunctionsESet;
      // This mirrors unsetForced: the value goes back to false and the set flag is cleared before
      // notifying.
      enableFunctions = ENABLE_FUNCTIONS_EDEFAULT;
      enableFunctionsESet = false;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.ELEMENT_FILTER__ENABLE_FUNCTIONS, oldEnableFunctions, ENABLE_FUNCTIONS_EDEFAULT, oldEnableFunctionsESet));
      }
   }

   public boolean isSetEnableFunctions() {
      // This returns true after any setEnableFunctions call, including one with false.
      return enableFunctionsESet;
   }

   /**
    * Collects the distinct values of all single, range and list value filters.
    */
   public EList<String> getValues() {
      // The HashSet drops duplicates, so a value shared by several filters appears once. The
      // result order does not follow the filter order.
      Set<String> valueSet = new HashSet<String>();
      for (ValueFilter valueFilter : getValueFilters()) {
         // The three checks are independent rather than else-if, so an object implementing several
         // filter types contributes values from each. Other ValueFilter kinds contribute nothing.
         if (valueFilter instanceof SingleValueFilter) {
            SingleValueFilter singleValueFilter = (SingleValueFilter)valueFilter;
            valueSet.add(singleValueFilter.getValue());
         }

         if (valueFilter instanceof RangeValueFilter) {
            RangeValueFilter rangeValueFilter = (RangeValueFilter)valueFilter;
            // Both bounds are added. For example, a range 10..20 plus a single value 10 yields the
            // two values 10 and 20. A null bound adds one null entry, since HashSet accepts null.
            valueSet.add(rangeValueFilter.getHighValue());
            valueSet.add(rangeValueFilter.getLowValue());
         }

         if (valueFilter instanceof ListValueFilter) {
            ListValueFilter listValueFilter = (ListValueFilter)valueFilter;
            // Every operand of a list filter contributes its value, and an empty operand list adds
            // nothing.
            for (ValueFilterOperand operand : listValueFilter.getOperands()) {
               valueSet.add(operand.getValue());
            }
         }
      }

      // A new unowned list is built on each call, so changing it neither alters the filters nor
      // sends notifications.
      EList<String> values = new BasicInternalEList<String>(String.class);
      values.addAll(valueSet);
      return values;
   }

   @SuppressWarnings("unchecked")
@Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case TypePackage.ELEMENT_FILTER__VALUE_FILTERS:
            // A contained value filter detached from outside is dropped from the list without
            // repeating the inverse handshake.
            return ((InternalEList<?>)getValueFilters()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case TypePackage.ELEMENT_FILTER__VALUE_FILTERS:
            return getValueFilters();
         case TypePackage.ELEMENT_FILTER__ELEMENT_NAME:
            return getElementName();
         case TypePackage.ELEMENT_FILTER__FORCED:
            // The boolean is boxed to Boolean for the reflective Object result.
            return isForced();
         case TypePackage.ELEMENT_FILTER__ENABLE_FUNCTIONS:
            return isEnableFunctions();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
@Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case TypePackage.ELEMENT_FILTER__VALUE_FILTERS:
            // Clearing before adding makes the given collection replace the list content rather
            // than extend it. A value that is not a collection fails the cast.
            getValueFilters().clear();
            getValueFilters().addAll((Collection<? extends ValueFilter>)newValue);
            return;
         case TypePackage.ELEMENT_FILTER__ELEMENT_NAME:
            setElementName((String)newValue);
            return;
         case TypePackage.ELEMENT_FILTER__FORCED:
            // The Boolean is unboxed, so a null value throws NullPointerException, and the set
            // flag becomes true.
            setForced((Boolean)newValue);
            return;
         case TypePackage.ELEMENT_FILTER__ENABLE_FUNCTIONS:
            setEnableFunctions((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case TypePackage.ELEMENT_FILTER__VALUE_FILTERS:
            getValueFilters().clear();
            return;
         case TypePackage.ELEMENT_FILTER__ELEMENT_NAME:
            // The element name has no set flag, so unsetting just stores the null default.
            setElementName(ELEMENT_NAME_EDEFAULT);
            return;
         case TypePackage.ELEMENT_FILTER__FORCED:
            // The unset methods clear the set flags, so eIsSet reports false afterwards.
            unsetForced();
            return;
         case TypePackage.ELEMENT_FILTER__ENABLE_FUNCTIONS:
            unsetEnableFunctions();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case TypePackage.ELEMENT_FILTER__VALUE_FILTERS:
            return valueFilters != null && !valueFilters.isEmpty();
         case TypePackage.ELEMENT_FILTER__ELEMENT_NAME:
            // With a null default, the name counts as set whenever it is non-null, including an
            // empty string.
            return ELEMENT_NAME_EDEFAULT == null ? elementName != null : !ELEMENT_NAME_EDEFAULT.equals(elementName);
         case TypePackage.ELEMENT_FILTER__FORCED:
            // The flags report whether they were explicitly set, not their value, so after
            // setForced(false) this returns true.
            return isSetForced();
         case TypePackage.ELEMENT_FILTER__ENABLE_FUNCTIONS:
            return isSetEnableFunctions();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (elementName: ");
      result.append(elementName);
      result.append(", forced: ");
      // Flags never set print as "<unset>", for example "(elementName: null, forced: <unset>,
      // enableFunctions: true)".
      if (forcedESet) result.append(forced); else result.append("<unset>");
      result.append(", enableFunctions: ");
      if (enableFunctionsESet) result.append(enableFunctions); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

} //ElementFilterImpl
