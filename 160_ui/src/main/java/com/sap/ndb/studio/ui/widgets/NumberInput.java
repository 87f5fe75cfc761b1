package com.sap.ndb.studio.ui.widgets;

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
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Class which handles a text field for integer only
 */
public class NumberInput extends Composite
{
  private Text textNumber;
  private int styleText = SWT.NONE;
  private boolean negativePossible;
  
  /**
   * Create a new number input
   * @param parent The parent composite
   * @param style The control style 
   * @param text The initial text of the text field
   */
  public NumberInput(Composite parent, int style, String text)
  {
    this(parent, style, text, "");
  }
  
  /**
   * Create a new number input with a defined name.
   * @param parent The parent composite
   * @param style The control style 
   * @param text The initial text of the text field
   * @param widgetName A name assigned to the text field 
   */
  public NumberInput(Composite parent, int style, String text, String widgetName)
  {
    super(parent, checkStyle(style));
    // handle border styles
    if ((style & SWT.BORDER) != 0)
      styleText |= SWT.BORDER;
    // handle read only
    if ((style & SWT.READ_ONLY) != 0)
      styleText |= SWT.READ_ONLY;
    // don't allow negative values by default
    negativePossible = false;
    createContents(text, widgetName);
  }
  
  /**
   * Update the enabled state of all controls of this composite
   * @param enabled if the state should be enabled or not
   */
  public void setEnabled(boolean enabled)
  {
    // The Text's own enabled flag is set as well, so textNumber.getEnabled() matches the
    // composite.
    textNumber.setEnabled(enabled);
    super.setEnabled(enabled);
  }
  
  /**
   * Set the focus to the text field
   */
  public boolean setFocus()
  {
    return textNumber.setFocus();
  }

  /**
   * Get the text field control
   * @return the text field control
   */
  public Control getControl()
  {
    return textNumber;
  }
  
  /**
   * Get the text field text 
   * @return the text field text
   */
  public String getText()
  {
    return textNumber.getText();
  }

  /**
   * Set the text field text
   * @param text the new text
   */
  public void setText(String text)
  {
    textNumber.setText(text);
  }
  
  /**
   * Query the current integer value of the text field
   * @return the current integer value of the text field, 0 if it is not a valid integer
   */
  public int getValue()
  {
    int val = 0;
    try {
      // Empty text, a lone "-", or a number beyond the int range returns 0. The limit of 20
      // characters allows values such as 99999999999 that overflow an int.
      val = Integer.parseInt(textNumber.getText());
    } catch (NumberFormatException e) { }
    return val;
  }
  
  /**
   * Set the text field value
   * @param value the new value
   */
  public void setValue(int value)
  {
    textNumber.setText(Integer.toString(value));    
  }
  
  /**
   * Add a new modify listener
   * @param listener The new modify listener
   */
  public void addModifyListener(ModifyListener listener)
  {
    textNumber.addModifyListener(listener);
  }
  
  /**
   * Add a new focus listener
   * @param listener The new focus listener
   */
  public void addFocusListener(FocusListener listener)
  {
    textNumber.addFocusListener(listener);    
  }
  
  /**
   * Return the maximum number of characters that can be entered into the text field
   * @return the current maximum
   */
  public int getTextLimit()
  {
    return textNumber.getTextLimit();
  }

  /**
   * Set the maximum number of characters that the receiver is capable of holding to be the argument
   * @param limit new limit
   */
  public void setTextLimit(int limit)
  {
    textNumber.setTextLimit(limit);
  }
  
  /**
   * Is it allowed to input also negative values or only positive?
   * @return true - negative values are possible, false - only positive values
   */
  public boolean isNegativPossible() 
  {
    return negativePossible;
  }

  /**
   * Sets whether negative values can be entered or only positive ones
   * @param negativPossible - true = negative values are possible, false - only positive values
   */
  public void setNegativPossible(boolean negativPossible) 
  {
    this.negativePossible = negativPossible;
  }
  
  /**
   * Create the default text field.
   * @param text The initial text of the text field
   * @param widgetName A name assigned to the text field 
   */
  private void createContents(String text, String widgetName)
  {
    GridLayout layout = new GridLayout();
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    this.setLayout(layout);
    // create the text field
    textNumber = new Text(this, styleText);
    // The text is set before the verify listener is added, so the initial text is not filtered.
    textNumber.setText(text);
    textNumber.setTextLimit(20);
    // Assign the widget name
    WidgetUtil.setName(textNumber, widgetName);
    // set initial grid layout data
    GridData gd = new GridData(SWT.FILL, SWT.NONE, true, false);    
    gd.widthHint = 72;
    textNumber.setLayoutData(gd);
    textNumber.addFocusListener(new FocusListener() {

      /** {@inheritDoc} */
      public void focusGained(FocusEvent e)
      {
        Text t = (Text)e.widget;
        // Selecting everything on focus and on mouse down lets a new number replace the old one
        // instead of being inserted into it.
        t.selectAll();
      }

      /** {@inheritDoc} */
      public void focusLost(FocusEvent e)
      {
        Text t = (Text)e.widget;
        if (t.getSelectionCount() > 0)
          t.clearSelection();
      }      
    });
    // On mouse down the control text is selected
    textNumber.addMouseListener(new MouseAdapter() {

      /** {@inheritDoc} */
      @Override
      public void mouseDown(MouseEvent e)
      {
        Text t = (Text)e.widget;
        t.selectAll();
      }
      
    });
    // verify
    textNumber.addListener(SWT.Verify, new Listener() {
      // Checks each character of the inserted text. Deletions arrive with empty text, so the loop
      // does not run and they are always allowed.
      public void handleEvent(Event e)
      {
        String string = e.text; // what came from keyboard
        char[] chars  = new char[string.length()];
        string.getChars(0, chars.length, chars, 0);            
        for (int i = 0; i < chars.length; i++) {
          // first char in the text and there can be -
          if ((i == 0) && negativePossible) {
            // A minus sign is accepted only as the first inserted character, at position 0, and
            // only while the text does not already start with one. For example, typing "-" in
            // front of "12" gives "-12", but typing it after the "1" is rejected.
            if ((chars[i] == '-') && ((textNumber.getText().startsWith("-")) || (e.start > 0))) {
              // there is already a - inside or not on the first position
              e.doit = false; // only 1x - 
              return;
            } else if ( ('0' <= chars[i] && chars[i] <= '9') ||
                        ('-' == chars[i])) {
              // this value we want to have for a negative value
            } else {
              e.doit = false; // not an positive/negative int value
              return;
            }
          } else {
            // Every character after the first, and every character when negatives are off, must be
            // a digit, so pasting "5-" or "1.5" is rejected as a whole.
            if ('0' <= chars[i] && chars[i] <= '9') {
              // all other integer values
            } else {
              e.doit = false; // is not a positive integer value
              return;
            }
          }
        }        
      }
    });
    // modify the value
    textNumber.addModifyListener(new ModifyListener() {
      public void modifyText(ModifyEvent e)
      {
        // Forwards text changes as a Modify event of the composite itself, so listeners added with
        // addListener(SWT.Modify) on this widget are notified. addModifyListener attaches to the
        // Text directly instead.
        notifyListeners(SWT.Modify, null);
      }
    });
  }
  
  /**
   * Some styles of the parent composite are not allowed here.
   * @param style The actually set style
   */
  static int checkStyle(int style)
  {
    int mask = SWT.BORDER | SWT.READ_ONLY;
    return style & ~mask;
  }
}
