package com.sap.ndb.studio.ui.forms;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.UIPlugin;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.text.StringCharacterIterator;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ScrolledFormText;

/**
 * Builds FormText markup and a plain text copy side by side. beginText must run first, because
 * until then both buffers are null and every append method throws NullPointerException. finishText
 * closes the form and shows it.
 */
public class ScrolledFormTextExtension extends ScrolledFormText {

	private StringBuffer html;
	private StringBuffer plain;

	public static enum COLOR {
		/**
		 * Each constant is registered with the FormText under its name(), so a span color
		 * attribute must use that exact name.
		 */
		ERROR(JFaceColors.getErrorText(null)), WARNING(new Color(null, 200, 200, 32));

		private Color color;

		private COLOR(Color color) {
			this.color = color;
		}

		public Color getColor() {
			return color;
		}

		public String getAttribute() {
			return new StringBuilder("color=\"").append(name()).append("\"").toString();
		}
	}

	public static enum IMAGE {
		/**
		 * Each constant is registered under its name(), which is the href that appendImage writes,
		 * so an image key that is not listed here has no registered image.
		 */
		ERROR(Images.IMAGES_OBJ16.ERROR.image()), WARNING(Images.IMAGES_OBJ16.WARNING.image()), WARNING1(
				Images.IMAGES_OBJ16.WARNING1.image()), WARNING2(Images.IMAGES_OBJ16.WARNING2.image()), WARNING3(
				Images.IMAGES_OBJ16.WARNING3.image()), INFO(Images.IMAGES_OBJ16.INFO.image());

		private Image image;

		private IMAGE(Image image) {
			this.image = image;
		}

		public Image getImage() {
			return image;
		}

		public String getTag() {
			return new StringBuilder("<img href=\"").append(name()).append("\"/>").toString();
		}
	}

	public static enum FORM_TEXT_ITEM_STYLE {
		BULLET, TEXT, IMAGE
	};

	public ScrolledFormTextExtension(Composite parent, int style) {
		// Passing true makes the superclass create its FormText, so getFormText() in the loops
		// below is not null.
		super(parent, style, true);
		for (IMAGE image : IMAGE.values()) {
			getFormText().setImage(image.name(), image.getImage());
		}
		for (COLOR color : COLOR.values()) {
			getFormText().setColor(color.name(), color.getColor());
		}
		// Starts with empty content, which is set without tag parsing or URL expansion.
		getFormText().setText("", false, false);
	}

	/**
	 * Escapes markup characters so plain text cannot open tags, turns '\n' into a line break and
	 * drops NUL characters. Example: "a<b\n" becomes "a&lt;b<br/>". An empty string gives "", and
	 * a null string throws NullPointerException.
	 */
	public static String toHTML(String string) {

		StringBuffer sb = new StringBuffer();

		StringCharacterIterator sci = new StringCharacterIterator(string);

		char ch = sci.current();

		while (ch != StringCharacterIterator.DONE) {

			if (ch == '<') {
				sb.append("&lt;");
			} else if (ch == '>') {
				sb.append("&gt;");
			} else if (ch == '\"') {
				sb.append("&quot;");
			} else if (ch == '\'') {
				sb.append("&#039;");
			} else if (ch == '\\') {
				sb.append("&#092;");
			} else if (ch == '&') {
				sb.append("&amp;");
			} else if (ch == '\n') {
				sb.append("<br/>");
			} else if (ch != '\0') {
				sb.append(ch);
			}

			ch = sci.next();
		}

		return sb.toString();
	}

	public void beginText() {
		html = new StringBuffer();
		html.append("<form>");
		plain = new StringBuffer();
	}

	/**
	 * The escaped text goes to the markup and the raw text goes to the plain copy.
	 */
	public void append(String text) {
		html.append(toHTML(text));
		plain.append(text);
	}

	/**
	 * Append a text into paragraph (open and close one).
	 * 
	 */
	public void appendParagraph(String text) {
		openParagraph();
		this.append(text);
		closeParagraph();
	}

	/**
	 * Add an open paragraph HTML tag.
	 * 
	 */
	public void openParagraph() {
		html.append("<p>");
	}

	/**
	 * Add a close paragraph HTML tag. End line is also added to plain text.
	 * 
	 */
	public void closeParagraph() {
		html.append("</p>");
		plain.append('\n');
	}

