/*
 * Wraps one DDL code completion proposal as an entry in the editor's completion list. The text to
 * insert is the proposal name, recased by CompletionResultTextFormatter using the keyword or
 * identifier casing setting; annotations keep their case, and getIdentifier returns the same text.
 * The region to replace comes from a HanaDdlCodeCompletion's own stored offset and length, or else
 * runs from the token start found by the insertion helper up to the cursor. The display string is
 * the name followed by a gray " - " and a kind label, and for some kinds an extra detail or
 * namespace-qualified name.
 */
package com.sap.ndb.studio.cds.editor.ui.editor.coco;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal.DdlCodeCompletionType;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.ui.codecompletion.DdlCodeCompletionInsertionHelper;
import com.sap.ide.platform.common.ui.async.codecompletion.AbstractCodeCompletionResult;
import com.sap.ide.platform.common.ui.async.codecompletion.ColorStyler;
import com.sap.ide.platform.common.ui.async.codecompletion.ColorStyler.GrayStyler;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionInsertionHelper;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.HanaDdlCodeCompletion;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.IBaseCdsDdlParserConstants;
import com.sap.ndb.studio.cds.editor.internal.util.ContextUtil;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;

import java.awt.Point;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

public final class DdlCodeCompletionResult extends AbstractCodeCompletionResult {
	private final AbstractDdlCodeCompletionProposal completion;

	private final DdlCodeCompletionInsertionHelper codeCompletionInsertionHelper;

	 /**
	  * Separator placed before each gray part of the display string: the kind label, then any
	  * detail or qualified name.
	  */
	 private static final String DASH = " - ";

	/**
	 * Constructor
	 *
	 * @param completion AbstractDdlCodeCompletionProposal
	 * @param codeCompletionInsertionHelper CodeCompletionInsertionHelper
	 */
	public DdlCodeCompletionResult(
			final AbstractDdlCodeCompletionProposal completion,
			final ICodeCompletionInsertionHelper codeCompletionInsertionHelper) {
		super();
		this.completion = completion;
		// The cast requires the helper to be a DdlCodeCompletionInsertionHelper; any other
		// ICodeCompletionInsertionHelper fails here with a ClassCastException.
		this.codeCompletionInsertionHelper = (DdlCodeCompletionInsertionHelper)codeCompletionInsertionHelper;
	}

	/**
	 * Gets Identifier
	 *
	 * @return Identifier
	 */
	@Override
	public String getIdentifier() {
		String replString = getReplacementString();
		return replString;
	}

	/**
	 * @return false indicating that custom specific actions are not present
	 */
	@Override
	public boolean isCustomSpecificActionAvailable() {
		return false;
	}

	/**
	 * @return <code>false</code>
	 */
	@Override
	public boolean canBeFiltered() {
		return false;
	}

	/**
	 * Gets the text to show when selecting an element
	 *
	 * @return ReplacementString
	 */
	@Override
	public String getReplacementString() {
		CompletionResultTextFormatter textFormatter = new CompletionResultTextFormatter();
		// A new formatter is created on every call, so the recased text is computed again each
		// time and nothing is cached in this object.
		return textFormatter.getInPreferredCase(completion.getName(), completion.getType());
	}

	/**
	 * Gets the code completion proposal
	 *
	 * @return completion
	 */
	public AbstractDdlCodeCompletionProposal getDdlCodeCompletionProposal() {
		return completion;
	}

	/**
	 * @return image
	 */
	@Override
	public Image getCodeCompletionEntryImage() {
		return null;
	}

