package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;

/**
 * Checks files for completeness via file size comparison.
 * The file size must match an expected file size within a small divergence.
 */
public class FileSizeChecker extends FileSizeComparator implements CompletenessCheckerIF {
  private CheckableTarget target;

  /**
   * Create a new instance of a <code>FileSizeChecker</code>.
   * 
   * @param theTarget
   *          target to be checked
   */
  public FileSizeChecker(final CheckableTarget theTarget) {
    // Holds the target only; the expected size is read from it on each check.
    target = theTarget;
  }

  /**
   * Check whether the file size differs from the expected size and throw an exception in this case.
   * 
   * @throws DwnldIncompleteException
   *           if the filesize differs from the expected one
   */
  @Override
  public void checkCompleteness() throws DwnldIncompleteException {

    // Expected size is in KB and may differ by 1 KB either way. For expected 100, an actual 101
    // passes and 102 fails.
    long fileSizeKB = target.getFileSize();
    if (!isFileSizeEqual(fileSizeKB, target)) {
      /**
       * this exact file is expected here, its size does not match, i.e. it is regarded as incomplete
       */
      throw new FileSizeCheckException(MessageFormat.format(Messages.DWNLD_INCOMPL_FILESIZE_XMSG,
          target.getAbsolutePath(), Long.toString(fileSizeKB)));
    }
  }

}
