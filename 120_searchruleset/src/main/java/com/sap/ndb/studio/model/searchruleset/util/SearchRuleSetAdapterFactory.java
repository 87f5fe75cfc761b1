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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage
 * @generated
 */
public class SearchRuleSetAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static SearchRuleSetPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public SearchRuleSetAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = SearchRuleSetPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc --> This implementation returns <code>true</code> if
   * the object is either the model's package or is an instance object of the
   * model. <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      if (((EObject) object).eClass().getEPackage() == modelPackage) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected SearchRuleSetSwitch<Adapter> modelSwitch = new SearchRuleSetSwitch<Adapter>() {
    @Override
    public Adapter caseAttributeView(AttributeView object) {
      return createAttributeViewAdapter();
    }

    @Override
    public Adapter caseColumn(Column object) {
      return createColumnAdapter();
    }

    @Override
    public Adapter caseColumnConditionBase(ColumnConditionBase object) {
      return createColumnConditionBaseAdapter();
    }

    @Override
    public Adapter caseColumnConditionIfEquals(ColumnConditionIfEquals object) {
      return createColumnConditionIfEqualsAdapter();
    }

    @Override
    public Adapter caseColumnConditionIfMissing(ColumnConditionIfMissing object) {
      return createColumnConditionIfMissingAdapter();
    }

    @Override
    public Adapter caseColumnConditionIfNotEmpty(ColumnConditionIfNotEmpty object) {
      return createColumnConditionIfNotEmptyAdapter();
    }

    @Override
    public Adapter caseColumnConditionIfNotEquals(ColumnConditionIfNotEquals object) {
      return createColumnConditionIfNotEqualsAdapter();
    }

    @Override
    public Adapter caseDateColumnOptions(DateColumnOptions object) {
      return createDateColumnOptionsAdapter();
    }

    @Override
    public Adapter caseDocumentRoot(DocumentRoot object) {
      return createDocumentRootAdapter();
    }

    @Override
    public Adapter caseKeyColumn(KeyColumn object) {
      return createKeyColumnAdapter();
    }

    @Override
    public Adapter caseListIdTableBased(ListIdTableBased object) {
      return createListIdTableBasedAdapter();
    }

    @Override
    public Adapter caseRule(Rule object) {
      return createRuleAdapter();
    }

    @Override
    public Adapter caseRuleSet(RuleSet object) {
      return createRuleSetAdapter();
    }

    @Override
    public Adapter caseStopwordsTableBased(StopwordsTableBased object) {
      return createStopwordsTableBasedAdapter();
    }

    @Override
    public Adapter caseStopwordTermMappingColumnTableBased(StopwordTermMappingColumnTableBased object) {
      return createStopwordTermMappingColumnTableBasedAdapter();
    }

    @Override
    public Adapter caseStringColumnOptions(StringColumnOptions object) {
      return createStringColumnOptionsAdapter();
    }

    @Override
    public Adapter caseTermMappingsTableBased(TermMappingsTableBased object) {
      return createTermMappingsTableBasedAdapter();
    }

    @Override
    public Adapter caseTextColumnOptions(TextColumnOptions object) {
      return createTextColumnOptionsAdapter();
    }

    @Override
    public Adapter defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>.
   * <!-- begin-user-doc --> This implementation delegates to the model switch.
   * <!-- end-user-doc -->
   * 
   * @param target
   *          the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  public Adapter createAdapter(Notifier target) {
    return modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class '{@link AttributeView <em>Attribute View</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see AttributeView
   * @generated
   */
  public Adapter createAttributeViewAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Column <em>
   * Column</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Column
   * @generated
   */
  public Adapter createColumnAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ColumnConditionBase
   * <em>Column Condition Base</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ColumnConditionBase
   * @generated
   */
  public Adapter createColumnConditionBaseAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ColumnConditionIfEquals
   * <em>Column Condition If Equals</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ColumnConditionIfEquals
   * @generated
   */
  public Adapter createColumnConditionIfEqualsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ColumnConditionIfMissing
   * <em>Column Condition If Missing</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ColumnConditionIfMissing
   * @generated
   */
  public Adapter createColumnConditionIfMissingAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ColumnConditionIfNotEmpty
   * <em>Column Condition If Not Empty</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ColumnConditionIfNotEmpty
   * @generated
   */
  public Adapter createColumnConditionIfNotEmptyAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ColumnConditionIfNotEquals
   * <em>Column Condition If Not Equals</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ColumnConditionIfNotEquals
   * @generated
   */
  public Adapter createColumnConditionIfNotEqualsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DateColumnOptions
   * <em>Date Column Options</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DateColumnOptions
   * @generated
   */
  public Adapter createDateColumnOptionsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link DocumentRoot <em>Document
   * Root</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see DocumentRoot
   * @generated
   */
  public Adapter createDocumentRootAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link KeyColumn <em>
   * Key Column</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see KeyColumn
   * @generated
   */
  public Adapter createKeyColumnAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link ListIdTableBased <em>
   * List Id Table Based</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see ListIdTableBased
   * @generated
   */
  public Adapter createListIdTableBasedAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link Rule <em>Rule</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see Rule
   * @generated
   */
  public Adapter createRuleAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link RuleSet <em>Rule Set</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see RuleSet
   * @generated
   */
  public Adapter createRuleSetAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link StopwordsTableBased
   * <em>Stopwords Table Based</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see StopwordsTableBased
   * @generated
   */
  public Adapter createStopwordsTableBasedAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link StopwordTermMappingColumnTableBased <em>
   * Stopword Term Mapping Column Table Based</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see StopwordTermMappingColumnTableBased
   * @generated
   */
  public Adapter createStopwordTermMappingColumnTableBasedAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link StringColumnOptions
   * <em>String Column Options</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see StringColumnOptions
   * @generated
   */
  public Adapter createStringColumnOptionsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link TermMappingsTableBased
   * <em>Term Mappings Table Based</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see TermMappingsTableBased
   * @generated
   */
  public Adapter createTermMappingsTableBasedAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link TextColumnOptions
   * <em>Text Column Options</em>}'.
   * 
   * <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see TextColumnOptions
   * @generated
   */
  public Adapter createTextColumnOptionsAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   * 
   * <!-- begin-user-doc --> This default implementation returns null. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} //SearchRuleSetAdapterFactory
