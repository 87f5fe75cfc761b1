/*
 * Restores the diagram and detail panes to their normal look once a data-lineage trace is closed,
 * using the state held by the context's ShowDataLineageAction. resetDataLineageScenarioPane
 * restyles lineage nodes and puts the other nodes back to the lineage nodes' transparency. It then
 * resets the background and connections, hides the lines of the traced source inputs, deletes the
 * header node and clears highlighted columns and tree items. Last it detaches the scroll bar
 * listener, optionally the model adapter, removes tooltips and clears the action from the context.
 * Every step reads through that action, so clearing it has to come last.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;
import com.sap.ndb.studio.view.ui.panes.DetailView;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ui.treemap.api.impl.internal.ZMappingPane;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class DataLineageResetAction {

	/**
	 * Context whose current ShowDataLineageAction is reset and then cleared.
	 */
	private IViewContext viewContext = null;
	
	/**
	 * When true, the reset also detaches the lineage model listener from the column view that
	 * holds the last selected node.
	 */
	boolean shouldRemoveModelListener = false;
	
	public DataLineageResetAction(IViewContext viewContext, boolean shouldRemoveModelListener) {
		this.viewContext = viewContext;
		this.shouldRemoveModelListener = shouldRemoveModelListener;
	}

	/**
	 * Does nothing if no lineage action or trace exists, or if the trace found no lineage
	 * structures.
	 */
	public void resetDataLineageScenarioPane() {

		ShowDataLineageAction showDataLineageAction = viewContext.getShowDataLineageAction();

		if(  showDataLineageAction == null ||  showDataLineageAction.getTraceDataLineage() == null ){
			return;
		}
		List<StructureType> dataLineageStructureList = showDataLineageAction.getTraceDataLineage().getDataLineageStructureList();

		List<StructureType> notDataLineageStructureList = showDataLineageAction.getTraceDataLineage().getNotDataLineageStructureList();


		// Stops when the lineage list is null or empty, or the non-lineage list is null. An empty
		// non-lineage list is allowed and just skips the transparency reset.
		if (dataLineageStructureList == null || dataLineageStructureList.size() == 0 || notDataLineageStructureList == null) {
			return;
		}

		ViewNode node = null;

		// The first child graphics algorithm of the first lineage node supplies the transparency
		// that every non-lineage node gets back below. For example, if that child reports 0.0,
		// each non-lineage node is set to 0.0.
		PictogramElement pe = showDataLineageAction.getViewContext().getFeatureProvider().getPictogramElementForBusinessObject(dataLineageStructureList.get(0));
		GraphicsAlgorithm s = (GraphicsAlgorithm) pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
		Double defaultNodeTransparency = s.getTransparency();

		if (notDataLineageStructureList.size() > 0) {
			pe = showDataLineageAction.getViewContext().getFeatureProvider().getPictogramElementForBusinessObject(notDataLineageStructureList.get(0));
			s = (GraphicsAlgorithm) pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
		}

		// Each lineage node gets the calculation-view style computed for it and a line width of 1
		// again.
		for (StructureType structure : dataLineageStructureList) {
			node = (ViewNode) structure;

			PictogramElement pe1 = showDataLineageAction.getViewContext().getFeatureProvider().getPictogramElementForBusinessObject(node);
			GraphicsAlgorithm s1 = (GraphicsAlgorithm) pe1.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);

			s1.setStyle(StyleUtil.getStyleForCalculationView(showDataLineageAction.getViewContext().getFeatureProvider().getDiagramTypeProvider().getDiagram(), node));
			s1.setLineWidth(1);
		}

		for (StructureType structure : notDataLineageStructureList) {
			node = (ViewNode) structure;
			PictogramElement pe1 = showDataLineageAction.getViewContext().getFeatureProvider().getPictogramElementForBusinessObject(node);
			GraphicsAlgorithm s1 = (GraphicsAlgorithm) pe1.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
			s1.setTransparency(defaultNodeTransparency);
		}
		
		// Background of the whole diagram goes back to the colour the scenario pane recorded as
		// its default.
		showDataLineageAction.getViewContext().getFeatureProvider().getDiagramTypeProvider().getDiagram().getGraphicsAlgorithm().setBackground(showDataLineageAction.getRenderScenarioPane().getDefaultScenarioPaneColor());
		
		//reset the connections
		for (Connection connection : showDataLineageAction.getRenderScenarioPane().getConnectionList()) {
			// Connections without a graphics algorithm are skipped; the others get the default
			// line colour and width 1.
			GraphicsAlgorithm ga = connection.getGraphicsAlgorithm();			
			if (ga != null) {
				ga.setForeground(showDataLineageAction.getRenderScenarioPane().getDefaultConnectionLineColor());
				ga.setLineWidth(1);
			}
		}
		//hide the input

		if (showDataLineageAction.getTraceDataLineage() != null) {
			// A source input can have several pictogram elements. Only those whose first linked
			// business object equals the input get their line hidden.
			for (Input sourceInput : showDataLineageAction.getTraceDataLineage().getSourceInputList()) {
				PictogramElement[] inputPE = viewContext.getFeatureProvider().getAllPictogramElementsForBusinessObject(sourceInput);
				if (inputPE != null && !(inputPE.length == 0)) {
					for (PictogramElement pictogramElement : inputPE) {
						if (((EObject) pictogramElement.getLink().getBusinessObjects().get(0)).equals(sourceInput)) {
							GraphicsAlgorithm ga = pictogramElement.getGraphicsAlgorithm();
							ga.setLineVisible(false);
						}
					}
				}
			}
		}


		// Header node removal, column highlight reset and listener removal run after the diagram
		// restyling.
		deleteDataLineageHeaderNode(showDataLineageAction);
			
		//reset the last selected column
		redrawViewDetailsOutputPane(showDataLineageAction);

		removeListeners(showDataLineageAction);
		
		// Applies only when the flag is set and a last selected view node exists. The node's
		// container is cast to ColumnView, and the adapter is removed only if it is attached.
		if(shouldRemoveModelListener && showDataLineageAction.getRenderPanes() != null){
			if(showDataLineageAction.getRenderPanes().getLastSelectedViewNode() != null){
				ColumnView columnView = (ColumnView)showDataLineageAction.getRenderPanes().getLastSelectedViewNode().eContainer();
				if(columnView.eAdapters().contains(showDataLineageAction.getModelListener())){
					columnView.eAdapters().remove(showDataLineageAction.getModelListener());
				}
			}
		}
		
		if(showDataLineageAction.getLineageToolTipNodeAction() != null){
			showDataLineageAction.getLineageToolTipNodeAction().removeDataLineageToolTip();
		}
		
		// Clearing the action last keeps it readable for all the steps above.
		viewContext.setShowDataLineageAction(null);
	}

	
	/**
	 * Removes the lineage header node's pictogram through the Graphiti remove feature; the scroll
	 * bar listener also calls it before re-adding the header. Returns quietly when there is no
	 * header node, no pictogram for it, or no remove feature.
	 */
	public void deleteDataLineageHeaderNode(ShowDataLineageAction showDataLineageAction) {
		
		if (showDataLineageAction.getDataLineageHeaderNode() == null) {
			return;
		}

		PictogramElement pictogramElementForBusinessObject = showDataLineageAction.getViewContext().getFeatureProvider()
				.getPictogramElementForBusinessObject(showDataLineageAction.getDataLineageHeaderNode());
		
		if(pictogramElementForBusinessObject == null){
			return;
		}
		
		IRemoveContext rc = new RemoveContext(pictogramElementForBusinessObject);

		IFeatureProvider featureProvider = showDataLineageAction.getViewContext().getFeatureProvider();

		IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
		
		if (removeFeature != null)
			removeFeature.remove(rc);
	}
	

	
	/**
	 * Removes the lineage highlight from the last selected column figure and tree item, and from
	 * the mapping trees of the union detail view.
	 */
	private void redrawViewDetailsOutputPane(ShowDataLineageAction showDataLineageAction){
	
		
		if(showDataLineageAction.getRenderPanes() != null){

			// The column figure takes back the colour stored as the normal column figure colour.
			if (showDataLineageAction.getRenderPanes().getLastSelectedColumnFigure() != null) {
				showDataLineageAction.getRenderPanes().getLastSelectedColumnFigure().setColor(showDataLineageAction.getRenderPanes().getColumnFigureColor());
			}

			if (showDataLineageAction.getRenderPanes().getLastSelectedTreeItem() != null) {
				// Setting a background on a disposed SWT widget throws, so disposed items are
				// skipped.
				if(showDataLineageAction.getRenderPanes().getLastSelectedTreeItem().isDisposed() == false){
					showDataLineageAction.getRenderPanes().getLastSelectedTreeItem().setBackground(new Color(Display.getCurrent(),new RGB(255,255,255)));
				}
			}
		}
		
		// The active editor is cast to ViewMultiPageEditor, and its detail view to DetailView.
		ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
		IDetailView detailPane = (IDetailView) viewEditor.getDetailView();
		UnionMappingViewer allMapTab = ((DetailView) detailPane).getUnionTreeViewer();
		if(allMapTab !=null && allMapTab.getControl() !=null ){
			// The control is cast through Object to reach ZMappingPane, whose left and right tree
			// viewers hold the mapped items.
			TreeViewer leftHandTreeViewer = ((ZMappingPane) (Object) allMapTab.getControl()).getLeftHandTreeViewer();
			TreeViewer rightHandTreeViewer = ((ZMappingPane) (Object) allMapTab.getControl()).getRightHandTreeViewer();
			// A null selection clears whatever is selected in both trees before the items are
			// turned white.
			leftHandTreeViewer.setSelection(null);
			rightHandTreeViewer.setSelection(null);
			for (TreeItem treeItem : showDataLineageAction.getRenderPanes().getLeftHandTreeViewerItems()) {
				if(treeItem.isDisposed() == false){
					treeItem.setBackground(new Color(Display.getCurrent(),255,255,255));
				}
			}
	
			for (TreeItem treeItem : showDataLineageAction.getRenderPanes().getRightHandTreeViewerItems()) {
				if(treeItem.isDisposed() == false){
					treeItem.setBackground(new Color(Display.getCurrent(),255,255,255));
				}
			}       
		}
        
	}
	
	/**
	 * Detaching the listener stops scrolling from re-adding the header node after the reset.
	 */
	private void removeListeners(ShowDataLineageAction showDataLineageAction){
		showDataLineageAction.getVerticalScrollBar().removeSelectionListener(showDataLineageAction.getScrollBarListener());		
	}
}
