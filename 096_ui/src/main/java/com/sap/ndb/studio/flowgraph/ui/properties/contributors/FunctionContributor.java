/*
 * Property section that lets the user pick the AFL area, function and category for one or more
 * selected function nodes. Each refresh first reloads the AFL metadata for the system of the
 * model's resource, then fills the three combos, with the function list narrowed by the shown
 * area. A combo can be edited only when areUserDefined() holds, metadata is loaded and every
 * selected node has the same value for it. Committing an area or function writes it to every
 * selected node and adjusts the other name to fit. It then rebuilds each node's inputs, outputs
 * and parameters from a metadata template and refreshes the combos.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.resources.afl.AFLMetaDataWrapper;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contributor for selecting function, area and category in {@link FunctionNode} editor.
 * 
 * 
 */
public class FunctionContributor extends AbstractSectionContributor {

	private CCombo areaCombo;
	private CCombo functionCombo;
	private CCombo functionCategoryCombo;
	/**
	 * The three features are passed to hasSameSetting and getDisplayText to decide, per combo,
	 * whether all selected nodes agree and which text to show.
	 */
	private EStructuralFeature areaNameFeature = FlowgraphPackage.eINSTANCE.getFunctionNode_AreaName();
	private EStructuralFeature functionNameFeature = FlowgraphPackage.eINSTANCE.getFunctionNode_FunctionName();
	private EStructuralFeature functionCategoryFeature = FlowgraphPackage.eINSTANCE.getFunctionNode_FunctionCategory();
	/**
	 * Cached metadata for one system; it is null when there is no model or areUserDefined() is
	 * false, and every use of it is guarded by hasAFLMetaData().
	 */
	private AFLMetaDataWrapper aflMetaData;

