package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Element</b></em>'.
 * An element is a typed, named column of a structure type: an attribute, a measure or a calculated
 * column. Besides its type it carries its calculation, currency and unit handling, restrictions,
 * exception aggregation, search and generic properties and the flags that control its use in queries.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElement()
 * @model
 */
public interface Element extends TypedObject, IExpressionBased {
	/**
	 * Returns the value of the '<em><b>Calculation Definition</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Calculation Definition</em>' containment reference.
	 * @see #setCalculationDefinition(Expression)
	 * @model
	 */
	Expression getCalculationDefinition();

	/**
	 * Sets the value of the '{@link Element#getCalculationDefinition <em>Calculation Definition</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Calculation Definition</em>' containment reference.
	 * @see #getCalculationDefinition()
	 */
	void setCalculationDefinition(Expression value);

	/**
	 * Returns the value of the '<em><b>Label Element</b></em>' reference.
	 *
	 * @return the value of the '<em>Label Element</em>' reference.
	 * @see #setLabelElement(Element)
	 * @model
	 */
	Element getLabelElement();

	/**
	 * Sets the value of the '{@link Element#getLabelElement <em>Label Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>Label Element</em>' reference.
	 * @see #getLabelElement()
	 */
	void setLabelElement(Element value);

	/**
	 * Returns the value of the '<em><b>Quick Info Element</b></em>' reference.
	 *
	 * @return the value of the '<em>Quick Info Element</em>' reference.
	 * @see #setQuickInfoElement(Element)
	 * @model
	 */
	Element getQuickInfoElement();

	/**
	 * Sets the value of the '{@link Element#getQuickInfoElement <em>Quick Info Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>Quick Info Element</em>' reference.
	 * @see #getQuickInfoElement()
	 */
	void setQuickInfoElement(Element value);

	/**
	 * Returns the value of the '<em><b>Unit Currency Element</b></em>' reference.
	 *
	 * @return the value of the '<em>Unit Currency Element</em>' reference.
	 * @see #setUnitCurrencyElement(Element)
	 * @model
	 */
	Element getUnitCurrencyElement();

	/**
	 * Sets the value of the '{@link Element#getUnitCurrencyElement <em>Unit Currency Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>Unit Currency Element</em>' reference.
	 * @see #getUnitCurrencyElement()
	 */
	void setUnitCurrencyElement(Element value);

	/**
	 * Returns the value of the '<em><b>Fixed Currency</b></em>' attribute.
	 *
	 * @return the value of the '<em>Fixed Currency</em>' attribute.
	 * @see #setFixedCurrency(String)
	 * @model
	 */
	String getFixedCurrency();

	/**
	 * Sets the value of the '{@link Element#getFixedCurrency <em>Fixed Currency</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Fixed Currency</em>' attribute.
	 * @see #getFixedCurrency()
	 */
	void setFixedCurrency(String value);

	/**
	 * Returns the value of the '<em><b>Fixed Unit</b></em>' attribute.
	 *
	 * @return the value of the '<em>Fixed Unit</em>' attribute.
	 * @see #setFixedUnit(String)
	 * @model
	 */
	String getFixedUnit();

	/**
	 * Sets the value of the '{@link Element#getFixedUnit <em>Fixed Unit</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Fixed Unit</em>' attribute.
	 * @see #getFixedUnit()
	 */
	void setFixedUnit(String value);

	/**
	 * Returns the value of the '<em><b>Currency Conversion</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Currency Conversion</em>' containment reference.
	 * @see #setCurrencyConversion(CurrencyConversion)
	 * @model
	 */
	CurrencyConversion getCurrencyConversion();

	/**
	 * Sets the value of the '{@link Element#getCurrencyConversion <em>Currency Conversion</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Currency Conversion</em>' containment reference.
	 * @see #getCurrencyConversion()
	 */
	void setCurrencyConversion(CurrencyConversion value);

	/**
	 * Returns the value of the '<em><b>Unit Conversion</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Unit Conversion</em>' containment reference.
	 * @see #setUnitConversion(UnitConversion)
	 * @model
	 */
	UnitConversion getUnitConversion();

