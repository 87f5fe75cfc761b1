/*
 * Checks expression text typed by the user against a data type and an alias set, and reports the
 * outcome as a message on an ExpressionParserResults. The alias set is fixed at construction; the
 * data type can be replaced later through setDataType, and parseExpression reads both on every
 * call.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.exim.builder.CalculatedAttributeBuilder;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionParserResults;
import com.sap.ndb.studio.view.ui.expressioneditor.IExpressionParser;

public class RulesExpressionParser implements IExpressionParser {

	private String type;
	private AliasSet aliasSet;

	/**
	 * A null alias set is rejected here, but a null datatype is accepted. Until setDataType
	 * supplies a type, parseExpression only reports that the data type is not set.
	 */
	public RulesExpressionParser(AliasSet aSet, String datatype) {
		if (aSet == null) {
			throw new IllegalArgumentException("Alias set is null"); //$NON-NLS-1$
		}
		type = datatype;
		aliasSet = aSet;
	}

	public void setDataType(String type) {
		this.type = type;
	}

	public ExpressionParserResults parseExpression(String expression) {
		ExpressionParserResults results = new ExpressionParserResults();

		if (type != null) {
			// Blank input such as "   " is reported as invalid without building a parser.
			if (expression == null || expression.trim().length() == 0) {
				results.setMessage(Messages.INVALID_EXPRESSION_XMSG);
			} else {
				CalculatedAttributeBuilder builder = null;
				try {
					builder = new CalculatedAttributeBuilder(aliasSet);
					builder.doParseAndValidate(expression, type);
					results.setMessage(Messages.VALID_EXPRESSION_XTXT);
				} catch (RuleEditorException e) {
					if (builder != null) {
						// The generic invalid message and the builder's own error text are joined
						// with the platform line separator, and the caught exception is kept on
						// the results.
						results.setMessageAndException(Messages.INVALID_EXPRESSION_XMSG + System.getProperty("line.separator") //$NON-NLS-1$ 
								+ builder.getErrorMessages(), e);
					}
				}
			}
		} else {
			results.setMessage(Messages.ERROR_DATATYPE_NOT_SET_XMSG);
		}
		return results;
	}
}
