package com.sap.ndb.studio.view.rules.join;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

/**
 * This class checks whether the model objects join is valid or not.
 *
 */

public class JoinValidateExecutor extends AbstractColumnViewExecutor {

	/**
	 * Set only by the unjoined-input check; dynamic join errors do not set it. Once true, the
	 * success status is suppressed. It is never reset.
	 */
	private boolean isValidationError = false;
	/**
	 * Kept as a field so isDynamicJoinValidate and isElementsPartofAttributeList can reach the
	 * view; it is assigned in doExecute.
	 */
	private ColumnView view = null;

	/**
	 * Object of this class is created by calling super class constructor.
	 *
	 */
	public JoinValidateExecutor(Rule rule) {
		super(rule);
	}

	/**
	 * This method calls the function which checks that the model objects join is valid.
	 *
	 * @param checkedObject
	 *            IValidateContext context
	 * @param monitor
	 *            progress monitor
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		boolean isCheckSkipped=true;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		// In a fresh executor, view is still null here, so the error is reported against null.
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
			return null;
		}
		if (checkedObject instanceof IValidateContext)  {
			try{
				view= (ColumnView) ((IValidateContext) checkedObject).getModelObject();
			}catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		try {
			for (ViewNode viewNode : view.getViewNodes()) {

				if (viewNode instanceof JoinNode) {

					JoinNode joinNode = (JoinNode) viewNode;
					for(Join join : joinNode.getJoins()){
						// Only the first dynamic join in a node is checked, because the break
						// leaves the join loop. Its source element names are first mapped to this
						// node's column names.
						if(join.isDynamic()){
							List<String> columnNames = new ArrayList<String>();
							columnNames.addAll(getTargetColumnName(join.getLeftInput(), join.getLeftElementNames()));
							columnNames.addAll(getTargetColumnName(join.getRightInput(), join.getRightElementNames()));
							if(!isDynamicJoinValidate(columnNames, joinNode)){
								addError(view, null, NLS.bind(Messages.DYNAMIC_JOIN_COLUMN_IN_NODE_IS_NOT_PART_OF_ATTRIBUTE_LIST_XMSG, joinNode.getName()), getCheckedObject(), view);
							}
							break;
						}
					}
					Map<Input, List<Join>> inputMap = new HashMap<Input, List<Join>>();
					Set<Input> joinedInputs = new HashSet<Input>();
					// Nodes with a single input need no join check and do not clear
					// isCheckSkipped.
					if (joinNode.getInputs().size() > 1) {
						isCheckSkipped = false;
						loadJoin(joinNode, inputMap);
						// The walk starts from whichever input the HashMap yields first, and it
						// marks every input connected to it through joins in either direction.
						if (inputMap.size() > 0) {
							Set<Input> keySet = inputMap.keySet();
							joinExistenceCheck(keySet.iterator().next(), joinedInputs, inputMap);
						}
						// An input not reached by the walk gives a warning in calculation views
						// that are not star joins, and an error otherwise. Both cases suppress the
						// success status.
						for (Input input : viewNode.getInputs()) {
							if (!joinedInputs.contains(input)) {
								if (ViewUtil.isCalcView(view) && !ViewUtil.isStarJoin(view)) {
									addWarning(view, null, NLS.bind(Messages.UNJOINED_INPUT_FOUND_IN_NODE_XMSG, input.getName(), viewNode.getName()), getCheckedObject(), view);
								} else {
									addError(view, null, NLS.bind(Messages.UNJOINED_INPUT_FOUND_IN_NODE_XMSG, input.getName(), viewNode.getName()), getCheckedObject(), view);
								}
								isValidationError = true;
							}
						}
					}
				}

			}
		}catch (ValidationException e) {
			addError(view, null, e.getMessage(), getCheckedObject(), view);

		}catch (Exception e) {
			addError(view, null, NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_JOIN_INFORMATION_FROM_VIEW_XMSG, view.getName()), getCheckedObject(), view);
		}
		if (isCheckSkipped) {
			String msg = Messages.JOIN_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
			return null;
		}
		if (!isValidationError) {
			String msg = Messages.JOIN_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
		}
		return null;
	}

	/**
	 * This method return appropriate column elements which have same order as source input mappings.
	 *
	 * Example:
	 *
	 * Give input: JOIN (j)
	 *
	 * Join (J) has 2 input
	 *
	 * Input a is mapped with following column mappings: col1 (source) = AA_col11 (Target) col2 = AA_col12 Input b is mapped with following column mappings: col1 (source) = BB_col11 (Target) col2 = BB_col12 Join between a and b is: col1 = col1 col2 = col2.
	 *
	 * If caller gives col1 and col2 of input a then method will return AA_col11 and AA_col12 in order.
	 *
	 * @param input
	 * @param elementSourceNames
	 * @return
	 */
	private List<String> getTargetColumnName(Input input, List<String> elementSourceNames) {
		// Result order follows the input's mapping list, not elementSourceNames. Source names
		// without an ElementMapping are dropped, and other mapping kinds are ignored.
		List<String> targetColumnNames = new ArrayList<String>();
		for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
			if (abstractElementMapping instanceof ElementMapping) {
				ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
				if (elementSourceNames.contains(elementMapping.getSourceName())) {
					targetColumnNames.add(elementMapping.getTargetName());
				}
			}
		}

