/*
 * Supplies content assist proposals for the SQL editor. getPrefix takes the run of identifier-like
 * characters before the caret. computeCompletionProposals passes that text and its region to the
 * sequence, schema, table, keyword and template lookups. The three catalog lookups go through the
 * editor's current connection and yield null when there is none or a SQLException occurs. A
 * sequence match short-circuits the rest and offers only NEXTVAL and CURRVAL. Each call also sets
 * the assistant's popup hiding and auto insert flags according to what was found.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;
import com.sap.ndb.studio.sql.editor.common.toolseditor.AbstractSyntax;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateException;
import org.eclipse.jface.text.templates.TemplateProposal;
import org.eclipse.jface.text.templates.persistence.TemplateStore;
import org.eclipse.swt.graphics.Image;

public class CompletionProcessor implements IContentAssistProcessor {

	/**
	 * Keyword list taken once from the editor syntax in the constructor, so this instance does not
	 * see a later switch of the syntax returned by ToolsTextEditor.
	 */
	private String[] fgProposals;
	/**
	 * Source of the database connection for the table, schema and sequence lookups, reached
	 * through getParent().getConnection().
	 */
	private SQLEditor m_editor;
	/**
	 * Assistant whose popup hiding and auto insert flags are changed on every
	 * computeCompletionProposals call.
	 */
	private SQLEditor.SQLContentAssistant m_assistant;

	/**
	 * Sorts by descending relevance. It casts both arguments to TemplateProposal, so it is only
	 * used on the list of template matches.
	 */
	private static final class ProposalComparator implements
			Comparator<ICompletionProposal> {		
		public int compare(ICompletionProposal o1, ICompletionProposal o2) {
			return ((TemplateProposal) o2).getRelevance()
					- ((TemplateProposal) o1).getRelevance();
		}
	}
	
	/**
	 * Creates a new completion processor.
	 */
	public CompletionProcessor(SQLEditor editor,
			SQLEditor.SQLContentAssistant assistant) {

		AbstractSyntax syntax;
		
		syntax = ToolsTextEditor.getDefault().getSyntax();
		
		fgProposals = syntax.getKeywords();
		m_editor = editor;
		m_assistant = assistant;		
	}

	private static final Comparator<ICompletionProposal> fgProposalComparator = new ProposalComparator();

	/**
	 * When the selection provider reports a different caret than the passed offset, the selection
	 * start wins, so replacement always starts where the selection begins.
	 */
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		ITextSelection selection= (ITextSelection) viewer.getSelectionProvider().getSelection();
		if (selection.getOffset() != offset)
		{
			offset = selection.getOffset();
		}
		String etag = getPrefix(viewer, offset); 
		// Region spans the typed prefix plus any selected text; for example, prefix "SEL" ending
		// at offset 10 with 4 characters selected gives offset 7 and length 7.
		Region region = new Region(offset - etag.length(), etag.length()+selection.getLength());

		List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
		ICompletionProposal[] sequenceProposals = null;
		ICompletionProposal[] schemaProposals = null; 
		ICompletionProposal[] tableProposals = null; 
		
		//dont hide the popup
		m_assistant.setPreventHide(true);
		
		// Sequences are tried first. When any match, only those two choices are returned, the
		// other lookups are skipped, and the hide prevention set above stays on.
		sequenceProposals = computeSequenceProposals(viewer, region, etag);
		if(sequenceProposals != null && sequenceProposals.length >=1)
		{
			//that means we found a sequence to select NEXTVAL/CURRVAL
			result.addAll(Arrays.asList(sequenceProposals));
			
		}
		else
		{			
			// Schema and table lookups may return null when there is no connection, an SQL error
			// occurs or the catalog has nothing, hence the null checks below.
			schemaProposals = computeSchemaNameProposals(viewer, region, etag);
			tableProposals = computeTableNameProposals(viewer, region, etag);
			
			//alow close the popup
			m_assistant.setPreventHide(false);
			
			ICompletionProposal[] keywordProposals = computeKeywordProposals(viewer, region, etag);
			ICompletionProposal[] templateProposals = computeTemplateProposals(viewer, region, etag);
			
			if(schemaProposals !=null) result.addAll(Arrays.asList(schemaProposals));
			if(tableProposals !=null) result.addAll(Arrays.asList(tableProposals));

			// The keyword and template lookups always return an array, possibly empty, so they are
			// added without checks.
			result.addAll(Arrays.asList(keywordProposals));
			result.addAll(Arrays.asList(templateProposals));
		}
		
		//if we do not have any alternative (only one) as a possible option than disable the auto insert option
		if (result.size() == 1)
		{
			//if there is only alternative make sure it is not a message tablename NOTFOUND in that case dont auto insert
			if (result.get(0).getDisplayString().equals(Resources.Table_Completion_YMSG))
				m_assistant.enableAutoInsert(false);
			else
				m_assistant.enableAutoInsert(true);
			
		}
		else
		{
			m_assistant.enableAutoInsert(true);
		}
			
		
		return result.toArray(new ICompletionProposal[result.size()]);
	}

	/**
	 * Case-insensitive prefix match, with lowercasing pinned to Locale.ENGLISH so it does not
	 * change with the default locale; an empty prefix matches every keyword.
	 */
	private ICompletionProposal[] computeKeywordProposals(ITextViewer viewer,
			IRegion region, String prefix) {
		
		prefix = prefix.toLowerCase(Locale.ENGLISH);
		ArrayList<CompletionProposal> proposals = new ArrayList<CompletionProposal>();
		for (int i = 0; i < fgProposals.length; i++) {
			if (fgProposals[i].toLowerCase(Locale.ENGLISH).startsWith(prefix)) {
				// Inserts the keyword in its stored case plus a space and puts the caret after the
				// space; for example, prefix "sel" and keyword "SELECT" give "SELECT " with the
				// caret at 7.
				proposals.add(new CompletionProposal(fgProposals[i] + " ",
						region.getOffset(), region.getLength(),
						(fgProposals[i].length()+1), null, fgProposals[i], null, null));
			}
		}
		
		return (ICompletionProposal[]) proposals
				.toArray(new ICompletionProposal[proposals.size()]);
	}
	

	/**
	 * Returns null when there is no connection, a SQLException occurs or the catalog yields
	 * nothing, and the caller then omits table proposals.
	 */
	private ICompletionProposal[] computeTableNameProposals(ITextViewer viewer,
			IRegion region, String prefix) {
				
		Connection connection = m_editor.getParent().getConnection();
		if (connection == null) return null;
		ArrayList<CompletionProposal> proposals = new ArrayList<CompletionProposal>();
		
		
		// Prefixes shorter than two characters never reach the catalog and return only the
		// not-found message entry, whose replacement text is empty.
		if (prefix.length() < 2 )
		{
			proposals.add(new CompletionProposal("",
					region.getOffset() + prefix.length(), region.getLength(), 0, null, Resources.Table_Completion_YMSG, null, null));
			return (ICompletionProposal[]) proposals.toArray(new ICompletionProposal[proposals.size()]);
			
		}
		Vector<IFoundTable> tableNames = null;

		try {
			// The catalog call gets the connection URL joined with "_" and the prefix, the prefix
			// with "%" appended, and the table completion preference.
			String sURL = connection.getMetaData().getURL() + "_" + prefix; 
			tableNames = CatalogUIPlugin.getTableNames(connection, sURL, prefix+"%", SQLStudioUIPlugin.getPreferences().getTablesCompletion());

		
			if (tableNames == null || tableNames.size() < 1)
				return null;
			
			//not found
			if (tableNames.size() == 1 && tableNames.get(0).getTableName().equals(Resources.Table_Completion_YMSG))
			{
				proposals.add(new CompletionProposal("",
						region.getOffset() + prefix.length(), region.getLength(), 0, null, Resources.Table_Completion_YMSG, null, null));
				return (ICompletionProposal[]) proposals.toArray(new ICompletionProposal[proposals.size()]);
				
			} else {
				
				for (int i = 0; i < tableNames.size(); i++) {					
					String replacementString = tableNames.get(i).getReplacementString();
					String displayString = tableNames.get(i).getDisplayString();
					Image image = tableNames.get(i).getImage();					
					// Each table inserts its replacement string plus a space, with the caret after
					// the space, and shows its own display string and image.
					proposals.add(new CompletionProposal(replacementString + " ",
						region.getOffset(), region.getLength(), (replacementString.length()+1), image, displayString, null, null));
				}		
			}
		} catch (SQLException e) {
			return null;
		}
	
		return (ICompletionProposal[]) proposals
			.toArray(new ICompletionProposal[proposals.size()]);		
	}
	
	/**
	 * Lists all schema names for the connection URL and keeps those starting with the prefix,
	 * compared case-insensitively with default-locale lowercasing. The result is an empty array
	 * when none match, and null on no connection, error or no schemas.
	 */
	private ICompletionProposal[] computeSchemaNameProposals(ITextViewer viewer,
			IRegion region, String prefix) {
				
		Connection connection = m_editor.getParent().getConnection();
		if (connection == null) return null;
		Vector<String> schemaNames = null;
		
		try {
			String sURL = connection.getMetaData().getURL();
			schemaNames = CatalogUIPlugin.getSchemaNames(connection, sURL, SQLStudioUIPlugin.getPreferences().getTablesCompletion());
		
			if (schemaNames == null || schemaNames.size() < 1)
				return null;		
			
			ArrayList<CompletionProposal> proposals = new ArrayList<CompletionProposal>();
			for (int i = 0; i < schemaNames.size();i++)
			{
				if (schemaNames.get(i).toLowerCase().startsWith(prefix.toLowerCase()))
				{
					// Inserts the schema name plus "." with the caret after the dot; prefix "sy"
					// with schema "SYS" gives "SYS." and caret 4.
					proposals.add(new CompletionProposal(schemaNames.get(i) + ".", region.getOffset(), region.getLength(), (schemaNames.get(i).length()+1), Images.IMAGES_OBJ16.SCHEMA.image(), schemaNames.get(i), null, null));
				}
			}
			 return (ICompletionProposal[]) proposals.toArray(new ICompletionProposal[proposals.size()]);
			 
		} catch (SQLException e) {
			return null;
		}

        
	}

	
	
	/**
	 * Offers NEXTVAL and CURRVAL only when the prefix names an entire sequence, optionally
	 * followed by a dot.
	 */
	private ICompletionProposal[] computeSequenceProposals(ITextViewer viewer,
			IRegion region, String prefix) {
				
		String addPoint = ".";
		Connection connection = m_editor.getParent().getConnection();
		if (connection == null) return null;
		Vector<String> sequences = null;
		
		try {
			String sURL = connection.getMetaData().getURL();
			sequences = CatalogUIPlugin.getSequenceNames(connection, sURL);
		
			if (sequences == null || sequences.size() < 1)
				return null;		
			
			ArrayList<CompletionProposal> proposals = new ArrayList<CompletionProposal>();
			// Strips one leading quote, then one trailing quote, then one trailing dot, in that
			// order.
			if (prefix.startsWith("\""))
				prefix = prefix.substring(1);			
			//remove last quote if any
			if (prefix.endsWith("\""))
				prefix = prefix.substring(0,prefix.length()-1);
			
			if (prefix.endsWith(addPoint))
				prefix = prefix.substring(0,prefix.length()-1);
			
			for (int i = 0; i < sequences.size();i++)
			{
				// Whole-name equality ignoring case, not a prefix match: "myseq." becomes "myseq"
				// and matches sequence "MYSEQ".
				if (sequences.get(i).equalsIgnoreCase(prefix))
				{
					//add the two possible options
					proposals.add(new CompletionProposal(sequences.get(i) + addPoint+"NEXTVAL", region.getOffset(), region.getLength(), (sequences.get(i).length()+8), Images.IMAGES_OBJ16.SEQUENCE.image(), "NEXTVAL", null, null));
					proposals.add(new CompletionProposal(sequences.get(i) + addPoint+"CURRVAL", region.getOffset(), region.getLength(), (sequences.get(i).length()+8), Images.IMAGES_OBJ16.SEQUENCE.image(), "CURRVAL", null, null));
				}
			}
			 return (ICompletionProposal[]) proposals.toArray(new ICompletionProposal[proposals.size()]);

		} catch (SQLException e) {
			return null;
		}

	}
	
	
		
	/**
	 * Uses the context type whose id the current syntax names. It returns null when that type is
	 * not registered, which leaves template proposals empty.
	 */
	private TemplateContext createContext(ITextViewer viewer,
			IRegion region) {
		TemplateContextType contextType = ToolsTextEditor.getDefault()
				.getContextTypeRegistry().getContextType(
						ToolsTextEditor.getDefault().getSyntax()
								.getContextType());
		if (contextType != null) {
			IDocument document = viewer.getDocument();
			return new DocumentTemplateContext(contextType, document, region
					.getOffset(), region.getLength());
		}
		return null;
	}
	
	private ICompletionProposal[] computeTemplateProposals(ITextViewer viewer,
			IRegion region, String prefix) {
		TemplateContext context = createContext(viewer, region);
		if (context == null)
			return new ICompletionProposal[0];
		ITextSelection selection = (ITextSelection) viewer
				.getSelectionProvider().getSelection();
		// Makes the selected text available to template patterns as the "selection" variable.
		context.setVariable("selection", selection.getText()); //$NON-NLS-1$
		String id = context.getContextType().getId();
		TemplateStore store = ToolsTextEditor.getDefault().getTemplateStore();
		if (store != null) {
			Template[] templates = store.getTemplates(id);
			List<TemplateProposal> matches = new ArrayList<TemplateProposal>();
			int relevance;
			for (int i = 0; i < templates.length; i++) {
				Template template = (Template) templates[i];
				try {
					// A template whose pattern fails validation for this context type is skipped
					// instead of aborting the whole list.
					context.getContextType().validate(template.getPattern());
				} catch (TemplateException e) {
					continue;
				}
				relevance = getRelevance(template, prefix);
				if (relevance > 0)
					matches.add(new TemplateProposal(template, context, region,
							Images.IMAGES_OBJ16.TEMPLATE.image()));
			}
			// sort by relevance
			Collections.sort(matches, fgProposalComparator);

			return (ICompletionProposal[]) matches
					.toArray(new ICompletionProposal[matches.size()]);

		}
		return new ICompletionProposal[0];
	}
	
	/**
	 * Case-sensitive startsWith on the template name, so "sel" does not match a template named
	 * "SELECT". An empty prefix matches every template, and every match scores 90.
	 */
	private int getRelevance(Template template, String prefix) {
		if (template.getName().startsWith(prefix))
			return 90;
		return 0;
	}
	
	/*
	 * @see
	 * org.eclipse.jface.text.contentassist.IContentAssistProcessor#computeContextInformation
	 * (org.eclipse.jface.text.ITextViewer, int)
	 */
	public IContextInformation[] computeContextInformation(ITextViewer viewer,
			int offset) {
		return null;
	}

	/**
	 * Walks back from the offset while the preceding character is a Java identifier start (a
	 * letter, '_' or '$'), a digit, '.', '/', ':', '-' or '|'. For "FROM SYS.T_1" with the caret
	 * at the end this yields "SYS.T_1", and the space stops it. An offset past the document end or
	 * a BadLocationException gives "".
	 */
	private String getPrefix(ITextViewer viewer, int documentOffset) {
		int i = documentOffset;
		IDocument document = viewer.getDocument();
		if (i > document.getLength())
			return "";
		try {
			while (i > 0) {
				char ch = document.getChar(i - 1);
				if (!(Character.isJavaIdentifierStart(ch)) && ch != '.' && !Character.isDigit(ch) && ch != '/' && ch != ':' && ch != '-' && ch != '|')
					break;				
				i--;
			}
			return document.get(i, documentOffset - i);
		} catch (BadLocationException e) {
			return "";
		}
	}
	
	/*
	 * @see
	 * org.eclipse.jface.text.contentassist.IContentAssistProcessor#getCompletionProposalAutoActivationCharacters
	 * ()
	 */
	public char[] getCompletionProposalAutoActivationCharacters() {
		return null;
	}

	/*
	 * @see
	 * org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationAutoActivationCharacters
	 * ()
	 */
	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	/*
	 * @see
	 * org.eclipse.jface.text.contentassist.IContentAssistProcessor#getErrorMessage
	 * ()
	 */
	public String getErrorMessage() {
		return null;
	}

	/*
	 * @see
	 * org.eclipse.jface.text.contentassist.IContentAssistProcessor#getContextInformationValidator
	 * ()
	 */
	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

}
