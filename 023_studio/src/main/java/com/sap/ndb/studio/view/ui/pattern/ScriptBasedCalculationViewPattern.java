/*
 * Answers an editor's capability queries for a script-based calculation view, and nearly every
 * answer is a fixed constant: most features, such as joins, renames, deletes, filters and
 * connections, are refused with false or null. The constructor ignores its context argument and
 * the class keeps no state, so one instance gives the same answers for any view. The methods that
 * do real work are onSave, which auto-assigns elements and reports failure in an error dialog; the
 * two private-element scans over the default node; the Script-only check for target elements; and
 * the fixed list of aggregation labels.
 */
package com.sap.ndb.studio.view.ui.pattern;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.exceptions.AutoAssignException;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * This is the script based calculation view pattern.
 * 
 */
public class ScriptBasedCalculationViewPattern implements IExecutionPattern {

	/**
	 * Constructor
	 * 
	 * @param columnView
	 */
	public ScriptBasedCalculationViewPattern(IViewContext columnView) {
		// unused
	}

	/**
	 * Adding objects by URI is refused whatever the node or URI, and showMessages is not read, so
	 * no message is shown from here.
	 */
	@Override
	public boolean canAddObject(ViewNode viewNode, URI objectToBeAdded, boolean showMessages) {
		return false;
	}

	@Override
	public boolean canCreateOperations(IViewContext columnView) {
		return false;
	}

	@Override
	public int getMinimunWidth() {
		return 0;
	}

	/**
	 * Input parameters are permitted for any node, including null; canUseInputParameterMapping
	 * below gives the same answer.
	 */
	@Override
	public boolean canUseInputParameters(ViewNode node) {
		return true;
	}

	@Override
	public boolean enableAutoAdd() {
		return false;
	}

	/**
	 * Returns null instead of a node, in line with enableAutoAdd answering false;
	 * refObjectToBeAdded is not read.
	 */
	@Override
	public ViewNode autoAddInputToViewNode(ColumnView columnView, URI refObjectToBeAdded) {
		return null;
	}

	@Override
	public boolean addElementToOutputForFilter() {
		return true;
	}

