package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.ScriptEntityProxy;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * This class is used to keep helper methods for m2m transformation
 * 
 */
public final class TransformationHelper extends AbstractTransformationHelper {

	/**
	 * This may be null, and every use checks for it. When it is null, script objects are always
	 * represented by proxies.
	 */
	private IDataTypeProvider dataTypeProvider;
	
	/**
	 * Find the entity referenced by a repository URI among the inputs of the view's default node
	 * @param uriString
	 * @param view
	 * @return
	 * @throws TransformationException 
	 */
	private Entity getEntityUsedInView(String uriString, ColumnView view) throws TransformationException {

		Entity usedInView = null;
		// The URI has the form /package/type/object, so the leading slash leaves fragment 0 empty.
		// For /pkg/type/Obj the fragments are "", pkg, type and Obj. A URI with fewer than four
		// fragments throws ArrayIndexOutOfBoundsException.
		String[] fragmenets = uriString.split("/"); //$NON-NLS-1$
		String packageName = fragmenets[1];
		String objName = fragmenets[3];

		if (view.getDefaultNode() != null) {
			for (Input input : view.getDefaultNode().getInputs()) {
				  // An input matches only when both the entity name and the name qualifier are
				  // equal. The first match wins.
				  if (input.getEntity() != null && input.getEntity().getName().equals(objName) 
								  && input.getEntity().getNameQualifier().equals(packageName)) {
					  usedInView = input.getEntity();
					  break;
				  }
			}
			if (usedInView != null) {
			  return usedInView;
			}
		} else {
			throw new TransformationException(NLS.bind(Messages.VIEW_NOT_HAVE_DEFAULT_NODE_YMSG, view.getName()));
		}
		// Reached only when a default node exists but no input entity matched.
		throw new TransformationException(NLS.bind(Messages.VIEW_NOT_HAVE_DEFAULT_NODE_YMSG, uriString, view.getName()));
	}

	/**
	 * Process restrictions on restricted measure
	 * @param restMeasure
	 * @param viewNode
	 * @param elem
	 */
	private void processRestrictedMeasureRestrictions(RestrictedMeasure restMeasure, ViewNode viewNode,
			Element elem) {

		for(Restriction restriction : restMeasure.getRestriction())
			for(Filter filter : restriction.getFilter()) {
				Element filterByElem = null;
				AttributeFilter attributeFilter = null;
				// Filters that are not attribute filters are skipped entirely.
				if (filter instanceof AttributeFilter) {
					attributeFilter = (AttributeFilter)filter;
					if (restriction.getDimensionUri() != null && !restriction.getDimensionUri().isEmpty()){
						//from a dimension 
						Input inputForSharedEntity = getInputForEntityURI(restriction.getDimensionUri(), viewNode);
						if (inputForSharedEntity != null) {
							Entity sharedEntity = inputForSharedEntity.getEntity();
							// The element is created in the shared entity first, so the lookup
							// below can find an attribute the entity does not yet contain.
							makeSureElementIsPresent(attributeFilter.getAttributeName(), sharedEntity);
							filterByElem = sharedEntity.getElementByName(attributeFilter.getAttributeName());
							if (filterByElem == null) {
								//attribute not present in the shared entity
								makeSureElementIsPresent(attributeFilter.getAttributeName(), sharedEntity);
							}
						}
					} else {
						// Without a dimension URI the attribute is looked up among the view node's
						// own elements.
						filterByElem = viewNode.getElementByName(attributeFilter.getAttributeName());
					} 

				  ElementRefFilter elemRefFilter = TypeFactory.eINSTANCE.createElementRefFilter();
				  elemRefFilter.setElement(filterByElem);
				  //add value filters
				  for(com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter sqlValueFilter : attributeFilter.getValueFilter()) {
					  ValueFilter valueFilter = createValueFilter(sqlValueFilter);
					  elemRefFilter.getValueFilters().add(valueFilter);					
				  }
				  // One ElementRefFilter is added per attribute filter, in source order. Its
				  // element stays null when no input matches the dimension URI.
				  elem.getRestrictions().add(elemRefFilter);
				}
			}
	}

