/*
 * Stand-in for the CDS DDL tooling, which no registry serves: gives the parser that fits the
 * database a project is connected to.
 */
package com.sap.cds.ddl.parser;

import com.sap.rnd.rndrt.IPadFileResolver;

import org.eclipse.core.resources.IProject;

/**
 * Gives each project the parser and the grammar of the CDS version its database supports.
 */
public interface IDdlParserFactoryBackendVersion {

	/**
	 * @return the project's parser; created on the first call and kept for the project
	 */
	IDdlParser getOrCreateParser(IProject project);

	/**
	 * @return the resolver of the grammar of the project's version
	 */
	IPadFileResolver createResolver(IProject project);
}
