/*
 * Edits the name of the selected elements through one text field. refreshContent shows the text
 * from getDisplayText, passing whether all selected elements share the name. It enables the field
 * only when they all agree and the element is editable. doCommitName writes the field back to
 * every selected element.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Controller responsible for the name.
 */
public class NameContributor extends AbstractSectionContributor {

    protected Text nameText;
    /**
     * Name attribute of NamedElement, used to compare and display the value across the selection.
     */
    private EStructuralFeature nameFeature = FlowgraphPackage.eINSTANCE.getNamedElement_Name();

    /**
     * Constructor.
     *
     * @param flowgraphModelProvider
     *            ModelProvider which is used to get the model
     * @param toolkit
     *            FormToolkit for this section.
     */
    public NameContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
        super(flowgraphModelProvider, toolkit);
    }

    @Override
    public void createControls(Composite parent) {
        // The third argument names this class's commit method, so it must match doCommitName.
        nameText = createTextField(parent, Messages.NAME_XFLD, "doCommitName", true); //$NON-NLS-1$
    }

    @Override
    public void refreshContent() {
        boolean isSame = hasSameSetting(nameFeature);
        nameText.setText(getDisplayText(nameFeature, isSame));
        boolean isEditable = isEditable();
        nameText.setEnabled(isSame && isEditable);
    }

    /**
     * Container nodes, and table types owned by a container node, are read-only when
     * FlowgraphConstraintUtil.isOwnerBW reports true for that container; every other element is
     * editable.
     */
    private boolean isEditable() {
        EObject model = getModel();
        if (model instanceof ContainerNode) {
            return !FlowgraphConstraintUtil.isOwnerBW((ContainerNode) model);
        }
        if (model instanceof TableType) {
            if (((TableType) model).getNode() instanceof ContainerNode) {
                return !FlowgraphConstraintUtil.isOwnerBW((ContainerNode) ((TableType) model).getNode());
            }
        }
        return true;
    }

    @SuppressWarnings("unused")
    public void doCommitName() {
        List<EObject> models = flowgraphModelProvider.getModels();
        for (EObject model : models) {
            // Elements whose name already equals the text are skipped, so only changed names are
            // set.
            if (!((NamedElement) model).getName().equals(nameText.getText())) {
                ((NamedElement) model).setName(nameText.getText());
            }
        }
    }

    @Override
    public boolean canHandleModel(EObject model) {
        return model instanceof NamedElement;
    }

    @Override
    protected boolean supportMultiSelection() {
        // Several elements can be edited at once; refreshContent disables the field when their
        // names differ.
        return true;
    }

    @Override
    public boolean getFillVerticalSpace() {
        return false;
    }

}
