/*
 * Shows a resizable title-area dialog that creates a new inline hierarchy or edits an existing one
 * (leveled or parent-child) for the view held by the editor context. In edit mode the existing
 * hierarchy is first copied into a HierarchyDialogData; in create mode that data starts empty.
 * Every sub-composite (level, parent-child, advanced, time, not-assigned, filter) edits the same
 * HierarchyDialogData and gets a reference back to this dialog. Widget listeners and those
 * composites call checkPageCompleted to revalidate and switch the OK button on or off. On OK the
 * trailing blank row is trimmed, and the caller reads the result through getdialogData.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberMode;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;

import java.net.URI;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * Must be opened through create() so that okButton and the widgets exist before checkPageCompleted
 * or any getter that reaches a sub-composite is used.
 */
public class NewHierarchyDialog extends TitleAreaDialog
{
	/**
	 * Holds exactly two entries in a fixed order: index 0 is the leveled literal and index 1 is
	 * the parent-child literal, which is what the edit-mode preselection relies on.
	 */
	private Combo                                                        hierarchyType;
	/**
	 * Shared working copy that every composite reads and writes; it is only turned into model
	 * changes by whoever reads getdialogData after the dialog closes.
	 */
	private HierarchyDialogData                                          dialogData;

	private final IViewContext                                           context;
	/**
	 * True only through the edit constructor; it locks the type combo and changes how the
	 * duplicate-name checks treat the current name.
	 */
	private final boolean                                                isEdit;
	/**
	 * Stays null when context.getView() throws UnsupportedOperationException, because both
	 * constructors only log that case.
	 */
	private ColumnView                                                   view;

	/**
	 * Name of the edited hierarchy when the dialog opened, so the duplicate checks do not flag the
	 * hierarchy against its own name; null in create mode, so any match counts there.
	 */
	private String                                                       existingName;
	private Button                                                       okButton;
	private InlineHierarchy                                              inlineHierarchy;
	/**
	 * When true, every input is disabled after creation and the OK button stays off, because
	 * create() applies this after validation.
	 */
	private boolean                                                      readOnly                          = false;
	private NewLevelHierarchyComposite                                   levelHierarchyComposite           = null;
	private NewParentChildHierarchyComposite                             parentChildHierarchyComposite     = null;
	private Composite                                                    control;
	private static String                                                COLON_SEP                         = ":";
	/**
	 * Chooses between the Unicode validator and the alphanumeric pattern validator for the name.
	 */
	private boolean                                                      isUnicodeCharAllowed;
	private AdvancedComposite                                            advancedComposite;
	private TimeComposite                                                timeComposite                     = null;
	/**
	 * Set only when the server probe in createDialogArea reports time properties as supported;
	 * gates the time tab and is handed to the parent-child composite.
	 */
	private boolean                                                      isTimedependentEnabled            = false;
	private TransactionalEditingDomain                                   editingDomain;
	
	/**
	 * Switches join-property loading to the consuming join node, forces the not-assigned tab
	 * read-only for calc views, enables the filter tab, and adds the group-column/parameter rule
	 * for OK.
	 */
	private boolean 													 isSharedHierarchy                 = false;
	private NotAssignedMemberComposite                                   notAssignedMemberComposite        = null;

