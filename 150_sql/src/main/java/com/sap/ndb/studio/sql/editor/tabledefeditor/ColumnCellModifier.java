package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.editor.ToolsTextComboBoxCellEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Cell modifier for the column grid. The editor column index comes from the position of the
 * property in the parent's column names, so cases 0 to 10 must follow that order. Mode 1 is the
 * alter mode.
 */
public class ColumnCellModifier implements ICellModifier {

	private boolean m_readOnly = false;
	private ColumnContainer m_parent;

	public ColumnCellModifier( ColumnContainer parent ) {
		m_parent = parent;
	}

	public boolean canModify( Object element, String property ) {
		if( m_readOnly ) {
			return false;
		}
		// The image line used for inserting columns has an Image as its element and is never
		// editable.
		if( element instanceof Image ) {// (If user tries to modify image column)
			return false;
		}
		// An unknown property gives -1 and falls through to false.
		int editorColumnIndex = m_parent.getColumnNames().indexOf( property );
		NDBColumn col = (NDBColumn)element;
		NDBTable table = m_parent.getNDBTable();
		switch( editorColumnIndex ) {
			case 0 :
				return false; // position, will not be set by user
			case 1 :// Name
				if( !( col.getColumnIsNew() ) ) {
					return false;
				}
				return true;
			case 2 :// Datatype. users can not change the datatype of an existing column. 
				if( !( col.getColumnIsNew() ) ) {
					return false;
				}
				return true;
			case 3 :// Dimension
				// Outside mode 1, or for a new column, the dimension is editable whenever the type
				// allows a precision.
				if( !( col.getColumnIsNew() ) && ( table.getMode() == 1 ) ) {
					return false; // no changes allowed at an existing column in alter mode
				}
				return col.getPrecisionPossible();
			case 4 :// special type
				return false;
			case 5 :// Key, not allowed for large object and spatial columns
				if( table.getMode() == 1 ) {
					return false;
				}
				return( ( !( col.isLOB() ) ) && ( !( col.isSpatial() ) ) );
			case 6 :// Not Null, only editable for columns which are not part of the key
				// Key positions below 0 mean the column is not part of the key; removing a key in
				// getValue sets -1.
				if( col.getKeyPos() < 0 ) {
					return true;
				}
				return false;
			case 7 :// default value
				return true;
			case 8 :// compression type
				return false;
			case 9 :// index type
				return true;
			case 10 :// column comment
				return true;
		}
		return false;
	}

