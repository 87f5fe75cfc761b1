/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the base of repository accesses.
 */
package com.sap.cds.ddl.parser;

/**
 * Base of the repository accesses the parser is given; subclasses answer the queries of
 * {@link ISemanticCodeCompletionRepositoryAccess} for their repository.
 */
public abstract class AbstractSemanticCodeCompletionRepositoryAccess implements ISemanticCodeCompletionRepositoryAccess {
}
