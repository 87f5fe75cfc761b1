/*
 * Turns a script node's code template into code in three passes. First FOR loops are unrolled
 * recursively, then each remaining term is evaluated by walking EMF features from the script node,
 * and then each term's text is replaced by its value. Last, the language's body prefix and suffix
 * are added. The language, read once in the constructor, selects the edit helper that supplies the
 * prefix, suffix and table parameter names, and it also changes how data types print. Errors
 * travel as the private CodeGenerationException and never leave generate; they become an error
 * line appended to the partial output.
 */
package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphPlugin;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptLanguage;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.i18n.Messages;
import com.sap.ndb.studio.flowgraph.script.LDataType;
import com.sap.ndb.studio.flowgraph.script.ScriptEditHelper;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Generate code based on code template and object property.
 * 
 * Read code from object's template, unroll occurrences of loop FOR, and
 * replace terms by its associated values.
 */
public class FlowgraphCodeGenerator
{

	/**
	 * Pattern to match a term referencing a feature path of the node; each
	 * term is substituted by its associated value.
	 */
	private static final Pattern termPattern = Pattern.compile(Constants.TERM_REGEX);
	/**
	 * A term must match this whole pattern before evalTerm walks it.
	 */
	private static final Pattern nodeTermPattern = Pattern.compile(Constants.NODE_TERM_REGEX);
	/**
	 * Finds each feature step such as .inputs or .inputs[-1]; group 1 is the feature name and
	 * group 3 the optional index, which may be negative and may contain spaces.
	 */
	private static final Pattern featurePattern = Pattern.compile("\\.\\s*(\\w+)(\\[\\s*(\\-?\\s*\\d+)\\s*\\])?\\s*");

	/**
	 * loopPattern finds both loop openings and closings; a found statement counts as an opening
	 * only when it fully matches beginLoopPattern, and otherwise it is taken as a closing.
	 */
	private static final Pattern beginLoopPattern = Pattern.compile(Constants.BEGIN_LOOP_REGEX);
	private static final Pattern loopPattern = Pattern.compile(Constants.LOOP_REGEX);

	/**
	 * A blank line plus a marker, separating partial output from the error message.
	 */
	static final String ERROR_LINE = "\n\n---> ERROR: ";

	private final ScriptNode scriptNode;
	private final ScriptLanguage language;

	/**
	 * Null when the node has no language; then no prefix, suffix or safe parameter names are
	 * applied.
	 */
	private final ScriptEditHelper editHelper;

	public FlowgraphCodeGenerator(ScriptNode scriptNode)
	{
		this.scriptNode = scriptNode;
		language = scriptNode.getLanguage();
		if (language != null)
			editHelper = (ScriptEditHelper) FlowgraphPlugin.INSTANCE.getScriptEditHelperRegistry().get(language);
		else
			editHelper = null;
	}

	/**
	 * Generate the code of this script. It loads the code template, look for
	 * loop statement FOR and unroll them and substitute terms by associated
	 * programmatic value.
	 */
	public String generate()
	{
		StringBuilder codeBuilder = new StringBuilder();

		if (scriptNode.getTemplate() != null)
		{
			try
			{
				unrollForLoops(scriptNode.getTemplate(), codeBuilder);
			}
			catch (CodeGenerationException ex)
			{
				return codeBuilder.toString() + ERROR_LINE + ex.getMessage();
			}
		}

		String template = codeBuilder.toString();
		// The LinkedHashMap keeps first-seen order and stores each distinct term once, though
		// repeated occurrences are evaluated again.
		Map<String, String> replacements = new LinkedHashMap<String, String>();
		Matcher termMatcher = termPattern.matcher(template);
		try
		{
			while (termMatcher.find())
			{
				String term = termMatcher.group();
				String value = evalTerm(termMatcher.group());
				if (value != null)
					replacements.put(term, value);
			}
		}
		catch (CodeGenerationException ex)
		{
			// On a term error the output is cut right after the failing term.
			return template.substring(0, termMatcher.end()) + ERROR_LINE + ex.getMessage();
		}

		String code = template;
		for (Map.Entry<String, String> entry : replacements.entrySet())
		{
			// Pattern.quote and quoteReplacement make both the term and its value literal, so
			// characters such as $ or a backslash are not read as regex syntax; every occurrence
			// is replaced.
			code = code.replaceAll(Pattern.quote(entry.getKey()), Matcher.quoteReplacement(entry.getValue()));
		}

		if (editHelper != null)
		{
			if (editHelper.getBodyPrefix() != null)
				code = editHelper.getBodyPrefix() + code;
			if (editHelper.getBodySuffix() != null)
				code = code + editHelper.getBodySuffix();
		}

		return code;
	}

