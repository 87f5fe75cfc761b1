package com.sap.ndb.studio.ui.editors;

import com.sap.ndb.studio.ui.UIPlugin;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.FormToolkitExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.ScrolledFormText;

/**
 * This class provides a message area for form headers which displays up to three lines
 * with different messages and adds some functionality to the header.
 *
 */
public class MessageHeader extends Composite 
{
	// member variables
	private static final int NUMBER_OF_VISIBLE_MESSAGES = 3;
	/**
	 * Receives an SWT.Modify event with this header as widget after every redisplay in
	 * showMessages; may be null, in which case no event is sent.
	 */
	private Listener listener;
	private FormToolkitExtension toolkitExtension;
	private FormTextExtension textMessages;
	private Composite messageAreaTop;
	private Composite messageAreaBottom;
	/**
	 * All current messages in insertion order. Every entry is rendered, but the visible height is
	 * capped at NUMBER_OF_VISIBLE_MESSAGES lines and the rest is reached by scrolling.
	 */
	private ArrayList<FormatableMessage> messages;
	private ScrolledFormText scrolledFormText;
	/**
	 * Measured once in createContent with a GC on the display's default font, not on the text
	 * widget's font; reflow uses it to cap the height.
	 */
	private int fontHeight;

	/** Class {@link FormatableMessage} is used to store information for messages
	 * 
	 */
	public class FormatableMessage
	{
		public IStatus status;
		public boolean containsLinks = false;
		public FormatableMessage(IStatus status, boolean containsLinks)
		{
			this.status = status;
			this.containsLinks = containsLinks;
		}
		
		public IStatus getStatus()
		{
			return ( status );
		}
		
		public boolean containsLinks()
		{
			return ( containsLinks );
		}
	}
	
	/** Constructor
	 * @param parent the parent UI object
	 * @param listener for events for this message header
	 * @param style how to display the message header
	 */
	public MessageHeader( Composite parent, Listener listener, int style )
	{
		super( parent, style );

		this.listener = listener;

		this.messages = new ArrayList<FormatableMessage>( 2 );
		// Runs from the constructor, so subclass overrides of createMessageAreaTop and
		// createMessageAreaBottom execute before any subclass field initializers have run.
		createContent( this );
	}

	/** Set visibility of the Top Message Area
	 * 
	 * @param visible flag
	 */
	public void setVisibleTop(boolean visible)
	{
		if ( messageAreaTop != null )
		{
			// Excluded controls take no space in the grid layout. The cast below requires this
			// header's parent to be a form head, so that its grandparent is a Form; otherwise it
			// throws ClassCastException.
			WidgetUtil.setExclude(messageAreaTop, visible == false);
			layout(true, true);
			Form form = (Form)getParent().getParent();
			form.layout(true,true);
		}
	}

	/** Set visibility of the Bottom Message Area
	 * 
	 * @param visible flag
	 */
	public void setVisibleBottom(boolean visible)
	{
		if ( messageAreaBottom != null )
		{
			WidgetUtil.setExclude(messageAreaBottom, visible == false);
			layout(true, true);
			Form form = (Form)getParent().getParent();
			form.layout(true,true);
		}
	}
	
	/** Depending on the severity of the message displays the message in a line
	 * @param status with the error message
	 */
	public void setStatusMessage(IStatus status) {
		setStatusMessage(status, false);
	}

	/** Set an error message in the first line
	 * @param message text for display
	 */
	public void setErrorMessage(String message) {
		setMessage(IStatus.ERROR, message, false );
	}

	/** Set an warning message in the first line
	 * @param message text for display
	 */
	public void setWarningMessage(String message) {
		setMessage(IStatus.WARNING, message, false );
	}

	/** Set an information message in the first line
	 * @param message text for display
	 */
	public void setInfoMessage(String message)	{
		setMessage(IStatus.INFO, message, false);
	}

