/*
 * Carries one code completion proposal together with the data needed to turn it into an edit. That
 * data is an optional external declaration with the compilation unit it belongs to, a replacement
 * range, an annotation element, a replacement string, an extra display string and flags.
 * calculateReplacementInformation combines these into a ReplacementInformation, deciding where the
 * text goes and which text wins. Equality adds only the compilation unit and the external
 * declaration to the inherited comparison.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.ndb.studio.cds.editor.internal.util.HanaAnnotationUtil;
import com.sap.ndb.studio.cds.editor.internal.util.UsingDirectiveInserter;

public class HanaDdlCodeCompletion extends AbstractDdlCodeCompletionProposal{	
	
	/**
	 * Set only by the declaration-based constructor; together with cocoCu it is used to look up an
	 * alias in calculateReplacementInformation.
	 */
	private INamedDeclaration externalNameDecl = null;
	
	private ICompilationUnit cocoCu;
	
	/**
	 * When false, calculateReplacementInformation inserts after the current token instead of
	 * replacing it.
	 */
	private boolean doReplaceTokenAtCurrentOffset = true;
	
	/**
	 * Stays -1 until setReplacementOffsetLength is called. calculateReplacementInformation takes
	 * its range from its arguments, not from these fields.
	 */
	private int replacementLength = -1;
	private int replacementOffset = -1;

	/**
	 * When set and no alias is found, array completion text is appended to the replacement string.
	 */
	private IElementDeclaration annotationElementDeclaration = null;
	
	private boolean supportsLinkedEditing;
	
	private String additionalDisplayString;
	
	private String replacementString;
	
	private boolean addScopingOperator = false;
	
	
	public HanaDdlCodeCompletion(String code, DdlCodeCompletionType type) {
		super(code, type);
	}
	
	public HanaDdlCodeCompletion(String code, DdlCodeCompletionType type, boolean supportsLinkedEditing) {
		this(code, type);
		this.supportsLinkedEditing = supportsLinkedEditing;
	}
	
	/**
	 * Linked editing is turned off explicitly for declaration-based proposals.
	 */
	public HanaDdlCodeCompletion(INamedDeclaration externalNameDecl, ICompilationUnit cocoCu, String code, DdlCodeCompletionType type) {
		this(code, type);
		this.supportsLinkedEditing = false;
		this.externalNameDecl = externalNameDecl;
		this.cocoCu = cocoCu;
	}
	
	public boolean isDoReplaceTokenAtCurrentOffset() {
		return doReplaceTokenAtCurrentOffset;
	}

	public void setDoReplaceTokenAtCurrentOffset(boolean doReplaceTokenAtCurrentOffset) {
		this.doReplaceTokenAtCurrentOffset = doReplaceTokenAtCurrentOffset;
	}

	public INamedDeclaration getExternalNameDecl() {
		return externalNameDecl;
	}

	public ICompilationUnit getCocoCu() {
		return cocoCu;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((cocoCu == null) ? 0 : cocoCu.hashCode());
		result = prime * result + ((externalNameDecl == null) ? 0 : externalNameDecl.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires an exact class match, so an instance of a subclass never equals a plain
		// HanaDdlCodeCompletion.
		if (getClass() != obj.getClass())
			return false;
		HanaDdlCodeCompletion other = (HanaDdlCodeCompletion) obj;
		if (cocoCu == null) {
			if (other.cocoCu != null)
				return false;
		} else if (!cocoCu.equals(other.cocoCu))
			return false;
		if (externalNameDecl == null) {
			if (other.externalNameDecl != null)
				return false;
		} else if (!externalNameDecl.equals(other.externalNameDecl))
			return false;
		return true;
	}
	
	public void setReplacementOffsetLength(int replacementOffsetParam, int replacementLengthParam) {
		this.replacementOffset = replacementOffsetParam;
		this.replacementLength = replacementLengthParam;
	}

	public int getReplacementLength() {
		return this.replacementLength;
	}
	
	public int getReplacementOffset() {
		return this.replacementOffset;
	}

	
	public IElementDeclaration getAnnotationElementDeclaration() {
		return annotationElementDeclaration;
	}

	public void setAnnotationElementDeclaration(
			IElementDeclaration annotationElementDeclaration) {
		this.annotationElementDeclaration = annotationElementDeclaration;
	}

	public boolean getSupportsLinkedEditing() {
		return supportsLinkedEditing;
	}

	public void setAdditionalDisplayString(String additionalDisplayString) {
		this.additionalDisplayString = additionalDisplayString;
	}
	
	public String getAdditionalDisplayString() {
		return this.additionalDisplayString;
	}

	public void setReplacementString(String replacementString) {
		this.replacementString = replacementString;
	}

	/**
	 * @return the replacementString
	 */
	public String getReplacementString() {
		return replacementString;
	}

	public boolean getAddScopingOperator() {
		return addScopingOperator;
	}

	public void setAddScopingOperator(boolean addScopingOperator) {
		this.addScopingOperator = addScopingOperator;
	}

	/**
	 * Mutable result of calculateReplacementInformation. The constructor fills the string and the
	 * range, and the method then adds externalNamedDeclaration and alias.
	 */
	public static final class ReplacementInformation {
		public String string = null;
		public int offset = -1;
		public int length = -1;

		public INamedDeclaration externalNamedDeclaration = null;
		public String alias = null;

		public ReplacementInformation(String string, int offset, int length) {
			super();

			this.string = string;
			this.offset = offset;
			this.length = length;
		}

	}

	/**
	 * Returns null for warning and loading proposals. The arguments arrive as length then offset,
	 * while the ReplacementInformation constructor takes offset then length.
	 */
	public ReplacementInformation calculateReplacementInformation(
			String replacementString, 
			int replacementLength, int replacementOffset) {
		if (IBaseCdsDdlParserConstants.WARNING_TYPE.equals(getType()) || IBaseCdsDdlParserConstants.LOADING_TYPE.equals(getType())) {
			return null;
		} else {
			ReplacementInformation replacementInformation = new ReplacementInformation(replacementString, replacementOffset, replacementLength);	
						
			ICompilationUnit cocoCu = null;
			replacementInformation.externalNamedDeclaration = getExternalNameDecl();
			cocoCu = getCocoCu();

			// Example: offset 10 and length 4 become offset 14 and length 0, a pure insertion
			// after the token.
			if (!isDoReplaceTokenAtCurrentOffset()) {
				// move the point of insertion behind the current token
				replacementInformation.offset += replacementInformation.length;
				replacementInformation.length = 0;
			}
	
			// The alias found is also kept in the returned object, so the caller sees it as well
			// as the text.
			replacementInformation.alias = new UsingDirectiveInserter().getAliasOrNull(replacementInformation.externalNamedDeclaration,
					cocoCu);
			
			// Priority is alias first, then annotation array text appended to the given string,
			// then a non-empty stored replacement string; otherwise the string passed in stays.
			if (replacementInformation.alias != null) {
				replacementInformation.string = replacementInformation.alias;
			} else if (getAnnotationElementDeclaration() != null) {
				// it's an array - we have to check the components...
				replacementInformation.string += HanaAnnotationUtil
						.getAnnotationCompletionForArray(getAnnotationElementDeclaration());
			} else if (getReplacementString()!=null && getReplacementString().length()>0) {
				replacementInformation.string = getReplacementString();
			}
			
			// Applied after every branch, the alias included; e.g. "x" becomes ":x".
			if(getAddScopingOperator()) {
				replacementInformation.string = ":" + replacementInformation.string;
			}
			
			return replacementInformation;
		}
	}
}
