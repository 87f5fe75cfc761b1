package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.EdgeAttribute;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.Levels;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class TransformationHelper extends AbstractTransformationHelper {

	// From Levels to Levels
	private void processLevels(LeveledHierarchy leveledHierchy, Levels levels, ViewNode viewNode, ColumnView view) {
		LeveledHierarchy leveledHier = leveledHierchy;
		// levels
		if (levels != null && levels.getLevel() != null) {
			for (com.sap.ndb.studio.bi.model.dimension.Level lvl : levels.getLevel()) {
				com.sap.ndb.studio.model.data.hier.Level level = HierFactory.eINSTANCE.createLevel();
				// level element
				if (lvl.getLevelAttribute() != null) {
					Element levelElem = viewNode.getElementByName(lvl.getLevelAttribute().getName());
					level.setElement(levelElem);
				}
				// levelType
				if (lvl.isSetLevelType()) {
					level.setLevelType(lvl.getLevelType());
				}
				// order element
				if (lvl.getOrderAttribute() != null) {
					// Unlike the level element, the order attribute is resolved against the whole
					// view rather than the node.
					level.setOrderElement(view.getElementByName(lvl.getOrderAttribute().getName()));
				}
				// sortDirection
				if (lvl.isSetSortDirection()) {
					level.setSortDirection(lvl.getSortDirection());
				}
				leveledHier.getLevels().add(level);
			}
		}
	}

	// SiblingOrders
	private void processSiblingOrders(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ViewNode viewNode) {
		EList<SiblingOrder> siblingOrderList = parentChildHier.getSiblingOrders();
		for (SiblingOrder siblingOrderInLegacyParentChildHier : siblingOrderList) {
			com.sap.ndb.studio.model.data.type.Order orderInOneViewParentChildHierarchy = TypeFactory.eINSTANCE.createOrder();
			if (siblingOrderInLegacyParentChildHier.getByAttribute() != null) {
				// The element is matched by name or alias. If it can't be resolved, the order is
				// still added without a by-element.
				Element partitionElement = viewNode.getElementByNameOrAlias(siblingOrderInLegacyParentChildHier.getByAttribute().getName());
				if (partitionElement != null)
					orderInOneViewParentChildHierarchy.setByElement(partitionElement);
			}
			if (siblingOrderInLegacyParentChildHier.isSetDirection())
				orderInOneViewParentChildHierarchy.setDirection(siblingOrderInLegacyParentChildHier.getDirection());
			parentChildHierarchy.getSiblingOrders().add(orderInOneViewParentChildHierarchy);
		}

	}

	// AttributeParentPair
	private void processAttributeParentPair(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ViewNode viewNode, ColumnView view) {
		for (AttributeParentPair attrPair : parentChildHier.getAttributeParentPair()) {
			// One parent definition per pair; names that can't be resolved leave parent or child
			// unset.
			ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
			if (attrPair.getParentAttribute() != null) {
				Element parentElem = viewNode.getElementByName(attrPair.getParentAttribute().getName());
				pd.setParent(parentElem);
			}
			if (attrPair.getAttribute() != null) {
				Element childElem = viewNode.getElementByName(attrPair.getAttribute().getName());
				pd.setElement(childElem);
			}
			pd.setStepParentNodeID(attrPair.getStepParentNodeID());
			if (attrPair.getRootNode() != null) {
				UDFParameter udfParameter = TypeFactory.eINSTANCE.createUDFParameter();
				Parameterization parameterization = attrPair.getRootNode();
				// constant value
				if (parameterization.getValue() != null && !parameterization.getValue().isEmpty()) {
					udfParameter.setConstantValue(parameterization.getValue());
				} else if (parameterization.getLocalVariable() != null && parameterization.getLocalVariable().isParameter()) {
					// parameter value (local variable)
					EList<Parameter> listParameters = view.getParameters();
					// There is no break, so the last parameter with a matching name is used. With
					// no match the root node has neither a constant nor a parameter.
					for (Parameter parameter : listParameters) {
						if (parameter.getName().equals(parameterization.getLocalVariable().getName())) {
							udfParameter.setParameter(parameter);
						}
					}
				}
				pd.setRootNode(udfParameter);
			}
			parentChildHierarchy.getParentDefinitions().add(pd);
		}
	}

	// timeProperties
	private void processTimeHierarchyProperties(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ColumnView view) {
		HierarchyTimeProperties timeProperties = HierFactory.eINSTANCE.createHierarchyTimeProperties();
		com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties timeProp = parentChildHier.getTimeProperties();
		// A point-in-time variable takes precedence over a from/to range, and the range is used
		// only when both ends are present.
		if (timeProp != null && timeProp.getPointInTimeVariable() != null) {
			timeProperties.setPointInTimeParameter(view.getParameterByName(timeProp.getPointInTimeVariable().getName()));
		} else if (timeProp != null && timeProp.getFromVariable() != null && timeProp.getToVariable() != null) {
			timeProperties.setFromParameter(view.getParameterByName(timeProp.getFromVariable().getName()));
			timeProperties.setToParameter(view.getParameterByName(timeProp.getToVariable().getName()));
		}
		// Validity elements are independent of the parameters, but both are needed; a single one
		// is ignored.
		if (timeProp != null && timeProp.getValidFromElement() != null && timeProp.getValidToElement() != null) {
			timeProperties.setValidFromElement(view.getElementByName(timeProp.getValidFromElement().getName()));
			timeProperties.setValidToElement(view.getElementByName(timeProp.getValidToElement().getName()));
		}
		parentChildHierarchy.setTimeProperties(timeProperties);
	}

	// EdgeAttributes
	private void processEdgeAttributes(ParentChildHierarchy parentChildHierarchy, com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, ColumnView view) {
		EList<EdgeAttribute> edgeattributes = parentChildHier.getEdgeAttributes();
		for (EdgeAttribute edgeAtt : edgeattributes) {
			com.sap.ndb.studio.model.data.hier.EdgeAttribute edgeAttribute = HierFactory.eINSTANCE.createEdgeAttribute();
			if (edgeAtt.getAttribute() != null) {
				Element element = view.getElementByName(edgeAtt.getAttribute().getName());
				edgeAttribute.setElement(element);
			}
			parentChildHierarchy.getEdgeAttributes().add(edgeAttribute);
		}
	}

	/**
	 * Builds a leveled or parent-child inline hierarchy from a legacy hierarchy and adds it to the
	 * view. Any other hierarchy kind yields null and leaves the view unchanged. Each call adds a
	 * new entry, so converting the same hierarchy twice adds it twice.
	 */
	public InlineHierarchy createInlineHierarchyForHierarchy(Hierarchy hier, LogicalObject dime, ViewNode viewNode, ColumnView view) {
		InlineHierarchy inlineHierarchy = null;

		if (hier instanceof com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy) {
			com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy levelHier = (com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy) hier;
			LeveledHierarchy leveledHierchy = HierFactory.eINSTANCE.createLeveledHierarchy();
			inlineHierarchy = leveledHierchy;

			Levels levels = levelHier.getLevels();
			
			if(levels != null && levels.getLevel() != null) {
				processLevels(leveledHierchy, levels, viewNode, view);
			}

			// nodeStyle
			if (levelHier.isSetNodeStyle()) {
				leveledHierchy.setNodeStyle(levelHier.getNodeStyle());
			}

			leveledHierchy.setStepParentNodeID(levelHier.getStepParentNodeID());
		} else if (hier instanceof com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy) {
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier = (com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy) hier;
			ParentChildHierarchy parentChildHierarchy = HierFactory.eINSTANCE.createParentChildHierarchy();
			inlineHierarchy = parentChildHierarchy;

			// siblingOrders
			if (parentChildHier.getSiblingOrders() != null) {
				processSiblingOrders(parentChildHierarchy, parentChildHier, viewNode);
			}

			// parentAttribute
			if (parentChildHier.getAttributeParentPair() != null && !parentChildHier.getAttributeParentPair().isEmpty()) {
				processAttributeParentPair(parentChildHierarchy, parentChildHier, viewNode, view);
			} else {
				ParentDefinition pd = HierFactory.eINSTANCE.createParentDefinition();
				if (parentChildHier.getParentAttribute() != null) {
					Element parentElem = viewNode.getElementByName(parentChildHier.getParentAttribute().getName());
					pd.setParent(parentElem);
				}

				// With no attribute-parent pairs, the child is the attribute that is both
				// principal key and key. If several qualify, the last one wins; if none does, the
				// definition has no child element.
				Attribute princAttr = null;
				if (dime.getAttributes() != null)
					for (Attribute attr : dime.getAttributes().getAttribute()) {
						if (attr.isPrincipalKey() && attr.isKey()) {
							princAttr = attr;
						}
					}

				if (princAttr != null) {
					Element childtElem = viewNode.getElementByName(princAttr.getName());
					pd.setElement(childtElem);
				}
				parentChildHierarchy.getParentDefinitions().add(pd);
			}

			// timeProperties
			if (parentChildHier.getTimeProperties() != null) {
				processTimeHierarchyProperties(parentChildHierarchy, parentChildHier, view);
			}

			// edgeAttributes
			if (parentChildHier.getEdgeAttributes() != null) {
				processEdgeAttributes(parentChildHierarchy, parentChildHier, view);
			}

		}
		if (inlineHierarchy != null) {
			inlineHierarchy.setName(hier.getName());
			setEndUserTextsFromDescription((IObjectWithEndUserTexts) inlineHierarchy, hier);
			
			// Optional flags are copied only when set in the source, so unset ones keep the
			// target's default.
			if (hier.isSetMultipleParents()) {
				inlineHierarchy.setMultipleParents(hier.isMultipleParents());
			}
			if (hier.isSetOrphanedNodesHandling()) {
				inlineHierarchy.setOrphanedNodesHandling(hier.getOrphanedNodesHandling());
			}
			if (hier.isSetCycleHandling()) {
				inlineHierarchy.setCycleHandling(hier.getCycleHandling());
			}
			if (hier.isSetCacheEnabled()) {
				inlineHierarchy.setCacheEnabled(hier.isCacheEnabled());
			}
			if (hier.isSetAggregateAllNodes()) {
				inlineHierarchy.setAggregateAllNodes(hier.isAggregateAllNodes());
			}
			if (hier.isSetEmptyValueIsNull()) {
				inlineHierarchy.setEmptyValueIsNull(hier.isEmptyValueIsNull());
			}
			// rootNodeVisibility
			rootNodeHandling(hier, inlineHierarchy);

			// unAssignedMember
			UnassignedMemberProperties unassignedMemberProperties = hier.getUnassignedMemberProperties();
			if (unassignedMemberProperties != null) {
				UnassignedMemberProperties unAssigned = BaseFactory.eINSTANCE.createUnassignedMemberProperties();
				// Captions are copied so the new properties hold their own text objects and the
				// legacy model keeps its originals.
				unAssigned.setCaption((EndUserTexts) EcoreUtil.copy(unassignedMemberProperties.getCaption()));
				unAssigned.setDrillable(unassignedMemberProperties.isDrillable());
				unAssigned.setIncludeNulls(unassignedMemberProperties.isIncludeNulls());
				unAssigned.setMode(unassignedMemberProperties.getMode());
				unAssigned.setName(unassignedMemberProperties.getName());
				unAssigned.setNullCaption((EndUserTexts) EcoreUtil.copy(unassignedMemberProperties.getNullCaption()));
				unAssigned.setNullConvertValue(unassignedMemberProperties.getNullConvertValue());
				inlineHierarchy.setUnassignedMemberProperties(unAssigned);
			}

			// JoinProperties
			if (hier.getJoinProperties() != null) {
				HierarchyJoinProperties joinProperties = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
				joinProperties.setExpressionParameterName(hier.getJoinProperties().getExpressionParameterName());
				joinProperties.setLevelElementName(hier.getJoinProperties().getLevelElementName());
				joinProperties.setNodeElementName(hier.getJoinProperties().getNodeElementName());
				joinProperties.setOrdinalElementName(hier.getJoinProperties().getOrdinalElementName());
				inlineHierarchy.setJoinProperties(joinProperties);
			}

			// defaultMember
			if (hier.getDefaultMember() != null) {
				inlineHierarchy.setDefaultMember(hier.getDefaultMember());
			}

			view.getInlineHierarchies().add(inlineHierarchy);
		}
		return inlineHierarchy;
	}

	/**
	 * Order of precedence: an explicit visibility, then the boolean root-node flag, then a default
	 * by kind. With neither set, a leveled hierarchy gets ADD_ROOT_NODE and a parent-child one
	 * gets ADD_ROOT_NODE_IF_DEFINED.
	 */
	private void rootNodeHandling(Hierarchy hierarchy, InlineHierarchy inlineHierarchy) {
		if(hierarchy.isSetRootNodeVisibility()) {
			inlineHierarchy.setRootNodeVisibility(hierarchy.getRootNodeVisibility());
		} else if(hierarchy.isSetWithRootNode()) {
			if(hierarchy.isWithRootNode()) {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
			} else {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE);
			}
		} else {
			if(inlineHierarchy instanceof LeveledHierarchy) {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE);
			} else {
				inlineHierarchy.setRootNodeVisibility(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED);
			}
		}
	}

	/**
	 * Copies every element of an input into logicalNode and adds a same-name source-to-target
	 * mapping for each one. A node input is copied along with its keys and labels. Any other input
	 * is copied from its ColumnView's default node, and only when it is the right input of one of
	 * the node's joins.
	 */
	public void mapAllElementsFromSource(JoinNode logicalNode, Input input) throws TransformationException {
		Join join = null;
		if (input.getViewNode() != null) { // get all nodes from left side of
											// join
			ViewNode sourceViewNode = input.getViewNode();
			// The capacity of 5 is only a starting size; the map grows as needed.
			HashMap<Element, Element> elemWithLabelMapping = new HashMap<Element, Element>(5);
			for (Element sourceElem : sourceViewNode.getElements()) {
				Element elem = createCopyForMapAll(sourceElem);
				logicalNode.getElements().add(elem);
				if (isKeyElement(sourceElem, sourceViewNode)) {
					logicalNode.getKeyElements().add(elem);
				}

				if (sourceElem.getLabelElement() != null) {
					elemWithLabelMapping.put(sourceElem, elem);
				}

				ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
				mapping.setSourceName(sourceElem.getName());
				mapping.setTargetName(elem.getName());
				input.getMappings().add(mapping);
			}

			// Label links are set in a second pass because a label element may be copied after the
			// element that refers to it. The label is looked up by name among the copied elements;
			// if it isn't there, the copy keeps no label.
			for (Map.Entry<Element, Element> pair : elemWithLabelMapping.entrySet()) {
				Element source = pair.getKey();
				Element target = pair.getValue();
				Element labelElemForTarget = logicalNode.getElementByName(source.getLabelElement().getName());
				if (labelElemForTarget != null)
					target.setLabelElement(labelElemForTarget);
			}
			// Runs only after the copy loop, so the keys have already been carried over to
			// logicalNode; from here on the source node has no key elements.
			sourceViewNode.getKeyElements().clear();

		} else { // get all nodes from right side of join
			for (Join j : logicalNode.getJoins()) {
				if (j.getRightInput().equals(input)) {
					join = j;
					break;
				}
			}

			// The input isn't the right side of any join, so nothing is mapped.
			if (join == null)
				return;

			Element elem = null;
			// Only ColumnView entities are mapped; for any other entity no elements are added.
			if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
				ViewNode defaultNode = ((ColumnView) input.getEntity()).getDefaultNode();
				if (defaultNode != null && defaultNode.getElements() != null) {
					for (Element sourceElem : defaultNode.getElements()) {
						ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
						// For a left outer join, a right-side element whose name is also a left
						// join element is copied from the left input's structure instead.
						if (join.getLeftElementNames().contains(sourceElem.getName()) && join.getJoinType() == JoinType.LEFT_OUTER) {
							Element rightElem = join.getLeftInput().getStructure().getElementByName(sourceElem.getName());
							elem = createCopyForMapAll(rightElem);
							mapping.setSourceName(rightElem.getName());
						} else {
							elem = createCopyForMapAll(sourceElem);
							mapping.setSourceName(sourceElem.getName());
						}
						logicalNode.getElements().add(elem);
						mapping.setTargetName(elem.getName());
						input.getMappings().add(mapping);
					}
				}
			}
		}
	}

	/**
	 * Creates a fresh element with the source's name, texts, type and flags. Flags that are unset
	 * in the source stay unset here.
	 */
	private Element createCopyForMapAll(Element sourceElem) {
		Element elem = TypeFactory.eINSTANCE.createElement();
		elem.setName(sourceElem.getName());
		if (sourceElem.getEndUserTexts() != null && sourceElem.getEndUserTexts().getLabel() != null) {
			if (elem.getEndUserTexts() == null) {
				elem.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
			}
			elem.getEndUserTexts().setLabel(sourceElem.getEndUserTexts().getLabel());
			// The comment is copied only when a label exists; a comment without a label is
			// dropped.
			elem.getEndUserTexts().setComment((CommentProperties) EcoreUtil.copy(sourceElem.getEndUserTexts().getComment()));
		}
		if (sourceElem.getInlineType() != null) {
			// The type is copied so the new element holds its own type object and the source
			// element keeps its own.
			SimpleType inlineType = (SimpleType) EcoreUtil.copy(sourceElem.getInlineType());
			elem.setInlineType(inlineType);
		}	
		if (sourceElem.isSetAggregationBehavior()) {
			elem.setAggregationBehavior(sourceElem.getAggregationBehavior());
		}
		if (sourceElem.isSetCalculateBeforeAggregation()) {
			elem.setCalculateBeforeAggregation(sourceElem.isCalculateBeforeAggregation());
		}
		// Copied unconditionally, unlike the flags below, so the target always receives the
		// source's value.
		elem.setDrillDownEnablement(sourceElem.getDrillDownEnablement());
		if (sourceElem.isSetHidden()) {
			elem.setHidden(sourceElem.isHidden());
		}
		if (sourceElem.isSetKeep()) {
			elem.setKeep(sourceElem.isKeep());
		}
		if (sourceElem.isSetNullable()) {
			elem.setNullable(sourceElem.isNullable());
		}
		if(sourceElem.isSetTransient()) {
			elem.setTransient(sourceElem.isTransient());
		}
		if (sourceElem.getInfoObjectName() != null) {
			elem.setInfoObjectName(sourceElem.getInfoObjectName());
		}
		if(sourceElem.isSetTransparentFilter()) {
			elem.setTransparentFilter(sourceElem.isTransparentFilter());
		}
		return elem;
	}

	// resourceUri is either split at "/" (package, type and name at positions 1 to 3) or at "::" (package and name)
	private Input getInputByResourceURI(String resourceUri, boolean isForStarJoin, ColumnView view) {
		Input input = null;
		String packageName = null;
		String objectName = null;
		ResourceType resourceType = null;
		
		// A "/" URI has a leading slash, so "/pkg/type/name" splits into "", "pkg", "type",
		// "name". A "::" URI such as "pkg::name" carries no type, so resourceType stays null. A
		// URI with both separators takes this branch. With neither, all three stay null.
		if(resourceUri.contains("/")) {
			String[] uriFragmenets = resourceUri.split("/");
			packageName = uriFragmenets[1];
			resourceType = ResourceType.getByLastPathFragment(uriFragmenets[2]);
			objectName = uriFragmenets[3];
		}else if (resourceUri.contains("::")) {
			String[] uriFragmenets = resourceUri.split("::");
			packageName = uriFragmenets[0];
			objectName = uriFragmenets[1];
		}
		// Outside a star join the first view node that yields an input wins; a star join searches
		// only the default node.
		if (!isForStarJoin) {
			for (ViewNode viewNode : view.getViewNodes()) {
				input = getInputFromViewNode(viewNode, objectName, packageName, resourceType);
				if (input != null)
					break;
			}
		} else {
			ViewNode viewNode = view.getDefaultNode();
			input = getInputFromViewNode(viewNode, objectName, packageName, resourceType);
		}
		return input;
	}

}
