/*
 * Edits two annotations of the selected nodes, the display name and the description, through a
 * single-line and a multi-line text field. refreshContent fills each field from the annotation
 * values across the selection. It then enables both fields only for a root template, or for a
 * script or function node that is not read-only. Each commit method writes its field to the same
 * annotation key on every selected node.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Controller responsible for the node specific properties like annotation.
 */
public class NodeDescriptionContributor extends AbstractSectionContributor {

    protected Text displayNameText;
    protected Text descriptionText;
   

    /**
     * Constructor.
     * @param flowgraphModelProvider ModelProvider which is used to get the model
     * @param toolkit FormToolkit for this section.
     */
    public NodeDescriptionContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
        super(flowgraphModelProvider, toolkit);
    }

    @Override
    public void createControls(Composite parent) {
        // The third argument names this class's commit method, so each string must match its
        // method.
        displayNameText = createTextField(parent, Messages.DISPLAY_NAME_XFLD, "doCommitDisplayName", true); //$NON-NLS-1$
        descriptionText = createMultiTextField(parent, Messages.DESCRIPTION_XFLD, "doCommitDescription", true); //$NON-NLS-1$
    }

    @Override
    public void refreshContent() {
        // canHandleModel admits only Node, so this cast holds.
        Node node = (Node) getModel();
        
        // isSame tells getDisplayText whether all selected nodes share the display-name annotation
        // value.
        boolean isSame = hasSameAnnotation("sap.afm.displayName"); //$NON-NLS-1$
        displayNameText.setText(getDisplayText("sap.afm.displayName", isSame)); //$NON-NLS-1$
        displayNameText.setEnabled(isSame);
        
        isSame = hasSameAnnotation("sap.afm.description"); //$NON-NLS-1$
        descriptionText.setText(getDisplayText("sap.afm.description", isSame)); //$NON-NLS-1$
        descriptionText.setEnabled(isSame);        
        
        // The enabled state set from here on is the one that stays. Editing is allowed for a root
        // template, or for a ScriptNode or FunctionNode that FlowgraphConstraintUtil does not
        // report as read-only; other nodes keep both fields disabled.
        boolean enabled = false;
        if (FlowgraphTemplate.isRootTemplate(node)) {
            enabled = true;
        }
        if (node instanceof ScriptNode && !FlowgraphConstraintUtil.isReadOnly(node)){
            enabled = true;    
        }
        if (node instanceof FunctionNode && !FlowgraphConstraintUtil.isReadOnly(node)){
            enabled = true;    
        }
        displayNameText.setEnabled(enabled);
        descriptionText.setEnabled(enabled);
    }

    @SuppressWarnings("unused")
    public void doCommitDisplayName() {
        List<EObject> models = flowgraphModelProvider.getModels();
        for (EObject model : models) {
            // A node without the annotation, or with a different value, gets the text written;
            // nodes already holding it are skipped. The key is passed to
            // FlowgraphAnnotation.setValue as a one-element array.
            Annotation annotation = ((Node) model).getAnnotation("sap.afm.displayName"); //$NON-NLS-1$
            if (annotation == null || !displayNameText.getText().equals(annotation.getValue())) {
                FlowgraphAnnotation.setValue((Node) model, displayNameText.getText(), true, new String[] { "sap.afm.displayName" }); //$NON-NLS-1$
            }
        }
    }

    @SuppressWarnings("unused")
    public void doCommitDescription() {
        List<EObject> models = flowgraphModelProvider.getModels();
        for (EObject model : models) {
            // Same rule as for the display name, applied to the description annotation.
            Annotation annotation = ((Node) model).getAnnotation("sap.afm.description"); //$NON-NLS-1$
            if (annotation == null || !descriptionText.getText().equals(annotation.getValue())) {
                FlowgraphAnnotation.setValue((Node) model, descriptionText.getText(), true, new String[] { "sap.afm.description" }); //$NON-NLS-1$
            }
        }
    }

   

    @Override
    public boolean canHandleModel(EObject model) {
        return model instanceof Node;
    }
    
    @Override
    protected boolean supportMultiSelection() {
        // Several nodes can be edited together; the hasSameAnnotation checks in refreshContent
        // compare their values.
        return true;
    }
    
    @Override
    public boolean getFillVerticalSpace() {
        return false;
    }

}
