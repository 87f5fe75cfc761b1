/*
 * Builds and drives the SWT property panel for a Rank view node: sort direction, threshold,
 * order-by column, partitioning and, on servers that pass both feature checks, a generated rank
 * column. CreateRankNodeComposite must run first to create the widgets. setCurrentInput then binds
 * a node, fills the column trees and copies the node's window function into the widgets, while
 * resetCurrentInput and removeInput refresh them after model changes. Each widget listener writes
 * back to the Rank through a RecordingCommand on the shared editing domain's command stack,
 * creating the WindowFunction on demand, so edits are undoable. The currentInput field is the
 * state all handlers read, and dispose releases the background colour and the partition group.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.calculatedcolumn.ThresholdTreeContentProvider;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeLabelProvider;
import com.sap.ndb.studio.view.ui.dialogs.BaseParameterDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.CustomTreeViewerComboEx;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.UDFParameterType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Class defining the rank node
 */

public class RankNodeComposite {
	/**
	 * Background colour for every label and composite in the panel; it is an SWT resource, so
	 * dispose must release it.
	 */
	private Color WHITE = new Color(null, 255, 255, 255);
	private IViewContext context = null;
	private TransactionalEditingDomain editingDomain = null;
	/**
	 * The node being edited; every listener reads it at event time, so the same widgets serve
	 * whichever node setCurrentInput last bound.
	 */
	private Object currentInput;
	private CustomTreeViewerComboEx orderByCombo;
	/**
	 * Created only when dynamic partitions are not supported and null otherwise, which is why
	 * every use of it is guarded by a null check.
	 */
	private CustomTreeViewerComboEx partitionByCombo;
	private Combo sortCombo;
	private ButtonText thresholdText;
	/**
	 * Carries the dialog's fixed value or chosen parameter from the dialog call to the model
	 * update.
	 */
	private Object tempValue;
	/**
	 * Created only when the server supports dynamic partitions; in that mode it replaces
	 * partitionByCombo.
	 */
	private PartitionElementGroup partitionElementGroup;
	private boolean isDynamicPartitionEnabled = false;
	private ViewNode defaultNode;
	private ViewNode viewNode;
	/**
	 * The checkbox and name field exist only on servers passing both feature checks; otherwise
	 * they stay null.
	 */
	private Button generateRankColumnButton;
	private Text nameText;
	private EList<Element> rankElements;

	/**
	 * Constructor for RankNodeComposite.
	 * 
	 * @param context
	 *            IViewContext object
	 * @param editingDomain
	 *            TransactionalEditingDomain object
	 */
	public RankNodeComposite(IViewContext context,
			TransactionalEditingDomain editingDomain) {
		this.context = context;
		this.editingDomain = editingDomain;
	}

