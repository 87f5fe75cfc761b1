/*
 * One parsed statement or comment. It holds its trimmed text and position, the same values with
 * surrounding whitespace (noise), the list that contains it, and an icon name chosen lazily from
 * the syntax's statement start words.
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;

import java.util.List;
import java.util.Locale;

import org.eclipse.jface.text.Position;
import org.eclipse.swt.graphics.Image;

/**
 * Represents one SQL statement
 */
public class Statement {
	/**
	 * Icon names that getIcon maps to images; any other name, including a start word not listed
	 * here, gives a null image.
	 */
	private static String ICON_DEL = "delete";
	private static String ICON_INS = "insert";
	private static String ICON_SEL = "select";
	private static String ICON_STMT = "statement";
	private static String ICON_UPD = "update";

	public String text;
	/**
	 * Text with its leading and trailing whitespace; text is the trimmed part.
	 */
	public String textWithNoise;
	public Position position;
	public Position positionWithNoise;
	private List<Statement> parent;
	public int numberOfLines;
	
	public boolean isComment;
	
	private String iconName;

	/**
	 * Public constructor
	 *
	 * @param text          the text of statement
	 * @param position      position of this statement in the file
	 * @param parent        parent for this statement
	 * @param numberOfLines number of lines in this statement
	 */
	public Statement(String text, Position position, List<Statement> parent, int numberOfLines) {
	    // Noise text equals the text, positionWithNoise is null and the statement is not a
	    // comment.
	    this(text, text, position, null, parent, numberOfLines, false);
	}
	
	public Statement(String text, String textWithNoise, Position position, Position positionWithNoise, List<Statement> parent, int numberOfLines, boolean isComment) {
		this.text = text;
		this.textWithNoise = textWithNoise;
		this.position = position;
		this.positionWithNoise = positionWithNoise;
		this.parent = parent;
		this.numberOfLines = numberOfLines;
		this.isComment = isComment;
	}

	@Override
	public String toString() {
	   return text;
	}
	
	/**
	 * Returns parent of this statement
	 *
	 * @return parent
	 */
	public List<Statement> getParent() {
		return parent;
	}
	
	/**
	 * Returns statement icon
	 * 
	 * @return the icon
	 */
	public Image getIcon() {
		// The icon name is cached after the first lookup, so later changes to text do not change
		// the icon.
		if( iconName == null ) {
			String[] startWords = ToolsTextEditor.getDefault().getSyntax().getStatementStartWords();
			for (int i = 0; i < startWords.length; i++) {
				// Example: "SELECT * FROM t" lowers to "select * from t", which matches the start
				// word "select" and gives the SELECT image.
				if (text.toLowerCase(Locale.ENGLISH).startsWith(startWords[i])) {
					iconName = startWords[i];
					break;
				}
			}
			// When no start word matches, the generic statement icon is used.
			if( iconName == null ) {
				iconName = ICON_STMT;
			}
		}
		if( ICON_DEL.equals(iconName) ) {
			return Images.IMAGES_OBJ16.DELETE.image();
		} else if( ICON_INS.equals(iconName) ) {
			return Images.IMAGES_OBJ16.INSERT.image();
		} else if( ICON_SEL.equals(iconName) ) {
			return Images.IMAGES_OBJ16.SELECT.image();
		} else if( ICON_STMT.equals(iconName) ) {
			return Images.IMAGES_OBJ16.STATEMENT.image();
		} else if( ICON_UPD.equals(iconName) ) {
			return Images.IMAGES_OBJ16.UPDATE.image();
		}
		return null;
	}	
	/**
	 * Compares text, position, line count and comment flag only; textWithNoise, positionWithNoise
	 * and parent are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Statement) {
			Statement other = (Statement) obj;
			boolean equal = other.text.equals(text)
					&& other.position.equals(position)
					&& other.numberOfLines == numberOfLines
					&& other.isComment == isComment;
			return equal;
		}
		return false;
	}
	
	/**
	 * Skips the start-word lookup; StatementParser.createDisabledModel sets "delete" this way.
	 */
	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
}
