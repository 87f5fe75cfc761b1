/*
 * Copies a shell script bundled next to this class into a chosen directory, replacing any file of
 * the same name. generateScript deletes the old file, opens the resource, copies it, then closes
 * both streams through closeResource. Each failure becomes a ScriptGenerationException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.script;

import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;

/**
 * 
 * Helper class which creates a script that will run hdblcm installation/update.
 * 
 */
public class ScriptGenerator {

  /**
   * One name serves both as the resource lookup and as the target file name.
   */
  private static final String SCRIPT_NAME = "hdblcm_prepare." + "sh";

  /**
   * 
   * @param dir
   *          directory where script should be saved.
   * @throws ScriptGenerationException
   *           in case of error during script creation.
   */
  public void generateScript(File dir) throws ScriptGenerationException {
    File scriptFile = new File(dir, SCRIPT_NAME);
    if (scriptFile.exists()) {
      boolean res = scriptFile.delete();
      if (!res) {
        throw new ScriptGenerationException(MessageFormat
            .format(Messages.DELETE_SCRIPT_ERROR_XMSG, scriptFile.getAbsolutePath()));
      }
    }

    // A relative name resolves against this class's package; null means the script is not on the
    // classpath.
    InputStream is = ScriptGenerator.class.getResourceAsStream(SCRIPT_NAME);
    if (is == null) {
      throw new ScriptGenerationException(Messages.LOAD_RESOURCE_ERROR_XMSG);
    }
    OutputStream os = null;

    try {
      os = new FileOutputStream(scriptFile);

      int read = 0;
      byte[] bytes = new byte[1024];
      // Only the count actually read is written, so a last chunk shorter than 1024 bytes is not
      // padded.
      while ((read = is.read(bytes)) != -1) {
        os.write(bytes, 0, read);
      }

    } catch (FileNotFoundException e) {
      throw new ScriptGenerationException(MessageFormat.format(
          Messages.CREATE_SCRIPT_ERROR_XMSG, scriptFile.getAbsolutePath()), e);
    } catch (IOException e) {
      throw new ScriptGenerationException(MessageFormat.format(
          Messages.CREATE_SCRIPT_ERROR_XMSG, scriptFile.getAbsolutePath()), e);
    } finally {
      // Both streams are closed before any close error is thrown; if both fail, the input stream's
      // error is the one reported.
      IOException exceptionForIs = closeResource(is);
      IOException exceptionForOs = closeResource(os);

      if (exceptionForIs != null) {
        throw new ScriptGenerationException(exceptionForIs);
      }
      if (exceptionForOs != null) {
        throw new ScriptGenerationException(exceptionForOs);
      }
    }
  }

  private IOException closeResource(Closeable resource) {
    try {
      // os is still null when the FileOutputStream could not be created.
      if (resource != null) {
        resource.close();
      }
      return null;
    } catch (IOException ioEx) {
      return ioEx;
    }
  }

}
