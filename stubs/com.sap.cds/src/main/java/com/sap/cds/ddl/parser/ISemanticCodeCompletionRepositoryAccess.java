/*
 * Stand-in for the CDS DDL tooling, which no registry serves: what the parser asks the repository
 * (the project and its database) while it computes code completion proposals.
 */
package com.sap.cds.ddl.parser;

import com.sap.cds.ddl.parser.ast.DataSourceType;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.SelectListEntryType;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Access to the artifacts outside the source being edited: data sources, their columns and
 * associations, and other DDL sources of the project.
 */
public interface ISemanticCodeCompletionRepositoryAccess {

	/**
	 * Where in a select a completion is asked for.
	 */
	enum DdlCompletionScope {
		/** In the select list. */
		SELECT_LIST,
		/** In a where or having condition. */
		CONDITION,
		/** In a group by clause. */
		GROUP_BY,
		/** In an order by clause. */
		ORDER_BY,
		/** In an ON condition of an association or join. */
		ON_CONDITION
	}

	/**
	 * A proposal the repository makes: a name and whether it names an association.
	 */
	class DdlCompletionProposal {

		private final String name;
		private final boolean association;

		public DdlCompletionProposal(String name, boolean association) {
			this.name = name;
			this.association = association;
		}

		public String getName() {
			return name;
		}

		public boolean isAssociation() {
			return association;
		}
	}

	/**
	 * @return the project the sources belong to, or null
	 */
	IProject getProject();

	/**
	 * @return the names of the data sources matching the pattern, or null if unknown
	 */
	List<String> getDataSourceNames(String namePattern);

	/**
	 * @return the column names of the data source that match the pattern, or null if unknown
	 */
	List<String> getColumnNames(IProgressMonitor monitor, ICompilationUnit cu, String dataSourceName, String columnNamePattern);

	/**
	 * @return the kind of each data source, by name
	 */
	Map<String, DataSourceType> getDataSourceTypes(IProgressMonitor monitor, String... dataSourceNames);

	/**
	 * Forgets what was read from the repository.
	 */
	void resetCache();

	/**
	 * @return the statement that declares the entity the path names, parsed from its source, or
	 *         null
	 */
	IDdlStatement findAndParseEntity(IProgressMonitor monitor, IPathDeclaration pathDecl);

	/**
	 * @return the elements of the artifact the path names, as proposals for the scope; null if
	 *         unknown
	 */
	List<DdlCompletionProposal> getElementProposals(IProgressMonitor progressMonitor, ICompilationUnit compilationUnit,
			List<String> fullyQualifiedPathName, DdlCompletionScope opportunity);

	/**
	 * Adds the columns and the associations (with their targets) of the artifact to the result
	 * lists.
	 */
	void getColumnsAndAssociations(IProgressMonitor progressMonitor, ICompilationUnit compilationUnit,
			String fullyQualifiedPathName, List<String> resultColumnNames, List<String> resultAssociationNames,
			List<String> resultAssociationTargetEntityNames);

	/**
	 * @return what the path names in a select list, or null if unknown
	 */
	SelectListEntryType getSelectListEntryType(IProgressMonitor progressMonitor, ICompilationUnit compilationUnit,
			List<String> fullyQualifiedPathNames);
}
