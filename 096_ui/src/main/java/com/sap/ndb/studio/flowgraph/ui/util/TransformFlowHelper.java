package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionDataType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserContext;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;

/**
 * Builds the expression parsers of the flowgraph expression editors: a parser reads names against
 * the given local context (the input tables, functions and variables of the node) and expects a
 * condition (filters, join and case conditions) or a value of a given data type (mappings).
 * Parsers come from {@link ExpressionParserUtil}, which returns null while no parser engine is
 * available.
 */
public final class TransformFlowHelper {

	private TransformFlowHelper() {
	}

	/**
	 * A parser for a condition such as a filter or join condition.
	 */
	public static ExpressionParser createFilterExpressionParser(LocalContext localContext) {
		return createExpressionParser(localContext, ExpressionParser.ExpressionType.CONDITION, null);
	}

	/**
	 * A parser for a value expression that yields the given data type.
	 */
	public static ExpressionParser createMappingExpressionParser(LocalContext localContext, ExpressionDataType dataType) {
		return createExpressionParser(localContext, ExpressionParser.ExpressionType.VALUE, dataType);
	}

	private static ExpressionParser createExpressionParser(LocalContext localContext, ExpressionParser.ExpressionType type,
			ExpressionDataType dataType) {
		ExpressionParserContext context = ExpressionParserUtil.createExpressionParserContext(localContext);
		if (context == null) {
			return ExpressionParserUtil.createExpressionParser();
		}
		context.setExpectedExpressionType(type);
		if (dataType != null) {
			context.setExpectedDataType(dataType);
		}
		return ExpressionParserUtil.createExpressionParser(context);
	}

}
