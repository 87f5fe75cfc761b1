/*
 * Validates the data backup split size on a configuration page and drives the page's error message
 * and min/max decoration from the result. verifyInput is the entry point, and isSplitSizeValid
 * reads the enabled flag, text and unit index through IConfigurationFormPage.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;

import java.math.BigInteger;
import java.text.ParseException;

public class ConfigurationFormPagePresenter {

	private IConfigurationFormPage page;
	
	/**
	 * @throws IllegalArgumentException
	 */
	public ConfigurationFormPagePresenter(IConfigurationFormPage page){
		if (page == null){
			throw new IllegalArgumentException();
		}
		this.page = page;
	}

	public boolean verifyInput() {

		boolean errorExists = false;

		if (isSplitSizeValid()) {
			page.hideSplitSizeMinDecorator();
		} else {
			String message = Messages.ConfigurationFormPage_SPLIT_RANGE_ERROR_XMSG;
			page.setErrorMessage(message);
			page.showSplitSizeMinDecorator();

			errorExists = true;
		}

		if (!errorExists) {
			page.clearMessage();
		}

		return !errorExists;
	}

	boolean isSplitSizeValid() {

		if (!page.isDataBackupSpitSizeEnabled()) {
			// not active -> is valid
			return true;
		}
		BigInteger splitSize;
		try {
			// The unit combo index plus 2 gives the unit passed to getBytes. A disabled field
			// counts as valid, and unparsable text counts as invalid; either case skips the range
			// checks.
			splitSize = StringUtil.getBytes(page.getComboSizeUnitsIndex() + 2, page.getDataBackupSplitSizeText());
		} catch (ParseException e) {
			return false;
		}

		// The accepted range is 1 GiB up to 9999 TiB inclusive, counted in 1024-based bytes.
		if (splitSize.compareTo(BigInteger.valueOf(1024L * 1024L * 1024L)) < 0) {
			// smaller than 1 GB
			return false;
		}

		if (splitSize.compareTo(BigInteger.valueOf(1024L * 9999L).multiply(
				BigInteger.valueOf(1024L * 1024L * 1024L))) > 0) {
			// greater than 9999 TB
			return false;
		}

		return true;

	}

}