	/**
	 * Create calculated attribute for restricted measure
	 * @param restMeasure
	 * @param viewNode
	 * @param view
	 * @return
	 * @throws TransformationException 
	 */
	public Element createElementForRestrictedMeasure(RestrictedMeasure restMeasure, ViewNode viewNode,
			ColumnView view) throws TransformationException {

		Element elem = createElementForMeasure(restMeasure, viewNode, true, view);

		//default to an integer type when no inline type is set
		SimpleType inlineType = elem.getInlineType();
		// INTEGER is used only when createElementForMeasure left no inline type.
		if(inlineType == null) {
			inlineType = TypeFactory.eINSTANCE.createSimpleType();
			inlineType.setPrimitiveType(PrimitiveType.INTEGER);
			elem.setInlineType(inlineType);
		}

		//create formula
		Expression xPression = TypeFactory.eINSTANCE.createExpression();
		// The base measure takes precedence over the base attribute, and an empty name counts as
		// absent. If neither is present the expression is still set, without a formula.
		if (restMeasure.getBaseMeasure() != null && !restMeasure.getBaseMeasure().getName().isEmpty()) {
		  xPression.setFormula(restMeasure.getBaseMeasure().getName());
		} else if (restMeasure.getBaseAttribute() != null && !restMeasure.getBaseAttribute().getName().isEmpty()) {
			xPression.setFormula(restMeasure.getBaseAttribute().getName());
		}
		elem.setCalculationDefinition(xPression);
		//create restrictions

		if (restMeasure.getRestriction() != null && restMeasure.getRestriction().size() > 0) {
			processRestrictedMeasureRestrictions(restMeasure, viewNode, elem);
		}
		//create restriction expression
		if (restMeasure.getRestrictionExpression() != null && restMeasure.getRestrictionExpression() != null) {
			Expression restrictionExpression = TypeFactory.eINSTANCE.createExpression();
			restrictionExpression.setFormula(restMeasure.getRestrictionExpression());
			// The language is copied only when present, so otherwise the expression keeps its
			// default language.
			if(restMeasure.getRestrictionExpressionLanguage() != null)
				restrictionExpression.setLanguage(restMeasure.getRestrictionExpressionLanguage());
			elem.setRestrictionExpression(restrictionExpression);
		}
		
		// The element is flagged as restricted even when no restriction or restriction expression
		// was added.
		elem.setRestricted(true);
		
		return elem;
	}

	/**
	 * get the repository entity for a "package::object" name and a resource type
	 * 
	 * @param externalLikeStructureName
	 * @param resourceType
	 * @return
	 * @throws TransformationException
	 */
	private Entity getEntityByFQNameAndDataSourceType(String externalLikeStructureName, ResourceType resourceType) throws TransformationException {
		Entity entity = null;
		// The name must split into exactly two parts. A name like a::b::c, or pkg:: with nothing
		// after it, is rejected. The rejection is logged and null is returned.
		String[] externalLikeStructureNameParts = externalLikeStructureName.split("::"); //$NON-NLS-1$
		if (externalLikeStructureNameParts != null && externalLikeStructureNameParts.length == 2) {
			String packageName = externalLikeStructureNameParts[0];
			String objectName = externalLikeStructureNameParts[1];
			// For pkg::Obj this builds /pkg/<last path fragment of the type>/Obj. That is the same
			// shape getEntityUsedInView splits on "/".
			String uriString = "/" + packageName + "/" + resourceType.getLastPathFragment() + "/" + objectName; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			entity = getRepositoryEntityByURI(uriString);
		} else {
			M2MLogManager.getLogger().severe("ExternalLikeStructureName is not in correct form");
		}
		return entity;
	}

