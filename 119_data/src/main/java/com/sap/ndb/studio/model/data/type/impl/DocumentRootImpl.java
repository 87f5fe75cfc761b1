/*
 * Implements the EMF document root of the type model. A mixed-content feature map holds the root
 * element, and two string-to-string maps hold namespace prefixes and schema locations. The
 * simple-type and structure-type features have no fields of their own: their getters and setters
 * read and write entries in the mixed feature map, so both are views over that one list. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods dispatch on TypePackage feature
 * IDs to the same accessors and defer unknown IDs to the superclass. Each collection is created
 * lazily on first access.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.DocumentRoot;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.DocumentRootImpl#getSimpleType <em>Simple Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.DocumentRootImpl#getStructureType <em>Structure Type</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot
{
   /**
    * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
    * @see #getMixed()
    */
   protected FeatureMap mixed;

   /**
    * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
    * @see #getXMLNSPrefixMap()
    */
   protected EMap<String, String> xMLNSPrefixMap;

   /**
    * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
    * @see #getXSISchemaLocation()
    */
   protected EMap<String, String> xSISchemaLocation;

   protected DocumentRootImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // EMF uses this EClass to resolve feature IDs for reflective access and notifications.
      return TypePackage.Literals.DOCUMENT_ROOT;
   }

   public FeatureMap getMixed() {
      // The map is bound to this object and the mixed feature ID, so its changes are reported
      // under DOCUMENT_ROOT__MIXED. Until the first call the field stays null, and eIsSet reads
      // that as unset.
      if (mixed == null) {
         mixed = new BasicFeatureMap(this, TypePackage.DOCUMENT_ROOT__MIXED);
      }
      return mixed;
   }

   public EMap<String, String> getXMLNSPrefixMap() {
      if (xMLNSPrefixMap == null) {
         // EcoreEMap stores each pair as an EStringToStringMapEntryImpl object owned by this root
         // under the prefix-map feature ID. Creation is deferred, so an untouched root holds no
         // map at all.
         xMLNSPrefixMap = (EMap< String, String>)new EcoreEMap< String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, TypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
      }
      return xMLNSPrefixMap;
   }

   public EMap<String, String> getXSISchemaLocation() {
      if (xSISchemaLocation == null) {
         // This follows the same lazy pattern under its own feature ID, so schema-location changes
         // are notified separately from prefix changes.
         xSISchemaLocation = (EMap< String, String>)new EcoreEMap< String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, TypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
      }
      return xSISchemaLocation;
   }

   public SimpleType getSimpleType() {
      // The value is looked up in the mixed feature map by feature, with resolve set to true so a
      // proxy is resolved before the cast. eIsSet treats a null result as unset.
      return (SimpleType)getMixed().get(TypePackage.Literals.DOCUMENT_ROOT__SIMPLE_TYPE, true);
   }

   public NotificationChain basicSetSimpleType(SimpleType newSimpleType, NotificationChain msgs) {
      // This adds the entry to the feature map without the inverse containment handshake and
      // appends any notification to msgs for the caller to dispatch. eInverseRemove calls it with
      // null to clear the feature.
      return ((FeatureMap.Internal)getMixed()).basicAdd(TypePackage.Literals.DOCUMENT_ROOT__SIMPLE_TYPE, newSimpleType, msgs);
   }

   /**
    * The write goes through the feature map, so the new value becomes an entry of mixed rather
    * than a separate field.
    */
   public void setSimpleType(SimpleType newSimpleType) {
      ((FeatureMap.Internal)getMixed()).set(TypePackage.Literals.DOCUMENT_ROOT__SIMPLE_TYPE, newSimpleType);
   }

   public StructureType getStructureType() {
      // This uses the same feature-map lookup as getSimpleType, keyed by the structure-type
      // feature.
      return (StructureType)getMixed().get(TypePackage.Literals.DOCUMENT_ROOT__STRUCTURE_TYPE, true);
   }

   public NotificationChain basicSetStructureType(StructureType newStructureType, NotificationChain msgs) {
      // This is the counterpart of basicSetSimpleType, and eInverseRemove uses it with null.
      return ((FeatureMap.Internal)getMixed()).basicAdd(TypePackage.Literals.DOCUMENT_ROOT__STRUCTURE_TYPE, newStructureType, msgs);
   }

   /**
    * As with setSimpleType, the value is stored as an entry of the mixed feature map.
    */
   public void setStructureType(StructureType newStructureType) {
      ((FeatureMap.Internal)getMixed()).set(TypePackage.Literals.DOCUMENT_ROOT__STRUCTURE_TYPE, newStructureType);
   }

   @SuppressWarnings("unchecked")
@Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // EMF calls this when an object held under one of these features is detached. List and map
      // features drop it from their backing list, while single features clear through basicSet
      // with null. The chain is returned so the caller dispatches all notifications at once.
      switch (featureID) {
         case TypePackage.DOCUMENT_ROOT__MIXED:
            return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
         case TypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
         case TypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
         case TypePackage.DOCUMENT_ROOT__SIMPLE_TYPE:
            return basicSetSimpleType(null, msgs);
         case TypePackage.DOCUMENT_ROOT__STRUCTURE_TYPE:
            return basicSetStructureType(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @SuppressWarnings("unchecked")
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case TypePackage.DOCUMENT_ROOT__MIXED:
            // With coreType the FeatureMap itself is returned. Otherwise the caller gets the map's
            // wrapper view, which is what plain reflective access uses.
            if (coreType) return getMixed();
            return ((FeatureMap.Internal)getMixed()).getWrapper();
         case TypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            // With coreType the EMap of entry objects is returned. Otherwise map() gives a
            // java.util.Map view over the same entries.
            if (coreType) return getXMLNSPrefixMap();
            else return getXMLNSPrefixMap().map();
         case TypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            if (coreType) return getXSISchemaLocation();
            else return getXSISchemaLocation().map();
         case TypePackage.DOCUMENT_ROOT__SIMPLE_TYPE:
            return getSimpleType();
         case TypePackage.DOCUMENT_ROOT__STRUCTURE_TYPE:
            return getStructureType();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         // The whole mixed content is replaced by the given value through the feature map's set.
         case TypePackage.DOCUMENT_ROOT__MIXED:
            ((FeatureMap.Internal)getMixed()).set(newValue);
            return;
         case TypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            ((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
            return;
         case TypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            ((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
            return;
         case TypePackage.DOCUMENT_ROOT__SIMPLE_TYPE:
            setSimpleType((SimpleType)newValue);
            return;
         case TypePackage.DOCUMENT_ROOT__STRUCTURE_TYPE:
            setStructureType((StructureType)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case TypePackage.DOCUMENT_ROOT__MIXED:
            // Unsetting a collection feature empties it, but the collection object itself stays
            // allocated.
            getMixed().clear();
            return;
         case TypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            getXMLNSPrefixMap().clear();
            return;
         case TypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            getXSISchemaLocation().clear();
            return;
         // The cast to SimpleType selects the typed overload, and null is written through the
         // feature map.
         case TypePackage.DOCUMENT_ROOT__SIMPLE_TYPE:
            setSimpleType((SimpleType)null);
            return;
         case TypePackage.DOCUMENT_ROOT__STRUCTURE_TYPE:
            setStructureType((StructureType)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         // The fields are checked directly instead of the getters, so asking whether a feature is
         // set never allocates an empty collection. Null and empty both count as unset.
         case TypePackage.DOCUMENT_ROOT__MIXED:
            return mixed != null && !mixed.isEmpty();
         case TypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
            return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
         case TypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
            return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
         case TypePackage.DOCUMENT_ROOT__SIMPLE_TYPE:
            // These features have no field, so the getter is used. It creates the mixed map if
            // that was still null.
            return getSimpleType() != null;
         case TypePackage.DOCUMENT_ROOT__STRUCTURE_TYPE:
            return getStructureType() != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      // A proxy prints only the superclass form because its content is not loaded.
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (mixed: ");
      // The mixed field is appended as it is, and prints "null" when the map has never been
      // created.
      result.append(mixed);
      result.append(')');
      return result.toString();
   }

} //DocumentRootImpl
