/*
 * Builds FormText markup step by step in one buffer while keeping a plain-text copy in a second,
 * then hands the markup to the widget. Callers run beginText first, since both buffers stay null
 * until then, then any appends, then finishText, which closes the form element and has the widget
 * parse tags and expand URLs. The constructor registers every IMAGE and COLOR constant under its
 * enum name, so markup can refer to them as href="ERROR" or color="ERROR". Text is escaped through
 * toHTML unless a caller passes preventConversion.
 */
package com.sap.ndb.studio.ui.forms;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.UIPlugin;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.ScrolledFormText;

public class FormTextExtension extends FormText {

	/**
	 * Each constant's name is the key its image is registered under, so getTag yields, for
	 * example, <img href="INFO"/>.
	 */
	public static enum IMAGE {
		ERROR(Images.IMAGES_OBJ16.ERROR.image()),
		WARNING(Images.IMAGES_OBJ16.WARNING.image()),
		WARNING1(Images.IMAGES_OBJ16.WARNING1.image()),
		WARNING2(Images.IMAGES_OBJ16.WARNING2.image()),
		WARNING3(Images.IMAGES_OBJ16.WARNING3.image()),
		INFO(Images.IMAGES_OBJ16.INFO.image()),
		PENDING(Images.IMAGES_OBJ16.PENDING.image());
		
		private Image image;
		
		IMAGE(Image image) {
			this.image = image;
		}
		
		public Image getImage() {
			return image;
		}
		
		public String getTag() {
			return "<img href=\"" + name() + "\"/>";
		}
	}

	/**
	 * Registered as widget colors by the constructor; getAttribute builds a matching attribute
	 * such as color="ERROR".
	 */
	protected static enum COLOR {
		ERROR(JFaceColors.getErrorText(null));
		
		private Color color;
		
		COLOR(Color color) {
			this.color = color;
		}
		
		public Color getColor() {
			return color;
		}
		
		public String getAttribute() {
			return "color=\"" + name() + "\"";
		}
	}
	
	/**
	 * The lower-cased name becomes the li style attribute, for example style="bullet".
	 */
	public static enum FORM_TEXT_ITEM_STYLE {
		BULLET,
		TEXT,
		IMAGE
	};
	
	/**
	 * Markup buffer; null until beginText, which replaces it and so drops earlier content.
	 */
	private StringBuffer s;
	/**
	 * Plain copy without tags: images appear as [NAME], and each closed paragraph or item ends
	 * with a newline.
	 */
	private StringBuffer sPlain;
	
	public FormTextExtension(Composite parent, int style) {
		super(parent, style);
		for (IMAGE image : IMAGE.values()) {
			setImage(image.name(), image.getImage());
		}
		for (COLOR color : COLOR.values()) {
			setColor(color.name(), color.getColor());
		}
		// Starts with empty text, parsed neither for tags nor for URLs.
		setText("", false, false);
	}
	
	/**
	 * Escapes markup characters, turns '\n' into "<br/>" and drops NUL. For example, "a<b\n"
	 * becomes "a&lt;b<br/>". An empty source gives "". The source must not be null.
	 */
	public static String toHTML(final String source) {
		final StringBuffer result = new StringBuffer();
		final StringCharacterIterator iterator = new StringCharacterIterator(source);
	    char character =  iterator.current();
	    while (character != CharacterIterator.DONE ){
	      if (character == '<') {
	        result.append("&lt;");
	      }
	      else if (character == '>') {
	        result.append("&gt;");
	      }
	      else if (character == '\"') {
	        result.append("&quot;");
	      }
	      else if (character == '\'') {
	        result.append("&#039;");
	      }
	      else if (character == '\\') {
	         result.append("&#092;");
	      }
	      else if (character == '&') {
	         result.append("&amp;");
	      }
	      else if (character == '\n') {
		      result.append("<br/>");	    	  
	      }
	      else if (character == '\0') {
	    	  // do nothing;
	      }
	      else {
	        result.append(character);
	      }
	      character = iterator.next();
	    }
	    return result.toString();
	}
	
	/**
	 * Must run before any append or open method, which would otherwise hit the null buffers.
	 */
	public void beginText() {
		s = new StringBuffer();
		s.append("<form>");
		
		sPlain = new StringBuffer();
	}
	
	/**
	 * Escapes for the markup but keeps the raw text in the plain copy.
	 */
	public void append(String text) {
		s.append(FormTextExtension.toHTML(text));
		sPlain.append(text);
	}
	