	/**
	 * process the ExternalTypeOfElement property of a typed object
	 * 
	 * @param typedObject
	 * @param externalLikeElementName
	 * @param externalLikeStructureName
	 * @param dataSourceType
	 * @throws TransformationException
	 */
	private void processExternalTypeOfElement(TypedObject typedObject, String externalLikeElementName, String externalLikeStructureName, DataSourceType dataSourceType) throws TransformationException {
		// Unquoted names are resolved as repository objects (package::object) and quoted names as
		// catalog objects. Every lookup failure is logged rather than thrown, and the typed object
		// is then left unchanged.
		Entity entity = null;
		Element element = null;
		if (externalLikeStructureName != null) {
			if (!externalLikeStructureName.startsWith("\"")) {
				// repository object name, e.g. package::object
				if (dataSourceType != null) {
					// The ResourceType is found by the DataSourceType literal, so the two
					// enumerations must share names.
					ResourceType resourceType = ResourceType.getByName(dataSourceType.getLiteral());
					if (resourceType != null) {
						entity = getEntityByFQNameAndDataSourceType(externalLikeStructureName, resourceType);
						if (entity != null) {
							makeSureElementIsPresent(externalLikeElementName, entity);
							element = entity.getElementByName(externalLikeElementName);
						} else {
							M2MLogManager.getLogger().severe("Entity not found for " + externalLikeStructureName);
						}
					} else {
						M2MLogManager.getLogger().severe("ResourceType not found for " + dataSourceType.getLiteral());
					}
				} else {
					M2MLogManager.getLogger().severe("ExternalLikeStructureType is null for " + externalLikeElementName);
				}
			} else {
				//quoted catalog object name
				FullQualifiedName fqName = null;
				try{
					// A quoted name that FullQualifiedName cannot parse stops the processing here
					// without setting any external type.
					fqName = FullQualifiedName.create(externalLikeStructureName);
				} catch (InvalidInputException e) {
					M2MLogManager.getLogger().severe("ExternalLikeStructureName is not in correct form");
					return;
				}
				String quotedScheamName = fqName.getNameQualifier();
				String tableName = fqName.getName();
				String scheamName = quotedScheamName;
				
				// For CDS Entity
				if (dataSourceType != null && dataSourceType.equals(DataSourceType.CDS_ARTIFACT)) {
					// For CDS artifacts the schema is the text between the first and the last
					// double quote, and the table is everything after the first dot. For "X".Y
					// this gives schema X and table Y.
					scheamName = externalLikeStructureName.substring(externalLikeStructureName.indexOf("\"") + 1, externalLikeStructureName.lastIndexOf("\""));
					tableName = externalLikeStructureName.substring(externalLikeStructureName.indexOf(".") + 1);
				}
				
				QualifiedColumnObjectName table = BaseFactory.eINSTANCE
						.createQualifiedColumnObjectName();
				table.setSchemaName(scheamName);
				table.setColumnObjectName(tableName);
				entity = createEntityFromTable(table);
				if (entity != null) {
					makeSureElementIsPresent(externalLikeElementName, entity);
					element = entity.getElementByName(externalLikeElementName);
				} else {
					M2MLogManager.getLogger().severe("Entity not found for " + externalLikeStructureName);
				}
				
			}
			if (element != null) {
				typedObject.setExternalTypeOfElement(element);
			} else {
				M2MLogManager.getLogger().severe("Element not found for " + externalLikeElementName + "in Entity " + externalLikeStructureName);
			}
		} else {
			M2MLogManager.getLogger().severe("ExternalLikeStructureName is null for " + externalLikeElementName);
		}
		
	}
	
	/**
	 * Parameters are collected here while the value domains are read, and resolved later in
	 * processPendingParameterBasedOnHierarchy. Putting the same parameter twice keeps only the
	 * last hierarchy name. Iteration order is unspecified.
	 */
	Map<Parameter, String> pendingParameterBasedOnHierarchy = new HashMap<Parameter, String>();
	
	/**
	 * Remember the hierarchy a parameter/variable is based on,
	 * it is resolved later in processPendingParameterBasedOnHierarchy
	 * @param absParam
	 * @param valueDomain
	 * @throws TransformationException 
	 */
	private void processParameterBasedOnHierarchy(Parameter absParam, ValueDomain valueDomain) throws TransformationException {
		String hierarchyName = valueDomain.getHierarchyName();
		if (hierarchyName != null) {
			pendingParameterBasedOnHierarchy.put(absParam, hierarchyName);
		}
	}
	