		return targetColumnNames;
	}

	/**
	 * This method checks on dynamic join columns. If specified column is not part of attribute list then this method will return false.
	 *
	 * @param columnNames
	 * @param currentNode
	 * @return
	 */
	private boolean isDynamicJoinValidate(List<String> columnNames, ViewNode currentNode) {
		// Follows the columns towards the default node. It finds the first input in any node that
		// reads currentNode and maps the names through it. At the default node it checks the
		// attribute list; otherwise it recurses into that node. It returns false when no node
		// reads currentNode.
		boolean isPartofAttributeList = false;
		for (ViewNode viewNode : view.getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				if (input.getViewNode() != null) {
					ViewNode inputViewNode = input.getViewNode();
					if (inputViewNode.getName().equals(currentNode.getName())) {
						List<String> targetNames = new ArrayList<String>();
						targetNames.addAll(getTargetColumnName(input, columnNames));
						if (view.getDefaultNode().equals(viewNode)) {
							isPartofAttributeList = isElementsPartofAttributeList(columnNames);
						} else {
							// For a JoinNode consumer, columns on the other side of its joins are
							// added, so a column reached only through a join still counts.
							if (viewNode instanceof JoinNode) {
								JoinNode joinNode = (JoinNode) viewNode;
								targetNames.addAll(getJoinElements(joinNode, input, columnNames));
							}
							isPartofAttributeList = isDynamicJoinValidate(targetNames, viewNode);
						}

						// Only the first consuming input found is followed; other consumers of the
						// same node are not examined.
						return isPartofAttributeList;
					}
				}
			}
		}
		return isPartofAttributeList;
	}

	/**
	 * This method returns the target column names on the other side of the joins of the given input
	 * for the given columns.
	 *
	 * @param joinNode
	 * @param input
	 * @param columnStrings
	 * @return
	 */
	private List<String> getJoinElements(JoinNode joinNode, Input input, List<String> columnStrings) {
		// Names are paired by position. With left names [A, B] and right names [X, Y], column B on
		// the left input yields Y. Y is then mapped through the right input's mappings. indexOf
		// uses the first occurrence of a name.
		List<String> joinedColumnNames = new ArrayList<String>();
		for (Join join : joinNode.getJoins()) {
			if (join.getLeftInput().equals(input)) {
				List<String> rightEleStrings = new ArrayList<String>();
				for (String colString : columnStrings) {
					if (join.getLeftElementNames().contains(colString)) {
						int joinIndex = join.getLeftElementNames().indexOf(colString);
						rightEleStrings.add(join.getRightElementNames().get(joinIndex));
					}
				}
				joinedColumnNames.addAll(getTargetColumnName(join.getRightInput(), rightEleStrings));
			} else if (join.getRightInput().equals(input)) {
				List<String> leftEleStrings = new ArrayList<String>();
				for (String colString : columnStrings) {
					if (join.getRightElementNames().contains(colString)) {
						int joinIndex = join.getRightElementNames().indexOf(colString);
						leftEleStrings.add(join.getLeftElementNames().get(joinIndex));
					}
				}
				joinedColumnNames.addAll(getTargetColumnName(join.getLeftInput(), leftEleStrings));
			}
		}
		return joinedColumnNames;
	}

	/**
	 * This method checks whether the columns are part of Attribute List or not and return appropriate result.
	 *
	 * @param columnNames
	 * @return
	 */
	private boolean isElementsPartofAttributeList(List<String> columnNames) {
		// True as soon as any one of the names is an attribute of the view, not only when all are.
		// An element whose attribute test throws is logged and treated as a non-attribute.
		boolean isPartofAttributeList = false;
		for (Element element : view.getElements()) {
			try{
				if (ElementUtil.isAttribute(element)) {
					if (columnNames.contains(element.getName())) {
						isPartofAttributeList = true;
						break;
					}
				}
			}
			catch (ValidationException e) {
				RuleActivator.getLogger().log(e.getMessage(), e);
			}
		}

		return isPartofAttributeList;
	}

	/**
	 * This method retrieves join information and Check for join existence and unjoined input.
	 *
	 * @param input
	 *            Input to be checked.
	 * @param joinedInputs
	 * @param inputMap
	 * @throws ValidationException
	 */
	private void joinExistenceCheck(Input input, Set<Input> joinedInputs, Map<Input, List<Join>> inputMap) throws ValidationException{
		// Depth-first walk. The input is marked before recursing, so cycles among joins end
		// instead of recursing forever.
		try{
			List<Join> joins = inputMap.get(input);
			joinedInputs.add(input);
			for (Join join : joins) {
				if (!joinedInputs.contains(join.getLeftInput())) {
					joinExistenceCheck(join.getLeftInput(), joinedInputs, inputMap);
				}

				if (!joinedInputs.contains(join.getRightInput())) {
					joinExistenceCheck(join.getRightInput(), joinedInputs, inputMap);
				}
			}
		}
		catch (ValidationException e) {
			throw new ValidationException(Messages.COULD_NOT_RETRIEVE_THE_JOIN_INFORMATION_XMSG, e);
		}

	}

	/**
	 * Loads All joins between Multiple Inputs
	 *
	 * @param joinNode
	 * @param inputMap
	 * @throws ValidationException
	 */
	private void loadJoin(JoinNode joinNode, Map<Input, List<Join>> inputMap) throws ValidationException{
		// Each join is listed under its left input and under its right input, but only for a side
		// whose element-name list is non-null and non-empty. Any runtime failure is wrapped in a
		// ValidationException.
		try{
			for (Join join : joinNode.getJoins()) {
				if (join.getLeftElementNames() != null && !(join.getLeftElementNames().isEmpty())) {
					if (inputMap.containsKey(join.getLeftInput())) {
						inputMap.get(join.getLeftInput()).add(join);
					} else {
						List<Join> joins = new ArrayList<Join>();
						joins.add(join);
						inputMap.put(join.getLeftInput(), joins);
					}
				}
				if (join.getRightElementNames() != null && !(join.getRightElementNames().isEmpty())) {
					if (inputMap.containsKey(join.getRightInput())) {
						inputMap.get(join.getRightInput()).add(join);
					} else {
						List<Join> joins = new ArrayList<Join>();
						joins.add(join);
						inputMap.put(join.getRightInput(), joins);
					}
				}
			}
		}catch (Exception e) {
			throw new ValidationException(Messages.COULD_NOT_RETRIEVE_THE_JOIN_INFORMATION_XMSG, e);
		}
	}
}
