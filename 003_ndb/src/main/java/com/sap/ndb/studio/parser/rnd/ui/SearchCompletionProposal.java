/*
 * Models one content-assist entry for a database object found by a metadata search. The
 * constructor computes everything up front: the text to insert (an optional schema prefix plus the
 * object name, each possibly quoted, and part of the typed input kept when it contains
 * parentheses), the caret offset after insertion, a type description, and a styled label. The
 * label bolds the matched part and adds the type and schema in grey. apply replaces
 * replacementLength characters at replacementOffset with that text, and getSelection places the
 * caret at its end. getImage and getMetadataTypeDescription map the same main/sub type pairs to an
 * icon and a localized label.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.async.codecompletion.ICompletionProposalAdaptor;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.common.ParserUtilities;
import com.sap.ndb.studio.parser.rnd.i18n.Resources;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * Wrapper class encapsulating one search completion proposal for DB objects Contains icon representing type of DB object
 * and content string
 */
public class SearchCompletionProposal implements ICompletionProposalAdaptor {
    private StyledString styledDisplayString;
    private String displayString;
    private final IContextInformation contextInformation;
    private final String defaultSchema;
    private final String metadataMainType;
    private final String metadataSubType;
    private final String metadataDescription;
    private final MetadataSearchResultElement metadataSearchResultElement;
    private final String searchedString;
    private String replacementString;
    private final int replacementOffset;
    private final int replacementLength;
    private int cursorPosition;
    /**
     * Package-private, unlike the other fields.
     */
    CodeCompletionInformation codeCompletionInformation;
    private String inputString;

    /**
     * The search result element must be non-null, because its types are read directly. The
     * completion information must carry search service information, and inputString and
     * metadataPartName must be non-null, because later steps call methods on them without checks.
     */
    public SearchCompletionProposal(final String inputString, final CodeCompletionInformation codeCompletionInformation, final String metadataPartName, final MetadataSearchResultElement metadataSearchResultElement, final int replacementOffset,
        final int replacementLength, final int cursorPosition, final IContextInformation contextInformation, final String defaultSchema) {
        this.codeCompletionInformation = codeCompletionInformation;
        this.searchedString = metadataPartName;
        this.metadataSearchResultElement = metadataSearchResultElement;
        this.replacementOffset = replacementOffset;
        this.replacementLength = replacementLength;
        // This value does not survive construction: updateReplacementString overwrites
        // cursorPosition with the length of the computed replacement.
        this.cursorPosition = cursorPosition;
        this.inputString = inputString;
        this.metadataMainType = metadataSearchResultElement.getMainType();
        this.metadataSubType = metadataSearchResultElement.getSubType();
        this.defaultSchema = defaultSchema;
        // Must run after inputString, searchedString, the element and defaultSchema are assigned,
        // since building the replacement reads all of them.
        updateReplacementString();
        
        // The description is computed before updateStyledDisplayString, because that method
        // appends it to the label.
        metadataDescription = getMetadataTypeDescription();
        this.contextInformation = contextInformation;
        updateStyledDisplayString();
    }

    /**
     * @see org.eclipse.jface.text.contentassist.ICompletionProposal#apply(org.eclipse.jface.text.IDocument)
     */
    @Override
    public void apply(final IDocument document) {
        try {
            // A BadLocationException is only logged at debug level, and the document is left
            // unchanged.
            document.replace(replacementOffset, replacementLength, replacementString);
        } catch (final BadLocationException e) {
            ParserPlugin.getLogger().debug("SearchCompletionProposal apply failed: " + e.getMessage()); //$NON-NLS-1$
        }
    }

    /**
     * @see org.eclipse.jface.text.contentassist.ICompletionProposal#getSelection(org.eclipse.jface.text.IDocument)
     */
    @Override
    public Point getSelection(final IDocument document) {
        // The caret lands right after the inserted text, with an empty selection; with offset 10
        // and replacement "S.T" it ends at 13.
        return new Point(replacementOffset + cursorPosition, 0);
    }

    /**
     * @see org.eclipse.jface.text.contentassist.ICompletionProposal#getAdditionalProposalInfo()
     */
    @Override
    public String getAdditionalProposalInfo() {
        return defaultSchema;
    }

    /**
     * @see org.eclipse.jface.text.contentassist.ICompletionProposal#getDisplayString()
     */
    @Override
    public String getDisplayString() {
        // The constructor already fills displayString through updateStyledDisplayString, so this
        // lazy branch only runs if it was cleared.
        if (displayString == null) {
            updateDisplayString();
        }
        return displayString;
    }