	/**
	 * Create mode: starts from a fresh HierarchyDialogData with no source hierarchy, so
	 * inlineHierarchy stays null.
	 */
	public NewHierarchyDialog(Shell activeShell, IViewContext context)
	{
		super(activeShell);
		dialogData = new HierarchyDialogData();
		isEdit = false;
		this.context = context;
		// Kept for the note dialog opened from the help toolbar.
		editingDomain = this.context.getEditingDomain();
		try
		{
			// A failure here is only logged, so the dialog can still be built without a view.
			this.view = context.getView();
		}
		catch (UnsupportedOperationException e)
		{
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Edit mode: the given hierarchy is copied into dialogData right away, before any widget
	 * exists.
	 */
	public NewHierarchyDialog(Shell activeShell, InlineHierarchy inlineHierarchy, boolean readOnly, IViewContext context, boolean isSharedHierarchy)
	{
		super(activeShell);
		this.inlineHierarchy = inlineHierarchy;
		isEdit = true;
		this.readOnly = readOnly;
		this.context = context;
		this.editingDomain = context.getEditingDomain();
		this.isSharedHierarchy = isSharedHierarchy;
		// Must run after inlineHierarchy and isSharedHierarchy are assigned, since both steer the
		// copy; it reads context.getView() directly because this.view is set only afterwards.
		loadHierarchyData();

		try
		{
			this.view = context.getView();
		}
		catch (UnsupportedOperationException e)
		{
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Lets the user enlarge the dialog, which matters because the tab folder grabs all extra
	 * space.
	 */
	protected boolean isResizable()
	{
		return true;
	}

	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText(Messages.HIERARCHY_XTXT);
		// Adds the resize style to the shell on top of the inherited style bits.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	public void create()
	{
		// The preference is read before the dialog area is built, so every later validation uses
		// the value current at opening time.
		isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().
					getBoolean("Allow Unicode characters");
		super.create();
		// The OK button exists only after super.create(); checkPageCompleted dereferences
		// okButton, so it is safe to call only from here on.
		okButton = getButton(IDialogConstants.OK_ID);

		// Edited data is validated at once so a complete hierarchy opens with OK enabled; a new
		// one starts disabled because it has no name yet.
		if (isEdit)
			checkPageCompleted();
		else
			okButton.setEnabled(false);

		// Checked last so read-only mode wins over whatever checkPageCompleted decided.
		if (readOnly)
			okButton.setEnabled(false);
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		// Two-column grid: captions go in the first column and their input fields in the second.
		control = new Composite(parent, SWT.NONE);
		final GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.verticalSpacing = 5;
		control.setLayout(layout);

		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		//Check whether the source CSN server support the hierarchy features.

		IEMFCompatibilityCheckerService systemService = null;

		try
		{
			// If the lookup or probe throws, the exception is logged, isTimedependentEnabled stays
			// false and systemService may remain null, which later hides the time and server-gated
			// not-assigned tabs.
			systemService = EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), context.getConnection());
			isTimedependentEnabled = systemService.isFeatureSupported(HierFactory.eINSTANCE.createHierarchyTimeProperties(), 1);

		}
		catch (Exception e)
		{
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}


		PlatformUI.getWorkbench().getHelpSystem()
		.setHelp(control, "com.sap.ndb.studio.modeling.help.d620b0e4bb571014a90cc0e0b316e576");

		Label label = new Label(control, SWT.NONE);
		label.setText(Messages.NAME_XFLD + ":*");

		final Text textName = new Text(control, SWT.BORDER);
		textName.setSize(300, 10);
		textName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Remembered in the shared data so the time tab is only offered for calculation views.
		dialogData.setCalcView(Util.isCalcView(context.getView()));
		
		
		// On focus loss only a non-empty name is stored, so clearing the field and tabbing away
		// keeps the earlier name in the data; the key listener below stores empty text as well.
		textName.addFocusListener(new FocusListener()
		{
			public void focusLost(org.eclipse.swt.events.FocusEvent e)
			{
				if (textName.getText() != null && !textName.getText().equals(""))
				{
					dialogData.setName(textName.getText());
				}

				checkPageCompleted();

			}
			public void focusGained(org.eclipse.swt.events.FocusEvent e)
			{
			}
		});


		// keyPressed fires before the typed character reaches the field, so its getText() lags by
		// one key; keyReleased sees the final text and also clears the error so checkPageCompleted
		// reruns its name checks, which it skips while any error is shown.
		textName.addKeyListener(new KeyListener()
		{
			public void keyPressed(KeyEvent e)
			{
				dialogData.setName(textName.getText());
				checkPageCompleted();
			}
			public void keyReleased(KeyEvent e)
			{
				dialogData.setName(textName.getText());
				setErrorMessage(null);
				checkPageCompleted();
			}
		});

		// Prefills the name in edit mode and records it as existingName for the self-match
		// exclusion.
		if (isEdit)
		{
			existingName = dialogData.getName();
			textName.setText(dialogData.getName());
		}	

		Label hierarhcyDescription = new Label(control, SWT.NONE);
		hierarhcyDescription.setText(Messages.LABEL_XFLD + COLON_SEP);

		// File URI of the view's resource, used by the tool-tip text field as its object
		// reference.
		final URI objectUri = EmfURIToolkit.getFileURI(view.eResource().getURI());
		final TextWithToolTip textDescription = new TextWithToolTip(control, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL, objectUri);
		textDescription.setSize(300, 50);
		
		try
		{
			// Any failure while setting the package is only logged; the label field still works.
			textDescription.setPackage(context.getPackageName());

		}
		catch (InvalidURIException e)
		{
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		catch (Exception e1) 
		{
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		
		// Fixed width and height hints keep the multi-line label field about two lines tall
		// instead of growing with its content.
		final GridData gridDataText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gridDataText.widthHint = 300;
		gridDataText.heightHint = 41;
		textDescription.setLayoutData(gridDataText);
		
		// Second focus-out listener on the name: if the label is still empty it is defaulted to
		// the name, e.g. name "H1" with a blank label leaves both label and stored description as
		// "H1".
		textName.addListener(SWT.FocusOut, new Listener() 
		{
			public void handleEvent(Event event) 
			{
				if(textDescription != null & textDescription.getText().isEmpty() && dialogData.getName() != null)
				{
					textDescription.setText(dialogData.getName());
					dialogData.setDescriptions(textDescription.getText());
				}
				
			}
		});

		// Only a non-empty label is stored, so erasing the label text does not clear a description
		// already in the data.
		textDescription.addFocusListener(new FocusListener()
		{
			public void focusLost(org.eclipse.swt.events.FocusEvent e)
			{
				if (textDescription.getText() != null && !textDescription.getText().equals(""))
				{
					dialogData.setDescriptions(textDescription.getText());
				}
			}
			public void focusGained(org.eclipse.swt.events.FocusEvent e)
			{
			}
		});

		if (isEdit && dialogData.getDescriptions() != null)
			textDescription.setText(dialogData.getDescriptions());

		// Allows Tab and Shift+Tab to leave the multi-line label field as focus traversal.
		textDescription.addTraverseListener(new TraverseListener()
		{
			public void keyTraversed(TraverseEvent e)
			{
				if (e.detail == SWT.TRAVERSE_TAB_NEXT
						|| e.detail == SWT.TRAVERSE_TAB_PREVIOUS)
					e.doit = true;
			}
		});

		Label type = new Label(control, SWT.NONE);
		type.setText(Messages.HIERARCHY_TYPE_XTXT + ":*");
		// Read-only so only the two offered type literals can be chosen.
		hierarchyType = new Combo(control, SWT.READ_ONLY);
		hierarchyType.add(HierarchyType.LEVELED.getLiteral());
		hierarchyType.add(HierarchyType.PARENT_CHILD.getLiteral());
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginBottom = 30;
		hierarchyType.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		hierarchyType.setLayout(gridLayout);

		// In edit mode the type comes from the loaded hierarchy and cannot be changed; a new
		// hierarchy starts as leveled.
		if (isEdit)
		{
			if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED))
			{
				hierarchyType.select(0);
			}
			else
			{
				hierarchyType.select(1);
			}
			hierarchyType.setEnabled(false);
		}
		else
			hierarchyType.select(0);

		// Tab folder for node, advanced and the optional tabs, spanning both grid columns.
		final TabFolder tabFolder = new TabFolder(control, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(2, 1).applyTo(tabFolder);

		// This replaces the factory-built layout data; the same factory settings are applied again
		// after the optional tabs, so the folder ends up spanning two columns.
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Node and advanced tabs are always present; time, not-assigned and filter tabs are
		// appended in that order when their conditions hold.
		TabItem nodeTab = new TabItem(tabFolder, SWT.NONE);
		nodeTab.setText(Messages.NODE_XFLD);

		TabItem advancedTab = new TabItem(tabFolder, SWT.NONE);
		advancedTab.setText(Messages.ADVANCED_XFLD);

		// Creating the Tab for Node(Level or Parent)
		final Composite groupComposite = new Composite(tabFolder, SWT.NONE);
		nodeTab.setControl(groupComposite);

		// The advanced composite needs the shared data and context; its cycle-handling combo is
		// reset by the type listener below.
		advancedComposite = new AdvancedComposite(tabFolder, SWT.NONE, dialogData, context);
		advancedTab.setControl(advancedComposite.createControl());
		
		// Time tab exists only for calculation views on servers that support time properties;
		// otherwise timeComposite stays null and the time getters cannot be used.
		if (dialogData.isCalcView() && isTimedependentEnabled)
		{
			timeComposite = new TimeComposite(tabFolder, SWT.NONE, dialogData, context, this);
			TabItem timeTab = new TabItem(tabFolder, SWT.NONE);
			timeTab.setText(Messages.TIME_DEPENDENCY_XFLD);
			timeTab.setControl(timeComposite.createControl());

		}

		// False when the server probe failed, since systemService is then null.
		boolean enableHierarchy = systemService != null && systemService.isFeatureSupported(BaseFactory.eINSTANCE.createUnassignedMemberProperties(), 5);
		
		// Attribute, dimensional-calc and analytic views on supporting servers get the
		// not-assigned tab; it is editable unless the hierarchy is shared, and always read-only
		// for analytic views.
		if((Util.isAttributeView(this.view) || (Util.isDimensionalCalcView(this.view)) || (Util.isAnalyticView(this.view))) && enableHierarchy)
		{
			notAssignedMemberComposite = new NotAssignedMemberComposite(tabFolder, SWT.NONE, dialogData, context, this.isEdit);
			TabItem analyticTab = new TabItem(tabFolder, SWT.NONE);
			analyticTab.setText(Messages.HIERARCHY_NA_NOT_ASSIGNED_XFLD);
			analyticTab.setControl(notAssignedMemberComposite.createControl());
			notAssignedMemberComposite.setEnabled(!this.isSharedHierarchy);
			if((Util.isAnalyticView(this.view)))
				notAssignedMemberComposite.setEnabled(false);
			// Gives the composite a path back to this dialog, e.g. to trigger revalidation.
			notAssignedMemberComposite.setDialog(this);
			
		}
		else if (Util.isCalcView(this.view) && isSharedHierarchy)
		{
			notAssignedMemberComposite = new NotAssignedMemberComposite(tabFolder, SWT.NONE, dialogData, context, this.isEdit);
			TabItem notAssignedTab = new TabItem(tabFolder, SWT.NONE);
			notAssignedTab.setText(Messages.HIERARCHY_NA_NOT_ASSIGNED_XFLD);
			notAssignedTab.setControl(notAssignedMemberComposite.createControl());
			notAssignedMemberComposite.setEnabled(false);
			notAssignedMemberComposite.setDialog(this);
		}
		
		// Filter-aggregation tab is only for shared hierarchies in star-join views on servers with
		// the required feature level.
		if(Util.isSP10ServerFeatureSupported(context) && Util.isStarJoin(context.getView()) && isSharedHierarchy)
		{
			FilterAggregationComposite filterAggregationComposite = new FilterAggregationComposite(tabFolder,SWT.NONE,dialogData,context,this);
			TabItem filterTab = new TabItem(tabFolder, SWT.NONE);
			filterTab.setText(Messages.FILTER_AGGREGATION_XFLD);
			filterTab.setControl(filterAggregationComposite.createControl());
			tabFolder.setSelection(4);
			
		}
		
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(2, 1).applyTo(tabFolder);

		// StackLayout shows one composite at a time; both are built up front so switching type
		// only swaps the visible one.
		final StackLayout stackLayout = new StackLayout();

		groupComposite.setLayout(stackLayout);

		// Both composites write into the same dialogData, so rows entered for one type remain in
		// the data when the other type is shown.
		levelHierarchyComposite = new NewLevelHierarchyComposite(dialogData, isEdit, view, this, context);
		final Composite levelHierarchyGroup = levelHierarchyComposite.createLevelComposite(groupComposite);
	
		parentChildHierarchyComposite = new NewParentChildHierarchyComposite(dialogData, view, this, context,isTimedependentEnabled);
		final Composite pcGroup = parentChildHierarchyComposite.createParentChildComposite(groupComposite);

		// Initial page follows the loaded or default type in the data, not the combo text.
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED))
			stackLayout.topControl = levelHierarchyGroup;
		else
			stackLayout.topControl = pcGroup;

		groupComposite.layout();

		// Switching type swaps the visible page and resets type-specific settings: leveled turns
		// root node on and clears and disables cycle handling; parent-child turns root node off
		// and enables cycle handling preset to break-up.
		hierarchyType.addSelectionListener(new SelectionListener()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				if (hierarchyType.getText().equals(
						HierarchyType.LEVELED.getLiteral()))
				{
					stackLayout.topControl = levelHierarchyGroup;
					groupComposite.layout();
					dialogData.setHierarchyType(HierarchyType.LEVELED);
					dialogData.setWithRootNode(true);
					// The cycle combo may not have been created by the advanced composite, in
					// which case only the root-node flag changes.
					if(advancedComposite.cycleHanlingCombo!=null)
					{
						advancedComposite.cycleHanlingCombo.setText("");
						advancedComposite.cycleHanlingCombo.removeAll();
						advancedComposite.cycleHanlingCombo.setEnabled(false);
						dialogData.setCyclesHandling(null);
	
					}
				}
				else
				{
					stackLayout.topControl = pcGroup;
					groupComposite.layout();
					dialogData
					.setHierarchyType(HierarchyType.PARENT_CHILD);
					dialogData.setWithRootNode(false);
					if(advancedComposite.cycleHanlingCombo!=null)
					{
						advancedComposite.cycleHanlingCombo.setEnabled(true);
						advancedComposite.cycleHanlingCombo.setItems(advancedComposite.cycleList);
						advancedComposite.cycleHanlingCombo.setText(Messages.BREAKUP_XMSG);
						dialogData.setCyclesHandling(CycleHandling.BREAKUP);
					}
				}
				// Root-node and time options depend on the type, so both are refreshed before
				// revalidating.
				advancedComposite.updateRootNode();
				if(timeComposite != null)
					timeComposite.enableTimeDependency();
				
				checkPageCompleted();
			}
			
	
			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});
		// Any tab change refreshes the step-parent option and the parent-child table so edits made
		// on another tab are reflected.
		tabFolder.addSelectionListener(new SelectionListener()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				advancedComposite.checkStepParentNode();
				parentChildHierarchyComposite.refreshTable();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

		// Read-only mode disables every editable area after it is built; the optional not-assigned
		// tab gets its enablement from the branches above.
		if (readOnly)
		{
			textDescription.setEnabled(false);
			textName.setEnabled(false);
			levelHierarchyGroup.setEnabled(false);
			pcGroup.setEnabled(false);
			advancedComposite.setEnabled(false);
			if (timeComposite != null)
				timeComposite.setEnabled(false);
		}
		// Keyboard traversal goes name, label, type, then into the tab folder.
		Control[] tabList = new Control[] { textName, textDescription,
				hierarchyType, tabFolder };
		control.setTabList(tabList);
		return control;
	}
	
