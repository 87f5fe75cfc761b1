package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Implementations are contributed through the updateCrossReferences extension point and created by
 * UpdateCrossRefParticipantLoader. The class must therefore be instantiable by
 * createExecutableExtension.
 */
public interface ICrossReferenceUpdater {

	/**
	 * Returns all updated content changes for the given cross reference changes.
	 * @param crossRefChangeInfoList the changeInfos, which specify the source file and the CrossReferencingObjects
	 * @param monitor progress monitor
	 * @return the updates References, which specify the old and new contents of the changed file and the modified file objects
	 */
	ReferenceUpdateChange[] getUpdatedContent(List<CrossReferenceChangeInfo> crossRefChangeInfoList, IProgressMonitor monitor);

	/** 
	 * Returns whether this updater can update a cross reference, i.e. the file type is correct
	 * @param crossRefChangeInfoList List of CrossReferenceChangeInfo objects
	 * @param pm Progress monitor
	 * @return Status containing information, whether all objects can be updated
	 * */
	IStatus canUpdateReference(List<CrossReferenceChangeInfo> crossRefChangeInfoList, IProgressMonitor pm);
	
	/**
	 * Returns all supported file extensions, that are supported for updates
	 * @return List of file extensions
	 */
	List<String> getSupportedFileExtensions();
	
}
