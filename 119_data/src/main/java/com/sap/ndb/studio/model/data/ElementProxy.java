/*
 * Stands in for an Element known only by name, optionally tied to an Entity. It stores just those
 * two values and reports the entity as its structure type and as its fallback container. It
 * answers every other Element query with null or false, while every setter, unsetter and rename
 * does nothing. Code that reads it as an Element therefore sees no type, formula, conversion,
 * restriction or aggregation behavior. For example, CalculationDetailImpl.setBasicProperties would
 * take only its name and leave both operand sets empty.
 */
package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRuntime;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ElementProxy extends ProxyImpl implements Element, IProxy {
	/**
	 * getName and toString answer with this name; it is null until setName is called.
	 */
	private String name;
	/**
	 * This entity serves as the structure type, the UI container and the fallback container; it
	 * may remain null.
	 */
	private Entity entity;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}

	@Override
	public EObject eContainer() {
		// The container recorded by the superclass wins; the entity serves as container only when
		// that is null. A proxy not attached anywhere therefore still reports its entity as
		// parent, and reports null if neither is set.
		return super.eContainer() != null ? super.eContainer() : entity;
	}

	@Override
	public StructureType getStructureType() {
		// The entity is returned as the StructureType, so getUiContainer gives the same object and
		// never throws, despite declaring DataModelException.
		return getEntity();
	}

	@Override
	public boolean eIsProxy() {
		// Returning false means EMF code that checks eIsProxy treats this object as resolved and
		// does not try to resolve it through a proxy URI.
		return false;
	}

	@Override
	public StructureType getUiContainer() throws DataModelException {
		return this.getStructureType();
	}

	@Override
	public String toString() {
		// Returns the bare name, which is null before setName, rather than a description of the
		// object.
		return name;
	}

	@Override
	public DataType getType() {
		// From here on, every getter returns null or false and every setter or unsetter ignores
		// its argument, so values written to this proxy are never read back.
		return null;
	}

	@Override
	public void setType(DataType value) {
	}

	@Override
	public SimpleType getInlineType() {
		return null;
	}

	@Override
	public void setInlineType(SimpleType value) {
	}

	@Override
	public Element getTypeOfElement() {
		return null;
	}

	@Override
	public void setTypeOfElement(Element value) {
	}

	public EndUserTexts getEndUserTexts() {
		return null;
	}

	public void setEndUserTexts(EndUserTexts value) {
	}

	@Override
	public void renameOperand(String oldOperandName, String newOperandName) {
	}

	@Override
	public EList<String> getOperands() {
		// Returns null, not an empty list, so callers that iterate operands must check for null;
		// getParameters, getRestrictions and the other list getters below behave the same way.
		return null;
	}

	@Override
	public void renameParameter(String oldParameterName, String newParameterName) {
	}

	@Override
	public EList<String> getParameters() {
		return null;
	}

	@Override
	public Expression getCalculationDefinition() {
		// A null calculation definition makes setBasicProperties skip the operand and parameter
		// collection, so the null from getParameters is not reached on that path.
		return null;
	}

	@Override
	public void setCalculationDefinition(Expression value) {
	}

	@Override
	public Element getLabelElement() {
		return null;
	}

	@Override
	public void setLabelElement(Element value) {
	}

	@Override
	public Element getQuickInfoElement() {
		return null;
	}

	@Override
	public void setQuickInfoElement(Element value) {
	}

	@Override
	public Element getUnitCurrencyElement() {
		return null;
	}

	@Override
	public void setUnitCurrencyElement(Element value) {
	}

	@Override
	public String getFixedCurrency() {
		return null;
	}

	@Override
	public void setFixedCurrency(String value) {
	}

	@Override
	public String getFixedUnit() {
		return null;
	}

	@Override
	public void setFixedUnit(String value) {
	}

	@Override
	public CurrencyConversion getCurrencyConversion() {
		// Null here and in getUnitConversion means a detail built from this proxy gets no
		// conversion flag. With no operands either, such a detail keeps
		// calculate-before-aggregation enabled.
		return null;
	}

	@Override
	public void setCurrencyConversion(CurrencyConversion value) {
	}

	@Override
	public UnitConversion getUnitConversion() {
		return null;
	}

	@Override
	public void setUnitConversion(UnitConversion value) {
	}

	@Override
	public EList<ElementRelationship> getElementRelationships() {
		return null;
	}

	@Override
	public EList<ElementRefFilter> getRestrictions() {
		return null;
	}

	@Override
	public EList<ExceptionAggregationStep> getExceptionAggregationSteps() {
		return null;
	}

	@Override
	public SearchableElementProperties getSearchProperties() {
		return null;
	}

	@Override
	public void setSearchProperties(SearchableElementProperties value) {
	}

	@Override
	public AggregationBehavior getAggregationBehavior() {
		// A null behavior never equals AggregationBehavior.NONE, so the proxy does not count as an
		// attribute operand in CalculationDetails.
		return null;
	}

	@Override
	public void setAggregationBehavior(AggregationBehavior value) {
	}

	@Override
	public void unsetAggregationBehavior() {
	}

	@Override
	public boolean isSetAggregationBehavior() {
		// All isSet methods report false, so under EMF's unsettable-feature convention every such
		// feature reads as unset.
		return false;
	}

	@Override
	public String getAttributeHierarchyDefaultMember() {
		return null;
	}

	@Override
	public void setAttributeHierarchyDefaultMember(String value) {
	}

	@Override
	public boolean isCalculateBeforeAggregation() {
		return false;
	}

	@Override
	public void setCalculateBeforeAggregation(boolean value) {
	}

	@Override
	public void unsetCalculateBeforeAggregation() {
	}

	@Override
	public boolean isSetCalculateBeforeAggregation() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public void setHidden(boolean value) {
	}

	@Override
	public void unsetHidden() {
	}

	@Override
	public boolean isSetHidden() {
		return false;
	}

	@Override
	public String getInfoObjectName() {
		return null;
	}

	@Override
	public void setInfoObjectName(String value) {
	}

	@Override
	public boolean isKeep() {
		return false;
	}

	@Override
	public void setKeep(boolean value) {
	}

	@Override
	public void unsetKeep() {
	}

	@Override
	public boolean isSetKeep() {
		return false;
	}

	@Override
	public boolean isNullable() {
		return false;
	}

	@Override
	public void setNullable(boolean value) {
	}

	@Override
	public void unsetNullable() {
	}

	@Override
	public boolean isSetNullable() {
		return false;
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public void setTransient(boolean value) {
	}

	@Override
	public void unsetTransient() {
	}

	@Override
	public boolean isSetTransient() {
		return false;
	}

	@Override
	public ICalculationDetail getCalculationDetail() {
		// Returns null, so code asking an element for its ICalculationDetail must handle the proxy
		// case.
		return null;
	}

	@Override
	public String getDisplayFolder() {
		return null;
	}

	@Override
	public void setDisplayFolder(String value) {
	}

	@Override
	public Element getExternalTypeOfElement() {
		return null;
	}

	@Override
	public void setExternalTypeOfElement(Element value) {
	}

	@Override
	public void mergeCatalogDataTypeInfos(SimpleType catalogSimpleType) throws DataModelException {
	}

	@Override
	public DrillDownEnablement getDrillDownEnablement() {
		return null;
	}

	@Override
	public void setDrillDownEnablement(DrillDownEnablement value) {
	}

	@Override
	public void unsetDrillDownEnablement() {
	}

	@Override
	public boolean isSetDrillDownEnablement() {
		return false;
	}

	@Override
	public EList<NameValuePair> getGenericProperties() {
		return null;
	}

	@Override
	public ElementRuntime getRuntime() {
		return null;
	}

	@Override
	public void setRuntime(ElementRuntime value) {
	}

	@Override
	public EList<AbstractParameterMapping> getParameterMappings() {
		return null;
	}

	@Override
	public boolean isRestricted() {
		// Because this is false, CalculationDetails never sets the restricted-measure flag on a
		// calculation that uses this proxy as an operand.
		return false;
	}

	@Override
	public void setRestricted(boolean value) {
	}

	@Override
	public void unsetRestricted() {
	}

	@Override
	public boolean isSetRestricted() {
		return false;
	}

	@Override
	public Expression getRestrictionExpression() {
		return null;
	}

	@Override
	public void setRestrictionExpression(Expression value) {
	}

	@Override
	public boolean isTransparentFilter() {
		return false;
	}

	@Override
	public void setTransparentFilter(boolean value) {
	}

	@Override
	public void unsetTransparentFilter() {
	}

	@Override
	public boolean isSetTransparentFilter() {
		return false;
	}

	@Override
	public Entity getExternalTypeOfEntity() {
		return null;
	}

	@Override
	public String getSharedDimension() {
		return null;
	}

	@Override
	public void setSharedDimension(String value) {
	}

	@Override
	public String getNameInSharedDimension() {
		return null;
	}

	@Override
	public void setNameInSharedDimension(String value) {
	}
	
	@Override
	public void setExternalTypeOfEntity(Entity value) {
	}

	@Override
	public InlineHierarchy getHierarchy() {
		return null;
	}

	@Override
	public void setHierarchy(InlineHierarchy value) {
	}

	@Override
	public AggregationBehavior getEngineAggregation() {
		return null;
	}

	@Override
	public void setEngineAggregation(AggregationBehavior value) {

	}

	@Override
	public void unsetEngineAggregation() {

	}

	@Override
	public boolean isSetEngineAggregation() {
		return false;
	}

	@Override
	public EList<InlineHierarchy> getHierarchies() throws DataModelException {
		// Declares DataModelException but never throws it; returns null like the other list
		// getters.
		return null;
	}

	@Override
	public InternalExternalConversion getInternalExternalConversion() {
		return null;
	}

	@Override
	public void setInternalExternalConversion(InternalExternalConversion value) {
	}

	@Override
	public boolean isDeprecated() {
		return false;
	}

	@Override
	public void setDeprecated(boolean value) {
		
	}

	@Override
	public StructureType getInlineStructureType() {
	    // As with every other feature, there is no inline structure type, and the setter below
	    // discards its argument.
	    return null;
	}

	@Override
	public void setInlineStructureType(StructureType value) {
        
    }
}
