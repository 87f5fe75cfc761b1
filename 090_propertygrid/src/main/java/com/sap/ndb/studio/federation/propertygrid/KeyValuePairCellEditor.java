/*
 * Edits a string of the form key1=value1;key2=value2 in a dialog. openDialogBox splits the current
 * value into KeyValuePair entries and shows them in a KeyValuePairDialog whose column names come
 * from setColumnNames. On OK it joins the dialog's pairs back into the same format. Cancelling, or
 * a value that is not a String, yields null.
 */
package com.sap.ndb.studio.federation.propertygrid;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class KeyValuePairCellEditor extends DialogCellEditor
{

	public KeyValuePairCellEditor(Composite parent) {
		super(parent);
	}

	private String keyColumnName = null;
	private String valueColumnName = null;
	
	@Override
	protected Object openDialogBox(Control cellEditorWindow) 
	{
		Object value = this.getValue();
		List<KeyValuePair> keyValuePairs = new ArrayList<KeyValuePair>();
		
		if( value instanceof String )
		{
			// Value format: key1=value1;key2=value2
			String[] parts = ((String) value).split(";");
			
			for( String part : parts )
			{
				// Entries without exactly one '=' are dropped: "a=1;b;c=2=3" keeps only a=1. "=x"
				// splits to ["", "x"] and is kept, while "k=" splits to ["k"] because split
				// removes trailing empty strings, so it is lost.
				String[] subParts = part.split("=");
				
				if( subParts.length == 2 )
				{
					keyValuePairs.add(new KeyValuePair(subParts[0], subParts[1]));
				}
			}
	
			KeyValuePairDialog dlg = new KeyValuePairDialog(cellEditorWindow.getShell(),keyValuePairs);
			
			dlg.setKeyColumnName(keyColumnName);
			dlg.setValueColumnName(valueColumnName);
			
			if( dlg.open() == Window.OK )
			{
				List<KeyValuePair> newKeyValuesPairs = dlg.getKeyValuePairs();
				StringBuilder sb = new StringBuilder();
				
				for( int i = 0; i < newKeyValuesPairs.size(); i++ )
				{
					KeyValuePair keyValuePair = newKeyValuesPairs.get(i);
					// Null names or values are written as empty strings, so a pair (null, "v")
					// becomes "=v".
					sb.append(keyValuePair.getName() != null ? keyValuePair.getName() : "");
					sb.append("=");
					sb.append(keyValuePair.getValue() != null ? keyValuePair.getValue() : "");
					
					// The separator goes only between entries, so an empty list gives "".
					if( i < newKeyValuesPairs.size() - 1 )
					{
						sb.append(";");
					}
				}
				
				return sb.toString();
			}
		}
		
		return null;
	}
	
	/**
	 * Takes effect only if called before the dialog opens; null names are passed to the dialog as
	 * they are.
	 */
	public void setColumnNames(String keyColumnName, String valueColumnName)
	{
		this.keyColumnName = keyColumnName;
		this.valueColumnName = valueColumnName;
	}

}
