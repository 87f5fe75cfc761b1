/*
 * Supplies the parser's semantic code completion with column names for a data source. It looks
 * first at entity declarations in the current compilation unit and falls back to querying the
 * database connected to the project. Names are cut to their last dot-separated segment before
 * matching: local entities match case-insensitively at any context depth, and the database lookup
 * is retried in upper case when the name as written finds no table. Data source types are resolved
 * one name at a time through DatabaseUtil. Several other interface methods return null or do
 * nothing, and getColumnsAndAssociations fills only the column list.
 */
package com.sap.ndb.studio.cds.editor.internal.repositoryaccess;

import com.sap.cds.ddl.parser.AbstractSemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.ast.DataSourceType;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.SelectListEntryType;
import com.sap.ndb.studio.cds.editor.Activator;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class HanaRepositoryAccess extends AbstractSemanticCodeCompletionRepositoryAccess {

	/**
	 * Project used to open database connections and to resolve data source types; it is fixed at
	 * construction.
	 */
	private final IProject project;

	public HanaRepositoryAccess(IProject project) {
		this.project = project;
	}

	public List<String> getDataSourceNames(String namePattern) {
		return null;
	}

	/*
	 * Code completion for columns on the connected target database or with previously defined tables in the current compilation unit.
	 */
	public List<String> getColumnNames(IProgressMonitor monitor, ICompilationUnit cu, String dataSourceName, String columnNamePattern) {

		// Strips any path prefix, so "ctx.Orders" is searched as "Orders", both locally and in the
		// database.
		String entityName = getLastPathArtifact(dataSourceName);
		//local columns prio1
		List<String> result = findLocalColumns(cu, entityName);
		//tables in DB used prio2
		if(result != null && result.size() > 0){
			return result;
		}else{
			Connection con = null;
			try {
				DatabaseUtil util = new DatabaseUtil();
				con = DatabaseUtil.createConnection(this.project);
				List<String> tableNames = util.selectTableNames(con, entityName , false);
				// The retry happens only when nothing was found and the name contains lower-case
				// letters. For example, "orders" is tried first and then "ORDERS", while "ORDERS"
				// is tried once.
				if (tableNames.size() == 0 && !entityName.toUpperCase(Locale.ENGLISH).equals(entityName)) {
					tableNames = util.selectTableNames(con, entityName.toUpperCase(Locale.ENGLISH), false);
				}

				if (tableNames.size() > 0) {
					// When several tables match, only the first table's columns are returned.
					String tableName = tableNames.get(0);
					List<String> columnNames = util.selectTableColumnNames(con, tableName);
					return columnNames;
				}
			} catch (Exception ex) {
				// Any failure, including failing to open the connection, is logged, and the method
				// then ends with null instead of propagating the exception.
				Activator.log(ex);
			} finally {
				// Runs on every path, including the early return above, so the connection is
				// released; con is still null if createConnection threw.
				DatabaseUtil.closeConnection(con);
			}
		}
		
		return null;
	}

	/**
	 * Returns the attribute names of the first entity, in document order, whose last name segment
	 * equals entityName ignoring case, or null when no entity matches.
	 */
	private List<String>  findLocalColumns(ICompilationUnit cu, String entityName){
		List<IEntityDeclaration> eds =getAllEntityDeclarations(cu);
		
		for(IEntityDeclaration ed: eds){
			String edn = getLastPathArtifact(ed.getName());

			if(edn != null && edn.equalsIgnoreCase(entityName)){
				List<String> elementNames = getElementNames(ed.getElements());
				return elementNames;
			}
		}
		
		return null;
	}
	private List<String> getElementNames(EList<IElementDeclaration> elements) {
		List<String> result = new ArrayList<String>();
		// Only attribute declarations are collected, and other element kinds are skipped. The
		// result can therefore be empty even for an entity that has elements.
		for (IElementDeclaration el : elements) {
			if (el instanceof IAttributeDeclaration) {
				result.add(el.getName());
			}
		}
		return result;
	}
	private List<IEntityDeclaration> getAllEntityDeclarations(ICompilationUnit cu) {
		EList<IDdlStatement> statements = cu.getStatements();
		List<IEntityDeclaration> result = getAllEntityDeclarations(statements);
		return result;
	}
	
	/**
	 * Recurses into context declarations, so entities nested at any depth are found, in document
	 * order. A null statement list yields an empty list rather than null.
	 */
	private List<IEntityDeclaration> getAllEntityDeclarations(EList<IDdlStatement> statements) {

		List<IEntityDeclaration> result = new ArrayList<IEntityDeclaration>();

		if (statements != null) {
			for (IDdlStatement stmt : statements) {
				if (stmt instanceof IEntityDeclaration) {
					result.add((IEntityDeclaration)stmt);
				}else if (stmt instanceof IContextDeclaration) {
					IContextDeclaration cd = (IContextDeclaration) stmt;
					result.addAll(getAllEntityDeclarations(cd.getStatements()));
				}
			}
		}

		return result;
	}

	private String getLastPathArtifact(String name){
		int ind = name.lastIndexOf(".");
		// Only a dot after the first character splits the name: "a.b.C" gives "C", while ".x" and
		// "x" come back unchanged.
		if(ind >0){
			name = name.substring(ind + 1);
		}
		
		return name;
	}
	
	public Map<String, DataSourceType> getDataSourceTypes(IProgressMonitor monitor, String... dataSourceNames) {

		
		Map<String, DataSourceType> result = new HashMap<String, DataSourceType>();
		DatabaseUtil util = new DatabaseUtil();

		// One entry per requested name. A repeated name collapses into one key holding the last
		// lookup's type, and empty varargs give an empty map.
		for (String dsName : dataSourceNames) {
			DataSourceType type = util.getDataSourceType(dsName, this.project, monitor);
			result.put(dsName, type);
		}

		return result;

	}
	
	public void resetCache() {
		return;
	}

	@Override
	public IDdlStatement findAndParseEntity(IProgressMonitor monitor, IPathDeclaration pathDecl) {
		return null;
	}

	@Override
	public List<ISemanticCodeCompletionRepositoryAccess.DdlCompletionProposal> getElementProposals(IProgressMonitor progressMonitor,
			ICompilationUnit compilationUnit, List<String> fullyQualifiedPathName, ISemanticCodeCompletionRepositoryAccess.DdlCompletionScope opportunity) {
		

		return null;
	}

	@Override
	public void getColumnsAndAssociations(IProgressMonitor progressMonitor, ICompilationUnit compilationUnit,
			String fullyQualifiedPathName, List<String> resultColumnNames, List<String> resultAssociationNames,
			List<String> resultAssociationTargetEntityNames) {

		// Passes an empty pattern, which getColumnNames does not use. Association lists are left
		// untouched, and a null result adds nothing.
		List<String> columnNames = this.getColumnNames(progressMonitor, compilationUnit, fullyQualifiedPathName, "");
		if (columnNames != null) {
			resultColumnNames.addAll(columnNames);
		}

	}

	@Override
	public SelectListEntryType getSelectListEntryType(IProgressMonitor progressMonitor,
			ICompilationUnit compilationUnit, List<String> fullyQualifiedPathNames) {

		return null;
	}
	
	public IProject getProject() {
		return this.project;
	}
}