	/** Depending on the severity of the message displays the message in a line
	 * @param status with the error message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void setStatusMessage(IStatus status, boolean containsLinks) {
		// Only INFO, WARNING and ERROR are handled; OK, CANCEL or any other severity is ignored
		// and leaves the current messages untouched.
		switch ( status.getSeverity() )
		{
			case IStatus.INFO:
				setInfoMessage(getMessageFormStatus(status), containsLinks );
				break;
			case IStatus.WARNING:
				setWarningMessage(getMessageFormStatus(status), containsLinks );
				break;
			case IStatus.ERROR:
				setErrorMessage(getMessageFormStatus(status), containsLinks );
				break;
		}
	}
	
	/** Set an error message in the first line
	 * @param message text for display
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void setErrorMessage(String message, boolean containsLinks) {
		setMessage(IStatus.ERROR, message, containsLinks);
	}

	/** Set an warning message in the first line
	 * @param message text for display
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void setWarningMessage(String message, boolean containsLinks) {
		setMessage(IStatus.WARNING, message, containsLinks);
	}

	/** Set an information message in the first line
	 * @param message text for display
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void setInfoMessage(String message, boolean containsLinks)	{
		setMessage(IStatus.INFO, message, containsLinks);
	}
	
	/** Add a new line if the message area is activated
	 * @param status
	 */
	public void addStatusMessage(IStatus status) {
		addStatusMessage(status, false);
	}

	/** Add a new line if the message area is activated
	 * @param message
	 */
	public void addErrorMessage(String message) {
		addErrorMessage(message, false );
	}

	/** Add a new line if the message area is activated
	 * @param message
	 */
	public void addWarningMessage(String message) {
		addWarningMessage(message, false);
	}

	/** Add a new line if the message area is activated
	 * @param message
	 */
	public void addInfoMessage(String message)	{
		addInfoMessage(message, false);
	}
	
	/** Add a new status message depending on the lines if the message area is activated
	 * @param status
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void addStatusMessage(IStatus status, boolean containsLinks ) {
		// Other severities, such as OK or CANCEL, add nothing and do not redisplay.
		switch ( status.getSeverity() )
		{
			case IStatus.INFO:
				addInfoMessage(getMessageFormStatus(status), containsLinks );
				break;
			case IStatus.WARNING:
				addWarningMessage(getMessageFormStatus(status), containsLinks );
				break;
			case IStatus.ERROR:
				addErrorMessage(getMessageFormStatus(status), containsLinks );
				break;
		}
	}

	/** Add a new status message depending on the lines if the message area is activated
	 * @param status
	 * @param containsLinks flag if the message contains hyperlink encoding
	 * @param show if the messages are shown
	 */
	public void addStatusMessage(IStatus status, boolean containsLinks, boolean show ) {
		// Other severities are ignored. With show false the message is stored but only appears on
		// a later redisplay.
		switch ( status.getSeverity() )
		{
			case IStatus.INFO:
				addInfoMessage(getMessageFormStatus(status), containsLinks, show );
				break;
			case IStatus.WARNING:
				addWarningMessage(getMessageFormStatus(status), containsLinks, show );
				break;
			case IStatus.ERROR:
				addErrorMessage(getMessageFormStatus(status), containsLinks, show );
				break;
		}
	}

	/** Add a new line if the message area is activated
	 * @param message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void addErrorMessage(String message, boolean containsLinks) {
		addMessage(IStatus.ERROR, message, containsLinks);
	}

	/** Add a new line if the message area is activated
	 * @param message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 * @param show if the messages are shown
	 */
	public void addErrorMessage(String message, boolean containsLinks, boolean show) {
		addMessage(IStatus.ERROR, message, containsLinks, show);
	}

	/** Add a new line if the message area is activated
	 * @param message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void addWarningMessage(String message, boolean containsLinks) {
		addMessage(IStatus.WARNING, message, containsLinks);
	}

	/** Add a new line if the message area is activated
	 * @param message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 * @param show if the messages are shown
	 */
	public void addWarningMessage(String message, boolean containsLinks, boolean show) {
		addMessage(IStatus.WARNING, message, containsLinks, show);
	}

	/** Add a new line if the message area is activated
	 * @param message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 */
	public void addInfoMessage(String message, boolean containsLinks)	{
		addMessage(IStatus.INFO, message, containsLinks);
	}
	
	/** Add a new line if the message area is activated
	 * @param message
	 * @param containsLinks flag if the message contains hyperlink encoding
	 * @param show if the messages are shown
	 */
	public void addInfoMessage(String message, boolean containsLinks, boolean show)	{
		addMessage(IStatus.INFO, message, containsLinks, show);
	}

