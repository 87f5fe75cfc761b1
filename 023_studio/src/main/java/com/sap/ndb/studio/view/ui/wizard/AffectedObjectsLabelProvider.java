/*
 * Supplies the icon and text for each cell of the affected-objects table shown when a rename or
 * delete is confirmed. A row can be a repository URI, a ColumnView model, an AnalyticPrivilege or
 * a Procedure. Each method branches first on the row type and then on the column index: column 1
 * shows a type icon, column 2 a qualified name, column 3 a status message and column 4 an info
 * marker. The shared RenameDialogdata is read on every call, so changes to its lists appear at the
 * next refresh, and navigator mode decides which of its lists are consulted.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for affected Objects list. The dialog opend for confirmation
 * of Rename or Delete operation.
 */

class AffectedObjectsLabelProvider extends LabelProvider implements ITableLabelProvider {

	/**
	 * Shared dialog state holding the context, open-editor list, error map, filtered list and
	 * unimpacted list; this provider only reads it.
	 */
	private RenameDialogdata   renameDialogData;

	/**
	 * The reference is stored as given, so updates made to the same data by other wizard parts are
	 * seen here.
	 */
	public AffectedObjectsLabelProvider(RenameDialogdata renameDialogData){
		super();
		this.renameDialogData = renameDialogData;
		
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if(element instanceof URI) {
			final URI objectURI = (URI)element;
			switch(columnIndex){
			case 1:
				try {
					// The type is derived from the URI itself; if the URI cannot be parsed the
					// error is only logged and no type icon is returned.
					ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
					// Most types are matched against the base resource type of each BI type, but
					// table functions and .hdbprocedure objects are matched by file suffix; for
					// example, suffix "hdbtablefunction" yields the table function icon.
					if (type != null && (type).equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()))
						return FrameworkIcons.Small.getCube(true);
					else if(type != null && (type).equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()))
						return FrameworkIcons.Small.getCalculatedScenario(true);
					else if(type != null && (type).equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()))
						return FrameworkIcons.Small.getDimension(true);
					else if (type != null && (type).equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType()))
						return FrameworkIcons.Small.getAnalyticPrivilege(true);
					else if (type != null && (type).equals(BIResourceType.PROCEDURE.getBaseResourceType()))
						return FrameworkIcons.Studio.getProcedure(true);
					else if (type != null && (type).getFileSuffix().equals("hdbtablefunction")) //$NON-NLS-1$
						return FrameworkIcons.Small.getTableFunction(true);
					else if (type != null && (type).getFileSuffix().equals("hdbprocedure")) //$NON-NLS-1$
						return FrameworkIcons.Studio.getHDBProcedure(true);
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
			case 4:
				// In navigator mode the info marker flags URIs that are absent from the unimpacted
				// list; otherwise it flags rows present in the filtered list. If the relevant list
				// is null, no marker is shown.
				if(renameDialogData.getContext().isNavigatorBased()) {
					if(renameDialogData.getUnImpactedObjectURI() != null && element instanceof URI  && !renameDialogData.getUnImpactedObjectURI().contains((URI)element))
						return FrameworkIcons.Small.getInfo(true);
					else
						return null;
				}
				else {
					if(renameDialogData.getFilteredObjectList() != null && element instanceof ColumnView &&  
							renameDialogData.getFilteredObjectList().contains((ColumnView)element))
						return FrameworkIcons.Small.getInfo(true);
					else
						return null;
				}
			
			}
		}else if(element instanceof ColumnView){
			ColumnView cView = (ColumnView) element;
			switch (columnIndex) {
			case 1:
				// Only calculation and analytic views get a type icon in this branch.
				if (Util.isCalcView(cView))
					return FrameworkIcons.Small.getCalculatedScenario(true);
				else if (Util.isAnalyticView(cView))
					return FrameworkIcons.Small.getCube(true);
			case 4:
				// Script-based calculation views never get the info marker, in either mode.
				if(renameDialogData.getContext().isNavigatorBased()) {
					if (element instanceof ColumnView && Util.isScriptBasedCalculationView((ColumnView) element))
						return null;
					else if(renameDialogData.getUnImpactedObjectURI() != null && element instanceof URI  && !renameDialogData.getUnImpactedObjectURI().contains((URI)element))
						return FrameworkIcons.Small.getInfo(true);
					else
						return null;
				}
				else {
					if (Util.isScriptBasedCalculationView((ColumnView) element))
						return null;
					else if(renameDialogData.getFilteredObjectList() != null && element instanceof ColumnView &&  
							renameDialogData.getFilteredObjectList().contains((ColumnView)element))
						return FrameworkIcons.Small.getInfo(true);
					else
						return null;
				}
			}	
		} else if (element instanceof AnalyticPrivilege){
			// Privileges and procedures show only a type icon in column 1; every other column has
			// no image.
			switch (columnIndex) {
			case 1:
				return FrameworkIcons.Small.getAnalyticPrivilege(true);
			default:
				return null;
			}
		}else if (element instanceof Procedure){
			switch (columnIndex) {
			case 1:
				return FrameworkIcons.Studio.getProcedure(true);
			default:
				return null;
			}
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		if(element instanceof URI) {
			final URI objectURI = (URI)element;
			switch (columnIndex) {

			case 2:
				try {
					// Builds the package-qualified name from the package and object name parsed
					// out of the URI; either parsing error is logged.
					return FullQualifiedName.createForRepositoryObject(
						URIToolKit.getPackageNameFromURI(objectURI),
								URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName();
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				} catch (InvalidInputException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
			case 3:
			try {

					// Only analytic and calculation views can report open-editor or error status;
					// any other resolved type reads as not affected.
					ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
					if (type != null && (type).equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {

						// The open-editor check comes first, so a URI that is both open and has
						// errors shows the close-editor message.
						if(renameDialogData.getOpenEditorURIList()!= null && renameDialogData.getOpenEditorURIList().contains(objectURI)) {
							return Messages.CLOSE_OPEN_EDITOR_XMSG;
						}
						else if(renameDialogData.getURIErrorListMap() != null && renameDialogData.getURIErrorListMap().get(objectURI) != null) {
							// The error list stored for this URI is shown as produced by the
							// list's toString.
							return ((EList)renameDialogData.getURIErrorListMap().get(objectURI)).toString();
						}
						else {
							// Empty text marks an affected object with no pending issue.
							return ""; //$NON-NLS-1$
						}
					}
					else if(type != null && (type).equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {

						if(renameDialogData.getOpenEditorURIList()!= null && renameDialogData.getOpenEditorURIList().contains(objectURI)) {
							return Messages.CLOSE_OPEN_EDITOR_XMSG;
						}
						else if(renameDialogData.getURIErrorListMap() != null && renameDialogData.getURIErrorListMap().get(objectURI) != null) {
							return ((EList)renameDialogData.getURIErrorListMap().get(objectURI)).toString();
						}
						else {
							return ""; //$NON-NLS-1$
						}
					}
					else {
						return Messages.OBJECTS_NOT_AFFECTED_XMSG;
					}
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
					// A URI whose type cannot be read leaves the status cell blank.
					return null;
				}
				default:
				return null;
			}
		}
		else if(element instanceof ColumnView) {
			ColumnView cView = (ColumnView) element;
			switch (columnIndex) {

			case 2:
				try {
					// The name is built from the view's name qualifier and name; an
					// InvalidInputException is only logged.
					return FullQualifiedName.createForRepositoryObject(cView.getNameQualifier(), cView.getName(), null).getFullQualifiedName();
				} catch (InvalidInputException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
			case 3:
				{
					// The view is first mapped to its URI through the URI-view map, and that URI
					// is then looked up in the open-editor list; every lookup along the way must
					// be non-null.
					if(renameDialogData.getURIViewMap() != null && renameDialogData.getURIViewMap().get(cView) != null
							&& renameDialogData.getOpenEditorURIList()!= null && renameDialogData.getOpenEditorURIList().contains(renameDialogData.getURIViewMap().get(cView))) {

						return Messages.CLOSE_OPEN_EDITOR_XMSG;
					}
					else if (Util.isScriptBasedCalculationView(cView)) {
						return Messages.OBJECTS_NOT_AFFECTED_XMSG;
					}
					else{
						return ""; //$NON-NLS-1$
					}
				}
				default:
				return null;
			}
		}
		else if (element instanceof AnalyticPrivilege){
			AnalyticPrivilege aPrivilege = (AnalyticPrivilege) element;
			switch (columnIndex) {

				case 2:
					// Privileges and procedures show their plain name and are always reported as
					// not affected; other columns get no text.
					return aPrivilege.getName();
				case 3:
					return Messages.OBJECTS_NOT_AFFECTED_XMSG;
			}
		}else if (element instanceof Procedure){
			Procedure procedure = (Procedure) element;
			switch (columnIndex) {
			case 2:
				return procedure.getName();
			case 3:
				return Messages.OBJECTS_NOT_AFFECTED_XMSG;
		}
		}

		// Rows of any other type, and unhandled columns, get no text.
		return null;
	}

}
