package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.dialogs.AssignValueHelpDialog;
import com.sap.ndb.studio.view.ui.dialogs.NoteDialog;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.dialogs.semantics.ExtractSemanticsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.exceptions.AutoAssignException;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.actions.DisplayFolderAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ImpactAnalysisAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenCalculatedColumn;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenRestrictedMeasure;
import com.sap.ndb.studio.view.ui.nodes.dialogs.BaseMeasureCurrencyDialog;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizard.RenameColumnWizard;
import com.sap.ndb.studio.view.ui.wizard.RenameColumnWizardDialog;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class ColumnsPane extends EclipseTableViewerPane {

	private TableViewer tableViewer;
	/**
	 * The shell is taken once at construction, which requires an active workbench window at that
	 * moment.
	 */
	final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	private TransactionalEditingDomain editingDomain;
	private ToolItem moveUp;
	private ToolItem moveDn;
	private ToolItem createVariable;
	private ToolItem autoAssign;
	private ToolItem addAsAttribute;
	private ToolItem addAsMeasure;
	private ToolItem displayFolder;
	private Combo elementTypes;
	private Label showLabel;
	private boolean readOnly;
	private IViewContext context;
	private ToolItem whereUsed;
	private ToolItem semanticType;
	private ElementFilter filter;
	private ToolItem edit;
	private ToolItem extractSemantics;
	private ToolItem showDataLineage;
	private ToolItem commentItem;
	private ToolItem renameColumn;

	/**
	 * Builds the filter combo on the left and the column toolbar on the right. context,
	 * tableViewer, readOnly and editingDomain must already be set, since they are read here and
	 * inside the listeners.
	 */
	private void createLocalToolbar(Composite buttonsComposite) {

		// set the layout
		GridLayout layout = new GridLayout(2, false);
		// Negative margins shift the two-column grid 5 pixels outward on every side.
		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;
		buttonsComposite.setLayout(layout);
		buttonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Composite composite = new Composite(buttonsComposite, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		// create the Show: label
		showLabel = new Label(composite, SWT.NONE);
		showLabel.setText(Messages.SHOW_XFLD + ":");

		// create combo box
		elementTypes = new Combo(composite, 2600);
		elementTypes.add(Messages.ALL_XLST);
		elementTypes.add(Messages.ATTRIBUTES_XLST);

		// For attribute views and dimensions, only the controls are hidden. The filter is still
		// installed with the "all" string, so every row stays visible.
		if (Util.isAttributeView(context.getView()) || DataCategory.DIMENSION.equals(context.getView().getDataCategory())) {
			showLabel.setVisible(false);
			elementTypes.setVisible(false);
		}

		// Index 0 and the initial filter string below must agree, or the table would start
		// filtered differently from what the combo shows.
		elementTypes.select(0);
		elementTypes.setLayoutData(new GridData(80, SWT.DEFAULT));

		filter = new ElementFilter();
		filter.setFilterString(Messages.ALL_XLST);
		tableViewer.setFilters(new ViewerFilter[] { filter });

		elementTypes.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The filter string is the displayed item text, so ElementFilter has to compare
				// against the same Messages strings added above. This line also relies on a
				// selection existing, which select(0) provides.
				filter.setFilterString(elementTypes.getItem(elementTypes.getSelectionIndex()));
				tableViewer.refresh();
			}
		});

		// Tab focus skips the label and goes only to the combo.
		composite.setTabList(new Control[] { elementTypes });

		Composite rightSide = new Composite(buttonsComposite, SWT.NONE);
		rightSide.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
		RowLayout rl_rightSide = new RowLayout();
		rightSide.setLayout(rl_rightSide);

		ToolBar toolbar = new ToolBar(rightSide, SWT.FLAT);

		renameColumn = new ToolItem(toolbar, SWT.NONE);
		renameColumn.setToolTipText(Messages.RENAME_COLUMN_XMSG);
		renameColumn.setImage(FrameworkIcons.Small.getRenameColumn(true));
		renameColumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// open the rename wizard and, unless cancelled, schedule the rename job
				RenameColumnWizard renameAttributeWizard = new RenameColumnWizard(context, context.getView(), editingDomain,
						tableViewer.getTable());
				RenameColumnWizardDialog dialog = new RenameColumnWizardDialog(Display.getCurrent().getActiveShell(), renameAttributeWizard);
				dialog.create();
				dialog.getShell().setSize(700, 600);
				dialog.open();
				// The rename job is scheduled only when the wizard's performCancel returns false
				// after the dialog closes.
				if (!renameAttributeWizard.performCancel()) {
					// Navigator-based contexts pass the object URI and checked URI list with null
					// for the last argument. Otherwise the TP URI, the TP list and the
					// rAgentViewMap are used.
					if (context.isNavigatorBased()) {
						ModelerJob renameColumnJob = ModelerJobFactory.getInstance().createRenameColumnsWithReference(
								JobType.RENAME_COLUMNS_WITH_REFERENCE.getDisplayName(),
								renameAttributeWizard.getObjectURI(),
								context.getView(),
								renameAttributeWizard.getRenameDialogData().getCheckedURIList(),
								renameAttributeWizard.getRenameDialogData().getCheckedColumnViewList(),
								renameAttributeWizard.getRenameDialogData().getRenameElementMap(),
								renameAttributeWizard.getRenameDialogData().getErrorMessageList(),
								null);
						renameColumnJob.schedule();
					} else {
						ModelerJob renameColumnJob = ModelerJobFactory.getInstance().createRenameColumnsWithReference(
								JobType.RENAME_COLUMNS_WITH_REFERENCE.getDisplayName(),
								renameAttributeWizard.getRenameDialogData().getMainObjectURITP(),
								context.getView(),
								renameAttributeWizard.getRenameDialogData().getCheckedTPURIList(),
								renameAttributeWizard.getRenameDialogData().getCheckedColumnViewList(),
								renameAttributeWizard.getRenameDialogData().getRenameElementMap(),
								renameAttributeWizard.getRenameDialogData().getErrorMessageList(),
								renameAttributeWizard.getRenameDialogData().getrAgentViewMap());
						renameColumnJob.schedule();
					}
				}
			}

		});

		if (readOnly) {
			renameColumn.setEnabled(false);
		}

		// add note button
		commentItem = new ToolItem(toolbar, SWT.NONE);
		commentItem.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
		commentItem.setImage(FrameworkIcons.Small.getNote(true));
		// Starts disabled. The handler still guards against an empty selection and attaches the
		// note to the first selected row only.
		commentItem.setEnabled(false);

		commentItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem[] selectedElements = tableViewer.getTable().getSelection();
				if (selectedElements.length != 0) {
					TableItem firstSelectedElement = selectedElements[0];
					Element selectedElement = (Element) (firstSelectedElement.getData());
					NoteDialog noteDialog = new NoteDialog(selectedElement, editingDomain);
					noteDialog.create();
					noteDialog.open();

				}
			}
		});
		
		// Show Data Lineage is offered for calculation views that are not script based
		if(Util.isCalcView(context.getView()) && !(Util.isScriptBasedCalculationView(context.getView()))){
			
			showDataLineage = new ToolItem(toolbar, SWT.NONE);
			showDataLineage.setToolTipText(Messages.SHOW_DATA_LINEAGE_XMIT);
			showDataLineage.setImage(FrameworkIcons.Small.getDataLineage(true));
			showDataLineage.setEnabled(false);
			
			showDataLineage.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					IStructuredSelection selection = (IStructuredSelection) getTableViewer().getSelection();
					Element dataLineageElement = (Element) selection.getFirstElement();
					ShowDataLineageAction showDataLineageAction = new ShowDataLineageAction(dataLineageElement, context, editingDomain);
					showDataLineageAction.setInvokedFromSemantics(true);
					showDataLineageAction.run();
				}
			});
		}
		
		//Extract semantics code
		if(Util.isSP8UIFeatureSupported() && Util.isCalcView(context.getView()) && !(Util.isScriptBasedCalculationView(context.getView()))){
			
			extractSemantics = new ToolItem(toolbar, SWT.NONE);
			extractSemantics.setToolTipText(Messages.EXTRACT_SEMANTICS_XTXT);
			extractSemantics.setImage(FrameworkIcons.Small.getExtractSemantics(true));
			
			extractSemantics.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					IStructuredSelection selection = (IStructuredSelection) getTableViewer().getSelection();
					@SuppressWarnings("unchecked")
					List<Object> objects = selection.toList();
					// The whole selection, which may hold several rows, is handed to the dialog.
					// Unlike most items, this one stays enabled unless the pane is read-only.
					ExtractSemanticsDialog dialog = new ExtractSemanticsDialog(Display.getDefault().getActiveShell(), context, objects, false);
					dialog.create();
					dialog.open();
				}
			});
			if (readOnly) {
				extractSemantics.setEnabled(false);
			}
		}

		if (Util.isSP7ModelerFeatureSupported(context)) {
			// The drop-down variant needs SP9 server support and a non-attribute view. Otherwise a
			// plain button opens the dialog for the first selected row.
			if (Util.isSP9ServerFeatureSupported(context)
					&& !Util.isAttributeView(context.getView())) {
				semanticType = new ToolItem(toolbar, SWT.DROP_DOWN);
			} else {
				semanticType = new ToolItem(toolbar, SWT.NONE);
			}
			semanticType.setToolTipText(Messages.ASSIGN_SEMANTIC_TYPE_XTXT);
			semanticType.setImage(FrameworkIcons.Small.getProperties(true));
			semanticType.setEnabled(false);
			// This condition must match the one at creation. The drop-down menu and arrow handling
			// exist only when the item was built with SWT.DROP_DOWN.
			if (Util.isSP9ServerFeatureSupported(context)
					&& !Util.isAttributeView(context.getView())) {
				final Menu dropMenu = new Menu(toolbar.getShell(), SWT.POP_UP);

				MenuItem dropMenuItem1 = new MenuItem(dropMenu, SWT.PUSH);
				dropMenuItem1.setText(Messages.ASSIGN_SEMANTICS_XMIT);
				dropMenuItem1.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						TableItem[] selectedItems = tableViewer.getTable().getSelection();
						if (selectedItems.length != 0) {
							TableItem item = selectedItems[0];
							Element selectedElement = (Element) (item.getData());
							if (Util.isAttribute(selectedElement)) {
								SemanticTypeDialog dialog = new SemanticTypeDialog(Display.getCurrent()
										.getActiveShell(), selectedElement, context);
								dialog.create();
								dialog.open();
							} else if (Util.isMeasure(selectedElement)) {
								BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(Display
										.getCurrent().getActiveShell(), selectedElement, context);
								dialog.create();
								dialog.open();
							}
						}
					}
				});
				MenuItem dropMenuItem2 = new MenuItem(dropMenu, SWT.PUSH);
				dropMenuItem2
						.setText(Messages.ASSIGN_SEMANTICS_VALUE_HELP_XMIT);
				dropMenuItem2.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						TableItem[] selectedItems = tableViewer.getTable().getSelection();
						if (selectedItems.length != 0) {
							TableItem selectedTableItem = selectedItems[0];
							final Element selectedElement = (Element) (selectedTableItem
									.getData());
							if (Util.isAttribute(selectedElement)) {

								final VariableDialogData dialogData = new VariableDialogData();

								// The dialog data is seeded from the external type if present,
								// else from the element's type, else from the element itself.
								if (selectedElement
										.getExternalTypeOfElement() != null) {
									dialogData
											.setExternalLikeElement(selectedElement
													.getExternalTypeOfElement());
									// walk up to the entity that owns the external element
									EObject structureType = selectedElement
											.getExternalTypeOfElement().eContainer();
									// The cast after this loop needs an Entity above the external
									// element. The walk stops at the first Entity or at the root,
									// and a root of another type makes that cast throw
									// ClassCastException.
									while (structureType.eContainer() != null
											&& !(structureType instanceof Entity)) {
										structureType = structureType.eContainer();
									}
									Entity entity = (Entity) structureType;
									dialogData.setPackageName(entity
											.getNameQualifier());
									dialogData.setViewName(entity.getName());
								} else if (selectedElement.getTypeOfElement() != null) {
									dialogData.setElement(selectedElement
											.getTypeOfElement());
								} else {
									dialogData.setElement(selectedElement);
								}

								AssignValueHelpDialog valuehelpDialog = new AssignValueHelpDialog(
										Display.getCurrent().getActiveShell(),
										selectedElement, dialogData, context);
								valuehelpDialog.create();
								int retCode = valuehelpDialog.open();
								// 0 is the JFace OK return code. Any other result leaves the model
								// untouched.
								if (retCode == 0) {

									// The change goes through the editing domain's command stack
									// so it runs inside a write transaction and can be undone as
									// one step.
									RecordingCommand variableEditCommand = new RecordingCommand(
											editingDomain,
											Messages.EDIT_VARIABLE_XTXT) {

										@Override
										protected void doExecute() {
											// A null element means the user picked an external
											// element. The two type references are exclusive, so
											// one is set and the other is cleared. Parameter
											// mappings are updated only on the external path.
											if (dialogData.getElement() == null) {
												selectedElement
														.setExternalTypeOfElement(dialogData
																.getExternalLikeElement());
												selectedElement
														.setTypeOfElement(null);
												AssignValueHelpDialog
														.updateParameterMappings(
																dialogData,
																selectedElement, context);
											} else {
												selectedElement
														.setExternalTypeOfElement(null);
												selectedElement
														.setTypeOfElement(dialogData
																.getElement());
											}
										}
									};
									editingDomain.getCommandStack().execute(
											variableEditCommand);
								}
							}
						}
					}
				});
				semanticType.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						TableItem[] selectedItems = tableViewer.getTable().getSelection();
						for (TableItem item : selectedItems) {
							Element selectedElement = (Element) (item.getData());
							if (Util.isAttribute(selectedElement)
									|| Util.isMeasure(selectedElement)
									|| Util.isCalculatedColumn(selectedElement)) {
								// SWT.ARROW means the arrow part of the drop-down was clicked. A
								// click on the button body runs menu entry 0 directly. Both
								// branches run once per qualifying selected row, but the menu
								// handlers themselves only read the first selected row.
								if (e.detail == SWT.ARROW) {
									ToolItem toolItem = (ToolItem) e.widget;
									ToolBar toolBar = toolItem.getParent();

									Point point = toolBar.toDisplay(new Point(
											e.x, e.y));
									dropMenu.setLocation(point.x, point.y);
									dropMenu.setVisible(true);

									if (Util.isMeasure(selectedElement)) {
										// Entry 1 (value help) is disabled for measures because
										// its handler only acts on attributes. Entries are
										// addressed by index, so entry order in dropMenu must not
										// change.
										dropMenu.getItem(1).setEnabled(false);
									} else {
										dropMenu.getItem(1).setEnabled(true);
									}
								} else {
									dropMenu.getItems()[0].notifyListeners(
											SWT.Selection, null);
								}
							}
						}
					}
				});

			} else {
				// Only the first selected row is used. Elements that are neither attribute nor
				// measure are ignored.
				semanticType.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						TableItem[] selectedItems = tableViewer.getTable()
								.getSelection();
						if (selectedItems.length != 0) {
							TableItem item = selectedItems[0];
							Element selectedElement = (Element) (item.getData());
							if (Util.isAttribute(selectedElement)) {
								SemanticTypeDialog dialog = new SemanticTypeDialog(
										Display.getCurrent().getActiveShell(),
										selectedElement, context);
								dialog.create();
								dialog.open();
							} else if (Util.isMeasure(selectedElement)) {
								BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(
										Display.getCurrent().getActiveShell(),
										selectedElement, context);
								dialog.create();
								dialog.open();
							}
						}
					}
				});
			}
			edit = new ToolItem(toolbar, SWT.NONE);
			edit.setToolTipText(Messages.EDIT_XTXT);
			edit.setImage(FrameworkIcons.Small.getEdit(true));
			edit.setEnabled(false);
			edit.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					TableItem[] selectedItems = tableViewer.getTable().getSelection();
					if (selectedItems.length != 0) {
						TableItem item = selectedItems[0];
						Element selectedElement = (Element) (item.getData());
						// Calculated columns open in their editor with the pane's readOnly flag.
						// Restricted columns open without it, and other elements are ignored.
						if (Util.isCalculatedColumn(selectedElement)) {
							OpenCalculatedColumn openCalcColumn = new OpenCalculatedColumn(context,
									selectedElement, readOnly);
							openCalcColumn.run();
						} else if (Util.isRestrictedColumn(selectedElement)) {
	
							OpenRestrictedMeasure openRestrictedMeasure = new OpenRestrictedMeasure(
									context, selectedElement);
							openRestrictedMeasure.run();
						}
					}
				}
	
			});
		}

		whereUsed = new ToolItem(toolbar, SWT.NONE);
		whereUsed.setToolTipText(Messages.WHERE_USED_XTXT);
		whereUsed.setImage(FrameworkIcons.Small.getSearchReferences(true));
		whereUsed.setEnabled(false);

		whereUsed.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem[] selectedItems = tableViewer.getTable().getSelection();
				if (selectedItems.length != 0) {
					TableItem item = selectedItems[0];
					Element selectedElement = (Element) (item.getData());
					ImpactAnalysisAction impactAnaysisAction = new ImpactAnalysisAction(
							selectedElement, context);
					impactAnaysisAction.run();
				}
			}
		});

		/*
		 * The Display Folder button is only added when measure display folders are supported.
		 */
		if (!Util.isAttributeView(context.getView())) {
			if (Util.isMeasureDisplayFolderSupported(context)) {
				displayFolder = new ToolItem(toolbar, SWT.NONE);
				displayFolder.setToolTipText(Messages.DISPLAY_FOLDER_XTXT);
				displayFolder.setImage(FrameworkIcons.Small.getFolderClosed(true));
				displayFolder.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						DisplayFolderAction dispalyFolderAction = new DisplayFolderAction(
								context, editingDomain);
						dispalyFolderAction.run();
					}
				});
				if (readOnly) {
					displayFolder.setEnabled(false);
				}
			}

			createVariable = new ToolItem(toolbar, SWT.PUSH);
			createVariable.setToolTipText(Messages.CREATE_VARIABLE_APPLY_FILTER_XTXT);
			createVariable.setImage(FrameworkIcons.Small.getInsertFilter(true));
	
			createVariable.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
	
					TableItem[] selectedItems = tableViewer.getTable()
							.getSelection();
					for (TableItem item : selectedItems) {
						Element selectedElement = (Element) (item.getData());
						createVariable(selectedElement);
					}
					// The rest refreshes the parameter count in the semantics tab title, for
					// example the title plus "(3)" for three variables, or the bare title when
					// there are none. It runs only when the active editor is a
					// ViewMultiPageEditor.
					updateTableViewerSelection(tableViewer);
					// refresh the parameter count shown in the semantics tab title
					IWorkbenchWindow activeWindow = ViewUIActivator.getDefault().getWorkbench()
						.getActiveWorkbenchWindow();
					IEditorPart activeEditor = activeWindow.getActivePage().getActiveEditor();
					if(activeEditor instanceof ViewMultiPageEditor){
						ViewEditor activeViewEditor = ((ViewMultiPageEditor) activeEditor).getActiveViewEditor();
						IDetailView detailView = activeViewEditor.getDetailView();
						SemanticNodeComposite snc = detailView.getSemanticNodeComposite();
						if(snc.getVariablesPane().getTableViewer().getTable().getItemCount() > 0){
							snc.tiVariables.setText(Messages.SEMANTIC_PARAMETERS_XTIT + "("+Integer.toString(snc.getVariablesPane().getTableViewer().getTable().getItemCount())+")");
						}else{
							snc.tiVariables.setText(Messages.SEMANTIC_PARAMETERS_XTIT);
						}
					}
				}
			});
			createVariable.setEnabled(false);
		}

		moveUp = new ToolItem(toolbar, SWT.PUSH);
		moveUp.setToolTipText(Messages.MOVE_UP_XTXT);
		moveUp.setImage(FrameworkIcons.Misc.getMoveUp(true));
		moveUp.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// -1 moves the selection up. moveDn uses +1.
				moveObject(-1);
			}

		});

		moveDn = new ToolItem(toolbar, SWT.PUSH);
		moveDn.setToolTipText(Messages.MOVE_DN_XTXT);
		moveDn.setImage(FrameworkIcons.Misc.getMoveDn(true));
		moveDn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				moveObject(1);
			}
		});

		addAsAttribute = new ToolItem(toolbar, SWT.PUSH);
		addAsAttribute.setToolTipText(Messages.MARK_AS_ATTRIBUTE_XTXT);
		addAsAttribute.setImage(FrameworkIcons.Small.getAttribute(true));
		addAsAttribute.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (editingDomain != null) {
					// All selected rows are marked inside one RecordingCommand, so the batch is
					// one undo step. Nothing happens without an editing domain.
					editingDomain.getCommandStack().execute(
							new RecordingCommand(editingDomain, Messages.MARK_AS_ATTRIBUTE_XTXT) {

								@Override
								protected void doExecute() {

									TableItem[] selectedItems = tableViewer.getTable().getSelection();
									for (TableItem item : selectedItems) {
										addAsAttribute((Element) item.getData());
									}
									updateTableViewerSelection(tableViewer);

								}
							});

				}
			}

		});

		addAsMeasure = new ToolItem(toolbar, SWT.PUSH);
		addAsMeasure.setToolTipText(Messages.MARK_AS_MEASURE_XTXT);
		addAsMeasure.setImage(FrameworkIcons.Small.getMeasure(true));
		addAsMeasure.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (editingDomain != null) {
					editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

						@Override
						public String getLabel() {
							// The command label is read from the tool item's tooltip each time it
							// is requested.
							return addAsMeasure.getToolTipText();
						}

						@Override
						protected void doExecute() {

							ArrayList<Element> elements = new ArrayList<Element>();

							TableItem[] selectedItems = tableViewer
									.getTable().getSelection();
							for (TableItem item : selectedItems) {
								elements.add((Element) item.getData());
							}
							ColumnView node = (ColumnView) input;
							// Before making the change, check if the hierarchy is impacted.
							if (checkImpactOnHierarchy(elements)) {
								TableItem[] selectedItems1 = tableViewer
										.getTable().getSelection();
								for (TableItem item : selectedItems1) {
									if (input instanceof ColumnView) {
										Element element = (Element) item
												.getData();
										// With SP9 support, an element that already has an
										// external type, or a type pointing to another element,
										// needs confirmation. The dialog opens per element while
										// the command is executing, and declining skips only that
										// element.
										if(Util.isSP9ServerFeatureSupported(context) 
												&& (element.getExternalTypeOfElement()!=null
														|| (element.getTypeOfElement() !=null && !element.getTypeOfElement().equals(element)))){
											boolean shouldMark = MessageDialog.openConfirm(
													Display.getCurrent().getActiveShell(), Messages.CONFIRMATION_XTIT, Messages.CONFIRM_ASSIGN_VALUE_YMSG);
											if(shouldMark){
												addAsMeasure((Element) item.getData());
											}
										}else{
											addAsMeasure((Element) item.getData());
										}
									}
								}
							}
							updateTableViewerSelection(tableViewer);
						}

					});
				}
			}

		});

		// default state is a disabled state of the move up/down tool items
		moveUp.setEnabled(false);
		moveDn.setEnabled(false);

		autoAssign = new ToolItem(toolbar, SWT.PUSH);
		autoAssign.setToolTipText(Messages.AUTO_ASSIGN_XTXT);
		autoAssign.setEnabled(false);
		autoAssign.setImage(FrameworkIcons.Small.getMigrate(true));

		autoAssign.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The selection is refreshed only when auto-assign succeeds. On failure, the
					// exception message becomes the dialog title and its detail message becomes
					// the body.
					Util.autoAssignElements((ColumnView) input, false);
					updateTableViewerSelection(tableViewer);
				} catch (AutoAssignException e1) {
					IWorkbenchWindow window = ViewUIActivator.getDefault().getWorkbench()
							.getActiveWorkbenchWindow();
					Shell shell = window.getShell();
					MessageDialog.openError(shell, e1.getMessage(), e1.getDetailMessage());
				}
			}
		});

		if (readOnly) {
			autoAssign.setEnabled(false);
		}
		rightSide.setTabList(new Control[] { toolbar });
		toolbar.setTouchEnabled(true);
		
		// The combo side comes before the toolbar in tab order.
		buttonsComposite.setTabList(new Control[] { composite, rightSide });

	}

}