	/**
	 * Copies text outside loops unchanged and expands each outermost loop by repeating its body
	 * indexCount times, with $name replaced by 0 up to indexCount-1. It then recurses on the
	 * expanded text, so nested loops unroll with the outer index already filled in. Example: a
	 * count term worth 3 yields three copies numbered 0, 1 and 2. A list-valued count term gives
	 * its element count, because valueToString prints lists as their size.
	 */
	@SuppressWarnings("unchecked")
	private void unrollForLoops(String template, StringBuilder codeBuilder) throws CodeGenerationException
	{
		Matcher loopMatcher = loopPattern.matcher(template);

		int nestingDepth = 0;
		int loopBodyStartIndex = -1;
		int loopEndIndex = 0;

		String indexName = null;
		int indexCount = 0;

		while (loopMatcher.find())
		{
			String loopStatement = loopMatcher.group();
			Matcher beginLoopMatcher = beginLoopPattern.matcher(loopStatement);

			if (beginLoopMatcher.matches())
			{
				// Only an outermost opening records the index name, the count and the body start;
				// inner openings just raise the depth and stay in the body text.
				if (nestingDepth == 0)
				{
					codeBuilder.append(template, loopEndIndex, loopMatcher.start());

					indexName = beginLoopMatcher.group(1);
					String termName = beginLoopMatcher.group(2);
					try
					{
						String term = evalTerm(termName);
						// Only a non-integer value lands in this catch; a malformed term already
						// fails inside evalTerm.
						indexCount = Integer.parseInt(term);
					}
					catch (NumberFormatException ex)
					{
						throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_FOR_LOOP_PARSE_ARGUMENTS_YMSE,
								loopStatement, termName));
					}
					loopBodyStartIndex = loopMatcher.end();
				}
				nestingDepth++;
			}
			else
			{
				// End of the loop
				nestingDepth--;

				// A closing with no loop open.
				if (nestingDepth < 0)
					throw new CodeGenerationException(Messages.FlowgraphCodeGenerator_ERROR_FOR_LOOP_NESTING_YMSE);

				if (nestingDepth == 0)
				{
					loopEndIndex = loopMatcher.end();
					String loopBody = template.substring(loopBodyStartIndex, loopMatcher.start());

					// MessageFormat yields the regex \$name, matching a literal dollar sign
					// followed by the index name.
					String indexRegex = MessageFormat.format("\\${0}", new Object[] {indexName});
					Matcher indexMatcher = Pattern.compile(indexRegex).matcher(loopBody);

					StringBuilder loopBuilder = new StringBuilder(indexCount * loopBody.length());
					for (int i = 0; i < indexCount; i++)
					{
						String replacement = String.valueOf(i);
						loopBuilder.append(indexMatcher.replaceAll(replacement));
					}

					unrollForLoops(loopBuilder.toString(), codeBuilder);
				}
			}
		}
		// Appends whatever follows the last outermost loop, or the whole template when it has
		// none.
		codeBuilder.append(template, loopEndIndex, template.length());
	}

	/**
	 * Starts at the script node and applies each feature step in turn. It fails when the current
	 * value is not an EObject, the feature does not exist, its value is null, or an index cannot
	 * be applied. The last owning object goes to valueToString as the context.
	 */
	@SuppressWarnings("unchecked")
	private String evalTerm(String term) throws CodeGenerationException
	{
		if (!nodeTermPattern.matcher(term).matches())
			throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_REGEX_YMSE, new Object[] {term,
					Constants.NODE_TERM_REGEX}));

		Matcher featureMatcher = featurePattern.matcher(term);
		EObject context = null;
		Object value = scriptNode;
		String featureName = "node";

		while (featureMatcher.find())
		{
			if (!(value instanceof EObject))
				throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_WRONG_FAETURE_TYPE_YMSE,
						new Object[] {featureName, term}));

			context = (EObject) value;
			featureName = featureMatcher.group(1);

			EStructuralFeature feature = context.eClass().getEStructuralFeature(featureName);
			if (feature == null)
				throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_FEATURE_NOT_FOUND_YMSE,
						new Object[] {featureName, term}));

			value = context.eGet(feature);
			if (value == null)
				throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_FEATURE_NOT_RESOLVED_YMSE,
						new Object[] {featureName, term}));

			if (featureMatcher.group(2) != null)
			{
				String indexString = featureMatcher.group(3);

				if (value instanceof List<?>)
				{
					try
					{
						// An index with inner spaces, such as "- 1", passes featurePattern, but
						// parseInt rejects it and the not-a-number error follows.
						int index = Integer.parseInt(indexString);
						List<?> list = (List<?>) value;
						// Negative indexes count from the end: with 3 elements, -1 gives 2 and -3
						// gives 0, while -4 gives -1 and fails the bound check.
						if (index < 0)
							index = list.size() + index;

						if (index < list.size() && index >= 0)
							value = list.get(index);
						else
							throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_INDEX_OUT_OF_BOUND_YMSE,
									new Object[] {indexString, featureName, term}));
					}
					catch (NumberFormatException e)
					{
						throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_INDEX_NOT_A_NUMBER_YMSE,
								new Object[] {indexString, featureName, term}));
					}
				}
				else
					throw new CodeGenerationException(MessageFormat.format(Messages.FlowgraphCodeGenerator_ERROR_TERM_INDEX_NOT_A_LIST_YMSE,
							new Object[] {indexString, featureName, term}));
			}
		}

		return valueToString(context, value);
	}

	/**
	 * Convert a value to a String representation. Special rules apply on
	 * value type to create different representations.
	 * 
	 * @param context
	 *            The parent object of the value
	 * @param value
	 *            The value itself
	 * @return the string representation of the value
	 */
	private String valueToString(Object context, Object value)
	{
		// A null value falls back to the context's name, or to its string form.
		if (value == null)
		{
			if (context instanceof NamedElement)
				value = ((NamedElement) context).getName();
			else
				value = String.valueOf(context);
		}

		// A list, such as a feature used without an index, prints as its element count.
		if (value instanceof List<?>)
			return String.valueOf(((List<?>) value).size());

		// this term is a datatypes of an attribute
		if (language == ScriptLanguage.LLANG && context instanceof Attribute && value instanceof SQLDataType)
			return LDataType.getTypeNamefromAttribute((Attribute) context).toString();

		// This term represents the table definition parameter
		if (context instanceof TableType && value.equals(((TableType) context).getName()) && editHelper != null)
			value = editHelper.getSafeParameterName((TableType) context);

		if (value instanceof NamedElement)
			value = ((NamedElement) value).getName();

		return String.valueOf(value);
	}

	/**
	 * Checked and used only inside this class to unwind to generate, which turns it into the
	 * appended error text.
	 */
	private static class CodeGenerationException extends Exception
	{
		private static final long serialVersionUID = 4660590203406579318L;

		public CodeGenerationException(String message)
		{
			super(message);
		}
	}

	/**
	 * Identity equality, as in Object, so two generators for the same node are not equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		return false;
	}

}
