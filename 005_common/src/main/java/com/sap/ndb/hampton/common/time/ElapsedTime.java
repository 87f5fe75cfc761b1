package com.sap.ndb.hampton.common.time;

/**
 * Encapsulate the elapsed time details (exclusive and inclusive) e.g. for a
 * section of b/g procesing.
 * 
 *
 */
public class ElapsedTime
{
    private Duration exclusive;
    private Duration inclusive;

    /**
     * Constructor.
     */
    public ElapsedTime()
    {
	    // Duration's value field is final, so both fields can share the ZERO constant.
	    exclusive = Duration.ZERO;
	    inclusive = Duration.ZERO;
	}

	/**
	 * Constructor. Useful for initialising ElapsedTime's for testing.
	 * 
	 * @param exclusive
	 *            the time spend without taking anything else into consideration
	 *            (exclusive of anything else).
	 * 
	 * @param inclusive
	 *            the time spend including everything else.
	 * 
	 * @param unit
	 *            the time unit (of both the exclusive and inclusive parameters).
	 */
	public ElapsedTime(double exclusive, double inclusive, TUNIT unit) {
		this.exclusive = new Duration(exclusive, unit);
		this.inclusive = new Duration(inclusive, unit);
	}
	
	/**
	 * Constructor. Useful for initialising ElapsedTime's for testing.
	 * 
	 * @param exclusive
	 *            the time spend without taking anything else into consideration
	 *            (exclusive of anything else).
	 * 
	 * @param inclusive
	 *            the time spend including everything else.
	 */
	public ElapsedTime(Duration exclusive, Duration inclusive) {
		// Stored as given; unlike the setters, null is not rejected here.
		this.exclusive = exclusive;
		this.inclusive = inclusive;
	}

    public Duration getExclusive()
    {
        return exclusive;
    }

    public Duration getInclusive()
    {
        return inclusive;
    }

    /**
     * @see java.lang.Object#toString()
     *
     * @return a string respresentation.
     */
    public String toString()
    {
        return "exclusive: " + exclusive + ", inclusive: " + inclusive; 
    }
    
    public void setExclusive(Duration exc){
    	// A null argument leaves the current value unchanged.
    	if (exc != null) {
    		exclusive = exc;
    	}
    }
    
    public void setInclusive(Duration incl){
    	if (incl != null) {
    		inclusive = incl;
    	}
    }
    
    public ElapsedTime add(ElapsedTime delta){
    	ElapsedTime result = null;
    	// Always returns a new object and leaves this one unchanged; a null delta yields a copy of
    	// this.
    	if ( delta != null) {
    		result = new ElapsedTime();
    		result.exclusive = exclusive.add(delta.exclusive);
    		result.inclusive = inclusive.add(delta.inclusive);
    	} else {
    		result = new ElapsedTime(new Duration(exclusive), new Duration(inclusive));
    	}
    	return result;
    }
}
