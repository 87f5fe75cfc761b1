package com.sap.ndb.studio.sql.editor.common.toolseditor;

import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.rules.FastPartitioner;

/**
 * Splits a document range into statements with StatementSplitter, then uses the comment partitions
 * to separate comments from SQL. Keeps cursor state, so one instance serves one scan at a time.
 */
public class StatementParser {
	private IDocumentPartitioner partitioner;
	private IDocument document;
	private StatementSplitter splitter;
	private boolean skipComments;
	private int globalOffset;
	private ITypedRegion[] currentPartitions;
	private int currentToken;

	public static final String LINE_SEP = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Default constructor
	 */
	public StatementParser() {
		// Uses the editor's scanner, which recognises only the two comment types; everything else
		// is the default partition.
		this.partitioner = new FastPartitioner(ToolsTextEditor.getDefault()
				.getPartitionScanner(), PartitionScanner.TOOLS_PARTITION_TYPES);
	}

	/**
	 * Public constructor
	 * 
	 * @param partitioner
	 *            IDocumentPartitioner used for this parser
	 */
	public StatementParser(IDocumentPartitioner partitioner) {
		this.partitioner = partitioner;
	}

	/**
	 * Parses the document and puts all SQL statements into the list that is returned
	 * 
	 * @param document
	 * @return List of SQL statements in this document
	 */
	public List<Statement> parse(IDocument document) {
		// Parses the whole document with comments kept.
		init(document, false, 0, document.getLength());
		List<Statement> model = new ArrayList<Statement>();
		while (hasNextValidStatement()) {
		    // Each pass consumes the current token; hasNextValidStatement has already skipped
		    // empty ones.
		    Statement[] statements = parseCurrentStatement(model);
		    for (int i = 0; i < statements.length; i++) {
		        if (statements[i] != null) {
		            model.add(statements[i]);
		        }
		    }
			currentToken = splitter.nextToken();
		}
		return model;
	}

	/**
	 * Call only after hasNextValidStatement returned true. Returns the first non-comment piece, or
	 * null, and advances.
	 */
	public Statement nextValidStatement() {
	    Statement[] statements = parseCurrentStatement(null);
	    Statement statement =getSQLStatement(statements);
        currentToken = splitter.nextToken();
        return statement;
	}
	
	/**
	 * check to see if there is a valid statement
	 * 
	 * @return true if valid SQL statement exists
	 */
	public boolean hasNextValidStatement() {
		if (document == null) {
			return false;
		}
		// splitter token types: -2 ends the scan, -3, -4 and -5 carry statement text
		while (currentToken != -2) {
			if ((currentToken == -3 || currentToken == -4 || currentToken == -5)
					&& !isEmptyStatement(splitter.sval)) {
				// token that is not empty string
				return true;
			}
			if (splitter == null) {
				break;
			}
			currentToken = splitter.nextToken();
		}
		// Once the input is exhausted, the partitioner is detached from the document. It is
		// disconnected only while its position categories are still registered.
		document.setDocumentPartitioner(null);
		if (partitioner instanceof FastPartitioner) {
			String[] fPositionCategory = ((FastPartitioner) partitioner).getManagingPositionCategories();
			for (int i = 0; i < fPositionCategory.length; i++) {
				if (document.containsPositionCategory(fPositionCategory[i])) {
					partitioner.disconnect();
					return false;
				}
			}
			return false;
		} 
		return false;
	}

	/**
	 * Initialize before we can check statements from the document. This is used when we want to build the
	 * "next statement", not the whole list of statements in the document 
	 * 
	 * @param doc document to be used for this request
	 * @param offset start offset in the document
	 * @param length length of the range in the document
	 */
	public void initValidStatements(IDocument doc, int offset, int length) {
		// In this mode a token that holds only comments counts as empty and is skipped.
		init(doc, true, offset, length);
	}
	
