/*
 * Labels repository files in a table. The first column shows an icon chosen from the resource type
 * encoded in the file's URI, together with the text package.name. Other columns get neither icon
 * nor text, and getText reuses the first column's text so the provider also serves plain label
 * requests. URI parse failures are written to the editor's logger rather than thrown.
 */
package com.sap.ndb.studio.modeler.providers;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.net.URI;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class WorkspaceLabelProvider extends LabelProvider implements
ITableLabelProvider {


	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		// Every element passed in must be a repository file, because the cast is not guarded.
		IRepositoryFile file = (IRepositoryFile) element;
		URI uri = file.getUri();
		
		if (uri != null) {
			if (columnIndex == 0)
			{
				// icon from type
				try {
					// The type is read from the URI; files without a URI and types that are not
					// recognised get no icon.
					ResourceType resourceTypeFromURI = URIToolKit.getResourceTypeFromURI(uri);
					if (resourceTypeFromURI == null) {
						return null;
					}
					// Each modelled object type maps to its own small icon, except procedures,
					// which use the studio icon set.
					if (resourceTypeFromURI.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
						return FrameworkIcons.Small.getDimension(true);
					}else if (resourceTypeFromURI.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
						return FrameworkIcons.Small.getCube(true);
					}else if (resourceTypeFromURI.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
						return FrameworkIcons.Small.getCalculatedScenario(true);
					}else if(resourceTypeFromURI.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())){
						return FrameworkIcons.Small.getAnalyticPrivilege(true);
					}else if(resourceTypeFromURI.equals(BIResourceType.PROCEDURE.getBaseResourceType())){
						return FrameworkIcons.Studio.getProcedure(true);
					}else if(resourceTypeFromURI.equals(BIResourceType.DECISIONTABLE.getBaseResourceType())){
						return FrameworkIcons.Small.getDecisionTable(true);
					}else {
						return null;
					}
				} catch (InvalidURIException e) {
					// An invalid URI is logged and the cell shows no icon.
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}

			}
		}

		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		IRepositoryFile file = (IRepositoryFile) element;
		URI uri = file.getUri();
		String objectName = file.getName();
		String packageName = null;
		if (uri != null)
		{
			try {
				// On an invalid URI the failure is logged and the package part stays null.
				packageName = URIToolKit.getPackageNameFromURI(uri);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}

			if (columnIndex == 0) {
				// Example: package a.b and name SALES give "a.b.SALES".
				return packageName + "." + objectName ;			
			}
		}
		
		return null;
	}

	@Override
	public String getText(Object element) {
		// A null element yields an empty string instead of a null label.
		if (element == null)
			return "";
		else
			return getColumnText(element, 0);
	}
}
