/*
 * Lists and edits the variables of a task-generating ContainerNode in a seven-column table of
 * name, kind, type, length, scale, nullable and default value. The base class calls the hooks
 * here. Rows come from the node's variable list. Most columns are labelled from a model feature,
 * while kind and default value use a custom provider, and all seven columns get editors. Add,
 * remove and move act directly on the variable list. Edits to kind, default value and whole
 * variables go through runAsCommand, and editing depends on the root node generating a task.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.model.Variable;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractTypedElementContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.NullableTextCellEditor;
import com.sap.ndb.studio.flowgraph.ui.viewer.TextComboCellEditor;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * VariableEditor properties section. Table Signature: Name, Kind, Data Type,
 * Length, Scale, Nullable, Default value
 *
 */
public class VariableContributor extends AbstractTypedElementContributor
{

	/**
	 * Constructor.
	 */
	public VariableContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
	{
		super(flowgraphModelProvider, toolkit);

		// initialize titles
		String[] titles = new String[]
		{
				Messages.NAME_XCOL,
				Messages.KIND_XCOL,
				Messages.TYPE_XCOL,
				Messages.TableTypeEditor_LENGTH_XCOL,
				Messages.TableTypeEditor_SCALE_XCOL,
				Messages.TableTypeEditor_NULLABLE_XCOL,
				Messages.DEFAULT_VALUE_XCOL
		};
		setTitles(titles);

	}

	@Override
	public boolean canHandleModel(EObject model)
	{
		// Only container nodes that generate a task are handled; any other model, including null,
		// gives false.
		if (model instanceof ContainerNode)
		{
			if (((ContainerNode) model).isGenerateTask())
			{
				return true;
			}
		}
		return false;
	}

	@Override
	protected Object[] getTableInputElements(Object inputElement)
	{
		ContainerNode node = (ContainerNode) inputElement;
		// Copies the variable list into a new array, so rows appear in model order.
		return (node).getVariables().toArray(new Variable[(node).getVariables().size()]);
	}

	@Override
	protected boolean isInputEditable()
	{
		// Checks the root node rather than the selected container, so a nested container follows
		// its root's setting.
		return FlowgraphUtil.getRootNode(getModel()).isGenerateTask();
	}

