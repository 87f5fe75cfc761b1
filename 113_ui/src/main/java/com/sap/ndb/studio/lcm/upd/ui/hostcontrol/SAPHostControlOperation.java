/*
 * Describes one host control call: an operation name, its arguments as Properties, the names of
 * arguments whose values must be masked, and whether it runs asynchronously. getArgumentsString
 * renders the arguments for display with the masked values hidden. getTimeOut derives the
 * effective timeout from the async flag.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class SAPHostControlOperation{
    
    /**
     * -1 marks a synchronous call with no timeout, and 0 is what an asynchronous call gets when no
     * timeout was set.
     */
    private static final int TIMEOUT_SYNC_CALL = -1;
    private static final int TIMEOUT_ASYNC_CALL = 0;
    
	private String operation = null;
	private Properties arguments = null;
	private List<String> secureArguments = null;
	private boolean asyncOperation = false;
	private int timeOut = TIMEOUT_SYNC_CALL;
	
	
	public SAPHostControlOperation(String operation){
		super();
		
		this.operation = operation;
		this.arguments = new Properties();
		this.secureArguments = new ArrayList<String>();
	}
	
	public SAPHostControlOperation(String operation, boolean async){
		this(operation);
		this.asyncOperation = async;
	}
	
	public void addArgument(String name, String value){
		this.arguments.put(name, value);
	}
	
	public void addArguments(Properties arguments){
		this.arguments.putAll(arguments);
	}
	
	/**
	 * The value is stored like any other argument, and only its name is recorded so that display
	 * hides it. Adding the same name twice records the name twice.
	 */
	public void addSecureArgument(String name, String value){
		addArgument(name, value);
		this.secureArguments.add(name);
	}
	
	/*
	 * A synchronous operation should NOT have any timeout set
	 */
	public int getTimeOut() {
	    // The effective value is written back to the field. An asynchronous operation still at -1
	    // becomes 0, and a synchronous one always becomes -1, so a timeout set through setTimeOut
	    // on a synchronous operation is overwritten on the first call.
	    if (asyncOperation){
	        if (timeOut == TIMEOUT_SYNC_CALL){
	            timeOut = TIMEOUT_ASYNC_CALL;
	        }
	    }
	    else{
	        timeOut = TIMEOUT_SYNC_CALL;
	    }
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public Properties getArguments(){
		return this.arguments;   
	}
	
	public String getOperation(){
		return this.operation;
	}
	
	public String getArgumentsString(){
		StringBuilder result = new StringBuilder();
		// Only entries whose key and value are both Strings are listed. For example, user=a plus a
		// secure argument password gives "user=a,password=******" in key-set order.
		String[] keys = this.arguments.stringPropertyNames().toArray(new String[0]);
		for (int i=0; i < keys.length; i++){
			String key = keys[i];
			result.append(key);
			result.append("=");
			if (this.secureArguments.contains(key)){
				result.append("******");
			}
			else{
				result.append(this.arguments.getProperty(key));
			}
			// The comma goes only between entries, never after the last one.
			if (i != keys.length - 1){
				result.append(",");
			}
		}
		
		return result.toString();
	}
	
	public boolean isAsyncOperation() {
		return asyncOperation;
	}

	public void setAsyncOperation(boolean asyncOperation) {
		this.asyncOperation = asyncOperation;
	}
	
	public boolean isSecureArgument(String key){
		return this.secureArguments.contains(key);
	}
	
	
}