	/**
	 * Sets the value of the '{@link Element#getUnitConversion <em>Unit Conversion</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Unit Conversion</em>' containment reference.
	 * @see #getUnitConversion()
	 */
	void setUnitConversion(UnitConversion value);

	/**
	 * Returns the value of the '<em><b>Element Relationships</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Element Relationships</em>' containment reference list.
	 * @model
	 */
	EList<ElementRelationship> getElementRelationships();

	/**
	 * Returns the value of the '<em><b>Restrictions</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Restrictions</em>' containment reference list.
	 * @model
	 */
	EList<ElementRefFilter> getRestrictions();

	/**
	 * Returns the value of the '<em><b>Restriction Expression</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Restriction Expression</em>' containment reference.
	 * @see #setRestrictionExpression(Expression)
	 * @model
	 */
	Expression getRestrictionExpression();

	/**
	 * Sets the value of the '{@link Element#getRestrictionExpression <em>Restriction Expression</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Restriction Expression</em>' containment reference.
	 * @see #getRestrictionExpression()
	 */
	void setRestrictionExpression(Expression value);

	/**
	 * Returns the value of the '<em><b>Exception Aggregation Steps</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Exception Aggregation Steps</em>' containment reference list.
	 * @model
	 */
	EList<ExceptionAggregationStep> getExceptionAggregationSteps();

	/**
	 * Returns the value of the '<em><b>Search Properties</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Search Properties</em>' containment reference.
	 * @see #setSearchProperties(SearchableElementProperties)
	 * @model
	 */
	SearchableElementProperties getSearchProperties();

	/**
	 * Sets the value of the '{@link Element#getSearchProperties <em>Search Properties</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Search Properties</em>' containment reference.
	 * @see #getSearchProperties()
	 */
	void setSearchProperties(SearchableElementProperties value);

	/**
	 * Returns the value of the '<em><b>Generic Properties</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Generic Properties</em>' containment reference list.
	 * @model
	 */
	EList<NameValuePair> getGenericProperties();

	/**
	 * Returns the value of the '<em><b>Runtime</b></em>' containment reference.
	 *
	 * @return the value of the '<em>Runtime</em>' containment reference.
	 * @see #setRuntime(ElementRuntime)
	 * @model
	 */
	ElementRuntime getRuntime();

	/**
	 * Sets the value of the '{@link Element#getRuntime <em>Runtime</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Runtime</em>' containment reference.
	 * @see #getRuntime()
	 */
	void setRuntime(ElementRuntime value);

	/**
	 * Returns the value of the '<em><b>Aggregation Behavior</b></em>' attribute.
	 *
	 * @return the value of the '<em>Aggregation Behavior</em>' attribute.
	 * @see #setAggregationBehavior(AggregationBehavior)
	 * @model
	 */
	AggregationBehavior getAggregationBehavior();

	/**
	 * Sets the value of the '{@link Element#getAggregationBehavior <em>Aggregation Behavior</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Aggregation Behavior</em>' attribute.
	 * @see #isSetAggregationBehavior()
	 * @see #unsetAggregationBehavior()
	 * @see #getAggregationBehavior()
	 */
	void setAggregationBehavior(AggregationBehavior value);

	/**
	 * Unsets the value of the '{@link Element#getAggregationBehavior <em>Aggregation Behavior</em>}' attribute.
	 *
	 * @see #isSetAggregationBehavior()
	 */
	void unsetAggregationBehavior();

	/**
	 * Returns whether the value of the '{@link Element#getAggregationBehavior <em>Aggregation Behavior</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Aggregation Behavior</em>' attribute is set.
	 * @see #unsetAggregationBehavior()
	 */
	boolean isSetAggregationBehavior();

	/**
	 * Returns the value of the '<em><b>Engine Aggregation</b></em>' attribute.
	 *
	 * @return the value of the '<em>Engine Aggregation</em>' attribute.
	 * @see #setEngineAggregation(AggregationBehavior)
	 * @model
	 */
	AggregationBehavior getEngineAggregation();

	/**
	 * Sets the value of the '{@link Element#getEngineAggregation <em>Engine Aggregation</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Engine Aggregation</em>' attribute.
	 * @see #isSetEngineAggregation()
	 * @see #unsetEngineAggregation()
	 * @see #getEngineAggregation()
	 */
	void setEngineAggregation(AggregationBehavior value);

