package com.sap.ndb.studio.sql.parser.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import org.junit.jupiter.api.Test;

/**
 * A parsed data type is printed as schema, name and, once a length is set, length and precision in
 * parentheses; schema-qualified type tokens make a user-defined table type.
 */
class DataTypeTest {

	private static Token token(String text) {
		return new Token((short) 0, text, Category.CAT_IDENTIFIER, 0, 1, 1, false, ErrorState.Correct, (short) 0);
	}

	@Test
	void fullTypeShowsLengthAndPositivePrecision() {
		DataType decimal = new DataType("DECIMAL", 10); //$NON-NLS-1$
		assertEquals("DECIMAL(10)", decimal.getFullType()); //$NON-NLS-1$
		decimal.setPrecision(token("2")); //$NON-NLS-1$
		assertEquals("DECIMAL(10,2)", decimal.getFullType()); //$NON-NLS-1$
		decimal.setPrecision(token("0"), token("-")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("DECIMAL(10)", decimal.getFullType()); //$NON-NLS-1$
		DataType varchar = new DataType("VARCHAR"); //$NON-NLS-1$
		assertEquals("VARCHAR", varchar.getFullType()); //$NON-NLS-1$
		varchar.setLength(token("20")); //$NON-NLS-1$
		assertEquals("VARCHAR(20)", varchar.getFullType()); //$NON-NLS-1$
	}

	@Test
	void schemaQualifiedTypeTokensMakeAUserDefinedTable() {
		DataType qualified = new DataType(token("SALES"), token("TT_ORDERS"), false); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("SALES.TT_ORDERS", qualified.getFullType()); //$NON-NLS-1$
		assertTrue(qualified.isTable() && qualified.isUdt());
		DataType single = new DataType(token("TT_ORDERS"), null, false); //$NON-NLS-1$
		assertEquals("TT_ORDERS", single.getFullType()); //$NON-NLS-1$
		assertFalse(single.isUdt());
		DataType nested = new DataType(token("S"), token("CDS"), token("T"), true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("S.CDS.T", nested.getFullType()); //$NON-NLS-1$
	}
}