	/**
	 * Method to create the rank panel.
	 * 
	 * @param panelAttributes
	 *            EditorPanel Object.
	 */
	public void CreateRankNodeComposite(EditorPanel panelAttributes) {
		// A scrolled composite wraps a two-column grid, so each row below is a label in the first
		// column followed by its editor in the second.
		ScrolledComposite rankScrolledComposite = new ScrolledComposite(
				panelAttributes, SWT.H_SCROLL | SWT.V_SCROLL);
		GridData scrolledData = new GridData(GridData.FILL_BOTH);
		rankScrolledComposite.setLayoutData(scrolledData);
		Composite rankComposite = new Composite(rankScrolledComposite,
				SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);

		rankComposite.setLayout(gridLayout);
		rankComposite.setBackground(WHITE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		rankComposite.setLayoutData(gridData);

		Label sortDirection = new Label(rankComposite, SWT.NONE);
		sortDirection.setText(Messages.SORT_DIRECTION_XFLD + ":");
		sortDirection.setBackground(WHITE);
		// Adding the combo box.
		sortCombo = new Combo(rankComposite, SWT.READ_ONLY);
		sortCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		// Index 0 is descending (top N) and index 1 is ascending (bottom N); setCurrentInput
		// relies on this order when mapping a stored direction back to an index.
		String items[] = new String[] { Messages.DESCENDING_TOP_N_XFLD,
				Messages.ASCENDING_BOTTOM_N_XFLD };
		sortCombo.setItems(items);
		// Writes the chosen direction into the first Order of the rank's window function, creating
		// the window function and the Order when absent, all inside one command.
		sortCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (getCurrentInput() instanceof Rank) {
					final Rank rank = (Rank) getCurrentInput();
					RecordingCommand command = new RecordingCommand(
							editingDomain, Messages.ADD_SORT_ORDER_XMSG) {
						@Override
						protected void doExecute() {

							if (rank.getWindowFunction() == null) {
								final WindowFunction windowFunction = ViewFactory.eINSTANCE
										.createWindowFunction();
								rank.setWindowFunction(windowFunction);
							}
							// The first Order is reused so that direction and order-by column, set
							// by separate controls, stay on one Order; a fresh Order is made only
							// when the list is empty or starts with null.
							Order order = null;
							if ((rank.getWindowFunction().getOrder() != null)
									&& !rank.getWindowFunction().getOrder()
											.isEmpty()
									&& (rank.getWindowFunction().getOrder()
											.get(0) != null))
								order = (Order) rank.getWindowFunction()
										.getOrder().get(0);
							else
								order = TypeFactory.eINSTANCE.createOrder();

							if (order != null) {
								// The direction is matched by display text; any other text leaves
								// the direction unchanged.
								if (sortCombo.getText().equals(
										Messages.ASCENDING_BOTTOM_N_XFLD))
									order.setDirection(SortDirection.ASC);
								else if (sortCombo.getText().equals(
										Messages.DESCENDING_TOP_N_XFLD))
									order.setDirection(SortDirection.DESC);
							}
							// A reused Order is already at index 0 and equals itself, so nothing
							// is added; only a newly created Order replaces the list, leaving
							// exactly one entry.
							if (rank.getWindowFunction().getOrder().isEmpty())
								rank.getWindowFunction().getOrder().add(0,
										order);
							else if (!rank.getWindowFunction().getOrder()
									.get(0).equals(order)) {
								rank.getWindowFunction().getOrder().clear();
								rank.getWindowFunction().getOrder().add(0,
										order);
							}
						}
					};
					editingDomain.getCommandStack().execute(command);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		// SWT does not send selection events for a programmatic select, so this default choice
		// does not touch the model.
		sortCombo.select(0);

		// Adding the Threshold Label.
		Label thresholdLabel = new Label(rankComposite, SWT.NONE);
		thresholdLabel.setText(Messages.THRESHOLD_XFLD + ":");
		thresholdLabel.setBackground(WHITE);
		thresholdText = new ButtonText(rankComposite, SWT.BORDER);
		thresholdText.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true,
				false));
		// The value cannot be typed in; clicking the button opens the threshold dialog instead.
		thresholdText.setEditEnabled(false);

		// Adding the second Header Label.
		Label orderByLabel = new Label(rankComposite, SWT.NONE);
		orderByLabel.setText(Messages.ORDER_BY_XFLD + ":");
		orderByLabel.setBackground(WHITE);
		// The dialog opens inside doExecute, so the threshold object created here and the values
		// chosen in the dialog are recorded as one undoable command.
		thresholdText.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				{
					RecordingCommand command = new RecordingCommand(
							editingDomain, Messages.ADD_THRESHOLD_XMSG) {
						@Override
						protected void doExecute() {
							Rank rank = (Rank) getCurrentInput();
							if (rank.getWindowFunction() == null) {
								final WindowFunction windowFunction = ViewFactory.eINSTANCE
										.createWindowFunction();
								rank.setWindowFunction(windowFunction);
							}
							// A UDFParameter is made before the dialog opens so the dialog always
							// has a threshold object to edit.
							if (rank.getWindowFunction().getRankThreshold() == null) {
								UDFParameter udfParameter = TypeFactory.eINSTANCE
										.createUDFParameter();
								rank.getWindowFunction().setRankThreshold(
										udfParameter);
							}

							BaseParameterDialog newRootNodeDialog = new BaseParameterDialog(
									rankComposite.getShell(), context, rank
											.getWindowFunction()
											.getRankThreshold());

							newRootNodeDialog.create();
							newRootNodeDialog.getShell().setSize(380, 400);
							newRootNodeDialog.setHeaderTitle(Messages.THRESHOLD_XTIT);
							newRootNodeDialog.setTitle(Messages.THRESHOLD_XTIT);
							newRootNodeDialog.setMessage(Messages.ASSIGN_THRESHOLD_XMSG);
							newRootNodeDialog
									.setContentProvider(new ThresholdTreeContentProvider());
							newRootNodeDialog
									.setLabelProvider(new VariablesTreeLabelProvider());
							newRootNodeDialog.setInput(context.getView());
							int open = newRootNodeDialog.open();
							// Only OK applies the choice; a fixed value and an input parameter are
							// mutually exclusive, so setting one nulls the other.
							if (open == Window.OK) {
								UDFParameterType rootNodeType = newRootNodeDialog
										.getUDFParameterType();
								if (rootNodeType
										.equals(UDFParameterType.FIXED)) {

									tempValue = newRootNodeDialog
											.getFixedText();
									String fixedValue = (String) tempValue;

									// A null fixed value removes the threshold from the window
									// function entirely and blanks the field.
									if (fixedValue == null) {
										rank.getWindowFunction()
												.setRankThreshold(null);
										thresholdText.setText("");
									} else {
										rank.getWindowFunction()
												.getRankThreshold()
												.setConstantValue(fixedValue);
										rank.getWindowFunction()
												.getRankThreshold()
												.setParameter(null);

										thresholdText.setText(fixedValue);
									}
								} else if (rootNodeType
										.equals(UDFParameterType.INPUT_PARAMETER)) {
									// For an input parameter the field shows the parameter's name
									// rather than a value; a null parameter removes the threshold
									// as in the fixed case.
									tempValue = newRootNodeDialog
											.getParameter();

									TypedObject typedObject = (TypedObject) tempValue;
									if (typedObject != null) {
										rank.getWindowFunction()
												.getRankThreshold()
												.setParameter(typedObject);
										rank.getWindowFunction()
												.getRankThreshold()
												.setConstantValue(null);

										thresholdText
												.setText(((TypedObject) tempValue)
														.getName());
									} else {
										rank.getWindowFunction()
												.setRankThreshold(null);
										thresholdText.setText("");
									}

								}
							}
						}
					};
					editingDomain.getCommandStack().execute(command);
				}
			}
		});
		// Adding the combo box to the group. This is a tree combo.
		orderByCombo = new CustomTreeViewerComboEx(rankComposite,
				SWT.READ_ONLY | SWT.BORDER | SWT.DROP_DOWN);
		orderByCombo.getControl().setLayoutData(
				new GridData(SWT.FILL, SWT.NONE, true, false));
		// The tree content comes from the output columns of the node bound in setCurrentInput;
		// until then the tree has no input.
		orderByCombo
				.setContentProvider(new OutputPaneContentProvider(context));
		orderByCombo.setLabelProvider(new OutputPaneLabelProvider(context));
		orderByCombo.setPopupSize(new Point(150, 300));
		// Level -1 is the JFace value for expanding all levels, so every column is visible without
		// manual expansion.
		orderByCombo.getTreeViewer().setAutoExpandLevel(-1);

		orderByCombo.getTreeViewer().addSelectionChangedListener(
				new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						if (event.getSelection() instanceof IStructuredSelection) {
							Object firstElement = ((IStructuredSelection) event
									.getSelection()).getFirstElement();

							// Only a ColumnNode wrapping an Element is accepted; anything else,
							// such as a folder row, returns before any model change.
							if ((firstElement == null)
									|| (!(firstElement instanceof ColumnNode)))
								return;
							if (!(((ColumnNode) firstElement).getValue() instanceof Element))
								return;
							final Element element = (Element) ((ColumnNode) firstElement)
									.getValue();

							if (getCurrentInput() instanceof Rank) {
								final Rank rank = (Rank) getCurrentInput();
								RecordingCommand command = new RecordingCommand(
										editingDomain,
										Messages.ADD_ORDER_BY_VALUE_XMSG) {
									@Override
									protected void doExecute() {

										if (rank.getWindowFunction() == null) {
											final WindowFunction windowFunction = ViewFactory.eINSTANCE
													.createWindowFunction();
											rank.setWindowFunction(windowFunction);
										}
										// Same reuse-first-Order logic as the sort listener, but a
										// newly made Order defaults to descending, matching index
										// 0 of the sort combo.
										Order order = null;

										if ((rank.getWindowFunction()
												.getOrder() != null)
												&& !rank.getWindowFunction()
														.getOrder().isEmpty()
												&& (rank.getWindowFunction()
														.getOrder().get(0) != null))
											order = (Order) rank
													.getWindowFunction()
													.getOrder().get(0);
										else {
											order = TypeFactory.eINSTANCE
													.createOrder();
											order.setDirection(SortDirection.DESC);
										}
										if (order != null)
											order.setByElement(element);
										if (rank.getWindowFunction().getOrder()
												.isEmpty())
											rank.getWindowFunction().getOrder()
													.add(0, order);
										else if (!rank.getWindowFunction()
												.getOrder().get(0)
												.equals(order)) {
											rank.getWindowFunction().getOrder()
													.clear();
											rank.getWindowFunction().getOrder()
													.add(0, order);
										}
									}

								};
								editingDomain.getCommandStack()
										.execute(command);
								// The combo text is set by hand after the command, showing the
								// node's display text without its image.
								orderByCombo
										.getControl()
										.setText(
												((ColumnNode) firstElement)
														.getDisplayText());
								orderByCombo.getControl().setImage(null);
							}
						}
					}
				});

		// canSelect lets the popup accept only ColumnNode entries, so folder rows cannot be
		// chosen.
		orderByCombo
				.setSelectionBehaviour(new ISelectionBehaviour() {
					public boolean canSelect(IStructuredSelection selection) {
						Object firstElement = selection.getFirstElement();
						if ((firstElement != null)
								&& (firstElement instanceof ColumnNode)
								&& (firstElement instanceof ColumnNode))
							return true;
						return false;
					}
				});
		// Do following change if server supports the dynamic partitions.
		try {
			// A failing check is logged and leaves dynamic partitioning off, so the panel falls
			// back to the single partition-by combo.
			isDynamicPartitionEnabled = Util
					.isSP9ServerFeatureSupported(context);
		} catch (Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		}
		if (isDynamicPartitionEnabled) {
			// Adding the partition Group.
			Composite partitionComposite = new Composite(rankComposite,
					SWT.NONE);
			// Spans both grid columns with a height hint of 158 so the partition group gets its
			// own full-width row.
			GridDataFactory.fillDefaults().grab(true, false)
					.align(SWT.FILL, SWT.FILL).hint(100, 158).span(2, 1)
					.applyTo(partitionComposite);
			// The group receives whatever input is current at build time; setCurrentInput and
			// removeInput later hand it the Rank through setInput.
			partitionElementGroup = new PartitionElementGroup(context,
					editingDomain, currentInput);
			Group partitionElementcomposite = partitionElementGroup
					.createPartitionElementGroup(partitionComposite);
			partitionElementcomposite.setBackground(WHITE);
			// A StackLayout with the group as its only top control makes the group fill the
			// composite.
			StackLayout partitionElementStackLayout = new StackLayout();
			partitionComposite.setLayout(partitionElementStackLayout);
			partitionElementStackLayout.topControl = partitionElementcomposite;
			partitionComposite.layout();
			//Only SP10 onwards server.
			if(Util.isSP10ServerFeatureSupported(context))
			{
				// The rank column controls need a further server feature check, so they exist only
				// inside the dynamic partition branch.
				generateRankColumnButton = new Button(rankComposite, SWT.CHECK);
				generateRankColumnButton.setText("Generate Rank Column");
				generateRankColumnButton.setBackground(WHITE);
				nameText = new Text(rankComposite, SWT.BORDER);
				nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
				// Stays disabled until the checkbox is ticked or setCurrentInput finds an existing
				// rank element.
				nameText.setEnabled(false);
				generateRankColumnButton.addSelectionListener(new SelectionListener() {

					
					@Override
					public void widgetSelected(SelectionEvent e) {
						if(generateRankColumnButton.getSelection()){
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
								
								@Override
								protected void doExecute() {
									nameText.setEnabled(true);
									// Example: with Rank_Column already present, getValidName
									// returns Rank_Column_1, which becomes both the field text and
									// the new element's name.
									String defaultName = getValidName("Rank_Column");
									nameText.setText(defaultName);
									try {
										if(currentInput instanceof Rank)
										{
											((Rank)currentInput).addRankElement(defaultName);
										}
										
									} catch (DataModelException e1) {
										ViewUIActivator.getLogger().log("error while adding rank element", e1);
									}
								}
							});
							
						}else{
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
								
								@Override
								protected void doExecute() {
									// Unticking removes the rank element and its relations through
									// Util; if a rank element still exists afterwards, the
									// checkbox is ticked again so it keeps matching the model.
									boolean relationshipClear = true;
									Util.removeRelatedElements((ViewNode)currentInput, Arrays.asList(getRankElement()), relationshipClear, true, context);
									if(getRankElement() == null)
									{
										nameText.setText("");
										nameText.setEnabled(false);
									}
									else
									{
										generateRankColumnButton.setSelection(true);
										
									}
								}
							});
						}
				}
				
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
			
			nameText.addModifyListener(new ModifyListener() {
				
				@Override
				public void modifyText(ModifyEvent e) {
				}
			});
			nameText.addFocusListener(new FocusListener() {
				
				@Override
				public void focusLost(FocusEvent e) {
					// On focus loss, validate may show an error dialog; a valid name renames the
					// element in the node and sets it on the element, while an invalid one
					// restores the field from the element's current name.
					editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
						
						@Override
						protected void doExecute() {
							boolean validate = validate();
							viewNode = (ViewNode) getCurrentInput();
							if (validate) {
								try {
									viewNode.renameElement(getRankElement(),
											nameText.getText().toString());
								} catch (DataModelException e) {
									e.printStackTrace();
								}
								getRankElement().setName(nameText.getText().toString());

							} else {
								nameText.setText(getRankElement().getName());
							}			

						}
					});					
					
				}
				
				@Override
				public void focusGained(FocusEvent e) {
				}
			});
		}
	
		} else {
			// Adding the second Header Label.
			Label partitionByLabel = new Label(rankComposite, SWT.NONE);
			partitionByLabel
					.setText(Messages.PARTITION_BY_XMSG + ":");
			partitionByLabel.setBackground(WHITE);
			// Adding the combo box to the group. This is a tree combo.
			partitionByCombo = new CustomTreeViewerComboEx(rankComposite,
					SWT.READ_ONLY | SWT.BORDER | SWT.DROP_DOWN);
			// In this branch partitioning is a single column picked from the same column tree that
			// order-by uses.
			partitionByCombo.getControl().setLayoutData(
					new GridData(SWT.FILL, SWT.NONE, true, false));
			partitionByCombo.setContentProvider(new OutputPaneContentProvider(
					context));
			partitionByCombo
					.setLabelProvider(new OutputPaneLabelProvider(context));
			partitionByCombo.setPopupSize(new Point(150, 300));
			partitionByCombo.getTreeViewer().setAutoExpandLevel(-1);
			partitionByCombo
					.setSelectionBehaviour(new ISelectionBehaviour() {
						public boolean canSelect(IStructuredSelection selection) {
							Object firstElement = selection.getFirstElement();
							if ((firstElement != null)
									&& (firstElement instanceof ColumnNode)
									&& (firstElement instanceof ColumnNode))
								return true;
							return false;
						}
					});
			// Replaces the partition list with the chosen element: it is added when the list is
			// empty, and when the first entry differs the list is cleared first, so it ends with
			// exactly one element.
			partitionByCombo.getTreeViewer().addSelectionChangedListener(
					new ISelectionChangedListener() {
						public void selectionChanged(
								SelectionChangedEvent event) {
							if (event.getSelection() instanceof IStructuredSelection) {
								Object firstElement = ((IStructuredSelection) event
										.getSelection()).getFirstElement();
								if ((firstElement == null)
										|| (!(firstElement instanceof ColumnNode)))
									return;
								if (!(((ColumnNode) firstElement).getValue() instanceof Element))
									return;
								final Element element = (Element) ((ColumnNode) firstElement)
										.getValue();
								if (getCurrentInput() instanceof Rank) {
									final Rank rank = (Rank) getCurrentInput();
									RecordingCommand command = new RecordingCommand(
											editingDomain,
											Messages.ADD_PARTITION_VALUE_XMSG) {
										@Override
										protected void doExecute() {
											if (rank.getWindowFunction() == null) {
												final WindowFunction windowFunction = ViewFactory.eINSTANCE
														.createWindowFunction();
												rank.setWindowFunction(windowFunction);
											}
											if (rank.getWindowFunction()
													.getPartitionElement()
													.isEmpty())
												rank.getWindowFunction()
														.getPartitionElement()
														.add(0, element);
											else if (!rank
													.getWindowFunction()
													.getPartitionElement()
													.get(0).equals(element)) {
												rank.getWindowFunction()
														.getPartitionElement()
														.clear();
												rank.getWindowFunction()
														.getPartitionElement()
														.add(0, element);

											}
										}
									};
									editingDomain.getCommandStack().execute(
											command);
									partitionByCombo
											.getControl()
											.setText(
													((ColumnNode) firstElement)
															.getDisplayText());
									partitionByCombo.getControl().setImage(
											null);
								}

							}
						}
					});
		}
		// Focused controls are scrolled into view; with expansion on both axes the content fills
		// the viewport until it shrinks below the minimum size, when scroll bars appear.
		rankScrolledComposite.setShowFocusedControl(true);
		rankScrolledComposite.setExpandHorizontal(true);
		rankScrolledComposite.setExpandVertical(true);
		rankScrolledComposite.setContent(rankComposite);
		rankScrolledComposite.setAlwaysShowScrollBars(false);
		// Both partition modes use the same 100 by 280 minimum size.
		if (isDynamicPartitionEnabled) {
			rankScrolledComposite.setMinSize(100, 280);
		} else {
			rankScrolledComposite.setMinSize(100, 280);
		}
	}

	/**
	 * Method to get the current input.
	 * 
	 * @return the current input
	 */
	public Object getCurrentInput() {
		return currentInput;
	}

	/**
	 * Method to set the current input.
	 */
	public void setCurrentInput(Object currentInput) {

		// The input is cast to ViewNode to build the columns folder; this one-folder list becomes
		// the root of both column trees.
		this.currentInput = currentInput;
		List<FolderNode> input = new ArrayList<FolderNode>();
		FolderNode folderNode = new FolderNode(FolderNodeKind.COLUMNS,
				(ViewNode) getCurrentInput(), context, null);
		input.add(folderNode);
		if(partitionByCombo!=null){
			partitionByCombo.setInput(input);
		}
		// orderByCombo exists only after CreateRankNodeComposite, so this method must be called
		// after it.
		orderByCombo.setInput(input);

		// Widgets are filled only for a Rank; any other node just gets the tree inputs above.
		if (getCurrentInput() instanceof Rank) {
			Rank rank = (Rank) getCurrentInput();
			defaultNode = context.getView().getDefaultNode();
			// An existing rank element ticks the checkbox and shows its name; the opposite case is
			// not reset here.
			if(rank.getRankElement()!=null){
				nameText.setText(rank.getRankElement().getName());
				generateRankColumnButton.setSelection(true);
				nameText.setEnabled(true);
			}
			if ((rank != null) && (rank.getWindowFunction() != null)) {
				final WindowFunction windowFunction = rank
						.getWindowFunction();

				// Partition and threshold widgets are refreshed only inside this branch, when the
				// order list has at least one entry; with an empty order list only the order-by
				// text is cleared.
				if ((windowFunction.getOrder() != null)
						&& (!windowFunction.getOrder().isEmpty()))
				{
					
					if ((windowFunction.getOrder().get(0) != null))
					{
						Order order = (Order) windowFunction.getOrder()
								.get(0);
						if (order.getByElement() != null) {
							// An order-by column no longer among the rank's elements is unset in
							// the model through a command and the combo is blanked, so the stale
							// reference does not persist.
							if (rank.getElements().contains(order.getByElement()))
								orderByCombo.getControl().setText(
										order.getByElement().getName());
							else {
								//remove the order by entry as the element is deleted from the column list
								RecordingCommand command =new RecordingCommand(editingDomain,Messages.REMOVE_THE_ORDER_XMSG){
									
									@Override
									protected void doExecute() {
										order.setByElement(null);
										
									}
								};
								editingDomain.getCommandStack().execute(command);
								orderByCombo.getControl().setText(""); //$NON-NLS-1$
							}
								
						} else
							orderByCombo.getControl().setText(""); //$NON-NLS-1$
						// Handling for Sort Direction
						if (order.getDirection() != null) {
							if (order.getDirection().equals(
									SortDirection.DESC))
								sortCombo.select(0);
							else
								sortCombo.select(1);
						}
					} else
						sortCombo.select(0);
					if ((windowFunction.getPartitionElement() != null)
							&& (!windowFunction.getPartitionElement()
									.isEmpty())) {
						if ((windowFunction.getPartitionElement().get(0) != null)) {

							Element element = (Element) windowFunction
									.getPartitionElement().get(0);
							// A partition element missing from the rank's elements clears the
							// whole partition list through a command.
							if (rank.getElements().contains(element)){
								if(partitionByCombo != null){
									partitionByCombo.getControl().setText(element.getName());
								}
							}
							else {
								//remove the partition entry as the element is deleted from the column list
								RecordingCommand command=new RecordingCommand(editingDomain,Messages.REMOVE_THE_PARTITION_ELEMENT_XMSG){

									@Override
									protected void doExecute() {
										windowFunction.getPartitionElement().clear();
										
									}
									
								};
								editingDomain.getCommandStack().execute(command);
								if(partitionByCombo != null){
									partitionByCombo.getControl().setText(""); //$NON-NLS-1$
								}
							}
								
						}
					} else{
						if(partitionByCombo != null){
							partitionByCombo.getControl().setText(""); //$NON-NLS-1$
						}
					}
						
					if (windowFunction.getRankThreshold() != null) {
						// A parameter name takes precedence over a constant value when both are
						// set.
						if (windowFunction.getRankThreshold().getParameter() != null) {
							String name = windowFunction.getRankThreshold()
									.getParameter().getName();
							thresholdText.setText(name);
						}

						else if (windowFunction.getRankThreshold()
								.getConstantValue() != null) {
							thresholdText.setText(windowFunction
									.getRankThreshold().getConstantValue());

						} else {
							thresholdText.setText("");
						}
					} else {
						thresholdText.setText("");
					}
				}
				else
					orderByCombo.getControl().setText(""); //$NON-NLS-1$
			} else {
				// Without a window function all fields return to their defaults: empty texts and
				// descending sort.
				orderByCombo.getControl().setText(""); //$NON-NLS-1$
				if(partitionByCombo != null){
					partitionByCombo.getControl().setText(""); //$NON-NLS-1$
				}
				thresholdText.setText("");
				sortCombo.select(0);

			}
			
			// The partition group, when present, is rebound on every call so it tracks the newly
			// selected Rank.
			if (rank != null && partitionElementGroup != null)
			partitionElementGroup.setInput(rank);

		}
	}

	/**
	 * Method to remove references to the given element from the current rank
	 * input.
	 */

	public void removeInput(Object oldValue) {
		// Called when an element goes away; it unsets any reference to oldValue held by the
		// order-by column or the partition list, one command for each.
		if (getCurrentInput() instanceof Rank) {
			Rank rank = (Rank) getCurrentInput();
			if (rank.getWindowFunction() != null) {
				final WindowFunction windowFunction = rank
						.getWindowFunction();
				// size stays 0, so both size comparisons below simply test for a non-empty list.
				int size = 0;
				if (windowFunction.getOrder() != null) {
					if (windowFunction.getOrder().size() != size)
						if ((windowFunction.getOrder().get(0) != null)) {
							Order order = (Order) windowFunction.getOrder()
									.get(0);
							if (order.getByElement() != null) {
								if (oldValue.equals(order.getByElement())) {
									RecordingCommand command = new RecordingCommand(editingDomain,Messages.REMOVE_THE_ORDER_XMSG){

										@Override
										protected void doExecute() {
											order.setByElement(null);
											
										}
										
									};
									editingDomain.getCommandStack().execute(command);
									orderByCombo.getControl().setText(""); //$NON-NLS-1$
								}
							} else
								orderByCombo.getControl().setText(""); //$NON-NLS-1$
						}
					// This partition handling sits inside the non-null order list check, so it
					// runs only when the order list exists.
					if ((windowFunction.getPartitionElement() != null)
							&& (!windowFunction.getPartitionElement()
									.isEmpty())) {
						if (windowFunction.getPartitionElement().size() != size) {
							// Only the first matching element is removed; the break ends the loop
							// right after the command changed the list being iterated.
							for (final Element element : windowFunction
									.getPartitionElement()) {
								if (oldValue.equals(element)) {
									RecordingCommand command = new RecordingCommand(editingDomain,Messages.REMOVE_THE_PARTITION_ELEMENT_XMSG){
										@Override
										protected void doExecute() {
											windowFunction.getPartitionElement().remove(element);
											
										}
										
									};
									editingDomain.getCommandStack().execute(command);
									if(partitionByCombo != null){
											partitionByCombo.getControl().setText(""); //$NON-NLS-1$
									}
									// The partition group is rebound so its display drops the
									// removed element.
									if (partitionElementGroup != null)
										partitionElementGroup.setInput(rank);
									break;
								}
							}
						}
					} else
					{
						if(partitionByCombo != null){
							partitionByCombo.getControl().setText(""); //$NON-NLS-1$
						}
					}
						
				}
			} else {
				orderByCombo.getControl().setText(""); //$NON-NLS-1$
				if(partitionByCombo != null){
					partitionByCombo.getControl().setText(""); //$NON-NLS-1$
				}
				thresholdText.setText("");
				sortCombo.select(0);

			}
		}
	}

	/**
	 * Method to reset the current input.
	 */

	public void  resetCurrentInput() {
		// Works like setCurrentInput but does not touch the model: stale order-by or partition
		// references are only blanked in the combos, and the sort combo is not synced with the
		// stored direction.
		if (getCurrentInput() instanceof Rank) {

			Rank rank = (Rank) getCurrentInput();
			if (rank.getWindowFunction() != null) {
				final WindowFunction windowFunction = rank
						.getWindowFunction();

				if ((windowFunction.getOrder() != null)
						&& (!windowFunction.getOrder().isEmpty())) {
					if ((windowFunction.getOrder().get(0) != null)) {
						Order order = (Order) windowFunction.getOrder()
								.get(0);
						if (order.getByElement() != null) {
							if (rank.getElements().contains(order.getByElement()))
								orderByCombo.getControl().setText(
										order.getByElement().getName());
							else
								orderByCombo.getControl().setText(""); //$NON-NLS-1$
						} else
							orderByCombo.getControl().setText(""); //$NON-NLS-1$

					} else
						sortCombo.select(0);
					if ((windowFunction.getPartitionElement() != null)
							&& (!windowFunction.getPartitionElement()
									.isEmpty())) {
						if ((windowFunction.getPartitionElement().get(0) != null)) {

							Element element = (Element) windowFunction
									.getPartitionElement().get(0);
							if (rank.getElements().contains(element) && partitionByCombo != null){
								partitionByCombo.getControl().setText(element.getName());
							}
							else 
							{
								if(partitionByCombo != null){
									partitionByCombo.getControl().setText(""); //$NON-NLS-1$
								}
							}
							
							if (partitionElementGroup != null)
								partitionElementGroup.setInput(rank);
						}
					} else
					{
						if(partitionByCombo != null){
							partitionByCombo.getControl().setText(""); //$NON-NLS-1$
						}
					}
						

					// Unlike setCurrentInput, a constant value takes precedence over a parameter
					// name here.
					if (windowFunction.getRankThreshold() != null
							&& windowFunction.getRankThreshold()
									.getConstantValue() != null) {
						thresholdText.setText(windowFunction.getRankThreshold()
								.getConstantValue());
					} else if (windowFunction.getRankThreshold() != null
							&& windowFunction.getRankThreshold()
									.getParameter() != null) {
						thresholdText.setText(windowFunction.getRankThreshold()
								.getParameter().getName());
					} else {
						thresholdText.setText("");
					}

				}
			} else {
				orderByCombo.getControl().setText(""); //$NON-NLS-1$
				if(partitionByCombo != null){
					partitionByCombo.getControl().setText(""); //$NON-NLS-1$
				}
				thresholdText.setText("");
				sortCombo.select(0);

			}
		}

	}

	/**
	 * Method to dispose off the resource.
	 */

	public void dispose() {
		// Nulling the field after disposing the colour keeps a second dispose call from disposing
		// it again.
		if (WHITE != null) {
			WHITE.dispose();
			WHITE = null;
		}
		if (partitionElementGroup != null) {
			partitionElementGroup.dispose();
			partitionElementGroup = null;
		}
	}
	
	/**
	 * Method to validate the name
	 * 
	 * @return boolean
	 */
	private Boolean validate() {
		// Checks are skipped when the text equals the current rank element's name, so an unchanged
		// field is always valid; otherwise a duplicate name is reported before a blank one, each
		// with a modal error dialog and a false result.
		viewNode = (ViewNode) currentInput;
		Element element = getRankElement();
		if (!nameText.getText().toString().equals(element.getName())) {

		if (ExistenceCheckUtil.checkNameExists(viewNode, nameText.getText())) {
			MessageDialog messageDialog = new MessageDialog(null, "Error", null,
					NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, nameText.getText()), MessageDialog.ERROR,
					new String[] { IDialogConstants.OK_LABEL }, 0);
			messageDialog.open();
			return false;
		}

		if (nameText.getText()
				.equalsIgnoreCase("")) { //$NON-NLS-1$
			MessageDialog messageDialog = new MessageDialog(null, "Error", null,
					Messages.RANK_NAME_BLANK_ERROR_XMSG, MessageDialog.ERROR,
					new String[] { IDialogConstants.OK_LABEL }, 0);
			messageDialog.open();
			return false;
		}
		}
		return true;
	}

	/**
	 * Method to return a valid name
	 * 
	 * @param String
	 * @return String
	 */
	private String getValidName(String name) {
		// Tries the base name, then name_1, name_2 and so on, each suffix applied to the original
		// base; example: with Rank_Column and Rank_Column_1 taken, the outer loop runs three times
		// and returns Rank_Column_2.
		int count = 0;
		String newName;
		int countName = 0;
		boolean flag = true;
		boolean nameExists = false;
		newName = name;
		count = ((ViewNode) currentInput)
				.getAllElements().size();

		while (flag) {
			for (int i = 0; i < count; i++) {
				nameExists = false;
				if (((Element) ((ViewNode) currentInput)
						.getElements().get(i)).getName().equals(
						newName)) {
					nameExists = true;
					break;
				}
			}
			if (nameExists) {
				countName++;
				newName = name + "_" + countName; //$NON-NLS-1$
			} else
				flag = false;
		}
		return newName;
	}
	
	/**
	 * Returns the Rank's generated rank column element, or null when it has none or the input is
	 * not a Rank.
	 */
	public Element getRankElement(){
		if (getCurrentInput() instanceof Rank) {
			if (((Rank)getCurrentInput()).getRankElement()!= null) {
				return ((Rank)getCurrentInput()).getRankElement();
			} 
		} 
		return null;
	}

}
