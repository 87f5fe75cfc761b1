/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl.util): reads and writes the text form of rule expressions. */
package com.sap.brms.rom.edit.impl.util;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.AndFact;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.CompoundRangeExpression;
import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.Operator;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleFact;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.rules.utils.InputValidator;
import com.sap.ndb.rules.utils.PrimitiveUtil;
import com.sap.ndb.rules.utils.RomFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The text form of rule expressions, shared by the entries and builders of the rule editor API.
 * <p>
 * An expression is a chain of operands joined by {@code + - * / ||}, with brackets. An operand is
 * a number, a string in single quotes, an alias name (in double quotes when it is not a plain
 * word), or a SQL function call such as {@code ROUND(x, 2)}. A condition value is an expression
 * with an optional comparator in front: {@code = != < <= > >= Like, Not Like}, {@code In a, b},
 * {@code Not In a, b} or {@code Between a and b}; a lone expression means equals.
 */
public final class ExpressionParser {

	private static final String DEFAULT_STRING_TYPE = "NVARCHAR"; //$NON-NLS-1$
	private static final String DEFAULT_NUMBER_TYPE = "DECIMAL"; //$NON-NLS-1$
	private static final String DEFAULT_INTEGER_TYPE = "INTEGER"; //$NON-NLS-1$

	private ExpressionParser() {
	}

	// -- reading --

	/**
	 * Reads an expression.
	 *
	 * @param text the text
	 * @param aliasSet the aliases that names may refer to, may be null
	 * @param expectedType the type the expression must have, may be null
	 * @return the operands of the expression
	 * @throws RuleEditorException if the text is not a valid expression
	 */
	public static List<SimpleExp> parseExpression(String text, AliasSet aliasSet, String expectedType)
			throws RuleEditorException {
		Parser parser = new Parser(text, aliasSet);
		List<SimpleExp> result = parser.expression(expectedType);
		parser.expectEnd();
		if (result.isEmpty()) {
			throw new RuleEditorException("An expression can not be empty"); //$NON-NLS-1$
		}
		checkType(result, expectedType);
		return result;
	}

	/**
	 * Reads a condition value.
	 *
	 * @param text the text
	 * @param aliasSet the aliases that names may refer to, may be null
	 * @param type the type of the condition, may be null
	 * @return a new condition value with a new id
	 * @throws RuleEditorException if the text is not a valid condition value
	 */
	public static ConditionValue parseConditionValue(String text, AliasSet aliasSet, String type)
			throws RuleEditorException {
		if (text == null || text.trim().length() == 0) {
			throw new RuleEditorException("A condition value can not be empty"); //$NON-NLS-1$
		}
		if (PrimitiveUtil.WILD_CARD.equals(text.trim())) {
			List<SimpleExp> any = new ArrayList<SimpleExp>();
			any.add(RomFactory.createPrimitiveExpression(PrimitiveUtil.WILD_CARD, type));
			return conditionValue(any, ConditionComparator.EQUALS);
		}
		Parser parser = new Parser(text, aliasSet);
		ConditionComparator comparator = parser.comparator();
		List<SimpleExp> operands = new ArrayList<SimpleExp>();
		switch (comparator) {
		case IN:
		case NOT_IN:
			boolean wrapped = parser.skip(Kind.LPAREN);
			do {
				operands.add(parser.single(type));
			} while (parser.skip(Kind.COMMA));
			if (wrapped && !parser.skip(Kind.RPAREN)) {
				throw new RuleEditorException("Missing ')' after the values of " + comparator.getLiteral()); //$NON-NLS-1$
			}
			break;
		case BETWEEN:
			operands.add(parser.single(type));
			if (!parser.skipWord("and") && !parser.skip(Kind.COMMA)) { //$NON-NLS-1$
				throw new RuleEditorException("Between needs two values: Between a and b"); //$NON-NLS-1$
			}
			operands.add(parser.single(type));
			break;
		default:
			operands.addAll(parser.expression(type));
			checkType(operands, type);
		}
		parser.expectEnd();
		return conditionValue(operands, comparator);
	}

