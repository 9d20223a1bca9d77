// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), not the real library.
package com.iflytek.cloud;

public interface InitListener {
    /** code 0 means success. */
    void onInit(int code);
}
