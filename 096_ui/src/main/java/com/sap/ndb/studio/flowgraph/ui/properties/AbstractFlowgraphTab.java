package com.sap.ndb.studio.flowgraph.ui.properties;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphCommandUtil;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphSelectionHelper;
import com.sap.ndb.studio.flowgraph.validation.FlowgraphValidationCache;
import com.sap.ndb.studio.flowgraph.validation.ValidationListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramContainer;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.graphiti.ui.platform.GFPropertySection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Abstract tab for Properties view.
 */
public abstract class AbstractFlowgraphTab extends GFPropertySection implements ITabbedPropertyConstants, IFlowgraphModelProvider {

    /**
     * Every object that got modelListener, including TableMapping source and target and the tables
     * of a TableType, so it can be removed again on the next input or after disposal.
     */
    protected List<EObject> objectsWithListener = new LinkedList<EObject>();

    /** The editing domain. */
    protected TransactionalEditingDomain editingDomain;

    /**
     * The edit domain containing all edit parts/ figures and pictogram
     * elements.
     */
    protected EditDomain editDomain;

    /** The list of EObjects that determines the content to visualize. */
    protected List<EObject> eObjectList = new LinkedList<EObject>();

    /**
     * The general UI-form:
     *
     * The content is supposed to be refreshed completely, whenever the input
     * (list of EObjects) is changed. Therefore, repeated form creation should
     * be avoided typically; instead, refresh all fields in refresh().
     */
    protected ScrolledForm form = null;

    /** The toolkit. */
    protected FormToolkit toolkit;

    /**
     * Flag indicated whether automatic refresh is enabled. Default is
     * <code>true</code>.
     */
    protected boolean refreshEnabled = true;

