/*
 * Asks the database for proposed cardinality and referential integrity for the joins of a view,
 * and stores the answers or error messages per join. For each join, both sides are resolved to one
 * source entity plus the column names to join on. A side whose joined columns come from a
 * data-foundation node or a column view is traced back through that node's element mappings to the
 * inputs that feed it. If every joined column on a side comes from a single input, the lookup runs
 * against that input's entity. If they come from more than one input, the side gets an error
 * message instead of a lookup. Results are keyed by the list [left input, right input], either in
 * a fresh map returned to the caller or in the context's join details map.
 */
package com.sap.ndb.studio.view.ui.objects;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.PerformanceWorkbenchUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class ValidateJoinDetails {
	/**
	 * Per-join working state, overwritten at the start of each join by performValidate and
	 * performSingleJoinValidate and then read by the database lookup for that join.
	 */
	private Entity leftEntity;
	private List<String> leftJoinedElements;
	private Entity rightEntity;
	private List<String> rightJoinedElements;
	/**
	 * Maps each traced source element to the input of the data-foundation node it came from, and
	 * is used to tell whether all joined columns share one input.
	 */
	private Map<Element, Input> leftElementInputMap;
	private Map<Element, Input> rightElementInputMap;
	/**
	 * Replaced by a new map on every validateJoinTableList call; performValidate adds to it only
	 * when updateMap is false.
	 */
	private Map<List<Input>, JoinDetailsHelper> validateMap = null;

	/**
	 * Walks every join node of the view and validates its joins into a new map, which it returns.
	 * For calculation views, nodes named "Star Join" are skipped, and so are join nodes with any
	 * input that is another view node or a column view. For any other kind of view, every join
	 * node is validated.
	 */
	public Map<List<Input>, JoinDetailsHelper> validateJoinTableList(IViewContext context) {
		validateMap = new HashMap<List<Input>, JoinDetailsHelper>();
		EList<ViewNode> viewNodes = context.getView().getViewNodes();
		for (final ViewNode viewNode : viewNodes) {
			if (viewNode instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) viewNode;
				EList<Join> listOfJoin = joinNode.getJoins();
				if (Util.isCalcView(context.getView())) {
					if (!"Star Join".equals(joinNode.getName())) {
						// only validate when every input is a plain entity
						boolean isBothInputEntities = true;
						for (Input input : joinNode.getInputs()) {
							// An input counts as a plain entity only when it has no view node and
							// its entity is not a ColumnView.
							if ((input.getViewNode() != null) || (input.getEntity() instanceof ColumnView)) {
								isBothInputEntities = false;
								break;
							}
						}
						if (isBothInputEntities) {
							performValidate(listOfJoin, context, false);
						}

					}
				}else{
					// Not a calculation view, so the joins are validated with no filtering of
					// their inputs.
					performValidate(listOfJoin, context, false);
				}
			}

		}

		return validateMap;
	}
	
	/**
	 * Resolves and looks up each join in turn. With updateMap false, each result goes into
	 * validateMap. With updateMap true, only helpers already in the context's join details map are
	 * updated, and joins with no helper there are passed over. An exception during a join's lookup
	 * or map update ends the handling of that join, and the loop goes on to the next one.
	 */
	public void performValidate(EList<Join> listOfJoin, IViewContext context, boolean updateMap){
		for (Join join : listOfJoin) {
			// Fresh lists per join, because the view-node branch appends traced source names to
			// them.
			leftJoinedElements = new ArrayList<String>();
			rightJoinedElements = new ArrayList<String>();
			int leftCount = 0;
			int rightCount = 0;
			Input leftInput = join.getLeftInput();
			// A plain entity is joined directly on the element names stored in the join.
			if (leftInput.getStructure() instanceof Entity) {
				leftEntity = (Entity) leftInput.getEntity();
				leftJoinedElements = join.getLeftElementNames();
			} else if (leftInput.getStructure() instanceof ViewNode) {
				ViewNode datafoundation = (ViewNode) leftInput.getStructure();
				ColumnView view = (ColumnView) datafoundation.eContainer();
				List<Element> leftElements = new ArrayList<Element>();
				leftElementInputMap = new HashMap<Element, Input>();
				// Turns the join's element names into elements of the view node, so their names
				// can be compared with mapping target names.
				for (String elementName : join.getLeftElementNames()) {
					leftElements.add(leftInput.getStructure().getElementByName(elementName));
				}
				for (Input input2 : datafoundation.getInputs()) {
					for (AbstractElementMapping abstractElementMapping : input2.getMappings()) {
						if (abstractElementMapping instanceof ElementMapping) {
							ElementMapping mapping = (ElementMapping) abstractElementMapping;
							for (Element element : leftElements) {
								// A mapping whose target is a joined column gives the column's
								// name in the input that feeds the node; that source name is what
								// gets joined.
								if (mapping.getTargetName().equals(element.getName())) {
									leftJoinedElements.add(input2.getStructure()
											.getElementByName(mapping.getSourceName()).getName());
									leftElementInputMap.put(input2.getStructure().getElementByName(
											mapping.getSourceName()), input2);
								}
							}
						}
					}
				}
				// count joined elements that come from a different input than some other joined element
				for (Map.Entry<Element, Input> entry : leftElementInputMap.entrySet()) {
					Input input = entry.getValue();
					for (Map.Entry<Element, Input> entry1 : leftElementInputMap.entrySet()) {
						if (!entry1.getValue().equals(input)) {
							leftCount++;
							break;
						}
					}
				}
				// Worked example: joined columns A and B both map from input X, so no entry finds
				// a different input and leftCount is 0. If A maps from X and B from Y, each entry
				// finds the other, so leftCount is 2. At 0, every entry has the same input, so the
				// first entry's input supplies the entity.
				if (leftCount <= 0) {
					Iterator<Element> leftElementIterator = leftElementInputMap.keySet().iterator();
					if (leftElementIterator.hasNext()) {
						Element entity = leftElementIterator.next();
						Input leftInputs = leftElementInputMap.get(entity);
						leftEntity = (Entity) leftInputs.getEntity();
					}
				}

			}

			Input rightInput = join.getRightInput();
			if (rightInput.getStructure() instanceof Entity) {
				rightEntity = (Entity) rightInput.getEntity();
				// A column view on the right is traced through its default node in the same way as
				// a view node on the left.
				if (rightEntity instanceof ColumnView) {
					ColumnView attView = (ColumnView) rightEntity;
					ViewNode datafoundation = attView.getDefaultNode();
					List<Element> rightElements = new ArrayList<Element>();
					rightElementInputMap = new HashMap<Element, Input>();
					for (String elementName : join.getRightElementNames()) {
						rightElements.add(rightInput.getStructure().getElementByName(elementName));
					}
					for (Input input2 : datafoundation.getInputs()) {
						for (AbstractElementMapping abstractElementMapping : input2.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping) {
								ElementMapping mapping = (ElementMapping) abstractElementMapping;
								for (Element element : rightElements) {
									if (mapping.getTargetName().equals(element.getName())) {
										rightJoinedElements.add(input2.getStructure()
												.getElementByName(mapping.getSourceName()).getName());
										rightElementInputMap.put(input2.getStructure().getElementByName(
												mapping.getSourceName()), input2);
									}
								}
							}
						}
					}
					// count joined elements that come from a different input than some other joined element
					for (Map.Entry<Element, Input> entry : rightElementInputMap.entrySet()) {
						Input input = entry.getValue();
						for (Map.Entry<Element, Input> entry1 : rightElementInputMap.entrySet()) {
							if (!entry1.getValue().equals(input)) {
								rightCount++;
								break;
							}
						}
					}
					// rightCount works like leftCount: zero means every joined column traces back
					// to one input, whose entity replaces the column view for the lookup.
					if (rightCount <= 0) {
						Iterator<Element> rightElementIterator = rightElementInputMap.keySet().iterator();
						if (rightElementIterator.hasNext()) {
							Element entity = rightElementIterator.next();
							Input rightInputs = rightElementInputMap.get(entity);
							rightEntity = (Entity) rightInputs.getEntity();
						}
					}
				} else {
					// A right-side entity that is not a column view is joined on the join's own
					// element names.
					rightJoinedElements = join.getRightElementNames();
				}
			} else if (rightInput.getStructure() instanceof ViewNode) {
				ViewNode datafoundation = (ViewNode) rightInput.getStructure();
				ColumnView view = (ColumnView) datafoundation.eContainer();
			}

			PerformanceWorkbenchUtil workbenchUtil = new PerformanceWorkbenchUtil();
			JoinDetailsHelper detailsHelper = new JoinDetailsHelper();
			List<Input> joinedEntity = new ArrayList<Input>();
			try {
				// Lookup only when both sides resolved to a single input. A spatial join skips the
				// database and carries the not-applicable message instead.
				if (leftCount == 0 && rightCount == 0) {
					if (!isSpatialJoin(join)) {
						detailsHelper = workbenchUtil.getJoinDetails(leftEntity, leftJoinedElements, rightEntity,
								rightJoinedElements, context.getConnection());
					} else {
						detailsHelper.setValidateErrorMsg(Messages.VALIDATION_NOT_APPLICABLE_SPATIAL_JOIN_XMSG);
					}
					// Results are keyed by a new two-element list. Lists compare by their
					// elements, so a new list with the same inputs in the same order finds an
					// existing entry.
					joinedEntity.add(leftInput);
					joinedEntity.add(rightInput);
					if (!updateMap) {
						validateMap.put(joinedEntity, detailsHelper);
					}else{
						JoinDetailsHelper detailsHelperForExistJoin = (JoinDetailsHelper) context.getJoinDetailsMap()
								.get(joinedEntity);
						if (detailsHelperForExistJoin != null) {
							detailsHelperForExistJoin.setProposedCardinality(detailsHelper.getProposedCardinality());
							detailsHelperForExistJoin.setProposedRefIntegrity(detailsHelper.getProposedRefIntegrity());
							// A successful lookup clears any earlier per-side error on the
							// existing helper.
							detailsHelperForExistJoin.setDataFoundationErrorMsg(null);
							detailsHelperForExistJoin.setAttributeViewErrorMsg(null);
						}
					}

				} else {
					joinedEntity.add(leftInput);
					joinedEntity.add(rightInput);
					if (!updateMap) {

						// Each side that spans several inputs gets its own message, so both can be
						// set at once.
						if (leftCount > 0) {
							detailsHelper.setDataFoundationErrorMsg(Messages.NOT_VALIDATE_FOR_DATAFOUNDATION_XMSG);
						}
						if (rightCount > 0) {
							detailsHelper.setAttributeViewErrorMsg(Messages.NOT_VALIDATE_FOR_ATTRIBUTE_VIEW_XMSG);
						}
						validateMap.put(joinedEntity, detailsHelper);
					}else{
						JoinDetailsHelper detailsHelperForExistJoin = (JoinDetailsHelper) context.getJoinDetailsMap()
								.get(joinedEntity);
						if (detailsHelperForExistJoin != null) {
							if (leftCount > 0) {
								detailsHelperForExistJoin.setDataFoundationErrorMsg(Messages.NOT_VALIDATE_FOR_DATAFOUNDATION_XMSG);
							}
							if (rightCount > 0) {
								detailsHelperForExistJoin.setAttributeViewErrorMsg(Messages.NOT_VALIDATE_FOR_ATTRIBUTE_VIEW_XMSG);
							}
						}
					}
				}
			} catch (Exception ex) {

			}

		}
	}



	/**
	 * Validates one join with the same side resolution and counting as performValidate, but always
	 * writes to the context's join details map. An existing helper is updated in place, and a join
	 * with no helper yet gets a new entry. An exception during the lookup or the map update leaves
	 * the map as it stood at that point.
	 */
	public void performSingleJoinValidate(Join join, IViewContext context){
		leftJoinedElements = new ArrayList<String>();
		rightJoinedElements = new ArrayList<String>();
			int leftCount = 0;
			int rightCount = 0;
			Input leftInput = join.getLeftInput();
			// Same left-side resolution as in performValidate.
			if (leftInput.getStructure() instanceof Entity) {
				leftEntity = (Entity) leftInput.getEntity();
				leftJoinedElements = join.getLeftElementNames();
			} else if (leftInput.getStructure() instanceof ViewNode) {
				ViewNode datafoundation = (ViewNode) leftInput.getStructure();
				ColumnView view = (ColumnView) datafoundation.eContainer();
				List<Element> leftElements = new ArrayList<Element>();
				leftElementInputMap = new HashMap<Element, Input>();
				for (String elementName : join.getLeftElementNames()) {
					leftElements.add(leftInput.getStructure().getElementByName(elementName));
				}
				for (Input input2 : datafoundation.getInputs()) {
					for (AbstractElementMapping abstractElementMapping : input2.getMappings()) {
						if (abstractElementMapping instanceof ElementMapping) {
							ElementMapping mapping = (ElementMapping) abstractElementMapping;
							for (Element element : leftElements) {
								if (mapping.getTargetName().equals(element.getName())) {
									leftJoinedElements.add(input2.getStructure()
											.getElementByName(mapping.getSourceName()).getName());
									leftElementInputMap.put(input2.getStructure().getElementByName(
											mapping.getSourceName()), input2);
								}
							}
						}
					}
				}
				// count joined elements that come from a different input than some other joined element
				for (Map.Entry<Element, Input> entry : leftElementInputMap.entrySet()) {
					Input input = entry.getValue();
					for (Map.Entry<Element, Input> entry1 : leftElementInputMap.entrySet()) {
						if (!entry1.getValue().equals(input)) {
							leftCount++;
							break;
						}
					}
				}
				if (leftCount <= 0) {
					Iterator<Element> leftElementIterator = leftElementInputMap.keySet().iterator();
					if (leftElementIterator.hasNext()) {
						Element entity = leftElementIterator.next();
						Input leftInputs = leftElementInputMap.get(entity);
						leftEntity = (Entity) leftInputs.getEntity();
					}
				}

			}

			Input rightInput = join.getRightInput();
			// Same right-side resolution as in performValidate, including the trace through a
			// column view's default node.
			if (rightInput.getStructure() instanceof Entity) {
				rightEntity = (Entity) rightInput.getEntity();
				if (rightEntity instanceof ColumnView) {
					ColumnView attView = (ColumnView) rightEntity;
					ViewNode datafoundation = attView.getDefaultNode();
					List<Element> rightElements = new ArrayList<Element>();
					rightElementInputMap = new HashMap<Element, Input>();
					for (String elementName : join.getRightElementNames()) {
						rightElements.add(rightInput.getStructure().getElementByName(elementName));
					}
					for (Input input2 : datafoundation.getInputs()) {
						for (AbstractElementMapping abstractElementMapping : input2.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping) {
								ElementMapping mapping = (ElementMapping) abstractElementMapping;
								for (Element element : rightElements) {
									if (mapping.getTargetName().equals(element.getName())) {
										rightJoinedElements.add(input2.getStructure()
												.getElementByName(mapping.getSourceName()).getName());
										rightElementInputMap.put(input2.getStructure().getElementByName(
												mapping.getSourceName()), input2);
									}
								}
							}
						}
					}
					// count joined elements that come from a different input than some other joined element
					for (Map.Entry<Element, Input> entry : rightElementInputMap.entrySet()) {
						Input input = entry.getValue();
						for (Map.Entry<Element, Input> entry1 : rightElementInputMap.entrySet()) {
							if (!entry1.getValue().equals(input)) {
								rightCount++;
								break;
							}
						}
					}
					if (rightCount <= 0) {
						Iterator<Element> rightElementIterator = rightElementInputMap.keySet().iterator();
						if (rightElementIterator.hasNext()) {
							Element entity = rightElementIterator.next();
							Input rightInputs = rightElementInputMap.get(entity);
							rightEntity = (Entity) rightInputs.getEntity();
						}
					}
				} else {
					rightJoinedElements = join.getRightElementNames();
				}
			} else if (rightInput.getStructure() instanceof ViewNode) {
				ViewNode datafoundation = (ViewNode) rightInput.getStructure();
				ColumnView view = (ColumnView) datafoundation.eContainer();
			}

			PerformanceWorkbenchUtil workbenchUtil = new PerformanceWorkbenchUtil();
			JoinDetailsHelper detailsHelper = new JoinDetailsHelper();
			List<Input> joinedEntity = new ArrayList<Input>();
			try {
				// Lookup only when both counts are zero. A spatial join gets the not-applicable
				// message instead of a database call.
				if (leftCount == 0 && rightCount == 0) {
					if (!isSpatialJoin(join)) {
						detailsHelper = workbenchUtil.getJoinDetails(leftEntity, leftJoinedElements, rightEntity,
								rightJoinedElements, context.getConnection());
					} else {
						detailsHelper.setValidateErrorMsg(Messages.VALIDATION_NOT_APPLICABLE_SPATIAL_JOIN_XMSG);
					}
					joinedEntity.add(leftInput);
					joinedEntity.add(rightInput);
					// An existing helper keeps its other fields and only takes the new proposals.
					// Unlike performValidate, its earlier error messages are left as they are.
					JoinDetailsHelper detailsHelperForExistJoin = (JoinDetailsHelper) context.getJoinDetailsMap()
							.get(joinedEntity);
					if (detailsHelperForExistJoin != null) {
						detailsHelperForExistJoin.setProposedCardinality(detailsHelper.getProposedCardinality());
						detailsHelperForExistJoin.setProposedRefIntegrity(detailsHelper.getProposedRefIntegrity());
					} else {
						context.getJoinDetailsMap().put(joinedEntity, detailsHelper);
					}

				} else {
					joinedEntity.add(leftInput);
					joinedEntity.add(rightInput);
					// When a side spans several inputs, an existing helper loses its proposals and
					// gets that side's message. A new helper gets only the messages before it is
					// stored.
					JoinDetailsHelper detailsHelperForExistJoin = (JoinDetailsHelper) context.getJoinDetailsMap()
							.get(joinedEntity);
					if (detailsHelperForExistJoin != null) {
						if (leftCount > 0) {
							detailsHelperForExistJoin.setProposedCardinality(null);
							detailsHelperForExistJoin.setProposedRefIntegrity(null);
							detailsHelperForExistJoin.setDataFoundationErrorMsg(Messages.NOT_VALIDATE_FOR_DATAFOUNDATION_XMSG);
						}
						if (rightCount > 0) {
							detailsHelperForExistJoin.setProposedCardinality(null);
							detailsHelperForExistJoin.setProposedRefIntegrity(null);
							detailsHelperForExistJoin.setAttributeViewErrorMsg(Messages.NOT_VALIDATE_FOR_ATTRIBUTE_VIEW_XMSG);
						}
					} else {
						if (leftCount > 0) {
							detailsHelper.setDataFoundationErrorMsg(Messages.NOT_VALIDATE_FOR_DATAFOUNDATION_XMSG);
						}
						if (rightCount > 0) {
							detailsHelper.setAttributeViewErrorMsg(Messages.NOT_VALIDATE_FOR_ATTRIBUTE_VIEW_XMSG);
						}
						context.getJoinDetailsMap().put(joinedEntity, detailsHelper);
					}
				}
			} catch (Exception ex) {

			}

	}
	
	/**
	 * A join is spatial when it has a non-empty list of spatial join properties. A null join or a
	 * null list gives false.
	 */
	private boolean isSpatialJoin(final Join join) {
		if (join != null && join.getSpatialJoinProperties() != null && join.getSpatialJoinProperties().size() > 0) {
			return true;
		}
		return false;
	}
}
