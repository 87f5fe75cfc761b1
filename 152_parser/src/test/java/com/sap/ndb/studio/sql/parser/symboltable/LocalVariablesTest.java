/*
 * Feeds hand-made declarations and usage tokens into a LocalVariables table and checks what it
 * reports back. It covers lookup by name, implicit tables from select-into targets, repeated
 * parameters and parameter defaults. Each test builds its own table, so no state passes between
 * tests.
 */
package com.sap.ndb.studio.sql.parser.symboltable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The symbol table of a procedure matches variable usages to declarations (ignoring case unless the
 * name is quoted), treats select-into targets as implicit tables, and finds the duplicates and
 * tables the semantic checks and code completion report.
 */
class LocalVariablesTest {

	/**
	 * Type number 0, column 1, and not at the start of a line. The tests change only the lexem and
	 * the line.
	 */
	private static Token token(String name, int line) {
		return new Token((short) 0, name, Category.CAT_IDENTIFIER, 0, line, 1, false, ErrorState.Correct, (short) 0);
	}

	private static ASTVariableDeclarationStatement declare(String name, int line, DataType type, ParameterDirection direction) {
		return new ASTVariableDeclarationStatement(token(name, line), type, direction);
	}

	@Test
	void usagesAndDeclarationsMatchIgnoringCaseUnlessQuoted() {
		LocalVariables vars = new LocalVariables();
		vars.setDeclaration(declare("MyVar", 2, new DataType("INTEGER"), ParameterDirection.LOCAL)); //$NON-NLS-1$ //$NON-NLS-2$
		// Both usages differ in case from the declaration MyVar, yet both are counted for it
		// below, giving 2.
		vars.addUsage(token("MYVAR", 3)); //$NON-NLS-1$
		vars.addUsage(token("myvar", 4)); //$NON-NLS-1$
		assertTrue(vars.isDeclared("MYVAR")); //$NON-NLS-1$
		// A quoted name is not found for an unquoted declaration, even with the same spelling.
		assertFalse(vars.isDeclared("\"MyVar\"")); //$NON-NLS-1$
		assertEquals("INTEGER", vars.getlocalVariableDataType("myVar").getTypeId()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(2, vars.getUsages("MyVar").size()); //$NON-NLS-1$
		// An unknown name gives null, while the empty name gives an empty list. Callers must
		// handle both results.
		assertNull(vars.getUsages("other")); //$NON-NLS-1$
		assertTrue(vars.getUsages("").isEmpty()); //$NON-NLS-1$
	}

	@Test
	void selectIntoTargetsAreImplicitTablesUnlessTheyAreParameters() {
		LocalVariables vars = new LocalVariables();
		ASTVariableDeclarationStatement out = declare("ET_RESULT", 1, new DataType("TT_RESULT", true), ParameterDirection.OUT); //$NON-NLS-1$ //$NON-NLS-2$
		vars.setDeclaration(out);
		vars.addSelectAssignUsage(token("lt_early", 5)); //$NON-NLS-1$
		vars.addSelectAssignUsage(token("lt_late", 20)); //$NON-NLS-1$
		// et_result is already declared as an OUT parameter, so its declaration and direction stay
		// as they are.
		vars.addSelectAssignUsage(token("et_result", 8)); //$NON-NLS-1$
		assertTrue(vars.isDeclared("LT_EARLY")); //$NON-NLS-1$
		assertEquals("ABAPITAB", vars.getDeclaration("lt_early").getType().getTypeId()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(ParameterDirection.OUT, vars.getDeclaration("et_result").getDirection()); //$NON-NLS-1$

		List<VariableDefinition> tables = vars.getAllTablesDeclaredBeforeLine(10);
		assertEquals(2, tables.size());
		assertEquals("lt_early", tables.get(0).getName()); //$NON-NLS-1$
		assertSame(vars.getDeclaration("et_result"), tables.get(1)); //$NON-NLS-1$
	}

	@Test
	void repeatedParametersAndParameterDefaultsAreReported() {
		LocalVariables vars = new LocalVariables();
		vars.setDeclaration(declare("P", 1, new DataType("INT"), ParameterDirection.IN)); //$NON-NLS-1$ //$NON-NLS-2$
		vars.setDeclaration(declare("p", 2, new DataType("INT"), ParameterDirection.IN)); //$NON-NLS-1$ //$NON-NLS-2$
		vars.setDeclaration(declare("V", 3, new DataType("INT"), ParameterDirection.LOCAL)); //$NON-NLS-1$ //$NON-NLS-2$
		vars.setDeclaration(declare("v", 4, new DataType("INT"), ParameterDirection.LOCAL)); //$NON-NLS-1$ //$NON-NLS-2$
		List<VariableDefinition> duplicates = vars.getDuplicateParameters(ParameterDirection.IN);
		assertEquals(1, duplicates.size());
		assertEquals(2, duplicates.get(0).getLocation().getLine());
		// V and v clash in the same way, but no duplicates are reported for local variables.
		assertTrue(vars.getDuplicateParameters(ParameterDirection.LOCAL).isEmpty());

		ASTVariableDeclarationStatement withDefault = declare("D", 5, new DataType("INT"), ParameterDirection.IN); //$NON-NLS-1$ //$NON-NLS-2$
		withDefault.setProcDefaultParam("1"); //$NON-NLS-1$
		vars.setDeclaration(withDefault);
		ASTVariableDeclarationStatement localDefault = declare("L", 6, new DataType("INT"), ParameterDirection.LOCAL); //$NON-NLS-1$ //$NON-NLS-2$
		localDefault.setProcDefaultParam("2"); //$NON-NLS-1$
		vars.setDeclaration(localDefault);
		// Only the IN parameter's default is reported; the default given to the local L is not.
		List<VariableDefinition> defaults = vars.getUsageOfDefault();
		assertEquals(1, defaults.size());
		assertEquals("D", defaults.get(0).getName()); //$NON-NLS-1$
	}
}