	/**
	 * Creates the contribution
	 * 
	 * @param flowgraphModelProvider
	 */
	public FunctionContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {

		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {

		areaCombo = createComboField(parent, Messages.FunctionNodeEditor_AREA_XFLD, new ArrayList<String>(0),
				"doCommitArea", false); //$NON-NLS-1$
		functionCombo = createComboField(parent, Messages.FunctionNodeEditor_FUNCTION_XFLD, new ArrayList<String>(0),
				"doCommitFunction", false); //$NON-NLS-1$
		functionCategoryCombo = createComboField(parent, Messages.FunctionNodeEditor_CATEGORY_XFLD,
				FunctionCategory.VALUES, "doCommitFunCategory", true); //$NON-NLS-1$
	}

	@Override
	public void refreshContent() {

		reloadAFLMetaData();
		// A combo is enabled only if this flag holds and all selected nodes share its value, so
		// mixed selections show read-only text.
		boolean editable = areUserDefined() && hasAFLMetaData();
		FunctionNode functionNode = (FunctionNode) this.getModel();
		boolean isSame;

		// initialize area combo
		isSame = hasSameSetting(areaNameFeature);
		String areaName = getDisplayText(areaNameFeature, isSame);
		String[] areaNames = hasAFLMetaData() ? aflMetaData.getAreaNames().toArray(new String[0]) : new String[0];
		Arrays.sort(areaNames);
		areaCombo.setItems(areaNames);
		areaCombo.setText(areaName);
		areaCombo.setEnabled(editable && isSame);

		// initialize function combo, note that the drop-down
		// should only contain functions for the selected area
		isSame = hasSameSetting(functionNameFeature);
		String functionName = getDisplayText(functionNameFeature, isSame);
		String[] functionNames = new String[0];
		if (hasAFLMetaData()) {
			// If the shown area is a known area key, only its functions are offered; otherwise,
			// for example with an empty or mixed area text, every known function name is listed.
			if (aflMetaData.getFunctionsByAreaName().containsKey(areaName)) {
				functionNames = aflMetaData.getFunctionsByAreaName().get(areaName).keySet().toArray(new String[0]);
			} else {
				functionNames = aflMetaData.getFunctionNames().toArray(new String[0]);
			}
		}
		Arrays.sort(functionNames);
		functionCombo.setItems(functionNames);
		functionCombo.setText(functionName);
		functionCombo.setEnabled(editable && isSame);

		// initialize function category combo
		isSame = hasSameSetting(functionCategoryFeature);
		if (isSame) {
			// The enum value is used directly as the item index, so the combo items must stay in
			// the order of FunctionCategory.VALUES given in createControls.
			functionCategoryCombo.select(functionNode.getFunctionCategory().getValue());
		} else {
			functionCategoryCombo.setText(getDisplayText(functionCategoryFeature, isSame));
		}
		functionCategoryCombo.setEnabled(editable && isSame);
	}

	protected void reloadAFLMetaData() {

		if (getModel() != null && areUserDefined()) {
			ISAPSystem system = SAPSystemUtil.getSAPSystem(getModel().eResource());
			// The wrapper is rebuilt only when the system instance differs by identity, so
			// repeated refreshes on the same system reuse the loaded metadata.
			if (aflMetaData == null || aflMetaData.getSystem() != system) {
				aflMetaData = new AFLMetaDataWrapper(system);
			}
		} else {
			aflMetaData = null;
		}
	}

	protected boolean hasAFLMetaData() {

		return aflMetaData != null ? true : false;
	}

	/**
	 * commit function combo
	 */
	public void doCommitFunction() {

		// update model elements of flowgraph
		List<EObject> models = flowgraphModelProvider.getModels();
		for (EObject model : models) {
			FunctionNode functionNode = (FunctionNode) model;
			String functionName = functionCombo.getText();
			functionNode.setFunctionName(functionName);
			reloadAFLMetaData();
			if (hasAFLMetaData() && aflMetaData.getAreasByFunctionName().containsKey(functionName)) {
				LinkedHashSet<String> areaNames = aflMetaData.getAreasByFunctionName().get(functionName);
				// The area is kept if the function exists in it; otherwise it becomes the sole
				// area when there is exactly one, else "". For example, with areas {A, B} and
				// current area C, the area is cleared to "".
				if (!areaNames.contains(functionNode.getAreaName())) {
					functionNode.setAreaName(areaNames.size() == 1 ? areaNames.iterator().next() : "");
				}
			}
			// Runs even if the function name did not change, so existing inputs, outputs and
			// parameters are always replaced by the template's.
			setDefaultFunctionParameters(functionNode);
		}
		// Refreshes once after all selected nodes are updated, so the combos reflect the adjusted
		// area and function names.
		refreshContent();
	}

	/**
	 * commit area combo
	 */
	public void doCommitArea() {

		// update model elements of flowgraph
		List<EObject> models = flowgraphModelProvider.getModels();
		for (EObject model : models) {
			FunctionNode functionNode = (FunctionNode) model;
			String areaName = areaCombo.getText();
			functionNode.setAreaName(areaName);
			reloadAFLMetaData();
			if (hasAFLMetaData() && aflMetaData.getFunctionsByAreaName().containsKey(areaName)) {
				LinkedHashMap<String, FunctionNode> functions = aflMetaData.getFunctionsByAreaName().get(areaName);
				Set<String> functionNames = functions.keySet();
				// Mirrors doCommitFunction: a function not offered by the new area is replaced by
				// the area's only function, or by "" when the area has several.
				if (!functionNames.contains(functionNode.getFunctionName())) {
					functionNode.setFunctionName(functionNames.size() == 1 ? functionNames.iterator().next() : "");
				}
			}
			setDefaultFunctionParameters(functionNode);
		}
		refreshContent();
	}

	/**
	 * commit function category combo
	 */
	public void doCommitFunCategory() {

		// update model elements of flowgraph
		List<EObject> models = flowgraphModelProvider.getModels();
		// The selection index maps straight to a category value, relying on the same item order as
		// the refresh code. No refresh follows this commit.
		FunctionCategory category = FunctionCategory.get(functionCategoryCombo.getSelectionIndex());
		for (EObject model : models) {
			FunctionNode functionNode = (FunctionNode) model;
			functionNode.setFunctionCategory(category);
		}
	}

	/**
	 * Sets default parameters and input/output signatures depending on area, function and category
	 * 
	 * @param functionNode
	 */
	public void setDefaultFunctionParameters(FunctionNode functionNode) {

		String areaName = functionNode.getAreaName();
		String functionName = functionNode.getFunctionName();

		// The loop ends only because each deleteTableType call removes the first input from the
		// list; the same holds for outputs below.
		while (!functionNode.getInputs().isEmpty()) {
			FlowgraphManipulationUtil.deleteTableType(functionNode.getInputs().get(0));
		}
		while (!functionNode.getOutputs().isEmpty()) {
			FlowgraphManipulationUtil.deleteTableType(functionNode.getOutputs().get(0));
		}
		functionNode.getFunctionParameters().clear();

		// aflMetaData must already be loaded here. For an unknown area/function pair the node
		// keeps no inputs, outputs or parameters.
		if (!aflMetaData.containsFunction(areaName, functionName)) {
			return;
		}

		// Works on a copy, so handing the template's children to this node leaves the cached
		// template in aflMetaData unchanged.
		FunctionNode templateNode = (FunctionNode) EcoreUtil.copy(aflMetaData.getFunction(areaName, functionName));

		functionNode.setFunctionCategory(templateNode.getFunctionCategory());
		functionNode.getInputs().addAll(templateNode.getInputs());
		functionNode.getOutputs().addAll(templateNode.getOutputs());
		functionNode.getTables().addAll(templateNode.getTables());
		functionNode.getFunctionParameters().addAll(templateNode.getFunctionParameters());

		// The template's table type names may clash with others in the container node, so they are
		// made unique afterwards.
		FlowgraphConstraintUtil.makeTableTypeNamesUnique(functionNode.getContainerNode(), functionNode);
	}

	@Override
	public boolean canHandleModel(EObject model) {

		return model instanceof FunctionNode;
	}

	@Override
	protected boolean supportMultiSelection() {

		// With multi-selection allowed, every commit method loops over all models the provider
		// returns.
		return true;
	}

	/**
	 * This section shall not get additional vertical space in the containing views.
	 */
	@Override
	public boolean getFillVerticalSpace() {

		return false;
	}
}
