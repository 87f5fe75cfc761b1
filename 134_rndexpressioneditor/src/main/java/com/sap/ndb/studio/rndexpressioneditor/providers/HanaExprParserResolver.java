/*
 * Drives the column-engine grammar for ExpressionParser. During a parse, onCommitMatch marks a
 * quoted or dollar-delimited token inside an ExprTerm or Func rule as erroneous unless it contains
 * the full format of a known identifier. During a completion run,
 * onMatchCollectCompletionSuggestionsOrAbort gathers Keyword suggestions: function signatures
 * under the FuncName rule and identifiers for #ID# matches. Other matches are left to the base
 * class. ExpressionParser reads the gathered list once the run ends.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IFunctionIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierContanier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditorPanel;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerImpl;
import com.sap.ndb.studio.rndexpressioneditor.impl.CEAndSQLIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keyword;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.IRNDPath;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoParser;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;

public class HanaExprParserResolver extends TokenCoCoParser {
	
	public NullFrame m_start_attr = new NullFrame();
	
	private List<Keyword> mySemanticCompletions = new ArrayList<Keyword>();
	
	private List<IIdentifierProvider> identifierProviders;

	public HanaExprParserResolver(IByteCode byte_code, IParserScanner scanner,
			List<IIdentifierProvider> identifierProviders) {

		super(byte_code, scanner);
		
		this.identifierProviders = identifierProviders;
	}

	private void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number");
	}

	/**
	 * The frame number's range, 0 to 21, is checked only by an assert, so it applies only when
	 * assertions are enabled. Every frame is a plain UserStackframeT parented to the current base
	 * pointer.
	 */
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		
		assert ((frame_num >= 0) && (frame_num < 22));
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
				m_current.m_BP.ptr(), rule_info);
	}

	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {

		// Frame numbers of 500 and above fail the assert and yield null.
		if (frame_num < 500) {
			return new FramePtr(createFrame0(frame_num, rule_info));
		}

		assert (false);

		return null;
	}
	
	@Override
	protected void onCommitMatch(IRNDContext context) {
		super.onCommitMatch(context);
		int index = context.getTokenIndex();

		Token token = (Token) m_scanner.getInput().get(index);
		// The hierarchy lists rule names from the innermost frame outward, for example
		// "ExprTerm,Expr,". The contains tests below therefore match any enclosing rule, and
		// substrings such as "FuncName" also count.
		String ruleName = getRuleNameHierarchy(context.getStackframe());

		if (!(ruleName.contains("ExprTerm") || ruleName.contains("Func"))) {
			return;
		}

		String tokenStr = token.m_lexem;
		// Only lexemes that start with ", '$ or $ and end with ", $' or $ are checked. For
		// example, "PRICE" in double quotes is checked, while 'abc' returns here.
		if (!((tokenStr.charAt(0) == '"' || tokenStr.startsWith("'$") || tokenStr.charAt(0) == '$') && (tokenStr
				.charAt(tokenStr.length() - 1) == '"'
				|| tokenStr.endsWith("$'") || tokenStr.charAt(tokenStr.length() - 1) == '$'))) {
			return;
		}

		List<IIdentifier> listOfIdentifier = new ArrayList<IIdentifier>();
		boolean isElement = false;

		// Each provider other than CEAndSQLIdentifierProvider replaces the list, so the
		// identifiers used are those of the last such provider in the list.
		for (IIdentifierProvider identifierProvider : identifierProviders) {
			if (identifierProvider instanceof CEAndSQLIdentifierProvider) {
				continue;
			} else {
				listOfIdentifier = getAllIdentifier(identifierProvider);
			}
		}

		for (IIdentifier iIdentifier : listOfIdentifier) {
			// This is a substring test, so the lexeme with its quotes still matches an identifier
			// whose full format is the bare name.
			if (tokenStr.contains(iIdentifier.getFullFormat())) {
				isElement = true;
				break;
			}
		}

		// The flag is kept on the token in the scanner's list, which parseSource returns to its
		// caller.
		if (!isElement) {
			token.m_err_state = ErrorState.Erroneous;
		}

	}

	/**
	 * Collects the identifiers of every group that the provider reports for "All". Containers are
	 * expanded one level by looking up identifiers under the container's name. Such an entry must
	 * be an IdentifierContainerImpl, because it is cast to that class.
	 */
	private List<IIdentifier> getAllIdentifier(
			IIdentifierProvider identifierProvider) {

		List<IIdentifier> listOfAllIdentifier = new ArrayList<IIdentifier>();

		List<IGroupInfo> listOfGroupInfo = identifierProvider
				.getGroupIdInfo("All");

		for (IGroupInfo iGroupInfo : listOfGroupInfo) {
			List<IIdentifier> identifierListOfGroup = identifierProvider
					.getIdentifiersByType(iGroupInfo.getGroupId());

			if (identifierListOfGroup != null) {
				for (Object identifierObject : identifierListOfGroup) {

					if (identifierObject instanceof IIdentifier) {
						listOfAllIdentifier.add(((IIdentifier) identifierObject));
						continue;
					}

					if (identifierObject != null
							&& identifierObject instanceof IIdentifierContanier) {

						IdentifierContainerImpl containerImpl = (IdentifierContainerImpl) identifierObject;

						List<IIdentifier> listOfIdentifier = identifierProvider
								.getIdentifiersByType(containerImpl.getName());

						for (IIdentifier iIdentifier : listOfIdentifier) {
							listOfAllIdentifier.add(iIdentifier);
						}

					}

				}
			}
		}

		return listOfAllIdentifier;
	}

	/**
	 * Walks the parent links up to the root, appending each rule name followed by a comma.
	 */
	private String getRuleNameHierarchy(IStackframe stack) {
		StringBuffer rules = new StringBuffer();
		while (stack != null) {
			rules.append(stack.getRuleInfo().getRuleName());
			rules.append(",");
			stack = stack.getParent();
		}
		return rules.toString();
	}

	@Override
	protected boolean onMatchCollectCompletionSuggestionsOrAbort(
			Token current_token, short matched_terminal, IRNDPath current,
			IRNDContext context) {

		String match = getByteCodeTokenInfo().getTokenNameUS(matched_terminal);

		IStackframe sf = current.getStackframe();

		// Under FuncName, every provider is queried with the typed lexeme, including
		// CEAndSQLIdentifierProvider. Each function's signatures become keywords.
		if (sf.getRuleInfo().getRuleName().equals("FuncName")) {

			for (IIdentifierProvider identifierProvider : identifierProviders) {
				List<IIdentifier> identifierList = identifierProvider
						.getIdentifiersByName(current_token.m_lexem);

				for (IIdentifier identifier : identifierList) {

					if (identifier instanceof IFunctionIdentifier) {

						List<String> listOfSignatures = ((IFunctionIdentifier) identifier)
								.getSignatures();

						for (String signature : listOfSignatures) {
							Keyword keyword = createKeyword(signature,
									identifier.getIconPath());
							// Duplicates are decided by Keyword.equals.
							if (!mySemanticCompletions.contains(keyword)) {
								mySemanticCompletions.add(keyword);
							}
						}

					}
				}
			}

		} else

		if (match.equals("#ID#")) {
			for (IIdentifierProvider identifierProvider : identifierProviders) {
				if (identifierProvider instanceof CEAndSQLIdentifierProvider) {
					continue;
				}

				List<IIdentifier> identifierList = identifierProvider
						.getIdentifiersByName(current_token.m_lexem);

				for (IIdentifier identifier : identifierList) {
					// Skip if we get an IFunctionIdentifier object, since
					// functions are suggested in FuncName rule above.
					
					
					
					if (identifier instanceof IFunctionIdentifier)
						continue;

					String atrributeNodeText = identifier.getLabel();
					// The label is shown only up to its last colon, and the full format is
					// inserted. For example, a label "PRICE:Measure" displays "PRICE"; a label
					// without a colon is used whole.
					int index = atrributeNodeText.lastIndexOf(':');
					String attributeName;
					if (index != -1) {
						attributeName = atrributeNodeText.substring(0,index);
					}
					else
						attributeName = identifier.getLabel();
					
					
					

					Keyword keyword = createKeyword(attributeName,
							identifier.getIconPath());

					keyword.setInsertedText(identifier.getFullFormat());
					if (!mySemanticCompletions.contains(keyword)) {
						mySemanticCompletions.add(keyword);
					}
				}
			}
		}
		else
			// all other cases use syntax based approach
			super.onMatchCollectCompletionSuggestionsOrAbort(current_token,
					matched_terminal, current, context);

		// no further analysis required
		return false;
	}

	/**
	 * The same string serves as the name, inserted text, displayed text and description, and every
	 * keyword gets the function text attribute.
	 */
	private Keyword createKeyword(String signature, Image image) {
		Keyword keyword = new Keyword(signature);
		keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
		keyword.setInsertedText(signature);
		keyword.setDisplayedText(signature);
		keyword.setDescription(signature);
		keyword.setImage(image);

		return keyword;
	}

	private String getColouredtext(String completetext) {

		if (completetext != null)
			return completetext.substring(0, completetext.indexOf("("));

		return completetext;
	}

	// Return list of function or attributes depending on column engine or sql
	// language.

	protected List<Keyword> getMySemanticCompletions() {
		// Returns the live list, which accumulates suggestions across this resolver's run;
		// ExpressionParser keeps this same reference.
		return mySemanticCompletions;
	}
}