    /**
     * @see org.eclipse.jface.text.contentassist.ICompletionProposal#getImage()
     */
    @Override
    public Image getImage() {

        final boolean isPooled = true;

        // An entry whose object name equals the information label gets the information icon before
        // any type check.
        if ((metadataSearchResultElement.getObjectName() != null) && metadataSearchResultElement.getObjectName().equals(Resources.METADATA_TYPE_INFORMATON_XFLD)) {
            return SharedIcons.Metadata.getInformationImage(isPooled);
        }

        // A null main type and any unrecognized type both fall back to the generic table icon; sub
        // types are compared with the constant first, so a null sub type simply fails each test.
        if (metadataMainType == null) {
            ParserPlugin.getLogger().debug("getImage unknown type"); //$NON-NLS-1$
            return SharedIcons.Metadata.getTable(isPooled);
        } else if (metadataMainType.equals("VIEW")) { //$NON-NLS-1$
            if ("OLAP".equals(metadataSubType)) { //$NON-NLS-1$
                return SharedIcons.Metadata.getAnalyticView(isPooled);
            }
            if ("JOIN".equals(metadataSubType)) { //$NON-NLS-1$
                return SharedIcons.Metadata.getAttributeView(isPooled);
            }
            if ("CALC".equals(metadataSubType)) { //$NON-NLS-1$
                return SharedIcons.Metadata.getCalculatedView(isPooled);
            }
            return SharedIcons.Metadata.getView(isPooled);
        } else if (metadataMainType.equals("TABLE")) { //$NON-NLS-1$
            if ("COLUMN".equals(metadataSubType)) { //$NON-NLS-1$
                return SharedIcons.Metadata.getColumnTable(isPooled);
            }
            if ("ROW".equals(metadataSubType)) { //$NON-NLS-1$
                return SharedIcons.Metadata.getRowTable(isPooled);
            }
            return SharedIcons.Metadata.getTable(isPooled);
        } else if (metadataMainType.equals("TABLE_TYPE")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getTableType(isPooled);
        } else if (metadataMainType.equals("FUNCTION")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getFunction(isPooled);
        } else if (metadataMainType.equals("PROCEDURE")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getProcedure(isPooled);
        } else if (metadataMainType.equals("INDEX")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getIndex(isPooled);
        } else if (metadataMainType.equals("SCHEMA")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getSchema(isPooled);
        } else if (metadataMainType.equals("SEQUENCE")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getSequence(isPooled);
        } else if (metadataMainType.equals("SYNONYM")) { //$NON-NLS-1$
            return SharedIcons.Metadata.getSynonym(isPooled);
        } else {
            return SharedIcons.Metadata.getTable(isPooled);
        }
    }

    @Override
    public IContextInformation getContextInformation() {
        return contextInformation;
    }

    public void updateDisplayString() {
        // The label always starts with a space; object name "ORDERS" gives " ORDERS", and a
        // missing name leaves just " ".
        displayString = " "; //$NON-NLS-1$
        if (isObjectNameExist()) {
            displayString += metadataSearchResultElement.getObjectName();
        }
    }

    /**
     * get metadata Type in String format
     * 
     * @return metadata type in String format
     */
    private String getMetadataTypeDescription() {
        // Follows the same branches as getImage. An unknown main type returns the raw type string,
        // and a null type returns null, in which case no description is appended to the label.
        if (metadataMainType != null) {
            if (metadataMainType.equals("VIEW")) { //$NON-NLS-1$
                if ("OLAP".equals(metadataSubType)) { //$NON-NLS-1$
                    return Resources.METADATA_TYPE_ANALYTIC_VIEW_XFLD;
                }
                if ("JOIN".equals(metadataSubType)) { //$NON-NLS-1$
                    return Resources.METADATA_TYPE_ATTRIBUTE_VIEW_XFLD;
                }
                if ("CALC".equals(metadataSubType)) { //$NON-NLS-1$
                    return Resources.METADATA_TYPE_CALCULATION_VIEW_XFLD;
                }
                return Resources.METADATA_TYPE_VIEW_XFLD;
            } else if (metadataMainType.equals("TABLE")) { //$NON-NLS-1$
                if ("COLUMN".equals(metadataSubType)) { //$NON-NLS-1$
                    return Resources.METADATA_TYPE_COLUMN_TABLE_XFLD;
                }
                if ("ROW".equals(metadataSubType)) { //$NON-NLS-1$
                    return Resources.METADATA_TYPE_ROW_TABLE_XFLD;
                }
                return Resources.METADATA_TYPE_TABLE_XFLD;
            } else if (metadataMainType.equals("TABLE_TYPE")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_TABLE_TYPE_XFLD;
            } else if (metadataMainType.equals("FUNCTION")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_FUNCTION_XFLD;
            } else if (metadataMainType.equals("PROCEDURE")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_PROCEDURE_XFLD;
            } else if (metadataMainType.equals("INDEX")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_INDEX_XFLD;
            } else if (metadataMainType.equals("SCHEMA")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_SCHEMA_XFLD;
            } else if (metadataMainType.equals("SEQUENCE")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_SEQUENCE_XFLD;
            } else if (metadataMainType.equals("SYNONYM")) { //$NON-NLS-1$
                return Resources.METADATA_TYPE_SYNONYM_XFLD;
            } else {
                ParserPlugin.getLogger().debug("getMetadataTypeDescription unknown type"); //$NON-NLS-1$
                return metadataMainType;
            }
        } else {
            return null;
        }
    }

