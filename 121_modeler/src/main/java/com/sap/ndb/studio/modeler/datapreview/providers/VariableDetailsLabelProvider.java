/*
 * Supplies the icon and text for each column of the variable-binding table. Column 0 shows a
 * delete icon on rows that can be removed. With a connection where isSP10ServerSupported holds,
 * that is every row that is not the first list entry for its variable name; otherwise it is every
 * row beyond the first variableSize rows. Column 1 shows a variable icon, or a parameter icon when
 * any view value has a placeholder, with a pending overlay if a view value is a history parameter.
 * Text columns 1 to 6 give name, operator, from, to, value type and selection type.
 */
package com.sap.ndb.studio.modeler.datapreview.providers;

import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class VariableDetailsLabelProvider extends LabelProvider implements ITableLabelProvider
{
	private List<VariableDetailsWrapper> variableDetailsList;

	private int variableSize;

	/**
	 * Variable name mapped to the first wrapper in the list with that name; it is null until first
	 * built and is only rebuilt when the list is non-empty.
	 */
	private HashMap<String, VariableDetailsWrapper> mapOfWrappers;

	/**
	 * May be null, in which case column 0 falls back to the position rule.
	 */
	private Connection connection;

	public VariableDetailsLabelProvider( int variableSize, List<VariableDetailsWrapper> variableDetailsList, Connection connection )
	{
		this.variableSize = variableSize;
		this.variableDetailsList = variableDetailsList;
		this.connection = connection;
	}

	public Image getColumnImage( Object element, int columnIndex )
	{
		if( columnIndex == 0 )
		{
			if( element instanceof Image )
			{
				return (Image) element;
			}
			else
			{
				VariableDetailsWrapper wrapper = (VariableDetailsWrapper) element;

				//If there are more than one object for same variable, we need to show only 
				//first object in Variables
				if( this.connection != null && isSP10ServerSupported() )
				{
					// The map is rebuilt on every call so added or renamed rows are reflected. The
					// test is by identity, so a second wrapper with the same name gets the delete
					// icon even if its content is equal.
					createMapOfWrappers();
					if( mapOfWrappers != null && mapOfWrappers.size() > 0 )
					{
						VariableDetailsWrapper mapVariableWrapper = this.mapOfWrappers.get( wrapper.getVariableName() );
						if( mapVariableWrapper != wrapper )
						{
							return FrameworkIcons.Small.getDelete( true );
						}
					}
				}
				else
				{
					// With variableSize 2, the row at index 2 gives i 3, which is greater than 2,
					// so it shows the delete icon; an element missing from the list gives i 0 and
					// no icon.
					int i = this.variableDetailsList.indexOf( wrapper ) + 1;
					if( i > this.variableSize )
					{
						return FrameworkIcons.Small.getDelete( true );
					}
				}
			}
		}
		else if( columnIndex == 1 )
		{
			VariableDetailsWrapper wrapper = null;
			boolean icon = false;
			boolean isHistoryParameter = false;
			// Image rows get no column-1 icon.
			if( element instanceof VariableDetailsWrapper )
			{
				wrapper = (VariableDetailsWrapper) element;
				// Any view value with a placeholder makes this a parameter row; if the list is
				// empty or has no placeholders, the variable icon is shown.
				for( VariableViewWrapper tempWrapper : wrapper.getVariableViewValues() )
				{
					if( ( tempWrapper.getPlaceHolder() ) != null )
					{
						icon = true;
					}
					if( tempWrapper.isHistoryParameter() )
					{
						isHistoryParameter = true;
					}
				}
				if( !icon )
				{
					return FrameworkIcons.Small.getVariable( true );
				}

				if( isHistoryParameter )
				{
					return getHistoryEnabledImage( FrameworkIcons.Small.getParameter( true ) );
				}
				return FrameworkIcons.Small.getParameter( true );
			}
		}

		return null;

	}

	private boolean isSP10ServerSupported()
	{
		if( FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported( this.connection ) )
		{
			return true;
		}
		return false;
	}

	private void createMapOfWrappers()
	{
		if( variableDetailsList != null && variableDetailsList.size() > 0 )
		{
			// Only the first wrapper per name is kept; wrappers with a null name share the single
			// null key.
			this.mapOfWrappers = new HashMap<String, VariableDetailsWrapper>();
			for( VariableDetailsWrapper variableDetailsWrapper : variableDetailsList )
			{
				String variableName = variableDetailsWrapper.getVariableName();
				if( mapOfWrappers.get( variableName ) == null )
				{
					mapOfWrappers.put( variableName, variableDetailsWrapper );
				}
			}
		}
	}

	public String getColumnText( Object element, int columnIndex )
	{
		// Image rows are blank in every column.
		if( element instanceof Image )
		{
			return "";//$NON-NLS-1$
		}

		String result = "";//$NON-NLS-1$
		VariableDetailsWrapper wrapper = (VariableDetailsWrapper) element;
		// Column 0 and unknown indexes give an empty string; From and To return whatever the
		// wrapper holds, including null.
		switch( columnIndex )
		{
			case 1 :
				if( wrapper.isMandatory() )
				{
					result = wrapper.getVariableName() + "*";//$NON-NLS-1$
				}
				else
				{
					result = wrapper.getVariableName();
				}
				break;
			case 2 :
				result = getOperatorDisplayName( wrapper.getOperator(), wrapper );
				break;
			case 3 :
				result = wrapper.getFrom();
				break;
			case 4 :
				result = wrapper.getTo();
				break;
			case 5 :
				result = getValueType( wrapper.getValueType() );
				break;
			case 6 :
				result = getSelectionType( wrapper.getSelectionType() );
				break;
		}
		return result;
	}

	/**
	 * Produces the same negated names as the cell modifier's getValue, so "Not Equal" and "Is Not
	 * Null" round-trip; a null operator shows as empty.
	 */
	private String getOperatorDisplayName( ValueFilterOperator valueFilterOperator, VariableDetailsWrapper wrapper )
	{
		if( valueFilterOperator != null )
		{
			if( valueFilterOperator.equals( ValueFilterOperator.GREATER_THAN ) )
			{
				return Messages.GREATER_THAN_XTXT;
			}
			else if( valueFilterOperator.equals( ValueFilterOperator.GREATER_EQUAL ) )
			{
				return Messages.GREATER_EQUAL_XTXT;
			}
			else if( valueFilterOperator.equals( ValueFilterOperator.LESS_THAN ) )
			{
				return Messages.LESS_THAN_XTXT;
			}
			else if( valueFilterOperator.equals( ValueFilterOperator.LESS_EQUAL ) )
			{
				return Messages.LESS_EQUAL_XTXT;
			}
			else if( valueFilterOperator.equals( ValueFilterOperator.IS_NULL ) )
			{
				if( wrapper.isIncluding() )
				{
					return "Is Null";//$NON-NLS-1$
				}
				else
				{
					return "Is Not Null";//$NON-NLS-1$
				}
			}
			else if( valueFilterOperator.equals( ValueFilterOperator.EQUAL ) )
			{
				if( wrapper.isIncluding() )
				{
					return OperatorsUtil.OPERATORS.EQUAL;
				}
				else
				{
					return "Not Equal";//$NON-NLS-1$
				}
			}
			return valueFilterOperator.getName();
		}
		else
		{
			return "";//$NON-NLS-1$
		}
	}

	/**
	 * Known value-type literals are translated to display text; EMPTY shows blank and any other
	 * value is shown unchanged.
	 */
	private String getValueType( String valueType )
	{
		if( valueType.equals( ValueType.ATTRIBUTE_VALUE.getLiteral() ) )
		{
			return Messages.ATTRIBUTE_VALUE_XTXT;
		}
		else if( valueType.equals( ValueType.STATIC_LIST.getLiteral() ) )
		{
			return Messages.STATIC_LIST_XTXT;
		}
		else if( valueType.equals( ValueType.EMPTY.getLiteral() ) )
		{
			return "";//$NON-NLS-1$
		}
		return valueType;
	}

	/**
	 * Only SINGLE_VALUE is translated; other selection types show their stored string.
	 */
	private String getSelectionType( String selectionType )
	{
		if( selectionType.equals( SelectionType.SINGLE_VALUE.getLiteral() ) )
		{
			return Messages.SINGLE_VALUE_XTXT;
		}
		return selectionType;
	}

	/**
	 * Returns the image on top of which the history parameter decorator will be set.
	 * 
	 * @param image
	 *            the image the history parameter decorator will be applied to
	 * 
	 * @return the Image with the history parameter decorator applied to it
	 */
	private Image getHistoryEnabledImage( Image image )
	{
		// Returns null when image is null; otherwise the overlay array has four slots, with only
		// slot 1 filled with the PENDING overlay.
		Image historyEnabledImage = null;
		Images.IMAGES_OVR16 overlay = Images.IMAGES_OVR16.PENDING;

		if( (image != null) && (overlay != null) )
		{
			Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
			ovrs[1] = overlay;
			historyEnabledImage = Images.getOverlayImage( image, ovrs );
		}
		return historyEnabledImage;
	}
}
