/*
 * Wraps one SWT Text in a margin-free composite so that it takes only digits, plus a single
 * leading minus when negatives are enabled. The border and read-only bits are stripped from the
 * composite's style and applied to the inner Text instead. Focus, enablement, text and the typed
 * listeners all delegate to that Text. A verify listener rejects any insertion that breaks the
 * digit rule, and each modification is re-sent as an untyped SWT.Modify on the composite.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class NumberInput extends Composite {

	private Text textNumber;
	private int styleText = SWT.NONE ;
	/**
	 * The verify listener reads this on every insertion, so changing it affects only later input,
	 * never text already present.
	 */
	private boolean negativePossible;

	public NumberInput(Composite parent, int style, String text) {
		this(parent, style, text, ""); //$NON-NLS-1$
	}

	public NumberInput(Composite parent, int style, String text, String widgetName) {
		// Call super with specific style
		super (parent, checkStyle (style));

		// styleText must be set here, before createContents, because the Text is created with it.
		if ((style & SWT.BORDER) != 0){
			styleText |= SWT.BORDER;
		}
		if ((style & SWT.READ_ONLY) != 0){
			styleText |= SWT.READ_ONLY;
		}
		negativePossible = false;
		createContents(text, widgetName);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Control#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		textNumber.setEnabled(enabled);
		super.setEnabled(enabled);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Control#setFocus()
	 */
	@Override
	public boolean setFocus() {
		return textNumber.setFocus();
	}
	

	/**
	 * @return text
	 */
	public String getText(){
		return textNumber.getText();
	}
	
	/**
	 * @param Text Sets text
	 */
	public void setText(String Text){
		this.textNumber.setText(Text);
	}
	
	/**
	 * @return Integer that is displayed in the Widget
	 */
	public int getValue(){
		// The result is 0 for an empty field, a lone "-", or digits beyond int range. The
		// 20-character limit allows "99999999999", which overflows and also yields 0.
		try { 
			return Integer.parseInt(this.textNumber.getText());
		}
		catch(NumberFormatException n) {
			return 0;
		}
	}
	
	/**
	 * @param Value Sets the integer that should be displayed in the Widget
	 */
	public void setValue(int Value){
		this.textNumber.setText(Integer.toString(Value));
	}
	
	/**
	 * Typed listeners go to the inner Text, so their events carry that Text as the widget, not
	 * this composite.
	 */
	public void addModifyListener(ModifyListener ModifyListener){
		this.textNumber.addModifyListener(ModifyListener);
	}
	
	public void addFocusListener(FocusListener focusListener){
		this.textNumber.addFocusListener(focusListener);
	}
	
	/**
	 * @return the textLimit
	 */
	public int getTextLimit() {
		return this.textNumber.getTextLimit();
	}

	/**
	 * @param textLimit the textLimit to set
	 */
	public void setTextLimit(int textLimit) {
		this.textNumber.setTextLimit(textLimit);
	}
	
	/**
	 * @return the negativPossible
	 */
	public boolean isNegativPossible() {
		return this.negativePossible;
	}

	/**
	 * @param negativPossible the negativPossible to set
	 */
	public void setNegativPossible(boolean negativPossible) {
		this.negativePossible = negativPossible;
	}
	
	/**
	 * Creates all contents of this Widget.
	 * @param widgetName
	 */
	private void createContents(String text, String widgetName) {
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		this.setLayout(layout);
		
		this.textNumber = new Text (this, this.styleText);
		this.textNumber.setText(text);
		// Twenty characters is more than int needs, so getValue can meet text it cannot parse.
		this.textNumber.setTextLimit(20);
		WidgetUtil.setName(this.textNumber, widgetName);
		GridData gd = new GridData (SWT.FILL, SWT.NONE, true, false);
		gd.widthHint = 72;
		this.textNumber.setLayoutData(gd);	
		// Selecting everything on focus or click lets the next keystroke replace the whole number.
		// The selection is dropped again when focus leaves.
		this.textNumber.addFocusListener(new FocusListener(){

			public void focusGained(FocusEvent e) {
				Text t = ((Text) e.widget);
				t.selectAll();
			}

			public void focusLost(FocusEvent e) {
				Text t = ((Text) e.widget);
				if(t.getSelectionCount() > 0){
					t.clearSelection();
				}
			}
		});
		
		this.textNumber.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				Text t = ((Text) e.widget);
				t.selectAll();
			}
		});
		
		// e.text is the text being inserted, whether typed or pasted. A deletion sends empty text,
		// so the loop does not run and the deletion is allowed.
		this.textNumber.addListener (SWT.Verify, new Listener () {
			public void handleEvent (Event e) {
				String string = e.text;
				char [] chars = new char [string.length ()];
				string.getChars (0, chars.length, chars, 0);
				for (int i=0; i<chars.length; i++) {
					// Index 0 is the first inserted character, not the field's first character. A
					// minus passes only when the field has none yet and the insertion starts at
					// position 0. For example, "-" typed before "12" gives "-12", while pasting
					// "-5" at position 2 is rejected.
					if(i == 0){
						if(negativePossible){
							//only one '-' sign is allowed
							if(chars[i] == '-' && (textNumber.getText().startsWith("-") || e.start > 0)){ //$NON-NLS-1$
								e.doit = false;
								return;
							}
							if (!('0' <= chars[i] && chars[i] <= '9') && !(chars[i] == '-')) {
								e.doit = false;
								return;
							}
						}
						else{
							if (!('0' <= chars[i] && chars[i] <= '9')) {
								e.doit = false;
								return;
							}
						}
					}
					else{
						if (!('0' <= chars[i] && chars[i] <= '9')) {
							e.doit = false;
							return;
						}
					}
				}
			}
		});
		
		this.textNumber.addModifyListener(new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				// This re-fires the change on the composite itself with no event data, so untyped
				// SWT.Modify listeners added on this widget are notified too.
				NumberInput.this.notifyListeners(SWT.Modify, null);
			}
		});
		
	}

	/**
	 * Removes the style bits that are applied to the inner text field.
	 * @param style the style bits
	 * @return the remaining style bits
	 */
	static int checkStyle(int style) {
		// Clearing both bits leaves the composite without a border or read-only state, so only the
		// inner Text shows them.
		style &= ~SWT.READ_ONLY;
		style &= ~SWT.BORDER;
		return style;
	}
}
