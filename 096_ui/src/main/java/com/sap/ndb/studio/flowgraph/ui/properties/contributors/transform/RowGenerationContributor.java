/*
 * Edits the start row and the row count of a row-generation node with two spinners. refreshContent
 * copies the node's values into them. The doCommit methods, whose names are passed to
 * createSpinner, write the spinner values back to each model the provider returns.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.RowGenerationNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contributor for {@link RowGenerationNode}
 **/
public class RowGenerationContributor extends AbstractSectionContributor {

    private Spinner spinnerRowStart;
    private Spinner spinnerRowCount;
    
    EStructuralFeature rowStartFeature = FlowgraphPackage.eINSTANCE.getRowGenerationNode_RowStart();
    EStructuralFeature rowCountFeature = FlowgraphPackage.eINSTANCE.getRowGenerationNode_RowCount();
    
    public RowGenerationContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
        super(flowgraphModelProvider, toolkit);
    }

    @Override
    public void createControls(Composite parent) {
        spinnerRowStart = createSpinner(parent, Messages.RowGenerationContributor_ROW_START_XFLD, "doCommitRowStart", false);
        // Initial selection 0, any int allowed including negatives, no decimal digits, arrow step
        // 10 and page step 100.
        spinnerRowStart.setValues(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 10, 100);
        spinnerRowCount = createSpinner(parent, Messages.RowGenerationContributor_ROW_COUNT_XFLD, "doCommitRowCount", false);
        // Same steps as the start spinner, but with a minimum of 0, so a negative count cannot be
        // entered.
        spinnerRowCount.setValues(0, 0, Integer.MAX_VALUE, 0, 10, 100);
    }

    @Override
    public void refreshContent() {
        // The cast without a check matches canHandleModel, which accepts only RowGenerationNode.
        RowGenerationNode node = (RowGenerationNode) getModel();
        spinnerRowStart.setSelection(node.getRowStart());
        spinnerRowCount.setSelection(node.getRowCount());
    }

    public void doCommitRowStart() {
        // get start value
        Integer rowStart = spinnerRowStart.getSelection();
        
        // get all models
        List<EObject> models = flowgraphModelProvider.getModels();
        // Writes the value to every model from the provider and skips models that already hold it,
        // so an unchanged node is not set again.
        for (EObject model : models) {
            if(((RowGenerationNode) model).getRowStart()!= rowStart){
                ((RowGenerationNode) model).setRowStart(rowStart);
            }
        }
    }

    public void doCommitRowCount() {
        // get all models
        List<EObject> models = flowgraphModelProvider.getModels();
        for (EObject model : models) {
            // Reads the spinner again for each model instead of storing it once; each model still
            // gets the same value.
            if(((RowGenerationNode) model).getRowCount()!= spinnerRowCount.getSelection()){
                ((RowGenerationNode) model).setRowCount(spinnerRowCount.getSelection());
            }
        }
    }

    @Override
    public boolean canHandleModel(EObject model) {
        return model instanceof RowGenerationNode;
    }

    @Override
    public boolean getFillVerticalSpace() {
        // The two spinners need no extra vertical space.
        return false;
    }

    @Override
    protected boolean supportMultiSelection() {
        return false;
    }

}
