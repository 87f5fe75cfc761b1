/*
 * Models a status as a tree: each node carries a status, a text, an optional exception and a
 * creation time, and holds child messages in a lazily created list. A node left at NONE reports
 * the most severe status among its children, and getMessages walks the tree depth-first into one
 * indented text using the shared builder and level fields.
 */
package com.sap.ndb.studio.sdk.base;

import com.sap.ndb.studio.sdk.base.i18n.Messages;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatusMessage implements IStatusMessage {

	/**
	 * Null when the no-argument constructor is used; the other constructors set it to the creation
	 * time.
	 */
	protected Date timeStamp;
	protected StatusType stat = StatusType.NONE;
	protected String msg;
	protected List<IStatusMessage> children;
	protected Exception exception;  
    private String errorCode;
	
	//
	// CONSTRUCTOR
	//
	public StatusMessage() {}
	
	public StatusMessage(StatusType status) {
		this(status, null);
	}
	
	public StatusMessage(StatusType status, String message) {
		this(status, message, null);
	}
	
	/**
	 * Uses the exception text as the message when it is non-empty, else a localized default;
	 * getMessage then does not repeat that text, since it only appends exception text that
	 * differs.
	 */
	public StatusMessage(Exception ex) {
		this(StatusType.ERROR, ex.getMessage() != null && 
			     !ex.getMessage().isEmpty() ? ex.getMessage() :
                 Messages.ERROR_EXECUTING_OPERATION_YMSG, ex);
	}
	
	public StatusMessage(StatusType status, String message, Exception ex) {
		stat = status;
		msg = message;
		exception = ex;
		timeStamp = new Date();
	}
	
	
	//
	// STATUSMESSAGE METHODS
	//
    public Date getTimeStamp() {
        return timeStamp;
    }

	
	@Override
	public StatusType getStatus() {
		StatusType localStatus = stat;
		/**
		 * Increase the severity of the status by checking all child status messages
		 */
		if (stat == StatusType.NONE && hasChildren()) {
			for (IStatusMessage child : children) {
				if (child.getStatus().getValue() > localStatus.getValue())
					localStatus = child.getStatus();
			}
			return localStatus;
		} else
			return localStatus;
	}
	
	@Override
	public String getMessage() {
		// if msg == null, create a new empty object
		if (this.msg == null)
			msg = "";
		String exMsg = null;
		if (exception != null) {
			exMsg = exception.getMessage();
			// Appends the exception text only when it differs, e.g. "Save failed" with exception
			// text "disk full" yields "Save failed: disk full".
			if (exMsg != null && !exMsg.equals(msg)) 
				return msg + ": " + exMsg;
		}
		return msg;
	}
	
	@Override
	public List<IStatusMessage> getStatusMessage(Class clazz) {
		return getStatusMessage(clazz, this);
	}
	
	/**
	 * Goes through the whole chain of children and finds all status messages
	 * of the given class.
	 * @param clazz Class of the status message
	 * @return List of status messages
	 */
	private List<IStatusMessage> getStatusMessage(Class clazz, IStatusMessage root) {
		List<IStatusMessage> result = new ArrayList<IStatusMessage>();
		// self check
		if (clazz.isInstance(root))
			result.add(root);
		// Pre-order walk: a child with children goes through the recursive call, which checks that
		// child itself first, while a leaf is checked here.
		for (IStatusMessage child : root.getChildren()) {
			if (child.hasChildren()) {
				result.addAll(getStatusMessage(clazz, child));
			} else if (clazz.isInstance(child))
				result.add(child);
		}
		return result;
	}
	
	@Override
	public boolean hasChildren() {
		if (children == null ||
			children.size() == 0)
			return false;
		else 
			return true;
	}
    
    @Override
	public List<IStatusMessage> getChildren() {
		// Creates the list on first access and returns it live, so callers add children through
		// it.
		if (children == null)
			children = new ArrayList<IStatusMessage>();
		
		return children;
	}
    
	@Override
	public List<IStatusMessage> getChildren(StatusType status) {
		// Stays null rather than empty when there are no children; matching is by exact effective
		// status.
		List<IStatusMessage> retChildren = null;
		if (hasChildren()) {
			retChildren = new ArrayList<IStatusMessage>();
			for (IStatusMessage child : children) {
				if (child.getStatus() == status)
					retChildren.add(child);
			}
		}
		return retChildren;
	}
	
	//
	// SETTER
	//
	
	public void setStatus(StatusType status) {
		this.stat = status;
	}
	
	public void setMessage(String message) {
		this.msg = message;
	}
	
	public void setChildren(List<IStatusMessage> statusMessages) {
		// Empties the previous list in place before replacing it, so anyone still holding that
		// list sees it cleared.
		if (this.hasChildren()) {
            children.clear();
		}
        children = statusMessages;
	}
	
	
	
	//
	// MESSAGE BUILDER
	//
	
	private StringBuilder messages = new StringBuilder();
	protected int level = 0;
	
	@Override
	public String getMessages() {
		// start from an empty buffer so repeated calls do not duplicate the text
		messages.setLength(0);
		return getMessages(this);
	}
	
    private String getMessages(IStatusMessage statusMessage) {
        // Two spaces per nesting level; level is raised around each child loop and restored
        // afterwards.
        for (int i = 0; i < level; i++) {
            messages.append("  ");
        }
        
        if (!statusMessage.getMessage().isEmpty()) {
            messages.append(statusMessage.getStatus().name() + ": ");
            messages.append(statusMessage.getMessage());
            messages.append("\n");
        }
        
        if (statusMessage.hasChildren()) {
            level++;
            for (IStatusMessage message : statusMessage.getChildren()) {
                getMessages(message);
            }
            level--;
        }
        // Each recursive call returns the whole buffer so far; only the outermost result is used.
        if (messages.length() == 0) {
            return "";
        } else {
            return messages.toString();
        }
    }
    
    @Override
    public Exception getExceptionObject()
    {
        return exception;
    }
    
    @Override
    public String getModelerErrorCode()
    {
        return errorCode;
    }
    
    public void setModelerErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }
	      	   	    	
}