	public List<Statement> createDisabledModel() {
        ArrayList<Statement> list = new ArrayList<Statement>(1);
        // A single placeholder entry with the delete icon.
        Statement s = new Statement("An outline is not availabe", new Position(0, 0), list, 0);
        s.setIconName("delete");
	    list.add(s);
	    return list;
	}
	
	/**
	 * Initialize before we can check statements from the document
	 * 
	 * @param doc document to be used for this request
	 * @param skipComments set to true if we need to skip the comments
	 * @param offset start offset in the document
	 * @param length length of the range in the document
	 */
	private void init(IDocument doc, boolean skipComments, int offset, int length) {
		this.document = doc;
		this.globalOffset = offset;
		this.skipComments=skipComments;
		// Position categories left by an earlier connect are removed first, so repeated parses
		// start from a fresh partitioning.
		if (partitioner instanceof FastPartitioner) {
			String[] fPositionCategory = ((FastPartitioner) partitioner).getManagingPositionCategories();
			for (int i = 0; i < fPositionCategory.length; i++) {
				if (doc.containsPositionCategory(fPositionCategory[i])) {
					try {
						doc.removePositionCategory(fPositionCategory[i]);
					} catch (BadPositionCategoryException e) {
						// ignore this
					}
				}
			}
		}
		this.document.setDocumentPartitioner(partitioner);
		partitioner.connect(this.document);
		try {
			// The splitter sees only the range, so its positions are relative; globalOffset maps
			// them back to document offsets.
			this.splitter = new StatementSplitter(doc.get(offset, length));
			currentToken = splitter.nextToken();
		} catch (Exception ex) {
			SQLStudioUIPlugin.error("StatementParser.init", ex); //$NON-NLS-1$
			// The failure is logged; the caller gets an unchecked exception without the cause.
			throw new RuntimeException();
		}
	}

