package com.sap.ndb.studio.sql.parser.symboltable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import org.junit.jupiter.api.Test;

/**
 * A script's symbol table keeps the variables of each procedure apart, so a name declared in one
 * procedure is unknown in another.
 */
class SymbolTableTest {

	private static Token token(String name) {
		return new Token((short) 0, name, Category.CAT_IDENTIFIER, 0, 1, 1, false, ErrorState.Correct, (short) 0);
	}

	@Test
	void variablesAreKeptPerProcedure() {
		SymbolTable table = new SymbolTable();
		table.addSymbolDeclaration("P1", new ASTVariableDeclarationStatement(token("x"), new DataType("INT"), ParameterDirection.LOCAL)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		table.addSymbolUsage("P1", token("X")); //$NON-NLS-1$ //$NON-NLS-2$
		table.addSymbolUsage("P2", token("y")); //$NON-NLS-1$ //$NON-NLS-2$
		table.addSymbolUsage("", token("z")); //$NON-NLS-1$ //$NON-NLS-2$

		assertTrue(table.isDeclared("P1", "X")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("x", table.getDeclaration("P1", "x").getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertFalse(table.isDeclared("P2", "x")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(table.getDeclaration("P3", "x")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(2, table.getSize());
		assertEquals(1, table.getDeclarationSizePerProcedure("P1")); //$NON-NLS-1$
		assertEquals(1, table.getUsageSizePerProcedure("P2")); //$NON-NLS-1$
		assertEquals(0, table.getUsageSizePerProcedure("P3")); //$NON-NLS-1$
	}
}
