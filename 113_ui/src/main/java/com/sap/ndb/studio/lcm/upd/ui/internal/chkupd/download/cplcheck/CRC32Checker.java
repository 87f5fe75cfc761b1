package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.cplcheck;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldIncompleteException;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Checks zip files for completeness via crc32 comparison.
 * The idea is that a not yet downloaded file does not have a valid cyclic redundancy 
 * signature according to the standardized algorithm. If such a zipfile is detected with 
 * an incorrect signature, the file is regarded as incomplete.
 * 
 */
public class CRC32Checker implements CompletenessCheckerIF {

  private CheckableTarget target;

  
  /**
   * Package-private, so only code in this package creates checkers, as CheckableTarget does.
   */
  CRC32Checker(final CheckableTarget theTarget) {
    target = theTarget;
  }
  
  /**
   * Checks the CRC32 signature of the zip file and throws an exception if it is incorrect.
   * 
   *  @throws DwnldIncompleteException if the crc check fails
   */
  @Override
  public void checkCompleteness() throws DwnldIncompleteException {

    ZipFile zf = null;
    try {
      // A truncated or unreadable archive usually fails here already and ends up as
      // CRC32CheckException below.
      zf = new ZipFile(target);
      Enumeration<? extends ZipEntry> entries = zf.entries();
      while (entries.hasMoreElements()) {
        ZipEntry ze = entries.nextElement();
        long definedCrc = ze.getCrc();
        // -1 means the entry declares no CRC. The whole archive then counts as complete, and later
        // entries go unchecked.
        if (definedCrc == -1) {
          throw new NoCRCException();
        }
        InputStream is = zf.getInputStream(ze);
        /* 
         * Exhaust the entry stream with this checksumming inputstream to compute its crc.
         */
        CheckedInputStream checksum = new CheckedInputStream(is, new CRC32());
        byte[] data = new byte[2048];
        int count = 0;
        // Reads to end of stream, since the CRC only covers the bytes actually read.
        while (count != -1) {
          count = checksum.read(data);
        }
        long computedCrc = checksum.getChecksum().getValue();
        if (definedCrc != computedCrc) {
          checksum.close();
          // something wrong with the archive signalize incomplete
          throw new CRCIncorrectException();
        }
        checksum.close();
      } 
    } catch (NoCRCException e) {
      // can not do a crc check at all, we assume the file is complete
    }catch (Exception e) {
      /* a crc mismatch or an exception while reading the archive, this signalizes something 
    wrong, since the folder contains an unreadable/corrupt archive file */
      throw new CRC32CheckException(MessageFormat.format(Messages.DWNLD_INCOMPL_CRC32_YMSG, target.getAbsolutePath()));
    } finally {
      // The zip file is closed on every path, including the no-CRC path.
      Closer.close(zf);
    }
  }

  /**
   * Thrown if the entry has no CRC.
   */
  private static class NoCRCException extends Exception {

    private static final long serialVersionUID = 6847352732662266895L;
    
  }
  
  /**
   * Thrown if the expected crc does not match the actual crc.
   */
  private static class CRCIncorrectException extends Exception {
    
    private static final long serialVersionUID = 8358533208446012063L;
        
  }
  
}
