package com.sap.ndb.studio.bi.model.datafoundation.impl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the cached metaobjects for the data foundation model and the
 * accessors that return their features and classes.
 */
public class DatafoundationPackageImpl extends EPackageImpl implements
		DatafoundationPackage {
	/**
	 * Each field holds one metaclass and stays null until the package fills it in. The class
	 * accessors below return that null as is. Every feature accessor dereferences its field, so
	 * calling one before then throws NullPointerException.
	 */
	private EClass coordinatesEClass = null;
	private EClass dataFoundationEClass = null;
	private EClass featuredAttributeReferenceEClass = null;
	private EClass featuredAttributeReferencesEClass = null;
	private EClass fqNameWithTypeEClass = null;
	private EClass iCalculatedEClass = null;
	private EClass iCalculationDetailEClass = null;
	private EClass iCalculationDetailsEClass = null;
	private EClass iConsumableObjectEClass = null;
	private EClass iDatatypedEClass = null;
	private EClass iExpressionBasedEClass = null;
	private EClass informationModelEClass = null;
	private EClass informationModelLayoutPropertiesEClass = null;
	private EClass joinEClass = null;
	private EClass joinPropertiesEClass = null;
	private EClass joinsEClass = null;
	private EClass layoutEClass = null;
	private EClass logicalColumnEClass = null;
	private EClass logicalJoinEClass = null;
	private EClass logicalJoinsEClass = null;
	private EClass logicalObjectEClass = null;
	private EClass projectionDetailEClass = null;
	private EClass projectionDetailsEClass = null;
	private EClass qualifiedAttributeReferenceEClass = null;
	private EClass rectangleSizeEClass = null;
	private EClass rectangularShapeEClass = null;
	private EClass shapeEClass = null;
	private EClass shapesEClass = null;
	private EClass simpleDataTypeEClass = null;
	private EClass spatialJoinPropertiesEClass = null;

	@Override
	public EClass getInformationModel() {
		return informationModelEClass;
	}

	@Override
	public EClass getLogicalObject() {
		return logicalObjectEClass;
	}

	/**
	 * Feature accessors look features up by position in the class's own feature list. In EMF that
	 * list holds only the features declared on that class, not inherited ones. Positions therefore
	 * count from zero per class, and the order in which features are added to a class must match
	 * the indices used here exactly.
	 */
	@Override
	public EReference getLogicalObject_Attributes() {
		// The cast is unchecked at compile time. If the feature at this position is an attribute
		// rather than a reference, the call fails with ClassCastException, and a list shorter than
		// the index gives IndexOutOfBoundsException.
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLogicalObject_CalculatedAttributes() {
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLogicalObject_AllAttributes() {
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLogicalObject_PrivateDataFoundation() {
		return (EReference) logicalObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getLogicalColumn() {
		return logicalColumnEClass;
	}

	/**
	 * References and attributes share one index sequence. This class has references at 0, 6 and 7
	 * and attributes at every other position up to 13.
	 */
	@Override
	public EReference getLogicalColumn_UnitCurrencyAttribute() {
		return (EReference) logicalColumnEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLogicalColumn_FixedCurrency() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Inserting a new feature at position 2 would move FixedUnit to 3. This accessor would then
	 * return ExternalLikeStructureName without any error, because that feature is also an
	 * attribute and the cast still succeeds.
	 */
	@Override
	public EAttribute getLogicalColumn_FixedUnit() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLogicalColumn_ExternalLikeStructureName() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLogicalColumn_ExternalLikeStructureType() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLogicalColumn_ExternalLikeElementName() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getLogicalColumn_VariableMappings() {
		return (EReference) logicalColumnEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getLogicalColumn_InternalExternalConversion() {
		return (EReference) logicalColumnEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLogicalColumn_Deprecated() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getLogicalColumn_Hidden() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getLogicalColumn_InfoObject() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(10);
	}

	@Override
	public EAttribute getLogicalColumn_Key() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(11);
	}

	@Override
	public EAttribute getLogicalColumn_Order() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(12);
	}

	@Override
	public EAttribute getLogicalColumn_SemanticType() {
		return (EAttribute) logicalColumnEClass.getEStructuralFeatures()
				.get(13);
	}

	@Override
	public EClass getLayout() {
		return layoutEClass;
	}

	/**
	 * Attributes of the information model start at 6 because positions 0 to 5 are taken by its
	 * references, declared further below. The full list spans 0 to 18, nineteen features in all.
	 */
	@Override
	public EAttribute getInformationModel_AllowRelationalOptimization() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(6);
	}

	@Override
	public EAttribute getInformationModel_ApplyPrivilegeType() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(7);
	}

	@Override
	public EAttribute getInformationModel_CacheEnabled() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(8);
	}

	@Override
	public EAttribute getInformationModel_CacheInvalidationPeriod() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures()
				.get(9);
	}

	@Override
	public EAttribute getInformationModel_CheckAnalyticPrivileges() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				10);
	}

	@Override
	public EAttribute getInformationModel_DefaultClient() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				11);
	}

	@Override
	public EAttribute getInformationModel_DefaultLanguage() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				12);
	}

	/**
	 * Hidden is 14 and HierarchiesSQLEnabled is 15, while GenerateConcatAttributes below takes 13.
	 * The order of these methods in the file does not follow the feature order, so the index, not
	 * the method's place in the file, is what must be kept in step with the class.
	 */
	@Override
	public EAttribute getInformationModel_Hidden() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				14);
	}

	@Override
	public EAttribute getInformationModel_HierarchiesSQLEnabled() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				15);
	}

	/**
	 * Position 13 sits between DefaultLanguage at 12 and Hidden at 14.
	 */
	@Override
	public EAttribute getInformationModel_GenerateConcatAttributes() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				13);
	}

	@Override
	public EAttribute getInformationModel_HistoryEnabled() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				16);
	}

	@Override
	public EAttribute getInformationModel_TranslationRelevant() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				17);
	}

	@Override
	public EAttribute getInformationModel_Visibility() {
		return (EAttribute) informationModelEClass.getEStructuralFeatures().get(
				18);
	}

	/**
	 * References 0 to 5 of the information model come before its attributes in the feature list. A
	 * reference added after them would shift every attribute index above by one.
	 */
	@Override
	public EReference getInformationModel_DefaultSchema() {
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getInformationModel_SearchProperties() {
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getInformationModel_LocalVariables() {
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EReference getInformationModel_HistoryVariable() {
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EReference getInformationModel_VariableMappings() {
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EReference getInformationModel_InformationModelLayout() {
		return (EReference) informationModelEClass.getEStructuralFeatures()
				.get(5);
	}

	@Override
	public EClass getInformationModelLayoutProperties() {
		return informationModelLayoutPropertiesEClass;
	}

	@Override
	public EAttribute getInformationModelLayoutProperties_DataFoundationExpanded() {
		return (EAttribute) informationModelLayoutPropertiesEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInformationModelLayoutProperties_LogicalJoinExpanded() {
		return (EAttribute) informationModelLayoutPropertiesEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInformationModelLayoutProperties_RelativeWidthScenario() {
		return (EAttribute) informationModelLayoutPropertiesEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLogicalJoin() {
		return logicalJoinEClass;
	}

	/**
	 * A logical join lists six references at 0 to 5, then three attributes at 6 to 8. Adding a
	 * reference at the end of the references moves all three attribute indices.
	 */
	@Override
	public EReference getLogicalJoin_Attributes() {
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLogicalJoin_AssociatedAttributeNames() {
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLogicalJoin_Properties() {
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLogicalJoin_TemporalJoinProperties() {
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getLogicalJoin_AssociatedAttributeFeatures() {
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getLogicalJoin_AssociatedHierarchyFeatures() {
		return (EReference) logicalJoinEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLogicalJoin_AssociatedObjectUri() {
		return (EAttribute) logicalJoinEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getLogicalJoin_LanguageAttributeName() {
		return (EAttribute) logicalJoinEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLogicalJoin_UseDimensionViewHierarchies() {
		return (EAttribute) logicalJoinEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getLogicalJoins() {
		return logicalJoinsEClass;
	}

	@Override
	public EReference getLogicalJoins_LogicalJoin() {
		return (EReference) logicalJoinsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataFoundation() {
		return dataFoundationEClass;
	}

	@Override
	public EReference getDataFoundation_TableProxies() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataFoundation_Joins() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataFoundation_Layout() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getJoin() {
		return joinEClass;
	}

	/**
	 * Join features run LeftTable 0, RightTable 1, LeftColumns 2, RightColumns 3, Properties 4,
	 * TemporalJoinProperties 5 and LanguageColumn 6. The left-side accessors sit further down the
	 * file but keep the lower indices.
	 */
	@Override
	public EReference getJoin_RightColumns() {
		return (EReference) joinEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getJoin_Properties() {
		return (EReference) joinEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getJoin_TemporalJoinProperties() {
		return (EReference) joinEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getJoin_LanguageColumn() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getJoinProperties() {
		return joinPropertiesEClass;
	}

	/**
	 * Join properties form a separate class with its own list starting from zero. Its indices
	 * overlap those of the join without any conflict.
	 */
	@Override
	public EAttribute getJoinProperties_Cardinality() {
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getJoinProperties_JoinOperator() {
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getJoinProperties_JoinType() {
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getJoinProperties_OptimizeJoinColumns() {
		return (EAttribute) joinPropertiesEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * LeftColumns is 2, one below RightColumns at 3. Swapping the two in the class would swap the
	 * columns these accessors describe without any failure, since both are references.
	 */
	@Override
	public EReference getJoin_LeftColumns() {
		return (EReference) joinEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getJoin_LeftTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getJoin_RightTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getJoins() {
		return joinsEClass;
	}

	@Override
	public EReference getJoins_Join() {
		return (EReference) joinsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * This Size at 0 is a different feature from the Size of the rectangular shape. Each index
	 * refers only to the list of its own class.
	 */
	@Override
	public EReference getLayout_Size() {
		return (EReference) layoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLayout_ViewPaneUpperLeftCoordinates() {
		return (EReference) layoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLayout_Shapes() {
		return (EReference) layoutEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLayout_ZoomFactor() {
		return (EAttribute) layoutEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getShapes() {
		return shapesEClass;
	}

	@Override
	public EReference getShapes_Shape() {
		return (EReference) shapesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getShape() {
		return shapeEClass;
	}

	@Override
	public EReference getShape_UpperLeftCorner() {
		return (EReference) shapeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getShape_RectangleSize() {
		return (EReference) shapeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getShape_Expanded() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getShape_ModelObjectName() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getShape_ModelObjectNameSpace() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getShape_ModelObjectType() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getShape_PhysicalModelObjectNameSpace() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getShape_VisibleInDetailPane() {
		return (EAttribute) shapeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getRectangularShape() {
		return rectangularShapeEClass;
	}

	@Override
	public EReference getRectangularShape_Size() {
		return (EReference) rectangularShapeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Y is the second feature of coordinatesEClass. Exactly one feature must precede it in that
	 * list for this index to hold.
	 */
	@Override
	public EAttribute getCoordinates_Y() {
		return (EAttribute) coordinatesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFQNameWithType() {
		return fqNameWithTypeEClass;
	}

	@Override
	public EAttribute getFQNameWithType_Name() {
		return (EAttribute) fqNameWithTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFQNameWithType_Type() {
		return (EAttribute) fqNameWithTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getQualifiedAttributeReference() {
		return qualifiedAttributeReferenceEClass;
	}

	@Override
	public EAttribute getQualifiedAttributeReference_AttributeName() {
		return (EAttribute) qualifiedAttributeReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getQualifiedAttributeReference_DimensionUri() {
		return (EAttribute) qualifiedAttributeReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRectangleSize() {
		return rectangleSizeEClass;
	}

	/**
	 * Height is 0 and Width is 1. Swapping them in the class would swap the values these accessors
	 * describe without any error, as both are attributes.
	 */
	@Override
	public EAttribute getRectangleSize_Height() {
		return (EAttribute) rectangleSizeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRectangleSize_Width() {
		return (EAttribute) rectangleSizeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIConsumableObject() {
		return iConsumableObjectEClass;
	}

	@Override
	public EReference getIConsumableObject_ConsumptionResource() {
		return (EReference) iConsumableObjectEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * This accessor, like the ones for iDatatyped, iExpressionBased, iCalculationDetails and
	 * iCalculationDetail, only returns the cached metaclass. It is null until the package fills it
	 * in.
	 */
	@Override
	public EClass getICalculated() {
		return iCalculatedEClass;
	}

	@Override
	public EClass getIDatatyped() {
		return iDatatypedEClass;
	}

	@Override
	public EClass getIExpressionBased() {
		return iExpressionBasedEClass;
	}

	@Override
	public EClass getFeaturedAttributeReferences() {
		return featuredAttributeReferencesEClass;
	}

	@Override
	public EReference getFeaturedAttributeReferences_AttributeReference() {
		return (EReference) featuredAttributeReferencesEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFeaturedAttributeReference() {
		return featuredAttributeReferenceEClass;
	}

	@Override
	public EAttribute getFeaturedAttributeReference_AttributeName() {
		return (EAttribute) featuredAttributeReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFeaturedAttributeReference_Hidden() {
		return (EAttribute) featuredAttributeReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFeaturedAttributeReference_TransparentFilter() {
		return (EAttribute) featuredAttributeReferenceEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSimpleDataType() {
		return simpleDataTypeEClass;
	}

	@Override
	public EAttribute getSimpleDataType_Datatype() {
		return (EAttribute) simpleDataTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getSimpleDataType_Length() {
		return (EAttribute) simpleDataTypeEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getSimpleDataType_Scale() {
		return (EAttribute) simpleDataTypeEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getSpatialJoinProperties() {
		return spatialJoinPropertiesEClass;
	}

	@Override
	public EReference getSpatialJoinProperties_Distance() {
		return (EReference) spatialJoinPropertiesEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getProjectionDetail() {
		return projectionDetailEClass;
	}

	@Override
	public EAttribute getProjectionDetail_AttributeName() {
		return (EAttribute) projectionDetailEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getProjectionDetail_ShowCubeAttribute() {
		return (EAttribute) projectionDetailEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getProjectionDetail_ShowDimensionAttribute() {
		return (EAttribute) projectionDetailEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getProjectionDetails() {
		return projectionDetailsEClass;
	}

	@Override
	public EReference getProjectionDetails_ProjectionDetails() {
		return (EReference) projectionDetailsEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getICalculationDetails() {
		return iCalculationDetailsEClass;
	}

	@Override
	public EClass getICalculationDetail() {
		return iCalculationDetailEClass;
	}
}
