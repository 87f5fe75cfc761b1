/*
 * Builds the advanced settings panel of a hierarchy dialog and writes each user edit straight into
 * a shared HierarchyDialogData object. The constructor only records the view context and whether
 * the view runs on the calculation engine. createControl must run next, because it creates the
 * widgets that checkStepParentNode, updateRootNode, EnableforTimeProperties and setTimeProperties
 * later use. Some controls are built only when the connected system reports a feature as
 * supported, so several widget fields can stay null. The hierarchy type decides what is enabled:
 * leveled hierarchies lock multiple parents, orphan handling and cycle handling and hide the
 * sibling order group, and step parent node IDs also go to the EMF parent definitions through
 * recording commands.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.CycleHandling;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.HierarchyElementTreeLabelProvider;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Panel of optional hierarchy settings; its widgets read their start values from dialogData and
 * push every change back into it through listeners.
 */
public class AdvancedComposite extends Composite {
	

	/**
	 * Holds the dialog's state; every widget is filled from it when built, and every listener
	 * writes into it as soon as the user changes something.
	 */
	private final HierarchyDialogData dialogData;
	private Text stepParentNodeText;
	private ColumnView view=null;
	/**
	 * True when the view's execution hints name the CALC engine; passed on to the label providers
	 * and to SiblingOrderGroup.
	 */
	private boolean isCalcView=false;
	/**
	 * Created only when the root node feature is not supported; otherwise rootNodeCombo is built
	 * instead, so after createControl exactly one of the two is non-null.
	 */
	private Button withRootNode;
	private  IViewContext viewContext=null;
	private ComboViewer rootNodeCombo=null;
	/**
	 * Layout of orderByComposite; its topControl is the sibling order group, or null so that
	 * nothing shows for leveled hierarchies.
	 */
	private StackLayout orderByGroupStackLayout=null;
	private Group siblingOrderGroup=null;
	private Composite orderByComposite=null;
	private SiblingOrderGroup siblingOrderComposite;
	private Button multiParentBtn,enableCacheButton;
	/**
	 * Stays null when the system lacks the empty-value-is-null feature or the feature check
	 * throws; addMultiParentCheckBox reads it to choose its layout.
	 */
	private Button emptyValueIsNullButton = null;
	private Button aggregateAllNodeBtn;
	private ComboViewer orphanedNodeCombo;
	protected Combo cycleHanlingCombo;
	protected static String BREAKUP=Messages.BREAKUP_XMSG;
	protected static String TRAVERSE_COMPLETLY=Messages.TRAVERSE_COMPLETELY_XMSG;
	protected static String ERROR=Messages.ERROR_XMSG;
	/**
	 * Items of the cycle combo; its selection listener maps these labels back to CycleHandling by
	 * comparing text, so the three labels must differ.
	 */
	protected String[] cycleList={BREAKUP,TRAVERSE_COMPLETLY,ERROR};
	/**
	 * Display labels for all OrphanedNodesHandling values, kept so that updateRootNode can restore
	 * the combo input after it was cleared for a leveled hierarchy.
	 */
	List<String> orphanedNodeList=null;


