/*
 * Lets the user define a value filter for one selected element in the details viewer and attaches
 * the resulting ElementFilter where the model expects it. runChecked picks one of three paths.
 * When the viewer shows a view node and the execution pattern allows filtering on it, the filter
 * goes into the node's element filters, either on the node's own element or on the target element
 * mapped from a selected source element. Otherwise it goes on the Input that owns the element's
 * figure. Each path that asks getFilterValue for a value stops with no model change when the
 * dialog is cancelled, and filters stored on a view node also get refresh listeners.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.dialogs.ApplyFilterDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Iterator;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.StructuredSelection;

public class ApplyFilter extends AbstractActionDelegate {

    /**
     * Kept so that runChecked can build the AddToOutput action on the same editing domain.
     */
    TransactionalEditingDomain domain;

    private IViewContext context;

    private Element element;
    private DetailsViewer viewer;
    /**
     * Only assigned when the viewer input is a ViewNode.
     */
    private ViewNode viewNode;

    public ApplyFilter(TransactionalEditingDomain domain, Element element, DetailsViewer viewer) {
        super(domain);
        this.domain = domain;
        this.element = element;
        this.context = viewer.getViewContext();
        this.viewer = viewer;
        setLabel(Messages.APPLY_FILTER_XMIT);
    }

    @Override
    protected void runChecked() {
        ValueFilter valueFilter = null;
        ElementFilter filter = TypeFactory.eINSTANCE.createElementFilter();

        if (viewer.getInput() instanceof ViewNode) {
            viewNode = (ViewNode) viewer.getInput();
        }
        // The view node path needs both a node and the execution pattern's consent; if either is
        // missing, the filter goes to the source Input instead.
        if (viewNode != null && viewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(viewNode)) {
            // A selected element that is not one of the node's own elements is treated as a source
            // element, and its mapped target receives the filter.
            if (!isTargetElement(viewNode, element)) {
                //add the source element to the output and apply the filter on its target element.
                valueFilter = getFilterValue();
                // The dialog runs before AddToOutput, so cancelling leaves the output untouched.
                if (valueFilter == null) {
                    return;
                }
                else {
                    // The element is added to the output only when the execution pattern asks for
                    // it and no output element exists yet for its name; a failure here is logged
                    // and aborts without adding the filter.
                    if (viewer.getViewContext().getExecutionPattern().addElementToOutputForFilter() && !Util.hasElementAddedToOutput(viewNode, element.getName())) {
                        AbstractActionDelegate action;
                        action = new AddToOutput(domain, viewer);

                        try {
                            action.setSelection(new StructuredSelection(element));
                            action.run();
                        }
                        catch (Exception ex) {
                            ViewUIActivator.getLogger().log(ex.getMessage());
                            return;
                        }
                    }
                    // The target lookup runs after any AddToOutput so that a freshly created
                    // output element can be found; if no target maps to the source, the chosen
                    // filter is not stored.
                    Element ele = Util.getTargetElementBySourceElement(viewNode, element);
                    if (ele != null) {
                        filter.setElementName(ele.getName());
                        filter.getValueFilters().add(valueFilter);
                        viewNode.getElementFilters().add(filter);
                        addViewNodeRefreshListenerToFilter(filter);
                    }
                }
            }
            else { //it is an target output element, then apply the filter directly
                // The name is taken before element may be replaced below, so the filter stays
                // keyed to the output element even when the dialog is built for its source.
                filter.setElementName(element.getName());
                // check if a filter can be applied on a calculated column which is either on an input or on the output
                boolean shouldApplyFilter = false;
                // Calculated columns are filtered as they are; other output elements need a mapped
                // source element, and without one no dialog opens and nothing is added.
                if (element.getCalculationDefinition() != null) {
                    shouldApplyFilter = true;
                } else {
                    Element sourceElement = Util.getSourceElementByTargetElement(viewNode, element);
                    if (sourceElement != null) {
                        // This overwrites the field that getFilterValue reads, so the dialog shows
                        // the source element's name and table, and the field keeps pointing at the
                        // source after this run.
                        element = sourceElement;
                        shouldApplyFilter = true;
                    }
                }
                if (shouldApplyFilter) {
                    valueFilter = getFilterValue();
                    if (valueFilter == null) {
                        return;
                    }
                    else {
                        filter.getValueFilters().add(valueFilter);
                        viewNode.getElementFilters().add(filter);
                        addViewNodeRefreshListenerToFilter(filter);
                    }
                }
            }

        }
        else { // apply filter directly on source entity
            filter.setElementName(element.getName());
            valueFilter = getFilterValue();
            if (valueFilter == null) {
                return;
            }
            // The Input is the model object behind the parent figure of the element's figure, and
            // the cast requires that parent to represent an Input.
            Input input = (Input) viewer.getFigureProvider().getElement(viewer.getFigureProvider().getParentFigure(element));
            filter.getValueFilters().add(valueFilter);
            input.getElementFilters().add(filter);
        }
    }

    /**
     * Each value filter and the element filter itself get a listener from Util for the current
     * view context, so changes to either one reach that listener.
     */
    private void addViewNodeRefreshListenerToFilter(ElementFilter filter) {
        Iterator<ValueFilter> it = filter.getValueFilters().iterator();
        while (it.hasNext()) {
            ValueFilter valueFilter = it.next();
            valueFilter.eAdapters().add(Util.getViewNodeRefreshListener(context));
        }
        filter.eAdapters().add(Util.getViewNodeRefreshListener(context));
    }

    /**
     * Linear scan of the node's elements using equals; it returns true at the first match, and
     * false for a null node or when the elements run out.
     */
    private boolean isTargetElement(ViewNode vNode, Element selectedElement) {
        if (vNode != null) {
            Iterator iterator = vNode.getElements().iterator();

            Element element;

            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                element = (Element) iterator.next();
            }
            while (!element.equals(selectedElement));

            return true;
        }
        return false;
    }

    protected ValueFilter getFilterValue() {
        String qualifiedTableName = "";
        // The qualified table name is only looked up for elements whose direct container is an
        // Entity; on InvalidInputException it is logged and stays empty.
        if (element.eContainer() instanceof Entity) {
            try {
                qualifiedTableName = FilterUtil.getQualifiedTableName(element);
            }
            catch (InvalidInputException e1) {
                ViewUIActivator.getLogger().log("Exception", e1);
            }
        }
        ApplyFilterDialog applyFilterDialog = new ApplyFilterDialog(getShell(),
                                                                    Messages.APPLY_FILTER_XMIT,
                                                                    element.getName(),
                                                                    qualifiedTableName,
                                                                    context);

        // Value help is shown only when a table name is known.
        if (qualifiedTableName.equals("")) {
            applyFilterDialog.setShowValueHelp(false);
        }
        // create builds the shell, so getShell is non-null when it is resized to 400 by 210 pixels
        // before opening.
        applyFilterDialog.create();
        applyFilterDialog.getShell().setSize(400, 210);

        int returnCode = applyFilterDialog.open();
        // Any return code other than OK, such as cancel, yields null, which every caller here
        // treats as an abort.
        if (returnCode != Dialog.OK) {
            return null;
        }

        return applyFilterDialog.getValueFilter();
    }

}