    private void updateStyledDisplayString() {
        final SyntaxColoringHelper syntaxColoringHelper = new SyntaxColoringHelper();
        int beginSearchIndex = 0;
        updateDisplayString();
        styledDisplayString = new StyledString(displayString);
        final boolean isCaseSensitive = codeCompletionInformation.getSearchServiceInformation().isCaseSensitive();
        // Highlighting is skipped when nothing was searched.
        if (!(isNullOrEmpty(searchedString) || (displayString == null))) {
            if (isCaseSensitive) {
                // For example, with label " ORDERS" and search "ord", a case-insensitive search
                // finds index 1 and bolds three characters from there. A case-sensitive search
                // finds -1 and moves on to the pattern fallback.
                beginSearchIndex = displayString.indexOf(searchedString);
            } else {
                beginSearchIndex = displayString.toLowerCase().indexOf(searchedString.toLowerCase());
            }
            if (beginSearchIndex >= 0) {
                styledDisplayString.setStyle(beginSearchIndex, searchedString.length(), syntaxColoringHelper.getStylerBold());
            } else {
                // When the plain substring is not found, the helper's pattern match is bolded
                // instead, but only if it reports a place of zero or more.
                final MatchPattern matchPattern = syntaxColoringHelper.getPatterenFromSearchString(searchedString, displayString, isCaseSensitive);
                if (matchPattern.getPlace() > (-1)) {
                    styledDisplayString.setStyle(matchPattern.getPlace(), matchPattern.getPattern().length(), syntaxColoringHelper.getStylerBold());
                }
            }
        }
        if (!isNullOrEmpty(metadataDescription)) {
            // For example, a table entry becomes " ORDERS - " followed by the table type label, in
            // grey.
            styledDisplayString.append(" - " + metadataDescription, syntaxColoringHelper.getStylerGrey());
        }
        if (isSchemaExist()) {
            final String metadataSchema = metadataSearchResultElement.getSchema();
            // Without fully qualified names, the schema is appended in grey parentheses; otherwise
            // the helper paints it using the search string.
            if (!(codeCompletionInformation.getSearchServiceInformation().isFullQualifiedName())) {
                styledDisplayString.append(" (" + metadataSchema + ")", syntaxColoringHelper.getStylerGrey()); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                syntaxColoringHelper.paintNamespace(styledDisplayString, searchedString, metadataSchema, isCaseSensitive);
            }
        }
    }

    @Override
    public StyledString getStyledDisplayString() {
        if (styledDisplayString == null) {
            updateStyledDisplayString();
        }
        return styledDisplayString;
    }

