package com.sap.ndb.studio.admin.model.monitoring.catalog.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage
 */
public class CatalogSwitch<T>
{
   /**
    * The cached model package
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   protected static CatalogPackage modelPackage;

   /**
    * Creates an instance of the switch.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   public CatalogSwitch()
   {
      // This is the same lazy static cache as in the adapter factory. doSwitch compares each
      // class's container with this package by identity.
      if (modelPackage == null)
      {
         modelPackage = CatalogPackage.eINSTANCE;
      }
   }

   /**
    * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the first non-null result returned by a <code>caseXXX</code> call.
    */
   public T doSwitch(EObject theEObject)
   {
      // theEObject must not be null. The walk starts from its actual class, not from the declared
      // type.
      return doSwitch(theEObject.eClass(), theEObject);
   }

   /**
    * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the first non-null result returned by a <code>caseXXX</code> call.
    */
   protected T doSwitch(EClass theEClass, EObject theEObject)
   {
      // Classes owned by this package are dispatched by classifier ID. Classes from other packages
      // are walked up until a catalog class is found or the chain ends.
      if (theEClass.eContainer() == modelPackage)
      {
         return doSwitch(theEClass.getClassifierID(), theEObject);
      }
      else
      {
         // Only the first supertype is followed. A foreign class whose catalog parent is its
         // second or later supertype ends in defaultCase.
         List<EClass> eSuperTypes = theEClass.getESuperTypes();
         return
            eSuperTypes.isEmpty() ?
               defaultCase(theEObject) :
               doSwitch(eSuperTypes.get(0), theEObject);
      }
   }

   /**
    * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the first non-null result returned by a <code>caseXXX</code> call.
    */
   protected T doSwitch(int classifierID, EObject theEObject)
   {
      // Classifier IDs 0 to 6 must match the order in CatalogPackage. Each case tries the most
      // specific class first, then its supertypes, then defaultCase, and returns the first
      // non-null result.
      switch (classifierID)
      {
         case 0:
         {
            CatalogRuntimeInfo catalogRuntimeInfo = (CatalogRuntimeInfo)theEObject;
            T result = caseCatalogRuntimeInfo(catalogRuntimeInfo);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         // Catalog runtime info is tried before IRetrievableWithStatus, so a handler for the
         // general catalog class wins over one for the interface.
         case 1:
         {
            TableRuntimeInfo tableRuntimeInfo = (TableRuntimeInfo)theEObject;
            T result = caseTableRuntimeInfo(tableRuntimeInfo);
            if (result == null) result = caseCatalogRuntimeInfo(tableRuntimeInfo);
            if (result == null) result = caseIRetrievableWithStatus(tableRuntimeInfo);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         // Table part and column runtime info fall back only to catalog runtime info and have no
         // IRetrievableWithStatus step.
         case 2:
         {
            TablePartRuntimeInfo tablePartRuntimeInfo = (TablePartRuntimeInfo)theEObject;
            T result = caseTablePartRuntimeInfo(tablePartRuntimeInfo);
            if (result == null) result = caseCatalogRuntimeInfo(tablePartRuntimeInfo);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         case 3:
         {
            ColumnRuntimeInfo columnRuntimeInfo = (ColumnRuntimeInfo)theEObject;
            T result = caseColumnRuntimeInfo(columnRuntimeInfo);
            if (result == null) result = caseCatalogRuntimeInfo(columnRuntimeInfo);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         case 4:
         {
            CatalogRuntimeInfoContainer catalogRuntimeInfoContainer = (CatalogRuntimeInfoContainer)theEObject;
            T result = caseCatalogRuntimeInfoContainer(catalogRuntimeInfoContainer);
            if (result == null) result = caseIRetrievableWithStatus(catalogRuntimeInfoContainer);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         // The specific containers fall back to the common container case first, then to
         // IRetrievableWithStatus.
         case 5:
         {
            TablePartRuntimeInfoContainer tablePartRuntimeInfoContainer = (TablePartRuntimeInfoContainer)theEObject;
            T result = caseTablePartRuntimeInfoContainer(tablePartRuntimeInfoContainer);
            if (result == null) result = caseCatalogRuntimeInfoContainer(tablePartRuntimeInfoContainer);
            if (result == null) result = caseIRetrievableWithStatus(tablePartRuntimeInfoContainer);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         case 6:
         {
            ColumnRuntimeInfoContainer columnRuntimeInfoContainer = (ColumnRuntimeInfoContainer)theEObject;
            T result = caseColumnRuntimeInfoContainer(columnRuntimeInfoContainer);
            if (result == null) result = caseCatalogRuntimeInfoContainer(columnRuntimeInfoContainer);
            if (result == null) result = caseIRetrievableWithStatus(columnRuntimeInfoContainer);
            if (result == null) result = defaultCase(theEObject);
            return result;
         }
         // Any ID outside 0 to 6 goes straight to defaultCase, without trying any catalog case.
         default: return defaultCase(theEObject);
      }
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Catalog Runtime Info</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Catalog Runtime Info</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCatalogRuntimeInfo(CatalogRuntimeInfo object)
   {
      // Returning null means the case is not handled here and lets the next, more general case
      // run. Subclasses return a non-null value to stop the walk.
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Table Runtime Info</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Table Runtime Info</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseTableRuntimeInfo(TableRuntimeInfo object)
   {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Table Part Runtime Info</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Table Part Runtime Info</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseTablePartRuntimeInfo(TablePartRuntimeInfo object)
   {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Column Runtime Info</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Column Runtime Info</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseColumnRuntimeInfo(ColumnRuntimeInfo object)
   {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Catalog Runtime Info Container</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Catalog Runtime Info Container</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCatalogRuntimeInfoContainer(CatalogRuntimeInfoContainer object)
   {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Table Part Runtime Info Container</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Table Part Runtime Info Container</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseTablePartRuntimeInfoContainer(TablePartRuntimeInfoContainer object)
   {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Column Runtime Info Container</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Column Runtime Info Container</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseColumnRuntimeInfoContainer(ColumnRuntimeInfoContainer object)
   {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>IRetrievable With Status</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>IRetrievable With Status</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseIRetrievableWithStatus(IRetrievableWithStatus object)
   {
      // Reached only for the table runtime info and the three container classes, after their own
      // catalog cases returned null.
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
    * <!-- begin-user-doc -->
    * This implementation returns null;
    * returning a non-null result will terminate the switch, but this is the last case anyway.
    * <!-- end-user-doc -->
    * @param object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject)
    */
   public T defaultCase(EObject object)
   {
      // This is the last step on every path. If it also returns null, doSwitch returns null to its
      // caller.
      return null;
   }

} //CatalogSwitch