	/**
	 * Check if the given string represents empty statement
	 * @param s string with statement (without additional noise)
	 * @return true if this is empty statement
	 */
	private boolean isEmptyStatement(String s) {
		// In comment-skipping mode the current token is parsed a second time, just to test for a
		// non-comment piece.
		if (skipComments) {
			 Statement[] statements = parseCurrentStatement(null);
			 Statement statement = getSQLStatement(statements);
			if (statement == null) {
				return true;
			}
		}
		if (s.trim().length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Get the SQL statement excluding its preceding comments
	 * 
	 * @param statements
	 *            SQL statement
	 * @return null, if it only consisted of comments
	 */
	private Statement getSQLStatement(Statement[] statements) {
	    if (statements == null) {
	        return null;
	    }
	    for (int i = 0; i < statements.length; i++) {
	        if (! statements[i].isComment) {
	            return statements[i];
	        }
	    }
	    return null;
	}

	/**
	 * Parses current statement and returns its Statement representation
	 * 
	 * @return Statement representation of the current statement 
	 */
	private Statement[] parseCurrentStatement(List<Statement> model) {
	    Vector<Statement> statements = new Vector<Statement>();
	    int statementCount = 0;
		try {
			String currentText = splitter.sval;
			
			if( currentText == null ) {			
			   // No current token gives an empty array, never null.
			   return (Statement[]) statements.toArray(new Statement[0]);
			}
			
			int currentLength = currentText.length();
			// The token starts at globalOffset + pos - 1 in the document, e.g. offset 100 and pos
			// 11 give 110.
			currentPartitions = document.computePartitioning(globalOffset + splitter.pos - 1, currentLength);
			boolean noiseWasAdd = false;

			// The first non-comment piece becomes the statement. Every later piece, including
			// comments and whitespace, is appended to it as noise. Leading comments stay separate
			// entries unless comments are skipped.
			for (int i = 0; i < currentPartitions.length; i++) {
				Statement s = this.getStatement(model, currentText, currentPartitions[i]);
				if (s != null && s.text.length() > 0) {
				    if( statementCount > 0 ) {
				    	Statement firstStmt = statements.get(statements.size() - 1);
				    	firstStmt.text += s.textWithNoise;
				    	firstStmt.textWithNoise += s.textWithNoise;
				        // The trimmed position also grows by each appended piece, so it reaches
				        // the end of the last non-empty piece.
				        firstStmt.position.length += s.position.length;
		                firstStmt.positionWithNoise.length += s.positionWithNoise.length;
				        firstStmt.numberOfLines = document.getNumberOfLines(firstStmt.position.offset, firstStmt.position.length);
				        noiseWasAdd = true;
				    } else {
					    if(currentPartitions[i].getType().equals(PartitionScanner.TOOLS_MULTILINE_COMMENT) || currentPartitions[i].getType().equals(PartitionScanner.TOOLS_SINGLELINE_COMMENT) ) {
					    	if ( ! skipComments)
					    		statements.add(s);
					    } else {
					        statements.add(s);
	                        statementCount++;
					    }
				    }
				}
                // Whitespace-only pieces are appended only after a statement exists; leading
                // whitespace is dropped.
                if (s != null && s.text.length() < 1 && statementCount > 0) {
                	Statement firstStmt = statements.get(statements.size() - 1);
                	firstStmt.text += s.textWithNoise;
                	firstStmt.textWithNoise += s.textWithNoise;
                    firstStmt.position.length += s.position.length;
                    firstStmt.positionWithNoise.length += s.positionWithNoise.length;
                    firstStmt.numberOfLines = document.getNumberOfLines(firstStmt.position.offset, firstStmt.position.length);
                    noiseWasAdd = true;
                }
			}
		    if (! noiseWasAdd && statements.size() > 0) {
		        // nothing was appended, so the first statement's position with noise is its own position
		        statements.get(0).positionWithNoise = statements.get(0).position;
		    }
		} catch (BadLocationException ex) {
			// On a bad location the pieces collected so far are still returned.
			SQLStudioUIPlugin.error("StatementParser.parseCurrentStatement", ex); //$NON-NLS-1$
		}
		return (Statement[]) statements.toArray(new Statement[0]);
	}

	private Statement getStatement(List<Statement> model, String text, ITypedRegion partition) throws BadLocationException {
		// Converts document offsets to indexes in the token, e.g. partition offset 120,
		// globalOffset 100 and pos 11 give index 120 - 100 - 11 + 1 = 10.
		text = text.substring(partition.getOffset() - globalOffset - splitter.pos + 1, 
				partition.getOffset() - globalOffset + partition.getLength() - splitter.pos + 1);
		int leadingWhitespace = ParserUtil.amountOfLeadingWhitespace(text);
		int trailingWhitespace = ParserUtil.amountOfTrailingWhitespace(text);
		// A whitespace-only piece gets empty text and a zero-length position after its leading
		// whitespace. Its position with noise covers the whole partition.
		if (text.trim().length() < 1) {
			return new Statement("", text, new Position(partition.getOffset() + leadingWhitespace, 0), 
					new Position(partition.getOffset(), partition.getLength()), model, 
					document.getNumberOfLines(partition.getOffset(), partition.getLength()),false);
		}
		// Text, position and line count use the trimmed range; the comment flag comes from the
		// partition type.
		return new Statement(text.substring(leadingWhitespace,
				text.length() - trailingWhitespace), text, new Position(partition.getOffset()
				+ leadingWhitespace, partition.getLength() - trailingWhitespace
				- leadingWhitespace), new Position(partition.getOffset(), partition.getLength()), 
				model, document.getNumberOfLines(partition.getOffset() + leadingWhitespace,
						partition.getLength() - trailingWhitespace - leadingWhitespace), 
				partition.getType().equals(PartitionScanner.TOOLS_MULTILINE_COMMENT)
				|| partition.getType().equals(PartitionScanner.TOOLS_SINGLELINE_COMMENT));
	}
}