	/**
	 * For Key and Not null this method already toggles the value when the editor opens, and
	 * returns "". modify() then only evaluates the dirty flags.
	 */
	public Object getValue( Object element, String property ) {
		int editorColumnIndex = m_parent.getColumnNames().indexOf( property );
		Object result = null;
		CCombo combo = null;
		NDBColumn col = (NDBColumn)element;
		NDBTable table = m_parent.getNDBTable();
		String[] items = null;
		switch( editorColumnIndex ) {
			case 0 :// position
				result = Integer.toString( col.getPos() );
				break;
			case 1 :// Name
				result = col.getName();
				break;
			case 2 :// Datatype
			{
				// The list depends on the column and the table type, so it is set into the combo
				// on every call. modify() resolves the returned index against the same list with
				// the same argument, so both calls must stay in step.
				items = col.getPossibleNDBTypes( table.getTableType() == 1 ); // determine the possible datatypes.
				( (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[2] ).setItems( items );
				String stringValue = col.getType();
				// The search runs from the end and stops at 0, so a type not in the list selects
				// the first entry. Example: items {A,B,C} and type "X" gives 0. An empty list also
				// gives 0.
				int i = items.length - 1;
				if( i > -1 ) {
					while( !( stringValue.equals( items[i] ) ) && ( i > 0 ) ) {
						i--;
					}
					result = new Integer( i ); // to shown in the combo
				} else {
					result = new Integer( 0 );
				}
			};
				break;
			case 3 :// Dimension
				result = col.getDimAsString();
				m_parent.setNumericHandling( ( (Text)( (TextCellEditor)m_parent.getTableViewer().getCellEditors()[3] ).getControl() ), ( col.getScalePossible() ) ? "," : null ); // if scale possible allow "," as valid char
				break;
			case 4 :// special type
			{
				items = col.getPossibleTrexTypes(); // determine the possible special types.
				( (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[4] ).setItems( items );
				String stringValue = col.getTrexType();
				// A null special type selects the first entry.
				if( stringValue != null ) {
					int i = items.length - 1;
					if( i > -1 ) {
						while( !( stringValue.equals( items[i] ) ) && ( i > 0 ) ) {
							i--;
						}
						result = new Integer( i ); // to shown in the combo
					} else {
						result = new Integer( 0 );
					}
				} else {
					result = new Integer( 0 );
				}
			};
				break;
			case 5 :// Key
			{
				int oldKeyPos = col.getKeyPos();
				// Key positions 0 and -1 both count as "not in key"; such a column is appended at
				// the next key position. Otherwise the table gets the old position before this
				// column drops to -1.
				if( oldKeyPos < 1 ) {
					col.setKeyPos( table.getNextKeyPos() );
				} else {
					table.decreaseKeyPosOfCols( oldKeyPos );
					col.setKeyPos( -1 );
				}
				result = "";
			};
				break;
			case 6 :// Not null
				col.setNotNull( !( col.getNotNull() ) );
				result = "";
				break;
			case 7 :// default value
				items = col.getPossibleDefaultValues(); // the allowed or usual default values for this column dependent on the datatype
				( (ToolsTextComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[7] ).setItems( items ); // set the string[] to the editor which supports texts also as values.
				// set textlimit if applicable
				combo = (CCombo)( (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[7] ).getControl();
				if( col.getType().equalsIgnoreCase( "CHAR" ) || col.getType().equalsIgnoreCase( "VARCHAR" ) ) {
					if( ( col.getPrecision() != null ) && ( col.getPrecision().length() > 0 ) ) {

						// The limit is never below the length of "<empty>" (7), so that entry
						// fits. Example: VARCHAR with precision 3 gets a limit of 7.
						combo.setTextLimit( Math.max( Integer.parseInt( col.getPrecision() ), "<empty>".length() ) );
					} else {
						combo.setTextLimit( -1 );
					}
				} else { // numeric:
					if( col.isNumeric() ) {
						// determine length of items:
						int scale = ( ( col.getScale() != null ) && ( col.getScale().length() > 0 ) ) ? Integer.parseInt( col.getScale() ) : 0;
						int precision = ( ( col.getPrecision() != null ) && ( col.getPrecision().length() > 0 ) ) ? Integer.parseInt( col.getPrecision() ) : 0;

						// Example: precision 5 and scale 2 give 1 + 1 = 2, limit 7, enough for
						// "-123.45". Precision 3 and scale 3 give 3, limit 6, enough for "-0.123".
						int additionalInput = 1; // for the sign:
						if( scale > 0 ) { // for the ",":
							additionalInput++;
							if( precision == scale ) { // for the additional "0" (in case of .xxx)
								additionalInput++;
							}
						}

						// A list entry longer than the numeric width widens the limit so every
						// entry can be shown. Example: precision 2 with a 12-character entry gives
						// an additionalInput of 10, limit 12.
						for( int j = 0; j < items.length; j++ ) { // length of the largest item: 
							if( items[j].length() > ( precision + additionalInput ) ) {
								additionalInput = items[j].length() - precision;
							}
						}

						if( ( col.getPrecision() != null ) && ( col.getPrecision().length() > 0 ) ) {
							combo.setTextLimit( precision + additionalInput ); // plus space for sign and the decimal delimiter: esp. "-0.xxx" 
						} else {
							if( col.getType().equals( "INTEGER" ) ) {
								combo.setTextLimit( 10 ); //maximum is 2147483647
							} else if( col.getType().equals( "SMALLINT" ) ) {
								combo.setTextLimit( 5 ); //maximum is 32767
							} else {
								combo.setTextLimit( -1 ); // no limitation
							}
						}
					} else {
						combo.setTextLimit( -1 ); // no limitation
					}
				};

				// A null default is shown as "". Numeric defaults are trimmed so they can match
				// list entries and the label text.
				String stringValue = ( col.getDefaultValue() != null ) ? col.getDefaultValue() : "";
				if( col.isNumeric() ) {
					stringValue = stringValue.trim();
				}
				int i = items.length - 1; // search inside items for the current entry:
				if( i > -1 ) {
					while( !( stringValue.equals( items[i] ) ) && ( i > 0 ) ) {
						i--;
					}
					result = new Integer( i ); // to shown in the combo
				}
				// Below 1 means either no match (the search ends at 0) or the first entry. The
				// text is then put into the combo directly, so a typed default stays visible. With
				// an empty list the result stays null.
				if( i < 1 ) {
					combo.setText( stringValue ); // to set the current default value within the text widget of the combo 
				}
				break;
			case 8 :// compression type
				result = ( col.getCompressionType() != null ) ? col.getCompressionType() : "";
				break;
			case 9 :// index type
				result = ( col.getIndexType() != null ) ? col.getIndexType() : "";
				break;
			case 10 :// comment
				result = ( col.getComment() != null ) ? col.getComment() : "";
				break;
		}
		return result;
	}

	public void modify( Object element, String property, Object value ) {
		// Clear the previous message first; errors logged below remain visible.
		m_parent.clearMessage();
		if( element == null ) {
			return;
		}
		int editorColumnIndex = m_parent.getColumnNames().indexOf( property );
		NDBTable table = m_parent.getNDBTable();
		// Unlike canModify and getValue, this method receives the TableItem; the column is its
		// data.
		TableItem item = (TableItem)element;
		NDBColumn col = (NDBColumn)item.getData();
		boolean isDirty = false;
		switch( editorColumnIndex ) {
			case 1 :// Name
				// On a rejected name the column is unchanged and isDirty stays false.
				if( table.checkColName( value.toString(), col.getPos() ) ) {
					col.setName( value.toString() );
					isDirty = col.getIsDirtyColumnName();
				} else {
					// replace $1 with the new column name
					String errorText = NLS.bind( Resources.Col_Name_In_Use_YMSG, value.toString() );
					m_parent.logError( errorText );
				}
				;
				break;
			case 2 :// Datatype
			{
				// The value is the combo index. -1 means no list entry is selected and the type is
				// left as is.
				int tmp = ( ( (Integer)value ).intValue() );
				if( tmp > -1 ) {
					String type = null;
					type = col.getPossibleNDBTypes( table.getTableType() == 1 )[tmp];
					if( !( type.equals( col.getType() ) ) ) {
						col.setType( type );
					}
				}
				isDirty = col.getIsDirtyType();
			};
				break;
			case 3 :// Dimension
				// The text is "precision" or "precision,scale". Example: "10,2" gives precision
				// "10" and scale "2"; "10" gives scale "". split always yields at least one
				// element, so dims[0] exists.
				if( value != null ) {
					// in alter mode the precision of an existing column must not be reduced; equal or increasing is allowed
					String[] dims = value.toString().split( "," );
					if( ( table.getMode() == 1 ) && ( !( col.getColumnIsNew() ) ) ) {
						if( ( col.getPrecision() != null ) && ( col.getPrecision().length() > 0 ) ) {
							if( dims.length > 0 ) {

								try {
									Integer scaleOld = Integer.parseInt( col.getAlterColumnPrecision() );
									Integer scaleNew = Integer.parseInt( dims[0] );
									if( scaleOld.intValue() > scaleNew.intValue() ) {
										m_parent.logError( Resources.Col_Reduce_Dim_YMSG );
										// Leaves the switch before precision and default are
										// changed.
										break;
									}
								} catch( NumberFormatException e ) {
									// not parseable precision: no check
								}
							}
						}
					}

					col.setPrecisionAndScale( dims[0], ( dims.length > 1 ) ? dims[1] : "" );
					// modified dimension and settled default value can conflict: reset default value
					col.setDefaultValue( "", true );
				}
				isDirty = col.getIsDirtyDim();
				break;
			case 4 :// special type
			{
				int tmp = ( ( (Integer)value ).intValue() );
				if( tmp > -1 ) {
					String type = null;
					type = col.getPossibleTrexTypes()[tmp];
					if( !( type.equals( col.getTrexType() ) ) ) {
						col.setTrexType( type );
					}
				}
				isDirty = col.getIsDirtyTrexType();
			};
				break;
			case 5 :// Key
				isDirty = col.getIsDirtyKey();
				break;
			case 6 :// Not null
				isDirty = col.getIsDirtyNotNull();
				break;
			case 7 :// default value
			{
				int tmp = ( ( (Integer)value ).intValue() );
				if( tmp > -1 ) {
					// A list entry was selected; the possible defaults are read again, so the
					// index must refer to the list set in getValue.
					String tmpDefault = NDBColumn.checkForEmptyValue( col.getType(), col.getPossibleDefaultValues()[tmp] ); // if value is <empty> -> no default value.
					col.setDefaultValue( tmpDefault, ( ( tmpDefault != null ) && ( tmpDefault.length() > 0 ) && ( tmpDefault.equals( "<empty>" ) ) ) );
				} else {
					// With index -1 the text was typed, so it is read from the combo control
					// itself.
					CCombo combo = (CCombo)( (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[7] ).getControl();
					String selectedValue = combo.getText();
					// if no entry at the list, it could be an edited text: "value" is only -1 then
					if( selectedValue != null ) {
						if( selectedValue.length() > 0 ) { // prohibit not parseable default values: only for a kind of numeric column:
							if( col.isNumeric() ) {
								selectedValue = selectedValue.trim();
								if( !( checkForPreciseAndScale( selectedValue, col ) ) ) {
									// Leaves the switch without storing; checkForPreciseAndScale
									// has already logged the error.
									break;
								}
							}
						}
						// Text equal to the configured null representation stores null rather than
						// that text.
						if( selectedValue.equals( SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue() ) ) {
							col.setDefaultValue( null, true ); // true: assure that this value will be taken also if null is explicite given.
						} else {
							col.setDefaultValue( selectedValue, true ); // true: assure that this value will be taken also if null is explicite given.
						}
					}
				}
				isDirty = col.getIsDirtyDefaultValue();
			};
				break;
			case 10 :// column comment
				col.setComment( value.toString() );
				isDirty = col.getIsDirtyComment();
				break;
		}

		/* color of the modified cell:
		 * 	- alter color if the table is in alter mode and the value has changed
		 * 	- otherwise the item's background color
		 */
		if( ( table.getMode() == 1 ) && ( isDirty ) ) {
			item.setBackground( editorColumnIndex, m_parent.getAlterColor() );
			m_parent.getTableCursor().setBackground( m_parent.getAlterColor() ); // Overwrite background color (so that the cursor will change the color, when the editor was closed)
			if( ( editorColumnIndex == 5 ) && ( col.getIsDirtyNotNull() ) ) {
				item.setBackground( 6, m_parent.getAlterColor() );
			}

			if( isDirty ) {
				m_parent.setDirty( true );
			}
		} else {
			// In all other cases the background is reset, but the page is still marked dirty.
			item.setBackground( editorColumnIndex, item.getBackground() );
			m_parent.getTableCursor().setBackground( item.getBackground() );
			if( ( editorColumnIndex == 5 ) && ( !( col.getIsDirtyNotNull() ) ) ) {
				item.setBackground( 6, item.getBackground() );
			}
			if( ( editorColumnIndex == 4 ) && ( !( col.getIsDirtyTrexType() ) ) ) {
				item.setBackground( 2, item.getBackground() );
			}
			m_parent.setDirty( true );
		}
		// A key change can renumber the key positions of other columns, so the whole viewer is
		// refreshed and the image line added again.
		if( editorColumnIndex == 5 ) {// in case of the primary key, the image line has to be inserted/removed:
			m_parent.getTableViewer().refresh();
			m_parent.addInsertImageLine();
		} else {
			// last step: refresh the ui
			m_parent.getTableViewer().update( item.getData(), null );
		}
	}

	public void setReadOnly( boolean only ) {
		m_readOnly = only;
	}

	/**
	 * Checks the value for precise and scale depending on the column (precision).
	 * If this numeric input is of an integer column, also checking against the max and min value.
	 *
	 * @param value   the value to check
	 * @param col    the column which may be modified 
	 *
	 * @return <code>false</code> if the value can not be parsed with the column properties dimension and datatype; <code>true</code> if everything sufficient.
	 */
	private boolean checkForPreciseAndScale( String value, NDBColumn col ) {

		// The message is built up front because every failure path below logs the same text.
		Object[] msgArgs = { col.getName() };
		MessageFormat formatter = new MessageFormat( "" );
		formatter.applyPattern( Resources.ErrorText_Numberic_Input_NOTR );
		String errorText = formatter.format( msgArgs );
		;

		try {
			String[] possibleDefault = col.getPossibleDefaultValues();
			for( int i = 0; i < possibleDefault.length; i++ ) {
				// Entries of the list are always accepted, compared ignoring case.
				if( value.equalsIgnoreCase( possibleDefault[i] ) ) {
					return true; // one of the given default entries
				}
			}

			// if integer or smallint column: check max and min values: 
			if( col.getType().equalsIgnoreCase( "INTEGER" ) ) {
				// A value outside the int range already fails in parseInt and ends in the
				// NumberFormatException branch. Example: "abc" returns false.
				int tmp = Integer.parseInt( value );
				if( ( tmp > Integer.MAX_VALUE ) || ( tmp < Integer.MIN_VALUE ) ) {
					m_parent.logError( errorText );
					return false;
				}
			}
			// Example: "40000" parses but exceeds 32767 and is rejected. Other numeric types are
			// not parsed here and return true.
			if( col.getType().equalsIgnoreCase( "SMALLINT" ) ) {
				int tmp = Integer.parseInt( value );
				if( ( tmp > Short.MAX_VALUE ) || ( tmp < Short.MIN_VALUE ) ) {
					m_parent.logError( errorText );
					return false;
				}
			}
		} catch( NumberFormatException e ) {
			m_parent.logError( errorText );
			return false;
		} catch( Exception ex ) {
			m_parent.logError( errorText, ex );
			return false;
		}

		return true;
	}
}
