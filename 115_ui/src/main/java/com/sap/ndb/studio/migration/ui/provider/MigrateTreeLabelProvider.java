/*
 * Supplies the icons and text for the two columns of the migration tree table, where column 0
 * names each object and column 1 describes what the migration will do to it. Rows are either
 * MigrateInput entries or plain URIs, and both are resolved through URIToolKit into a package, an
 * object name or a resource type. The MigrationType given at construction picks the column-1
 * wording, and for MigrateInput rows the simulate and exist flags refine it.
 */
package com.sap.ndb.studio.migration.ui.provider;

import com.sap.ndb.studio.migration.ui.MigrationUIActivator;
import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.migration.ui.util.MigrateInput;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.job.migration.MigrationType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * Label provider for the migrate tree table viewer
 *
 */
public class MigrateTreeLabelProvider implements ITableLabelProvider {

	/**
	 * Fixed at construction and may be null; when it is null, column 1 gives no migration-specific
	 * icon or message.
	 */
	private MigrationType migrationType;
	
	public MigrateTreeLabelProvider( MigrationType migrationType )
	{
		this.migrationType = migrationType;
	}

	
	/**
	 * Listeners are not stored, because these labels never change on their own and nothing needs
	 * to be notified.
	 */
	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	/**
	 * Returning false means a property change never makes the viewer refresh a label.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}


	/**
	 * Column 0 picks an icon from the row's resource type, and column 1 picks a severity icon from
	 * the migration type and the row's kind.
	 */
	public Image getColumnImage(Object element, int columnIndex) 
	{
		switch (columnIndex) {
		case 0:
			// This stays null for any other element type or an unparsable URI, so none of the type
			// comparisons below match it.
			ResourceType resType = null;
			if(element instanceof MigrateInput )
			{
				MigrateInput folderInput = (MigrateInput)element;
				try {
					resType = URIToolKit.getResourceTypeFromURI(folderInput.getURI());
				}
				catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
			else if(element instanceof URI )
			{
				URI folderInput = (URI)element;
				try {
					resType = URIToolKit.getResourceTypeFromURI(folderInput);
				}
				catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
			
			
			// The icon is chosen by comparing against each BIResourceType's base resource type,
			// with resType passed as the argument so a null value just fails to match.
			if(BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(resType))
				return FrameworkIcons.Small.getCalculatedScenario(true);
			else if(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(resType))
				return FrameworkIcons.Small.getDimension(true);
			else if(BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(resType))
				return FrameworkIcons.Small.getCube(true);
			else if(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType().equals(resType))
				return FrameworkIcons.Small.getAnalyticPrivilege(true);
			else if(BIResourceType.PROCEDURE.getBaseResourceType().equals(resType))
				return FrameworkIcons.Studio.getProcedure(true);
			
		case 1:
			
			if(element instanceof MigrateInput)
			{
				// For AV_TO_CV, a row with simulate set shows a warning when a same-named object
				// exists in the target and an info icon otherwise; without simulate it shows no
				// icon.
				if(migrationType != null && MigrationType.AV_TO_CV.equals(migrationType))
				{
					if( ((MigrateInput) element).isSimulate())
					{
						if(((MigrateInput) element).isExist()) 
						{
							return FrameworkIcons.Small.getWarning(true);
						}
						else
						{
							return FrameworkIcons.Small.getInfo(true);
						}
					}
					else
					{
						return null;
					}
					
				} else if(migrationType != null && MigrationType.CLASSICL_AP_TO_SQL_AP.equals(migrationType)) {
					
					return FrameworkIcons.Small.getInfo(true);
					
				}
			}
			else if(element instanceof URI )
			{
				// A URI row is a dependent object, and it is classified by the resource type its
				// URI encodes.
				URI folderInput = (URI)element;
				ResourceType objectType = null;
				try {
					objectType = URIToolKit.getResourceTypeFromURI(folderInput);
				}
				catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
				
				if(migrationType != null && MigrationType.AV_TO_CV.equals(migrationType))
				{
					// Under AV_TO_CV, attribute and analytic views get the error icon, and every
					// other type, including an unresolved null type, gets the info icon.
					if(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(objectType) || BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(objectType)) //M
					{
						return FrameworkIcons.Small.getError(true);
					}
					else if(BIResourceType.PROCEDURE.getBaseResourceType().equals(objectType)) //I
					{
						return FrameworkIcons.Small.getInfo(true);
					}
					else if(BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(objectType)||BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType().equals(objectType)) //A
					{
						return FrameworkIcons.Small.getInfo(true);
					}
					else
					{
						return FrameworkIcons.Small.getInfo(true);
					}
				} 
				else if(migrationType != null && MigrationType.CLASSICL_AP_TO_SQL_AP.equals(migrationType)) {
					
					return FrameworkIcons.Small.getInfo(true);
					
				}
				
				return null;
			}
		default:
			return null;
		}
	}

	
	/**
	 * Column 0 shows the fully qualified repository name, and column 1 shows a message that
	 * matches the column-1 icon rules in getColumnImage.
	 */
	public String getColumnText(Object element, int columnIndex) 
	{
		switch (columnIndex) {
		case 0:
			if(element instanceof MigrateInput )
			{
				MigrateInput folderInput = (MigrateInput)element;
				String ojectName = null;
				String packageName = null;
				try {
					// Example: a URI with package p.q and object name V gives a FullQualifiedName
					// built from those two parts. If either URI lookup or the name creation
					// throws, the error is logged and the row falls back to the empty string
					// below.
					packageName = URIToolKit.getPackageNameFromURI(folderInput.getURI());
					ojectName = URIToolKit.getObjectNameFromURI(folderInput.getURI());
					FullQualifiedName fullQualfiedName = FullQualifiedName.createForRepositoryObject(packageName, ojectName, null);
					if(fullQualfiedName == null)
					{
						return "";
					}
					return fullQualfiedName.getFullQualifiedName();
				}
				catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				} catch (InvalidInputException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
			else if(element instanceof URI )
			{
				URI folderInput = (URI)element;
				String ojectName = null;
				String packageName = null;
				try {
					packageName = URIToolKit.getPackageNameFromURI(folderInput);
					ojectName = URIToolKit.getObjectNameFromURI(folderInput);
					FullQualifiedName fullQualfiedName = FullQualifiedName.createForRepositoryObject(packageName, ojectName, null);
					if(fullQualfiedName == null)
					{
						return "";
					}
					return fullQualfiedName.getFullQualifiedName();
				}
				catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				} catch (InvalidInputException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
			// Reached for unsupported element types and after any logged exception, so column 0
			// never returns null.
			return "";
		case 1:
						
			if(element instanceof MigrateInput)
			{
				if(migrationType != null && MigrationType.AV_TO_CV.equals(migrationType))
				{
					// With simulate set, the text says whether the target already holds an object
					// of the same name, which mirrors the warning and info icons.
					if( ((MigrateInput) element).isSimulate())
					{
						if(((MigrateInput) element).isExist()) 
						{
							return Messages.OBJECT_WITH_SAME_NAME_ALREADY_EXISTS_IN_THE_TARGET_XMSG;
						}
						else
						{
							return Messages.MIGRATE_OBJECT_TO_TARGET_PACKAGE_XMSG;
						}
					} 
					else
					{
						// Without simulate, a text appears only when the row has no children,
						// telling the user that no impacted objects were found.
						if(((MigrateInput) element).getChildren().isEmpty())
						{
							return Messages.NO_IMPACTED_OBJECT_FOUND_XMSG;
						}
						else
						{
							return "";
						}
					}
				} 
				else if(migrationType != null && MigrationType.CLASSICL_AP_TO_SQL_AP.equals(migrationType)) {
					return Messages.ANALYTIC_PRIVILEGE_WILL_MIGRATE_AND_MAY_CREATE_XMSG;
				}
			}
			else if(element instanceof URI )
			{
				URI folderInput = (URI)element;
				ResourceType objectType = null;
				try {
					objectType = URIToolKit.getResourceTypeFromURI(folderInput);
				}
				catch (InvalidURIException e) {
					MigrationUIActivator.getLogger().log(e.getMessage(), e);
				}
				
				// With a null migration type, control leaves this block and reaches the default
				// branch, which yields the empty string.
				if(migrationType != null)
				{
					switch (migrationType) {
					case AV_TO_CV:
						if(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(objectType) || BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(objectType)) //M
						{
							return Messages.MIGRATE_THIS_OBJECT_TO_CALCULATION_VIEW_XMSG;
						}
						else if(BIResourceType.PROCEDURE.getBaseResourceType().equals(objectType)) //I
						{
							return Messages.MIGRATION_DOES_NOT_IMPACT_THIS_OBJECT_XMSG;
						}
						// This message covers every other type, which includes calculation views,
						// analytic privileges and a null type left by a URI that failed to parse.
						return Messages.REFERENCES_TO_THE_MIGRATED_OBJECTS_WILL_BE_AUTOMATICALLY_ADJUSTED_XMSG;
					case CLASSICL_AP_TO_SQL_AP:
						// For the analytic privilege migration, only the three view types get a
						// message about their apply-privilege property, and other types break out
						// to the empty string.
						if(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(objectType) 
								|| BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(objectType)
								|| BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(objectType))
						{
							return Messages.THE_APPLY_PRIVILEGE_TYPE_PROPERTY_OF_THIS_VIEW_WILL_XMSG;
						}
						
						break;
					default:
						break;
					}
					return "";
				}
				
			}
			
		default:
			return "";
		}
	}

}
