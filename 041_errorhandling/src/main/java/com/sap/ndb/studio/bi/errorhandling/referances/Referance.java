package com.sap.ndb.studio.bi.errorhandling.referances;

/**
 * A reference associated with an XMessage that points the user to further help, such as an SAP
 * note or a web page. References of one message are merged by equals.
 */
public interface Referance {

}
