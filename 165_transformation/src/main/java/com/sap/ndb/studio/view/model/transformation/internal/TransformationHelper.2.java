package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.search.model.search.SearchFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public final class TransformationHelper extends AbstractTransformationHelper {

	private IDataTypeProvider dataTypeProvider;

	/**
	 * Turn artificial label element and label mapping information in the Data Foundation
	 * attribute into a label element in the calculation view
	 * @param attr the (non-calculated) attribute of the Data Foundation object
	 * @param dfJoinNode the JoinNode for the Data Foundation object
	 * @param logJoinNode the JoinNode for calculation views with the Data Foundation is mapped
	 * @throws TransformationException thrown if the underlying attribute element is not present
	 * in the view nodes.
	 */
	public void maintainLabelMapping(Attribute attr, ViewNode dfJoinNode, JoinNode logJoinNode) throws TransformationException {
		// A mapped description column keeps its own name. Otherwise the name is derived, e.g.
		// attribute "CUSTOMER" gives "CUSTOMER.description".
		String descElemName = "";
		if (attr.getDescriptionColumnName() != null && ! attr.getDescriptionColumnName().isEmpty()) {
			// the label element is a direct mapping to a DB table
			descElemName = attr.getDescriptionColumnName();
		} else {
			// the label element name in the Data Foundation is artificial
			descElemName = deriveDescriptonElementName(attr.getName());
		}
		// the underlying element must be found in every attribute view
		Element element = dfJoinNode.getElementByName(attr.getName());
		// if element is not found, check if attribute is involved in a join in the Data Foundation, but used in the calculation view
		boolean isJoinColumn = false;
		// The Data Foundation node is searched first. The view node is the fallback, so an
		// existing element in either place stops a new one from being created.
		Element elemDesc = dfJoinNode.getElementByName(descElemName);
		// additional treatment for Data Foundation elements that are not in the CV used in the Semantics
		if (logJoinNode != null) {
			if (elemDesc == null) {
				// try to find description element directly on join node
				elemDesc = logJoinNode.getElementByName(descElemName);
			}
			// try to find the Data Foundation element in the calculation view
			Element elementFromJoinNode = logJoinNode.getElementByName(attr.getName());
			// A Data Foundation element that has no counterpart in the calculation view is kept
			// only if it is a left join column of a join whose left input is the node named "Data
			// Foundation". Otherwise it is cleared, and the check below throws.
			if (element != null && elementFromJoinNode == null) {
				EList<Join> joins = logJoinNode.getJoins();
				for (Join join : joins) {
					Input leftInput = join.getLeftInput();
					ViewNode viewNodeforLeftInput = leftInput.getViewNode();
					// The match is by the literal node name "Data Foundation", so renaming that
					// node stops join columns from being recognised.
					if (viewNodeforLeftInput != null && viewNodeforLeftInput.getName().equals("Data Foundation")) {
						EList<String> leftElementNames = join.getLeftElementNames();
						for (String leftElementName : leftElementNames) {
							if (element.getName().equals(leftElementName)) {
								isJoinColumn = true;
								break;
							}
						}
					}
					// Leave the outer loop on the first matching join column, so the flag cannot
					// be reset by a later join.
					if (isJoinColumn) {
						break;
					}
				}
				if (!isJoinColumn) {
					element = null;
				}
			} else {
				// element from CV is available
				element = elementFromJoinNode;
			}
		}
		if (element == null) {
			String errMessage = NLS.bind(Messages.ATTRIBUTE_NOT_FOUND_YMSG, attr.getName());
			M2MLogManager.getLogger().severe(errMessage);
			throw new TransformationException(errMessage);
		}

		// A new description element is a hidden, non-aggregated VARCHAR(100) fed from the
		// attribute's description mapping. It is added only to the Data Foundation node; the view
		// gets its copy further down.
		if (elemDesc == null) {
			// the description element does not yet exist, create it
			elemDesc = TypeFactory.eINSTANCE.createElement();
			elemDesc.setName(descElemName);
			elemDesc.setHidden(true);
			elemDesc.setAggregationBehavior(AggregationBehavior.NONE);
			SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
			inlineType.setName(PrimitiveType.VARCHAR.getName());
			inlineType.setLength((short) 100);
			inlineType.setPrimitiveType(PrimitiveType.VARCHAR);
			elemDesc.setInlineType(inlineType);
			// create a mapping for the label element
			Input inputDesc = getInputByColumnMapping(attr.getDescriptionMapping(), dfJoinNode);
			createMappingForColumnMapping(elemDesc, attr.getDescriptionMapping(), inputDesc);
			dfJoinNode.getElements().add(elemDesc);
		}

		element.setLabelElement(elemDesc);
		// set label (description) element also for CV
		if (logJoinNode != null && elemDesc.getCalculationDefinition() == null && ! isJoinColumn) {
			// description element is not a calculated element;
			// add description element to the join node as well
			Element elemLog = logJoinNode.getElementByName(element.getName());
			// This is reached only when a view node is given, the description is not calculated
			// and the attribute is not a join-only column. The main element must exist in the view
			// under the same name.
			if (elemLog == null) {
				String errMessage = NLS.bind(Messages.ATTRIBUTE_NOT_FOUND_YMSG, element.getName());
				M2MLogManager.getLogger().severe(errMessage);
				throw new TransformationException(errMessage);
			}
			Element descElemLog = logJoinNode.getElementByName(elemDesc.getName());
			if (descElemLog == null) {
				// element not found in CV, create a copy
				descElemLog = (Element) EcoreUtil.copy(elemDesc);
				if (descElemLog != null) {
					logJoinNode.getElements().add(descElemLog);
					// attach to DF join node and create mapping
					ElementMapping descElemMapping = TypeFactory.eINSTANCE.createElementMapping();
					descElemMapping.setSourceName(elemDesc.getName());
					descElemMapping.setTargetName(descElemLog.getName());
					// find Input mapped with Data Foundation
					Input input = getInputForViewNode(logJoinNode, dfJoinNode);
					input.getMappings().add(descElemMapping);
					elemLog.setLabelElement(descElemLog);
				}
			} else {
				elemLog.setLabelElement(descElemLog);
			}
		}
	}

	/**
	 * Returns the first input of inViewNode whose view node is the very same object as
	 * overViewNode. It throws when the two nodes are not connected.
	 */
	private Input getInputForViewNode(ViewNode inViewNode, ViewNode overViewNode) throws TransformationException {
		for (Input input : inViewNode.getInputs()) {
			if (input.getViewNode() != null && input.getViewNode() == overViewNode) {
				return input;
			}
		}
		throw new TransformationException(NLS.bind(Messages.OPRN_NOT_CONNECTED_YMSG, inViewNode.getName(), overViewNode.getName()));
	}

	/**
	 * Turn artificial label element and label mapping information in the Data Foundation
	 * attribute into a label element
	 * @param attr the (non-calculated) attribute of the Data Foundation object
	 * @param dfJoinNode the JoinNode for the Data Foundation object
	 * @throws TransformationException thrown if the underlying attribute element is not present
	 * in the view node.
	 */
	public void maintainLabelMapping(Attribute attr, ViewNode dfJoinNode) throws TransformationException {
		// With no view node, all calculation-view handling is skipped and only the Data Foundation
		// node is changed.
		this.maintainLabelMapping(attr, dfJoinNode, null);
	}
	/**
	 * Create element for non-calculated attribute
	 * @param attr the (non-calculated) attribute of the Data Foundation object
	 * @param viewNode the view node (the JoinNode for the Data Foundation object as
	 * the leaf node will not have mapping)
	 * @return the element for the attribute
	 * @throws TransformationException
	 */
	public Element createElementForAttribute(Attribute attr, ViewNode viewNode) throws TransformationException {
		// The element returned here is already added to viewNode.
		Element element = createElementForAbstractAttribute(attr, viewNode);
		if (attr.isKey()) {
			viewNode.getKeyElements().add(element);
		}
		// Keep flag, transparent filter and search settings are copied only when explicitly set,
		// so the element's own defaults stay otherwise.
		if (attr.isSetKeepFlag()) {
			element.setKeep(attr.isKeepFlag());
		}
		if (attr.isSetTransparentFilter()) {
			element.setTransparentFilter(attr.isTransparentFilter());
		}
		ColumnMapping keyMapping = attr.getKeyMapping();
		if (keyMapping != null) {
			// The key column defines the element's data type, copied from the source column after
			// making sure that column exists in the entity.
			Input input = getInputByColumnMapping(keyMapping, viewNode);
			ElementMapping absMapping = createMappingForColumnMapping(element, keyMapping, input);
			String sourceElemName = absMapping.getSourceName();
			if (input.getStructure() instanceof Entity) {
				makeSureElementIsPresent(sourceElemName, input.getEntity());
			}
			Element elemInEntity = input.getStructure().getElementByName(sourceElemName);
			SimpleType simpleType = createSimpleTypeFromElement(elemInEntity);
			element.setInlineType(simpleType);
			setElementSemanticType(attr, element, simpleType);
		}
		// Search properties are created on the element only when the attribute has them.
		if (attr.getSearchProperties() != null) {
			if (element.getSearchProperties() == null) {
				element.setSearchProperties(
						SearchFactory.eINSTANCE.createSearchableElementProperties());
			}
			if (attr.getSearchProperties().isSetFreestyleSearch()) {
				element.getSearchProperties().setFreestyleSearch(attr.getSearchProperties().isFreestyleSearch());
			}
			if (attr.getSearchProperties().isSetFuzzySearch()) {
				element.getSearchProperties().setFuzzySearch(attr.getSearchProperties().isFuzzySearch());
			}
			if (attr.getSearchProperties().isSetFuzzinessThreshold()) {
				element.getSearchProperties().setFuzzinessThreshold(attr.getSearchProperties().getFuzzinessThreshold());
			}
			if (attr.getSearchProperties().isSetRankingWeight()) {
				element.getSearchProperties().setRankingWeight(attr.getSearchProperties().getRankingWeight());
			}
		}

		if(attr.getInternalExternalConversion()!=null){
			element.setInternalExternalConversion(attr.getInternalExternalConversion());
		}

		return element;
	}

	/**
	 * Only an explicitly set semantic type is copied. AMOUNT and QUANTITY elements are also
	 * recorded as pending semantic settings.
	 */
	private void setElementSemanticType(AbstractAttribute abstractAttribute, Element element, SimpleType simpleType) {
		if (abstractAttribute.isSetSemanticType()) {
			simpleType.setSemanticType(abstractAttribute.getSemanticType());
			if (abstractAttribute.getSemanticType() == SemanticType.AMOUNT || abstractAttribute.getSemanticType() == SemanticType.QUANTITY) {
				addToPendingElementSemanticSettings(abstractAttribute, element);
			}
		}
	}

	/**
	 * A copy is used because the semantic type is set on the returned type afterwards, which must
	 * not change the source column's type.
	 */
	private SimpleType createSimpleTypeFromElement(Element elem) {
		SimpleType simpleType =null;
		if (elem.getInlineType() != null) {
			simpleType =  (SimpleType)EcoreUtil.copy(elem.getInlineType());
		} else {
			simpleType = TypeFactory.eINSTANCE.createSimpleType();
		}
		return simpleType;
	}
	/**
	 * Create calculated element for attribute
	 * @param calcAttr the calculated attribute of the Data Foundation object
	 * @param viewNode the view node (the JoinNode for the Data Foundation object as
	 * the leaf node will not have mapping)
	 * @throws TransformationException
	 * @return the element for the attribute
	 */
	public Element createElementForAttribute(CalculatedAttribute calcAttr, ViewNode viewNode) throws TransformationException {
		// Without a key calculation no element is created and null is returned.
		Element element = null;
		Calculation keyCalc = calcAttr.getKeyCalculation();
		if (keyCalc != null) {
			element = createElementForAbstractAttribute(calcAttr, viewNode);
			Expression xPression = TypeFactory.eINSTANCE.createExpression();
			xPression.setFormula(keyCalc.getFormula());
			xPression.setLanguage(keyCalc.getExpressionLanguage());
			element.setCalculationDefinition(xPression);
			SimpleType inlineType = getSimpleTypeFromCalculation(keyCalc);
			element.setInlineType(inlineType);
			setElementSemanticType(calcAttr, element, inlineType);
			if (calcAttr.isKey()) {
				viewNode.getKeyElements().add(element);
			}

			viewNode.getElements().add(element);

		}

		if(element != null && calcAttr.getInternalExternalConversion()!=null){
			element.setInternalExternalConversion(calcAttr.getInternalExternalConversion());
		}
		return element;
	}


	/**
	 * The primitive type is looked up by the datatype literal. Length and scale are copied only
	 * when set on the calculation.
	 */
	protected SimpleType getSimpleTypeFromCalculation(Calculation calc) {
		SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
		simpleType.setName(calc.getDatatype().getName());
		simpleType.setPrimitiveType(PrimitiveType.get(calc.getDatatype().getLiteral()));
		if (calc.isSetLength()) {
			simpleType.setLength(calc.getLength());
		}
		if (calc.isSetScale()) {
			simpleType.setScale(calc.getScale());
		}
		return simpleType;
	}

	/**
	 * Process drill down enablement for the specified {@link AbstractAttribute}
	 * @param abstAttr Abstract attribute
	 * @param element the element receiving the drill down enablement
	 */
	private void processDrillDownEnablement(AbstractAttribute abstAttr,
			Element element) {
		// Unset flags count as false. An active hierarchy gives DRILL_DOWN_WITH_HIERARCHY.
		// Otherwise a display attribute gives NONE, and everything else, including both flags
		// unset, gives DRILL_DOWN.
		if (abstAttr.isSetDisplayAttribute() && abstAttr.isSetAttributeHierarchyActive()) {
			if (abstAttr.isDisplayAttribute() && abstAttr.isAttributeHierarchyActive()){
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);
			} else if (!abstAttr.isDisplayAttribute() && !abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
			} else if (!abstAttr.isDisplayAttribute() && abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);
			} else if (abstAttr.isDisplayAttribute() && !abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.NONE);
			}
		} else if (abstAttr.isSetDisplayAttribute() && !abstAttr.isSetAttributeHierarchyActive()) {
			if (abstAttr.isDisplayAttribute()){
				element.setDrillDownEnablement(DrillDownEnablement.NONE);
			} else {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
			}
		} else if (!abstAttr.isSetDisplayAttribute() && abstAttr.isSetAttributeHierarchyActive()) {
			if (abstAttr.isAttributeHierarchyActive()) {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);
			} else {
				element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
			}
		} else if (!abstAttr.isSetDisplayAttribute() && !abstAttr.isSetAttributeHierarchyActive()) {
			element.setDrillDownEnablement(DrillDownEnablement.DRILL_DOWN);
		}
	}
	/**
	 * Create element for abstract attribute, properties common to
	 * both attribute and calculated attribute
	 * @param abstAttr abstract attribute
	 * @param viewNode the DataFoundation join node to which the attributes element is to be added
	 * @return the Element created for the abstract attribute
	 * @throws TransformationException
	 */
	protected Element createElementForAbstractAttribute(AbstractAttribute abstAttr, ViewNode viewNode) throws TransformationException {
		// Attributes never aggregate. The element is appended to viewNode before it is returned.
		Element element = TypeFactory.eINSTANCE.createElement();
		element.setName(abstAttr.getName());
		setEndUserTextsFromDescription(element, abstAttr);
		element.setAggregationBehavior(AggregationBehavior.NONE);
		processDrillDownEnablement(abstAttr, element);
		if (abstAttr.isSetHidden()) {
			element.setHidden(abstAttr.isHidden());
		}
		if (abstAttr.getInfoObject() != null) {
			element.setInfoObjectName(abstAttr.getInfoObject());
		}

		if (abstAttr.getAttributeHierarchyDefaultMember() != null) {
			element.setAttributeHierarchyDefaultMember(abstAttr.getAttributeHierarchyDefaultMember());
		}

		// A conversion is attached only if one could be built for this view node.
		if (abstAttr.getCurrencyConversion() != null) {
			CurrencyConversion currConv =
					createCurrencyConversion(abstAttr.getCurrencyConversion(), viewNode);
			if (currConv != null) {
				element.setCurrencyConversion(currConv);
			}
		}

		if (abstAttr.getUnitConversion() != null) {
			UnitConversion unitConv =
					createUnitConversion(abstAttr.getUnitConversion(), viewNode);
			if (unitConv != null) {
				element.setUnitConversion(unitConv);
			}
		}

		viewNode.getElements().add(element);
		return element;
	}

	private String deriveDescriptonElementName(final String mainElementName) {
		return mainElementName + ".description";
	}

	/**
	 * The column is first made present in an entity structure. If it is still missing, a
	 * catalog-only entity gets a proxy element; any other case throws. The mapping is added to the
	 * input only on success.
	 */
	private ElementMapping createMappingForColumnMapping(Element target, ColumnMapping columnMapping, Input input) throws TransformationException {
		ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
		mapping.setTargetName(target.getName());
		if (input.getStructure() instanceof Entity) {
			makeSureElementIsPresent(columnMapping.getColumnName(), (Entity) input.getStructure());
		}
		Element sourceElem = input.getStructure().getElementByName(columnMapping.getColumnName());
		if (sourceElem == null) {
			if (input.getEntity() != null) {
				if (input.getEntity().isCatalogOnly()) {
					sourceElem = createElementProxy(columnMapping.getColumnName(), input.getEntity());
				} //else entity is not catalog only and entity structure is incorrect too
			}
		}
		if (sourceElem != null) {
			mapping.setSourceName(sourceElem.getName());
			input.getMappings().add(mapping);
			return mapping;
		} else {
			String errMessage = NLS.bind(Messages.TABLE_COLUMN_MISSING_YMSG, columnMapping.getColumnName(), input.getEntity().getName());
			M2MLogManager.getLogger().severe(errMessage);
			throw new TransformationException(errMessage);
		}
	}

	protected JoinNode createJoinNodeForDataFoundation(DataFoundation dataFoundation) throws InvalidModelTypeException {
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		// The Data Foundation is transformed into a new, empty join node using this helper's data
		// type provider.
		ITransformation transformation = new DataFoundationToJoinNode(dataTypeProvider);
		transformation.transform(dataFoundation, joinNode);
		return joinNode;
	}

	/**
	 * Operators are matched by literal, so both operator enums must use the same literal
	 * spellings. A filter of any other subtype yields null.
	 */
	private ValueFilter createValueFilter(com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter sqlValFilter) {
		if (sqlValFilter instanceof SingleValueFilter) {
			SingleValueFilter sqlSingleValueFilter = null;
			sqlSingleValueFilter = (SingleValueFilter)sqlValFilter;
			com.sap.ndb.studio.model.data.filter.SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE.createSingleValueFilter();
			singleValueFilter.setIncluding(sqlSingleValueFilter.isIncluding());
			singleValueFilter.setOperator(ValueFilterOperator.get(sqlSingleValueFilter.getOperator().getLiteral()));
			singleValueFilter.setValue(sqlSingleValueFilter.getValue());
			return singleValueFilter;
		} else if (sqlValFilter instanceof RangeValueFilter) {
			RangeValueFilter sqlRangeValueFilter = null;
			sqlRangeValueFilter = (RangeValueFilter)sqlValFilter;
			com.sap.ndb.studio.model.data.filter.RangeValueFilter rangeValueFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
			rangeValueFilter.setHighValue(sqlRangeValueFilter.getHighValue());
			rangeValueFilter.setIncluding(sqlRangeValueFilter.isIncluding());
			rangeValueFilter.setLowValue(sqlRangeValueFilter.getLowValue());
			rangeValueFilter.setOperator(ValueFilterOperator.get(sqlRangeValueFilter.getOperator().getLiteral()));
			return rangeValueFilter;
		} else if (sqlValFilter instanceof ListValueFilter) {
			ListValueFilter sqlListValueFilter = null;
			sqlListValueFilter = (ListValueFilter)sqlValFilter;
			com.sap.ndb.studio.model.data.filter.ListValueFilter listValueFilter = FilterFactory.eINSTANCE.createListValueFilter();
			listValueFilter.setIncluding(sqlListValueFilter.isIncluding());
			listValueFilter.setOperator(ValueFilterOperator.get(sqlListValueFilter.getOperator().getLiteral()));
			for (ValueFilterOperand sqlValueFilterOperand : sqlListValueFilter.getOperands()) {
				com.sap.ndb.studio.model.data.filter.ValueFilterOperand valueFilterOperand =
						FilterFactory.eINSTANCE.createValueFilterOperand();
				valueFilterOperand.setValue(sqlValueFilterOperand.getValue());
				listValueFilter.getOperands().add(valueFilterOperand);
			}
			return listValueFilter;
		} else {
			return null;
		}
	}

	/**
	 * Create element filter
	 * @param columnFilter the ColumnFilter instance to be mapped
	 * @param tableProxy used to determine user entry (table name with schema)
	 * @param viewNode view node for which the element filter should be created
	 * @return the created element filter
	 */
	public ElementFilter createElementFilter(ColumnFilter columnFilter, TableProxy tableProxy, ViewNode viewNode) {
		Input input = getInputByQualifiedColumnObjectName(tableProxy.getTable(),
				viewNode);
		return createElementFilter(columnFilter, input);
	}

	/**
	 * Create element filter
	 * @param columnFilter the ColumnFilter instance to be mapped
	 * @param input the Input used to determine the underlying entity for the the mapped element
	 * @return the created element filter
	 */
	public ElementFilter createElementFilter(ColumnFilter columnFilter, Input input) {
		// A missing input or entity yields null without error. Otherwise the new filter is also
		// attached to the input.
		if (input == null || input.getEntity() == null) {
			return null; // ignore missing input or entity
		}
		Entity entity = input.getEntity();
		ElementFilter elemFilter = createElementFilter(columnFilter, entity);
		input.getElementFilters().add(elemFilter);
		return elemFilter;
	}

	private ElementFilter createElementFilter(ColumnFilter columnFilter, Entity entity) {
		// The column is made present in the entity before the lookup.
		makeSureElementIsPresent(columnFilter.getColumnName(), entity);
		Element elem = entity.getElementByName(columnFilter.getColumnName());
		ElementFilter elemFilter = TypeFactory.eINSTANCE.createElementFilter();
		elemFilter.setElementName(elem.getName());
		if (columnFilter.isSetForced()) {
			elemFilter.setForced(columnFilter.isForced());
		}
		if (columnFilter.getValueFilter() != null) {
			elemFilter.getValueFilters().add(createValueFilter(columnFilter.getValueFilter()));
		}
		return elemFilter;
	}
}
