package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;
import java.util.Comparator;

/**
 * Orders components by their full version strings, which are compared by StringVersionComparator.
 */
public class ComponentVersionComparator implements Comparator<SoftwareComponent>{

	private StringVersionComparator stringComparator = new StringVersionComparator();
	
	/**
	 * Compares component versions.
	 * In internal mode, components of the same version are treated as different: the first one
	 * is returned as lower version than the second one.
	 * @param comp1 first component
	 * @param comp2 second component
	 * @param internalMode whether equal versions are reported as -1
	 * @return the comparison result of the full versions
	 */
	public int compare(SoftwareComponent comp1, SoftwareComponent comp2, boolean internalMode) {
		try{
			// Any exception raised while comparing is rethrown as a RuntimeException that names
			// both components and their versions.
			int checkResult=stringComparator.compare(comp1.getFullVersion(),comp2.getFullVersion());
			//for software components of the same version if it is internal mode return
			//first one as lower than the second one (-1)
			if (checkResult==0 && internalMode) {
				// With internal mode on, compare(a, b) and compare(b, a) both return -1 for equal
				// versions. The two-argument Comparator form always passes false, so sorting
				// through it never gets this result.
				checkResult=-1;
			}
			return checkResult;
		} catch (Exception e) {
			throw new RuntimeException(MessageFormat.format(Messages.UNCOMPARABLE_VERSIONS_XMSG, comp1.getFullName(),comp1.getFullVersion(),comp2.getFullName(),comp2.getFullVersion()),e);
		}
	}

	/**
	 * Compares component versions.
	 * When components have the same version result of 0 will be returned.
	 * @param o1 first component
	 * @param o2 second component
	 * @return the comparison result of the full versions
	 */
	@Override
	public int compare(SoftwareComponent o1, SoftwareComponent o2) {
		return compare(o1, o2, false);
	}
}
