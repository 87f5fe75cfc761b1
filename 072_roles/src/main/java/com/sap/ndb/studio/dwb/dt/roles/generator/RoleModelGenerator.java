/*
 * Generator bound as IGenerator by the runtime module; Xtext calls doGenerate for a resource with
 * an IFileSystemAccess for writing output.
 */
package com.sap.ndb.studio.dwb.dt.roles.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;

public class RoleModelGenerator implements IGenerator {

	@Override
	public void doGenerate(Resource resource, IFileSystemAccess fsa) {		
	}
}