	/**
	 * With preventConversion the text enters the markup as is, so it must be valid FormText markup
	 * or finishText falls back to its error output; the plain copy always gets the raw text.
	 */
	public void append(String text, boolean preventConversion) {
		if (preventConversion) {
			s.append(text);
		} else {
			s.append(FormTextExtension.toHTML(text));
		}
		sPlain.append(text);
	}	
	
	public void appendParagraph(String text) {
		openParagraph();
		append(text);
		closeParagraph();
	}
	
	public void openParagraph() {
		s.append("<p>");
	}	

	/**
	 * Only the plain copy gets the newline; openParagraph adds nothing to it.
	 */
	public void closeParagraph() {
		s.append("</p>");
		sPlain.append('\n');
	}	
	
	/**
	 * Example: appendHeader("INFO", "Done", true) gives <p><img href="INFO"/> <b>Done</b></p> and
	 * plain "[INFO] Done" plus a newline; a null or empty image leaves only the leading space.
	 */
	public void appendHeader(String image, String text, boolean bold) {
		openParagraph();
		if ((image != null) && (image.length() > 0)) {
			appendImage(image);
		}
		append(" ");
		if (bold) {
			s.append("<b>");
		}
		append(text);
		if (bold) {
			s.append("</b>");
		}
		closeParagraph();
	}
	
	public void appendItem(String value, String text) {
		appendItem(value, text, 0, 0, true);
	}
	
	public void appendItem(String value, String text, int bindent, int indent, boolean verticalSpace) {
		openItem(value, bindent, indent, verticalSpace);
		append(text);
		closeItem();
	}
	
	public void openItem(String value, int bindent, int indent, boolean verticalSpace) {
		openItem(FORM_TEXT_ITEM_STYLE.TEXT, value, bindent, indent, verticalSpace);
	}
	
	/**
	 * Indent attributes are written only for positive values and addVerticalSpace only when false,
	 * and value goes in unescaped. Only TEXT items put their value and a space into the plain
	 * copy. Example: openItem(TEXT, "1.", 0, 20, false) gives <li style="text" value="1."
	 * indent="20" addVerticalSpace="false">.
	 */
	public void openItem(FORM_TEXT_ITEM_STYLE style, String value, int bindent, int indent, boolean verticalSpace) {
		s.append("<li");
		s.append(" style=\"");
		s.append(style.name().toLowerCase(Locale.ENGLISH));
		s.append("\"");
		s.append(" value=\"");
		s.append(value);
		s.append("\"");
		if (bindent > 0) {
			s.append(" bindent=\"");
			s.append(bindent);
			s.append("\"");
		}
		if (indent > 0) {
			s.append(" indent=\"");
			s.append(indent);
			s.append("\"");
		}
		if (verticalSpace == false) {
			s.append(" addVerticalSpace=\"false\"");
		}
		s.append(">");
				
		if (style == FORM_TEXT_ITEM_STYLE.TEXT) {
			sPlain.append(value);
			sPlain.append(" ");
		}	
	}

	public void closeItem() {
		s.append("</li>");
		sPlain.append('\n');
	}
	
	public void appendErrorImage() {
		appendImage(IMAGE.ERROR.name());
	}
	
	public void appendWarningImage() {
		appendImage(IMAGE.WARNING.name());
	}
	
	/**
	 * The name must be an image key set on the widget, such as an IMAGE name registered by the
	 * constructor.
	 */
	public void appendImage(String name) {
		s.append("<img href=\"");
		s.append(name);
		s.append("\"/>");

		sPlain.append("[");
		sPlain.append(name);
		sPlain.append("]");
	}

	public void appendStatus(IStatus status) {
		appendStatus(status, false);
	}	
	
	/**
	 * Severities other than INFO, WARNING and ERROR, such as OK or CANCEL, append nothing.
	 */
	public void appendStatus(IStatus status, boolean preventConversion) {
		switch (status.getSeverity()) {
		case IStatus.INFO:
			appendInfoMessage(status.getMessage(), preventConversion);
			break;
		case IStatus.WARNING:
			appendWarningMessage(status.getMessage(), preventConversion);
			break;
		case IStatus.ERROR:
			appendErrorMessage(status.getMessage(), preventConversion);
			break;
		}		
	}
		
	public void appendErrorMessage(String text) {
		appendErrorMessage(text, false);
	}

	public void appendWarningMessage(String text) {
		appendWarningMessage(text, false);
	}	
	
	public void appendInfoMessage(String text) {
		appendInfoMessage(text, false);
	}	

	public void appendPendingMessage(String text) {
		appendPendingMessage(text, false);
	}	
	
