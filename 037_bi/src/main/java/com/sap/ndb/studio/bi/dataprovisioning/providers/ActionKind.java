package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

/**
 * The Enum ActionKind. <br>
 * Load, Autocorrect, Replicate, Stop and the SLT actions, each with its
 * display literal.
 * 
 */
public enum ActionKind {
    
    // insert
    I(0, Messages.LOAD1_XMSG),
    
    // Autocorrect
    A(1, Messages.AUTOCORRECT_XMSG),
    
    // Replicate
    R(2, Messages.REPLICATE1_XMSG),
    
    // Stop
    X(3, Messages.STOP_XMSG),
    
    // SLT Load Action
    L(4, Messages.SLT_ACTION_LOAD_XBUT),
    
    // Stop Replication
    C(5, Messages.SLT_ACTION_STOP_REPL_XBUT),
    
    // Suspend Replication
    S(6, Messages.SLT_ACTION_SUSPEND_REPL_XBUT),
    
    // Resume Replication
    W(7, Messages.SLT_ACTION_RESUME_REPL_XBUT),
    
    // Table created case;
    T(8, Messages.SLT_ACTION_CREATE_NEW_XBUT),
    
    // Record Only
    M(9, Messages.SLT_ACTION_RECORD_ONLY_XBUT),
    
    // Replicate Only
    Q(10, Messages.SLT_ACTION_REPLICATE_ONLY_XBUT);
    
    
    /**
     * Numbered 0 to 10 in declaration order. The number comes from the constructor argument, not
     * ordinal(), so reordering the constants leaves each value unchanged.
     */
    private int value;
    
    /**
     * Gets the value.
     * 
     * @return the value
     */
    public int getValue() {
        return value;
    }
    
    /**
     * Gets the literal.
     * 
     * @return the literal
     */
    public String getLiteral() {        
        // Translated display text from Messages, not the one-letter constant name. Lookups go by
        // name(), for example valueOf("R"), never by this literal.
        return literal;
    }
    
    /**
     * Viewers and string concatenation show the translated literal. Code that needs the letter
     * code must call name().
     */
    @Override
    public String toString() {
       return literal;
        
    }
    
    /**
     * Instantiates a new action kind.
     * 
     * @param value
     *            the value
     * @param literal
     *            the literal
     */  
     private ActionKind(int value, String literal){
        this.value = value;
        this.literal = literal;            
    }
    
    private String literal;
    
    
    
    
    
}
