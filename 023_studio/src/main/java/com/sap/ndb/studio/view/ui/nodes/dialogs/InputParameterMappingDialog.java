/*
 * A modal, resizable dialog that lets the user map parameters of source objects to the current
 * view's target parameters, and optionally manage named constant targets. createDialogArea builds
 * an optional view-type combo, a two-sided mapping viewer fed by a content provider and driven by
 * a mapping controller, and, when constants are allowed, create/delete buttons plus inline
 * renaming on the right-hand tree. The dialog data object is shared state: the controller, the
 * combo listener and the viewer input all read or write it. setViewTypeValues must be called
 * before the dialog area is built for the combo to be filled, and okPressed pushes the content
 * provider's edits into the model before closing.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingContentProvider;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingController;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingLabelProvider;
import com.sap.ui.controls.swt.basic.labels.Label;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.internal.ZMappingPane;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Dialog for mapping source parameters to input parameters and constants.
 */
public class InputParameterMappingDialog extends TitleAreaDialog {

    /** Dialog data with list of source and targets */
    private CreateInputParameterMappingDialogData dialogData;

    /** Context of the current editor */
    private IViewContext context;

    /** Viewer for the current dialog */
    protected InputParameterMappingViewer viewer;

    /** Constant create button */
    protected Button createConstant;

    /** Constant delete button */
    protected Button deleteConstant;

    /**
     * Shared by the create-constant handler, the inline rename logic and okPressed, which all work
     * on the same target list it exposes; it stays null until createDialogArea runs.
     */
    private InputParameterMappingContentProvider variableMappingContentProvider;

    /**
     * The viewer's control seen as a mapping pane, giving direct access to the left and right tree
     * viewers used for expanding, editing and selection handling.
     */
    private ZMappingPane zmp;

    /**
     * True when the view-type combo row is built: either the server feature from
     * isSp8FeatureSupported is available or the context is read-only.
     */
    private boolean showCombo;

    /**
     * Null unless the combo row was built; each later use of it checks for null first.
     */
    protected Combo viewTypeCombo;

    /**
     * Values to list in the combo, in the given order; null unless setViewTypeValues was called,
     * in which case the combo stays empty.
     */
    private List<ViewType> viewtype;

    /**
     * Types of views offered in the type selection combo
     * 
     */
    public enum ViewType {
        /**
         * The combo matches its selected text against these localized display strings, so each
         * constant needs distinct text to be told apart.
         */
        DATA_SOURCES(Messages.DATA_SOURCES_XLST),
        VALUE_HELP_VIEWS(Messages.VIEWS_FOR_VALUE_HELP_XLST),
        VALUE_HELP_VIEWS_ATTRIBUTES(Messages.VIEWS_FOR_VALUE_HELP_ATTRIBUTES_XLST),
        VALUE_HELP_PROCEDURES(Messages.VIEWS_VALUE_HELP_PROCEDURE_XLST);

        public String name;

        ViewType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    };

    /**
     * @param dialogData
     *            - dialog data containing mapping objects.
     */
    protected void setDialogData(CreateInputParameterMappingDialogData dialogData) {
        // Replaces the data used by later reads of the field, such as the combo listener and
        // okPressed; a controller already built in createDialogArea keeps the object it was given.
        this.dialogData = dialogData;
    }

    /**
     * Constructor for the Input Parameter mapping dialog box
     * 
     * @param parentShell
     *            - Parent shell of the dialog box
     * @param context
     *            - Current view context
     * @param dialogData
     *            - dialog data containing mapping objects.
     */
    public InputParameterMappingDialog(Shell parentShell,
            IViewContext context,
            CreateInputParameterMappingDialogData dialogData) {
        super(parentShell);
        this.context = context;
        this.dialogData = dialogData;
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
    }

    @Override
    protected int getShellStyle() {
        // SHELL_TRIM gives the title bar, close, minimize, maximize and resize border, and
        // APPLICATION_MODAL blocks input to the application's other windows while the dialog is
        // open.
        return SWT.SHELL_TRIM | SWT.APPLICATION_MODAL; // resizable modal dialog
    }

    @Override
    public void create() {
        super.create();
        // Runs after super.create() has built and packed the shell, so this fixed 710 by 600 size
        // replaces the computed initial size.
        getShell().setSize(710, 600);
    }

