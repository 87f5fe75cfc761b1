/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the CDS DDL parser as the editors see
 * it. The grammar's byte code is not available, so parsing is a plain stand-in (see DdlRndParserApi):
 * sources are scanned for real, but the parse yields no statements and no keyword proposals.
 */
package com.sap.cds.ddl.parser;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.syntaxcoloring.synchronous.internal.ISynchronousColoringParser;

import java.util.List;

/**
 * Parses CDS DDL sources of one grammar version into an AST and computes code completion
 * proposals.
 */
public interface IDdlParser extends ISynchronousColoringParser {

	/**
	 * A keyword completion: the words of the grammar that can follow at the completion position.
	 */
	class DdlCompletion {

		/** The words, joined by blanks, e.g. "order by". */
		public String name;

		public DdlCompletion(String name) {
			this.name = name;
		}
	}

	/**
	 * @return the grammar version of the parser, e.g. "5"
	 */
	String getVersion();

	/**
	 * Parses the source.
	 *
	 * @param resolver
	 *            the grammar
	 * @param repositoryAccess
	 *            access to other sources of the project, or null
	 * @param source
	 *            the source text
	 * @return the compilation unit: the statements parsed and the tokens scanned; never null
	 */
	ICompilationUnit parseAndGetAst(IPadFileResolver resolver, ISemanticCodeCompletionRepositoryAccess repositoryAccess,
			String source);

	/**
	 * Parses annotation definitions (<code>annotation Name : Type;</code> statements).
	 *
	 * @return the compilation unit of the definitions; never null
	 */
	ICompilationUnit parseAnnotationDefinition(IPadFileResolver resolver, String source);

	/**
	 * Computes the code completion proposals at a position: keywords, and names the source and the
	 * repository know.
	 *
	 * @param line
	 *            1-based line of the completion position
	 * @param column
	 *            1-based column of the completion position
	 * @return the proposals, ordered by type and name
	 */
	List<AbstractDdlCodeCompletionProposal> getTypedCodeCompletions(IPadFileResolver resolver,
			ISemanticCodeCompletionRepositoryAccess repositoryAccess, String source, int line, int column);
}
