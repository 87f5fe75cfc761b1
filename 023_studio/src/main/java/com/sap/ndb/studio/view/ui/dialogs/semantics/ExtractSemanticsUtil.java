/*
 * Static helpers that build the semantics dialog's rows for an analytic view and copy semantic
 * properties onto its elements. createModel and createHierarchyModel turn default-node elements,
 * input entity elements and inline hierarchies into ColumnModel and HierarchyModel rows. A
 * hierarchy row is kept only when every element it references resolves to an attribute in the
 * semantics. takeOverSemantics walks mappings back from a row's element to the selected input's
 * element, then copies its label, aggregation, label column and semantic type.
 * getElementInSemantics follows mappings forward to the default node, and propagteToSemantics adds
 * mapped copies along that path so a second lookup can succeed.
 */
package com.sap.ndb.studio.view.ui.dialogs.semantics;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class ExtractSemanticsUtil
{
	/*
	 * Takes over label, aggregation type, label column and semantics from the
	 * source element and resolves the semantic dependencies: label element,
	 * amount, unit, currency.
	 * 
	 * true	==> overwrite the properties
	 * false==> 	take over the semantics only if possible(all dependencies)
	 */
	public static void takeOverSemantics(ColumnModel column, ColumnView analyticView, boolean overwrite, boolean label, boolean arregationType, boolean labelColumn, boolean semantic)
	{
		// The row's element is the only element written by the steps below, apart from elements
		// created during propagation.
		Element target = column.getElement();
		/* Starting point in order to find and check the correct source element */
		Element source = getSourceElement(target, column.getSelectedInput(), analyticView);

		// A null source means no mapping chain from the target reached an entity input equal to
		// the selected input, so nothing is changed.
		if (source != null)
		{

			/*
			 * ===================================================1. Label
			 * take over=====================================================
			 */
			if (label && source.getEndUserTexts() != null
					&& source.getEndUserTexts().getLabel() != null
					&& !"".equals(source.getEndUserTexts().getLabel().trim()))
			{
				// The target may have no text container yet, so one is created before a label is
				// written into it.
				if (target.getEndUserTexts() == null)
				{
					target.setEndUserTexts(BaseFactory.eINSTANCE
							.createEndUserTexts());
				}
				if (overwrite)
					target.getEndUserTexts().setLabel(
							source.getEndUserTexts().getLabel());
				else
				{
					// Without overwrite, the source label is taken only if the target label is
					// blank, or if it still equals the element name and differs from the source
					// label; e.g. target name and label both CUSTOMER with source label Customer
					// gives Customer, while a hand-edited target label is kept.
					if ("".equals(target.getEndUserTexts().getLabel().trim())
							|| (target.getName().equals(target.getEndUserTexts().getLabel()) && 
								!target.getEndUserTexts().getLabel()
											.equals(source.getEndUserTexts().getLabel())))
					target.getEndUserTexts().setLabel(
							source.getEndUserTexts().getLabel());						
				}
			}

			/*
			 * ===================================================2. Type
			 * take over===============================================
			 */
			if (arregationType
					&& (overwrite || !target.isSetAggregationBehavior()))
			{
				/* behavior on exception aggregation */
				if (Util.isExceptionAggregation(source))
				{
					// Exception-aggregation sources pass no behavior; the target gets the default
					// from Util instead.
					Util.setAggregationBehavior(target);
				}
				/* behavior on formula columns aggregation */
				else if (AggregationBehavior.FORMULA.equals(source
						.getAggregationBehavior()))
				{
					// Formula sources are handled the same way: the target gets the Util default
					// rather than FORMULA.
					Util.setAggregationBehavior(target);
				} else if (source.isSetAggregationBehavior())
				{
					target.setAggregationBehavior(source
							.getAggregationBehavior());
					// Engine aggregation follows the source's engine value unless that is null or
					// NONE, in which case the aggregation behavior is reused; e.g. behavior SUM
					// with engine NONE gives engine SUM on the target.
					if (source.getEngineAggregation() != null
							&& !source.getEngineAggregation().equals(
									AggregationBehavior.NONE))
					{
						target.setEngineAggregation(source
								.getEngineAggregation());
					} else
					{
						target.setEngineAggregation(source
								.getAggregationBehavior());
					}
				} else
				{
					/*
					 * if the source element is not set correct(for example in
					 * attribute view)
					 */
					Util.setAggregationBehavior(target);
				}

				/*
				 * sources are analytic view elements only if it's true set the
				 * aggregation behavior
				 */
				/* aggregation behavior */
				if (source.eContainer() != null
						&& source.eContainer().eContainer() != null
						&& Util.isAnalyticView((ColumnView) source.eContainer()
								.eContainer()))
				{
					// When the source lives in an analytic view this second step overrides the
					// first: an unset target gets the default, otherwise behavior and engine
					// aggregation are copied as they are on the source.
					if (!target.isSetAggregationBehavior())
						Util.setAggregationBehavior(target);
					else
					{
						target.setAggregationBehavior(source
								.getAggregationBehavior());
						target.setEngineAggregation(source
								.getEngineAggregation());
					}
				}
			}

			/*
			 * ===================================================3. Label
			 * column take over=======================================
			 */
			if (labelColumn && Util.isAttribute(target)
					&& source.getLabelElement() != null
					&& (overwrite || target.getLabelElement() == null))
			{
				/* Find the label element in the semantics, propagate it if missing */
				Element labelElement = getElementInSemantics(source.getLabelElement(),
						column.getSelectedInput(), analyticView);
				// A null result means the label element has no mapped counterpart in the semantics
				// yet; propagation adds mappings and copies along the chain, so the lookup is
				// repeated afterwards.
				if (labelElement == null)
				{
					propagteToSemantics(source.getLabelElement(),
							column.getSelectedInput(), analyticView);
					labelElement = getElementInSemantics(source.getLabelElement(),
							column.getSelectedInput(), analyticView);
				}
				/* After it's propagated to the semantics */
				if (Util.isAttribute(labelElement))
				{
					// Only an element that Util.isAttribute accepts becomes the label column;
					// otherwise the target keeps its current label element.
					target.setLabelElement(labelElement);
				}
			}

			/*
			 * ===================================================4. Semantics
			 * take over===============================================
			 */
			if (semantic
					&& source.getInlineType() != null
					&& source.getInlineType().isSetSemanticType()
					&& (overwrite || !target.getInlineType()
							.isSetSemanticType()))
			{
				// Amount and quantity semantics depend on a unit or currency, which must be
				// resolved in the semantics before the type is set.
				SemanticType s = source.getInlineType().getSemanticType();
				if (SemanticType.AMOUNT.equals(s)
						|| SemanticType.QUANTITY.equals(s))
				{
					// A null unit/currency element gives a null lookup, so the null check below
					// keeps propagation from running without an element.
					Element unitCurrency = getElementInSemantics(source
							.getUnitCurrencyElement(),
							column.getSelectedInput(), analyticView);
					if (unitCurrency == null
							&& source.getUnitCurrencyElement() != null)
					{
						propagteToSemantics(source.getUnitCurrencyElement(),
								column.getSelectedInput(), analyticView);
						unitCurrency = getElementInSemantics(source
								.getUnitCurrencyElement(), column.getSelectedInput(),
								analyticView);
					}
					/* Use the unit/currency element if present, otherwise the fixed currency or unit */
					if (unitCurrency != null)
					{
						// Priority is the mapped unit/currency element, then fixed currency, then
						// fixed unit; if none is present the semantic type is still copied.
						target.setUnitCurrencyElement(unitCurrency);
					} else if (source.getFixedCurrency() != null)
					{
						target.setFixedCurrency(source.getFixedCurrency());
					} else if (source.getFixedUnit() != null)
					{
						target.setFixedUnit(source.getFixedUnit());
					}
					target.getInlineType().setSemanticType(
							source.getInlineType().getSemanticType());
				} else
				{
					// Other semantic types have no dependencies and are copied directly.
					target.getInlineType().setSemanticType(
							source.getInlineType().getSemanticType());
				}
			}

		}
	}

	/**
	 * Makes source reachable in the semantics by working forward from input. If an element mapping
	 * of input already names source as its source or target, the mapped element in the input's
	 * node is pushed on through every input in the analytic view that reads from this node, and
	 * the method stops. Otherwise source is copied into the node under a unique name, a mapping
	 * from the source name to the copy is added, and the method runs again with the copy, which
	 * now matches that mapping's target.
	 */
	private static void propagteToSemantics(Element source, Input input,
			ColumnView analyticView)
	{
		// The input's container is the node it feeds; the mapped elements below are looked up in
		// this node.
		ViewNode node = (ViewNode) input.eContainer();
		for (AbstractElementMapping abstractElementMapping : input.getMappings())
		{
			if (abstractElementMapping instanceof ElementMapping)
			{
				ElementMapping mapping = (ElementMapping) abstractElementMapping;
				if (mapping.getSourceName().equals(source.getName())
						|| mapping.getTargetName().equals(source.getName()))
				{
					Element elementInTarget = node
							.getElementByName(mapping.getTargetName());
					for (ViewNode node_1 : analyticView.getViewNodes())
					{
						for (Input input1 : node_1.getInputs())
						{
							// Every input that reads from this node is followed, not only the
							// first, so all consuming nodes get the element.
							if (input1.getViewNode() != null
									&& input1.getViewNode().equals(node))
							{
								propagteToSemantics(elementInTarget, input1,
										analyticView);
							}
						}
					}
					// Only the first matching mapping is handled; later mappings of this input are
					// not examined.
					return;
				}
			}
		}
		
		// The name is made unique within the node so the copy cannot clash with an element already
		// there.
		String newName = ExistenceCheckUtil.getUniqueName(node, source.getName());
		Element copy = (Element) EcoreUtil.copy(source);
		// The copied label element reference would still point at an element outside this node, so
		// it is cleared.
		copy.setLabelElement(null);
		copy.setName(newName);

		ElementMapping mapping = TypeFactory.eINSTANCE.createElementMapping();
		mapping.setSourceName(source.getName());
		mapping.setTargetName(copy.getName());
		// The new mapping links the source name to the copy's possibly changed name, so later
		// lookups by source name find the copy.
		input.getMappings().add(mapping);
		// In the default node the copy gets NONE as both aggregation behavior and engine
		// aggregation.
		if (Util.isDefaultNode(node))
		{
			copy.setAggregationBehavior(AggregationBehavior.NONE);
			copy.setEngineAggregation(AggregationBehavior.NONE);
		}
		/* sources are analytic view elements and set the aggregation behavior */
		if (copy.eContainer() != null && copy.eContainer().eContainer() != null
				&& Util.isAnalyticView((ColumnView) copy.eContainer()
						.eContainer()))
		{
			/* aggregation behavior */
			if (!source.isSetAggregationBehavior())
				Util.setAggregationBehavior(source);
			else
			{
				source.setAggregationBehavior(AggregationBehavior.SUM);
				source.setEngineAggregation(AggregationBehavior.SUM);
			}
		}

		// The copy is added before recursing so that getElementByName finds it when the new
		// mapping is resolved.
		node.getElements().add(copy);
		// The copy's name equals the new mapping's target, so this call takes the matching branch
		// and moves the element on to the consuming nodes; it ends where no node reads from the
		// current one.
		propagteToSemantics(copy, input, analyticView);
	}

	/**
	 * Collects into inputs every entity input that feeds target through a mapping whose target
	 * name equals target's name. View-node inputs are followed by looking up the source element by
	 * name or alias and recursing. Nothing is removed or deduplicated, so an input is added once
	 * for each matching mapping it has.
	 */
	public static void getDataSources(Element target, List<Input> inputs)
	{
		ViewNode node = (ViewNode) target.eContainer();
		for (Input input : node.getInputs())
		{
			for (AbstractElementMapping abstractElementMapping : input
					.getMappings())
			{
				if (abstractElementMapping instanceof ElementMapping)
				{
					ElementMapping mapping = (ElementMapping) abstractElementMapping;
					if (mapping.getTargetName().equals(target.getName()))
					{
						if (input.getEntity() != null)
						{
							inputs.add(input);
						}
						if (input.getViewNode() != null)
						{
							Element element = input.getViewNode()
									.getElementByNameOrAlias(
											mapping.getSourceName());
							getDataSources(element, inputs);
						}
					}
				}
			}
		}
	}

	/**
	 * Walks mappings backwards from target to the element supplied by selectedInput. A mapping
	 * whose target name matches decides: an entity input equal to selectedInput returns the
	 * looked-up element, and a view-node input continues the search in that node. An entity input
	 * other than selectedInput is passed over and the loop goes on.
	 */
	private static Element getSourceElement(Element target,
			Input selectedInput, ColumnView analyticView)
	{
		// Ends the backward walk when a lookup in the previous node found no element.
		if (target == null)
			return null;
		ViewNode node = (ViewNode) target.eContainer();
		for (Input input : node.getInputs())
		{
			for (AbstractElementMapping abstractElementMapping : input
					.getMappings())
			{
				if (abstractElementMapping instanceof ElementMapping)
				{
					ElementMapping mapping = (ElementMapping) abstractElementMapping;
					if (mapping.getTargetName().equals(target.getName()))
					{
						// The source element is looked up in the input's structure under the
						// mapping's source name.
						Element element = input.getStructure().getElementByName(
								mapping.getSourceName());
						/* Check source element is correct */
						if (input.getEntity() != null
								&& selectedInput.equals(input))
						{
							return element;
						} else if (input.getViewNode() != null)
						{
							return getSourceElement(element, selectedInput,
									analyticView);
						}
					}
				}
			}
		}
		// Reached when no mapping of any input led to the selected input.
		return null;
	}

	/**
	 * Follows source forward along input's mappings toward the default node. The first mapping
	 * whose source name equals source's name gives the element in the input's node: at the default
	 * node it is returned, otherwise the search moves to the first input in the analytic view that
	 * reads from this node. The result is null for a null source, when no mapping matches, or when
	 * no path reaches the default node.
	 */
	private static Element getElementInSemantics(Element source, Input input,
			ColumnView analyticView)
	{
		Element coresspondingElement;
		if (source != null)
		{
			coresspondingElement = null;
			ViewNode node = (ViewNode) input.eContainer();
			for (AbstractElementMapping abstractElementMapping : input
					.getMappings())
			{
				if (abstractElementMapping instanceof ElementMapping)
				{
					ElementMapping mapping = (ElementMapping) abstractElementMapping;
					if (mapping.getSourceName().equals(source.getName()))
					{
						Element elementInTarget = node
								.getElementByName(mapping.getTargetName());
						// The default node is the semantics, so the mapped element there is the
						// final answer.
						if (Util.isDefaultNode(node))
						{
							return elementInTarget;
						}
						for (ViewNode node_1 : analyticView.getViewNodes())
						{
							for (Input input1 : node_1.getInputs())
							{
								if (input1.getViewNode() != null
										&& input1.getViewNode().equals(node))
								{
									// Only the first consuming input is followed here, unlike
									// propagation, which visits all of them.
									return getElementInSemantics(
											elementInTarget, input1,
											analyticView);
								}
							}
						}
					}
				}
			}
		} else
		{
			coresspondingElement = null;
		}
		return coresspondingElement;
	}

	/**
	 * Builds one row for each hierarchy of every column-view entity read by any input of any node.
	 * For an analytic-view entity the hierarchies come from the entity inputs of its default node;
	 * otherwise they come from the view itself. Each hierarchy is copied and its element
	 * references are replaced by their semantic counterparts; the copy is dropped when any
	 * reference does not resolve to an attribute.
	 */
	public static List<HierarchyModel> createHierarchyModel(
			ColumnView analyticView)
	{
		List<HierarchyModel> result = new ArrayList<HierarchyModel>();
		for (ViewNode node : analyticView.getViewNodes())
		{
			for (Input input : node.getInputs())
			{
				// Only inputs whose entity is a column view can carry inline hierarchies; other
				// inputs add no rows.
				if (input.getEntity() instanceof ColumnView)
				{
					List<InlineHierarchy> hierarchies = new ArrayList<InlineHierarchy>();
					ColumnView view = (ColumnView) input.getEntity();
					if (Util.isAnalyticView(view))
					{
						for (Input inp : view.getDefaultNode().getInputs())
						{
							if (inp.getEntity() != null
									&& inp.getEntity()
											.getInlineHierarchies() != null)
							{
								hierarchies.addAll(inp.getEntity()
										.getInlineHierarchies());
							}
						}
					} else
					{
						hierarchies.addAll(view.getInlineHierarchies());
					}
					for (InlineHierarchy hierarchy : hierarchies)
					{
						boolean isOk = true;
						// The references are replaced on a copy, so the hierarchy in the
						// referenced view keeps its own elements.
						InlineHierarchy copy = (InlineHierarchy) EcoreUtil
								.copy(hierarchy);
						/* check the leveled hierarchy */
						if (copy instanceof LeveledHierarchy)
						{
							LeveledHierarchy timeHierachy = (LeveledHierarchy) copy;
							for (Level level : timeHierachy.getLevels())
							{
								Element element = getElementInSemantics(
										level.getElement(), input, analyticView);
								// The first level that does not resolve ends the level loop and
								// marks the hierarchy as rejected.
								if (!Util.isAttribute(element))
								{
									isOk = false;
									break;
								} else
								{
									level.setElement(element);
									if (level.getOrderElement() != null)
									{
										Element ordelelement = getElementInSemantics(
												level.getOrderElement(), input,
												analyticView);
										if (!Util.isAttribute(ordelelement))
										{
											isOk = false;
											break;
										}
										level.setOrderElement(ordelelement);
									}
								}
							}
						}
						/* check parent/child hierarchy */
						if (copy instanceof ParentChildHierarchy)
						{
							ParentChildHierarchy timeHierachy = (ParentChildHierarchy) copy;
							for (ParentDefinition parentDefinition : timeHierachy
									.getParentDefinitions())
							{
								Element parent = getElementInSemantics(
										parentDefinition.getParent(), input,
										analyticView);
								if (!Util.isAttribute(parent))
								{
									isOk = false;
									break;
								} else
								{
									parentDefinition.setParent(parent);
								}
								Element element = getElementInSemantics(
										parentDefinition.getElement(), input,
										analyticView);
								if (!Util.isAttribute(element))
								{
									isOk = false;
									break;
								} else
								{
									parentDefinition.setElement(element);
								}
							}
							// Time properties are checked only when every parent definition
							// resolved.
							if (isOk)
							{
								/* time properties */
								HierarchyTimeProperties properties = timeHierachy
										.getTimeProperties();
								if (properties != null)
								{
									if (properties.getValidFromElement() != null)
									{
										Element validFromElement = getElementInSemantics(
												properties
														.getValidFromElement(),
												input, analyticView);
										if (!Util.isAttribute(validFromElement))
										{
											isOk = false;
											break;
										} else
										{
											properties
													.setValidFromElement(validFromElement);
										}
									}
									if (properties.getValidToElement() != null)
									{
										Element validToElement = getElementInSemantics(
												properties
														.getValidToElement(),
												input, analyticView);
										if (!Util.isAttribute(validToElement))
										{
											isOk = false;
											break;
										} else
										{
											properties
													.setValidToElement(validToElement);
										}
									}
									if (properties.getToParameter() != null)
									{
										Element element = getElementInSemantics(
												properties
														.getValidFromElement(),
												input, analyticView);
										if (!Util.isAttribute(element))
										{
											isOk = false;
											break;
										} else
										{
											properties
													.setValidFromElement(element);
										}
									}
									if (properties.getFromParameter() != null)
									{
										Element element = getElementInSemantics(
												properties.getValidToElement(),
												input, analyticView);
										if (!Util.isAttribute(element))
										{
											isOk = false;
											break;
										} else
										{
											properties
													.setValidToElement(element);
										}
									}
									if (properties.getPointInTimeParameter() != null)
									{
										Element element = getElementInSemantics(
												properties.getValidToElement(),
												input, analyticView);
										if (!Util.isAttribute(element))
										{
											isOk = false;
											break;
										} else
										{
											properties
													.setValidToElement(element);
										}
									}
								}
							}
						}
						// Each accepted row starts with the hierarchy's own name as its new name.
						if (isOk)
						{
							HierarchyModel model = new HierarchyModel(copy,
									input);
							model.setNewName(copy.getName());
							result.add(model);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Same resolution as the whole-view variant, limited to one input; the entity's own inline
	 * hierarchies are used even for an analytic view, and only the valid-from and valid-to
	 * elements of the time properties are resolved.
	 */
	public static List<HierarchyModel> createHierarchyModel(
			ColumnView analyticView, Input input)
	{
		List<HierarchyModel> result = new ArrayList<HierarchyModel>();
		if (input.getEntity() instanceof ColumnView)
		{
			ColumnView view = (ColumnView) input.getEntity();
			if (view.getInlineHierarchies() != null)
			{
				for (InlineHierarchy hierarchy : view.getInlineHierarchies())
				{
					boolean isOk = true;
					InlineHierarchy copy = (InlineHierarchy) EcoreUtil
							.copy(hierarchy);
					/* check the leveled hierarchy */
					if (copy instanceof LeveledHierarchy)
					{
						LeveledHierarchy timeHierachy = (LeveledHierarchy) copy;
						for (Level level : timeHierachy.getLevels())
						{
							Element element = getElementInSemantics(level
									.getElement(), input, analyticView);
							if (!Util.isAttribute(element))
							{
								isOk = false;
								break;
							} else
							{
								level.setElement(element);
								if (level.getOrderElement() != null)
								{
									Element ordelelement = getElementInSemantics(
											level.getOrderElement(), input,
											analyticView);
									if (!Util.isAttribute(ordelelement))
									{
										isOk = false;
										break;
									} else
									{
										level.setOrderElement(ordelelement);
									}
								}
							}
						}
					}
					/* check parent/child hierarchy */
					if (copy instanceof ParentChildHierarchy)
					{
						ParentChildHierarchy timeHierachy = (ParentChildHierarchy) copy;
						for (ParentDefinition parentDefinition : timeHierachy
								.getParentDefinitions())
						{
							Element parent = getElementInSemantics(
									parentDefinition.getParent(), input,
									analyticView);
							if (!Util.isAttribute(parent))
							{
								isOk = false;
								break;
							} else
							{
								parentDefinition.setParent(parent);
							}
							Element element = getElementInSemantics(
									parentDefinition.getElement(), input,
									analyticView);
							if (!Util.isAttribute(element))
							{
								isOk = false;
								break;
							} else
							{
								parentDefinition.setElement(element);
							}
						}
						if (isOk)
						{
							/* time properties */
							HierarchyTimeProperties properties = timeHierachy
									.getTimeProperties();
							if (properties != null)
							{
								if (properties.getValidFromElement() != null)
								{
									Element validFromElement = getElementInSemantics(
											properties.getValidFromElement(), input,
											analyticView);
									if (!Util.isAttribute(validFromElement))
									{
										isOk = false;
										break;
									} else
									{
										properties
												.setValidFromElement(validFromElement);
									}
								}
								if (properties.getValidToElement() != null)
								{
									Element validToElement = getElementInSemantics(
											properties.getValidToElement(), input,
											analyticView);
									if (!Util.isAttribute(validToElement))
									{
										isOk = false;
										break;
									} else
									{
										properties
												.setValidToElement(validToElement);
									}
								}
							}
						}
					}
					if (isOk)
					{
						HierarchyModel hierachy = new HierarchyModel(copy, input);
						hierachy.setNewName(copy.getName());
						result.add(hierachy);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Gives one row for each default-node element, skipping calculated, restricted and
	 * exception-aggregation columns.
	 */
	public static List<ColumnModel> createModel(ColumnView analyticView)
	{
		List<ColumnModel> model = new ArrayList<ColumnModel>();
		List<Element> elements = analyticView.getDefaultNode().getElements();
		for (Element element : elements)
		{
			if (Util.isCalculatedColumn(element)
					|| Util.isRestrictedColumn(element)
					|| Util.isExceptionAggregation(element))
			{
				continue;
			}
			ColumnModel column = new ColumnModel(element);
			model.add(column);
		}
		return model;
	}

	public static List<ColumnModel> createModel(ColumnView analyticView,
			Input input)
	{
		List<ColumnModel> model = new ArrayList<ColumnModel>();
		// An input without an entity produces an empty list.
		if (input.getEntity() != null)
		{
			List<Element> elements = input.getEntity().getElements();
			for (Element element : elements)
			{

				// Entity elements with no counterpart in the semantics get no row; each row
				// carries the semantic element together with the input it came through.
				Element elementInSematic = getElementInSemantics(element,
						input, analyticView);
				if (elementInSematic != null)
				{
					ColumnModel column = new ColumnModel(elementInSematic,
							input);
					model.add(column);
				}
			}
		}
		return model;
	}
}