	/**
	 * Add an open bold HTML tag.
	 * 
	 */
	public void openBold() {
		html.append("<b>");
	}

	/**
	 * Add a close bold HTML tag. End line is also added to plain text.
	 * 
	 */
	public void closeBold() {
		html.append("</b>");
		plain.append('\n');
	}

	/**
	 * A null or empty image is skipped, but the leading space is still added to both buffers.
	 */
	public void appendHeader(String image, String text, boolean bold) {
		openParagraph();
		if ((image != null) && (image.length() > 0)) {
			appendImage(image);
		}
		this.append(" ");
		if (bold) {
			// The bold tags are written directly, so no line end goes to the plain text the way
			// closeBold would add one.
			html.append("<b>");
		}
		this.append(text);
		if (bold) {
			html.append("</b>");
		}
		closeParagraph();
	}

	/** Item (text) with default level. */
	public void appendItem(String name, String value) {
		appendItem(name, value, 0, 0, true);
	}

	/** Item (text) with given intendation level. */
	public void appendItem(String name, String value, int level) {
		appendItem(name, value, 0, level, true);
	}

	/**
	 * Append item name and value.
	 * 
	 * @param name
	 * @param value
	 * @param bindent
	 * @param indent
	 * @param vspace
	 */
	public void appendItem(String name, String value, int bindent, int indent, boolean vspace) {
		openItem(name, bindent, indent, vspace);
		this.append(value);
		closeItem();
	}

	/** Item (via control) with default level. */
	public void appendControl(String label, String controlName) {
		appendControl(label, controlName, 0, 0, true);
	}

	/** Item with control and given intendation level. */
	public void appendControl(String label, String controlName, int level) {
		appendControl(label, controlName, 0, level, true);
	}

	/**
	 * Append item name and value (via controlName).
	 * 
	 * @param label
	 * @param controlName
	 * @param bindent
	 * @param indent
	 * @param vspace
	 */
	public void appendControl(String label, String controlName, int bindent, int indent, boolean vspace) {
		openItem(label, bindent, indent, vspace);
		openControl(controlName);
		closeItem();
	}

	/**
	 * Open a text item thru HTML tag; the name is also added to plain text.
	 * 
	 * @param name
	 * @param bindent
	 * @param indent
	 * @param vspace
	 */
	public void openItem(String name, int bindent, int indent, boolean vspace) {
		openItem(FORM_TEXT_ITEM_STYLE.TEXT, name, bindent, indent, vspace);
	}

	public void openItem(FORM_TEXT_ITEM_STYLE style, String value, int bindent, int indent, boolean vspace) {
		html.append("<li style=\"");
		html.append(style.name().toLowerCase(Locale.ENGLISH));
		html.append("\"");
		html.append(" value=\"");
		html.append(value);
		html.append("\"");
		// Zero or negative indents write no attribute and leave the widget defaults.
		if (bindent > 0) {
			html.append(" bindent=\"");
			html.append(bindent);
			html.append("\"");
		}
		if (indent > 0) {
			html.append(" indent=\"");
			html.append(indent);
			html.append("\"");
		}
		// Written only when false, because the widget adds vertical space by default.
		if (vspace == false) {
			html.append(" addVerticalSpace=\"false\"");
		}
		html.append(">");
		// only text is appended to plain (as image the plain text is added via image
		// name)
		if (style == FORM_TEXT_ITEM_STYLE.TEXT) {
			plain.append(value);
			plain.append(" ");
		}
	}

	/**
	 * Open HTML tag control and do not append to plain.
	 * 
	 * @param controlName
	 */
	public void openControl(String controlName) {
		html.append("<control href=\"");
		html.append(controlName);
		html.append("\"/> 45%");
	}

	/**
	 * Add a close control HTML tag.
	 * 
	 */
	public void closeControl() {
		html.append("</control>");
	}

	/**
	 * Add a close item HTML tag. End line is also added to plain text.
	 * 
	 */
	public void closeItem() {
		html.append("</li>");
		plain.append('\n');
	}

	/**
	 * Add an error image to HTML and its name to plain text.
	 * 
	 */
	public void appendErrorImage() {
		appendImage(IMAGE.ERROR.name());
	}