	@Override
	protected ColumnLabelProvider getColumnLabelProvider(final int columnIndex)
	{
		switch (columnIndex)
		{
			case 0 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.NAMED_ELEMENT__NAME);
			case 2 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__TYPE);
			case 3 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__LENGTH);
			case 4 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__SCALE);
			case 5 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__NULLABLE);
			// Columns 1 (kind) and 6 (default value) land here; any other unexpected index shows
			// an empty string.
			default :
				return new ColumnLabelProvider()
				{
					@Override
					public String getText(Object element)
					{
						if (element instanceof Variable)
						{
							Variable variable = (Variable) element;
							if (columnIndex == 1)
							{
								// A missing kind shows as an empty cell.
								return variable.getKind() != null ? variable.getKind() : ""; //$NON-NLS-1$
							}
							else if (columnIndex == 6)
							{
								// A null default shows as "(?)", which sets it apart from an empty
								// string default that shows as an empty cell.
								return variable.getDefaultValue() != null ? variable.getDefaultValue() : "(?)"; //$NON-NLS-1$
							}
						}
						return ""; //$NON-NLS-1$
					}

					@Override
					public Color getForeground(Object element)
					{
						if (element instanceof Variable)
						{
							Variable var = (Variable) element;
							if (columnIndex == 6 && var.getDefaultValue() == null) {
								// use gray color for default value questionmark
								return Colors.Gray;
							}
						}
						return super.getForeground(element);
					}
				};

		}
	}

	@Override
	protected void setEditingSupport()
	{
		setNameEditingSupport(columns[0]);

		// Unlike the attribute table, every column here gets an editor, including kind and default
		// value.
		setKindEditingSupport(columns[1]);

		setTypeEditingSupport(columns[2]);

		setLengthEditingSupport(columns[3]);

		setScaleEditingSupport(columns[4]);

		setNullableEditingSupport(columns[5]);

		setDefaultValueEditingSupport(columns[6]);
	}

	@Override
	protected ModelElement newElement()
	{
		Variable newVariable;

		// A selected row is copied as a template; otherwise, with index -1, an empty variable is
		// created.
		int selected = table.getSelectionIndex();
		if (selected >= 0)
		{
			newVariable = (Variable) FlowgraphUtil.copy(((ContainerNode) getModel()).getVariables().get(selected));
		}
		else
		{
			newVariable = FlowgraphFactory.eINSTANCE.createVariable();
		}

		// The name is always replaced by a unique one, so a copy never keeps its source's name.
		String uniqueName = FlowgraphConstraintUtil.getUniqueVariableName((ContainerNode) getModel(), null);
		newVariable.setName(uniqueName);

		return newVariable;
	}

	@Override
	protected void add(int index, ModelElement newElement)
	{
		((ContainerNode) getModel()).getVariables().add(index, (Variable) newElement);
	}

	@Override
	protected void remove(List<ModelElement> elements)
	{
		((ContainerNode) getModel()).getVariables().removeAll(elements);
	}

	@Override
	protected void up(int[] newIndices, int[] oldIndices)
	{
		// Each pair moves one variable from oldIndices[i] to newIndices[i], in array order; for
		// example, newIndices {0} with oldIndices {1} swaps the first two variables.
		for (int i = 0; i < newIndices.length; i++)
		{
			((ContainerNode) getModel()).getVariables().move(newIndices[i], oldIndices[i]);
		}
	}

	@Override
	protected void down(int[] newIndices, int[] oldIndices)
	{
		// Same loop as up; the direction comes only from the index arrays.
		for (int i = 0; i < newIndices.length; i++)
		{
			((ContainerNode) getModel()).getVariables().move(newIndices[i], oldIndices[i]);
		}
	}

	private void setKindEditingSupport(TableViewerColumn tableViewerColumn)
	{
		// Kind editing is allowed or refused for the whole table at once through isInputEditable,
		// whatever the row.
		tableViewerColumn.setEditingSupport(new EditingSupport(tableViewer)
		{
			@Override
			protected boolean canEdit(Object element)
			{
				return isInputEditable();
			}

			@Override
			protected CellEditor getCellEditor(Object element)
			{
				TextComboCellEditor cellEditor = new TextComboCellEditor(table, SWT.NONE);
				// The combo offers the kinds listed in VARIABLE_KINDS.
				cellEditor.setValues(FlowgraphTransformNodeUtil.VARIABLE_KINDS);
				return cellEditor;
			}

			@Override
			protected Object getValue(Object element)
			{
				final Variable variable = (Variable) element;
				// A null kind is given to the editor as an empty string, so the editor never
				// receives null.
				return variable.getKind() != null ? variable.getKind() : ""; //$NON-NLS-1$
			}

			@Override
			protected void setValue(Object element, Object value)
			{
				final Variable variable = (Variable) element;
				final String newValue = (String) value;
				// Writes only on a real change, either from null to a non-empty value or from one
				// value to a different one. For example, null with "" issues no command, while "a"
				// with "" sets the kind to an empty string.
				if ((variable.getKind() == null && !newValue.isEmpty())
						|| (variable.getKind() != null && !newValue.equals(variable.getKind())))
				{
					runAsCommand(new Runnable()
					{
						@Override
						public void run()
						{
							variable.setKind(newValue);

						}
					}, true);
				}
			}
		});
	}

	private void setDefaultValueEditingSupport(TableViewerColumn tableViewerColumn)
	{
		// One editor instance is shared by every row; getCellEditor rebinds it to the row being
		// edited before it is used.
		final NullableTextCellEditor nullableTextCellEditor = new NullableTextCellEditor(table)
		{
			@Override
			protected void setNull()
			{
				// Clears the default of the bound row by committing null; with no row bound,
				// nothing happens.
				if (getElement() != null)
				{
					doCommitDefaultValue((Variable) getElement(), null);
				}
			}
		};
		tableViewerColumn.setEditingSupport(new EditingSupport(tableViewer)
		{
			@Override
			protected boolean canEdit(Object element)
			{
				return isInputEditable();
			}

			@Override
			protected CellEditor getCellEditor(Object element)
			{
				nullableTextCellEditor.setElement(element);
				return nullableTextCellEditor;
			}

			@Override
			protected Object getValue(Object element)
			{
				Variable variable = (Variable) element;
				// Null is shown as empty text. A null value reaches the model only through
				// setNull, not through setValue.
				return variable.getDefaultValue() != null ? variable.getDefaultValue() : ""; //$NON-NLS-1$
			}

			@Override
			protected void setValue(Object element, Object value)
			{
				doCommitDefaultValue((Variable) element, (String) value);
			}
		});
	}

	private void doCommitDefaultValue(final Variable var, final String newValue)
	{
		// Commits only on change. For example, default "5" with new value null clears it, "5" to
		// "6" replaces it, and "5" to "5" or null to null does nothing.
		if ((newValue == null && var.getDefaultValue() != null)
				|| (newValue != null && !newValue.equals(var.getDefaultValue())))
		{
			runAsCommand(new Runnable()
			{
				@Override
				public void run()
				{
					var.setDefaultValue(newValue);
					// Refreshes the row so the "(?)" placeholder and its gray color follow the new
					// value.
					tableViewer.update(var, null);
				}
			}, true);
		}
	}

	@Override
	protected void updateAttribute(final TypedElement updated, final TypedElement target, final boolean cascade)
	{
		// Does nothing unless both sides are variables.
		if (!(updated instanceof Variable) || !(target instanceof Variable))
			return;

		runAsCommand(new Runnable()
		{
			@Override
			public void run()
			{
				Variable updatedVar = (Variable) updated;
				Variable targetVar = (Variable) target;
				// Copies each variable field from updated onto target one by one; cascade is not
				// read here.
				targetVar.setDefaultValue(updatedVar.getDefaultValue());
				targetVar.setKind(updatedVar.getKind());
				targetVar.setLength(updatedVar.getLength());
				targetVar.setName(updatedVar.getName());
				targetVar.setNullable(updatedVar.isNullable());
				targetVar.setScale(updatedVar.getScale());
				targetVar.setType(updatedVar.getType());
			}
		}, false);
	}

	@Override
	public boolean isShowTypeInformation(TypedElement element)
	{
		// Type details are shown only for variables whose kind is "scalarParam"; a null kind gives
		// false because the literal is the receiver of equals.
		return "scalarParam".equals(((Variable)element).getKind());
	}
}
