/*
 * Recolors a StyledText holding script code on every text change. modifyText first resets the
 * whole text to plain style. It then applies keyword, comment, number and string colors from the
 * ranges the edit helper reports, shades each $( ... ) span, and numbers every line with bullets.
 * Colors come from JFace's registry where an entry exists, otherwise from fixed fallbacks. Styling
 * beyond the reset waits until setEditHelper supplies a helper, and dispose detaches the listener.
 */
package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.script.ScriptEditHelper;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.ST;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GlyphMetrics;
import org.eclipse.swt.widgets.Display;

/**
 * Colorize a StyledText which displays SQLScript code. It utilizes an {@link ScriptEditHelper} to
 * parse code
 */
public class ScriptTextStyler implements ModifyListener {

	private static final Color COLOR_KEYWORD;
	private static final Color COLOR_NUMBER;
	private static final Color COLOR_STRING;
	private static final Color COLOR_COMMENT;
	private static final Color COLOR_LINE_NUMBER;

	private static final Color BACKGROUND_TEMPLATE1;

	static {
		// A ColorRegistry lookup returns null for a key with no entry, so each registry color gets
		// a fallback.
		Color color;
		color = JFaceResources.getColorRegistry().get("org.eclipse.jdt.ui.java_keyword");
		if (color != null) {
			COLOR_KEYWORD = color;
		} else {
			COLOR_KEYWORD = Display.getDefault().getSystemColor(SWT.COLOR_MAGENTA);
		}
		color = JFaceResources.getColorRegistry().get("org.eclipse.jdt.ui.java_string");
		if (color != null) {
			COLOR_STRING = color;
		} else {
			COLOR_STRING = Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
		}

		COLOR_NUMBER = Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY);

		color = JFaceResources.getColorRegistry().get("org.eclipse.jdt.ui.java_multi_line_comment");
		if (color != null) {
			COLOR_COMMENT = color;
		} else {
			COLOR_COMMENT = new Color(null, 63, 127, 95);
		}

		color = JFaceResources.getColorRegistry().get("org.eclipse.jdt.ui.lineNumberColor");
		if (color != null) {
			COLOR_LINE_NUMBER = color;
		} else {
			COLOR_LINE_NUMBER = new Color(null, 150, 150, 150);
		}

		BACKGROUND_TEMPLATE1 = new Color(null, 204, 224, 255);
	}

	private StyledText styledText;
	private ScriptEditHelper editHelper;

	public ScriptTextStyler(StyledText styledText) {
		this.styledText = styledText;
		Font font = JFaceResources.getFont("org.eclipse.jdt.ui.editors.textfont");
		if (font != null) {
			styledText.setFont(font);
		}
		styledText.addModifyListener(this);
		modifyText(null);
	}

	public void modifyText(ModifyEvent e) {
		String code = styledText.getText();
		int length = code.length();
		StyleRange none = new StyleRange();
		none.start = 0;
		none.length = length;
		none.fontStyle = SWT.NORMAL;
		styledText.setStyleRange(none);

		// Without a helper the method stops after the reset, so neither template shading nor line
		// numbers appear until setEditHelper runs.
		if (editHelper == null) {
			return;
		}
		for (ScriptEditHelper.TextRangeInfo info = editHelper.getStyles(code); info != null; info = info.next) {
			StyleRange styleRange = new StyleRange();
			// Ranges are clamped to the current text. A range with start 8 and length 10 in a
			// 12-character text becomes length 4, and one starting at or past the end is skipped.
			styleRange.start = Math.max(0, info.start);
			styleRange.length = Math.min(info.length, length - styleRange.start);
			if (styleRange.length <= 0) {
				continue;
			}
			// style codes: 0 keyword, 1 comment, 2 number, 3 string
			switch (info.code) {
				// Codes outside 0 to 3 match no case and leave the range plain.
				case 0:
					styleRange.fontStyle = SWT.BOLD;
					styleRange.foreground = COLOR_KEYWORD;
					styledText.setStyleRange(styleRange);
					break;
				case 1:
					styleRange.foreground = COLOR_COMMENT;
					styledText.setStyleRange(styleRange);
					break;
				case 2:
					styleRange.foreground = COLOR_NUMBER;
					styledText.setStyleRange(styleRange);
					break;
				case 3:
					styleRange.foreground = COLOR_STRING;
					styledText.setStyleRange(styleRange);
					break;
			}
		}
		// Pairs each "$(" with the next ")" and gives that span a background; a "$(" with no later
		// ")" stays unshaded. Example: in "a $(x) b", opening is 2 and the ')' is at 5, so the
		// range starts at 2 with length 4.
		int opening = -1;
		char[] chars = code.toCharArray();
		for (int i = 0; i < length - 1; i++) {
			if (opening < 0) {
				if (chars[i] == '$' && chars[i + 1] == '(') {
					opening = i;
				}
			} else {
				if (chars[i] == ')') {
					StyleRange styleRange = new StyleRange();
					styleRange.start = opening;
					styleRange.length = i + 1 - opening;
					styleRange.background = BACKGROUND_TEMPLATE1;
					styledText.setStyleRange(styleRange);
					opening = -1;
				}
			}
		}
		int maxLine = styledText.getLineCount();
		// The bullet width grows with the digit count of the line count, with a minimum of 3
		// digits. For example, 120 lines give 3*8+5 = 29 pixels and 1500 lines give 4*8+5 = 37.
		int lineCountWidth = Math.max(String.valueOf(maxLine).length(), 3);
		StyleRange style = new StyleRange();
		style.metrics = new GlyphMetrics(0, 0, lineCountWidth * 8 + 5);
		style.foreground = COLOR_LINE_NUMBER;
		Bullet bullet = new Bullet(ST.BULLET_NUMBER, style);
		// Bullets on all lines are cleared first, then the new bullet is applied to every line.
		styledText.setLineBullet(0, maxLine, null);
		styledText.setLineBullet(0, maxLine, bullet);
	}

	/**
	 * Re-styles at once so the existing text picks up the new helper's ranges.
	 */
	public void setEditHelper(ScriptEditHelper editHelper) {
		this.editHelper = editHelper;
		modifyText(null);
	}

	public void dispose() {
		if (styledText != null) {
			styledText.removeModifyListener(this);
		}
		styledText = null;
		editHelper = null;
	}

}