	@Override
	public boolean canCreateCalculatedMeasure(ColumnView columnView, ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canAddRowStoreTables() {
		return false;
	}

	@Override
	public boolean canRename(ViewNode viewnode) {
		return false;
	}

	@Override
	public boolean isAutoMapAllElements(Input input) {
		return false;
	}

	@Override
	public boolean canUseInputParameterMapping(ViewNode node) {
		return true;
	}

	@Override
	public boolean needsUnionView() {
		return false;
	}

	@Override
	public boolean canToggle(ViewNode node) {
		return false;
	}

	public boolean createElementForJoin() {
		return false;
	}

	@Override
	public boolean canAddToOutput(ViewNode viewNode, Object object) {
		return false;
	}

	@Override
	public void ensureUniqueEntities(ColumnView columnView) {
		// no implementation for script based calculation view
	}

	/**
	 * Saving depends on auto-assignment succeeding: true lets the save go ahead, while an
	 * AutoAssignException becomes an error dialog and a false result. Other exceptions thrown by
	 * the assignment are not caught here and pass to the caller.
	 */
	@Override
	public boolean onSave(ColumnView columnView) {
		try {
			Util.autoAssignElements(columnView, true);
		} catch (AutoAssignException e) {
			// The dialog is parented to the shell of the active workbench window, with the
			// exception message as its title and the detail message as its body.
			IWorkbench workbench = ViewUIActivator.getDefault().getWorkbench();
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			Shell shell = window.getShell();
			MessageDialog.openError(shell, e.getMessage(), e.getDetailMessage());
			return false;
		}

		return true;
	}

	@Override
	public boolean enableExpandCollapse(ViewNode node) {
		return false;
	}

	@Override
	public String getAlias(ViewNode node, Input inputNode) {
		return null;
	}

	@Override
	public String getUniqueNameForElement(ViewNode viewNode, String elementName) {
		return null;
	}

	@Override
	public boolean canAddMoreInputs(ViewNode viewNode) {
		return false;
	}

	@Override
	public Input[] getLeftNRightInput(Input inputNode1, Input inputNode2) {
		return null;
	}

	@Override
	public boolean isExpandViewNodeByDefault(ViewNode viewNode) {
		return false;
	}

	public boolean isExpandAllOperationsByDefault() {
		return false;
	}

	@Override
	public boolean canSetFilterExpression(ViewNode node) {
		return false;
	}

	@Override
	public boolean canApplyFilter(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canSetCalculatedColumns(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canStartConnection() {
		return false;
	}

	/**
	 * Collects default-node elements whose aggregation behavior is explicitly set to NONE and that
	 * have no calculation definition. Example: behavior NONE with no definition is collected,
	 * while behavior SUM, an unset behavior, or NONE with a definition is skipped. Only the
	 * default node is read, and an empty list comes back when nothing matches.
	 */
	@Override
	public List<Element> getPrivateElements(ColumnView columnView) {
		List<Element> privateElementsToDisabled = new ArrayList<Element>();

		for (Element element : columnView.getDefaultNode().getElements()) {
			// Elements without an explicitly set behavior are skipped before their value is
			// compared.
			if (element.isSetAggregationBehavior()) {
				// no aggregation and no calculationDefinition make a private column
				if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)
						&& element.getCalculationDefinition() == null) {
					privateElementsToDisabled.add(element);
				}
			}

		}
		return privateElementsToDisabled;
	}

	/**
	 * Same scan as getPrivateElements, but it keeps the NONE elements that do have a calculation
	 * definition, so no element appears in both lists. Elements with another behavior, or with no
	 * behavior set, appear in neither.
	 */
	@Override
	public List<Element> getPrivateCalculatedElements(ColumnView columnView) {
		List<Element> privateElementsToDisabled = new ArrayList<Element>();

		for (Element element : columnView.getDefaultNode().getElements()) {
			if (element.isSetAggregationBehavior()) {
				// no aggregation and a calculationDefinition make a private calculated column
				if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)
						&& element.getCalculationDefinition() != null) {
					privateElementsToDisabled.add(element);
				}
			}
		}
		return privateElementsToDisabled;
	}

	@Override
	public boolean canDataPreview(ViewNode viewNode, Input inputNode) {
		return false;
	}

	@Override
	public boolean isFetchCurrencyRelatedSchemas() {
		return false;
	}

	@Override
	public boolean shouldApplyFilterOnViewNode(ViewNode viewNode) {
		return true;
	}

	/**
	 * Only Script nodes may get new target elements; any other node type yields false, and so does
	 * null, because instanceof is false for it.
	 */
	@Override
	public boolean canCreateTargetElements(ViewNode targetNode) {
		if (targetNode instanceof Script) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canSetAttributeViews(ViewNode viewnode) {
		return false;
	}

	@Override
	public List<String> getSearchTypes(ViewNode viewNode, boolean replace) {
		return null;
	}

	@Override
	public boolean cacasdeDeleteTillDefaultNode() {
		return false;
	}

	@Override
	public boolean canDelete(ViewNode node) {
		return false;
	}

	@Override
	public boolean isJoinPropertyIndicatorVisible(JoinNode joinNode) {
		return false;
	}

	@Override
	public boolean isFilterIndicatorVisible(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean shouldJoinBeRemoved(JoinNode joinNode, Element element) {
		return false;
	}

	@Override
	public boolean forcePropagateToDefaultNode() {
		return false;
	}

	/**
	 * Auto layout on startup is requested for every node, unlike canSaveViewNodeLayout, which
	 * refuses to keep a layout.
	 */
	@Override
	public boolean autoLayoutOnStartup(ViewNode viewNode) {
		return true;
	}

	@Override
	public boolean canRemoveInput(Input inputNode) {
		return false;
	}

	@Override
	public boolean canSaveViewNodeLayout() {
		return false;
	}

	@Override
	public String[] getJoinTypes(ViewNode inputNode) {
		return null;
	}

	@Override
	public JoinType getDefaultJoinType(ViewNode inputNode) {
		return null;
	}

	@Override
	public boolean canCascadeRenameTillSemantics() {
		return false;
	}

	@Override
	public boolean canCascadeDelete() {
		return false;
	}

	@Override
	public boolean canRenameViewNode(ViewNode selectedObject) {
		return false;
	}

	@Override
	public boolean canCreateJoin(Input leftInput, Input rightInput) {
		return false;
	}

	@Override
	public boolean canDecorateWarningImage(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canUseRestrictedMeasures(ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canCreateElementForJoin(ViewNode selectedObject) {
		return false;
	}

	@Override
	public int getTopCompositeSplitterRatio() {
		return 17;
	}

	@Override
	public boolean fireNodeLayoutOnAdd() {
		return false;
	}

	@Override
	public boolean canAddViewNodeAsInput(ViewNode inputNode, ViewNode outputNode) {
		return false;
	}

	@Override
	public boolean isSaveInputLayout(Input inputNode) {
		return false;
	}

	@Override
	public boolean canSetCalculationViews(ViewNode viewnode) {
		return false;
	}

	@Override
	public boolean canChangeTheJoinDirection(ViewNode selectedObject) {
		return false;
	}

	/**
	 * Element editing is allowed for any node and element pair, one of the few permissive answers
	 * in this class.
	 */
	@Override
	public boolean canEditElements(ViewNode viewNode, Element element) {
		return true;
	}

	@Override
	public boolean canApplyTransparentFlag(Element element) {
		return false;
	}

	@Override
	public boolean canCreateExceptionAggregation(IViewContext columnView, ViewNode viewNode) {
		return false;
	}

	@Override
	public boolean canAddAsInput(ViewNode node, Input input) {
		return false;
	}

	@Override
	public Cardinality getDefaultCardinality(ViewNode viewnode) {
		return null;
	}

	/**
	 * A new array is built on each call, holding the count, max, min and sum labels from Messages
	 * in that order. The columnView argument is not read, so the list is the same for every view.
	 */
	@Override
	public String[] getAggregationTypes(IViewContext columnView) {
		String[] aggregationTypes = { Messages.COUNT_XFLD, Messages.MAX_XFLD, Messages.MIN_XFLD,
				Messages.SUM_XFLD };
		return aggregationTypes;
	}

	@Override
	public boolean canShowDataLineage() {
		return false;
	}

	@Override
	public boolean canReplaceNode() {
		return false;
	}

	@Override
	public boolean canPropagateToSemantics(DetailsViewer detailssViewer) {
		return false;
	}

	@Override
	public List<String> getMultiDBSearchObjTypes(ViewNode node) {
		return null;
	}

	@Override
	public boolean cansetGeneratedColumns(ViewNode viewNode) {
		return false;
	}

}
