package com.sap.ndb.studio.backup.wizards.backup;

import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProgressWizardPage  extends BaseWizardPage
{

	/**
	 * Kept in insertion order with duplicates allowed, so a listener added twice is notified
	 * twice; remove drops only one occurrence.
	 */
	private List<CancelListener> listeners = new ArrayList<CancelListener>();
	
	/**
	 * Constructor for sub classes
	 * @param pageName
	 */
	public BaseProgressWizardPage(String pageName)
	{
		super(pageName);
	}
	
	/**
	 * Constructor for sub classes
	 * @param pageName
	 * @param style
	 */
	public BaseProgressWizardPage(String pageName, int style)
	{
		super(pageName, style);
	}
	
	/**
	 * Refresh the page
	 */
	public abstract void refresh();

	/**
	 * Inform the class of a cancel listener 
	 * @param listener The listener to be informed on a Cancel button click
	 */
	public void addCancelListener(CancelListener listener)
	{
		if (listener != null)
		{
			listeners.add(listener);
		}
	}

	/**
	 * Remove a cancel listener
	 * @param listener The listener to be removed
	 */
	public void removeCancelListener(CancelListener listener)
	{
		if (listener != null)
		{
			listeners.remove(listener);
		}
	}
	
	/**
	 * Run through the Cancel listeners and call updateCancelPressed()
	 */
	protected void notifyCancelListeners()
	{
		// A listener that adds or removes listeners from inside updateCancelPressed makes this
		// loop throw ConcurrentModificationException.
		for (CancelListener listener : listeners)
		{
			listener.updateCancelPressed();
		}
	}	
}
