package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.actions.CutAction;
import com.sap.ndb.studio.afm.actions.PropertiesAction;
import com.sap.ndb.studio.afm.actions.RenameAction;
import com.sap.ndb.studio.afm.actions.SelectAllAction;

import java.util.List;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.ui.editor.DefaultPaletteBehavior;
import org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.graphiti.ui.editor.IDiagramEditorInput;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Diagram behavior providing the AFM palette, persistency, context menu, actions, key bindings and selection
 * manager.
 */
public class AFMDiagramBehavior extends DiagramBehavior {
    
    private String afmEditorInitializationError = null;
    
    private KeyHandler afmKeyHandler = null;

    public AFMDiagramBehavior(IDiagramContainerUI diagramContainer) {
        super(diagramContainer);
    }

    @Override
    protected boolean shouldRegisterContextMenu() {
        return false;
    }

    @Override
    protected DefaultPaletteBehavior createPaletteBehaviour() {
        return new AFMPaletteBehavior(this);
    }

    @Override
    public AFMPaletteBehavior getPaletteBehavior() {
        return (AFMPaletteBehavior) super.getPaletteBehavior();
    }

    @Override
    protected DefaultPersistencyBehavior createPersistencyBehavior() {
        return new AFMPersistencyBehavior(this);
    }

    @Override
    protected ContextMenuProvider createContextMenuProvider() {
        return new AFMContextMenuProvider(getDiagramContainer().getGraphicalViewer(),
                getDiagramContainer().getActionRegistry(), getConfigurationProvider(), getDiagramTypeProvider());
    }

    @Override
    protected void initActionRegistry(ZoomManager zoomManager) {
        ActionRegistry actionRegistry = getDiagramContainer().getActionRegistry();
        List<String> selectionActions = getDiagramContainer().getSelectionActions();

        super.initActionRegistry(zoomManager);

        // register additional actions
        IAction action = new CutAction(getParentPart(), getConfigurationProvider());
        actionRegistry.registerAction(action);
        selectionActions.add(action.getId());

        action = new RenameAction(getParentPart(), getConfigurationProvider());
        actionRegistry.registerAction(action);
        selectionActions.add(action.getId());

        action = new PropertiesAction(getParentPart(), getConfigurationProvider());
        actionRegistry.registerAction(action);
        selectionActions.add(action.getId());

        action = new SelectAllAction(getParentPart(), getConfigurationProvider());
        actionRegistry.registerAction(action);
        selectionActions.add(action.getId());

        // update registered images, to display in context menu
        updateAction(ActionFactory.COPY, "flowgraph.copy");
        updateAction(ActionFactory.PASTE, "flowgraph.paste");
        updateAction(ActionFactory.DELETE, "flowgraph.delete");

        // bind to key definitions
        updateAction(ActionFactory.UNDO);
        updateAction(ActionFactory.REDO);

    }

    /**
     * {@inheritDoc}
     * <p>
     * Replaces the default editor error message.
     */
    @Override
    protected void createErrorPartControl(Composite parent) {
        super.createErrorPartControl(parent);
        correctInitializationError(parent);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Extended by associating the cut shortcut (<code>ctrl+X</code>) and the select all shortcut
     * (<code>ctrl+A</code>).
     */
    @Override
    protected KeyHandler getCommonKeyHandler() {
        if (afmKeyHandler == null) {
            afmKeyHandler = super.getCommonKeyHandler();

            afmKeyHandler.put(KeyStroke.getPressed('x', SWT.CTRL),
                    getDiagramContainer().getActionRegistry().getAction(ActionFactory.CUT.getId()));

            // ctrl+A arrives as character 0x01 with key code 'a'
            afmKeyHandler.put(KeyStroke.getPressed('\u0001', 97, SWT.CTRL),
                    getDiagramContainer().getActionRegistry().getAction(ActionFactory.SELECT_ALL.getId()));
        }
        return afmKeyHandler;
    }

    /**
     * Corrects the default editor error message.
     * <p>
     * Find the {@link StyledText} widget, and updating it's contents with the new error message.
     */
    private void correctInitializationError(Composite parent) {
        // check for correct children
        if (parent.getChildren().length != 1 || !(parent.getChildren()[0] instanceof ScrolledComposite)) {
            return;
        }
        ScrolledComposite scrolledComposite = (ScrolledComposite) parent.getChildren()[0];
        // second level
        if (scrolledComposite.getChildren().length != 1
                || !(scrolledComposite.getChildren()[0] instanceof Composite)) {
            return;
        }
        Composite composite = (Composite) scrolledComposite.getChildren()[0];
        // third level
        if (composite.getChildren().length != 2 || !(composite.getChildren()[1] instanceof StyledText)) {
            return;
        }
        // replace the message
        StyledText widget = (StyledText) composite.getChildren()[1];
        widget.setText(getEditorInitializationError());
    }

    @Override
    protected void setInput(IDiagramEditorInput input) {
        super.setInput(input);
    }

    /**
     * Sets the AFM initialization error message, for displaying specific AFM errors.
     * 
     * @param message
     *            The error message
     */
    public void setAFMInitializationError(String message) {
        this.afmEditorInitializationError = message;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the specific AFM error, if one is set.
     */
    @Override
    protected String getEditorInitializationError() {
        return (afmEditorInitializationError != null) ? afmEditorInitializationError : super
                .getEditorInitializationError();
    }

    /**
     * Binds the registered action to the command of its factory.
     * 
     * @param factory
     *            The action factory
     * 
     */
    private void updateAction(ActionFactory factory) {
        IAction action = getDiagramContainer().getActionRegistry().getAction(factory.getId());
        action.setActionDefinitionId(factory.getCommandId());
    }

    /**
     * Binds the registered action to the command of its factory and sets its image.
     * 
     * @param factory
     *            The action factory
     * @param imageId
     *            The image ID for icons registered via Graphiti.
     */
    private void updateAction(ActionFactory factory, String imageId) {
        updateAction(factory);
        IAction action = getDiagramContainer().getActionRegistry().getAction(factory.getId());
        action.setImageDescriptor(GraphitiUi.getImageService().getImageDescriptorForId(getDiagramTypeProvider().getProviderId(),
                imageId));
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * Replaces the graphical viewer's selection manager with an {@link AFMSelectionManager}.
     */
    @Override
    protected void createGraphicalViewer(Composite parent) {
        super.createGraphicalViewer(parent);
        
        getDiagramContainer().getGraphicalViewer().setSelectionManager(new AFMSelectionManager(this));
    }
    
}
