package com.sap.ndb.studio.model.searchruleset.util;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfEquals;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEmpty;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEquals;
import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.DocumentRoot;
import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage
 * @generated
 */
public class SearchRuleSetSwitch<T> extends Switch<T> {
  /**
   * The cached model package
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static SearchRuleSetPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public SearchRuleSetSwitch() {
    if (modelPackage == null) {
      modelPackage = SearchRuleSetPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param ePackage
   *          the package in question.
   * @return whether this is a switch for the given package.
   * @generated
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage) {
    if (ePackage == modelPackage) {
      return true;
    }
    return false;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a
   * non null result; it yields that result. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case 0: {
        AttributeView attributeView = (AttributeView) theEObject;
        T result = caseAttributeView(attributeView);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 1: {
        Column column = (Column) theEObject;
        T result = caseColumn(column);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 2: {
        ColumnConditionBase columnConditionBase = (ColumnConditionBase) theEObject;
        T result = caseColumnConditionBase(columnConditionBase);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 3: {
        ColumnConditionIfEquals columnConditionIfEquals = (ColumnConditionIfEquals) theEObject;
        T result = caseColumnConditionIfEquals(columnConditionIfEquals);
        if (result == null) {
          result = caseColumnConditionBase(columnConditionIfEquals);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 4: {
        ColumnConditionIfMissing columnConditionIfMissing = (ColumnConditionIfMissing) theEObject;
        T result = caseColumnConditionIfMissing(columnConditionIfMissing);
        if (result == null) {
          result = caseColumnConditionBase(columnConditionIfMissing);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 5: {
        ColumnConditionIfNotEmpty columnConditionIfNotEmpty = (ColumnConditionIfNotEmpty) theEObject;
        T result = caseColumnConditionIfNotEmpty(columnConditionIfNotEmpty);
        if (result == null) {
          result = caseColumnConditionBase(columnConditionIfNotEmpty);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 6: {
        ColumnConditionIfNotEquals columnConditionIfNotEquals = (ColumnConditionIfNotEquals) theEObject;
        T result = caseColumnConditionIfNotEquals(columnConditionIfNotEquals);
        if (result == null) {
          result = caseColumnConditionBase(columnConditionIfNotEquals);
        }
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 7: {
        DateColumnOptions dateColumnOptions = (DateColumnOptions) theEObject;
        T result = caseDateColumnOptions(dateColumnOptions);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 8: {
        DocumentRoot documentRoot = (DocumentRoot) theEObject;
        T result = caseDocumentRoot(documentRoot);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 9: {
        KeyColumn keyColumn = (KeyColumn) theEObject;
        T result = caseKeyColumn(keyColumn);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 10: {
        ListIdTableBased listIdTableBased = (ListIdTableBased) theEObject;
        T result = caseListIdTableBased(listIdTableBased);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 11: {
        Rule rule = (Rule) theEObject;
        T result = caseRule(rule);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 12: {
        RuleSet ruleSet = (RuleSet) theEObject;
        T result = caseRuleSet(ruleSet);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 13: {
        StopwordsTableBased stopwordsTableBased = (StopwordsTableBased) theEObject;
        T result = caseStopwordsTableBased(stopwordsTableBased);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 14: {
        StopwordTermMappingColumnTableBased stopwordTermMappingColumnTableBased = (StopwordTermMappingColumnTableBased) theEObject;
        T result = caseStopwordTermMappingColumnTableBased(stopwordTermMappingColumnTableBased);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 15: {
        StringColumnOptions stringColumnOptions = (StringColumnOptions) theEObject;
        T result = caseStringColumnOptions(stringColumnOptions);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 16: {
        TermMappingsTableBased termMappingsTableBased = (TermMappingsTableBased) theEObject;
        T result = caseTermMappingsTableBased(termMappingsTableBased);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      case 17: {
        TextColumnOptions textColumnOptions = (TextColumnOptions) theEObject;
        T result = caseTextColumnOptions(textColumnOptions);
        if (result == null) {
          result = defaultCase(theEObject);
        }
        return result;
      }
      default:
        return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link AttributeView <em>Attribute View</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Attribute View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAttributeView(AttributeView object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link Column <em>Column</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Column</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseColumn(Column object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link ColumnConditionBase <em>Column Condition Base</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Column Condition Base</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseColumnConditionBase(ColumnConditionBase object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link ColumnConditionIfEquals <em>Column Condition If Equals</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Column Condition If Equals</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseColumnConditionIfEquals(ColumnConditionIfEquals object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link ColumnConditionIfMissing <em>Column Condition If Missing</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Column Condition If Missing</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseColumnConditionIfMissing(ColumnConditionIfMissing object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link ColumnConditionIfNotEmpty <em>Column Condition If Not Empty</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Column Condition If Not Empty</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseColumnConditionIfNotEmpty(ColumnConditionIfNotEmpty object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link ColumnConditionIfNotEquals <em>Column Condition If Not Equals</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Column Condition If Not Equals</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseColumnConditionIfNotEquals(ColumnConditionIfNotEquals object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link DateColumnOptions <em>Date Column Options</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Date Column Options</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDateColumnOptions(DateColumnOptions object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link DocumentRoot <em>Document Root</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Document Root</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDocumentRoot(DocumentRoot object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link KeyColumn <em>Key Column</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Key Column</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseKeyColumn(KeyColumn object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link ListIdTableBased <em>List Id Table Based</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>List Id Table Based</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseListIdTableBased(ListIdTableBased object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link Rule <em>Rule</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Rule</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseRule(Rule object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link RuleSet <em>Rule Set</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Rule Set</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseRuleSet(RuleSet object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link StopwordsTableBased <em>Stopwords Table Based</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Stopwords Table Based</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStopwordsTableBased(StopwordsTableBased object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link StopwordTermMappingColumnTableBased <em>Stopword Term Mapping Column Table Based</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Stopword Term Mapping Column Table Based</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStopwordTermMappingColumnTableBased(StopwordTermMappingColumnTableBased object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link StringColumnOptions <em>String Column Options</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>String Column Options</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStringColumnOptions(StringColumnOptions object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link TermMappingsTableBased <em>Term Mappings Table Based</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Term Mappings Table Based</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTermMappingsTableBased(TermMappingsTableBased object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link TextColumnOptions <em>Text Column Options</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>Text Column Options</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTextColumnOptions(TextColumnOptions object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '
   * {@link EObject <em>EObject</em>}'.
   * <!-- begin-user-doc --> This implementation returns null; returning a
   * non-null result will terminate the switch, but this is the last case
   * anyway. <!-- end-user-doc -->
   * 
   * @param object
   *          the target of the switch.
   * @return the result of interpreting the object as an instance of '
   *         <em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  @Override
  public T defaultCase(EObject object) {
    return null;
  }

} //SearchRuleSetSwitch
