package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireFrame;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireVariable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Frames and both variable lists start as empty copy-on-write lists. They can be iterated while
 * being filled without a ConcurrentModificationException.
 */
public class ResponseBacktrace extends Response
{

	/*
	 * This response is returned as a result to a backtrace request.
	 */

	// Response data
	public int	totalFrames;	// Total number of frames available
	/**
	 * fromFrame and toFrame bound the returned slice of totalFrames. For example, 0 to 0 out of 5
	 * means only the top frame came back.
	 */
	public int	fromFrame;		// First frame number in the current result set
	public int	toFrame;		// Last frame number in the current result set

	// The location where the debug engine has suspended processing, null if processing is not suspended
	public String	locationUrlMain;												// If the suspension point is within a procedure, then url_main is the fully qualified name of the procedure (or of the __system__ connection). Inx.y.z indicates a system internal connection function call, where xyz is the callTarget.
	public String	locationUrlSub;													// If the suspension point is within a procedure, then url_sub contains the fully qualified name of the procedure. If it is an anonymous block, the string '<none>' is used.
	/**
	 * Line numbers count from 1, unlike frame numbers, which start at 0.
	 */
	public int		locationLine;													// 1-based number of the line
	public String	language;														// SQL
	public String	type;															// Supported values are: CONNECTION, HIDDEN, PROCEDURE, TRIGGER

	public List<CrossFireVariable>	objectVariables	= new CopyOnWriteArrayList<>();	// Contains an array of table var characteristics, e.g. name, type, size/row, variable content location, etc...
	public List<CrossFireVariable>	localVariables	= new CopyOnWriteArrayList<>();	// Contains an array of result set objects, e.g. SELECTs, procudure scalar return values, or OUT parameters with table types
	public List<CrossFireFrame>		frames			= new CopyOnWriteArrayList<>();


	public ResponseBacktrace()
	{
		// Set inherited attributes
		super.setName(ProtocolCommand.BACKTRACE);
	}
}