	protected Composite getComposite()
	{
		return control;
	}

	/**
	 * Validation pass: name syntax is evaluated first, duplicate checks run only when no error is
	 * currently shown, then row completeness decides OK; the node-style, time and shared-join
	 * rules run last and can override that result.
	 */
	public void checkPageCompleted()
	{

		boolean isValidText = true;
		// A null name counts as syntactically valid; OK still stays off because a non-empty name
		// is required later.
		if (dialogData.getName() != null)
		{
			if(isUnicodeCharAllowed)
				isValidText = TextValidationUtil.checkValidUnicodeChar(dialogData.getName());
			else
				isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(dialogData.getName(), null, null);
		}
		// An error already on display, including one set by a sub-composite, blocks the whole
		// check and keeps OK off until something clears it, such as the name key-release listener.
		if (getErrorMessage() == null)
		{
			// In create mode any existing hierarchy with this name is rejected; in edit mode the
			// same check is repeated later but skips the hierarchy's own name.
			if (!isEdit && ExistenceCheckUtil.checkHierarchyNameExists(view, dialogData.getName()))
			{
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			}
			else if (ExistenceCheckUtil.checkNameExists(view.getDefaultNode(), dialogData.getName()) && !dialogData.getName().equals(existingName))
			{
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			}
			else if (ExistenceCheckUtil.checkInputNameExists(view.getDefaultNode(), dialogData.getName()) && !dialogData.getName().equals(existingName))
			{
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			}
			else if (ExistenceCheckUtil.checkHierarchyNameExists(view, dialogData.getName()) && !dialogData.getName().equals(existingName))
			{
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, dialogData.getName()));
			}
			else if (ExistenceCheckUtil.checkVariableNameExists(view, dialogData.getName()) && !dialogData.getName().equals(existingName))
			{
				setErrorMessage(NLS.bind(Messages.PARAMETER_WITH_SAME_NAME_YMSG, dialogData.getName()));
			}
			else if (ExistenceCheckUtil.checkViewNodeNameExists(view, dialogData.getName()) && !dialogData.getName().equals(existingName))
			{
				setErrorMessage(NLS.bind(Messages.VIEWNODE_WITH_SAME_NAME_YMSG, dialogData.getName()));
			}
			else if (dialogData.getName() != null && !isValidText)
			{
				if(isUnicodeCharAllowed)
					setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
				else
					setErrorMessage(Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
			}
			else
				setErrorMessage(null);

			// The last level row is the blank entry row and is ignored; any earlier row without an
			// element fails. Example: [A, null] passes, [null, B, null] fails, and a single row
			// [A] fails because one row is treated as only the entry row.
			boolean levelAttribute = true;
			if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED))
			{
				for (Level level : dialogData.getLevels())
				{
					// No need to keep the last row for validation.
					if (level.getElement() == null && dialogData.getLevels().indexOf(level) != dialogData.getLevels().size() - 1)
					{
						levelAttribute = false;
						break;
					}
				}

				// No need to consider the only one element for validation
				if (dialogData.getLevels().size() == 1)
					levelAttribute = false;
			}
			// Same rule for parent definitions, where a row is incomplete if it lacks either
			// element or parent; an empty list leaves the flag true, but OK still needs at least
			// one row.
			boolean isParentChildElementNotEmpty = true;
			if (dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD) && dialogData.getParentDefinitions().size() > 0)
			{
				for (ParentDefinition parentDefinition : dialogData.getParentDefinitions())
				{
					// No need to keep the last row for validation.
					if ((parentDefinition.getElement() == null || parentDefinition.getParent() == null)
							&& dialogData.getParentDefinitions().indexOf(parentDefinition) != dialogData.getParentDefinitions()
							.size() - 1)
					{
						isParentChildElementNotEmpty = false;
						break;
					}
				}
				// No need to consider the only one element for validation
				if (dialogData.getParentDefinitions().size() == 1)
					isParentChildElementNotEmpty = false;
			}
			// OK needs no error, a non-empty name and, for the current type, at least one row that
			// passed the completeness check.
			if (getErrorMessage() == null && dialogData.getName() != null
					&& !dialogData.getName().isEmpty())
			{
				if ((dialogData.getHierarchyType().equals(HierarchyType.LEVELED) && dialogData.getLevels().size() > 0 && levelAttribute)
						|| (dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)
								&& dialogData.getParentDefinitions().size() > 0 && isParentChildElementNotEmpty))
					okButton.setEnabled(true);
				else
					okButton.setEnabled(false);
			}
			else
				okButton.setEnabled(false);
		}
		else
			okButton.setEnabled(false);

		//Check for node style as name only and UnassignedMemberMode Auto or True
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED) 
				&& dialogData.getNodeStyle().equals(NodeStyle.NAMEONLY) 
				&& dialogData.getUnassignedMemberProperties() != null 
				&& dialogData.getUnassignedMemberProperties().getMode() != null
				&& (dialogData.getUnassignedMemberProperties().getMode().equals(UnassignedMemberMode.AUTO) 
					|| dialogData.getUnassignedMemberProperties().getMode().equals(UnassignedMemberMode.TRUE))) 
		{
			setErrorMessage(Messages.HIERARCHY_UNASSIGNED_NAMEONLEY_EROR_XMSG);
			okButton.setEnabled(false);
		}
		else if(getErrorMessage() !=  null && getErrorMessage().equals(Messages.HIERARCHY_UNASSIGNED_NAMEONLEY_EROR_XMSG))
		{
			setErrorMessage(null);
		}

		//Check for time dependentcy
		if (okButton.isEnabled() && dialogData.isTimeEnabled())
		{
			if (dialogData.getValidFromElement() != null && dialogData.getValidToElement() != null)
				okButton.setEnabled(true);
			else
				okButton.setEnabled(false);
		}		
		// For shared hierarchies with SQL hierarchies or hierarchy join enabled, OK is set purely
		// from whether group column and expression parameter are present, replacing the outcome of
		// all earlier steps.
		if((context.getView().isHierarchiesSQLEnabled() || dialogData.isHierarchyJoinEnabled()) && isSharedHierarchy)
		{
			
			if (dialogData.getGroupColumn() != null && dialogData.getExpressionParameter() != null)
				okButton.setEnabled(true);
			else
				okButton.setEnabled(false);
		}
			
	}

	/**
	 * Read by the caller after the dialog closes; okPressed has already dropped a trailing blank
	 * row by then.
	 */
	public HierarchyDialogData getdialogData()
	{
		return dialogData;
	}

	/**
	 * Builds a fresh data object from the hierarchy; level, parent definition, sibling order and
	 * edge attribute lists are EcoreUtil copies, so editing rows in the dialog does not alter the
	 * model's lists.
	 */
	private void loadHierarchyData()
	{
		dialogData = new HierarchyDialogData();

		dialogData.setName(inlineHierarchy.getName());
		if (inlineHierarchy.getEndUserTexts() != null)
		{
			dialogData.setDescriptions(inlineHierarchy.getEndUserTexts()
					.getLabel());

			if(inlineHierarchy.getEndUserTexts().getComment() != null)
			{
				dialogData.setComment(inlineHierarchy.getEndUserTexts().getComment().getText());
			}
		}

		dialogData.setUnassignedMemberProperties(inlineHierarchy.getUnassignedMemberProperties());
		
		// Unset optional attributes are skipped so the data object keeps its own defaults for
		// them.
		if(inlineHierarchy.isSetCacheEnabled())
		{
			dialogData.setCacheEnabled(inlineHierarchy.isCacheEnabled());
		}
		 if(inlineHierarchy.isSetEmptyValueIsNull())
		 {
			 dialogData.setEmptyValueIsNullEnabled(inlineHierarchy.isEmptyValueIsNull());
		 }
		// Leveled hierarchies carry no cycle handling, matching the reset done when the type combo
		// is switched to leveled.
		if (inlineHierarchy instanceof LeveledHierarchy)
		{
			LeveledHierarchy leveledHierarchy = (LeveledHierarchy) inlineHierarchy;

			dialogData.setHierarchyType(HierarchyType.LEVELED);

			dialogData.setNodeStyle(leveledHierarchy.getNodeStyle());

			dialogData.getLevels().addAll(EcoreUtil.copyAll(leveledHierarchy.getLevels()));
			dialogData.setStepParentNode(leveledHierarchy.getStepParentNodeID());			
			dialogData.setCyclesHandling(null);

		}
		else if (inlineHierarchy instanceof ParentChildHierarchy)
		{
			ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;

			dialogData.setHierarchyType(HierarchyType.PARENT_CHILD);

			dialogData.getParentDefinitions().addAll(EcoreUtil.copyAll(parentChildHierarchy.getParentDefinitions()));
			dialogData.setCyclesHandling(inlineHierarchy.getCycleHandling());

			dialogData.getOrders().addAll(EcoreUtil.copyAll(parentChildHierarchy.getSiblingOrders()));
			
			// Time dependency is considered enabled exactly when the hierarchy has time
			// properties; their elements and parameters are copied into the data.
			if(parentChildHierarchy.getTimeProperties()!=null){
				
				dialogData.setTimeEnable(true);
				dialogData.setValidFromElement(parentChildHierarchy.getTimeProperties().getValidFromElement());
				dialogData.setValidToElement(parentChildHierarchy.getTimeProperties().getValidToElement());
				dialogData.setFromParameter(parentChildHierarchy.getTimeProperties().getFromParameter());
				dialogData.setToParameter(parentChildHierarchy.getTimeProperties().getToParameter());
				dialogData.setPointInTimeParameter(parentChildHierarchy.getTimeProperties()
						.getPointInTimeParameter());
				
			}

			dialogData.getAddtinalAttributes().addAll(
					EcoreUtil.copyAll(parentChildHierarchy
							.getEdgeAttributes()));
			
		}

		dialogData.setAggregateAllNodes(inlineHierarchy.isAggregateAllNodes());
		dialogData.setdefaultMember(inlineHierarchy.getDefaultMember());

		// Root node counts as present only for ADD_ROOT_NODE; the visibility value itself is kept
		// as well.
		if (inlineHierarchy.getRootNodeVisibility().equals(
				RootNodeVisibility.ADD_ROOT_NODE))
			dialogData.setWithRootNode(true);
		else
			dialogData.setWithRootNode(false);
		dialogData.setRootNodeVisibility(inlineHierarchy
				.getRootNodeVisibility());
		dialogData.setMultiPleParent(inlineHierarchy.isMultipleParents());
		dialogData.setOrphanedNode(inlineHierarchy.getOrphanedNodesHandling());
		
	
		// A non-shared hierarchy takes join settings from its own join properties, and only when
		// hierarchy join is switched on.
		if(inlineHierarchy.isWithHierarchyJoin()&& inlineHierarchy.getJoinProperties() != null && !this.isSharedHierarchy)
		{		
			dialogData.setGroupColumn(inlineHierarchy.getJoinProperties().getNodeElementName());
			dialogData.setExpressionParameter(inlineHierarchy.getJoinProperties().getExpressionParameterName());
			dialogData.setHierarchyJoin(inlineHierarchy.isWithHierarchyJoin());
		}
		
		// A shared hierarchy takes join settings from the current join node's input whose entity
		// is the hierarchy's container view, matched by hierarchy name; if several references
		// match, the last one wins.
		if(this.isSharedHierarchy)
		{
			dialogData.setSharedHierarchyJoinProperties(inlineHierarchy.getJoinProperties());
			
			if(inlineHierarchy.eContainer()!=null)
			{
				// Assumes the hierarchy is held directly by a column view.
				ColumnView hierarchyView = (ColumnView)inlineHierarchy.eContainer();
				
				if(context.getView().getDefaultNode() instanceof JoinNode)
				{
					JoinNode joinNode =  (JoinNode)context.getView().getDefaultNode();
					
					for(Input input : joinNode.getInputs())
					{
						if(input.getEntity()!=null && input.getEntity().equals(hierarchyView))
						{
							for(FeaturedHierarchyReference featuredHierarchyReference : input.getHierarchyFeatures())
							{
								if(inlineHierarchy.getName().equals(featuredHierarchyReference.getHierarchyName()) && featuredHierarchyReference.getJoinProperties()!=null)
								{
									dialogData.setGroupColumn(featuredHierarchyReference.getJoinProperties().getNodeElementName());
									dialogData.setExpressionParameter(featuredHierarchyReference.getJoinProperties().getExpressionParameterName());
					
									 dialogData.setHierarchyJoin(true);
								}
							}
						}
					}
				}
			}
			
		}
		
	}

	/**
	 * Drops the trailing entry row when its element is empty, e.g. levels [A, B, null] become [A,
	 * B], then lets the base dialog close with OK; a trailing parent-child row is dropped on a
	 * null element even if its parent is set.
	 */
	@Override
	protected void okPressed()
	{
		// Trimming is skipped while an error message is shown.
		if(getErrorMessage()==null && dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD))
		{
			List<ParentDefinition> parentDefinitions = dialogData.getParentDefinitions();
			
			if(parentDefinitions.size()>0)
			{
				ParentDefinition parentDefinition = parentDefinitions.get(parentDefinitions.size()-1);
				
				if(parentDefinition.getElement()==null)
				{
					parentDefinitions.remove(parentDefinition);
				}
			}
		}
		else if(getErrorMessage()==null && dialogData.getHierarchyType().equals(HierarchyType.LEVELED))
		{
			List<Level> levelsList = dialogData.getLevels();
			
			if(levelsList.size()>0)
			{
				Level level = levelsList.get(levelsList.size()-1);
				
				if(level.getElement()==null)
				{
					levelsList.remove(level);
				}
			}
		}	
		super.okPressed();
	}
	/**
	 * Adds a note button to the help toolbar unless read-only; in create mode the note dialog
	 * receives a null hierarchy.
	 */
	@Override
	protected Control createHelpControl(final Composite parent)
	{
		ToolBar ctrl = (ToolBar) super.createHelpControl(parent);
		if (!readOnly)
		{

			final ToolItem fHelpButton = new ToolItem(ctrl, SWT.NONE);
			fHelpButton.setImage(FrameworkIcons.Big.getNoteBig(true));
			fHelpButton.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
			// Captured so the anonymous listener can hand this dialog to the note dialog.
			final NewHierarchyDialog newHierarchyDialog = this;
			fHelpButton.addSelectionListener(new SelectionAdapter()
			{
				@Override
				public void widgetSelected(SelectionEvent e)
				{
					NoteDialog noteDialog = new NoteDialog(inlineHierarchy, editingDomain, newHierarchyDialog);
					noteDialog.create();
					noteDialog.open();

				}
			});
		}
		return ctrl;
	}
	/**
	 * Disposes the level, parent-child and advanced composites before the base close.
	 */
	@Override
	public boolean close()
	{
		if(levelHierarchyComposite != null)
			levelHierarchyComposite.dispose();
		if(parentChildHierarchyComposite != null)
			parentChildHierarchyComposite.dispose();
		if(advancedComposite!= null)
			advancedComposite.dispose();
		return super.close();
	}
	
	/**
	 * Valid only after createDialogArea has built the level composite.
	 */
	protected TableViewer getLevelTableViewer()
	{
		return levelHierarchyComposite.getTableViewer();
	}
	protected TableViewer getParentChildTableViewer()
	{
		return parentChildHierarchyComposite.getTableViewer();
	}
	
	/**
	 * The time getters require the time tab to exist, which needs a calculation view on a server
	 * with time support.
	 */
	protected TreeViewerComboEx getValidFromColumn()
	{
		return timeComposite.getValidFromColumn();
	}
	protected TreeViewerComboEx getValidToColumn()
	{
		return timeComposite.getValidToColumn();
	}
	protected TreeViewerComboEx getFromParameterCombo()
	{
		return timeComposite.getFromParameterCombo();
	}
	protected TreeViewerComboEx getToParameterCombo()
	{
		return timeComposite.getToParameterCombo();
	}
	protected TreeViewerComboEx getKeyParameterCombo()
	{
		return timeComposite.getkeyParameterCombo();
	}
	
	/**
	 * Forwards to the advanced composite so it can react to time properties being switched on or
	 * off.
	 */
	public void EnableforTimeProperties(boolean enable)
	{
		advancedComposite.EnableforTimeProperties(enable);
	}
	
	public void setTimeProperties(boolean enable)
	{
		advancedComposite.setTimeProperties(enable);
	}
	
	/**
	 * Stores a comment into the shared data, replacing any comment copied from the hierarchy when
	 * it was loaded.
	 */
	public void setComment(String comment)
	{
		dialogData.setComment(comment);
	}
}
