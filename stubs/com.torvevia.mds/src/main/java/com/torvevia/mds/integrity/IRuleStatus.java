/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the result of a rule. */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

/**
 * The status a rule execution returns: it knows its rule and where the checked object lives.
 */
public interface IRuleStatus extends IStatus {

	/**
	 * @return the rule that produced this status
	 */
	Rule getRule();

	/**
	 * @return the location of the checked object, or null if it has none
	 */
	ObjectLocation getLocation();
}
