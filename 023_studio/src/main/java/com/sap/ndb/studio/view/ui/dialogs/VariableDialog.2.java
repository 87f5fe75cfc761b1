package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.nodes.dialogs.ExpressionEditorCompositeDialog;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.panes.ColumnsPaneComboCellEditorEx;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;
import com.sap.ndb.studio.view.ui.providers.HierarchyLabelProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.VariableViewComboCellEditor;
import com.sap.ndb.studio.view.ui.providers.VariablesAssignmentContentProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.jface.TableLabelProvider;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for creating or editing a variable. All edits are written straight into the static
 * dialogData as they happen, not collected on OK. dialogData and nameText are static, so every
 * open instance of this dialog shares them.
 */
public class VariableDialog extends TitleAreaDialog {
    protected Composite mainComposite;

    private ColumnView view;

    // Objects
    protected static VariableDialogData dialogData;

    // Widgets
    protected static Text nameText;
    protected Text descriptionText;
    protected TreeViewerComboEx attributeCombo;
    protected Combo selectionTypeCombo;

    private boolean readOnly;
    private String existingName = ""; //$NON-NLS-1$

    protected Button multipleLine;
    protected ButtonText defaultText;

    private IViewContext context;
    protected TableViewer filterTableViewer;
    protected Table filterTable;
    /**
     * Column properties for the filter table (PROPS1) and the default-value table (PROPS2).
     */
    public String[] PROPS1 = { Messages.ATTRIBUTES_XCOL, Messages.HIERARCHY_FILTER_XCOL };
    public String[] PROPS2 = { "Type", "Operator", "From", "To" }; //$NON-NLS-1$
    private VariableViewComboCellEditor attributeComboCellEditor;
    /**
     * Rows of the filter table. The list ends with one placeholder row that has a null element and
     * empty names.
     */
    private List<VariableAssignmentObject> assignmentObjectsList = new ArrayList<VariableAssignmentObject>();
    private List<VariableAssignmentObject> noEntryListForAttributes = new ArrayList<VariableAssignmentObject>();
    protected Button addButton;
    protected Button removeButton;
    /**
     * Stays true unless the dialog opens with no attribute. While false, the first attribute pick
     * is copied into the filter table.
     */
    protected boolean isAttributeAssigned = true;

    // Default Value
    protected Group defaultValueGroup;
    protected Composite defaultValueComposite;
    protected Button constantValue;
    protected Button expressionValue;
    private Composite expressionComposite;
    protected String expression;
    protected Expression createExpression;

    protected ButtonText viewsComboBox;
    protected URI modelURI;
    private List<URI> objectsURI = new ArrayList<URI>();
    private List<EObject> informationModels = new ArrayList<EObject>();
    private TransactionalEditingDomain editingDomain;
    /**
     * Package and name of the chosen source. Comparing them with
     * currentPackageName/currentViewName decides between element and external element.
     */
    String packagename;
    String viewName;
    private String currentPackageName;
    private String currentViewName;

    /**
     * True when the chosen source is a catalog table rather than a repository view.
     */
    boolean isTable = false;
    /**
     * Folders shown by the attribute combo. Rebuilt whenever the source changes.
     */
    List<FolderNode> currentViewInput = new ArrayList<FolderNode>();

    /**
     * Cell editor for the From (isFirst true) and To (isFirst false) default-value columns. The
     * dialog opens on mainComposite through openNewDialogBox.
     */
    public class DefaultValueTextBoxCellEditor extends TextBoxDialogCellEditor {
        private boolean isFirst = false;

        public DefaultValueTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context,
                boolean isFirst) {
            super(tableViewer, node, context);
            this.isFirst = isFirst;
        }

        @Override
        protected Object openDialogBox(Control cellEditorWindow) {
            return openNewDialogBox(mainComposite, isFirst);
        }

