/*
 * Computes the MD5 digest of a file's contents and returns it either as raw bytes or as a
 * lowercase hex string. getBytes opens the file, digests it in 1024-byte reads and closes it in a
 * finally block; getHex passes those bytes through encodeHex.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import com.sap.lm.hana.updateui.util.misc.Closer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Checksum {

    public static final String PROGRAM_NAME = "MD5Checksum";
    
	    public static String getHex(String filename) throws IOException, NoSuchAlgorithmException {
	        return encodeHex(getBytes(filename));
	    }

	    public static byte[] getBytes(String filename) throws IOException, NoSuchAlgorithmException {
	    	InputStream fis = null;
	    	byte[] result;
	    	try{
	    		fis = new FileInputStream(filename);
	    		result = calculateMD5Checksum(fis);
	    	}finally{
	    		Closer.close(fis);
	    	}
	        return result;
	    }

	    private static String encodeHex(byte[] b) {
	        String result = "";
	        for (int i=0; i < b.length; i++) {
	        	
	                // Adding 0x100 gives a value from 256 to 511, always three hex digits, and
	                // substring(1) drops the leading 1. For example, byte 0x0A gives "10a" and
	                // then "0a", and byte -1 gives 511, "1ff" and then "ff".
	                result += Integer.toString( (b[i] & 0xff) + 0x100, 16).substring(1);
	        }
	        return result;
	    }
	/**
	 * calculates the MD5 digest of the stream; an empty stream gives an empty array
	 */
	private static byte[] calculateMD5Checksum(InputStream is) 
	    throws NoSuchAlgorithmException, IOException {

	      // get a message digest object using the MD5 algorithm
	      byte[] buffer = new byte[1024];
	      int numRead;

	      // Because of this early return, getHex gives an empty string for an empty file rather
	      // than a 32-digit digest.
	      if( ( numRead = is.read(buffer) ) == -1 ) return new byte[0]; 

	      // getInstance throws NoSuchAlgorithmException if no provider offers MD5.
	      MessageDigest complete = MessageDigest.getInstance( "MD5" );

	      do {

	        complete.update(buffer, 0, numRead);

	      } while( (numRead = is.read(buffer) ) != -1);

	      return complete.digest();

	}
}