	/**
	 * Unsets the value of the '{@link Element#getEngineAggregation <em>Engine Aggregation</em>}' attribute.
	 *
	 * @see #isSetEngineAggregation()
	 */
	void unsetEngineAggregation();

	/**
	 * Returns whether the value of the '{@link Element#getEngineAggregation <em>Engine Aggregation</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Engine Aggregation</em>' attribute is set.
	 * @see #unsetEngineAggregation()
	 */
	boolean isSetEngineAggregation();

	/**
	 * Returns the value of the '<em><b>Attribute Hierarchy Default Member</b></em>' attribute.
	 *
	 * @return the value of the '<em>Attribute Hierarchy Default Member</em>' attribute.
	 * @see #setAttributeHierarchyDefaultMember(String)
	 * @model
	 */
	String getAttributeHierarchyDefaultMember();

	/**
	 * Sets the value of the '{@link Element#getAttributeHierarchyDefaultMember <em>Attribute Hierarchy Default Member</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Attribute Hierarchy Default Member</em>' attribute.
	 * @see #getAttributeHierarchyDefaultMember()
	 */
	void setAttributeHierarchyDefaultMember(String value);

	/**
	 * Returns the value of the '<em><b>Calculate Before Aggregation</b></em>' attribute.
	 *
	 * @return the value of the '<em>Calculate Before Aggregation</em>' attribute.
	 * @see #setCalculateBeforeAggregation(boolean)
	 * @model
	 */
	boolean isCalculateBeforeAggregation();

	/**
	 * Sets the value of the '{@link Element#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Calculate Before Aggregation</em>' attribute.
	 * @see #isSetCalculateBeforeAggregation()
	 * @see #unsetCalculateBeforeAggregation()
	 * @see #isCalculateBeforeAggregation()
	 */
	void setCalculateBeforeAggregation(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}' attribute.
	 *
	 * @see #isSetCalculateBeforeAggregation()
	 */
	void unsetCalculateBeforeAggregation();

	/**
	 * Returns whether the value of the '{@link Element#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Calculate Before Aggregation</em>' attribute is set.
	 * @see #unsetCalculateBeforeAggregation()
	 */
	boolean isSetCalculateBeforeAggregation();

	/**
	 * Returns the value of the '<em><b>Display Folder</b></em>' attribute.
	 *
	 * @return the value of the '<em>Display Folder</em>' attribute.
	 * @see #setDisplayFolder(String)
	 * @model
	 */
	String getDisplayFolder();

	/**
	 * Sets the value of the '{@link Element#getDisplayFolder <em>Display Folder</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Display Folder</em>' attribute.
	 * @see #getDisplayFolder()
	 */
	void setDisplayFolder(String value);

	/**
	 * Returns the value of the '<em><b>Restricted</b></em>' attribute.
	 *
	 * @return the value of the '<em>Restricted</em>' attribute.
	 * @see #setRestricted(boolean)
	 * @model
	 */
	boolean isRestricted();

	/**
	 * Sets the value of the '{@link Element#isRestricted <em>Restricted</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Restricted</em>' attribute.
	 * @see #isSetRestricted()
	 * @see #unsetRestricted()
	 * @see #isRestricted()
	 */
	void setRestricted(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isRestricted <em>Restricted</em>}' attribute.
	 *
	 * @see #isSetRestricted()
	 */
	void unsetRestricted();

	/**
	 * Returns whether the value of the '{@link Element#isRestricted <em>Restricted</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Restricted</em>' attribute is set.
	 * @see #unsetRestricted()
	 */
	boolean isSetRestricted();

	/**
	 * Returns the value of the '<em><b>Shared Dimension</b></em>' attribute.
	 *
	 * @return the value of the '<em>Shared Dimension</em>' attribute.
	 * @see #setSharedDimension(String)
	 * @model
	 */
	String getSharedDimension();

	/**
	 * Sets the value of the '{@link Element#getSharedDimension <em>Shared Dimension</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Shared Dimension</em>' attribute.
	 * @see #getSharedDimension()
	 */
	void setSharedDimension(String value);

