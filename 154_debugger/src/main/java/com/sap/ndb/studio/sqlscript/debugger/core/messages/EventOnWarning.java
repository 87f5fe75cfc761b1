package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire.ProtocolCommand;

/*
<event name="on_warning" t="event" sess="…">
	<warning type=”authorization” value=”2048”>user authorization failure occurred</warning>
</event>
<event name="on_warning" t="event" sess="…">
	<warning type=”timeout” value=”3000”></warning>
</event>
*/
public class EventOnWarning extends Event {

    private static final String TYPE_TIMEOUT= "timeout";
    private static final String TYPE_USER_AUTHORIZATION= "authorization";
    
    /*
     * Enumeration of types
     */
    public enum warnningType {
        /**
         * Each constant carries the type attribute text used in the XML above.
         */
        TIMEOUT(TYPE_TIMEOUT),
        USER_AUTHORIZATION(TYPE_USER_AUTHORIZATION);
        
        private final String type;
        
        private warnningType( String newtype){
            type = newtype;
        }
        
        /**
         * Returns the protocol text, not the constant name. For example, TIMEOUT gives "timeout".
         */
        @Override
        public String toString() {
            return type;
        }
    };

    /*
     * enumeration of th warning types
     */
    private warnningType type;
    /*
     * code that differs for every type
     */
    private int valueCode;
    /*
     * value message
     */
    private String valueMessage;

    public EventOnWarning(){
        super(); // initialize the incoming protocol type event
        setName(ProtocolCommand.ON_WARNNING);
    }

    public warnningType getType() {
        return type;
    }

    /**
     * Case-insensitive, so "Timeout" maps to TIMEOUT. Unknown text sets type to null instead of
     * failing. A null newType throws NullPointerException.
     */
    public void setType(String newType) 
    {
        if(newType.equalsIgnoreCase(TYPE_TIMEOUT))
                this.type = warnningType.TIMEOUT;
        else if(newType.equalsIgnoreCase(TYPE_USER_AUTHORIZATION))
                this.type = warnningType.USER_AUTHORIZATION;
        else 
                this.type = null;
    }

    public int getValueCode() {
        return valueCode;
    }

    /**
     * Raw value attribute, such as 3000 in the timeout sample above. Its meaning depends on the
     * type.
     */
    public void setValueCode( int value) {
        this.valueCode = value;
    }

    public String getValueMessage() {
        return valueMessage;
    }

    public void setValueMessage( String message) {
        this.valueMessage = message;
    }
    
    
}
