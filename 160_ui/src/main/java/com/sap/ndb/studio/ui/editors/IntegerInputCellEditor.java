/*
 * Table cell editor for whole numbers, built on a NumberInput widget. A value is shown as its
 * decimal text and read back as an Integer, while blank or unparseable text is read as null.
 */
package com.sap.ndb.studio.ui.editors;

import com.sap.ndb.studio.ui.widgets.NumberInput;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class IntegerInputCellEditor extends CellEditor
{
    private final String DEFAULT_DEFAULT_TEXT = "";
    
    private String defaultText = "";
    /**
     * Set in createControl, which the CellEditor constructor calls, so it is already present when
     * the constructors use it.
     */
    NumberInput numberInput;
    boolean negativPossible = true;

    public IntegerInputCellEditor(Composite parent, int style, boolean negativPossible)
    {
        this(parent, style, negativPossible, "");
        setDefaultText(DEFAULT_DEFAULT_TEXT);
    }

    public IntegerInputCellEditor(Composite parent, int style, boolean negativPossible, String defaultText)
    {
        super(parent, style);
        this.negativPossible = negativPossible;
        // A null default text is stored as an empty string, so getDefaultText does not return null
        // from this path.
        setDefaultText(defaultText == null ? "" : defaultText);

        numberInput.setNegativPossible(negativPossible);
    }

    public String getDefaultText()
    {
        return defaultText;
    }

    public void setDefaultText(String defaultText)
    {
        this.defaultText = defaultText;
    }

    protected Control createControl(Composite parent)
    {
        numberInput = new NumberInput(parent, SWT.BORDER, "");

        // Forwarding key presses lets CellEditor apply the value on Enter and cancel on Escape.
        numberInput.getControl().addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
                keyReleaseOccured(e);
                if (getControl() == null || getControl().isDisposed())
                    return;
            }
        });

        return numberInput;
    }

    @Override
    protected Object doGetValue() throws NumberFormatException
    {
        String fieldText = numberInput.getText();
        // Blank text, for example only spaces, gives null rather than an error.
        if (fieldText.trim().length() == 0)
            return null;

        try
        {
            // Parsing is strict: "42" gives 42, while " 42", "4.2" or "3000000000", which exceeds
            // the int range, give null.
            Integer.parseInt(fieldText);
        }
        catch (NumberFormatException e)
        {
            return null;
        }

        return new Integer(numberInput.getText());
    }

    @Override
    protected void doSetFocus()
    {
        numberInput.setFocus();
    }

    @Override
    protected void doSetValue(Object value)
    {
        // Any value that is not an Integer, including null, shows the default text instead.
        if (value == null || !(value instanceof Integer))
        {
            numberInput.setText(getDefaultText());
        }
        else
        {
            Integer val = (Integer)value;
            numberInput.setText(Integer.toString(val.intValue()));
        }
    }
}
