/*
 * Holds the values a variable or parameter dialog edits (name, type details, default values, value
 * ranges, derivation rule, hierarchy, mapping information and the model Parameter itself), so they
 * can be read and written as one object. Almost every member is a plain getter and setter that
 * stores or returns the field as given. The two conversion function accessors are the exception:
 * they turn a null or blank string into null on both set and get. A few fields start with
 * defaults: the filter and element lists are empty, order preservation is on, and the comment is
 * null.
 */
package com.sap.ndb.studio.view.ui.objects;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DerivedTableFilterObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class VariableDialogData {
	
	String name;
	String description;
	Element element;
	Element externalLikeElement;
	SelectionType selectionType;
	private String packageName;
	private String viewName;
	Entity entity;
	/**
	 * Public as well as exposed through isMandatory/setMandatory, so code in any package can read
	 * or write it directly; isMultiLine below works the same way.
	 */
	public boolean isMandatory;
	List<ValueRange> valueRangelist;
	public boolean isMultiLine;
	Expression defaultExpression;
	URI modelObjectURI;
	String defaultValue;
	/**
	 * Starts as an empty list, so getFilterObjectList returns non-null until setFilterObjectList
	 * replaces it, possibly with null; elementList below behaves the same.
	 */
	List<DerivedTableFilterObject> filterObjectList = new ArrayList<DerivedTableFilterObject>() ;
	List<Element> elementList = new ArrayList<Element>();
	DerivationRule derivationRule;
	PrimitiveType dataType;
	/**
	 * Boxed Short rather than short, so length and scale read null until a setter supplies a
	 * value.
	 */
	Short length;
	Short scale;
	SemanticType semanticType;
	private MappingInformationObject manageMappingInformation;
	private Parameter abstractParameter;
	private boolean isMultipleEntries;
	/**
	 * Unlike filterObjectList and elementList, this list starts null, so callers of
	 * getDefaultValueList must handle null until setDefaultValueList is called; valueRangelist
	 * likewise starts null.
	 */
	private List<DefaultValuesTableObject> listDefaultValues;
	private String comment = null;
	private String descriptionColumn;
	private InlineHierarchy hierarchy;
	private String interanlConversionFun;
	private String exteranlConversionFun;
	/**
	 * Defaults to true, so a new instance reports order preservation unless
	 * setOrderPreserving(false) is called.
	 */
	private boolean isOrderPreserving = true;
	
	/**
	 * @return the interanlConversionFun
	 */
	public String getInteranlConversionFun() {
		// Blank means only whitespace, so "  " counts as empty; the getter also writes null back
		// into the field before returning it.
		if(interanlConversionFun ==null || interanlConversionFun.trim().isEmpty()){
			interanlConversionFun=null;
		}
		return interanlConversionFun;
	}
	/**
	 * @param interanlConversionFun the interanlConversionFun to set
	 */
	public void setInteranlConversionFun(String interanlConversionFun) {
		// Normalizes before storing, for example setInteranlConversionFun("  ") stores null and
		// getInteranlConversionFun then returns null, so callers only need a null check.
		if(interanlConversionFun ==null || interanlConversionFun.trim().isEmpty()){
			interanlConversionFun=null;
		}
		this.interanlConversionFun = interanlConversionFun;
	}
	/**
	 * @return the exteranlConversionFun
	 */
	public String getExteranlConversionFun() {
		if(exteranlConversionFun ==null || exteranlConversionFun.trim().isEmpty()){
			exteranlConversionFun=null;
		}
		return exteranlConversionFun;
	}
	/**
	 * @param exteranlConversionFun the exteranlConversionFun to set
	 */
	public void setExteranlConversionFun(String exteranlConversionFun) {
		// Same rule as the internal function: null, "" or whitespace is stored as null, while any
		// other string is stored unchanged without trimming.
		if(exteranlConversionFun ==null || exteranlConversionFun.trim().isEmpty()){
			exteranlConversionFun=null;
		}
		this.exteranlConversionFun = exteranlConversionFun;
	}
	public boolean isOrderPreserving() {
		return isOrderPreserving;
	}
	public void setOrderPreserving(boolean isOrderPreserving) {
		this.isOrderPreserving = isOrderPreserving;
	}
	
	public InlineHierarchy getHierarchy() {
		return hierarchy;
	}
	public void setHierarchy(InlineHierarchy hierarchy) {
		this.hierarchy = hierarchy;
	}
	public boolean isMandatory() {
		return isMandatory;
	}
	public void setMandatory(boolean isMandatory) {
		this.isMandatory = isMandatory;
	}
	public boolean isMultiLine() {
		return isMultiLine;
	}
	public void setMultiLine(boolean isMultiLine) {
		this.isMultiLine = isMultiLine;
	}
	public String getName() {
				return name;
	}
	public void setName(String Name) {
				name = Name;
	}
	public String getDescription() {
				return description;
	}
	public void setDescription(String Description) {
				description = Description;
	}
	public Element getElement() {
				return element;
	}
	public void setElement(Element element) {
				this.element = element;
	}
	public SelectionType getSelectionType() {
				return selectionType;
	}
	public void setSelectionType(SelectionType selectionType) {
				this.selectionType = selectionType;
	}
	public String getDefaultValue() {
				return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
				this.defaultValue = defaultValue;
	}
	public List<DerivedTableFilterObject> getFilterObjectList() {
		return filterObjectList;
	}
	/**
	 * Stores the caller's list reference itself, so later changes made through either reference
	 * are seen by both.
	 */
	public void setFilterObjectList(List<DerivedTableFilterObject> filterObjectInputList) {
		this.filterObjectList = filterObjectInputList;
	}
	public List<Element> getElementList() {
		return elementList;
	}
	public void setElementList(List<Element> elementList) {
		this.elementList = elementList;
	}
	public PrimitiveType getDataType() {
		return dataType;
	}
	public void setDataType(PrimitiveType dataType) {
		this.dataType = dataType;
	}
	public Short getLength() {
		return length;
	}
	public void setLength(Short length) {
		this.length = length;
	}
	public Short getScale() {
		return scale;
	}
	public void setScale(Short scale) {
		this.scale = scale;
	}
	
	public SemanticType getSemanticType() {
				return semanticType;
	}
	public void setSemanticType(SemanticType semanticType) {
				this.semanticType = semanticType;
	}
	
	public DerivationRule getDerivationRule() {
		return derivationRule;
	}
	public void setDerivationRule(DerivationRule derivationRule) {
		this.derivationRule = derivationRule;
	}
	public List<ValueRange> getValueRangelist() {
		return valueRangelist;
	}
	public void setValueRangelist(List<ValueRange> valueRangelist) {
		this.valueRangelist = valueRangelist;
	}
	public Expression getDefaultExpression() {
		return defaultExpression;
	}
	public void setDefaultExpression(Expression defaultExpression) {
		this.defaultExpression = defaultExpression;
	}
	public Element getExternalLikeElement() {
		return externalLikeElement;
	}
	public void setExternalLikeElement(Element externalLikeElement) {
		this.externalLikeElement = externalLikeElement;
	}
	
	public URI getModelObjectURI() {
		return modelObjectURI;
	}
	public void setModelObjectURI(URI modelObjectURI) {
		this.modelObjectURI = modelObjectURI;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getViewName() {
		return viewName;
	}
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
	
	/**
	 * Only stores the reference; nothing here builds or checks the mapping information.
	 */
	public void setManageMappingInformation(MappingInformationObject mappingInformationObject) {
		manageMappingInformation = mappingInformationObject;
		
	}
	
	public MappingInformationObject getManageMappingInformation(){
		return manageMappingInformation;
	}
	
	/**
	 * Kept in abstractParameter and returned unchanged by getParameter.
	 */
	public void setParameter( Parameter abstractParameter )
	{
		this.abstractParameter = abstractParameter;
	}
	
	public Parameter getParameter()
	{
		return abstractParameter;
	}
	public boolean isMultipleEntries() {
		return isMultipleEntries;
	}
	public void setMultipleEntries(boolean isMultipleEntries) {
		this.isMultipleEntries = isMultipleEntries;
	}

	public List<DefaultValuesTableObject> getDefaultValueList() {
		return listDefaultValues;
	}

	/**
	 * Replaces the whole list reference; passing null makes getDefaultValueList return null.
	 */
	public void setDefaultValueList(List<DefaultValuesTableObject> list) {
		listDefaultValues = list;
		
	}

	
	public void setComment(String comment){
		this.comment = comment;
	}
	
	public String getComment(){
		return comment;
	}
	
	public void setDescriptionColumn(String descriptionColumn) {
		this.descriptionColumn = descriptionColumn;
	}
	public String getDescriptionColumn() {
		return descriptionColumn;
	}

}
