package com.ixdelor.gbicc.util.base64;

import java.util.Base64;

/**
 * This class encodes a buffer of bytes into standard Base64 text on
 * one line, without line breaks, so that it may be put into a header.
 * The work is handed to <b><code>java.util.Base64</code></b>.
 */

public class BASE64Encoder {

    /**
      * Encode the bytes of <b><code>aBuffer</code></b>.
      * @param  aBuffer	the bytes to encode.
      * @return the Base64 text.
      */
    public String encode(byte[] aBuffer) {
	// The basic encoder pads the output and never adds line breaks, so long buffers stay on one
	// line.
	return Base64.getEncoder().encodeToString(aBuffer);
    }
}