	/**
	 * Reads the view from the context at once, so the context must already hold a view with
	 * execution hints; no widgets are created until createControl runs.
	 */
	public AdvancedComposite(Composite parent, int style,HierarchyDialogData hierarchyDialogData,IViewContext viewContext) {
		super(parent, style);
		this.dialogData = hierarchyDialogData;
		this.viewContext=viewContext;
		 view=viewContext.getView();
			if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
				this.isCalcView=true;
			}
	}

	public Composite createControl() {
		// Looked up once and captured by the listeners below; when it is null the writes to parent
		// definitions are skipped, but dialogData is still updated.
		final TransactionalEditingDomain editingDomain = TransactionUtil
				.getEditingDomain(view);
		GridLayout gl = new GridLayout();
		setLayout(gl);
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite comp1 = new Composite(this, SWT.NONE);
		comp1.setLayout(gl);

		comp1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridLayout g2 = new GridLayout();
		g2.numColumns = 2;
		g2.makeColumnsEqualWidth = false;

		// checkbox composite
		Composite checkboxComp = new Composite(comp1, SWT.NONE);
		checkboxComp.setLayout(g2);
		checkboxComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridData gd1 = new GridData(SWT.FILL, SWT.NONE, true, false);
		gd1.horizontalSpan = 2;
		// Order matters: the aggregate button must exist before addEnableCacheCheckBox, which may
		// widen it, and addEmptyValueIsNull must run before addMultiParentCheckBox, which checks
		// whether that button exists. In the two-column grid a checkbox whose partner is missing
		// gets a two-column span and fills its row alone.
		addAggregationNodeCheckBox(checkboxComp);
		addEnableCacheCheckBox(checkboxComp, gd1);
		addEmptyValueIsNull(checkboxComp);
		addMultiParentCheckBox(checkboxComp,gd1);

		// label and field composite

		Composite labelFieldComp = new Composite(comp1, SWT.NONE);
		labelFieldComp.setLayout(g2);

		labelFieldComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Label defaultMember = new Label(labelFieldComp, SWT.NONE);
		defaultMember.setText(Messages.DEFAULT_MEMBER_XFLD + ":");

		final Text defaultMemberText = new Text(labelFieldComp, SWT.BORDER);
		defaultMemberText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		defaultMemberText.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {

				final String defaultMember = defaultMemberText.getText();

				// Blank or whitespace-only input is stored as null, so typing only spaces clears
				// the default member.
				if (defaultMember != null && !defaultMember.trim().equals("")) {

					dialogData.setdefaultMember(defaultMemberText
							.getText());

				} else {

					dialogData.setdefaultMember(null);

				}

			}

			public void focusGained(FocusEvent e) {
				// not required

			}
		});

		if (dialogData.getDefaultMember() != null) {
			defaultMemberText.setText(dialogData.getDefaultMember());
		}
		
		//Orphaned Node Combo
		
		Label orphanedNode = new Label(labelFieldComp, SWT.NONE);
		orphanedNode.setText(Messages.ORPHANCED_NODE_XFLD + ":");
		
		orphanedNodeCombo = new ComboViewer(labelFieldComp, SWT.DROP_DOWN
				| SWT.READ_ONLY);

		orphanedNodeList=new ArrayList<String>();

		for (OrphanedNodesHandling node : OrphanedNodesHandling.VALUES) {

			orphanedNodeList.add(Util.getorphanedNodeText(node));

		}

		orphanedNodeCombo
				.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
		orphanedNodeCombo
				.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));

		orphanedNodeCombo.setInput(orphanedNodeList);
		
		orphanedNodeCombo.getCombo().setText(Util.getorphanedNodeText(dialogData.getOrphanedNode()));

		orphanedNodeCombo.getControl().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));
		
		// Leveled hierarchies have no orphan handling choice: the combo is disabled and its input
		// cleared; updateRootNode puts the list back if the type changes.
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)){

			orphanedNodeCombo.getCombo().setEnabled(false);
			orphanedNodeCombo.setInput(null);
		}
		
		//Step Parent Node Text Field
		
		Label stepParent = new Label(labelFieldComp, SWT.NONE);
		stepParent.setText(Messages.STEPPARENT_NODE_XFLD + ":");

		stepParentNodeText = new Text(labelFieldComp, SWT.BORDER);
		stepParentNodeText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Starts disabled; the orphan combo listener or checkStepParentNode enables it when step
		// parent handling applies.
		stepParentNodeText.setEnabled(false);
		stepParentNodeText.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {

				final String stepParentNode = stepParentNodeText.getText();
				if (stepParentNode != null && !stepParentNode.trim().equals("")) {

					// The model is written only when there is exactly one parent definition; with
					// several, the ID is kept in dialogData alone.
					if (dialogData.getParentDefinitions().size() == 1) {

						if (editingDomain != null) {
							// A transactional editing domain lets the model change only inside a
							// transaction, so the write runs as a RecordingCommand on its command
							// stack; canUndo and canRedo return false, so the edit is not offered
							// as an undoable step.
							editingDomain
									.getCommandStack()
									.execute(
											new RecordingCommand(
													editingDomain) {

												@Override
												protected void doExecute() {
													dialogData
															.getParentDefinitions()
															.get(0)
															.setStepParentNodeID(
																	stepParentNode);

												}

												 @Override
												 public boolean canUndo() {

												 return false;

												 }
												
												 @Override
												 public boolean canRedo() {

												 return false;

												 }
												
												 @Override
												 public String getLabel() {

												 return Messages.FOCUS_LOST_UNDO_REDO_XFLD;

												 }

											});

						}
					}

					dialogData.setStepParentNode(stepParentNode);

				} else {

					// A blank field nulls the value in dialogData only; an ID already set on a
					// parent definition stays as it is.
					dialogData.setStepParentNode(null);

				}

			}

			public void focusGained(FocusEvent e) {
				// not required

			}
		});
		if (dialogData.getStepParentNode() != null) {
			stepParentNodeText.setText(dialogData.getStepParentNode());
		}
			//orphanedNode combo selection Listener
			
			orphanedNodeCombo.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					// The enum is derived from the combo's displayed text through Util, not from
					// the viewer selection.
					OrphanedNodesHandling orphanedNode=Util.getOrphanedNode(orphanedNodeCombo.getCombo().getText());
					// Any choice other than step parent node clears the step parent ID of every
					// parent definition, each in its own non-undoable command, then clears
					// dialogData and empties and disables the text field.
					if(!orphanedNode.equals(OrphanedNodesHandling.STEPPARENT_NODE)){
						
						for (final ParentDefinition parentDefinition : dialogData
								.getParentDefinitions()) {
							if (editingDomain != null) {
								editingDomain
										.getCommandStack()
										.execute(
												new RecordingCommand(
														editingDomain) {

													@Override
													protected void doExecute() {
														parentDefinition
																.setStepParentNodeID(null);

													}

													 @Override
													 public boolean canUndo() {

													 	return false;

													 }
													
													 @Override
													 public boolean canRedo() {

													 	return false;

													 }
													
													 @Override
													 public String getLabel() {

													 	return Messages.SELECTIONCHANGED_UNDO_REDO_XFLD;

													 }

												});

							}
						}
						dialogData
								.setStepParentNode(null);

						stepParentNodeText.setText("");
						stepParentNodeText.setEnabled(false);
					}else{
						// The field is enabled only for leveled hierarchies or when there is at
						// most one parent definition; with two parent-child definitions it stays
						// disabled.
						if ((dialogData.getHierarchyType().equals(HierarchyType.LEVELED) ||dialogData
								.getParentDefinitions().size() <= 1)
								&& orphanedNode.equals(OrphanedNodesHandling.STEPPARENT_NODE)) {

							stepParentNodeText.setEnabled(true);
						}
						
					}
					// Stored after the step parent cleanup, so dialogData always holds the
					// handling that the combo shows.
					dialogData.setOrphanedNode(orphanedNode);
				}
			});
			// Sets the text again once the listener is attached, this time from the enum's name.
			orphanedNodeCombo.getCombo().setText(dialogData.getOrphanedNode().getName());
				
		boolean isRootNodeFeatureEnabled=false;		
		//checks for rootNodeFeature or not
		try {

			// A failed check is logged and counts as unsupported, which falls back to the plain
			// "with root node" checkbox.
			isRootNodeFeatureEnabled = EMFCompatibilityCheckerService.getSystemService(viewContext.getSystemName(), viewContext.getConnection())
					.isFeatureSupported(HierFactory.eINSTANCE.createParentChildHierarchy(), 5);

					} catch (Exception e) {

			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		if (isRootNodeFeatureEnabled) {

			Label rootNodeLabel = new Label(labelFieldComp, SWT.NONE);
			rootNodeLabel.setText(Messages.ROOT_NODE_LABEL_XFLD + ":");

			this.rootNodeCombo = new ComboViewer(labelFieldComp, SWT.DROP_DOWN
					| SWT.READ_ONLY);
			List<String> rootNodeList = new ArrayList<String>();

			// The "add root node if defined" entry is listed only for parent-child hierarchies;
			// every other visibility value is always listed.
			for (RootNodeVisibility rootNode : RootNodeVisibility.VALUES) {

				if(rootNode.equals(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED)){

					if(dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD))
						rootNodeList.add(Util.getRootNodeText(rootNode));

				}else{

					rootNodeList.add(Util.getRootNodeText(rootNode));

				}

			}


			rootNodeCombo
			.setContentProvider(new HierarchyElementTreeContentProvider(dialogData));
			rootNodeCombo
			.setLabelProvider(new HierarchyElementTreeLabelProvider(isCalcView));

			rootNodeCombo.setInput(rootNodeList);
			rootNodeCombo.getCombo().setText(Util.getRootNodeText(dialogData.getRootNodeVisibility()));

			rootNodeCombo.getControl().setLayoutData(
					new GridData(GridData.FILL_HORIZONTAL));
			rootNodeCombo.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					// The text is mapped back to RootNodeVisibility through Util, so the labels in
					// the list must match what Util maps back.
					RootNodeVisibility rootNodeVisibility=Util.getRootNode(rootNodeCombo.getCombo().getText());
					dialogData.setRootNodeVisibility(rootNodeVisibility);
				}
			});

		} else {
			withRootNode = new Button(labelFieldComp, SWT.CHECK);
			withRootNode.setText(Messages.WITH_ROOT_NODE_XFLD);
			withRootNode.setLayoutData(gd1);

			if(dialogData.isWithRootNode()){
				withRootNode.setSelection(true);
			}

			withRootNode.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					if (withRootNode.getSelection()) {
						dialogData.setWithRootNode(true);

					} else {
						dialogData.setWithRootNode(false);

					}

				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});

		}
		try {
			// The cycle row appears only when the system supports it; an exception is logged and
			// leaves the row out, although widgets already created before the exception remain.
			if (EMFCompatibilityCheckerService.getSystemService(
					viewContext.getSystemName(), viewContext.getConnection())
					.isFeatureSupported(HierPackage.eINSTANCE.getHierFactory().getHierPackage().getInlineHierarchy(), 12)) {

				Label cycleHandlingLable = new Label(labelFieldComp,SWT.NONE);
				cycleHandlingLable.setText(Messages.CYCLES_XFLD +":");
				this.cycleHanlingCombo=new Combo(labelFieldComp,SWT.DROP_DOWN | SWT.READ_ONLY );
				cycleHanlingCombo.setItems(cycleList);
				cycleHanlingCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				cycleHanlingCombo.addSelectionListener(new SelectionListener() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						// Any text other than the first two labels maps to ERROR.
						if (cycleHanlingCombo.getText().equals(BREAKUP)) {
							dialogData.setCyclesHandling(CycleHandling.BREAKUP);
						} else if (cycleHanlingCombo.getText().equals(TRAVERSE_COMPLETLY)) {
							dialogData.setCyclesHandling(CycleHandling.TRAVERSE_COMPLETELY);
						} else {
							dialogData.setCyclesHandling(CycleHandling.ERROR);
						}
					}
					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});

				// Leveled hierarchies have no cycle handling, so the combo is disabled and the
				// stored value is reset to null.
				if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {

					cycleHanlingCombo.setEnabled(false);
					this.dialogData.setCyclesHandling(null);
				} else if (dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)) {

					cycleHanlingCombo.setEnabled(true);
					cycleHanlingCombo.setItems(cycleList);
					// The stored value is matched by enum name to its label; a null value leaves
					// the combo with no selection.
					if (dialogData.getCyclesHandling() != null&& dialogData.getCyclesHandling().getName().equals(CycleHandling.BREAKUP.getName())) {
						cycleHanlingCombo.setText(BREAKUP);

					} else if (dialogData.getCyclesHandling() != null && dialogData.getCyclesHandling().getName().equals(CycleHandling.TRAVERSE_COMPLETELY.getName())) {
						cycleHanlingCombo.setText(TRAVERSE_COMPLETLY);

					} else if (dialogData.getCyclesHandling() != null && dialogData.getCyclesHandling().getName().equals(CycleHandling.ERROR.getName())) {
						cycleHanlingCombo.setText(ERROR);
					}
				}
			}	
		} catch (Exception e){
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		//sibling order composite

		orderByComposite = new Composite(labelFieldComp, SWT.NONE);

		// A height hint of 115 and a two-column span give the sibling order area a full row of
		// fixed size, whether or not the group is shown.
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL)
		.hint(100, 115).span(2, 1).applyTo(orderByComposite);

		// Kept as a field so dispose can release it; the group it builds is parented to
		// orderByComposite.
		this.siblingOrderComposite=new SiblingOrderGroup(dialogData, viewContext,view,isCalcView);

		this.siblingOrderGroup = siblingOrderComposite.createSiblingOrderGroup(orderByComposite);
		orderByGroupStackLayout = new StackLayout();	
	
		orderByComposite.setLayout(orderByGroupStackLayout);

		// A null topControl leaves the stack empty, which hides sibling ordering for leveled
		// hierarchies.
		if(dialogData.getHierarchyType().equals(HierarchyType.LEVELED)){

			orderByGroupStackLayout.topControl = null;


		}else{
			orderByGroupStackLayout.topControl = siblingOrderGroup;

		}

		// Needed so the StackLayout applies the topControl chosen above.
		orderByComposite.layout();

		return this;
	}

	/**
	 * Adds the empty-value-is-null checkbox with an information decoration that carries its
	 * tooltip, only when the system supports the feature. Either of the two caught lookup errors
	 * is logged and leaves the button null.
	 */
	private void addEmptyValueIsNull(Composite comp1) {
		try {
			if(EMFCompatibilityCheckerService.getSystemService(
					viewContext.getSystemName(), viewContext.getConnection())
					.isFeatureSupported(HierPackage.eINSTANCE.getHierFactory().getHierPackage().getInlineHierarchy(), 14)) {
				this.emptyValueIsNullButton = new Button(comp1, SWT.CHECK);
				this.emptyValueIsNullButton.setText(Messages.HIERARCHY_EMPTYVALUEISNULL_XFLD);
				this.emptyValueIsNullButton.setSelection(dialogData.isEmptyValueIsNullEnabled());
				this.emptyValueIsNullButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						dialogData.setEmptyValueIsNullEnabled(emptyValueIsNullButton.getSelection());
					}
				});
				ControlDecoration cancatAttributeControlDecoration = new ControlDecoration(
						this.emptyValueIsNullButton, SWT.TOP | SWT.LEFT);
				cancatAttributeControlDecoration
				.setDescriptionText(Messages.EMPTYVALUEISNULL_TOOLTIP_XMSG);
				cancatAttributeControlDecoration.setImage(FieldDecorationRegistry
						.getDefault()
						.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
						.getImage());
				cancatAttributeControlDecoration.show();
			}
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (HANANatureException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	/**
	 * Adds the cache checkbox with an information decoration when the system supports the feature.
	 * Otherwise the aggregate checkbox gets the two-column span so it fills the row alone, which
	 * needs addAggregationNodeCheckBox to have run first.
	 */
	private void addEnableCacheCheckBox(Composite comp1, GridData gd1) {
		try {
			if(EMFCompatibilityCheckerService.getSystemService(
					viewContext.getSystemName(), viewContext.getConnection())
					.isFeatureSupported(HierFactory.eINSTANCE.createLeveledHierarchy(), 13)) {

				this.enableCacheButton = new Button(comp1, SWT.CHECK);
				this.enableCacheButton.setText(Messages.HIERARCHY_CACHE_XFLD);
				this.enableCacheButton.setSelection(dialogData.isCacheEnabled());
				this.enableCacheButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						dialogData.setCacheEnabled(enableCacheButton.getSelection());
					}
				});


				ControlDecoration cancatAttributeControlDecoration = new ControlDecoration(
						this.enableCacheButton, SWT.TOP | SWT.LEFT);
				cancatAttributeControlDecoration
				.setDescriptionText(Messages.CACHE_TOOLTIP_XMSG);
				cancatAttributeControlDecoration.setImage(FieldDecorationRegistry
						.getDefault()
						.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
						.getImage());
				cancatAttributeControlDecoration.show();
			} else {
				aggregateAllNodeBtn.setLayoutData(gd1);
			}
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (HANANatureException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	/**
	 * Always created; it spans both columns when the empty-value-is-null button was not built, so
	 * that it does not sit alone in half a row.
	 */
	private void addMultiParentCheckBox(Composite comp1, GridData gd1) {
		multiParentBtn = new Button(comp1, SWT.CHECK);
		multiParentBtn.setText(Messages.MULTIPLE_PARENT_XFLD);

		if (emptyValueIsNullButton == null ) {
			multiParentBtn.setLayoutData(gd1);
		}
	
		// Disabled for leveled hierarchies, but its checked state still mirrors dialogData.
		if(dialogData.getHierarchyType().equals(HierarchyType.LEVELED)){
			multiParentBtn.setEnabled(false);
		}
		if(dialogData.isMultipleParent()){
			multiParentBtn.setSelection(true);
		}
		multiParentBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (multiParentBtn.getSelection()) {
					dialogData.setMultiPleParent(true);
				} else {
					dialogData.setMultiPleParent(false);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
	}
	
	/**
	 * Always created first in the checkbox grid, with its state taken from dialogData and every
	 * toggle written back.
	 */
	private void addAggregationNodeCheckBox(Composite comp1) {
		aggregateAllNodeBtn = new Button(comp1, SWT.CHECK);
		aggregateAllNodeBtn.setText(Messages.AGGREGATE_ALL_NODES_XFLD);
		
		if(dialogData.isAggregateAllNodes()){
			aggregateAllNodeBtn.setSelection(true);
		}else{
			aggregateAllNodeBtn.setSelection(false);
		}
		aggregateAllNodeBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (aggregateAllNodeBtn.getSelection()) {
					dialogData.setAggregateAllNodes(true);
				} else {
					dialogData.setAggregateAllNodes(false);
				}
				
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
	}

	/**
	 * Brings the step parent field back in line with dialogData after the parent definitions or
	 * type change. The condition reads as (not leveled and more than one parent definition) or
	 * handling other than step parent node.
	 */
	public void checkStepParentNode() {

		if(!dialogData.getHierarchyType().equals(HierarchyType.LEVELED) && dialogData.getParentDefinitions().size() >1 || !dialogData.getOrphanedNode().equals(OrphanedNodesHandling.STEPPARENT_NODE)){

			// Step parent handling with several parent-child definitions keeps the field disabled
			// but still fills its text below; any other handling empties the field and returns.
			if (dialogData.getOrphanedNode().equals(OrphanedNodesHandling.STEPPARENT_NODE)){
				stepParentNodeText.setEnabled(false);
			}else{
				stepParentNodeText.setEnabled(false);
				stepParentNodeText.setText("");
				return ;
			}
		 }else{	

		 stepParentNodeText.setEnabled(true);
		}

		// For parent-child the IDs of all parent definitions are joined with commas and null IDs
		// are skipped; IDs null, "A", null, "B" give "A,B", because a null or blank value so far
		// is replaced by the next ID.
		String stepParentText="";

		if(dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)){

			for(ParentDefinition parentDefinition:dialogData.getParentDefinitions()){

				if(stepParentText == null || stepParentText.trim().equals("")){

					stepParentText=parentDefinition.getStepParentNodeID();

				}
				else
				{
					if(parentDefinition.getStepParentNodeID()!=null){

						stepParentText =stepParentText+","+parentDefinition.getStepParentNodeID();
					}
				}
			}
			// With no parent definitions the value kept in dialogData is shown instead.
			if(dialogData.getParentDefinitions().size()==0){

				stepParentText=dialogData.getStepParentNode();
			}
		}
		else{

			stepParentText=dialogData.getStepParentNode();
		}

		// A null result leaves the field's current text unchanged.
		if (stepParentText != null) {
			stepParentNodeText.setText(stepParentText);
		}
	}
	/**
	 * Refreshes the controls that depend on the hierarchy type and on dialogData, for use after
	 * the type changes; only the root node control that createControl built is touched.
	 */
	public void updateRootNode(){
		if(withRootNode!=null)
		{
			// updating checkbutton
			if(dialogData.isWithRootNode())
			{
				withRootNode.setSelection(true);
			}
			else
			{
				withRootNode.setSelection(false);
			}

		}
		if(rootNodeCombo!=null)
		{
			// updating rootNodeCombo
			List<String> rootNodeList=new ArrayList<String>();
			// The list is rebuilt because the "add root node if defined" entry depends on the
			// current hierarchy type.
			for (RootNodeVisibility rootNode : RootNodeVisibility.VALUES) {

				if(rootNode.equals(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED)){

					if(dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD))
						rootNodeList.add(Util.getRootNodeText(rootNode));

				}else{

					rootNodeList.add(Util.getRootNodeText(rootNode));

				}

			}
			rootNodeCombo.setInput(rootNodeList);
			rootNodeCombo.getCombo().setText(Util.getRootNodeText(dialogData.getRootNodeVisibility()));
		}

		// Leveled hides the sibling group and locks multiple parents and orphan handling. Other
		// types unlock them, restore the orphan list and reselect the stored handling.
		if(dialogData.getHierarchyType().equals(HierarchyType.LEVELED)){

			orderByGroupStackLayout.topControl = null;
			multiParentBtn.setEnabled(false);
			orphanedNodeCombo.getCombo().setEnabled(false);
			orphanedNodeCombo.setInput(null);

		}else{
			
			multiParentBtn.setEnabled(true);
			orphanedNodeCombo.getCombo().setEnabled(true);
			orphanedNodeCombo.setInput(orphanedNodeList);
			orphanedNodeCombo.getCombo().setText(Util.getorphanedNodeText(dialogData.getOrphanedNode()));
			orderByGroupStackLayout.topControl = siblingOrderGroup;
		}
		// Needed for the StackLayout to show the topControl chosen above.
		orderByComposite.layout();
	}
	
	/**
	 * Releases the SiblingOrderGroup helper before the composite and its children are disposed.
	 */
	@Override
	public void dispose(){
		if(siblingOrderComposite!=null){
			siblingOrderComposite.dispose();
		}
		super.dispose();
	}
	
	/**
	 * Turning time properties on forces multiple parents, picks the Ignore entry and locks the
	 * orphan combo; turning them off clears multiple parents, picks the Root nodes entry and
	 * unlocks it. Setting the text from code does not fire the selection listener, so the step
	 * parent field and parent definitions are not touched here.
	 */
	public void EnableforTimeProperties(boolean enable) {
		multiParentBtn.setSelection(enable);
		dialogData.setMultiPleParent(enable);
		if (enable) {
			orphanedNodeCombo.getCombo().setText(Messages.IGNORE_XFLD);
		}else{
			orphanedNodeCombo
					.getCombo().setText(Messages.ROOT_NODES_XFLD);
		}
		// The text just set is mapped back to the enum and written to dialogData directly, since
		// no listener does it.
		OrphanedNodesHandling orphanedNode=Util.getOrphanedNode(orphanedNodeCombo.getCombo().getText());
		dialogData.setOrphanedNode(orphanedNode);
		orphanedNodeCombo.getCombo().setEnabled(!enable);	
}
	
	/**
	 * Only locks or unlocks the orphan combo, and only for parent-child hierarchies; no stored
	 * value changes.
	 */
	public void setTimeProperties(boolean enable) {
		if(dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)){
			orphanedNodeCombo.getCombo().setEnabled(!enable);
		}
	}
}