	/**
	 * With preventConversion only anchors stay markup: the text is split on "<a href", and each
	 * later piece holding "</a>" is emitted raw up to that tag, with the text around it escaped in
	 * error-colored spans. Example: Bad <a href="x">here</a> end gives <span color="ERROR">Bad
	 * </span> <a href="x">here</a> <span color="ERROR"> end</span>.
	 */
	public void appendErrorMessage(String text, boolean preventConversion) {
		openParagraph();
		appendImage(IMAGE.ERROR.name());
		append(" ");
		if (preventConversion) {
			boolean wrongFormat = false;
			String[] array = text.split("<a href");			
			for (int i=0; i < array.length; i++) {
				if (i == 0) {
					openSpan(COLOR.ERROR.name(), null);
					append(array[i]);	
					closeSpan();
				} else if (array[i].contains("</a>") == false) {
					wrongFormat = true;
				} else {
					append(" <a href", true);
					String[] array2 = array[i].split("</a>", 2);
					append(array2[0], true);
					append("</a> ", true);
					if (array2.length >= 2) {
						openSpan(COLOR.ERROR.name(), null);
						append(array2[1]);
						closeSpan();
					}
				}
				// Once a piece lacks "</a>", wrongFormat stays set, so it and every later piece
				// get an escaped copy in an error span; only the second piece has its split-off "
				// <a href" restored, escaped.
				if (wrongFormat) {
					openSpan(COLOR.ERROR.name(), null);
					if (i == 1) {
						append(" <a href", false);
					}
					append(array[i], false);
					closeSpan();
				}
			}
		} else {
			openSpan(COLOR.ERROR.name(), null);
			append(text, false);
			closeSpan();
		}
		closeParagraph();
	}
	
	public void appendWarningMessage(String text, boolean preventConversion) {
		openParagraph();
		appendImage(IMAGE.WARNING.name());
		append(" ");
		append(text, preventConversion);
		closeParagraph();
	}	
	
	public void appendInfoMessage(String text, boolean preventConversion) {
		openParagraph();
		appendImage(IMAGE.INFO.name());
		append(" ");
		append(text, preventConversion);
		closeParagraph();
	}

	public void appendPendingMessage(String text, boolean preventConversion) {
		openParagraph();
		appendImage(IMAGE.PENDING.name());
		append(" ");
		append(text, preventConversion);
		closeParagraph();
	}	
	
	/**
	 * href and text go into the markup unescaped, and the plain copy gets nothing.
	 */
	public void appendLink(String href, String text) {
		s.append("<a href=\"");
		s.append(href);
		s.append("\">");
		s.append(text);
		s.append("</a>");
	}
	
	/**
	 * A null color or font leaves that attribute out; the color must name a key set on the widget,
	 * like COLOR.ERROR's name.
	 */
	public void openSpan(String color, String font) {
		s.append("<span");
		if (color != null) {
			s.append(" ");
			s.append(getColorAttribute(color));
		}
		if (font != null) {
			s.append(" ");
			s.append(getFontAttribute(font));
		}
		s.append(">");
	}		
	
	public void closeSpan() {
		s.append("</span>");
	}	
	
	/**
	 * If parsing throws, the error is logged and the markup is rebuilt from scratch as an error
	 * message plus the escaped exception text; the plain copy keeps what was appended before.
	 */
	public void finishText() {
		s.append("</form>");
		try {
			setText(s.toString(), true, true);
		} catch (Exception e) {
			UIPlugin.getLogger().log("Invalid form text", e);
			// start over so the invalid markup is not parsed again
			s = new StringBuffer();
			s.append("<form>");
			appendErrorMessage(Messages.INVALID_FORM_TEXT_xmsg);
			openParagraph();
			append(e.getMessage());
			closeParagraph();
			s.append("</form>");
			setText(s.toString(), true, true);
		}
	}
	
	/**
	 * Returns "" before the first beginText; after finishText the result includes the closing
	 * </form>.
	 */
	public String getFormText() {
		if (s != null) {
			return s.toString();
		} else {
			return "";
		}
	}
	
	public String getPlainText() {
		if (sPlain != null) {
			return sPlain.toString();
		} else {
			return "";
		}
	}	
	
	/**
	 * Relayouts the scrolling parent; with any other parent it does nothing.
	 */
	public void reflow() {
		if (getParent() instanceof ScrolledFormText) {
			((ScrolledFormText) getParent()).reflow(true);
		}
	}

	private String getColorAttribute(String color) {
		return "color=\"" + color + "\"";
	}
	
	private String getFontAttribute(String font) {
		return "font=\"" + font + "\"";
	}	
	
}