	/**
	 * Returns the value of the '<em><b>Name In Shared Dimension</b></em>' attribute.
	 *
	 * @return the value of the '<em>Name In Shared Dimension</em>' attribute.
	 * @see #setNameInSharedDimension(String)
	 * @model
	 */
	String getNameInSharedDimension();

	/**
	 * Sets the value of the '{@link Element#getNameInSharedDimension <em>Name In Shared Dimension</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Name In Shared Dimension</em>' attribute.
	 * @see #getNameInSharedDimension()
	 */
	void setNameInSharedDimension(String value);

	/**
	 * Returns the value of the '<em><b>Drill Down Enablement</b></em>' attribute.
	 *
	 * @return the value of the '<em>Drill Down Enablement</em>' attribute.
	 * @see #setDrillDownEnablement(DrillDownEnablement)
	 * @model
	 */
	DrillDownEnablement getDrillDownEnablement();

	/**
	 * Sets the value of the '{@link Element#getDrillDownEnablement <em>Drill Down Enablement</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Drill Down Enablement</em>' attribute.
	 * @see #isSetDrillDownEnablement()
	 * @see #unsetDrillDownEnablement()
	 * @see #getDrillDownEnablement()
	 */
	void setDrillDownEnablement(DrillDownEnablement value);

	/**
	 * Unsets the value of the '{@link Element#getDrillDownEnablement <em>Drill Down Enablement</em>}' attribute.
	 *
	 * @see #isSetDrillDownEnablement()
	 */
	void unsetDrillDownEnablement();

	/**
	 * Returns whether the value of the '{@link Element#getDrillDownEnablement <em>Drill Down Enablement</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Drill Down Enablement</em>' attribute is set.
	 * @see #unsetDrillDownEnablement()
	 */
	boolean isSetDrillDownEnablement();

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 *
	 * @return the value of the '<em>Hidden</em>' attribute.
	 * @see #setHidden(boolean)
	 * @model
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link Element#isHidden <em>Hidden</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Hidden</em>' attribute.
	 * @see #isSetHidden()
	 * @see #unsetHidden()
	 * @see #isHidden()
	 */
	void setHidden(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isHidden <em>Hidden</em>}' attribute.
	 *
	 * @see #isSetHidden()
	 */
	void unsetHidden();

	/**
	 * Returns whether the value of the '{@link Element#isHidden <em>Hidden</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Hidden</em>' attribute is set.
	 * @see #unsetHidden()
	 */
	boolean isSetHidden();

	/**
	 * Returns the value of the '<em><b>Info Object Name</b></em>' attribute.
	 *
	 * @return the value of the '<em>Info Object Name</em>' attribute.
	 * @see #setInfoObjectName(String)
	 * @model
	 */
	String getInfoObjectName();

	/**
	 * Sets the value of the '{@link Element#getInfoObjectName <em>Info Object Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Info Object Name</em>' attribute.
	 * @see #getInfoObjectName()
	 */
	void setInfoObjectName(String value);

	/**
	 * Returns the value of the '<em><b>Keep</b></em>' attribute.
	 *
	 * @return the value of the '<em>Keep</em>' attribute.
	 * @see #setKeep(boolean)
	 * @model
	 */
	boolean isKeep();

	/**
	 * Sets the value of the '{@link Element#isKeep <em>Keep</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Keep</em>' attribute.
	 * @see #isSetKeep()
	 * @see #unsetKeep()
	 * @see #isKeep()
	 */
	void setKeep(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isKeep <em>Keep</em>}' attribute.
	 *
	 * @see #isSetKeep()
	 */
	void unsetKeep();

	/**
	 * Returns whether the value of the '{@link Element#isKeep <em>Keep</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Keep</em>' attribute is set.
	 * @see #unsetKeep()
	 */
	boolean isSetKeep();

	/**
	 * Returns the value of the '<em><b>Transparent Filter</b></em>' attribute.
	 *
	 * @return the value of the '<em>Transparent Filter</em>' attribute.
	 * @see #setTransparentFilter(boolean)
	 * @model
	 */
	boolean isTransparentFilter();