        @Override
        public Button getButtonControl() {
            return super.getButtonControl();

        }

    }

    /**
     * Suffix that marks the edited view in the views box. The attribute listener detects it with
     * contains().
     */
    protected String CURRENT_VIEW = " (Current View)"; //$NON-NLS-1$
    protected Button mandatory;
    private Button manageMapping;
    private Group filtersGroup;
    private TableViewer defaultValueTableViewer;
    private Table defaultValueTable;
    private Button addDefaultValueButton;
    private Button removeDefaultValueButton;
    private List<DefaultValuesTableObject> defaultValuesInputList;
    protected TreeViewerComboEx hierarchyCombo;
    /**
     * Hierarchy combo input. The None string always comes first, then the hierarchies folder.
     */
    List<Object> hierarchyinput = new ArrayList<Object>();
    private List<FolderNode> attributeInput = new ArrayList<FolderNode>();

    /**
     * One row of the filter table. A row with a null element and empty name and display name is
     * the "<Click to add>" placeholder.
     */
    public class VariableAssignmentObject {
        private String name;
        private String displayName;

        private Element element;

        public VariableAssignmentObject(Element element, String name, String displayName) {
            this.element = element;
            this.name = name;
            this.displayName = displayName;
        }

        public Element getElement() {
            return element;
        }

        public void setElement(Element element) {
            this.element = element;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }

    /**
     * Builds every row of the dialog on mainComposite. Fields span three columns next to their
     * label, and groups span four, which matches a four-column grid. Before this runs, context,
     * view, dialogData and currentPackageName/currentViewName must be set, because the listeners
     * compare the chosen source against the current view.
     */
    private void createNewVariableGroup() {

        // First field is the Name field
        // Name label
        Label nameLabel = new Label(mainComposite, SWT.WRAP);
        nameLabel.setText(Messages.NAME_XFLD + ":*"); // $NON-NLS-1$//$NON-NLS-2$

        // Name field
        nameText = new Text(mainComposite, SWT.BORDER);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 3;
        nameText.setLayoutData(gridData);
        if (dialogData.getName() != null) {
            existingName = dialogData.getName();
            nameText.setText(dialogData.getName());
        }
        nameText.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(final FocusEvent e) {
                // Only a non-empty name is stored on focus loss. An empty label then takes the
                // name as its default.
                if (nameText.getText() != null && !nameText.getText().equals("")) //$NON-NLS-1$
                {
                    dialogData.setName(nameText.getText());
                    if (descriptionText != null && descriptionText.getText().isEmpty()) {
                        descriptionText.setText(nameText.getText());
                    }
                }
                isPageComplete();
            }

            @Override
            public void focusGained(final FocusEvent e) {
            }
        });
        nameText.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(final KeyEvent e) {

                // Every key release stores the name, even an empty one, and revalidates.
                dialogData.setName(nameText.getText());
                setErrorMessage(null);
                isPageComplete();
                validateManageMappingButton();
            }

            @Override
            public void keyPressed(final KeyEvent e) {

                // Clearing doit stops the key's default handling, so Tab moves focus to the label
                // field.
                if (e.keyCode == SWT.TAB) {
                    descriptionText.setFocus();
                    dialogData.setName(nameText.getText());
                    e.doit = false;
                }
            }
        });
        // Label label
        Label descriptionLabel = new Label(mainComposite, SWT.WRAP);
        GridDataFactory.fillDefaults().applyTo(descriptionLabel);
        descriptionLabel.setText(Messages.LABEL_XFLD + ":"); // $NON-NLS-1$
        URI objectUri = null;
        // In a navigator-based context the label field is bound to the view's file and repository.
        // A failure to set the package is only logged.
        if (context.isNavigatorBased()) {
            objectUri = EmfURIToolkit.getFileURI(view.eResource().getURI());
            descriptionText = new TextWithToolTip(mainComposite, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL,
                    objectUri, context.getModelerResource().getResourceManager().getRepository());
            try {
                ((TextWithToolTip) descriptionText).setPackage(context.getPackageName());
            } catch (Exception e) {
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
        } else {
            descriptionText = new Text(mainComposite, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
        }
        gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        gridData.horizontalSpan = 3;
        gridData.heightHint = 40;
        descriptionText.setLayoutData(gridData);

        if (readOnly) {
            nameText.setEnabled(false);
            descriptionText.setEnabled(false);
        }

        if (dialogData.getDescription() != null) {
            descriptionText.setText(dialogData.getDescription());
        }

        // Listeners
        descriptionText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(final ModifyEvent e) {
                dialogData.setDescription(descriptionText.getText());
            }
        });
        // Setting doit to true lets Tab and Shift+Tab leave the multi-line label field instead of
        // being handled inside it.
        descriptionText.addTraverseListener(new TraverseListener() {

            @Override
            public void keyTraversed(TraverseEvent e) {
                if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {

                    e.doit = true;
                }
            }
        });

        // The source field is read-only text. Its button opens the object search, limited to
        // tables and the three view types.
        if (isExternalViewsSupportd()) {
            Label tableViewsLabel = new Label(mainComposite, SWT.WRAP);
            tableViewsLabel.setText(Messages.VIEW_TAB_VAL_HELP_XFLD + ":*"); //$NON-NLS-1$
            viewsComboBox = new ButtonText(mainComposite, SWT.BORDER);
            viewsComboBox.getTextControl().setEditable(false);
            GridData gridDataNew = new GridData(SWT.FILL, SWT.FILL, true, false);
            gridDataNew.horizontalSpan = 3;
            viewsComboBox.setLayoutData(gridDataNew);

            if (readOnly) {
                viewsComboBox.setEnabled(false);
            }
            viewsComboBox.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {

                    List<String> allObjTypes = new ArrayList<String>();

                    allObjTypes.add("Table");
                    allObjTypes.add("attributeview"); //$NON-NLS-1$
                    allObjTypes.add("analyticview"); //$NON-NLS-1$
                    allObjTypes.add("calculationview"); //$NON-NLS-1$

                    // In the navigator-based case, a failure to create the search dialog is logged
                    // and leaves dlg null, which skips the selection.
                    FindModelingObjectDialogue dlg = null;
                    if (context.isNavigatorBased()) {

                        try {
                            dlg = (FindModelingObjectDialogue) (Object) getDialog(4, "", null, allObjTypes); //$NON-NLS-1$
                        } catch (Exception e1) {
                            ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                        }
                    } else {
                        dlg = (FindModelingObjectDialogue) (Object) getDialog(5, "", null, allObjTypes); //$NON-NLS-1$
                    }
                    if (dlg != null && dlg.open() == Window.OK) {
                        currentViewInput.clear();
                        SearchResult rs = (SearchResult) dlg.getFirstResult();
                        // A search hit with a Schema attribute is treated as a catalog object
                        // (table), and one with a Package attribute as a repository view. Only the
                        // first value of the attribute is read. A hit with neither leaves the
                        // fields as they were, except that the folder list has already been
                        // cleared.
                        if (rs.hasAttribute("Schema")) {
                            isTable = true;
                            packagename = (String) rs.getAttributeValues("Schema").get(0);
                            viewName = rs.name;
                            if (ViewUIActivator.isDebug()) {
                                ViewUIActivator.getTracer().trace("/debug",
                                        "Selected catalog Object: " + viewName + " (" + packagename + ")");
                            }
                            String authoringSchemaName = null;
                            try {
                                ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context
                                        .getConnection());

                                try {
                                    authoringSchemaName = schemaMapping.deriveAuthoringSchemaFor(packagename, context
                                            .getPackageName());
                                    if (ViewUIActivator.isDebug()) {
                                        ViewUIActivator.getTracer().trace("/debug",
                                                "Authoring Schema:" + authoringSchemaName);
                                    }

                                } catch (Exception e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }
                            } catch (SQLException e1) {
                                ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                            }
                            // When the schema mapping derives authoring schema A for physical
                            // schema P, the box shows the catalog name built from "A(P)" and the
                            // view name, and A is stored as the package name. With no derived
                            // schema, or the same one, P is shown and stored. Mapping failures are
                            // only logged and fall back to P.
                            if (authoringSchemaName == null || authoringSchemaName.equals(packagename)) {
                                try {
                                    viewsComboBox.setText(FullQualifiedName.createForCatalogObject(packagename,
                                            viewName).getFullQualifiedName());
                                } catch (InvalidInputException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }
                            } else {

                                try {
                                    viewsComboBox.setText(FullQualifiedName.createForCatalogObject(
                                            authoringSchemaName + "(" + packagename + ")", viewName)
                                            .getFullQualifiedName());
                                } catch (InvalidInputException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }

                                packagename = authoringSchemaName;
                            }
                            dialogData.setPackageName(packagename);
                            dialogData.setViewName(viewName);
                            // The previous attribute belongs to the old source, so the attribute
                            // text and both element references are cleared whenever a new source
                            // is picked.
                            attributeCombo.getControl().setText(" ");
                            dialogData.setExternalLikeElement(null);
                            dialogData.setElement(null);

                            // If there is no search service, or fetching the entity fails, the
                            // attribute combo keeps its earlier input even though currentViewInput
                            // is already empty.
                            SearchService service = getSearchService();
                            if (service != null) {
                                try {
                                    Entity fetchEntity = service.fetchEntity(packagename, viewName);
                                    currentViewInput.add(new FolderNode(FolderNodeKind.ENTITY_COLUMNS, fetchEntity,
                                            context));
                                    attributeCombo.setInput(currentViewInput);
                                } catch (CoreException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }

                            }
                        } else if (rs.hasAttribute("Package")) {
                            isTable = false;
                            packagename = (String) rs.getAttributeValues("Package").get(0);
                            viewName = rs.name;
                            if (ViewUIActivator.isDebug()) {
                                ViewUIActivator.getTracer().trace("/debug",
                                        "Selected View: " + viewName + "(" + packagename + ")");
                            }
                            try {
                                viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename, viewName,
                                        null).getFullQualifiedName());
                            } catch (InvalidInputException e2) {
                                ViewUIActivator.getLogger().log(e2.getMessage(), e2);
                            }

                            dialogData.setPackageName(packagename);
                            dialogData.setViewName(viewName);
                            String objectType = rs.getObjectType();
                            // Model URI layout is "/package/<objectType>s/name". For example,
                            // package "p.q", type "calculationview" and name "V" give
                            // "/p.q/calculationviews/V".
                            modelURI = URIToolKit.getURIfromString("/" + packagename + "/" + objectType + "s/"
                                    + viewName);
                            objectsURI.clear();
                            objectsURI.add(modelURI);
                            dialogData.setExternalLikeElement(null);
                            dialogData.setElement(null);
                            // Picking the view being edited rebuilds the same folder tree as the
                            // initial current-view case, with private attributes.
                            if (packagename.equals(currentPackageName) && viewName.equals(currentViewName)) {
                                attributeCombo.getControl().setText("");
                                try {
                                    viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename,
                                            viewName, null).getFullQualifiedName()
                                            + CURRENT_VIEW);
                                } catch (InvalidInputException e1) {
                                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                                }
                                informationModels.clear();
                                informationModels.add(context.getView());

                                attributeCombo.setInput(informationModels);
                                if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                                        .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                                    currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view
                                            .getDefaultNode(), context, true, false));
                                }

                                if (isSP7ModelerFeatureSupported(context)
                                        && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
                                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view
                                            .getDefaultNode(), context, true, false));
                                }
                                currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(),
                                        context, ColumnType.PRIVATE_ATTRIBUTES));
                                if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view
                                            .getDefaultNode(), context, ColumnType.PRIVATE_ATTRIBUTES));
                                }
                                attributeCombo.setInput(currentViewInput);
                            } else {
                                // Loading other models goes through the editing domain's command
                                // stack so it runs inside a transaction. canUndo and canRedo
                                // return false, so the load never appears in the undo history.
                                RecordingCommand command = new RecordingCommand(editingDomain,
                                        Messages.GET_REQUIRED_OBJECT_XTXT) {
                                    @Override
                                    protected void doExecute() {
                                        attributeCombo.getControl().setText("");
                                        // If there is no active editor, or loading throws one of
                                        // the caught exceptions, informationModels stays empty and
                                        // no folders are added for the foreign view.
                                        ViewMultiPageEditor activeEditor = (ViewMultiPageEditor) PlatformUI
                                                .getWorkbench().getActiveWorkbenchWindow().getActivePage()
                                                .getActiveEditor();
                                        try {
                                            informationModels.clear();
                                            if (activeEditor != null) {
                                                informationModels.addAll(activeEditor.getResourceAgent()
                                                        .getNewRequiredObjects(objectsURI));
                                            }

                                        } catch (UnsupportedOperationException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage(), e);
                                        } catch (IOException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage(), e);
                                        } catch (InformationModelException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage(), e);
                                        }

                                    }

                                    @Override
                                    public boolean canUndo() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canRedo() {
                                        return false;
                                    }

                                };
                                editingDomain.getCommandStack().execute(command);
                                if (!informationModels.isEmpty()) {

                                    // Only the first loaded model is used, and it is cast to
                                    // ColumnView. A foreign view exposes its public ATTRIBUTES,
                                    // whereas the current view shows PRIVATE_ATTRIBUTES.
                                    currentViewInput
                                            .add(new FolderNode(FolderNodeKind.COLUMNS,
                                                    ((ColumnView) informationModels.get(0)).getDefaultNode(), context,
                                                    ColumnType.ATTRIBUTES));
                                    if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                                        currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS,
                                                ((ColumnView) informationModels.get(0)).getDefaultNode(), context,
                                                ColumnType.ATTRIBUTES));
                                    }
                                }
                                attributeCombo.setInput(currentViewInput);
                            }
                        }
                        isPageComplete();
                        validateManageMappingButton();
                    }
                }
            });
        }

        // Second field is the Attribute field
        // "Attribute" combo
        Label attributeLabel = new Label(mainComposite, SWT.WRAP);
        attributeLabel.setText(Messages.ATTRIBUTE_XTXT + ":*"); // $NON-NLS-1$
        attributeCombo = new TreeViewerComboEx(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
        attributeCombo.setContentProvider(new VariablesAssignmentContentProvider(context, noEntryListForAttributes));

        attributeCombo.setLabelProvider(new OutputPaneLabelProvider(context));
        attributeCombo.setPopupSize(new Point(150, 400));

        gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        gridData.horizontalSpan = 3;
        if (readOnly) {
            attributeCombo.getControl().setEnabled(false);
        }
        attributeCombo.getControl().setLayoutData(gridData);
        attributeCombo.getTreeViewer().setAutoExpandLevel(-1);
        attributeCombo.setSelectionBehaviour(getSelectionBehaviour());

        // When the dialog reopens with an external element, its container decides the source kind.
        // A ViewNode container means a column of another view (the model is the node's container).
        // Anything else is treated as a table Entity.
        if (isExternalViewsSupportd()) {
            currentViewInput.clear();
            if (dialogData.getExternalLikeElement() != null) {
                if (ViewUIActivator.isDebug()) {
                    ViewUIActivator.getTracer().trace("/debug",
                            "External Element: " + dialogData.getExternalLikeElement());
                }
                if (dialogData.getExternalLikeElement().eContainer() instanceof ViewNode) {
                    isTable = false;
                    informationModels.add(dialogData.getExternalLikeElement().eContainer().eContainer());
                    currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS,
                            ((ColumnView) informationModels.get(0)).getDefaultNode(), context, ColumnType.ATTRIBUTES));
                    if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                        currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS,
                                ((ColumnView) informationModels.get(0)).getDefaultNode(), context,
                                ColumnType.ATTRIBUTES));
                    }
                    attributeCombo.setInput(currentViewInput);
                } else {
                    isTable = true;
                    informationModels.add(dialogData.getExternalLikeElement().eContainer());
                    currentViewInput.add(new FolderNode(FolderNodeKind.ENTITY_COLUMNS, (Entity) informationModels
                            .get(0), context));
                    attributeCombo.setInput(currentViewInput);

                }
                // The stored package name is mapped to an authoring schema the same way as in the
                // picker, so a reopened dialog shows the same "A(P)" form.
                packagename = dialogData.getPackageName();
                viewName = dialogData.getViewName();
                String authoringSchemaName = null;
                try {
                    ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context.getConnection());
                    try {
                        authoringSchemaName = schemaMapping.deriveAuthoringSchemaFor(packagename, context
                                .getPackageName());
                        if (ViewUIActivator.isDebug()) {
                            ViewUIActivator.getTracer().trace("/debug",
                                    "Authoring Schema:" + authoringSchemaName);
                        }
                    } catch (Exception e1) {
                        ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                    }
                } catch (SQLException e1) {
                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                }

                if (isTable) {
                    if (ViewUIActivator.isDebug()) {
                        ViewUIActivator.getTracer().trace("/debug",
                                "External Catalog Object: " + viewName + " (" + packagename + ")");
                    }
                    if (authoringSchemaName != null && !authoringSchemaName.equals(packagename)) {

                        try {
                            viewsComboBox.setText(FullQualifiedName.createForCatalogObject(authoringSchemaName + "("
                                    + packagename + ")", viewName).getFullQualifiedName());
                        } catch (InvalidInputException e1) {
                            ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                        }

                        packagename = authoringSchemaName;
                    } else {

                        try {
                            viewsComboBox.setText(FullQualifiedName.createForCatalogObject(packagename, viewName)
                                    .getFullQualifiedName());
                        } catch (InvalidInputException e1) {
                            ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                        }
                    }

                } else {

                    try {
                        viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename, viewName, null)
                                .getFullQualifiedName());
                        if (ViewUIActivator.isDebug()) {
                            ViewUIActivator.getTracer().trace("/debug",
                                    "External View: " + viewName + " (" + packagename + ")");
                        }
                    } catch (InvalidInputException e1) {
                        ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                    }
                }

            } else {
                // With no external element the source is the edited view. Its name carries the
                // CURRENT_VIEW suffix that the attribute listener checks.
                informationModels.add(context.getView());
                packagename = currentPackageName;
                viewName = currentViewName;
                if (ViewUIActivator.isDebug()) {
                    ViewUIActivator.getTracer().trace("/debug",
                            "Current View: " + viewName + " (" + packagename + ")");
                }

                try {
                    viewsComboBox.setText(FullQualifiedName.createForRepositoryObject(packagename, viewName, null)
                            .getFullQualifiedName()
                            + CURRENT_VIEW);
                } catch (InvalidInputException e1) {
                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
                }
                if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                        .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                    currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context,
                            true, false));
                }

                if (isSP7ModelerFeatureSupported(context)
                        && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(),
                            context, true, false));
                }
                currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                        ColumnType.PRIVATE_ATTRIBUTES));
                if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                    currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(),
                            context, ColumnType.PRIVATE_ATTRIBUTES));
                }
                attributeCombo.setInput(currentViewInput);
            }
        } else {

            informationModels.add(context.getView());
            packagename = currentPackageName;
            viewName = currentViewName;
            if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                    .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                currentViewInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context,
                        true, false));
            }

            if (Util.isSP7ModelerFeatureSupported(context)
                    && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
                currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context,
                        true, false));
            }

            currentViewInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                    ColumnType.PRIVATE_ATTRIBUTES));
            if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
                currentViewInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,
                        ColumnType.PRIVATE_ATTRIBUTES));
            }
            attributeCombo.setInput(currentViewInput);
        }

        // Add listeners
        // Keeps the dialog data, the filter table and the hierarchy combo in sync with the selected attribute
        attributeCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {

                if (event.getSelection() instanceof IStructuredSelection) {
                    setErrorMessage(null);
                    Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
                    if (firstElement != null && firstElement instanceof ColumnNode
                            && !((ColumnNode) firstElement).getSimpleText().contains(".description")) { //$NON-NLS-1$

                        // The selected column is stored as the element when the chosen source is
                        // the edited view, and as the external element otherwise. The other one is
                        // always set to null, so at most one of the two is non-null after a pick.
                        if (currentPackageName.equals(packagename) && currentViewName.equals(viewName)) {

                            dialogData.setElement((Element) ((ColumnNode) firstElement).getValue());
                            dialogData.setExternalLikeElement(null);
                        } else {
                            dialogData.setExternalLikeElement((Element) ((ColumnNode) firstElement).getValue());
                            dialogData.setElement(null);
                        }
                        attributeCombo.getControl().setText(((ColumnNode) firstElement).getDisplayText());
                        attributeCombo.getControl().setImage(null);

                        // Marks the attribute as already assigned if a filter row holds the same
                        // Element. The name check runs first, so the placeholder row, whose
                        // element is null, is never dereferenced. isAttributeAssigned is never
                        // reset to false in this listener, so the attribute is added to the filter
                        // table at most once per dialog.
                        ArrayList<VariableAssignmentObject> checkList = new ArrayList<VariableAssignmentObject>();
                        checkList.addAll(assignmentObjectsList);
                        for (VariableAssignmentObject folderNode : checkList) {
                            if (!folderNode.getName().isEmpty()
                                    && folderNode.getElement().equals(((ColumnNode) firstElement).getValue())) {
                                isAttributeAssigned = true;
                            }
                        }
                        // The attribute is copied into the filter table only when the views box
                        // shows the CURRENT_VIEW suffix, i.e. the source is the edited view.
                        // Changing that suffix text changes this behaviour.
                        if (viewsComboBox != null && !isAttributeAssigned
                                && viewsComboBox.getText().contains(CURRENT_VIEW)) {
                            // The trailing placeholder (null element) is dropped before the new
                            // row is added. A fresh placeholder is appended afterwards, so the
                            // list still ends with exactly one empty "<Click to add>" row.
                            if (assignmentObjectsList.size() > 0) {
                                VariableAssignmentObject object = assignmentObjectsList.get(assignmentObjectsList
                                        .size() - 1);
                                if (object.getElement() == null) {
                                    {
                                        assignmentObjectsList.remove(object);
                                    }
                                }
                            }
                            VariableAssignmentObject object = new VariableAssignmentObject(
                                    (Element) ((ColumnNode) firstElement).getValue(), ((ColumnNode) firstElement)
                                            .getSimpleText(), ((ColumnNode) firstElement).getDisplayText());
                            assignmentObjectsList.add(object);

                            if (assignmentObjectsList.size() > 0) {
                                isAttributeAssigned = true;

                                if (assignmentObjectsList.size() > 0) {
                                    VariableAssignmentObject variableAssignmentObject = assignmentObjectsList
                                            .get(assignmentObjectsList.size() - 1);
                                    if (variableAssignmentObject.getDisplayName() != null
                                            && !variableAssignmentObject.getDisplayName().isEmpty()) {
                                        VariableAssignmentObject object1 = new VariableAssignmentObject(null, "", "");
                                        assignmentObjectsList.add(object1);
                                    }
                                }
                            }
                            filterTableViewer.refresh();
                            updateLastElement(filterTable);
                        }
                    } else if (firstElement != null && firstElement instanceof CalculatedColumnNode
                            && !((CalculatedColumnNode) firstElement).getSimpleText().contains(".description")) { //$NON-NLS-1$

                        if (packagename.equals(currentPackageName) && viewName.equals(currentViewName)) {
                            dialogData.setElement((Element) ((CalculatedColumnNode) firstElement).getValue());
                            dialogData.setExternalLikeElement(null);
                        } else {
                            dialogData.setExternalLikeElement((Element) ((CalculatedColumnNode) firstElement).getValue());
                            dialogData.setElement(null);
                        }
                        attributeCombo.getControl().setText(((CalculatedColumnNode) firstElement).getDisplayText());
                        attributeCombo.getControl().setImage(null);

                        // Calculated columns are matched against existing rows by display text
                        // rather than by Element.
                        for (VariableAssignmentObject folderNode : assignmentObjectsList) {
                            if (folderNode.getDisplayName().equals(
                                    ((CalculatedColumnNode) firstElement).getDisplayText())) {
                                isAttributeAssigned = true;
                            }
                        }
                        // Unlike the plain-column branch, this runs without checking whether the
                        // current view is the source.
                        if (!isAttributeAssigned) {
                            if (assignmentObjectsList.size() > 0) {
                                VariableAssignmentObject object = assignmentObjectsList.get(assignmentObjectsList
                                        .size() - 1);
                                if (object.getElement() == null) {
                                    {
                                        assignmentObjectsList.remove(object);
                                    }
                                }
                            }
                            VariableAssignmentObject object = new VariableAssignmentObject(
                                    (Element) ((CalculatedColumnNode) firstElement).getValue(),
                                    ((CalculatedColumnNode) firstElement).getSimpleText(),
                                    ((CalculatedColumnNode) firstElement).getDisplayText());

                            assignmentObjectsList.add(object);
                            filterTableViewer.refresh();

                            // After the refresh the new row is the last item, because any trailing
                            // placeholder was removed first. It is selected through both the
                            // viewer and the raw table.
                            if (assignmentObjectsList.size() > 0) {
                                TableItem item = filterTableViewer.getTable().getItem(assignmentObjectsList.size() - 1);
                                filterTableViewer.setSelection(new StructuredSelection(item.getData()));
                                filterTable.setSelection(assignmentObjectsList.indexOf(object));
                                isAttributeAssigned = true;
                            }

                            if (assignmentObjectsList.size() > 0) {
                                VariableAssignmentObject variableAssignmentObject = assignmentObjectsList
                                        .get(assignmentObjectsList.size() - 1);
                                if (!variableAssignmentObject.getDisplayName().isEmpty()) {
                                    VariableAssignmentObject object1 = new VariableAssignmentObject(null, "", "");
                                    assignmentObjectsList.add(object1);
                                }
                            }
                            filterTableViewer.refresh();
                            updateLastElement(filterTable);
                        }
                    }
                    // Every attribute pick resets the hierarchy to None and rebuilds the hierarchy
                    // folder, because that folder is built for the selected element. When only an
                    // external element is set, getElement() is null here.
                    if (Util.isCalcView(view) && isSP10ServerFeatureSupported()) {
                        hierarchyinput.clear();
                        hierarchyinput.add(Messages.NONE_YMSG);
                        hierarchyCombo.getControl().setText(Messages.NONE_YMSG);
                        hierarchyCombo.getControl().setImage(null);
                        dialogData.setHierarchy(null);
                        hierarchyinput.add(new FolderNode(FolderNodeKind.HIERARCHIES, view.getDefaultNode(), context,
                                true, false, dialogData.getElement()));
                        hierarchyCombo.getTreeViewer().setAutoExpandLevel(-1);
                        hierarchyCombo.setSelectionBehaviour(getSelectionBehaviour());
                        hierarchyCombo.setInput(hierarchyinput);
                        hierarchyCombo.refresh();
                    }
                }
                isPageComplete();
                validateManageMappingButton();
                validateHierarchyCombo();
                if (filterTableViewer != null) {
                    filterTableViewer.refresh();
                }
            }
        });
        // Display name for an element of the edited view: "Input.Element" when it belongs to an
        // input's entity. If a non-input ElementMapping has the element's name as its source, that
        // wins as "Input.Source(Target)". For example, input "T1" mapping "A" to "B" shows
        // "T1.A(B)".
        if (dialogData.getElement() != null) {
            String displayName = dialogData.getElement().getName();
            Input relativeInput = getRelativeInput(dialogData.getElement(), view.getDefaultNode());
            if (relativeInput != null && relativeInput.getEntity() != null) {
                for (Element inputElement : relativeInput.getEntity().getElements()) {
                    if (inputElement.equals(dialogData.getElement())) {
                        displayName = relativeInput.getStructure().getName() + "." + displayName;
                        break;
                    }
                }
                for (AbstractElementMapping abstractMapping : relativeInput.getMappings()) {
                    if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                        ElementMapping mapping = (ElementMapping) abstractMapping;
                        if (mapping.getSourceName().equals(dialogData.getElement().getName())) {
                            displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() + "("
                                    + mapping.getTargetName() + ")";
                            break;
                        }
                    }
                }
            }
            attributeCombo.getControl().setText(displayName);
        } else if (dialogData.getExternalLikeElement() != null) {
            String displayName = dialogData.getExternalLikeElement().getName();

            Input relativeInput = getRelativeInput(dialogData.getExternalLikeElement(), view.getDefaultNode());
            if (relativeInput != null && relativeInput.getEntity() != null) {
                for (Element inputElement : relativeInput.getEntity().getElements()) {
                    if (inputElement.equals(dialogData.getExternalLikeElement())) {
                        displayName = relativeInput.getStructure().getName() + "." + displayName;
                        break;
                    }
                }
                for (AbstractElementMapping abstractMapping : relativeInput.getMappings()) {
                    if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                        ElementMapping mapping = (ElementMapping) abstractMapping;
                        if (mapping.getSourceName().equals(dialogData.getExternalLikeElement().getName())) {
                            displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() + "("
                                    + mapping.getTargetName() + ")";
                            break;
                        }
                    }
                }
            }
            attributeCombo.getControl().setText(displayName);
        } else {
            // Only a dialog opened without an attribute lets the first attribute pick be added to
            // the filter table automatically.
            isAttributeAssigned = false;
        }

        if (Util.isCalcView(view) && isSP10ServerFeatureSupported()) {
            Label hierarchies = new Label(mainComposite, SWT.WRAP);
            hierarchies.setText(Messages.HIERARCHY_XFLD + ":"); //$NON-NLS-1$
            // The hierarchy field exists only for calculation views with the SP10 feature.
            hierarchyCombo = new TreeViewerComboEx(mainComposite, SWT.MULTI | SWT.DROP_DOWN | SWT.READ_ONLY
                    | SWT.BORDER);
            hierarchyCombo.setContentProvider(new OutputPaneContentProvider(context));
            hierarchyCombo.setLabelProvider(new HierarchyLabelProvider(context));

            if (readOnly) {
                hierarchyCombo.getControl().setEnabled(false);
            }
            hierarchyinput.add(new String(Messages.NONE_YMSG));
            hierarchyinput.add(new FolderNode(FolderNodeKind.HIERARCHIES, view.getDefaultNode(), context, true, false,
                    dialogData.getElement()));
            hierarchyCombo.setPopupSize(new Point(150, 400));

            gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
            gridData.horizontalSpan = 3;
            hierarchyCombo.getControl().setLayoutData(gridData);
            hierarchyCombo.getTreeViewer().setAutoExpandLevel(-1);
            hierarchyCombo.setSelectionBehaviour(getSelectionBehaviour());
            hierarchyCombo.setInput(hierarchyinput);
            hierarchyCombo.refresh();

            hierarchyCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

                @Override
                public void selectionChanged(SelectionChangedEvent event) {
                    if (event.getSelection() instanceof IStructuredSelection) {
                        Object firstElement = ((IStructuredSelection) event.getSelection()).getFirstElement();
                        if (firstElement != null && firstElement instanceof HierarchyNode) {
                            hierarchyCombo.getControl().setText(((HierarchyNode) firstElement).getText());
                            hierarchyCombo.getControl().setImage(((HierarchyNode) firstElement).getImage());
                            dialogData.setHierarchy((InlineHierarchy) (((HierarchyNode) firstElement).getValue()));
                            setMessage(Messages.VARIABLE_DIALOG_DESCRIPTION_XMSG);
                            // With the SP12 feature, choosing a hierarchy trims the filter list to
                            // its first row and disables Add. Choosing None makes sure one empty
                            // placeholder row exists and enables Add again.
                            if (isSP12ServerFeatureSupported()) {
                                if (assignmentObjectsList.size() > 0) {
                                    VariableAssignmentObject firstElementinList = assignmentObjectsList.get(0);
                                    assignmentObjectsList.clear();
                                    assignmentObjectsList.add(firstElementinList);
                                }
                                addButton.setEnabled(false);
                            }
                        } else if (firstElement != null && firstElement instanceof String) {
                            dialogData.setHierarchy(null);
                            if (isSP12ServerFeatureSupported()) {
                                boolean flag = false;
                                for (VariableAssignmentObject dummyObject : assignmentObjectsList) {
                                    if (dummyObject.getDisplayName().isEmpty()) {
                                        flag = true;
                                        break;
                                    }
                                }
                                if (!flag) {
                                    VariableAssignmentObject addDummyObject = new VariableAssignmentObject(null, "", "");
                                    assignmentObjectsList.add(addDummyObject);
                                }
                                addButton.setEnabled(true);
                            }
                        }
                        if (filterTableViewer != null) {
                            filterTableViewer.refresh();
                        }
                    }
                }
            });
            // A stored hierarchy with no name shows None.
            if (dialogData.getHierarchy() != null) {
                if (dialogData.getHierarchy().getName() != null && !dialogData.getHierarchy().getName().isEmpty()) {
                    hierarchyCombo.getControl().setText(dialogData.getHierarchy().getName());
                } else {
                    hierarchyCombo.getControl().setText(Messages.NONE_YMSG);
                }
            } else if (hierarchyCombo != null && hierarchyCombo.getControl() != null
                    && hierarchyCombo.getControl().isEnabled()) {
                hierarchyCombo.getControl().setText(Messages.NONE_YMSG);
            }
        }

        // Third field is the Selection Type field
        // Selection type label
        Label selectionTypeLabel = new Label(mainComposite, SWT.WRAP);
        selectionTypeLabel.setText(Messages.SELECTION_TYPE_XFLD + ":"); //$NON-NLS-1$

        // Selection type combo box
        selectionTypeCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
        // Item order is single, interval, range. A missing selection type falls back to the first
        // item.
        String[] selectionTypeValues = new String[] {
                getStringFromSelectionType(SelectionType.SINGLE),
                getStringFromSelectionType(SelectionType.INTERVAL),
                getStringFromSelectionType(SelectionType.RANGE) };
        selectionTypeCombo.setItems(selectionTypeValues);
        GridDataFactory.fillDefaults().applyTo(selectionTypeCombo);

        if (dialogData.getSelectionType() != null) {
            selectionTypeCombo.setText(getStringFromSelectionType(dialogData.getSelectionType()));
        } else if (dialogData.getSelectionType() == null) {
            selectionTypeCombo.setText(selectionTypeValues[0]);
        }
        if (readOnly) {
            selectionTypeCombo.setEnabled(false);
        }

        // Add listener to instantly update
        selectionTypeCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {

                dialogData.setSelectionType(getSelectionTypeFromString(selectionTypeCombo.getText()));
                // With the SP10 feature, changing the selection type resets operator defaults:
                // single value uses EQUAL, interval uses BETWEEN, and range uses EQUAL with the
                // flag set. The comparison is on displayed text, so the combo items must equal
                // these message strings.
                if (isSP10ServerFeatureSupported()) {
                    if (selectionTypeCombo.getText().equals(Messages.SINGLE_VALUE_XMSG)) {
                        setOperatorDefaultValues(OperatorsUtil.OPERATORS.EQUAL, false);
                    } else if (selectionTypeCombo.getText().equals(Messages.INTERVAL_XMSG)) {
                        setOperatorDefaultValues(OperatorsUtil.OPERATORS.BETWEEN, false);
                    } else if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
                        setOperatorDefaultValues(OperatorsUtil.OPERATORS.EQUAL, true);
                    }
                }
                isPageComplete();
                validateHierarchyCombo();
            }
        });

        // Fourth field is the multiple entries check box
        multipleLine = new Button(mainComposite, SWT.CHECK);
        gridData = new GridData();
        if (isDefaultExpressionSupportd()) {
            gridData.horizontalSpan = 1;
        } else {
            gridData.horizontalSpan = 2;
        }
        multipleLine.setLayoutData(gridData);
        multipleLine.setText(Messages.MULTIPLE_ENTRIES_XBUT);
        if (dialogData.isMultiLine) {
            multipleLine.setSelection(true);
        } else {
            multipleLine.setSelection(false);
        }
        if (readOnly) {
            multipleLine.setEnabled(false);
        }

        // Listener to instantly update
        multipleLine.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent theEvent) {

                // The model flag is toggled instead of read from the checkbox. The two stay in
                // step only because the checkbox starts from dialogData.isMultiLine.
                if (dialogData.isMultiLine()) {
                    dialogData.setMultiLine(false);
                } else {
                    dialogData.setMultiLine(true);
                }

                // With the SP10 feature, unchecking removes the extra default-value entries and
                // disables both buttons. Checking adds an entry. Remove is enabled once the table
                // has at least two rows, i.e. a real entry plus the placeholder.
                if (isSP10ServerFeatureSupported()) {
                    if (!multipleLine.getSelection()) {
                        removeDefaultValuesEntries();
                        removeDefaultValueButton.setEnabled(false);
                        addDefaultValueButton.setEnabled(false);
                    } else {
                        addNewDefaultEntry();
                        if (defaultValueTableViewer.getTable().getItems().length >= 2) {
                            removeDefaultValueButton.setEnabled(true);
                        } else {
                            removeDefaultValueButton.setEnabled(false);
                        }
                        addDefaultValueButton.setEnabled(true);

                    }
                }
            }
        });

        // With default expressions supported, the mandatory box sits next to the multiple-entries
        // box. Otherwise it is created after the default value field.
        if (isDefaultExpressionSupportd()) {

            mandatory = new Button(mainComposite, SWT.CHECK);
            gridData = new GridData();
            gridData.horizontalSpan = 1;
            mandatory.setLayoutData(gridData);
            mandatory.setText(Messages.IS_MANDATORY_XTXT);

            if (dialogData.isMandatory()) {
                mandatory.setSelection(true);
            } else {
                mandatory.setSelection(false);
            }

            if (readOnly) {
                mandatory.setEnabled(false);
            }

            mandatory.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent theEvent) {

                    if (dialogData.isMandatory()) {
                        dialogData.setMandatory(false);
                    } else {
                        dialogData.setMandatory(true);
                    }
                }
            });

        }

        if (isDefaultExpressionSupportd()) {
            defaultValueGroup = new Group(mainComposite, SWT.NONE);
            defaultValueGroup.setText(Messages.DEFAULT_VALUE_XFLD);
            if (readOnly) {
                defaultValueGroup.setEnabled(false);
            }
            // With the SP10 feature, default values are edited in a Type/Operator/From/To table.
            // Older servers get a single constant-or-expression field.
            if (isSP10ServerFeatureSupported()) {
                defaultValueGroup.setLayout(new GridLayout(2, false));
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 4;
                gridData.verticalSpan = 4;
                defaultValueGroup.setLayoutData(gridData);

                defaultValueTableViewer = new TableViewer(defaultValueGroup, SWT.FULL_SELECTION | SWT.BORDER
                        | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
                defaultValueTable = defaultValueTableViewer.getTable();
                defaultValueTable.isVisible();
                defaultValueTable.setVisible(true);

                defaultValueTable.setLinesVisible(true);
                defaultValueTable.setHeaderVisible(true);

                gridData = new GridData(SWT.FILL, SWT.NONE, true, true);
                gridData.heightHint = 100;
                gridData.widthHint = 350;
                defaultValueTable.setLayoutData(gridData);

                TableViewerColumn filterColumn = new TableViewerColumn(defaultValueTableViewer, 4);
                filterColumn.getColumn().pack();
                filterColumn.getColumn().setText("Type");
                filterColumn.getColumn().setWidth(120);
                filterColumn.getColumn().setResizable(true);
                filterColumn.getColumn().setMoveable(true);

                TableViewerColumn filterOperator = new TableViewerColumn(defaultValueTableViewer, 4);
                filterOperator.getColumn().pack();
                filterOperator.getColumn().setText("Operator");
                filterOperator.getColumn().setWidth(100);
                filterOperator.getColumn().setResizable(true);
                filterOperator.getColumn().setMoveable(true);

                TableViewerColumn fromFilterValue = new TableViewerColumn(defaultValueTableViewer, SWT.NONE);
                fromFilterValue.setLabelProvider(new ColumnLabelProvider());
                fromFilterValue.getColumn().setText("From");
                fromFilterValue.getColumn().setWidth(75);
                fromFilterValue.getColumn().setResizable(true);
                fromFilterValue.getColumn().setMoveable(true);

                TableViewerColumn toFilterValue = new TableViewerColumn(defaultValueTableViewer, SWT.LEFT);
                toFilterValue.setLabelProvider(new ColumnLabelProvider());
                toFilterValue.getColumn().setText("To");
                toFilterValue.getColumn().setWidth(75);
                toFilterValue.getColumn().setResizable(true);
                toFilterValue.getColumn().setMoveable(true);
                // Column properties must stay in the same order as the columns and as the cell
                // editors array.
                defaultValueTableViewer.setColumnProperties(PROPS2);

                // content provider, label provider
                defaultValueTableViewer.setContentProvider(new IStructuredContentProvider() {

                    @Override
                    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public Object[] getElements(Object inputElement) {
                        return ((List<?>) inputElement).toArray();
                    }
                });

                defaultValueTableViewer.setLabelProvider(new ITableLabelProvider() {

                    @Override
                    public void removeListener(ILabelProviderListener listener) {
                    }

                    @Override
                    public boolean isLabelProperty(Object element, String property) {
                        return false;
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public void addListener(ILabelProviderListener listener) {
                    }

                    @Override
                    public String getColumnText(Object element, int columnIndex) {
                        String result = "";

                        switch (columnIndex) {
                        case 0:
                            // A null type marks the placeholder row that is shown as "<Click to
                            // add>".
                            if (((DefaultValuesTableObject) element).getType() == null) {
                                result = "<Click to add>";
                            } else {
                                result = ((DefaultValuesTableObject) element).getType().toString();
                            }
                            break;
                        case 1:
                            if (((DefaultValuesTableObject) element).getOperator() != null) {
                                result = getOperatorDisplayName(((DefaultValuesTableObject) element).getOperator(),
                                        (DefaultValuesTableObject) element);
                            }
                            break;
                        case 2:
                            result = ((DefaultValuesTableObject) element).getValue();
                            break;
                        case 3:
                            result = ((DefaultValuesTableObject) element).getToValue();
                            if (result == null) {
                                result = "";
                            }
                            break;
                        default:
                            break;
                        }
                        return result;
                    }

                    @Override
                    public Image getColumnImage(Object element, int columnIndex) {

                        return null;
                    }
                });

                // add listeners

                defaultValueTable.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(final SelectionEvent e) {
                        TableItem[] tableItems = defaultValueTable.getSelection();
                        int selectionCount = defaultValueTable.getSelectionCount();
                        // Remove is enabled only for a real row, and in multi-line mode. In
                        // single-value mode Add is disabled, and Remove depends only on whether
                        // the row is real.
                        if (selectionCount == 1) {

                            TableItem tableItem = tableItems[0];
                            DefaultValuesTableObject object = (DefaultValuesTableObject) tableItem.getData();
                            if (object.getType() != null) {
                                if (multipleLine.getSelection()) {
                                    removeDefaultValueButton.setEnabled(true);
                                }
                            } else {
                                removeDefaultValueButton.setEnabled(false);
                            }
                            if (!multipleLine.getSelection()) {
                                if (object.getType() == null) {
                                    removeDefaultValueButton.setEnabled(false);
                                } else {
                                    removeDefaultValueButton.setEnabled(true);
                                }
                                addDefaultValueButton.setEnabled(false);
                            }
                        }
                    }
                });
                defaultValueTable.addMouseListener(new MouseAdapter() {
                    public void mouseDown(MouseEvent e) {
                        Point point = new Point(e.x, e.y);
                        TableItem item = defaultValueTable.getItem(point);
                        // Only clicks inside the first column start the Type editor.
                        if (item != null && e.x < defaultValueTable.getColumn(0).getWidth()
                                && (e.x - defaultValueTable.getColumn(0).getWidth()) < defaultValueTable.getColumn(1)
                                        .getWidth()) {
                            if (item.getData() instanceof Image) {
                                return;
                            }
                            final DefaultValuesTableObject filterObject = (DefaultValuesTableObject) item.getData();

                            defaultValueTableViewer.editElement(filterObject, 0);

                            // Opening the drop-down is posted to run after the current mouse
                            // event. The table's first child is taken to be the combo editor that
                            // editElement just activated.
                            Display.getDefault().asyncExec(new Runnable() {

                                @Override
                                public void run() {
                                    // Opens the drop-down of the cell editor that was just activated
                                    Object child = defaultValueTable.getChildren()[0];
                                    if (child instanceof CustomComboComposite) {
                                        CustomComboComposite comboBox = (CustomComboComposite) child;
                                        if (comboBox.getButtonArrow() != null) {
                                            comboBox.getButtonArrow().notifyListeners(SWT.Selection, null);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

                ColumnsPaneComboCellEditorEx textCellEditor = new ColumnsPaneComboCellEditorEx(defaultValueTable);
                textCellEditor.setContentProvider(new TreeContentProvider() {
                    public Object[] getElements(Object inputElement) {
                        if (inputElement instanceof List) {
                            return ((List<?>) inputElement).toArray();
                        }
                        return null;
                    }

                    public Object[] getChildren(Object parentElement) {

                        return null;
                    }

                    public boolean hasChildren(Object element) {

                        return false;
                    }

                });

                textCellEditor.setLabelProvider(new TableLabelProvider() {
                    @Override
                    public String getColumnText(Object element, int columnIndex) {
                        if (element instanceof String) {
                            return (String) element;
                        }
                        return null;

                    }

                });
                textCellEditor.setStyle(SWT.V_SCROLL | SWT.H_SCROLL | SWT.DROP_DOWN);
                List<String> list = new ArrayList<String>();
                list.add(DefaultValuesTableObject.DefaultValueType.CONSTANT.getLiteral());
                list.add(DefaultValuesTableObject.DefaultValueType.EXPRESSION.getLiteral());
                textCellEditor.setInput(list);

                TreeViewerComboCellEditorEx operatorComboBox = new TreeViewerComboCellEditorEx(defaultValueTable);
                operatorComboBox.setPopupSize(new Point(operatorComboBox.getPopupSize().x, 150));
                operatorComboBox.setStyle(SWT.BORDER);
                String[] variableOperatorsArray = new String[] { OperatorsUtil.OPERATORS.EQUAL,
                        OperatorsUtil.OPERATORS.BETWEEN, OperatorsUtil.OPERATORS.GREATER_THAN,
                        OperatorsUtil.OPERATORS.LESS_THAN, OperatorsUtil.OPERATORS.GREATER_EQUAL,
                        OperatorsUtil.OPERATORS.LESS_EQUAL, OperatorsUtil.OPERATORS.IS_NULL, "Is Not Null",
                        "Not Equal" };
                operatorComboBox.setInput(Arrays.asList(variableOperatorsArray));
                operatorComboBox.setLabelProvider(new ILabelProvider() {

                    @Override
                    public void removeListener(ILabelProviderListener listener) {
                    }

                    @Override
                    public boolean isLabelProperty(Object element, String property) {
                        return false;
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public void addListener(ILabelProviderListener listener) {
                    }

                    @Override
                    public Image getImage(Object element) {
                        // Operators are compared by identity. This matches only because the combo
                        // input holds these same constant instances. The two literal operators
                        // have no icon.
                        if ((String) element == OperatorsUtil.OPERATORS.BETWEEN) {
                            return FrameworkIcons.Small.getBetween(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.GREATER_THAN) {
                            return FrameworkIcons.Small.getGreaterThan(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.LESS_THAN) {
                            return FrameworkIcons.Small.getLessThan(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.EQUAL) {
                            return FrameworkIcons.Small.getEqual(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.GREATER_EQUAL) {
                            return FrameworkIcons.Small.getGreaterEqual(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.LESS_EQUAL) {
                            return FrameworkIcons.Small.getLessEqual(true);
                        } else if ((String) element == OperatorsUtil.OPERATORS.IS_NULL) {
                            return FrameworkIcons.DataTypes.getNull(true);
                        }
                        return null;
                    }

                    @Override
                    public String getText(Object element) {
                        return (String) element;
                    }
                });
                operatorComboBox.setContentProvider(new ITreeContentProvider() {

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public boolean hasChildren(Object element) {
                        return false;
                    }

                    @Override
                    public Object getParent(Object element) {
                        return null;
                    }

                    @Override
                    public Object[] getElements(Object inputElement) {
                        List<Object> objects = new ArrayList<Object>();
                        if (inputElement instanceof List) {
                            objects.addAll((List) inputElement);
                        }
                        return objects.toArray();
                    }

                    @Override
                    public Object[] getChildren(Object parentElement) {
                        return getElements(parentElement);
                    }

                    @Override
                    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                    }
                });

                // Editors are indexed by column: 0 is the value type, 1 is the operator, 2 is From
                // (isFirst true) and 3 is To.
                CellEditor[] defaultValueCellEditors = new CellEditor[4];
                defaultValueCellEditors[0] = textCellEditor;
                defaultValueCellEditors[1] = operatorComboBox;
                defaultValueCellEditors[2] = new DefaultValueTextBoxCellEditor(defaultValueTableViewer, view
                        .getDefaultNode(), context, true);
                defaultValueCellEditors[3] = new DefaultValueTextBoxCellEditor(defaultValueTableViewer, view
                        .getDefaultNode(), context, false);

                defaultValueTableViewer.setCellEditors(defaultValueCellEditors);
                defaultValueTableViewer.setCellModifier(new DefaultTableViewerCellModifier());

                Composite buttonComposite = new Composite(defaultValueGroup, SWT.NONE);
                buttonComposite.setLayout(new GridLayout(1, false));
                buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
                addDefaultValueButton = new Button(buttonComposite, SWT.PUSH | SWT.RADIO);
                addDefaultValueButton.setText(Messages.ADD_XBUT);
                addDefaultValueButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
                addDefaultValueButton.setAlignment(SWT.CENTER);
                if (dialogData.isMultiLine) {
                    addDefaultValueButton.setEnabled(true);
                } else {
                    addDefaultValueButton.setEnabled(false);
                }

                removeDefaultValueButton = new Button(buttonComposite, SWT.PUSH | SWT.RADIO);
                removeDefaultValueButton.setText(Messages.REMOVE_XBUT);
                removeDefaultValueButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
                removeDefaultValueButton.setAlignment(SWT.CENTER);
                removeDefaultValueButton.setEnabled(false);

                // Add does not create a row. It selects the last row, which is the placeholder, so
                // the user fills that in.
                addDefaultValueButton.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent event) {
                        if (defaultValueTableViewer.getTable().getItemCount() > 0) {
                            defaultValueTableViewer.getTable().deselectAll();
                            defaultValueTableViewer.getTable().select(
                                    defaultValueTableViewer.getTable().getItemCount() - 1);
                            defaultValueTableViewer.getTable().showSelection();
                        }
                    }
                });

                removeDefaultValueButton.addSelectionListener(new SelectionListener() {

                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        deleteDefaultValueEntry();
                    }

                    @Override
                    public void widgetDefaultSelected(SelectionEvent e) {
                    }
                });
                // A stored list is used as the table input. In multi-line mode a placeholder is
                // appended to it. Without a stored list the table starts with a single
                // placeholder.
                defaultValuesInputList = new ArrayList<>();
                if (dialogData.getDefaultValueList() != null) {
                    defaultValuesInputList = dialogData.getDefaultValueList();
                    if (multipleLine.getSelection()) {
                        DefaultValuesTableObject tableObject = new DefaultValuesTableObject();
                        tableObject.setType(null);
                        defaultValuesInputList.add(tableObject);
                        removeDefaultValueButton.setEnabled(true);

                    }
                } else {
                    DefaultValuesTableObject tableObject = new DefaultValuesTableObject();
                    tableObject.setType(null);
                    defaultValuesInputList.add(tableObject);
                }

                defaultValueTableViewer.setInput(defaultValuesInputList);

                // The initial operator follows the selection type. Range sets no operator here.
                if (selectionTypeCombo.getText().equals(Messages.SINGLE_VALUE_XMSG)) {
                    setOperatorDefaultOperator(OperatorsUtil.OPERATORS.EQUAL, false);
                } else if (selectionTypeCombo.getText().equals(Messages.INTERVAL_XMSG)) {
                    setOperatorDefaultOperator(OperatorsUtil.OPERATORS.BETWEEN, false);
                } else if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {

                }
                // In multi-line mode the last (placeholder) row gets the same treatment as in the
                // filter table.
                if (multipleLine != null && multipleLine.getSelection()) {
                    updateLastElement(defaultValueTable);
                }
            } else {
                // Without the SP10 feature the default is either a constant or an expression,
                // chosen by radio buttons and shown in one ButtonText.
                defaultValueGroup.setLayout(new GridLayout(2, false));
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 4;
                gridData.verticalSpan = 4;
                defaultValueGroup.setLayoutData(gridData);

                defaultValueComposite = new Composite(defaultValueGroup, SWT.NONE);
                defaultValueComposite.setLayout(new GridLayout(4, false));
                defaultValueComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

                expressionComposite = new Composite(defaultValueComposite, SWT.NONE);
                expressionComposite.setLayout(new GridLayout(4, false));
                gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
                gridData.horizontalSpan = 4;
                expressionComposite.setLayoutData(gridData);

                // Constant value
                constantValue = new Button(expressionComposite, SWT.RADIO);
                GridData valueGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
                valueGridData.horizontalIndent = -5;
                constantValue.setLayoutData(valueGridData);
                constantValue.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        // Switching radios reloads the field from the stored constant or the
                        // stored formula, so each mode shows its own value.
                        if (!constantValue.getSelection()) {
                            constantValue.setSelection(true);
                            expressionValue.setSelection(false);
                            if (dialogData.getDefaultValue() != null) {
                                defaultText.setText(dialogData.getDefaultValue());
                            } else {
                                defaultText.setText("");
                            }
                            isPageComplete();
                        }
                    }
                });
                // Constant value label
                Label constantValueLabel = new Label(expressionComposite, SWT.NONE);
                constantValueLabel.setText(Messages.CONSTANT_XMSG);

                // Expression value
                expressionValue = new Button(expressionComposite, SWT.RADIO);
                expressionValue.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        if (!expressionValue.getSelection()) {
                            expressionValue.setSelection(true);
                            constantValue.setSelection(false);
                            if (dialogData.getDefaultExpression() != null) {
                                if (dialogData.getDefaultExpression().getFormula() != null) {
                                    defaultText.setText(dialogData.getDefaultExpression().getFormula());
                                } else {
                                    defaultText.setText("");
                                }
                            } else {
                                defaultText.setText("");
                            }
                            isPageComplete();

                        }

                    }
                });

                if (dialogData.getDefaultExpression() != null) {
                    expressionValue.setSelection(true);
                    constantValue.setSelection(false);
                } else {

                    expressionValue.setSelection(false);
                    constantValue.setSelection(true);
                }

                // Expression value label
                Label expressionLabel = new Label(expressionComposite, SWT.NONE);
                expressionLabel.setText(Messages.EXPRESSION_YMSG);

                Label defaultLabel = new Label(defaultValueComposite, SWT.WRAP);
                defaultLabel.setText(Messages.VALUE_XTIT + ":"); //$NON-NLS-1$

                defaultText = new ButtonText(defaultValueComposite, SWT.BORDER);
                gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
                gridData.horizontalSpan = 3;
                defaultText.setLayoutData(gridData);

                // When both a constant and an expression are stored, the formula is set last and
                // is what the field shows.
                if (dialogData.getDefaultValue() != null) {
                    defaultText.setText(dialogData.getDefaultValue());

                }
                if (dialogData.getDefaultExpression() != null) {
                    defaultText.setText(dialogData.getDefaultExpression().getFormula());
                }

                // Listeners
                defaultText.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                        // In constant mode the button opens the value dialog. In expression mode
                        // it opens the expression editor, with the dialog kind chosen by whether
                        // the field already holds text.
                        if (constantValue.getSelection()) {
                            Text newValue = openDialogBox(mainComposite);
                            if (newValue != null) {
                                dialogData.setDefaultValue((String) newValue.getData());
                                if (newValue.getData() != null) {
                                    defaultText.setText((String) newValue.getData());
                                }
                            }
                        }

                        else {
                            ExpressionEditorCompositeDialog expressionDialog = null;
                            if (defaultText.getText() != null && !defaultText.getText().isEmpty()) {
                                expressionDialog = (ExpressionEditorCompositeDialog) getDialog(3, "", null,
                                        new ArrayList<>()); // $NON-NLS-1$
                            } else {
                                expressionDialog = (ExpressionEditorCompositeDialog) getDialog(2, "", null,
                                        new ArrayList<>()); // $NON-NLS-1$
                            }

                            // On cancel, a new Expression is still stored. It is built from the
                            // last accepted formula in expression and the column-engine language.
                            ExpressionLanguage language = ExpressionLanguage.COLUMN_ENGINE;
                            if (expressionDialog.open() == Window.OK) {
                                defaultText.setText(expressionDialog.getExpression());
                                expression = expressionDialog.getExpression();
                                language = expressionDialog.getLanguage();
                            }
                            createExpression = TypeFactory.eINSTANCE.createExpression();

                            createExpression.setFormula(expression);
                            createExpression.setLanguage(language);
                            dialogData.setDefaultExpression(createExpression);
                        }

                        isPageComplete();
                    }
                });
                // Typing replaces the stored constant or the expression. A typed expression gets a
                // formula but no language.
                defaultText.addModifyListener(new ModifyListener() {
                    @Override
                    public void modifyText(ModifyEvent e) {
                        if (constantValue.getSelection()) {
                            dialogData.setDefaultValue(defaultText.getText());

                        } else {
                            createExpression = TypeFactory.eINSTANCE.createExpression();
                            createExpression.setFormula(defaultText.getText());
                            dialogData.setDefaultExpression(createExpression);

                        }
                    }
                });

            }
        } else {
            Label defaultLabel = new Label(mainComposite, SWT.WRAP);
            defaultLabel.setText(Messages.DEFAULT_VALUE_XFLD + ":"); //$NON-NLS-1$

            defaultText = new ButtonText(mainComposite, SWT.BORDER);
            gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
            gridData.horizontalSpan = 1;
            defaultText.setLayoutData(gridData);
            if (readOnly) {
                defaultText.setEnabled(false);
            }

            if (dialogData.getDefaultValue() != null) {
                defaultText.setText(dialogData.getDefaultValue());
            }

            // Listeners
            defaultText.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    Text newValue = openDialogBox(mainComposite);
                    if (newValue != null) {
                        dialogData.setDefaultValue((String) newValue.getData());
                        if (newValue.getData() != null) {
                            defaultText.setText((String) newValue.getData());
                        }
                    }
                }
            });
            // Without default expression support the field always holds a constant.
            defaultText.addModifyListener(new ModifyListener() {
                @Override
                public void modifyText(ModifyEvent e) {
                    dialogData.setDefaultValue(defaultText.getText());

                }
            });
        }
        if (!isDefaultExpressionSupportd()) {
            mandatory = new Button(mainComposite, SWT.CHECK);
            gridData = new GridData();
            gridData.horizontalSpan = 2;
            mandatory.setLayoutData(gridData);
            mandatory.setText(Messages.IS_MANDATORY_XTXT);
            if (readOnly) {
                mandatory.setEnabled(false);
            }
            if (dialogData.isMandatory()) {
                mandatory.setSelection(true);
            } else {
                mandatory.setSelection(false);
            }
            mandatory.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent theEvent) {
                    if (dialogData.isMandatory()) {
                        dialogData.setMandatory(false);
                    } else {
                        dialogData.setMandatory(true);
                    }
                }
            });
        }

        // Filters
        filtersGroup = new Group(mainComposite, SWT.NONE);
        filtersGroup.setLayoutData(gridData);
        filtersGroup.setLayout(new GridLayout(2, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.verticalIndent = 10;
        gridData.horizontalSpan = 4;
        if (readOnly) {
            filtersGroup.setEnabled(false);
        }
        filtersGroup.setLayoutData(gridData);
        filtersGroup.setText(Messages.APPLY_VARIABLE_FILTER_TO_XGRP);
        filterTableViewer = new TableViewer(filtersGroup, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL
                | SWT.H_SCROLL | SWT.MULTI);
        filterTable = filterTableViewer.getTable();
        filterTable.isVisible();
        filterTable.setVisible(true);

        filterTable.setLinesVisible(true);
        filterTable.setHeaderVisible(true);

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.verticalSpan = 2;
        gridData.horizontalSpan = 1;
        gridData.heightHint = 120;
        filterTable.setLayoutData(gridData);

        TableViewerColumn filterColumn = new TableViewerColumn(filterTableViewer, SWT.CENTER);
        filterColumn.getColumn().pack();
        filterColumn.getColumn().setText(Messages.ATTRIBUTES_XCOL);
        filterColumn.getColumn().setResizable(true);
        filterColumn.getColumn().setMoveable(true);
        filterColumn.getColumn().setWidth(300);

        TableViewerColumn hierarchicalFilter = new TableViewerColumn(filterTableViewer, SWT.CENTER);
        hierarchicalFilter.getColumn().pack();
        hierarchicalFilter.getColumn().setResizable(true);
        hierarchicalFilter.getColumn().setMoveable(true);
        hierarchicalFilter.getColumn().setWidth(80);
        filterTableViewer.setColumnProperties(PROPS1);

        ColumnViewerToolTipSupport.enableFor(filterTableViewer, ToolTip.NO_RECREATE);

        // The hierarchical-node tooltip appears only on the row whose Element equals
        // dialogData.getElement() while a hierarchy is set. With only an external element set, no
        // row gets it.
        new TableTooltip(filterTableViewer.getTable(), new ITableTooltipProvider() {
            public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
                TooltipDescriptor descriptor = null;
                VariableAssignmentObject object = (VariableAssignmentObject) element;
                if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()
                        && dialogData.getHierarchy() != null) {

                    Element tempElement = null;
                    if (dialogData.getElement() != null) {
                        tempElement = dialogData.getElement();
                    } else if (dialogData.getExternalLikeElement() != null) {
                        tempElement = dialogData.getExternalLikeElement();
                    }

                    if (tempElement != null && object.getElement() != null
                            && object.getElement().equals(dialogData.getElement())) {
                        descriptor = new TooltipDescriptor();
                        descriptor.setHeaderText(Messages.HIERARCHICAL_NODE_FILTER_XMSG);
                    }
                }
                return descriptor;
            }
        });

        filterTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                TableItem[] tableItems = filterTableViewer.getTable().getSelection();
                int selectionCount = filterTableViewer.getTable().getSelectionCount();
                if (selectionCount == 1) {
                    TableItem tableItem = tableItems[0];
                    VariableAssignmentObject object = (VariableAssignmentObject) tableItem.getData();
                    if (object.displayName != null && !object.displayName.equals("")) {
                        removeButton.setEnabled(true);
                    } else {
                        removeButton.setEnabled(false);
                    }
                }
            }

        });
        filterTableViewer.setContentProvider(new IStructuredContentProvider() {

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }

            @Override
            public void dispose() {
            }

            @Override
            public Object[] getElements(Object inputElement) {
                return ((List<?>) inputElement).toArray();
            }
        });

        filterTableViewer.setLabelProvider(new ITableLabelProvider() {

            @Override
            public void removeListener(ILabelProviderListener listener) {
            }

            @Override
            public boolean isLabelProperty(Object element, String property) {
                return false;
            }

            @Override
            public void dispose() {
            }

            @Override
            public void addListener(ILabelProviderListener listener) {
            }

            @Override
            public String getColumnText(Object element, int columnIndex) {
                switch (columnIndex) {
                case 0:
                    // Name column
                    VariableAssignmentObject object = (VariableAssignmentObject) element;
                    // With the SP12 feature and a hierarchy set, the placeholder shows "<Click to
                    // add>" only when it is the only row; otherwise its text is null. Without a
                    // hierarchy, every empty row shows the hint.
                    if (isSP12ServerFeatureSupported() && dialogData.getHierarchy() != null) {
                        if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()) {
                            return object.getDisplayName();
                        } else if (filterTableViewer.getTable().getItemCount() == 1) {
                            return "<Click to add>";

                        }
                    } else {
                        if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()) {
                            return object.getDisplayName();
                        } else {
                            return "<Click to add>";

                        }
                    }
                default:
                    break;
                }
                return null;
            }

            // The leveled-hierarchy icon in the second column follows the same rule as the
            // tooltip.
            @Override
            public Image getColumnImage(Object element, int columnIndex) {
                switch (columnIndex) {
                case 1:
                    VariableAssignmentObject object = (VariableAssignmentObject) element;
                    if (object.getDisplayName() != null && !object.getDisplayName().isEmpty()
                            && dialogData.getHierarchy() != null) {
                        Element tempElement = null;
                        if (dialogData.getElement() != null) {
                            tempElement = dialogData.getElement();
                        } else if (dialogData.getExternalLikeElement() != null) {
                            tempElement = dialogData.getExternalLikeElement();
                        }

                        if (tempElement != null && object.getElement() != null
                                && object.getElement().equals(dialogData.getElement())) {
                            return FrameworkIcons.Small.getLeveledHierarchy(true);
                        }
                    }
                default:
                    break;
                }
                return null;
            }
        });

        // Rebuilds filter rows from the stored element list using the same naming as the attribute
        // field: "Input.Source(Target)" for a mapped element, "Input.Name" for one found in an
        // input entity, and the plain name otherwise. When several inputs match, the last one
        // decides.
        if (dialogData.getElementList() != null) {
            for (Element element : dialogData.getElementList()) {
                String displayName = element.getName();
                for (Input viewInput : view.getDefaultNode().getInputs()) {
                    if (viewInput.getEntity() != null) {
                        boolean isAlias = false;
                        for (AbstractElementMapping abstractMapping : viewInput.getMappings()) {
                            if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                                ElementMapping mapping = (ElementMapping) abstractMapping;
                                for (Element inputElement : viewInput.getEntity().getElements()) {
                                    if (inputElement.equals(element)) {
                                        if (mapping.getSourceName().equals(element.getName())) {
                                            isAlias = true;
                                            displayName = viewInput.getStructure().getName() + "."
                                                    + mapping.getSourceName() + "(" + mapping.getTargetName() + ")";
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!isAlias) {
                            for (Element inputElement : viewInput.getEntity().getElements()) {
                                if (inputElement.equals(element)) {
                                    displayName = viewInput.getStructure().getName() + "." + displayName;
                                    break;
                                }
                            }
                        }
                    }
                }
                VariableAssignmentObject object = new VariableAssignmentObject(element, element.getName(), displayName);
                assignmentObjectsList.add(object);
            }
        }
        filterTableViewer.setInput(assignmentObjectsList);

        // custom cell editor
        attributeComboCellEditor = new VariableViewComboCellEditor(filterTable);
        attributeComboCellEditor.setStyle(SWT.BORDER);
        attributeComboCellEditor.setViewerSorter(new AnalyticalObjectsSorter());
        attributeComboCellEditor.setLabelProvider(new OutputPaneLabelProvider(context));
        // The cell editor's content provider is given the live filter list.
        attributeComboCellEditor.setContentProvider(new VariablesAssignmentContentProvider(context,
                assignmentObjectsList));
        // The filter cell editor always offers folders of the edited view, whichever source the
        // attribute field uses.
        if (!(context.getExecutionPattern() instanceof CalculationViewExecutionPattern || context
                .getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
            attributeInput.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, view.getDefaultNode(), context));
        }
        if (isSP7ModelerFeatureSupported(context)
                && context.getExecutionPattern().canSetCalculationViews(view.getDefaultNode())) {
            attributeInput.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, view.getDefaultNode(), context));
        }
        attributeInput.add(new FolderNode(FolderNodeKind.COLUMNS, view.getDefaultNode(), context,
                ColumnType.PRIVATE_ATTRIBUTES));
        if (!(context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern)) {
            attributeInput.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, view.getDefaultNode(), context,
                    ColumnType.PRIVATE_ATTRIBUTES));
        }
        attributeComboCellEditor.setInput(attributeInput);

        CellEditor[] cellEditors = new CellEditor[1];
        cellEditors[0] = attributeComboCellEditor;
        filterTableViewer.setCellEditors(cellEditors);
        // Only column 0 has a cell editor, so only attribute names are editable.
        filterTableViewer.setCellModifier(new VariableCellModifier());

        filterTableViewer.getTable().addKeyListener(new KeyListener() {

            @Override
            public void keyReleased(KeyEvent e) {
                // DEL removes every selected row except the placeholder, whose display name is
                // empty. An empty list gets a new placeholder so the table always has a row to
                // click.
                if (e.keyCode == SWT.DEL) {
                    IStructuredSelection iSelection = (IStructuredSelection) filterTableViewer.getSelection();
                    for (Iterator<VariableAssignmentObject> iterator = iSelection.iterator(); iterator.hasNext();) {
                        VariableAssignmentObject selectedVariable = iterator.next();
                        if (selectedVariable.getDisplayName().isEmpty()) {
                            continue;
                        }
                        assignmentObjectsList.remove(selectedVariable);
                        if (ViewUIActivator.isDebug()) {
                            ViewUIActivator.getTracer().trace("/debug",
                                    "Trying to Delete:" + selectedVariable.displayName);
                        }
                        filterTableViewer.setInput(assignmentObjectsList);
                        filterTableViewer.refresh();
                        attributeComboCellEditor.activate();
                    }

                    filterTableViewer.refresh();
                    removeButton.setEnabled(false);
                    if (assignmentObjectsList.isEmpty()) {
                        VariableAssignmentObject element = new VariableAssignmentObject(null, "", "");
                        assignmentObjectsList.add(element);
                    } else if (filterTableViewer.getTable().getItems().length > 0) {
                        TableItem tableItem = filterTableViewer.getTable().getItem(
                                filterTableViewer.getTable().getItems().length - 1);
                        if (tableItem != null && tableItem.getData() != null
                                && tableItem.getData() instanceof Element) {
                            VariableAssignmentObject element = (VariableAssignmentObject) tableItem.getData();
                            if (element.getName() != null) {
                                VariableAssignmentObject element1 = new VariableAssignmentObject(null, "", "");
                                assignmentObjectsList.add(element1);
                            }
                        }
                    }
                    filterTableViewer.refresh();
                    updateLastElement(filterTableViewer.getTable());
                } else {
                    int keyCode = e.keyCode;

                }
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }
        });

        filterTableViewer.getTable().addMouseListener(new MouseListener() {

            @Override
            public void mouseUp(MouseEvent e) {

            }

            @Override
            public void mouseDown(MouseEvent e) {
                org.eclipse.swt.graphics.Point point = new org.eclipse.swt.graphics.Point(e.x, e.y);
                TableItem item = filterTableViewer.getTable().getItem(point);
                if (item != null && item.getData() instanceof VariableAssignmentObject
                        && e.x < filterTableViewer.getTable().getColumn(0).getWidth()) {
                    if (item.getData() instanceof Image) {
                        return;
                    }
                    final VariableAssignmentObject element = (VariableAssignmentObject) item.getData();

                    filterTableViewer.editElement(element, 0);
                    // Called on the UI thread, syncExec runs the runnable at once, so the
                    // drop-down opens within this mouse event. All table children are checked for
                    // the combo editor.
                    Display.getDefault().syncExec(new Runnable() {

                        @Override
                        public void run() {
                            Control tableControl = filterTableViewer.getTable();
                            for (Control child : ((Composite) tableControl).getChildren()) {
                                if (child instanceof CustomComboComposite) {
                                    CustomComboComposite comboBox = (CustomComboComposite) child;
                                    if (comboBox.getButtonArrow() != null) {
                                        comboBox.getButtonArrow().notifyListeners(SWT.Selection, null);
                                    }
                                }
                            }

                        }
                    });

                }

            }

            @Override
            public void mouseDoubleClick(MouseEvent e) {

            }
        });

        addButton = new Button(filtersGroup, SWT.NONE);
        gridData = new GridData();
        gridData.widthHint = 75;
        addButton.setText(Messages.ADD_XBUT);
        addButton.setLayoutData(gridData);
        addButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // As with the default-value Add, this selects the trailing placeholder row instead
                // of inserting one.
                if (filterTableViewer.getTable().getItemCount() > 0) {
                    filterTableViewer.getTable().deselectAll();
                    filterTableViewer.getTable().select(filterTableViewer.getTable().getItemCount() - 1);
                    filterTableViewer.getTable().showSelection();
                }
            }
        });
        removeButton = new Button(filtersGroup, SWT.NONE);
        gridData = new GridData(GridData.CENTER, GridData.BEGINNING, false, true);
        gridData.widthHint = 75;
        removeButton.setText(Messages.REMOVE_XBUT);
        removeButton.setLayoutData(gridData);
        removeButton.setEnabled(false);
        removeButton.addSelectionListener(new SelectionAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public void widgetSelected(final SelectionEvent e) {

                // The selection is read first, then the table selection moves to the row after the
                // last selected one. That way, after removal, the selection lands on the following
                // row. Rows without an element (the placeholder) are never removed.
                List<VariableAssignmentObject> filterObject = ((StructuredSelection) filterTableViewer.getSelection())
                        .toList();
                TableItem[] selectedTableItems = filterTableViewer.getTable().getSelection();
                if (selectedTableItems != null && selectedTableItems.length > 0) {
                    TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
                    filterTableViewer.getTable().select((filterTableViewer.getTable().indexOf(tableItemSelected)) + 1);
                }
                for (VariableAssignmentObject objVariableAssignment : filterObject) {
                    if (objVariableAssignment.getElement() != null) {

                        assignmentObjectsList.remove(objVariableAssignment);
                    }
                }
                filterTableViewer.refresh();
                updateLastElement(filterTable);
                isPageComplete();
            }
        });
        // A placeholder row is always appended after the stored rows, so the table opens with an
        // empty "<Click to add>" row at the end.
        if (assignmentObjectsList.size() == 0) {
            removeButton.setEnabled(false);
        }
        VariableAssignmentObject object = new VariableAssignmentObject(null, "", "");
        assignmentObjectsList.add(object);
        filterTableViewer.refresh();
        updateLastElement(filterTableViewer.getTable());
        attributeComboCellEditor.activate();
        filtersGroup.redraw();
        // Manage mapping appears only with the SP8 feature and a CALC or OLAP execution engine.
        if (isSP8ServerFeatureSupported(context)
                && (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC) || context.getView()
                        .getExecutionHints().getEngine().equals(ColumnEngine.OLAP))) {
            createManageMappingButton(mainComposite);
            validateManageMappingButton();
        }

        // Tab order is listed explicitly so that labels are skipped and optional controls are
        // included only when created. Each list depends on whether manageMapping and the
        // default-value group exist.
        filtersGroup.setTabList(new Control[] { filterTable, addButton, removeButton });
        // Tabbing into the attribute combo stops on its arrow button.
        attributeCombo.getControl().setTabList(new Control[] { attributeCombo.getControl().getButtonArrow() });
        if (isDefaultExpressionSupportd()) {
            if (expressionComposite != null && constantValue != null && expressionValue != null) {
                expressionComposite.setTabList(new Control[] { constantValue, expressionValue });
            }
            if (defaultValueComposite != null && expressionComposite != null && defaultText != null) {
                defaultValueComposite.setTabList(new Control[] { expressionComposite, defaultText });
            }
            if (defaultValueGroup != null && defaultValueComposite != null) {
                defaultValueGroup.setTabList(new Control[] { defaultValueComposite });
            }

            if (manageMapping != null && defaultValueGroup != null) {
                Control[] controls = new Control[] { nameText, descriptionText, viewsComboBox,
                        attributeCombo.getControl(), selectionTypeCombo, multipleLine, mandatory, defaultValueGroup,
                        filtersGroup, manageMapping };
                mainComposite.setTabList(controls);
            } else if (defaultValueGroup != null) {
                Control[] controls = new Control[] { nameText, descriptionText, viewsComboBox,
                        attributeCombo.getControl(), selectionTypeCombo, multipleLine, mandatory, defaultValueGroup,
                        filtersGroup };
                mainComposite.setTabList(controls);
            }
        } else {
            if (manageMapping != null) {
                Control[] controls = new Control[] { nameText, descriptionText, selectionTypeCombo, multipleLine,
                        filtersGroup, manageMapping };
                mainComposite.setTabList(controls);
            } else {
                Control[] controls = new Control[] { nameText, descriptionText, selectionTypeCombo, multipleLine,
                        filtersGroup };
                mainComposite.setTabList(controls);
            }
        }
    }
}
