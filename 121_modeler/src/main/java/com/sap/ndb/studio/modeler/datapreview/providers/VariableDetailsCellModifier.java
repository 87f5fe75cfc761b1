/*
 * Decides which cells of the variable-binding table can be edited, supplies each editor's starting
 * value, and writes edits back into the row's VariableDetailsWrapper. JFace calls canModify first,
 * then getValue, then modify. modify receives the TableItem and may copy settings from other rows
 * of the shared variableDetailsList when a variable name is picked. It also resets the choices in
 * the dialog's operator combo, then refreshes the viewer. Operators are kept as a
 * ValueFilterOperator plus an including flag, so "Not Equal" and "Is Not Null" are EQUAL and
 * IS_NULL with including set to false.
 */
package com.sap.ndb.studio.modeler.datapreview.providers;

import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.modeler.dialog.VariableBindingsDialog;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class VariableDetailsCellModifier implements ICellModifier
{
	private TableViewer viewer;

	private List<VariableDetailsWrapper> variableDetailsList;

	/**
	 * Count of rows that existed when the table was opened; a selected row at this index or beyond
	 * is treated as newly added.
	 */
	private int variableSize;

	/**
	 * Owning dialog, used to clear its error message, reach its operator combo editor, add an
	 * insert line and recheck page completion.
	 */
	private VariableBindingsDialog variableBindingsDialog;

	public VariableDetailsCellModifier( TableViewer viewer, int variableSize, List<VariableDetailsWrapper> variableDetailsList,
			VariableBindingsDialog variableBindingsDialog )
	{
		this.viewer = viewer;
		this.variableSize = variableSize;
		this.variableDetailsList = variableDetailsList;
		this.variableBindingsDialog = variableBindingsDialog;
	}

	public boolean canModify( Object element, String property )
	{

		// Image rows are never editable; every other element is cast to VariableDetailsWrapper
		// without a check.
		if( element instanceof Image )
		{
			return false;
		}
		VariableDetailsWrapper wrapper = (VariableDetailsWrapper) element;

		if( VariableBindingsDialog.FROM.equals( property ) )
		{
			// IS_NULL takes no value, so From is locked; modify also clears From and To when
			// IS_NULL is chosen.
			if( wrapper.getOperator().equals( ValueFilterOperator.IS_NULL ) )
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		if( VariableBindingsDialog.VARIABLE_NAME.equals( property ) )
		{
			// If already a variable is allotted make the Variable Name column
			// Read Only. Just for the first time i.e while adding a new column
			// the variable name cell will be editable.
			if( viewer.getTable().getSelectionIndex() >= variableSize )
			{
				// With variableSize 3, selection index 3 or higher is editable and indexes 0 to 2
				// are read-only; the test reads the table's current selection, not the position of
				// element.
				return true;
			}
			return false;
		}
		if( VariableBindingsDialog.OPERATOR.equals( property ) )
		{
			// Only RANGE and SINGLE_VALUE rows let the user pick an operator; rows of any other
			// selection type keep the operator set in modify.
			if( wrapper.getSelectionType().equals( SelectionType.RANGE.getLiteral() ) || wrapper.getSelectionType().equals( SelectionType.SINGLE_VALUE.getLiteral() ) )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		if( VariableBindingsDialog.TO.equals( property ) )
		{
			// To is locked for SINGLE_VALUE and for an empty type, open for RANGE only with
			// BETWEEN, and open for any other non-empty type.
			if( wrapper.getSelectionType().equals( SelectionType.SINGLE_VALUE.getLiteral() ) )
			{
				return false;
			}
			else if( wrapper.getSelectionType() == null || wrapper.getSelectionType().isEmpty() )
			{
				return false;
			}
			else if( wrapper.getSelectionType().equals( SelectionType.RANGE.getLiteral() ) )
			{
				if( wrapper.getOperator().equals( ValueFilterOperator.BETWEEN ) )
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				return true;
			}
		}
		// Properties not handled above are read-only.
		return false;
	}

	public Object getValue( Object element, String property )
	{
		if( element instanceof Image )
		{
			return (Image) element;
		}
		VariableDetailsWrapper wrapper = (VariableDetailsWrapper) element;
		if( VariableBindingsDialog.FROM.equals( property ) )
		{
			return wrapper.getFrom();
		}
		else if( VariableBindingsDialog.TO.equals( property ) )
		{
			return wrapper.getTo();
		}
		else if( VariableBindingsDialog.VARIABLE_NAME.equals( property ) )
		{
			return wrapper.getVariableName();
		}
		else if( VariableBindingsDialog.OPERATOR.equals( property ) )
		{
			// Shows the negated name when including is false, using the same strings getOperator
			// maps back; for example EQUAL with including false shows "Not Equal", and other
			// operators show getName().
			if( wrapper.getOperator().equals( com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator.IS_NULL )
					&& !wrapper.isIncluding() )
			{
				return "Is Not Null";//$NON-NLS-1$
			}
			else if( wrapper.getOperator().equals( com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator.EQUAL )
					&& !wrapper.isIncluding() )
			{
				return "Not Equal";//$NON-NLS-1$
			}
			else
				return wrapper.getOperator().getName();
		}
		// Unknown properties have no value.
		return null;
	}

	public void modify( Object element, String property, Object value )
	{
		if( element instanceof Image )
		{
			return;
		}
		// Unlike canModify and getValue, modify gets the TableItem, and the wrapper is its data.
		TableItem item = (TableItem) element;
		if( item.getData() instanceof VariableDetailsWrapper )
		{
			VariableDetailsWrapper wrapper = (VariableDetailsWrapper) item.getData();
			if( VariableBindingsDialog.FROM.equals( property ) )
			{
				// Editing From or To clears any error shown in the dialog; the value arrives
				// either as a Text widget or as a String, depending on the editor.
				variableBindingsDialog.setErrorMessage( null );
				if( value instanceof Text )
				{
					wrapper.setFrom( ( (Text) value ).getText() );
				}
				else
				{
					wrapper.setFrom( (String) value );
				}

			}
			else if( VariableBindingsDialog.TO.equals( property ) )
			{
				variableBindingsDialog.setErrorMessage( null );
				if( value instanceof Text )
				{
					wrapper.setTo( ( (Text) value ).getText() );
				}
				else
				{
					wrapper.setTo( (String) value );
				}
			}

			// A new non-null name resets the operator to EQUAL. Every list entry with that name
			// then copies its settings into this row, so if there are several matches the last one
			// wins.
			if( VariableBindingsDialog.VARIABLE_NAME.equals( property ) )
			{
				if( value != null && !value.equals( wrapper.getVariableName() ) )
				{
					wrapper.setOperator( ValueFilterOperator.EQUAL );
				}
				wrapper.setVariableName( (String) value );

				for( VariableDetailsWrapper tempWrapper : variableDetailsList )
				{
					if( tempWrapper.getVariableName() != null )
					{
						if( tempWrapper.getVariableName().equals( (String) value ) )
						{
							wrapper.setMandatory( tempWrapper.isMandatory() );
							wrapper.setValueType( tempWrapper.getValueType() );
							wrapper.setDescription( tempWrapper.getDescription() );
							wrapper.setValueAttribute( tempWrapper.getValueAttribute() );
							wrapper.setSelectionType( tempWrapper.getSelectionType() );
							// An interval type copied from the match forces BETWEEN, overriding
							// the EQUAL set above.
							if( wrapper.getSelectionType().equals( SelectionType.INTERVAL.getName() ) )
							{
								wrapper.setOperator( ValueFilterOperator.BETWEEN );
							}
							wrapper.setVariableViewValues( tempWrapper.getVariableViewValues() );
							wrapper.setColumnSQLType( tempWrapper.getColumnSQLType() );
							wrapper.setColumnTypeId( tempWrapper.getColumnTypeId() );
							wrapper.setMultiLine( tempWrapper.isMultiLine() );
							wrapper.setVariableViewValues( tempWrapper.getVariableViewValues() );
							wrapper.setValueEntityName( tempWrapper.getValueEntityName() );
							wrapper.setCatalogObject( tempWrapper.isCatalogObject() );
							wrapper.setExternalView( tempWrapper.isExternalView() );
							wrapper.setViewOrTableName( tempWrapper.getViewOrTableName() );
							wrapper.setSchemaOrPackageName( tempWrapper.getSchemaOrPackageName() );
							wrapper.setHierarchyName( tempWrapper.getHierarchyName() );
							wrapper.setHierarchyNumber( tempWrapper.getHierarchyNumber() );
							wrapper.setAttributeValueHelpView( tempWrapper.getAttributeValueHelpView() );
							wrapper.setCurrentValueAttribute( tempWrapper.getCurrentValueAttribute() );
							wrapper.setHierarchyNodeStyle( tempWrapper.getHierarchyNodeStyle() );

							// Show the operators that fit the selection type
							if( wrapper.getSelectionType().equals( SelectionType.SINGLE_VALUE.getName() ) )
							{
								variableBindingsDialog.getOperatorComboCellEditor().setInput(
										Arrays.asList( OperatorsUtil.OPERATORS.VARIABLE_VALUES_FOR_EQUAL ) );
							}
							else
							{
								variableBindingsDialog.getOperatorComboCellEditor().setInput( Arrays.asList( OperatorsUtil.OPERATORS.VARIABLE_VALUES ) );
							}
						}
					}
				}
				// Setting the same input again rebuilds every row so the copied settings show; a
				// multi-line dialog then gets another insert line.
				this.viewer.update( item.getData(), null );
				this.viewer.setInput( this.viewer.getInput() );

				boolean multiLine = variableBindingsDialog.isMultiLine();
				if( multiLine )
				{
					variableBindingsDialog.addInsertImageLine();
				}
			}
			// For an operator edit, the combo choices are reset first, then the chosen text is
			// converted and stored.
			if( VariableBindingsDialog.OPERATOR.equals( property ) )
			{
				// Interval selections always compare with BETWEEN
				if( wrapper.getSelectionType().equals( SelectionType.INTERVAL.getName() ) )
				{
					wrapper.setOperator( ValueFilterOperator.BETWEEN );
				}
				// Show the operators that fit the selection type
				if( wrapper.getSelectionType().equals( SelectionType.SINGLE_VALUE.getName() ) )
				{
					// Each view value resets the combo input, so the last entry decides between
					// the equal-only and input-parameter lists; an empty list leaves the input as
					// it was.
					List<VariableViewWrapper> variableViewValues = wrapper.getVariableViewValues();
					for( VariableViewWrapper tempVariableViewValues : variableViewValues )
					{
						if( ( tempVariableViewValues.getPlaceHolder() ) == null )
						{
							variableBindingsDialog.getOperatorComboCellEditor().setInput( Arrays.asList( OperatorsUtil.OPERATORS.VARIABLE_VALUES_FOR_EQUAL ) );
						}
						else
						{
							variableBindingsDialog.getOperatorComboCellEditor().setInput( Arrays.asList( OperatorsUtil.OPERATORS.INPUT_PARAMETER_VALUES ) );
						}
					}
				}
				else
				{
					variableBindingsDialog.getOperatorComboCellEditor().setInput( Arrays.asList( OperatorsUtil.OPERATORS.VARIABLE_VALUES ) );
				}
				// getOperator also updates the including flag; choosing either Is Null or Is Not
				// Null then clears From and To.
				wrapper.setOperator( getOperator( (String) value, wrapper ) );
				if( wrapper.getOperator().getLiteral().equals( ValueFilterOperator.IS_NULL.getLiteral() ) )
				{
					wrapper.setFrom( null );
					wrapper.setTo( null );
				}
			}
		}
		// Every path refreshes the row and asks the dialog to re-evaluate isPageComplete; the
		// returned value is not used here.
		this.viewer.update( item.getData(), null );
		variableBindingsDialog.isPageComplete();
	}

	/**
	 * Maps combo text back to an operator, ignoring case. Including is set only for the equal and
	 * null pairs and is left unchanged for BETWEEN and the comparisons. For example, "not equal"
	 * gives EQUAL with including false; unrecognised text returns null.
	 */
	private ValueFilterOperator getOperator( String operator, VariableDetailsWrapper wrapper )
	{
		if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.EQUAL ) )
		{
			wrapper.setIncluding( true );
			return ValueFilterOperator.EQUAL;
		}
		else if( operator.equalsIgnoreCase( "Not Equal" ) )//$NON-NLS-1$
		{
			wrapper.setIncluding( false );
			return ValueFilterOperator.EQUAL;
		}
		else if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.BETWEEN ) )
		{
			return ValueFilterOperator.BETWEEN;
		}
		else if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.GREATER_THAN ) )
		{
			return ValueFilterOperator.GREATER_THAN;
		}
		else if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.LESS_THAN ) )
		{
			return ValueFilterOperator.LESS_THAN;
		}
		else if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.GREATER_EQUAL ) )
		{
			return ValueFilterOperator.GREATER_EQUAL;
		}
		else if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.LESS_EQUAL ) )
		{
			return ValueFilterOperator.LESS_EQUAL;
		}
		else if( operator.equalsIgnoreCase( OperatorsUtil.OPERATORS.IS_NULL ) )
		{
			wrapper.setIncluding( true );
			return ValueFilterOperator.IS_NULL;
		}
		else if( operator.equalsIgnoreCase( "Is Not Null" ) )//$NON-NLS-1$
		{
			wrapper.setIncluding( false );
			return ValueFilterOperator.IS_NULL;
		}

		return null;
	}
}
