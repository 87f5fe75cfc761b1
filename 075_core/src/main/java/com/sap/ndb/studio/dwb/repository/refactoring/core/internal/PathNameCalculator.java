/*
 * Builds the project-relative path a resource gets when moved under a destination folder, keeping
 * the part of its path below localPath when one is given.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.internal;

import org.eclipse.core.resources.IResource;

public class PathNameCalculator {
	
	public String computeNewPathNameAfterMove(IResource destinationFolder,IResource refactoredResource ,String localPath) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(destinationFolder.getProjectRelativePath().toString());
		if (buffer.length() > 0)
			buffer.append('/');
		if (localPath != null) {
			String refactoredResorcePath = refactoredResource.getProjectRelativePath().toString();
			refactoredResorcePath = '/'+refactoredResorcePath;
			// Example: destination a/b, resource x/pkg/sub/f.txt and localPath pkg give
			// /x/pkg/sub/f.txt, which splits on /pkg/ into /x and sub/f.txt, so the result is
			// a/b/pkg/sub/f.txt.
			String []splitedName = refactoredResorcePath.split('/'+localPath+'/');
			buffer.append(localPath+'/');
			if(splitedName.length>0)
			{
				return buffer.append(splitedName[splitedName.length-1]).toString();
			}
		}
		buffer.append(refactoredResource.getName());
		return buffer.toString();
	}
	
}
