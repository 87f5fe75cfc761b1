/*
 * Navigates the EMF containment tree of a parsed DDL compilation unit. It finds the enclosing unit
 * of any node, the statement that follows a given one in document order, and a depth-first flat
 * list of all statements, descending into contexts.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IStatementContainer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class CompilationUnitUtil {

	public static ICompilationUnit getCu(EObject stmt){
		
		// Starts from the parent, so the unit itself gives null unless it is nested inside another
		// unit.
		EObject parent = stmt.eContainer();
		while(parent != null){
			if(parent instanceof ICompilationUnit){
				return (ICompilationUnit)parent;
			}
			
			parent = parent.eContainer();
		}
		
		return null;
	}
	
	public static IDdlStatement getNextStatement(IDdlStatement stmt) {
		
		if(stmt == null){
			return null;
		}
		
		EObject parent = stmt.eContainer();
		
		// Contexts and access policies hold nested statements. A statement with any other parent,
		// or with none, has no next statement.
		if(parent instanceof IContextDeclaration || parent instanceof IAccessPolicyDeclaration){
			EList<IDdlStatement> stmts = ((IStatementContainer) parent).getStatements();
			return getNextStatement(stmt, stmts);
		}else if (parent instanceof ICompilationUnit){
			ICompilationUnit cu = (ICompilationUnit) parent;
			EList<IDdlStatement> stmts = cu.getStatements();
			
			return getNextStatement(stmt, stmts);
		}else {
			return null;
		}
	
	}
	
	private static IDdlStatement getNextStatement(IDdlStatement stmt, EList<IDdlStatement> stmts){
		if(stmts == null){
			return null;
		}
		
		// If stmt is not in the list, indexOf gives -1 and the first statement of the list is
		// returned.
		int idx = stmts.indexOf(stmt);
		if(idx + 1 < stmts.size()){
			IDdlStatement next = stmts.get(idx + 1);
			return next;
		}else{
			// When stmt is last in its list, the method climbs to the enclosing statement and
			// returns what follows it. The last statement of a context therefore yields the
			// statement after that context.
			EObject parent = stmt.eContainer();
			
			if(parent instanceof IDdlStatement){
				return getNextStatement((IDdlStatement) parent);
			}else{
				return null;
			}
		}
	}

	public static List<IDdlStatement> getAllStatementsAsFlatList(ICompilationUnit cu) {
		
		List<IDdlStatement> result = new ArrayList<IDdlStatement>();
		getAllStatementsAsFlatList(result, cu.getStatements());
		return result;
		
	}
	private static void getAllStatementsAsFlatList(List<IDdlStatement> result, EList<IDdlStatement> statements) {

		// Pre-order traversal: each context is added before its children. Only contexts are
		// descended into; access policy contents are not.
		for(IDdlStatement stmt: statements){
			result.add(stmt);
			if(stmt instanceof IContextDeclaration){
				IContextDeclaration ctx = (IContextDeclaration) stmt;
				getAllStatementsAsFlatList(result, ctx.getStatements());
			}
		}
	}

	
}