    /**
     * This is a callback that will allow us to create the viewer and initialize
     * it. The method <code>createControls(Composite, TabbedPropertySheetPage)</code>
     * is called by the framework if the tab is displayed in the view.
     *
     * @param parent
     *            the parent
     * @param aTabbedPropertySheetPage
     *            the a tabbed property sheet page
     */
    @Override
    public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
        super.createControls(parent, aTabbedPropertySheetPage);
        toolkit = new FormToolkit(parent.getDisplay());
        this.tabbedPropertySheetPage = aTabbedPropertySheetPage;
        // Each createControls call adds this listener; it is only removed through the
        // disposed-form branch of the listener.
        FlowgraphValidationCache.getValidationCache().addValidationListeners(validationListener);
    }

    /**
     * Refreshes the tab on model changes; unregisters itself once the form is
     * gone.
     */
    protected final Adapter modelListener = new EContentAdapter() {

        @Override
        public void notifyChanged(Notification event) {
            // The super call has to come first and always run, because it is what attaches this
            // content adapter to newly added children and detaches it from removed ones.
            super.notifyChanged(event);

            // Removing this adapter from a notifier sends it a REMOVING_ADAPTER notification, so
            // returning here keeps the removal loops below and in setInput from re-entering this
            // method and clearing objectsWithListener while it is being iterated.
            if (event.getEventType() == Notification.REMOVING_ADAPTER)
                return;

            // Once the form is gone, the listener detaches itself from every tracked object the
            // next time one of them changes, and nothing is refreshed.
            if (form == null || form.isDisposed()) {
                for (EObject obj : objectsWithListener) {
                    obj.eAdapters().remove(this);
                }
                objectsWithListener.clear();
                return;
            }

            // Skipped while commitChangesToModel is running.
            if (refreshEnabled)
                refresh();
        }
    };

    /**
     * Is called, when the users clicks on another element (a table) of the
     * graph. This method sets the input for the newly selected EObjects and
     * registers the model listener on them.
     *
     * @param workbenchPart
     *            the workbench part
     * @param selection
     *            the selection
     */
    @Override
    public void setInput(IWorkbenchPart workbenchPart, ISelection selection) {
        super.setInput(workbenchPart, selection);
        this.part = workbenchPart;

        this.editingDomain = this.getDiagramTypeProvider().getDiagramBehavior().getEditingDomain();
        this.editDomain = (EditDomain) this.getPart().getAdapter(EditDomain.class);

        // A fresh list is used instead of clearing, so views returned earlier by getModels keep
        // showing the previous input.
        eObjectList = new LinkedList<EObject>();
        if ((selection instanceof IStructuredSelection) && (!selection.isEmpty())) {
            eObjectList.addAll(FlowgraphSelectionHelper.selection2EObjects((IStructuredSelection) selection));
        }

        // register/ unregister for model changes
        for (EObject objectWithListener : objectsWithListener) {
            // Old registrations are dropped before new ones are added, so objects that are no
            // longer selected stop refreshing this tab.
            objectWithListener.eAdapters().remove(modelListener);
        }
        objectsWithListener.clear();
        for (EObject eObject : eObjectList) {
            // Null entries from the selection conversion are skipped.
            if (eObject != null) {
                // input EObject
                eObject.eAdapters().add(modelListener);
                objectsWithListener.add(eObject);
                // if input is TableMapping -> also register for its source and target
                if (eObject instanceof TableMapping) {
                    TableMapping tm = (TableMapping) eObject;
                    if (tm.getSource() != null) {
                        tm.getSource().eAdapters().add(modelListener);
                        objectsWithListener.add(tm.getSource());
                    }
                    if (tm.getTarget() != null) {
                        tm.getTarget().eAdapters().add(modelListener);
                        objectsWithListener.add(tm.getTarget());
                    }
                }
                if (eObject instanceof TableType) {
                    TableType tableType = (TableType) eObject;
                    for (Table t : tableType.getNode().getTables()) {
                        if (t.getType() == tableType) {
                            t.eAdapters().add(modelListener);
                            objectsWithListener.add(t);
                        }
                    }
                }

                // Data nodes get no TabContentAdapter. For other nodes, at most one is added per
                // editor, and adding it again on a later selection is skipped.
                if ((eObject != null) && (eObject instanceof Node) && (!(eObject instanceof DataNode))) {
                    addTabListContentAdapter((Node) eObject, getDiagramContainer());
                }
            }
        }
    }

    /**
     * Gets the primary EModel object.
     *
     * @return the primary EObject
     */
    @Override
    public EObject getModel() {
        // Null when the tab has no selection; otherwise the first selected object.
        if (eObjectList.isEmpty()) {
            return null;
        }
        return eObjectList.get(0);
    }

    /**
     * Gets the list of EObjects.
     *
     * @return the list of EObjects (may be an empty list, if the tab is opened without selection)
     */
    @Override
    public List<EObject> getModels() {
        return Collections.unmodifiableList(eObjectList);
    }

    @Override
    public void commitChangesToModel(final Runnable runnable, boolean postRefresh, boolean updateLinkedPE) {
        // disable automatic refresh before committing changes to model
        boolean oldRefreshEnabledState = refreshEnabled;
        // While the commit runs, model notifications do not refresh the tab field by field. The
        // previous state is restored afterwards, and at most one explicit refresh follows.
        refreshEnabled = false;

        Runnable outerRunnable;
        // The pictogram update runs inside the same command as the commit code, after it, so the
        // shapes reflect the committed values.
        if (updateLinkedPE) {
            // notification of modelListener is disabled here, update would be triggered otherwise
            outerRunnable = new Runnable() {
                @Override
                public void run() {
                    // run commit code
                    runnable.run();

                    // update linked PictogramElements
                    List<PictogramElement> peList = new LinkedList<PictogramElement>();
                    for (EObject model : getModels()) {
                        peList.addAll(Graphiti.getLinkService().getPictogramElements(getDiagram(), model));
                    }
                    for (PictogramElement pe : peList) {
                        IUpdateContext updateContext = new UpdateContext(pe);
                        getDiagramTypeProvider().getFeatureProvider().updateIfPossible(updateContext);
                    }
                }
            };
        } else {
            // only run commit code
            outerRunnable = runnable;
        }

        // run commit code
        FlowgraphCommandUtil.runAsCommand(outerRunnable, getModel(), editingDomain, editDomain);

        // restore old refresh state
        refreshEnabled = oldRefreshEnabledState;

        // trigger full refresh
        if (postRefresh) {
            refresh();
        }
    }

    /** The tabbed property sheet page hosting this tab. */
    protected TabbedPropertySheetPage tabbedPropertySheetPage;

    /**
     * Update the header with new tab selection.
     */
    protected void updateHeader() {
        if (tabbedPropertySheetPage != null) {
            // A null element makes the page refresh its header labels for the current input.
            tabbedPropertySheetPage.labelProviderChanged(null);
        }
    }

    /**
     * This listener is notified, when new validation results are available.
     * Then, header should be refreshed to reflect the new validation status.
     * (texts are not refreshed on validation change.)
     */
    protected final ValidationListener validationListener = new ValidationListener() {

        @Override
        public void notifyNewValidation(BasicDiagnostic diagnostic) {
            // After the form is disposed, the listener unregisters itself the next time a
            // validation result arrives.
            if (form != null && !form.isDisposed()) {
                // The header is updated later on the UI thread, because the validation result may
                // arrive from another thread.
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        updateHeader();
                    }
                });
            } else {
                // unregister listener
                FlowgraphValidationCache.getValidationCache().removeValidationListeners(this);
            }
        }
    };

    private IWorkbenchPart part;

    @Override
    public void changeSelection(EObject newlySelectedObject) {
        if ((newlySelectedObject != null) && (getDiagramContainer() != null)) {
            // One model object can be linked to several pictogram elements, and all of them are
            // selected.
            List<PictogramElement> pe = Graphiti.getLinkService().getPictogramElements(getDiagram(), newlySelectedObject);
            getDiagramContainer().selectPictogramElements(pe.toArray(new PictogramElement[pe.size()]));
            // Focus goes back to the diagram part so the new selection is active there.
            part.setFocus();
        }
    }

    @Override
    public boolean shouldUseExtraSpace() {
        return true;
    }


    /**
     * Registers a TabContentAdapter on the node, unless one for the same
     * editor is already present.
     *
     * @param node
     * @param editor
     */
    private void addTabListContentAdapter(Node node, IDiagramContainer editor) {
        EList<Adapter> list = node.eAdapters();
        for (Adapter adapter : list) {
            if (adapter instanceof TabContentAdapter) {
                TabContentAdapter contentAdapter = (TabContentAdapter) adapter;
                // Editors are compared by identity, so a node shown in two editors carries one
                // adapter for each.
                if (contentAdapter.container == editor) {
                    return;
                }
            }
        }
        node.eAdapters().add(new TabContentAdapter(editor));
    }

    /**
     * Re-applies the editor selection to the Properties view when the inputs,
     * outputs or procedure generation of a node change.
     */
    protected class TabContentAdapter extends EContentAdapter {

        public IDiagramContainer container;

        public TabContentAdapter(IDiagramContainer container) {
            this.container = container;
        }

        @Override
        public void notifyChanged(Notification event) {
            if (event.getEventType() == Notification.REMOVING_ADAPTER)
                return;

            int inputsFeatureId = FlowgraphPackage.eINSTANCE.getNode_Inputs().getFeatureID();
            int outputsFeatureId = FlowgraphPackage.eINSTANCE.getNode_Outputs().getFeatureID();

            int procedureFeatureId = FlowgraphPackage.eINSTANCE.getContainerNode_GenerateProcedure().getFeatureID();

            // Only changes to a Node's inputs or outputs, or to a ContainerNode's
            // generateProcedure, pass. Notifications from contained children or other features
            // return early.
            if (!((event.getNotifier() instanceof Node)
            		&& (event.getFeatureID(Node.class) == inputsFeatureId || event.getFeatureID(Node.class) == outputsFeatureId)))
            {
                if (!((event.getNotifier() instanceof ContainerNode) && (event.getFeatureID(ContainerNode.class) == procedureFeatureId))) {
                    return;
                }
            }

            // This assumes the container is a DiagramEditor; any other container type throws
            // ClassCastException.
            DiagramEditor editor = (DiagramEditor) container;

            ISelection oldSelection = editor.getGraphicalViewer().getSelection();
            List<EObject> currentSelectedObject = FlowgraphSelectionHelper.selection2EObjects((IStructuredSelection) oldSelection);

            // only proceed if every selected object is a non-data node
            for (EObject bo : currentSelectedObject) {
                // An empty selection passes this loop. Any selected object that is not a Node, or
                // is a DataNode, stops the re-selection.
                if (!(bo instanceof Node) || bo instanceof DataNode)
                    return;
            }

            @SuppressWarnings("rawtypes")
            List orderedSelection = ((IStructuredSelection) oldSelection).toList();

            if (!orderedSelection.isEmpty()) {
                for (Iterator<?> itr = orderedSelection.iterator(); itr.hasNext(); ) {
                    EditPart part = (EditPart) itr.next();
                    // A non-selectable edit part aborts the re-selection unless its model is the
                    // Diagram itself.
                    if (!part.isSelectable() && (part.getModel() == null || !(part.getModel() instanceof Diagram)))
                        return;
                }
            }

            // Clear the Properties View, then restore the old selection
            tabbedPropertySheetPage.selectionChanged(getPart(), StructuredSelection.EMPTY);
            // Selecting the empty selection first makes the page rebuild its tabs and sections for
            // the same selection; passing the unchanged selection alone can be treated as no
            // change.
            tabbedPropertySheetPage.selectionChanged(getPart(), oldSelection);
        }
    }
}
