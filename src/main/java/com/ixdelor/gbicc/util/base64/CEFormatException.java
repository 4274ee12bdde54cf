package com.ixdelor.gbicc.util.base64;

import java.io.IOException;

/**
 * This is subclass of <b><code>IOException</code></b> and it is thrown by
 * <b><code>BASE64Decoder</code></b> when the stream being deoded does
 * not fit the basic format requrements.
 */

public class CEFormatException extends IOException {


	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged; a format failure is still an IOException to callers.
	 */
	private static final long serialVersionUID = 3923459685466101049L;

    /**
      * Create an <b><code>CEFormatException</code></b> with the
      * specified detail message.
      * @param  s	the detail message.
      */
    public CEFormatException(String s) {
	super(s);
    }
}
