package com.sap.ndb.rules.alias.util;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.DocumentRoot;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/** 
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy  until a non-null result is returned, which is the result of the switch
 */
public class AliasSwitch<T> extends Switch<T> {
  /** 
   * The cached model package 
   * <!-- begin-user-doc --> <!-- end-user-doc --> 
   */
  protected static AliasPackage modelPackage;

  /**
   * Creates an instance of the switch. 
   * <!-- begin-user-doc --> <!-- end-user-doc --> 
   */
  public AliasSwitch() {
    // This field is shared by all switches, including the anonymous one in AliasAdapterFactory.
    // Every store writes the same AliasPackage.eINSTANCE, so the check only avoids a repeated
    // assignment.
    if (modelPackage == null) {
      modelPackage = AliasPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * <!-- begin-user-doc --> <!-- end-user-doc --> 
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   */
  protected boolean isSwitchFor(EPackage ePackage) {
    // The check is identity only. When it is false, Switch.doSwitch does not use the classifier ID
    // and instead retries with the class's first supertype, reaching defaultCase when none is
    // left. Objects of other packages therefore never reach the numbered cases below.
    if (ePackage == modelPackage) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. 
   * <!-- begin-user-doc --> <!-- end-user-doc --> 
   * @return the first non-null result returned by a <code>caseXXX</code> call. 
   */
  protected T doSwitch(int classifierID, EObject theEObject) {
    // Each case number must equal the classifier ID the package gives the cast type. If those IDs
    // shift, the casts below throw ClassCastException or send an object to the wrong chain of
    // cases.
    switch (classifierID) {
      case 0: {
        Alias alias = (Alias)theEObject;
        // Cases run from the most specific type upward: Alias, BaseAlias, the EcoreIDObject
        // classes, then the interface types. The first non-null result wins, so reordering changes
        // which override takes effect when more than one returns a value.
        T result = caseAlias(alias);
        if (result == null) result = caseBaseAlias(alias);
        // EcoreIDObjectWithDescription is tried before EcoreIDObject, so its result shadows the
        // more general one.
        if (result == null) result = caseEcoreIDObjectWithDescription(alias);
        if (result == null) result = caseEcoreIDObject(alias);
        // The two interface types come after the EcoreIDObject classes, so an override of
        // caseINamedObject runs only if every earlier case returned null.
        if (result == null) result = caseIObjectWithDescription(alias);
        if (result == null) result = caseINamedObject(alias);
        // This is reached only when all six typed cases returned null.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1: {
        // AliasSet and the types in cases 3 to 7 list no supertypes here, so a null from their own
        // case falls straight to defaultCase.
        AliasSet aliasSet = (AliasSet)theEObject;
        T result = caseAliasSet(aliasSet);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2: {
        BaseAlias baseAlias = (BaseAlias)theEObject;
        // This is the same chain as for Alias minus its first step. BaseAlias therefore also
        // receives Alias, StaticValueAlias and TableAlias objects whose own case returned null.
        T result = caseBaseAlias(baseAlias);
        if (result == null) result = caseEcoreIDObjectWithDescription(baseAlias);
        if (result == null) result = caseEcoreIDObject(baseAlias);
        if (result == null) result = caseIObjectWithDescription(baseAlias);
        if (result == null) result = caseINamedObject(baseAlias);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3: {
        DataType dataType = (DataType)theEObject;
        T result = caseDataType(dataType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4: {
        DocumentRoot documentRoot = (DocumentRoot)theEObject;
        T result = caseDocumentRoot(documentRoot);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5: {
        EnumeratedData enumeratedData = (EnumeratedData)theEObject;
        T result = caseEnumeratedData(enumeratedData);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6: {
        Member member = (Member)theEObject;
        T result = caseMember(member);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7: {
        MethodParam methodParam = (MethodParam)theEObject;
        T result = caseMethodParam(methodParam);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8: {
        StaticValueAlias staticValueAlias = (StaticValueAlias)theEObject;
        T result = caseStaticValueAlias(staticValueAlias);
        if (result == null) result = caseBaseAlias(staticValueAlias);
        if (result == null) result = caseEcoreIDObjectWithDescription(staticValueAlias);
        if (result == null) result = caseEcoreIDObject(staticValueAlias);
        if (result == null) result = caseIObjectWithDescription(staticValueAlias);
        if (result == null) result = caseINamedObject(staticValueAlias);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9: {
        TableAlias tableAlias = (TableAlias)theEObject;
        T result = caseTableAlias(tableAlias);
        if (result == null) result = caseBaseAlias(tableAlias);
        if (result == null) result = caseEcoreIDObjectWithDescription(tableAlias);
        if (result == null) result = caseEcoreIDObject(tableAlias);
        if (result == null) result = caseIObjectWithDescription(tableAlias);
        if (result == null) result = caseINamedObject(tableAlias);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Unlisted IDs skip every typed case.
      default: return defaultCase(theEObject);
    }
  }


  /** 
   * Returns the result of interpreting the object as an instance of '<em>Alias</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Alias</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAlias(Alias object) {
    // Null is the signal to continue, not a result; for an Alias a null here hands over to
    // caseBaseAlias.
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Alias Set</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Alias Set</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAliasSet(AliasSet object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Base Alias</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Base Alias</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseBaseAlias(BaseAlias object) {
    // This is the shared fallback for every alias kind. A non-null return ends the switch before
    // the EcoreIDObject and interface cases run.
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDataType(DataType object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDocumentRoot(DocumentRoot object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Enumerated Data</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Enumerated Data</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseEnumeratedData(EnumeratedData object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Member</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Member</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseMember(Member object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Method Param</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Method Param</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseMethodParam(MethodParam object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Static Value Alias</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Static Value Alias</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStaticValueAlias(StaticValueAlias object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Table Alias</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Alias</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTableAlias(TableAlias object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseINamedObject(INamedObject object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseEcoreIDObject(EcoreIDObject object) {
    // For alias kinds this runs only after caseEcoreIDObjectWithDescription returned null.
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseIObjectWithDescription(IObjectWithDescription object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
    return null;
  }

  /** 
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   *  
   * <!-- begin-user-doc --> This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T defaultCase(EObject object) {
    // Whatever this returns, null included, becomes the result of doSwitch. AliasAdapterFactory
    // overrides it to return createEObjectAdapter().
    return null;
  }

} //AliasSwitch
