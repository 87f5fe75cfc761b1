/*
 * Provides a resizable dialog that creates or edits one inline hierarchy of a column view. Widget
 * listeners copy every user change into a single HierarchyDialogData object. The same object is
 * shared with the leveled and parent-child sub-composites, which sit in a StackLayout and are
 * swapped when the hierarchy type changes. The editing constructor fills that object from an
 * existing hierarchy before any widget is built, so createDialogArea can prefill the fields.
 * checkPageCompleted then validates the name and the type-specific settings, and enables OK only
 * when everything passes.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;

import java.net.URI;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class HierarchyDialog extends TitleAreaDialog {

	private Combo hierarchyType;
	/**
	 * Single holder of all entered values; listeners write into it, the sub-composites share it,
	 * and callers read it back through getdialogData.
	 */
	private HierarchyDialogData dialogData;

	private IViewContext context;
	private boolean isEdit;
	private boolean readOnly;
	private ColumnView view;
	/**
	 * Name the hierarchy had when the dialog opened in edit mode; the duplicate-name checks exempt
	 * it, so an unchanged name is not reported as its own clash. It stays null in create mode.
	 */
	private String existingName;
	/**
	 * Set only in create(), after the button bar exists, so checkPageCompleted must not run before
	 * create() has been called.
	 */
	private Button okButton;

	private Text defaultMemberText;
	private Combo isAggregateAllNode;
	private Combo isWithRootNode;

	private InlineHierarchy inlineHierarchy;
	private Text textDescription;
	private static String COLON_SEP = ":";

	public HierarchyDialog(Shell activeShell, boolean isEdit, IViewContext context) {
		super(activeShell);
		this.dialogData = new HierarchyDialogData();
		this.isEdit = isEdit;
		this.context = context;
		this.view = context.getView();
	}

	/**
	 * Edit entry point: loadHierarchyData runs here, before createDialogArea, so the widgets find
	 * dialogData already populated.
	 */
	public HierarchyDialog(Shell activeShell, InlineHierarchy inlineHierarchy, boolean isEdit, IViewContext context,
			boolean readOnly) {
		super(activeShell);
		this.inlineHierarchy = inlineHierarchy;
		loadHierarchyData();
		this.isEdit = isEdit;
		this.readOnly = readOnly;
		this.context = context;
		this.view = context.getView();
	}
	
	@Override
	protected boolean isResizable() {
		return true;
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.HIERARCHY_XTXT);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * In create mode the name starts empty and OK stays disabled. In edit mode the loaded data is
	 * validated at once, so OK reflects whether it is already complete.
	 */
	public void create() {
		super.create();
		okButton = getButton(IDialogConstants.OK_ID);
		if (isEdit) {
			checkPageCompleted();
		} else {
			okButton.setEnabled(false);
		}
	}

	protected Control createDialogArea(Composite parent) {
		final Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		gl.verticalSpacing = 10;
		control.setLayout(gl);
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						control,
						"com.sap.ndb.studio.modeling.help.d620b0e4bb571014a90cc0e0b316e576"); //$NON-NLS-1$
		Label label = new Label(control, 0);
		label.setText(Messages.NAME_XFLD + ":*"); //$NON-NLS-1$
		final Text textName = new Text(control, SWT.BORDER);
		textName.setSize(300, 10);
		textName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// On focus loss only a non-empty name is stored, but validation runs either way.
		textName.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				if (null != textName.getText() && !textName.getText().equals("")) { //$NON-NLS-1$
					dialogData.setName(textName.getText());
				}
				checkPageCompleted();
			}

			@Override
			public void focusGained(FocusEvent e) {
			}

		});
		// Each keystroke stores the raw text, even when empty. It also clears the error message
		// first, because checkPageCompleted skips all checks while any error is shown, and an old
		// error would otherwise keep OK disabled.
		textName.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				dialogData.setName(textName.getText());
				setErrorMessage(null);
				checkPageCompleted();
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}

		});
		if (isEdit) {
			existingName = dialogData.getName();
			textName.setText(dialogData.getName());
		}

		Label hierarhcyDescription = new Label(control, 0);
		hierarhcyDescription.setText(Messages.LABEL_XFLD + COLON_SEP);
		// In navigator-based contexts the label field is a TextWithToolTip bound to the view's
		// file URI. A failure while setting its package is only logged, and the dialog still
		// opens.
		if (context.isNavigatorBased()) {
			URI objectUri = EmfURIToolkit.getFileURI(this.view.eResource().getURI());
			textDescription = new TextWithToolTip(control, SWT.V_SCROLL | SWT.WRAP | SWT.MULTI, objectUri);
			try {
				((TextWithToolTip) textDescription).setPackage(context.getPackageName());
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		} else {
			textDescription = new Text(control, SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		}
		textDescription.setSize(300, 50);
		GridData gridDataText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gridDataText.widthHint = 300;
		gridDataText.heightHint = 41;
		textDescription.setLayoutData(gridDataText);

		// Default the label to the name when the name field loses focus and no label was entered
		textName.addListener(SWT.FocusOut, new Listener() {
		    public void handleEvent(Event event) {
		      if(textDescription != null & textDescription.getText().isEmpty() && dialogData.getName() != null){
		    	  textDescription.setText(dialogData.getName());
		    	  dialogData.setDescriptions(textDescription.getText());
		      }
		    }
		  });
			
		textDescription.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// Empty text is not stored, so clearing the label field leaves the previously
				// stored label in dialogData.
				if (null != textDescription.getText() && !textDescription.getText().equals("")) { //$NON-NLS-1$
					dialogData.setDescriptions(textDescription.getText());
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
			}

		});
		if (isEdit && dialogData.getDescriptions() != null) {
			textDescription.setText(dialogData.getDescriptions());
		}

		Label type = new Label(control, 0);
		type.setText(Messages.HIERARCHY_TYPE_XTXT + ":*"); //$NON-NLS-1$
		this.hierarchyType = new Combo(control, SWT.READ_ONLY);
		// The item order fixes the indexes used below: 0 is leveled and 1 is parent-child.
		hierarchyType.add(HierarchyType.LEVELED.getLiteral());
		hierarchyType.add(HierarchyType.PARENT_CHILD.getLiteral());
		hierarchyType.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The type is locked when editing, so an existing hierarchy cannot switch between leveled
		// and parent-child.
		if (isEdit) {
			if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
				hierarchyType.select(0);
			} else {
				hierarchyType.select(1);
			}
			hierarchyType.setEnabled(false);
		} else {
			hierarchyType.select(0); //By default, the dialog opens up with 'Leveled' as option
		}

		Label aggregateAllNode = new Label(control, 0);
		aggregateAllNode.setText(Messages.AGGREGATE_ALL_NODES_XFLD + COLON_SEP);
		// The items are FALSE then TRUE, so index 1 means true. The listener below compares the
		// visible text with TRUE_XFLD rather than the index.
		isAggregateAllNode = new Combo(control, SWT.READ_ONLY);
		isAggregateAllNode.add(Messages.FALSE_XFLD);
		isAggregateAllNode.add(Messages.TRUE_XFLD);
		isAggregateAllNode.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		if (dialogData.isAggregateAllNodes()) {
			isAggregateAllNode.select(1);
		} else {
			isAggregateAllNode.select(0);
		}

		isAggregateAllNode.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (isAggregateAllNode.getText().equals(Messages.TRUE_XFLD)) {
					dialogData.setAggregateAllNodes(true);
				} else {
					dialogData.setAggregateAllNodes(false);
				}
			}

		});

		Label defaultMember = new Label(control, 0);
		defaultMember.setText(Messages.DEFAULT_MEMBER_XFLD + COLON_SEP);
		defaultMemberText = new Text(control, SWT.BORDER);
		defaultMemberText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		defaultMemberText.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// As with the name, only non-empty input replaces the stored default member.
				if (null != defaultMemberText.getText() && !defaultMemberText.getText().equals("")) { //$NON-NLS-1$
					dialogData.setdefaultMember(defaultMemberText.getText());
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
			}

		});
		if (dialogData.getDefaultMember() != null) {
			defaultMemberText.setText(dialogData.getDefaultMember());
		}

		Label withRootNode = new Label(control, 0);
		withRootNode.setText(Messages.WITH_ROOT_NODE_XFLD + COLON_SEP);
		isWithRootNode = new Combo(control, SWT.READ_ONLY);
		isWithRootNode.add(Messages.FALSE_XFLD);
		isWithRootNode.add(Messages.TRUE_XFLD);
		isWithRootNode.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// New hierarchies default to having a root node. The value is written to dialogData as
		// well, so the data matches the combo even if the user never touches it.
		if (!isEdit) {
			isWithRootNode.select(1);
			dialogData.setWithRootNode(true);
		} else {
			if (dialogData.isWithRootNode()) {
				isWithRootNode.select(1);
			} else {
				isWithRootNode.select(0);
			}
		}
		isWithRootNode.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (isWithRootNode.getText().equals(Messages.TRUE_XFLD)) {
					dialogData.setWithRootNode(true);
				} else {
					dialogData.setWithRootNode(false);
				}
			}
		});

		// create a container for settings dynamically based upon hierarchy type selection
		Composite groupComposite = new Composite(control, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(2, 1).applyTo(groupComposite);
		final StackLayout stackLayout = new StackLayout();
		groupComposite.setLayout(stackLayout);

		// Both type panels are built up front and share dialogData; the StackLayout shows only its
		// topControl. Switching types therefore keeps anything already entered in the hidden
		// panel.
		LevelHierarchyComposite levelHierarchyComposite = new LevelHierarchyComposite(dialogData, isEdit, view, this);
		final Group levelHierarchyGroup = levelHierarchyComposite.createLevelComposite(groupComposite);

		ParentChildHierarchyComposite parentChildHierarchyComposite = new ParentChildHierarchyComposite(dialogData,
				isEdit, view, this);
		final Group pcGroup = parentChildHierarchyComposite.createParentChildComposite(groupComposite);

		// The panel shown first follows the type stored in dialogData, not the combo selection.
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
			stackLayout.topControl = levelHierarchyGroup;
		} else {
			stackLayout.topControl = pcGroup;
		}

		groupComposite.layout();

		// Changing the type swaps the visible panel and resets "with root node": leveled sets it
		// to true and parent-child to false, overriding any earlier manual choice.
		hierarchyType.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (hierarchyType.getText().equals(HierarchyType.LEVELED.getLiteral())) {
					stackLayout.topControl = levelHierarchyGroup;
					groupComposite.layout();
					dialogData.setHierarchyType(HierarchyType.LEVELED);
					isWithRootNode.select(1);
					dialogData.setWithRootNode(true);
				} else {
					stackLayout.topControl = pcGroup;
					groupComposite.layout();
					dialogData.setHierarchyType(HierarchyType.PARENT_CHILD);
					isWithRootNode.select(0);
					dialogData.setWithRootNode(false);
				}

			}

		});

		// Disabling the outer composite disables every child control, including both type panels.
		if (readOnly) {
			control.setEnabled(false);
		}

		// Only these three controls take part in tab traversal of the outer composite.
		final Control[] list = { textName, textDescription, hierarchyType };
		control.setTabList(list);
		return control;
	}

	/**
	 * The first failing check sets the error message, and later checks are skipped. In create
	 * mode, any existing hierarchy with the same name is rejected outright. The later checks (view
	 * columns, inputs, hierarchies, variables, view nodes) ignore a match that equals
	 * existingName. For example, editing hierarchy "H1" and keeping its name passes, but renaming
	 * it to another hierarchy's name "H2" gives the hierarchy-specific message.
	 */
	public void checkPageCompleted() {
		if (getErrorMessage() == null) {
			if (!isEdit && ExistenceCheckUtil.checkHierarchyNameExists(view, dialogData.getName())) {
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			} else if (ExistenceCheckUtil.checkNameExists(this.view.getDefaultNode(), dialogData.getName())
					&& !dialogData.getName().equals(this.existingName)) {
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			} else if (ExistenceCheckUtil.checkInputNameExists(this.view.getDefaultNode(), dialogData.getName())
					&& !dialogData.getName().equals(this.existingName)) {
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(view, dialogData.getName())
					&& !dialogData.getName().equals(this.existingName)) {
				setErrorMessage(NLS.bind(Messages.HIERARCHY_WITH_SAME_NAME_YMSG, dialogData.getName()));
			} else if (ExistenceCheckUtil.checkVariableNameExists(this.view, dialogData.getName())
					&& !dialogData.getName().equals(this.existingName)) {
				setErrorMessage(NLS.bind(Messages.PARAMETER_WITH_SAME_NAME_YMSG, dialogData.getName()));
			// The hierarchy name must not clash with a view node name
			} else if (ExistenceCheckUtil.checkViewNodeNameExists(this.view, dialogData.getName())
					&& !dialogData.getName().equals(this.existingName)) {
				setErrorMessage(NLS.bind(Messages.VIEWNODE_WITH_SAME_NAME_YMSG, dialogData.getName()));
			} else {
				// Runs only when no name clash was found. An unset name skips the format check
				// here and is handled by the OK logic below.
				if(dialogData.getName() != null && !ResourceValidator.INSTANCE.validateAlphanumericName(dialogData.getName(), null, null)){
						setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
				}else{
					setErrorMessage(null);
				}
			}


			// For a leveled hierarchy, every level must reference an element. With two levels
			// where the second has no element, the flag becomes false and OK stays disabled.
			boolean levelAttribute = true;
			if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
				for (Level level : dialogData.getLevels()) {
					if (level.getElement() == null) {
						levelAttribute = false;
						break;
					}

				}
			}

			// OK needs a non-empty name and no error. A leveled hierarchy also needs at least one
			// level, all of them with elements. A parent-child hierarchy needs both child and
			// parent elements.
			if (getErrorMessage() != null || dialogData.getName() == null || dialogData.getName().isEmpty()) {
				okButton.setEnabled(false);
			} else if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED) && dialogData.getLevels().size() > 0
					&& levelAttribute) {
				okButton.setEnabled(true);
			} else if (dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)
					&& dialogData.getChildElement() != null && dialogData.getParentElement() != null) {
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		} else {
			okButton.setEnabled(false);
		}
	}

	public HierarchyDialogData getdialogData() {
		return this.dialogData;
	}

	/**
	 * Copies the model hierarchy into a fresh HierarchyDialogData. The root node flag is true only
	 * when the visibility is ADD_ROOT_NODE; any other visibility maps to false.
	 */
	private void loadHierarchyData() {

		this.dialogData = new HierarchyDialogData();
		this.dialogData.setName(inlineHierarchy.getName());
		if (this.inlineHierarchy.getEndUserTexts() != null) {
			this.dialogData.setDescriptions(this.inlineHierarchy.getEndUserTexts().getLabel());
		}
		this.dialogData.setAggregateAllNodes(this.inlineHierarchy.isAggregateAllNodes());
		this.dialogData.setdefaultMember(this.inlineHierarchy.getDefaultMember());
		if (this.inlineHierarchy.getRootNodeVisibility().equals(RootNodeVisibility.ADD_ROOT_NODE)) {
			this.dialogData.setWithRootNode(true);
		} else {
			this.dialogData.setWithRootNode(false);
		}
		if (this.inlineHierarchy instanceof LeveledHierarchy) {
			LeveledHierarchy leveledHierarchy = (LeveledHierarchy) this.inlineHierarchy;
			this.dialogData.setHierarchyType(HierarchyType.LEVELED);
			this.dialogData.setNodeStyle(leveledHierarchy.getNodeStyle());
			// The model's Level objects are added to the dialog's level list and not recreated.
			this.dialogData.getLevels().addAll(leveledHierarchy.getLevels());

			// This call changes the passed-in model hierarchy itself, not only the dialog data.
			this.inlineHierarchy.unsetCycleHandling(); //Level Hierarchy doesn't have cycle handle.
		} else if (this.inlineHierarchy instanceof ParentChildHierarchy) {
			ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) this.inlineHierarchy;

			this.dialogData.setHierarchyType(HierarchyType.PARENT_CHILD);
			// Only the first parent definition is read, so a parent-child hierarchy must have at
			// least one; any further definitions are not shown in the dialog.
			ParentDefinition parentDefinition = parentChildHierarchy.getParentDefinitions().get(0);
			this.dialogData.setChildElement(parentDefinition.getElement());
			this.dialogData.setParentElement(parentDefinition.getParent());
			this.dialogData.setCyclesHandling(this.inlineHierarchy.getCycleHandling());
		}
	}

}