	/**
	 * Makes a condition value from operands.
	 *
	 * @param operands the operands
	 * @param comparator the comparator; null means equals
	 * @return a new condition value with a new id
	 */
	public static ConditionValue conditionValue(List<SimpleExp> operands, ConditionComparator comparator) {
		SimpleRangeExpression range = CoreFactory.eINSTANCE.createSimpleRangeExpression();
		range.setComparator(comparator != null ? comparator : ConditionComparator.EQUALS);
		range.getSimpleexp().addAll(operands);
		ConditionValue value = TableFactory.eINSTANCE.createConditionValue();
		value.setId(EcoreUtil.generateUUID());
		value.setRangeexpression(range);
		return value;
	}

	private static void checkType(List<SimpleExp> operands, String expectedType) throws RuleEditorException {
		if (expectedType == null || operands.size() != 1) {
			return;
		}
		SimpleExp only = operands.get(0);
		Primitive primitive = only.getPrimitive();
		if (primitive != null) {
			checkValue(primitive.getValue(), expectedType);
		}
	}

	private static void checkValue(String value, String type) throws RuleEditorException {
		if (type != null && !PrimitiveUtil.WILD_CARD.equals(value) && !InputValidator.isValidPrimitiveInput(type, value)) {
			throw new RuleEditorException("'" + value + "' is invalid data for type '" + type + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	// -- writing --

	/**
	 * Writes a condition value.
	 *
	 * @param value the condition value
	 * @param aliasSet the aliases that give references their names, may be null
	 * @return the text, empty for an empty value
	 */
	public static String toText(ConditionValue value, AliasSet aliasSet) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (value.getRangeexpression() != null) {
			return rangeText(value.getRangeexpression(), aliasSet);
		}
		if (value.getFact() != null) {
			return factText(value.getFact(), aliasSet);
		}
		return ""; //$NON-NLS-1$
	}

	private static String rangeText(RangeExpression range, AliasSet aliasSet) {
		if (range instanceof SimpleRangeExpression) {
			SimpleRangeExpression simple = (SimpleRangeExpression) range;
			ConditionComparator comparator = simple.isSetComparator() ? simple.getComparator() : ConditionComparator.EQUALS;
			return comparatorText(comparator, simple.getSimpleexp(), aliasSet);
		}
		if (range instanceof CompoundRangeExpression) {
			CompoundRangeExpression compound = (CompoundRangeExpression) range;
			String joint = compound.isSetOperator() ? " " + compound.getOperator().getLiteral().toLowerCase(Locale.ENGLISH) + " " : " and "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			StringBuilder b = new StringBuilder();
			for (RangeExpression part : compound.getRangeexpression()) {
				if (b.length() > 0) {
					b.append(joint);
				}
				b.append(rangeText(part, aliasSet));
			}
			return b.toString();
		}
		return range.toReadableString();
	}

	private static String factText(Fact fact, AliasSet aliasSet) {
		if (fact instanceof SimpleFact) {
			SimpleFact simple = (SimpleFact) fact;
			String left = simple.getLvalue() != null ? toText(simple.getLvalue().getSimpleexp(), aliasSet) : ""; //$NON-NLS-1$
			List<SimpleExp> right = simple.getRvalue() != null ? simple.getRvalue().getSimpleexp() : new ArrayList<SimpleExp>();
			ConditionComparator comparator = simple.isSetComparator() ? simple.getComparator() : ConditionComparator.EQUALS;
			String rightText = comparatorText(comparator, right, aliasSet);
			return comparator == ConditionComparator.EQUALS ? left + " = " + rightText : left + " " + rightText; //$NON-NLS-1$ //$NON-NLS-2$
		}
		List<Fact> parts;
		String joint;
		if (fact instanceof AndFact) {
			parts = ((AndFact) fact).getFact();
			joint = " and "; //$NON-NLS-1$
		} else if (fact instanceof OrFact) {
			parts = ((OrFact) fact).getFact();
			joint = " or "; //$NON-NLS-1$
		} else {
			return ""; //$NON-NLS-1$
		}
		StringBuilder b = new StringBuilder();
		for (Fact part : parts) {
			if (b.length() > 0) {
				b.append(joint);
			}
			b.append('(').append(factText(part, aliasSet)).append(')');
		}
		return b.toString();
	}

	private static String comparatorText(ConditionComparator comparator, List<SimpleExp> operands, AliasSet aliasSet) {
		switch (comparator) {
		case EQUALS:
			return toText(operands, aliasSet);
		case IN:
		case NOT_IN:
			return comparator.getLiteral() + " " + join(operands, ", ", aliasSet); //$NON-NLS-1$ //$NON-NLS-2$
		case BETWEEN:
			return comparator.getLiteral() + " " + join(operands, " and ", aliasSet); //$NON-NLS-1$ //$NON-NLS-2$
		case NOT_EQUALS:
			return "!= " + toText(operands, aliasSet); //$NON-NLS-1$
		case GREATER_THAN:
			return "> " + toText(operands, aliasSet); //$NON-NLS-1$
		case GREATER_THAN_EQUALS:
			return ">= " + toText(operands, aliasSet); //$NON-NLS-1$
		case LESS_THAN:
			return "< " + toText(operands, aliasSet); //$NON-NLS-1$
		case LESS_THAN_EQUALS:
			return "<= " + toText(operands, aliasSet); //$NON-NLS-1$
		default:
			return comparator.getLiteral() + " " + toText(operands, aliasSet); //$NON-NLS-1$
		}
	}

	private static String join(List<SimpleExp> operands, String separator, AliasSet aliasSet) {
		StringBuilder b = new StringBuilder();
		for (SimpleExp operand : operands) {
			if (b.length() > 0) {
				b.append(separator);
			}
			b.append(operandText(operand, aliasSet));
		}
		return b.toString();
	}

	/**
	 * Writes an expression with its operators and brackets.
	 *
	 * @param operands the operands
	 * @param aliasSet the aliases that give references their names, may be null
	 * @return the text
	 */
	public static String toText(List<SimpleExp> operands, AliasSet aliasSet) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < operands.size(); i++) {
			SimpleExp operand = operands.get(i);
			if (i > 0) {
				String operator = operand.isSetOperator() ? operand.getOperator().getLiteral() : ""; //$NON-NLS-1$
				b.append(' ').append(operator.length() > 0 ? operator : "+").append(' '); //$NON-NLS-1$
			}
			for (int k = 0; k < operand.getOpenbracket(); k++) {
				b.append('(');
			}
			b.append(operandText(operand, aliasSet));
			for (int k = 0; k < operand.getClosebracket(); k++) {
				b.append(')');
			}
		}
		return b.toString();
	}

