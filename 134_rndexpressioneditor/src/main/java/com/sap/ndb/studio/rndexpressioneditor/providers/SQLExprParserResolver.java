/*
 * Extends the rule-driven parser with semantic checks and completions based on a list of
 * identifier providers. When a token is committed inside an expression term that is not part of a
 * function, it is marked erroneous unless its text contains the full format of a known identifier.
 * While collecting completions, a FuncName rule yields one keyword per function signature, an ID
 * terminal yields the non-function identifiers named after their label, and any other match goes
 * to the superclass. Keywords build up in one list across calls and are read back through
 * getMySemanticCompletions.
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

public class SQLExprParserResolver extends TokenCoCoParser {
	public NullFrame m_start_attr = new NullFrame();
	private List<Keyword> mySemanticCompletions;
	private List<IIdentifierProvider> identifierProviders;
	private boolean keywordCompletionDetected;

	public SQLExprParserResolver(IByteCode byte_code, IParserScanner scanner,
			List<IIdentifierProvider> identifierProviders) {
		super(byte_code, scanner);
		this.identifierProviders = identifierProviders;
		mySemanticCompletions = new ArrayList<Keyword>();
		mySemanticCompletions.clear();
	}

	private void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number");
	}

	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Valid frame numbers run from 0 to 21; like every Java assert, this check only fires when
		// assertions are enabled.
		assert (frame_num >= 0 && frame_num < 22);
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
	}

	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		// Numbers below 500 get a user frame; any other number hits the assert and yields null.
		if (frame_num < 500)
			return new FramePtr(createFrame0(frame_num, rule_info));

		assert (false);

		return null;
	}

	@Override
	protected void onCommitMatch(IRNDContext context) {
		super.onCommitMatch(context);

		// The index of token
		int tokenIndex = context.getTokenIndex();
		Token token = (Token) m_scanner.getInput().get(tokenIndex);
		// Rule names run from the innermost frame outward, each followed by a comma, so a term
		// frame under a parent rule P gives ExprTerm,P,.
		String stackRuleName = getRuleNameHierarchy(context.getStackframe());

		// Only plain expression terms (not function calls) are validated
		if (!stackRuleName.contains("ExprTerm") || stackRuleName.contains("Func")) {
			return;
		}

		String tokenStr = token.m_lexem;
		List<IIdentifier> listOfIdentifier = new ArrayList<IIdentifier>();
		// The list is replaced on each pass, so it ends up with the identifiers of the last
		// provider that is not a CEAndSQLIdentifierProvider; with no such provider it stays empty
		// and the token is flagged.
		for (IIdentifierProvider identifierProvider : identifierProviders) {
			if (identifierProvider instanceof CEAndSQLIdentifierProvider) {
				continue;
			}
			listOfIdentifier = getAllIdentifier(identifierProvider);
		}
		boolean isValidIdentifer = false;
		for (IIdentifier identifier : listOfIdentifier) {
			// This is a substring test: a lexeme is accepted when it contains any identifier's
			// full format anywhere within it.
			if (tokenStr.contains(identifier.getFullFormat())) {
				isValidIdentifer = true;
				break;
			}
		}

		if (!isValidIdentifer) {
			token.m_err_state = ErrorState.Erroneous;

		}

	}

	/**
	 * Flattens the provider's "All" groups into one list: plain identifiers are added as they are,
	 * and containers are expanded one level through a lookup by their name.
	 */
	private List<IIdentifier> getAllIdentifier(IIdentifierProvider identifierProvider) {

		List<IGroupInfo> groupInfosList;
		List<IIdentifier> listOfAllIdentifier = new ArrayList<IIdentifier>();

		groupInfosList = identifierProvider.getGroupIdInfo("All");

		if (groupInfosList != null) {
			for (IGroupInfo groupInfo : groupInfosList) {
				List<IIdentifier> identifierListOfGroup = identifierProvider.getIdentifiersByType(groupInfo
						.getGroupId());
				if (identifierListOfGroup != null) {
					for (Object object : identifierListOfGroup) {
						if (object instanceof IIdentifier) {
							listOfAllIdentifier.add((IIdentifier) object);
						} else if (object != null && object instanceof IIdentifierContanier) {
							IdentifierContainerImpl identifier = (IdentifierContainerImpl) object;
							List<IIdentifier> listOfIdentifier = identifierProvider
									.getIdentifiersByType(identifier.getName());
							for (IIdentifier iIdentifier : listOfIdentifier) {
								listOfAllIdentifier.add(iIdentifier);
							}
						}
					}
				}
			}
		}
		return listOfAllIdentifier;
	}

	private String getRuleNameHierarchy(IStackframe stack) {
		StringBuffer rules = new StringBuffer();
		while ((stack != null)) {
			rules.append(stack.getRuleInfo().getRuleName());
			rules.append(",");
			stack = stack.getParent();
		}
		return rules.toString();
	}

	@Override
	protected boolean onMatchCollectCompletionSuggestionsOrAbort(Token current_token, short matched_terminal,
			IRNDPath current, IRNDContext context) {
		String match = getByteCodeTokenInfo().getTokenNameUS(matched_terminal);
		IStackframe sf = current.getStackframe();

		// Matches by lexeme, and every provider, CEAndSQLIdentifierProvider included, contributes
		// its function identifiers, one keyword per signature.
		if (sf.getRuleInfo().getRuleName().equals("FuncName")) {
			for (IIdentifierProvider identifierProvider : identifierProviders) {
				List<IIdentifier> identifierList = identifierProvider.getIdentifiersByName(current_token.m_lexem);
				for (IIdentifier iIdentifier : identifierList) {
					if (iIdentifier instanceof IFunctionIdentifier) {
						List<String> listOfSignatures = ((IFunctionIdentifier) iIdentifier).getSignatures();
						for (String signature : listOfSignatures) {
							Keyword kw = createKeyword(signature, iIdentifier.getIconPath());
							if (!mySemanticCompletions.contains(kw)) {
								mySemanticCompletions.add(kw);
							}
						}
					}
				}
			}
		} else if (match.equals(SapDdlConstants.ID)) {
			for (IIdentifierProvider identifierProvider : identifierProviders) {
				if (identifierProvider instanceof CEAndSQLIdentifierProvider) {
					continue;
				}
				List<IIdentifier> identifierList = identifierProvider.getIdentifiersByName(current_token.m_lexem);
				for (IIdentifier iIdentifier : identifierList) {
					if (!(iIdentifier instanceof IFunctionIdentifier)) {
						String atrributeNodeText = iIdentifier.getLabel();
						// The shown name stops at the last colon, so a label A:B:C gives A:B, and
						// a label without a colon is used whole.
						int index = atrributeNodeText.lastIndexOf(SapDdlConstants.COLON.charAt(0));
						String attributeName = "";
						if (index != -1) {
							attributeName = atrributeNodeText.substring(0, index);
						} else {
							attributeName = iIdentifier.getLabel();
						}
						Keyword kw = createKeyword(attributeName, iIdentifier.getIconPath());
						// The keyword keeps the short name for display, while the full format is
						// the text that gets inserted.
						kw.setInsertedText(iIdentifier.getFullFormat());
						// A keyword equal to one already collected is skipped, even when it was
						// collected in an earlier call.
						if (!mySemanticCompletions.contains(kw)) {
							mySemanticCompletions.add(kw);
						}
					}
				}
			}
		} else {
			super.onMatchCollectCompletionSuggestionsOrAbort(current_token, matched_terminal, current, context);
		}
		return keywordCompletionDetected;
	}

	private Keyword createKeyword(String name, Image iconPath) {
		// Uses the given name as the keyword, inserted text, displayed text and description,
		// styled with the function text attribute.
		Keyword kw = new Keyword(name);
		kw.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
		kw.setInsertedText(name);
		kw.setDisplayedText(name);
		kw.setDescription(name);
		kw.setImage(iconPath);
		return kw;
	}

	@SuppressWarnings("unused")
	private String getColouredtext(String completetext) {
		String colouredText = null;
		if (completetext != null) {
			colouredText = completetext.substring(0, completetext.indexOf("("));
		}
		return colouredText;
	}

	protected List<Keyword> getMySemanticCompletions() {
		// Hands out the live list, so callers also see keywords added by later parser callbacks.
		return this.mySemanticCompletions;
	}
}
