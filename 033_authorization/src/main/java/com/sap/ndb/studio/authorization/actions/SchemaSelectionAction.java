/*
 * Action that lets the user choose one schema from the catalog and writes its name into a
 * NewRoleSection. setActiveSection must be called before run, because the result is written to
 * that section. run opens a catalog object dialog filtered to schemas for the editor's tenant, and
 * on OK passes the result on.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.AbstractFindDialog;
import com.sap.ndb.studio.authorization.dialogs.FindCatalogObjectDialog;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.role.NewRoleSection;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;

public class SchemaSelectionAction extends Action
{
	public static final String ID = "com.sap.ndb.studio.authorization.action.SchemaSelection";
	
	protected AbstractAuthorizationObjectEditor mParent;
	protected NewRoleSection mSection;
	
	
	public SchemaSelectionAction(String name, AbstractAuthorizationObjectEditor parent)
	{
		mParent = parent;
	}

	
	@Override
	public void run()
	{
		// This is also false for a null parent, so run does nothing until an editor has been
		// supplied.
		if (mParent instanceof AbstractAuthorizationObjectEditor)
		{
			ICatalog m_catalog = mParent.getEditorInput().getObjectResource().getCatalog();
			AbstractFindDialog<FoundCatalogObject> dlg = createDialog(m_catalog);
			dlg.setTitle(Resources.SelectSchemaName_XTIT);
			if (dlg.open() == IDialogConstants.OK_ID)
			{
				addSchemaToSection(dlg.getResult());
			}
		}
	}


	/**
	 * Puts the selected schema name into the section, or the "none selected" text if no schema was chosen.
	 */
	private void addSchemaToSection(FoundCatalogObject[] result)
	{

		// Only the first result is used. A null or empty result, or a first entry that is not a
		// schema, shows the none-selected text instead.
		if(result == null || result.length <= 0 || result[0].getType() != ObjectType.SCHEMA)
		{
			mSection.setRoleSchemaNameText(Resources.NONESchemaNameSelected_XTXT);	
		}
		else
			mSection.setRoleSchemaNameText(result[0].getName());

	}

	/**
	 * The filter list holds only SCHEMA, so the dialog offers schemas and nothing else.
	 */
	protected AbstractFindDialog<FoundCatalogObject> createDialog(ICatalog catalog)
	{
		List<ObjectType> objectFilter = new ArrayList<ObjectType>();
		objectFilter.add(ObjectType.SCHEMA);
		
		FindCatalogObjectDialog<FoundCatalogObject> dlg = new FindCatalogObjectDialog<FoundCatalogObject>(
				mParent.getSite().getShell(), catalog, catalog.getTenantName(), objectFilter, false);
		return dlg;
	}
	

	/**
	 * Must be called before run, otherwise there is no section to receive the chosen name.
	 */
	public void setActiveSection(NewRoleSection section)
	{
		this.mSection = section;
	}
}
