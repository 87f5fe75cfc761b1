package com.sap.ndb.studio.ui.editors;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * MessageHeaderFormEditor implements the {@link SharedHeaderFormEditor} class.
 * It enhances the form editor by a header area for displaying messages. 
 *
 */
public abstract class MessageHeaderFormEditor extends SharedHeaderFormEditor implements Listener
{
	/** Marker for the message out of slot 1 */
	public static final String MB_SLOT1 = "slot1";
	/** Marker for the message out of slot 2 */
	public static final String MB_SLOT2 = "slot2";
	/** Marker for the message out of slot 3 */
	public static final String MB_SLOT3 = "slot3";
	/** Marker for the message out of slot 4 */
	public static final String MB_SLOT4 = "slot4";
	/** Marker for the message out of slot 5 */
	public static final String MB_SLOT5 = "slot5";
	/** Marker for the message out of slot 6 */
	public static final String MB_SLOT6 = "slot6";

	/** Marker for the messages out of additions*/
	private static final String MB_MESSAGES = "messages";

	// member variables
	private MessageHeader messageHeader;
	
	/**
	 * True only when a subclass supplies a top or bottom area. In that case the header stays
	 * attached as head client; otherwise handleEvent attaches it only while messages exist.
	 */
	private boolean showHeadClient;
	
	/**
	 * Created in addToolBar after the header exists. handleEvent dereferences it without a null
	 * check.
	 */
	private Action clearMessages;

	/** Set the image of the messages area
	 * @param image
	 */
	public void setImage(Image image)
	{
		this.getHeaderForm().getForm().setImage(image);
	}
	
	/** Set the text of the messages area
	 * @param text
	 */
	public void setText(String text)
	{
		this.getHeaderForm().getForm().setText(text);
	}

	/** Set the message with severity in the messages area
	 * @param message
	 * @param severity
	 */
	public void setMessage(String message, int severity)
	{
		this.getHeaderForm().getForm().setMessage(message, severity);
	}
	
	/** Set the tool tip text to the message area
	 * @param text tool tip text
	 */
	public void setToolTipText( String text )
	{
		super.setTitleToolTip(text);
	}
		
	/** Get the message header object to access the messages or add some new ones
	 * @return
	 */
	public MessageHeader getMessageHeader()
	{
		return ( messageHeader );
	}
	
	@SuppressWarnings("unused")
	@Override
	protected void createHeaderContents(IManagedForm headerForm)
	{
		ScrolledForm form = headerForm.getForm();
		this.getToolkit().decorateFormHeading(form.getForm());
		// The parent must be the form's head, because MessageHeader casts its grandparent to Form.
		this.messageHeader = new MessageHeader(form.getForm().getHead(), this, SWT.NONE)
		{
			@Override
			protected Composite createMessageAreaTop(Composite parent)
			{
				// These overrides run inside the MessageHeader constructor, so messageHeader is
				// still null while they execute.
				Composite top = MessageHeaderFormEditor.this.createMessageAreaTop(parent);
				if ( top != null )
				{
					MessageHeaderFormEditor.this.showHeadClient = true;
				}
				return ( top );
			}

			@Override
			protected Composite createMessageAreaBottom(Composite parent)
			{
				Composite bottom = MessageHeaderFormEditor.this.createMessageAreaBottom(parent);
				if ( bottom != null )
				{
					MessageHeaderFormEditor.this.showHeadClient = true;
				}
				return ( bottom );
			}
		};
		
		// Without subclass areas, the header is not attached here; handleEvent attaches it once
		// the first message arrives.
		if ( showHeadClient )
		{
			this.getHeaderForm().getForm().setHeadClient(this.messageHeader);
		}
		
		addToolBar();
	}
	
	/**
	 * Override {@link FormEditor} method addPages.
	 */
	@Override
	protected void addPages()
	{
	}

	/**
	 * Called after the messages were cleared. To be redefined in derived classes.
	 */
	protected void clearMessages()
	{
	}

	/**
	 * Creates the top message area. To be redefined in derived classes.
	 * @param parent main parent ui object
	 * @return new content to show for page
	 */
	protected Composite createMessageAreaTop(Composite parent)
	{
		return ( null );
	}

	/**
	 * Creates the bottom message area. To be redefined in derived classes.
	 * @param parent main parent ui object
	 * @return new content to show for page
	 */
	protected Composite createMessageAreaBottom(Composite parent)
	{
		return ( null );
	}

	/** Set visibility of the Top Message Area. It will be set to exclude for layout if set to non-visible.
	 * @param visible flag does not disturb layout management 
	 */
	protected void setVisibleMessageAreaTop(boolean visible)
	{
		messageHeader.setVisibleTop(visible);
	}

	/** Set visibility of the Bottom Message Area. It will be set to exclude for layout if set to non-visible.
	 * @param visible flag does not disturb layout management 
	 */
	protected void setVisibleMessageAreaBottom(boolean visible)
	{
		messageHeader.setVisibleBottom(visible);
	}
	
	/**
	 * Implement method handleEvent of interface {@link Listener}.
	 * @param event
	 */
	@Override
	public void handleEvent(Event event)
	{
		// Called by MessageHeader after every redisplay.
		if ( messageHeader.isEmpty() )
		{
			if ( !this.showHeadClient )
			{
				this.getHeaderForm().getForm().setHeadClient(null);
			}
			clearMessages.setEnabled(false);
		}
		else
		{
			if ( !this.showHeadClient )
			{
				this.getHeaderForm().getForm().setHeadClient(messageHeader);
			}
			clearMessages.setEnabled(true);
		}
	}

	/**
	 * Implement method doSave to do nothing.
	 * Implemented to discontinue any save actions.
	 */
	public void doSave(IProgressMonitor monitor)
	{
	}

	/**
	 * Implement method doSaveAs to do nothing.
	 * Implemented to discontinue any save as actions.
	 */
	public void doSaveAs()
	{
	}
	
	/**
	 * Implement method isSaveAsAllowed to return false.
	 * It does not allow a SAVE AS command.
	 */
	public boolean isSaveAsAllowed()
	{
		return ( false );
	}

	/**
	 * Add tool bar to clear messages. 
	 */
	private void addToolBar()
	{
		clearMessages = new Action(Messages.CLEAR_MESSAGES_xmit)
		{
			public void run()
			{
				MessageHeaderFormEditor.this.messageHeader.clearMessage();
				MessageHeaderFormEditor.this.clearMessages();
			}
		};
		clearMessages.setToolTipText(Messages.CLEAR_MESSAGES_xtol);
		clearMessages.setImageDescriptor(Images.IMAGES_OBJ16.CLEAR.imageDescriptor());
		clearMessages.setEnabled(false);

		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();
		// Separators are named groups, so contributions can be inserted by group name. The clear
		// action always ends up last, after MB_ADDITIONS and MB_MESSAGES.
		manager.add(new Separator(MB_SLOT1));
		manager.add(new Separator(MB_SLOT2));
		manager.add(new Separator(MB_SLOT3));
		manager.add(new Separator(MB_SLOT4));
		manager.add(new Separator(MB_SLOT5));
		manager.add(new Separator(MB_SLOT6));
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(new Separator(MB_MESSAGES));
		manager.add(clearMessages);
		// update(true) forces the toolbar to rebuild, so the added items appear.
		getHeaderForm().getForm().getToolBarManager().update(true);
	}
}