    /**
     * Check if the String is null or empty
     */
    private boolean isNullOrEmpty(final String string) {
        boolean retVal = false;
        if ((string == null) || string.isEmpty()) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Update replacement String
     */
    private void updateReplacementString() {
        // Order matters: schema prefix, then object name, then the input prefix for parentheses;
        // the caret position is taken from the final length.
        replacementString = ""; //$NON-NLS-1$
        addSchema();
        addObjectName();
        calcReplaceStringWithSpecialChar();
        cursorPosition = replacementString.length();
    }

    /**
     * calculate replacement string with special chars.such as ( )
     */
    private void calcReplaceStringWithSpecialChar() {
        String newInputString = null;
        // Example: input "COUNT(ORD" and search "ord" give lastIndexOf("ORD") = 6, which is
        // greater than 0, so index = 9 - 3 = 6. The kept prefix "COUNT(" is then put in front,
        // giving "COUNT(ORDERS". A match at index 0 does not count, and the cut assumes the input
        // ends with the searched text.
        if (inputString.length() > 0 && searchedString.length() > 0) {
            if (inputString.contains("(") || inputString.contains(")")) { //$NON-NLS-1$ //$NON-NLS-2$
                if (inputString.lastIndexOf(searchedString.toUpperCase()) > 0) {
                    final int index = inputString.length() - searchedString.length();
                    newInputString = inputString.substring(0, index);
                    replacementString = newInputString.concat(replacementString);
                }
            }
        }
    }

    /**
     * Add schema to the replacement string
     */
    protected void addSchema() {
        // The quoted branch always adds the schema, while the unquoted branch leaves it out when
        // it equals the default schema. For example, with default "SYS", an uppercase schema "SYS"
        // adds nothing, and "MYSCHEMA" adds "MYSCHEMA.".
        String formattedSchema = ""; //$NON-NLS-1$
        
        if (isSchemaExist()) {
            if (isSurroundSchemaWithQuotes()) {
                formattedSchema = ParserUtilities.escapeDoubleQuotes(metadataSearchResultElement.getSchema());
                if (formattedSchema != null) {
                    replacementString += formattedSchema + "."; //$NON-NLS-1$
                }
            } else {
                if (defaultSchema != null && defaultSchema.length() > 0 ) {
                    if (!defaultSchema.equals(metadataSearchResultElement.getSchema())) {
                        replacementString += metadataSearchResultElement.getSchema() + "."; //$NON-NLS-1$
                    }
                } else {
                    replacementString += metadataSearchResultElement.getSchema() + "."; //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Add object name to the replacement string
     */
    protected void addObjectName() {
        String formattedObjectName = ""; //$NON-NLS-1$
        if (replacementString != null) {
            if ( (isObjectNameExist()) && (isMetadataSearchResultElementExist())) {
                if (isSurroundObjectNameWithQuotes()) {
                    formattedObjectName = ParserUtilities.escapeDoubleQuotes(metadataSearchResultElement.getObjectName());
                    // The information pseudo-entry contributes no text when its escaped form
                    // equals the information label wrapped in double quotes; the unquoted branch
                    // has no such check.
                    if ( (formattedObjectName != null) && (!(formattedObjectName.equals("\"" + Resources.METADATA_TYPE_INFORMATON_XFLD + "\"")))) {
                        replacementString += formattedObjectName;
                    }
                }
                else {
                   replacementString += metadataSearchResultElement.getObjectName();
                }
              }
        }
    }
    
    /**
     * Check whether a given string contains any special character
     */
    public boolean isSpecialCharacters(final String input) {
        return ParserUtilities.isSpecialCharacters(input);
    }

    /**
     * @return true if and only if the input string contains any lower case letters.
     */
    public boolean isContainLowercase(final String input) {
        // True whenever uppercasing changes the input, so "Abc" gives true and "ABC_1" gives
        // false; characters without case are ignored, and null input throws.
        boolean result = true;
        if (input.toUpperCase().equals(input)) {
            result = false;
        }
        return result;
    }

    @Override
    public String getReplacementString() {
        return replacementString;
    }

    /**
     * @return codeCompletionInformation
     */
    public CodeCompletionInformation getCodeCompletionInformation() {
        return codeCompletionInformation;
    }

    public String getSchema() {
        return metadataSearchResultElement.getSchema();
    }

    @Override
    public int getReplacementOffset() {
        return replacementOffset;
    }

    /**
     * The schema is quoted if the search asks for quoted schemas, or if the schema has special
     * characters or any lowercase letter. It is never quoted when the element or the search
     * information is missing.
     */
    public boolean isSurroundSchemaWithQuotes() {
        if (isMetadataSearchResultElementExist()) {
            if (isSearchServiceInformationExist()) {
                if (codeCompletionInformation.getSearchServiceInformation().isQuotedSchema()
                    || isSpecialCharacters(metadataSearchResultElement.getSchema())
                    || isContainLowercase(metadataSearchResultElement.getSchema())) 
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isMetadataSearchResultElementExist() {
        if (metadataSearchResultElement != null) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same quoting rules as for schemas, this time to the object name.
     */
    public boolean isSurroundObjectNameWithQuotes() {
        if (isMetadataSearchResultElementExist()) {
            if (isSearchServiceInformationExist()) {
                if (codeCompletionInformation.getSearchServiceInformation().isQuotedObjectName()
                    || isSpecialCharacters(metadataSearchResultElement.getObjectName())
                    || isContainLowercase(metadataSearchResultElement.getObjectName())) {
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean isSchemaExist() {
        if (isMetadataSearchResultElementExist()) {
            // A null or empty schema counts as absent, so no prefix or schema label is produced.
            if (!isNullOrEmpty(metadataSearchResultElement.getSchema())) {
                return true;
            }
        }
        return false;
    }

    protected boolean isObjectNameExist() {
        if (isMetadataSearchResultElementExist()) {
            if (!isNullOrEmpty(metadataSearchResultElement.getObjectName())) {
                return true;
            }
        }
        return false;
    }
  
    /**
     * Both the completion information and its search service information must be present for the
     * quoting checks to apply.
     */
    protected boolean isSearchServiceInformationExist() {
        if (codeCompletionInformation != null) {
            if (codeCompletionInformation.getSearchServiceInformation() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getReplacementLength() {
       return replacementLength;
    }

}
