/*
 * Resolves cross-resource entity proxies that a column view references into the real entities an
 * IDataTypeProvider supplies, and collects the type-suffixed full qualified name of each
 * referenced structure along the way. processCrossResourceProxies is the entry point. A derived
 * view resolves only its base view. A main object walks its inputs, derivation-rule lookups and
 * script objects, external structure types and parameter hierarchies, then rewires element
 * references. Any other view is handled as a consumption view. determineNewStructure does the
 * per-structure work and records each proxy-to-real pairing in a map, which determineNewElement
 * reads to swap element proxies and getRealViewFromUriFragment searches by name.
 */
package com.sap.ndb.studio.view.model.view.impl.hlp;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.DataModelRuntimeException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.ProxyImpl;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ColumnViewImplHelper {
	
	/** Maps entity proxies to real entities*/
	private Map<EntityProxy, Entity> entityProxy2RealEntity = new HashMap<EntityProxy, Entity>();
	

	/**
	 * requiredObjectsFQNames is appended to in every mode, but entities and element references are
	 * swapped only when replaceMode is true. The one exception is parameter inline hierarchies,
	 * which are rebound in either mode.
	 */
	public void processCrossResourceProxies(IDataTypeProvider entityProvider, boolean replaceMode, 
			boolean isMainObject, EList<String> requiredObjectsFQNames /* [out] */,
			ColumnView columnView) {
		
		// A derived view depends only on its base view. The base is resolved with cloning forced
		// and is swapped in only if the result is itself a ColumnView; everything below is
		// skipped.
		if (columnView instanceof DerivedColumnView) {
			DerivedColumnView derivedColumnView = (DerivedColumnView) columnView;
			ColumnView baseView = derivedColumnView.getBaseView();
			Entity newEntity = determineNewStructure(baseView, entityProvider, replaceMode, isMainObject,
					requiredObjectsFQNames, derivedColumnView, true);
			if (newEntity != null && (newEntity instanceof ColumnView)) {
				derivedColumnView.setBaseView((ColumnView)newEntity);
			}
			return;
		}

		
		// All structures are resolved before processElements runs at the end, because element
		// resolution reads the proxy map that the structure resolution fills.
		if (isMainObject) {
			/* Reset entityProxy2RealEntity in replace mode, otherwise values from previous session may be contained */
			if (replaceMode) {
				entityProxy2RealEntity = new HashMap<>();
			}

			/* Collect inputs which may have to be cloned */
			/* Set could contain for join/union views the same entities twice*/
			Set<String> fqnSet = new HashSet<String>();
			
			// Inputs of every view node are visited, and an entity whose FQN was already seen is
			// cloned. For example, a join whose two inputs both reference proxy P gets the
			// provider's entity on the first input and a separate copy on the second.
			for (ViewNode viewNode : columnView.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					Entity inputEntity = input.getEntity();
					if (inputEntity == null) {
						continue;
					}
					boolean doClone = false;
					if (fqnSet.contains(inputEntity.getFullQualifiedName())) {
						doClone = true;
					} else {
						fqnSet.add(inputEntity.getFullQualifiedName());
					}
					Entity newEntity = determineNewStructure(inputEntity, entityProvider, replaceMode, isMainObject,
							requiredObjectsFQNames, columnView, doClone);
					// A null result means non-replace mode, a non-proxy entity or an unresolved
					// proxy, and the input then keeps its current entity.
					if (newEntity != null) {
						input.setEntity(newEntity);
					}
				}
			}
		
			/* Process lookup entities of derived parameters */
			for (Parameter parameter : columnView.getParameters()) {
				if (! (parameter instanceof DerivedParameter)) {
					continue;
				}				
				
				DerivedParameter derivedParameter = (DerivedParameter) parameter;
				// Parameters with no derivation rule, and rules with no lookup entity, are both
				// skipped.
				Entity lookupEntity = derivedParameter.getDerivationRule() == null ? null
										: derivedParameter.getDerivationRule().getLookupEntity();
				if (lookupEntity == null) {
					continue;
				}
				Entity newEntity = determineNewStructure(lookupEntity, entityProvider, replaceMode, isMainObject,
						requiredObjectsFQNames, columnView, false);
				if (newEntity != null) {
					derivedParameter.getDerivationRule().setLookupEntity(newEntity);
				}				
			}
			
			
			/* Process scope references*/
			for (Parameter parameter : columnView.getParameters()) {
				// The result is discarded. The call is made for its side effects: registering the
				// FQN as required and, in replace mode, recording the proxy mapping or flagging
				// the proxy deleted.
				StructureType typeOfStructure = determineTypeOfStructure(parameter);
				if (typeOfStructure != null) {
					determineNewStructure(typeOfStructure, entityProvider, replaceMode, isMainObject,
							requiredObjectsFQNames, columnView, false);
				}
			}
			// The same is done for the external types of the default node's output elements.
			for (Element element : columnView.getDefaultNode().getElements()) {
				StructureType typeOfStructure = determineTypeOfStructure(element);
				if (typeOfStructure != null) {
					determineNewStructure(typeOfStructure, entityProvider, replaceMode, isMainObject,
							requiredObjectsFQNames, columnView, false);
				}
			}
			
			/* Process script object references of derived parameters */
			for (Parameter parameter : columnView.getParameters()) {
				if (parameter instanceof DerivedParameter) {
					DerivationRule derivationRule = ((DerivedParameter)parameter).getDerivationRule();
					ScriptEntity scriptEntity =  (derivationRule == null) ? null : derivationRule.getScriptObject();
					// determineNewStructure returns null for a null script entity, so rules
					// without a script object pass through it without effect.
					Entity newEntity = determineNewStructure(scriptEntity, entityProvider, replaceMode, isMainObject,
							requiredObjectsFQNames, columnView, false);
					// Only in replace mode, a resolved entity that is not a ScriptEntity stops
					// processing with a runtime exception before the cast below.
					if (replaceMode && derivationRule != null) {
						if (newEntity != null && scriptEntity != null) {
							if (! (newEntity instanceof ScriptEntity) ) {
								throw new DataModelRuntimeException("Invalid type - the following entity is not a script entity" +
										scriptEntity.toString());
							}
						}
						derivationRule.setScriptObject((ScriptEntity) newEntity);
					}
				}
			}
			
			// Inline hierarchies of entities on parameters
			for (Parameter parameter : columnView.getParameters()) {
				InlineHierarchy hierarchy = parameter.getHierarchy();
				// A parameter hierarchy that is still a proxy is rebound to the same-named inline
				// hierarchy of an already resolved input entity. Inputs still holding an
				// EntityProxy are ignored, and with several matches the last one visited wins.
				if (hierarchy instanceof InlineHierarchyProxy) {
					for (ViewNode viewNode : columnView.getViewNodes()) {
						for (Input input : viewNode.getInputs()) {
							Entity inputEntity = input.getEntity();
							if (inputEntity != null && !(inputEntity instanceof EntityProxy)) {
								for (InlineHierarchy hier : inputEntity.getInlineHierarchies()) {
									if (hier.getName().equals(hierarchy.getName())) {
										parameter.setHierarchy(hier);
									}
								}
							}
						}
					}
				}
			}
			
			/* Process elements */
			processElements(entityProvider, replaceMode, columnView);
		} else {
			/* --> is consumption view */
			processCrossResouceProxiesConsumptionView(entityProvider, replaceMode, requiredObjectsFQNames, columnView);
		}		
	}

	/**
	 * Returns the structure behind an external type, or null when there is none. A view node is
	 * replaced by the column view that contains it, so the whole view gets registered. A view node
	 * whose container is not a column view aborts with a runtime exception.
	 */
	private StructureType determineTypeOfStructure(TypedObject typedObject) {				
		if (typedObject.getExternalTypeOfElement() == null) {
			return null;
		}
		StructureType typeOfStructure = typedObject.getExternalTypeOfElement().getStructureType();
		if (typeOfStructure instanceof ViewNode) {
			/* Take view */
			EObject container =  ((EObject)typeOfStructure).eContainer();
			if (container instanceof ColumnView) {
				return (ColumnView) container;
			} else {
				throw new DataModelRuntimeException("Container of view node isn't column view - processing is aborted");
			}
		} else {
			return typeOfStructure;
		}		
	}

	
	/**
	 * Process consumption view: 
	 *  - only select-all inputs of the default node are processed
	 *  - in replace mode the view is turned into a consumption view
	 * @param entityProvider
	 * @param replaceMode
	 * @param requiredObjectsFQNames
	 * @param columnView
	 */
	private void processCrossResouceProxiesConsumptionView(IDataTypeProvider entityProvider, boolean replaceMode, 
							EList<String> requiredObjectsFQNames, ColumnView columnView) {
		// Without a default node nothing is registered, not even required names.
		ViewNode defaultNode = columnView.getDefaultNode();
		if (defaultNode == null) {
			return;
		}
		
		for (Input input : defaultNode.getInputs()) {
			// Only select-all inputs count. Each is resolved with isMainObject false, so nothing
			// is added to required entities, and with cloning forced, so the consumption view
			// receives its own copy.
			if (!input.isSelectAll()) {
				continue;
			}
			if (input.getEntity() == null) {
				continue;
			}
			
			Entity newEntity = determineNewStructure(input.getEntity(), entityProvider, replaceMode, false, requiredObjectsFQNames, columnView, true);
			if (newEntity != null) {
				input.setEntity(newEntity);
			}
		}
		// The view is converted only after all its inputs have been rewired.
		if (replaceMode) {
			columnView.turnIntoConsumptionView();
		}
	}

	/** Determines new structure - in replace mode the real entity (or a copy of it) resolved for
	 *  an entity proxy, otherwise null. The FQN of the structure is always added to the required objects.
	 *
	 * @param oldStructureType
	 * @param entityProvider
	 * @param replaceMode
	 * @param isMainObject
	 * @param requiredObjectsFQNames
	 * @param columnView
	 * @param doClone
	 * @return resolved entity or null
	 */
	private Entity determineNewStructure(StructureType oldStructureType, IDataTypeProvider entityProvider,
			boolean replaceMode, boolean isMainObject, EList<String> requiredObjectsFQNames,
			ColumnView columnView, boolean doClone) {
		if (oldStructureType == null) {
			return null;
		}				
		// A structure without an FQN cannot be registered, so it raises a runtime exception.
		String fqn = oldStructureType.getFullQualifiedName();
		if (fqn == null) {
			throw new DataModelRuntimeException("Invalid full qualified name for structure/entity/script "
					+ oldStructureType.toString());
		}
		String fqnWithSuffix = fqn;
		
		ScriptEntity oldScriptEntity = null;
		EntityWithCatalogCalculationView oldEntityWithCatalogCV = null;
		// The registered name gets a type suffix. A column view appends its engine's file
		// extension, so name N with extension E becomes N.E, and stays bare without an engine. A
		// script entity appends its object type literal, defaulting to the table-function literal.
		// Catalog calculation views and entity proxies append their literal only when an object
		// type is set.
		if (oldStructureType instanceof ColumnView) {
			
			ColumnView oldRequiredView = (ColumnView)oldStructureType;
			ColumnEngine engine = (oldRequiredView.getExecutionHints() == null) ? null
									: oldRequiredView.getExecutionHints().getEngine();
			if (engine != null) {
				fqnWithSuffix = fqn + '.' + engine.getFileExtension();
			} else {
				fqnWithSuffix = fqn;
			}
		} else if (oldStructureType instanceof ScriptEntity) {
			oldScriptEntity = (ScriptEntity) oldStructureType;
			if (oldScriptEntity.getObjectType() != null) {
				fqnWithSuffix = fqn + '.' + oldScriptEntity.getObjectType().getLiteral();
			} else {
				fqnWithSuffix = fqn + '.' + ObjectType.TABLE_FUNCTION.getLiteral();
			}
		} else if (oldStructureType instanceof EntityWithCatalogCalculationView) {
			oldEntityWithCatalogCV = (EntityWithCatalogCalculationView) oldStructureType;
			if (oldEntityWithCatalogCV.getObjectType() != null) {
				fqnWithSuffix = fqn + '.' + oldEntityWithCatalogCV.getObjectType().getLiteral();
			}			
		} else if (oldStructureType instanceof EntityProxy) {
			if (((EntityProxy)oldStructureType).getObjectType() != null) {
				fqnWithSuffix = fqn + '.' + ((EntityProxy)oldStructureType).getObjectType().getLiteral();
			}			
		}
		
		// The name is added on every call, in both modes and before any resolution attempt. The
		// provider below is queried with the bare FQN, not the suffixed one.
		requiredObjectsFQNames.add(fqnWithSuffix);
		// Only proxies are resolved. Real entities fall through to the null return, so callers
		// keep them.
		if (replaceMode && oldStructureType instanceof EntityProxy) {
			Entity realEntity = entityProvider.getEntity(fqn);
			if (realEntity != null) {
				
				// Check whether some element proxy couldn't be resolved into real element
				// In this case a copy of the real entity is used
				List<Element> elementsToAdd = retainNoneExistingElementProxies(oldStructureType, realEntity);
				
				// A copy is made when the caller asks for one or when missing element proxies must
				// be appended. With doClone false and no missing elements the provider's entity is
				// used as is; any other combination yields a copy.
				if (doClone(doClone, elementsToAdd.isEmpty())) {
					Entity entityCopy = null;
					// Column views use their own copy method; other entities get an EMF deep copy
					// of their containment tree.
					if (realEntity instanceof ColumnViewImpl) {							
						entityCopy = ((ColumnViewImpl)realEntity).copy();
					} else {
						entityCopy = (Entity) EcoreUtil.copy((EObject)realEntity);
						
					}
					realEntity = entityCopy;
				}
				if (isMainObject) {
					// Only the main object lists resolved entities, and the contains check lists
					// each object once. Each copy is a distinct object and is listed separately.
					if (!columnView.getRequiredEntities().contains(realEntity)) {
						columnView.getRequiredEntities().add((Entity)realEntity);
					}
				}
				// The map is keyed by the proxy, so element proxies that point at this proxy later
				// resolve against the very entity or copy installed here.
				entityProxy2RealEntity.put((EntityProxy) oldStructureType, realEntity);
				
				// The deleted element proxies collected above are appended, so the real structure
				// still carries them.
				addElementsToAddToDesiredList(realEntity, elementsToAdd);
				
				/* Take parameters of proxy, which aren't part of real entity and mark them as deleted */
				if (oldStructureType instanceof EntityWithParameters && realEntity instanceof EntityWithParameters) {
					EntityWithParameters proxyEntityWithParam = (EntityWithParameters) oldStructureType;
					EntityWithParameters realEntityWithParam = (EntityWithParameters) realEntity;
					
					List<Parameter> paramsToAdd = new ArrayList<>();
					// Only named ParameterProxy instances are checked. The ones without a
					// same-named real parameter are collected, then appended after the loop has
					// finished.
					for (Parameter paramProxy : proxyEntityWithParam.getParameters()) {
						if (paramProxy instanceof ParameterProxy) {
							if (paramProxy.getName() != null) {
								Parameter realParam = realEntityWithParam.getParameterByName(paramProxy.getName());
								if (realParam == null) {
									// Proxy is kept and only marked as deleted
									((ParameterProxy)paramProxy).setDeleted(true);
									paramsToAdd.add(paramProxy);
								}
							}
						}
					}
					for (Parameter paramProxy : paramsToAdd) {
						realEntityWithParam.getParameters().add(paramProxy);
					}
				}
				
				if (oldStructureType instanceof Entity && realEntity instanceof Entity) {
					Entity proxyEntityWithHierarchy = (Entity) oldStructureType;
					Entity realEntityWithHierarchy = (Entity) realEntity;
					
					List<InlineHierarchy> hierarchiesToAdd = new ArrayList<>();
					// Named hierarchy proxies with no same-named hierarchy in the real entity are
					// flagged deleted and appended to it, following the same pattern as
					// parameters.
					for (InlineHierarchy hierarchyProxy : proxyEntityWithHierarchy.getInlineHierarchies()) {
						if (hierarchyProxy instanceof InlineHierarchyProxy) {
							if (hierarchyProxy.getName() != null) {
								InlineHierarchy realHier = getHierarchyByName(hierarchyProxy.getName(),realEntityWithHierarchy);
								if (realHier == null) {
									// Proxy is kept and only marked as deleted
									((InlineHierarchyProxy)hierarchyProxy).setDeleted(true);
									hierarchiesToAdd.add(hierarchyProxy);
								}
							}
						}
					}
					for (InlineHierarchy hierarchyToAdd : hierarchiesToAdd) {
						realEntityWithHierarchy.getInlineHierarchies().add(hierarchyToAdd);
					}
				}								
				
				return realEntity;
			} else {
				// When the provider knows no entity for this FQN, the proxy is flagged deleted,
				// and the null return tells the caller to keep it.
				if (oldStructureType instanceof ProxyImpl) {
					/** If entity could NOT be retrieved, mark entity as deleted! */
					((ProxyImpl)oldStructureType).setDeleted(true);
				}
			}
		}
		return null;
	}

	/**
	 * If no element is missing, the caller's flag is returned; if any element is missing, true is
	 * returned. For example, doClone false with two missing elements still yields a copy.
	 */
	private boolean doClone(boolean doClone, boolean noElementContained) {
		if (noElementContained) {
			return doClone;
		} else {
			return true;
		}
	}

	private void addElementsToAddToDesiredList(Entity realEntity, List<Element> elementsToAdd) {
		if (!elementsToAdd.isEmpty()) {
			
			for (Element elementProxy : elementsToAdd) {
				// Column views receive the elements on their default node; other entities receive
				// them directly on their element list.
				if (realEntity instanceof ColumnView) {
					((ColumnView)realEntity).getDefaultNode().getElements().add(elementProxy);
				} else {
					realEntity.getElements().add(elementProxy);
				}
			}
		}
	}

	/**
	 * Collects the element proxies of the old structure that have no same-named element in the
	 * real entity, and flags each one deleted. Non-proxy elements and proxies that do resolve are
	 * left out, so an empty list means nothing is missing.
	 */
	private List<Element> retainNoneExistingElementProxies(StructureType oldStructureType, Entity realEntity) {
		List<Element> elementsToAdd = new ArrayList<>();
		EList<Element> elementsContainedInOldStructureType = oldStructureType.getElements();
		for (Element element : elementsContainedInOldStructureType) {
			if (element instanceof ElementProxy) {
				ElementProxy elementProxy = (ElementProxy) element;
				Element realElement = realEntity.getElementByName(elementProxy.getName());
				if (realElement == null) {
					// Proxy is kept and only marked as deleted
					elementProxy.setDeleted(true);
					elementsToAdd.add(elementProxy);
				}
			}
		}
		return elementsToAdd;
	}

	/**
	 * Returns the inline hierarchy of the entity with the given name.
	 * @param hierarchyName
	 * @param realEntityWithHierarchy
	 * @return matching hierarchy or null
	 */
	private InlineHierarchy getHierarchyByName(String hierarchyName, Entity realEntityWithHierarchy) {
		InlineHierarchy hierarchy = null;
		EList<InlineHierarchy> inlineHierarchies = realEntityWithHierarchy.getInlineHierarchies();
		if (inlineHierarchies != null) {
			for (InlineHierarchy inlineHierarchy : inlineHierarchies) {
				// Names are compared with equals, and the first match ends the search.
				if (inlineHierarchy.getName().equals(hierarchyName)) {
					hierarchy = inlineHierarchy;
					break;
				}
			}			
		}
		return hierarchy;
	}

	/**
	 * Processes elements
	 * @param entityProvider
	 * @param replaceMode
	 * @param columnView
	 */
	private void processElements(
				IDataTypeProvider entityProvider, boolean replaceMode, ColumnView columnView) {
		
		// Element references are rewired only in replace mode, because the proxy map is filled
		// only then.
		if (replaceMode == false) {
			/* Nothing do to :) */
			return;
		}
		
		ViewNode defaultNode = columnView.getDefaultNode();
		if (defaultNode == null) {
			return;
		}
		// Every kind of element reference on the default node's elements goes through
		// determineNewElement. A reference is replaced only when a real element comes back;
		// unresolved references stay as proxies.
		for (Element element : defaultNode.getElements()) {
			for (ElementRefFilter elementRefFilter : element.getRestrictions()) {
				Element newElement = determineNewElement(elementRefFilter.getElement(), entityProvider);
				if (newElement != null) {
					elementRefFilter.setElement(newElement);
				}
			}
			if (element.getLabelElement() != null) {
				Element newElement = determineNewElement(element.getLabelElement(), entityProvider);
				if (newElement != null) {
					element.setLabelElement(newElement);
				}
			}
			if (element.getQuickInfoElement() != null) {
				Element newElement = determineNewElement(element.getQuickInfoElement(), entityProvider);
				if (newElement != null) {
					element.setQuickInfoElement(newElement);
				}
			}			
			for (ElementRelationship elementRelationship : element.getElementRelationships()) {
				if (elementRelationship.getParent() != null) {
					Element newElement = determineNewElement(elementRelationship.getParent(), entityProvider);
					if (newElement != null) {
						elementRelationship.setParent(newElement);
					}
				}
			}   
			for (ExceptionAggregationStep exceptionAggregationStep : element.getExceptionAggregationSteps()) {
				// Indexed access replaces each reference at its own position, which keeps the
				// order of the reference elements; null entries are skipped.
				for (int i = 0; i < exceptionAggregationStep.getReferenceElements().size(); i++) {
					if (exceptionAggregationStep.getReferenceElements().get(i) != null) {
						Element newElement = determineNewElement(exceptionAggregationStep.getReferenceElements().get(i), entityProvider);
						if (newElement != null) {
							exceptionAggregationStep.getReferenceElements().set(i, newElement);
						}						
					}
				}
			}
			processConversionOfElement(element, entityProvider);
			if (element.getUnitCurrencyElement() != null) {
				Element newElement = determineNewElement(element.getUnitCurrencyElement(), entityProvider);
				if (newElement != null) {
					element.setUnitCurrencyElement(newElement);
				}
			}
		}
		
		/* key elements */
		for (int i = 0; i < columnView.getKeyElements().size(); i++) {
			Element elementProxy = columnView.getKeyElements().get(i);
			if (elementProxy == null) {
				continue;
			}
			Element newElement = determineNewElement(elementProxy, entityProvider);
			if (newElement != null) {
				columnView.getKeyElements().set(i, newElement);
			}
		}
		/* parameters */
		for (Parameter parameter : columnView.getParameters()) {
			
			// Parameter types are resolved like element types. Variables also have their assigned
			// elements replaced by index.
			processTypedObject(entityProvider, parameter);

			if (parameter instanceof Variable) {
				Variable variable = (Variable) parameter;
				for (int i = 0; i < variable.getAssignedElements().size(); i++) {

				Element elementProxy = variable.getAssignedElements().get(i);
					if (elementProxy == null) {
						continue;
					}
					Element newElement = determineNewElement(elementProxy, entityProvider);
					if (newElement != null) {
						variable.getAssignedElements().set(i, newElement);
					}
				}				
			}
		}
		/* Process types of elements of views */
		for (Element element : columnView.getDefaultNode().getElements()) {
			processTypedObject(entityProvider, element);
		}
	}

	/**
	 * Resolves both the internal and the external type reference of a parameter or element,
	 * keeping the old reference when nothing resolves.
	 */
	private void processTypedObject(IDataTypeProvider entityProvider, TypedObject typeObject) {
		if (typeObject.getTypeOfElement() != null) {
			Element newElement = determineNewElement(typeObject.getTypeOfElement(), entityProvider);
			if (newElement != null) {
				typeObject.setTypeOfElement(newElement);
			}
		}
		if (typeObject.getExternalTypeOfElement() != null) {
			Element newElement = determineNewElement(typeObject.getExternalTypeOfElement(), entityProvider);
			if (newElement != null) {
				typeObject.setExternalTypeOfElement(newElement);
			}
		}		
		  
	}

	/**
	 * For currency and unit conversions alike, each present UDF parameter that references an
	 * element has that element resolved.
	 */
	private void processConversionOfElement(Element elementWithConversion, IDataTypeProvider entityProvider) {
		if (elementWithConversion.getCurrencyConversion() != null) {
			CurrencyConversion conversion = elementWithConversion.getCurrencyConversion();
			processUDFParameter(conversion.getClient(), entityProvider);
			processUDFParameter(conversion.getExchangeRateType(), entityProvider);
			processUDFParameter(conversion.getReferenceDate(), entityProvider);
			processUDFParameter(conversion.getSourceCurrency(), entityProvider);
			processUDFParameter(conversion.getTargetCurrency(), entityProvider);
		}
		if (elementWithConversion.getUnitConversion() != null) {
			UnitConversion conversion = elementWithConversion.getUnitConversion();
			processUDFParameter(conversion.getClient(), entityProvider);
			processUDFParameter(conversion.getSourceUnit(), entityProvider);
			processUDFParameter(conversion.getTargetUnit(), entityProvider);
		}
	}

	private void processUDFParameter(UDFParameter parameter, IDataTypeProvider entityProvider) {
		if (parameter == null) {
			return;
		}
		if (parameter.getElement() != null) {
			Element newElement = determineNewElement(parameter.getElement(), entityProvider);
			if (newElement != null) {
				parameter.setElement(newElement);
			}			
		}
	}

	/**
	 * Handles only element proxies whose entity is an EntityProxy. The entity is looked up first
	 * in the proxy map and then through the provider by FQN, and the element is found by name. If
	 * either lookup fails, the proxy is flagged deleted and null is returned. Other elements, or a
	 * null provider, return null and leave the reference untouched.
	 */
	private Element determineNewElement(Element oldElement, IDataTypeProvider entityProvider) {
		if (oldElement == null || entityProvider == null) {
			return null;
		}		
		
		if (oldElement instanceof ElementProxy) {
			ElementProxy elementProxy = (ElementProxy) oldElement;
			Entity entityProxy = elementProxy.getEntity();

			if (entityProxy instanceof EntityProxy) {
				// Checking the map first binds elements to the copy installed for that proxy
				// rather than to a fresh entity from the provider.
				Entity realEntity = entityProxy2RealEntity.get(entityProxy);
				if (realEntity == null) {
					realEntity = entityProvider.getEntity(entityProxy.getFullQualifiedName());
				}
				if (realEntity != null) {
					Element realElement = realEntity.getElementByName(oldElement.getName());
					if (realElement != null) {						
						return realElement;
					}
				}
				elementProxy.setDeleted(true);
			}
		}
		return null; 
	}

	
	/**
	 * Returns real entity based on passed URI fragment which could be entity proxy or runtime object.
	 * @param uriFragmentSegment
	 * @return resolved entity, a new entity proxy, or null for an invalid name
	 * @throws DataModelException
	 */
	public Entity getRealViewFromUriFragment(String uriFragmentSegment) throws DataModelException {
		Entity resultEntity = null;
		try {
			FullQualifiedName fqnObject = FullQualifiedName.create(uriFragmentSegment);
			String nameQualifier = fqnObject.getNameQualifier();
			String unqualifiedName = fqnObject.getName();
			boolean handled = false;
			// Recorded proxies are matched by unqualified name and qualifier, not by map key, so
			// any recorded proxy with that name yields its real entity. The first match in the
			// map's iteration order wins.
			if (!entityProxy2RealEntity.isEmpty()) {
				for (EntityProxy proxy : entityProxy2RealEntity.keySet()) {
					if (proxy.getName().equals(unqualifiedName) &&
						proxy.getNameQualifier().equals(nameQualifier)) {					
						handled = true;
						resultEntity = entityProxy2RealEntity.get(proxy);
						break;
					}
				}
			}
			// When no recorded proxy matches, a new proxy is built: a catalog object proxy when
			// the name is a catalog runtime type, otherwise a repository object proxy.
			if (!handled) {
				if (fqnObject.isCatalogRTType()) {
					resultEntity = EntityProxy.createEntityProxyfromCatalogObject(nameQualifier,unqualifiedName);
				} else {
					resultEntity = EntityProxy.createEntityProxyfromRepositoryObject(nameQualifier,unqualifiedName);
				}
			}
		} catch (InvalidInputException e1) {
			// A segment that FullQualifiedName cannot parse yields null instead of an exception.
			return null;
		}
		return resultEntity;
	}
	
}
