package com.sap.ndb.studio.flowgraph.resources.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An expression is split into partitions in text order: a qualified, partly quoted name is one
 * identifier, and operators, numbers, string literals, variables and NULL get their own kinds;
 * white space and comments are no partitions, the comments are collected on their own.
 */
class PartitionUtilTest {

	private static String describe(SQLExpressionPartition part) {
		return part.getType() + ":" + part.getText() + "@" + part.getStartIdx() + "+" + part.getLength();
	}

	@Test
	void expressionIsSplitIntoPartitionsAndComments() {
		String expression = "\"Sales\".AMOUNT * 1.5 + :rate AND NAME = 'O''Hara' OR X IS NULL -- net amount";
		List<SQLExpressionPartition> parts = new ArrayList<SQLExpressionPartition>();

		PartitionUtil.getPartitions(expression, parts);

		List<String> described = new ArrayList<String>();
		for (SQLExpressionPartition part : parts) {
			described.add(describe(part));
		}
		assertEquals(List.of(
				"IDENTIFIER:\"Sales\".AMOUNT@0+14",
				"OPERATOR:*@15+1",
				"NUMERIC:1.5@17+3",
				"OPERATOR:+@21+1",
				"VARIABLE::rate@23+5",
				"OPERATOR:AND@29+3",
				"IDENTIFIER:NAME@33+4",
				"OPERATOR:=@38+1",
				"STRINGLITERAL:'O''Hara'@40+9",
				"OPERATOR:OR@50+2",
				"IDENTIFIER:X@53+1",
				"UNKNOWN:IS@55+2",
				"SQLKEYWORD:NULL@58+4"), described);

		List<SQLExpressionPartition> comments = PartitionUtil.getComments(expression);
		assertEquals(1, comments.size());
		assertEquals("COMMENT:-- net amount@63+13", describe(comments.get(0)));
	}
}
