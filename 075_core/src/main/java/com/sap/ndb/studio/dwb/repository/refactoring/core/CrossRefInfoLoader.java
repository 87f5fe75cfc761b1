/*
 * Builds the cross-reference record for a file that is being moved. It resolves the file's HANA
 * project and asks PathNameCalculator for the file's path after the move. It stores that path
 * together with the old project-relative path and the destination's HANA project. A file outside
 * any HANA project yields no record.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.PathNameCalculator;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

public class CrossRefInfoLoader {
	PathNameCalculator pathNameCalculator = new PathNameCalculator();

	CrossReferenceChangeInfo initializeCrossRefInfo(IFile changedFile, String sourceFolderName, IResource destinationFolder) {
		CrossReferenceChangeInfo crossRefChangeInfo = new CrossReferenceChangeInfo();
		IProject project = changedFile.getProject();
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);

		// A null result tells the caller to skip this file; every other path returns an info
		// object with all five fields set.
		if (hanaProject == null){
			/*
			 * The file does not belong to a HANA project. Nothing to do here.
			 */
			return null;
		} else {
			crossRefChangeInfo.setChangedFile(changedFile);
			crossRefChangeInfo.setHanaProject(hanaProject);

			 // The new path depends on both the destination folder and sourceFolderName; its exact
			 // form is decided by PathNameCalculator.
			 String newName = pathNameCalculator.computeNewPathNameAfterMove(destinationFolder, changedFile, sourceFolderName);
			crossRefChangeInfo.setNewCrossRefPath(newName);	

			// get target project of file
			crossRefChangeInfo.setTargetHanaProject(getHanaProject(destinationFolder));

			// The old path is relative to the project, so a file at /proj/src/a.txt gives
			// "src/a.txt".
			crossRefChangeInfo.setOldCrossRefPath(changedFile.getProjectRelativePath().toString());
			return crossRefChangeInfo;
		}
	}

	/**
	 * Returns null for anything that is not an IContainer, and also when the container's project
	 * does not adapt to IHanaProject, so the target project on the info can be null.
	 */
	IHanaProject getHanaProject(Object destination) {
		if (destination instanceof IContainer) {
			IContainer container = (IContainer) destination;
			IProject project = container.getProject();
			IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			return hanaProject;
		}
		return null;
	}

}