	/**
	 * Remove all messages from the message area. 
	 */
	public void clearMessage()
	{
		messages.clear();
		showMessages();
	}
	
	/** Check if the messages instance is empty or not
	 * @return true if the array of messages is empty
	 */
	public boolean isEmpty()
	{
		if ( messages.size() == 0 )
		{
			return ( true );
		}
		return ( false );
	}
	
	/** Creates the content of the message area
	 * @param parent parent ui object
	 */
	@SuppressWarnings("unused")
	private void createContent(Composite parent)
	{
		// Zero margins let the message text line up with the form head's edges.
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(parent);
		
		toolkitExtension = new FormToolkitExtension( getDisplay() );

		messageAreaTop = createMessageAreaTop(parent);
		if ( messageAreaTop != null )
		{
			GridDataFactory.fillDefaults().grab(true, false).applyTo(messageAreaTop);
			// Subclass areas start hidden; setVisibleTop or setVisibleBottom must be called to
			// show them.
			WidgetUtil.setExclude(messageAreaTop, true);
		}

		scrolledFormText = toolkitExtension.createScrolledFormTextExtension(parent, SWT.V_SCROLL | SWT.BORDER, SWT.NONE, false);
		scrolledFormText.setExpandVertical(true);
		scrolledFormText.setExpandHorizontal(true);
		// The wrapped text height depends on the width, so the height hint is recomputed whenever
		// the scrolled area is resized.
		scrolledFormText.addControlListener(new ControlAdapter()
		{
			public void controlResized(ControlEvent e)
			{
				reflow();
			}
		});

		textMessages = (FormTextExtension)scrolledFormText.getFormText();
		textMessages.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		// initialize font height
		{
			GC gc = new GC( getDisplay() );
			fontHeight = gc.getFontMetrics().getHeight();
			gc.dispose();
		}

		// The height hint of 1 is only a start value; reflow replaces heightHint once messages
		// exist.
		GridDataFactory.fillDefaults().hint(50, 1).grab(true, false).applyTo(scrolledFormText);
		// Hidden until the first message arrives, and hidden again whenever the list becomes
		// empty.
		WidgetUtil.setExclude(scrolledFormText, true);

		// Add tracing code
		WidgetUtil.setName( textMessages, "MessageHeader.textMessages" );

		messageAreaBottom = createMessageAreaBottom(parent);
		if ( messageAreaBottom != null )
		{
			GridDataFactory.fillDefaults().grab(true, false).applyTo(messageAreaBottom);
			WidgetUtil.setExclude(messageAreaBottom, true);
		}

		// create a separator at the end
		Composite separator = new Composite( parent, SWT.NONE );
		// The zero height hint makes the separator take no vertical space.
		GridDataFactory.fillDefaults().hint(-1, 0).grab(true, false).applyTo(separator);
	}

	/** Creates the TOP part of the message area.
	 * Implement createMessageAreaTop() in subclasses to get an area.
	 * The composite returned by createMessageAreaTop() must have a null layout data, in order to allow the MHF to lay it out.
	 * @param parent parent ui object
	 * @return a control composite 
	 */
	protected Composite createMessageAreaTop(Composite parent)
	{
		return ( null );
	}

	/** Creates the BOTTOM part of the message area.
	 * Implement createMessageAreaBottom() in subclasses to get an area.
	 * The composite returned by createMessageAreaBottom() must have a null layout data, in order to allow the MHF to lay it out.
	 * @param parent parent ui object
	 * @return a control composite 
	 */
	protected Composite createMessageAreaBottom(Composite parent)
	{
		return ( null );
	}
	
	/** Add status messages to the message area. The message is our a status object
	 * which has an exception attached. The exception is displayed in brackets after the message itself.
	 * @param status the status to add
	 * @return text with the message and the exception text
	 */
	private String getMessageFormStatus(IStatus status)
	{
		// The exception text follows the message in brackets. For example, "Connect failed" with
		// an IOException "timeout" gives "Connect failed (java.io.IOException: timeout)".
		StringBuffer s = new StringBuffer();
		s.append( status.getMessage() );
		if ( status.getException() != null )
		{
			s.append( " (" );
			s.append( status.getException().toString() );
			s.append( ")" );
		}
		return ( s.toString() );		
	}
	
