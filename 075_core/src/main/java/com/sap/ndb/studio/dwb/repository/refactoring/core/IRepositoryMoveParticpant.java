/*
 * Contract for a move participant that creates changes and checks conditions for moved files, each
 * given as a map from changed file to its cross-reference info.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;

import java.util.HashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

public interface IRepositoryMoveParticpant {

	Change[] doCreateChange(HashMap<IFile, CrossReferenceChangeInfo> changedElements,
			IProgressMonitor pm);

	/**
	 * Takes the same map as doCreateChange, plus the LTK check context.
	 */
	RefactoringStatus doCheckConditions(HashMap<IFile, CrossReferenceChangeInfo> changedElements, IProgressMonitor pm,
			CheckConditionsContext context);

}