	@Override
	public boolean hasSpecificReplacementOffsetLength() {
		// Only HanaDdlCodeCompletion proposals can carry their own replacement region; every other
		// proposal falls back to the token-based region.
		if (completion instanceof HanaDdlCodeCompletion) {
			int offset = ((HanaDdlCodeCompletion)completion).getReplacementOffset();
			// -1 marks "no replacement offset", so any non-negative offset counts, including 0 at
			// the document start.
			if (offset > -1) {//has replacement
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets offset and length
	 *
	 * @param doc Document
	 * @param offset Offset
	 * @return Point with offset and length
	 */
	@Override
	public Point getReplacementOffsetAndLength(final IDocument doc, final int offset) {
		if (completion instanceof HanaDdlCodeCompletion) {
			// The stored offset and length are used as they are; the doc and offset arguments are
			// ignored on this path.
			HanaDdlCodeCompletion c = (HanaDdlCodeCompletion)completion;
			Point p= new Point();
			p.x = c.getReplacementOffset();
			p.y = c.getReplacementLength();
			return p;

		}
		Point p= new Point();
		// Example: with the cursor at 15 and the current token starting at 12, x is 12 and y is 3,
		// so the three typed characters are replaced.
		p.x = codeCompletionInsertionHelper.determineStartOfToken(doc, offset, null);
		p.y = offset - p.x;

		return p;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.sap.ide.platform.common.ui.async.codecompletion.AbstractCodeCompletionResult#getStyledDisplayString()
	 */
	@Override
	public Object getStyledDisplayString() {
		StyledString styled = new StyledString();

		DdlCodeCompletionType type = completion.getType();
			
		GrayStyler myStyler = new ColorStyler.GrayStyler();

		// Every branch appends the plain name first, then the gray label. A type that matches no
		// branch produces an empty StyledString.
		if (DdlCodeCompletionType.ANNOTATION.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Annotation_XMSG, myStyler);
		} else if (DdlCodeCompletionType.KEYWORD.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Keyword_XMSG, myStyler);
		} else if (IBaseCdsDdlParserConstants.ELEMENT_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Element_XMSG, myStyler);

			// An element gets its additional detail only when the proposal is a
			// HanaDdlCodeCompletion and that detail is non-null.
			if (completion instanceof HanaDdlCodeCompletion) {
				HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)completion;

				String more = hdc.getAdditionalDisplayString();
				if (more != null) {
					styled.append(DASH, myStyler).append(more, myStyler);
				}
			}
		} else if (IBaseCdsDdlParserConstants.ALIAS_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Alias_XMSG, myStyler);
		} else if (IBaseCdsDdlParserConstants.TYPE_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Type_XMSG, myStyler);

			// The type, entity, context, view, constant and aspect branches cast without an
			// instanceof check. For these kinds the proposal must be a HanaDdlCodeCompletion, or a
			// ClassCastException is thrown.
			HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)getDdlCodeCompletionProposal();
			INamedDeclaration ext = hdc.getExternalNameDecl();
			if (ext != null) {
				String fqn = ContextUtil.getFqnWithNamespace(ext);
				styled.append(DASH, myStyler).append(fqn, myStyler);
			}
		} else if (IBaseCdsDdlParserConstants.ENTITY_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Entity_XMSG, myStyler);
			HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)getDdlCodeCompletionProposal();
			addFullQualifiedName(styled, myStyler, hdc);
		} else if (IBaseCdsDdlParserConstants.CONTEXT_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Context_XMSG, myStyler);
			HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)getDdlCodeCompletionProposal();
			addFullQualifiedName(styled, myStyler, hdc);
		} else if (IBaseCdsDdlParserConstants.VIEW_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_View_XMSG, myStyler);
			HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)getDdlCodeCompletionProposal();
			addFullQualifiedName(styled, myStyler, hdc);
		} else if (IBaseCdsDdlParserConstants.CONST_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Constant_XMSG, myStyler);
			HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)getDdlCodeCompletionProposal();
			addFullQualifiedName(styled, myStyler, hdc);
		} else if (IBaseCdsDdlParserConstants.ASSOC_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Association_XMSG, myStyler);
		} else if (IBaseCdsDdlParserConstants.ASPECT_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Aspect_XMSG, myStyler);
			HanaDdlCodeCompletion hdc = (HanaDdlCodeCompletion)getDdlCodeCompletionProposal();
			addFullQualifiedName(styled, myStyler, hdc);
		} else if (IBaseCdsDdlParserConstants.WARNING_TYPE.equals(type)) {
			styled.append(completion.getName());
			styled.append(DASH, myStyler).append(Messages.DdlCodeCompletionResult_Warning_XMSG, myStyler);
		}

		return styled;
	}
	
	/**
	 * Appends a gray separator and the namespace-qualified name, but only when the proposal has an
	 * external name declaration; otherwise nothing is added.
	 */
	private void addFullQualifiedName(StyledString styled, GrayStyler myStyler, HanaDdlCodeCompletion hdc) {
		INamedDeclaration ext = hdc.getExternalNameDecl();
		if (ext != null) {
			String fqn = ContextUtil.getFqnWithNamespace(ext);
			styled.append(DASH, myStyler).append(fqn, new GrayStyler());
		}		
	}
}