	/**
	 * This must run after the parameters' TypeOfElement has been set, because that element decides
	 * where the hierarchy is looked up.
	 */
	public void processPendingParameterBasedOnHierarchy(ColumnView view) {
		if (pendingParameterBasedOnHierarchy != null) {
			
			for(Map.Entry<Parameter, String> entry: pendingParameterBasedOnHierarchy.entrySet()) {
				Parameter parameter = entry.getKey();
				String hierarchyName = entry.getValue();
				if(hierarchyName != null) {
					InlineHierarchy inlineHierarchy = null;
					final Element typeOfElement = parameter.getTypeOfElement();
					// An element private to the default node takes its hierarchy from the view.
					// Any other element takes it from the entity that owns the element, where it
					// is created as a proxy if it is missing.
					if (isPrivateElement(typeOfElement, view.getDefaultNode())) {
						inlineHierarchy = getHierarchyByName(hierarchyName, view);
					} else {
						// A non-private parameter with no TypeOfElement keeps a null hierarchy and
						// is only logged.
						if(typeOfElement != null) {
							Entity sharedEntity = getEntityOfElement(typeOfElement);
							makeSureHierarchyIsPresent(hierarchyName, sharedEntity);
							inlineHierarchy = getHierarchyByName(hierarchyName, sharedEntity);
						}
					}
					
					if (inlineHierarchy != null) {
						parameter.setHierarchy(inlineHierarchy);
					} else {
						M2MLogManager.getLogger().severe("InlineHierarchy is null for Paramter/Variable" + parameter.getName());
					}
				}
			}
		}
	}
	
	
	/**
	 * create a inplace hierarchy for the hierachy name in the parameters/variables when 
	 * "hierarchyBasedOn" is used in the ValueDomain part
	 * @param hierarchyName
	 * @param entity
	 */
	private void makeSureHierarchyIsPresent(String hierarchyName, Entity entity) {
		// Does nothing for a null or empty name or a null entity.
		if (hierarchyName != null && !hierarchyName.isEmpty() && entity != null) {
			InlineHierarchy inlineHierarchy = getHierarchyByName(hierarchyName,
					entity);
			if (inlineHierarchy == null) {
				// create hierarchy
				InlineHierarchyProxy inlineHierarchyProxy = new InlineHierarchyProxy();
				inlineHierarchyProxy.setName(hierarchyName);
				entity.getInlineHierarchies().add(inlineHierarchyProxy);
				// mark as deleted if not a proxy
				if (entity instanceof Entity) {
					// On a real (non-proxy) entity the hierarchy was not found by name, so the
					// placeholder is flagged as deleted.
					if (!(entity instanceof EntityProxy))
						inlineHierarchyProxy.setDeleted(true);
				}
			}
		}
	}
	
	
	/**
	 * return the inline hierarchy with the hierarchy name in the 
	 * Entity
	 * @param hierarchyName
	 * @param entity
	 * @return
	 */
	public static  InlineHierarchy getHierarchyByName(String hierarchyName, Entity entity) {
		// Returns the first hierarchy whose name matches exactly (case-sensitive), or null. The
		// entity must not be null.
		EList<InlineHierarchy> inlineHierarchies = entity.getInlineHierarchies();
		if (inlineHierarchies != null) {
			for(InlineHierarchy inlineHierarchy : inlineHierarchies) {
				if (inlineHierarchy.getName().equals(hierarchyName)) {
					return inlineHierarchy;
				}
			}
		}
		return null;
	}
	
