/*
 * Shows a join node's join definitions in an editable table with left input, join type, right
 * input and condition columns, plus add and remove buttons. createControls builds the table and
 * its viewer, which reads the node's join definitions in list order, and adds per-column label
 * providers, a paint listener that draws an arrow on every row after the first, and editing
 * support for each column. refreshContent rebinds the viewer when the model object changes and
 * otherwise refreshes it. Model edits from cell edits, adds and removals are wrapped in
 * runAsCommand runnables. The condition column edits through a modal expression dialog, not an
 * inline cell editor.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.JoinNodeType;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Works only on JoinNode models (see canHandleModel), so the casts of getModel() and of each
 * definition's container to JoinNode rely on that.
 */
public class JoinDefinitionContributor extends AbstractSectionContributor {

	
	/**
	 * Both are created in createControls and are null until then; refreshContent and the editing
	 * supports assume they exist.
	 */
	private Table joinDefinitionTable;
	private TableViewer joinDefinitionTableViewer;

	private Button addButton;
	/**
	 * Enabled only while a table row is selected; the table selection listener and refreshContent
	 * keep it in step.
	 */
	private Button removeButton;

	public JoinDefinitionContributor(
			final IFlowgraphModelProvider flowgraphModelProvider,
			final FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}
	
	@Override
	public void createControls(final Composite parent) {
		
		// SWT.MULTI allows several rows to be selected at once, which removeJoinDefinition handles
		// by removing all of them.
		joinDefinitionTable = toolkit.createTable(parent, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		controls.add(joinDefinitionTable);
		
		joinDefinitionTableViewer = new TableViewer(joinDefinitionTable);
		JFaceHelper.initializeTableViewer(joinDefinitionTableViewer);

		joinDefinitionTable.setLinesVisible(true);
		joinDefinitionTable.setHeaderVisible(true);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Spans two columns of the parent's grid layout; the actions composite created below holds
		// the buttons.
		data.horizontalSpan = 2;
		data.widthHint = 150;
		joinDefinitionTable.setLayoutData(data);

		joinDefinitionTableViewer.setContentProvider(
			new IStructuredContentProvider() {
				// The input must be a JoinNode or the cast fails; the array keeps the list order,
				// so table row indices equal list indices, which removeJoinDefinition relies on.
				public Object[] getElements(final Object inputElement) {
					final JoinNode joinNode = (JoinNode)inputElement;
					return joinNode.getJoinDefinitions().toArray(new JoinDefinition[joinNode.getJoinDefinitions().size()]);
				}
				public void dispose() {
				}
				public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
				}
			}
		);

		final String[] titles = {
				Messages.NewJoinContributor_LEFT_XTIT, 
				Messages.NewJoinContributor_JOIN_TYPE_XTIT, 
				Messages.NewJoinContributor_RIGHT_XTIT, 
				Messages.NewJoinContributor_JOIN_CONDITION_XTIT 
		};
		
		final TableViewerColumn[] columns = new TableViewerColumn[titles.length];
		
		for (int i=0; i<titles.length; i++) {
			columns[i] = new TableViewerColumn(joinDefinitionTableViewer, SWT.NONE);
			columns[i].getColumn().setText(titles[i]);
			// The join type column (index 1) is 70 pixels wide; the other three are 120.
			columns[i].getColumn().setWidth(i!=1? 120 : 70);
			// A final copy of the loop index, so each label provider knows which column it
			// renders.
			final int columnIndex = i;
			columns[i].setLabelProvider(new ColumnLabelProvider() {
		    	@Override
		    	public String getText(final Object element) {
		    		if (element instanceof JoinDefinition) {
		    			final JoinDefinition joinDefinition = (JoinDefinition)element;
		    			if (columnIndex == 0) {
		    				// An unset partner, type or condition renders as an empty cell rather
		    				// than failing on null.
		    				return joinDefinition.getLeft() != null ? joinDefinition.getLeft().getName() : ""; //$NON-NLS-1$
		    			} else if (columnIndex == 1) {
		    				return joinDefinition.getType() != null ? joinDefinition.getType().toString() : ""; //$NON-NLS-1$
		    			} else if (columnIndex == 2) {
		    				return joinDefinition.getRight() != null ? joinDefinition.getRight().getName() : ""; //$NON-NLS-1$
		    			} else if (columnIndex == 3) {
		    				return joinDefinition.getCondition() != null ? joinDefinition.getCondition() : ""; //$NON-NLS-1$
		    			}
		    		}
					return ""; //$NON-NLS-1$
		    	}
		    });
		}
		
		// draws an arrow in the first column of every join definition after the first one
		joinDefinitionTable.addListener(SWT.PaintItem, new Listener() {
			public void handleEvent(final Event event) {
			    final GC gc = event.gc;

			    if (event.index == 0) {
			    	// The arrow is drawn 20 pixels left of the first column's right edge and 4
			    	// pixels above the item's y position; the first definition in the list gets
			    	// none.
			    	final JoinNode joinNode = (JoinNode)getModel();
			    	final JoinDefinition joinDefinition = (JoinDefinition)event.item.getData();
			    	final int index = joinNode.getJoinDefinitions().indexOf(joinDefinition);
			    	if (index != 0) {
			    		gc.drawImage(FlowgraphImages.ARROW, event.x + joinDefinitionTable.getColumn(0).getWidth() - 20, event.y - 4);
			    	}
			    }
			    
			}
		});
		
		// The same editing support serves both partner columns; the flag chooses left or right.
		setJoinPartnerEditingSupport(columns[0], true);
		setTypeEditingSupport(columns[1]);
		setJoinPartnerEditingSupport(columns[2], false);
		setJoinConditionEditingSupport(columns[3]);

		final Composite actions = toolkit.createComposite(parent);
		controls.add(actions);
		actions.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		actions.setLayout(new GridLayout(1, false));
		
		addButton = FlowgraphUIToolkit.createAddButton(actions);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL)); 
		// Adding needs no selection, so the add button is always enabled; remove starts disabled
		// until a row is selected.
		addButton.setEnabled(true);
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				addJoinDefinition();
			}
		});
		
		removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL)); 
		removeButton.setEnabled(false);
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				removeJoinDefinition();
			}
		});
		joinDefinitionTable.addSelectionListener(new SelectionListener() {
			public void widgetSelected(final SelectionEvent e) {
				// A null event item means no row was hit, which disables the remove button.
				final boolean isEditable = isSelectionEditable(e);
				removeButton.setEnabled(isEditable);
			}
			public void widgetDefaultSelected(final SelectionEvent e) {
				// Default selection, such as a double-click or Enter, is handled exactly like a
				// plain selection.
				widgetSelected(e);
			}
		});

	}
	
	@Override
	public void refreshContent() {
		// A different model object needs setInput; for the same node a refresh is enough to show
		// edited or removed definitions.
		if (joinDefinitionTableViewer.getInput() != getModel()) {
			joinDefinitionTableViewer.setInput(getModel());
		} else {
			joinDefinitionTableViewer.refresh();
		}
		// Remove stays enabled only if a row is still selected after the refresh.
		final int index = joinDefinitionTable.getSelectionIndex();
		final boolean isEditable = index >= 0;
		removeButton.setEnabled(isEditable);
	}

	@Override
	public boolean canHandleModel(final EObject model) {
		return model instanceof JoinNode;
	}
	
	private void setJoinPartnerEditingSupport(final TableViewerColumn tableViewerColumn, final boolean leftJoinPartner) {
        tableViewerColumn.setEditingSupport(new EditingSupport(joinDefinitionTableViewer) {
            
        	@Override
            protected boolean canEdit(final Object element) {
        		if (element instanceof JoinDefinition) {
        			final JoinDefinition joinDefinition = (JoinDefinition)element;
        			// The left partner is editable only on the first definition; rows after it get
        			// no editor for the left column, while the right partner can be edited on
        			// every row.
        			if (leftJoinPartner 
        					&& ((JoinNode)joinDefinition.eContainer()).getJoinDefinitions().indexOf(joinDefinition) != 0) {
        				return false;
        			}
        			return true;
        		}
        		return false;
        	}
        	
            @Override
            protected CellEditor getCellEditor(final Object element) {
            	if (element instanceof JoinDefinition) {
            		final JoinDefinition joinDefinition = (JoinDefinition)element;
                    // Combo items are the node's input names in getInputs order, so a combo index
                    // is also an index into getInputs, which getValue and setValue depend on.
                    final List<TableType> inputs = ((JoinNode)joinDefinition.eContainer()).getInputs();
    			    final String[] inputNames = new String[inputs.size()];
                    for (int i=0; i<inputs.size(); i++) {
                        inputNames[i] = inputs.get(i).getName();
                    }
                    return new ComboBoxCellEditor(joinDefinitionTable, inputNames, SWT.READ_ONLY);
            	} else {
            		return null;
            	}
            }
            
            @Override
            protected Object getValue(final Object element) {
                final JoinDefinition joinDefinition = (JoinDefinition)element;
                final TableType joinPartner;
                if (leftJoinPartner) {
                	joinPartner = joinDefinition.getLeft();
                } else {
                	joinPartner = joinDefinition.getRight();
                }
                if (joinPartner != null) {
                    // indexOf gives -1 when the partner is not among the node's inputs, leaving
                    // the combo without a selection.
                    return ((JoinNode)joinDefinition.eContainer()).getInputs().indexOf(joinPartner);
                }
                return -1;
            }
            
            @Override
            protected void setValue(final Object element, final Object value) {
                final JoinDefinition joinDefinition = (JoinDefinition)element;
                final JoinNode joinNode = ((JoinNode)joinDefinition.eContainer());
                final Integer inputIndex = (Integer)value;
                // A negative index leaves the partner unchanged.
                if (inputIndex >= 0) {
                    final TableType tableType = joinNode.getInputs().get(inputIndex);
                    final TableType oldTableType = leftJoinPartner ? joinDefinition.getLeft() : joinDefinition.getRight(); 
                    // Choosing the current partner again issues no command.
                    if (tableType != null && tableType != oldTableType) {
                        updateJoinPartner(joinDefinition, tableType, leftJoinPartner);
                    }
                }
            }
        });
    }
    
    private void updateJoinPartner(final JoinDefinition joinDefinition, final TableType tableType, final boolean leftJoinPartner) {
    	runAsCommand(
    			new Runnable() {
    				public void run() {
    					if (leftJoinPartner) {
    						joinDefinition.setLeft(tableType);
    					} else {
    						joinDefinition.setRight(tableType);
    					}
    				}
    			}, true);
    }
	
    private void setTypeEditingSupport(final TableViewerColumn tableViewerColumn) {
        tableViewerColumn.setEditingSupport(new EditingSupport(joinDefinitionTableViewer) {
            
        	@Override
            protected boolean canEdit(final Object element) {
        		return true;
        	}
        	
            @Override
            protected CellEditor getCellEditor(final Object element) {
		       // Items follow JoinNodeType.values() order, so the selected combo index maps
		       // straight back to an enum constant in setValue.
		       final int size = JoinNodeType.values().length;
               final String[] typeItems = new String[size];
               for (int i=0; i<size; i++) {
            	   typeItems[i] = JoinNodeType.values()[i].toString();
               }
               return new ComboBoxCellEditor(joinDefinitionTable, typeItems, SWT.READ_ONLY);
            }
            
            @Override
            protected Object getValue(final Object element) {
                final JoinDefinition joinDefinition = (JoinDefinition)element;
                for (int i=0; i<JoinNodeType.values().length; i++) {
                	// A null type matches no constant and yields -1.
                	if (joinDefinition.getType() == JoinNodeType.values()[i]) {
                		return i;
                	}
                }
                return -1;
            }
            
            @Override
            protected void setValue(final Object element, final Object value) {
            	final JoinDefinition joinDefinition = (JoinDefinition)element;
            	final Integer typeIndex = (Integer)value;
            	// A negative index maps to a null type, which clears the type if one was set.
            	final JoinNodeType type = typeIndex >= 0 ? JoinNodeType.values()[typeIndex] : null;
            	// The command is issued only when the type actually changes.
            	if (type != joinDefinition.getType()) {
            		runAsCommand(
            				new Runnable() {
            					public void run() {
            						joinDefinition.setType(type);	
            					}
            				}, true);
            	}
            }
        });
    }

	private void setJoinConditionEditingSupport(final TableViewerColumn tableViewerColumn) {
        tableViewerColumn.setEditingSupport(new EditingSupport(joinDefinitionTableViewer) {
            
        	@Override
            protected boolean canEdit(final Object element) {
        		return true;
        	}
        	
            @Override
            protected CellEditor getCellEditor(final Object element) {

    			// Collects the distinct left and right tables of every definition up to and
    			// including the edited one, so a condition can refer only to tables joined so far.
    			// With definitions (A, B), (B, C), (C, D), editing the second yields [A, B, C].
    			final List<TableType> tableTypes = new LinkedList<TableType>();
    			final JoinNode joinNode = (JoinNode)getModel(); 
    			for (final JoinDefinition joinDefinition : joinNode.getJoinDefinitions()) {
    				if (joinDefinition.getLeft() != null && !tableTypes.contains(joinDefinition.getLeft())) {
    					tableTypes.add(joinDefinition.getLeft());
    				}
    				if (joinDefinition.getRight() != null && !tableTypes.contains(joinDefinition.getRight())) {
    					tableTypes.add(joinDefinition.getRight());
    				}
    				if (joinDefinition == element) {
    					break;
    				}
    			}

    			final JoinDefinition joinDefinition = (JoinDefinition)element;
    			final ContainerNode root = joinNode.getContainerNode();
    			// The expression context combines the collected tables, the SQL function list and
    			// the variables of the node's container node.
    			final LocalContext localContext = new LocalContext(tableTypes, Functions.getFunctions(), root.getVariables());
    			final ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getModel().eResource());
				final ExpressionParser expressionParser = TransformFlowHelper.createFilterExpressionParser(localContext);
    			// The dialog opens modally inside getCellEditor; its result is written to the
    			// model here, and returning null below means no inline editor is activated.
    			final ExpressionEditorDialog dlg = new ExpressionEditorDialog(
    					addButton.getShell(), 
    					NLS.bind(Messages.JoinDefinitionContributor_JOIN_COND_EDITOR_XTIT, joinNode.getName()), 
    					FlowgraphImages.PROV_FILTER, joinDefinition.getCondition(), sapSystem, localContext, expressionParser, DocumentContentType.BOOLEAN_EXPRESSION);
    			if (dlg.open() == IDialogConstants.OK_ID) {
    				final String expression = dlg.getExpression(); 
    				// A command is issued only when the condition changes; a null current
    				// condition always counts as changed.
    				if (joinDefinition.getCondition() == null || !joinDefinition.getCondition().equals(expression)) {
    					runAsCommand(
    							new Runnable() {
    								public void run() {
    									joinDefinition.setCondition(expression);	
    								}
    							}, true);
    				}
    				// The section is refreshed after OK even when the condition was unchanged.
    				refresh();
    			}
    			
        	   return null;
            }
            
            @Override
            protected Object getValue(final Object element) {
                final JoinDefinition joinDefinition = (JoinDefinition)element;
                return joinDefinition.getCondition() != null ? joinDefinition.getCondition() : ""; //$NON-NLS-1$
            }
            
            @Override
            protected void setValue(final Object element, final Object value) {
            }
        });
    }

	private void addJoinDefinition() {
		// Created outside the command so the same object can be selected once it has been added.
		final JoinDefinition joinDefinition = FlowgraphFactory.eINSTANCE.createJoinDefinition();
		runAsCommand(
				new Runnable() {
					public void run() {
						((JoinNode)getModel()).getJoinDefinitions().add(joinDefinition);
					}
				}, true);
		
		// Selecting with reveal true scrolls the new last row into view.
		joinDefinitionTableViewer.setSelection(new StructuredSelection(joinDefinition), true);
	}
	
	private void removeJoinDefinition() {
		// The selection index is kept so a nearby row can be reselected after the removal.
		final int index = joinDefinitionTable.getSelectionIndex();
		final int[] selectedIndices = joinDefinitionTable.getSelectionIndices();
		if (selectedIndices.length > 0) { 
			final JoinNode joinNode = (JoinNode)getModel();
	
			final List<JoinDefinition> joinDefinitions = new ArrayList<JoinDefinition>();
			for (int i=0; i<selectedIndices.length; i++) {
				// Definitions are gathered before any row is removed, since removing rows shifts
				// the remaining indices.
				final JoinDefinition joinDefinition = joinNode.getJoinDefinitions().get(selectedIndices[i]);
				joinDefinitions.add(joinDefinition);
			}
			// Rows are removed from the widget directly before the model command runs; the refresh
			// at the end re-syncs the viewer with the model.
			joinDefinitionTable.remove(selectedIndices);
	
			runAsCommand(
					new Runnable() {
						public void run() {
							joinNode.getJoinDefinitions().removeAll(joinDefinitions);
						}
					}, true);
		
			// Reselects at the old index, clamped to the last remaining row. With three rows and
			// index 2 selected, one row remains after removing it and two... rather, two rows
			// remain, so min(2, 1) = 1 selects the new last row; an empty table gives -1 and
			// nothing is selected.
			final int newIndex = Math.min(index, joinDefinitionTable.getItemCount()-1);
			if (newIndex >= 0) {
				joinDefinitionTable.select(newIndex);
			}
		}
		// Runs even when nothing was selected, so the remove button state is always recomputed.
		refresh();
	}

	private boolean isSelectionEditable(final SelectionEvent event) {
		final Widget item = event.item;
		// Any non-null item counts as editable; the item's own contents are not examined.
		if (item != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean getFillVerticalSpace() {
		return true;
	}
	
}