	/**
	 * Sets the value of the '{@link Element#isTransparentFilter <em>Transparent Filter</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Transparent Filter</em>' attribute.
	 * @see #isSetTransparentFilter()
	 * @see #unsetTransparentFilter()
	 * @see #isTransparentFilter()
	 */
	void setTransparentFilter(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isTransparentFilter <em>Transparent Filter</em>}' attribute.
	 *
	 * @see #isSetTransparentFilter()
	 */
	void unsetTransparentFilter();

	/**
	 * Returns whether the value of the '{@link Element#isTransparentFilter <em>Transparent Filter</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Transparent Filter</em>' attribute is set.
	 * @see #unsetTransparentFilter()
	 */
	boolean isSetTransparentFilter();

	/**
	 * Returns the value of the '<em><b>Nullable</b></em>' attribute.
	 *
	 * @return the value of the '<em>Nullable</em>' attribute.
	 * @see #setNullable(boolean)
	 * @model
	 */
	boolean isNullable();

	/**
	 * Sets the value of the '{@link Element#isNullable <em>Nullable</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Nullable</em>' attribute.
	 * @see #isSetNullable()
	 * @see #unsetNullable()
	 * @see #isNullable()
	 */
	void setNullable(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isNullable <em>Nullable</em>}' attribute.
	 *
	 * @see #isSetNullable()
	 */
	void unsetNullable();

	/**
	 * Returns whether the value of the '{@link Element#isNullable <em>Nullable</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Nullable</em>' attribute is set.
	 * @see #unsetNullable()
	 */
	boolean isSetNullable();

	/**
	 * Returns the value of the '<em><b>Transient</b></em>' attribute.
	 *
	 * @return the value of the '<em>Transient</em>' attribute.
	 * @see #setTransient(boolean)
	 * @model
	 */
	boolean isTransient();

	/**
	 * Sets the value of the '{@link Element#isTransient <em>Transient</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Transient</em>' attribute.
	 * @see #isSetTransient()
	 * @see #unsetTransient()
	 * @see #isTransient()
	 */
	void setTransient(boolean value);

	/**
	 * Unsets the value of the '{@link Element#isTransient <em>Transient</em>}' attribute.
	 *
	 * @see #isSetTransient()
	 */
	void unsetTransient();

	/**
	 * Returns whether the value of the '{@link Element#isTransient <em>Transient</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Transient</em>' attribute is set.
	 * @see #unsetTransient()
	 */
	boolean isSetTransient();

	/**
	 * Returns the calculation details of this element within its structure type: its operands,
	 * whether they include attributes, restricted measures or conversions, and the like. Returns null
	 * when the element is not contained in a structure type.
	 *
	 * @return the calculation detail of this element, or null
	 *
	 * @model
	 */
	ICalculationDetail getCalculationDetail();

	/**
	 * Returns the structure type that contains this element.
	 *
	 * @return the containing structure type, or null
	 *
	 * @model
	 */
	StructureType getStructureType();

	/**
	 * Returns the structure type under which this element is shown in the editors, which may differ
	 * from the one that contains it.
	 *
	 * @return the structure type that shows this element
	 * @throws DataModelException if the element is not contained in a structure type
	 *
	 * @model
	 */
	StructureType getUiContainer() throws DataModelException;

	/**
	 * Takes over primitive type, length, precision and scale of a catalog column type into the inline
	 * type of this element, creating the inline type when there is none. A null type changes nothing.
	 *
	 * @param catalogSimpleType the type of the catalog column
	 * @throws DataModelException if the type cannot be taken over
	 *
	 * @model
	 */
	void mergeCatalogDataTypeInfos(SimpleType catalogSimpleType) throws DataModelException;

	/**
	 * Returns the inline hierarchies of the entity owning this element that are built on it: parent
	 * child hierarchies whose single parent definition uses it as child or parent, and leveled
	 * hierarchies whose lowest level is this element.
	 *
	 * @return the hierarchies on this element, an empty list when there are none
	 * @throws DataModelException if the hierarchies cannot be determined
	 *
	 * @model
	 */
	EList<InlineHierarchy> getHierarchies() throws DataModelException;

} // Element
