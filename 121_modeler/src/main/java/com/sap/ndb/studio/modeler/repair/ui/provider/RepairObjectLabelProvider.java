/*
 * Labels repository type folders as their display name followed by the number of active files,
 * with that suffix in italics. Other elements, and folders whose repository lookup fails with an
 * authorization or missing-folder error, get the inherited label.
 */
package com.sap.ndb.studio.modeler.repair.ui.provider;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.util.List;

import org.eclipse.jface.viewers.StyledString;

public class RepairObjectLabelProvider extends AnalyticalObjectsLabelProvider {

	@Override
	public StyledString getStyledText(Object element) {

		StyledString styledString;

		if (element instanceof AnalyticalObjectsTypeFolder) {
			// Registration comes before any repository access, so it happens even when the count
			// later fails.
			ModelerBaseActivator.registerCommonViewerElement(((IAnalyticalObjectsResource) element).getURI(), element);
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) element;
			{
				try {

					IRepository repository = RepositoryFactory
							.getRepository(((IAnalyticalObjectsResource) element).getRepositoryInput());
					int size = 0;

					// count only the active files of the type folder
					List<IRepositoryFile> childFiles = repository
							.getObjectTypeFolder(typeFolder.getURI(), typeFolder.getResourceType()).getChildFiles();
					// Files that are not IActivable are never counted, so the number covers active
					// files only.
					for (IRepositoryFile iRepositoryFile : childFiles) {
						if (iRepositoryFile instanceof IActivable) {
							if (((IActivable) iRepositoryFile).isActive()) {
								size++;

							}
						}
					}
					// For example, display name "Views" with three active files gives "Views (3)".
					String text = ((IAnalyticalObjectsTypeFolder) element).getDisplayName() + " (" + size + ")";
					styledString = new StyledString(text);

					if (element instanceof IAnalyticalObjectsTypeFolder) {

						IAnalyticalObjectsTypeFolder folder = (IAnalyticalObjectsTypeFolder) element;
						int length = folder.getResourceType().getLastPathFragment().length();
						// The italic run starts at the length of the resource type's last path
						// fragment. If that fragment is "Views", the styling covers offsets 5 to
						// 9, which is " (3)". A fragment whose length differs from the display
						// name shifts the run.
						styledString.setStyle(length, text.length() - length, createItalicStyler());

					}

					return styledString;
				} catch (AuthorizationException e) {
				} catch (FolderDoesNotExistException e) {
				}
			}
		}

		// Reached for non-type-folder elements and after either caught exception, yielding a label
		// without a count.
		return super.getStyledText(element);
	}

}
