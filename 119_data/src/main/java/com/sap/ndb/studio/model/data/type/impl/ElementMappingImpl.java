/*
 * Extends the abstract element mapping with three features: a contained end-user texts object, a
 * source name, and a transparent-filter flag. The flag keeps a separate record of whether it was
 * explicitly set. Setting the texts follows EMF's two-phase containment protocol:
 * setTargetEndUserTexts detaches the old object, attaches the new one, records the change through
 * basicSetTargetEndUserTexts, and dispatches the collected notifications once. Reflective eGet,
 * eSet, eUnset and eIsSet dispatch on TypePackage feature IDs and defer unknown IDs to the
 * superclass. toString and getDisplayName render the mapping as the source name, an arrow, and the
 * target name held by the superclass.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Element Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementMappingImpl#getTargetEndUserTexts <em>Target End User Texts</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementMappingImpl#getSourceName <em>Source Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementMappingImpl#isTransparentFilter <em>Transparent Filter</em>}</li>
 * </ul>
 * </p>
 */
public class ElementMappingImpl extends AbstractElementMappingImpl implements ElementMapping
{
   /**
    * The cached value of the '{@link #getTargetEndUserTexts() <em>Target End User Texts</em>}' containment reference.
    * @see #getTargetEndUserTexts()
    */
   protected EndUserTexts targetEndUserTexts;

