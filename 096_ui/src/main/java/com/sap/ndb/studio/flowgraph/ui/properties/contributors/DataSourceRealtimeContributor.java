/*
 * Shows a realtime checkbox for data source nodes, backed by the "sap.im.realtime" annotation.
 * refreshContent sets the check from that annotation, and enables the box only when the root node
 * is a generate task. doCommitRealtime stores "true" when the box is checked and removes the
 * annotation when it is cleared, so an unchecked box is never stored as "false".
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Data source attributes.
 */
public class DataSourceRealtimeContributor extends AbstractSectionContributor {

	private Button realtimeButton;

	public DataSourceRealtimeContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {
		createFieldLabel(parent, Messages.DataSourceContributor_REALTIME_BEHAVIOR_XFLD);
        // "doCommitRealtime" equals the name of the commit method below and must stay in step with
        // it.
        realtimeButton = createCheckboxField(parent, Messages.DataSourceContributor_REALTIME_XFLD, "doCommitRealtime", false);
        final GridData realtimeGridData = (GridData) realtimeButton.getLayoutData();
        // The cast relies on createCheckboxField having set GridData on the button. The checkbox
        // spans two columns and is indented 3 pixels from the top.
        realtimeGridData.horizontalSpan = 2;
        realtimeGridData.verticalIndent = 3;
	}

	@Override
	public void refreshContent() {
		DataNode n = (DataNode)getModel();

		realtimeButton.setSelection(FlowgraphAnnotation.isTrue(n, false, "sap.im.realtime"));

		// When disabled, the box still shows the stored value but cannot be changed.
		final boolean realtimeEnabled = FlowgraphUtil.getRootNode(n).isGenerateTask();
		realtimeButton.setEnabled(realtimeEnabled);
	}

	public void doCommitRealtime() {
		final DataNode node = (DataNode) getModel();
		if (realtimeButton.getSelection()) {
			FlowgraphAnnotation.setValue(node, Boolean.TRUE.toString(), true,
				"sap.im.realtime");
		} else {
			FlowgraphAnnotation.deleteAnnotation(node, false, "sap.im.realtime");
		}
	}

	@Override
	public boolean canHandleModel(EObject model) {
		// No container or catalog condition applies here, unlike the sink contributor. Whether the
		// box can be edited is decided in refreshContent instead.
		if (model instanceof DataNode && FlowgraphUtil.isDataSource((DataNode) model)) return true;
		return false;
	}

	@Override
	public boolean getFillVerticalSpace() {
		return false;
	}
}
