/*
 * Shows the parameters and variables of one ColumnView in an editor pane table, with a toolbar for
 * creating, editing, deleting, reordering, commenting, impact analysis and input parameter
 * mapping. setInput attaches one shared EContentAdapter to the view and to each parameter; its
 * notifications queue an asynchronous table refresh and update the parameter count in the
 * semantics tab title. Every model change goes through the TransactionalEditingDomain command
 * stack as a RecordingCommand, so each change can be undone. setEditingDomain and
 * setSelectionProviderAdapter have to be called before the user works with the table, because the
 * toolbar handlers and the focus listener use those fields directly. createControl builds this
 * pane's own toolbar before calling super.createControl, then disposes the inherited toolbar.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.ParameterType;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.NoteDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateParameter;
import com.sap.ndb.studio.view.ui.nodes.actions.DeleteAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ImpactAnalysisAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ManageInputParameterMappingAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenParameter;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterMappingDialog.ViewType;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PlatformUI;

public class VariablesPane extends EclipseTableViewerPane
{
    /**
     * Set only through setEditingDomain and null until then; moves, deletes, note edits, creation
     * and mapping actions all run through its command stack.
     */
    private TransactionalEditingDomain  editingDomain;
    private IViewContext context;
    private TableViewer tableViewer;
    /**
     * Given the table viewer as its delegate each time the table gains focus, so the setter has to
     * run before the table can be focused.
     */
    private SelectionProviderAdapter selectionProviderAdapter;
    /**
     * One shared adapter instance; every place that attaches it checks eAdapters().contains first,
     * so an object never holds it twice.
     */
    private VariablesPane.ModelListener modelListener = new VariablesPane.ModelListener();
    private ToolItem delete;
    private ToolItem edit;
    /**
     * Fixed at construction; when true, edit, delete, move, comment and create stay disabled, and
     * the mapping tool item always gets the drop-down style.
     */
    private boolean readOnly;
    private ToolItem moveUp;
    private ToolItem moveDn;
    private ToolItem whereUsed;
    /**
     * Read from the context's view in the constructor, together with currentViewName.
     */
    private String currentPackageName;
    private String currentViewName;
    protected String currentViewText=" (Current View)";
    /**
     * Public map that is only created here and handed to the procedure value help mapping action;
     * that action decides what goes into it.
     */
    public Map<String, EntityWithParameters> cacheProcedures = new HashMap<String, EntityWithParameters>();
    private ToolItem commentItem;
    /**
     * Created after the optional value help column, so its column index is 3 when value help is
     * shown and 2 otherwise.
     */
    private TableViewerColumn conversionCol;
    private final String CONVERSION_FUNCTIONS=Messages.CONVERSION_FUNCTION_XCOL;

    /**
     * Observes the view and its parameters; because it extends EContentAdapter, the final super
     * call spreads the adapter to contents added later and removes it from contents that are
     * removed.
     */
    private class ModelListener
        extends EContentAdapter
    {
        public void notifyChanged(Notification notification)
        {
            // Sent when this adapter is detached from an object; returning early keeps that
            // detachment from causing a refresh.
            if (notification.getEventType() == Notification.REMOVING_ADAPTER)
            {
                return;
            }
            // While the view is loading, the whole notification is ignored, super.notifyChanged
            // included, so children added by the load are not adapted through this path.
            if (VariablesPane.this.context.isLoading())
            {
                return;
            }

            // Deferred with asyncExec so the refresh runs on the UI thread after the current model
            // change and event handling have finished, whatever thread sent the notification.
            Display.getDefault().asyncExec(new Runnable()
                {
                    public void run()
                    {
                        // By the time the runnable runs, the table may already be disposed (for
                        // example, the editor was closed), and a viewer that is busy must not be
                        // refreshed again from inside itself.
                        if (!VariablesPane.this.tableViewerComposite.getTableViewer().isBusy() && !VariablesPane.this.tableViewerComposite.getTable().isDisposed())
                        {
                            VariablesPane.this.tableViewerComposite.getTableViewer().refresh();
                            // Uses the active editor of the workbench, not an editor reference
                            // held by this pane; the title is updated only when that editor is a
                            // ViewMultiPageEditor.
                            IEditorPart editor = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();

                            if(editor instanceof ViewMultiPageEditor)
                            {
                                ViewEditor viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();

                                IDetailView detailView = viewEditor.getDetailView();

                                SemanticNodeComposite semanticNodeComposite = detailView.getSemanticNodeComposite();

                                // With three rows the tab reads SEMANTIC_PARAMETERS_XTIT followed
                                // by "(3)"; with no rows the plain title is shown without a count.
                                if(VariablesPane.this.tableViewer.getTable().getItemCount() > 0)
                                {
                                    semanticNodeComposite.tiVariables.setText(Messages.SEMANTIC_PARAMETERS_XTIT + "(" + Integer.toString(VariablesPane.this.tableViewer.getTable().getItemCount()) + ")");
                                }
                                else
                                {
                                    semanticNodeComposite.tiVariables.setText(Messages.SEMANTIC_PARAMETERS_XTIT);
                                }
                            }
                        }
                    }
                });
            // Unlike the refresh above, these header updates run synchronously, and only when a
            // ParameterMapping or Input is added or removed.
            if(notification.getEventType() == Notification.REMOVE)
            {
                if(notification.getOldValue() instanceof ParameterMapping || notification.getOldValue() instanceof Input )
                {
                    // A REMOVE with no new value means the mapping or input was taken out, not
                    // replaced.
                    if(notification.getNewValue() == null)
                    {
                        Util.updateMsgHeader();
                    }
                }
            }
            else if(notification.getEventType() == Notification.ADD)
            {
                // An ADD with no old value means a new mapping or input was added, not swapped for
                // an existing one.
                if(notification.getOldValue() == null)
                {
                    if(notification.getNewValue() instanceof ParameterMapping || notification.getNewValue() instanceof Input )
                    {
                        Util.updateMsgHeader();
                    }
                }
            }
            // Lets EContentAdapter attach itself to newly added contents and detach from removed
            // ones, so the whole subtree stays observed.
            super.notifyChanged(notification);
         }
    }

    /**
     * context must already hold a view, because the constructor reads its name qualifier and name
     * at once.
     */
    public VariablesPane(IWorkbenchSite site, String id, String category, String text, Image image, IViewContext context, boolean readOnly)
    {
        super(site, id, category, text, image);
        this.context = context;
        // Set before super.createControl builds the table; MULTI is what allows move and delete to
        // act on several rows at once.
        this.setTableViewerStyle(SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION);
        this.readOnly = readOnly;
        this.currentPackageName = context.getView().getNameQualifier();
        this.currentViewName = context.getView().getName();
    }

    public void createControl(Composite parent)
    {
        // Negative margins pull the table flush with the surrounding pane edges.
        GridLayout gridLayout = new GridLayout(1, true);
        gridLayout.marginBottom = -2;
        gridLayout.marginHeight = -1;
        gridLayout.marginLeft = -5;
        gridLayout.marginRight = -5;
        parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Created before the table composite, so the toolbar comes first among the parent's
        // children and appears above the table.
        Composite toolbarComposite = new Composite(parent, SWT.NONE);
        createTableToolbarItems(toolbarComposite);
        Composite tableComposite = new Composite(parent, SWT.NONE);
        tableComposite.setLayout(gridLayout);
        tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // The superclass creates the table viewer inside tableComposite; the viewer and table
        // calls below depend on it existing.
        super.createControl(tableComposite);

        // The inherited table actions and toolbar are hidden and disposed because this pane's own
        // toolbar, built above, replaces them.
        this.getTableViewerComposite().setTableActionsVisibility(false, false, false);
        this.getTableViewerComposite().getTableToolbar().dispose();
        // Cached in a field because the providers, listeners and toolbar handlers all read the
        // viewer through tableViewer.
        this.tableViewer = this.getTableViewer();

        this.tableViewer.getTable().setVisible(true);
        this.tableViewer.getTable().setLinesVisible(true);
        this.tableViewer.getTable().setHeaderVisible(true);

        // Column creation order fixes the indices the label provider switches on: 0 name, 1 label,
        // then value help and conversion.
        TableViewerColumn name = new TableViewerColumn(this.tableViewer, 8);
        name.getColumn().setText(Messages.NAME_XCOL);
        name.getColumn().setWidth(120);

        TableViewerColumn description = new TableViewerColumn(this.tableViewer, 8);
        description.getColumn().setText(Messages.LABEL_XCOL);
        description.getColumn().setWidth(120);

        //show the ValueHelp column only for Analytic and Calculation Views
        if(Util.isAnalyticView(context.getView()) || Util.isCalcView(context.getView()))
         {
            TableViewerColumn valueHelp = new TableViewerColumn(this.tableViewer, 8);
            valueHelp.getColumn().setText(Messages.VALUE_HELP_XCOL);
            valueHelp.getColumn().setWidth(120);
         }

        // Always the last column; it is created whether or not the value help column exists.
        conversionCol = new TableViewerColumn(this.tableViewer, SWT.NONE);
        conversionCol.getColumn().setText(CONVERSION_FUNCTIONS);
        conversionCol.getColumn().setWidth(30);
        // pack() resizes the column to fit its header text, replacing the width of 30 set just
        // above.
        conversionCol.getColumn().pack();

        this.tableViewer.setContentProvider(new VariablesPane.VariablePaneContentProvider());
        this.tableViewer.setLabelProvider(new VariablesPane.VariablePaneLabelProvider());
        // NO_RECREATE reuses one tooltip shell while the pointer moves across cells, instead of
        // rebuilding it for each cell.
        ColumnViewerToolTipSupport.enableFor(this.tableViewer, ToolTip.NO_RECREATE);
        new TableTooltip(this.tableViewer.getTable(), new ITableTooltipProvider()
            {
                // Builds the tooltip for a row. A parameter with a non-blank comment gets the
                // formatted comment. If the navigation error object is a parameter or variable
                // whose name equals this row's name, the descriptor is replaced by an error
                // header, so the error takes precedence over the comment. Example: an error on
                // "P_YEAR" shows the error message on the "P_YEAR" row, even when that row has a
                // comment.
                public TooltipDescriptor getTooltipDescriptor(Object object, int column) {
                    TooltipDescriptor descriptor = null;

                    if (object instanceof Parameter) {
                        if ((((Parameter) object).getEndUserTexts().getComment() != null) && (!((Parameter) object).getEndUserTexts().getComment().getText().trim().isEmpty())) {
                            descriptor = new TooltipDescriptor();
                            descriptor.setContentText(Util.getFormattedText(((Parameter) object).getEndUserTexts().getComment().getText()));
                        }
                    }

                    // Looked up on every tooltip request, so the error shown always reflects the
                    // current navigation state of the view context.
                    NavigationBusinessObject navigationObject = NavigationHelper.getNavigationObjectFromViewContext(VariablesPane.this.context);

                    if (navigationObject != null) {
                        EObject obj = navigationObject.getErrorEObject(); //Get the error EObject

                        if ((obj != null) && ((obj instanceof Parameter) || (obj instanceof Variable))) {
                            String paramExternalName = "";
                            String externalName = "";

                            // Variable is tested before Parameter, since variables are also
                            // Parameters in the view's parameter list.
                            if (obj instanceof Variable)
                                paramExternalName = ((Variable) obj).getName();
                            else if (obj instanceof Parameter)     {
                                paramExternalName = ((Parameter) obj).getName();
                            }

                            if (object instanceof Variable)
                                externalName = ((Variable) object).getName();
                            else if (object instanceof Parameter)     {
                                externalName = ((Parameter) object).getName();
                            }

                            // Matching is by name, not object identity, so every row carrying the
                            // error object's name gets the error tooltip.
                            if (paramExternalName.equals(externalName))
                            {
                                descriptor = new TooltipDescriptor();
                                descriptor.setHeaderImage(Images.IMAGES_OBJ16.ERROR.image());
                                descriptor.setHeaderText(navigationObject.getErrorMessage());
                            }
                        }
                    }

                    return descriptor;
                }
            });
        this.tableViewer.getControl().addFocusListener(new FocusListener()
            {
                public void focusLost(FocusEvent e)
                {
                }

                // Each time the table gains focus, the workbench selection is routed through this
                // table, so other parts see the selected parameters.
                public void focusGained(FocusEvent e)
                {
                    VariablesPane.this.selectionProviderAdapter.setSelectionProviderDelegate(VariablesPane.this.tableViewer);
                }
            });
        this.tableViewer.getControl().addMouseListener(new MouseAdapter()
            {
                public void mouseDoubleClick(MouseEvent e)
                {
                    // Opens the same editor as the edit button; openDialog does nothing unless
                    // exactly one row is selected.
                    VariablesPane.this.openDialog();
                }
            });

        this.tableViewer.getTable().addKeyListener( new KeyAdapter()
            {
                @Override
                public void keyPressed(KeyEvent e)
                {
                    // Delete runs the same deletion as the delete button, for every selected row.
                    if(e.keyCode == 127) //when Delete button pressing
                    {
                        VariablesPane.this.deleteObjects(VariablesPane.this.tableViewer.getTable().getSelection());
                    }
                }
            });

        this.tableViewer.getTable().addSelectionListener(new SelectionAdapter()
            {
                @Override
                public void widgetSelected(SelectionEvent event)
                {
                    // Move and delete are only switched on here; they are switched off again only
                    // in deleteObjects, when the table becomes empty.
                    if ((VariablesPane.this.tableViewer.getTable().getSelectionCount() >= 1) && (!VariablesPane.this.readOnly))
                    {
                        VariablesPane.this.moveUp.setEnabled(true);
                        VariablesPane.this.moveDn.setEnabled(true);
                        VariablesPane.this.delete.setEnabled(true);
                    }
                    // Editing and commenting need exactly one row, because both open a dialog for
                    // a single parameter.
                    if ((VariablesPane.this.tableViewer.getTable().getSelectionCount() == 1) && (!VariablesPane.this.readOnly))
                    {
                        VariablesPane.this.edit.setEnabled(true);
                    }
                    else{
                        VariablesPane.this.edit.setEnabled(false);
                    }

                    if (VariablesPane.this.commentItem != null)
                    {
                        if ((VariablesPane.this.tableViewer.getTable().getSelectionCount() == 1) && (!VariablesPane.this.readOnly))
                        {
                            VariablesPane.this.commentItem.setEnabled(true);
                        }
                        else{
                            VariablesPane.this.commentItem.setEnabled(false);
                       }
                    }

                    if (VariablesPane.this.whereUsed != null)
                    {
                        // Where-used does not change the model, so it is allowed in read-only mode
                        // too, but it still needs exactly one row.
                        if ((VariablesPane.this.tableViewer.getTable().getSelectionCount() == 1))
                        {
                            VariablesPane.this.whereUsed.setEnabled(true);
                        }
                        else{
                            VariablesPane.this.whereUsed.setEnabled(false);
                        }
                    }
                }
            });
    }

    public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter)
     {
         this.selectionProviderAdapter = selectionProviderAdapter;
     }

    public void setEditingDomain(TransactionalEditingDomain editingDomain)
     {
         this.editingDomain = editingDomain;
     }

    /**
     * Attaches the model listener to a ColumnView and its parameters before handing the input to
     * the superclass. Any other input gets no listener, and the content provider shows it as an
     * empty table.
     */
    public void setInput(Object input)
     {
         if (input instanceof ColumnView)
         {
             ColumnView view = (ColumnView)input;

             // The contains check keeps repeated setInput calls with the same view from stacking
             // duplicate adapters.
             if (!view.eAdapters().contains(this.modelListener))
            {
                 view.eAdapters().add(this.modelListener);
            }

             // Covers only the variables; the loop below then covers every parameter.
             for (Parameter variable : view.getParameters())

             if (((variable instanceof Variable)) && (!variable.eAdapters().contains(this.modelListener)))
                 variable.eAdapters().add(this.modelListener);

             // Also reaches variables, because Variable is a Parameter; the contains check keeps
             // the adapters added by the first loop from being added again.
             for(Parameter parameter : view.getParameters())
             {
                 if(!parameter.eAdapters().contains(this.modelListener))
                 {
                     parameter.eAdapters().add(this.modelListener);
                 }
             }
         }

         // Called after the adapters are in place, so changes made while the viewer fills itself
         // are already observed.
         super.setInput(input);
     }

    /**
     * Opens the parameter editor for the single selected row, choosing VARIABLE or INPUT_PARAMETER
     * from the row's runtime class; with zero or several rows selected it does nothing.
     */
    private void openDialog()
     {

         if( getTable().getSelection().length == 1)
         {
             OpenParameter openAction;
             TableItem[] items  = getTable().getSelection();
             Parameter abstractParameter = (Parameter) items[0].getData();
             // Checked as Variable first, because a Variable is also a Parameter and would
             // otherwise open as an input parameter.
             if(abstractParameter instanceof Variable)
             {
                 openAction = new OpenParameter(this.context, abstractParameter, AbstractParameterType.VARIABLE, this.editingDomain);
                 openAction.run();
             }
             else
             {
                 openAction = new OpenParameter(this.context, abstractParameter, AbstractParameterType.INPUT_PARAMETER, this.editingDomain);
                 openAction.run();
             }
         }
     }

    /**
     * Builds the toolbar above the table. The items are created in this order: comment,
     * where-used, move up, move down, the optional mapping item, create, edit and delete. Every
     * item except create starts disabled and is enabled by the table's selection listener.
     */
    protected void createTableToolbarItems(Composite composite)
    {
        // Two columns with right alignment and negative margins keep the toolbar tight in the
        // top-right corner of the pane.
        GridLayout layout = new GridLayout(2, false);
        layout.marginLeft = -5;
        layout.marginRight = -5;
        layout.marginBottom = -5;
        layout.marginTop = -5;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
        ToolBar toolBar = new ToolBar(composite, SWT.FLAT);

        // Style 0 gives a plain push item, the same as the SWT.PUSH value 8 used for the later
        // items.
        this.commentItem = new ToolItem(toolBar, 0);
        this.commentItem.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
        this.commentItem.setImage(FrameworkIcons.Small.getNote(true));
        this.commentItem.setEnabled(false);
        this.commentItem.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // NoteDialog gets the editing domain, so comment edits can go through its command
                // stack like the other changes.
                if( getTable().getSelection().length == 1)
                {
                    TableItem[] items  = getTable().getSelection();
                   Parameter abstractParameter = (Parameter) items[0].getData();
                    NoteDialog noteDialog = new NoteDialog(abstractParameter,editingDomain);
                    noteDialog.create();
                    noteDialog.open();
                }
            }
         });

        this.whereUsed = new ToolItem(toolBar, 8);
        this.whereUsed.setToolTipText(Messages.WHERE_USED_XTXT);
        this.whereUsed.setImage(FrameworkIcons.Small.getSearchReferences(true));
        this.whereUsed.setEnabled(false);
        this.whereUsed.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                if( getTable().getSelection().length == 1)
                {
                    TableItem[] items  = getTable().getSelection();
                    Parameter abstractParameter = (Parameter) items[0].getData();
                    // Impact analysis needs the view context, from which it works out where this
                    // parameter is used.
                    ImpactAnalysisAction impactAction = new ImpactAnalysisAction(abstractParameter,context);
                    impactAction.run();
                }
            }
         });

        this.moveUp = new ToolItem(toolBar, 8);
        this.moveUp.setToolTipText(Messages.MOVE_UP_XTXT);
        this.moveUp.setEnabled(false);
        this.moveUp.setImage(FrameworkIcons.Misc.getMoveUp(true));
        this.moveUp.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // -1 moves the selection one row up; moveObject(int) keeps the selected block
                // together.
                VariablesPane.this.moveObject(-1);
            }
        });

        this.moveDn = new ToolItem(toolBar, 8);
        this.moveDn.setToolTipText(Messages.MOVE_DN_XTXT);
        this.moveDn.setEnabled(false);
        this.moveDn.setImage(FrameworkIcons.Misc.getMoveDn(true));
        this.moveDn.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                VariablesPane.this.moveObject(1);
            }
        });

        //InputParameterMapping menu
        if (context.getExecutionPattern().canUseInputParameterMapping(context.getView().getDefaultNode()))
        {
            boolean canCreateManageMapping = true;
            // Non-CALC engines need SP8 support; CALC engines need SP8 only for script-based
            // views, so graphical CALC views always get the item. Example: an OLAP view on a
            // server without SP8 gets no mapping item at all.
            if(!context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC))
            {
                if(!Util.isSP8ServerFeatureSupported(context))
                {
                    canCreateManageMapping = false; //do not show the InputParameterMapping at all
                }
    	    } 
            else
            {
               if(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)
               {
                    if(!Util.isSP8ServerFeatureSupported(context))
                    {
                        canCreateManageMapping = false; //do not show the InputParameterMapping at all
                    }
               }
            }
            if(canCreateManageMapping)
            {
                final Menu manageMappingMenu = new Menu(toolBar.getShell(), SWT.POP_UP);
         
                // 8 is SWT.PUSH and 4 is SWT.DROP_DOWN. The item gets the drop-down arrow for
                // graphical CALC views with SP8, for any view with SP9, or in read-only mode;
                // otherwise it is a plain button.
                int manageMappingStyle = 8;
                if(context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC) && Util.isSP8ServerFeatureSupported(context) && !(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern))
                {
                    manageMappingStyle = 0x00000004;
                }
                if(Util.isSP9ServerFeatureSupported(context))
                {
                    manageMappingStyle = 0x00000004;
                }
                if(this.readOnly)
                {
                    manageMappingStyle = 0x00000004;
                }
         
                //Data sources mapping is not offered for OLAP or script-based views
                if(!context.getView().getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
                {
                    if(!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern))
                    {
                        MenuItem dataSourcesItem = new MenuItem(manageMappingMenu, SWT.PUSH);
                        dataSourcesItem.setText(Messages.DATA_SOURCES_XTIT);
                        dataSourcesItem.addSelectionListener(new SelectionAdapter()
                        {
                            @Override
                            public void widgetSelected(SelectionEvent event)
                            {
                                ManageInputParameterMappingAction action = new ManageInputParameterMappingAction(context, editingDomain, null, ViewType.DATA_SOURCES);
                                action.run();
                            }
                        }); 
                    }
                }
                // Always present, so the menu never becomes empty once the mapping item is built.
                MenuItem valueHelpItem = new MenuItem(manageMappingMenu, SWT.PUSH);
                valueHelpItem.setText(Messages.VIEWS_FOR_VALUE_HELP_XLST);
                valueHelpItem.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected(SelectionEvent event)
                    {
                        ManageInputParameterMappingAction action = new ManageInputParameterMappingAction(context, editingDomain, null, ViewType.VALUE_HELP_VIEWS);
                        action.run();
                    }
                });    
                
                // The attribute value help entry is shown with SP9 support, or in read-only mode
                // whatever the server supports.
                if(Util.isSP9ServerFeatureSupported(context) || this.readOnly)
                {
                    MenuItem AttributeSourcesItem = new MenuItem(manageMappingMenu, SWT.PUSH);
                    AttributeSourcesItem.setText(ViewType.VALUE_HELP_VIEWS_ATTRIBUTES.getName());
                    AttributeSourcesItem.addSelectionListener(new SelectionAdapter()
                    {
                        @Override
                        public void widgetSelected(SelectionEvent event)
                        {
                            ManageInputParameterMappingAction action = new ManageInputParameterMappingAction(context, editingDomain, null, ViewType.VALUE_HELP_VIEWS_ATTRIBUTES);
                            action.run();
                        }
                    });  
                }
                
                // Only this entry gets cacheProcedures, shared with the action so procedure
                // lookups can be kept across runs.
                if (Util.isSP10ServerFeatureSupported(context))
                {
                    MenuItem procedureParameterMapping = new MenuItem(manageMappingMenu, SWT.PUSH);
                    procedureParameterMapping.setText(ViewType.VALUE_HELP_PROCEDURES.getName());
                    procedureParameterMapping.addSelectionListener(new SelectionAdapter()
                    {
                        @Override
                        public void widgetSelected(SelectionEvent event)
                        {
                            ManageInputParameterMappingAction action = new ManageInputParameterMappingAction(context, editingDomain,null,ViewType.VALUE_HELP_PROCEDURES, cacheProcedures);
                            action.run();
                        }
                    }); 
                }

                // Created after the menu is filled, because its handler clicks menu item 0
                // directly.
                ToolItem tiManageMapping = new ToolItem(toolBar, manageMappingStyle );
                tiManageMapping.setToolTipText(Messages.INPUT_PARAMETER_MANAGE_MAPPING_XMSG);
                tiManageMapping.setImage(FrameworkIcons.Misc.getAutoMap(true));
                tiManageMapping.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected(SelectionEvent e)
                    {
                        // An arrow click opens the menu at the click point, converted to display
                        // coordinates. A click on the button body fires the first menu item's
                        // listeners. A PUSH-style item never reports SWT.ARROW, so it always takes
                        // the body path.
                        if(e.detail == SWT.ARROW)
                        {
                            ToolItem toolItem = (ToolItem) e.widget;
                            ToolBar toolBar = toolItem.getParent();
                            Point point = toolBar.toDisplay(new Point(e.x, e.y));
                            manageMappingMenu.setLocation(point.x, point.y);
                            manageMappingMenu.setVisible(true);
                        }
                        else
                        {
                            manageMappingMenu.getItems()[0].notifyListeners(SWT.Selection, null);
                        }
                    }
                });
            }
        }

        // Always a drop-down: the arrow offers variable or parameter creation, and a body click
        // creates a variable.
        final ToolItem create= new ToolItem(toolBar, SWT.DROP_DOWN);
        create.setToolTipText(Messages.CREATE_VARIABLE_IP_XTOL);
        // Read-only disables create here and disables commenting again, since the selection
        // listener may enable it whenever exactly one row is selected.
        if (this.readOnly)

        {
            create.setEnabled(false);
            this.commentItem.setEnabled(false);
        }
        create.setImage(FrameworkIcons.Small.getAddObject(true));

        final Menu dropMenu = new Menu(toolBar.getShell(), SWT.POP_UP);

        MenuItem item1 = new MenuItem(dropMenu, SWT.PUSH);
        item1.setText(Messages.CREATE_VARIABLE_XMIT);
        item1.setImage(FrameworkIcons.Small.getVariable(true));
        item1.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // The created variable gets the listener directly, because setInput only adapted
                // objects that existed at that time. After the refresh the last row is selected,
                // and the selection event is fired by hand, because a programmatic setSelection in
                // SWT sends no event and the toolbar states would not update.
                CreateParameter createVariable = new CreateParameter(VariablesPane.this.context, AbstractParameterType.VARIABLE, VariablesPane.this.editingDomain);
                createVariable.run();
                if (createVariable.getVariable() != null)
                {
                    createVariable.getVariable().eAdapters().add(VariablesPane.this.modelListener);
                }
                VariablesPane.this.tableViewer.refresh();
                VariablesPane.this.getTable().setSelection(VariablesPane.this.getTable().getItems().length-1);
                VariablesPane.this.getTable().notifyListeners(SWT.Selection, null);
            }
        });

        MenuItem item2 = new MenuItem(dropMenu, SWT.PUSH);
        item2.setText(Messages.CREATE_PARAMETER_XMIT);
        item2.setImage(FrameworkIcons.Small.getParameter(true));
        item2.addSelectionListener( new SelectionAdapter()
         {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // Same flow as variable creation, only with the INPUT_PARAMETER type: adapt the
                // new object, refresh, select the last row and fire the selection event by hand.
                CreateParameter createVariable = new CreateParameter(VariablesPane.this.context, AbstractParameterType.INPUT_PARAMETER, VariablesPane.this.editingDomain);
                createVariable.run();
                if (createVariable.getVariable() != null)
                {
                    createVariable.getVariable().eAdapters().add(VariablesPane.this.modelListener);
                }
                VariablesPane.this.tableViewer.refresh();
                VariablesPane.this.getTable().setSelection(VariablesPane.this.getTable().getItems().length-1);
                VariablesPane.this.getTable().notifyListeners(SWT.Selection, null);

            }
        });

        create.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                 // An arrow click opens the create menu at the click position; a body click fires
                 // the first menu item, which creates a variable.
                 if(e.detail == SWT.ARROW)
                {
                    ToolItem toolItem = (ToolItem) e.widget;
                    ToolBar toolBar = toolItem.getParent();
                    Point point = toolBar.toDisplay(new Point(e.x, e.y));
                    dropMenu.setLocation(point.x, point.y);
                    dropMenu.setVisible(true);
                }
                 else
                {
                    dropMenu.getItems()[0].notifyListeners(SWT.Selection, null);
                }
            }
        });

        this.edit= new ToolItem(toolBar, 8);
        this.edit.setToolTipText(Messages.EDIT_XTXT);
        this.edit.setImage(FrameworkIcons.Small.getEdit(true));
        this.edit.setEnabled(false);
        this.edit.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // Same path as a double-click: openDialog with a single selected row.
                VariablesPane.this.openDialog();
            }
        });

        this.delete= new ToolItem(toolBar, 8);
        this.delete.setToolTipText(Messages.DELETE_XTXT);
        this.delete.setEnabled(false);
        this.delete.setImage(FrameworkIcons.Small.getDelete(true));
        this.delete.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // Uses the table's selected items, the same as the Delete key handler.
                VariablesPane.this.deleteObjects(VariablesPane.this.getTable().getSelection());
            }
        });
    }

    /**
     * Moves every selected row one place up (crement -1) or down (crement +1), keeping the
     * selection together. Example with rows A,B,C,D and B,C selected moving up: B moves to A's
     * index, giving B,A,C,D; then C moves to A's index, giving B,C,A,D.
     */
    protected void moveObject(int crement)
    {
        @SuppressWarnings("unchecked")
        List<Object> objects = ((IStructuredSelection)getTableViewer().getSelection()).toList();
        Table table = getTableViewer().getTable();

        // Taken once, but the refresh after each move updates these same TableItem widgets in
        // place, so later iterations see the new row order.
        TableItem[] tableItems = table.getItems();

        if (crement < 0)
        {
            // If the first selected row is already on top, nothing moves, so the block is never
            // torn apart by its other rows moving up.
            if ((objects.size() > 0) && (objects.get(0).equals(tableItems[0].getData())))
        {
            return;
        }

        // Upward moves handle the selection front to back, so each row moves into the place its
        // neighbour has just left.
        for (Object object : objects)
        {
            for (int i = 0; i < tableItems.length; i++)
            {
                TableItem item = tableItems[i];

                if ((item.getData().equals(object)) && (i + crement >= 0) && (i + crement < tableItems.length))
                {
                    Object source = tableItems[i].getData();
                    Object target = tableItems[(i + crement)].getData();

                    moveObject(source, target);

                    this.tableViewer.refresh();
                    break;
                }
            }
        }
        }
        else{
            // The mirror of the upward check: if the last selected row is already at the bottom,
            // nothing moves.
            if ((objects.size() > 0) && (objects.get(objects.size() - 1).equals(tableItems[(tableItems.length - 1)].getData())))
            {
                return;
            }

            // Downward moves run back to front, so a lower selected row moves first and makes room
            // for the one above it.
            for (int j = objects.size() - 1; j >= 0; j--)
            {
                Object object = objects.get(j);

                for (int i = tableItems.length - 1; i >= 0; i--)
                {
                    TableItem item = tableItems[i];

                    // The index bounds keep the target row inside the table; after the first match
                    // the inner loop breaks to go on with the next selected object.
                    if ((item.getData().equals(object)) && (i + crement >= 0) && (i + crement < tableItems.length))
                    {
                        Object source = tableItems[i].getData();
                        Object target = tableItems[(i + crement)].getData();

                        moveObject(source, target);

                        this.tableViewer.refresh();

                        break;
                    }
                }
            }
        }

        this.tableViewer.refresh();
    }

    /**
     * Moves src to the current list index of target, inside one undoable command. For adjacent
     * rows this swaps them; for example, moving index 2 onto index 1 puts src at 1 and target at
     * 2.
     */
    private void moveObject(final Object src, final Object target)
    {
        // Only model objects can be moved; a null target, such as a row without data, skips the
        // command entirely.
        if ((src instanceof EObject) && (target != null))
         {
            this.editingDomain.getCommandStack().execute(new RecordingCommand(this.editingDomain, Messages.MOVE_ELEMENTS_XTOL)
            {
                protected void doExecute()
                 {
                     EObject eObject = (EObject)src;
                     EObject targetEobj = (EObject)target;

                     // Both objects must share a container, and the containing feature must be a
                     // containment list; otherwise the command runs but changes nothing.
                     if (eObject.eContainer() != null && targetEobj.eContainer() != null && eObject.eContainer().equals(targetEobj.eContainer())
                         && eObject.eContainer().eGet(eObject.eContainingFeature()) instanceof EObjectContainmentEList)
                    {
                         @SuppressWarnings("unchecked")
                        EList<EObject> list = (EList)eObject.eContainer().eGet(eObject.eContainingFeature());
                        int newPosition = list.indexOf(target);
                        // indexOf returns -1 when target is not in that list, and the range check
                        // then leaves the list untouched.
                        if ((newPosition >= 0) && (newPosition < list.size()))
                        {
                            list.move(newPosition,  eObject);
                         }

                    }
                 }
             });
         }
     }

    /**
     * Deletes the selected variables and parameters, one undoable command each, then refreshes the
     * columns pane and this table. It does nothing when the context is not editable or no rows are
     * selected.
     */
    private void deleteObjects(TableItem[] items)
    {
        ArrayList<Object> list = new ArrayList<Object>();

        // Row data is collected before any deletion, so the loop below works on the objects that
        // were selected, whatever the table shows during the commands.
        for (TableItem tableItem : items)
        {
            Object data = tableItem.getData();
            list.add(data);
        }

        if (this.context.isEditable() && items.length > 0)
        {
            for(final Object item : list)
            {
                if(item instanceof Variable)
                {
                    final Variable variable = (Variable)item;
                    // The container has to be a ColumnView; the contains check skips an object
                    // that an earlier command in this loop has already removed from the view.
                    final ColumnView view = (ColumnView) variable.eContainer();
                    if (view.getParameters().contains(variable))
                    {
                        this.editingDomain.getCommandStack().execute(new RecordingCommand(this.editingDomain)
                        {
                            protected void doExecute()
                            {
                            	 // Variables are deleted together with their uses in the view's
                            	 // default node, which DeleteAction is given here.
                            	 DeleteAction.deleteVariable(variable,view.getDefaultNode());
                            }
                            @Override
                            public String getLabel()
                            {
                                return Messages.VARIABLEPANE_DELETEOBJECT_UNDO_REDO_XFLD;
                            }
                        });
                    }
                }
                else if(item instanceof Parameter)
                {
                    final Parameter parameter = (Parameter)item;
                    final ColumnView view = (ColumnView) parameter.eContainer();

                    if (view.getParameters().contains(parameter))
                    {
                        this.editingDomain.getCommandStack().execute(new RecordingCommand(this.editingDomain)
                        {
                            protected void doExecute()
                            {
                                // Input parameters are removed as a one-element list through the
                                // node-level delete, with no specific node passed.
                                DeleteAction.deleteInputParameterNode(null, Arrays.asList(parameter));
                            }
                            @Override
                            public String getLabel()
                            {
                                return Messages.VARIABLEPANE_DELETEOBJECT_UNDO_REDO_XFLD;
                            }
                        });
                    }
                }
            }

            // Deleting parameters can change the columns shown in the semantics view, so that pane
            // is refreshed before this table.
            refreshView();
            this.tableViewer.refresh();

            // Once the table is empty, delete, edit and where-used are turned off, because no
            // selection event follows the rows disappearing.
            if ((this.tableViewer.getTable().getItems().length == 0))
            {
                this.delete.setEnabled(false);
                this.edit.setEnabled(false);
                if(whereUsed != null)
                {
                    this.whereUsed.setEnabled(false);
                }
            }
       }
    }

    /**
     * Rows come straight from the view's parameter list in model order, so the row order matches
     * the list that moveObject reorders.
     */
    class VariablePaneContentProvider
        implements IStructuredContentProvider
    {
        public void dispose() { }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

        public Object[] getElements(Object inputElement)
        {
            if ((inputElement instanceof ColumnView))
            {
                ColumnView view = (ColumnView)inputElement;

                // A new list is built so the viewer gets its own array, not the live model list.
                ArrayList<Object> objects = new ArrayList<Object>();
                objects.addAll(view.getParameters());
                //Show Only variables/parameters
                return objects.toArray();
            }

            return new Object[0];
        }
    }

    /**
     * Supplies text for all four columns and an icon for the name column only.
     */
    class VariablePaneLabelProvider extends LabelProvider
        implements ITableLabelProvider
    {
        /**
         * Only the name column has an icon. A non-blank comment returns the note overlay at once,
         * ahead of every other mark. Otherwise an inline hierarchy proxy gives an error mark. An
         * element proxy gives a warning while loading and an error otherwise. Parameters with
         * history enabled get the history image. In every path except the note path, the
         * navigation error overlay is added last when this element is the navigation error object.
         */
        public Image getColumnImage(Object element, int columnIndex)
        {
            switch (columnIndex) {
             case 0: //Name column
            {

                 boolean shownErrorOverlayFlag = false;

                 // The navigation error object is fetched for every icon request, so the error
                 // mark follows the current navigation state.
                 NavigationBusinessObject navObject = NavigationHelper.getNavigationObjectFromViewContext(context);

                 if(navObject != null)
                 {
                     EObject eObject = navObject.getErrorEObject();  //Get the EObject for error

                     if(eObject != null && element != null)
                     {
                        // Unlike the tooltip, the icon matches the error object by equality, not
                        // by name.
                        if(eObject.equals(element))                   //if the errored object is this element, then add the error overlay to it
                        {
                             shownErrorOverlayFlag = true;
                        }
                     }
                 }


                Image image= null;

                if (element instanceof Variable)
                {
                 image = FrameworkIcons.Small.getVariable(true);
                 if (element instanceof Variable)

                  {
                      final Variable parameter = (Variable)element;
                       if ((parameter.getEndUserTexts() != null) && (parameter.getEndUserTexts().getComment() != null)
                              && (parameter.getEndUserTexts().getComment().getText() != null) && (!parameter.getEndUserTexts().getComment().getText().trim().isEmpty()))
                      {
                        // The note overlay is placed in the first overlay slot and returned at
                        // once, so a commented row shows no error or warning mark.
                        Image overlayImage = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {Images.IMAGES_OVR16.NOTES_OVERLAY, null, null, null});
                        return overlayImage;
                    }
                 }

                 // The third overlay slot carries the error mark for rows whose hierarchy is an
                 // inline hierarchy proxy.
                 if((((Variable) element).getHierarchy() != null)&& ((Variable) element).getHierarchy() instanceof InlineHierarchyProxy)
                 {
                  Image overlayImage = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.ERROR, null});

                  if(shownErrorOverlayFlag)
                  {
                      return  NavigationHelper.getErrorOverlayImage(overlayImage);
                  }

                  return overlayImage;
                 }
                 else if (VariablesPane.this.context != null && Util.isBasedOnElementProxy(element, VariablesPane.this.context.getView(), VariablesPane.this.context) != null)
                 {
                     // While the view is still loading, an element proxy may only be unresolved
                     // for now, so it is shown as a warning; after loading it is shown as an
                     // error.
                     if(context.isLoading())
                      {
                         Image overlayImage =  Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.WARNING, null});

                         if(shownErrorOverlayFlag)
                         {
                             return  NavigationHelper.getErrorOverlayImage(overlayImage);
                         }

                         return overlayImage;
                      }
                     else
                      {
                          Image overlayImage =  Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.ERROR, null});

                          if(shownErrorOverlayFlag)
                          {
                              return  NavigationHelper.getErrorOverlayImage(overlayImage);
                          }

                          return overlayImage;
                     }
                 }
                 else
                 {
                     if(shownErrorOverlayFlag)
                     {
                         return  NavigationHelper.getErrorOverlayImage(image);
                     }

                     return image;
                 }
                }
                else{
                    image= FrameworkIcons.Small.getParameter(true);

                    if (element instanceof Parameter)
                    {
                         final Parameter parameter = (Parameter)element;
                         if ((parameter.getEndUserTexts() != null) && (parameter.getEndUserTexts().getComment() != null)
                                 && (parameter.getEndUserTexts().getComment().getText() != null) && (!parameter.getEndUserTexts().getComment().getText().trim().isEmpty()))
                      {
                        Image overlayImage = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {Images.IMAGES_OVR16.NOTES_OVERLAY, null, null, null});
                        return overlayImage;
                      }
                    }

                    if((((Parameter) element).getHierarchy() != null)&& ((Parameter) element).getHierarchy() instanceof InlineHierarchyProxy)
                      {
                           Image overlayImage = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.ERROR, null});

                           if(shownErrorOverlayFlag)
                              {
                                  return  NavigationHelper.getErrorOverlayImage(overlayImage);
                              }

                           return overlayImage;
                      }
                      else if (VariablesPane.this.context != null &&  Util.isBasedOnElementProxy(element, VariablesPane.this.context.getView(), VariablesPane.this.context)!= null)
                      {
                          if(context.isLoading())
                        {
                              Image overlayImage = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.WARNING, null});

                              if(shownErrorOverlayFlag)
                              {
                                  return  NavigationHelper.getErrorOverlayImage(overlayImage);
                              }

                              return overlayImage;
                        }
                        else{
                             Image overlayImage = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] {null, null, Images.IMAGES_OVR16.ERROR, null});

                             if(shownErrorOverlayFlag)
                             {
                                 return  NavigationHelper.getErrorOverlayImage(overlayImage);
                             }

                             return overlayImage;
                         }
                      }
                      else if(VariablesPane.this.context != null && VariablesPane.this.context.getView() != null && (element instanceof Parameter))
                      {
                          // Only parameters reach this branch; history parameters get the history
                          // image, with the navigation error overlay added on top when needed.
                          if( HistoryViewsUtil.isParameterHistoryParameter(VariablesPane.this.context.getView(),(Parameter)element))
                          {
                              image = HistoryViewsUtil.getHistoryEnabledImage(image);

                              if(shownErrorOverlayFlag)
                              {
                                  image =  NavigationHelper.getErrorOverlayImage(image);
                              }

                              return image;
                          }
                          else
                          {
                              if(shownErrorOverlayFlag)
                              {
                                  return  NavigationHelper.getErrorOverlayImage(image);
                              }
                              return image;
                          }

                      }
                     else
                    {
                         if(shownErrorOverlayFlag)
                         {
                             return  NavigationHelper.getErrorOverlayImage(image);
                         }
                   return image;
                    }
                 }
             }
             // Every path inside case 0 returns, so only the other columns reach the final null.
             default:
                 break;
            }
            return null;
        }

        /**
         * Returns the text for each column; any value that cannot be worked out comes back as an
         * empty string, never as null from the fallthrough paths.
         */
        public String getColumnText(Object element, int columnIndex)
        {
            String result = "";
            if(element == null)
            {
                return result;
            }
           switch (columnIndex) {
            case 0:
            {
               if(element instanceof Variable)
               {
                   result = ((Variable)element).getName();
                   return result;
               }
               else if(element instanceof Parameter)
               {
                   result = ((Parameter)element).getName();
                   return result;
               }
               else
               {
                   result = "";
                   return result;
               }
           }
            // When end-user texts exist, the label is returned as stored; without them the result
            // is an empty string.
            case 1: //Label column
            {
                if(element instanceof Variable)
                {

                    if(((Variable)element).getEndUserTexts() != null)
                    {
                        result = ((Variable)element).getEndUserTexts().getLabel();
                        return result;
                    }
               }
                else if(element instanceof Parameter)
                {
                    if(((Parameter)element).getEndUserTexts() != null)
                    {
                        result = ((Parameter)element).getEndUserTexts().getLabel();
                        return result;
                    }
                }
               return result;
           }
           // Value help shows the fully qualified name of the object behind the parameter's
           // external type element: a catalog name for a table entity, a repository name for a
           // view node inside a ColumnView. If the name cannot be built, the failure is logged and
           // an empty string is returned.
           case 2: //Value Help
           {
               if(element instanceof Variable)
               {
                   Variable var = (Variable)element;

                   if(var.getExternalTypeOfElement() != null)
                   {
                       Element el = var.getExternalTypeOfElement();

                       if(el != null && el.eContainer() instanceof Entity)
                     {
                         Entity entity = (Entity)el.eContainer();
                       String authoringSchemaName = entity.getAuthoringSchemaName();
                       String physicalSchemaName = entity.getPhysicalSchemaName();
                       String packageName = entity.getNameQualifier();
                       String entityName = entity.getName();

                       try
                        {
                           // The plain package is used as the schema when no authoring schema is
                           // set or it equals the package; otherwise the schema part becomes
                           // authoring and physical together, for example "A(P)" for authoring A
                           // and physical P.
                           if(authoringSchemaName == null || authoringSchemaName.equals(packageName))
                           {
                              return FullQualifiedName.createForCatalogObject(packageName, entityName).getFullQualifiedName();
                           }
                           else
                           {
                               return FullQualifiedName.createForCatalogObject(authoringSchemaName + "("+ physicalSchemaName + ")", entityName).getFullQualifiedName();
                           }
                        }
                       catch (InvalidInputException e)
                        {
                           ViewUIActivator.getLogger().log(e.getMessage(), e);
                        }
                    }

                   else if(el != null && el.eContainer() instanceof ViewNode)
                   {
                    ViewNode vNode = (ViewNode)el.eContainer();

                    if(vNode != null && vNode.eContainer() instanceof ColumnView)
                    {
                        ColumnView cView = (ColumnView)vNode.eContainer();
                    String packageName = cView.getNameQualifier();
                    String viewName = cView.getName();

                    try
                    {
                        return FullQualifiedName.createForRepositoryObject(packageName, viewName, null).getFullQualifiedName();
                    }
                    catch (InvalidInputException e)
                    {
                        ViewUIActivator.getLogger().log(e.getMessage(), e);
                    }
                    }
                   }
               }
                }

               // Derived parameters are excluded here, because their value help comes from the
               // lookup entity of the derivation rule instead.
               if(element instanceof Parameter && !(element instanceof DerivedParameter))
               {
                if(((Parameter) element).getExternalTypeOfElement() != null)
                {
                    Element el = ((Parameter) element).getExternalTypeOfElement();

                    if(el != null && el.eContainer() instanceof Entity)
                    {
                    Entity entity = (Entity)el.eContainer();
                    String authoringSchemaName = entity.getAuthoringSchemaName();
                    String physicalSchemaName = entity.getPhysicalSchemaName();
                    String packageName = entity.getNameQualifier();
                    String entityName = entity.getName();

                    try
                    {
                     if(authoringSchemaName == null || authoringSchemaName.equals(packageName))
                     {
                        return FullQualifiedName.createForCatalogObject(packageName, entityName).getFullQualifiedName();
                    }
                    else
                    {
                        return FullQualifiedName.createForCatalogObject(authoringSchemaName + "("+ physicalSchemaName + ")", entityName).getFullQualifiedName();
                    }
                     }
                    catch (InvalidInputException e)
                    {
                     ViewUIActivator.getLogger().log(e.getMessage(), e);
                    }

                    }

                    else if(el != null && el.eContainer() instanceof ViewNode)
                    {
                          ViewNode vNode = (ViewNode)el.eContainer();

                          if(vNode != null && vNode.eContainer() instanceof ColumnView)
                          {
                              ColumnView cView = (ColumnView)vNode.eContainer();
                              String packageName = cView.getNameQualifier();
                                String viewName = cView.getName();

                                try
                                {
                                    return FullQualifiedName.createForRepositoryObject(packageName, viewName, null).getFullQualifiedName();
                                }
                                catch (InvalidInputException e)
                                {
                                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                                }
                               }
                           }
                       }
                   }
               else if(element instanceof DerivedParameter)
               {
                DerivedParameter parameter = (DerivedParameter)element;

                if(parameter != null && parameter.getDerivationRule() != null && parameter.getDerivationRule().getLookupEntity() != null
                   && parameter.getDerivationRule().getLookupEntity() instanceof Entity)
                {
                   Entity entity = parameter.getDerivationRule().getLookupEntity();
                   String authoringSchemaName = entity.getAuthoringSchemaName();
                    String physicalSchemaName = entity.getPhysicalSchemaName();
                    String packageName = entity.getNameQualifier();
                    String entityName = entity.getName();

                    // For derived parameters the authoring schema is compared with the physical
                    // schema, not with the package: equal or missing gives the physical schema
                    // alone, otherwise "authoring(physical)".
                    if(authoringSchemaName == null || authoringSchemaName.equals(physicalSchemaName))
                    {
                        try
                     {
                            return FullQualifiedName.createForCatalogObject(physicalSchemaName, entityName).getFullQualifiedName();
                     }
                     catch (InvalidInputException e)
                     {
                           ViewUIActivator.getLogger().log(e.getMessage(), e);
                     }
                    }
                    else
                    {
                        try
                     {
                        return FullQualifiedName.createForCatalogObject(authoringSchemaName + "("+ physicalSchemaName + ")", entityName).getFullQualifiedName();
                     }
                     catch (InvalidInputException e)
                     {
                           ViewUIActivator.getLogger().log(e.getMessage(), e);
                     }
                    }
                }
               }
              return result;
           }

          // Conversion shows the element's conversion functions as "toExternal,toInternal", or
          // whichever one exists. Example: OUT_FN and IN_FN give "OUT_FN,IN_FN"; only IN_FN gives
          // "IN_FN"; neither gives an empty string.
          case 3: //Conversion
          {

              if(element instanceof Variable)
               {
                Variable var = (Variable)element;
                   Element selectedElement = null;
                   String interFunction = null;
                   String exterFunction = null;

                   // The type element is preferred; the external type element is used only when no
                   // type element is set.
                   if(var.getTypeOfElement()!=null)
                   {
                       selectedElement = var.getTypeOfElement();
                   }
                   else if (var.getExternalTypeOfElement()!=null)
                   {
                       selectedElement = var.getExternalTypeOfElement();
                   }

                   if((selectedElement != null) && (selectedElement.getInternalExternalConversion()) != null)
                   {
                       interFunction = selectedElement.getInternalExternalConversion().getConvertToExternalFunction();
                       exterFunction = selectedElement.getInternalExternalConversion().getConvertToInternalFunction();

                       if(interFunction != null){
                        if(exterFunction != null)
                        {
                         interFunction = interFunction +"," + exterFunction;
                        }
                        return interFunction;
                    }
                    else if(exterFunction != null)
                    {
                        return exterFunction;
                    }
                       }
                }

              else if(element instanceof Parameter)
               {
                   Parameter parameter = (Parameter)element;
                   Element selectedElement = null;
                   String interFunction = null;
                   String exterFunction = null;

                   if(parameter.getTypeOfElement() != null)
                   {
                    selectedElement = parameter.getTypeOfElement();
                   }
                   else if (parameter.getExternalTypeOfElement() !=null)
                   {
                    selectedElement = parameter.getExternalTypeOfElement();
                   }

                   // The element's conversion is used only for COLUMN parameters; every other
                   // parameter type shows the conversion stored on the parameter itself.
                   if((selectedElement != null) && (parameter.getParameterType().equals(ParameterType.COLUMN)))
                   {
                    if(selectedElement.getInternalExternalConversion() != null)
                    {
                    interFunction = selectedElement.getInternalExternalConversion().getConvertToExternalFunction();
                    exterFunction = selectedElement.getInternalExternalConversion().getConvertToInternalFunction();

                    if(interFunction != null)
                    {
                        if(exterFunction != null)
                        {
                         interFunction = interFunction +"," + exterFunction;
                        }
                        return interFunction;
                    }
                    else if(exterFunction != null)
                    {
                        return exterFunction;
                    }
                    }
                   }
                   else{
                       if(parameter.getInternalExternalConversion() != null)
                    {
                       interFunction = parameter.getInternalExternalConversion().getConvertToExternalFunction();
                       exterFunction = parameter.getInternalExternalConversion().getConvertToInternalFunction();

                    if(interFunction != null)
                    {
                        if(exterFunction != null)
                        {
                         interFunction = interFunction +"," + exterFunction;
                        }
                        return interFunction;
                    }
                    else if(exterFunction != null)
                    {
                        return exterFunction;
                    }
                    }
                   }
               }
           }
           }

          // Reached by the conversion column when no function is found, and by any column index
          // outside 0 to 3.
          return result;
        }
    }

    /**
     * Refreshes the columns pane of the active editor; this requires the active editor to be a
     * ViewMultiPageEditor with an active view editor.
     */
    public void refreshView()
    {
    	((ViewMultiPageEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor().getDetailView().getSemanticNodeComposite().getColumnsPane().getTableViewer().refresh();
    	
    }
    /**
     * The null check covers calls made before createControl has built the viewer.
     */
    public void refreshAll()
    {
    	if(tableViewer!=null)
    		{tableViewer.refresh();}
    }
}