    @Override
    protected Control createDialogArea(Composite parent) {

        getShell().setText(Messages.MANAGE_MAPPINGS_XTIT);
        // No default button is set, and the OK and Cancel buttons are created as non-default too,
        // so pressing Enter while renaming a constant in the tree does not close the dialog.
        getShell().setDefaultButton(null);

        // Set the message to be displayed inside dialog box
        setTitle(Messages.MAP_INPUT_PARAMETERS_XTIT);
        setMessage(Messages.MAP_DATASOURCE_PARAMETERS_CALCVIEW_INPUT_PARAMETERS_XMSG);
        if (isSp8FeatureSupported() ||
            !context.isEditable()) {
            // A read-only context gets the same title and message as a feature-supporting server,
            // matching the showCombo rule below.
            setMessage(Messages.MAP_DATA_SOURCES_VIEWS_INPUT_PARAMETERS_TARGET_PARAMETERS_XMSG);
            setTitle(Messages.MAP_VARIABLES_INPUT_PARAMETERS_XTIT);
        }

        Composite compositeTop = (Composite) super.createDialogArea(parent);

        Composite combocomposite = null;
        showCombo = true;
        // Net result: the combo row appears when the feature is supported or the context is not
        // editable, and only in those cases.
        if (!isSp8FeatureSupported()) {
            showCombo = false;
        }
        if (!context.isEditable()) {
            showCombo = true;
        }

        if (showCombo) {
            combocomposite = createComboControl(compositeTop);
        }

        Composite composite = new Composite(compositeTop, SWT.NONE);
        // Two columns: the mapping viewer fills the first column over two rows, and the create and
        // delete buttons, when present, stack in the second column, one per row.
        GridLayout mainLayout = new GridLayout(2, false);
        composite.setLayout(mainLayout);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Composite dummy = new Composite(composite, SWT.BORDER);
        // The bordered wrapper gives the viewer control a frame; its FillLayout makes the viewer
        // fill the wrapper.
        viewer = new InputParameterMappingViewer(dummy, SWT.NONE, context);
        dummy.setLayout(new FillLayout());

        GridDataFactory.fillDefaults()
                .align(SWT.FILL, SWT.FILL)
                .grab(true, true)
                .span(1, 2)
                .applyTo(dummy);

        String sourceTitle = Messages.SOURCE_PARAMETERS_XTIT;
        viewer.setToolbarTitle(Position.LEFT, sourceTitle);

        String targetLabel = Messages.TARGET_PARAMETERS_XFLD;
        // The right-hand title depends on the view's execution engine: calculation views and
        // analytic views get their own labels, and any other engine keeps the generic target
        // label.
        if (isSp8FeatureSupported() ||
            !context.isEditable()) {

            if (context.getView()
                    .getExecutionHints()
                    .getEngine()
                    .equals(ColumnEngine.CALC)) {
                targetLabel = Messages.CALCULATION_VIEW_VARIABLES_INPUT_PARAMETERS_XMSG;
            } else if (context.getView()
                    .getExecutionHints()
                    .getEngine()
                    .equals(ColumnEngine.OLAP)) {
                targetLabel = Messages.ANALYTIC_VIEW_VARIABLES_INPUT_PARAMETERS_XMSG;
            }
        }
        viewer.setToolbarTitle(Position.RIGHT, targetLabel);

        // Attach help to the composite
        IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench()
                .getHelpSystem();
        helpSystem.setHelp(composite,
                           "com.sap.ndb.studio.modeling.help.b02314c95e664cf5bb592b15a2125d52");

        viewer.setLabelProvider(Position.LEFT, new InputParameterMappingLabelProvider(Position.LEFT));
        viewer.setLabelProvider(Position.RIGHT, new InputParameterMappingLabelProvider(Position.RIGHT));
        variableMappingContentProvider = new InputParameterMappingContentProvider();
        viewer.setContentProvider(variableMappingContentProvider);
        // The controller receives the viewer, this dialog and the dialog data, so mapping changes
        // it makes go into the same object shown as viewer input.
        viewer.setMappingController(new InputParameterMappingController(
                viewer, this, dialogData));
        if (viewtype != null &&
            viewTypeCombo != null &&
            viewTypeCombo.getItems().length > 0) {
            if (dialogData.getViewType() != null) {
                for (int i = 0; i < viewTypeCombo.getItems().length; i++) {
                    if (viewTypeCombo.getItem(i).equals(dialogData.getViewType().getName())) {
                        viewTypeCombo.select(i);
                        break;
                    }
                }
            } else {
                viewTypeCombo.select(0);
            }
        }
        // Casting through Object lets the compiler accept the conversion from the viewer's control
        // type; if the control is not a ZMappingPane, this throws ClassCastException at runtime.
        zmp = ((ZMappingPane) (Object) viewer.getControl());
        viewer.setInput(dialogData);

        // Expanding is deferred to the event loop, so it runs after setInput has filled the left
        // tree; the disposal check covers a dialog that is closed before the runnable executes.
        Display.getDefault()
                .asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        if (zmp.getLeftHandTreeViewer() != null &&
                            zmp.getLeftHandTreeViewer()
                                    .getTree() != null &&
                            !zmp.getLeftHandTreeViewer()
                                    .getTree()
                                    .isDisposed()) {
                            zmp.getLeftHandTreeViewer()
                                    .expandAll();
                        }
                    }
                });

        viewer.configureToolbar();
        viewer.setFocus(Position.LEFT);
        viewer.getControl()
                .addKeyListener(new KeyAdapter() {

                    @Override
                    public void keyPressed(KeyEvent e) {
                        // Delete acts on whichever side holds the selection: selected sources lose
                        // their mappings directly, while each selected target has every source
                        // mapped to it looked up and unmapped through that source's mapping
                        // objects.
                        if (e.keyCode == SWT.DEL) {
                            TreemapSelection selection = viewer.getSelection();
                            List<Object> selectedObjects = SelectionHelper.getSelectedObjects(selection, Object.class);
                            for (Object selctedObject : selectedObjects) {
                                selection.getPosition();
                                final Position mapping = Position.MAPPING;
                            }
                            if (selection.getPosition() == Position.LEFT) {
                                ((InputParameterMappingController) viewer.getMappingController()).removeMappingsFromSource(selectedObjects.toArray(),
                                                                                                                           false);
                            }
                            if (selection.getPosition() == Position.RIGHT) {
                                for (Object target : selectedObjects) {
                                    for (Object source : viewer.getContentProvider()
                                            .getMappings(target)) {
                                        ((InputParameterMappingController) viewer.getMappingController()).removeMappingsFromTarget(
                                                                                                                                   viewer.getMappingObjectsForModel(source)
                                                                                                                                           .toArray(),
                                                                                                                                   false,
                                                                                                                                   false);
                                    }
                                }

                            }
                        }
                    }
                });

        // A single editor over the right-hand tree is shared by the create button, F2 and
        // double-click, so at most one rename text box is placed at a time; grabHorizontal makes
        // the box span the item's width.
        TreeEditor editor = new TreeEditor(zmp.getRightHandTreeViewer()
                .getTree());
        editor.horizontalAlignment = SWT.LEFT;
        editor.grabHorizontal = true;

        boolean enableConstantMappings = false;
        // Any failure while checking the feature is logged and treated as unsupported, so the
        // dialog still opens, without the constant buttons on an editable context.
        try {
            enableConstantMappings = canEnableConstantMappings();
        } catch (Exception e) {
            ViewUIActivator.getLogger()
                    .log(e.getMessage());
        }

        Control[] buttonControls = null;

        // In a read-only context the buttons are still created so the layout stays the same, but
        // they are disabled a few lines below.
        if (enableConstantMappings ||
            !context.isEditable()) {
            createConstant = new Button(composite, SWT.NONE);
            createConstant.setText(Messages.CREATE_CONSTANT_XBUT);
            GridDataFactory.fillDefaults()
                    .grab(false, false)
                    .align(SWT.BEGINNING, SWT.BEGINNING)
                    .applyTo(createConstant);
            createConstant.addSelectionListener(new SelectionListener() {

                @Override
                public void widgetSelected(SelectionEvent e) {

                    ParamFactory factory = ParamFactory.eINSTANCE;
                    Parameter constantParameter = factory.createParameter();
                    // The name is made unique twice: first against names in the target's view
                    // starting from the new-constant label, then against the content provider's
                    // target names.
                    String uniqueName = variableMappingContentProvider.getUniqueTargetName(Util.getUniqueNameInView(variableMappingContentProvider.getTargetObject()
                            .getView(),
                                                                                                                   Messages.NEW_CONSTANT_XTND));
                    constantParameter.setName(uniqueName);
                    variableMappingContentProvider.getTargetObject()
                            .getTargetList()
                            .add(constantParameter);

                    // The refresh must come first so the tree has an item for the new parameter;
                    // otherwise getTreeItem finds nothing and no rename box opens.
                    zmp.getRightHandTreeViewer()
                            .refresh();
                    constantNameEditing(zmp.getRightHandTreeViewer()
                                                .getTreeItem(constantParameter),
                                        zmp.getRightHandTreeViewer()
                                                .getTree(),
                                        editor);
                }

                @Override
                public void widgetDefaultSelected(SelectionEvent e) {
                }
            });

            deleteConstant = new Button(composite, SWT.NONE);
            deleteConstant.setText(Messages.DELETE_CONSTANT_XBUT);
            // Starts disabled and is enabled only by a matching selection in the right-hand tree.
            deleteConstant.setEnabled(false);
            GridDataFactory.fillDefaults()
                    .grab(false, false)
                    .align(SWT.BEGINNING, SWT.BEGINNING)
                    .applyTo(deleteConstant);
            deleteConstant.addSelectionListener(new SelectionListener() {

                @Override
                public void widgetSelected(SelectionEvent e) {

                    ((InputParameterMappingController) (viewer.getMappingController())).removeTargetObject();
                    deleteConstant.setEnabled(false);
                }

                @Override
                public void widgetDefaultSelected(SelectionEvent e) {
                }
            });

            if (context != null &&
                !context.isEditable()) {
                createConstant.setEnabled(false);
                deleteConstant.setEnabled(false);
            }
            zmp.getRightHandTreeViewer()
                    .getTree()
                    .addSelectionListener(new SelectionAdapter() {

                        @Override
                        public void widgetSelected(SelectionEvent e) {
                            if (zmp.getRightHandTreeViewer()
                                    .getSelection() instanceof StructuredSelection) {
                                StructuredSelection selection = (StructuredSelection) zmp.getRightHandTreeViewer()
                                        .getSelection();
                                // A selection containing any Parameter that has end-user texts
                                // disables deletion; otherwise, including for non-Parameter items,
                                // deletion is enabled. Read-only contexts never reach this and
                                // keep the button disabled.
                                if (context.isEditable()) {
                                    for (Object object : selection.toArray()) {
                                        if (object instanceof Parameter
                                            && ((Parameter) object).getEndUserTexts() != null) {
                                            deleteConstant.setEnabled(false);
                                            return;
                                        }
                                    }
                                    deleteConstant.setEnabled(true);
                                }
                            }
                        }
                    });

            zmp.getRightHandTreeViewer()
                    .getTree()
                    .addKeyListener(new KeyAdapter() {

                        @Override
                        public void keyPressed(KeyEvent event) {
                            // F2 starts a rename only when exactly one item is selected, so
                            // getSelection()[0] always exists here.
                            if (context.isEditable() &&
                                event.keyCode == SWT.F2 &&
                                zmp.getRightHandTreeViewer()
                                        .getTree()
                                        .getSelectionCount() == 1) {
                                TreeItem item = zmp.getRightHandTreeViewer()
                                        .getTree()
                                        .getSelection()[0];
                                constantNameEditing(item, zmp.getRightHandTreeViewer()
                                        .getTree(),
                                                    editor);

                            }
                        }
                    });

            zmp.getRightHandTreeViewer()
                    .getTree()
                    .addMouseListener(new MouseAdapter() {

                        @Override
                        public void mouseDoubleClick(MouseEvent e) {
                            if (context.isEditable()) {
                                Point eventPoint = new Point(
                                        e.x, e.y);
                                // getItem returns null when the double-click is not over an item;
                                // constantNameEditing ignores a null item.
                                TreeItem item = zmp.getRightHandTreeViewer()
                                        .getTree()
                                        .getItem(eventPoint);
                                constantNameEditing(item, zmp.getRightHandTreeViewer()
                                        .getTree(),
                                                    editor);
                            }
                        }
                    });
            // Kept so the tab order below can put the two buttons after the mapping viewer.
            buttonControls = new Control[] { createConstant, deleteConstant };
        }

        // The tab order lists the combo row first, when it exists, and then the main area, so
        // keyboard focus follows the visual layout from top to bottom.
        if (combocomposite != null) {
            compositeTop.setTabList(new Control[] { combocomposite, composite });
        } else {
            compositeTop.setTabList(new Control[] { composite });
        }
        if (buttonControls != null) {
            composite.setTabList(new Control[] { dummy,
                    buttonControls[0], buttonControls[1] });
        }
        if (viewtype != null &&
            viewTypeCombo != null) {
            // Items are added in the order of the supplied list; for example, with two values and
            // no stored view type, the first is selected and the combo stays enabled.
            for (ViewType viewType : viewtype) {
                viewTypeCombo.add(viewType.getName());

            }
            if (viewTypeCombo.getItems().length > 0) {
                if (dialogData.getViewType() != null) {
                    for (int i = 0; i < viewTypeCombo.getItems().length; i++) {
                        if (viewTypeCombo.getItem(i).equals(dialogData.getViewType().getName())) {
                            viewTypeCombo.select(i);
                            break;
                        }
                    }
                    // Setting the text as well as selecting it keeps the displayed value equal to
                    // the stored view type's name.
                    viewTypeCombo.setText(dialogData.getViewType().getName());
                } else {
                    viewTypeCombo.select(0);
                }
                // A single choice leaves nothing to pick, so the combo is shown disabled.
                if (viewTypeCombo.getItemCount() == 1) {
                    viewTypeCombo.setEnabled(false);

                } else {
                    viewTypeCombo.setEnabled(true);
                }
            }
        }
        return composite;
    }

    /**
     * @return check all requirements for enabling the constant mapping
     */
    protected boolean canEnableConstantMappings() {
        // Asks the feature service whether constant mappings are supported for the connection of
        // the current context; it may throw, which the caller handles.
        return FeatureCompatibilityCheckerService.CONSTANT_VARIABLE_MAPPING_FOR_CALC_VIEW
                .isSupported(context.getConnection());
    }

    /**
     * @return if the feature is supported
     */
    public boolean isSp8FeatureSupported() {
        // Delegates the server feature check to the shared utility using the current context.
        return Util.isSP8ServerFeatureSupported(context);
    }

    /**
     * Builds a two-column row with a label and a read-only combo; the combo's modify listener is
     * what switches the mapping input when the user picks another view type.
     */
    private Composite createComboControl(Composite compositeTop) {
        Composite comboComposite = new Composite(compositeTop, SWT.NONE);
        GridLayout mainLayout = new GridLayout(2, false);
        comboComposite.setLayout(mainLayout);
        GridDataFactory.fillDefaults()
                .grab(true, false)
                .applyTo(comboComposite);

        Label selectType = new Label(
                comboComposite, SWT.NONE);
        selectType.setText("Select Type");

        viewTypeCombo = new Combo(comboComposite, SWT.READ_ONLY);
        GridDataFactory.fillDefaults()
                .grab(false, false)
                .applyTo(viewTypeCombo);

        viewTypeCombo.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                // The combo text is compared with each constant's display name in order; text that
                // matches none leaves the stored view type unchanged, but the input is still reset
                // below.
                if (ViewType.DATA_SOURCES.getName()
                        .equals(viewTypeCombo.getText())) {
                    dialogData.setViewType(ViewType.DATA_SOURCES);
                } else if (ViewType.VALUE_HELP_VIEWS.getName()
                        .equals(viewTypeCombo.getText())) {
                    dialogData.setViewType(ViewType.VALUE_HELP_VIEWS);
                } else if (ViewType.VALUE_HELP_VIEWS_ATTRIBUTES.getName()
                        .equals(viewTypeCombo.getText())) {
                    dialogData.setViewType(ViewType.VALUE_HELP_VIEWS_ATTRIBUTES);
                } else if (ViewType.VALUE_HELP_PROCEDURES.getName()
                        .equals(viewTypeCombo.getText())) {
                    dialogData.setViewType(ViewType.VALUE_HELP_PROCEDURES);
                }
                // Resetting the input makes the viewer reload both trees from the dialog data,
                // which now holds the new view type.
                viewer.setInput(dialogData);
                Display.getDefault()
                        .asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                // Same deferred, disposal-guarded expansion as at dialog creation,
                                // so the reloaded left tree also opens fully.
                                if (zmp.getLeftHandTreeViewer() != null &&
                                    zmp.getLeftHandTreeViewer()
                                            .getTree() != null &&
                                    !zmp.getLeftHandTreeViewer()
                                            .getTree()
                                            .isDisposed()) {
                                    zmp.getLeftHandTreeViewer()
                                            .expandAll();
                                }
                            }
                        });
            }
        });
        return comboComposite;
    }

    private void constantNameEditing(final TreeItem item, Composite tree, final TreeEditor treeEditor) {
        // Only items backed by a Parameter without end-user texts get a rename box; other items,
        // or a null item, are ignored.
        if (item != null &&
            item.getData() instanceof Parameter) {
            final Parameter parameter = (Parameter) item.getData();
            if (parameter.getEndUserTexts() == null) {
                final Text text = new Text(tree, SWT.BORDER);
                text.setText(item.getText());
                text.selectAll();
                text.setFocus();

                // Losing focus commits the typed name through the duplicate check and removes the
                // box.
                final FocusListener focusListener = new FocusAdapter() {
                    public void focusLost(FocusEvent event) {
                        checkBeforeUpdateParameterConstant(item, text.getText());
                        text.dispose();
                    }
                };

                text.addFocusListener(focusListener);

                KeyListener keyListener = new KeyAdapter() {
                    public void keyPressed(KeyEvent event) {
                        switch (event.keyCode) {
                        case SWT.CR:
                            // The focus listener is removed before committing, so the commit does
                            // not run a second time if disposing the focused text fires a
                            // focus-lost event.
                            if (focusListener != null) {
                                text.removeFocusListener(focusListener);
                            }
                            checkBeforeUpdateParameterConstant(item, text.getText());
                            text.dispose();
                            break;
                        // Escape disposes the box without calling the name check directly.
                        case SWT.ESC:
                            text.dispose();
                            break;
                        default:
                            break;
                        }
                    }
                };

                text.addKeyListener(keyListener);

                treeEditor.setEditor(text, item);
                // At this point the text still equals the item's label, so the parameter takes the
                // name currently shown in the tree.
                parameter.setName(text.getText());
            }
        }

    }

    /**
     * Commits a rename typed into the inline editor, or rejects it.
     */
    private void checkBeforeUpdateParameterConstant(TreeItem item, String textValue) {
        Parameter parameter = (Parameter) item.getData();
        // Empty input is ignored and the old name is kept.
        if (!textValue.isEmpty()) {
            // For a name no constant uses, the tree label, the mappings and the parameter are
            // updated in that order; mappings are updated while the parameter still holds the old
            // name, so they can be found by it. For example, renaming A to B rewrites the mappings
            // of A to B and then renames the parameter to B.
            if (!variableMappingContentProvider.isConstantParameterExist(textValue)) {
                item.setText(textValue);
                variableMappingContentProvider.updateConstantParameterMappings(parameter.getName(), textValue);
                parameter.setName(textValue);
            } else if (!textValue.trim()
                    .equals(parameter.getName())) {
                MessageDialog.openError(Display.getDefault()
                        .getActiveShell(),
                                        Messages.SAME_NAME_EXIST_XTIT,
                                        NLS.bind(Messages.CONSTANT_WITH_SAME_NAME_XMSG, textValue));
            }
        }
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {

        // Both buttons are created with the default flag false, matching the cleared default
        // button in createDialogArea.
        createButton(parent, OK, IDialogConstants.OK_LABEL, false);
        createButton(parent, CANCEL, IDialogConstants.CANCEL_LABEL, false);
    }

    @Override
    protected void okPressed() {
        // Writes the edits held by the content provider into the model before the dialog closes
        // with the OK return code.
        variableMappingContentProvider.updateModel();
        final List<Parameter> constantList = new ArrayList<Parameter>();
        this.dialogData.getTargetList()
                .removeAll(constantList);
        super.okPressed();
    }

    /**
     * @param viewtype
     *            - list of view type.
     */
    public void setViewTypeValues(List<ViewType> viewtype) {
        // Must be called before the dialog area is built; the combo is filled only from this list
        // at that time.
        this.viewtype = viewtype;
    }

    /**
     * @param viewtype
     *            - list of view type
     * @return list of all type of view.
     */
    public List<ViewType> getViewTypeValues(List<ViewType> viewtype) {
        // Returns the list set through setViewTypeValues, or null if none was set.
        return this.viewtype;
    }
}