	/**
	 * Add a warning image to HTML and its name to plain text.
	 * 
	 */
	public void appendWarningImage() {
		appendImage(IMAGE.WARNING.name());
	}

	/**
	 * Add an image to HTML and its name in brackets to plain text.
	 * 
	 * @param name of the image
	 * 
	 */
	public void appendImage(String name) {
		// has to be prepared before (setImage)
		html.append("<img href=\"");
		html.append(name);
		html.append("\"/>");

		// param is added instead
		plain.append("[");
		plain.append(name);
		plain.append("]");
	}

	/**
	 * OK, CANCEL and other severities append nothing.
	 */
	public void appendStatus(IStatus status) {
		switch (status.getSeverity()) {
		case IStatus.INFO:
			appendInfoMessage(status.getMessage());
			break;
		case IStatus.WARNING:
			appendWarningMessage(status.getMessage());
			break;
		case IStatus.ERROR:
			appendErrorMessage(status.getMessage());
			break;
		}
	}

	/**
	 * Append a message with an error image at the beginning. And "[ERROR]" to plain text.
	 * 
	 */
	public void appendErrorMessage(String text) {
		openParagraph();
		appendImage(IMAGE.ERROR.name());
		this.append(" ");
		// Uses the registered color name, so the error text shows in the ERROR color.
		openSpan(COLOR.ERROR.name(), null);
		this.append(text);
		closeSpan();
		closeParagraph();
	}

	/**
	 * Append a message with an warning image at the beginning. And "[WARNING]" to plain text.
	 * 
	 */
	public void appendWarningMessage(String text) {
		openParagraph();
		appendImage(IMAGE.WARNING.name());
		this.append(" ");
		this.append(text);
		closeParagraph();
	}

	/**
	 * Append a message with an info image at the beginning. And "[INFO]" to plain text.
	 * 
	 */
	public void appendInfoMessage(String text) {
		openParagraph();
		appendImage(IMAGE.INFO.name());
		this.append(" ");
		this.append(text);
		closeParagraph();
	}

	/**
	 * Target and text go only into the markup, not through toHTML, and nothing is added to the
	 * plain text.
	 */
	public void appendLink(String target, String text) {
		html.append("<a href=\"");
		html.append(target);
		html.append("\">");
		html.append(text);
		html.append("</a>");
	}

	public void openSpan(String color, String font) {
		html.append("<span");
		if (color != null) {
			html.append(" ");
			html.append(getColorAttribute(color));
		}
		if (font != null) {
			html.append(" ");
			html.append(getFontAttribute(font));
		}
		html.append(">");
	}

	public void closeSpan() {
		html.append("</span>");
	}

	/**
	 * Finish all HTML tags.
	 * 
	 */
	public void finishText() {
		html.append("</form>");
		try {
			// Parses tags and expands URLs, so malformed markup throws here.
			getFormText().setText(html.toString(), true, true);
		} catch (Exception e) {
			UIPlugin.getLogger().log("Invalid form text", e);
			// start over with a fresh form showing the error
			html = new StringBuffer();
			html.append("<form>");
			appendErrorMessage(Messages.INVALID_FORM_TEXT_xmsg);
			openParagraph();
			this.append(e.getMessage());
			closeParagraph();
			html.append("</form>");
			getFormText().setText(html.toString(), true, true);
		}
	}

	/**
	 * Returns "" before beginText has been called.
	 */
	public String getFormTextString() {
		if (html != null) {
			return html.toString();
		}
		return "";
	}

	public String getPlainText() {
		if (plain != null) {
			return plain.toString();
		}
		return "";
	}

	/**
	 * Reflows only when the parent is a ScrolledFormText and does nothing otherwise.
	 */
	public void reflow() {
		if (getParent() instanceof ScrolledFormText) {
			((ScrolledFormText) getParent()).reflow(true);
		}
	}

	private String getColorAttribute(String colorName) {
		return new StringBuilder("color=\"").append(colorName).append("\"").toString();
	}

	private String getFontAttribute(String fontName) {
		return new StringBuilder("font=\"").append(fontName).append("\"").toString();
	}

	public void addHyperlinkListener(IHyperlinkListener listener) {
		getFormText().addHyperlinkListener(listener);

	}

	public void removeHyperlinkListener(IHyperlinkListener listener) {
		getFormText().removeHyperlinkListener(listener);

	}
}
