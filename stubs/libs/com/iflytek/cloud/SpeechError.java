// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), not the real library.
package com.iflytek.cloud;

/**
 * The code can only be read here through toString(), while iFlytek's SpeechError exposes it
 * through getErrorCode().
 */
public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code, String description) { super(description); this.code = code; }

    @Override public String toString() { return "SpeechError " + code + ": " + getMessage(); }
}
