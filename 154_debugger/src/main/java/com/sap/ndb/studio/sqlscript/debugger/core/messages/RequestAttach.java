package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

import java.util.ArrayList;
import java.util.List;

/*
 * send to the debugger to control the maximum number of concurrent debug contexts.
 * message request is send by the client to control the maximum number of concurrent debug contexts. The 
 * response contains the IDs of the already established debug session contexts. The processing of these 
 * messages depends on the timing of the detach operation.*/
/*
<connection type="CONNECTION_ID">
<value></value>
</connection>
<connection type="DEBUG_TOKEN">
  <value></value>
</connection>
</connection>
<connection type="USER_NAME">
<value></value>
</connection>
<max_concurrent_debug_contexts>2</max_concurrent_debug_contexts>

<attach_request sess="6" seq=”...” >
  <connection type="CONNECTION_ID">
    <value></value>
  </connection>
  <max_concurrent_debug_contexts>2</max_concurrent_debug_contexts>
</attach_request>

<attach_request sess="6" seq=”...” >
  <connection type="USER_NAME">
    <value></value>
  </connection>
  <connection type="APPLICATION_USER_NAME">
    <value></value>
  </connection>
  <max_concurrent_debug_contexts>2</max_concurrent_debug_contexts>
  <detach_phase>early|late</detach_phase>
</attach_request>

*/


public class RequestAttach extends Request {
	
	/**
	 * Default 1 applies to the id-based constructor. The token-based constructor replaces it with
	 * maxCatches.
	 */
	public int maxConcurrentDebugContexts = 1;
	/**
	 * The token-based constructor swaps this list for the caller's own list, not a copy.
	 */
	public List<AttachConnection> connections = new ArrayList<AttachConnection>();
	public String connectionType;
	public int connectionId;
	
	private String detachPhase;
	
	/*
	 * Attach_request constructor regarding the request of type 
	 * 1.after Start and Attach with the id 
	 */
	public RequestAttach(int newSeq, String connectionType, int connectionId, String protocolSessionId){
		
		// A plain private method, not a constructor. It sets the ATTACH name, sequence and session
		// id.
		RequestAttachCommon(newSeq, protocolSessionId);
		this.connectionType = connectionType;
		// detachPhase stays null with this constructor.
		this.connectionId = connectionId;
	}
	
	/*
	 * Attach_request constructor regarding the request of type 
	 * 2.after Start and Attach with the token 
	 */
	public RequestAttach(int newSeq, String protocolSessionId, int maxCatches, List<AttachConnection> cons, boolean isEarly){
		
		RequestAttachCommon(newSeq, protocolSessionId);
			
		// No single connection here: type is null and id is -1. The connections list carries the
		// targets instead.
		connectionType = null;
		this.connectionId = -1;
		
		maxConcurrentDebugContexts = maxCatches;
		connections = cons;
		
		// Uses the same early and late text as EventOnAttachDetach, so request and event phases
		// compare equal.
		if(isEarly)
			detachPhase = EventOnAttachDetach.PHASE_EARLY;
		else
			detachPhase = EventOnAttachDetach.PHASE_LATE;
	}
	
	/**
	 * Shared by both constructors and must run for each, or the message has no name, sequence or
	 * session.
	 */
	private void RequestAttachCommon(int newSeq, String protocolSessionId){
		setName(ProtocolCommand.ATTACH);

		setSequence(newSeq);
		setSessionId(protocolSessionId);
	}

	public String getDetachPhase() {
		return detachPhase;
	}

	/**
	 * Takes a boolean, so only early or late can be stored, never another value.
	 */
	public void setDetachPhase(boolean isEarly) {
		if(isEarly)
			this.detachPhase = EventOnAttachDetach.PHASE_EARLY;
		else
			this.detachPhase = EventOnAttachDetach.PHASE_LATE;
	}
}