	/**
	 * Writes one operand without operator and brackets.
	 *
	 * @param operand the operand
	 * @param aliasSet the aliases that give references their names, may be null
	 * @return the text
	 */
	public static String operandText(SimpleExp operand, AliasSet aliasSet) {
		Primitive primitive = operand.getPrimitive();
		if (primitive != null) {
			String value = primitive.getValue() != null ? primitive.getValue() : ""; //$NON-NLS-1$
			StaticValueAlias named = enumeration(aliasSet, operand.getType(), value, false);
			if (named != null) {
				return nameText(named.getAliasName(null));
			}
			if ((isText(operand.getType()) || isDate(operand.getType())) && !PrimitiveUtil.WILD_CARD.equals(value)) {
				return "'" + value.replace("'", "''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			return value;
		}
		AbstractReference reference = operand.getAbstractreference();
		if (reference == null) {
			return ""; //$NON-NLS-1$
		}
		if (reference instanceof Reference && !((Reference) reference).getArgument().isEmpty()) {
			Reference call = (Reference) reference;
			StringBuilder b = new StringBuilder(call.getMethod()).append('(');
			for (int i = 0; i < call.getArgument().size(); i++) {
				if (i > 0) {
					b.append(", "); //$NON-NLS-1$
				}
				b.append(toText(call.getArgument().get(i).getSimpleexp(), aliasSet));
			}
			return b.append(')').toString();
		}
		BaseAlias alias = aliasSet != null ? aliasSet.getAlias(reference) : null;
		if (alias != null && alias.getAliasName(null) != null) {
			return nameText(alias.getAliasName(null));
		}
		if (reference instanceof VariableReference) {
			VariableReference variable = (VariableReference) reference;
			return nameText(variable.getMethod() != null ? variable.getVarname() + "." + variable.getMethod() : variable.getVarname()); //$NON-NLS-1$
		}
		if (reference instanceof TableReference) {
			TableReference column = (TableReference) reference;
			return nameText(column.getSchemaName() + "." + column.getColumnObjectName() + "." + column.getColumnName()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (reference instanceof Reference) {
			return ((Reference) reference).getMethod();
		}
		return reference.toReadableString();
	}

	/**
	 * Makes the operand an alias stands for: the value of a value-list alias, else a reference to
	 * the alias.
	 *
	 * @param alias the alias
	 * @param type the type of the operand, used for values; null for the alias's own type
	 * @return the operand, null if the alias can not be an operand
	 */
	public static SimpleExp valueExpression(BaseAlias alias, String type) {
		if (alias instanceof StaticValueAlias) {
			String value = ((StaticValueAlias) alias).getValue();
			return value != null ? RomFactory.createPrimitiveExpression(value, type != null ? type : alias.getReturnType()) : null;
		}
		return RomFactory.createExpression(alias);
	}

	/**
	 * Finds the value-list alias of a data type by its value or (byName) by its alias name.
	 */
	private static StaticValueAlias enumeration(AliasSet aliasSet, String type, String text, boolean byName) {
		if (aliasSet == null || type == null || text == null) {
			return null;
		}
		for (DataType dataType : aliasSet.getDatatype()) {
			if (!type.equals(dataType.getName())) {
				continue;
			}
			for (EnumeratedData data : dataType.getEnumdata()) {
				StaticValueAlias alias = data.getStaticalias();
				if (alias != null && (byName ? text.equalsIgnoreCase(alias.getAliasName(null)) : text.equals(alias.getValue()))) {
					return alias;
				}
			}
		}
		return null;
	}

	private static String nameText(String name) {
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '$' || c == '#')) {
				return '"' + name + '"';
			}
		}
		return name.length() == 0 || Character.isDigit(name.charAt(0)) ? '"' + name + '"' : name;
	}

	/**
	 * @param type a SQL or Java type name
	 * @return true if values of the type are written in quotes
	 */
	public static boolean isText(String type) {
		if (type == null) {
			return false;
		}
		String javaType = PrimitiveUtil.getJavaTypeForSQLType(type);
		return PrimitiveUtil.canBeTreatedAsString(javaType) || PrimitiveUtil.canBeTreatedAsCharacter(javaType)
				|| PrimitiveUtil.canBeTreatedAsString(type) || PrimitiveUtil.canBeTreatedAsCharacter(type);
	}

	private static boolean isNumeric(String type) {
		return type != null && (PrimitiveUtil.canBeTreatedAsNumeric(type)
				|| PrimitiveUtil.canBeTreatedAsNumeric(PrimitiveUtil.getJavaTypeForSQLType(type)));
	}

	/**
	 * A type that is neither a primitive nor a SQL type names a data type (value list) of the
	 * vocabulary; its values keep that type.
	 */
	private static boolean isValueListType(String type) {
		return type != null && !PrimitiveUtil.canBeTreatedAsPrimitive(type, false) && !isDate(type)
				&& !PrimitiveUtil.canBeTreatedAsBoolean(type);
	}

	private static boolean isDate(String type) {
		return type != null && (PrimitiveUtil.canBeTreatedAsDate(type)
				|| PrimitiveUtil.canBeTreatedAsDate(PrimitiveUtil.getJavaTypeForSQLType(type)));
	}

	/**
	 * Checks that the result of an expression fits a type: numbers for numeric types, dates for
	 * date types, text (or anything written as text) for text types.
	 *
	 * @param operands the expression
	 * @param expectedType the type, null to accept any result
	 * @throws RuleEditorException if the operands can not be combined or the result does not fit
	 */
	public static void checkResultType(List<SimpleExp> operands, String expectedType) throws RuleEditorException {
		if (expectedType == null || operands.isEmpty()) {
			return;
		}
		String result = resultType(operands);
		if (result == null) {
			return;
		}
		boolean fits;
		if (isNumeric(expectedType)) {
			fits = isNumeric(result);
		} else if (isDate(expectedType)) {
			fits = isDate(result);
		} else if (isText(expectedType)) {
			fits = isText(result) || isNumeric(result) || isDate(result);
		} else {
			fits = expectedType.equals(result) || !(isNumeric(result) || isDate(result) || isText(result));
		}
		if (!fits) {
			throw new RuleEditorException("A value of type '" + result + "' does not fit the type '" + expectedType + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	private static String resultType(List<SimpleExp> operands) throws RuleEditorException {
		String result = operands.get(0).getType();
		for (int i = 1; i < operands.size(); i++) {
			SimpleExp operand = operands.get(i);
			String operator = operand.isSetOperator() ? operand.getOperator().getLiteral() : ""; //$NON-NLS-1$
			String type = operand.getType();
			if (result == null || type == null) {
				return null;
			}
			if ("||".equals(operator)) { //$NON-NLS-1$
				result = DEFAULT_STRING_TYPE;
			} else if (isNumeric(result) && isNumeric(type)) {
				result = isNumeric(result) && result.equals(type) ? result : DEFAULT_NUMBER_TYPE;
			} else if (isDate(result) && isNumeric(type) && ("+".equals(operator) || "-".equals(operator))) { //$NON-NLS-1$ //$NON-NLS-2$
				// A date plus or minus a number of days stays a date.
			} else {
				throw new RuleEditorException("Values of type '" + result + "' and '" + type + "' can not be combined with '" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ operator + "'"); //$NON-NLS-1$
			}
		}
		return result;
	}

	// -- the tokenizer and parser --

	private enum Kind {
		NUMBER, STRING, QUOTED, WORD, OPERATOR, COMPARATOR, COMMA, LPAREN, RPAREN, END
	}

	private static final class Token {
		final Kind kind;
		final String text;

		Token(Kind kind, String text) {
			this.kind = kind;
			this.text = text;
		}
	}

	private static final class Parser {

		private final List<Token> tokens = new ArrayList<Token>();
		private final AliasSet aliasSet;
		private int position;

		Parser(String text, AliasSet aliasSet) throws RuleEditorException {
			this.aliasSet = aliasSet;
			tokenize(text == null ? "" : text); //$NON-NLS-1$
		}

		private void tokenize(String s) throws RuleEditorException {
			int i = 0;
			while (i < s.length()) {
				char c = s.charAt(i);
				if (Character.isWhitespace(c)) {
					i++;
				} else if (c == '\'' || c == '"') {
					StringBuilder b = new StringBuilder();
					int j = i + 1;
					boolean closed = false;
					while (j < s.length()) {
						char d = s.charAt(j);
						if (d == c) {
							if (c == '\'' && j + 1 < s.length() && s.charAt(j + 1) == '\'') {
								b.append('\'');
								j += 2;
								continue;
							}
							closed = true;
							break;
						}
						b.append(d);
						j++;
					}
					if (!closed) {
						throw new RuleEditorException("Missing closing " + c + " in: " + s); //$NON-NLS-1$ //$NON-NLS-2$
					}
					tokens.add(new Token(c == '\'' ? Kind.STRING : Kind.QUOTED, b.toString()));
					i = j + 1;
				} else if (Character.isDigit(c) || (c == '.' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)))) {
					int j = i;
					while (j < s.length() && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.'
							|| s.charAt(j) == 'E' || s.charAt(j) == 'e')) {
						j++;
					}
					tokens.add(new Token(Kind.NUMBER, s.substring(i, j)));
					i = j;
				} else if (Character.isLetter(c) || c == '_' || c == '$' || c == '#') {
					int j = i;
					while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || "_$#.".indexOf(s.charAt(j)) >= 0)) { //$NON-NLS-1$
						j++;
					}
					tokens.add(new Token(Kind.WORD, s.substring(i, j)));
					i = j;
				} else if (c == '(') {
					tokens.add(new Token(Kind.LPAREN, "(")); //$NON-NLS-1$
					i++;
				} else if (c == ')') {
					tokens.add(new Token(Kind.RPAREN, ")")); //$NON-NLS-1$
					i++;
				} else if (c == ',') {
					tokens.add(new Token(Kind.COMMA, ",")); //$NON-NLS-1$
					i++;
				} else if (s.startsWith("||", i)) { //$NON-NLS-1$
					tokens.add(new Token(Kind.OPERATOR, "||")); //$NON-NLS-1$
					i += 2;
				} else if ("+-*/".indexOf(c) >= 0) { //$NON-NLS-1$
					tokens.add(new Token(Kind.OPERATOR, String.valueOf(c)));
					i++;
				} else if (s.startsWith("<=", i) || s.startsWith(">=", i) || s.startsWith("!=", i) || s.startsWith("<>", i)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					tokens.add(new Token(Kind.COMPARATOR, s.substring(i, i + 2)));
					i += 2;
				} else if ("<>=".indexOf(c) >= 0) { //$NON-NLS-1$
					tokens.add(new Token(Kind.COMPARATOR, String.valueOf(c)));
					i++;
				} else {
					throw new RuleEditorException("Unexpected character '" + c + "' in: " + s); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}

		private Token peek() {
			return position < tokens.size() ? tokens.get(position) : new Token(Kind.END, ""); //$NON-NLS-1$
		}

		private Token peek(int ahead) {
			return position + ahead < tokens.size() ? tokens.get(position + ahead) : new Token(Kind.END, ""); //$NON-NLS-1$
		}

		private Token next() {
			Token token = peek();
			position++;
			return token;
		}

		boolean skip(Kind kind) {
			if (peek().kind == kind) {
				position++;
				return true;
			}
			return false;
		}

		boolean skipWord(String word) {
			if (peek().kind == Kind.WORD && peek().text.equalsIgnoreCase(word)) {
				position++;
				return true;
			}
			return false;
		}

		void expectEnd() throws RuleEditorException {
			if (peek().kind != Kind.END) {
				throw new RuleEditorException("Unexpected '" + peek().text + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		/**
		 * Reads the comparator at the start of a condition value; none means equals.
		 */
		ConditionComparator comparator() {
			Token first = peek();
			if (first.kind == Kind.COMPARATOR) {
				position++;
				if ("=".equals(first.text)) { //$NON-NLS-1$
					return ConditionComparator.EQUALS;
				} else if ("!=".equals(first.text) || "<>".equals(first.text)) { //$NON-NLS-1$ //$NON-NLS-2$
					return ConditionComparator.NOT_EQUALS;
				} else if (">".equals(first.text)) { //$NON-NLS-1$
					return ConditionComparator.GREATER_THAN;
				} else if (">=".equals(first.text)) { //$NON-NLS-1$
					return ConditionComparator.GREATER_THAN_EQUALS;
				} else if ("<".equals(first.text)) { //$NON-NLS-1$
					return ConditionComparator.LESS_THAN;
				}
				return ConditionComparator.LESS_THAN_EQUALS;
			}
			// Word comparators: the literal ("Not In") or the name ("NotIn"), up to three words,
			// longest first, ignoring case. A word that is also an alias name stays an operand
			// when nothing follows it.
			for (int words = 3; words >= 1; words--) {
				StringBuilder key = new StringBuilder();
				boolean allWords = true;
				for (int k = 0; k < words; k++) {
					Token t = peek(k);
					if (t.kind != Kind.WORD) {
						allWords = false;
						break;
					}
					key.append(t.text.toLowerCase(Locale.ENGLISH));
				}
				if (!allWords || peek(words).kind == Kind.END) {
					continue;
				}
				for (ConditionComparator comparator : ConditionComparator.VALUES) {
					String literal = comparator.getLiteral().replace(" ", "").toLowerCase(Locale.ENGLISH); //$NON-NLS-1$ //$NON-NLS-2$
					String name = comparator.getName().replace(" ", "").toLowerCase(Locale.ENGLISH); //$NON-NLS-1$ //$NON-NLS-2$
					if (key.toString().equals(literal) || key.toString().equals(name)) {
						position += words;
						return comparator;
					}
				}
			}
			return ConditionComparator.EQUALS;
		}

		/**
		 * Reads one operand, with an optional sign; used for the values of In and Between.
		 */
		SimpleExp single(String type) throws RuleEditorException {
			SimpleExp operand = operand(type);
			Primitive primitive = operand.getPrimitive();
			if (primitive != null) {
				checkValue(primitive.getValue(), type);
			}
			return operand;
		}

		/**
		 * Reads operands joined by operators until a comma, an unmatched ')' or the end.
		 */
		List<SimpleExp> expression(String type) throws RuleEditorException {
			List<SimpleExp> result = new ArrayList<SimpleExp>();
			int depth = 0;
			String operator = null;
			while (true) {
				int open = 0;
				while (peek().kind == Kind.LPAREN) {
					position++;
					open++;
				}
				depth += open;
				SimpleExp operand = operand(type);
				if (open > 0) {
					operand.setOpenbracket(open);
				}
				if (operator != null) {
					Operator op = Operator.get(operator);
					if (op == null) {
						throw new RuleEditorException("The operator '" + operator + "' is not supported"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					operand.setOperator(op);
				}
				int close = 0;
				while (depth > 0 && peek().kind == Kind.RPAREN) {
					position++;
					close++;
					depth--;
				}
				if (close > 0) {
					operand.setClosebracket(close);
				}
				result.add(operand);
				if (peek().kind == Kind.OPERATOR) {
					operator = next().text;
				} else {
					break;
				}
			}
			if (depth != 0) {
				throw new RuleEditorException("Missing ')'"); //$NON-NLS-1$
			}
			return result;
		}

		private SimpleExp operand(String type) throws RuleEditorException {
			Token token = next();
			switch (token.kind) {
			case OPERATOR:
				if ("-".equals(token.text) && peek().kind == Kind.NUMBER) { //$NON-NLS-1$
					return number("-" + next().text, type); //$NON-NLS-1$
				}
				throw new RuleEditorException("A value is missing before '" + token.text + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			case NUMBER:
				return number(token.text, type);
			case STRING:
				return RomFactory.createPrimitiveExpression(token.text,
						isText(type) || isDate(type) || isValueListType(type) ? type : DEFAULT_STRING_TYPE);
			case QUOTED:
				return name(token.text, type, true);
			case WORD:
				if (peek().kind == Kind.LPAREN) {
					Alias function = SQLFunctionGenerator.getInstance().getFunctionAlias(token.text);
					if (function != null) {
						return call(function);
					}
				}
				return name(token.text, type, false);
			case END:
				throw new RuleEditorException("A value is missing"); //$NON-NLS-1$
			default:
				throw new RuleEditorException("Unexpected '" + token.text + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		private SimpleExp number(String text, String type) throws RuleEditorException {
			try {
				new java.math.BigDecimal(text);
			} catch (NumberFormatException e) {
				throw new RuleEditorException(e, "'" + text + "' is not a number"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String numberType = type;
			if (!isNumeric(type) && !isValueListType(type)) {
				numberType = text.indexOf('.') >= 0 || text.indexOf('e') >= 0 || text.indexOf('E') >= 0
						? DEFAULT_NUMBER_TYPE : DEFAULT_INTEGER_TYPE;
			}
			return RomFactory.createPrimitiveExpression(text, numberType);
		}

		private SimpleExp name(String text, String type, boolean quoted) throws RuleEditorException {
			BaseAlias alias = aliasSet != null ? aliasSet.getAlias(text, null) : null;
			if (alias == null) {
				alias = enumeration(aliasSet, type, text, true);
			}
			if (alias instanceof StaticValueAlias) {
				SimpleExp value = valueExpression(alias, type);
				if (value != null) {
					return value;
				}
			}
			if (alias != null) {
				SimpleExp reference = RomFactory.createExpression(alias);
				if (reference == null) {
					throw new RuleEditorException("The alias '" + text + "' can not be used in an expression"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return reference;
			}
			if (quoted) {
				// The readable form of a function call is quoted too, e.g. "round( x , 2 )".
				int bracket = text.indexOf('(');
				if (bracket > 0 && text.trim().endsWith(")")) { //$NON-NLS-1$
					Parser inner = new Parser(text, aliasSet);
					SimpleExp call = inner.operand(type);
					inner.expectEnd();
					return call;
				}
				throw new RuleEditorException("Unknown alias '" + text + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (type != null && PrimitiveUtil.canBeTreatedAsBoolean(PrimitiveUtil.getJavaTypeForSQLType(type))
					&& ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))) { //$NON-NLS-1$ //$NON-NLS-2$
				return RomFactory.createPrimitiveExpression(text.toLowerCase(Locale.ENGLISH), type);
			}
			if (isText(type)) {
				// Plain words are taken as text in a text condition, e.g. "In A, B".
				return RomFactory.createPrimitiveExpression(text, type);
			}
			throw new RuleEditorException("Unknown alias or value '" + text + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		private SimpleExp call(Alias function) throws RuleEditorException {
			String name = function.getMember().getMembername();
			skip(Kind.LPAREN);
			Reference reference = (Reference) function.getReference();
			List<Argument> arguments = reference.getArgument();
			int index = 0;
			if (!skip(Kind.RPAREN)) {
				do {
					if (index >= arguments.size()) {
						throw new RuleEditorException(name + " takes " + arguments.size() + " arguments"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					Argument argument = arguments.get(index++);
					List<SimpleExp> value = expression(argument.getType());
					checkType(value, argument.getType());
					argument.getSimpleexp().addAll(value);
				} while (skip(Kind.COMMA));
				if (!skip(Kind.RPAREN)) {
					throw new RuleEditorException("Missing ')' after the arguments of " + name); //$NON-NLS-1$
				}
			}
			if (index != arguments.size()) {
				throw new RuleEditorException(name + " takes " + arguments.size() + " arguments"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			SimpleExp call = CoreFactory.eINSTANCE.createSimpleExp();
			call.setAbstractreference(reference);
			call.setType(function.getReturnType());
			return call;
		}
	}
}
