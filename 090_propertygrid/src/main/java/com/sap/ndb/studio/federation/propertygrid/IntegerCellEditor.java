package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;

/**
 * An integer cell editor
 *
 */
public class IntegerCellEditor extends TextCellEditor
{
	private long minValue = Long.MIN_VALUE;
	private long maxValue = Long.MAX_VALUE;
	
	/**
     * Creates a new cell editor with a text control that only accepts
     * integer input within the configured range.
     * The cell editor's value is a <code>String</code>.
     * 
     * @param parent the parent control
	 * @param style the style bits
     */
	public IntegerCellEditor(Composite parent, int style)
	{
		super(parent,style);
		text.setBackground(Colors.White);
		text.addVerifyListener(new VerifyListener()
		{
			public void verifyText(VerifyEvent e)
			{
				// Builds the text as it would read after the edit, e.g. inserting "3" at position
				// 1 of "12" gives "132".
				String str = new StringBuilder(text.getText().substring(0, e.start))
				.append(e.text)
				.append(text.getText().substring(e.end, text.getText().length())).toString();
				// Empty text is allowed so the field can be cleared.
				if (str.length()!=0)
				{
					// A lone "-" is let through so a negative number can be started, even when
					// minValue is not negative.
					if (str.equals("-"))
					{
						e.doit = true;
					}
					else
					{
						try
						{
							// Every intermediate text must parse and lie in range. With a range of
							// 10..99, typing "5" first is rejected. Digits beyond the range of
							// long also fail to parse.
							long l = Long.parseLong(str);
							if (l<minValue || l>maxValue)
								e.doit = false;
						}
						catch (Exception ex)
						{
							e.doit = false;
						}					
					}

				}
			}
		});
	}
	
	public long getMaxValue()
	{
		return maxValue;
	}
	
	public long getMinValue()
	{
		return minValue;
	}
	
	public void setMinValue(long minValue)
	{
		// min may never exceed max. To move the range below its current min, set min first, then
		// max.
		if (minValue > maxValue)
			throw new IllegalArgumentException();
		this.minValue = minValue;
	}
	
	public void setMaxValue(long maxValue)
	{
		if (maxValue <  minValue)
			throw new IllegalArgumentException();
		this.maxValue = maxValue;
	}
}