   /**
    * The default value of the '{@link #getSourceName() <em>Source Name</em>}' attribute.
    * @see #getSourceName()
    */
   protected static final String SOURCE_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getSourceName() <em>Source Name</em>}' attribute.
    * @see #getSourceName()
    */
   protected String sourceName = SOURCE_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
    * @see #isTransparentFilter()
    */
   protected static final boolean TRANSPARENT_FILTER_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
    * @see #isTransparentFilter()
    */
   protected boolean transparentFilter = TRANSPARENT_FILTER_EDEFAULT;

   /**
    * This is true if the Transparent Filter attribute has been set.
    */
   protected boolean transparentFilterESet;

   protected ElementMappingImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // EMF resolves the feature IDs used below through this EClass.
      return TypePackage.Literals.ELEMENT_MAPPING;
   }

   public EndUserTexts getTargetEndUserTexts() {
      // The field is returned as stored, with no proxy resolution.
      return targetEndUserTexts;
   }

   /**
    * This updates only the field and leaves the containment of both objects to the caller. The
    * notification is appended to msgs, or becomes the chain when msgs is null, and the chain is
    * returned for the caller to dispatch.
    */
   public NotificationChain basicSetTargetEndUserTexts(EndUserTexts newTargetEndUserTexts, NotificationChain msgs) {
      EndUserTexts oldTargetEndUserTexts = targetEndUserTexts;
      targetEndUserTexts = newTargetEndUserTexts;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS, oldTargetEndUserTexts, newTargetEndUserTexts);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setTargetEndUserTexts(EndUserTexts newTargetEndUserTexts) {
      // The comparison is by identity. Only a different object runs the containment handshake;
      // passing the current object again only fires a notification whose old and new values are
      // equal.
      if (newTargetEndUserTexts != targetEndUserTexts) {
         NotificationChain msgs = null;
         // The old texts are told to drop this container. The ID EOPPOSITE_FEATURE_BASE minus the
         // feature ID is EMF's convention for containment without an explicit opposite reference.
         if (targetEndUserTexts != null)
            msgs = ((InternalEObject)targetEndUserTexts).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS, null, msgs);
         // The new texts take this mapping as container. EMF's eInverseAdd first removes the
         // object from any container it was in before.
         if (newTargetEndUserTexts != null)
            msgs = ((InternalEObject)newTargetEndUserTexts).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS, null, msgs);
         // The field is assigned only after both containment sides are updated, and its
         // notification joins the same chain.
         msgs = basicSetTargetEndUserTexts(newTargetEndUserTexts, msgs);
         // All notifications from the three steps are dispatched together, after the state is
         // consistent.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS, newTargetEndUserTexts, newTargetEndUserTexts));
   }

   public String getSourceName() {
      return sourceName;
   }

   /**
    * The source name is stored and notified without comparing old and new values.
    */
   public void setSourceName(String newSourceName) {
      String oldSourceName = sourceName;
      sourceName = newSourceName;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_MAPPING__SOURCE_NAME, oldSourceName, sourceName));
      }
   }

   public boolean isTransparentFilter() {
      return transparentFilter;
   }

   public void setTransparentFilter(boolean newTransparentFilter) {
      boolean oldTransparentFilter = transparentFilter;
      transparentFilter = newTransparentFilter;
      boolean oldTransparentFilterESet = transparentFilterESet;
      // The set flag becomes true even when the value does not change, and its old state is sent
      // as the "was unset" part of the notification.
      transparentFilterESet = true;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_MAPPING__TRANSPARENT_FILTER, oldTransparentFilter, transparentFilter, !oldTransparentFilterESet));
      }
   }

   public void unsetTransparentFilter() {
      boolean oldTransparentFilter = transparentFilter;
      boolean oldTransparentFilterESet = transparentFilterESet;
      // The flag returns to false and is marked unset, so eIsSet and isSetTransparentFilter both
      // report false afterwards.
      transparentFilter = TRANSPARENT_FILTER_EDEFAULT;
      transparentFilterESet = false;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.ELEMENT_MAPPING__TRANSPARENT_FILTER, oldTransparentFilter, TRANSPARENT_FILTER_EDEFAULT, oldTransparentFilterESet));
      }
   }

   public boolean isSetTransparentFilter() {
      // This separates an explicit false from never set, because isTransparentFilter returns false
      // in both cases.
      return transparentFilterESet;
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS:
            // When EMF detaches the contained texts, only the field is cleared, because the
            // removed object is handling its own side.
            return basicSetTargetEndUserTexts(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS:
            return getTargetEndUserTexts();
         case TypePackage.ELEMENT_MAPPING__SOURCE_NAME:
            return getSourceName();
         case TypePackage.ELEMENT_MAPPING__TRANSPARENT_FILTER:
            return isTransparentFilter();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS:
            // The value goes through the setter so the containment handshake runs for both the old
            // and the new texts.
            setTargetEndUserTexts((EndUserTexts)newValue);
            return;
         case TypePackage.ELEMENT_MAPPING__SOURCE_NAME:
            setSourceName((String)newValue);
            return;
         case TypePackage.ELEMENT_MAPPING__TRANSPARENT_FILTER:
            setTransparentFilter((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS:
            // Unsetting passes null through the setter, so the old texts are properly detached
            // from this container.
            setTargetEndUserTexts((EndUserTexts)null);
            return;
         case TypePackage.ELEMENT_MAPPING__SOURCE_NAME:
            setSourceName(SOURCE_NAME_EDEFAULT);
            return;
         case TypePackage.ELEMENT_MAPPING__TRANSPARENT_FILTER:
            unsetTransparentFilter();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case TypePackage.ELEMENT_MAPPING__TARGET_END_USER_TEXTS:
            return targetEndUserTexts != null;
         case TypePackage.ELEMENT_MAPPING__SOURCE_NAME:
            // With a null default, any non-null source name counts as set, including an empty
            // string.
            return SOURCE_NAME_EDEFAULT == null ? sourceName != null : !SOURCE_NAME_EDEFAULT.equals(sourceName);
         case TypePackage.ELEMENT_MAPPING__TRANSPARENT_FILTER:
            return isSetTransparentFilter();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      // A proxy keeps the superclass form because its content is not loaded.
      if (eIsProxy()) return super.toString();

      // Both toString and the display name return the same text.
      return getDisplayName();
   }

   @Override
   public String getDisplayName() {
      StringBuffer result = new StringBuffer();
      // targetName is inherited, and string concatenation prints "null" for missing parts. For
      // example, source "A" and target "B" give "A->B", while a missing target gives "A->null".
      result.append(sourceName+"->"+this.targetName);
      return result.toString();
   }

   
} //ElementMappingImpl
