/*
 * Custom action that pastes copied view nodes into the calculation view they were copied from.
 * isAvailable builds a paste context and checks it with an inner PasteFeature. canExecute then
 * reads the clipboard through that feature and checks that the nodes belong to the diagram's
 * column view. execute copies each node, gives it a unique name, adds it to the model and draws
 * its shape and input connections. State passes between these steps through the pc and
 * clipBoardObjects fields, so they depend on running in that order.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.PasteContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class PasteNodeFeature extends AbstractCustomFeature {
    private IFeatureProvider fp = null;
    private PasteFeature pf;
    /**
     * Set by isAvailable and read by canExecute.
     */
    private IPasteContext pc = null;
    /**
     * Set by canExecute and read by execute.
     */
    private Object[] clipBoardObjects;

    public PasteNodeFeature(IFeatureProvider fp) {
        super(fp);
        this.fp = fp;
        this.pf = new PasteFeature(fp);
    }

    @Override
    public boolean isAvailable(IContext context) {
        // Both checks require a copied view node in the feature provider, whether it is used
        // directly or wrapped in ConfiguredFPWrapper, whose inner provider is cast to
        // FeatureProvider.
        if (getFeatureProvider() instanceof FeatureProvider && ((FeatureProvider) getFeatureProvider()).getCopyCurrentViewNode() == null) {
            return false;
        }
        if (getFeatureProvider() instanceof ConfiguredFPWrapper && ((FeatureProvider) ((ConfiguredFPWrapper) getFeatureProvider()).getInnerFeatureProvider()).getCopyCurrentViewNode() == null) {
            return false;
        }
        // The active editor is cast to ViewMultiPageEditor, and the paste is offered only when its
        // execution pattern is a CalculationViewExecutionPattern.
        final IViewContext viewContext = ((ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getContext();
        if (context instanceof ICustomContext && viewContext.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
            final PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();
            this.pc = new PasteContext(pes);
            if (!this.pf.canPaste(this.pc)) {
                return false;
            }
            if (pes.length == 1 && pes[0] instanceof Diagram) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canExecute(ICustomContext context) {
        this.pf.paste(this.pc);
        this.clipBoardObjects = this.pf.getClipBoardObjects();
        if (this.clipBoardObjects == null) {
            return false;
        }
        // Only the first clipboard node's container is compared, by identity, with the diagram's
        // column view, so nodes from a different view are refused.
        final ColumnView copyColumnView = (ColumnView) ((ViewNode) this.clipBoardObjects[0]).eContainer();
        final ColumnView pasteColumnView = (ColumnView) getFeatureProvider().getBusinessObjectForPictogramElement(getFeatureProvider().getDiagramTypeProvider().getDiagram());
        if (copyColumnView != pasteColumnView) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return Messages.PASTE_XMSG;
    }

    @Override
    public void execute(ICustomContext context) {
        // canPaste has checked that every clipboard item is a ViewNode, so these casts hold.
        final ViewNode[] clipBoardNodes = new ViewNode[this.clipBoardObjects.length];
        for (int i = 0; i < this.clipBoardObjects.length; i++) {
            clipBoardNodes[i] = (ViewNode) this.clipBoardObjects[i];
        }
        pasteOnEditor(clipBoardNodes, context);
    }

    /**
     * Method will be used to paste the selected Node.
     */
    private void pasteOnEditor(final ViewNode[] clipBoardObjects,final ICustomContext context) {
        // The first node goes to the context location and each later one 70 lower, because
        // yCoordinateOffset stays 0: from y 100, nodes land at 170, 240 and so on. When both
        // context coordinates are -1, the first node goes to the cursor position in the focused
        // control instead, and later ones go 70 below it.
        int yCoordinate = context.getY();
        int xCoordinate = context.getX();
        int yCoordinateOffset = 0;
        for (final ViewNode node : clipBoardObjects) {
            final ColumnView columnView = (ColumnView) node.eContainer();
            // EcoreUtil.copy makes a deep copy of the node together with the objects it contains.
            final ViewNode newNode = (ViewNode) EcoreUtil.copy(node);
            // For each input whose entity is a column view, a fresh copy of that view is assigned
            // to the first input of the copy whose entity name matches. Names are compared with
            // ==, so a match needs the same String object.
            for (final Input input1 : node.getInputs()) {
                if (input1.getEntity() != null && input1.getEntity() instanceof ColumnView) {
                    final ColumnView newEntity = ((ColumnViewImpl) input1.getEntity()).copy();
                    for (final Input input2 : newNode.getInputs()) {
                        if (input2.getEntity() != null && input2.getEntity().getName() == input1.getEntity().getName()) {
                            input2.setEntity(newEntity);
                            break;
                        }
                    }
                }
            }
            // The copy is renamed before it is added, so its name differs from every node already
            // in the view.
            newNode.setName(fetchUniqueNodeName(columnView, newNode.getName()));
            columnView.getViewNodes().add(newNode);
            final AddContext addContext = new AddContext();
            addContext.setNewObject(newNode);
            final ContainerShape containerShape = (Diagram) context.getPictogramElements()[0];
            if (xCoordinate == -1 && yCoordinate == -1) {
                final Point cursorLocation = Display.getCurrent().getCursorLocation();
                final Point relativeCursorLocation = Display.getCurrent().getFocusControl().toControl(cursorLocation);
                xCoordinate = relativeCursorLocation.x;
                yCoordinate = relativeCursorLocation.y;
            } else {
                yCoordinate = yCoordinate+ yCoordinateOffset + 70;

            }
            addContext.setLocation(xCoordinate, yCoordinate);
            addContext.setTargetContainer(containerShape);
            // Adds the new node's shape at the chosen location, then refreshes the diagram through
            // an update.
            getFeatureProvider().addIfPossible(addContext);
            final UpdateContext updateContext = new UpdateContext(containerShape);
            getFeatureProvider().updateIfPossible(updateContext);
            // Draws a connection from each input's source node to the new node.
            for (Input input : newNode.getInputs()) {
                if (input.getViewNode() != null) {
                    Util.drawConnectionBetweenTwoNodes(input.getViewNode(), newNode, getDiagram(), fp);
                }
            }
        }

    }

    /**
     * This method fetches the uniquename for the node to be pasted.
     */
    public String fetchUniqueNodeName(final ColumnView columnView,final String nodeName) {
        // The first candidate is the localized copy prefix followed by the name. On each clash the
        // candidate becomes Copy_<n>_Of_<name>, with n starting at 2, and the scan starts over. If
        // the prefixed name and Copy_2_Of_A both exist, the result for A is Copy_3_Of_A. Null
        // nodes and null names are skipped.
        int j = 1;
        String uniqueName = Messages.COPY_OF_XTXT + nodeName;
        final int len = columnView.getViewNodes().size();
        for (int i = 0; i < len; i++) {
            final ViewNode viewNode = (columnView.getViewNodes().get(i));
            if (viewNode == null) {
                continue;
            }
            if (viewNode.getName() != null && viewNode.getName().equals(uniqueName)) {
                uniqueName = "Copy_" + (++j) + "_Of_" + nodeName;
                // Setting i to -1 makes the loop's i++ restart at 0, so earlier nodes are checked
                // against the new candidate too.
                i = -1;
            }

        }
        return uniqueName;
    }

}
