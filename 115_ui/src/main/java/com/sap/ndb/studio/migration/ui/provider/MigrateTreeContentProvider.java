package com.sap.ndb.studio.migration.ui.provider;

import com.sap.ndb.studio.migration.ui.util.MigrateInput;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.List;

/**
 * 
 * This is the class that provides the model for the tree content provider 
 * of the migrate tree table viewer
 *
 */
public class MigrateTreeContentProvider extends TreeContentProvider 
{
	/**
	 * A List input becomes the top-level rows. For a MigrateInput, its migrate input list is used
	 * when it is non-empty; otherwise its children are used.
	 */
	public Object[] getChildren(Object parentElement) 
	{		
		if(parentElement instanceof List)
		{
			return ((List<?>) parentElement).toArray();
		}
		else if (parentElement instanceof MigrateInput)
		{
			MigrateInput migrateT = (MigrateInput) parentElement;
			if(!migrateT.getMigrateInput().isEmpty())
			{
				return migrateT.getMigrateInput().toArray();
			}
			else 
			{
				return ((MigrateInput) parentElement).getChildren().toArray();
			}
		}	
		
		// Any other element yields null, not an empty array.
		return null;
	}

	
	/**
	 * Every MigrateInput reports children, even when both of its lists are empty, so it always
	 * gets an expand control.
	 */
	public boolean hasChildren(Object element) 
	{
		if(element instanceof MigrateInput)
			return true;
		else 
			return false;
	}
	
}
