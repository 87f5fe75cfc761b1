/*
 * Reads and extends a JSON privileges file kept in the folder chosen on a wizard page.
 * getPrivilegesFile resolves that file, isPrivilegesExist searches its text for an entry matching
 * a type and name, and createPrivilegesFile either appends one entry to the existing "privileges"
 * array or creates the file holding a one-entry array. Failures are logged through the Activator
 * and never thrown to the caller.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sap.ndb.studio.portal.ui.Activator;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PrivilegesFileUtilities {

	private static final String PRIVILEGES_SUFFIX = ".xsprivileges"; //$NON-NLS-1$

	public static void createPrivilegesFile(IFile privilegesFile, BaseResourceSelectorPage selectionPage, String type) {

		StringBuilder sb = new StringBuilder();
		JsonParser jsonParser = new JsonParser();
		Gson gson = new GsonBuilder().setPrettyPrinting().create();

		// The branch depends on whether the file exists at this moment: existing content is
		// merged, a missing file is created from scratch.
		if (isPrivilegesFileExists(privilegesFile) == true) {
			try {
				Activator.getFileAsString(sb, privilegesFile.getContents());
				JsonElement jsonElement = jsonParser.parse(sb.toString());

				StringBuilder privilegeStringBuilder = new StringBuilder(100);
				// The entry is built as JSON text from the page's file name up to its first dot.
				// For type "T" and file "home.xsappsite" it gives name "TAccess:home" and
				// description "Access home T".
				privilegeStringBuilder.append("{\"name\":\"").append(type)//$NON-NLS-1$
				.append("Access:") //$NON-NLS-1$
				.append(selectionPage.getFileName().split("\\.")[0]) //$NON-NLS-1$
				.append("\",\"description\":\"Access ") //$NON-NLS-1$
				.append(selectionPage.getFileName().split("\\.")[0]).append(" ") //$NON-NLS-1$ //$NON-NLS-2$
				.append(type).append("\"}"); //$NON-NLS-1$

				JsonElement jsonElementToAdd = jsonParser.parse(privilegeStringBuilder.toString());
				// Requires the top-level value to be an object holding a "privileges" array. Any
				// other shape throws, the catch below logs it, and the file stays unchanged.
				jsonElement.getAsJsonObject().getAsJsonArray("privileges").add(jsonElementToAdd); //$NON-NLS-1$
				String privilegesStr = gson.toJson(jsonElement);
				// getBytes() encodes with the platform default charset.
				ByteArrayInputStream privilegesInputStream = new ByteArrayInputStream(privilegesStr.getBytes());
				// Passes force and keep-history as true and no progress monitor.
				privilegesFile.setContents(privilegesInputStream, true, true, null);
			} catch (Exception e) {
				Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage())); //$NON-NLS-1$
			}
		}

		else {
			try {
				sb.append("{\"privileges\":[{\"name\":\"").append(type) //$NON-NLS-1$
				.append("Access:") //$NON-NLS-1$
				.append(selectionPage.getFileName().split("\\.")[0]) //$NON-NLS-1$
				.append("\",\"description\":\"Access ") //$NON-NLS-1$
				.append(selectionPage.getFileName().split("\\.")[0]) //$NON-NLS-1$
				.append(" ") //$NON-NLS-1$
				.append(type)
				.append("\"}]}"); //$NON-NLS-1$ //$NON-NLS-2$

				JsonElement jsonElement = jsonParser.parse(sb.toString());
				String privilegesStr = gson.toJson(jsonElement);
				ByteArrayInputStream privilegesInputStream = new ByteArrayInputStream(privilegesStr.getBytes());
				// IResource.FORCE lets the create go ahead even if the workspace is out of sync
				// with the file system.
				privilegesFile.create(privilegesInputStream, IResource.FORCE, null);
			} catch (CoreException e) {
				Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage())); //$NON-NLS-1$
			}
		}
	}

	public static boolean isPrivilegesFileExists (IFile privilegesFile) {
		return privilegesFile.exists();
	}

	public static IFile getPrivilegesFile(BaseResourceSelectorPage selectionPage) {

		IPath containerPath = selectionPage.getContainerFullPath();
		// The suffix is appended as the whole file name, so each container has a single file named
		// ".xsprivileges". For container /proj/site the handle is /proj/site/.xsprivileges.
		IPath newFilePath = containerPath.append(PRIVILEGES_SUFFIX);
		IFile newFileHandle = selectionPage.createFileHandle(newFilePath);
		return newFileHandle;
	}

	public static boolean isPrivilegesExist(BaseResourceSelectorPage selectionPage, String fileName, String type) {
		IFile privilegesFile = getPrivilegesFile(selectionPage);

		if (!PrivilegesFileUtilities.isPrivilegesFileExists(privilegesFile)) {
			// True means no matching entry was found; NewPortalWorkspacePage disables its checkbox
			// only when this returns false.
			return true;
		}
		else {
			StringBuilder sb = new StringBuilder();
			try {
				Activator.getFileAsString(sb, privilegesFile.getContents());

				// A plain substring test on the raw text, with no JSON parsing. For type
				// "AppSiteAccess" and name "home" it looks for ":AppSiteAccess:home" followed by
				// either a quote or a colon.
				if (!sb.toString().contains(new StringBuilder(":").append(type).append(":").append(fileName).append("\"").toString()) &&  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						!sb.toString().contains(new StringBuilder().append(":").append(type).append(":").append(fileName).append(":").toString())) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					return true;
				} else {
					return false;
				}

			} catch (Exception e) {
				Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage())); //$NON-NLS-1$
				// A file that cannot be read is treated like a file with no matching entry.
				return true;
			}
		}
	}

}
