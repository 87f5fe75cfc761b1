/*
 * Shows proposal help in a resizable popup that renders HTML in a browser widget. Construction
 * stores a caller-supplied helper and a ProposalDialogHelper as the built-in helper, then builds
 * the widgets through createContent. setInformation picks the page in this order: the built-in
 * helper's HTML, then the caller's file URL or HTML, then the raw text wrapped in a paragraph. A
 * focus listener records whether the browser holds focus, and setVisible uses that flag to keep
 * the popup open while the user is inside it. Size hints come from a text layout, not a widget,
 * measured in the dialog font.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import com.sap.ndb.studio.expressioneditor.IProposalInformationHelper;

import java.util.Iterator;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.AbstractInformationControl;
import org.eclipse.jface.text.TextPresentation;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.OpenWindowListener;
import org.eclipse.swt.browser.ProgressAdapter;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

public class ProposalInformationController extends AbstractInformationControl {
	/** Control's browser widget */
	private Browser fBrowser;
	/** Style cache */
	private TextLayout fTextLayout;
	/** Style cache */
	private TextStyle fBoldStyle;
	/**
	 * Caller-supplied helper, possibly null; it is consulted only when the built-in helper returns
	 * no HTML.
	 */
	private IProposalInformationHelper proposalInformationHelper;
	/**
	 * Built-in helper, always consulted first by setInformation.
	 */
	private IProposalInformationHelper defaultProposalInformationHelper;
	/**
	 * Smallest acceptable width in pixels
	 */
	private final static int MIN_WIDTH= 80;
	/**
	 * Smallest acceptable height in pixels
	 */
	private final static int MIN_HEIGHT= 50;

	/**
	 * Indicates whether the browser currently has the focus.
	 */
	private boolean isBrowserFocussed= false;
	
	/**
	 * The true argument makes the popup resizable. create() runs createContent, so the browser and
	 * text layout exist only after this call; the helpers are stored before it.
	 */
	public ProposalInformationController(Shell parent, IProposalInformationHelper helper) {
		super(parent, true);
		proposalInformationHelper = helper;
		defaultProposalInformationHelper = new ProposalDialogHelper();
		create();
	}

	/*
	 * @see org.eclipse.jface.text.AbstractInformationControl#computeSizeHint()
	 */
	public Point computeSizeHint() {
		// determine actual maximum bounds
		Point constraints= getSizeConstraints();
		Rectangle trim= computeTrim();
		int textWidth= 0;
		int height= trim.height;
		int lineCount= 0;

		// compute the bounding box
		TextPresentation presentation= new TextPresentation();
		
		// A width of -1 lets lines run unwrapped when there are no size constraints. Otherwise
		// lines wrap at the constrained width minus the trim.
		fTextLayout.setWidth(constraints == null ? -1 : constraints.x - trim.width);
		for (Iterator iter= presentation.getAllStyleRangeIterator(); iter.hasNext();) {
			StyleRange sr= (StyleRange) iter.next();
			if (sr.fontStyle == SWT.BOLD)
				fTextLayout.setStyle(fBoldStyle, sr.start, sr.start + sr.length - 1);
		}

		Rectangle bounds= fTextLayout.getBounds();
		lineCount= fTextLayout.getLineCount();
		// Each line's right edge is its x offset plus its width, so indented text still counts
		// fully toward the widest line.
		for (int i= 0; i < lineCount; i++) {
			Rectangle rect= fTextLayout.getLineBounds(i);
			int lineWidth= rect.x + rect.width;
			textWidth= Math.max(textWidth, lineWidth);
		}
		bounds.width= textWidth;

		// reset the changed settings
		fTextLayout.setText(""); //$NON-NLS-1$
		
		// add margin
		int minWidth1= bounds.width + 15;
		// Example: trim 10 by 10, constraints 400 by 300 and text 120 wide and 40 high give width
		// min(400, 120+15+10) = 145 and height min(300, 10+40+15) = 65. The result is then raised
		// to at least 80 by 50. Without constraints, the trim width is not added to the width.
		height += bounds.height + 15;
		
		if (constraints != null) {
			if (constraints.x != SWT.DEFAULT)
				minWidth1= Math.min(constraints.x, minWidth1 + trim.width);
			if (constraints.y != SWT.DEFAULT)
				height= Math.min(constraints.y, height);
		}
		
		return new Point(Math.max(MIN_WIDTH, minWidth1), Math.max(MIN_HEIGHT, height));
	}

	/*
	 * @see org.eclipse.jface.text.IInformationControl#setVisible(boolean)
	 */
	public void setVisible(final boolean visible) {
		// Showing clears the focus flag, so a value left from an earlier display cannot block the
		// next hide.
		if (visible) {
			isBrowserFocussed= false;
			Point currentSize = getShell().getSize();
			Point newSize = getShell().getSize();
			if(newSize.x > currentSize.x || newSize.y > currentSize.y) {
				setSize(currentSize.x, currentSize.y);
			}
		}

		// A hide request is dropped while the browser has focus, so the user can click into the
		// help page without the popup closing. Show requests always pass.
		if (visible || !isBrowserFocussed) {
			super.setVisible(visible);
		}
	}

	/*
	 * @see org.eclipse.jface.text.IInformationControl#setSize(int, int)
	 */
	public void setSize(final int width, final int height) {
		// Redraw is off during the resize so the browser repaints once afterwards. The finally
		// block turns it back on even if the resize throws.
		fBrowser.setRedraw(false);
		try {
			super.setSize(width, height);
		} finally {
			fBrowser.setRedraw(true);
		}
	}
	/*
	 * @see org.eclipse.jface.text.IInformationControl#isFocusControl()
	 */
	public boolean isFocusControl() {
		// Always reports that it holds focus.
		return true;
	}

	/*
	 * @see org.eclipse.jface.text.IInformationControl#hasContents()
	 */
	public boolean hasContents() {
		// Always reports content, so the popup is never treated as empty.
		return true;
	}

	/*
	 * @see org.eclipse.jface.text.AbstractInformationControl#createContent(org.eclipse.swt.widgets.Composite)
	 */
	protected void createContent(Composite parent) {
		fBrowser = new Browser(parent, SWT.NONE);

		// JavaScript is off, so the help pages render as static HTML.
		fBrowser.setJavascriptEnabled(false);
		Display display = getShell().getDisplay();
		// The browser and the popup background use the same system colour; the generated pages set
		// their own pale yellow body colour on top.
		fBrowser.setBackground(display.getSystemColor(SWT.COLOR_DARK_YELLOW));
		setBackgroundColor(display.getSystemColor(SWT.COLOR_DARK_YELLOW));

		fBrowser.addProgressListener(new ProgressAdapter() {
			public void completed(ProgressEvent event) {
			}
		});

		fBrowser.addOpenWindowListener(new OpenWindowListener() {
			public void open(WindowEvent event) {
				event.required= true; // Cancel opening of new windows
			}
		});

		// an empty menu hides the browser's context menu
	    Menu menu = new Menu(getShell(), SWT.NONE);	
	    fBrowser.setMenu(menu);
	    
		// Tracks browser focus for setVisible, which will not hide the popup while this flag is
		// true.
		fBrowser.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				isBrowserFocussed = false;
			}

			public void focusGained(FocusEvent e) {
				isBrowserFocussed = true;
			}
		});
		
		// Runs after the browser exists, because the layout is built on the browser's display.
		createTextLayout();
	}

	/*
	 * @see org.eclipse.jface.text.AbstractInformationControl#setFocus()
	 */
	public void setFocus() {
		// Guards calls made before createContent or after the browser is disposed.
		if (fBrowser == null || fBrowser.isDisposed())
			return ;

		fBrowser.setFocus();
	}

	/**
	 * Creates the text layout used to compute the size hint.
	 * 
	 */
	private void createTextLayout() {

		fTextLayout = new TextLayout(fBrowser.getDisplay());
		String symbolicFontName= JFaceResources.DIALOG_FONT;
		Font font= JFaceResources.getFont(symbolicFontName);
		fTextLayout.setFont(font);
		fTextLayout.setWidth(-1);

		// Bold variant of the same dialog font, applied by computeSizeHint to bold style ranges.
		font = JFaceResources.getFontRegistry().getBold(symbolicFontName);
		fBoldStyle = new TextStyle(font, null, null);
		
		// Four spaces are measured in the dialog font and that width becomes the tab stop. The
		// text is then cleared so later measurements start empty.
		String [ ] words = {"    "};
		fTextLayout.setText(words[0]);

		int tabWidth= fTextLayout.getBounds().width;
		fTextLayout.setTabs(new int []{tabWidth});
		fTextLayout.setText("");
	}

	public void setInformation(String information) {
		if (fBrowser != null && !fBrowser.isDisposed()) {

			// getHTML in ProposalDialogHelper always builds a string, so this first lookup yields
			// a page. The caller's helper is reached only on a null result: first as a URL to
			// load, then as HTML text, and last the raw text wrapped by getHtmlCode.
			String browserText = defaultProposalInformationHelper.getHTMLCode(information);
			if(null == browserText && null != proposalInformationHelper) {

				String url = proposalInformationHelper.getHTMLFilePath(information);
				if(null != url && !url.isEmpty()) {
					fBrowser.setUrl(url);
				}else {
					String htmlText = proposalInformationHelper.getHTMLCode(information);
					if(null != htmlText) {					
						fBrowser.setText(htmlText);
					}else {					
						fBrowser.setText(getHtmlCode(information));
					}
				}
			}else {
				// Reached when the built-in helper produced HTML or no caller helper was given. A
				// null page falls back to the wrapped raw text.
				fBrowser.setText((null != browserText) ? browserText : getHtmlCode(information));
			}
		}

		// The base class receives the information even when the browser is missing or disposed.
		super.setInformation(information);
	}

	/**
	 * Wraps the text in a single paragraph on the same pale yellow background as
	 * ProposalDialogHelper pages. For example, abc becomes the only content of that paragraph.
	 */
	private String getHtmlCode(final String information) {
		String html = "<html> <body style=\"background-color:#FFFFE6;\">";
		html += "<p>";
		String htmlend = "</p></body></html>";

		StringBuilder htmlBuilder = new StringBuilder(html);
		htmlBuilder.append(information);
		htmlBuilder.append(htmlend);

		return htmlBuilder.toString();
	}

}
