package com.sap.ndb.studio.dwb.tools.ui.navigation;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.List;

/**
 * Navigation service that can be used to open repository files in Editors.
 *
 */
public interface IRepositoryNavigationService {

	/**
	 * Opens a set of repository files in editors.
	 * 
	 * @param fileIds the repository file ids to open
	 * @param destination the destination which should be used for opening the editors, all files must be available on the given destination, {@code null} if the destination of the selected editor should be used
	 * @param scope the scope which should be opened, if{@code null} the scope of the selected (open) editor will be used
	 * 
	 * @deprecated {@link #openEditor(RepositoryFileId, int, VersionType, IRepositoryWorkspaceLocation)} should be used
	 */
	@Deprecated
	void openEditors(List<RepositoryFileId> fileIds, IDestination destination, RepositoryScope scope);

	/**
	 * Opens a file in an editor. The file must be within the location which is given as a parameter. If the location is null, the destination and scope
	 * of the selected (open) editor will be used as default.
	 * 
	 * @param fileId the file id which should be opened
	 * @param indexToOpen index of file which should be opened
	 * @param versionType type of the file which should be opened
	 * @param location the destination which should be used for opening the editor, the file must be available on the given destination, {@code null} if the destination
	 *        of the selected editor should be used
	 */
	void openEditor(RepositoryFileId fileId, int indexToOpen, VersionType versionType, IRepositoryWorkspaceLocation location);

	/**
	 * Opens a files in the editor for the given editable file. The editor will be open in edit mode, if it does not support an edit mode the file will be opened in active
	 * mode.
	 * 
	 * @param fileId the file which should be opened
	 * @param location the destination which should be used for opening the editor, the file must be available on the given destination
	 */
	void openEditorForEdit(RepositoryFileId fileId, IRepositoryWorkspaceLocation location);

}
