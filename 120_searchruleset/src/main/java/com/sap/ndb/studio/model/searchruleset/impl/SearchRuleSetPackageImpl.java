package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Column;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionAction;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfEquals;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEmpty;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionIfNotEquals;
import com.sap.ndb.studio.model.searchruleset.ConsiderNonMatchingTokens;
import com.sap.ndb.studio.model.searchruleset.DateColumnOptions;
import com.sap.ndb.studio.model.searchruleset.DocumentRoot;
import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.ScoreSelection;
import com.sap.ndb.studio.model.searchruleset.SearchMode;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetFactory;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationMode;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationModeString;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.StringColumnOptions;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;
import com.sap.ndb.studio.model.searchruleset.util.SearchRuleSetValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SearchRuleSetPackageImpl extends EPackageImpl implements SearchRuleSetPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass attributeViewEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass columnEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass columnConditionBaseEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass columnConditionIfEqualsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass columnConditionIfMissingEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass columnConditionIfNotEmptyEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass columnConditionIfNotEqualsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass dateColumnOptionsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass documentRootEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass keyColumnEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass listIdTableBasedEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass ruleEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass ruleSetEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass stopwordsTableBasedEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass stopwordTermMappingColumnTableBasedEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass stringColumnOptionsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass termMappingsTableBasedEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass textColumnOptionsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum columnConditionActionEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum considerNonMatchingTokensEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum scoreSelectionEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum searchModeEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum similarCalculationModeEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum similarCalculationModeStringEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType abbreviationSimilarityEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType abbreviationSimilarityObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType andSymmetricEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType andSymmetricObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType andThresholdEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType andThresholdObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType bestMatchingTokenWeightEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType bestMatchingTokenWeightObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType columnConditionActionObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType composeWordsEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType composeWordsObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType compoundWordWeightEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType compoundWordWeightObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType considerNonMatchingTokensObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType decomposeWordsEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType decomposeWordsObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType emptyMatchesNullEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType emptyMatchesNullObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType emptyScoreEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType emptyScoreObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType enableInterScriptMatchingEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType enableInterScriptMatchingObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType enableReturnAllEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType enableReturnAllObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType enableStopwordsTermMappingsEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType enableStopwordsTermMappingsObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType excessTokenWeightEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType excessTokenWeightObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType maxDateDistanceEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType maxDateDistanceObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType minFuzzinessEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType minFuzzinessObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType minTextScoreEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType minTextScoreObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType phraseCheckFactorEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType phraseCheckFactorObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType ruleCutEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType ruleCutObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType scoreSelectionObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType searchModeObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType similarCalculationModeObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType similarCalculationModeStringObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType spellCheckFactorEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType spellCheckFactorObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType weightEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType weightObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private SearchRuleSetPackageImpl() {
		super("http://www.sap.com/ndb/SearchRuleSet.ecore", SearchRuleSetFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Caches whether this package has already been initialized.
	 * <!-- end-user-doc -->
	 * @see #init()
	 */
  private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.
	 * <p>The package is initialized in two steps:
	 * meta-model objects are created before any are initialized.
	 * <p>Once initialized, later invocations return the registered package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	public static SearchRuleSetPackage init() {
    if (isInited){
      // Return the package already registered
      return (SearchRuleSetPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SearchRuleSet.ecore");
    }
		SearchRuleSetPackageImpl theSearchRuleSetPackage = (SearchRuleSetPackageImpl)(
        EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SearchRuleSet.ecore") instanceof SearchRuleSetPackageImpl ?
            EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/SearchRuleSet.ecore") : new SearchRuleSetPackageImpl());

    isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSearchRuleSetPackage.createPackageContents();

		// Initialize created meta-data
		theSearchRuleSetPackage.initializePackageContents();
    
    // Register the SearchRuleSetValidator for this package.
    EValidator.Registry.INSTANCE.put(theSearchRuleSetPackage, new EValidator.Descriptor()
    { 
      /**
       * {@inheritDoc}
       * @generated
       */
      public EValidator getEValidator()
      {
        return SearchRuleSetValidator.INSTANCE;
      }
    });
    // Mark meta-data to indicate it can't be changed
    theSearchRuleSetPackage.freeze();

		// Register the initialized package under its namespace URI
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/SearchRuleSet.ecore", theSearchRuleSetPackage);

	  return theSearchRuleSetPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getAttributeView() {
		return attributeViewEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getAttributeView_KeyColumn() {
		return (EReference)attributeViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getAttributeView_Name() {
		return (EAttribute)attributeViewEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getAttributeView_NonUniqueKeys() {
		return (EAttribute)attributeViewEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getColumn() {
		return columnEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_TextColumnOptions() {
		return (EReference)columnEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_StringColumnOptions() {
		return (EReference)columnEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_DateColumnOptions() {
		return (EReference)columnEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_IfNotEmpty() {
		return (EReference)columnEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_IfEquals() {
		return (EReference)columnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_IfNotEquals() {
		return (EReference)columnEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getColumn_IfMissing() {
		return (EReference)columnEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumn_MinFuzziness() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumn_Name() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumn_Weight() {
		return (EAttribute)columnEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getColumnConditionBase() {
		return columnConditionBaseEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumnConditionBase_Action() {
		return (EAttribute)columnConditionBaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumnConditionBase_ReplaceBy() {
		return (EAttribute)columnConditionBaseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getColumnConditionIfEquals() {
		return columnConditionIfEqualsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumnConditionIfEquals_Value() {
		return (EAttribute)columnConditionIfEqualsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getColumnConditionIfMissing() {
		return columnConditionIfMissingEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getColumnConditionIfNotEmpty() {
		return columnConditionIfNotEmptyEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getColumnConditionIfNotEquals() {
		return columnConditionIfNotEqualsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getColumnConditionIfNotEquals_Value() {
		return (EAttribute)columnConditionIfNotEqualsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getDateColumnOptions() {
		return dateColumnOptionsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getDateColumnOptions_EmptyMatchesNull() {
		return (EAttribute)dateColumnOptionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getDateColumnOptions_EmptyScore() {
		return (EAttribute)dateColumnOptionsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getDateColumnOptions_MaxDateDistance() {
		return (EAttribute)dateColumnOptionsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getDateColumnOptions_ReturnAll() {
		return (EAttribute)dateColumnOptionsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getDocumentRoot_RuleSet() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getKeyColumn() {
		return keyColumnEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getKeyColumn_Name() {
		return (EAttribute)keyColumnEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getListIdTableBased() {
		return listIdTableBasedEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getListIdTableBased_Id() {
		return (EAttribute)listIdTableBasedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRule() {
		return ruleEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRule_Column() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRule_MinFuzziness() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRule_Name() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRule_RuleCut() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRule_Weight() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRuleSet() {
		return ruleSetEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRuleSet_AttributeView() {
		return (EReference)ruleSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRuleSet_StopwordsTableBased() {
		return (EReference)ruleSetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRuleSet_TermMappingsTableBased() {
		return (EReference)ruleSetEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRuleSet_Rule() {
		return (EReference)ruleSetEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRuleSet_ScoreSelection() {
		return (EAttribute)ruleSetEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getStopwordsTableBased() {
		return stopwordsTableBasedEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getStopwordsTableBased_Column() {
		return (EReference)stopwordsTableBasedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStopwordsTableBased_Schema() {
		return (EAttribute)stopwordsTableBasedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStopwordsTableBased_Table() {
		return (EAttribute)stopwordsTableBasedEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getStopwordTermMappingColumnTableBased() {
		return stopwordTermMappingColumnTableBasedEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getStopwordTermMappingColumnTableBased_List() {
		return (EReference)stopwordTermMappingColumnTableBasedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStopwordTermMappingColumnTableBased_Name() {
		return (EAttribute)stopwordTermMappingColumnTableBasedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getStringColumnOptions() {
		return stringColumnOptionsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_EmptyMatchesNull() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_EmptyScore() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_EnableTermMappings() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_InterScriptMatching() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_ReturnAll() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_SearchMode() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_SimilarCalculationMode() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStringColumnOptions_SpellCheckFactor() {
		return (EAttribute)stringColumnOptionsEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getTermMappingsTableBased() {
		return termMappingsTableBasedEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getTermMappingsTableBased_Column() {
		return (EReference)termMappingsTableBasedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTermMappingsTableBased_Schema() {
		return (EAttribute)termMappingsTableBasedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTermMappingsTableBased_Table() {
		return (EAttribute)termMappingsTableBasedEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getTextColumnOptions() {
		return textColumnOptionsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_AbbreviationSimilarity() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_AndSymmetric() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_AndThreshold() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_BestMatchingTokenWeight() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_ComposeWords() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_CompoundWordWeight() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_ConsiderNonMatchingTokens() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_DecomposeWords() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_EmptyMatchesNull() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_EmptyScore() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_EnableStopwords() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_EnableTermMappings() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_ExcessTokenWeight() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_InterScriptMatching() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_MinTextScore() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_PhraseCheckFactor() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_ReturnAll() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_SimilarCalculationMode() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTextColumnOptions_SpellCheckFactor() {
		return (EAttribute)textColumnOptionsEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getColumnConditionAction() {
		return columnConditionActionEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getConsiderNonMatchingTokens() {
		return considerNonMatchingTokensEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getScoreSelection() {
		return scoreSelectionEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getSearchMode() {
		return searchModeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getSimilarCalculationMode() {
		return similarCalculationModeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getSimilarCalculationModeString() {
		return similarCalculationModeStringEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAbbreviationSimilarity() {
		return abbreviationSimilarityEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAbbreviationSimilarityObject() {
		return abbreviationSimilarityObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAndSymmetric() {
		return andSymmetricEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAndSymmetricObject() {
		return andSymmetricObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAndThreshold() {
		return andThresholdEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAndThresholdObject() {
		return andThresholdObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getBestMatchingTokenWeight() {
		return bestMatchingTokenWeightEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getBestMatchingTokenWeightObject() {
		return bestMatchingTokenWeightObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getColumnConditionActionObject() {
		return columnConditionActionObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getComposeWords() {
		return composeWordsEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getComposeWordsObject() {
		return composeWordsObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCompoundWordWeight() {
		return compoundWordWeightEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCompoundWordWeightObject() {
		return compoundWordWeightObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getConsiderNonMatchingTokensObject() {
		return considerNonMatchingTokensObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDecomposeWords() {
		return decomposeWordsEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDecomposeWordsObject() {
		return decomposeWordsObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEmptyMatchesNull() {
		return emptyMatchesNullEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEmptyMatchesNullObject() {
		return emptyMatchesNullObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEmptyScore() {
		return emptyScoreEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEmptyScoreObject() {
		return emptyScoreObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEnableInterScriptMatching() {
		return enableInterScriptMatchingEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEnableInterScriptMatchingObject() {
		return enableInterScriptMatchingObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEnableReturnAll() {
		return enableReturnAllEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEnableReturnAllObject() {
		return enableReturnAllObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEnableStopwordsTermMappings() {
		return enableStopwordsTermMappingsEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getEnableStopwordsTermMappingsObject() {
		return enableStopwordsTermMappingsObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getExcessTokenWeight() {
		return excessTokenWeightEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getExcessTokenWeightObject() {
		return excessTokenWeightObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMaxDateDistance() {
		return maxDateDistanceEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMaxDateDistanceObject() {
		return maxDateDistanceObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMinFuzziness() {
		return minFuzzinessEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMinFuzzinessObject() {
		return minFuzzinessObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMinTextScore() {
		return minTextScoreEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMinTextScoreObject() {
		return minTextScoreObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPhraseCheckFactor() {
		return phraseCheckFactorEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPhraseCheckFactorObject() {
		return phraseCheckFactorObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRuleCut() {
		return ruleCutEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRuleCutObject() {
		return ruleCutObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getScoreSelectionObject() {
		return scoreSelectionObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSearchModeObject() {
		return searchModeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSimilarCalculationModeObject() {
		return similarCalculationModeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSimilarCalculationModeStringObject() {
		return similarCalculationModeStringObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSpellCheckFactor() {
		return spellCheckFactorEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSpellCheckFactorObject() {
		return spellCheckFactorObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getWeight() {
		return weightEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getWeightObject() {
		return weightObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchRuleSetFactory getSearchRuleSetFactory() {
		return (SearchRuleSetFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		attributeViewEClass = createEClass(0);
		createEReference(attributeViewEClass, 0);
		createEAttribute(attributeViewEClass, 1);
		createEAttribute(attributeViewEClass, 2);

		columnEClass = createEClass(1);
		createEReference(columnEClass, 0);
		createEReference(columnEClass, 1);
		createEReference(columnEClass, 2);
		createEReference(columnEClass, 3);
		createEReference(columnEClass, 4);
		createEReference(columnEClass, 5);
		createEReference(columnEClass, 6);
		createEAttribute(columnEClass, 7);
		createEAttribute(columnEClass, 8);
		createEAttribute(columnEClass, 9);

		columnConditionBaseEClass = createEClass(2);
		createEAttribute(columnConditionBaseEClass, 0);
		createEAttribute(columnConditionBaseEClass, 1);

		columnConditionIfEqualsEClass = createEClass(3);
		createEAttribute(columnConditionIfEqualsEClass, 2);

		columnConditionIfMissingEClass = createEClass(4);

		columnConditionIfNotEmptyEClass = createEClass(5);

		columnConditionIfNotEqualsEClass = createEClass(6);
		createEAttribute(columnConditionIfNotEqualsEClass, 2);

		dateColumnOptionsEClass = createEClass(7);
		createEAttribute(dateColumnOptionsEClass, 0);
		createEAttribute(dateColumnOptionsEClass, 1);
		createEAttribute(dateColumnOptionsEClass, 2);
		createEAttribute(dateColumnOptionsEClass, 3);

		documentRootEClass = createEClass(8);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		keyColumnEClass = createEClass(9);
		createEAttribute(keyColumnEClass, 0);

		listIdTableBasedEClass = createEClass(10);
		createEAttribute(listIdTableBasedEClass, 0);

		ruleEClass = createEClass(11);
		createEReference(ruleEClass, 0);
		createEAttribute(ruleEClass, 1);
		createEAttribute(ruleEClass, 2);
		createEAttribute(ruleEClass, 3);
		createEAttribute(ruleEClass, 4);

		ruleSetEClass = createEClass(12);
		createEReference(ruleSetEClass, 0);
		createEReference(ruleSetEClass, 1);
		createEReference(ruleSetEClass, 2);
		createEReference(ruleSetEClass, 3);
		createEAttribute(ruleSetEClass, 4);

		stopwordsTableBasedEClass = createEClass(13);
		createEReference(stopwordsTableBasedEClass, 0);
		createEAttribute(stopwordsTableBasedEClass, 1);
		createEAttribute(stopwordsTableBasedEClass, 2);

		stopwordTermMappingColumnTableBasedEClass = createEClass(14);
		createEReference(stopwordTermMappingColumnTableBasedEClass, 0);
		createEAttribute(stopwordTermMappingColumnTableBasedEClass, 1);

		stringColumnOptionsEClass = createEClass(15);
		createEAttribute(stringColumnOptionsEClass, 0);
		createEAttribute(stringColumnOptionsEClass, 1);
		createEAttribute(stringColumnOptionsEClass, 2);
		createEAttribute(stringColumnOptionsEClass, 3);
		createEAttribute(stringColumnOptionsEClass, 4);
		createEAttribute(stringColumnOptionsEClass, 5);
		createEAttribute(stringColumnOptionsEClass, 6);
		createEAttribute(stringColumnOptionsEClass, 7);

		termMappingsTableBasedEClass = createEClass(16);
		createEReference(termMappingsTableBasedEClass, 0);
		createEAttribute(termMappingsTableBasedEClass, 1);
		createEAttribute(termMappingsTableBasedEClass, 2);

		textColumnOptionsEClass = createEClass(17);
		createEAttribute(textColumnOptionsEClass, 0);
		createEAttribute(textColumnOptionsEClass, 1);
		createEAttribute(textColumnOptionsEClass, 2);
		createEAttribute(textColumnOptionsEClass, 3);
		createEAttribute(textColumnOptionsEClass, 4);
		createEAttribute(textColumnOptionsEClass, 5);
		createEAttribute(textColumnOptionsEClass, 6);
		createEAttribute(textColumnOptionsEClass, 7);
		createEAttribute(textColumnOptionsEClass, 8);
		createEAttribute(textColumnOptionsEClass, 9);
		createEAttribute(textColumnOptionsEClass, 10);
		createEAttribute(textColumnOptionsEClass, 11);
		createEAttribute(textColumnOptionsEClass, 12);
		createEAttribute(textColumnOptionsEClass, 13);
		createEAttribute(textColumnOptionsEClass, 14);
		createEAttribute(textColumnOptionsEClass, 15);
		createEAttribute(textColumnOptionsEClass, 16);
		createEAttribute(textColumnOptionsEClass, 17);
		createEAttribute(textColumnOptionsEClass, 18);

		// Create enums
		columnConditionActionEEnum = createEEnum(18);
		considerNonMatchingTokensEEnum = createEEnum(19);
		scoreSelectionEEnum = createEEnum(20);
		searchModeEEnum = createEEnum(21);
		similarCalculationModeEEnum = createEEnum(22);
		similarCalculationModeStringEEnum = createEEnum(23);

		// Create data types
		abbreviationSimilarityEDataType = createEDataType(24);
		abbreviationSimilarityObjectEDataType = createEDataType(25);
		andSymmetricEDataType = createEDataType(26);
		andSymmetricObjectEDataType = createEDataType(27);
		andThresholdEDataType = createEDataType(28);
		andThresholdObjectEDataType = createEDataType(29);
		bestMatchingTokenWeightEDataType = createEDataType(30);
		bestMatchingTokenWeightObjectEDataType = createEDataType(31);
		columnConditionActionObjectEDataType = createEDataType(32);
		composeWordsEDataType = createEDataType(33);
		composeWordsObjectEDataType = createEDataType(34);
		compoundWordWeightEDataType = createEDataType(35);
		compoundWordWeightObjectEDataType = createEDataType(36);
		considerNonMatchingTokensObjectEDataType = createEDataType(37);
		decomposeWordsEDataType = createEDataType(38);
		decomposeWordsObjectEDataType = createEDataType(39);
		emptyMatchesNullEDataType = createEDataType(40);
		emptyMatchesNullObjectEDataType = createEDataType(41);
		emptyScoreEDataType = createEDataType(42);
		emptyScoreObjectEDataType = createEDataType(43);
		enableInterScriptMatchingEDataType = createEDataType(44);
		enableInterScriptMatchingObjectEDataType = createEDataType(45);
		enableReturnAllEDataType = createEDataType(46);
		enableReturnAllObjectEDataType = createEDataType(47);
		enableStopwordsTermMappingsEDataType = createEDataType(48);
		enableStopwordsTermMappingsObjectEDataType = createEDataType(49);
		excessTokenWeightEDataType = createEDataType(50);
		excessTokenWeightObjectEDataType = createEDataType(51);
		maxDateDistanceEDataType = createEDataType(52);
		maxDateDistanceObjectEDataType = createEDataType(53);
		minFuzzinessEDataType = createEDataType(54);
		minFuzzinessObjectEDataType = createEDataType(55);
		minTextScoreEDataType = createEDataType(56);
		minTextScoreObjectEDataType = createEDataType(57);
		phraseCheckFactorEDataType = createEDataType(58);
		phraseCheckFactorObjectEDataType = createEDataType(59);
		ruleCutEDataType = createEDataType(60);
		ruleCutObjectEDataType = createEDataType(61);
		scoreSelectionObjectEDataType = createEDataType(62);
		searchModeObjectEDataType = createEDataType(63);
		similarCalculationModeObjectEDataType = createEDataType(64);
		similarCalculationModeStringObjectEDataType = createEDataType(65);
		spellCheckFactorEDataType = createEDataType(66);
		spellCheckFactorObjectEDataType = createEDataType(67);
		weightEDataType = createEDataType(68);
		weightObjectEDataType = createEDataType(69);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("searchruleset");
		setNsPrefix("SearchRuleSet");
		setNsURI("http://www.sap.com/ndb/SearchRuleSet.ecore");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		columnConditionIfEqualsEClass.getESuperTypes().add(this.getColumnConditionBase());
		columnConditionIfMissingEClass.getESuperTypes().add(this.getColumnConditionBase());
		columnConditionIfNotEmptyEClass.getESuperTypes().add(this.getColumnConditionBase());
		columnConditionIfNotEqualsEClass.getESuperTypes().add(this.getColumnConditionBase());

		// Initialize classes and features; add operations and parameters
		initEClass(attributeViewEClass, AttributeView.class, "AttributeView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAttributeView_KeyColumn(), this.getKeyColumn(), null, "keyColumn", null, 1, 100, AttributeView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeView_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, AttributeView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeView_NonUniqueKeys(), theXMLTypePackage.getBoolean(), "nonUniqueKeys", null, 0, 1, AttributeView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getColumn_TextColumnOptions(), this.getTextColumnOptions(), null, "textColumnOptions", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_StringColumnOptions(), this.getStringColumnOptions(), null, "stringColumnOptions", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_DateColumnOptions(), this.getDateColumnOptions(), null, "dateColumnOptions", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_IfEquals(), this.getColumnConditionIfEquals(), null, "ifEquals", null, 0, 100, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_IfNotEquals(), this.getColumnConditionIfNotEquals(), null, "ifNotEquals", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_IfNotEmpty(), this.getColumnConditionIfNotEmpty(), null, "ifNotEmpty", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getColumn_IfMissing(), this.getColumnConditionIfMissing(), null, "ifMissing", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_MinFuzziness(), this.getMinFuzziness(), "minFuzziness", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Weight(), this.getWeight(), "weight", "1.0", 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnConditionBaseEClass, ColumnConditionBase.class, "ColumnConditionBase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnConditionBase_Action(), this.getColumnConditionAction(), "action", null, 1, 1, ColumnConditionBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnConditionBase_ReplaceBy(), theXMLTypePackage.getString(), "replaceBy", null, 0, 1, ColumnConditionBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnConditionIfEqualsEClass, ColumnConditionIfEquals.class, "ColumnConditionIfEquals", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnConditionIfEquals_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ColumnConditionIfEquals.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnConditionIfMissingEClass, ColumnConditionIfMissing.class, "ColumnConditionIfMissing", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnConditionIfNotEmptyEClass, ColumnConditionIfNotEmpty.class, "ColumnConditionIfNotEmpty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnConditionIfNotEqualsEClass, ColumnConditionIfNotEquals.class, "ColumnConditionIfNotEquals", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getColumnConditionIfNotEquals_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ColumnConditionIfNotEquals.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dateColumnOptionsEClass, DateColumnOptions.class, "DateColumnOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDateColumnOptions_EmptyMatchesNull(), this.getEmptyMatchesNull(), "emptyMatchesNull", null, 0, 1, DateColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateColumnOptions_EmptyScore(), this.getEmptyScore(), "emptyScore", null, 0, 1, DateColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateColumnOptions_MaxDateDistance(), this.getMaxDateDistance(), "maxDateDistance", "0", 0, 1, DateColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateColumnOptions_ReturnAll(), this.getEnableReturnAll(), "returnAll", null, 0, 1, DateColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RuleSet(), this.getRuleSet(), null, "ruleSet", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(keyColumnEClass, KeyColumn.class, "KeyColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKeyColumn_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, KeyColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(listIdTableBasedEClass, ListIdTableBased.class, "ListIdTableBased", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getListIdTableBased_Id(), theXMLTypePackage.getString(), "id", null, 1, 1, ListIdTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRule_Column(), this.getColumn(), null, "column", null, 1, 1000, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_MinFuzziness(), this.getMinFuzziness(), "minFuzziness", "0.0", 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_RuleCut(), this.getRuleCut(), "ruleCut", "0", 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Weight(), this.getWeight(), "weight", "1.0", 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleSetEClass, RuleSet.class, "RuleSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRuleSet_AttributeView(), this.getAttributeView(), null, "attributeView", null, 1, 1, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuleSet_StopwordsTableBased(), this.getStopwordsTableBased(), null, "stopwordsTableBased", null, 0, 1, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuleSet_TermMappingsTableBased(), this.getTermMappingsTableBased(), null, "termMappingsTableBased", null, 0, 1, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuleSet_Rule(), this.getRule(), null, "rule", null, 1, 100, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuleSet_ScoreSelection(), this.getScoreSelection(), "scoreSelection", "highestScore", 0, 1, RuleSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stopwordsTableBasedEClass, StopwordsTableBased.class, "StopwordsTableBased", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStopwordsTableBased_Column(), this.getStopwordTermMappingColumnTableBased(), null, "column", null, 1, 1000, StopwordsTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStopwordsTableBased_Schema(), theXMLTypePackage.getString(), "schema", null, 1, 1, StopwordsTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStopwordsTableBased_Table(), theXMLTypePackage.getString(), "table", null, 1, 1, StopwordsTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stopwordTermMappingColumnTableBasedEClass, StopwordTermMappingColumnTableBased.class, "StopwordTermMappingColumnTableBased", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStopwordTermMappingColumnTableBased_List(), this.getListIdTableBased(), null, "list", null, 1, 100, StopwordTermMappingColumnTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStopwordTermMappingColumnTableBased_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, StopwordTermMappingColumnTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringColumnOptionsEClass, StringColumnOptions.class, "StringColumnOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringColumnOptions_EmptyMatchesNull(), this.getEmptyMatchesNull(), "emptyMatchesNull", null, 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_EmptyScore(), this.getEmptyScore(), "emptyScore", null, 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_EnableTermMappings(), this.getEnableStopwordsTermMappings(), "enableTermMappings", "true", 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_InterScriptMatching(), this.getEnableInterScriptMatching(), "interScriptMatching", null, 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_ReturnAll(), this.getEnableReturnAll(), "returnAll", null, 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_SearchMode(), this.getSearchMode(), "searchMode", null, 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_SimilarCalculationMode(), this.getSimilarCalculationModeString(), "similarCalculationMode", "compare", 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringColumnOptions_SpellCheckFactor(), this.getSpellCheckFactor(), "spellCheckFactor", "0.9", 0, 1, StringColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(termMappingsTableBasedEClass, TermMappingsTableBased.class, "TermMappingsTableBased", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTermMappingsTableBased_Column(), this.getStopwordTermMappingColumnTableBased(), null, "column", null, 1, 1000, TermMappingsTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTermMappingsTableBased_Schema(), theXMLTypePackage.getString(), "schema", null, 1, 1, TermMappingsTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTermMappingsTableBased_Table(), theXMLTypePackage.getString(), "table", null, 1, 1, TermMappingsTableBased.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textColumnOptionsEClass, TextColumnOptions.class, "TextColumnOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTextColumnOptions_AbbreviationSimilarity(), this.getAbbreviationSimilarity(), "abbreviationSimilarity", "0.0", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_AndSymmetric(), this.getAndSymmetric(), "andSymmetric", "false", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_AndThreshold(), this.getAndThreshold(), "andThreshold", "1.0", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_BestMatchingTokenWeight(), this.getBestMatchingTokenWeight(), "bestMatchingTokenWeight", "0.0", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_ComposeWords(), this.getComposeWords(), "composeWords", "1", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_CompoundWordWeight(), this.getCompoundWordWeight(), "compoundWordWeight", ".9", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_ConsiderNonMatchingTokens(), this.getConsiderNonMatchingTokens(), "considerNonMatchingTokens", "max", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_DecomposeWords(), this.getDecomposeWords(), "decomposeWords", "1", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_EmptyMatchesNull(), this.getEmptyMatchesNull(), "emptyMatchesNull", null, 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_EmptyScore(), this.getEmptyScore(), "emptyScore", null, 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_EnableStopwords(), this.getEnableStopwordsTermMappings(), "enableStopwords", "true", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_EnableTermMappings(), this.getEnableStopwordsTermMappings(), "enableTermMappings", "true", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_ExcessTokenWeight(), this.getExcessTokenWeight(), "excessTokenWeight", "1.0", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_InterScriptMatching(), this.getEnableInterScriptMatching(), "interScriptMatching", null, 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_MinTextScore(), this.getMinTextScore(), "minTextScore", "0.0", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_PhraseCheckFactor(), this.getPhraseCheckFactor(), "phraseCheckFactor", "1.0", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_ReturnAll(), this.getEnableReturnAll(), "returnAll", null, 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_SimilarCalculationMode(), this.getSimilarCalculationMode(), "similarCalculationMode", "compare", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextColumnOptions_SpellCheckFactor(), this.getSpellCheckFactor(), "spellCheckFactor", "0.9", 0, 1, TextColumnOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(columnConditionActionEEnum, ColumnConditionAction.class, "ColumnConditionAction");
		addEEnumLiteral(columnConditionActionEEnum, ColumnConditionAction.__);
		addEEnumLiteral(columnConditionActionEEnum, ColumnConditionAction.SKIP_RULE);
		addEEnumLiteral(columnConditionActionEEnum, ColumnConditionAction.SKIP_COLUMN);
		addEEnumLiteral(columnConditionActionEEnum, ColumnConditionAction.REPLACE);

		initEEnum(considerNonMatchingTokensEEnum, ConsiderNonMatchingTokens.class, "ConsiderNonMatchingTokens");
		addEEnumLiteral(considerNonMatchingTokensEEnum, ConsiderNonMatchingTokens.MAX);
		addEEnumLiteral(considerNonMatchingTokensEEnum, ConsiderNonMatchingTokens.MIN);
		addEEnumLiteral(considerNonMatchingTokensEEnum, ConsiderNonMatchingTokens.ALL);
		addEEnumLiteral(considerNonMatchingTokensEEnum, ConsiderNonMatchingTokens.INPUT);
		addEEnumLiteral(considerNonMatchingTokensEEnum, ConsiderNonMatchingTokens.TABLE);

		initEEnum(scoreSelectionEEnum, ScoreSelection.class, "ScoreSelection");
		addEEnumLiteral(scoreSelectionEEnum, ScoreSelection.HIGHEST_SCORE);
		addEEnumLiteral(scoreSelectionEEnum, ScoreSelection.FIRST_RULE);

		initEEnum(searchModeEEnum, SearchMode.class, "SearchMode");
		addEEnumLiteral(searchModeEEnum, SearchMode.__);
		addEEnumLiteral(searchModeEEnum, SearchMode.DEFAULT);
		addEEnumLiteral(searchModeEEnum, SearchMode.POSTCODE);
		addEEnumLiteral(searchModeEEnum, SearchMode.HOUSENUMBER);
		addEEnumLiteral(searchModeEEnum, SearchMode.ALPHANUM);

		initEEnum(similarCalculationModeEEnum, SimilarCalculationMode.class, "SimilarCalculationMode");
		addEEnumLiteral(similarCalculationModeEEnum, SimilarCalculationMode.SEARCH);
		addEEnumLiteral(similarCalculationModeEEnum, SimilarCalculationMode.COMPARE);
		addEEnumLiteral(similarCalculationModeEEnum, SimilarCalculationMode.SYMMETRIC_SEARCH);

		initEEnum(similarCalculationModeStringEEnum, SimilarCalculationModeString.class, "SimilarCalculationModeString");
		addEEnumLiteral(similarCalculationModeStringEEnum, SimilarCalculationModeString.SEARCH);
		addEEnumLiteral(similarCalculationModeStringEEnum, SimilarCalculationModeString.COMPARE);
		addEEnumLiteral(similarCalculationModeStringEEnum, SimilarCalculationModeString.SYMMETRIC_SEARCH);
		addEEnumLiteral(similarCalculationModeStringEEnum, SimilarCalculationModeString.SUBSTRING_SEARCH);

		// Initialize data types
		initEDataType(abbreviationSimilarityEDataType, float.class, "AbbreviationSimilarity", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(abbreviationSimilarityObjectEDataType, Float.class, "AbbreviationSimilarityObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(andSymmetricEDataType, boolean.class, "AndSymmetric", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(andSymmetricObjectEDataType, Boolean.class, "AndSymmetricObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(andThresholdEDataType, float.class, "AndThreshold", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(andThresholdObjectEDataType, Float.class, "AndThresholdObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bestMatchingTokenWeightEDataType, float.class, "BestMatchingTokenWeight", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bestMatchingTokenWeightObjectEDataType, Float.class, "BestMatchingTokenWeightObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(columnConditionActionObjectEDataType, ColumnConditionAction.class, "ColumnConditionActionObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(composeWordsEDataType, int.class, "ComposeWords", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(composeWordsObjectEDataType, Integer.class, "ComposeWordsObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(compoundWordWeightEDataType, float.class, "CompoundWordWeight", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(compoundWordWeightObjectEDataType, Float.class, "CompoundWordWeightObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(considerNonMatchingTokensObjectEDataType, ConsiderNonMatchingTokens.class, "ConsiderNonMatchingTokensObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(decomposeWordsEDataType, int.class, "DecomposeWords", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(decomposeWordsObjectEDataType, Integer.class, "DecomposeWordsObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(emptyMatchesNullEDataType, boolean.class, "EmptyMatchesNull", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(emptyMatchesNullObjectEDataType, Boolean.class, "EmptyMatchesNullObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(emptyScoreEDataType, float.class, "EmptyScore", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(emptyScoreObjectEDataType, Float.class, "EmptyScoreObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(enableInterScriptMatchingEDataType, boolean.class, "EnableInterScriptMatching", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(enableInterScriptMatchingObjectEDataType, Boolean.class, "EnableInterScriptMatchingObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(enableReturnAllEDataType, boolean.class, "EnableReturnAll", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(enableReturnAllObjectEDataType, Boolean.class, "EnableReturnAllObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(enableStopwordsTermMappingsEDataType, boolean.class, "EnableStopwordsTermMappings", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(enableStopwordsTermMappingsObjectEDataType, Boolean.class, "EnableStopwordsTermMappingsObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(excessTokenWeightEDataType, float.class, "ExcessTokenWeight", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(excessTokenWeightObjectEDataType, Float.class, "ExcessTokenWeightObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(maxDateDistanceEDataType, int.class, "MaxDateDistance", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(maxDateDistanceObjectEDataType, Integer.class, "MaxDateDistanceObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(minFuzzinessEDataType, float.class, "MinFuzziness", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(minFuzzinessObjectEDataType, Float.class, "MinFuzzinessObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(minTextScoreEDataType, float.class, "MinTextScore", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(minTextScoreObjectEDataType, Float.class, "MinTextScoreObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(phraseCheckFactorEDataType, float.class, "PhraseCheckFactor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(phraseCheckFactorObjectEDataType, Float.class, "PhraseCheckFactorObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ruleCutEDataType, long.class, "RuleCut", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ruleCutObjectEDataType, Long.class, "RuleCutObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(scoreSelectionObjectEDataType, ScoreSelection.class, "ScoreSelectionObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(searchModeObjectEDataType, SearchMode.class, "SearchModeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(similarCalculationModeObjectEDataType, SimilarCalculationMode.class, "SimilarCalculationModeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(similarCalculationModeStringObjectEDataType, SimilarCalculationModeString.class, "SimilarCalculationModeStringObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(spellCheckFactorEDataType, float.class, "SpellCheckFactor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(spellCheckFactorObjectEDataType, Float.class, "SpellCheckFactorObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(weightEDataType, float.class, "Weight", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(weightObjectEDataType, Float.class, "WeightObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/SearchRuleSet.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (abbreviationSimilarityEDataType, 
		   source, 
		   new String[] {
			 "name", "AbbreviationSimilarity",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (abbreviationSimilarityObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AbbreviationSimilarity:Object",
			 "baseType", "AbbreviationSimilarity"
		   });		
		addAnnotation
		  (andSymmetricEDataType, 
		   source, 
		   new String[] {
			 "name", "AndSymmetric",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });		
		addAnnotation
		  (andSymmetricObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AndSymmetric:Object",
			 "baseType", "AndSymmetric"
		   });		
		addAnnotation
		  (andThresholdEDataType, 
		   source, 
		   new String[] {
			 "name", "AndThreshold",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (andThresholdObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AndThreshold:Object",
			 "baseType", "AndThreshold"
		   });		
		addAnnotation
		  (attributeViewEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeView",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getAttributeView_KeyColumn(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "keyColumn"
		   });		
		addAnnotation
		  (getAttributeView_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (getAttributeView_NonUniqueKeys(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "nonUniqueKeys"
		   });		
		addAnnotation
		  (bestMatchingTokenWeightEDataType, 
		   source, 
		   new String[] {
			 "name", "BestMatchingTokenWeight",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (bestMatchingTokenWeightObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "BestMatchingTokenWeight:Object",
			 "baseType", "BestMatchingTokenWeight"
		   });		
		addAnnotation
		  (columnEClass, 
		   source, 
		   new String[] {
			 "name", "Column",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getColumn_TextColumnOptions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "textColumnOptions"
		   });		
		addAnnotation
		  (getColumn_StringColumnOptions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "stringColumnOptions"
		   });		
		addAnnotation
		  (getColumn_DateColumnOptions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dateColumnOptions"
		   });		
		addAnnotation
		  (getColumn_IfEquals(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ifEquals"
		   });		
		addAnnotation
		  (getColumn_IfNotEquals(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ifNotEquals"
		   });		
		addAnnotation
		  (getColumn_IfNotEmpty(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ifNotEmpty"
		   });		
		addAnnotation
		  (getColumn_IfMissing(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ifMissing"
		   });		
		addAnnotation
		  (getColumn_MinFuzziness(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "minFuzziness"
		   });		
		addAnnotation
		  (getColumn_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (getColumn_Weight(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "weight"
		   });		
		addAnnotation
		  (columnConditionActionEEnum, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionAction"
		   });		
		addAnnotation
		  (columnConditionActionObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionAction:Object",
			 "baseType", "ColumnConditionAction"
		   });		
		addAnnotation
		  (columnConditionBaseEClass, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionBase",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getColumnConditionBase_Action(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "action"
		   });		
		addAnnotation
		  (getColumnConditionBase_ReplaceBy(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "replaceBy"
		   });		
		addAnnotation
		  (columnConditionIfEqualsEClass, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionIfEquals",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getColumnConditionIfEquals_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });		
		addAnnotation
		  (columnConditionIfMissingEClass, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionIfMissing",
			 "kind", "empty"
		   });		
		addAnnotation
		  (columnConditionIfNotEmptyEClass, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionIfNotEmpty",
			 "kind", "empty"
		   });		
		addAnnotation
		  (columnConditionIfNotEqualsEClass, 
		   source, 
		   new String[] {
			 "name", "ColumnConditionIfNotEquals",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getColumnConditionIfNotEquals_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });		
		addAnnotation
		  (composeWordsEDataType, 
		   source, 
		   new String[] {
			 "name", "ComposeWords",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "1",
			 "maxInclusive", "5"
		   });		
		addAnnotation
		  (composeWordsObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ComposeWords:Object",
			 "baseType", "ComposeWords"
		   });		
		addAnnotation
		  (compoundWordWeightEDataType, 
		   source, 
		   new String[] {
			 "name", "CompoundWordWeight",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (compoundWordWeightObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "CompoundWordWeight:Object",
			 "baseType", "CompoundWordWeight"
		   });		
		addAnnotation
		  (considerNonMatchingTokensEEnum, 
		   source, 
		   new String[] {
			 "name", "ConsiderNonMatchingTokens"
		   });		
		addAnnotation
		  (considerNonMatchingTokensObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ConsiderNonMatchingTokens:Object",
			 "baseType", "ConsiderNonMatchingTokens"
		   });		
		addAnnotation
		  (dateColumnOptionsEClass, 
		   source, 
		   new String[] {
			 "name", "DateColumnOptions",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getDateColumnOptions_EmptyMatchesNull(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyMatchesNull"
		   });		
		addAnnotation
		  (getDateColumnOptions_EmptyScore(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyScore"
		   });		
		addAnnotation
		  (getDateColumnOptions_MaxDateDistance(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "maxDateDistance"
		   });		
		addAnnotation
		  (getDateColumnOptions_ReturnAll(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "returnAll"
		   });		
		addAnnotation
		  (decomposeWordsEDataType, 
		   source, 
		   new String[] {
			 "name", "DecomposeWords",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "1",
			 "maxInclusive", "5"
		   });		
		addAnnotation
		  (decomposeWordsObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "DecomposeWords:Object",
			 "baseType", "DecomposeWords"
		   });		
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
		addAnnotation
		  (getDocumentRoot_RuleSet(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ruleSet",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (emptyMatchesNullEDataType, 
		   source, 
		   new String[] {
			 "name", "EmptyMatchesNull",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });		
		addAnnotation
		  (emptyMatchesNullObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "EmptyMatchesNull:Object",
			 "baseType", "EmptyMatchesNull"
		   });		
		addAnnotation
		  (emptyScoreEDataType, 
		   source, 
		   new String[] {
			 "name", "EmptyScore",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (emptyScoreObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "EmptyScore:Object",
			 "baseType", "EmptyScore"
		   });		
		addAnnotation
		  (enableInterScriptMatchingEDataType, 
		   source, 
		   new String[] {
			 "name", "EnableInterScriptMatching",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });		
		addAnnotation
		  (enableInterScriptMatchingObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "EnableInterScriptMatching:Object",
			 "baseType", "EnableInterScriptMatching"
		   });		
		addAnnotation
		  (enableReturnAllEDataType, 
		   source, 
		   new String[] {
			 "name", "EnableReturnAll",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });		
		addAnnotation
		  (enableReturnAllObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "EnableReturnAll:Object",
			 "baseType", "EnableReturnAll"
		   });		
		addAnnotation
		  (enableStopwordsTermMappingsEDataType, 
		   source, 
		   new String[] {
			 "name", "EnableStopwordsTermMappings",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });		
		addAnnotation
		  (enableStopwordsTermMappingsObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "EnableStopwordsTermMappings:Object",
			 "baseType", "EnableStopwordsTermMappings"
		   });		
		addAnnotation
		  (excessTokenWeightEDataType, 
		   source, 
		   new String[] {
			 "name", "ExcessTokenWeight",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (excessTokenWeightObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ExcessTokenWeight:Object",
			 "baseType", "ExcessTokenWeight"
		   });		
		addAnnotation
		  (keyColumnEClass, 
		   source, 
		   new String[] {
			 "name", "KeyColumn",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getKeyColumn_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (listIdTableBasedEClass, 
		   source, 
		   new String[] {
			 "name", "ListIdTableBased",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getListIdTableBased_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });		
		addAnnotation
		  (maxDateDistanceEDataType, 
		   source, 
		   new String[] {
			 "name", "MaxDateDistance",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#unsignedShort"
		   });		
		addAnnotation
		  (maxDateDistanceObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MaxDateDistance:Object",
			 "baseType", "MaxDateDistance"
		   });		
		addAnnotation
		  (minFuzzinessEDataType, 
		   source, 
		   new String[] {
			 "name", "MinFuzziness",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (minFuzzinessObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MinFuzziness:Object",
			 "baseType", "MinFuzziness"
		   });		
		addAnnotation
		  (minTextScoreEDataType, 
		   source, 
		   new String[] {
			 "name", "MinTextScore",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (minTextScoreObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MinTextScore:Object",
			 "baseType", "MinTextScore"
		   });		
		addAnnotation
		  (phraseCheckFactorEDataType, 
		   source, 
		   new String[] {
			 "name", "PhraseCheckFactor",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (phraseCheckFactorObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PhraseCheckFactor:Object",
			 "baseType", "PhraseCheckFactor"
		   });		
		addAnnotation
		  (ruleEClass, 
		   source, 
		   new String[] {
			 "name", "Rule",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRule_Column(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column"
		   });		
		addAnnotation
		  (getRule_MinFuzziness(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "minFuzziness"
		   });		
		addAnnotation
		  (getRule_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (getRule_RuleCut(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "ruleCut"
		   });		
		addAnnotation
		  (getRule_Weight(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "weight"
		   });		
		addAnnotation
		  (ruleCutEDataType, 
		   source, 
		   new String[] {
			 "name", "RuleCut",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#unsignedInt"
		   });		
		addAnnotation
		  (ruleCutObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "RuleCut:Object",
			 "baseType", "RuleCut"
		   });		
		addAnnotation
		  (ruleSetEClass, 
		   source, 
		   new String[] {
			 "name", "RuleSet",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getRuleSet_AttributeView(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "attributeView"
		   });		
		addAnnotation
		  (getRuleSet_StopwordsTableBased(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "stopwordsTableBased"
		   });		
		addAnnotation
		  (getRuleSet_TermMappingsTableBased(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "termMappingsTableBased"
		   });		
		addAnnotation
		  (getRuleSet_Rule(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "rule"
		   });		
		addAnnotation
		  (getRuleSet_ScoreSelection(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "scoreSelection"
		   });		
		addAnnotation
		  (scoreSelectionEEnum, 
		   source, 
		   new String[] {
			 "name", "ScoreSelection"
		   });		
		addAnnotation
		  (scoreSelectionObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ScoreSelection:Object",
			 "baseType", "ScoreSelection"
		   });		
		addAnnotation
		  (searchModeEEnum, 
		   source, 
		   new String[] {
			 "name", "SearchMode"
		   });		
		addAnnotation
		  (searchModeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "SearchMode:Object",
			 "baseType", "SearchMode"
		   });		
		addAnnotation
		  (similarCalculationModeEEnum, 
		   source, 
		   new String[] {
			 "name", "SimilarCalculationMode"
		   });		
		addAnnotation
		  (similarCalculationModeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "SimilarCalculationMode:Object",
			 "baseType", "SimilarCalculationMode"
		   });		
		addAnnotation
		  (similarCalculationModeStringEEnum, 
		   source, 
		   new String[] {
			 "name", "SimilarCalculationModeString"
		   });		
		addAnnotation
		  (similarCalculationModeStringObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "SimilarCalculationModeString:Object",
			 "baseType", "SimilarCalculationModeString"
		   });		
		addAnnotation
		  (spellCheckFactorEDataType, 
		   source, 
		   new String[] {
			 "name", "SpellCheckFactor",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (spellCheckFactorObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "SpellCheckFactor:Object",
			 "baseType", "SpellCheckFactor"
		   });		
		addAnnotation
		  (stopwordsTableBasedEClass, 
		   source, 
		   new String[] {
			 "name", "StopwordsTableBased",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getStopwordsTableBased_Column(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column"
		   });		
		addAnnotation
		  (getStopwordsTableBased_Schema(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "schema"
		   });		
		addAnnotation
		  (getStopwordsTableBased_Table(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "table"
		   });		
		addAnnotation
		  (stopwordTermMappingColumnTableBasedEClass, 
		   source, 
		   new String[] {
			 "name", "StopwordTermMappingColumnTableBased",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getStopwordTermMappingColumnTableBased_List(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "list"
		   });		
		addAnnotation
		  (getStopwordTermMappingColumnTableBased_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (stringColumnOptionsEClass, 
		   source, 
		   new String[] {
			 "name", "StringColumnOptions",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getStringColumnOptions_EmptyMatchesNull(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyMatchesNull"
		   });		
		addAnnotation
		  (getStringColumnOptions_EmptyScore(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyScore"
		   });		
		addAnnotation
		  (getStringColumnOptions_EnableTermMappings(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "enableTermMappings"
		   });		
		addAnnotation
		  (getStringColumnOptions_InterScriptMatching(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "interScriptMatching"
		   });		
		addAnnotation
		  (getStringColumnOptions_ReturnAll(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "returnAll"
		   });		
		addAnnotation
		  (getStringColumnOptions_SearchMode(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "searchMode"
		   });		
		addAnnotation
		  (getStringColumnOptions_SimilarCalculationMode(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "similarCalculationMode"
		   });		
		addAnnotation
		  (getStringColumnOptions_SpellCheckFactor(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "spellCheckFactor"
		   });		
		addAnnotation
		  (termMappingsTableBasedEClass, 
		   source, 
		   new String[] {
			 "name", "TermMappingsTableBased",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getTermMappingsTableBased_Column(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "column"
		   });		
		addAnnotation
		  (getTermMappingsTableBased_Schema(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "schema"
		   });		
		addAnnotation
		  (getTermMappingsTableBased_Table(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "table"
		   });		
		addAnnotation
		  (textColumnOptionsEClass, 
		   source, 
		   new String[] {
			 "name", "TextColumnOptions",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getTextColumnOptions_AbbreviationSimilarity(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "abbreviationSimilarity"
		   });		
		addAnnotation
		  (getTextColumnOptions_AndSymmetric(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "andSymmetric"
		   });		
		addAnnotation
		  (getTextColumnOptions_AndThreshold(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "andThreshold"
		   });		
		addAnnotation
		  (getTextColumnOptions_BestMatchingTokenWeight(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "bestMatchingTokenWeight"
		   });		
		addAnnotation
		  (getTextColumnOptions_ComposeWords(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "composeWords"
		   });		
		addAnnotation
		  (getTextColumnOptions_CompoundWordWeight(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "compoundWordWeight"
		   });		
		addAnnotation
		  (getTextColumnOptions_ConsiderNonMatchingTokens(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "considerNonMatchingTokens"
		   });		
		addAnnotation
		  (getTextColumnOptions_DecomposeWords(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "decomposeWords"
		   });		
		addAnnotation
		  (getTextColumnOptions_EmptyMatchesNull(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyMatchesNull"
		   });		
		addAnnotation
		  (getTextColumnOptions_EmptyScore(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyScore"
		   });		
		addAnnotation
		  (getTextColumnOptions_EnableStopwords(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "enableStopwords"
		   });		
		addAnnotation
		  (getTextColumnOptions_EnableTermMappings(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "enableTermMappings"
		   });		
		addAnnotation
		  (getTextColumnOptions_ExcessTokenWeight(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "excessTokenWeight"
		   });		
		addAnnotation
		  (getTextColumnOptions_InterScriptMatching(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "interScriptMatching"
		   });		
		addAnnotation
		  (getTextColumnOptions_MinTextScore(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "minTextScore"
		   });		
		addAnnotation
		  (getTextColumnOptions_PhraseCheckFactor(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "phraseCheckFactor"
		   });		
		addAnnotation
		  (getTextColumnOptions_ReturnAll(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "returnAll"
		   });		
		addAnnotation
		  (getTextColumnOptions_SimilarCalculationMode(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "similarCalculationMode"
		   });		
		addAnnotation
		  (getTextColumnOptions_SpellCheckFactor(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "spellCheckFactor"
		   });		
		addAnnotation
		  (weightEDataType, 
		   source, 
		   new String[] {
			 "name", "Weight",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#float",
			 "minInclusive", "0",
			 "maxInclusive", "1"
		   });		
		addAnnotation
		  (weightObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "Weight:Object",
			 "baseType", "Weight"
		   });
	}

} //SearchRuleSetPackageImpl