	/** Add a message to the message area
	 * @param severity 
	 * @param message string
	 * @param containsLinks flag with true if the message contains hyper links
	 */
	private void setMessage(int severity, String message, boolean containsLinks)
	{
		// Clearing first means a null message simply empties the area.
		messages.clear();
		if ( message != null )
		{
			messages.add(new FormatableMessage(UIPlugin.getStatusUtil().getStatus(severity, message, null), containsLinks));
		}
		showMessages();
	}
	
	/** Add a message for an existing line in the message area
	 * @param severity 
	 * @param message string
	 * @param containsLinks flag with true if the message contains hyper links
	 */
	private void addMessage(int severity, String message, boolean containsLinks)
	{
		// A null message adds nothing but still triggers a redisplay and a listener event.
		if ( message != null )
		{
			messages.add(new FormatableMessage(UIPlugin.getStatusUtil().getStatus(severity, message, null), containsLinks));
		}
		showMessages();
	}
	
	/** Add a message for an existing line in the message area
	 * @param severity 
	 * @param message string
	 * @param containsLinks flag with true if the message contains hyper links
	 * @param show show message if true
	 */
	private void addMessage(int severity, String message, boolean containsLinks, boolean show)
	{
		if ( message != null )
		{
			messages.add(new FormatableMessage(UIPlugin.getStatusUtil().getStatus(severity, message, null), containsLinks));
		}
		if ( show )
		{
			showMessages();
		}
	}
	
	/** Create the message area and display all messages
	 */
	private void showMessages()
	{
		// syncExec blocks the calling thread until the UI thread has run the block, so these
		// methods may be called from background threads. It uses the default display, not this
		// widget's display.
		Display.getDefault().syncExec(
				new Runnable()
				{
					public void run()
					{
						// The header may be disposed by the time the UI thread runs this, for
						// example after the editor was closed.
						if (!scrolledFormText.isDisposed() && !textMessages.isDisposed())
						{
							if ( messages.size() != 0 )
							{
								// The whole text is rebuilt from the full list on each call, never
								// appended incrementally.
								textMessages.beginText();
								for ( FormatableMessage message : messages )
								{
									textMessages.appendStatus(message.getStatus(), message.containsLinks());
								}
								textMessages.finishText();
								WidgetUtil.setExclude(scrolledFormText, false );
							}
							else
							{
								WidgetUtil.setExclude(scrolledFormText, true );

							}
							
							// The listener runs before reflow, so a head client it attaches or
							// detaches is included in reflow's form layout.
							notifyListener();
							reflow();
						}
					}
				}
		);
	}
	
	
	/** Notify all listeners that the message area data has changed, so they can react on it
	 */
	private void notifyListener()
	{
		if ( listener!= null )
		{
			Event changeEvent = new Event();
			changeEvent.type = SWT.Modify;
			changeEvent.widget = this;
			listener.handleEvent( changeEvent );
		}
	}
	
	/**
	 * Redraws the text area so that the entire text is visible with the current text area width.
	 */
	private void reflow()
	{
		Rectangle r = scrolledFormText.getClientArea();
		Point size = textMessages.computeSize(r.width, SWT.DEFAULT);

		// Allows two pixels of line spacing. For example, fontHeight 15 gives 3 * (15 + 2) = 51
		// pixels.
		int maxHeight = NUMBER_OF_VISIBLE_MESSAGES * (fontHeight+2);

		// Text taller than the cap is reached through the vertical scroll bar.
		int height = Math.min(maxHeight, size.y);
		((GridData)scrolledFormText.getLayoutData()).heightHint = height;

		r = scrolledFormText.getClientArea();
		// The minimum size is the full text height, which gives the scroll range when the text
		// exceeds the capped height.
		scrolledFormText.setMinSize(scrolledFormText.computeSize(r.width, SWT.DEFAULT));

		Form form = (Form)getParent().getParent();
		form.layout(true,true);
	}

	/** Add a hyper link listener to the message area to handle the action of the hypper link as custom code
	 * @param listener
	 */
	public void addHyperlinkListener(IHyperlinkListener listener)
	{
		textMessages.addHyperlinkListener(listener);
	}

}
