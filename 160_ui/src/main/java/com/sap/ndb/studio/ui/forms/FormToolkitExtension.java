package com.sap.ndb.studio.ui.forms;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledFormText;

public class FormToolkitExtension extends FormToolkit {
	
	/**
	 * Creates a toolkit for the given display.
	 * @param display
	 */
	public FormToolkitExtension(Display display) {
		super(display);
	}
	
	/**
	 * Creates a toolkit that uses the given form colors.
	 * 
	 * @param customFormColors
	 *            the form color object to use
	 */
	public FormToolkitExtension(FormColors customFormColors) {
		super(customFormColors);
	}	
	
	public FormTextExtension createFormTextExtension(Composite parent, int style) {
		return createFormTextExtension(parent, style, false);
	}

	/**
	 * Word wrap is added to the caller's style. The second argument of adapt is set from
	 * isVisitable.
	 */
	public FormTextExtension createFormTextExtension(Composite parent, int style, boolean isVisitable) {
		FormTextExtension text = null;
		// word wrap is always enabled
		int aStyle = SWT.WRAP;
		
		text = new FormTextExtension(parent, aStyle | style | getOrientation());
		text.setMenu(parent.getMenu());
		text.marginWidth = 1;
		text.marginHeight = 0;
		text.setHyperlinkSettings(getHyperlinkGroup());
		adapt(text, isVisitable, true);
		return text;
	}	

	/**
	 * Unlike createFormTextExtension, this adds no SWT.WRAP and leaves the margins at their
	 * defaults, so the caller controls wrapping through styleForm.
	 */
	public ScrolledFormText createScrolledFormTextExtension(Composite parent, int styleScroll, int styleForm, boolean isVisitable) {
		ScrolledFormText scrolledFormText = new ScrolledFormText(parent, styleScroll, false);
		scrolledFormText.setBackground(parent.getBackground());
		FormTextExtension text = new FormTextExtension(scrolledFormText, styleForm| getOrientation());
		text.setMenu(parent.getMenu());		
		scrolledFormText.setFormText(text);
		// Need to set the background on the scrolled composite instead of the form text.
		text.getParent().setBackground(text.getBackground());
		text.setHyperlinkSettings(getHyperlinkGroup());
		adapt(text, isVisitable, true);
		return scrolledFormText;
	}	
	
}
