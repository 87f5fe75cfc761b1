/*
 * Provides the property-section controls for a case node: two checkboxes, a two-column table of
 * case conditions, and add, remove, up and down buttons. createControls builds the widgets and
 * wires each button to a handler. refreshContent reloads the viewer input and checkbox states from
 * the current model. Add, remove and move edits run inside runAsCommand and change the node's case
 * conditions and outputs together, relying on condition i belonging to output i, with an optional
 * default output placed after the case outputs. Table rows come from the conditions list, so the
 * default output, which gets no condition, never shows as a row.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.CaseCondition;
import com.sap.ndb.studio.flowgraph.model.CaseNode;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.ExpressionEditorDialog;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.ui.util.TransformFlowHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class CaseContributor extends AbstractSectionContributor {
	private Table caseTable;
	private TableViewer caseTableViewer;
	private Button addButton;
	private Button removeButton;
	private Button upButton;
	private Button downButton;
	/**
	 * Mirrors CaseNode.isRowTrueForOneCase: refreshContent sets it from the model and
	 * commitRowTrueForOneCaseOnly reads it back.
	 */
	private Button checkRowTrueForOneCaseOnly;
	/**
	 * Checked whenever the node has a default output; toggling it adds or deletes that output
	 * through the listener registered in createControls.
	 */
	private Button checkProduceDefaultOutput;

	public CaseContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	/** 
	 * Model-related methods --------------------------------------------------------------------
	 */

	public void commitProduceDefaultOutput() {
		// Applies to every selected model that is a CaseNode, and changes a node only when the
		// checkbox disagrees with whether it has a default output, so a repeated call with the
		// same state does nothing.
		for (EObject model : getModels()) {
			if (model instanceof CaseNode) {
				CaseNode caseNode = (CaseNode) model;
				if (caseNode.getDefaultOutput() == null) {
					if (checkProduceDefaultOutput.getSelection()) {
						// Insert default output (a copy of the input)
						TableType defaultCase = (TableType) FlowgraphUtil.copy(caseNode.getInputs().get(0));
						// The default output is a copy of the first input's table type, appended
						// at the end of the outputs; addCase later inserts new cases before it, so
						// it stays after all case outputs.
						defaultCase.setName("DEFAULT");
						caseNode.getOutputs().add(defaultCase);
						caseNode.setDefaultOutput(defaultCase);
					}
				} else {
					if (!checkProduceDefaultOutput.getSelection()) {
						// Delete default output
						FlowgraphManipulationUtil.deleteTableType(caseNode.getDefaultOutput());
						// The reference is cleared explicitly so later checks here and in
						// refreshContent see no default output.
						caseNode.setDefaultOutput(null);
					}
				}
			}
		}
	}
	
	public void commitRowTrueForOneCaseOnly() {
		// Copies the checkbox state onto each selected CaseNode; this method's name matches the
		// string passed to createCheckboxField for this checkbox in createControls.
		for (EObject model : getModels()) {
			if (model instanceof CaseNode)
				((CaseNode) model).setRowTrueForOneCase(checkRowTrueForOneCaseOnly.getSelection());
		}
	}

	/** 
	 * Controls and UI methods --------------------------------------------------------------------
	 */

	@Override
	public void createControls(Composite parent) {
		// This checkbox gets null instead of a method name; its changes are committed by the
		// listener added below, which runs commitProduceDefaultOutput through runAsCommand.
		checkProduceDefaultOutput = createCheckboxField(parent, Messages.CaseContributor_PRODUCE_DEFAULT_XFLD,
				null, false);
		checkRowTrueForOneCaseOnly = createCheckboxField(parent, Messages.CaseContributor_MUTUALLY_EXCLUSIVE_XFLD,
				"commitRowTrueForOneCaseOnly", false);

		checkProduceDefaultOutput.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				runAsCommand(new Runnable() {
					public void run() {
						commitProduceDefaultOutput();
					}					
				}, false, true);
			}
		});

		caseTable = toolkit.createTable(parent, 68362);
		controls.add(caseTable);
		caseTableViewer = new TableViewer(caseTable);
		JFaceHelper.initializeTableViewer(caseTableViewer);
		caseTable.setLinesVisible(true);
		caseTable.setHeaderVisible(true);

		// The table spans both grid columns and grabs spare space in both directions, with a
		// 150-pixel width hint.
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		data.widthHint = 150;
		caseTable.setLayoutData(data);

		caseTableViewer.setContentProvider(new IStructuredContentProvider() {
			public void dispose() { }
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

			// Rows are the node's case conditions in list order, so a row index equals a condition
			// index, which the remove and move handlers rely on.
			public Object[] getElements(Object inputElement) {
				CaseNode caseNode = (CaseNode) inputElement;
				return caseNode.getCaseConditions().toArray(new CaseCondition[0]);
			}
		});

		String[] titles = {Messages.NAME_XCOL, Messages.CaseContributor_EXPRESSION_XCOL};
		TableViewerColumn[] columns = new TableViewerColumn[titles.length];
		for (int i = 0; i < titles.length; i++) {
			columns[i] = new TableViewerColumn(caseTableViewer, SWT.NONE);
			columns[i].getColumn().setText(titles[i]);
			// The name column is 120 pixels wide and the expression column 200.
			columns[i].getColumn().setWidth(i == 0 ? 120 : 200);
			
			final int columnIndex = i;
			columns[i].setLabelProvider(new ColumnLabelProvider() {
				public String getText(Object element) {
					if (element instanceof CaseCondition) {
						CaseCondition caseCondition = (CaseCondition)element;
						// Column 0 shows the condition's output table name and column 1 its
						// expression; a missing output or expression shows as an empty string.
						if (columnIndex == 0)
							return caseCondition.getOutput() != null ? caseCondition.getOutput().getName() : "";
						else if (columnIndex == 1)
							return caseCondition.getExpression() != null ? caseCondition.getExpression() : "";
					}
					return "";
				}
			});			
		}
		setNameEditingSupport(columns[0]);
		setExpressionEditingSupport(columns[1]);

		Composite actions = toolkit.createComposite(parent);
		controls.add(actions);
		actions.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		actions.setLayout(new GridLayout(1, false));

		addButton = FlowgraphUIToolkit.createAddButton(actions);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Buttons start disabled; refreshContent enables add, and the table selection listener
		// toggles the other three.
		addButton.setEnabled(false);
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addCase();
			}
		});

		removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.setEnabled(false);
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeCase();
			}
		});

		upButton = FlowgraphUIToolkit.createUpButton(actions);
		upButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		upButton.setEnabled(false);
		upButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				upCase();
			}
		});

		downButton = FlowgraphUIToolkit.createDownButton(actions);
		downButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		downButton.setEnabled(false);
		downButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				downCase();
			}
		});

		caseTable.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Remove, up and down are enabled only when the event's item is a current row of
				// this table.
				boolean isEditable = isSelectionEditable(e);
				removeButton.setEnabled(isEditable);
				upButton.setEnabled(isEditable);
				downButton.setEnabled(isEditable);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	@Override
	public void refreshContent() {
		CaseNode caseNode = (CaseNode) getModel();
		caseTableViewer.setInput(getModel());
		addButton.setEnabled(true);
		boolean isEditable = caseTable.getSelectionCount() >= 0;
		removeButton.setEnabled(isEditable);
		upButton.setEnabled(isEditable);
		downButton.setEnabled(isEditable);

		// The checkboxes follow the model: checked for a present default output, and for the
		// row-true-for-one-case flag.
		checkProduceDefaultOutput.setSelection(caseNode.getDefaultOutput() != null);
		checkRowTrueForOneCaseOnly.setSelection(caseNode.isRowTrueForOneCase());
	}

	@Override
	public boolean canHandleModel(EObject model) {
		return model instanceof CaseNode;
	}

	/** 
	 * Private methods --------------------------------------------------------------------
	 */

	private void setNameEditingSupport(TableViewerColumn tableViewerColumn)
	{
		tableViewerColumn.setEditingSupport(new EditingSupport(caseTableViewer) {
			@Override
			protected boolean canEdit(Object element) {
				return true;
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				// Each edit creates a fresh TextCellEditor on the table; its starting value is the
				// output table's name.
				return new TextCellEditor(caseTable);
			}

			@Override
			protected Object getValue(Object element) {
				CaseCondition caseCondition = (CaseCondition)element;
				return caseCondition.getOutput() != null ? caseCondition.getOutput().getName() : "";
			}

			@Override
			protected void setValue(Object element, final Object value) {
				final CaseCondition caseCondition = (CaseCondition)element;
				final String name = (String)value;

				// A command runs only when the name actually changed, so confirming unchanged text
				// leaves the model alone; the viewer is refreshed either way.
				if (!name.equals(caseCondition.getOutput().getName())) {
					runAsCommand(new Runnable() {
						public void run() {
							caseCondition.getOutput().setName(name);
						}
					}, true);
				}

				refresh();
			}
		});
	}
	
	private void setExpressionEditingSupport(TableViewerColumn tableViewerColumn) {
		tableViewerColumn.setEditingSupport(new EditingSupport(caseTableViewer) {
			@Override
			protected void setValue(Object element, Object value) {
			}

			@Override
			protected Object getValue(Object element) {
				return null;
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				// Instead of an inline editor, this opens a modal expression dialog scoped to the
				// node's inputs, the built-in functions and the container's variables, and writes
				// the result itself, which is why setValue and getValue are empty.
				ContainerNode root = ((CaseNode) getModel()).getContainerNode();
				LocalContext localContext = new LocalContext(((CaseNode) getModel()).getInputs(), Functions.getFunctions(), root.getVariables());
				final CaseCondition caseCondition = (CaseCondition)element;
				ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getModel().eResource());
				ExpressionParser expressionParser = TransformFlowHelper.createFilterExpressionParser(localContext);
				ExpressionEditorDialog dlg = new ExpressionEditorDialog(addButton.getShell(),
						NLS.bind(Messages.CaseContributor_FILTER_EXPR_EDITOR_XTIT, caseCondition.getOutput().getName()),
						FlowgraphImages.PROV_FILTER, caseCondition.getExpression(),
						sapSystem, localContext, expressionParser, DocumentContentType.BOOLEAN_EXPRESSION);

				// Only an OK result with a changed expression is written back through
				// runAsCommand; cancelling leaves the model untouched.
				if (dlg.open() == IDialogConstants.OK_ID) {
					final String expression = dlg.getExpression();
					if (!caseCondition.getExpression().equals(expression)) {
						runAsCommand(new Runnable() {
							public void run() {
								caseCondition.setExpression(expression);
							}
						}, false);
					}

					refresh();
				}

				// Returning null means the viewer opens no inline cell editor once the dialog has
				// closed.
				return null;
			}

			@Override
			protected boolean canEdit(Object element) {
				return true;
			}
		});
	}

	private void addCase() {
		String prefix = "CASE";

		final CaseNode caseNode = (CaseNode) getModel();
		// Each new case output starts as an editable copy of the first input table.
		final TableType newCase = (TableType) FlowgraphUtil.copy(caseNode.getInputs().get(0));

		// The first name is CASE plus the current row count, so three rows give CASE3; it is made
		// unique only after insertion.
		newCase.setName(prefix + caseTable.getItemCount());
		FlowgraphManipulationUtil.setReadOnly(newCase, false);

		runAsCommand(new Runnable() {
			public void run() {
				int index;

				// index is the default output's position when one exists, else the end of outputs;
				// with two case outputs and a default output, index is 2.
				if (caseNode.getDefaultOutput() != null)
					index = caseNode.getOutputs().indexOf(caseNode.getDefaultOutput());
				else
					index = caseNode.getOutputs().size();

				// Insert before the default output, and change the name if there is a conflict
				caseNode.getOutputs().add(index, newCase);
				newCase.setName(FlowgraphConstraintUtil.getUniqueTableTypeName(caseNode, newCase.getName(), newCase));

				CaseCondition caseCondition = FlowgraphFactory.eINSTANCE.createCaseCondition();
				caseCondition.setExpression("");
				caseCondition.setOutput(newCase);						

				// The condition goes in at the same index as its output, keeping condition i
				// paired with output i.
				caseNode.getCaseConditions().add(index, caseCondition);
			}
		}, true, true);

		caseTable.deselectAll();
		refresh();
		
		// Under that pairing the new condition is the last row, so selecting the last item
		// highlights the new case.
		caseTable.select(caseTable.getItemCount() - 1);
		refresh();
	}

	private void removeCase() {
		final CaseNode caseNode = (CaseNode) getModel();
		final int[] selectedItems = caseTable.getSelectionIndices();
		// getSelectionIndex gives the first selected row, used below to pick which row to select
		// afterwards.
		final int index = caseTable.getSelectionIndex();

		if (selectedItems.length > 0) {
			Arrays.sort(selectedItems);

			// Rows leave the table before the model changes, with indices sorted ascending.
			caseTable.remove(selectedItems);

			runAsCommand(new Runnable() {
				public void run() {
					// Remove from the highest index down so earlier removals don't shift later ones
					for (int i = selectedItems.length - 1; i >= 0; i--) {
						Integer index = selectedItems[i];
						// The condition and the output at the same index are removed together,
						// relying on their pairing.
						caseNode.getCaseConditions().remove(index.intValue());
						FlowgraphManipulationUtil.deleteTableType(caseNode.getOutputs().get(index));
					}
				}
			}, true, true);

			// Keeps the selection near the old position, clamped to the last row: removing row 2
			// of 3 selects row 1, and removing every row gives -1 and selects nothing.
			int newIndex = Math.min(index, caseTable.getItemCount() - 1);
			if (newIndex >= 0) 
				caseTable.select(newIndex);
		}
		
		refresh();
	}

	private void upCase() {
		final CaseNode caseNode = (CaseNode) getModel();
		final int[] indices = caseTable.getSelectionIndices();

		Arrays.sort(indices);
				
		final int[] newIndices = new int[indices.length];
		boolean movePossible = true;
		
		// If any selected row is already at the top, nothing moves; otherwise each target is one
		// row above, so [1, 3] gives [0, 2].
		for (int i = 0; i < indices.length; i++)
			if (indices[i] == 0) {
				movePossible = false;
				break;
			} else {
				newIndices[i] = indices[i] - 1;
			}
		
		if (movePossible) {
			runAsCommand(new Runnable() {
				public void run() {		
					for (int i = 0; i < newIndices.length; i++) {
						// EList.move(newPosition, oldPosition) runs on conditions and outputs
						// alike so the pairing survives; ascending order keeps earlier moves from
						// shifting later sources, e.g. [2, 3] moves 2 to 1, then 3 to 2.
						caseNode.getCaseConditions().move(newIndices[i], indices[i]);
						caseNode.getOutputs().move(newIndices[i], indices[i]);
					}
				}
			}, true, true);
	
			caseTable.deselectAll();
			// The moved rows stay selected at their new positions.
			caseTable.select(newIndices);
		}
	}

	private void downCase() {
		final CaseNode caseNode = (CaseNode) getModel();
		final int[] indices = caseTable.getSelectionIndices();

		Arrays.sort(indices);
				
		final int[] reversedIndices = new int[indices.length];
		final int[] newIndices = new int[indices.length];
		boolean movePossible = true;
		
		for (int i = 0; i < indices.length; i++)
			if (indices[i] == caseTable.getItemCount() - 1) {
				movePossible = false;
				break;
			} else {
				// Targets and sources are stored reversed so the bottom-most row moves first: with
				// 4 rows and selection [1, 2], sources become [2, 1] and targets [3, 2].
				newIndices[indices.length - 1 - i] = indices[i] + 1;
				reversedIndices[indices.length - 1 - i] = indices[i];
			}
		
		if (movePossible) {
			runAsCommand(new Runnable() {
				public void run() {		
					for (int i = 0; i < newIndices.length; i++) {
						// Moving 2 to 3 before 1 to 2 keeps each source index valid; outputs move
						// in step with conditions.
						caseNode.getCaseConditions().move(newIndices[i], reversedIndices[i]);
						caseNode.getOutputs().move(newIndices[i], reversedIndices[i]);
					}
				}
			}, true, true);
	
			caseTable.deselectAll();
			caseTable.select(newIndices);
		}
	}

	private boolean isSelectionEditable(SelectionEvent event) {
		Widget item = event.item;
		// An item that is not one of the current rows, such as null, matches nothing and gives
		// false.
		for (int index = 0; index < caseTable.getItemCount(); index++) {
			if (item == caseTable.getItem(index))
				return true;
		}

		return false;
	}

	@Override
	public boolean getFillVerticalSpace() {
		// Reports that this section fills vertical space, matching the table's layout data, which
		// grabs vertical space.
		return true;
	}
}
