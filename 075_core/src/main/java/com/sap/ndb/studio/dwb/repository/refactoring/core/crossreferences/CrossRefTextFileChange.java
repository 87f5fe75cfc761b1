package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.TextFileChange;

/**
 * This class performs the actual changes on the modified files.
 *
 */
public class CrossRefTextFileChange extends TextFileChange {
	
	/**
	 * Constructor
	 * @param name Name of the modified file
	 * @param file Modified file
	 */
	public CrossRefTextFileChange(String name, IFile file) {
		super(name, file);
	}

	/**
	 * Delegates unchanged. The returned change is the undo change built by TextFileChange.
	 */
	@Override
	public Change perform(IProgressMonitor pm) throws CoreException {
		return super.perform(pm);
	}

}
