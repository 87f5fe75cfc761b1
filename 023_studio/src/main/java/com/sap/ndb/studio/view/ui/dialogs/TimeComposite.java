/*
 * Builds the time dependency section of the hierarchy dialog: a checkbox turns the feature on or
 * off, two tree combos pick the valid-from and valid-to columns, and a Validity Period group
 * chooses between an interval (from and to input parameters) and a single key date parameter.
 * Every combo listener writes the picked model object into the shared HierarchyDialogData and then
 * asks the owning NewHierarchyDialog to re-check page completion. The constructor only stores
 * references, so createControl must run before any other method touches the widgets; it also
 * restores text, checkbox state and radio mode from values already held in dialogData.
 * enableTimeDependency re-applies the hierarchy type rule later, and the getters hand the combos
 * to the dialog.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.HierarchyTreeNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.objects.HierarchyDialogData;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.bi.model.dimension.HierarchyType;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Composite holding the time dependency settings of the hierarchy dialog.
 *
 */
@SuppressWarnings("restriction")
public class TimeComposite extends Composite {

	/**
	 * Shared with the dialog: createControl reads it to restore earlier choices, and every
	 * listener writes the user's picks back into it.
	 */
	private final HierarchyDialogData dialogData;
	private Text stepParentNodeText;

	/**
	 * Supplies the view whose default node roots every combo tree, and feeds the content and label
	 * providers.
	 */
	private IViewContext viewContext = null;

	/**
	 * Receives checkPageCompleted after each change, so the page's completion state follows the
	 * time settings.
	 */
	private NewHierarchyDialog newHierarchyDialog = null;

	/**
	 * Master checkbox; its listener enables or disables every other control in this composite.
	 */
	private Button enableButton = null;

	/**
	 * The from and to parameter combos are active in interval mode and the key combo in key date
	 * mode; the radio listeners keep only one mode's combos enabled.
	 */
	private TreeViewerComboEx keyParameterCombo;

	private TreeViewerComboEx toParameterCombo;

	private TreeViewerComboEx fromParameterCombo;

	private Group intervalGroup;

	private TreeViewerComboEx validToCombo;

	private TreeViewerComboEx validFromCombo;

	/**
	 * intervalButton and keyButton share intervalGroup as parent, so SWT treats them as one radio
	 * set for user clicks.
	 */
	private Button intervalButton;

	private Button keyButton;

	/**
	 * Only stores references; no widget exists until createControl is called.
	 */
	public TimeComposite(final Composite parent, final int style, final HierarchyDialogData hierarchyDialogData,
			final IViewContext viewContext, final NewHierarchyDialog newHierarchyDialog) {
		super(parent, style);
		dialogData = hierarchyDialogData;
		this.viewContext = viewContext;
		this.newHierarchyDialog = newHierarchyDialog;
	}

	/**
	 * Create the composite to hold the controls.
	 * 
	 * @return the created composite
	 */