	/**
	 * process the TypeOfElement part for the variable/parameter
	 * @param absParam
	 * @param valueDomain
	 * @param view
	 * @throws TransformationException 
	 */
	private void processParameterTypeOfElement(Parameter absParam,
			ValueDomain valueDomain, ColumnView view) throws TransformationException {
		QualifiedNameReference qualifiedNameRef = valueDomain.getAttribute();
		if (qualifiedNameRef != null) {
			Element elem = null;
			if (qualifiedNameRef.getResourceUri() != null && !qualifiedNameRef.getResourceUri().isEmpty()) {
				//element is from an entity used in the view
				if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP || view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
					// This throws TransformationException when no input of the default node
					// matches the URI.
					Entity entity = getEntityUsedInView(qualifiedNameRef.getResourceUri(), view);
					makeSureElementIsPresent(qualifiedNameRef.getName(),
						entity);
					elem = entity.getElementByName(qualifiedNameRef.getName());
				}
			} else {
				//element is from the default node
				elem = view.getDefaultNode().getElementByName(qualifiedNameRef.getName());
			}
			
			if (elem != null) {
				absParam.setTypeOfElement(elem);
			} else {
				M2MLogManager.getLogger().severe("Element " + qualifiedNameRef.getName() + " used in Parameter " + absParam.getName() + " can not be found");
			}
		}
		
	}
	
	
	/**
	 * this is used to process the parameter ExternalTypeOfElement
	 * 
	 * @param absParam
	 * @param valueDomain
	 * @throws TransformationException
	 */
	private void processParameterExternalTypeOfElement(Parameter absParam,
			ValueDomain valueDomain) throws TransformationException {
		
		String externalLikeElementName = valueDomain.getExternalLikeElementName();
		String externalLikeStructureName = valueDomain.getExternalLikeStructureName();
		DataSourceType dataSourceType = valueDomain.getExternalLikeStructureType();
		
		// A quoted name whose part after the first "::" contains a dot is treated as a CDS
		// artifact, overriding the declared type. For "S"."p::C.E" the second part is C.E", so
		// CDS_ARTIFACT is used.
		if(externalLikeStructureName != null && externalLikeStructureName.startsWith("\"") && externalLikeStructureName.contains("::")) { //$NON-NLS-1$ //$NON-NLS-2$
			String[] names = externalLikeStructureName.split("::");
			if(names.length > 1) {
				String name = names[1];
				if(name != null && name.contains(".")) { //$NON-NLS-1$
					dataSourceType = DataSourceType.CDS_ARTIFACT;
				}
			}
		}

		processExternalTypeOfElement(absParam, externalLikeElementName, externalLikeStructureName, dataSourceType);

	}
	
	/**
	 * this is used to process the element ExternalTypeOfElement
	 * 
	 * @param element
	 * @param attribute
	 * @throws TransformationException 
	 */
	public void processElementExternalTypeOfElement(Element element, AbstractAttribute attribute) throws TransformationException {
		
		String externalLikeElementName = attribute.getExternalLikeElementName();
		String externalLikeStructureName = attribute.getExternalLikeStructureName();
		DataSourceType dataSourceType = attribute.getExternalLikeStructureType();
		processExternalTypeOfElement(element, externalLikeElementName, externalLikeStructureName, dataSourceType);
		
	}
	
	/**
	 * Process the element TypeOfElement: use the view node element named by the attribute's
	 * external like element name, or an element proxy if there is none
	 * @param element
	 * @param attribute
	 * @param viewNode
	 * @throws TransformationException
	 */
	public void processElementTypeOfElement(Element element,
			AbstractAttribute attribute, ViewNode viewNode) throws TransformationException {
		// The attribute's external like element name may match either an element name or an alias.
		// When neither matches, a proxy element stands in.
		Element typeOfElement = viewNode.getElementByNameOrAlias(attribute
				.getExternalLikeElementName());
		if (typeOfElement != null) {
			element.setTypeOfElement(typeOfElement);
		} else {
			element.setTypeOfElement(createElementProxy(attribute.getExternalLikeElementName(), null));
		}
	}

	
	/**
	 * process the elements which are derived from other elements
	 * @param attribute
	 * @param viewNode
	 * @throws TransformationException
	 */
	public void processExternalLikeElementName(AbstractAttribute attribute,
			ViewNode viewNode) throws TransformationException {
		// Attributes without an external like element name are left untouched. The structure name
		// decides whether the type comes from an external structure or from this view node.
		if (attribute.getExternalLikeElementName() != null) {
			if (attribute.getExternalLikeStructureName() != null ) {
				processElementExternalTypeOfElement(viewNode.getElementByName(attribute.getName()), attribute);
				if (attribute.getVariableMappings() != null ) {
					processElementVariableMappingForExternalViews(attribute, viewNode.getElementByName(attribute.getName()));
				}
			} else {
			  processElementTypeOfElement(viewNode.getElementByName(attribute.getName()), attribute, viewNode);
			}
		}
	}
	
	
	/**
	 * process the derivation rule for the derived parameters
	 * it contains the proposition part, procedure part and parameter mapping part
	 * @param legacyDerivationRule
	 * @param derivedParameter
	 * @throws TransformationException
	 */
	private void proessParameterDerivationRule(DerivationRule legacyDerivationRule, DerivedParameter derivedParameter) throws TransformationException {
		com.sap.ndb.studio.view.model.param.DerivationRule oneViewderivationRule = ParamFactory.eINSTANCE.createDerivationRule();
		
	
		ColumnMapping colMapping = legacyDerivationRule.getResultColumn();
		// A result column (lookup table) takes precedence over a procedure or scalar function.
		if (colMapping != null) {
			Entity lookUpEntity = createEntityFromTable(colMapping);
			if (lookUpEntity != null) {
				oneViewderivationRule.setLookupEntity(lookUpEntity);
			}
			
			if (colMapping.getColumnName() != null) {
				// This is also called when no lookup entity could be created.
				makeSureElementIsPresent(colMapping.getColumnName(), lookUpEntity);
				oneViewderivationRule.setResultElementName(colMapping.getColumnName());
			}
			
			//process the general filters
			if(legacyDerivationRule.getColumnFilter() != null) {
				for(ColumnFilter colFilter : legacyDerivationRule.getColumnFilter()) {
					ElementFilter elemFilter = createElementFilter(colFilter, lookUpEntity);
					if (elemFilter != null) {
						oneViewderivationRule.getElementFilters().add(elemFilter);
					}
				}
			}
		} else if(legacyDerivationRule.getProcedureName() != null || legacyDerivationRule.getScalarFunctionName() != null) {
		  //find the script object used to derive the parameter value
			String scriptName = null;
			boolean isScalarFunction = false;
			ObjectType objectType = null;
			// A procedure name wins over a scalar function name when both are set.
			if (legacyDerivationRule.getProcedureName() != null) {
				scriptName = legacyDerivationRule.getProcedureName();
				oneViewderivationRule.setProcedureName(scriptName);
				objectType = ObjectType.PROCEDURE;
			} else if (legacyDerivationRule.getScalarFunctionName() != null) {
				scriptName = legacyDerivationRule.getScalarFunctionName();
				isScalarFunction = true;
				objectType = ObjectType.SCALAR_FUNCTION;
			}

			final String DOUBLE_QUOTE = "\"";
			ScriptEntityProxy scriptEntityProxy = null;
			Entity entity = null;
			// Quoted names are treated as catalog objects only for procedures. A quoted scalar
			// function name is handled only if it contains "::".
			if(scriptName != null && scriptName.startsWith("\"") && !isScalarFunction) {
				if (this.dataTypeProvider != null) {
					//quoted procedure names refer to catalog procedures
					entity =  this.dataTypeProvider.getCatalogEntity(scriptName, ObjectType.CATALOG_PROCEDURE.getLiteral());
					// The catalog entity must be a ScriptEntity or null, otherwise the cast throws
					// ClassCastException.
					oneViewderivationRule.setScriptObject((ScriptEntity)entity);
				}
				if( entity == null) {
				     // Catalog procedure names are parsed as a quoted schema followed by a dot and
				     // an unquoted object name. For "SCH".PROC the last quote is at index 4, so
				     // the schema is SCH and the object name starts at index 6, which is PROC. A
				     // quoted object part would not split this way.
				     int index = scriptName.lastIndexOf(DOUBLE_QUOTE);
					 String schemaName = scriptName.substring(1, index);
					 String objName = scriptName.substring(index + 2); //2 skips the closing quote and the dot
					 scriptEntityProxy = ScriptEntityProxy.createEntityProxyfromCatalogObject(schemaName, objName);
					 scriptEntityProxy.setObjectType(ObjectType.CATALOG_PROCEDURE);
					 oneViewderivationRule.setScriptObject(scriptEntityProxy);
				}
			} else if (scriptName != null && scriptName.contains("::")) {                                          //$NON-NLS-1$
				// The name is split at the first "::". For a.b::P the package is a.b and the
				// procedure is P.
				int index = scriptName.indexOf("::");
				String packageName = scriptName.substring(0, index);
				String procName = scriptName.substring(index + 2); //2 is for [::]
				RepositoryObject repoObject = null;
                FullQualifiedName fqName = null;
								
				try {
					// objectType is non-null here, because a non-null scriptName means one of the
					// branches above has set it.
					fqName = FullQualifiedName.createForRepositoryObject(packageName, procName, objectType.getLiteral());
				} catch (InvalidInputException e) {
					// An invalid repository name aborts the whole transformation, unlike the
					// logged failures elsewhere.
					throw new TransformationException(e);
				}
				
				if (this.dataTypeProvider != null) {
					repoObject = this.dataTypeProvider.getRepositoryObject(fqName.getFullQualifiedName(true));
					oneViewderivationRule.setScriptObject((ScriptEntity)repoObject);
				}
				// A proxy is used when there is no provider or the repository object is not found.
				if (repoObject == null) {
					scriptEntityProxy = ScriptEntityProxy.createScriptEntityProxy(packageName, procName);
					scriptEntityProxy.setObjectType(objectType);
					oneViewderivationRule.setScriptObject(scriptEntityProxy);
				}
			}
			
		// Variable mappings are processed only for procedure and scalar function rules, not for
		// lookup tables.
		processParameterVariableMappingForExternalViews(legacyDerivationRule, oneViewderivationRule);
		}
		 

		
		// An explicit inputEnabled wins. Otherwise a mandatory parameter is made input enabled,
		// and any other parameter keeps the rule's default.
		if(legacyDerivationRule.isSetInputEnabled()) {
			oneViewderivationRule.setInputEnabled(legacyDerivationRule.isInputEnabled());
		} else if(derivedParameter.isMandatory()) {
			//if the inputenabled is not set but the parameter is mandatory, then set inputenabled true
			oneViewderivationRule.setInputEnabled(true);
		}

		derivedParameter.setDerivationRule(oneViewderivationRule);
	}	

}