	public Composite createControl() {
		// Fills this composite, builds all widgets inside the two-column composite comp1 and
		// returns this.
		GridLayout gl = new GridLayout();
		this.setLayout(gl);
		this.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		// Layout data that make the widget span two columns
		GridData gd12 = new GridData(GridData.FILL, SWT.NONE, true, false);
		// Spanning both columns puts a control on a row of its own; the same layout data is reused
		// for the checkbox and both radio buttons.
		gd12.horizontalSpan = 2;

		final Composite comp1 = new Composite(this, SWT.NONE);
		GridLayout g2 = new GridLayout();
		// Column one holds the labels and column two the combos, so each label lines up with its
		// combo.
		g2.numColumns = 2;
		g2.makeColumnsEqualWidth = false;
		comp1.setLayout(g2);
		comp1
				.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		// Time Dependency
		enableButton = new Button(comp1, SWT.CHECK);
		enableButton.setText(Messages.ENABLE_TIME_DEPENDENCY_XFLD);
		enableButton.setLayoutData(gd12);
		// The info icon sits at the top left of the checkbox and shows the message as its hover
		// text.
		ControlDecoration hierarchyEnabledDecoration = new ControlDecoration(enableButton, SWT.LEFT
				| SWT.TOP);
		hierarchyEnabledDecoration
				.setDescriptionText(Messages.THIS_FEATURE_MIGHT_NOT_WORK_WITH_GENERIC_bi_CLIENT_XMSG);
		hierarchyEnabledDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
				FieldDecorationRegistry.DEC_INFORMATION).getImage());
		hierarchyEnabledDecoration.show();

		
		// valid From Column
		final Label validFromColumnLabel = new Label(comp1, SWT.NULL);
		validFromColumnLabel.setText(Messages.VALID_FROM_COLUMN_XFLD + ":"); //$NON-NLS-1$


		validFromCombo = new TreeViewerComboEx(comp1, SWT.BORDER
				| SWT.READ_ONLY | SWT.DROP_DOWN);

		validFromCombo.getControl().setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		validFromCombo.setContentProvider(new OutputPaneContentProvider(viewContext));
		validFromCombo.setLabelProvider(new OutputPaneLabelProvider(viewContext));
		validFromCombo.setPopupSize(new Point(150, 300));
		// A level of -1 expands the whole tree when the popup opens, so columns are visible
		// without expanding folders by hand.
		validFromCombo.getTreeViewer().setAutoExpandLevel(-1);
		validFromCombo.setSelectionBehaviour(getSelectionBehaviour());

		// Two folder roots, columns and calculated columns, both built with PRIVATE_ATTRIBUTES;
		// the same list instance is later given to the valid-to combo.
		final List<FolderNode> input = new ArrayList<FolderNode>();
		input.add(new HierarchyTreeNode(FolderNodeKind.COLUMNS, viewContext.getView().getDefaultNode(),
				viewContext, ColumnType.PRIVATE_ATTRIBUTES, dialogData, false));
		input.add(new HierarchyTreeNode(FolderNodeKind.CALCULATED_COLUMNS, viewContext.getView()
				.getDefaultNode(), viewContext, ColumnType.PRIVATE_ATTRIBUTES, dialogData, false));
		validFromCombo.setInput(input);
		// Only ColumnNode and CalculatedColumnNode picks change the text and the stored element;
		// the stored element is set only when the node's value is an Element, yet
		// checkPageCompleted runs for any structured selection.
		validFromCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					final Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();

					if (obj instanceof ColumnNode) {
						validFromCombo.getControl()
								.setText(((ColumnNode) obj).getDisplayText());
						// Clearing the image leaves only the chosen column's text in the combo
						// field.
						validFromCombo.getControl().setImage(null);
						if (((ColumnNode) obj).getValue() instanceof Element) {
							dialogData.setValidFromElement((Element) ((ColumnNode) obj).getValue());
						}

					} else if (obj instanceof CalculatedColumnNode) {
						validFromCombo.getControl()
								.setText(((CalculatedColumnNode) obj).getDisplayText());
						validFromCombo.getControl().setImage(null);
						if (((CalculatedColumnNode) obj).getValue() instanceof Element) {
							dialogData.setValidFromElement((Element) ((CalculatedColumnNode) obj)
									.getValue());
						}
					}

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		// Restores just the displayed name from dialogData; the tree selection itself is not set.
		if (dialogData.getValidFromElement() != null) {
			validFromCombo.getControl().setText(dialogData.getValidFromElement().getName());
		}

		// valid To Column
		final Label validToColumnLabel = new Label(comp1, SWT.NULL);
		validToColumnLabel.setText(Messages.VALID_TO_COLUMN_XFLD + ":"); //$NON-NLS-1$

		validToCombo = new TreeViewerComboEx(comp1, SWT.BORDER
				| SWT.READ_ONLY | SWT.DROP_DOWN);

		// Each setLayoutData call replaces the previous one, so the layout data set by the
		// following call is the one used.
		validToCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		validToCombo.getControl().setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		validToCombo.setContentProvider(new OutputPaneContentProvider(viewContext));
		validToCombo.setLabelProvider(new OutputPaneLabelProvider(viewContext));
		validToCombo.setPopupSize(new Point(150, 300));
		validToCombo.getTreeViewer().setAutoExpandLevel(-1);
		validToCombo.setSelectionBehaviour(getSelectionBehaviour());

		// Shares the valid-from input list, so both combos offer the same columns.
		validToCombo.setInput(input);
		// Mirrors the valid-from listener but stores the pick with setValidToElement.
		validToCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					final Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();

					if (obj instanceof ColumnNode) {
						validToCombo.getControl()
								.setText(((ColumnNode) obj).getDisplayText());
						validToCombo.getControl().setImage(null);
						if (((ColumnNode) obj).getValue() instanceof Element) {
							dialogData.setValidToElement((Element) ((ColumnNode) obj).getValue());
						}

					} else if (obj instanceof CalculatedColumnNode) {
						validToCombo.getControl()
								.setText(((CalculatedColumnNode) obj).getDisplayText());
						validToCombo.getControl().setImage(null);
						if (((CalculatedColumnNode) obj).getValue() instanceof Element) {
							dialogData.setValidToElement((Element) ((CalculatedColumnNode) obj)
									.getValue());
						}
					}

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		if (dialogData.getValidToElement() != null) {
			validToCombo.getControl().setText(dialogData.getValidToElement().getName());
		}

		// ValidityPeriod
		
		intervalGroup = new Group(comp1, SWT.NONE);
		intervalGroup.setText(Messages.VALIDITY_PERIOD_XFLD);
		final GridLayout gdlGridLayout = new GridLayout(2, false);
		intervalGroup.setLayout(gdlGridLayout);
		final GridData gd1 = new GridData(GridData.FILL, GridData.FILL, true, false);
		gd1.horizontalSpan = 2;
		intervalGroup.setLayoutData(gd1);

		intervalButton = new Button(intervalGroup, SWT.RADIO);
		intervalButton.setText(Messages.INTERVAL_XFLD);
		intervalButton.setLayoutData(gd12);

		final Composite intravelComposite = new Composite(intervalGroup, SWT.NONE);
		final GridLayout gdlGridLayout1 = new GridLayout(2, false);
		// A 20 pixel left margin indents the parameter rows under their radio button.
		gdlGridLayout1.marginLeft = 20;
		intravelComposite.setLayout(gdlGridLayout1);
		final GridData gd122 = new GridData(GridData.FILL, GridData.FILL, true, false);
		gd122.horizontalSpan = 2;
		intravelComposite.setLayoutData(gd122);
		

		final Label fromParameterLabel = new Label(intravelComposite, SWT.NULL);
		fromParameterLabel.setText(Messages.FROM_PARAMETER_XFLD + ":"); //$NON-NLS-1$
		// Adds the information icon whose hover text explains which input parameters to choose.
		addparameterDecoration(fromParameterLabel);
		
		
		fromParameterCombo = new TreeViewerComboEx(intravelComposite, SWT.BORDER
				| SWT.READ_ONLY | SWT.DROP_DOWN);

		fromParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		fromParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		fromParameterCombo.setContentProvider(new OutputPaneContentProvider(viewContext));
		fromParameterCombo.setLabelProvider(new OutputPaneLabelProvider(viewContext));
		fromParameterCombo.setPopupSize(new Point(150, 300));
		fromParameterCombo.getTreeViewer().setAutoExpandLevel(-1);
		fromParameterCombo.setSelectionBehaviour(getSelectionBehaviour());

		// One folder root listing the view's input parameters; this list is shared by the from, to
		// and key combos.
		final List<FolderNode> input1 = new ArrayList<FolderNode>();
		input1.add(new FolderNode(FolderNodeKind.INPUT_PARAMETERS, viewContext.getView().getDefaultNode(), viewContext, null));

		fromParameterCombo.setInput(input1);
		// Reacts only to InputParameterNode picks; the node's value is cast to TypedObject, so any
		// other value type would throw ClassCastException.
		fromParameterCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					final Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();

					if (obj instanceof InputParameterNode) {
						fromParameterCombo.getControl()
								.setText(((InputParameterNode) obj).getText());
						fromParameterCombo.getControl().setImage(null);
						if (((InputParameterNode) obj) instanceof InputParameterNode) {
							dialogData.setFromParameter((TypedObject) ((InputParameterNode) obj).getValue());
						}

					}

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		// Shows the name of a from parameter stored earlier.
		if (dialogData.getFromParameter() != null) {
			fromParameterCombo.getControl().setText(dialogData.getFromParameter().getName());
		}

		// "To Parameter:"
		final Label toParameterLabel = new Label(intravelComposite, SWT.NULL);
		toParameterLabel.setText(Messages.TO_PARAMETER_XFLD + ":"); //$NON-NLS-1$
		addparameterDecoration(toParameterLabel);

		// Built like the from combo but stores its pick with setToParameter.
		toParameterCombo = new TreeViewerComboEx(intravelComposite, SWT.BORDER
				| SWT.READ_ONLY | SWT.DROP_DOWN);

		toParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		toParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		toParameterCombo.setContentProvider(new OutputPaneContentProvider(viewContext));
		toParameterCombo.setLabelProvider(new OutputPaneLabelProvider(viewContext));
		toParameterCombo.setPopupSize(new Point(150, 300));
		toParameterCombo.getTreeViewer().setAutoExpandLevel(-1);
		toParameterCombo.setSelectionBehaviour(getSelectionBehaviour());

		toParameterCombo.setInput(input1);
		toParameterCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					final Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();

					if (obj instanceof InputParameterNode) {
						toParameterCombo.getControl()
								.setText(((InputParameterNode) obj).getText());
						toParameterCombo.getControl().setImage(null);
						if (((InputParameterNode) obj) instanceof InputParameterNode) {
							dialogData.setToParameter((TypedObject) ((InputParameterNode) obj).getValue());
						}

					}

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		if (dialogData.getToParameter() != null) {
			toParameterCombo.getControl().setText(dialogData.getToParameter().getName());
		}

		// Add the second radio button
		keyButton = new Button(intervalGroup, SWT.RADIO);
		keyButton.setText(Messages.KEY_DATE_XFLD);
		keyButton.setLayoutData(gd12);

		final Composite keyComposite = new Composite(intervalGroup, SWT.NONE);
		final GridLayout gdlGridLayout11 = new GridLayout(2, false);
		gdlGridLayout11.marginLeft = 20;
		keyComposite.setLayout(gdlGridLayout11);
		final GridData gd1221 = new GridData(GridData.FILL, GridData.FILL, true, false);
		gd1221.horizontalSpan = 2;
		keyComposite.setLayoutData(gd1221);

		// "Key Parameter:"
		final Label keyParameterLabel = new Label(keyComposite, SWT.NULL);
		keyParameterLabel.setText(Messages.KEY_PARAMETER_XFLD + ":"); //$NON-NLS-1$
		addparameterDecoration(keyParameterLabel);

		// Built like the other parameter combos but stores its pick with setPointInTimeParameter.
		keyParameterCombo = new TreeViewerComboEx(keyComposite, SWT.BORDER
				| SWT.READ_ONLY | SWT.DROP_DOWN);

		keyParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		keyParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		keyParameterCombo.getControl().setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		keyParameterCombo.setContentProvider(new OutputPaneContentProvider(viewContext));
		keyParameterCombo.setLabelProvider(new OutputPaneLabelProvider(viewContext));
		keyParameterCombo.setPopupSize(new Point(150, 300));
		keyParameterCombo.getTreeViewer().setAutoExpandLevel(-1);
		keyParameterCombo.setSelectionBehaviour(getSelectionBehaviour());

		keyParameterCombo.setInput(input1);
		keyParameterCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					final Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();

					if (obj instanceof InputParameterNode) {
						keyParameterCombo.getControl()
								.setText(((InputParameterNode) obj).getText());
						keyParameterCombo.getControl().setImage(null);
						if (((InputParameterNode) obj) instanceof InputParameterNode) {

							dialogData.setPointInTimeParameter((TypedObject) ((InputParameterNode) obj).getValue());
						}

					}

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		// SWT fires widgetSelected on a radio both when it is selected and when it is deselected,
		// so the isSelected check makes the work run only for the newly chosen button. Key date
		// mode clears and disables from and to, nulls both in dialogData, and enables the key
		// combo.
		keyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final boolean isSelected = keyButton.getSelection();
				if (isSelected) {

					fromParameterCombo.getControl().setEnabled(false);
					toParameterCombo.getControl().setEnabled(false);
					dialogData.setFromParameter(null);
					dialogData.setToParameter(null);

					fromParameterCombo.getControl().setText("");
					toParameterCombo.getControl().setText("");
					
					keyParameterCombo.getControl().setEnabled(true);

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		// Inverse of the key date handler: enables from and to, disables and clears the key combo
		// and nulls the point-in-time parameter.
		intervalButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final boolean isSelected = intervalButton.getSelection();
				if (isSelected) {
					fromParameterCombo.getControl().setEnabled(true);
					toParameterCombo.getControl().setEnabled(true);
					keyParameterCombo.getControl().setEnabled(false);
					dialogData.setPointInTimeParameter(null);
					keyParameterCombo.getControl().setText("");

					newHierarchyDialog.checkPageCompleted();
				}
			}
		});

		// Time dependency can't be switched on for a leveled hierarchy; any other type leaves the
		// checkbox usable.
		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
			enableButton.setEnabled(false);
		} else {

			enableButton.setEnabled(true);
		}

		newHierarchyDialog.setTimeProperties(dialogData.isTimeEnabled());

		// Checking clears the valid-from and valid-to text but keeps their stored elements; only
		// unchecking nulls all five time fields. Example: unchecking with both columns and a key
		// parameter set leaves every combo empty and disabled, the interval radio selected, and
		// all five fields null.
		enableButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final boolean isSelected = enableButton.getSelection();
				intervalGroup.setEnabled(isSelected);
				validFromCombo.getControl().setEnabled(isSelected);
				validToCombo.getControl().setEnabled(isSelected);
				validFromCombo.getControl().setText("");
				validToCombo.getControl().setText("");
				dialogData.setTimeEnable(isSelected);
				if (isSelected) {

					fromParameterCombo.getControl().setEnabled(isSelected);
					toParameterCombo.getControl().setEnabled(isSelected);
					keyParameterCombo.getControl().setEnabled(false);
					// Programmatic setSelection does not deselect sibling radios, so keyButton is
					// cleared explicitly in both branches.
					intervalButton.setSelection(true);
					keyButton.setSelection(false);
				} else {

					fromParameterCombo.getControl().setEnabled(isSelected);
					toParameterCombo.getControl().setEnabled(isSelected);
					keyParameterCombo.getControl().setEnabled(isSelected);
					fromParameterCombo.getControl().setText("");
					toParameterCombo.getControl().setText("");
					keyParameterCombo.getControl().setText("");
					intervalButton.setSelection(true);
					keyButton.setSelection(false);

				}

				if (!isSelected) {

					dialogData.setValidFromElement(null);
					dialogData.setValidToElement(null);
					dialogData.setFromParameter(null);
					dialogData.setToParameter(null);
					dialogData.setPointInTimeParameter(null);

				}
				newHierarchyDialog.checkPageCompleted();
				// Called after checkPageCompleted so the dialog updates its own time-related
				// controls with the new flag.
				newHierarchyDialog.EnableforTimeProperties(isSelected);

			}
		});

		// The same disabled layout as unchecking the box, but the values stored in dialogData are
		// not cleared here.
		if (!dialogData.isTimeEnabled()) {

			intervalGroup.setEnabled(false);
			validFromCombo.getControl().setEnabled(false);
			validToCombo.getControl().setEnabled(false);
			validFromCombo.getControl().setText("");
			validToCombo.getControl().setText("");

			fromParameterCombo.getControl().setEnabled(false);
			toParameterCombo.getControl().setEnabled(false);
			keyParameterCombo.getControl().setEnabled(false);
			fromParameterCombo.getControl().setText("");
			toParameterCombo.getControl().setText("");
			keyParameterCombo.getControl().setText("");
			intervalButton.setSelection(true);
			keyButton.setSelection(false);
		}else{
			 // Ticks the checkbox to match a stored time-enabled flag; setSelection doesn't fire
			 // the listener, so no values are reset.
			 enableButton.setSelection(true);	
		}

		if (dialogData.getPointInTimeParameter() != null) {
			keyParameterCombo.getControl().setText(dialogData.getPointInTimeParameter().getName());

		}

		// The mode follows whether a key parameter is stored: null keeps interval mode with the
		// key combo disabled, and a stored parameter selects key date mode and disables from and
		// to.
		if (dialogData.getPointInTimeParameter() == null) {

			keyParameterCombo.getControl().setEnabled(false);
			intervalButton.setSelection(true);
		} else {
			fromParameterCombo.getControl().setEnabled(false);
			toParameterCombo.getControl().setEnabled(false);
			keyButton.setSelection(true);
		}

		return this;

	}

	/**
	 * Attaches an information icon at the label's top left, with the input parameter hint as its
	 * hover text.
	 */
	private void addparameterDecoration(final Label parameterLabel) {
		final ControlDecoration parameterDecoration = new ControlDecoration(parameterLabel, SWT.LEFT
				| SWT.TOP);
		parameterDecoration
				.setDescriptionText(Messages.SELECT_INPUT_PARAMETERS_USED_IN_FILTER_EXP_XMSG);
		parameterDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
				FieldDecorationRegistry.DEC_INFORMATION).getImage());
		parameterDecoration.show();
	}

	/**
	 * check when step Parent Node Text control should be enabled or disabled.
	 * 
	 */
	public void checkStepParentNode() {
		// The field is editable only when orphaned nodes are handled as step parent and the
		// hierarchy is leveled or has at most one parent definition. Any other orphan handling
		// disables and empties it and returns early; step parent handling with several definitions
		// disables it but still fills the text.
		if ((dialogData.getHierarchyType().equals(HierarchyType.LEVELED) || dialogData
				.getParentDefinitions().size() <= 1)
				&& dialogData.getOrphanedNode().equals(OrphanedNodesHandling.STEPPARENT_NODE)) {
			stepParentNodeText.setEnabled(true);
		} else {
			if (!dialogData.getOrphanedNode().equals(OrphanedNodesHandling.STEPPARENT_NODE)) {
				stepParentNodeText.setEnabled(false);
				stepParentNodeText.setText("");
				return;
			} else {
				stepParentNodeText.setEnabled(false);
			}
		}

		// For parent-child hierarchies the step parent IDs are joined with commas, and the first
		// ID starts the string while it is still blank. Example: IDs "A", null, "B" give "A", then
		// the null is skipped, then "A,B".
		String stepParentText = "";
		if (dialogData.getHierarchyType().equals(HierarchyType.PARENT_CHILD)) {
			for (final ParentDefinition parentDefinition : dialogData.getParentDefinitions()) {
				if ((stepParentText != null) && stepParentText.trim().equals("")) {
					stepParentText = parentDefinition.getStepParentNodeID();
				} else {
					if (parentDefinition.getStepParentNodeID() != null) {
						stepParentText += "," + parentDefinition.getStepParentNodeID();
					}
				}
			}

			// With no parent definitions the loop adds nothing, so the single step parent node
			// stored in dialogData is used instead.
			if (dialogData.getParentDefinitions().size() == 0) {
				stepParentText = dialogData.getStepParentNode();
			}
		} else {
			stepParentText = dialogData.getStepParentNode();
		}

		// A null result keeps the text already in the field.
		if (stepParentText != null) {
			stepParentNodeText.setText(stepParentText);
		}
	}

	/*
	 * @see Composite#dispose()
	 */
	@Override
	public void dispose() {
		// Only hands disposal to Composite; the child widgets are disposed along with this
		// composite.
		super.dispose();
	}

	/**
	 * Each call returns a new filter that allows picking column, calculated column, ElementImpl
	 * and input parameter nodes. Columns whose simple text contains ".description" are refused, so
	 * "NAME.description" is rejected while "NAME" passes; folder nodes and null return false.
	 */
	protected ISelectionBehaviour getSelectionBehaviour() {
		return new ISelectionBehaviour() {
			public boolean canSelect(final IStructuredSelection selection) {
				final Object obj = selection.getFirstElement();
				if (obj != null) {
					if (obj instanceof ColumnNode) {
						if (((ColumnNode) obj).getSimpleText().contains(".description")) {
							return false;
						}
						return true;
					}
					if (obj instanceof CalculatedColumnNode) {
						if (((CalculatedColumnNode) obj).getSimpleText().contains(".description")) {
							return false;
						}
						return true;
					}
					if (obj instanceof ElementImpl) {
						return true;
					}

					if (obj instanceof InputParameterNode) {
						return true;
					}
				}
				return false;
			}
		};
	}

	/**
	 * For a leveled hierarchy it unchecks and disables the checkbox, disables and empties every
	 * combo and resets the radios to interval, without changing dialogData. Any other type only
	 * re-enables the checkbox and leaves the rest as it is.
	 */
	public void enableTimeDependency() {

		if (dialogData.getHierarchyType().equals(HierarchyType.LEVELED)) {
			enableButton.setEnabled(false);
			enableButton.setSelection(false);
			intervalGroup.setEnabled(false);
			validFromCombo.getControl().setEnabled(false);
			validToCombo.getControl().setEnabled(false);
			validFromCombo.getControl().setText("");
			validToCombo.getControl().setText("");

			fromParameterCombo.getControl().setEnabled(false);
			toParameterCombo.getControl().setEnabled(false);
			keyParameterCombo.getControl().setEnabled(false);
			fromParameterCombo.getControl().setText("");
			toParameterCombo.getControl().setText("");
			keyParameterCombo.getControl().setText("");
			intervalButton.setSelection(true);
			keyButton.setSelection(false);
		} else {

			enableButton.setEnabled(true);
		}

	}

	/**
	 * These getters return null until createControl has built the combos.
	 */
	public TreeViewerComboEx getValidFromColumn() {
		return validFromCombo;
	}

	public TreeViewerComboEx getValidToColumn() {
		return validToCombo;
	}

	public TreeViewerComboEx getFromParameterCombo() {
		return fromParameterCombo;

	}

	public TreeViewerComboEx getToParameterCombo() {
		return toParameterCombo;

	}

	public TreeViewerComboEx getkeyParameterCombo() {
		return keyParameterCombo;

	}
}
